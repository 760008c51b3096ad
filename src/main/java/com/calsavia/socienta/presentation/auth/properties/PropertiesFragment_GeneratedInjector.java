/*
 * Declares the single method that injects dependencies into a PropertiesFragment.
 */
package com.calsavia.socienta.presentation.auth.properties;

public interface PropertiesFragment_GeneratedInjector {
  void injectPropertiesFragment(PropertiesFragment propertiesFragment);
}
