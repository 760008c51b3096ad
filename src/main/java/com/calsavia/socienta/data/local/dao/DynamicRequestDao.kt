/*
 * Room data-access interface for reading the dynamic_request table.
 */
package com.calsavia.socienta.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.calsavia.socienta.model.version2.DynamicRequestModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DynamicRequestDao {
    /**
     * The returned Flow emits the full list again each time the table changes.
     */
    @Query("SELECT * FROM dynamic_request")
    fun getAllRequests(): Flow<List<DynamicRequestModel>>
}
