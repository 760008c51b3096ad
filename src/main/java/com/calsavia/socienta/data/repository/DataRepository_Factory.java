/*
 * Supplies DataRepository instances through the javax.inject Provider interface. The factory holds
 * one provider for the remote repository and one for the local repository. Each get() pulls a
 * value from both, remote first, and hands them to newInstance, which calls the two-argument
 * constructor. create wraps given providers in a new factory, and callers that already hold both
 * dependencies can call newInstance directly.
 */
package com.calsavia.socienta.data.repository;

import com.calsavia.socienta.data.local.repository.LocalRepository;

import javax.inject.Provider;

public final class DataRepository_Factory implements Provider<DataRepository> {
    private final Provider<RemoteRepository> remoteRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public DataRepository_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
                                  Provider<LocalRepository> localRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public DataRepository get() {
        return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get());
    }

    public static DataRepository_Factory create(Provider<RemoteRepository> remoteRepositoryProvider,
                                                Provider<LocalRepository> localRepositoryProvider) {
        return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider);
    }

    public static DataRepository newInstance(RemoteRepository remoteRepository,
                                             LocalRepository localRepository) {
        return new DataRepository(remoteRepository, localRepository);
    }
}
