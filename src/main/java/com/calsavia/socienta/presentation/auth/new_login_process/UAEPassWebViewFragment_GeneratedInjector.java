/*
 * Declares one method that accepts a UAEPassWebViewFragment for member injection.
 */
package com.calsavia.socienta.presentation.auth.new_login_process;

public interface UAEPassWebViewFragment_GeneratedInjector {
  void injectUAEPassWebViewFragment(UAEPassWebViewFragment uAEPassWebViewFragment);
}
