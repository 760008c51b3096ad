/*
 * Declares the typed view handles for the fill-info screen layout: a constraint layout, a
 * navigation view, a drawer layout and a toolbar. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding and stores the four views. Subclasses look
 * these views up from the inflated hierarchy, and no bindable variables are declared.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityFillInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fillInfoActivityRoot;

  @NonNull
  public final NavigationView fillInfoNavView;

  @NonNull
  public final DrawerLayout registerFillInfoDrawerLayout;

  @NonNull
  public final Toolbar registerFillInfoToolbar;

  protected ActivityFillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fillInfoActivityRoot, NavigationView fillInfoNavView,
      DrawerLayout registerFillInfoDrawerLayout, Toolbar registerFillInfoToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillInfoActivityRoot = fillInfoActivityRoot;
    this.fillInfoNavView = fillInfoNavView;
    this.registerFillInfoDrawerLayout = registerFillInfoDrawerLayout;
    this.registerFillInfoToolbar = registerFillInfoToolbar;
  }
}
