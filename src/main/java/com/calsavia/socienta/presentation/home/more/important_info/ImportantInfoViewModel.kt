/*
 * Starts loading important information for a community as soon as the view model is built, and
 * publishes each stage as an Event-wrapped Resource on a LiveData. The work runs in a coroutine on
 * the injected coroutineContext. Loading is published first, then the repository result is
 * re-wrapped by state, with its response cast to the matching type.
 */
package com.calsavia.socienta.presentation.home.more.important_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImportantInfoViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) :
    ViewModel(),
    CoroutineScope {

    init {
        getImportantInfoByCommunity()
    }

    val responseImportantInfo = MutableLiveData<Event<Resource<ImportantInformationResponse>>>()
    private fun getImportantInfoByCommunity() {
        launch {
            // Assignments here use setValue, so this coroutine has to run on the main thread;
            // LiveData throws if setValue is called from another thread.
            responseImportantInfo.value = Event(Resource.Loading())
            when (val result = dataRepository.getImportantInfoByCommunity()) {
                is Resource.Success -> {
                    responseImportantInfo.value =
                        Event(Resource.Success(result.response as ImportantInformationResponse))
                }
                is Resource.Exception -> {
                    responseImportantInfo.value =
                        Event(Resource.Exception(result.response as String))
                }
                is Resource.DataError -> {
                    responseImportantInfo.value =
                        Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Loading -> {}
            }
        }
    }
}
