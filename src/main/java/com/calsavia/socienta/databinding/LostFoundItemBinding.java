/*
 * Exposes five views of the lost_found_item layout with ids (chatIconLayout, icon, readChatIcon,
 * status, unreadChatIcon) and one bindable LostAndFoundItem variable, item. No binding expression
 * writes any of the five, so the code holding the binding must set them. The concrete subclass
 * only copies the item's getCatName and getDetails values into two unnamed TextViews.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.LostAndFoundItem;

/**
 * Binding of a lost-and-found row: category and details from item; the adapter sets icon, status
 * and
 * the chat icons.
 */
public abstract class LostFoundItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatIconLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView readChatIcon;

  /**
   * status is a TextView with an id but no binding expression, so it shows only what the holder
   * writes to it.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView unreadChatIcon;

  @Bindable
  protected LostAndFoundItem mItem;

  /**
   * The subclass passes these views in slot order 3 to 7; slots 1 and 2 stay in the subclass as
   * private fields.
   */
  protected LostFoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chatIconLayout, ImageView icon, ImageView readChatIcon, TextView status, ImageView unreadChatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIconLayout = chatIconLayout;
    this.icon = icon;
    this.readChatIcon = readChatIcon;
    this.status = status;
    this.unreadChatIcon = unreadChatIcon;
  }

  public abstract void setItem(@Nullable LostAndFoundItem item);

  @Nullable
  public LostAndFoundItem getItem() {
    return mItem;
  }

  @NonNull
  public static LostFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LostFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LostFoundItemBinding>inflateInternal(inflater, R.layout.lost_found_item, root, attachToRoot, component);
  }
}
