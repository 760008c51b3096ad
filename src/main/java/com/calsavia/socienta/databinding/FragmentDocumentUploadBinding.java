/*
 * Defines the binding contract for the document upload form: seven included field layouts (two
 * text fields, five date pickers) and a submit button, each exposed as a final field, plus two
 * bindable variables, the DocTemplate being edited and the DocumentUploadViewModel. The subclass
 * supplies the views through the constructor and implements the abstract setters, which also mark
 * the binding for a rebind. The getters return the stored fields as they are, so they yield null
 * until a setter has been called.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.documents.DocTemplate;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel;

public abstract class FragmentDocumentUploadBinding extends ViewDataBinding {

    @NonNull
    public final MyEditTextOverFlowTitleBinding docName;

    @NonNull
    public final MyEditTextOverFlowTitleBinding documentsTypes;

    @NonNull
    public final MyDatePickerOverFlowTitleBinding endDate;

    @NonNull
    public final MyDatePickerOverFlowTitleBinding expiryDate;

    @NonNull
    public final MyDatePickerOverFlowTitleBinding issueDate;

    @NonNull
    public final MyDatePickerOverFlowTitleBinding renewalDate;

    @NonNull
    public final MyDatePickerOverFlowTitleBinding startDate;

    @NonNull
    public final Button submitBtn;

    /**
     * Read by the subclass on every rebind and in its inverse listeners; null means edits in the
     * date pickers are not written anywhere.
     */
    @Bindable
    protected DocTemplate mDocument;

    /**
     * The subclass reads this when a click arrives, not at bind time, so a null value makes every
     * click a no-op.
     */
    @Bindable
    protected DocumentUploadViewModel mViewModel;

    /**
     * Receives the already-located child bindings and button from the subclass constructor; the
     * argument order here must match the order that constructor passes them in.
     */
    protected FragmentDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyEditTextOverFlowTitleBinding docName, MyEditTextOverFlowTitleBinding documentsTypes,
            MyDatePickerOverFlowTitleBinding endDate, MyDatePickerOverFlowTitleBinding expiryDate,
            MyDatePickerOverFlowTitleBinding issueDate, MyDatePickerOverFlowTitleBinding renewalDate,
            MyDatePickerOverFlowTitleBinding startDate, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docName = docName;
        this.documentsTypes = documentsTypes;
        this.endDate = endDate;
        this.expiryDate = expiryDate;
        this.issueDate = issueDate;
        this.renewalDate = renewalDate;
        this.startDate = startDate;
        this.submitBtn = submitBtn;
    }

    /**
     * Implementations store the value and flag the binding for a rebind, which is why this is
     * abstract rather than a plain field assignment.
     */
    public abstract void setDocument(@Nullable DocTemplate document);

    public abstract void setViewModel(@Nullable DocumentUploadViewModel viewModel);

  @Nullable
  public DocTemplate getDocument() {
    return mDocument;
  }

  @Nullable
  public DocumentUploadViewModel getViewModel() {
    return mViewModel;
  }
}
