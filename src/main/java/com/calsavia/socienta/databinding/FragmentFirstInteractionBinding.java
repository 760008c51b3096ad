/*
 * Declares the views and bindable state for a first-interaction sign-in layout. Eleven views, two
 * of them included text-input bindings for first and last name, are stored as final fields by the
 * constructor. Two @Bindable fields hold a FirstInteractionViewModel and a WelcomeModel. Their
 * setters are abstract and left to a subclass, while the getters here return the stored reference.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.calsavia.socienta.model.WelcomeModel;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel;

public abstract class FragmentFirstInteractionBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;

    /**
     * These are included layout bindings rather than raw views, so callers reach the inner widgets
     * through each binding.
     */
    @NonNull
    public final com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding firstNameEditTextLayout;

    @NonNull
    public final com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding lastNameEditTextLayout;

    @NonNull
    public final ConstraintLayout logInRoot;

    @NonNull
    public final NestedScrollView logInScrollView;

    @NonNull
    public final TextView passwordSentText;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView signInBuildingImage;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final ProgressBar signInProgressBar;

    @NonNull
    public final TextView verificationText;

    /**
     * A subclass must pass its views in this parameter order; each argument is stored unchanged,
     * and the local field count goes to ViewDataBinding.
     */
    protected FragmentFirstInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding firstNameEditTextLayout,
        com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding lastNameEditTextLayout,
        ConstraintLayout logInRoot, NestedScrollView logInScrollView, TextView passwordSentText, FrameLayout rootLayout,
        ImageView signInBuildingImage, Button signInButton, ProgressBar signInProgressBar, TextView verificationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.firstNameEditTextLayout = firstNameEditTextLayout;
        this.lastNameEditTextLayout = lastNameEditTextLayout;
        this.logInRoot = logInRoot;
        this.logInScrollView = logInScrollView;
        this.passwordSentText = passwordSentText;
        this.rootLayout = rootLayout;
        this.signInBuildingImage = signInBuildingImage;
        this.signInButton = signInButton;
        this.signInProgressBar = signInProgressBar;
        this.verificationText = verificationText;
    }

    @Bindable
    protected FirstInteractionViewModel mViewModel;

    @Bindable
    protected WelcomeModel mWelcomeModel;

    /**
     * Both setters are abstract; this class only reads the fields, through the getters below.
     */
    public abstract void setViewModel(@Nullable FirstInteractionViewModel viewModel);
    public abstract void setWelcomeModel(@Nullable WelcomeModel welcomeModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public FirstInteractionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns null until a welcome model has been set.
   */
  @Nullable
  public WelcomeModel getWelcomeModel() {
    return mWelcomeModel;
  }
}
