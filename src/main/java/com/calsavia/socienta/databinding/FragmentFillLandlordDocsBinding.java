/*
 * Abstract binding for a landlord document upload form, holding final references to the button
 * row, three dividers, three included attach views, an intro text and the previous and submit
 * buttons. Its two @Bindable variables, a DocsForm item and a FillLandlordDocsViewModel, are set
 * through abstract setters and read back through getters.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm;

/**
 * A subclass supplies setItem, setViewModel and the actual binding passes.
 */
public abstract class FragmentFillLandlordDocsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Each attach field is itself a child binding, not a plain view, so it has its own bindings to
   * drive.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding landlordUploadDocsFormAttachEmiratesId;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding landlordUploadDocsFormAttachPassport;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding landlordUploadDocsFormAttachVisaCopy;

  @NonNull
  public final TextView landlordUploadDocsFormIntroText;

  @NonNull
  public final Button landlordUploadDocsFormPreviousButton;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  /**
   * Protected so the implementing subclass can assign it in setItem; getItem simply returns it.
   */
  @Bindable
  protected DocsForm mItem;

  @Bindable
  protected FillLandlordDocsViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected FragmentFillLandlordDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, View divider1, View divider2, View divider3,
      MyAttachViewOverFlowTitleBinding landlordUploadDocsFormAttachEmiratesId,
      MyAttachViewOverFlowTitleBinding landlordUploadDocsFormAttachPassport,
      MyAttachViewOverFlowTitleBinding landlordUploadDocsFormAttachVisaCopy,
      TextView landlordUploadDocsFormIntroText, Button landlordUploadDocsFormPreviousButton,
      Button landlordUploadDocsFormSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.landlordUploadDocsFormAttachEmiratesId = landlordUploadDocsFormAttachEmiratesId;
    this.landlordUploadDocsFormAttachPassport = landlordUploadDocsFormAttachPassport;
    this.landlordUploadDocsFormAttachVisaCopy = landlordUploadDocsFormAttachVisaCopy;
    this.landlordUploadDocsFormIntroText = landlordUploadDocsFormIntroText;
    this.landlordUploadDocsFormPreviousButton = landlordUploadDocsFormPreviousButton;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
  }

  /**
   * A null item is allowed by the annotation; what it does to the bound views depends on the
   * implementation.
   */
  public abstract void setItem(@Nullable DocsForm Item);

  public abstract void setViewModel(@Nullable FillLandlordDocsViewModel ViewModel);

  @Nullable
  public DocsForm getItem() {
    return mItem;
  }

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public FillLandlordDocsViewModel getViewModel() {
    return mViewModel;
  }
}
