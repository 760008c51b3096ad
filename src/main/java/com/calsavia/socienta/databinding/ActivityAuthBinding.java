/*
 * Declares typed handles for ten views of one layout: a drawer layout, a navigation view with two
 * images, a toolbar with a title, another image, a progress bar, a button and a frame layout. Each
 * handle is a final field set once by the protected constructor. A subclass, such as
 * ActivityAuthBindingImpl, finds the views and passes them in, and the binding component, root
 * view and local field count go to ViewDataBinding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar authActivityProgressBar;

  @NonNull
  public final DrawerLayout authDrawerLayout;

  @NonNull
  public final ImageView authNavHeaderSocientaLogo;

  @NonNull
  public final NavigationView authNavView;

  @NonNull
  public final ImageView authNavViewUserIcon;

  @NonNull
  public final ImageView editReviewInfo;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The views arrive by position, and three of them are ImageView, so swapping
   * authNavHeaderSocientaLogo, authNavViewUserIcon or editReviewInfo at the call site still
   * compiles but wires the wrong view to the field.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar authActivityProgressBar, DrawerLayout authDrawerLayout,
      ImageView authNavHeaderSocientaLogo, NavigationView authNavView,
      ImageView authNavViewUserIcon, ImageView editReviewInfo, Button logoutButton,
      FrameLayout navLayout, Toolbar toolbar, TextView toolbarTitle) {
    // The superclass call must come first, before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.authActivityProgressBar = authActivityProgressBar;
    this.authDrawerLayout = authDrawerLayout;
    this.authNavHeaderSocientaLogo = authNavHeaderSocientaLogo;
    this.authNavView = authNavView;
    this.authNavViewUserIcon = authNavViewUserIcon;
    this.editReviewInfo = editReviewInfo;
    this.logoutButton = logoutButton;
    this.navLayout = navLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
