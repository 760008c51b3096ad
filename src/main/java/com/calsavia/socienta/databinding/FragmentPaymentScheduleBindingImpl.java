/*
 * Fills the payment schedule binding from a 15-slot layout and shows three PaymentPM values: unit
 * name, community name and contract number. The constructor maps the views, clears their tags and
 * invalidates. setModel marks bit 0x1 and schedules a rebind, and executeBindings copies the three
 * strings into their TextViews when either a model change or a full invalidation is pending. The
 * view model is only stored, and nothing here reads it.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentPaymentScheduleBindingImpl extends FragmentPaymentScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings gets a null include table.
        sIncludes = null;
        // Slots 4 to 14 come from ids; slots 1 to 3 are the tagged TextViews that receive model
        // text and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.property_layout, 4);
        sViewsWithIds.put(R.id.property_label, 5);
        sViewsWithIds.put(R.id.last_paid_date, 6);
        sViewsWithIds.put(R.id.from_date_label, 7);
        sViewsWithIds.put(R.id.from_date_value, 8);
        sViewsWithIds.put(R.id.to_date_label, 9);
        sViewsWithIds.put(R.id.to_date_value, 10);
        sViewsWithIds.put(R.id.contract_number_layout, 11);
        sViewsWithIds.put(R.id.contract_number_label, 12);
        sViewsWithIds.put(R.id.payment_list_recycle_view, 13);
        sViewsWithIds.put(R.id.pay_progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPaymentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.contractNumberValue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.propertyValue.setTag(null);
        this.txtUnitName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-invalidation bit, which falls inside the 0x5 mask in
                // executeBindings, so all three texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 selects the model and 38 the view model; any other id returns false.
        if (20 == variableId) {
            setModel((com.calsavia.socienta.model.PaymentPM) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.payment_screen.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calsavia.socienta.model.PaymentPM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass re-reads and re-sets all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.payment_screen.PayViewModel ViewModel) {
        // Only the field changes; executeBindings does not read mViewModel, so no flag or rebind
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setModel's bit for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three stay null when no model is set, so a null model pushes null into the three
        // TextViews.
        java.lang.String modelCommunityName = null;
        java.lang.String modelUnitName = null;
        java.lang.String modelContractNumber = null;
        com.calsavia.socienta.model.PaymentPM model = mModel;

        // Example: after setModel only, 0x1 & 0x5 = 0x1 and the getters run; after invalidateAll,
        // 0x4 & 0x5 = 0x4 with the same result.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.unitName
                    modelUnitName = model.getUnitName();
                    // read model.communityName
                    modelCommunityName = model.getCommunityName();
                    // read model.contractNumber
                    modelContractNumber = model.getContractNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractNumberValue, modelContractNumber);
            // The property value shows the community name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyValue, modelCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitName, modelUnitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
