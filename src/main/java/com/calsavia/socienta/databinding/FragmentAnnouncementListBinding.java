/*
 * Declares the binding type for the announcement-list layout: it holds a RecyclerView, a TextView
 * and a ProgressBar as final fields. It also has two bindable properties, an AnnouncementModel
 * item and an AnnouncementsListViewModel. Subclasses implement both setters, and each getter
 * returns the stored value, or null before it is set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.model.AnnouncementModel;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListViewModel;

public abstract class FragmentAnnouncementListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView announcementsListAnnouncementsRecyclerView;
    @NonNull
    public final TextView announcementsListNoItemsTextView;
    @NonNull
    public final ProgressBar announcementsListProgressBar;

    @Bindable
    protected AnnouncementModel mItem;

    @Bindable
    protected AnnouncementsListViewModel mViewModel;

    /**
     * The three views are assigned by position, and the local field count is passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentAnnouncementListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView announcementsListAnnouncementsRecyclerView, TextView announcementsListNoItemsTextView, ProgressBar announcementsListProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementsListAnnouncementsRecyclerView = announcementsListAnnouncementsRecyclerView;
        this.announcementsListNoItemsTextView = announcementsListNoItemsTextView;
        this.announcementsListProgressBar = announcementsListProgressBar;
    }

  /**
   * Abstract: the subclass decides whether setting the item marks flags or requests a rebind.
   */
  public abstract void setItem(@Nullable AnnouncementModel item);

  @Nullable
  public AnnouncementModel getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; getViewModel below only returns what the subclass stored.
   */
  public abstract void setViewModel(@Nullable AnnouncementsListViewModel viewModel);

  @Nullable
  public AnnouncementsListViewModel getViewModel() {
    return mViewModel;
  }
}
