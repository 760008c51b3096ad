/*
 * Declares one method that receives a PdfViewerFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.home;

public interface PdfViewerFragment_GeneratedInjector {
  void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);
}
