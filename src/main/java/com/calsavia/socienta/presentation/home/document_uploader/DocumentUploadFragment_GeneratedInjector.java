/*
 * Declares the one method a component calls to inject DocumentUploadFragment's members.
 */
package com.calsavia.socienta.presentation.home.document_uploader;

public interface DocumentUploadFragment_GeneratedInjector {
  void injectDocumentUploadFragment(DocumentUploadFragment documentUploadFragment);
}
