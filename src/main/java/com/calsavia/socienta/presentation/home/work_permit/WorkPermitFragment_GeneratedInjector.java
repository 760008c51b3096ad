/*
 * Declares one method, injectWorkPermitFragment, which receives the fragment to fill in.
 */
package com.calsavia.socienta.presentation.home.work_permit;

public interface WorkPermitFragment_GeneratedInjector {
  void injectWorkPermitFragment(WorkPermitFragment workPermitFragment);
}
