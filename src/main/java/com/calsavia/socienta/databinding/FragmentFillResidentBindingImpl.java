/*
 * Binds a resident-details form to a ResidentModel and a FillResidentViewModel. It pushes five
 * model strings into included input widgets and writes the user's edits back through inverse
 * listeners. The constructor resolves 18 view and child-binding slots, registers the eight child
 * bindings and calls invalidateAll, which schedules the first executeBindings pass. Setters and
 * child change callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits, copies model values when the model bit or the full-refresh bit is set, and
 * reinstalls listeners only on a full refresh. A click on the nationality widget goes through
 * _internalCallbackOnClick to the view model.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback listener interface so that the single click callback created in the
 * constructor can call back into this instance with its source id.
 */
public class FragmentFillResidentBindingImpl extends FragmentFillResidentBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit in which parent slot. Each setIncludes call
     * gives the parent slot index, then the layout names, the binding slots their bindings fill,
     * and their layout resources. The 18 is the total slot count, and the constructor passes the
     * same count to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Parent slot 1 holds three copies of the same text-input layout in slots 5, 6 and 9, so
        // one layout resource yields three separate child bindings.
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {5, 6, 9},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        sIncludes.setIncludes(2, 
            new String[] {"my_date_picker_over_flow_title"},
            new int[] {7},
            new int[] {com.calsavia.socienta.R.layout.my_date_picker_over_flow_title});
        sIncludes.setIncludes(3, 
            new String[] {"my_dialog_spinner"},
            new int[] {8},
            new int[] {com.calsavia.socienta.R.layout.my_dialog_spinner});
        // Slot 4 receives three attach-view bindings in slots 10 to 12, while slots 2 and 3 above
        // each hold a single include in slot 7 and slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {10, 11, 12},
            new int[] {com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        // Plain views found by resource id get fixed slots 13 to 17, above the include slots.
        // Together with the root in slot 0 and the containers in slots 1 to 4, every slot from 0
        // to 17 is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.gender_layout, 13);
        sViewsWithIds.put(com.calsavia.socienta.R.id.male_button, 14);
        sViewsWithIds.put(com.calsavia.socienta.R.id.female_button, 15);
        sViewsWithIds.put(com.calsavia.socienta.R.id.submit_btn, 16);
        sViewsWithIds.put(com.calsavia.socienta.R.id.progress_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set from slot 1 in the constructor, where its tag is cleared; the three text-input includes
     * live inside this container.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1047102633;
    /**
     * Each of these fields holds the inverse listener installed on one child at the last full
     * refresh, so setBindingInverseListener gets both the previous and the current listener. They
     * start null, meaning there is no earlier listener to remove.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1278142597;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1921194436;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue498267785;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue65787244;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener dateOfBirthEditTextmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        // Runs when the date-of-birth child reports that its input value changed. It reads the
        // child's current value and copies it into the model, so the user's edit reaches
        // ResidentModel without a rebind of this binding.
        @Override
        public void onChange() {
            // Inverse of model.dateOfBirth
            //         is model.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dateOfBirthEditText.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.ResidentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // mModel is read once into a local so that the check and the write use the same
            // reference. With no model bound, the edit is dropped; a later setModel pushes the new
            // model's values back over the widget.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the email child. The listener object is created once per binding instance
     * and handed to the child again on every full refresh.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.ResidentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Full-name edits flow into the model the same way, and are likewise discarded while mModel is
     * null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener fullNameEditTextmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.fullName
            //         is model.setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = fullNameEditText.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.ResidentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFullName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The nationality child is a dialog spinner binding, but it exposes the same input-value
     * accessor, so its selected value flows back to the model just like the text fields do.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener nationalityEditTextmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.nationality
            //         is model.setNationality((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = nationalityEditText.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.ResidentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNationality(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Occupation edits follow the same read-check-write path. Only these five children have
     * inverse listeners, so passport, visa and emirateIdEditText never write into the model from
     * here.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener occupationEditTextmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.occupation
            //         is model.setOccupation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = occupationEditText.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.ResidentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setOccupation(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills an 18-element array using the include and
     * id tables above. The private constructor then pulls each slot out by index.
     */
    public FragmentFillResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFillResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one per included child binding, matching
        // cases 0 to 7 in onFieldChange. The cast order must match the parent constructor's
        // parameter order; slots 0 and 1 are not passed up and are read separately below.
        super(bindingComponent, root, 8
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.Button) bindings[16]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[11]
            );
        // Registering each included binding as contained lets its changes arrive here through
        // onFieldChange, keyed by the local field indexes used there.
        setContainedBinding(this.dateOfBirthEditText);
        // Clears the tag that mapBindings used to locate this container; the three containers and
        // the two root-side views are otherwise not bound here.
        this.dateOfBirthLayout.setTag(null);
        this.documentsLayout.setTag(null);
        setContainedBinding(this.emailEditTextLayout);
        setContainedBinding(this.emirateIdEditText);
        setContainedBinding(this.fullNameEditText);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nationalityEditText);
        this.nationalityLayout.setTag(null);
        setContainedBinding(this.occupationEditText);
        setContainedBinding(this.passportEditText);
        setContainedBinding(this.visaEditText);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback143 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback143 is created, because the first full pass installs that
        // callback on the nationality widget. It also replaces the all-ones initial flag value
        // with only the full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 0x400, which executeBindings treats as both copy
     * model values and reinstall listeners. Every child is invalidated too, so all eight rebind in
     * full before the pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        emailEditTextLayout.invalidateAll();
        fullNameEditText.invalidateAll();
        dateOfBirthEditText.invalidateAll();
        nationalityEditText.invalidateAll();
        occupationEditText.invalidateAll();
        passportEditText.invalidateAll();
        visaEditText.invalidateAll();
        emirateIdEditText.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the eight children has pending work. Child
     * bits such as 0x4 make this report true even though executeBindings does nothing extra for
     * them beyond running the children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (fullNameEditText.hasPendingBindings()) {
            return true;
        }
        if (dateOfBirthEditText.hasPendingBindings()) {
            return true;
        }
        if (nationalityEditText.hasPendingBindings()) {
            return true;
        }
        if (occupationEditText.hasPendingBindings()) {
            return true;
        }
        if (passportEditText.hasPendingBindings()) {
            return true;
        }
        if (visaEditText.hasPendingBindings()) {
            return true;
        }
        if (emirateIdEditText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 20 goes to setModel and 38 to setViewModel. Any other id
     * returns false so the caller can tell this layout has no such variable; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.calsavia.socienta.model.ResidentModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x100 so the pass started by requestRebind reads the new
     * reference. notifyPropertyChanged tells observers of this binding that the model property
     * changed.
     */
    @Override
    public void setModel(@Nullable com.calsavia.socienta.model.ResidentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Raises bit 0x200, which executeBindings never tests. The click handler reads mViewModel at
     * click time, so a new view model takes effect without any listener change.
     */
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all eight children so their bindings share this fragment's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailEditTextLayout.setLifecycleOwner(lifecycleOwner);
        fullNameEditText.setLifecycleOwner(lifecycleOwner);
        dateOfBirthEditText.setLifecycleOwner(lifecycleOwner);
        nationalityEditText.setLifecycleOwner(lifecycleOwner);
        occupationEditText.setLifecycleOwner(lifecycleOwner);
        passportEditText.setLifecycleOwner(lifecycleOwner);
        visaEditText.setLifecycleOwner(lifecycleOwner);
        emirateIdEditText.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from one of the eight registered children by its local field index;
     * index n sets bit 1 << n, following the flag mapping at the end. Indexes outside 0 to 7
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFullNameEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeOccupationEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeEmailEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeDateOfBirthEditText((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangePassportEditText((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeNationalityEditText((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 6 :
                return onChangeVisaEditText((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeEmirateIdEditText((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the child dirty and returns true, which tells the caller a rebind is
     * needed. Any other field id is reported as unhandled; the seven handlers below follow the
     * same rule with their own bit.
     */
    private boolean onChangeFullNameEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding FullNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOccupationEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding OccupationEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The date child is a date-picker binding rather than a text input, but it marks bit 0x8
     * exactly like the others.
     */
    private boolean onChangeDateOfBirthEditText(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateOfBirthEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportEditText(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding PassportEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The nationality spinner's change sets bit 0x20, which like the other child bits only makes
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeNationalityEditText(com.calsavia.socienta.databinding.MyDialogSpinnerBinding NationalityEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisaEditText(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding VisaEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmirateIdEditText(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding EmirateIdEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that lands
     * during this pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullName = null;
        java.lang.String modelNationality = null;
        java.lang.String modelEmail = null;
        // Reading mModel once keeps the null check and every getter below on the same reference.
        com.calsavia.socienta.model.ResidentModel model = mModel;
        java.lang.String modelDateOfBirth = null;
        java.lang.String modelOccupation = null;

        // 0x500 is the model bit 0x100 plus the full-refresh bit 0x400. For example, setModel
        // alone leaves 0x100, and 0x100 & 0x500 = 0x100, so the values are copied while listeners
        // are left alone. A child-only change such as 0x4 gives 0 and skips the copy.
        if ((dirtyFlags & 0x500L) != 0) {
                // With a null model the five locals stay null, and null is then passed to each
                // widget's setMyInputValue.
                if (model != null) {
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.nationality
                    modelNationality = model.getNationality();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.dateOfBirth
                    modelDateOfBirth = model.getDateOfBirth();
                    // read model.occupation
                    modelOccupation = model.getOccupation();
                }
        }
        // The same mask as above, so the values are pushed whenever they were read, including the
        // null case.
        if ((dirtyFlags & 0x500L) != 0) {
            this.dateOfBirthEditText.setMyInputValue(modelDateOfBirth);
            this.emailEditTextLayout.setMyInputValue(modelEmail);
            this.fullNameEditText.setMyInputValue(modelFullName);
            this.nationalityEditText.setMyInputValue(modelNationality);
            this.occupationEditText.setMyInputValue(modelOccupation);
        }
        // Only a full refresh installs the inverse listeners and the click callback. Each call
        // also receives the listener from the previous refresh, so the earlier one can be swapped
        // out rather than stacked.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.dateOfBirthEditText, mOldEventMyInputValue1047102633, dateOfBirthEditTextmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.emailEditTextLayout, mOldEventMyInputValue1921194436, emailEditTextLayoutmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.fullNameEditText, mOldEventMyInputValue1278142597, fullNameEditTextmyInputValue);
            // The nationality widget gets a click handler on its root as well as an inverse
            // listener, so tapping it reaches the view model while a chosen value still flows back
            // into the model.
            this.nationalityEditText.getRoot().setOnClickListener(mCallback143);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.nationalityEditText, mOldEventMyInputValue498267785, nationalityEditTextmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.occupationEditText, mOldEventMyInputValue65787244, occupationEditTextmyInputValue);
        }
        // After the first full refresh, the old and new listeners passed above are the same
        // objects.
        if ((dirtyFlags & 0x400L) != 0) {
            // remember the listeners so the next rebind can replace them
            mOldEventMyInputValue1047102633 = dateOfBirthEditTextmyInputValue;
            mOldEventMyInputValue1921194436 = emailEditTextLayoutmyInputValue;
            mOldEventMyInputValue1278142597 = fullNameEditTextmyInputValue;
            mOldEventMyInputValue498267785 = nationalityEditTextmyInputValue;
            mOldEventMyInputValue65787244 = occupationEditTextmyInputValue;
        }
        // Each child then runs its own pending bindings within this pass, picking up the values
        // set above or the invalidation from invalidateAll. The passport, visa and
        // emirateIdEditText children receive no values from this binding.
        ViewDataBinding.executeBindingsOn(emailEditTextLayout);
        ViewDataBinding.executeBindingsOn(fullNameEditText);
        ViewDataBinding.executeBindingsOn(dateOfBirthEditText);
        ViewDataBinding.executeBindingsOn(nationalityEditText);
        ViewDataBinding.executeBindingsOn(occupationEditText);
        ViewDataBinding.executeBindingsOn(passportEditText);
        ViewDataBinding.executeBindingsOn(visaEditText);
        ViewDataBinding.executeBindingsOn(emirateIdEditText);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because only one callback, id 1, exists here. With no view model
        // bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.chooseCountryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullNameEditText
        flag 1 (0x2L): occupationEditText
        flag 2 (0x4L): emailEditTextLayout
        flag 3 (0x8L): dateOfBirthEditText
        flag 4 (0x10L): passportEditText
        flag 5 (0x20L): nationalityEditText
        flag 6 (0x40L): visaEditText
        flag 7 (0x80L): emirateIdEditText
        flag 8 (0x100L): model
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
