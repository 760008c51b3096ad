/*
 * Holds the card, image and name views of one lost-and-found category list item, plus a bindable
 * LostAndFoundCategory. The inflate overloads create the binding from
 * R.layout.item_lost_found_category, with the three-argument form filling in the default binding
 * component. The category is then set through setItem and read back through getItem.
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
import com.calsavia.socienta.model.LostAndFoundCategory;

public abstract class ItemLostFoundCategoryBinding extends ViewDataBinding {
  /**
   * The unitsListItem names are used here for a lost-and-found category row. The three view
   * references are the ones passed to the constructor.
   */
  @NonNull
  public final CardView unitsListItemCard;

  @NonNull
  public final ImageView unitsListItemHomeImage;

  @NonNull
  public final TextView unitsListItemName;

  /**
   * The category shown by this row. It is null until setItem is called.
   */
  @Bindable
  protected LostAndFoundCategory mItem;

  /**
   * The root and component go to ViewDataBinding first, then the card, image and name references
   * are stored in the same order they are received.
   */
  protected ItemLostFoundCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView unitsListItemCard, ImageView unitsListItemHomeImage,
      TextView unitsListItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitsListItemCard = unitsListItemCard;
    this.unitsListItemHomeImage = unitsListItemHomeImage;
    this.unitsListItemName = unitsListItemName;
  }

  public abstract void setItem(@Nullable LostAndFoundCategory item);

  /**
   * Uses DataBindingUtil's default component, so this call is equivalent to the four-argument form
   * with that component.
   */
  @NonNull
  public static ItemLostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_lost_found_category through inflateInternal and casts the result. attachToRoot
   * decides whether the new view is added to root or root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemLostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLostFoundCategoryBinding) ViewDataBinding.<ItemLostFoundCategoryBinding>inflateInternal(inflater, R.layout.item_lost_found_category, root, attachToRoot, component);
  }

  /**
   * Returns the stored category without copying it, or null before setItem has been called.
   */
  @Nullable
  public LostAndFoundCategory getItem() {
    return mItem;
  }
}
