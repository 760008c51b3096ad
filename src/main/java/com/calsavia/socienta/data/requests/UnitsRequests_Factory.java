/*
 * Builds a UnitsRequests for each get() call. The data repository and coroutine context go through
 * the constructor (newInstance), and Gson is then set on the finished object through
 * UnitsRequests_MembersInjector. Construction has to come first because the field injection needs
 * an existing instance. Nothing is cached, so every get() returns a new object, and the providers
 * are asked for fresh values each time. create only wraps the three providers in a factory.
 */
package com.calsavia.socienta.data.requests;

import com.google.gson.Gson;
import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UnitsRequests_Factory implements Provider<UnitsRequests> {
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<CoroutineContext> coroutineContextProvider;

    private final Provider<Gson> gsonProvider;

    public UnitsRequests_Factory(Provider<DataRepository> dataRepositoryProvider,
            Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public UnitsRequests get() {
        // Only two of the three providers feed the constructor, so the gson field has not yet been
        // set by this factory while the UnitsRequests constructor runs.
        UnitsRequests instance = newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
        UnitsRequests_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    public static UnitsRequests_Factory create(Provider<DataRepository> dataRepositoryProvider,
            Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
        return new UnitsRequests_Factory(dataRepositoryProvider, coroutineContextProvider, gsonProvider);
    }

    public static UnitsRequests newInstance(DataRepository dataRepository, CoroutineContext coroutineContext) {
        return new UnitsRequests(dataRepository, coroutineContext);
    }
}
