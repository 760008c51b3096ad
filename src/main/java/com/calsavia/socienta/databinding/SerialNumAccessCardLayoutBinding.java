/*
 * Declares what callers of a serial-number row use: the plus/minus icon, the child binding of the
 * included edit-text layout, a getter for the current SerialNumber, and inflate methods for
 * serial_num_access_card_layout. A caller inflates, then sets a SerialNumber; the concrete
 * subclass pushes its serialNo into the child's field and copies the user's edits back into that
 * same object.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.AccessCardModel.SerialNumber;

/**
 * Binding of one serial number row of the access card form: the text field holds
 * serialNumber.serialNo
 * both ways.
 */
public abstract class SerialNumAccessCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plusMinuesIcon;

  @NonNull
  public final MyEditTextOverFlowTitleBinding serialNumEditTextLayout;

  @Bindable
  protected SerialNumber mSerialNumber;

  /**
   * serialNumEditTextLayout is a child binding held by this one; the subclass ties it in so
   * rebinding and the lifecycle owner reach it too.
   */
  protected SerialNumAccessCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView plusMinuesIcon, MyEditTextOverFlowTitleBinding serialNumEditTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusMinuesIcon = plusMinuesIcon;
    this.serialNumEditTextLayout = serialNumEditTextLayout;
  }

  public abstract void setSerialNumber(@Nullable SerialNumber serialNumber);

  @Nullable
  public SerialNumber getSerialNumber() {
    return mSerialNumber;
  }

  @NonNull
  public static SerialNumAccessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, as DataBindingUtil inflation does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialNumAccessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library creates for it, cast to this type.
    return ViewDataBinding.<SerialNumAccessCardLayoutBinding>inflateInternal(inflater, R.layout.serial_num_access_card_layout, root, attachToRoot, component);
  }
}
