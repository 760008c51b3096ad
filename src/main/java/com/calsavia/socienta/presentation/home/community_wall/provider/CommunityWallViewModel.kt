/*
 * Loads the user's approved units from preferences and builds a map from community ID to project
 * name. It then requests communications for each community in its own coroutine. Every received
 * communication becomes a FetchedItem, and these gather in one shared list. Progress, errors and
 * item lists are posted to observers through the response LiveData as Event-wrapped Resources.
 * Nothing clears the map, the shared item list or the result lists before a new load, so reset()
 * must run first or entries from the last load remain.
 */
package com.calsavia.socienta.presentation.home.community_wall.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.communications.CommunicationResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.utils.PreferenceManager
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
class CommunityWallViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    /**
     * LiveData setValue must run on the main thread, so the injected coroutine context has to
     * dispatch there.
     */
    val response: MutableLiveData<Event<Resource<ArrayList<FetchedItem>>>> = MutableLiveData()
    @Inject
    lateinit var gson: Gson

    private val Tag = "CommunityWallViewModel"
    val succeededResult = arrayListOf<String>()
    val failedResult = arrayListOf<String>()

    private var communitiesInfo = hashMapOf<String, String>()
    private var fetchedItems = arrayListOf<FetchedItem>()



    fun getAllCommunicationsOfCommunity() {
        fetchApprovedUnits()
        // With no approved units, an empty success is posted and the loop below does nothing.
        if (communitiesInfo.size == 0) {
            response.value = Event(Resource.Success(arrayListOf()))
        }
        communitiesInfo.keys.forEach {
            requestCommunicationByCommunityID(it)
        }
    }

    fun requestCommunicationByCommunityID(id: String) {
        // A Loading event is posted for each community before its request starts, so three
        // communities give three Loading events.
        response.value = Event(Resource.Loading())
        launch {
            when (val resource = dataRepository.getCommunicationsByCommunityID(id)) {
                is Resource.Success -> {
                    succeededResult.add(id)
                    val data = resource.response as ArrayList<CommunicationResponse>
                    data.forEach {
                        val item = FetchedItem()
                        item.communityID = id
                        item.communityName = communitiesInfo[id]
                        item.communicationResponse = it
                        fetchedItems.add(item)
                    }
                    // Both checks return true, so every successful response posts all items
                    // gathered so far. If community A has 2 posts and B has 3, the first post
                    // carries 2 items and the second carries 5.
                    if (isDone()) {
                        if (isSuccess()) {
                            // Observers get a new list rather than the internal one that later
                            // responses keep adding to.
                            val list = arrayListOf<FetchedItem>()
                            list.addAll(fetchedItems.toMutableList())
                            response.value = Event(Resource.Success(list))
                        }
                    }
                }
                is Resource.Loading -> {
                    response.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    // The failure is recorded and the error is posted, while items already
                    // gathered from other communities stay in the shared list.
                    failedResult.add(id)
                    val errorManager = resource.response as ErrorManager
                    response.value = Event(Resource.DataError(errorManager))
                }
                is Resource.Exception -> {
                    failedResult.add(id)
                    val errorManager = resource.response as String
                    response.value = Event(Resource.Exception(errorManager))
                }
            }
        }
    }

    fun getItems(): MutableList<FetchedItem> {
        // Returns a copy, so callers cannot change the view model's own list.
        return this.fetchedItems.toMutableList()
    }


    // Approved units are stored as a JSON list in preferences under the "ni" key.
    private fun fetchApprovedUnits() {
        val mString = PreferenceManager.getInstance().getString("ni", "")
        val listType: Type = object : TypeToken<ArrayList<Unit?>?>() {}.type
        // A null parse result adds no communities.
        val unitsList: ArrayList<Unit>? = gson.fromJson<ArrayList<Unit>>(mString, listType)
        unitsList?.forEach {
            // If two units share a community ID, the later unit's project name replaces the
            // earlier one.
            communitiesInfo[it.community] = it.projectName
        }
    }

    /**
     * Must run before a new load, or old items and results mix with the new ones.
     */
    fun reset() {
        succeededResult.clear()
        failedResult.clear()
        communitiesInfo.clear()
        fetchedItems.clear()
    }

    private fun isDone():Boolean{
        return true
    }
    private fun isSuccess():Boolean{
        return true
    }

    /**
     * Joins one communication with the community ID and name it was fetched under.
     */
    data class FetchedItem(
        var communityID: String? = null,
        var communityName: String? = null,
        var communicationResponse: CommunicationResponse? = null
    )
}
