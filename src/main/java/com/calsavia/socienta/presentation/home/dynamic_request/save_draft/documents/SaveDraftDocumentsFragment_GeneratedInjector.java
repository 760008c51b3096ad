/*
 * Declares the one entry point through which SaveDraftDocumentsFragment receives its injected
 * members.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.save_draft.documents;

public interface SaveDraftDocumentsFragment_GeneratedInjector {
  void injectSaveDraftDocumentsFragment(SaveDraftDocumentsFragment saveDraftDocumentsFragment);
}
