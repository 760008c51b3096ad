/*
 * Binds the move-in request form layout to a MoveInModel item and a MoveInViewModel, in both
 * directions. The static tables tell mapBindings which of the 87 view slots hold included
 * sub-layouts and which are found by id; the constructor hands those slots to the superclass,
 * links the included bindings and builds ten click listeners. Setters and observed LiveData
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings then takes and clears
 * those bits and, mask by mask, pushes item fields and LiveData booleans into the views, wiring
 * listeners on the first pass and after each invalidateAll. User edits travel back through the
 * inverse listeners into the item or into the view model's LiveData, and clicks go through
 * _internalCallbackOnClick to view model actions.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

/**
 * Implements the click-callback listener interface so that the ten OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with their own id. The view
 * fields and the mItem and mViewModel variables are inherited from FragmentMoveInBinding, since
 * they are used here without being declared. This class holds the dirty bits, the listeners and
 * the binding logic.
 */
public class FragmentMoveInBindingImpl extends FragmentMoveInBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Describes, for each parent view slot, which sub-layouts are included and which slots of the
     * bindings array they land in. mapBindings reads it to create the nested bindings that the
     * private constructor later casts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 38 to 86. These views carry an id but no expression,
     * and this table lets mapBindings still place them in the array that is handed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 87, the same count passed to mapBindings, so every slot index used below (0 to
        // 86) fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        // Includes under view slot 1. The three arrays line up position by position, so the first
        // name, slot 11 and R.layout.my_dialog_spinner describe one include. This call fills 21
        // slots, 11 to 24 and 31 to 37. Reordering one array without the others would put the
        // wrong layout class into a slot, and the casts in the private constructor would then
        // throw.
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 31, 32, 33, 34, 35, 36, 37},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_dialog_spinner, R.layout.my_date_picker_over_flow_title, R.layout.my_date_picker_over_flow_title, R.layout.my_date_picker_over_flow_title, R.layout.my_date_picker_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title});
        // Includes nested under view slot 3, landing in slots 25 to 27. Slot 26 is a date picker
        // placed between two edit-text includes.
        sIncludes.setIncludes(3, 
            new String[] {"my_edit_text_over_flow_title", "my_date_picker_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {25, 26, 27},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_date_picker_over_flow_title, R.layout.my_edit_text_over_flow_title});
        // Includes nested under view slot 4, landing in slots 28 to 30, all three of the edit-text
        // layout.
        sIncludes.setIncludes(4, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {28, 29, 30},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title});
        // Id-only views start at slot 38, right after the last include slot (37), and end at 86.
        // Slots 0 to 10 are located by mapBindings in other ways; slot 0 is the root, as the
        // private constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resident_layout, 38);
        sViewsWithIds.put(R.id.add_resident_button, 39);
        sViewsWithIds.put(R.id.residents_list, 40);
        sViewsWithIds.put(R.id.stuff_layout, 41);
        sViewsWithIds.put(R.id.add_stuff_button, 42);
        sViewsWithIds.put(R.id.stuffs_list, 43);
        sViewsWithIds.put(R.id.booking_service_elevator_check, 44);
        sViewsWithIds.put(R.id.booking_inputs_layout, 45);
        sViewsWithIds.put(R.id.lyt_elevator_spinner, 46);
        sViewsWithIds.put(R.id.elevator_spinner, 47);
        sViewsWithIds.put(R.id.lyt_booking_time_spinner, 48);
        sViewsWithIds.put(R.id.booking_time_spinner, 49);
        sViewsWithIds.put(R.id.lyt_duration_hours_spinner, 50);
        sViewsWithIds.put(R.id.duration_hours_spinner, 51);
        sViewsWithIds.put(R.id.lyt_duration_minutes_spinner, 52);
        sViewsWithIds.put(R.id.duration_minutes_spinner, 53);
        sViewsWithIds.put(R.id.booking_duration_layout, 54);
        sViewsWithIds.put(R.id.booking_hours, 55);
        sViewsWithIds.put(R.id.booking_minutes, 56);
        sViewsWithIds.put(R.id.additional_comments_text_view, 57);
        sViewsWithIds.put(R.id.additional_comments_desc_text_view, 58);
        sViewsWithIds.put(R.id.move_out_intro, 59);
        sViewsWithIds.put(R.id.complete_text_view, 60);
        sViewsWithIds.put(R.id.txt_created_by, 61);
        sViewsWithIds.put(R.id.txt_request_for, 62);
        sViewsWithIds.put(R.id.lyt_status, 63);
        sViewsWithIds.put(R.id.txt_request_status, 64);
        sViewsWithIds.put(R.id.txt_status_value, 65);
        sViewsWithIds.put(R.id.lyt_remarks, 66);
        sViewsWithIds.put(R.id.txt_remarks, 67);
        sViewsWithIds.put(R.id.txt_read_more_less, 68);
        sViewsWithIds.put(R.id.txt_tenant_note, 69);
        sViewsWithIds.put(R.id.txt_title_request_for, 70);
        sViewsWithIds.put(R.id.rad_group_request_for, 71);
        sViewsWithIds.put(R.id.documents_required_text_view, 72);
        sViewsWithIds.put(R.id.only_pdf_text, 73);
        sViewsWithIds.put(R.id.recycler_unknown_files, 74);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 75);
        sViewsWithIds.put(R.id.terms_container, 76);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 77);
        sViewsWithIds.put(R.id.terms_web_view, 78);
        sViewsWithIds.put(R.id.txt_disclaimer, 79);
        sViewsWithIds.put(R.id.lyt_buttons, 80);
        sViewsWithIds.put(R.id.landlord_upload_docs_form_submit_button, 81);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 82);
        sViewsWithIds.put(R.id.lyt_disable, 83);
        sViewsWithIds.put(R.id.btn_show_request_comments, 84);
        sViewsWithIds.put(R.id.txt_lets_talk_comments, 85);
        sViewsWithIds.put(R.id.move_in_progress_bar, 86);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // previously registered inverse listeners of the included layouts
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue101514430;
    /**
     * Each of these holds the inverse listener last attached to one included binding.
     * executeBindings passes it to setBindingInverseListener as the listener to replace, then
     * overwrites it with the current one. They stay null until the first pass that has bit 32 set.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1064913367;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1158153389;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1283634851;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1316416173;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1336597101;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1464678075;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1491350664;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1590103770;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1598311114;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1665563537;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1730388583;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1920572531;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1947832462;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1962728147;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue2054569724;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue391192492;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue406090985;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue412168104;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue42549812;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue444290540;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue537087465;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue585970286;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue742550683;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue867785132;
    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * These ten click listeners are created once in the constructor, each with an id from 1 to 10
     * that _internalCallbackOnClick switches on. Because they are final, executeBindings can
     * attach them again on a later bit-32 pass without creating new objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Bit set of pending work, laid out in the flag mapping at the end of the class. Bits 0 to 29
     * follow the local field ids of onFieldChange, bit 30 is item, bit 31 is viewModel, and bit 32
     * asks for listener wiring. It starts as -1L (all bits), but the constructor's invalidateAll
     * replaces that with bit 32 alone, 0x100000000L. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener shortTermLeasingCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shortTermLeasing.getValue()
            //         is viewModel.shortTermLeasing.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = shortTermLeasingCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;
            // viewModel.shortTermLeasing
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShortTermLeasing = null;

            // Reads mViewModel once and walks the chain with null checks, so with no view model or
            // a null shortTermLeasing LiveData the checkbox state is dropped rather than thrown
            // on. LiveData requires setValue to be called on the main thread.
            if (viewModel != null) {
                viewModelShortTermLeasing = viewModel.getShortTermLeasing();
                if (viewModelShortTermLeasing != null) {
                    // The write reaches the observer registered under id 20, sets bit 0x100000L
                    // and leads to a pass that calls setChecked with the same value. The adapter
                    // leaves the button alone when it already matches, so the round trip stops
                    // there.
                    viewModelShortTermLeasing.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores the negation, because radMe shows !requestForSomeone. For example, checking radMe
     * gives callbackArg_0 true, so requestForSomeone becomes false. The next pass then computes
     * requestForMeValue true and requestForSomeoneValue false, so both buttons agree with the
     * single LiveData.
     */
    private androidx.databinding.InverseBindingListener radMeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.requestForSomeone.getValue()
            //         is viewModel.requestForSomeone.setValue((java.lang.Boolean) !callbackArg_0)
            boolean callbackArg_0 = radMe.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;
            // viewModel.requestForSomeone
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequestForSomeone = null;

            if (viewModel != null) {
                viewModelRequestForSomeone = viewModel.getRequestForSomeone();
                if (viewModelRequestForSomeone != null) {
                    viewModelRequestForSomeone.setValue(!callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores the button state unchanged, because radSomeoneElse shows requestForSomeone directly.
     * Both radio listeners write the same LiveData, so the listener that fires last decides the
     * value. Unchecking radSomeoneElse writes false, the same result radMe's listener gives when
     * radMe is checked.
     */
    private androidx.databinding.InverseBindingListener radSomeoneElseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestForSomeone.getValue()
            //         is viewModel.requestForSomeone.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = radSomeoneElse.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;
            // viewModel.requestForSomeone
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequestForSomeone = null;

            if (viewModel != null) {
                viewModelRequestForSomeone = viewModel.getRequestForSomeone();
                if (viewModelRequestForSomeone != null) {
                    viewModelRequestForSomeone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same shape as the shortTermLeasing listener, but for moveToMyUnitCheck and
     * viewModel.moveToMyOwnUnit. The write comes back through local id 21 and bit 0x200000L to
     * setChecked in executeBindings.
     */
    private androidx.databinding.InverseBindingListener moveToMyUnitCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moveToMyOwnUnit.getValue()
            //         is viewModel.moveToMyOwnUnit.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = moveToMyUnitCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;
            // viewModel.moveToMyOwnUnit
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoveToMyOwnUnit = null;

            if (viewModel != null) {
                viewModelMoveToMyOwnUnit = viewModel.getMoveToMyOwnUnit();
                if (viewModelMoveToMyOwnUnit != null) {
                    viewModelMoveToMyOwnUnit.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Listeners built on PropertyChangedInverseListener are property-change callbacks on an
     * included binding. They run onChange when the include reports the property id given to their
     * constructor. Each one reads the include's getMyInputValue and stores it on mItem. This one
     * writes the community name, and with no item bound the selected text is kept nowhere.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.communityName
            //         is item.setCommunityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = selectUnitCommunityNameSpinner.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            // The item is read at change time, not captured at wiring time, so after setItem the
            // same listener writes into the new item.
            if (item != null) {
                item.setCommunityName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the unit number back into the item. This include is of the dialog-spinner type, as
     * the cast in onFieldChange shows, but its value still returns through getMyInputValue like
     * the text fields.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.unitNum
            //         is item.setUnitNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = unitNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setUnitNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Date includes hand their value back as a String, so the item keeps the move-in date as text
     * in whatever form the include produces. No parsing or validation happens on this path.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener dateMoveInEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.moveInDate
            //         is item.setMoveInDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dateMoveInEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setMoveInDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * String write-back for the move-out date. A click on this include goes to
     * onMoveOutDatePickerClicked through callback id 4, while the value comes back through this
     * listener.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener dateMoveOutEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.moveOutDate
            //         is item.setMoveOutDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dateMoveOutEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setMoveOutDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Lease start date as text. Its click goes to id 5, onStartLeasingDateClicked.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener leaseStartDateEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.startLeasingDate
            //         is item.setStartLeasingDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = leaseStartDateEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setStartLeasingDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Lease end date as text. Its click goes to id 6, onEndLeasingDateClicked.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener leaseEndDateEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.endLeasingDate
            //         is item.setEndLeasingDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = leaseEndDateEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setEndLeasingDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes item.phoneNum. This is a separate field from item.phone, which phoneEditTextLayout
     * writes further down, so the two inputs never overwrite each other.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener phoneNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.phoneNum
            //         is item.setPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = phoneNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setPhoneNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Owner name text goes straight to item.setOwnerName. A null item drops the edit.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener ownerNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.ownerName
            //         is item.setOwnerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ownerNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setOwnerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Tenant name text goes straight to item.setTenantName. A null item drops the edit.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener tenantNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.tenantName
            //         is item.setTenantName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tenantNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setTenantName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pet details text goes straight to item.setPetDetails. A null item drops the edit.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener petDetailsEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.petDetails
            //         is item.setPetDetails((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = petDetailsEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setPetDetails(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Nationality comes from a dialog-spinner include, according to the cast in onFieldChange. Its
     * root click goes to id 7, chooseCountryClicked, and the resulting value is stored here.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener nationalityEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.nationality
            //         is item.setNationality((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = nationalityEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setNationality(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the resident count as a String, exactly as the include gives it. No number parsing or
     * range check happens here, so an empty or non-numeric entry reaches the item unchanged.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener numOfResidentsEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.numberOfResidents
            //         is item.setNumberOfResidents((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = numOfResidentsEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setNumberOfResidents(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Vehicle details text, kept apart from movingVehicleDetails, which has its own include and
     * listener.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener vehicleDetailsEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.vehicleDetails
            //         is item.setVehicleDetails((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = vehicleDetailsEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setVehicleDetails(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pet type text goes to item.setPetType. A null item drops the edit.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener petTypeEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.petType
            //         is item.setPetType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = petTypeEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setPetType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Vaccination date as text. Its click goes to id 8, onVaccinationDatePickerClicked.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener dateVaccinationEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.vaccinationDate
            //         is item.setVaccinationDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dateVaccinationEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setVaccinationDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The include named idNumberEditTextLayout writes item.setPetId, and executeBindings fills it
     * from getPetId. Both directions use petId.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener idNumberEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.petId
            //         is item.setPetId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = idNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setPetId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * movingCompanyNameEditTextLayout writes item.setName on the item itself, not the grantee
     * contact's name. executeBindings reads item.getName back into this include.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener movingCompanyNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = movingCompanyNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Moving vehicle details, stored separately from vehicleDetails.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener movingVehicleDetailsEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.movingVehicleDetails
            //         is item.setMovingVehicleDetails((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = movingVehicleDetailsEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setMovingVehicleDetails(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The include named contactNumberEditTextLayout reads and writes item.contractNumber in both
     * directions.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener contactNumberEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.contractNumber
            //         is item.setContractNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = contactNumberEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setContractNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Free-form additional comment text. It is stored as given, including an empty string.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener additionalCommentEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.additionalComment
            //         is item.setAdditionalComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = additionalCommentEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setAdditionalComment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Email text goes to item.setEmail. The include named emailIdEditTextLayout has no inverse
     * listener in this class and does not write to the item.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.email
            //         is item.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes item.phone, the counterpart of the phoneNum field written by phoneNumEditTextLayout.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener phoneEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.phone
            //         is item.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = phoneEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Grantee fields live on a nested ContactM. The write is skipped when either the item or its
     * granteeContact is null, so typing into these fields changes nothing until the item carries a
     * contact object.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener nameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.granteeContact.name
            //         is item.granteeContact.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = nameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;
            // item.granteeContact
            com.calsavia.socienta.model.ContactM itemGranteeContact = null;

            if (item != null) {
                itemGranteeContact = item.getGranteeContact();
                if (itemGranteeContact != null) {
                    itemGranteeContact.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Grantee middle name, with the same two-level null guard as the name listener above.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener middleNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.granteeContact.middleName
            //         is item.granteeContact.setMiddleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = middleNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;
            // item.granteeContact
            com.calsavia.socienta.model.ContactM itemGranteeContact = null;

            if (item != null) {
                itemGranteeContact = item.getGranteeContact();
                if (itemGranteeContact != null) {
                    itemGranteeContact.setMiddleName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Grantee surname, with the same two-level null guard on item and granteeContact.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener surnameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.granteeContact.surname
            //         is item.granteeContact.setSurname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = surnameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;
            // item.granteeContact
            com.calsavia.socienta.model.ContactM itemGranteeContact = null;

            if (item != null) {
                itemGranteeContact = item.getGranteeContact();
                if (itemGranteeContact != null) {
                    itemGranteeContact.setSurname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checkbox state into item.setAgree. This class registers no observer on the item,
     * so the checkbox is refreshed from the item only on a pass with bit 30 or bit 32.
     */
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.agree
            //         is item.setAgree((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheck.isChecked();
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.MoveInModel item = mItem;

            if (item != null) {
                item.setAgree(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and returns 87 entries, using sIncludes for the
     * included layouts and sViewsWithIds for id-only views. The private constructor then takes
     * each entry by index.
     */
    public FragmentMoveInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private FragmentMoveInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 is the number of local field ids this binding can observe, matching cases 0 to 29
        // in onFieldChange. The casts that follow must agree with the layout types in sIncludes,
        // otherwise inflation fails with ClassCastException.
        super(bindingComponent, root, 30
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[42]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[55]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.EditText) bindings[56]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[84]
            , (android.widget.TextView) bindings[60]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[30]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[13]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[14]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[72]
            , (android.widget.AutoCompleteTextView) bindings[51]
            , (android.widget.AutoCompleteTextView) bindings[53]
            , (android.widget.AutoCompleteTextView) bindings[47]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[32]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[20]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[27]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[37]
            , (android.widget.Button) bindings[81]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[16]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.FrameLayout) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[35]
            , (android.widget.ProgressBar) bindings[86]
            , (android.widget.TextView) bindings[59]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[28]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[29]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[34]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[22]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[23]
            , (android.widget.TextView) bindings[73]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[18]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[25]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[33]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[17]
            , (android.widget.RadioGroup) bindings[71]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[11]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[36]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[19]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.webkit.WebView) bindings[78]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[12]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[24]
            );
        // setContainedBinding makes this binding the parent of each include, so the library routes
        // a child's rebind request through this binding.
        setContainedBinding(this.additionalCommentEditTextLayout);
        // Clears the binding tags that mapBindings used to find these views, since the views are
        // now held as fields.
        this.agreeCheck.setTag(null);
        this.btnEdit.setTag(null);
        setContainedBinding(this.contactNumberEditTextLayout);
        setContainedBinding(this.dateMoveInEditTextLayout);
        setContainedBinding(this.dateMoveOutEditTextLayout);
        setContainedBinding(this.dateVaccinationEditTextLayout);
        this.deleteRequestBtn.setTag(null);
        setContainedBinding(this.emailEditTextLayout);
        setContainedBinding(this.emailIdEditTextLayout);
        setContainedBinding(this.idNumberEditTextLayout);
        setContainedBinding(this.jopdEditTextLayout);
        setContainedBinding(this.leaseEndDateEditTextLayout);
        setContainedBinding(this.leaseStartDateEditTextLayout);
        // Slot 0 is the layout root. It is the only view kept in a field of this class rather than
        // one inherited from the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.middleNameEditTextLayout);
        this.moveToMyUnitCheck.setTag(null);
        this.movingCompanyLayout.setTag(null);
        setContainedBinding(this.movingCompanyNameEditTextLayout);
        setContainedBinding(this.movingVehicleDetailsEditTextLayout);
        setContainedBinding(this.nameEditTextLayout);
        setContainedBinding(this.nationalityEditTextLayout);
        setContainedBinding(this.numOfResidentsEditTextLayout);
        setContainedBinding(this.ownerNameEditTextLayout);
        setContainedBinding(this.petDetailsEditTextLayout);
        this.petDetailsLayout.setTag(null);
        setContainedBinding(this.petTypeEditTextLayout);
        setContainedBinding(this.phoneEditTextLayout);
        setContainedBinding(this.phoneNumEditTextLayout);
        this.radMe.setTag(null);
        this.radSomeoneElse.setTag(null);
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        this.shortTermLeasingCheck.setTag(null);
        setContainedBinding(this.surnameEditTextLayout);
        setContainedBinding(this.tenantNameEditTextLayout);
        setContainedBinding(this.unitNumEditTextLayout);
        setContainedBinding(this.vehicleDetailsEditTextLayout);
        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback108 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
        // The pairs here fix the click ids: mCallback102 gets 1, mCallback103 gets 2, and so on up
        // to mCallback111 with 10. executeBindings decides which view receives which listener, and
        // _internalCallbackOnClick decides what each id does.
        mCallback109 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 8);
        mCallback106 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback110 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 9);
        mCallback107 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        mCallback111 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 10);
        mCallback104 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Sets bit 32 and requests the first rebind, so listener wiring and the first value push
        // both happen in the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by bit 32
                // alone. That is enough because every mask in executeBindings contains bit 32, so
                // the pass rereads item, view model and all three LiveData values anyway.
                mDirtyFlags = 0x100000000L;
        }
        // Each include is invalidated on its own, because its pending work is tracked in its own
        // flags and not in this binding's mDirtyFlags.
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        dateMoveInEditTextLayout.invalidateAll();
        dateMoveOutEditTextLayout.invalidateAll();
        leaseStartDateEditTextLayout.invalidateAll();
        leaseEndDateEditTextLayout.invalidateAll();
        phoneNumEditTextLayout.invalidateAll();
        ownerNameEditTextLayout.invalidateAll();
        tenantNameEditTextLayout.invalidateAll();
        emailIdEditTextLayout.invalidateAll();
        petDetailsEditTextLayout.invalidateAll();
        nationalityEditTextLayout.invalidateAll();
        numOfResidentsEditTextLayout.invalidateAll();
        vehicleDetailsEditTextLayout.invalidateAll();
        petTypeEditTextLayout.invalidateAll();
        dateVaccinationEditTextLayout.invalidateAll();
        idNumberEditTextLayout.invalidateAll();
        movingCompanyNameEditTextLayout.invalidateAll();
        movingVehicleDetailsEditTextLayout.invalidateAll();
        contactNumberEditTextLayout.invalidateAll();
        additionalCommentEditTextLayout.invalidateAll();
        emailEditTextLayout.invalidateAll();
        phoneEditTextLayout.invalidateAll();
        nameEditTextLayout.invalidateAll();
        middleNameEditTextLayout.invalidateAll();
        surnameEditTextLayout.invalidateAll();
        jopdEditTextLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the next frame fold into a single pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any of its 27 includes has work. Own bits
            // are checked first under the lock, then each include in order, and false comes back
            // only when all of them are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectUnitCommunityNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (unitNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (dateMoveInEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (dateMoveOutEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (leaseStartDateEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (leaseEndDateEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (ownerNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tenantNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emailIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (petDetailsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nationalityEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (numOfResidentsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (vehicleDetailsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (petTypeEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (dateVaccinationEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (idNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (movingCompanyNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (movingVehicleDetailsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (contactNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (additionalCommentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emailEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (middleNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (surnameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (jopdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter for variables chosen by id. Id 17 goes to setItem and id 38 to setViewModel, and any
     * other id returns false so the caller can tell this layout has no such variable. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: item
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.MoveInModel) variable);
        }
        // 38: viewModel
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.move_in.MoveInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.MoveInModel Item) {
        // Any item, null included, is accepted. A null item makes the next pass push null into
        // every text include and false into agreeCheck, which clears the form.
        this.mItem = Item;
        synchronized(this) {
            // Bit 30 (0x40000000L) sits in mask 0x140000000L, so the next pass rereads every item
            // field. It is in none of the LiveData masks, so the view model is not touched.
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding that variable 17, the item, changed. This is the same id
        // that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.move_in.MoveInViewModel ViewModel) {
        // Click handlers read mViewModel at click time, so they use the new view model at once.
        // The checkboxes and radio buttons change only after the requested pass runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 31 (0x80000000L) is in every LiveData mask, so the next pass rereads all three
            // LiveData objects, moves the observers to the new ones and resets both checkboxes and
            // both radio buttons.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner, the LiveData registrations made in executeBindings do not
        // deliver changes. Passing the owner to every include gives their own LiveData bindings
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateMoveInEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateMoveOutEditTextLayout.setLifecycleOwner(lifecycleOwner);
        leaseStartDateEditTextLayout.setLifecycleOwner(lifecycleOwner);
        leaseEndDateEditTextLayout.setLifecycleOwner(lifecycleOwner);
        phoneNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        ownerNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tenantNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emailIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        petDetailsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nationalityEditTextLayout.setLifecycleOwner(lifecycleOwner);
        numOfResidentsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        vehicleDetailsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        petTypeEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateVaccinationEditTextLayout.setLifecycleOwner(lifecycleOwner);
        idNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        movingCompanyNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        movingVehicleDetailsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        contactNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        additionalCommentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emailEditTextLayout.setLifecycleOwner(lifecycleOwner);
        phoneEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        middleNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        surnameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        jopdEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when something observed under a local field id changes. The id picks a handler,
        // which sets that id's bit from the flag mapping when fieldId is 0 and reports whether it
        // did. Ids 13, 20 and 21 are the three view-model LiveData registered in executeBindings,
        // and the other ids name included bindings. Returning false, for an unknown id or another
        // fieldId, asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJopdEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeLeaseStartDateEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeMovingVehicleDetailsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeEmailEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeEmailIdEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeNumOfResidentsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangePhoneEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 8 :
                return onChangeContactNumberEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 9 :
                return onChangeDateMoveOutEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 10 :
                return onChangeNationalityEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 11 :
                return onChangeVehicleDetailsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 12 :
                return onChangeTenantNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 13 :
                // Case 13 matches the id passed to updateLiveDataRegistration for
                // requestForSomeone. A new value sets bit 0x2000L, and mask 0x180002000L then
                // updates both radio buttons.
                return onChangeViewModelRequestForSomeone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 15 :
                return onChangeIdNumberEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 16 :
                return onChangeSurnameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 17 :
                return onChangeMovingCompanyNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 18 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 19 :
                return onChangeDateMoveInEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 20 :
                // Cases 20 and 21 match the registrations for shortTermLeasing and
                // moveToMyOwnUnit, feeding masks 0x180100000L and 0x180200000L.
                return onChangeViewModelShortTermLeasing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelMoveToMyOwnUnit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeLeaseEndDateEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 23 :
                return onChangeDateVaccinationEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 24 :
                return onChangeMiddleNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 25 :
                return onChangeOwnerNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 26 :
                return onChangePetDetailsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 27 :
                return onChangeAdditionalCommentEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 28 :
                return onChangePetTypeEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 29 :
                return onChangePhoneNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        // Ids outside 0 to 29 are not observed by this binding, so they are ignored.
        return false;
    }
    /**
     * Every handler below follows one pattern. fieldId 0 stands for a change to the whole object,
     * so the handler ORs in its bit under the lock and returns true, while any other fieldId is
     * ignored with false. For an include bit like this one (0x1L), executeBindings has no branch
     * of its own. The bit still makes hasPendingBindings true, and the pass that follows runs
     * executeBindingsOn on every include.
     */
    private boolean onChangeJopdEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding JopdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaseStartDateEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding LeaseStartDateEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingVehicleDetailsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MovingVehicleDetailsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailIdEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding NameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumOfResidentsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding NumOfResidentsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PhoneEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactNumberEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ContactNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateMoveOutEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateMoveOutEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cast is to MyDialogSpinnerBinding, the same include type used for the community and unit
     * spinners. An object of another type fails at the cast before fieldId is checked.
     */
    private boolean onChangeNationalityEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding NationalityEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleDetailsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding VehicleDetailsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenantNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding TenantNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000L). It is the only bit besides 31 and 32 that makes the radio-button
     * branch of executeBindings run.
     */
    private boolean onChangeViewModelRequestForSomeone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRequestForSomeone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdNumberEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding IdNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurnameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding SurnameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingCompanyNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MovingCompanyNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The unit include is also a dialog spinner, and its bit 18 (0x40000L) has no branch of its
     * own in executeBindings.
     */
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateMoveInEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateMoveInEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000L). This is the only path that refreshes shortTermLeasingCheck without
     * a view-model change or invalidateAll.
     */
    private boolean onChangeViewModelShortTermLeasing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShortTermLeasing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000L) for moveToMyOwnUnit, which mask 0x180200000L checks in both the read
     * and the setChecked step.
     */
    private boolean onChangeViewModelMoveToMyOwnUnit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoveToMyOwnUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaseEndDateEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding LeaseEndDateEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateVaccinationEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateVaccinationEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MiddleNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding OwnerNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePetDetailsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PetDetailsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalCommentEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding AdditionalCommentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePetTypeEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PetTypeEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PhoneNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears mDirtyFlags under the lock, so a change that
     * arrives during the pass sets fresh bits and causes another pass instead of being lost. Masks
     * then select the work: item fields, the three LiveData booleans, listener wiring (bit 32
     * only) and, last, each include's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem and mViewModel are read once into locals, so the whole pass works on one pair even
        // if a setter runs meanwhile.
        com.calsavia.socienta.model.MoveInModel item = mItem;
        com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;
        // These null defaults are what the includes receive when the item or its granteeContact is
        // missing, so each such field is set to null.
        java.lang.String ownerName = null;
        java.lang.String phone = null;
        java.lang.String petId = null;
        java.lang.String tenantName = null;
        java.lang.String moveInDate = null;
        java.lang.String unitNum = null;
        java.lang.String vaccinationDate = null;
        java.lang.String startLeasingDate = null;
        java.lang.String petDetails = null;
        java.lang.String email = null;
        java.lang.String numberOfResidents = null;
        java.lang.String phoneNum = null;
        java.lang.String nationality = null;
        boolean agree = false;
        java.lang.String communityName = null;
        java.lang.String moveOutDate = null;
        java.lang.String contractNumber = null;
        java.lang.String endLeasingDate = null;
        java.lang.String petType = null;
        com.calsavia.socienta.model.ContactM granteeContact = null;
        java.lang.String vehicleDetails = null;
        java.lang.String additionalComment = null;
        java.lang.String name = null;
        java.lang.String movingVehicleDetails = null;
        java.lang.String middleName = null;
        java.lang.String surname = null;
        java.lang.String granteeContactName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequestForSomeone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShortTermLeasing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoveToMyOwnUnit = null;
        // Boolean defaults for a missing view model or LiveData. A pass with no view model shows
        // both checkboxes unchecked and radMe checked, because requestForMeValue becomes !false.
        boolean requestForSomeoneValue = false;
        boolean requestForMeValue = false;
        boolean viewModelShortTermLeasingValue = false;
        boolean viewModelMoveToMyOwnUnitValue = false;

        // Bit 30 or bit 32. For example, after setItem alone dirtyFlags is 0x40000000L, and
        // 0x40000000L & 0x140000000L is nonzero, so every item getter runs. All three LiveData
        // masks then give zero.
        if ((dirtyFlags & 0x140000000L) != 0) {

            if (item != null) {
                ownerName = item.getOwnerName();
                phone = item.getPhone();
                petId = item.getPetId();
                tenantName = item.getTenantName();
                moveInDate = item.getMoveInDate();
                unitNum = item.getUnitNum();
                vaccinationDate = item.getVaccinationDate();
                startLeasingDate = item.getStartLeasingDate();
                petDetails = item.getPetDetails();
                email = item.getEmail();
                numberOfResidents = item.getNumberOfResidents();
                phoneNum = item.getPhoneNum();
                nationality = item.getNationality();
                agree = item.getAgree();
                communityName = item.getCommunityName();
                moveOutDate = item.getMoveOutDate();
                contractNumber = item.getContractNumber();
                endLeasingDate = item.getEndLeasingDate();
                petType = item.getPetType();
                granteeContact = item.getGranteeContact();
                vehicleDetails = item.getVehicleDetails();
                additionalComment = item.getAdditionalComment();
                name = item.getName();
                movingVehicleDetails = item.getMovingVehicleDetails();
            }
            // granteeContact is only set inside the item branch, so with a null item or a null
            // contact the three name parts stay null.
            if (granteeContact != null) {
                middleName = granteeContact.getMiddleName();
                surname = granteeContact.getSurname();
                granteeContactName = granteeContact.getName();
            }
        }
        // Outer gate for all three LiveData reads, combining bits 31, 32, 13, 20 and 21. Each
        // inner mask adds just one LiveData's bit, so a change to one LiveData rereads only that
        // one.
        if ((dirtyFlags & 0x180302000L) != 0) {

            // requestForSomeone branch: bits 31, 32 and 13.
            if ((dirtyFlags & 0x180002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestForSomeone
                        viewModelRequestForSomeone = viewModel.getRequestForSomeone();
                    }
                    // Registers an observer on the current LiveData under id 13, replacing any
                    // earlier registration under that id. After a view-model switch the old
                    // LiveData therefore stops causing rebinds, and passing null only drops the
                    // registration. safeUnbox then turns a null LiveData or a null value into
                    // false.
                    updateLiveDataRegistration(13, viewModelRequestForSomeone);

                    // read viewModel.requestForSomeone.getValue()
                    requestForSomeoneValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestForSomeone != null ? viewModelRequestForSomeone.getValue() : null);

                    // read !viewModel.requestForSomeone.getValue()
                    requestForMeValue = !requestForSomeoneValue;
                }
            // shortTermLeasing branch: bits 31, 32 and 20. For example, when a new value arrives,
            // case 20 sets 0x100000L, this mask and the outer one match, and the other two inner
            // masks give zero.
            if ((dirtyFlags & 0x180100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shortTermLeasing
                        viewModelShortTermLeasing = viewModel.getShortTermLeasing();
                    }
                    // Registered under id 20, which onFieldChange maps back to bit 0x100000L.
                    updateLiveDataRegistration(20, viewModelShortTermLeasing);

                    // read viewModel.shortTermLeasing.getValue()
                    viewModelShortTermLeasingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShortTermLeasing != null ? viewModelShortTermLeasing.getValue() : null);
                }
            // moveToMyOwnUnit branch: bits 31, 32 and 21 (0x200000L). It is registered under id 21
            // just below.
            if ((dirtyFlags & 0x180200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moveToMyOwnUnit
                        viewModelMoveToMyOwnUnit = viewModel.getMoveToMyOwnUnit();
                    }
                    updateLiveDataRegistration(21, viewModelMoveToMyOwnUnit);

                    // read viewModel.moveToMyOwnUnit.getValue()
                    viewModelMoveToMyOwnUnitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoveToMyOwnUnit != null ? viewModelMoveToMyOwnUnit.getValue() : null);
                }
        }
        // Same mask as the item read above, so values are pushed only in a pass that just read
        // them. In other passes the includes keep whatever they last received.
        if ((dirtyFlags & 0x140000000L) != 0) {
            this.additionalCommentEditTextLayout.setMyInputValue(additionalComment);
            // agreeCheck is the only plain view fed from the item. Every other item field goes to
            // an include through setMyInputValue.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, agree);
            this.contactNumberEditTextLayout.setMyInputValue(contractNumber);
            this.dateMoveInEditTextLayout.setMyInputValue(moveInDate);
            this.dateMoveOutEditTextLayout.setMyInputValue(moveOutDate);
            this.dateVaccinationEditTextLayout.setMyInputValue(vaccinationDate);
            this.emailEditTextLayout.setMyInputValue(email);
            this.idNumberEditTextLayout.setMyInputValue(petId);
            this.leaseEndDateEditTextLayout.setMyInputValue(endLeasingDate);
            this.leaseStartDateEditTextLayout.setMyInputValue(startLeasingDate);
            this.middleNameEditTextLayout.setMyInputValue(middleName);
            this.movingCompanyNameEditTextLayout.setMyInputValue(name);
            this.movingVehicleDetailsEditTextLayout.setMyInputValue(movingVehicleDetails);
            // nameEditTextLayout shows the grantee contact's name, while
            // movingCompanyNameEditTextLayout shows item.name. They are different fields.
            this.nameEditTextLayout.setMyInputValue(granteeContactName);
            this.nationalityEditTextLayout.setMyInputValue(nationality);
            this.numOfResidentsEditTextLayout.setMyInputValue(numberOfResidents);
            this.ownerNameEditTextLayout.setMyInputValue(ownerName);
            this.petDetailsEditTextLayout.setMyInputValue(petDetails);
            this.petTypeEditTextLayout.setMyInputValue(petType);
            this.phoneEditTextLayout.setMyInputValue(phone);
            this.phoneNumEditTextLayout.setMyInputValue(phoneNum);
            this.selectUnitCommunityNameSpinner.setMyInputValue(communityName);
            this.surnameEditTextLayout.setMyInputValue(surname);
            this.tenantNameEditTextLayout.setMyInputValue(tenantName);
            this.unitNumEditTextLayout.setMyInputValue(unitNum);
            this.vehicleDetailsEditTextLayout.setMyInputValue(vehicleDetails);
        }
        // Bit 32 alone. It is set by invalidateAll and never by setters or observers, so listener
        // wiring runs on the first pass and again only after an invalidateAll.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // setBindingInverseListener gets the previous listener, null on the first pass, and
            // the current one, so the old one can be taken off before the new one goes on. The
            // stored old fields are updated at the end of this pass.
            setBindingInverseListener(this.additionalCommentEditTextLayout, this.mOldEventMyInputValue1064913367, additionalCommentEditTextLayoutmyInputValue);
            // The adapter gets null for a plain checked-change listener and the inverse listener
            // as the attribute-changed hook, so user toggles write back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, agreeCheckandroidCheckedAttrChanged);
            // btnEdit fires id 9, which hands the current item to viewModel.onSubmit.
            this.btnEdit.setOnClickListener(mCallback110);
            setBindingInverseListener(this.contactNumberEditTextLayout, this.mOldEventMyInputValue742550683, contactNumberEditTextLayoutmyInputValue);
            // Click listeners for includes go on their root view, so a tap anywhere on the move-in
            // date include fires id 3, onMoveInDatePickerClicked.
            this.dateMoveInEditTextLayout.getRoot().setOnClickListener(mCallback104);
            setBindingInverseListener(this.dateMoveInEditTextLayout, this.mOldEventMyInputValue1920572531, dateMoveInEditTextLayoutmyInputValue);
            this.dateMoveOutEditTextLayout.getRoot().setOnClickListener(mCallback105);
            setBindingInverseListener(this.dateMoveOutEditTextLayout, this.mOldEventMyInputValue444290540, dateMoveOutEditTextLayoutmyInputValue);
            this.dateVaccinationEditTextLayout.getRoot().setOnClickListener(mCallback109);
            setBindingInverseListener(this.dateVaccinationEditTextLayout, this.mOldEventMyInputValue412168104, dateVaccinationEditTextLayoutmyInputValue);
            this.deleteRequestBtn.setOnClickListener(mCallback111);
            setBindingInverseListener(this.emailEditTextLayout, this.mOldEventMyInputValue585970286, emailEditTextLayoutmyInputValue);
            setBindingInverseListener(this.idNumberEditTextLayout, this.mOldEventMyInputValue1947832462, idNumberEditTextLayoutmyInputValue);
            this.leaseEndDateEditTextLayout.getRoot().setOnClickListener(mCallback107);
            setBindingInverseListener(this.leaseEndDateEditTextLayout, this.mOldEventMyInputValue391192492, leaseEndDateEditTextLayoutmyInputValue);
            this.leaseStartDateEditTextLayout.getRoot().setOnClickListener(mCallback106);
            setBindingInverseListener(this.leaseStartDateEditTextLayout, this.mOldEventMyInputValue42549812, leaseStartDateEditTextLayoutmyInputValue);
            setBindingInverseListener(this.middleNameEditTextLayout, this.mOldEventMyInputValue1158153389, middleNameEditTextLayoutmyInputValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.moveToMyUnitCheck, null, moveToMyUnitCheckandroidCheckedAttrChanged);
            setBindingInverseListener(this.movingCompanyNameEditTextLayout, this.mOldEventMyInputValue1316416173, movingCompanyNameEditTextLayoutmyInputValue);
            setBindingInverseListener(this.movingVehicleDetailsEditTextLayout, this.mOldEventMyInputValue1730388583, movingVehicleDetailsEditTextLayoutmyInputValue);
            setBindingInverseListener(this.nameEditTextLayout, this.mOldEventMyInputValue1598311114, nameEditTextLayoutmyInputValue);
            // The nationality include's root fires id 7, chooseCountryClicked.
            this.nationalityEditTextLayout.getRoot().setOnClickListener(mCallback108);
            setBindingInverseListener(this.nationalityEditTextLayout, this.mOldEventMyInputValue1464678075, nationalityEditTextLayoutmyInputValue);
            setBindingInverseListener(this.numOfResidentsEditTextLayout, this.mOldEventMyInputValue1590103770, numOfResidentsEditTextLayoutmyInputValue);
            setBindingInverseListener(this.ownerNameEditTextLayout, this.mOldEventMyInputValue101514430, ownerNameEditTextLayoutmyInputValue);
            setBindingInverseListener(this.petDetailsEditTextLayout, this.mOldEventMyInputValue1283634851, petDetailsEditTextLayoutmyInputValue);
            setBindingInverseListener(this.petTypeEditTextLayout, this.mOldEventMyInputValue406090985, petTypeEditTextLayoutmyInputValue);
            setBindingInverseListener(this.phoneEditTextLayout, this.mOldEventMyInputValue2054569724, phoneEditTextLayoutmyInputValue);
            setBindingInverseListener(this.phoneNumEditTextLayout, this.mOldEventMyInputValue1665563537, phoneNumEditTextLayoutmyInputValue);
            // radMe and radSomeoneElse each get their own inverse listener, but both feed
            // requestForSomeone, radMe's one negated.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radMe, null, radMeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radSomeoneElse, null, radSomeoneElseandroidCheckedAttrChanged);
            // The community spinner's root fires id 1, chooseCommunityClicked.
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback102);
            setBindingInverseListener(this.selectUnitCommunityNameSpinner, this.mOldEventMyInputValue1962728147, selectUnitCommunityNameSpinnermyInputValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shortTermLeasingCheck, null, shortTermLeasingCheckandroidCheckedAttrChanged);
            setBindingInverseListener(this.surnameEditTextLayout, this.mOldEventMyInputValue1336597101, surnameEditTextLayoutmyInputValue);
            setBindingInverseListener(this.tenantNameEditTextLayout, this.mOldEventMyInputValue537087465, tenantNameEditTextLayoutmyInputValue);
            // The unit spinner's root fires id 2, chooseUnitClicked.
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback103);
            setBindingInverseListener(this.unitNumEditTextLayout, this.mOldEventMyInputValue1491350664, unitNumEditTextLayoutmyInputValue);
            setBindingInverseListener(this.vehicleDetailsEditTextLayout, this.mOldEventMyInputValue867785132, vehicleDetailsEditTextLayoutmyInputValue);
        }
        // Pushed under the same mask used to read the value. If setChecked changes the button, its
        // inverse listener writes the same value back, and the next pass finds the button already
        // matching and stops.
        if ((dirtyFlags & 0x180200000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.moveToMyUnitCheck, viewModelMoveToMyOwnUnitValue);
        }
        // Both radio buttons come from one LiveData. With requestForSomeone true, radMe gets false
        // and radSomeoneElse true; with it false or null, the reverse.
        if ((dirtyFlags & 0x180002000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radMe, requestForMeValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radSomeoneElse, requestForSomeoneValue);
        }
        // shortTermLeasingCheck follows its LiveData, and a missing view model or value leaves it
        // unchecked.
        if ((dirtyFlags & 0x180100000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shortTermLeasingCheck, viewModelShortTermLeasingValue);
        }
        // Records the listeners just wired so that the next bit-32 pass can remove them. This
        // comes after the wiring, so during that wiring the fields still held the earlier
        // listeners.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.mOldEventMyInputValue1064913367 = additionalCommentEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue742550683 = contactNumberEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1920572531 = dateMoveInEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue444290540 = dateMoveOutEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue412168104 = dateVaccinationEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue585970286 = emailEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1947832462 = idNumberEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue391192492 = leaseEndDateEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue42549812 = leaseStartDateEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1158153389 = middleNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1316416173 = movingCompanyNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1730388583 = movingVehicleDetailsEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1598311114 = nameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1464678075 = nationalityEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1590103770 = numOfResidentsEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue101514430 = ownerNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1283634851 = petDetailsEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue406090985 = petTypeEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue2054569724 = phoneEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1665563537 = phoneNumEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1962728147 = selectUnitCommunityNameSpinnermyInputValue;
            this.mOldEventMyInputValue1336597101 = surnameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue537087465 = tenantNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1491350664 = unitNumEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue867785132 = vehicleDetailsEditTextLayoutmyInputValue;
        }
        // Runs on every pass whatever bits were set, so each include runs its own pending work
        // after this binding has set its values above. This step also covers the include bits that
        // have no branch of their own.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(dateMoveInEditTextLayout);
        executeBindingsOn(dateMoveOutEditTextLayout);
        executeBindingsOn(leaseStartDateEditTextLayout);
        executeBindingsOn(leaseEndDateEditTextLayout);
        executeBindingsOn(phoneNumEditTextLayout);
        executeBindingsOn(ownerNameEditTextLayout);
        executeBindingsOn(tenantNameEditTextLayout);
        executeBindingsOn(emailIdEditTextLayout);
        executeBindingsOn(petDetailsEditTextLayout);
        executeBindingsOn(nationalityEditTextLayout);
        executeBindingsOn(numOfResidentsEditTextLayout);
        executeBindingsOn(vehicleDetailsEditTextLayout);
        executeBindingsOn(petTypeEditTextLayout);
        executeBindingsOn(dateVaccinationEditTextLayout);
        executeBindingsOn(idNumberEditTextLayout);
        executeBindingsOn(movingCompanyNameEditTextLayout);
        executeBindingsOn(movingVehicleDetailsEditTextLayout);
        executeBindingsOn(contactNumberEditTextLayout);
        executeBindingsOn(additionalCommentEditTextLayout);
        executeBindingsOn(emailEditTextLayout);
        executeBindingsOn(phoneEditTextLayout);
        executeBindingsOn(nameEditTextLayout);
        executeBindingsOn(middleNameEditTextLayout);
        executeBindingsOn(surnameEditTextLayout);
        executeBindingsOn(jopdEditTextLayout);
    }

    /**
     * Receives every click from the ten OnClickListener objects, with sourceId being the id each
     * was built with. The view model is read at click time, and with none bound every case does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.chooseCommunityClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            // Cases 3 to 6 and 8 only start a date-picker action in the view model. This method
            // writes no value into the item.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onMoveInDatePickerClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onMoveOutDatePickerClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onStartLeasingDateClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onEndLeasingDateClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.chooseCountryClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onVaccinationDatePickerClicked();
                }
                break;
            }
            // Submit passes the current mItem, which is null when no item is bound. Only the view
            // model is null-checked, so a null item reaches onSubmit as is.
            case 9: {
                // localize variables for thread safety
                // item
                com.calsavia.socienta.model.MoveInModel item = mItem;
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onSubmit(item);
                }
                break;
            }
            // Id 10 comes from deleteRequestBtn and only calls onDeleteRequestClicked. The item is
            // not passed.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_in.MoveInViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onDeleteRequestClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): jopdEditTextLayout
        flag 1 (0x2L): leaseStartDateEditTextLayout
        flag 2 (0x4L): movingVehicleDetailsEditTextLayout
        flag 3 (0x8L): emailEditTextLayout
        flag 4 (0x10L): emailIdEditTextLayout
        flag 5 (0x20L): nameEditTextLayout
        flag 6 (0x40L): numOfResidentsEditTextLayout
        flag 7 (0x80L): phoneEditTextLayout
        flag 8 (0x100L): contactNumberEditTextLayout
        flag 9 (0x200L): dateMoveOutEditTextLayout
        flag 10 (0x400L): nationalityEditTextLayout
        flag 11 (0x800L): vehicleDetailsEditTextLayout
        flag 12 (0x1000L): tenantNameEditTextLayout
        flag 13 (0x2000L): viewModel.requestForSomeone
        flag 14 (0x4000L): selectUnitCommunityNameSpinner
        flag 15 (0x8000L): idNumberEditTextLayout
        flag 16 (0x10000L): surnameEditTextLayout
        flag 17 (0x20000L): movingCompanyNameEditTextLayout
        flag 18 (0x40000L): unitNumEditTextLayout
        flag 19 (0x80000L): dateMoveInEditTextLayout
        flag 20 (0x100000L): viewModel.shortTermLeasing
        flag 21 (0x200000L): viewModel.moveToMyOwnUnit
        flag 22 (0x400000L): leaseEndDateEditTextLayout
        flag 23 (0x800000L): dateVaccinationEditTextLayout
        flag 24 (0x1000000L): middleNameEditTextLayout
        flag 25 (0x2000000L): ownerNameEditTextLayout
        flag 26 (0x4000000L): petDetailsEditTextLayout
        flag 27 (0x8000000L): additionalCommentEditTextLayout
        flag 28 (0x10000000L): petTypeEditTextLayout
        flag 29 (0x20000000L): phoneNumEditTextLayout
        flag 30 (0x40000000L): item
        flag 31 (0x80000000L): viewModel
        flag 32 (0x100000000L): null
    flag mapping end*/
}
