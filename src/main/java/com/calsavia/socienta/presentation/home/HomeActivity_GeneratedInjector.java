/*
 * Declares one method that receives a HomeActivity for dependency injection.
 */
package com.calsavia.socienta.presentation.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
