/*
 * Builds CommunityDocsViewModel instances from a DataRepository and a CoroutineContext, each
 * fetched from its own dagger Provider. create is the only way to obtain a factory, since the
 * constructor is private, and it just stores the two providers. Each get call asks both providers
 * again and passes their results to newInstance, which calls the view model constructor, so the
 * factory keeps no view model of its own.
 */
package com.calsavia.socienta.presentation.home.community_docs.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommunityDocsViewModel_Factory implements Provider<CommunityDocsViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private CommunityDocsViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CommunityDocsViewModel get() {
    // The repository is fetched before the coroutine context, and every call yields a new view
    // model.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static CommunityDocsViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CommunityDocsViewModel_Factory(repositoryProvider, coroutineContextProvider);
  }

  public static CommunityDocsViewModel newInstance(DataRepository repository,
      CoroutineContext coroutineContext) {
    return new CommunityDocsViewModel(repository, coroutineContext);
  }
}
