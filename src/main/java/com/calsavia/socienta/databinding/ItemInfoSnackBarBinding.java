/*
 * Wraps the views of an informational snack bar item, namely the close and icon images, a
 * background layout, the text and a colour view, together with a bindable ResidentModel. The
 * constructor stores the views after the base class takes the root. The model is written by a
 * subclass's setModel and read through getModel.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.ResidentModel;

public abstract class ItemInfoSnackBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout lytBgParent;

  @NonNull
  public final TextView txtText;

  /**
   * Declared as a plain View, so only View methods such as setBackgroundColor are available
   * without a cast.
   */
  @NonNull
  public final View viewColor;

  @Bindable
  protected ResidentModel mModel;

  protected ItemInfoSnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imgIcon, LinearLayout lytBgParent, TextView txtText,
      View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.lytBgParent = lytBgParent;
    this.txtText = txtText;
    this.viewColor = viewColor;
  }

  /**
   * Accepts null, in which case the layout's model expressions have no data to read.
   */
  public abstract void setModel(@Nullable ResidentModel model);

  @Nullable
  public ResidentModel getModel() {
    return mModel;
  }
}
