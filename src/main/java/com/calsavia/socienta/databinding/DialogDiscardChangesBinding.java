/*
 * Holds typed references to the discard changes dialog's views: cancel and discard buttons, an
 * icon, and title and body TextViews. It declares no bindable variables, so callers work with
 * these fields directly.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogDiscardChangesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Keeps each view reference as passed; _localFieldCount is forwarded to the superclass
   * unchanged.
   */
  protected DialogDiscardChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDiscard, AppCompatImageView imgIcon,
      TextView txtBody, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDiscard = btnDiscard;
    this.imgIcon = imgIcon;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }
}
