/*
 * Declares the typed binding of a request button: the two badge image fields, the bindable item
 * and inflate entry points that resolve to inflateInternal with item_request_button. The subclass
 * provides setItem and maps the views.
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
import com.calsavia.socienta.model.RequestButtonModel;

/**
 * Binding of a request button of the welcome pages: title from item, two badges.
 */
public abstract class ItemRequestButtonBinding extends ViewDataBinding {
  /**
   * Both badge fields are set once by the constructor, and the subclass never binds them to item
   * data.
   */
  @NonNull
  public final ImageView badgeNewIcon;

  @NonNull
  public final ImageView badgeRedIcon;

  /**
   * Holds the last value given to setItem, which getItem reads back.
   */
  @Bindable
  protected RequestButtonModel mItem;

  protected ItemRequestButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeNewIcon, ImageView badgeRedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNewIcon = badgeNewIcon;
    this.badgeRedIcon = badgeRedIcon;
  }

  public abstract void setItem(@Nullable RequestButtonModel item);

  @Nullable
  public RequestButtonModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRequestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no effect, as with LayoutInflater.
    return ViewDataBinding.<ItemRequestButtonBinding>inflateInternal(inflater, R.layout.item_request_button, root, attachToRoot, component);
  }
}
