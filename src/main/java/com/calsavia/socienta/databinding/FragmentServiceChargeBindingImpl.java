/*
 * Connects a form of sixteen included input layouts to a ServiceChargeModel and a
 * ServiceChargeViewModel using Android Data Binding. setItem, setViewModel and the include change
 * handlers record work as bits in mDirtyFlags, and then ask for a rebind. executeBindings reads
 * the model's twelve string getters and pushes them into the matching includes. On a full
 * invalidate it also attaches click listeners and inverse listeners, which copy what the user
 * types back into the model. Clicks reach _internalCallbackOnClick by numeric id and are passed to
 * view-model methods. The constructor must finish by calling invalidateAll, or the listeners are
 * never attached.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsavia.socienta.R;
import com.calsavia.socienta.generated.callback.OnClickListener;
import com.calsavia.socienta.model.ServiceChargeModel;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeViewModel;

/**
 * Implements OnClickListener.Listener so that the seven OnClickListener objects built in the
 * constructor, each given an id from 1 to 7, all call back into _internalCallbackOnClick on this
 * instance.
 */
public class FragmentServiceChargeBindingImpl extends FragmentServiceChargeBinding implements OnClickListener.Listener {

    /**
     * Describes the includes inside the 26-slot binding array: slot 1, the ConstraintLayout the
     * constructor stores as rootMoveInLayout, hosts all sixteen included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots for views that have no binding expression; mapBindings
     * uses it to place them at slots 19 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 26 here must match the slot count passed to mapBindings in the public constructor,
        // since include slot indices run up to 18 and id slots up to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The three arrays are parallel: the i-th tag, slot and layout id describe one include.
        // For example, entry 0 puts a my_edit_text_over_flow_title at slot 3, and entry 1 puts a
        // my_dialog_spinner at slot 4. The constructor casts these slots to
        // MyEditTextOverFlowTitleBinding and MyDialogSpinnerBinding to match, so reordering one
        // array without the others breaks those casts.
        sIncludes.setIncludes(1,
            new String[] {"my_edit_text_over_flow_title", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_dialog_spinner", "my_dialog_spinner", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_dialog_spinner, R.layout.my_dialog_spinner, R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_edit_text_over_flow_title});
        // Slots 19 to 24 are cast to TextView in the constructor and slot 25 to ProgressBar, so
        // each id below must keep its slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.requirementsTitle, 21);
        sViewsWithIds.put(R.id.buyerDetailsTitle, 22);
        sViewsWithIds.put(R.id.buyerDetailsTitleHint, 23);
        sViewsWithIds.put(R.id.requirementsInputTitle, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The submit button sits in slot 2, found through its binding tag rather than sViewsWithIds;
     * only this class holds it, to attach submitClickListener.
     */
    @NonNull
    private final Button submitButton;
    // listener
    @Nullable
    private final View.OnClickListener buyerPassportClickListener;
    // listener
    @Nullable
    private final View.OnClickListener buildingClickListener;
    // listener
    @Nullable
    private final View.OnClickListener unitClickListener;
    // listener
    @Nullable
    private final View.OnClickListener communityClickListener;
    // listener
    @Nullable
    private final View.OnClickListener sellerPassportClickListener;
    // listener
    @Nullable
    private final View.OnClickListener nationalityClickListener;
    // listener
    @Nullable
    private final View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldBuildingInputListener;
    /**
     * Each mOld field, like mOldBuildingInputListener above, records which inverse listener is
     * attached to an include at present. The next full rebind then removes that listener before
     * adding the new one, instead of stacking duplicates.
     */
    private InverseBindingListener mOldBuyerAlternateMobileNumberInputListener;
    private InverseBindingListener mOldBuyerEmailInputListener;
    private InverseBindingListener mOldBuyerMobileNumberInputListener;
    private InverseBindingListener mOldNewOwnerIdNumInputListener;
    private InverseBindingListener mOldNationalityInputListener;
    private InverseBindingListener mOldNewOwnerNameInputListener;
    private InverseBindingListener mOldNewOwnerPassportNumInputListener;
    private InverseBindingListener mOldSellerPhoneInputListener;
    private InverseBindingListener mOldRequirementsInputListener;
    private InverseBindingListener mOldCommunityNameInputListener;
    private InverseBindingListener mOldUnitInputListener;
    /**
     * Listens on buildingEditTextLayout for property id 30, the same id all twelve inverse
     * listeners here use. When the include reports that its input value changed, onChange copies
     * the value into the building number of the current item.
     */
    private ViewDataBinding.PropertyChangedInverseListener buildingInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.buildingNum.get()
            //         is mItem.setBuildingNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = buildingEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // With no item set yet, the typed value is dropped rather than stored anywhere;
            // nothing here creates a model.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                // This write changes only the model; no dirty bit is set here, so the view is not
                // pushed back from this listener.
                mItem.setBuildingNum(callbackArg_0);
            }
        }
    };
    /**
     * Attached to buyerAlternateMobileNumberEditTextLayout in executeBindings; it fires on
     * property 30 of that include only.
     */
    private ViewDataBinding.PropertyChangedInverseListener buyerAlternateMobileNumberInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.buyerAltPhoneNum.get()
            //         is mItem.setBuyerAltPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = buyerAlternateMobileNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // A null item makes the edit a no-op, as in every inverse listener in this class.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setBuyerAltPhoneNum(callbackArg_0);
            }
        }
    };
    /**
     * The email include is named buyerEmailIdNumberEditTextLayout, but its value goes to the buyer
     * email field, not to any id number.
     */
    private ViewDataBinding.PropertyChangedInverseListener buyerEmailInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.buyerEmail.get()
            //         is mItem.setBuyerEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = buyerEmailIdNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // Edits made before setItem are lost; they are not buffered for a later item.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setBuyerEmail(callbackArg_0);
            }
        }
    };
    /**
     * Feeds the primary buyer phone; the alternate number has its own listener and include above.
     */
    private ViewDataBinding.PropertyChangedInverseListener buyerMobileNumberInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.buyerPhoneNum.get()
            //         is mItem.setBuyerPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = buyerMobileNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // The item is read once into a local so the null check and the setter act on the same
            // object, even if setItem swaps mItem meanwhile.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setBuyerPhoneNum(callbackArg_0);
            }
        }
    };
    /**
     * The include idNumberEditTextLayout supplies the new owner's id number; emailIdEditTextLayout
     * and fullNameTextLayout have no inverse listener and never write to the model.
     */
    private ViewDataBinding.PropertyChangedInverseListener newOwnerIdNumInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.newOwnerIdNum.get()
            //         is mItem.setNewOwnerIdNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = idNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // A null item drops the value, as in the other listeners.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setNewOwnerIdNum(callbackArg_0);
            }
        }
    };
    /**
     * The nationality include is a dialog spinner, and its chosen text lands in the seller
     * nationality name, not a buyer field.
     */
    private ViewDataBinding.PropertyChangedInverseListener nationalityInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.sellerNationalityName.get()
            //         is mItem.setSellerNationalityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = nationalityEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // A null item skips the write.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setSellerNationalityName(callbackArg_0);
            }
        }
    };
    /**
     * Fires when newOwnerNameEditTextLayout reports a new input value under property 30.
     */
    private ViewDataBinding.PropertyChangedInverseListener newOwnerNameInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.newOwnerName.get()
            //         is mItem.setNewOwnerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = newOwnerNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // Writes only when an item is bound.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setNewOwnerName(callbackArg_0);
            }
        }
    };
    /**
     * The include passNumberEditTextLayout maps to the new owner's passport number; the two
     * attach-view includes for passports have no inverse listener.
     */
    private ViewDataBinding.PropertyChangedInverseListener newOwnerPassportNumInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.newOwnerPassportNum.get()
            //         is mItem.setNewOwnerPassportNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // A null item skips the write.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setNewOwnerPassportNum(callbackArg_0);
            }
        }
    };
    /**
     * phoneEditTextLayout maps to the seller phone number, unlike the buyer phone includes above.
     */
    private ViewDataBinding.PropertyChangedInverseListener sellerPhoneInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.sellerPhoneNum.get()
            //         is mItem.setSellerPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = phoneEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // Writes only when an item is bound.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setSellerPhoneNum(callbackArg_0);
            }
        }
    };
    /**
     * reqEditTextLayout feeds the model's requiremnts property, using that spelling on both getter
     * and setter.
     */
    private ViewDataBinding.PropertyChangedInverseListener requirementsInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.requiremnts.get()
            //         is mItem.setRequiremnts((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = reqEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // A null item skips the write.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setRequiremnts(callbackArg_0);
            }
        }
    };
    /**
     * Reads from the community spinner include selectUnitCommunityNameSpinner, which also has a
     * click listener that asks the view model to choose a community.
     */
    private ViewDataBinding.PropertyChangedInverseListener communityNameInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.communityName.get()
            //         is mItem.setCommunityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = selectUnitCommunityNameSpinner.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // Writes only when an item is bound.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setCommunityName(callbackArg_0);
            }
        }
    };
    /**
     * The unit include is a dialog spinner; the chosen unit text is stored as the unit number.
     */
    private ViewDataBinding.PropertyChangedInverseListener unitInputListener = new ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mItem.unitNum.get()
            //         is mItem.setUnitNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = unitEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mItem
            ServiceChargeModel mItem = FragmentServiceChargeBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull;
            // A null item skips the write.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {
                mItem.setUnitNum(callbackArg_0);
            }
        }
    };
    /**
     * All bits start set, but the constructor's closing invalidateAll replaces this with bit 18
     * alone. Bits 0 to 15 track the includes, bit 16 the item, bit 17 the view model and bit 18 a
     * full rebind, as the mapping at the end of the class lists. Every read and write of this
     * field is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree from root and fills a 26-slot array using view
     * tags, sIncludes and sViewsWithIds; the private constructor then casts those slots.
     */
    public FragmentServiceChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the cast slots must match the parameter order of the superclass constructor
     * exactly, because each position becomes a named field there.
     */
    private FragmentServiceChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, matching the include cases 0 to 15 in
        // onFieldChange.
        super(bindingComponent, root, 16
            , (MyDialogSpinnerBinding) bindings[7]
            , (MyEditTextOverFlowTitleBinding) bindings[16]
            , (MyEditTextOverFlowTitleBinding) bindings[14]
            , (TextView) bindings[22]
            , (MyEditTextOverFlowTitleBinding) bindings[15]
            , (TextView) bindings[23]
            , (MyAttachViewOverFlowTitleBinding) bindings[17]
            , (MyEditTextOverFlowTitleBinding) bindings[5]
            , (MyEditTextOverFlowTitleBinding) bindings[3]
            , (MyEditTextOverFlowTitleBinding) bindings[13]
            , (MyDialogSpinnerBinding) bindings[6]
            , (MyEditTextOverFlowTitleBinding) bindings[11]
            , (TextView) bindings[21]
            , (MyEditTextOverFlowTitleBinding) bindings[12]
            , (MyEditTextOverFlowTitleBinding) bindings[9]
            , (ProgressBar) bindings[25]
            , (MyEditTextOverFlowTitleBinding) bindings[18]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (MyDialogSpinnerBinding) bindings[4]
            , (MyAttachViewOverFlowTitleBinding) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (MyDialogSpinnerBinding) bindings[8]
            );
        // setContainedBinding makes this binding the container of each include, so the include's
        // rebind requests go through this binding instead of running on their own.
        setContainedBinding(this.buildingEditTextLayout);
        setContainedBinding(this.buyerAlternateMobileNumberEditTextLayout);
        setContainedBinding(this.buyerEmailIdNumberEditTextLayout);
        setContainedBinding(this.buyerMobileNumberEditTextLayout);
        setContainedBinding(this.buyerPassportEditTextLayout);
        setContainedBinding(this.emailIdEditTextLayout);
        setContainedBinding(this.fullNameTextLayout);
        setContainedBinding(this.idNumberEditTextLayout);
        // Slot 0 is the root view passed in; clearing its tag and the button's tag removes the
        // markers mapBindings used to find them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        setContainedBinding(this.nationalityEditTextLayout);
        setContainedBinding(this.newOwnerNameEditTextLayout);
        setContainedBinding(this.passNumberEditTextLayout);
        setContainedBinding(this.phoneEditTextLayout);
        setContainedBinding(this.reqEditTextLayout);
        // Slot 1, the layout that hosts every include, has its marker tag cleared the same way.
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.sellerPassportEditTextLayout);
        setContainedBinding(this.unitEditTextLayout);
        // Stores this binding on the root view so the root can later be resolved back to this
        // binding object.
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 7);
        // The ids given here are the case labels of _internalCallbackOnClick: 7 submit, 3
        // building, 4 unit, 1 community, 5 seller passport, 2 nationality, 6 buyer passport;
        // changing one without the switch sends clicks to the wrong action or to none.
        buildingClickListener = new OnClickListener(this, 3);
        unitClickListener = new OnClickListener(this, 4);
        communityClickListener = new OnClickListener(this, 1);
        sellerPassportClickListener = new OnClickListener(this, 5);
        nationalityClickListener = new OnClickListener(this, 2);
        buyerPassportClickListener = new OnClickListener(this, 6);
        // Called last so that all click listeners exist before the first pass; bit 18 then makes
        // executeBindings attach them.
        invalidateAll();
    }

    /**
     * Resets to a full rebind: it first marks this binding, then every include, and then schedules
     * one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier partial bits are dropped; 0x40000 alone still
                // passes both masks in executeBindings, because 0x40000 & 0x50000 is nonzero.
                mDirtyFlags = 0x40000L;
        }
        fullNameTextLayout.invalidateAll();
        selectUnitCommunityNameSpinner.invalidateAll();
        emailIdEditTextLayout.invalidateAll();
        nationalityEditTextLayout.invalidateAll();
        buildingEditTextLayout.invalidateAll();
        unitEditTextLayout.invalidateAll();
        phoneEditTextLayout.invalidateAll();
        sellerPassportEditTextLayout.invalidateAll();
        newOwnerNameEditTextLayout.invalidateAll();
        passNumberEditTextLayout.invalidateAll();
        idNumberEditTextLayout.invalidateAll();
        buyerEmailIdNumberEditTextLayout.invalidateAll();
        buyerMobileNumberEditTextLayout.invalidateAll();
        buyerAlternateMobileNumberEditTextLayout.invalidateAll();
        buyerPassportEditTextLayout.invalidateAll();
        reqEditTextLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the sixteen includes has
     * pending bindings; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullNameTextLayout.hasPendingBindings()) {
            return true;
        }
        if (selectUnitCommunityNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (emailIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nationalityEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (buildingEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (unitEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (sellerPassportEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (newOwnerNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (passNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (idNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (buyerEmailIdNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (buyerMobileNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (buyerAlternateMobileNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (buyerPassportEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (reqEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id: 26 binds the item and 50 the view model. A value
     * of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((ServiceChargeModel) variable);
        }
        else if (50 == variableId) {
            setViewModel((ServiceChargeViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 16 (0x10000), which passes the 0x50000 mask, so the next pass reloads all twelve
     * fields. Passing null is allowed: the getters are then skipped and every bound include
     * receives null.
     */
    public void setItem(@Nullable ServiceChargeModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000) is in neither mask that executeBindings tests, so this changes no view; the
     * click handlers read mViewModel at click time instead.
     */
    public void setViewModel(@Nullable ServiceChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to each of the sixteen includes, so they observe with the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fullNameTextLayout.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        emailIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nationalityEditTextLayout.setLifecycleOwner(lifecycleOwner);
        buildingEditTextLayout.setLifecycleOwner(lifecycleOwner);
        unitEditTextLayout.setLifecycleOwner(lifecycleOwner);
        phoneEditTextLayout.setLifecycleOwner(lifecycleOwner);
        sellerPassportEditTextLayout.setLifecycleOwner(lifecycleOwner);
        newOwnerNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        passNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        idNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        buyerEmailIdNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        buyerMobileNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        buyerAlternateMobileNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        buyerPassportEditTextLayout.setLifecycleOwner(lifecycleOwner);
        reqEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change reports from include number 0 to 15 to a handler that sets that include's bit;
     * a true return tells the base class to schedule a rebind. Ids outside 0 to 15 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewOwnerNameEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeSellerPassportEditTextLayout((MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeEmailIdEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeFullNameTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangePassNumberEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeBuildingEditTextLayout((MyDialogSpinnerBinding) object, fieldId);
            case 6 :
                return onChangePhoneEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeNationalityEditTextLayout((MyDialogSpinnerBinding) object, fieldId);
            case 8 :
                return onChangeUnitEditTextLayout((MyDialogSpinnerBinding) object, fieldId);
            case 9 :
                return onChangeBuyerMobileNumberEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 10 :
                return onChangeSelectUnitCommunityNameSpinner((MyDialogSpinnerBinding) object, fieldId);
            case 11 :
                return onChangeReqEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 12 :
                return onChangeIdNumberEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 13 :
                return onChangeBuyerPassportEditTextLayout((MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 14 :
                return onChangeBuyerEmailIdNumberEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
            case 15 :
                return onChangeBuyerAlternateMobileNumberEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other property id reported by the include returns false and
     * causes no rebind. The bits set by these handlers are not tested in executeBindings, so the
     * pass they trigger only re-runs the includes' own bindings.
     */
    private boolean onChangeNewOwnerNameEditTextLayout(MyEditTextOverFlowTitleBinding NewOwnerNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for the seller passport attach view.
     */
    private boolean onChangeSellerPassportEditTextLayout(MyAttachViewOverFlowTitleBinding SellerPassportEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for the email include that has no model binding.
     */
    private boolean onChangeEmailIdEditTextLayout(MyEditTextOverFlowTitleBinding EmailIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for the full name include.
     */
    private boolean onChangeFullNameTextLayout(MyEditTextOverFlowTitleBinding FullNameTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 for the passport number include.
     */
    private boolean onChangePassNumberEditTextLayout(MyEditTextOverFlowTitleBinding PassNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 for the building spinner.
     */
    private boolean onChangeBuildingEditTextLayout(MyDialogSpinnerBinding BuildingEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for the seller phone include.
     */
    private boolean onChangePhoneEditTextLayout(MyEditTextOverFlowTitleBinding PhoneEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 for the nationality spinner.
     */
    private boolean onChangeNationalityEditTextLayout(MyDialogSpinnerBinding NationalityEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for the unit spinner.
     */
    private boolean onChangeUnitEditTextLayout(MyDialogSpinnerBinding UnitEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 for the buyer mobile include.
     */
    private boolean onChangeBuyerMobileNumberEditTextLayout(MyEditTextOverFlowTitleBinding BuyerMobileNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 for the community spinner.
     */
    private boolean onChangeSelectUnitCommunityNameSpinner(MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 for the requirements include.
     */
    private boolean onChangeReqEditTextLayout(MyEditTextOverFlowTitleBinding ReqEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 for the id number include.
     */
    private boolean onChangeIdNumberEditTextLayout(MyEditTextOverFlowTitleBinding IdNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 for the buyer passport attach view.
     */
    private boolean onChangeBuyerPassportEditTextLayout(MyAttachViewOverFlowTitleBinding BuyerPassportEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 for the buyer email include.
     */
    private boolean onChangeBuyerEmailIdNumberEditTextLayout(MyEditTextOverFlowTitleBinding BuyerEmailIdNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15, the highest include bit, for the alternate mobile include.
     */
    private boolean onChangeBuyerAlternateMobileNumberEditTextLayout(MyEditTextOverFlowTitleBinding BuyerAlternateMobileNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the flags, pushes model values, attaches listeners when
     * needed and then runs each include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUnitNumGet = null;
        // mItem is read once, so one pass never mixes values from two items if setItem runs at the
        // same time.
        ServiceChargeModel item = mItem;
        java.lang.String itemBuyerAltPhoneNumGet = null;
        java.lang.String itemCommunityNameGet = null;
        java.lang.String itemBuyerEmailGet = null;
        java.lang.String itemSellerNationalityNameGet = null;
        java.lang.String itemSellerPhoneNumGet = null;
        java.lang.String itemBuildingNumGet = null;
        java.lang.String itemNewOwnerNameGet = null;
        java.lang.String itemRequiremntsGet = null;
        java.lang.String itemBuyerPhoneNumGet = null;
        java.lang.String itemNewOwnerPassportNumGet = null;
        java.lang.String itemNewOwnerIdNumGet = null;

        // 0x50000 is bit 16 (item) OR bit 18 (full rebind). After setItem alone the flags are
        // 0x10000: this block runs, but the listener block below does not, because 0x10000 &
        // 0x40000 is 0.
        if ((dirtyFlags & 0x50000L) != 0) {
                // With a null item all twelve locals stay null, and the push step below clears the
                // includes rather than keeping old text.
                if (item != null) {
                    // read item.sellerPhoneNum
                    itemSellerPhoneNumGet = item.getSellerPhoneNum();
                    // read item.communityName
                    itemCommunityNameGet = item.getCommunityName();
                    // read item.requiremnts
                    itemRequiremntsGet = item.getRequiremnts();
                    // read item.unitNum
                    itemUnitNumGet = item.getUnitNum();
                    // read item.buildingNum
                    itemBuildingNumGet = item.getBuildingNum();
                    // read item.newOwnerName
                    itemNewOwnerNameGet = item.getNewOwnerName();
                    // read item.buyerEmail
                    itemBuyerEmailGet = item.getBuyerEmail();
                    // read item.buyerAltPhoneNum
                    itemBuyerAltPhoneNumGet = item.getBuyerAltPhoneNum();
                    // read item.newOwnerPassportNum
                    itemNewOwnerPassportNumGet = item.getNewOwnerPassportNum();
                    // read item.newOwnerIdNum
                    itemNewOwnerIdNumGet = item.getNewOwnerIdNum();
                    // read item.buyerPhoneNum
                    itemBuyerPhoneNumGet = item.getBuyerPhoneNum();
                    // read item.sellerNationalityName
                    itemSellerNationalityNameGet = item.getSellerNationalityName();
                }
        }
        // Runs only on a full rebind, which in practice is the constructor's first pass unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.buildingEditTextLayout.getRoot().setOnClickListener(buildingClickListener);
            // setBindingInverseListener detaches the old listener from the include and attaches
            // the new one; on the first pass the old one is null, so this only adds.
            setBindingInverseListener(this.buildingEditTextLayout, mOldBuildingInputListener, buildingInputListener);
            setBindingInverseListener(this.buyerAlternateMobileNumberEditTextLayout, mOldBuyerAlternateMobileNumberInputListener, buyerAlternateMobileNumberInputListener);
            setBindingInverseListener(this.buyerEmailIdNumberEditTextLayout, mOldBuyerEmailInputListener, buyerEmailInputListener);
            setBindingInverseListener(this.buyerMobileNumberEditTextLayout, mOldBuyerMobileNumberInputListener, buyerMobileNumberInputListener);
            this.buyerPassportEditTextLayout.getRoot().setOnClickListener(buyerPassportClickListener);
            setBindingInverseListener(this.idNumberEditTextLayout, mOldNewOwnerIdNumInputListener, newOwnerIdNumInputListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.nationalityEditTextLayout.getRoot().setOnClickListener(nationalityClickListener);
            setBindingInverseListener(this.nationalityEditTextLayout, mOldNationalityInputListener, nationalityInputListener);
            setBindingInverseListener(this.newOwnerNameEditTextLayout, mOldNewOwnerNameInputListener, newOwnerNameInputListener);
            setBindingInverseListener(this.passNumberEditTextLayout, mOldNewOwnerPassportNumInputListener, newOwnerPassportNumInputListener);
            setBindingInverseListener(this.phoneEditTextLayout, mOldSellerPhoneInputListener, sellerPhoneInputListener);
            setBindingInverseListener(this.reqEditTextLayout, mOldRequirementsInputListener, requirementsInputListener);
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(communityClickListener);
            setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldCommunityNameInputListener, communityNameInputListener);
            this.sellerPassportEditTextLayout.getRoot().setOnClickListener(sellerPassportClickListener);
            this.unitEditTextLayout.getRoot().setOnClickListener(unitClickListener);
            setBindingInverseListener(this.unitEditTextLayout, mOldUnitInputListener, unitInputListener);
        }
        // Same mask as the read step, so values are pushed exactly when they were read; fullName,
        // emailId and both passport attach views get no value here.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.buildingEditTextLayout.setMyInputValue(itemBuildingNumGet);
            this.buyerAlternateMobileNumberEditTextLayout.setMyInputValue(itemBuyerAltPhoneNumGet);
            this.buyerEmailIdNumberEditTextLayout.setMyInputValue(itemBuyerEmailGet);
            this.buyerMobileNumberEditTextLayout.setMyInputValue(itemBuyerPhoneNumGet);
            this.idNumberEditTextLayout.setMyInputValue(itemNewOwnerIdNumGet);
            this.nationalityEditTextLayout.setMyInputValue(itemSellerNationalityNameGet);
            this.newOwnerNameEditTextLayout.setMyInputValue(itemNewOwnerNameGet);
            this.passNumberEditTextLayout.setMyInputValue(itemNewOwnerPassportNumGet);
            this.phoneEditTextLayout.setMyInputValue(itemSellerPhoneNumGet);
            this.reqEditTextLayout.setMyInputValue(itemRequiremntsGet);
            this.selectUnitCommunityNameSpinner.setMyInputValue(itemCommunityNameGet);
            this.unitEditTextLayout.setMyInputValue(itemUnitNumGet);
        }
        // Saved after the listeners are attached, so the next full rebind removes exactly the
        // listeners now on the includes.
        if ((dirtyFlags & 0x40000L) != 0) {
                    this.mOldBuildingInputListener = buildingInputListener;
                    this.mOldBuyerAlternateMobileNumberInputListener = buyerAlternateMobileNumberInputListener;
                    this.mOldBuyerEmailInputListener = buyerEmailInputListener;
                    this.mOldBuyerMobileNumberInputListener = buyerMobileNumberInputListener;
                    this.mOldNewOwnerIdNumInputListener = newOwnerIdNumInputListener;
                    this.mOldNationalityInputListener = nationalityInputListener;
                    this.mOldNewOwnerNameInputListener = newOwnerNameInputListener;
                    this.mOldNewOwnerPassportNumInputListener = newOwnerPassportNumInputListener;
                    this.mOldSellerPhoneInputListener = sellerPhoneInputListener;
                    this.mOldRequirementsInputListener = requirementsInputListener;
                    this.mOldCommunityNameInputListener = communityNameInputListener;
                    this.mOldUnitInputListener = unitInputListener;
        }
        // The includes run after this binding has set their values, so each one renders the new
        // text in this same pass; all sixteen run on every pass.
        executeBindingsOn(fullNameTextLayout);
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(emailIdEditTextLayout);
        executeBindingsOn(nationalityEditTextLayout);
        executeBindingsOn(buildingEditTextLayout);
        executeBindingsOn(unitEditTextLayout);
        executeBindingsOn(phoneEditTextLayout);
        executeBindingsOn(sellerPassportEditTextLayout);
        executeBindingsOn(newOwnerNameEditTextLayout);
        executeBindingsOn(passNumberEditTextLayout);
        executeBindingsOn(idNumberEditTextLayout);
        executeBindingsOn(buyerEmailIdNumberEditTextLayout);
        executeBindingsOn(buyerMobileNumberEditTextLayout);
        executeBindingsOn(buyerAlternateMobileNumberEditTextLayout);
        executeBindingsOn(buyerPassportEditTextLayout);
        executeBindingsOn(reqEditTextLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id with no case
        // does nothing. Every case needs a bound view model, or the click is ignored.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // mItem
                ServiceChargeModel mItem = this.mItem;
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // The current item is passed as it is, so onSubmit can receive null if no item
                    // was bound.
                    mViewModel.onSubmit(mItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Opens the building choice; this is the only effect of a click on the
                    // building include's root.
                    mViewModel.chooseBuildingClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Opens the unit choice.
                    mViewModel.chooseUnitClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Opens the community choice, paired with the spinner's inverse listener that
                    // stores the chosen name.
                    mViewModel.chooseCommunityClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Starts the seller passport file choice; the chosen file does not pass
                    // through this binding.
                    mViewModel.chooseSellerPassportFile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Opens the nationality choice.
                    mViewModel.chooseNationalityClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mViewModel
                ServiceChargeViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull;
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Starts the buyer passport file choice.
                    mViewModel.chooseBuyerPassportFile();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): newOwnerNameEditTextLayout
        flag 1 (0x2L): sellerPassportEditTextLayout
        flag 2 (0x4L): emailIdEditTextLayout
        flag 3 (0x8L): fullNameTextLayout
        flag 4 (0x10L): passNumberEditTextLayout
        flag 5 (0x20L): buildingEditTextLayout
        flag 6 (0x40L): phoneEditTextLayout
        flag 7 (0x80L): nationalityEditTextLayout
        flag 8 (0x100L): unitEditTextLayout
        flag 9 (0x200L): buyerMobileNumberEditTextLayout
        flag 10 (0x400L): selectUnitCommunityNameSpinner
        flag 11 (0x800L): reqEditTextLayout
        flag 12 (0x1000L): idNumberEditTextLayout
        flag 13 (0x2000L): buyerPassportEditTextLayout
        flag 14 (0x4000L): buyerEmailIdNumberEditTextLayout
        flag 15 (0x8000L): buyerAlternateMobileNumberEditTextLayout
        flag 16 (0x10000L): item
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
}
