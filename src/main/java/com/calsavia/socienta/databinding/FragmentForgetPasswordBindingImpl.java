/*
 * Binds the forget-password screen. One included input shows and edits the model's email; the
 * reset button passes the model to resetPassword, and a clickable text calls goToSignIn. setters,
 * include changes and invalidateAll set bits in mDirtyFlags under synchronized(this).
 * executeBindings takes those bits, pushes the email when the model or invalidate-all bit is set,
 * and installs listeners on a full pass. An inverse listener writes typed text back into the
 * model, and both click callbacks share _internalCallbackOnClick, told apart by source id.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root ScrollView in 0, the constraint layout in 1, the reset button in 2,
        // the clickable text in 3, the include in 4, and five id-only views in 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {4},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_logo_image, 5);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_building_image, 6);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_text, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.dont_have_account_sign_in_text, 8);
        sViewsWithIds.put(com.calsavia.socienta.R.id.forget_password_progressBar, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventMyInputValue626111199;
    /**
     * Writes the typed email into whichever model is current, and drops it when none is set.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener editTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of editTextLayout.getMyInputValue()
            //         is model.setEmail(myInputValue)
            java.lang.String myInputValue = editTextLayout.getMyInputValue();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.ForgetPasswordModel model = mForgetPasswordModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setEmail(((java.lang.String) myInputValue));
            }
        }
    };

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.editTextLayout);
        // Clears tags on the views this binding sets up, and tags the root so the binding can be
        // found from it.
        this.logInRoot.setTag(null);
        this.logInScrollView.setTag(null);
        this.resetPasswordButton.setTag(null);
        this.signInClickableSignUpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x8 is the invalidate-all bit, and it drives every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        editTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setForgetPasswordModel((com.calsavia.socienta.model.ForgetPasswordModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetPasswordModel(@Nullable com.calsavia.socienta.model.ForgetPasswordModel ForgetPasswordModel) {
        this.mForgetPasswordModel = ForgetPasswordModel;
        synchronized(this) {
            // Bit 0x2 marks the model so the next pass pushes its email.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests; the view model is read only when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the include dirty (0x1); other fields return false.
     */
    private boolean onChangeEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetPasswordModelEmail = null;
        com.calsavia.socienta.model.ForgetPasswordModel forgetPasswordModel = mForgetPasswordModel;

        // 0xa is model (0x2) plus invalidate all (0x8). setForgetPasswordModel leaves 0x2, so the
        // email is pushed; setViewModel alone leaves 0x4, and 0x4 & 0xa = 0, so this is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (forgetPasswordModel != null) {
                    // read forgetPasswordModel.email
                    forgetPasswordModelEmail = forgetPasswordModel.getEmail();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model pushes null, which clears the input.
            editTextLayout.setMyInputValue(forgetPasswordModelEmail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full pass, passing the old inverse listener so it
            // can be replaced.
            setBindingInverseListener(this.editTextLayout, mOldEventMyInputValue626111199, editTextLayoutmyInputValue);
            this.resetPasswordButton.setOnClickListener(mCallback86);
            this.signInClickableSignUpText.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mOldEventMyInputValue626111199 = editTextLayoutmyInputValue;
        }
        // Runs the include after its value is set, so the email shows in this same pass.
        executeBindingsOn(editTextLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids not listed fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.calsavia.socienta.model.ForgetPasswordModel model = mForgetPasswordModel;
                // viewModel
                com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel viewModel = mViewModel;



                // A null view model ignores the click; a null model is still passed on.
                if (viewModel != null) {
                    viewModel.resetPassword(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reads only the view model, because going to sign-in needs no model data.
                    viewModel.goToSignIn();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editTextLayout
        flag 1 (0x2L): forgetPasswordModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
