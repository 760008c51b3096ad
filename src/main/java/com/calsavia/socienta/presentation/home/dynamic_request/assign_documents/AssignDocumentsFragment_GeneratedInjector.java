/*
 * Declares the method through which a component injects members into AssignDocumentsFragment
 * instances.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.assign_documents;

public interface AssignDocumentsFragment_GeneratedInjector {
  void injectAssignDocumentsFragment(AssignDocumentsFragment assignDocumentsFragment);
}
