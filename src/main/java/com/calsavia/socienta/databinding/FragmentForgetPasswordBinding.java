/*
 * Declares the forget-password screen's binding: its views as final fields assigned once in the
 * constructor, and two bindable variables, a ForgetPasswordModel and a ForgetPasswordViewModel.
 * The setters are abstract, so a subclass stores the values and schedules rebinds; the getters
 * return the current fields, null until they are set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.ForgetPasswordModel;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel;

/**
 * Subclasses supply the view references and implement the two setters.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dontHaveAccountSignInText;

  @NonNull
  public final MyEditTextOverFlowTitleBinding editTextLayout;

  @NonNull
  public final ProgressBar forgetPasswordProgressBar;

  @NonNull
  public final ConstraintLayout logInRoot;

  @NonNull
  public final ScrollView logInScrollView;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final ImageView signInBuildingImage;

  @NonNull
  public final TextView signInClickableSignUpText;

  @NonNull
  public final ImageView signInLogoImage;

  @NonNull
  public final TextView signInText;

  /**
   * Written by the subclass setters and read by the getters and the binding logic.
   */
  @Bindable
  protected ForgetPasswordModel mForgetPasswordModel;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * _localFieldCount sizes the fields observed by ViewDataBinding; the subclass passes 1 for its
   * single include.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dontHaveAccountSignInText, MyEditTextOverFlowTitleBinding editTextLayout,
      ProgressBar forgetPasswordProgressBar, ConstraintLayout logInRoot, ScrollView logInScrollView,
      Button resetPasswordButton, ImageView signInBuildingImage, TextView signInClickableSignUpText,
      ImageView signInLogoImage, TextView signInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontHaveAccountSignInText = dontHaveAccountSignInText;
    this.editTextLayout = editTextLayout;
    this.forgetPasswordProgressBar = forgetPasswordProgressBar;
    this.logInRoot = logInRoot;
    this.logInScrollView = logInScrollView;
    this.resetPasswordButton = resetPasswordButton;
    this.signInBuildingImage = signInBuildingImage;
    this.signInClickableSignUpText = signInClickableSignUpText;
    this.signInLogoImage = signInLogoImage;
    this.signInText = signInText;
  }

  public abstract void setForgetPasswordModel(@Nullable ForgetPasswordModel forgetPasswordModel);

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordModel getForgetPasswordModel() {
    return mForgetPasswordModel;
  }

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }
}
