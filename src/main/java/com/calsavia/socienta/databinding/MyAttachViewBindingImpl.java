/*
 * Keeps four values (input text, hint, title and a required flag) in step with a form row's views,
 * and copies text the user types back into the input value. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. The constructor
 * locates the views through mapBindings, then calls invalidateAll so the first pass sets every
 * view and attaches the text watcher.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class MyAttachViewBindingImpl extends MyAttachViewBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the views with these ids in slots 4 and 5 of the array mapBindings builds; the
        // constructor casts slot 4 to a LinearLayout and slot 5 to an ImageView.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.my_attach_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.widget.TextView requiredLabel;
    // Writes the edited text back into myInputValue
    private androidx.databinding.InverseBindingListener templateEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit once executeBindings has attached it. setMyInputValue then sets
            // bit 0x1, and the next pass writes the same text into the view.
            // TextViewBindingAdapter.setText leaves unchanged text alone, so this round trip does
            // not loop.
            String templateEditTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(templateEditText);
            setMyInputValue(templateEditTextText);
        }
    };

    /**
     * mapBindings walks root and returns a six-slot array of the views it finds, which the private
     * constructor casts into fields.
     */
    public MyAttachViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyAttachViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root container (slot 0) and the required label (slot 2) are not exposed by the base
        // class, so they are kept here; setTag(null) clears the lookup tag on each located view.
        this.rootContainer =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.requiredLabel =  (android.widget.TextView) bindings[2];
        this.requiredLabel.setTag(null);
        this.templateEditText.setTag(null);
        this.templateText.setTag(null);
        // invalidateAll comes after every field is set, so the first binding pass, whenever it
        // runs, finds all views assigned and treats them all as dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, which also replaces the all-ones starting value. 0x10 alone
        // is enough because every mask tested in executeBindings (0x18, 0x12, 0x11, 0x10, 0x14)
        // contains it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x10 from invalidateAll, means a pass is still owed.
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
        // The ids 21 to 24 match those each setter passes to notifyPropertyChanged. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (22 == variableId) {
            setMyInputValue((String) variable);
        }
        else if (21 == variableId) {
            setMyHint((String) variable);
        }
        else if (24 == variableId) {
            setMyTitle((String) variable);
        }
        else if (23 == variableId) {
            setMyRequired((Boolean) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInputValue(@Nullable String MyInputValue) {
        this.mMyInputValue = MyInputValue;
        // The field is written before the bit is set, so any pass that later takes this bit reads
        // the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but requestRebind only schedules executeBindings;
        // the views update later.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setMyHint(@Nullable String MyHint) {
        this.mMyHint = MyHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setMyTitle(@Nullable String MyTitle) {
        this.mMyTitle = MyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x18, so this value drives nothing but the label's visibility.
     */
    public void setMyRequired(@Nullable Boolean MyRequired) {
        this.mMyRequired = MyRequired;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a setter running during this pass sets a
        // fresh bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myInputValue = mMyInputValue;
        String myHint = mMyHint;
        String myTitle = mMyTitle;
        Boolean myRequired = mMyRequired;
        int myRequiredViewVISIBLEViewGONE = 0;

        // Mask 0x18 is myRequired or full rebind. Example: setMyRequired(true) leaves flags 0x8,
        // 0x8 & 0x18 is non-zero, so the label becomes VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
                    // myRequired ? View.VISIBLE : View.GONE, null counts as false
                    myRequiredViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(myRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.requiredLabel.setVisibility(myRequiredViewVISIBLEViewGONE);
        }
        // Example: after only setMyHint the flags are 0x2. That matches 0x12 here but none of
        // 0x18, 0x11, 0x10 or 0x14, so only the hint changes.
        if ((dirtyFlags & 0x12L) != 0) {
            this.templateEditText.setHint(myHint);
        }
        // Bit 0x1 is set by setMyInputValue, including the call made from the inverse listener.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateEditText, myInputValue);
        }
        // Only a full rebind attaches the watcher, so it is installed once after construction or
        // invalidateAll, not on every edit. The three other text callbacks are passed as null.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.templateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, templateEditTextAttrChanged);
        }
        // Mask 0x14: the title text changes only after setMyTitle or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateText, myTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInputValue
        flag 1 (0x2L): myHint
        flag 2 (0x4L): myTitle
        flag 3 (0x8L): myRequired
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
