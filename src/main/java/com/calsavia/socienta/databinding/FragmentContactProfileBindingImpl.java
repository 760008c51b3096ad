/*
 * Binds a contact profile form to a ContactProfileModel in both directions. executeBindings copies
 * the model's image URL, names, date of birth, tax registration and trade licence number into the
 * image view and the included input layouts. Seven inverse listeners write each edited input value
 * back into the same model. One long bitmask, mDirtyFlags, is the shared state: setItem,
 * invalidateAll and the per-include change handlers set bits under a lock, and executeBindings
 * takes and clears them to choose which work to redo. The eleven included layouts are registered
 * as contained bindings, and invalidation, pending checks, lifecycle owner and execution are
 * forwarded to each of them.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

/**
 * Concrete binding for the contact profile fragment; the view and include fields it assigns and
 * reads, such as imageView and profileNameEditText, are declared by FragmentContactProfileBinding.
 */
public class FragmentContactProfileBindingImpl extends FragmentContactProfileBinding  {

    /**
     * Describes which layouts are included and at which slots of the 30-entry bindings array they
     * land.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count, and it matches the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The includes live inside the view at slot 1 (mboundView1) and take slots 3 to 13 in
        // array order. For example, the sixth entry, my_dialog_spinner, goes to slot 8, which the
        // constructor casts to MyDialogSpinnerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_date_picker_over_flow_title", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_date_picker_over_flow_title, R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title});
        // Maps ids of views that have no binding expressions to fixed slots 14 to 29, so
        // mapBindings can still place them in the array. For example, R.id.add_address goes to
        // slot 28, the first view handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 14);
        sViewsWithIds.put(R.id.edit_image_fab, 15);
        sViewsWithIds.put(R.id.profile_name, 16);
        sViewsWithIds.put(R.id.profile_emails_section_layout, 17);
        sViewsWithIds.put(R.id.profile_emails_header_layout, 18);
        sViewsWithIds.put(R.id.profile_emails_items_layout, 19);
        sViewsWithIds.put(R.id.add_email, 20);
        sViewsWithIds.put(R.id.profile_phones_section_layout, 21);
        sViewsWithIds.put(R.id.profile_phones_header_layout, 22);
        sViewsWithIds.put(R.id.profile_phones_items_layout, 23);
        sViewsWithIds.put(R.id.add_phone, 24);
        sViewsWithIds.put(R.id.profile_addresses_section_layout, 25);
        sViewsWithIds.put(R.id.profile_addresses_header_layout, 26);
        sViewsWithIds.put(R.id.profile_addresses_items_layout, 27);
        sViewsWithIds.put(R.id.add_address, 28);
        sViewsWithIds.put(R.id.contact_profile_progress_bar, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at slot 1 that hosts all eleven included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private InverseBindingListener mOldEventMyInputValue551080076;
    /**
     * This field and the other mOldEvent fields remember the inverse listener last registered on
     * each input include, so the next full pass can hand the old one to setBindingInverseListener.
     * They stay null until that first full pass runs.
     */
    private InverseBindingListener mOldEventMyInputValue1038896043;
    private InverseBindingListener mOldEventMyInputValue879944425;
    private InverseBindingListener mOldEventMyInputValue1011977283;
    private InverseBindingListener mOldEventMyInputValue2098795815;
    private InverseBindingListener mOldEventMyInputValue853737900;
    private InverseBindingListener mOldEventMyInputValue1787833156;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener profileArnameEditTextmyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.arabicName
            java.lang.String callbackArg_0 = profileArnameEditText.getMyInputValue();
            // mItem is read when the edit happens, not when the listener is built, so the value
            // goes to whichever model is bound at that moment.
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            // With no model bound, the typed value is dropped and nothing is stored.
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setArabicName(callbackArg_0);
            }
        }
    };
    /**
     * The picker's value is stored as the raw string it returns; no date parsing happens on this
     * path.
     */
    private ViewDataBinding.PropertyChangedInverseListener profileDobDatePickermyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.dateOfBirth
            java.lang.String callbackArg_0 = profileDobDatePicker.getMyInputValue();
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setDateOfBirth(callbackArg_0);
            }
        }
    };
    /**
     * Writes back to middleName with the same null-model guard as the other listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener profileMidNameEditTextmyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.middleName
            java.lang.String callbackArg_0 = profileMidNameEditText.getMyInputValue();
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setMiddleName(callbackArg_0);
            }
        }
    };
    /**
     * Writes back to name; executeBindings reads the same property through getName, so the field
     * round-trips.
     */
    private ViewDataBinding.PropertyChangedInverseListener profileNameEditTextmyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.name
            java.lang.String callbackArg_0 = profileNameEditText.getMyInputValue();
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setName(callbackArg_0);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener profileSurnameEditTextmyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.surname
            java.lang.String callbackArg_0 = profileSurnameEditText.getMyInputValue();
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setSurname(callbackArg_0);
            }
        }
    };
    /**
     * Writes back to taxRegistration, which executeBindings reads into profileTaxRegiNumEditText.
     */
    private ViewDataBinding.PropertyChangedInverseListener profileTaxRegiNumEditTextmyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.taxRegistration
            java.lang.String callbackArg_0 = profileTaxRegiNumEditText.getMyInputValue();
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setTaxRegistration(callbackArg_0);
            }
        }
    };
    /**
     * Writes back to tradeLicenseNumber, which is pushed into profileTradeLicenceNumEditText on
     * rebinds.
     */
    private ViewDataBinding.PropertyChangedInverseListener profileTradeLicenceNumEditTextmyInputValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.tradeLicenseNumber
            java.lang.String callbackArg_0 = profileTradeLicenceNumEditText.getMyInputValue();
            com.calsavia.socienta.model.ContactProfileModel myViewModelItem = mItem;
            if ((myViewModelItem) != (null)) {
                myViewModelItem.setTradeLicenseNumber(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 30-slot array using sIncludes and sViewsWithIds,
     * then delegates to the private constructor.
     */
    public FragmentContactProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or include type; slot 0 is the root ConstraintLayout and slot 1
     * the include host.
     */
    private FragmentContactProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching the localFieldId cases 0 to 10 in
        // onFieldChange. Slot 2, the ImageView, is in neither table, so it is found through its
        // own binding tag rather than by id.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[13]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[8]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[3]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[10]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[12]
            );
        // Tags used to find bound views are cleared once the views are mapped.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding as its container, so rebind requests from an include
        // go through this parent.
        setContainedBinding(this.profileArnameEditText);
        setContainedBinding(this.profileDobDatePicker);
        setContainedBinding(this.profileEmirateAttachment);
        setContainedBinding(this.profileGenderSpinner);
        setContainedBinding(this.profileMidNameEditText);
        setContainedBinding(this.profileNameEditText);
        setContainedBinding(this.profilePassportAttachment);
        setContainedBinding(this.profileSurnameEditText);
        setContainedBinding(this.profileTaxRegiNumEditText);
        setContainedBinding(this.profileTradeLicenceNumEditText);
        setContainedBinding(this.profileVisaAttachment);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 12 (0x1000). Both executeBindings masks include it: 0x1000 & 0x1800 =
        // 0x1000, which is non-zero, so one bit triggers both the value copy and listener
        // registration.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Each include is also fully invalidated, so its own views are redrawn in the same pass.
        profileNameEditText.invalidateAll();
        profileArnameEditText.invalidateAll();
        profileMidNameEditText.invalidateAll();
        profileSurnameEditText.invalidateAll();
        profileDobDatePicker.invalidateAll();
        profileGenderSpinner.invalidateAll();
        profileTaxRegiNumEditText.invalidateAll();
        profileTradeLicenceNumEditText.invalidateAll();
        profilePassportAttachment.invalidateAll();
        profileVisaAttachment.invalidateAll();
        profileEmirateAttachment.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileNameEditText.hasPendingBindings()) {
            return true;
        }
        if (profileArnameEditText.hasPendingBindings()) {
            return true;
        }
        if (profileMidNameEditText.hasPendingBindings()) {
            return true;
        }
        if (profileSurnameEditText.hasPendingBindings()) {
            return true;
        }
        if (profileDobDatePicker.hasPendingBindings()) {
            return true;
        }
        if (profileGenderSpinner.hasPendingBindings()) {
            return true;
        }
        if (profileTaxRegiNumEditText.hasPendingBindings()) {
            return true;
        }
        if (profileTradeLicenceNumEditText.hasPendingBindings()) {
            return true;
        }
        if (profilePassportAttachment.hasPendingBindings()) {
            return true;
        }
        if (profileVisaAttachment.hasPendingBindings()) {
            return true;
        }
        if (profileEmirateAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17 is accepted; any other id returns false so the caller knows the
        // variable was not handled here.
        boolean variableSet = true;
        if (17 == variableId) {
            // The cast means an object of another type throws ClassCastException instead of being
            // ignored.
            setItem((com.calsavia.socienta.model.ContactProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.ContactProfileModel Item) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // Bit 11 (0x800) is caught by the 0x1800 mask, so model values are recopied. It is not
            // in the 0x1000 mask, so the inverse listeners are not registered again.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding are told the item changed, using the same id 17 that
        // setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all eleven includes so they observe under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        profileNameEditText.setLifecycleOwner(lifecycleOwner);
        profileArnameEditText.setLifecycleOwner(lifecycleOwner);
        profileMidNameEditText.setLifecycleOwner(lifecycleOwner);
        profileSurnameEditText.setLifecycleOwner(lifecycleOwner);
        profileDobDatePicker.setLifecycleOwner(lifecycleOwner);
        profileGenderSpinner.setLifecycleOwner(lifecycleOwner);
        profileTaxRegiNumEditText.setLifecycleOwner(lifecycleOwner);
        profileTradeLicenceNumEditText.setLifecycleOwner(lifecycleOwner);
        profilePassportAttachment.setLifecycleOwner(lifecycleOwner);
        profileVisaAttachment.setLifecycleOwner(lifecycleOwner);
        profileEmirateAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 10 identifies one include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileArnameEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeProfileTradeLicenceNumEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeProfileDobDatePicker((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeProfileTaxRegiNumEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeProfileMidNameEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeProfileNameEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeProfileSurnameEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeProfileVisaAttachment((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 8 :
                return onChangeProfileEmirateAttachment((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 9 :
                return onChangeProfileGenderSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 10 :
                return onChangeProfilePassportAttachment((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; other property ids return false and set no bit.
     */
    private boolean onChangeProfileArnameEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ProfileArnameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0 (0x1) makes mDirtyFlags non-zero, so hasPendingBindings
                    // reports true until executeBindings clears it. Returning true lets the caller
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileTradeLicenceNumEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ProfileTradeLicenceNumEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern with bit 1 (0x2) for the trade licence include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDobDatePicker(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding ProfileDobDatePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) for the date picker include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileTaxRegiNumEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ProfileTaxRegiNumEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 (0x8) for the tax registration include.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileMidNameEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ProfileMidNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 (0x10) for the middle-name include.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileNameEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ProfileNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 (0x20) for the name include.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileSurnameEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ProfileSurnameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 (0x40) for the surname include.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVisaAttachment(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ProfileVisaAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 (0x80) for the visa attachment include.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEmirateAttachment(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ProfileEmirateAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 (0x100) for the emirate attachment include.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileGenderSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding ProfileGenderSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 (0x200) for the gender spinner include.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfilePassportAttachment(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ProfilePassportAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 (0x400) for the passport attachment include.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemMiddleName = null;
        java.lang.String itemArabicName = null;
        java.lang.String itemTaxRegistration = null;
        java.lang.String itemSurname = null;
        java.lang.String itemName = null;
        // mItem is read once, so every getter below reads the same model even if setItem runs
        // mid-pass.
        com.calsavia.socienta.model.ContactProfileModel item = mItem;
        java.lang.String itemDateOfBirth = null;
        java.lang.String itemTradeLicenseNumber = null;

        // 0x1800 is bit 11 (item set) or bit 12 (full invalidate). After setItem alone, dirtyFlags
        // is 0x800 and 0x800 & 0x1800 is non-zero, so values are read. After only an include
        // change, say 0x1, 0x1 & 0x1800 = 0, so this block is skipped.
        if ((dirtyFlags & 0x1800L) != 0) {

            // With no model, every string stays null, and nulls are pushed to the views below.
            if (item != null) {
                itemImageUrl = item.getImageUrl();

                itemMiddleName = item.getMiddleName();

                itemArabicName = item.getArabicName();

                itemTaxRegistration = item.getTaxRegistration();

                itemSurname = item.getSurname();

                itemName = item.getName();

                itemDateOfBirth = item.getDateOfBirth();

                itemTradeLicenseNumber = item.getTradeLicenseNumber();
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The image helper receives the URL even when it is null.
            com.calsavia.socienta.utils.BindingUtils.setProfileImageUrl(this.imageView, itemImageUrl);
            this.profileArnameEditText.setMyInputValue(itemArabicName);
            this.profileDobDatePicker.setMyInputValue(itemDateOfBirth);
            this.profileMidNameEditText.setMyInputValue(itemMiddleName);
            this.profileNameEditText.setMyInputValue(itemName);
            this.profileSurnameEditText.setMyInputValue(itemSurname);
            this.profileTaxRegiNumEditText.setMyInputValue(itemTaxRegistration);
            this.profileTradeLicenceNumEditText.setMyInputValue(itemTradeLicenseNumber);
        }
        // Runs only on a full invalidate. Each include is handed the previously registered
        // listener together with the current one, so the old one can be swapped out.
        if ((dirtyFlags & 0x1000L) != 0) {

            setBindingInverseListener(this.profileArnameEditText, mOldEventMyInputValue551080076, profileArnameEditTextmyInputValueAttrChanged);
            setBindingInverseListener(this.profileDobDatePicker, mOldEventMyInputValue1038896043, profileDobDatePickermyInputValueAttrChanged);
            setBindingInverseListener(this.profileMidNameEditText, mOldEventMyInputValue879944425, profileMidNameEditTextmyInputValueAttrChanged);
            setBindingInverseListener(this.profileNameEditText, mOldEventMyInputValue1011977283, profileNameEditTextmyInputValueAttrChanged);
            setBindingInverseListener(this.profileSurnameEditText, mOldEventMyInputValue2098795815, profileSurnameEditTextmyInputValueAttrChanged);
            setBindingInverseListener(this.profileTaxRegiNumEditText, mOldEventMyInputValue853737900, profileTaxRegiNumEditTextmyInputValueAttrChanged);
            setBindingInverseListener(this.profileTradeLicenceNumEditText, mOldEventMyInputValue1787833156, profileTradeLicenceNumEditTextmyInputValueAttrChanged);
        }
        // Remembers what was just registered for the next full pass; the listener fields never
        // change, so after the first pass old and new are the same object.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mOldEventMyInputValue551080076 = profileArnameEditTextmyInputValueAttrChanged;
            this.mOldEventMyInputValue1038896043 = profileDobDatePickermyInputValueAttrChanged;
            this.mOldEventMyInputValue879944425 = profileMidNameEditTextmyInputValueAttrChanged;
            this.mOldEventMyInputValue1011977283 = profileNameEditTextmyInputValueAttrChanged;
            this.mOldEventMyInputValue2098795815 = profileSurnameEditTextmyInputValueAttrChanged;
            this.mOldEventMyInputValue853737900 = profileTaxRegiNumEditTextmyInputValueAttrChanged;
            this.mOldEventMyInputValue1787833156 = profileTradeLicenceNumEditTextmyInputValueAttrChanged;
        }
        // Runs each include's pending bindings now, after this pass has pushed values into them,
        // so they render in the same frame.
        executeBindingsOn(profileNameEditText);
        executeBindingsOn(profileArnameEditText);
        executeBindingsOn(profileMidNameEditText);
        executeBindingsOn(profileSurnameEditText);
        executeBindingsOn(profileDobDatePicker);
        executeBindingsOn(profileGenderSpinner);
        executeBindingsOn(profileTaxRegiNumEditText);
        executeBindingsOn(profileTradeLicenceNumEditText);
        executeBindingsOn(profilePassportAttachment);
        executeBindingsOn(profileVisaAttachment);
        executeBindingsOn(profileEmirateAttachment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile_arname_edit_text
        flag 1 (0x2L): profile_trade_licence_num_edit_text
        flag 2 (0x4L): profile_dob_date_picker
        flag 3 (0x8L): profile_tax_regi_num_edit_text
        flag 4 (0x10L): profile_mid_name_edit_text
        flag 5 (0x20L): profile_name_edit_text
        flag 6 (0x40L): profile_surname_edit_text
        flag 7 (0x80L): profile_visa_attachment
        flag 8 (0x100L): profile_emirate_attachment
        flag 9 (0x200L): profile_gender_spinner
        flag 10 (0x400L): profile_passport_attachment
        flag 11 (0x800L): item
        flag 12 (0x1000L): null
    flag mapping end*/
}
