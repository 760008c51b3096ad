/*
 * Declares the binding type for the become-landlord request layout: it exposes 26 final fields
 * assigned once in the constructor. Three of these fields are included bindings: one date-picker
 * binding and two dialog-spinner bindings. The rest are plain views, including buttons,
 * FloatingActionButtons, layouts, a RecyclerView, a WebView and TextViews. It also carries two
 * bindable properties, a BecomeLandlordRequestModel item and a BecomeLandLordRequestViewModel.
 * Subclasses implement both setters, and the getters return the stored values, or null before they
 * are set.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.BecomeLandlordRequestModel;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestViewModel;

public abstract class FragmentBecomeLandLordRequestBinding extends ViewDataBinding {
    /**
     * The views are public and final, so callers reach them directly, but they cannot be replaced
     * after construction.
     */
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final ProgressBar becomeLandLordRequestProgressBar;
    @NonNull
    public final Button btnDownloadApprovalRequestFile;
    /**
     * A Material FloatingActionButton, not a plain Button.
     */
    @NonNull
    public final FloatingActionButton btnShowRequestComments;
    /**
     * This is an included binding rather than a view; its inner views are reached through this
     * object.
     */
    @NonNull
    public final MyDatePickerOverFlowTitleBinding dateTitleDeedEditTextLayout;
    /**
     * Also a Material FloatingActionButton.
     */
    @NonNull
    public final FloatingActionButton deleteRequestBtn;
    @NonNull
    public final TextView documentsRequiredTextView;
    @NonNull
    public final Button landlordUploadDocsFormSubmitButton;
    /**
     * Declared as a FrameLayout, unlike the other container fields, which are LinearLayouts.
     */
    @NonNull
    public final FrameLayout lytButtons;
    @NonNull
    public final LinearLayout lytRemarks;
    @NonNull
    public final LinearLayout lytStatus;
    @NonNull
    public final TextView onlyPdfImage;
    /**
     * Only the RecyclerView itself is held here; its adapter and items are set elsewhere.
     */
    @NonNull
    public final RecyclerView recyclerDynamicPersonalFiles;
    @NonNull
    public final TextView requesterInfoTextView;
    /**
     * An included dialog-spinner binding, of the same type as unitNumEditTextLayout; the two
     * differ only by position in the constructor.
     */
    @NonNull
    public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;
    @NonNull
    public final TextView termsAndCondContentTextView;
    @NonNull
    public final TextView termsAndCondTextView;
    @NonNull
    public final LinearLayout termsContainer;
    /**
     * A WebView, so its content is loaded through WebView calls rather than set as text.
     */
    @NonNull
    public final WebView termsWebView;
    @NonNull
    public final TextView txtCreatedBy;
    @NonNull
    public final TextView txtReadMoreLess;
    @NonNull
    public final TextView txtRemarks;
    /**
     * Declared as a LinearLayout despite its txt prefix, so it must be used as a container and not
     * as a TextView.
     */
    @NonNull
    public final LinearLayout txtRequestFor;
    @NonNull
    public final TextView txtRequestStatus;
    @NonNull
    public final TextView txtStatusValue;
    /**
     * The second dialog-spinner binding; it is also an included binding whose views are reached
     * through it.
     */
    @NonNull
    public final MyDialogSpinnerBinding unitNumEditTextLayout;

    @Bindable
    protected BecomeLandlordRequestModel mItem;

    @Bindable
    protected BecomeLandLordRequestViewModel mViewModel;

    /**
     * All 26 view arguments are assigned by position, and many of them share a type (TextView,
     * LinearLayout, MyDialogSpinnerBinding), so a subclass that passes them out of order would
     * compile but wire the wrong views.
     */
    protected FragmentBecomeLandLordRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheck, ProgressBar becomeLandLordRequestProgressBar, Button btnDownloadApprovalRequestFile, FloatingActionButton btnShowRequestComments, MyDatePickerOverFlowTitleBinding dateTitleDeedEditTextLayout, FloatingActionButton deleteRequestBtn, TextView documentsRequiredTextView, Button landlordUploadDocsFormSubmitButton, FrameLayout lytButtons, LinearLayout lytRemarks, LinearLayout lytStatus, TextView onlyPdfImage, RecyclerView recyclerDynamicPersonalFiles, TextView requesterInfoTextView, MyDialogSpinnerBinding selectUnitCommunityNameSpinner, TextView termsAndCondContentTextView, TextView termsAndCondTextView, LinearLayout termsContainer, WebView termsWebView, TextView txtCreatedBy, TextView txtReadMoreLess, TextView txtRemarks, LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue, MyDialogSpinnerBinding unitNumEditTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheck = agreeCheck;
        this.becomeLandLordRequestProgressBar = becomeLandLordRequestProgressBar;
        this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
        this.btnShowRequestComments = btnShowRequestComments;
        this.dateTitleDeedEditTextLayout = dateTitleDeedEditTextLayout;
        this.deleteRequestBtn = deleteRequestBtn;
        this.documentsRequiredTextView = documentsRequiredTextView;
        this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
        this.lytButtons = lytButtons;
        this.lytRemarks = lytRemarks;
        this.lytStatus = lytStatus;
        this.onlyPdfImage = onlyPdfImage;
        this.recyclerDynamicPersonalFiles = recyclerDynamicPersonalFiles;
        this.requesterInfoTextView = requesterInfoTextView;
        this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
        this.termsAndCondContentTextView = termsAndCondContentTextView;
        this.termsAndCondTextView = termsAndCondTextView;
        this.termsContainer = termsContainer;
        this.termsWebView = termsWebView;
        this.txtCreatedBy = txtCreatedBy;
        this.txtReadMoreLess = txtReadMoreLess;
        this.txtRemarks = txtRemarks;
        this.txtRequestFor = txtRequestFor;
        this.txtRequestStatus = txtRequestStatus;
        this.txtStatusValue = txtStatusValue;
        this.unitNumEditTextLayout = unitNumEditTextLayout;
    }
    /**
     * Abstract: the subclass decides how storing the item affects its bindings.
     */
    public abstract void setItem(@Nullable BecomeLandlordRequestModel Item);

    public abstract void setViewModel(@Nullable BecomeLandLordRequestViewModel ViewModel);

  /**
   * Returns the stored item, or null if setItem has not stored one.
   */
  @Nullable
  public BecomeLandlordRequestModel getItem() {
    return mItem;
  }

  /**
   * Returns the stored view model, or null if none has been set.
   */
  @Nullable
  public BecomeLandLordRequestViewModel getViewModel() {
    return mViewModel;
  }
}
