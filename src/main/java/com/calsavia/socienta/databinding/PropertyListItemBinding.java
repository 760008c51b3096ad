/*
 * Declares the views of a property row (address text, card, home image and name text) and its
 * bindable PropertiesResponse. The concrete subclass implements setItem and decides which views
 * the item fills. getItem returns the last item set. The inflate helpers load property_list_item;
 * the three-argument form passes the default binding component.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.PropertiesResponse;

public abstract class PropertyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView unitsListItemAddress;

  @NonNull
  public final CardView unitsListItemCard;

  @NonNull
  public final ImageView unitsListItemHomeImage;

  @NonNull
  public final TextView unitsListItemName;

  /**
   * The row's PropertiesResponse; null until setItem is called on the subclass.
   */
  @Bindable
  protected PropertiesResponse mItem;

  /**
   * The subclass passes the views it found in the inflated layout in exactly this parameter order;
   * each is stored in a final field.
   */
  protected PropertyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unitsListItemAddress, CardView unitsListItemCard, ImageView unitsListItemHomeImage,
      TextView unitsListItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitsListItemAddress = unitsListItemAddress;
    this.unitsListItemCard = unitsListItemCard;
    this.unitsListItemHomeImage = unitsListItemHomeImage;
    this.unitsListItemName = unitsListItemName;
  }

  public abstract void setItem(@Nullable PropertiesResponse item);

  @NonNull
  public static PropertyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates property_list_item and returns its binding cast to this type; parent and
    // attachToParent behave as in LayoutInflater.inflate.
    return ViewDataBinding.<PropertyListItemBinding>inflateInternal(inflater, R.layout.property_list_item, parent, attachToParent, component);
  }

  @Nullable
  public PropertiesResponse getItem() {
    return mItem;
  }
}
