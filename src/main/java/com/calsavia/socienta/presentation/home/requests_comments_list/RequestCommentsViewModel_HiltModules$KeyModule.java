/*
 * Returns true from provide, a fixed flag with no inputs or state.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list;

public final class RequestCommentsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
