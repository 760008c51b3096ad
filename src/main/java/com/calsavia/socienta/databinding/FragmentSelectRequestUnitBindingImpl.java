/*
 * Binds a screen holding two included spinner layouts to a SelectRequestUnitModel and a
 * SelectUnitCommunityViewModel. In executeBindings, the model's building and unit names flow into
 * the spinners' input values. Two inverse listeners carry spinner edits back into the model.
 * Clicks on each spinner's root pass through OnClickListener callbacks with source ids 1 and 2
 * into _internalCallbackOnClick, which calls the view model. A dirty-flag bitmask, shared by the
 * setters, the change handlers and executeBindings under synchronized(this), decides which steps
 * run, and the two child bindings are invalidated, queried and executed alongside this one.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentSelectRequestUnitBindingImpl extends FragmentSelectRequestUnitBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 10 binding slots; registering the includes under index
        // 1 puts both spinner layouts inside the view at slot 1 (mboundView1), and their bindings
        // land in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner"},
            new int[] {2, 3},
            new int[] {com.calsavia.socienta.R.layout.my_dialog_spinner,
                com.calsavia.socienta.R.layout.my_dialog_spinner});
        // Maps layout ids to binding slots 4 through 9, which are the exact indices the private
        // constructor casts; changing a slot here without changing the cast breaks the mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.img, 4);
        sViewsWithIds.put(com.calsavia.socienta.R.id.pls_slct_community, 5);
        sViewsWithIds.put(com.calsavia.socienta.R.id.pls_slct_building, 6);
        sViewsWithIds.put(com.calsavia.socienta.R.id.pls_slct_unit, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.submit_btn, 8);
        sViewsWithIds.put(com.calsavia.socienta.R.id.select_unit_progress_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private InverseBindingListener mOldEventMyInputValue2029694880;
    private InverseBindingListener mOldEventMyInputValue763060006;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener communitySpinnerContainermyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.buildingName
            //         is model.setBuildingName((java.lang.String) callbackArg_0)
            java.lang.String communitySpinnerContainermyInputValueGet = communitySpinnerContainer.getMyInputValue();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calsavia.socienta.model.SelectRequestUnitModel model = mModel;



            // With no model set, the spinner value is simply not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBuildingName((communitySpinnerContainermyInputValueGet));
            }
        }
    };
    /**
     * Mirror of the community listener for the unit spinner: a change to property 22 on that
     * spinner is copied into the model's unit name, and nothing happens while no model is set.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener unitSpinnerContainermyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.unitName
            //         is model.setUnitName((java.lang.String) callbackArg_0)
            java.lang.String unitSpinnerContainermyInputValueGet = unitSpinnerContainer.getMyInputValue();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calsavia.socienta.model.SelectRequestUnitModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setUnitName((unitSpinnerContainermyInputValueGet));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 10-element array using the include table and
     * the id-to-slot map above.
     */
    public FragmentSelectRequestUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 2 covers the two observed child bindings, which onFieldChange knows as
     * field 0 (unit spinner) and field 1 (community spinner).
     */
    private FragmentSelectRequestUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[3]
            );
        // Links the included binding to this one as its container; the unit spinner gets the same
        // link below.
        setContainedBinding(this.communitySpinnerContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.unitSpinnerContainer);
        setRootTag(root);
        // listeners
        mCallback92 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callbacks and fields exist, so the first executeBindings
        // performs the full initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just the 0x10 flag, which
                // executeBindings treats as "install listeners and read the model".
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own views rebind on the same pass.
        communitySpinnerContainer.invalidateAll();
        unitSpinnerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communitySpinnerContainer.hasPendingBindings()) {
            return true;
        }
        if (unitSpinnerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 20 and 38 are the same ones the setters pass to notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setModel((com.calsavia.socienta.model.SelectRequestUnitModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 falls inside the 0x14 mask in executeBindings, so the next pass reads both names
     * from the new model, or pushes nulls if it is null.
     */
    public void setModel(@Nullable com.calsavia.socienta.model.SelectRequestUnitModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Flag 0x8 is not tested by any mask in executeBindings; mViewModel is instead read at click
     * time in _internalCallbackOnClick.
     */
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children keeps their observers on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        communitySpinnerContainer.setLifecycleOwner(lifecycleOwner);
        unitSpinnerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a dirty flag was set; unknown field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitSpinnerContainer((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeCommunitySpinnerContainer((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the unit spinner marks flag 0x1; other field ids are ignored.
     */
    private boolean onChangeUnitSpinnerContainer(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitSpinnerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the unit handler, but marks flag 0x2 for the community spinner.
     */
    private boolean onChangeCommunitySpinnerContainer(com.calsavia.socienta.databinding.MyDialogSpinnerBinding CommunitySpinnerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so any change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnitName = null;
        java.lang.String modelBuildingName = null;
        com.calsavia.socienta.model.SelectRequestUnitModel model = mModel;

        // The mask 0x14 combines the model flag (0x4) and the initial flag (0x10). For example,
        // after setModel alone, dirtyFlags is 0x4, so 0x4 & 0x14 is nonzero and the names are
        // re-read, while the 0x10 block below is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (model != null) {
                    // read model.unitName
                    modelUnitName = model.getUnitName();
                    // read model.buildingName
                    modelBuildingName = model.getBuildingName();
                }
        }
        // Runs only on a pass after invalidateAll, so click and inverse listeners are attached
        // once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.communitySpinnerContainer.getRoot().setOnClickListener(mCallback91);
            // Passing the previously recorded listener lets the base class swap it for the current
            // one on the child binding.
            setBindingInverseListener(this.communitySpinnerContainer, this.mOldEventMyInputValue2029694880, communitySpinnerContainermyInputValue);
            this.unitSpinnerContainer.getRoot().setOnClickListener(mCallback92);
            setBindingInverseListener(this.unitSpinnerContainer, this.mOldEventMyInputValue763060006, unitSpinnerContainermyInputValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.communitySpinnerContainer.setMyInputValue(modelBuildingName);
            this.unitSpinnerContainer.setMyInputValue(modelUnitName);
        }
        // Recorded after installation, so the next full pass hands these same listeners in as the
        // old ones.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mOldEventMyInputValue2029694880 = communitySpinnerContainermyInputValue;
                this.mOldEventMyInputValue763060006 = unitSpinnerContainermyInputValue;
        }
        // The children execute on every pass, whatever flags were set here.
        executeBindingsOn(communitySpinnerContainer);
        executeBindingsOn(unitSpinnerContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // unit spinner clicked
                com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 1: {
                // community spinner clicked
                com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseCommunityClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitSpinnerContainer
        flag 1 (0x2L): communitySpinnerContainer
        flag 2 (0x4L): model
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
