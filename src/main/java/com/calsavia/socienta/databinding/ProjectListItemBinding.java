/*
 * Declares the views of a project row (a building image and two texts) and its bindable
 * BuildingsListResponse. The subclass implements setItem and fills the texts from the item.
 * getItem returns the last item set. The inflate helpers load project_list_item; the
 * three-argument form passes the default binding component.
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
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse;

/**
 * Binding whose item is a BuildingsListResponse.
 */
public abstract class ProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView projectsListItemBuildingImage;

  @NonNull
  public final TextView projectsListItemMollakName;

  @NonNull
  public final TextView projectsListItemProjectName;

  /**
   * Null until setItem is called on the subclass.
   */
  @Bindable
  protected BuildingsListResponse mItem;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order.
   */
  protected ProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView projectsListItemBuildingImage, TextView projectsListItemMollakName,
      TextView projectsListItemProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectsListItemBuildingImage = projectsListItemBuildingImage;
    this.projectsListItemMollakName = projectsListItemMollakName;
    this.projectsListItemProjectName = projectsListItemProjectName;
  }

  public abstract void setItem(@Nullable BuildingsListResponse item);

  @Nullable
  public BuildingsListResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates project_list_item and returns its binding cast to this type.
    return ViewDataBinding.<ProjectListItemBinding>inflateInternal(inflater, R.layout.project_list_item, root, attachToRoot, component);
  }
}
