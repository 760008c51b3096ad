/*
 * Declares the method a component invokes to inject members into SelectItemValuesFragment
 * instances.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_item_values;

public interface SelectItemValuesFragment_GeneratedInjector {
  void injectSelectItemValuesFragment(SelectItemValuesFragment selectItemValuesFragment);
}
