/*
 * Abstract base binding: its constructor stores the four views handed over by a subclass, and the
 * request number lives in a protected bindable field that is written through the abstract
 * setRequestNumber and read back by getRequestNumber.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Screen binding holding four views and a bindable request number.
 */
public abstract class FragmentThanksSubmittingRequestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView thankUTxtView;

  /**
   * The field stays null until a subclass stores a value, so getRequestNumber can return null.
   */
  @Bindable
  protected String mRequestNumber;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields that the
   * subclass tracks.
   */
  protected FragmentThanksSubmittingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView7, TextView message, Button next,
      TextView thankUTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.message = message;
    this.next = next;
    this.thankUTxtView = thankUTxtView;
  }

  public abstract void setRequestNumber(@Nullable String requestNumber);

  @Nullable
  public String getRequestNumber() {
    return mRequestNumber;
  }
}
