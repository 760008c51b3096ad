/*
 * Gives callers the saved dynamic requests from Room through the injected DAO.
 */
package com.calsavia.socienta.data.local.repository

import com.calsavia.socienta.data.local.dao.DynamicRequestDao
import com.calsavia.socienta.model.version2.DynamicRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocalRepository @Inject constructor(
    private val requestDao: DynamicRequestDao
) {
    /**
     * Hands back the DAO's Flow without changing it. The query runs only when a caller collects
     * that Flow.
     */
    suspend fun getAllDraftRequests():Flow<List<DynamicRequestModel>>{
        return requestDao.getAllRequests()
    }
}
