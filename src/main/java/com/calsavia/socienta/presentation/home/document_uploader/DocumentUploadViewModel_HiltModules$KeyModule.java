/*
 * The provide method always yields true and reads no state or arguments.
 */
package com.calsavia.socienta.presentation.home.document_uploader;

public final class DocumentUploadViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
