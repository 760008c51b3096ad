/*
 * Declares the binding type for announcement_item_card, exposing its details text view, its image
 * view and the bindable item. Subclasses implement setItem and perform the view updates. The
 * static inflate methods build an instance from the layout resource.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.AnnouncementModel;

/**
 * Binding of an announcement row: subject and date come from item; the adapter fills the body text
 * and loads the image.
 */
public abstract class AnnouncementItemCardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree.
   */
  @NonNull
  public final TextView announcementItemCardContainerDetails;

  @NonNull
  public final ImageView announcementItemCardContainerImage;

  /**
   * Backing value for setItem and getItem; it stays null until a subclass stores a value.
   */
  @Bindable
  protected AnnouncementModel mItem;

  protected AnnouncementItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView announcementItemCardContainerDetails, ImageView announcementItemCardContainerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementItemCardContainerDetails = announcementItemCardContainerDetails;
    this.announcementItemCardContainerImage = announcementItemCardContainerImage;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setItem(@Nullable AnnouncementModel item);

  @Nullable
  public AnnouncementModel getItem() {
    return mItem;
  }

  @NonNull
  public static AnnouncementItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.announcement_item_card and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<AnnouncementItemCardBinding>inflateInternal(inflater, R.layout.announcement_item_card, root, attachToRoot, component);
  }
}
