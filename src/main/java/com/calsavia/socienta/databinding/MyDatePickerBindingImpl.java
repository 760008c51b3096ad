/*
 * Binds the date picker row's input text, hint, title and required flag to its views, and writes
 * typed text back into the input value. Setters store a value, set its bit in mDirtyFlags, notify
 * observers and schedule a rebind. executeBindings later swaps the bits out under the lock and
 * updates only the views whose masks match. Construction maps six views, clears their lookup tags
 * and calls invalidateAll, so the first pass sets every view and attaches the text watcher.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class MyDatePickerBindingImpl extends MyDatePickerBinding  {

    /**
     * Null: no binding layouts are included in this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 (title layout) and slot 5 (date icon) are located by id; the other slots up to
        // six are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.my_date_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.widget.TextView requiredLabel;
    // Writes the edited text back into myInputValue
    private androidx.databinding.InverseBindingListener templateEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on each text change once the watcher is attached. setMyInputValue marks bit
            // 0x1, and the next pass writes the same text back; TextViewBindingAdapter.setText
            // skips identical text, so no loop forms.
            String templateEditTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(templateEditText);
            setMyInputValue(templateEditTextText);
        }
    };

    /**
     * Maps the views under root into a six-slot array for the private constructor to cast.
     */
    public MyDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the base constructor's order, slot 5 becomes myDateIcon, 3 templateEditText, 1
        // templateText and 4 titleLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root container and slot 2 the required label; both are kept here because
        // the base class does not declare them.
        this.rootContainer =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.requiredLabel =  (android.widget.TextView) bindings[2];
        this.requiredLabel.setTag(null);
        this.templateEditText.setTag(null);
        this.templateText.setTag(null);
        // Comes last so that every view field is set before the first pass, which invalidateAll
        // marks as a full rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 outright, replacing the all-ones starting value; each mask executeBindings
        // tests contains 0x10, so one bit refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero value, from any setter or from invalidateAll, means executeBindings still has
        // work.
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
        // Ids 21 to 24 are the same ones the setters pass to notifyPropertyChanged; a wrongly
        // typed value throws at the cast.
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
            // Unrecognised ids leave all state alone and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInputValue(@Nullable String MyInputValue) {
        this.mMyInputValue = MyInputValue;
        // Writing the field before setting the bit means the pass that clears this bit sees the
        // new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once; the views change only when the scheduled executeBindings
        // runs.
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
     * A null value is stored as null; executeBindings treats it like false.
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
        // Reading and zeroing together under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myInputValue = mMyInputValue;
        String myHint = mMyHint;
        String myTitle = mMyTitle;
        Boolean myRequired = mMyRequired;
        int myRequiredViewVISIBLEViewGONE = 0;

        // Example: setMyRequired(false) leaves flags 0x8; 0x8 & 0x18 matches, so the label is set
        // to GONE.
        if ((dirtyFlags & 0x18L) != 0) {
                    // myRequired ? View.VISIBLE : View.GONE, null counts as false
                    myRequiredViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(myRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.requiredLabel.setVisibility(myRequiredViewVISIBLEViewGONE);
        }
        // Example: flags 0x2 from setMyHint match only this mask of the five, so the hint is the
        // sole view change.
        if ((dirtyFlags & 0x12L) != 0) {
            this.templateEditText.setHint(myHint);
        }
        // Bit 0x1 comes from setMyInputValue, whether the caller or the inverse listener set it.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateEditText, myInputValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind, that is once per construction or
            // invalidateAll; the other three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.templateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, templateEditTextAttrChanged);
        }
        // Mask 0x14: the title changes on setMyTitle or a full rebind.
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
