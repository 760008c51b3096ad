/*
 * Binds the lost-and-found request form. It pulls the form's views, including six included child
 * bindings, out of the inflated layout, copies five text fields from a LostAndFoundModel into
 * those children, and writes user edits back into the same model through inverse listeners.
 * Changes are tracked in a bitfield: setters and child change callbacks OR in bits and request a
 * rebind, then executeBindings snapshots and clears the bits and pushes values to the views. Four
 * click listeners route taps on the submit button and on three included roots to the view model,
 * which is read only at tap time.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.R;

/**
 * Implements the generated click-listener interface, so each of the four listeners built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentLostAndFoundBindingImpl extends FragmentLostAndFoundBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 27 binding slots; the view in slot 1 holds six included layouts whose
        // bindings land in slots 3 to 8: two dialog spinners, three text inputs and one attach
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_edit_text_over_flow_title", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title});
        // Views that have ids but no binding expressions, mapped to slots 9 to 26 so mapBindings
        // can place them in the bindings array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 9);
        sViewsWithIds.put(R.id.txt_created_by, 10);
        sViewsWithIds.put(R.id.txt_what_happened, 11);
        sViewsWithIds.put(R.id.lyt_checks, 12);
        sViewsWithIds.put(R.id.check_lost_item, 13);
        sViewsWithIds.put(R.id.check_found_item, 14);
        sViewsWithIds.put(R.id.please_provide_information_text_view, 15);
        sViewsWithIds.put(R.id.please_upload_images_text_view, 16);
        sViewsWithIds.put(R.id.recycler_unknown_files, 17);
        sViewsWithIds.put(R.id.disable_layout, 18);
        sViewsWithIds.put(R.id.lyt_buttons, 19);
        sViewsWithIds.put(R.id.btn_found_my_item, 20);
        sViewsWithIds.put(R.id.btn_close_request, 21);
        sViewsWithIds.put(R.id.btn_found_it, 22);
        sViewsWithIds.put(R.id.btn_its_mine, 23);
        sViewsWithIds.put(R.id.delete_request_btn, 24);
        sViewsWithIds.put(R.id.btn_show_request_comments, 25);
        sViewsWithIds.put(R.id.access_card_progress_bar, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four click listeners are each built once in the constructor with a source id from 1 to
     * 4, and are attached only on a full rebind (bit 0x100).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // listeners
    private InverseBindingListener mOldEventMyInputValue2146167537;
    /**
     * These fields hold the listeners last registered on each included input. They start null, so
     * the first full bind only adds listeners; they are set to the current listeners at the end of
     * executeBindings so setBindingInverseListener can swap old for new.
     */
    private InverseBindingListener mOldEventMyInputValue340056500;
    private InverseBindingListener mOldEventMyInputValue467128936;
    private InverseBindingListener mOldEventMyInputValue514803896;
    private InverseBindingListener mOldEventMyInputValue755292843;
    /**
     * Fires when the description input reports a new value and copies it into item.details. mItem
     * is read once into a local so a concurrent setItem can't null it between the check and the
     * call; with no item the edit is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener descriptionEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22)  {
        @Override
        public void onChange() {
            // Inverse of item.Details
            java.lang.String callbackArg_0 = descriptionEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.LostAndFoundModel viewModelItem = mItem;
            if (viewModelItem != null) {
                viewModelItem.setDetails(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, writing the other-type input into item.otherDetails.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener otherTypeEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22)  {
        @Override
        public void onChange() {
            // Inverse of item.OtherDetails
            java.lang.String callbackArg_0 = otherTypeEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.LostAndFoundModel viewModelItem = mItem;
            if (viewModelItem != null) {
                viewModelItem.setOtherDetails(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, writing the category input into item.catName.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener selectCategoryEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22)  {
        @Override
        public void onChange() {
            // Inverse of item.CatName
            java.lang.String callbackArg_0 = selectCategoryEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.LostAndFoundModel viewModelItem = mItem;
            if (viewModelItem != null) {
                viewModelItem.setCatName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, writing the property spinner's value into item.communityName.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener selectPropertyNameSpinnermyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22)  {
        @Override
        public void onChange() {
            // Inverse of item.CommunityName
            java.lang.String callbackArg_0 = selectPropertyNameSpinner.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.LostAndFoundModel viewModelItem = mItem;
            if (viewModelItem != null) {
                viewModelItem.setCommunityName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, writing the where-lost-or-found input into item.foundLocation.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener whereLostFoundEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22)  {
        @Override
        public void onChange() {
            // Inverse of item.FoundLocation
            java.lang.String callbackArg_0 = whereLostFoundEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.LostAndFoundModel viewModelItem = mItem;
            if (viewModelItem != null) {
                viewModelItem.setFoundLocation(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Treat as bitfield so DataBinder can set things on the correct views.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array using the include and id
     * tables; the private constructor then wires the slots up.
     */
    public FragmentLostAndFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentLostAndFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per included binding, matching the six cases in
        // onFieldChange. The superclass takes the views in its own parameter order, not in slot
        // order.
        super(bindingComponent, root, 6
            , (ProgressBar) bindings[26]
            , (Button) bindings[21]
            , (Button) bindings[22]
            , (Button) bindings[20]
            , (Button) bindings[23]
            , (FloatingActionButton) bindings[25]
            , (Button) bindings[2]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[13]
            , (FloatingActionButton) bindings[24]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[7]
            , (FrameLayout) bindings[18]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[8]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[12]
            , (NestedScrollView) bindings[9]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (RecyclerView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[3]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            );
        // mapBindings finds the root, the slot-1 layout and this button by their tags; the tags
        // are cleared once the views are found.
        this.btnSubmit.setTag(null);
        // setContainedBinding registers each included binding as a child, so its property changes
        // come back through onFieldChange.
        setContainedBinding(this.descriptionEditTextLayout);
        setContainedBinding(this.imagesEditTextLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.otherTypeEditTextLayout);
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.selectCategoryEditTextLayout);
        setContainedBinding(this.selectPropertyNameSpinner);
        setContainedBinding(this.whereLostFoundEditTextLayout);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x100 so the first executeBindings runs every branch.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 where-lost-found, 0x2 category, 0x4 other type, 0x8 images, 0x10
     * description, 0x20 property spinner (one per included binding), 0x40 item, 0x80 view model,
     * 0x100 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone makes executeBindings run both of its
                // branches and no other pending bit adds anything.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so they rebuild in the same pass.
        selectCategoryEditTextLayout.invalidateAll();
        otherTypeEditTextLayout.invalidateAll();
        selectPropertyNameSpinner.invalidateAll();
        whereLostFoundEditTextLayout.invalidateAll();
        descriptionEditTextLayout.invalidateAll();
        imagesEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its six children still has work; the own flags
        // are checked under the lock first, so the children are asked only when this binding is
        // clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectCategoryEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (otherTypeEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (selectPropertyNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (whereLostFoundEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (descriptionEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (imagesEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id setItem notifies and 38 the id setViewModel notifies. Any other id returns
        // false so the caller knows the variable does not belong to this layout, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.LostAndFoundModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.LostAndFoundModel Item) {
        // The field is written before the flag so the next executeBindings reads the new model.
        // notifyPropertyChanged tells observers that the item variable changed, and requestRebind
        // schedules executeBindings. Example: setItem with flags at 0 leaves 0x40, so the next
        // pass refills the five inputs but leaves the listeners alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel ViewModel) {
        // Sets bit 0x80, but executeBindings has no branch on that bit; the new view model takes
        // effect because the click handlers read mViewModel at tap time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so all six share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        selectCategoryEditTextLayout.setLifecycleOwner(lifecycleOwner);
        otherTypeEditTextLayout.setLifecycleOwner(lifecycleOwner);
        selectPropertyNameSpinner.setLifecycleOwner(lifecycleOwner);
        whereLostFoundEditTextLayout.setLifecycleOwner(lifecycleOwner);
        descriptionEditTextLayout.setLifecycleOwner(lifecycleOwner);
        imagesEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to one included binding, and each handler sets that child's bit;
        // unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWhereLostFoundEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeSelectCategoryEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeOtherTypeEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeImagesEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeDescriptionEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeSelectPropertyNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding DescriptionEditTextLayout, int fieldId) {
        // Only field id 0 sets the bit and returns true, which asks for a rebind; any other id is
        // ignored. executeBindings tests none of the bits 0x1 to 0x20, so the rebind reaches the
        // child only through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImagesEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ImagesEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherTypeEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding OtherTypeEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectCategoryEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectCategoryEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectPropertyNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectPropertyNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhereLostFoundEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding WhereLostFoundEditTextLayout, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change made while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when item is null, so a null item clears all five inputs.
        java.lang.String itemDetails = null;
        com.calsavia.socienta.model.LostAndFoundModel item = mItem;
        java.lang.String itemOtherDetails = null;
        java.lang.String itemFoundLocation = null;
        java.lang.String itemCatName = null;
        java.lang.String itemCommunityName = null;

        // 0x140 means the item changed (0x40) or a full rebind is due (0x100). Example: after only
        // setItem, dirtyFlags is 0x40; 0x40 & 0x140 = 0x40, so the fields are read, while 0x40 &
        // 0x100 = 0, so the listeners are not re-attached.
        if ((dirtyFlags & 0x140L) != 0) {



                if (item != null) {
                    // read item.Details
                    itemDetails = item.getDetails();
                    // read item.OtherDetails
                    itemOtherDetails = item.getOtherDetails();
                    // read item.FoundLocation
                    itemFoundLocation = item.getFoundLocation();
                    // read item.CatName
                    itemCatName = item.getCatName();
                    // read item.CommunityName
                    itemCommunityName = item.getCommunityName();
                }
        }

        // Listeners are set up only on a full rebind. For each child, setBindingInverseListener
        // removes the listener held in the old field and adds the current one.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback26);
            ViewDataBinding.setBindingInverseListener(this.descriptionEditTextLayout, mOldEventMyInputValue340056500, descriptionEditTextLayoutmyInputValue);
            this.imagesEditTextLayout.getRoot().setOnClickListener(mCallback25);
            ViewDataBinding.setBindingInverseListener(this.otherTypeEditTextLayout, mOldEventMyInputValue755292843, otherTypeEditTextLayoutmyInputValue);
            this.selectCategoryEditTextLayout.getRoot().setOnClickListener(mCallback23);
            ViewDataBinding.setBindingInverseListener(this.selectCategoryEditTextLayout, mOldEventMyInputValue467128936, selectCategoryEditTextLayoutmyInputValue);
            this.selectPropertyNameSpinner.getRoot().setOnClickListener(mCallback24);
            ViewDataBinding.setBindingInverseListener(this.selectPropertyNameSpinner, mOldEventMyInputValue2146167537, selectPropertyNameSpinnermyInputValue);
            ViewDataBinding.setBindingInverseListener(this.whereLostFoundEditTextLayout, mOldEventMyInputValue514803896, whereLostFoundEditTextLayoutmyInputValue);
        }
        // Pushes the model values into the included inputs; the first bind, with flags 0x100, both
        // attaches the listeners and fills the values.
        if ((dirtyFlags & 0x140L) != 0) {
            this.descriptionEditTextLayout.setMyInputValue(itemDetails);
            this.otherTypeEditTextLayout.setMyInputValue(itemOtherDetails);
            this.selectCategoryEditTextLayout.setMyInputValue(itemCatName);
            this.selectPropertyNameSpinner.setMyInputValue(itemCommunityName);
            this.whereLostFoundEditTextLayout.setMyInputValue(itemFoundLocation);
        }
        // Recorded after registration so the next full rebind removes exactly what is registered
        // now. No code in this class reassigns the listener fields, so from the second full bind
        // on, old and new are the same object.
        if ((dirtyFlags & 0x100L) != 0) {
            mOldEventMyInputValue340056500 = descriptionEditTextLayoutmyInputValue;
            mOldEventMyInputValue755292843 = otherTypeEditTextLayoutmyInputValue;
            mOldEventMyInputValue467128936 = selectCategoryEditTextLayoutmyInputValue;
            mOldEventMyInputValue2146167537 = selectPropertyNameSpinnermyInputValue;
            mOldEventMyInputValue514803896 = whereLostFoundEditTextLayoutmyInputValue;
        }
        // Runs each child's pending bindings synchronously, so the values just set reach the child
        // views in this pass.
        executeBindingsOn(selectCategoryEditTextLayout);
        executeBindingsOn(otherTypeEditTextLayout);
        executeBindingsOn(selectPropertyNameSpinner);
        executeBindingsOn(whereLostFoundEditTextLayout);
        executeBindingsOn(descriptionEditTextLayout);
        executeBindingsOn(imagesEditTextLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the listeners built in the constructor. Each case copies
        // mViewModel into a local before the null check, and with no view model the tap does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseImagesFile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseCategory();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calsavia.socienta.model.LostAndFoundModel item = mItem;
                com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmit(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.choosePropertyClicked();
                }
                break;
            }
        }
    }
}
