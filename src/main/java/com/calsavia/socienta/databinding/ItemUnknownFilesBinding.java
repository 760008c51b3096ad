/*
 * Exposes the views of the item_unknown_files layout as fields: the included attach layout's
 * binding and one String variable, item, which the concrete subclass passes to that include as its
 * title. Callers inflate through the static methods, then call setItem.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

/**
 * Binding of a row for one required document: the attach field, titled with item.
 */
public abstract class ItemUnknownFilesBinding extends ViewDataBinding {
  @NonNull
  public final MyAttachViewOverFlowTitleBinding dynamicEditTextLayout;

  @Bindable
  protected String mItem;

  protected ItemUnknownFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, MyAttachViewOverFlowTitleBinding dynamicEditTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicEditTextLayout = dynamicEditTextLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; getItem only returns the
   * last value set, which may be null.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUnknownFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads end here, and inflateInternal resolves the binding class from the layout id;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemUnknownFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnknownFilesBinding>inflateInternal(inflater, R.layout.item_unknown_files, root, attachToRoot, component);
  }
}
