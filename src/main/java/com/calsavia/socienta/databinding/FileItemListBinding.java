/*
 * Exposes typed references to the cancel button, card, name and expiry text views of the
 * file_item_list layout, together with one bindable FileModel item. It is created through inflate.
 * setItem hands a model to FileItemListBindingImpl, which formats the name text, and getItem
 * returns the last model stored, possibly null.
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
import com.calsavia.socienta.utils.FileModel;

public abstract class FileItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final CardView fileCard;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView txtExpired;

  @Bindable
  protected FileModel mItem;

  protected FileItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, CardView fileCard, TextView fileName, TextView txtExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.fileCard = fileCard;
    this.fileName = fileName;
    this.txtExpired = txtExpired;
  }

  /**
   * Abstract: the layout-specific subclass stores the model and schedules the text update.
   */
  public abstract void setItem(@Nullable FileModel item);

  @NonNull
  public static FileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates file_item_list and returns its binding; attachToRoot decides whether the inflated
    // view is added to root right away.
    return ViewDataBinding.<FileItemListBinding>inflateInternal(inflater, R.layout.file_item_list, root, attachToRoot, component);
  }

  @Nullable
  public FileModel getItem() {
    return mItem;
  }
}
