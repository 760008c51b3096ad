/*
 * Declares the handles and data variables for the sign-up layout: three included titled edit-text
 * bindings (email, pass, comPass), two buttons, images, texts, a progress bar and a button row.
 * FragmentSignUpBindingImpl supplies the views and implements setSignUpModel and setViewModel.
 * Those setters store into mSignUpModel and mViewModel, raise dirty flags and request a rebind.
 * The getters just return the fields.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.SignUpModel;
import com.calsavia.socienta.presentation.auth.signup.SignUpViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {

    @NonNull
    public final TextView alreadyHaveAccount;

    @NonNull
    public final LinearLayout buttomsLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding comPassEditTextLayout;

    @NonNull
    public final TextView createYourAccountText;

    @NonNull
    public final MyEditTextOverFlowTitleBinding emailEditTextLayout;

    @NonNull
    public final MyEditTextOverFlowTitleBinding passEditTextLayout;

    @NonNull
    public final TextView signInClickableSignUpText;

    @NonNull
    public final ImageView signUpBuildingsImage;

    @NonNull
    public final Button signUpButton;

    @NonNull
    public final ImageView signUpLogoImage;

    @NonNull
    public final ProgressBar signUpProgressBar;

    @NonNull
    public final Button signUpWithGoogleButton;

    /**
     * Holds the form data. The Impl copies typed text into it through setEmail, setPass and
     * setComPass, and passes it to the view model's signUp when the sign-up button is clicked.
     */
    @Bindable
    protected SignUpModel mSignUpModel;

    /**
     * Read by the Impl only when a button is clicked, so while it is null both clicks do nothing.
     */
    @Bindable
    protected SignUpViewModel mViewModel;

    /**
     * The Impl passes 3 as _localFieldCount, one slot for each included edit-text binding.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alreadyHaveAccount, LinearLayout buttomsLayout,
        MyEditTextOverFlowTitleBinding comPassEditTextLayout, TextView createYourAccountText,
        MyEditTextOverFlowTitleBinding emailEditTextLayout,
        MyEditTextOverFlowTitleBinding passEditTextLayout, TextView signInClickableSignUpText,
        ImageView signUpBuildingsImage, Button signUpButton, ImageView signUpLogoImage,
        ProgressBar signUpProgressBar, Button signUpWithGoogleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyHaveAccount = alreadyHaveAccount;
        this.buttomsLayout = buttomsLayout;
        this.comPassEditTextLayout = comPassEditTextLayout;
        this.createYourAccountText = createYourAccountText;
        this.emailEditTextLayout = emailEditTextLayout;
        this.passEditTextLayout = passEditTextLayout;
        this.signInClickableSignUpText = signInClickableSignUpText;
        this.signUpBuildingsImage = signUpBuildingsImage;
        this.signUpButton = signUpButton;
        this.signUpLogoImage = signUpLogoImage;
        this.signUpProgressBar = signUpProgressBar;
        this.signUpWithGoogleButton = signUpWithGoogleButton;
    }

    /**
     * In the Impl's setVariable, variable id 44 routes to this setter and 50 routes to
     * setViewModel.
     */
    public abstract void setSignUpModel(@Nullable SignUpModel signUpModel);

    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Returns the field without touching dirty flags or triggering a rebind.
   */
  @Nullable
  public SignUpModel getSignUpModel() {
    return mSignUpModel;
  }

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }
}
