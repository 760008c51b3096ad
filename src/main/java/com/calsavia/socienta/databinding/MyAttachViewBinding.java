/*
 * Holds four final view references set once by the constructor and four protected bindable values
 * that no method here reads or writes.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and bindable values of the attach field (my_attach_view). MyAttachViewBindingImpl
 * passes the views in slot order 5, 3, 1, 4.
 */
public abstract class MyAttachViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myAttachIcon;

  @NonNull
  public final TextView templateEditText;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Starts null; with no setter or getter declared here, only subclasses or same-package code can
   * change it.
   */
  @Bindable
  protected String mMyInputValue;

  @Bindable
  protected String mMyHint;

  @Bindable
  protected String mMyTitle;

  @Bindable
  protected Boolean mMyRequired;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before storing the
   * views, in the same order as the parameters.
   */
  protected MyAttachViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myAttachIcon, TextView templateEditText, TextView templateText,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAttachIcon = myAttachIcon;
    this.templateEditText = templateEditText;
    this.templateText = templateText;
    this.titleLayout = titleLayout;
  }
}
