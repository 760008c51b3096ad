/*
 * Declares the typed holder for the units_list_item layout, exposing a building image, a card and
 * a name text view, and keeping the bound Unit. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal; setItem is abstract, and a subclass implements it to write the
 * Unit into the views.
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
import com.calsavia.socienta.model.Unit;

public abstract class UnitsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unitsListItemBuildingImage;

  /**
   * Exposed for direct use by callers; the binding writes no item data to it.
   */
  @NonNull
  public final CardView unitsListItemCard;

  @NonNull
  public final TextView unitsListItemName;

  /**
   * Holds the Unit last given to setItem; getItem returns it, or null before any set.
   */
  @Bindable
  protected Unit mItem;

  protected UnitsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unitsListItemBuildingImage, CardView unitsListItemCard, TextView unitsListItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitsListItemBuildingImage = unitsListItemBuildingImage;
    this.unitsListItemCard = unitsListItemCard;
    this.unitsListItemName = unitsListItemName;
  }

  public abstract void setItem(@Nullable Unit Item);

  @NonNull
  public static UnitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitsListItemBinding>inflateInternal(inflater, R.layout.units_list_item, root, attachToRoot, component);
  }

  @Nullable
  public Unit getItem() {
    return mItem;
  }
}
