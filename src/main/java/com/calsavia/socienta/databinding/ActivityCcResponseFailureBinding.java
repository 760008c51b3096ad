/*
 * Holds typed references to the views of a result screen, including an app bar, a toolbar, an
 * image and five text views, so screen code can reach them without view lookups. The class is
 * abstract: a subclass maps the inflated views and passes them in once, and the final fields never
 * change afterwards.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCcResponseFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMerchantId;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSuccessfully;

  protected ActivityCcResponseFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AppCompatImageView imgSuccess,
      ConstraintLayout rootMoveInLayout, Toolbar toolbar, TextView txtCongratulations,
      TextView txtEmail, TextView txtMerchantId, TextView txtMessage, TextView txtSuccessfully) {
    // _localFieldCount tells the base class how many observable fields it tracks, and this call
    // must come before any field is assigned. Each view argument is then stored exactly once in
    // its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgSuccess = imgSuccess;
    this.rootMoveInLayout = rootMoveInLayout;
    this.toolbar = toolbar;
    this.txtCongratulations = txtCongratulations;
    this.txtEmail = txtEmail;
    this.txtMerchantId = txtMerchantId;
    this.txtMessage = txtMessage;
    this.txtSuccessfully = txtSuccessfully;
  }
}
