/*
 * Declares the typed view holder for the type_of_work_list_item layout, exposing the TextView that
 * shows a work permit type and keeping the bound WorkPermitTypeResponse. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal; setItem is abstract, and a
 * subclass implements it to write the item's data into the view.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse;

public abstract class TypeOfWorkListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeWorkName;

  /**
   * Last value passed to setItem; getItem returns it unchanged, or null before any set.
   */
  @Bindable
  protected WorkPermitTypeResponse mItem;

  protected TypeOfWorkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeWorkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeWorkName = typeWorkName;
  }

  public abstract void setItem(@Nullable WorkPermitTypeResponse Item);

  @NonNull
  public static TypeOfWorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeOfWorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeOfWorkListItemBinding>inflateInternal(inflater, R.layout.type_of_work_list_item, root, attachToRoot, component);
  }

  @Nullable
  public WorkPermitTypeResponse getItem() {
    return mItem;
  }
}
