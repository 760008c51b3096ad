/*
 * Builds WorkPermitViewModel objects behind Dagger's Provider interface. create stores providers
 * for a DataRepository and a CoroutineContext. Each get call pulls one value from each provider
 * and hands them to newInstance, which runs the constructor. newInstance can also be called
 * directly when both values are already at hand.
 */
package com.calsavia.socienta.presentation.home.work_permit;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WorkPermitViewModel_Factory implements Provider<WorkPermitViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> contextProvider;

  public WorkPermitViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkPermitViewModel get() {
    // Creates a new view model on every call; whether its repository and context are shared
    // depends on the providers.
    return newInstance(dataRepositoryProvider.get(), contextProvider.get());
  }

  public static WorkPermitViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    return new WorkPermitViewModel_Factory(dataRepositoryProvider, contextProvider);
  }

  public static WorkPermitViewModel newInstance(DataRepository dataRepository,
      CoroutineContext context) {
    return new WorkPermitViewModel(dataRepository, context);
  }
}
