/*
 * Typed holder for the country list item layout. It exposes the row's card, home image and two
 * TextViews, plus one nullable CountriesResponse item. inflate builds R.layout.country_list_item
 * and returns the concrete binding. setItem is left to that subclass, which stores the item and
 * schedules the texts for refresh. getItem returns whatever reference was stored last.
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
import com.calsavia.socienta.data.remote.responses.CountriesResponse;

public abstract class CountryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView unitsListItemAddress;

  @NonNull
  public final CardView unitsListItemCard;

  @NonNull
  public final ImageView unitsListItemHomeImage;

  @NonNull
  public final TextView unitsListItemName;

  /**
   * Last item passed to setItem; the subclass reads its short name and nationality from here on
   * each rebind.
   */
  @Bindable
  protected CountriesResponse mItem;

  /**
   * Keeps each view reference as passed; _localFieldCount goes to the superclass unchanged.
   */
  protected CountryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unitsListItemAddress, CardView unitsListItemCard, ImageView unitsListItemHomeImage,
      TextView unitsListItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitsListItemAddress = unitsListItemAddress;
    this.unitsListItemCard = unitsListItemCard;
    this.unitsListItemHomeImage = unitsListItemHomeImage;
    this.unitsListItemName = unitsListItemName;
  }

  public abstract void setItem(@Nullable CountriesResponse item);

  /**
   * Uses the default binding component; the four-argument overload is deprecated.
   */
  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryListItemBinding>inflateInternal(inflater, R.layout.country_list_item, root, attachToRoot, component);
  }

  @Nullable
  public CountriesResponse getItem() {
    return mItem;
  }
}
