package com.calsavia.socienta.presentation.auth.login;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LoginViewModel_Factory implements Provider {
  public static LoginViewModel newInstance(DataRepository dataRepository,
      CoroutineContext ioDispatcher) {
    // Arguments pass straight through in order; swapping them fails to compile.
    return new LoginViewModel(dataRepository, ioDispatcher);
  }
}
