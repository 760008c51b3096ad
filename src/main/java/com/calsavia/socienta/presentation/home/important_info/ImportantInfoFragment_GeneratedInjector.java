/*
 * Declares the single method through which a fragment instance receives its injected members.
 */
package com.calsavia.socienta.presentation.home.important_info;

public interface ImportantInfoFragment_GeneratedInjector {
  void injectImportantInfoFragment(ImportantInfoFragment importantInfoFragment);
}
