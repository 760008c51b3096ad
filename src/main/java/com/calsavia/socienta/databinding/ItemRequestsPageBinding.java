/*
 * Declares the typed binding of the item_requests_page layout, which exposes its RecyclerView
 * field and no data variable. The three-argument inflate supplies the default binding component,
 * and the four-argument one inflates through inflateInternal.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.R;

/**
 * Binding of a page of request buttons (item_requests_page).
 */
public abstract class ItemRequestsPageBinding extends ViewDataBinding {
  /**
   * Non-null and fixed at construction.
   */
  @NonNull
  public final RecyclerView recyclerRequestsButtons;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected ItemRequestsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerRequestsButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRequestsButtons = recyclerRequestsButtons;
  }

  @NonNull
  public static ItemRequestsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is returned unattached, whatever attachToRoot says.
    return ViewDataBinding.<ItemRequestsPageBinding>inflateInternal(inflater, R.layout.item_requests_page, root, attachToRoot, component);
  }
}
