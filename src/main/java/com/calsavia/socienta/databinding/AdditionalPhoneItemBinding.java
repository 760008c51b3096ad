/*
 * Abstract binding for the additional_phone_item layout. It exposes the layout's four views as
 * final fields, holds the bound Phone item and leaves setItem to a concrete subclass. The static
 * inflate methods go through ViewDataBinding.inflateInternal, which builds the binding registered
 * for that layout.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.contact_utils.phones.Phone;

abstract public class AdditionalPhoneItemBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setItem; getItem returns it as it is, so it may be null.
     */
    @Bindable
    protected Phone mItem;
    @NonNull
    public final RadioButton additionalPhoneDefaultRadioButton;
    @NonNull
    public final MyEditTextOverFlowTitleBinding additionalPhoneEditTextLayout;
    @NonNull
    public final ImageView additionalPhoneRemoveButton;
    @NonNull
    public final CheckBox whatsappCheckbox;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already found and cast.
     */
    protected AdditionalPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton additionalPhoneDefaultRadioButton
        , MyEditTextOverFlowTitleBinding additionalPhoneEditTextLayout
        , ImageView additionalPhoneRemoveButton
        , CheckBox whatsappCheckbox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalPhoneDefaultRadioButton = additionalPhoneDefaultRadioButton;
        this.additionalPhoneEditTextLayout = additionalPhoneEditTextLayout;
        this.additionalPhoneRemoveButton = additionalPhoneRemoveButton;
        this.whatsappCheckbox = whatsappCheckbox;
    }

  /**
   * The implementation in this document stores the item, sets a dirty bit and requests a rebind
   * instead of updating the views at once.
   */
  public abstract void setItem(@Nullable Phone item);

  @Nullable
  public Phone getItem() {
    return mItem;
  }

  @NonNull
  public static AdditionalPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<AdditionalPhoneItemBinding>inflateInternal(inflater, R.layout.additional_phone_item, root, attachToRoot, component);
  }
}
