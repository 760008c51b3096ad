/*
 * Declares the base type for the my-units screen binding. It holds final references to a create
 * button, an image and a no-units text, plus a bindable view model slot. A subclass fills the slot
 * through setViewModel, and getViewModel reads it back. The view references are assigned once in
 * the constructor and never change after that.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.presentation.auth.my_units.provider.MyUnitsViewModel;

public abstract class FragmentMyUnitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton myUnitsCreateUnitFloatingBtn;

  @NonNull
  public final ImageView myUnitsImage;

  @NonNull
  public final TextView myUnitsNoUnitsSelected;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is supplied.
   */
  @Bindable
  protected MyUnitsViewModel mViewModel;

  protected FragmentMyUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton myUnitsCreateUnitFloatingBtn, ImageView myUnitsImage,
      TextView myUnitsNoUnitsSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myUnitsCreateUnitFloatingBtn = myUnitsCreateUnitFloatingBtn;
    this.myUnitsImage = myUnitsImage;
    this.myUnitsNoUnitsSelected = myUnitsNoUnitsSelected;
  }

  public abstract void setViewModel(@Nullable MyUnitsViewModel viewModel);

  @Nullable
  public MyUnitsViewModel getViewModel() {
    return mViewModel;
  }
}
