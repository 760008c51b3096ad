/*
 * Sets a MyFirebaseMessagingService's localRepository field to the given LocalRepository; this is
 * the only field it writes.
 */
package com.calsavia.socienta.services;

import com.calsavia.socienta.data.local.repository.LocalRepository;

public final class MyFirebaseMessagingService_MembersInjector {
  public static void injectLocalRepository(MyFirebaseMessagingService instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
