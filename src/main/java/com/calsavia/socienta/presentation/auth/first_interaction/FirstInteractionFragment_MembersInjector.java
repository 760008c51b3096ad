/*
 * Assigns a LocalRepository straight into a FirstInteractionFragment's localRepository field. The
 * fragment must already exist, because nothing here constructs it.
 */
package com.calsavia.socienta.presentation.auth.first_interaction;

import com.calsavia.socienta.data.local.repository.LocalRepository;

public final class FirstInteractionFragment_MembersInjector {
  public static void injectLocalRepository(FirstInteractionFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
