/*
 * Declares the binding type for the announcement-details layout: it exposes six TextViews and one
 * WebView as final fields, along with a bindable AnnouncementModel item. Subclasses implement
 * setItem; getItem returns the stored item, or null if none has been set. The views are fixed at
 * construction and the item is the only value that changes.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.AnnouncementModel;

public abstract class FragmentAnnouncementDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView announcementDetailsCommunityNameLabel;
    @NonNull
    public final TextView announcementDetailsCommunityNameValue;
    @NonNull
    public final TextView announcementDetailsDate;
    @NonNull
    public final WebView announcementDetailsDetails;
    @NonNull
    public final TextView announcementDetailsFromLabel;
    @NonNull
    public final TextView announcementDetailsFromValue;
    @NonNull
    public final TextView announcementDetailsTitle;

    @Bindable
    protected AnnouncementModel mItem;

    /**
     * Six of the seven views are TextViews and are assigned purely by position, so a subclass that
     * passes them in the wrong order would compile and silently put text into the wrong views.
     */
    protected FragmentAnnouncementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView announcementDetailsCommunityNameLabel, TextView announcementDetailsCommunityNameValue, TextView announcementDetailsDate, WebView announcementDetailsDetails, TextView announcementDetailsFromLabel, TextView announcementDetailsFromValue, TextView announcementDetailsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementDetailsCommunityNameLabel = announcementDetailsCommunityNameLabel;
        this.announcementDetailsCommunityNameValue = announcementDetailsCommunityNameValue;
        this.announcementDetailsDate = announcementDetailsDate;
        this.announcementDetailsDetails = announcementDetailsDetails;
        this.announcementDetailsFromLabel = announcementDetailsFromLabel;
        this.announcementDetailsFromValue = announcementDetailsFromValue;
        this.announcementDetailsTitle = announcementDetailsTitle;
    }
    public abstract void setItem(@Nullable AnnouncementModel Item);

  @Nullable
  public AnnouncementModel getItem() {
    return mItem;
  }
}
