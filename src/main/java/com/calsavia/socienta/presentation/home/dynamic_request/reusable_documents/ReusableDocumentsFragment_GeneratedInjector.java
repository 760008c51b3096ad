/*
 * Declares the single method a component calls to supply ReusableDocumentsFragment's injected
 * members.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.reusable_documents;

public interface ReusableDocumentsFragment_GeneratedInjector {
  void injectReusableDocumentsFragment(ReusableDocumentsFragment reusableDocumentsFragment);
}
