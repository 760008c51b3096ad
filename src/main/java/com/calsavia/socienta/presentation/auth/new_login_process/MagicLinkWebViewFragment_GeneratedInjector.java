/*
 * Declares one method that takes a MagicLinkWebViewFragment for member injection.
 */
package com.calsavia.socienta.presentation.auth.new_login_process;

public interface MagicLinkWebViewFragment_GeneratedInjector {
  void injectMagicLinkWebViewFragment(MagicLinkWebViewFragment magicLinkWebViewFragment);
}
