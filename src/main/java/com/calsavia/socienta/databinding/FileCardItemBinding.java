/*
 * Holds typed references to the card, icon and name views of the file_card_item layout, plus one
 * bindable UploadFileResponse item. Callers create it through inflate and then pass an item to
 * setItem. FileCardItemBindingImpl turns that item into view content, and getItem returns whatever
 * was last stored.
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
import com.calsavia.socienta.data.remote.responses.UploadFileResponse;

public abstract class FileCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView fileCard;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  /**
   * Last item handed to setItem; null until one is set, and it can be set back to null.
   */
  @Bindable
  protected UploadFileResponse mItem;

  protected FileCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fileCard, ImageView fileIcon, TextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCard = fileCard;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
  }

  /**
   * Abstract so the layout-specific subclass decides which views react to the new item.
   */
  public abstract void setItem(@Nullable UploadFileResponse item);

  @NonNull
  public static FileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileCardItemBinding>inflateInternal(inflater, R.layout.file_card_item, root, attachToRoot, component);
  }

  @Nullable
  public UploadFileResponse getItem() {
    return mItem;
  }
}
