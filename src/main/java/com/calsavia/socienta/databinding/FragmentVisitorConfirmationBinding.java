/*
 * Declares typed references to every view of the visitor confirmation layout and the two bindable
 * variables, item and view model, leaving the setters to a subclass. The subclass constructor
 * finds each view and passes it up, and this constructor stores them in final fields, so the
 * references stay fixed for the life of the binding. In the subclass the item feeds the code,
 * name, phone, plate number and purpose text views, while the view model is only held and handed
 * back through its getter.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.VisitorModel;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel;

public abstract class FragmentVisitorConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar accessCardProgressBar;

  @NonNull
  public final AppCompatImageButton btnCopy;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat lytCode;

  @NonNull
  public final LinearLayoutCompat lytName;

  @NonNull
  public final LinearLayoutCompat lytPhone;

  @NonNull
  public final LinearLayoutCompat lytPlateNumber;

  @NonNull
  public final LinearLayoutCompat lytPurpose;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPlateNumber;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtSuccessfully;

  @NonNull
  public final TextView txtTitleInformation;

  @NonNull
  public final TextView txtTitleName;

  @NonNull
  public final TextView txtTitlePhone;

  @NonNull
  public final TextView txtTitlePlateNumber;

  @NonNull
  public final TextView txtTitlePurpose;

  @NonNull
  public final TextView txtTitleShareCode;

  @NonNull
  public final TextView txtTitleVisitorCode;

  /**
   * The visitor record shown on screen. In the subclass it is set through setItem, which also
   * marks it dirty and schedules a rebind. It may be null, in which case the five bound text views
   * are cleared.
   */
  @Bindable
  protected VisitorModel mItem;

  /**
   * Stored as given by setViewModel. The subclass's binding pass never reads it, so changing it
   * refreshes nothing on screen.
   */
  @Bindable
  protected VisitorPassViewModel mViewModel;

  /**
   * The views must arrive in this exact parameter order. Neighbouring parameters share types (many
   * TextViews, several LinearLayoutCompats), so a swapped pair would still compile but wire the
   * wrong view. _localFieldCount goes straight to the base class, where it counts the observable
   * fields the binding watches.
   */
  protected FragmentVisitorConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar accessCardProgressBar, AppCompatImageButton btnCopy,
      Button btnDone, Button btnShare, FloatingActionButton deleteRequestBtn,
      AppCompatImageView imgSuccess, View line1, View line2, LinearLayoutCompat lytCode,
      LinearLayoutCompat lytName, LinearLayoutCompat lytPhone, LinearLayoutCompat lytPlateNumber,
      LinearLayoutCompat lytPurpose, ConstraintLayout rootMoveInLayout, TextView txtCode,
      TextView txtCongratulations, TextView txtName, TextView txtPhone, TextView txtPlateNumber,
      TextView txtPurpose, TextView txtSuccessfully, TextView txtTitleInformation,
      TextView txtTitleName, TextView txtTitlePhone, TextView txtTitlePlateNumber,
      TextView txtTitlePurpose, TextView txtTitleShareCode, TextView txtTitleVisitorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCardProgressBar = accessCardProgressBar;
    this.btnCopy = btnCopy;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.deleteRequestBtn = deleteRequestBtn;
    this.imgSuccess = imgSuccess;
    this.line1 = line1;
    this.line2 = line2;
    this.lytCode = lytCode;
    this.lytName = lytName;
    this.lytPhone = lytPhone;
    this.lytPlateNumber = lytPlateNumber;
    this.lytPurpose = lytPurpose;
    this.rootMoveInLayout = rootMoveInLayout;
    this.txtCode = txtCode;
    this.txtCongratulations = txtCongratulations;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPlateNumber = txtPlateNumber;
    this.txtPurpose = txtPurpose;
    this.txtSuccessfully = txtSuccessfully;
    this.txtTitleInformation = txtTitleInformation;
    this.txtTitleName = txtTitleName;
    this.txtTitlePhone = txtTitlePhone;
    this.txtTitlePlateNumber = txtTitlePlateNumber;
    this.txtTitlePurpose = txtTitlePurpose;
    this.txtTitleShareCode = txtTitleShareCode;
    this.txtTitleVisitorCode = txtTitleVisitorCode;
  }

  /**
   * The implementation stores the item, sets its dirty bit and requests a rebind, so the text
   * views pick up its values on the next binding pass.
   */
  public abstract void setItem(@Nullable VisitorModel Item);

  public abstract void setViewModel(@Nullable VisitorPassViewModel ViewModel);

  /**
   * Returns whatever was last passed to setItem, or null before any call.
   */
  @Nullable
  public VisitorModel getItem() {
    return mItem;
  }

  @Nullable
  public VisitorPassViewModel getViewModel() {
    return mViewModel;
  }
}
