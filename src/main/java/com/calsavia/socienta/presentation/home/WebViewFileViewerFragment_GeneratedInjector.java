/*
 * Declares one method that receives a WebViewFileViewerFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.home;

public interface WebViewFileViewerFragment_GeneratedInjector {
  void injectWebViewFileViewerFragment(WebViewFileViewerFragment webViewFileViewerFragment);
}
