/*
 * Abstract binding for an important information details page. It holds a WebView and a progress
 * bar as final view fields, plus an ImportantInformationResponse item that subclasses store
 * through setItem and getItem returns.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse;

/**
 * Binding of an important information page: the community name of item; the fragment loads the
 * details.
 */
public abstract class FragmentImportantInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView importantInfoDetailsDetails;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Stays null until a subclass's setItem runs; getItem returns it as is.
   */
  @Bindable
  protected ImportantInformationResponse mItem;

  /**
   * The WebView and progress bar arrive already cast from the subclass's view mapping.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentImportantInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView importantInfoDetailsDetails, ProgressBar progressBar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantInfoDetailsDetails = importantInfoDetailsDetails;
    this.progressBar3 = progressBar3;
  }

  public abstract void setItem(@Nullable ImportantInformationResponse item);

  @Nullable
  public ImportantInformationResponse getItem() {
    return mItem;
  }
}
