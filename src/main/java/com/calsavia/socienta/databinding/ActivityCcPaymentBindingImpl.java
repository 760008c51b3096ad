/*
 * Builds ActivityCcPaymentBinding from an inflated root. sViewsWithIds assigns each of nineteen
 * view ids a slot from 1 to 19, and mapBindings fills a 20-entry array with the root at slot 0.
 * The private constructor casts each slot into the abstract class's parameter order and keeps the
 * root ConstraintLayout in its own private field. There are no binding variables, so the dirty
 * flag only records whether an (empty) bind pass is outstanding: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class ActivityCcPaymentBindingImpl extends ActivityCcPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must equal the bindings index that the private constructor casts for
    // that view. A new id needs both a slot here and a cast there.
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.amountTV, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.guideline2, 5);
    sViewsWithIds.put(R.id.txt_title, 6);
    sViewsWithIds.put(R.id.etCardNumberView, 7);
    sViewsWithIds.put(R.id.linearLayout, 8);
    sViewsWithIds.put(R.id.etCardExpiry, 9);
    sViewsWithIds.put(R.id.etCardCvv, 10);
    sViewsWithIds.put(R.id.cardHolderNameView, 11);
    sViewsWithIds.put(R.id.rememberMeRL, 12);
    sViewsWithIds.put(R.id.rememberMeTB, 13);
    sViewsWithIds.put(R.id.txt_title_summary, 14);
    sViewsWithIds.put(R.id.txt_summary, 15);
    sViewsWithIds.put(R.id.lyt_btn_pay, 16);
    sViewsWithIds.put(R.id.btnPay, 17);
    sViewsWithIds.put(R.id.loadingContainer, 18);
    sViewsWithIds.put(R.id.progressLoading, 19);
  }

  /**
   * The abstract class has no field for the root, so the root ConstraintLayout from slot 0 is kept
   * here.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCcPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the root slot plus nineteen mapped ids, which is the highest slot, 19, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityCcPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.btnPay maps to 17, so bindings[17] is cast to the SDK pay button and passed
    // third, ending up in btnPay. R.id.etCardNumberView maps to 7 and becomes the seventh
    // argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.lannotix.fortpaymentsdk.views.LannotixPayButton) bindings[17]
        , (com.lannotix.fortpaymentsdk.views.CardHolderNameView) bindings[11]
        , (com.lannotix.fortpaymentsdk.views.CardCvvView) bindings[10]
        , (com.lannotix.fortpaymentsdk.views.CardExpiryView) bindings[9]
        , (com.lannotix.fortpaymentsdk.views.FortCardNumberView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ToggleButton) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is always the root, filled by mapBindings itself and not through sViewsWithIds.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because nothing but the whole binding can become dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is non-zero from construction until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are ignored, and true is returned for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so binding only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
