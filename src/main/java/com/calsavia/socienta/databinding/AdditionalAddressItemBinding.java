/*
 * Binds one address row: an included edit-text binding, billing and delivery radio buttons, a
 * remove icon and the row's root, plus an Address value held in mItem. Callers create the row
 * through inflate, which inflates R.layout.additional_address_item and returns the concrete
 * subclass. setItem then passes the row its Address.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.contact_utils.addresses.Address;

public abstract class AdditionalAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final MyEditTextOverFlowTitleBinding additionalAddressEditTextLayout;

  @NonNull
  public final RadioButton addressItemIsBillingRadioButton;

  @NonNull
  public final RadioButton addressItemIsDeliverRadioButton;

  @NonNull
  public final ImageView addressItemRemoveButton;

  @NonNull
  public final ConstraintLayout addressItemRooot;

  @Bindable
  protected Address mItem;

  protected AdditionalAddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MyEditTextOverFlowTitleBinding additionalAddressEditTextLayout,
      RadioButton addressItemIsBillingRadioButton,
      RadioButton addressItemIsDeliverRadioButton, ImageView addressItemRemoveButton,
      ConstraintLayout addressItemRooot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalAddressEditTextLayout = additionalAddressEditTextLayout;
    this.addressItemIsBillingRadioButton = addressItemIsBillingRadioButton;
    this.addressItemIsDeliverRadioButton = addressItemIsDeliverRadioButton;
    this.addressItemRemoveButton = addressItemRemoveButton;
    this.addressItemRooot = addressItemRooot;
  }

  /**
   * Abstract, so the concrete binding decides how a new Address reaches the views. The annotation
   * allows null.
   */
  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  @NonNull
  public static AdditionalAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<AdditionalAddressItemBinding>inflateInternal(inflater, R.layout.additional_address_item, root, attachToRoot, component);
  }
}
