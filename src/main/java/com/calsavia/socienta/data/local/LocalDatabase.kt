/*
 * Defines the Room database with one table backed by DynamicRequestModel. It registers
 * DatabaseConverter so that list fields can be stored as text.
 */
package com.calsavia.socienta.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calsavia.socienta.data.local.dao.DynamicRequestDao
import com.calsavia.socienta.model.version2.DynamicRequestModel

@Database(
    entities = [DynamicRequestModel::class],
    version = 6,
    exportSchema = false
)

@TypeConverters(DatabaseConverter::class)
abstract class LocalDatabase : RoomDatabase() {
    abstract fun requestDao(): DynamicRequestDao

    companion object
}
