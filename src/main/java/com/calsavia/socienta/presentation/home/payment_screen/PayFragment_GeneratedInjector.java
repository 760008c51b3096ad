/*
 * Declares the single method through which a PayFragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.payment_screen;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
