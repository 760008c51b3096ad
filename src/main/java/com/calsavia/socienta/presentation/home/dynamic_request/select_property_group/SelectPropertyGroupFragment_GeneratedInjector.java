/*
 * Declares the one method through which a component injects SelectPropertyGroupFragment's members.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group;

public interface SelectPropertyGroupFragment_GeneratedInjector {
  void injectSelectPropertyGroupFragment(SelectPropertyGroupFragment selectPropertyGroupFragment);
}
