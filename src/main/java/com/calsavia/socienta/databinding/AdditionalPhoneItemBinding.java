package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.contact_utils.phones.Phone;

/**
 * Holds the views of a phone row and the bound Phone. The views are fixed once construction is
 * done.
 */
abstract public class AdditionalPhoneItemBinding extends ViewDataBinding {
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
    protected AdditionalPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton additionalPhoneDefaultRadioButton
        , MyEditTextOverFlowTitleBinding additionalPhoneEditTextLayout
        , ImageView additionalPhoneRemoveButton
        , CheckBox whatsappCheckbox
        ) {
        // _localFieldCount sizes the table of observed fields. The implementation passes 1, for
        // the included input layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalPhoneDefaultRadioButton = additionalPhoneDefaultRadioButton;
        this.additionalPhoneEditTextLayout = additionalPhoneEditTextLayout;
        this.additionalPhoneRemoveButton = additionalPhoneRemoveButton;
        this.whatsappCheckbox = whatsappCheckbox;
    }

}
