/*
 * Binds the create-unit screen layout to a CreateUnitViewModel. It maps the inflated views and
 * four included layouts into fields, then routes clicks on five views into view-model calls. Each
 * click listener carries a source id from 1 to 5 and funnels into _internalCallbackOnClick, which
 * reads the current view model at the moment of the click. Dirty state lives in mDirtyFlags, with
 * one bit per observed included binding plus a bit for the view model and one for a full refresh;
 * executeBindings consumes those bits, and only the full-refresh bit attaches listeners. Included
 * bindings are invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.BR;

public class FragmentCreateUnitBindingImpl extends FragmentCreateUnitBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total. setIncludes(1, ...) places the four included
        // layouts inside the view at slot 1 (mboundView1) and fills slots 3 to 6 in the order
        // listed: the two spinners at 3 and 4, the date picker at 5 and the attach view at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_date_picker_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {3, 4, 5, 6},
            new int[] {com.calsavia.socienta.R.layout.my_dialog_spinner,
                com.calsavia.socienta.R.layout.my_dialog_spinner,
                com.calsavia.socienta.R.layout.my_date_picker_over_flow_title,
                com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        // Views with an id but no binding expression still get slots, textView22 at 7 and the
        // progress bar at 8, and these must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.textView22, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.create_unit_create_unit_progress_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public FragmentCreateUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, the four included bindings whose changes
        // arrive in onFieldChange under ids 0 to 3. The slot indexes here must stay in step with
        // the static tables above.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[8]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[5]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the view carried for mapping, so it is not treated as unmapped later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each included binding as contained ties it to this one, so its changes are
        // reported back through onFieldChange.
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.selectUnitNameSpinner);
        this.selectUnitSelectBtn.setTag(null);
        setContainedBinding(this.selectUnitUploadTitleDeadDate);
        setContainedBinding(this.selectUnitUploadTitleDeadDoc);
        setRootTag(root);
        // listeners
        mCallback157 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback158 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback155 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-refresh bit alone. That bit is the only trigger executeBindings uses to
                // attach listeners.
                mDirtyFlags = 0x20L;
        }
        selectUnitCommunityNameSpinner.invalidateAll();
        selectUnitNameSpinner.invalidateAll();
        selectUnitUploadTitleDeadDate.invalidateAll();
        selectUnitUploadTitleDeadDoc.invalidateAll();
        // Each included binding is marked dirty as well, because executeBindings runs them through
        // executeBindingsOn in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each included binding in turn, so
            // pending work anywhere in the tree returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectUnitCommunityNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (selectUnitNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (selectUnitUploadTitleDeadDate.hasPendingBindings()) {
            return true;
        }
        if (selectUnitUploadTitleDeadDoc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the only variable accepted. Any other id returns false and changes nothing,
        // while a non-null object of the wrong type throws ClassCastException at the cast.
        if (50 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x10, but executeBindings updates no view from it. Click handlers pick up
            // the new view model on the next click because they read mViewModel at that moment.
            // For example, a pass with only 0x10 set attaches no listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down ties the included layouts to the same lifecycle as this
        // binding.
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        selectUnitNameSpinner.setLifecycleOwner(lifecycleOwner);
        selectUnitUploadTitleDeadDate.setLifecycleOwner(lifecycleOwner);
        selectUnitUploadTitleDeadDoc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 (date picker) to 0x1, 1 (community spinner) to 0x2, 2
        // (unit name spinner) to 0x4 and 3 (attach view) to 0x8. Unknown ids fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectUnitUploadTitleDeadDate((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeSelectUnitNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 3 :
                return onChangeSelectUnitUploadTitleDeadDoc((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectUnitUploadTitleDeadDate(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding SelectUnitUploadTitleDeadDate, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. A change to a single property of the
        // included binding returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitNameSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitUploadTitleDeadDoc(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding SelectUnitUploadTitleDeadDoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, such as after the constructor's
        // invalidateAll sets 0x20. A pass with only bits 0x1 to 0x10 set skips this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback154);
            this.selectUnitNameSpinner.getRoot().setOnClickListener(mCallback155);
            this.selectUnitSelectBtn.setOnClickListener(mCallback158);
            this.selectUnitUploadTitleDeadDate.getRoot().setOnClickListener(mCallback156);
            this.selectUnitUploadTitleDeadDoc.getRoot().setOnClickListener(mCallback157);
        }
        // Included bindings are run after this binding's own work on every pass, whichever bits
        // were set.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(selectUnitNameSpinner);
        executeBindingsOn(selectUnitUploadTitleDeadDate);
        executeBindingsOn(selectUnitUploadTitleDeadDoc);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor. The clicked view,
        // callbackArg_0, is not used.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without any call or error; this
                // same pattern repeats in every case below.
                if (viewModelJavaLangObjectNull) {


                    // Source 4 is the title deed document view.
                    viewModel.onUploadTitleDeed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 5 is the select button, the only plain view among the five; the
                    // others are roots of included layouts.
                    viewModel.onSelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is the unit name spinner.
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is the title deed date picker.
                    viewModel.onSelectTitleDeedDate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is the community name spinner.
                    viewModel.chooseCommunityClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectUnitUploadTitleDeadDate
        flag 1 (0x2L): selectUnitCommunityNameSpinner
        flag 2 (0x4L): selectUnitNameSpinner
        flag 3 (0x8L): selectUnitUploadTitleDeadDoc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
