/*
 * Declares the binding contract for the verification screen. It holds final references to the
 * screen's views and to two included edit-text bindings, all set once in the constructor, plus a
 * VerificationViewModel and a LoginModel that subclasses store through the abstract setters. The
 * getters return those stored values, so they read null until a setter has run.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.LoginModel;
import com.calsavia.socienta.presentation.auth.verify.VerificationViewModel;

public abstract class FragmentVerificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ConstraintLayout logInRoot;
    @NonNull
    public final NestedScrollView logInScrollView;
    /**
     * Included layouts appear as their own binding objects, not as views; their inner views and
     * input values are reached through these.
     */
    @NonNull
    public final MyEditTextOverFlowTitleBinding passEditTextLayout;
    @NonNull
    public final MyEditTextOverFlowTitleBinding passwordEditTextLayout;
    @NonNull
    public final TextView passwordSentText;
    @NonNull
    public final TextView resendPassword;
    @NonNull
    public final ImageView signInBuildingImage;
    @NonNull
    public final ProgressBar signInProgressBar;
    @NonNull
    public final TextView verificationText;
    @NonNull
    public final Button verifyButton;
    @Bindable
    protected VerificationViewModel mViewModel;
    @Bindable
    protected LoginModel mLoginModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the binding tracks. Every
     * other argument is stored unchanged in the field of the same name, so callers must pass the
     * two same-typed includes in the right slots.
     */
    protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack,
                                          ConstraintLayout logInRoot, NestedScrollView logInScrollView, MyEditTextOverFlowTitleBinding passEditTextLayout,
                                          MyEditTextOverFlowTitleBinding passwordEditTextLayout, TextView passwordSentText, TextView resendPassword,
                                          ImageView signInBuildingImage, ProgressBar signInProgressBar, TextView verificationText, Button verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.logInRoot = logInRoot;
        this.logInScrollView = logInScrollView;
        this.passEditTextLayout = passEditTextLayout;
        this.passwordEditTextLayout = passwordEditTextLayout;
        this.passwordSentText = passwordSentText;
        this.resendPassword = resendPassword;
        this.signInBuildingImage = signInBuildingImage;
        this.signInProgressBar = signInProgressBar;
        this.verificationText = verificationText;
        this.verifyButton = verifyButton;
    }

    /**
     * Abstract, so the concrete binding decides which dirty bit a new view model sets and when the
     * views are rebound.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

    public abstract void setLoginModel(@Nullable LoginModel loginModel);

    @Nullable
    public LoginModel getLoginModel() {
        // Returns whatever the last setLoginModel stored: null before any call, or if null was
        // passed.
        return mLoginModel;
    }

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }
}
