/*
 * Holds typed references to the views of the general-request screen, plus two bindable variables:
 * a GeneralRequestModel item and a GeneralRequestViewModel. A subclass passes each view into the
 * protected constructor, which stores it in a public final field so fragment code can reach views
 * without lookups. FragmentGeneralRequestBindingImpl implements the two abstract setters by
 * storing the variable, marking it dirty and requesting a rebind. The getters only read back the
 * last value stored, which is null until a setter runs.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.GeneralRequestModel;
import com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel;

public abstract class FragmentGeneralRequestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final FrameLayout disableLayout;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final ProgressBar generalRequestProgressBar;

  @NonNull
  public final View lineStatus;

  @NonNull
  public final FrameLayout lytButtons;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final TextView onlyPdfImage;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final EditText requestContentEditText;

  /**
   * A nested binding for an included layout rather than a view, so its inner views and its input
   * value are reached through this object.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding requestSubjectEditText;

  @NonNull
  public final Button submitBtn;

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

  @NonNull
  public final TextView txtReadMoreLess;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtRequestDocuments;

  /**
   * Declared as a LinearLayout, so only container operations apply to it.
   */
  @NonNull
  public final LinearLayout txtRequestFor;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtTypeYourRequest;

  /**
   * Also a nested binding for an included layout; the subclass runs its pending bindings at the
   * end of each pass of this binding.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding uploadPic;

  /**
   * Protected so the subclass setter can assign it. The subclass reads it when pushing values to
   * views and again when its inverse listeners write user edits back.
   */
  @Bindable
  protected GeneralRequestModel mItem;

  /**
   * The subclass reads this only when the edit button is clicked, not during binding passes.
   */
  @Bindable
  protected GeneralRequestViewModel mViewModel;

  /**
   * Arguments arrive in field order and are stored as given. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields from it; the subclass passes
   * 2, one for each nested binding.
   */
  protected FragmentGeneralRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheck, FloatingActionButton btnShowRequestComments,
      FloatingActionButton deleteRequestBtn, FrameLayout disableLayout, Button editBtn,
      ProgressBar generalRequestProgressBar, View lineStatus, FrameLayout lytButtons,
      LinearLayout lytRemarks, LinearLayout lytStatus, TextView onlyPdfImage,
      RecyclerView recyclerUnknownFiles, EditText requestContentEditText,
      MyEditTextOverFlowTitleBinding requestSubjectEditText, Button submitBtn,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView, TextView txtCreatedBy,
      TextView txtReadMoreLess, TextView txtRemarks, TextView txtRequestDocuments,
      LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue,
      TextView txtTypeYourRequest, MyAttachViewOverFlowTitleBinding uploadPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.btnShowRequestComments = btnShowRequestComments;
    this.deleteRequestBtn = deleteRequestBtn;
    this.disableLayout = disableLayout;
    this.editBtn = editBtn;
    this.generalRequestProgressBar = generalRequestProgressBar;
    this.lineStatus = lineStatus;
    this.lytButtons = lytButtons;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.onlyPdfImage = onlyPdfImage;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.requestContentEditText = requestContentEditText;
    this.requestSubjectEditText = requestSubjectEditText;
    this.submitBtn = submitBtn;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.txtCreatedBy = txtCreatedBy;
    this.txtReadMoreLess = txtReadMoreLess;
    this.txtRemarks = txtRemarks;
    this.txtRequestDocuments = txtRequestDocuments;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestStatus = txtRequestStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtTypeYourRequest = txtTypeYourRequest;
    this.uploadPic = uploadPic;
  }

  /**
   * The subclass stores the item, flags it dirty and requests a rebind, so the agree box, subject
   * and comments refresh on the next pass.
   */
  public abstract void setItem(@Nullable GeneralRequestModel item);

  public abstract void setViewModel(@Nullable GeneralRequestViewModel viewModel);

  /**
   * Returns the stored reference without binding anything; this is null until setItem runs, or
   * after setItem(null).
   */
  @Nullable
  public GeneralRequestModel getItem() {
    return mItem;
  }

  @Nullable
  public GeneralRequestViewModel getViewModel() {
    return mViewModel;
  }
}
