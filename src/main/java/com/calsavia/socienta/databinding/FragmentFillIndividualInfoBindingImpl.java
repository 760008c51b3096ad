/*
 * Binds the individual-info form layout to an IndividualForm item and a FillIndividualViewModel in
 * both directions. The setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them. It copies item values into
 * the five included input bindings and the two checkboxes, and on a full invalidation it attaches
 * the click callbacks and inverse listeners. The inverse listeners write edited values back into
 * whichever item is current, and each click goes through _internalCallbackOnClick by source id to
 * the view model. Apart from its initializer, mDirtyFlags is changed only inside
 * synchronized(this) blocks.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener interface so that each generated OnClickListener, built with this
 * binding and a source id, calls back into _internalCallbackOnClick.
 */
public class FragmentFillIndividualInfoBindingImpl extends FragmentFillIndividualInfoBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in this layout; its size of 20 matches the slot count passed
     * to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The five includes sit inside the view at slot 1 (mboundView1) and fill slots 6 to 10 in
        // the order listed: three text inputs, then the date picker, then the dialog spinner.
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_date_picker_over_flow_title", "my_dialog_spinner"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_date_picker_over_flow_title, com.calsavia.socienta.R.layout.my_dialog_spinner});
        // Maps view ids to the binding slots 11 to 19, for views that are found by id rather than
        // by binding tag; the constructor then casts those slots into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362438, 11);
        sViewsWithIds.put(2131362439, 12);
        sViewsWithIds.put(2131362440, 13);
        sViewsWithIds.put(2131362569, 14);
        sViewsWithIds.put(2131362575, 15);
        sViewsWithIds.put(2131362088, 16);
        sViewsWithIds.put(2131362490, 17);
        sViewsWithIds.put(2131363059, 18);
        sViewsWithIds.put(2131362217, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click callback with source id 2, attached to the gender spinner's root. The number in each
     * callback's name differs from its source id; for example, mCallback123 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    // listeners
    private ViewDataBinding.PropertyChangedInverseListener dateEditTextLayoutmyInputValue =   new ViewDataBinding.PropertyChangedInverseListener(30) {
                // Runs when the date include notifies the field id given to this listener's
                // constructor. It copies the include's current input into the item held at that
                // moment, so with no item bound the edit is dropped.
                @Override
                public void onChange() {
                    // Inverse of item.dob
                    String dobValue = dateEditTextLayout.getMyInputValue();
                    // item
                    final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
                    if (vmItem != null) {
                        // item.setDob(dobValue)
                        vmItem.setDob(dobValue);
                    }

                }
            };
    /**
     * Same pattern as the date listener, but it writes the spinner's current input into the item's
     * gender.
     */
    private ViewDataBinding.PropertyChangedInverseListener fillIndividualInfoGenderSpinnermyInputValue =   new ViewDataBinding.PropertyChangedInverseListener(30) {
                @Override
                public void onChange() {
                    // Inverse of item.gender
                    String genderValue = fillIndividualInfoGenderSpinner.getMyInputValue();
                    // item
                    final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
                    if (vmItem != null) {
                        // item.setGender(genderValue)
                        vmItem.setGender(genderValue);
                    }

                }
            };
    /**
     * Attached through CompoundButtonBindingAdapter.setListeners in executeBindings, so it fires
     * on every checked-state change of the resident checkbox.
     */
    private androidx.databinding.InverseBindingListener fillIndividualInfoResidentCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.resident
            boolean rpViewModelRp = fillIndividualInfoResidentCheckBox.isChecked();
            // item
            final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
            if (vmItem != null) {
                // The conditional yields exactly the checkbox's isChecked() value.
                vmItem.setResident((rpViewModelRp) ? (true) : (false));
            }

        }
    };
    /**
     * Fires on every checked-state change of the UAE checkbox and passes isChecked() to
     * item.setResident when an item is bound.
     */
    private androidx.databinding.InverseBindingListener fillIndividualInfoUaeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.resident
            boolean rpViewModelRp = fillIndividualInfoUaeCheckBox.isChecked();
            // item
            final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
            if (vmItem != null) {
                vmItem.setResident((rpViewModelRp) ? (true) : (false));
            }

        }
    };
    /**
     * Inverse listener for the first-name include; it writes the include's input into
     * item.firstName when an item is bound.
     */
    private ViewDataBinding.PropertyChangedInverseListener firstNameEditTextLayoutmyInputValue =   new ViewDataBinding.PropertyChangedInverseListener(30) {
                @Override
                public void onChange() {
                    // Inverse of item.firstName
                    String firstNameValue = firstNameEditTextLayout.getMyInputValue();
                    // item
                    final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
                    if (vmItem != null) {
                        // item.setFirstName(firstNameValue)
                        vmItem.setFirstName(firstNameValue);
                    }

                }
            };
    private ViewDataBinding.PropertyChangedInverseListener lastNameEditTextLayoutmyInputValue =   new ViewDataBinding.PropertyChangedInverseListener(30) {
                @Override
                public void onChange() {
                    // Inverse of item.surname
                    String lastNameValue = lastNameEditTextLayout.getMyInputValue();
                    // item
                    final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
                    if (vmItem != null) {
                        // item.setSurname(lastNameValue)
                        vmItem.setSurname(lastNameValue);
                    }

                }
            };
    private ViewDataBinding.PropertyChangedInverseListener middleNameEditTextLayoutmyInputValue =   new ViewDataBinding.PropertyChangedInverseListener(30) {
                @Override
                public void onChange() {
                    // Inverse of item.middleName
                    String middleNameValue = middleNameEditTextLayout.getMyInputValue();
                    // item
                    final com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm vmItem = mItem;
                    if (vmItem != null) {
                        // item.setMiddleName(middleNameValue)
                        vmItem.setMiddleName(middleNameValue);
                    }

                }
            };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue176404825;
    /**
     * Each of these holds the inverse listener last attached to one include, and is null until the
     * first full pass stores them. setBindingInverseListener uses it to remove the old listener
     * before adding the new one.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue743534458;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue467820750;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1895669559;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1023573794;
    /**
     * -1L sets every bit, but the constructor's invalidateAll replaces it with 128 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, using the include and id
     * tables above; slot 0 is the root.
     */
    public FragmentFillIndividualInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFillIndividualInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the local field count; it matches the five cases, 0 to 4, in
        // onFieldChange. The casts pick slots to match the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[8]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Links each include to this parent binding so that its bindings are treated as part of
        // this one.
        setContainedBinding(this.dateEditTextLayout);
        setContainedBinding(this.fillIndividualInfoGenderSpinner);
        // Clears the tags the layout used so mapBindings could locate these views; the views then
        // carry no leftover binding tags.
        this.fillIndividualInfoNextButton.setTag(null);
        this.fillIndividualInfoPreviousButton.setTag(null);
        this.fillIndividualInfoResidentCheckBox.setTag(null);
        this.fillIndividualInfoRoot.setTag(null);
        this.fillIndividualInfoUaeCheckBox.setTag(null);
        setContainedBinding(this.firstNameEditTextLayout);
        setContainedBinding(this.lastNameEditTextLayout);
        // Slot 1 is the container holding all five includes.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.middleNameEditTextLayout);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback126 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 pick the cases in _internalCallbackOnClick: 1 is the date picker, 2
        // the gender spinner, 3 the previous button and 4 the next button.
        mCallback124 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to be a full one, which attaches all listeners and pushes all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, the full-rebind bit. Plain assignment is enough because 0x80 also
                // passes the 0xa0 test: 0x80 & 0xa0 = 0x80, which is nonzero.
                mDirtyFlags = 128L;
        }
        // The includes hold their own dirty state, so each one is invalidated separately.
        firstNameEditTextLayout.invalidateAll();
        middleNameEditTextLayout.invalidateAll();
        lastNameEditTextLayout.invalidateAll();
        dateEditTextLayout.invalidateAll();
        fillIndividualInfoGenderSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if any of the five includes still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (middleNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (lastNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (dateEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (fillIndividualInfoGenderSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 goes to setItem and id 50 goes to setViewModel; the same ids are passed to
        // notifyPropertyChanged in those setters.
        if (26 == variableId) {
            setItem((com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel) variable);
        }
        else {
            // Any other variable id is not handled here, and the call reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm Item) {
        // The field is set before the dirty bit, so a pass that sees 0x20 also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // 0x20 matches the 0xa0 mask, so the next pass rereads every item field and pushes it
            // into the views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x40, so views are not updated. The click
            // handlers read mViewModel at click time, so a new view model takes effect on the next
            // click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include so that they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        middleNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        lastNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateEditTextLayout.setLifecycleOwner(lifecycleOwner);
        fillIndividualInfoGenderSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to the includes in this order: first name, last name, date,
        // gender spinner, middle name. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeLastNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeDateEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeFillIndividualInfoGenderSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 4 :
                return onChangeMiddleNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding FirstNameEditTextLayout, int fieldId) {
        // Only field id 0 marks the include dirty. No branch in executeBindings tests bits 0x1 to
        // 0x10, so they only make the pass run and execute the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding LastNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFillIndividualInfoGenderSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding FillIndividualInfoGenderSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MiddleNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemResident = false;
        java.lang.String itemMiddleName = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemGender = null;
        java.lang.String itemSurname = null;
        // Reading mItem once keeps every value in this pass from the same item, even if setItem
        // runs at the same time.
        com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm item = mItem;
        java.lang.String itemDob = null;

        // 0xa0 covers the item bit (0x20) and the full-rebind bit (0x80). For example, after
        // setItem alone, dirtyFlags is 0x20 and this block runs.
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null item, the defaults (null strings and false) are pushed below, which
                // clears the inputs and unchecks the boxes.
                if (item != null) {
                    // read item.resident
                    itemResident = item.getResident();
                    // read item.middleName
                    itemMiddleName = item.getMiddleName();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.gender
                    itemGender = item.getGender();
                    // read item.surname
                    itemSurname = item.getSurname();
                    // read item.dob
                    itemDob = item.getDob();
                }
        }
        // Listeners are attached only on a full pass; an item change alone keeps the existing
        // ones.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dateEditTextLayout.getRoot().setOnClickListener(mCallback123);
            // Replaces the inverse listener recorded in the matching mOldEvent field with the
            // current one on the include.
            setBindingInverseListener(this.dateEditTextLayout, mOldEventMyInputValue176404825, dateEditTextLayoutmyInputValue);
            this.fillIndividualInfoGenderSpinner.getRoot().setOnClickListener(mCallback124);
            setBindingInverseListener(this.fillIndividualInfoGenderSpinner, mOldEventMyInputValue743534458, fillIndividualInfoGenderSpinnermyInputValue);
            this.fillIndividualInfoNextButton.setOnClickListener(mCallback126);
            this.fillIndividualInfoPreviousButton.setOnClickListener(mCallback125);
            // The checked-change listener is null, so the inverse listener is the only callback on
            // this checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fillIndividualInfoResidentCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fillIndividualInfoResidentCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fillIndividualInfoUaeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fillIndividualInfoUaeCheckBoxandroidCheckedAttrChanged);
            setBindingInverseListener(this.firstNameEditTextLayout, mOldEventMyInputValue467820750, firstNameEditTextLayoutmyInputValue);
            setBindingInverseListener(this.lastNameEditTextLayout, mOldEventMyInputValue1895669559, lastNameEditTextLayoutmyInputValue);
            setBindingInverseListener(this.middleNameEditTextLayout, mOldEventMyInputValue1023573794, middleNameEditTextLayoutmyInputValue);
        }
        // Values are pushed after the listeners are attached, in the same pass.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.dateEditTextLayout.setMyInputValue(itemDob);
            this.fillIndividualInfoGenderSpinner.setMyInputValue(itemGender);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fillIndividualInfoResidentCheckBox, itemResident);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fillIndividualInfoUaeCheckBox, itemResident);
            this.firstNameEditTextLayout.setMyInputValue(itemFirstName);
            this.lastNameEditTextLayout.setMyInputValue(itemSurname);
            this.middleNameEditTextLayout.setMyInputValue(itemMiddleName);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // remember the inverse listeners so they can be replaced on the next rebind
            this.mOldEventMyInputValue176404825 = dateEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue743534458 = fillIndividualInfoGenderSpinnermyInputValue;
            this.mOldEventMyInputValue467820750 = firstNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1895669559 = lastNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1023573794 = middleNameEditTextLayoutmyInputValue;
        }
        // Runs each include's own bindings last, so the values set above reach their views before
        // this pass returns.
        executeBindingsOn(firstNameEditTextLayout);
        executeBindingsOn(middleNameEditTextLayout);
        executeBindingsOn(lastNameEditTextLayout);
        executeBindingsOn(dateEditTextLayout);
        executeBindingsOn(fillIndividualInfoGenderSpinner);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel once into a local and does nothing if it is null, so clicks
        // made before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel viewModel = mViewModel;


                // For example, tapping the date include with no view model bound makes this false,
                // and onDatePicker is skipped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGenderPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPreviouse();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the view model is checked, so onNext receives the current item even
                    // when it is null.
                    viewModel.onNext(item);
                }
                break;
            }
        }
    }
}
