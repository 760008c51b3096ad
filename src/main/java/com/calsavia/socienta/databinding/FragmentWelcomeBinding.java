/*
 * Abstract data binding for a welcome screen with sign-up controls: it stores six views handed in
 * by a subclass and holds a WelcomeViewModel variable. The subclass implements setViewModel, and
 * getViewModel returns whatever sits in mViewModel, which is null until something stores a value
 * there.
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

import com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView createYourAccountText;

  @NonNull
  public final LinearLayout lytLogo;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final ImageView signUpLogoImage;

  @NonNull
  public final ProgressBar signUpProgressBar;

  @NonNull
  public final Button signUpWithGoogleButton;

  @Bindable
  protected WelcomeViewModel mViewModel;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createYourAccountText, LinearLayout lytLogo, Button signUpButton,
      ImageView signUpLogoImage, ProgressBar signUpProgressBar, Button signUpWithGoogleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createYourAccountText = createYourAccountText;
    this.lytLogo = lytLogo;
    this.signUpButton = signUpButton;
    this.signUpLogoImage = signUpLogoImage;
    this.signUpProgressBar = signUpProgressBar;
    this.signUpWithGoogleButton = signUpWithGoogleButton;
  }

  /**
   * Abstract here; a subclass must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }
}
