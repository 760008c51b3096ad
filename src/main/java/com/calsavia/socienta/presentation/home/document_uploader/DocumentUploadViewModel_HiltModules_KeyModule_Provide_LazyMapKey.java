/*
 * Exposes the fully qualified name of DocumentUploadViewModel through one public static string
 * field, kept as text.
 */
package com.calsavia.socienta.presentation.home.document_uploader;

public final class DocumentUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel";
}
