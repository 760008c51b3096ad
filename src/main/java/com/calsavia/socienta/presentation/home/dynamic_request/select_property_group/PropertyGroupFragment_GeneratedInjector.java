/*
 * Declares the single method for injecting members into PropertyGroupFragment instances.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group;

public interface PropertyGroupFragment_GeneratedInjector {
  void injectPropertyGroupFragment(PropertyGroupFragment propertyGroupFragment);
}
