/*
 * Concrete binding for the verification screen. It links a LoginModel's password in both
 * directions with two included edit-text bindings and routes the verify button to
 * VerificationViewModel.login. Setters and child-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits, pushes the password into both
 * inputs, and on a full rebind installs the inverse listeners and the click callback.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both child bindings, so the
 * children stay in step with this one.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding
        implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Creates 11 slots for mapBindings. Slot 1 (logInRoot) holds two includes of the same
        // layout, placed at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
                new int[] {3, 4},
                new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title});
        // Slots 0, 1 and 2 (the scroll view, logInRoot and verifyButton) are not in this map; they
        // are found through tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.sign_in_building_image, 6);
        sViewsWithIds.put(R.id.verification_text, 7);
        sViewsWithIds.put(R.id.password_sent_text, 8);
        sViewsWithIds.put(R.id.resend_password, 9);
        sViewsWithIds.put(R.id.sign_in_progressBar, 10);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * Holds the inverse listener last attached to each child, so the next attachment can replace
     * it.
     */
    private InverseBindingListener mOldEventMyInputValue1264541181;
    private InverseBindingListener mOldEventMyInputValue781115167;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener passEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            //         is loginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.calsavia.socienta.model.LoginModel loginModel = mLoginModel;
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                // With no login model the edit is dropped: the view keeps the text, but nothing
                // stores it.
                loginModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the same password property as the listener above, so whichever input changed last
     * sets LoginModel's password. A later pass with bit 0x8 or 0x10 then copies that value into
     * both inputs.
     */
    private ViewDataBinding.PropertyChangedInverseListener passwordEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            //         is loginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passwordEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.calsavia.socienta.model.LoginModel loginModel = mLoginModel;
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                loginModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 and 0x2 are child changes, 0x4 the view model, 0x8 the login model, and 0x10 the
     * full rebind. Every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is passwordEditTextLayout (slot 3) and field 1 is
        // passEditTextLayout (slot 4), matching how onFieldChange dispatches.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
                , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[2]
        );
        this.logInRoot.setTag(null);
        this.logInScrollView.setTag(null);
        // Attaches each include to this binding as its container.
        setContainedBinding(this.passEditTextLayout);
        setContainedBinding(this.passwordEditTextLayout);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10 and invalidates both children, so the next pass
            // rebinds everything here and in the includes.
            mDirtyFlags = 0x10L;
        }
        passwordEditTextLayout.invalidateAll();
        passEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings also runs the children's
        // bindings.
        if (passwordEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (passEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.verify.VerificationViewModel) variable);
        } else if (19 == variableId) {
            setLoginModel((com.calsavia.socienta.model.LoginModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.verify.VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is set, but executeBindings tests no mask that contains it. The click callback
            // reads mViewModel directly instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setLoginModel(@Nullable com.calsavia.socienta.model.LoginModel LoginModel) {
        this.mLoginModel = LoginModel;
        synchronized (this) {
            // Example: 0x8 & 0x18 = 0x8, so the next pass copies the new model's password into
            // both inputs. Because 0x8 & 0x10 is 0, the listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        passwordEditTextLayout.setLifecycleOwner(lifecycleOwner);
        passEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, meaning the change is not handled here.
        switch (localFieldId) {
            case 0:
                return onChangePasswordEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1:
                return onChangePassEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePasswordEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PasswordEditTextLayout, int fieldId) {
        // Only fieldId 0 from this child sets bit 0x1; any other id returns false. The bit opens
        // no block in executeBindings, but a pass still runs executeBindingsOn for both children.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PassEditTextLayout, int fieldId) {
        // Same rule as for the other include, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginModel.password
        java.lang.String loginModelPassword = null;
        // loginModel != null
        boolean loginModelJavaLangObjectNull = false;
        // loginModel
        com.calsavia.socienta.model.LoginModel loginModel = mLoginModel;

        // The mask 0x18 covers the login-model bit and the full-rebind bit. A null model leaves
        // the password null, and that null is then written into both inputs.
        if ((dirtyFlags & 0x18L) != 0) {
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                loginModelPassword = loginModel.getPassword();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.passEditTextLayout.setMyInputValue(loginModelPassword);
            this.passwordEditTextLayout.setMyInputValue(loginModelPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The previously stored listener is passed so it can be replaced. The fields below are
            // then updated so the next full pass replaces these listeners in turn.
            setBindingInverseListener(this.passEditTextLayout, mOldEventMyInputValue781115167, passEditTextLayoutmyInputValue);
            setBindingInverseListener(this.passwordEditTextLayout, mOldEventMyInputValue1264541181, passwordEditTextLayoutmyInputValue);
            // The click listener is attached only on a full pass: once after construction, and
            // again after each invalidateAll.
            this.verifyButton.setOnClickListener(mCallback142);
            mOldEventMyInputValue781115167 = passEditTextLayoutmyInputValue;
            mOldEventMyInputValue1264541181 = passwordEditTextLayoutmyInputValue;
        }
        // The children run their own pending bindings after the values were pushed into them, so
        // the new password reaches their views in the same pass.
        executeBindingsOn(passwordEditTextLayout);
        executeBindingsOn(passEditTextLayout);
    }
    // callback impls

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsavia.socienta.presentation.auth.verify.VerificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // loginModel
        com.calsavia.socienta.model.LoginModel loginModel = mLoginModel;


        // viewModel and loginModel are snapshotted together. A null view model drops the click,
        // while login receives the login model even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login(loginModel);
        }
    }
}
