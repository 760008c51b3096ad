/*
 * Builds RequestCommentsViewModel instances on demand: each get call pulls a repository and a
 * coroutine context from the two held providers and passes them to the constructor.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RequestCommentsViewModel_Factory implements Provider<RequestCommentsViewModel> {
  private final Provider<DataRepository> repoProvider;

  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public RequestCommentsViewModel_Factory(Provider<DataRepository> repoProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    this.repoProvider = repoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RequestCommentsViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends on how that provider scopes it.
    return newInstance(repoProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any provider.
   */
  public static RequestCommentsViewModel newInstance(DataRepository repo,
      CoroutineContext defaultDispatcher) {
    return new RequestCommentsViewModel(repo, defaultDispatcher);
  }
}
