/*
 * Holds the four views of a PDF screen: a PdfRendererView from the pdfviewer library, an agree
 * checkbox, a continue button and a progress bar. There are no binding variables, so a subclass
 * only passes the located views into the constructor.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rajat.pdfviewer.PdfRendererView;

public abstract class FragmentMyPdfBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final Button btnContinueWithAgree;

  @NonNull
  public final PdfRendererView pdfContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The arguments map to fields by position, so the subclass must pass them in this order.
   */
  protected FragmentMyPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, Button btnContinueWithAgree, PdfRendererView pdfContainer,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.btnContinueWithAgree = btnContinueWithAgree;
    this.pdfContainer = pdfContainer;
    this.progressBar = progressBar;
  }
}
