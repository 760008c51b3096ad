/*
 * Binds app-wide singletons: a local repository over the Room request DAO, the default coroutine
 * context and one shared Gson.
 */
package com.calsavia.socienta.di

import com.google.gson.Gson
import com.calsavia.socienta.data.local.dao.DynamicRequestDao
import com.calsavia.socienta.data.local.repository.LocalRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideLocalRepository(requestDao: DynamicRequestDao) =
        LocalRepository(requestDao)

    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext {
        // Every injected CoroutineContext is the main dispatcher, so work launched on it runs on
        // the UI thread unless switched.
        return Dispatchers.Main
    }

    @Provides
    @Singleton
    fun provideGsonObject(): Gson {
        return Gson()
    }
}
