/*
 * Concrete binding for an extra email row that keeps an Email item and the row's widgets in step
 * both ways. Setting the item raises a dirty bit and schedules a rebind, and executeBindings then
 * copies the email into the included edit-text binding and the default flag into the radio button.
 * Inverse listeners, attached on a full invalidation, write edits and check changes back into the
 * current item.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.contact_utils.emails.Email;
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter;

public class AdditionalEmailItemBindingImpl extends AdditionalEmailItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots; slot 0, the root, includes the edit-text layout, whose binding is placed
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"my_edit_text_over_flow_title"},
      new int[] {2},
      new int[] {R.layout.my_edit_text_over_flow_title});
    sViewsWithIds = new SparseIntArray();
    // Only the remove button is found by id; the radio button in slot 1 and the root in slot 0 are
    // found through their tags.
    sViewsWithIds.put(R.id.additionalEmailRemoveButton, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private ViewDataBinding.PropertyChangedInverseListener additionalEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(30) {
      @Override
      public void onChange() {
          // Inverse of item.email
          //         is item.setEmail(newValue)
          java.lang.String newValue = additionalEditTextLayout.getMyInputValue();
          // Writes the typed text back into the current item; while no item is set, the edit is
          // dropped.
          Email item = mItem;
          boolean itemJavaLangObjectNull = false;
          itemJavaLangObjectNull = (item) != (null);
          if (itemJavaLangObjectNull) {
              item.setEmail(((java.lang.String) (newValue)));
          }
      }
  };
  private InverseBindingListener mOldEventMyInputValue882303798;
  private InverseBindingListener additionalEmailDefaultRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of item.defaultOption
          //         is item.setDefaultOption(newValue)
          boolean newValue = additionalEmailDefaultRadioButton.isChecked();
          // Check changes on the radio button go into the item's default flag, again only when an
          // item is set.
          Email item = mItem;
          boolean itemJavaLangObjectNull = false;
          itemJavaLangObjectNull = (item) != (null);
          if (itemJavaLangObjectNull) {
              item.setDefaultOption(((boolean) (newValue)));
          }
      }
  };
  /**
   * Dirty bits: 0x1 marks a change reported by the included binding, 0x4 a new item and 0x8 a full
   * invalidation; the initial -1 has all bits set.
   */
  private long mDirtyFlags = -1L;

  public AdditionalEmailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdditionalEmailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MyEditTextOverFlowTitleBinding) bindings[2]
        , (RadioButton) bindings[1]
        , (ImageView) bindings[3]
        );
    this.setContainedBinding(this.additionalEditTextLayout);
    this.additionalEmailDefaultRadioButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidates the included binding as well, so its views are refreshed in the same pass.
    additionalEditTextLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (additionalEditTextLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setClickListener((EmailsAdapter.EmailItemListener) variable);
    }
    else if (26 == variableId) {
      setItem((Email) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable EmailsAdapter.EmailItemListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void setItem(@Nullable Email Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xc mask in executeBindings, so the next pass pushes the new
      // item's values into the views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.additionalEditTextLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdditionalEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdditionalEditTextLayout(MyEditTextOverFlowTitleBinding AdditionalEditTextLayout, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String item1Email = null;
    boolean itemDefaultOption = false;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a setter running during this pass raises
      // bits for the next pass and they are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calsavia.socienta.model.contact_utils.emails.Email item = mItem;

    // 0xc is 0x4 or 0x8; for example, after setItem alone the flags are 0x4, so values are pushed
    // but listeners are left alone, while a change reported only by the included binding (0x1)
    // pushes nothing here.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null item the email stays null and the flag false, and those values are still
        // pushed, which clears the row.
        if (item != null) {
          // read item.email
          item1Email = item.getEmail();
          // read item.defaultOption
          itemDefaultOption = item.isDefaultOption();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.additionalEditTextLayout.setMyInputValue(item1Email);
      CompoundButtonBindingAdapter.setChecked(this.additionalEmailDefaultRadioButton, itemDefaultOption);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Removes the previously attached inverse listener and attaches the current one, then
      // records it so the next full pass can remove it in turn.
      setBindingInverseListener(this.additionalEditTextLayout, mOldEventMyInputValue882303798, additionalEditTextLayoutmyInputValue);
      // No user check-change listener is set, so check changes only reach the inverse listener
      // that writes to the item.
      CompoundButtonBindingAdapter.setListeners(this.additionalEmailDefaultRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, additionalEmailDefaultRadioButtonandroidCheckedAttrChanged);
        this.mOldEventMyInputValue882303798 = additionalEditTextLayoutmyInputValue;
    }
    // Runs any pending bindings of the included edit-text layout on every pass.
    executeBindingsOn(additionalEditTextLayout);
  }
}
