/*
 * Declares a single void hook that receives a BecomeTenantRequestFragment for injection.
 */
package com.calsavia.socienta.presentation.home.become_tenant;

public interface BecomeTenantRequestFragment_GeneratedInjector {
  void injectBecomeTenantRequestFragment(
      BecomeTenantRequestFragment becomeTenantRequestFragment);
}
