/*
 * Binds a ScrollView page whose five TextViews show the first name, middle name, surname, date of
 * birth and gender of a LandlordIndividualProfileForm. Six id-mapped LinearLayouts and
 * RecyclerViews are handed to the superclass and are not touched here. setIndividualForm stores
 * the form, raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, and if bit 0x1 or the invalidate-all bit 0x2 is set it reads all five getters
 * and writes every TextView. No observer is registered on the form, so later edits to its fields
 * appear only after the form is set again or invalidateAll runs.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentIndividualViewPageBindingImpl extends FragmentIndividualViewPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 go to the id-mapped views; slots 0 to 5 hold the root ScrollView and the
        // five bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_list, 6);
        sViewsWithIds.put(R.id.email_list, 7);
        sViewsWithIds.put(R.id.phone_list, 8);
        sViewsWithIds.put(R.id.profile_indi_addresses_list, 9);
        sViewsWithIds.put(R.id.profile_indi_emails_list, 10);
        sViewsWithIds.put(R.id.profile_indi_phones_list, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIndividualViewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: six id-mapped views plus the root plus five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIndividualViewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2. The all-ones field initializer has already run by
                // this point, so this value is what the first pass sees.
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
        variableSet = false;
            return variableSet;
    }

    public void setIndividualForm(@Nullable com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordIndividualProfileForm IndividualForm) {
        this.mIndividualForm = IndividualForm;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. Only the dirty bit and the rebind request
            // follow; no property-change notification is sent.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no local field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a form set during this pass raises bit 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordIndividualProfileForm individualForm = mIndividualForm;
        java.lang.String individualFormFirstName = null;
        java.lang.String individualFormMiddleName = null;
        java.lang.String individualFormSurname = null;
        java.lang.String individualFormDateOfBirth = null;
        java.lang.String individualFormGender = null;

        // Mask 0x3 covers the form bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass binds whatever form
        // is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null form all five strings stay null and every TextView is set to no
                // text.
                if (individualForm != null) {
                    // read individualForm.getFirstName()
                    individualFormFirstName = individualForm.getFirstName();
                    // read individualForm.getMiddleName()
                    individualFormMiddleName = individualForm.getMiddleName();
                    // read individualForm.getSurname()
                    individualFormSurname = individualForm.getSurname();
                    // read individualForm.getDateOfBirth()
                    individualFormDateOfBirth = individualForm.getDateOfBirth();
                    // read individualForm.getGender()
                    individualFormGender = individualForm.getGender();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, individualFormFirstName);
            // Views 1 to 5 receive, in that order, first name, middle name, surname, date of birth
            // and gender; all five are rewritten on each pass that gets this far.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, individualFormMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, individualFormSurname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, individualFormDateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, individualFormGender);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): individualForm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
