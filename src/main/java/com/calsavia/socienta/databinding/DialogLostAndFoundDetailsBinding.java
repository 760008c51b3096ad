/*
 * Holds typed references to the lost and found details dialog. These are cancel and close buttons,
 * an icon, title and body TextViews, and two nested bindings: one for a remarks edit field and one
 * for an attachment view. A single bindable OwnerShipProofModel item is set through the abstract
 * setItem and read back through getItem. The concrete binding keeps the remarks field and the
 * item's remark in step in both directions.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsavia.socienta.model.OwnerShipProofModel;

public abstract class DialogLostAndFoundDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding attachmentEditTextLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final MyEditTextOverFlowTitleBinding remarksEditTextLayout;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Remark edits are written straight into this object by the concrete binding, so callers read
   * the edited text from it.
   */
  @Bindable
  protected OwnerShipProofModel mItem;

  protected DialogLostAndFoundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyAttachViewOverFlowTitleBinding attachmentEditTextLayout,
      MaterialButton btnCancel, MaterialButton btnClose, AppCompatImageView imgIcon,
      MyEditTextOverFlowTitleBinding remarksEditTextLayout, TextView txtBody, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentEditTextLayout = attachmentEditTextLayout;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.remarksEditTextLayout = remarksEditTextLayout;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable OwnerShipProofModel item);

  @Nullable
  public OwnerShipProofModel getItem() {
    return mItem;
  }
}
