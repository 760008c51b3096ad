/*
 * Binds the units-list screen layout to a UnitsListViewModel through the Android data binding
 * library. The public constructor maps the view tree into a 14-slot array, and the private
 * constructor hands that array to the base class as typed view references. It then creates one
 * click callback and marks everything dirty. The first executeBindings pass attaches that callback
 * to payNow, and a click then reaches _internalCallbackOnClick, which forwards to whatever view
 * model is held at that moment. Setters and executeBindings share mDirtyFlags, guarded by
 * synchronizing on this.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentUnitsListBindingImpl extends FragmentUnitsListBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root ConstraintLayout)
        // and slot 1 (payNow) are not listed because they are found through tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.units_list_search_layout, 2);
        sViewsWithIds.put(R.id.units_list_search_edit_text, 3);
        sViewsWithIds.put(R.id.empty_units_list_layout, 4);
        sViewsWithIds.put(R.id.my_units_image, 5);
        sViewsWithIds.put(R.id.my_units_no_units_selected, 6);
        sViewsWithIds.put(R.id.not_empty_units_list_layout, 7);
        sViewsWithIds.put(R.id.balance_card_view, 8);
        sViewsWithIds.put(R.id.wallet_icon, 9);
        sViewsWithIds.put(R.id.comm_total_text, 10);
        sViewsWithIds.put(R.id.balance_value_text_view, 11);
        sViewsWithIds.put(R.id.units_list_recycle_view, 12);
        sViewsWithIds.put(R.id.unit_progress_bar, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Every bit starts set. invalidateAll in the constructor then narrows this to 0x10, the bit
     * that drives the one-time listener attachment.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnitsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 to 13, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUnitsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no fields, so onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: pending bits are replaced by 0x10, which
        // executeBindings treats as the full rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through to false, so the caller can tell that this layout has no such
        // variable.
        if (13 == variableId) {
            setEmptyList((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setMyUnits((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
     * reads none of mEmptyList, mMyUnits or mQuery.
     */
    public void setEmptyList(@Nullable java.lang.Boolean EmptyList) {
        this.mEmptyList = EmptyList;
    }
    public void setMyUnits(@Nullable java.lang.Boolean MyUnits) {
        this.mMyUnits = MyUnits;
    }
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
    }
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as changed, but executeBindings tests only 0x10, so a new
            // view model does not re-attach the listener. The click path reads mViewModel at click
            // time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setter that runs during binding sets fresh bits
            // for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x10, so the listener is set. A later
        // setViewModel leaves 0x8, and 0x8 & 0x10 is 0, so this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.payNow.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel viewModel = mViewModel;



        // The view model is snapshotted into a local so a concurrent setViewModel cannot change it
        // between the check and the call. With no view model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.payNowClicked();
        }
    }
}
