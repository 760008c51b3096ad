/*
 * Declares typed handles for twenty-three views. Most are TextViews, grouped as title and value
 * pairs in four LinearLayoutCompat rows, alongside an app bar, toolbar, image, divider view,
 * button and progress bar. Each field is final and set once by the protected constructor from
 * views a subclass has located, and ViewDataBinding receives the binding component, root and local
 * field count.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCcResponseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final AppCompatImageView imgSuccess;

  /**
   * line1 is typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View line1;

  /**
   * The four row containers hold their title and value texts, so hiding a row also hides its
   * texts.
   */
  @NonNull
  public final LinearLayoutCompat lytCardNumber;

  @NonNull
  public final LinearLayoutCompat lytName;

  @NonNull
  public final LinearLayoutCompat lytPayDate;

  @NonNull
  public final LinearLayoutCompat lytTransactionId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite its name, this is not the binding's root: ActivityCcResponseBindingImpl passes slot 3
   * here and keeps slot 0, the real root, in a separate private field.
   */
  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtPayDate;

  @NonNull
  public final TextView txtSuccessfully;

  @NonNull
  public final TextView txtTitleCardNumber;

  @NonNull
  public final TextView txtTitleInformation;

  @NonNull
  public final TextView txtTitleName;

  @NonNull
  public final TextView txtTitlePayDate;

  @NonNull
  public final TextView txtTitleTransactionId;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTransactionId;

  /**
   * Twenty-three positional parameters, thirteen of them TextView and four LinearLayoutCompat. A
   * reordering among same-typed arguments compiles but sends the wrong view to a field.
   */
  protected ActivityCcResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnEmail, AppCompatImageView imgSuccess, View line1,
      LinearLayoutCompat lytCardNumber, LinearLayoutCompat lytName, LinearLayoutCompat lytPayDate,
      LinearLayoutCompat lytTransactionId, ProgressBar progressBar,
      ConstraintLayout rootMoveInLayout, Toolbar toolbar, TextView txtCardNumber,
      TextView txtCongratulations, TextView txtHelp, TextView txtPayDate, TextView txtSuccessfully,
      TextView txtTitleCardNumber, TextView txtTitleInformation, TextView txtTitleName,
      TextView txtTitlePayDate, TextView txtTitleTransactionId, TextView txtTotal,
      TextView txtTransactionId) {
    // The superclass call must precede the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnEmail = btnEmail;
    this.imgSuccess = imgSuccess;
    this.line1 = line1;
    this.lytCardNumber = lytCardNumber;
    this.lytName = lytName;
    this.lytPayDate = lytPayDate;
    this.lytTransactionId = lytTransactionId;
    this.progressBar = progressBar;
    this.rootMoveInLayout = rootMoveInLayout;
    this.toolbar = toolbar;
    this.txtCardNumber = txtCardNumber;
    this.txtCongratulations = txtCongratulations;
    this.txtHelp = txtHelp;
    this.txtPayDate = txtPayDate;
    this.txtSuccessfully = txtSuccessfully;
    this.txtTitleCardNumber = txtTitleCardNumber;
    this.txtTitleInformation = txtTitleInformation;
    this.txtTitleName = txtTitleName;
    this.txtTitlePayDate = txtTitlePayDate;
    this.txtTitleTransactionId = txtTitleTransactionId;
    this.txtTotal = txtTotal;
    this.txtTransactionId = txtTransactionId;
  }
}
