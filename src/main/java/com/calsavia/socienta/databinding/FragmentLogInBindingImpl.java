/*
 * Binds the login screen's views to a LoginModel and a LoginViewModel. The constructor maps twelve
 * view slots, two of them included edit-text bindings, wires two click callbacks and marks
 * everything dirty so the first pass does a full setup. Setters and child change callbacks OR bits
 * into mDirtyFlags under a lock. executeBindings takes and clears those bits, pushes the model's
 * email and password into the two inputs, and on a full pass attaches the inverse listeners that
 * copy user edits back into the model, plus the click listeners. Clicks arrive in
 * _internalCallbackOnClick by source id and are handed to the view model.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLogInBindingImpl extends FragmentLogInBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the ConstraintLayout) includes the same edit-text layout twice, into binding slots 4
     * and 5; the size 12 matches the slot count passed to mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {4, 5},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // Slots 6 to 11 are found by view id, while the constructor clears the tags of the views
        // in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.btn_back, 6);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_logo_image, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_building_image, 8);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_text, 9);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_text_2, 10);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_in_progressBar, 11);
    }
    /**
     * Forwards clicks on the forgot-password text as source id 1; it is created once in the
     * constructor and attached on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Forwards sign-in button clicks as source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // Inverse Binding Event Handlers (22 is the myInputValue property id)
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // writes the typed email back into the login model
            java.lang.String myInputValue = FragmentLogInBindingImpl.this.emailEditTextLayout.getMyInputValue();
            com.calsavia.socienta.model.LoginModel loginModel = FragmentLogInBindingImpl.this.mLoginModel;
            // With no login model set, the typed email is dropped and not kept for a later
            // setLoginModel.
            if (loginModel != null) {
                loginModel.setEmail(myInputValue);
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener passEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // writes the typed password back into the login model
            java.lang.String myInputValue = FragmentLogInBindingImpl.this.passEditTextLayout.getMyInputValue();
            com.calsavia.socienta.model.LoginModel loginModel = FragmentLogInBindingImpl.this.mLoginModel;
            // Same rule as for email: without a model the typed password is discarded.
            if (loginModel != null) {
                loginModel.setPassword(myInputValue);
            }
        }
    };

    /**
     * Finds and stores the views in a 12-slot array, then hands it to the private constructor,
     * which casts each slot.
     */
    public FragmentLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two observed included bindings, which arrive in onFieldChange as
        // local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included email binding with this binding, the same way the password
        // binding is registered below.
        setContainedBinding(this.emailEditTextLayout);
        this.forgentPasswordText.setTag(null);
        this.logInRoot.setTag(null);
        this.logInScrollView.setTag(null);
        setContainedBinding(this.passEditTextLayout);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit so the first executeBindings attaches listeners and copies the
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough: 0x10 & 0x18 = 0x10 and 0x10 &
                // 0x10 = 0x10, so both blocks in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well because executeBindings ends by running their
        // bindings.
        emailEditTextLayout.invalidateAll();
        passEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either child still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (passEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 38 is the viewModel variable id, 19 the loginModel variable id
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.login.LoginViewModel) variable);
        }
        else if (19 == variableId) {
            setLoginModel((com.calsavia.socienta.model.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is not among those executeBindings tests; mViewModel is read when a click happens,
     * so a new view model takes effect on the next click.
     */
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside the mask 0x18 (0x8 & 0x18 = 0x8), so the next pass copies the new model's
     * email and password into the inputs.
     */
    public void setLoginModel(@Nullable com.calsavia.socienta.model.LoginModel LoginModel) {
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings so all three use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emailEditTextLayout.setLifecycleOwner(lifecycleOwner);
        passEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the password binding and 1 the email binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePassEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeEmailEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangePassEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PassEditTextLayout, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single property
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailEditTextLayout, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // body runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelPassword = null;
        java.lang.String loginModelEmail = null;
        com.calsavia.socienta.model.LoginModel loginModel = mLoginModel;

        // 0x18 combines the loginModel bit 0x8 and the full-pass bit 0x10; if the model is null,
        // both strings stay null and the inputs are set to null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (loginModel != null) {
                    // read loginModel.password
                    loginModelPassword = loginModel.getPassword();
                    // read loginModel.email
                    loginModelEmail = loginModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.emailEditTextLayout.setMyInputValue(loginModelEmail);
            this.passEditTextLayout.setMyInputValue(loginModelPassword);
        }
        // The listeners are attached only on a full pass; setBindingInverseListener receives the
        // previous listener as well as the new one so it can swap them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.emailEditTextLayout, mOldEventMyInputValue1062855033, emailEditTextLayoutmyInputValue);
            this.forgentPasswordText.setOnClickListener(mCallback41);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.passEditTextLayout, mOldEventMyInputValue982966263, passEditTextLayoutmyInputValue);
            this.signInButton.setOnClickListener(mCallback42);
        }
        // The current listeners are stored as the previous ones for the next full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            mOldEventMyInputValue1062855033 = emailEditTextLayoutmyInputValue;
            mOldEventMyInputValue982966263 = passEditTextLayoutmyInputValue;
        }
        // The children run after this binding has set their input values, so they show the new
        // values in the same pass.
        executeBindingsOn(emailEditTextLayout);
        executeBindingsOn(passEditTextLayout);
    }
    /**
     * These hold the inverse listeners attached on the last full pass and stay null before the
     * first one.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1062855033;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue982966263;


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match those given to mCallback41 (1) and mCallback42 (2); any other id does
        // nothing.
        switch(sourceId) {
            case 1: {

                com.calsavia.socienta.presentation.auth.login.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.forgetPassword();
                }
                break;
            }
            case 2: {

                com.calsavia.socienta.presentation.auth.login.LoginViewModel viewModel = mViewModel;
                // The model is passed as it stands and may be null; with no view model the click
                // is ignored.
                com.calsavia.socienta.model.LoginModel loginModel = mLoginModel;

                if (viewModel != null) {
                    viewModel.sendVerification(loginModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passEditTextLayout
        flag 1 (0x2L): emailEditTextLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): loginModel
        flag 4 (0x10L): null
    flag mapping end*/
}
