/*
 * Binds the first-interaction screen: two included text-input layouts show and edit a
 * WelcomeModel's first and last names, and a button hands that model to the view model. Model
 * values reach the views in executeBindings, which reads both names when the welcome-model or
 * invalidate-all bit is set and pushes them into the included bindings. Edits flow back through
 * two inverse listeners that call setFirstName and setLastName. Pending work is kept as bits in
 * mDirtyFlags, guarded by synchronized(this); setters, field-change callbacks and invalidateAll
 * set bits, and executeBindings clears them.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener interface so the one button callback built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class FragmentFirstInteractionBindingImpl extends FragmentFirstInteractionBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots hold the root frame (slot 0), the constraint layout (1), the button (2),
        // the two includes (3 and 4) and six views that have ids only. The layout at slot 1 places
        // both includes, from the same layout, into slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {3, 4},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // Each id maps its view to a slot in the bindings array; for example btn_back lands in
        // slot 6, which the private constructor casts to ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.log_in_scroll_view, 5);
        sViewsWithIds.put(com.calsavia.socienta.R.id.btn_back, 6);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_building_image, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.verification_text, 8);
        sViewsWithIds.put(com.calsavia.socienta.R.id.password_sent_text, 9);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_progressBar, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventMyInputValue1242522144;
    private InverseBindingListener mOldEventMyInputValue534716669;
    /**
     * Reads the current input from the first-name include and writes it into the model only when a
     * model is set, so typing before setWelcomeModel is dropped. Copying mWelcomeModel into a
     * local keeps the null check and the call on the same reference.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener firstNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of firstNameEditTextLayout.getMyInputValue()
            //         is model.setFirstName(myInputValue)
            java.lang.String myInputValue = firstNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.WelcomeModel model = mWelcomeModel;
            // model.setFirstName(myInputValue)
            boolean modelSetMyInputValueJavaLangStringNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSetMyInputValueJavaLangStringNull = true;
            }
            if (modelSetMyInputValueJavaLangStringNull) {
                model.setFirstName(((java.lang.String) myInputValue));
            }
        }
    };
    /**
     * Mirrors the first-name listener but writes through setLastName from the last-name include.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener lastNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of lastNameEditTextLayout.getMyInputValue()
            //         is model.setLastName(myInputValue)
            java.lang.String myInputValue = lastNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.WelcomeModel model = mWelcomeModel;
            // model.setLastName(myInputValue)
            boolean modelSetMyInputValueJavaLangStringNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSetMyInputValueJavaLangStringNull = true;
            }
            if (modelSetMyInputValueJavaLangStringNull) {
                model.setLastName(((java.lang.String) myInputValue));
            }
        }
    };

    /**
     * mapBindings walks the root view once and fills an 11-element array by slot; the private
     * constructor then unpacks it.
     */
    public FragmentFirstInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFirstInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two includes that onFieldChange handles as
        // fields 0 and 1. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[3]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each include as contained in this binding, so its rebinds are tied to this
        // parent.
        setContainedBinding(this.firstNameEditTextLayout);
        setContainedBinding(this.lastNameEditTextLayout);
        // Clears tags on views that carry binding expressions, and tags the root so the binding
        // can be found from its view.
        this.logInRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings pushes the names and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone triggers every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        firstNameEditTextLayout.invalidateAll();
        lastNameEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are nonzero, or if either include still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (lastNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 routes to the welcome model and 38 to the view model. Any other id returns false
        // so the caller knows this layout ignores it; a value of the wrong type throws
        // ClassCastException at the cast.
        if (39 == variableId) {
            setWelcomeModel((com.calsavia.socienta.model.WelcomeModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeModel(@Nullable com.calsavia.socienta.model.WelcomeModel WelcomeModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. A null model makes it push null into both inputs.
        this.mWelcomeModel = WelcomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel ViewModel) {
        // Bit 0x8 is in no mask that executeBindings tests; the view model is read only at click
        // time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        lastNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the first- and last-name includes; any other id is not handled
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeLastNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding FirstNameEditTextLayout, int fieldId) {
        // Only fieldId 0 marks this include dirty (0x1); any other change returns false and
        // schedules nothing.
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

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.WelcomeModel welcomeModel = mWelcomeModel;
        java.lang.String welcomeModelFirstName = null;
        java.lang.String welcomeModelLastName = null;

        // 0x14 is welcome model (0x4) plus invalidate all (0x10). After setWelcomeModel,
        // dirtyFlags is 0x4, and 0x4 & 0x14 is nonzero, so the names are read. After only
        // setViewModel, 0x8 & 0x14 = 0, so this is skipped. The include bits 0x1 and 0x2 are not
        // in the mask.
        if ((dirtyFlags & 0x14L) != 0) {



                if (welcomeModel != null) {
                    // read welcomeModel.firstName
                    welcomeModelFirstName = welcomeModel.getFirstName();
                    // read welcomeModel.lastName
                    welcomeModelLastName = welcomeModel.getLastName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null model both values stay null, so both inputs are cleared.
            firstNameEditTextLayout.setMyInputValue(welcomeModelFirstName);
            lastNameEditTextLayout.setMyInputValue(welcomeModelLastName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate. Each call passes the previously installed listener
            // so it can be replaced; on the first pass the old one is null.
            setBindingInverseListener(this.firstNameEditTextLayout, mOldEventMyInputValue534716669, firstNameEditTextLayoutmyInputValue);
            setBindingInverseListener(this.lastNameEditTextLayout, mOldEventMyInputValue1242522144, lastNameEditTextLayoutmyInputValue);
            this.signInButton.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Records the listeners just installed, so the next full pass hands them over as the
            // old ones.
            this.mOldEventMyInputValue534716669 = firstNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1242522144 = lastNameEditTextLayoutmyInputValue;
        }
        // Runs the includes after their input values are set, so the new names reach their views
        // in this same pass.
        executeBindingsOn(firstNameEditTextLayout);
        executeBindingsOn(lastNameEditTextLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calsavia.socienta.model.WelcomeModel model = mWelcomeModel;
        // viewModel
        com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel viewModel = mViewModel;



        // A null view model makes the click a no-op; the model is passed even when null. sourceId
        // is not checked because only callback id 1 exists.
        if (viewModel != null) {
            viewModel.checkModelAndCreateContact(model);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstNameEditTextLayout
        flag 1 (0x2L): lastNameEditTextLayout
        flag 2 (0x4L): welcomeModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
