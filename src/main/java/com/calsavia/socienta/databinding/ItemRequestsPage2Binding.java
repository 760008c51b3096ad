/*
 * Declares the typed binding of a page built on item_requests_page_2, which exposes a RecyclerView
 * field and has no data variable. Both inflate methods end in inflateInternal with that layout,
 * and the shorter one passes the default binding component.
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
 * Binding of a page of request buttons (item_requests_page_2).
 */
public abstract class ItemRequestsPage2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRequestsButtons;

  protected ItemRequestsPage2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerRequestsButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the field is final and annotated non-null.
    this.recyclerRequestsButtons = recyclerRequestsButtons;
  }

  @NonNull
  public static ItemRequestsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when a root is given, as with LayoutInflater.
    return ViewDataBinding.<ItemRequestsPage2Binding>inflateInternal(inflater, R.layout.item_requests_page_2, root, attachToRoot, component);
  }
}
