/*
 * Abstract binding for the address_input_item layout, driven by three separate values instead of a
 * model object: an address string and boxed billing and delivery flags. It exposes the address
 * text view, two radio buttons and a remove button. It also declares the setters a concrete
 * binding implements, and offers getters for the current values and inflate helpers.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

abstract public class AddressInputItemBinding extends ViewDataBinding {
    @Bindable
    protected String mAddressValue;
    /**
     * Boxed so that null is allowed; the implementation in this document shows null as unchecked.
     */
    @Bindable
    protected Boolean mBillingValue;
    @Bindable
    protected Boolean mDeliveryValue;
    @NonNull
    public final TextView addressField;
    @NonNull
    public final RadioButton billingOption;
    @NonNull
    public final RadioButton deliverOption;
    @NonNull
    public final ImageView removeButton;
    /**
     * Receives the views already found and cast; _localFieldCount is the number of observed fields
     * the subclass tracks.
     */
    protected AddressInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressField
        , RadioButton billingOption
        , RadioButton deliverOption
        , ImageView removeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressField = addressField;
        this.billingOption = billingOption;
        this.deliverOption = deliverOption;
        this.removeButton = removeButton;
    }
    /**
     * In the implementation shown, each setter stores the value, sets its dirty bit, notifies its
     * id and requests a rebind.
     */
    public abstract void setAddressValue(@Nullable String addressValue);
    public abstract void setBillingValue(@Nullable Boolean billingValue);
    public abstract void setDeliveryValue(@Nullable Boolean deliveryValue);
    @NonNull
    public static AddressInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so the result is cast to this type.
        return (AddressInputItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_input_item, root, attachToRoot, component);
    }

  @Nullable
  public String getAddressValue() {
    // Returns the last value set, including values written back from the views by the
    // implementation's inverse listeners.
    return mAddressValue;
  }

  @Nullable
  public Boolean getBillingValue() {
    return mBillingValue;
  }

  @Nullable
  public Boolean getDeliveryValue() {
    return mDeliveryValue;
  }
}
