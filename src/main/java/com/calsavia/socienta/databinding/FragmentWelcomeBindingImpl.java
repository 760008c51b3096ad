/*
 * Binds the welcome layout's two sign-up buttons to a WelcomeViewModel. The constructor maps seven
 * views, gives six to FragmentWelcomeBinding and keeps the NestedScrollView at index 0 itself,
 * then creates two OnClickListener callbacks and marks all dirty. executeBindings attaches those
 * callbacks on the 0x2 bit that invalidateAll sets. A click then reaches _internalCallbackOnClick,
 * which forwards to whatever view model is stored at that moment; mDirtyFlags, shared by setters
 * and executeBindings, is only touched under the instance lock.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 6 are found by view id; indices 0 to 2 are not listed, so mapBindings finds
        // them through the view tags the layout carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_logo, 3);
        sViewsWithIds.put(R.id.sign_up_logo_image, 4);
        sViewsWithIds.put(R.id.create_your_account_text, 5);
        sViewsWithIds.put(R.id.sign_up_progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSignUpWithGoogleCallback;
    @Nullable
    private final android.view.View.OnClickListener mSignUpCallback;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array size and must exceed the largest index used, 6 for
        // sign_up_progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags used to locate these three views.
        this.scrollView.setTag(null);
        this.signUpButton.setTag(null);
        this.signUpWithGoogleButton.setTag(null);
        setRootTag(root);
        // listeners
        mSignUpWithGoogleCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mSignUpCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x2 and requests the first rebind, which attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; executeBindings
                // never reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 38 returns false, telling the caller the variable was not taken; a
        // value that is not a WelcomeViewModel throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not act on bit 0x1, because the callbacks read mViewModel at
            // click time, not at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a setter running afterwards marks
        // fresh work instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.signUpButton.setOnClickListener(mSignUpCallback);
            this.signUpWithGoogleButton.setOnClickListener(mSignUpWithGoogleCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 1, from signUpWithGoogleButton, calls goToSignUp; id 2, from signUpButton, calls
        // goToLogin; with a null view model the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.goToSignUp()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToSignUp();
                }
                break;
            }
            case 2: {
                // viewModel.goToLogin()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
