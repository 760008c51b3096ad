/*
 * Abstract data-binding base for the create-project screen: it keeps final references to a
 * building image, a business-line label, the create button, three radio buttons and the included
 * name-entry binding, and declares no bindable variables. A subclass resolves these from the
 * inflated layout and passes them to the constructor.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createProjectBuildingImage;

  @NonNull
  public final TextView createProjectBusinessLineText;

  @NonNull
  public final Button createProjectButton;

  @NonNull
  public final RadioButton createProjectOwnersAssociation;

  @NonNull
  public final RadioButton createProjectPropertyManagement;

  @NonNull
  public final RadioButton createProjectUnitManagement;

  /**
   * Binding of an included layout rather than a plain view, so the name field's own views and
   * rebinding are reached through it.
   */
  @NonNull
  public final MyEditTextBinding projectName;

  /**
   * Called only by a subclass after it has resolved every view; the references are fixed for the
   * binding's life.
   */
  protected FragmentCreateProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createProjectBuildingImage, TextView createProjectBusinessLineText,
      Button createProjectButton, RadioButton createProjectOwnersAssociation,
      RadioButton createProjectPropertyManagement, RadioButton createProjectUnitManagement,
      MyEditTextBinding projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createProjectBuildingImage = createProjectBuildingImage;
    this.createProjectBusinessLineText = createProjectBusinessLineText;
    this.createProjectButton = createProjectButton;
    this.createProjectOwnersAssociation = createProjectOwnersAssociation;
    this.createProjectPropertyManagement = createProjectPropertyManagement;
    this.createProjectUnitManagement = createProjectUnitManagement;
    this.projectName = projectName;
  }
}
