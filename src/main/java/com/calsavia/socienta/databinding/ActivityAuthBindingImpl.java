/*
 * Turns an inflated root view into the ten typed fields of ActivityAuthBinding. sViewsWithIds maps
 * each view id to a slot number, and mapBindings walks the root to fill an Object array of that
 * size. The private constructor then casts every slot and passes it on in the parameter order of
 * the abstract class. The layout has no binding variables, so mDirtyFlags is the only state: the
 * constructor sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 9 must match the bindings indices cast in the private constructor. Slot 0 is not
    // listed because it holds the root view itself.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.edit_review_info, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.auth_activity_progress_bar, 4);
    sViewsWithIds.put(R.id.auth_nav_view, 5);
    sViewsWithIds.put(R.id.logout_button, 6);
    sViewsWithIds.put(R.id.nav_layout, 7);
    sViewsWithIds.put(R.id.auth_nav_view_user_icon, 8);
    sViewsWithIds.put(R.id.auth_nav_header_socienta_logo, 9);
  }

  public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 is the root slot plus the nine mapped ids. It must be at least the highest
    // slot number plus one, or mapBindings has no room for slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.logout_button maps to 6, so bindings[6] is cast to Button and passed seventh,
    // landing in logoutButton. The DrawerLayout comes from slot 0, the root.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.navigation.NavigationView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // authDrawerLayout is the root (bindings[0]), so its tag is cleared here before setRootTag
    // stores this binding on the root.
    this.authDrawerLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables or observed fields to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variableId and variable are ignored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a bind pass only clears the dirty flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
