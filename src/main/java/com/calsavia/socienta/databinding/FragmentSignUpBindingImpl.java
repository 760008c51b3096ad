/*
 * Connects the sign-up layout to a SignUpModel and a SignUpViewModel in both directions. Setting
 * the model marks dirty bits and requests a rebind. executeBindings then copies the model's email,
 * pass and comPass into the three included edit-text bindings. On a full pass it also attaches
 * inverse listeners that copy edited text back into the model, and click listeners that route the
 * two buttons to _internalCallbackOnClick. mDirtyFlags is the shared state: writers OR bits into
 * it under the object's lock, and executeBindings snapshots and clears it. The included bindings
 * are invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calsavia.socienta.BR;

/**
 * Implements the callback Listener so that both OnClickListener instances can forward clicks here,
 * each with its own source id.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots, indexes 0 to 13. setIncludes records that view 1, the
        // ConstraintLayout, hosts three includes of the same layout in slots 4, 5 and 6; the
        // constructor casts those to the email, pass and comPass bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {4, 5, 6},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // Views located by id fill slots 7 to 13. Slots 0 to 3 are located by tag, which is why
        // the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_up_logo_image, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_up_buildings_image, 8);
        sViewsWithIds.put(com.calsavia.socienta.R.id.create_your_account_text, 9);
        sViewsWithIds.put(com.calsavia.socienta.R.id.buttoms_layout, 10);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_up_with_google_button, 11);
        sViewsWithIds.put(com.calsavia.socienta.R.id.already_have_account, 12);
        sViewsWithIds.put(com.calsavia.socienta.R.id.sign_up_progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click callback with source id 2, set on signInClickableSignUpText. mCallback40 below has id
     * 1 and is set on signUpButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // listeners
    private InverseBindingListener mOldEventMyInputValue435171545;
    /**
     * These fields, together with the one above, remember the inverse listener last registered on
     * each include. A full pass hands that value to setBindingInverseListener as the old listener.
     * All three are null before the first pass.
     */
    private InverseBindingListener mOldEventMyInputValue1621180970;
    private InverseBindingListener mOldEventMyInputValue865647942;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener comPassEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        // Runs when the included comPass binding reports a new input value: reads it with
        // getMyInputValue and stores it with setComPass. The model field is copied to a local and
        // null-checked first. Text entered before setSignUpModel is called, or while the model is
        // null, is therefore dropped rather than causing an exception.
        @Override
        public void onChange() {
            // Inverse of mSignUpModel.comPass
            //         is mSignUpModel.setComPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = comPassEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mSignUpModel
            com.calsavia.socienta.model.SignUpModel mSignUpModel = FragmentSignUpBindingImpl.this.mSignUpModel;
            // mSignUpModel != null
            boolean mSignUpModelJavaLangObjectNull = false;



            mSignUpModelJavaLangObjectNull = (mSignUpModel) != (null);
            if (mSignUpModelJavaLangObjectNull) {




                mSignUpModel.setComPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the email include: edited text reaches setEmail only while a model is set.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mSignUpModel.email
            //         is mSignUpModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mSignUpModel != null
            boolean mSignUpModelJavaLangObjectNull = false;
            // mSignUpModel
            com.calsavia.socienta.model.SignUpModel mSignUpModel = FragmentSignUpBindingImpl.this.mSignUpModel;



            mSignUpModelJavaLangObjectNull = (mSignUpModel) != (null);
            if (mSignUpModelJavaLangObjectNull) {




                mSignUpModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the pass include, writing through setPass.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener passEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of mSignUpModel.pass
            //         is mSignUpModel.setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // mSignUpModel
            com.calsavia.socienta.model.SignUpModel mSignUpModel = FragmentSignUpBindingImpl.this.mSignUpModel;
            // mSignUpModel != null
            boolean mSignUpModelJavaLangObjectNull = false;



            mSignUpModelJavaLangObjectNull = (mSignUpModel) != (null);
            if (mSignUpModelJavaLangObjectNull) {




                mSignUpModel.setPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 14-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts the slots.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching cases 0 to 2 in onFieldChange.
        // Arguments follow the base constructor's parameter order: for example, slot 12 becomes
        // alreadyHaveAccount and slot 2 becomes signUpButton.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Button) bindings[11]
            );
        // Registers an include as a child of this binding. The three calls are interleaved with
        // the tag clearing, but together they cover all three includes.
        setContainedBinding(this.comPassEditTextLayout);
        setContainedBinding(this.emailEditTextLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Slots 0 to 3 were found by their tags; once the views are held in fields, those tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.passEditTextLayout);
        this.signInClickableSignUpText.setTag(null);
        this.signUpButton.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback41 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x20, so the first pass both fills the
        // inputs and wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-binding bit; it alone passes both the 0x28 and 0x20 tests in
                // executeBindings. The includes are invalidated outside the lock, and then one
                // rebind is requested.
                mDirtyFlags = 0x20L;
        }
        emailEditTextLayout.invalidateAll();
        passEditTextLayout.invalidateAll();
        comPassEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock and then each include, so work pending only
            // inside an include still reports true.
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
        if (comPassEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 50 are the only variable ids this layout accepts; any other id returns false to
        // tell the caller it was not applied. A value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        if (44 == variableId) {
            setSignUpModel((com.calsavia.socienta.model.SignUpModel) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpModel(@Nullable com.calsavia.socienta.model.SignUpModel SignUpModel) {
        // Example: with flags at 0, this sets 0x8. Since 0x8 & 0x28 is nonzero, the next pass
        // copies email, pass and comPass into the inputs. notifyPropertyChanged(44) tells
        // observers of this binding that the variable changed.
        this.mSignUpModel = SignUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.signup.SignUpViewModel ViewModel) {
        // Sets bit 0x10, but executeBindings does not test it. _internalCallbackOnClick reads
        // mViewModel at click time, so a new view model takes effect at the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three includes so they use the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        emailEditTextLayout.setLifecycleOwner(lifecycleOwner);
        passEditTextLayout.setLifecycleOwner(lifecycleOwner);
        comPassEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the comPass, pass and email includes; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComPassEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangePassEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeEmailEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComPassEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ComPassEditTextLayout, int fieldId) {
        // Only a BR._all change of the include sets its bit (0x1 here) and returns true; a change
        // to a single property of the include returns false. The two handlers below follow the
        // same rule with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PassEditTextLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailEditTextLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and is handled in a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comPass = null;
        java.lang.String pass = null;
        com.calsavia.socienta.model.SignUpModel signUpModel = mSignUpModel;
        java.lang.String email = null;

        // 0x28 combines the signUpModel bit 0x8 and the full-invalidate bit 0x20. With a null
        // model the three strings stay null and are still pushed, which blanks the inputs.
        if ((dirtyFlags & 0x28L) != 0) {



                if (signUpModel != null) {
                    // read mSignUpModel.comPass
                    comPass = signUpModel.getComPass();
                    // read mSignUpModel.pass
                    pass = signUpModel.getPass();
                    // read mSignUpModel.email
                    email = signUpModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.comPassEditTextLayout.setMyInputValue(comPass);
            this.emailEditTextLayout.setMyInputValue(email);
            this.passEditTextLayout.setMyInputValue(pass);
        }
        // On a full invalidate only: for each include, the inverse listener is registered with the
        // previously recorded one passed as the old listener, and both click listeners are
        // attached.
        if ((dirtyFlags & 0x20L) != 0) {

            setBindingInverseListener(this.comPassEditTextLayout, mOldEventMyInputValue435171545, comPassEditTextLayoutmyInputValue);
            setBindingInverseListener(this.emailEditTextLayout, mOldEventMyInputValue1621180970, emailEditTextLayoutmyInputValue);
            setBindingInverseListener(this.passEditTextLayout, mOldEventMyInputValue865647942, passEditTextLayoutmyInputValue);
            this.signInClickableSignUpText.setOnClickListener(mCallback41);
            this.signUpButton.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Records what was just registered so the next full pass can hand it over as the old
            // listener.
            mOldEventMyInputValue435171545 = comPassEditTextLayoutmyInputValue;
            mOldEventMyInputValue1621180970 = emailEditTextLayoutmyInputValue;
            mOldEventMyInputValue865647942 = passEditTextLayoutmyInputValue;
        }
        // Runs each include's own pending bindings in this same pass, so the values just set are
        // applied by the includes before executeBindings returns.
        executeBindingsOn(emailEditTextLayout);
        executeBindingsOn(passEditTextLayout);
        executeBindingsOn(comPassEditTextLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsavia.socienta.presentation.auth.signup.SignUpViewModel viewModel = mViewModel;
        // signUpModel
        com.calsavia.socienta.model.SignUpModel signUpModel = mSignUpModel;



        // Source id 1 (signUpButton) calls signUp with the current model, which may be null; id 2
        // (signInClickableSignUpText) calls backToSignIn. If the view model is null, either click
        // does nothing. Both fields were copied to locals first, so each click works from one
        // consistent read.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.signUp(signUpModel);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backToSignIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comPassEditTextLayout
        flag 1 (0x2L): passEditTextLayout
        flag 2 (0x4L): emailEditTextLayout
        flag 3 (0x8L): signUpModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
