/*
 * Abstract binding for the community chooser layout. It holds the spinner and its surrounding
 * LinearLayout as final view fields, and a CommunityInfoViewModel variable that subclasses store
 * through setViewModel.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.presentation.home.community_info_menu.provider.CommunityInfoViewModel;

/**
 * Binding of the community info menu (community chooser).
 */
public abstract class FragmentCommunityInfoFramgentBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's mapped views, so callers can use it
   * without a null check.
   */
  @NonNull
  public final Spinner communitySpinner;

  @NonNull
  public final LinearLayout spinnerLayout;

  @Bindable
  protected CommunityInfoViewModel mViewModel;

  /**
   * Both views arrive already cast by the subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  protected FragmentCommunityInfoFramgentBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner communitySpinner, LinearLayout spinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySpinner = communitySpinner;
    this.spinnerLayout = spinnerLayout;
  }

  public abstract void setViewModel(@Nullable CommunityInfoViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public CommunityInfoViewModel getViewModel() {
    return mViewModel;
  }
}
