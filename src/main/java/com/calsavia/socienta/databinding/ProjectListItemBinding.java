package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.data.remote.responses.BuildingsListResponse;

/**
 * Binding whose item is a BuildingsListResponse. This class declares neither inflate helpers nor
 * setItem.
 */
public abstract class ProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView projectsListItemBuildingImage;

  @NonNull
  public final TextView projectsListItemMollakName;

  @NonNull
  public final TextView projectsListItemProjectName;

  @Bindable
  protected BuildingsListResponse mItem;

  /**
   * The parameter order is fixed to match the casts in the subclass constructor.
   */
  protected ProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView projectsListItemBuildingImage, TextView projectsListItemMollakName,
      TextView projectsListItemProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectsListItemBuildingImage = projectsListItemBuildingImage;
    this.projectsListItemMollakName = projectsListItemMollakName;
    this.projectsListItemProjectName = projectsListItemProjectName;
  }
}
