/*
 * Declares the binding contract for the view-unit-request screen. It holds public final references
 * to the screen's views and to its included sub-layouts, all assigned once by the constructor,
 * plus a bindable ViewUnitModel item and a ViewUnitRequestViewModel. Subclasses implement the two
 * abstract setters to store those values and drive rebinding, while the getters return whatever
 * was last stored. Callers work with the included date pickers, spinners, edit texts and
 * attachment view through their own binding objects rather than as plain views.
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
import com.calsavia.socienta.model.ViewUnitModel;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel;

public abstract class FragmentViewUnitRequestBinding extends ViewDataBinding {

    /**
     * Each reference is final and annotated non-null, fixed at construction, so it can be held for
     * the binding's lifetime.
     */
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final Button btnDownloadApprovalRequestFile;
    @NonNull
    public final FloatingActionButton btnShowRequestComments;
    @NonNull
    public final FrameLayout buttonsLayout;
    @NonNull
    public final FloatingActionButton deleteRequestBtn;
    @NonNull
    public final FrameLayout disableLayout;
    @NonNull
    public final Button edit;
    /**
     * Both date fields are bindings of an included date-picker layout; reach the picker's views
     * through these objects.
     */
    @NonNull
    public final MyDatePickerOverFlowTitleBinding edtViewUnitDateFrom;
    @NonNull
    public final MyDatePickerOverFlowTitleBinding edtViewUnitDateTo;
    @NonNull
    public final LinearLayout lytRemarks;
    @NonNull
    public final LinearLayout lytStatus;
    @NonNull
    public final TextView onlyPdfImage;
    /**
     * The property-group and unit selectors share one spinner binding type and differ only in
     * which included instance they point to.
     */
    @NonNull
    public final MyDialogSpinnerBinding propertyGroupSpinner;
    @NonNull
    public final RecyclerView recyclerUnknownFiles;
    @NonNull
    public final Button submit;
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
    public final TextView txtPersonalFileTitle;
    @NonNull
    public final TextView txtReadMoreLess;
    @NonNull
    public final TextView txtRemarks;
    @NonNull
    public final LinearLayout txtRequestFor;
    @NonNull
    public final TextView txtRequestStatus;
    @NonNull
    public final TextView txtStatusValue;
    @NonNull
    public final TextView txtTitleRequesterSInformation;
    @NonNull
    public final MyDialogSpinnerBinding unitSpinner;
    /**
     * The three booker fields reuse the same edit-text binding type, and each is a distinct
     * include instance.
     */
    @NonNull
    public final MyEditTextOverFlowTitleBinding viewUnitBookerCompanyName;
    @NonNull
    public final MyEditTextOverFlowTitleBinding viewUnitBookerEmailAddress;
    @NonNull
    public final MyEditTextOverFlowTitleBinding viewUnitBookerName;
    /**
     * The passport attachment is an include too, with its own binding type.
     */
    @NonNull
    public final MyAttachViewOverFlowTitleBinding viewUnitPassportAttachment;
    @NonNull
    public final ProgressBar viewUnitRequestViewUnitProgressBar;
    /**
     * Bindable so change notifications can name this variable. It is null until setItem stores a
     * value.
     */
    @Bindable
    protected ViewUnitModel mItem;
    @Bindable
    protected ViewUnitRequestViewModel mViewModel;

    /**
     * A subclass must pass each view in the parameter slot of its name, because the types alone do
     * not tell same-typed entries apart, such as the two date pickers, the two spinners or the
     * three edit-text includes.
     */
    protected FragmentViewUnitRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheck,
                                             Button btnDownloadApprovalRequestFile, FloatingActionButton btnShowRequestComments, FrameLayout buttonsLayout,
                                             FloatingActionButton deleteRequestBtn, FrameLayout disableLayout, Button edit,
                                             MyDatePickerOverFlowTitleBinding edtViewUnitDateFrom, MyDatePickerOverFlowTitleBinding edtViewUnitDateTo,
                                             LinearLayout lytRemarks, LinearLayout lytStatus, TextView onlyPdfImage,
                                             MyDialogSpinnerBinding propertyGroupSpinner, RecyclerView recyclerUnknownFiles, Button submit,
                                             TextView termsAndCondContentTextView, TextView termsAndCondTextView, LinearLayout termsContainer,
                                             WebView termsWebView, TextView txtCreatedBy, TextView txtPersonalFileTitle, TextView txtReadMoreLess,
                                             TextView txtRemarks, LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue,
                                             TextView txtTitleRequesterSInformation, MyDialogSpinnerBinding unitSpinner,
                                             MyEditTextOverFlowTitleBinding viewUnitBookerCompanyName, MyEditTextOverFlowTitleBinding viewUnitBookerEmailAddress,
                                             MyEditTextOverFlowTitleBinding viewUnitBookerName, MyAttachViewOverFlowTitleBinding viewUnitPassportAttachment,
                                             ProgressBar viewUnitRequestViewUnitProgressBar) {
        // _localFieldCount sizes the base class's tracking of observed fields; the value comes
        // from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheck = agreeCheck;
        this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
        this.btnShowRequestComments = btnShowRequestComments;
        this.buttonsLayout = buttonsLayout;
        this.deleteRequestBtn = deleteRequestBtn;
        this.disableLayout = disableLayout;
        this.edit = edit;
        this.edtViewUnitDateFrom = edtViewUnitDateFrom;
        this.edtViewUnitDateTo = edtViewUnitDateTo;
        this.lytRemarks = lytRemarks;
        this.lytStatus = lytStatus;
        this.onlyPdfImage = onlyPdfImage;
        this.propertyGroupSpinner = propertyGroupSpinner;
        this.recyclerUnknownFiles = recyclerUnknownFiles;
        this.submit = submit;
        this.termsAndCondContentTextView = termsAndCondContentTextView;
        this.termsAndCondTextView = termsAndCondTextView;
        this.termsContainer = termsContainer;
        this.termsWebView = termsWebView;
        this.txtCreatedBy = txtCreatedBy;
        this.txtPersonalFileTitle = txtPersonalFileTitle;
        this.txtReadMoreLess = txtReadMoreLess;
        this.txtRemarks = txtRemarks;
        this.txtRequestFor = txtRequestFor;
        this.txtRequestStatus = txtRequestStatus;
        this.txtStatusValue = txtStatusValue;
        this.txtTitleRequesterSInformation = txtTitleRequesterSInformation;
        this.unitSpinner = unitSpinner;
        this.viewUnitBookerCompanyName = viewUnitBookerCompanyName;
        this.viewUnitBookerEmailAddress = viewUnitBookerEmailAddress;
        this.viewUnitBookerName = viewUnitBookerName;
        this.viewUnitPassportAttachment = viewUnitPassportAttachment;
        this.viewUnitRequestViewUnitProgressBar = viewUnitRequestViewUnitProgressBar;
    }

    /**
     * Abstract, so the subclass decides how storing an item marks work for the next binding pass.
     */
    public abstract void setItem(@Nullable ViewUnitModel item);

    public abstract void setViewModel(@Nullable ViewUnitRequestViewModel viewModel);

  @Nullable
  public ViewUnitModel getItem() {
    // Returns the stored item as is: null before setItem, or after setItem(null).
    return mItem;
  }

  @Nullable
  public ViewUnitRequestViewModel getViewModel() {
    // Works like getItem, for the view model.
    return mViewModel;
  }
}
