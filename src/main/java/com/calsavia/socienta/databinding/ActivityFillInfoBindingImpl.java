/*
 * Concrete binding for the fill-info layout that only locates views and has no data expressions to
 * evaluate. The public constructor maps the inflated hierarchy into a four-slot array, and the
 * private one casts each slot to its view type and marks the binding dirty. Later passes just
 * clear the dirty mask.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.calsavia.socienta.R;

public class ActivityFillInfoBindingImpl extends ActivityFillInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the array filled by mapBindings; slot 0 is not
    // listed and ends up holding the root, which the constructor below casts to DrawerLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fillInfoActivityRoot, 1);
    sViewsWithIds.put(R.id.fill_info_nav_view, 3);
    sViewsWithIds.put(R.id.registerFillInfoToolbar, 2);
  }

  /**
   * Starts with every bit set and is read and written only under this object's lock; any non-zero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityFillInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityFillInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (NavigationView) bindings[3]
        , (DrawerLayout) bindings[0]
        , (Toolbar) bindings[2]
        );
    this.registerFillInfoDrawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a rebind only zeroes the mask, so hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
