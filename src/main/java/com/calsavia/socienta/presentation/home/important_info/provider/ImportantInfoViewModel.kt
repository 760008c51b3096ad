/*
 * Loads the important-information entries for the current community through DataRepository and
 * publishes each stage on response as an Event-wrapped Resource for the screen to observe.
 * fetchDataByCommunity runs as a coroutine in the injected context: it posts Loading first, then
 * replaces it with the repository's result. reset clears the community map, the gathered list and
 * the pending-item counter together, and loadingDone is true only when that counter is zero.
 */
package com.calsavia.socienta.presentation.home.important_info.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@Instrumented
class ImportantInfoViewModel @Inject constructor(val dataRepository: DataRepository,
                                                 override val coroutineContext: CoroutineContext) :
        ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson: Gson
    lateinit var owner: LifecycleOwner

    internal var waitingItems: Int = 0
    internal val response = MutableLiveData<Event<Resource<java.util.ArrayList<ImportantInformationResponse>>>>()
    internal val itemResponse = MutableLiveData<Event<Resource<ImportantInformationResponse>>>()

    private val communitiesInfo = HashMap<String, String>()
    internal val infoList = ArrayList<ImportantInformationResponse>()

    fun reset() {
        communitiesInfo.clear()
        infoList.clear()
        waitingItems = 0
    }

    internal fun loadingDone() = waitingItems == 0

    fun fetchDataByCommunity() {
        launch {
            // Loading is emitted before the suspending repository call so observers can show
            // progress while it runs.
            response.value = Event(Resource.Loading())
            when (val apiResponse = dataRepository.getImportantInfoByCommunity()) {
                is Resource.Loading -> response.value = Event(Resource.Loading())
                is Resource.Success -> response.value = Event(Resource.Success(apiResponse.response as ArrayList<ImportantInformationResponse>))
                is Resource.DataError -> response.value = Event(Resource.DataError(apiResponse.response as ErrorManager))
                is Resource.Exception -> response.value = Event(Resource.Exception(apiResponse.response.toString()))
            }
        }
    }
}
