/*
 * Declares typed handles and data variables for one screen's layout. The handles are plain views
 * (text views, a progress bar, the root constraint layout) and nested binding objects for included
 * spinner, titled edit-text and attachment layouts. A subclass receives all of them through the
 * protected constructor and implements the two abstract setters. The getters return whatever those
 * setters last stored in mViewModel and mItem. Callers reach views through the public final fields
 * and pass data to the layout only through setViewModel and setItem.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.ServiceChargeModel;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeViewModel;

/**
 * Abstract because it only fixes which handles and variables exist; how a newly set value turns
 * into view updates is left to the subclass.
 */
public abstract class FragmentServiceChargeBinding extends ViewDataBinding {

    @NonNull
    public final MyDialogSpinnerBinding buildingEditTextLayout;

    /**
     * This is a binding object for an included titled edit-text layout, not a view. In the sign-up
     * binding the same type exposes getMyInputValue and setMyInputValue, which carry the text.
     */
    @NonNull
    public final MyEditTextOverFlowTitleBinding buyerAlternateMobileNumberEditTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding buyerEmailIdNumberEditTextLayout;

    @NonNull
    public final TextView buyerInfoTextView;

    @NonNull
    public final MyEditTextOverFlowTitleBinding buyerMobileNumberEditTextLayout;

    @NonNull
    public final TextView buyerOnlyPassPdfText;

    @NonNull
    public final MyAttachViewOverFlowTitleBinding buyerPassportEditTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding emailIdEditTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding fullNameTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding idNumberEditTextLayout;

    @NonNull
    public final MyDialogSpinnerBinding nationalityEditTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding newOwnerNameEditTextLayout;

    @NonNull
    public final TextView onlyPassPdfText;

    @NonNull
    public final MyEditTextOverFlowTitleBinding passNumberEditTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding phoneEditTextLayout;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final MyEditTextOverFlowTitleBinding reqEditTextLayout;

    @NonNull
    public final TextView reqInfoTextView;

    @NonNull
    public final ConstraintLayout rootMoveInLayout;

    @NonNull
    public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

    @NonNull
    public final MyAttachViewOverFlowTitleBinding sellerPassportEditTextLayout;

    @NonNull
    public final TextView sellersInfoTextView;

    @NonNull
    public final TextView serviceChargeDescTextView;

    @NonNull
    public final MyDialogSpinnerBinding unitEditTextLayout;

    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until that setter
     * has run.
     */
    @Bindable
    protected ServiceChargeViewModel mViewModel;

    @Bindable
    protected ServiceChargeModel mItem;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
     * watch. The other arguments are this layout's views in the same order as the field
     * declarations.
     */
    protected FragmentServiceChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyDialogSpinnerBinding buildingEditTextLayout,
        MyEditTextOverFlowTitleBinding buyerAlternateMobileNumberEditTextLayout,
        MyEditTextOverFlowTitleBinding buyerEmailIdNumberEditTextLayout, TextView buyerInfoTextView,
        MyEditTextOverFlowTitleBinding buyerMobileNumberEditTextLayout, TextView buyerOnlyPassPdfText,
        MyAttachViewOverFlowTitleBinding buyerPassportEditTextLayout,
        MyEditTextOverFlowTitleBinding emailIdEditTextLayout, MyEditTextOverFlowTitleBinding fullNameTextLayout,
        MyEditTextOverFlowTitleBinding idNumberEditTextLayout,
        MyDialogSpinnerBinding nationalityEditTextLayout,
        MyEditTextOverFlowTitleBinding newOwnerNameEditTextLayout, TextView onlyPassPdfText,
        MyEditTextOverFlowTitleBinding passNumberEditTextLayout,
        MyEditTextOverFlowTitleBinding phoneEditTextLayout, ProgressBar progressBar2,
        MyEditTextOverFlowTitleBinding reqEditTextLayout, TextView reqInfoTextView,
        ConstraintLayout rootMoveInLayout, MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
        MyAttachViewOverFlowTitleBinding sellerPassportEditTextLayout, TextView sellersInfoTextView,
        TextView serviceChargeDescTextView, MyDialogSpinnerBinding unitEditTextLayout) {
        // The super call has to come first. After it, each final field is assigned exactly once.
        // Many parameters share a type, so swapping two arguments would still compile but would
        // wire the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingEditTextLayout = buildingEditTextLayout;
        this.buyerAlternateMobileNumberEditTextLayout = buyerAlternateMobileNumberEditTextLayout;
        this.buyerEmailIdNumberEditTextLayout = buyerEmailIdNumberEditTextLayout;
        this.buyerInfoTextView = buyerInfoTextView;
        this.buyerMobileNumberEditTextLayout = buyerMobileNumberEditTextLayout;
        this.buyerOnlyPassPdfText = buyerOnlyPassPdfText;
        this.buyerPassportEditTextLayout = buyerPassportEditTextLayout;
        this.emailIdEditTextLayout = emailIdEditTextLayout;
        this.fullNameTextLayout = fullNameTextLayout;
        this.idNumberEditTextLayout = idNumberEditTextLayout;
        this.nationalityEditTextLayout = nationalityEditTextLayout;
        this.newOwnerNameEditTextLayout = newOwnerNameEditTextLayout;
        this.onlyPassPdfText = onlyPassPdfText;
        this.passNumberEditTextLayout = passNumberEditTextLayout;
        this.phoneEditTextLayout = phoneEditTextLayout;
        this.progressBar2 = progressBar2;
        this.reqEditTextLayout = reqEditTextLayout;
        this.reqInfoTextView = reqInfoTextView;
        this.rootMoveInLayout = rootMoveInLayout;
        this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
        this.sellerPassportEditTextLayout = sellerPassportEditTextLayout;
        this.sellersInfoTextView = sellersInfoTextView;
        this.serviceChargeDescTextView = serviceChargeDescTextView;
        this.unitEditTextLayout = unitEditTextLayout;
    }

    /**
     * The subclass decides how storing a new value marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ServiceChargeViewModel viewModel);

    public abstract void setItem(@Nullable ServiceChargeModel item);

  /**
   * A plain field read with no rebind, so it returns the last stored value even when pending
   * bindings have not run yet.
   */
  @Nullable
  public ServiceChargeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ServiceChargeModel getItem() {
    return mItem;
  }
}
