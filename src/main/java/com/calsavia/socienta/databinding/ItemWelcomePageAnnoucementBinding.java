/*
 * Exposes the txtDate text view of the item_welcome_page_annoucement layout for callers to fill,
 * along with one bindable AnnouncementModel variable, item. The concrete subclass shows the item's
 * subject in a separate TextView. Callers inflate through the static methods and then call
 * setItem.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.AnnouncementModel;

/**
 * Binding of a welcome page that shows an announcement: its subject; the adapter writes the date.
 */
public abstract class ItemWelcomePageAnnoucementBinding extends ViewDataBinding {
  /**
   * No binding expression writes txtDate, so its text is left to the code that holds this binding.
   */
  @NonNull
  public final TextView txtDate;

  @Bindable
  protected AnnouncementModel mItem;

  protected ItemWelcomePageAnnoucementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  public abstract void setItem(@Nullable AnnouncementModel item);

  @Nullable
  public AnnouncementModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWelcomePageAnnoucementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form passes the default component here; component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemWelcomePageAnnoucementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomePageAnnoucementBinding>inflateInternal(inflater, R.layout.item_welcome_page_annoucement, root, attachToRoot, component);
  }
}
