/*
 * Supplies RemoteRepository instances through the javax.inject Provider interface, from a
 * ServiceGenerator provider and a Gson provider. Each get() reads both providers, service
 * generator first, and passes the results to newInstance, which calls the constructor, so every
 * call builds a new repository. create builds the factory from two providers, and newInstance
 * serves callers that already hold both dependencies.
 */
package com.calsavia.socienta.data.repository;

import com.google.gson.Gson;
import com.calsavia.socienta.data.remote.controller.ServiceGenerator;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Provider<RemoteRepository> {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    private final Provider<Gson> gsonProvider;

    public RemoteRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
                                    Provider<Gson> gsonProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RemoteRepository get() {
        return newInstance(serviceGeneratorProvider.get(), gsonProvider.get());
    }

    public static RemoteRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider,
                                                  Provider<Gson> gsonProvider) {
        return new RemoteRepository_Factory(serviceGeneratorProvider, gsonProvider);
    }

    public static RemoteRepository newInstance(ServiceGenerator serviceGenerator, Gson gson) {
        return new RemoteRepository(serviceGenerator, gson);
    }
}
