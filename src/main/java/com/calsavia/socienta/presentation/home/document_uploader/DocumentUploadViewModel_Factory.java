/*
 * Supplies DocumentUploadViewModel instances through the Provider interface. Each request reads
 * the stored repository provider and coroutine-context provider and passes both values to the
 * ViewModel's constructor.
 */
package com.calsavia.socienta.presentation.home.document_uploader;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DocumentUploadViewModel_Factory implements Provider<DocumentUploadViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DocumentUploadViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DocumentUploadViewModel get() {
    // No instance is cached, so each call yields a distinct ViewModel built from whatever the two
    // providers return at that moment.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static DocumentUploadViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DocumentUploadViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Constructs the ViewModel from values that are already resolved, without the providers; get
   * routes through this method.
   */
  public static DocumentUploadViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new DocumentUploadViewModel(dataRepository, coroutineContext);
  }
}
