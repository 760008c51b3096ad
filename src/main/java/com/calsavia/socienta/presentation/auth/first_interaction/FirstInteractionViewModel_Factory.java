package com.calsavia.socienta.presentation.auth.first_interaction;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FirstInteractionViewModel_Factory implements Provider {
  public static FirstInteractionViewModel newInstance(DataRepository dataRepository,
      CoroutineContext ioDispatcher) {
    // Arguments pass straight through in order; their types differ, so swapping them fails to
    // compile.
    return new FirstInteractionViewModel(dataRepository, ioDispatcher);
  }
}
