/*
 * Declares the typed handle for the proof-of-payment screen's views and its two bound variables:
 * one final field per view, plus nested bindings for the included spinner, text-input and
 * attachment layouts. A subclass passes every view into the constructor once, then implements
 * setViewModel and setItem, which store into mViewModel and mItem, and the getters read those
 * fields back. Code holding the binding reaches views through these fields instead of looking them
 * up by id.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.ProofOfPaymentModel;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel;

public abstract class FragmentProofOfPaymentBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox agreeCheck;

  /**
   * A nested binding of an included layout rather than a view; its own views and variables are
   * reached through it, and bankReferenceEditTextLayout uses the same layout type.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding amountEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding bankReferenceEditTextLayout;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final FrameLayout disableLayout;

  /**
   * Nested binding for the attachment picker layout, not a view; its root view is what receives
   * clicks.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding imagesEditTextLayout;

  @NonNull
  public final LinearLayoutCompat lytButtons;

  @NonNull
  public final NestedScrollView lytParent;

  @NonNull
  public final TextView pleaseUploadImagesTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final MyDialogSpinnerBinding selectPropertyNameSpinner;

  @NonNull
  public final TextView termsAndCondContentTextView;

  @NonNull
  public final TextView termsAndCondTextView;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TextView txtCreatedBy;

  /**
   * Written only through setViewModel in the subclass and null until then, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected ProofOfPaymentViewModel mViewModel;

  /**
   * Holds the payment model whose fields the subclass pushes into the views and writes back from
   * user edits.
   */
  @Bindable
  protected ProofOfPaymentModel mItem;

  /**
   * Each argument is assigned to its same-named final field and never reassigned; _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected FragmentProofOfPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, MyEditTextOverFlowTitleBinding amountEditTextLayout,
      MyEditTextOverFlowTitleBinding bankReferenceEditTextLayout,
      FloatingActionButton btnShowRequestComments, Button btnSubmit,
      FloatingActionButton deleteRequestBtn, FrameLayout disableLayout,
      MyAttachViewOverFlowTitleBinding imagesEditTextLayout, LinearLayoutCompat lytButtons,
      NestedScrollView lytParent, TextView pleaseUploadImagesTextView, ProgressBar progressBar,
      RecyclerView recyclerUnknownFiles, ConstraintLayout rootMoveInLayout,
      MyDialogSpinnerBinding selectPropertyNameSpinner, TextView termsAndCondContentTextView,
      TextView termsAndCondTextView, LinearLayout termsContainer, WebView termsWebView,
      TextView txtCreatedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.amountEditTextLayout = amountEditTextLayout;
    this.bankReferenceEditTextLayout = bankReferenceEditTextLayout;
    this.btnShowRequestComments = btnShowRequestComments;
    this.btnSubmit = btnSubmit;
    this.deleteRequestBtn = deleteRequestBtn;
    this.disableLayout = disableLayout;
    this.imagesEditTextLayout = imagesEditTextLayout;
    this.lytButtons = lytButtons;
    this.lytParent = lytParent;
    this.pleaseUploadImagesTextView = pleaseUploadImagesTextView;
    this.progressBar = progressBar;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.rootMoveInLayout = rootMoveInLayout;
    this.selectPropertyNameSpinner = selectPropertyNameSpinner;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.txtCreatedBy = txtCreatedBy;
  }

  /**
   * Implemented by the subclass, which stores the argument in mViewModel and schedules a rebind; a
   * null argument is accepted.
   */
  public abstract void setViewModel(@Nullable ProofOfPaymentViewModel ViewModel);

  public abstract void setItem(@Nullable ProofOfPaymentModel Item);

  @Nullable
  public ProofOfPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ProofOfPaymentModel getItem() {
    return mItem;
  }
}
