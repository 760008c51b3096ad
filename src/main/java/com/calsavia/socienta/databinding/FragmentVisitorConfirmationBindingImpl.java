/*
 * Copies a visitor record's code, name, phone, plate number and purpose into five text views, and
 * writes later edits of those views back into the record. Setting the item marks a dirty bit and
 * requests a rebind. executeBindings later snapshots the bits, clears them and updates only the
 * views those bits cover. Five inverse listeners, attached on the first full pass, read each text
 * view and call the matching setter on the current item. The dirty flags are the state shared
 * between setters and the binding pass, and they are guarded by synchronizing on the instance.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentVisitorConfirmationBindingImpl extends FragmentVisitorConfirmationBinding  {

    /**
     * No layouts are included in this screen, so no included bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are absent because they hold the
     * root and the five bound text views, which the library locates by their binding tags instead
     * of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_move_in_layout, 6);
        sViewsWithIds.put(R.id.img_success, 7);
        sViewsWithIds.put(R.id.txt_congratulations, 8);
        sViewsWithIds.put(R.id.txt_successfully, 9);
        sViewsWithIds.put(R.id.txt_title_information, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.lyt_name, 12);
        sViewsWithIds.put(R.id.txt_title_name, 13);
        sViewsWithIds.put(R.id.lyt_phone, 14);
        sViewsWithIds.put(R.id.txt_title_phone, 15);
        sViewsWithIds.put(R.id.lyt_plate_number, 16);
        sViewsWithIds.put(R.id.txt_title_plate_number, 17);
        sViewsWithIds.put(R.id.lyt_purpose, 18);
        sViewsWithIds.put(R.id.txt_title_purpose, 19);
        sViewsWithIds.put(R.id.txt_title_visitor_code, 20);
        sViewsWithIds.put(R.id.line_2, 21);
        sViewsWithIds.put(R.id.txt_title_share_code, 22);
        sViewsWithIds.put(R.id.lyt_code, 23);
        sViewsWithIds.put(R.id.btn_copy, 24);
        sViewsWithIds.put(R.id.btn_share, 25);
        sViewsWithIds.put(R.id.btn_done, 26);
        sViewsWithIds.put(R.id.delete_request_btn, 27);
        sViewsWithIds.put(R.id.access_card_progress_bar, 28);
    }
    /**
     * The root ConstraintLayout at slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when txtCode's text changes once the watcher is attached, and copies that text
        // back into the item's visitor code.
        @Override
        public void onChange() {
            // Inverse of item.visitorCode
            //         is item.setVisitorCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCode);
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.VisitorModel viewModelVisitorAccessCard = mItem;
            // item != null
            boolean viewModelVisitorAccessCardJavaLangObjectNull = false;

            viewModelVisitorAccessCardJavaLangObjectNull = (viewModelVisitorAccessCard) != (null);
            // When no item is set, the typed text is dropped rather than stored, so edits made
            // before setItem end up in no record.
            if (viewModelVisitorAccessCardJavaLangObjectNull) {
                viewModelVisitorAccessCard.setVisitorCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtName);
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.VisitorModel viewModelVisitorAccessCard = mItem;
            // item != null
            boolean viewModelVisitorAccessCardJavaLangObjectNull = false;

            viewModelVisitorAccessCardJavaLangObjectNull = (viewModelVisitorAccessCard) != (null);
            if (viewModelVisitorAccessCardJavaLangObjectNull) {
                viewModelVisitorAccessCard.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.phone
            //         is item.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhone);
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.VisitorModel viewModelVisitorAccessCard = mItem;
            // item != null
            boolean viewModelVisitorAccessCardJavaLangObjectNull = false;

            viewModelVisitorAccessCardJavaLangObjectNull = (viewModelVisitorAccessCard) != (null);
            if (viewModelVisitorAccessCardJavaLangObjectNull) {
                viewModelVisitorAccessCard.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtPlateNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.plateNumber
            //         is item.setPlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPlateNumber);
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.VisitorModel viewModelVisitorAccessCard = mItem;
            // item != null
            boolean viewModelVisitorAccessCardJavaLangObjectNull = false;

            viewModelVisitorAccessCardJavaLangObjectNull = (viewModelVisitorAccessCard) != (null);
            if (viewModelVisitorAccessCardJavaLangObjectNull) {
                viewModelVisitorAccessCard.setPlateNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The last of the five reverse paths. All five share the rule that nothing is written while
     * the item is null.
     */
    private androidx.databinding.InverseBindingListener txtPurposeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.purpose
            //         is item.setPurpose((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPurpose);
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.VisitorModel viewModelVisitorAccessCard = mItem;
            // item != null
            boolean viewModelVisitorAccessCardJavaLangObjectNull = false;

            viewModelVisitorAccessCardJavaLangObjectNull = (viewModelVisitorAccessCard) != (null);
            if (viewModelVisitorAccessCardJavaLangObjectNull) {
                viewModelVisitorAccessCard.setPurpose(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 marks the item as changed and 0x4 marks a full invalidation. Starting at -1 sets
     * every bit, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds a bindings array of 29 slots (indices 0 to 28) from the inflated root and hands it to
     * the private constructor.
     */
    public FragmentVisitorConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index cast here must match the id table and the layout's tags. Passing 0 local
     * fields means no observable fields are tracked, which is why onFieldChange always returns
     * false.
     */
    private FragmentVisitorConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate these views, now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.txtCode.setTag(null);
        this.txtName.setTag(null);
        this.txtPhone.setTag(null);
        this.txtPlateNumber.setTag(null);
        this.txtPurpose.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which sets the texts and attaches the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. The 0x5 mask in executeBindings
                // includes 0x4, so a full pass refreshes the texts as well as reattaching the
                // watchers.
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock, so the lock is not held while the pass is
        // being scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x1 from setItem, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller that the variable does not
        // belong to this layout.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.VisitorModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.model.VisitorModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with flags at 0 this gives 1. executeBindings then sees 1 & 0x5 = 1 and
            // rewrites the texts, but 1 & 0x4 = 0, so the watchers are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item variable changed, using the same id
        // that setVariable matches for it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setItem that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.calsavia.socienta.model.VisitorModel currentViewModel = mItem;
        // field currentViewModel.phone
        java.lang.String currentViewModelPhone = null;
        // field currentViewModel.visitorCode
        java.lang.String currentViewModelVisitorCode = null;
        // field currentViewModel != null
        boolean currentViewModelJavaLangObjectNull = false;
        // field currentViewModel.plateNumber
        java.lang.String currentViewModelPlateNumber = null;
        // field currentViewModel.name
        java.lang.String currentViewModelName = null;
        // field currentViewModel.purpose
        java.lang.String currentViewModelPurpose = null;

        // Runs when the item changed or on a full pass. With a null item all five strings stay
        // null, so the text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                // read currentViewModel != null
                currentViewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (currentViewModelJavaLangObjectNull) {
                // read currentViewModel.phone
                currentViewModelPhone = currentViewModel.getPhone();
                // read currentViewModel.visitorCode
                currentViewModelVisitorCode = currentViewModel.getVisitorCode();
                // read currentViewModel.plateNumber
                currentViewModelPlateNumber = currentViewModel.getPlateNumber();
                // read currentViewModel.name
                currentViewModelName = currentViewModel.getName();
                // read currentViewModel.purpose
                currentViewModelPurpose = currentViewModel.getPurpose();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCode, currentViewModelVisitorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, currentViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, currentViewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlateNumber, currentViewModelPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPurpose, currentViewModelPurpose);
        }
        // Watchers are attached only on a full pass (bit 0x4): once after construction and again
        // after each invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            // The before, on and after callbacks are null, so only the inverse listener is wired
            // and each text change goes straight back to the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPlateNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPlateNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPurpose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPurposeandroidTextAttrChanged);
        }
    }
}
