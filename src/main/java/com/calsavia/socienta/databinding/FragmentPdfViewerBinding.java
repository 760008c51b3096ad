/*
 * Holds references to four views of its layout (a checkbox, a button, an image view and a progress
 * bar), each assigned once in the constructor; it declares no bindable variables.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final Button btnContinueWithAgree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar4;

  /**
   * A subclass passes the views it has already located in the layout, along with the local field
   * count.
   */
  protected FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, Button btnContinueWithAgree, ImageView imageView,
      ProgressBar progressBar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.btnContinueWithAgree = btnContinueWithAgree;
    this.imageView = imageView;
    this.progressBar4 = progressBar4;
  }
}
