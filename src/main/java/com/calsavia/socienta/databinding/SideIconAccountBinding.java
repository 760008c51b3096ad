/*
 * Declares what callers of a side-bar account cell use: the icon view, a getter for the
 * ClientInfo, and inflate methods for side_icon_account. Nothing in this class or its concrete
 * subclass sets the icon's image; setClientInfo only stores the value that getClientInfo returns.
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
import com.calsavia.socienta.data.remote.responses.ClientInfo;

/**
 * Binding of an account icon of the side bar; the adapter loads the icon of clientInfo.
 */
public abstract class SideIconAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ClientInfo mClientInfo;

  /**
   * The icon is the only view exposed; the subclass finds it by id in the inflated layout and
   * passes it here once.
   */
  protected SideIconAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setClientInfo(@Nullable ClientInfo clientInfo);

  @Nullable
  public ClientInfo getClientInfo() {
    return mClientInfo;
  }

  @NonNull
  public static SideIconAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, as DataBindingUtil inflation does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideIconAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library creates for it, cast to this type.
    return ViewDataBinding.<SideIconAccountBinding>inflateInternal(inflater, R.layout.side_icon_account, root, attachToRoot, component);
  }
}
