/*
 * Fills a payment schedule row from a LeasePaymentScheduleResponse. setItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then reads title, balance, non-paid amount,
 * status and print type and writes them to five TextViews; status and print type go through
 * BindingUtils helpers. Bit 0x2 forces a full bind. The setters and executeBindings share
 * mDirtyFlags and access it only under the instance lock.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse;

public class PaymentScheduleListItemBindingImpl extends PaymentScheduleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the due date (slot 6) and the divider line (slot 7) are found by id, since they
        // carry no binding expression; slots 0 to 5 are located by tag.
        sViewsWithIds.put(R.id.item_due_date, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    private PaymentScheduleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field order: 4 btnType, 2 balance, 5 download receipt, 6 due date, 3 non-paid, 1
        // type, 7 line, 0 the root card.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.btnType.setTag(null);
        this.itemBalance.setTag(null);
        this.itemDownloadReceipt.setTag(null);
        this.itemNonPaid.setTag(null);
        this.itemType.setTag(null);
        this.unitsListItemCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PaymentScheduleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which the 0x3 mask in executeBindings
                // matches, so every view is refreshed.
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
        // 17 is the id of the item variable; any other id changes nothing and returns false.
        if (17 == variableId) {
            setItem((LeasePaymentScheduleResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LeasePaymentScheduleResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so an item set after this point marks
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Double itemBalanceValue = null;
        com.calsavia.socienta.data.remote.responses.LeasePrintType itemPrintType = null;
        com.calsavia.socienta.data.remote.responses.LeasePaymentStatus itemStatus = null;
        java.lang.String itemNonPaidText = null;
        com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse item = mItem;
        java.lang.String itemTitle = null;
        java.lang.Double itemNonPaidAmount = null;
        java.lang.String itemBalanceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, but the two composed strings below are
                // still built from those nulls.
                if (item != null) {
                    // read item.printType
                    itemPrintType = item.getPrintType();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.balance
                    itemBalanceValue = item.getBalance();
                    // read item.nonPaidAmount
                    itemNonPaidAmount = item.getNonPaidAmount();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read ("AED ") + (item.balance)
                itemBalanceText = ("AED ") + (itemBalanceValue);
                // read non_paid_discount + " " + item.nonPaidAmount
                itemNonPaidText = (this.itemNonPaid.getResources().getString(R.string.non_paid_discount)) + (" ")
                    + (itemNonPaidAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both BindingUtils helpers also get null status or print type when no item is set.
            com.calsavia.socienta.utils.BindingUtils.setTextPaymentStatus(this.btnType, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBalance, itemBalanceText);
            com.calsavia.socienta.utils.BindingUtils.setTextPaymentReport(this.itemDownloadReceipt, itemPrintType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNonPaid, itemNonPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
