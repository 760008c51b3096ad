/*
 * Builds ProofOfPaymentViewModel instances from two providers, one for a DataRepository and one
 * for a CoroutineContext. Each call to get() asks both providers for a value and passes them to
 * newInstance, which only calls the constructor. The static newInstance can also be called
 * directly with ready-made arguments, skipping the providers.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProofOfPaymentViewModel_Factory implements Provider<ProofOfPaymentViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ProofOfPaymentViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ProofOfPaymentViewModel get() {
    // The repository is requested before the coroutine context, and each call returns a new view
    // model.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ProofOfPaymentViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ProofOfPaymentViewModel(dataRepository, coroutineContext);
  }
}
