/*
 * Wires the document upload form: it maps a root layout, two inner containers, a submit button and
 * seven included field layouts, then keeps the five date fields in two-way sync with the bound
 * DocTemplate and routes clicks to DocumentUploadViewModel. Setters and child-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and decides what to refresh: flag 0x200 marks a full invalidation, on which
 * the click and inverse listeners are attached, and 0x80 or 0x200 copies the document's dates into
 * the pickers. Picker edits flow back into the document, and clicks go through
 * _internalCallbackOnClick, keyed by source id.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.documents.DocTemplate;

public class FragmentDocumentUploadBindingImpl extends FragmentDocumentUploadBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the seven includes sit inside the view at slot 1 and take slots 4
        // to 10, the first two being text-field layouts and the remaining five date-picker
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_date_picker_over_flow_title, com.calsavia.socienta.R.layout.my_date_picker_over_flow_title,
                com.calsavia.socienta.R.layout.my_date_picker_over_flow_title, com.calsavia.socienta.R.layout.my_date_picker_over_flow_title,
                com.calsavia.socienta.R.layout.my_date_picker_over_flow_title});
        // No view is looked up by id alone, so every bound view comes from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Clicking this container fires the click listener with source id 1, which calls
     * onChangeDocumentClicked.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private InverseBindingListener mOldEventMyInputValue1190096328;
    /**
     * Each of these holds the inverse listener last attached to one date picker, so that a later
     * attach can remove it before adding the new one.
     */
    private InverseBindingListener mOldEventMyInputValue1385943868;
    private InverseBindingListener mOldEventMyInputValue2050465874;
    private InverseBindingListener mOldEventMyInputValue676609564;
    private InverseBindingListener mOldEventMyInputValue952376262;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener endDatemyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of document.endDate
            String myInputValue = endDate.getMyInputValue();
            // document
            DocTemplate document = mDocument;
            // document != null
            boolean documentJavaLangObjectNull = false;

            // The edit is copied only when a document is bound; with mDocument null the picker's
            // new value is kept only in the picker.
            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setEndDate(((java.lang.String) myInputValue));
            }
        }
    };
    /**
     * Same flow as the end-date listener, but the picker value goes into setExpiryDate.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener expiryDatemyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of document.expiryDate
            String myInputValue = expiryDate.getMyInputValue();
            // document
            DocTemplate document = mDocument;
            // document != null
            boolean documentJavaLangObjectNull = false;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setExpiryDate(((java.lang.String) myInputValue));
            }
        }
    };
    /**
     * Same flow for the issue date, written through setIssueDate.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener issueDatemyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of document.issueDate
            String myInputValue = issueDate.getMyInputValue();
            // document
            DocTemplate document = mDocument;
            // document != null
            boolean documentJavaLangObjectNull = false;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setIssueDate(((java.lang.String) myInputValue));
            }
        }
    };
    /**
     * Same flow for the renewal date, written through setRenewalDate.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener renewalDatemyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of document.renewalDate
            String myInputValue = renewalDate.getMyInputValue();
            // document
            DocTemplate document = mDocument;
            // document != null
            boolean documentJavaLangObjectNull = false;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setRenewalDate(((java.lang.String) myInputValue));
            }
        }
    };
    /**
     * Same flow for the start date, written through setStartDate.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener startDatemyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of document.startDate
            String myInputValue = startDate.getMyInputValue();
            // document
            DocTemplate document = mDocument;
            // document != null
            boolean documentJavaLangObjectNull = false;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setStartDate(((java.lang.String) myInputValue));
            }
        }
    };
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback81;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): expiryDate
        flag 1 (0x2L): startDate
        flag 2 (0x4L): renewalDate
        flag 3 (0x8L): endDate
        flag 4 (0x10L): docName
        flag 5 (0x20L): issueDate
        flag 6 (0x40L): documentsTypes
        flag 7 (0x80L): document
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/

    public FragmentDocumentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns an 11-entry array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields, ids 0 to 6, one per included binding and matching flag bits
        // 0x1 to 0x40. Slots: 3 submit button, 4 docName, 5 documentsTypes, 6 startDate, 7
        // endDate, 8 issueDate, 9 renewalDate, 10 expiryDate.
        super(bindingComponent, root, 7
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[7]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[10]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[8]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        // Registers each include as a child of this binding, so the child's rebind requests and
        // lifecycle follow this one.
        setContainedBinding(this.docName);
        setContainedBinding(this.documentsTypes);
        setContainedBinding(this.endDate);
        setContainedBinding(this.expiryDate);
        setContainedBinding(this.issueDate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout binding tags on these views after they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.renewalDate);
        setContainedBinding(this.startDate);
        this.submitBtn.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Together with mCallback79 above, each listener carries the source id that
        // _internalCallbackOnClick switches on: 1 document container, 2 start, 3 end, 4 issue, 5
        // renewal, 6 expiry, 7 submit.
        mCallback84 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        mCallback82 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
        mCallback83 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        // Guarantees the first executeBindings is a full pass that attaches all listeners and
        // pushes initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 9 is set, yet executeBindings tests 0x280 (0x200 | 0x80), so a full
                // invalidation still re-reads the document's dates.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated as well, so their own views are fully refreshed in the same
        // pass.
        docName.invalidateAll();
        documentsTypes.invalidateAll();
        startDate.invalidateAll();
        endDate.invalidateAll();
        issueDate.invalidateAll();
        renewalDate.invalidateAll();
        expiryDate.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has any dirty bit or any of the seven children still has
        // pending work; the children are only checked once this binding's flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (docName.hasPendingBindings()) {
            return true;
        }
        if (documentsTypes.hasPendingBindings()) {
            return true;
        }
        if (startDate.hasPendingBindings()) {
            return true;
        }
        if (endDate.hasPendingBindings()) {
            return true;
        }
        if (issueDate.hasPendingBindings()) {
            return true;
        }
        if (renewalDate.hasPendingBindings()) {
            return true;
        }
        if (expiryDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 routes to setDocument and id 38 to setViewModel; any other id returns false,
        // telling the caller that this layout has no such variable. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setDocument((com.calsavia.socienta.model.documents.DocTemplate) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocument(@Nullable com.calsavia.socienta.model.documents.DocTemplate Document) {
        this.mDocument = Document;
        synchronized(this) {
            // Bit 0x80 makes the next executeBindings re-read all five dates; setting null
            // therefore pushes null into every date picker.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is recorded, but the click handlers read mViewModel when a click arrives,
            // so a new view model takes effect from the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every child so their LiveData-backed bindings observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        docName.setLifecycleOwner(lifecycleOwner);
        documentsTypes.setLifecycleOwner(lifecycleOwner);
        startDate.setLifecycleOwner(lifecycleOwner);
        endDate.setLifecycleOwner(lifecycleOwner);
        issueDate.setLifecycleOwner(lifecycleOwner);
        renewalDate.setLifecycleOwner(lifecycleOwner);
        expiryDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's slot (0 to 6, as given to the super constructor); returning
        // true marks this binding dirty and triggers a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpiryDate((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeStartDate((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeRenewalDate((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeEndDate((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeDocName((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeIssueDate((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeDocumentsTypes((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpiryDate(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding ExpiryDate, int fieldId) {
        // Only fieldId 0, the all-properties change, sets the bit; a change to a single property
        // of the child is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDate(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding StartDate, int fieldId) {
        // Same rule for startDate, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRenewalDate(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding RenewalDate, int fieldId) {
        // Same rule for renewalDate, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding EndDate, int fieldId) {
        // Same rule for endDate, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocName(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding DocName, int fieldId) {
        // Same rule for docName, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssueDate(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding IssueDate, int fieldId) {
        // Same rule for issueDate, setting bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsTypes(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding DocumentsTypes, int fieldId) {
        // Same rule for documentsTypes, setting bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while this method
        // runs sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentEndDate = null;
        java.lang.String documentExpiryDate = null;
        java.lang.String documentRenewalDate = null;
        java.lang.String documentIssueDate = null;
        java.lang.String documentStartDate = null;
        com.calsavia.socienta.model.documents.DocTemplate document = mDocument;

        // Example: after setDocument the flags are 0x80, and 0x80 & 0x280 is nonzero, so the dates
        // are read; a child change alone, such as 0x1, skips this block.
        if ((dirtyFlags & 0x280L) != 0) {

                // With no document, all five locals stay null and the pickers are cleared below.
                if (document != null) {
                    // read document.endDate
                    documentEndDate = document.getEndDate();
                    // read document.expiryDate
                    documentExpiryDate = document.getExpiryDate();
                    // read document.renewalDate
                    documentRenewalDate = document.getRenewalDate();
                    // read document.issueDate
                    documentIssueDate = document.getIssueDate();
                    // read document.startDate
                    documentStartDate = document.getStartDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // This block runs only on a full invalidation (0x200), so listeners are attached once
            // per invalidateAll rather than on every data change.
            this.endDate.getRoot().setOnClickListener(mCallback81);
            // Removes the previously stored listener, which is null on the first pass, and
            // attaches the new one, so a repeated full pass never leaves two listeners on one
            // picker.
            ViewDataBinding.setBindingInverseListener(this.endDate, mOldEventMyInputValue676609564, endDatemyInputValue);
            this.expiryDate.getRoot().setOnClickListener(mCallback84);
            ViewDataBinding.setBindingInverseListener(this.expiryDate, mOldEventMyInputValue952376262, expiryDatemyInputValue);
            this.issueDate.getRoot().setOnClickListener(mCallback82);
            ViewDataBinding.setBindingInverseListener(this.issueDate, mOldEventMyInputValue2050465874, issueDatemyInputValue);
            // Click on the document container reaches the listener with source id 1.
            this.mboundView2.setOnClickListener(mCallback79);
            this.renewalDate.getRoot().setOnClickListener(mCallback83);
            ViewDataBinding.setBindingInverseListener(this.renewalDate, mOldEventMyInputValue1190096328, renewalDatemyInputValue);
            this.startDate.getRoot().setOnClickListener(mCallback80);
            ViewDataBinding.setBindingInverseListener(this.startDate, mOldEventMyInputValue1385943868, startDatemyInputValue);
            this.submitBtn.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Values are pushed into the children before their own bindings run at the end of this
            // method, so the pickers show them in the same pass.
            this.endDate.setMyInputValue(documentEndDate);
            this.expiryDate.setMyInputValue(documentExpiryDate);
            this.issueDate.setMyInputValue(documentIssueDate);
            this.renewalDate.setMyInputValue(documentRenewalDate);
            this.startDate.setMyInputValue(documentStartDate);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Records what was just attached so the next full pass can detach it first.
                mOldEventMyInputValue676609564 = endDatemyInputValue;
                mOldEventMyInputValue952376262 = expiryDatemyInputValue;
                mOldEventMyInputValue2050465874 = issueDatemyInputValue;
                mOldEventMyInputValue1190096328 = renewalDatemyInputValue;
                mOldEventMyInputValue1385943868 = startDatemyInputValue;
        }
        // batch finished
        executeBindingsOn(docName);
        // With docName above, runs each child's pending bindings after this binding has set their
        // inputs.
        executeBindingsOn(documentsTypes);
        executeBindingsOn(startDate);
        executeBindingsOn(endDate);
        executeBindingsOn(issueDate);
        executeBindingsOn(renewalDate);
        executeBindingsOn(expiryDate);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instances built in the constructor; the click
        // view argument is not used.
        switch(sourceId) {
            // Document container.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, and the call is skipped when no view model
                // is bound.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangeDocumentClicked();
                }
                break;
            }
            // Expiry date picker.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onExpiryDateClicked();
                }
                break;
            }
            // Issue date picker.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIssueDateClicked();
                }
                break;
            }
            // Start date picker.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onStartDateClicked();
                }
                break;
            }
            // Submit button.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitClicked();
                }
                break;
            }
            // Renewal date picker.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRenewalDateClicked();
                }
                break;
            }
            // End date picker.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEndDateClicked();
                }
                break;
            }
        }
    }
}
