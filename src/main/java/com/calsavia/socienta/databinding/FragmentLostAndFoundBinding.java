/*
 * Declares the abstract holder for the lost-and-found screen: final references to its views and to
 * nested layout bindings, plus two bindable variables, an item model and a view model. A concrete
 * subclass passes every view and nested binding through the constructor, which stores each in its
 * matching field. Subclasses must implement setItem and setViewModel. The getters here return the
 * protected fields mItem and mViewModel as they stand, which are null until something assigns
 * them.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.LostAndFoundModel;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel;

public abstract class FragmentLostAndFoundBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar accessCardProgressBar;

  @NonNull
  public final Button btnCloseRequest;

  @NonNull
  public final Button btnFoundIt;

  @NonNull
  public final Button btnFoundMyItem;

  @NonNull
  public final Button btnItsMine;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkFoundItem;

  @NonNull
  public final CheckBox checkLostItem;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  /**
   * This and the other fields of a binding type are nested bindings, not views, so their widgets
   * are reached through them.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding descriptionEditTextLayout;

  @NonNull
  public final FrameLayout disableLayout;

  /**
   * The image field uses the attach-view binding type instead of the edit-text type used by the
   * description, other-type and location fields.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding imagesEditTextLayout;

  @NonNull
  public final LinearLayoutCompat lytButtons;

  @NonNull
  public final LinearLayoutCompat lytChecks;

  @NonNull
  public final NestedScrollView lytParent;

  @NonNull
  public final MyEditTextOverFlowTitleBinding otherTypeEditTextLayout;

  @NonNull
  public final TextView pleaseProvideInformationTextView;

  @NonNull
  public final TextView pleaseUploadImagesTextView;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  /**
   * Both selectors share the spinner binding type.
   */
  @NonNull
  public final MyDialogSpinnerBinding selectCategoryEditTextLayout;

  @NonNull
  public final MyDialogSpinnerBinding selectPropertyNameSpinner;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtWhatHappened;

  @NonNull
  public final MyEditTextOverFlowTitleBinding whereLostFoundEditTextLayout;

  @Bindable
  protected LostAndFoundModel mItem;

  @Bindable
  protected LostAndFoundViewModel mViewModel;

  protected FragmentLostAndFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar accessCardProgressBar, Button btnCloseRequest, Button btnFoundIt,
      Button btnFoundMyItem, Button btnItsMine, FloatingActionButton btnShowRequestComments,
      Button btnSubmit, CheckBox checkFoundItem, CheckBox checkLostItem,
      FloatingActionButton deleteRequestBtn,
      MyEditTextOverFlowTitleBinding descriptionEditTextLayout, FrameLayout disableLayout,
      MyAttachViewOverFlowTitleBinding imagesEditTextLayout, LinearLayoutCompat lytButtons,
      LinearLayoutCompat lytChecks, NestedScrollView lytParent,
      MyEditTextOverFlowTitleBinding otherTypeEditTextLayout,
      TextView pleaseProvideInformationTextView, TextView pleaseUploadImagesTextView,
      RecyclerView recyclerUnknownFiles, ConstraintLayout rootMoveInLayout,
      MyDialogSpinnerBinding selectCategoryEditTextLayout,
      MyDialogSpinnerBinding selectPropertyNameSpinner, TextView txtCreatedBy,
      TextView txtWhatHappened, MyEditTextOverFlowTitleBinding whereLostFoundEditTextLayout) {
    // The superclass must be set up before the fields are assigned, since Java requires super to
    // be the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCardProgressBar = accessCardProgressBar;
    this.btnCloseRequest = btnCloseRequest;
    this.btnFoundIt = btnFoundIt;
    this.btnFoundMyItem = btnFoundMyItem;
    this.btnItsMine = btnItsMine;
    this.btnShowRequestComments = btnShowRequestComments;
    this.btnSubmit = btnSubmit;
    this.checkFoundItem = checkFoundItem;
    this.checkLostItem = checkLostItem;
    this.deleteRequestBtn = deleteRequestBtn;
    this.descriptionEditTextLayout = descriptionEditTextLayout;
    this.disableLayout = disableLayout;
    this.imagesEditTextLayout = imagesEditTextLayout;
    this.lytButtons = lytButtons;
    this.lytChecks = lytChecks;
    this.lytParent = lytParent;
    this.otherTypeEditTextLayout = otherTypeEditTextLayout;
    this.pleaseProvideInformationTextView = pleaseProvideInformationTextView;
    this.pleaseUploadImagesTextView = pleaseUploadImagesTextView;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.rootMoveInLayout = rootMoveInLayout;
    this.selectCategoryEditTextLayout = selectCategoryEditTextLayout;
    this.selectPropertyNameSpinner = selectPropertyNameSpinner;
    this.txtCreatedBy = txtCreatedBy;
    this.txtWhatHappened = txtWhatHappened;
    this.whereLostFoundEditTextLayout = whereLostFoundEditTextLayout;
  }

  /**
   * The subclass decides how storing a new item leads to a rebind.
   */
  public abstract void setItem(@Nullable LostAndFoundModel item);

  /**
   * Same contract as setItem: the subclass stores the view model and schedules any rebind.
   */
  public abstract void setViewModel(@Nullable LostAndFoundViewModel viewModel);

  @Nullable
  public LostAndFoundModel getItem() {
    // Returns whatever setItem last stored, or null.
    return mItem;
  }

  @Nullable
  public LostAndFoundViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }
}
