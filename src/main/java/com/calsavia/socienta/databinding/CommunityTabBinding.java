/*
 * Declares the binding for community_tab, exposing its title text view and three bindable values:
 * id, title and selected. Subclasses implement the setters, and the getters return the stored
 * fields. The static inflate methods create an instance from the layout.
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

/**
 * Binding of a community tab of the documents screen: shows title; the adapter colours the tab.
 */
public abstract class CommunityTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Written by setId; the implementing class never reads it when updating views.
   */
  @Bindable
  protected String mId;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mSelected;

  protected CommunityTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static CommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.community_tab and returns the binding, cast to this type.
    return ViewDataBinding.<CommunityTabBinding>inflateInternal(inflater, R.layout.community_tab, root, attachToRoot, component);
  }
}
