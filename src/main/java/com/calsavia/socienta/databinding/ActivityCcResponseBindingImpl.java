/*
 * Builds ActivityCcResponseBinding from an inflated root. sViewsWithIds gives twenty-three view
 * ids slots 1 to 23, mapBindings fills a 24-entry array with the root in slot 0, and the private
 * constructor casts each slot into the abstract class's parameter order. The root ConstraintLayout
 * is held in mboundView0. With no binding variables, the only state is the dirty flag: the
 * constructor sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class ActivityCcResponseBindingImpl extends ActivityCcResponseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers must match the bindings indices used by the private constructor. Slot 0 is
    // reserved for the root.
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.root_move_in_layout, 3);
    sViewsWithIds.put(R.id.img_success, 4);
    sViewsWithIds.put(R.id.txt_congratulations, 5);
    sViewsWithIds.put(R.id.txt_successfully, 6);
    sViewsWithIds.put(R.id.txt_help, 7);
    sViewsWithIds.put(R.id.txt_title_information, 8);
    sViewsWithIds.put(R.id.line_1, 9);
    sViewsWithIds.put(R.id.lyt_name, 10);
    sViewsWithIds.put(R.id.txt_title_name, 11);
    sViewsWithIds.put(R.id.txt_total, 12);
    sViewsWithIds.put(R.id.lyt_card_number, 13);
    sViewsWithIds.put(R.id.txt_title_card_number, 14);
    sViewsWithIds.put(R.id.txt_card_number, 15);
    sViewsWithIds.put(R.id.lyt_pay_date, 16);
    sViewsWithIds.put(R.id.txt_title_pay_date, 17);
    sViewsWithIds.put(R.id.txt_pay_date, 18);
    sViewsWithIds.put(R.id.lyt_transaction_id, 19);
    sViewsWithIds.put(R.id.txt_title_transaction_id, 20);
    sViewsWithIds.put(R.id.txt_transaction_id, 21);
    sViewsWithIds.put(R.id.btn_email, 22);
    sViewsWithIds.put(R.id.progress_bar, 23);
  }

  /**
   * The root from slot 0, which is different from the rootMoveInLayout field at slot 3.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCcResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the root plus twenty-three mapped ids, which is the highest slot, 23, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityCcResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.btn_email maps to 22, so bindings[22] is cast to Button and passed second,
    // landing in btnEmail. R.id.root_move_in_layout maps to 3 and fills rootMoveInLayout, not the
    // root.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (android.widget.ProgressBar) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[21]
        );
    // Slot 0 is filled by mapBindings with the root itself.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared here, then setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, because there is only one thing to invalidate.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so a bind pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
