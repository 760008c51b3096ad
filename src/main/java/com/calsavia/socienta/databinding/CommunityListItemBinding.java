/*
 * Declares the binding for community_list_item, with a bindable CommunitiesResponse item and no
 * views exposed publicly. Subclasses implement setItem, and the inflate methods build an instance
 * from the layout resource.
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
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse;

/**
 * Binding of a community row: shows the community name.
 */
public abstract class CommunityListItemBinding extends ViewDataBinding {
  /**
   * Backing value read by getItem; null until setItem runs.
   */
  @Bindable
  protected CommunitiesResponse mItem;

  /**
   * No views are passed in, since the layout exposes none by id.
   */
  protected CommunityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommunitiesResponse item);

  @Nullable
  public CommunitiesResponse getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.community_list_item and returns the created binding.
    return ViewDataBinding.<CommunityListItemBinding>inflateInternal(inflater, R.layout.community_list_item, root, attachToRoot, component);
  }
}
