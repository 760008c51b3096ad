/*
 * Writes the given factory straight into the fragment's viewModelFactory field and does not check
 * it for null.
 */
package com.calsavia.socienta.presentation.home.document_uploader;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class DocumentUploadFragment_MembersInjector {
  public static void injectViewModelFactory(DocumentUploadFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
