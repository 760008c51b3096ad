/*
 * Every provider here is @Singleton, so the component creates one LocalRepository, one Gson and
 * one CoroutineContext and shares each.
 */
package com.calsavia.socienta.di.module

import com.google.gson.Gson
import com.calsavia.socienta.data.local.repository.LocalRepository
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideLocalRepository(): LocalRepository
    {
        return LocalRepository()
    }

    @Singleton
    @Provides
    fun provideCoroutineContext(): CoroutineContext
    {
        // Work launched with this injected context runs on the main thread.
        return Dispatchers.Main
    }

    @Singleton
    @Provides
    fun provideGsonObject(): Gson
    {
        return Gson()
    }
}
