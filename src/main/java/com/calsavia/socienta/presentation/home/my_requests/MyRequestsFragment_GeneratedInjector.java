/*
 * Declares the single method through which a MyRequestsFragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.my_requests;

public interface MyRequestsFragment_GeneratedInjector {
  void injectMyRequestsFragment(MyRequestsFragment myRequestsFragment);
}
