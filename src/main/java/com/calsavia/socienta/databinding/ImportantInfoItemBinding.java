/*
 * Exposes the title, icon and details views of one important-information list item, along with a
 * bindable ImportantInformationResponse variable. The two inflate overloads create the binding
 * from R.layout.important_info_item. The three-argument form supplies the default binding
 * component, and the item is then pushed in through setItem and read back through getItem.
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
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse;

public abstract class ImportantInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView importantInfoDetails;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView title;

  /**
   * Holds the response shown by this row. It is null until setItem runs.
   */
  @Bindable
  protected ImportantInformationResponse mItem;

  /**
   * The base class receives the root and component first, and only then are the three view
   * references stored.
   */
  protected ImportantInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView importantInfoDetails, ImageView messageIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantInfoDetails = importantInfoDetails;
    this.messageIcon = messageIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable ImportantInformationResponse item);

  /**
   * Delegates to the four-argument overload, passing DataBindingUtil's default component so that
   * callers need not supply one.
   */
  @NonNull
  public static ImportantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates important_info_item through ViewDataBinding.inflateInternal and casts the result.
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ImportantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImportantInfoItemBinding) ViewDataBinding.<ImportantInfoItemBinding>inflateInternal(inflater, R.layout.important_info_item, root, attachToRoot, component);
  }

  /**
   * Returns the last value passed to setItem, or null if there has been none.
   */
  @Nullable
  public ImportantInformationResponse getItem() {
    return mItem;
  }
}
