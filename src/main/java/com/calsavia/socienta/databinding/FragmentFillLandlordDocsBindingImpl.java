/*
 * Binds the landlord document upload form: three copies of one included attachment layout, plus
 * previous and submit buttons. Each of these is wired to a FillLandlordDocsViewModel action. The
 * constructor maps twelve slots and registers the three included bindings as children. It also
 * creates five click listeners carrying source ids 1 to 5, then sets flag 0x20. The next
 * executeBindings sees that flag and attaches the listeners. Clicks then return through
 * _internalCallbackOnClick, which reads the current view model and, for submit, the current item.
 * Invalidation, pending checks, lifecycle owners and execution are all passed on to the three
 * children.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentFillLandlordDocsBindingImpl extends FragmentFillLandlordDocsBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; every index from 0 to 11 is used by the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The container at slot 1 includes the same attachment layout three times, placed at slots
        // 4, 5 and 6. The tag names, slot indexes and layout ids line up position by position.
        sIncludes.setIncludes(1, 
            new String[] {"my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {4, 5, 6},
            new int[] {com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 are the id-mapped views. The buttons at slots 2 and 3 are not listed here,
        // and 0 and 1 are the root and the include container.
        sViewsWithIds.put(R.id.buttons_layout, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.landlord_upload_docs_form_intro_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFillLandlordDocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the highest slot, 11, including the three include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFillLandlordDocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: the three included bindings are observed as fields 0, 1 and 2,
        // matching the cases in onFieldChange. The includes are passed as slots 6, 4 and 5, in
        // that order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[4]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Each include becomes a contained child of this binding; a rebind it requests then goes
        // through this binding.
        setContainedBinding(this.landlordUploadDocsFormAttachPassport);
        setContainedBinding(this.landlordUploadDocsFormAttachVisaCopy);
        setContainedBinding(this.landlordUploadDocsFormAttachEmiratesId);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags on the root, the include container and both buttons are cleared after mapping.
        // setRootTag then ties this binding to the root view.
        this.landlordUploadDocsFormPreviousButton.setTag(null);
        this.landlordUploadDocsFormSubmitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the 'null' bit that gates listener attachment in executeBindings. Bits
                // 0x1 to 0x10, for the includes, item and view model, start cleared.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their views are redone when executeBindingsOn runs
        // them in the same pass.
        landlordUploadDocsFormAttachPassport.invalidateAll();
        landlordUploadDocsFormAttachVisaCopy.invalidateAll();
        landlordUploadDocsFormAttachEmiratesId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if its own flags or any child's bindings still have work. The
            // checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (landlordUploadDocsFormAttachPassport.hasPendingBindings()) {
            return true;
        }
        if (landlordUploadDocsFormAttachVisaCopy.hasPendingBindings()) {
            return true;
        }
        if (landlordUploadDocsFormAttachEmiratesId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item and viewModel are the only accepted ids; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm Item) {
        // Stores the item without raising a flag. Case 5 of _internalCallbackOnClick reads mItem
        // at click time, so submit sends whatever item is current then.
        this.mItem = Item;
    }

    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel ViewModel) {
        // Raises bit 0x10, notifies observers of the viewModel property and asks for a rebind. The
        // click callbacks read mViewModel on each click, so a new value takes effect on the next
        // click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        landlordUploadDocsFormAttachPassport.setLifecycleOwner(lifecycleOwner);
        landlordUploadDocsFormAttachVisaCopy.setLifecycleOwner(lifecycleOwner);
        landlordUploadDocsFormAttachEmiratesId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the three includes counted by the local field count of 3; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLandlordUploadDocsFormAttachPassport((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeLandlordUploadDocsFormAttachVisaCopy((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeLandlordUploadDocsFormAttachEmiratesId((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLandlordUploadDocsFormAttachPassport(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding LandlordUploadDocsFormAttachPassport, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to one
        // property of the included binding returns false and dirties nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandlordUploadDocsFormAttachVisaCopy(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding LandlordUploadDocsFormAttachVisaCopy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for the second include, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandlordUploadDocsFormAttachEmiratesId(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding LandlordUploadDocsFormAttachEmiratesId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for the third include, using bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so bits raised during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel viewModel = mViewModel;
        // Listeners are attached only on a pass with 0x20 set, as after invalidateAll. A pass
        // started by setViewModel alone (0x10) skips this, because the same five listener objects
        // stay in place. The attachment rows take clicks on their included layouts' root views.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.landlordUploadDocsFormAttachPassport.getRoot().setOnClickListener(mCallback1);
            this.landlordUploadDocsFormAttachVisaCopy.getRoot().setOnClickListener(mCallback2);
            this.landlordUploadDocsFormAttachEmiratesId.getRoot().setOnClickListener(mCallback3);
            this.landlordUploadDocsFormPreviousButton.setOnClickListener(mCallback4);
            this.landlordUploadDocsFormSubmitButton.setOnClickListener(mCallback5);
        }
        // The children are executed on every pass, so they apply their own pending changes
        // together with this binding.
        executeBindingsOn(landlordUploadDocsFormAttachPassport);
        executeBindingsOn(landlordUploadDocsFormAttachVisaCopy);
        executeBindingsOn(landlordUploadDocsFormAttachEmiratesId);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener at construction. 1 to 3 are the passport,
        // visa copy and Emirates ID rows, 4 is previous and 5 is submit; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference. If no view model is set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from mCallback1 on the first attachment row's root.
                    viewModel.attachPassport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from mCallback2 on the second attachment row's root.
                    viewModel.attachVisaCopy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from mCallback3 on the third attachment row's root.
                    viewModel.attachEmiratesID();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from mCallback4 on the previous button.
                    viewModel.onPrevious();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Submit passes the current mItem, which is null if setItem was never called
                    // or was given null.
                    viewModel.onSubmit(mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landlordUploadDocsFormAttachPassport
        flag 1 (0x2L): landlordUploadDocsFormAttachVisaCopy
        flag 2 (0x4L): landlordUploadDocsFormAttachEmiratesId
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
