/*
 * Loads the important information for one community and publishes each stage as a one-shot event.
 * A Loading event is posted first, then the repository result is posted as Loading, Success,
 * DataError or Exception.
 */
package com.calsavia.socienta.presentation.home.important_info_details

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

class ImportantInfoDetailsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * Each value is wrapped in Event so an observer can tell already-handled content apart.
     */
    val response = MutableLiveData<Event<Resource<ImportantInformationResponse>>>()
    fun fetchData(communityId: String) {
        launch {
            response.value = Event(Resource.Loading())
            // The repository call takes no community id; the whole list is fetched and then
            // filtered here.
            when (val result = dataRepository.getImportantInfoByCommunity()) {
                is Resource.Success -> {
                    // The answer lists the important information of each of the contact's
                    // communities; the requested community's entry is posted, or one without
                    // details when that community has none.
                    response.value = Event(Resource.Success((result.response as ArrayList<ImportantInformationResponse>)
                        .firstOrNull { it.community == communityId } ?: ImportantInformationResponse(communityId, null)))
                }
                is Resource.Loading -> response.value = Event(Resource.Loading())
                is Resource.DataError -> {
                    // Error payloads are cast back to their concrete types before posting; a
                    // payload of another type makes the cast throw.
                    response.value = Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Exception -> {
                    response.value = Event(Resource.Exception(result.response as String))
                }
            }
        }
    }
}
