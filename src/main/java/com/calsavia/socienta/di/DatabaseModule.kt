/*
 * Builds the single Room database and exposes its request DAO, which AppModule wraps in
 * LocalRepository.
 */
package com.calsavia.socienta.di

import android.content.Context
import androidx.room.Room
import com.calsavia.socienta.data.local.LocalDatabase
import com.calsavia.socienta.data.local.dao.DynamicRequestDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * One database instance per process; with destructive fallback, a schema version change
     * lacking a migration drops the tables and loses stored data rather than failing.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): LocalDatabase =
        Room.databaseBuilder(
            context,
            LocalDatabase::class.java,
            "socienta_local_db.db"
        ).fallbackToDestructiveMigration(true)
            .build()

    @Singleton
    @Provides
    fun provideDynamicRequestDao(localDatabase: LocalDatabase): DynamicRequestDao =
        localDatabase.requestDao()
}
