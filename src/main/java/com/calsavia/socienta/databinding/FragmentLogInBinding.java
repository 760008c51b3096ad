/*
 * Holds typed references to the login screen's views, plus bindable LoginModel and LoginViewModel
 * variables. The email and password inputs are nested bindings rather than plain views. A subclass
 * supplies the views through the protected constructor and implements the two abstract setters.
 * The getters return whatever was last stored, which is null before any setter runs.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.LoginModel;
import com.calsavia.socienta.presentation.auth.login.LoginViewModel;

public abstract class FragmentLogInBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * A nested binding for an included layout rather than a view; the email input's own views and
   * value are reached through it.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding emailEditTextLayout;

  @NonNull
  public final TextView forgentPasswordText;

  @NonNull
  public final ConstraintLayout logInRoot;

  @NonNull
  public final ScrollView logInScrollView;

  /**
   * The same include type as the email field, so both inputs share one binding class and differ
   * only in the instance.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding passEditTextLayout;

  @NonNull
  public final ImageView signInBuildingImage;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ImageView signInLogoImage;

  @NonNull
  public final ProgressBar signInProgressBar;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView signInText2;

  @Bindable
  protected LoginModel mLoginModel;

  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MyEditTextOverFlowTitleBinding emailEditTextLayout,
      TextView forgentPasswordText, ConstraintLayout logInRoot, ScrollView logInScrollView,
      MyEditTextOverFlowTitleBinding passEditTextLayout, ImageView signInBuildingImage,
      Button signInButton, ImageView signInLogoImage, ProgressBar signInProgressBar,
      TextView signInText, TextView signInText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emailEditTextLayout = emailEditTextLayout;
    this.forgentPasswordText = forgentPasswordText;
    this.logInRoot = logInRoot;
    this.logInScrollView = logInScrollView;
    this.passEditTextLayout = passEditTextLayout;
    this.signInBuildingImage = signInBuildingImage;
    this.signInButton = signInButton;
    this.signInLogoImage = signInLogoImage;
    this.signInProgressBar = signInProgressBar;
    this.signInText = signInText;
    this.signInText2 = signInText2;
  }

  /**
   * Abstract, so how null is handled and whether a rebind is scheduled depend on the subclass.
   */
  public abstract void setLoginModel(@Nullable LoginModel loginModel);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * A plain read of the field; it neither triggers nor waits for a binding pass.
   */
  @Nullable
  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
