/*
 * Stores the fully qualified DocumentUploadViewModel class name as text in a single public static
 * string field.
 */
package com.calsavia.socienta.presentation.home.document_uploader;

public final class DocumentUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel";
}
