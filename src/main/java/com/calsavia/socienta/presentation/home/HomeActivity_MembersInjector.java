/*
 * Stores the given LocalRepository in the activity's localRepository field by direct assignment,
 * so the activity can only use it after this call.
 */
package com.calsavia.socienta.presentation.home;

import com.calsavia.socienta.data.local.repository.LocalRepository;

public final class HomeActivity_MembersInjector {
  public static void injectLocalRepository(HomeActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
