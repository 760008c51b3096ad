/*
 * Implements the important-info item binding by mapping the inflated view tree into an array, then
 * tracking pending work in a bit set guarded by the object's lock. setItem sets bit 0x1 and
 * invalidateAll sets 0x2, and each call requests a rebind. executeBindings later takes the bits,
 * clears them, and when either bit is present writes the item's community name into the title
 * view. No observable fields are watched, so only explicit setter calls trigger updates.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse;

public class ImportantInfoItemBindingImpl extends ImportantInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: slot 2 holds the icon and slot 3 holds the
   * details. Slot 0 is the root and slot 1 is the title, and neither appears here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_icon, 2);
    sViewsWithIds.put(R.id.important_info_details, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding reads as pending until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1;

  public ImportantInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the view tree once into a four-slot array, one slot for each of the indices 0 to 3
    // that the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImportantInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes its views in the order details, icon, title, which is slots 3, 2
    // and 1. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that were used to find the root and title views, since those views have no
    // id in sViewsWithIds.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // invalidate any pending expressions
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 rather than OR-ing it in. The 0x3 mask in executeBindings
        // still catches this bit, so the title is refreshed.
        mDirtyFlags = 0x2L;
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
    // 17 is the binding variable id of "item"
    if (17 == variableId) {
      setItem((ImportantInformationResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ImportantInformationResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      // Marking bit 0x1 under the lock keeps the flags consistent with a concurrent
      // executeBindings, which reads and clears them under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count is 0, so no field change ever needs a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setItem call that arrives during
      // binding sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCommunityName = null;
    com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse item = mItem;

    // For example, after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read.
    // With a null item the name stays null and the title is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.communityName
                    itemCommunityName = item.getCommunityName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCommunityName);
    }
  }
}
