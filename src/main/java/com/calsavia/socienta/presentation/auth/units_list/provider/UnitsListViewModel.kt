/*
 * Builds the unit lists for the units-list screen from three places: a JSON map of communities
 * stored in preferences, repository calls by community or by the user's email, and the current
 * contact's own units. Repository calls run as coroutines on the injected context and post
 * Loading, then Success, DataError or Exception into LiveData wrapped in Event. getCommunityUnits
 * and getMyUnits publish to the same communitiesUnits stream, so observers see whichever call
 * finished last. Two private mediators pair results from two sources each and emit only after both
 * sides have delivered once.
 */
package com.calsavia.socienta.presentation.auth.units_list.provider

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ApprovedUnitsResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PendingUnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.CommunityUnits
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.presentation.auth.units_list.UnitsListAction
import com.calsavia.socienta.presentation.auth.units_list.UnitsListAdapter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The results are assigned through LiveData.setValue inside launch blocks, which only works on the
 * main thread, so coroutineContext must dispatch there.
 */
class UnitsListViewModel @Inject constructor(
        val dataRepository: DataRepository,
        override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * Field-injected after construction, so it is unset while the constructor runs.
     */
    @Inject
    lateinit var adapter: UnitsListAdapter

    /**
     * Must be injected before fetchMyUnits runs, or the lateinit read throws.
     */
    @Inject
    lateinit var gson: Gson

    val actions = MutableLiveData<Event<UnitsListAction>>()
    val finalList = MutableLiveData<Event<ArrayList<Unit>>>()
    val approvedUnits = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>>>()
    val communitiesUnits = MutableLiveData<Event<Resource<ArrayList<Unit>>>>()
    val emailUnits = MutableLiveData<Event<Resource<ArrayList<CommunityUnits>>>>()
    val pendingUnits = MutableLiveData<Resource<ArrayList<PendingUnitResponse>>>()
    val unitsIdsResponse = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>>>()
    val communitiesIdsResponse = MutableLiveData<Resource<ArrayList<CommunitiesResponse>>>()
    private val communitiesIds = ArrayList<String>()
    private val unitsIds = ArrayList<String>()

    /**
     * Each source stores its latest value and builds a pair only when the other side is already
     * stored. Later updates on either side pair with the other side's most recent value, so a
     * stale Resource can be combined with a fresh one.
     */
    private val approvedAndUnApprovedUnitsLiveData = object :
            MediatorLiveData<Pair<Resource<ArrayList<ApprovedUnitsResponse>>, Resource<ArrayList<PendingUnitResponse>>>>() {
        private var approved: Resource<ArrayList<ApprovedUnitsResponse>>? = null
        private var pending: Resource<ArrayList<PendingUnitResponse>>? = null

        init {
            addSource(approvedUnits) {
                approved = it
                pending?.apply {
                    value = Pair(it, this)
                }
            }

            addSource(pendingUnits) {
                pending = it
                approved?.apply {
                    value = Pair(this, it)
                }
            }
        }
    }

    private val communitiesAndUnitsLiveData = object :
            MediatorLiveData<Pair<Resource<ArrayList<CommunitiesResponse>>, Resource<ArrayList<ApprovedUnitsResponse>>>>() {
        private var communities: Resource<ArrayList<CommunitiesResponse>>? = null
        private var units: Resource<ArrayList<ApprovedUnitsResponse>>? = null

        init {
            addSource(communitiesIdsResponse) {
                communities = it
                units?.apply {
                    value = Pair(it, this)
                }
            }

            addSource(unitsIdsResponse) {
                units = it
                communities?.apply {
                    value = Pair(this, it)
                }
            }
        }
    }

    /**
     * Reads the stored communities map and flattens every community's units into one list. For
     * example, two communities with 2 and 3 units give 5 entries.
     */
    fun fetchMyUnits() {
        val itemType = object : TypeToken<HashMap<String, MyUnitsResponse>>() {}.type
        // The stored string may not parse into a map, so units is nullable. In that case the safe
        // calls below add nothing and an empty list is still posted.
        val units = gson.fromJson<HashMap<String, MyUnitsResponse>>(
                PreferenceManager.getInstance().getString("MY_COMMUNITIES", ""), itemType)
        val finalList = ArrayList<Unit>()
        units?.entries?.forEach { entry ->
            entry.value.units.forEach {
                // Missing ids and names become "", so later code never sees null for these fields.
                finalList.add(Unit(it.id ?: "", it.name ?: "", entry.value.community ?: "",
                        entry.value.name ?: "", "", true, true))
            }
        }
        this.finalList.value = Event(finalList)
    }

    /**
     * Loads every unit in a community and then narrows them to one building when buildingId is not
     * empty.
     */
    fun getCommunityUnits(communityId: String, communityName: String, buildingId: String) {
        communitiesUnits.value = Event(Resource.Loading())
        launch {
            val response = dataRepository.getAllUnitsByCommunityId(communityId)
            if (response is Resource.Success<*>) {
                // Unchecked cast: the repository result is trusted to be a list of Unit.
                val units = response.response as ArrayList<Unit>
                LogInstrumentation.i(javaClass.simpleName, units.toString())
                val list = ArrayList<Unit>()
                units.forEach {
                    // An empty buildingId keeps every unit. Otherwise only exact matches are kept:
                    // with "B1" and units in B1, B2 and B1, two are kept.
                    if (buildingId.isNotEmpty()) {
                        if (buildingId == it.building) {
                            // Sets the name on the repository's objects in place rather than on
                            // copies.
                            it.projectName = communityName
                            list.add(it)
                        }
                    } else {
                        it.projectName = communityName
                        list.add(it)
                    }
                }
                communitiesUnits.value = Event(Resource.Success(list))
            } else if (response is Resource.DataError<*>) {
                communitiesUnits.value = Event(Resource.DataError(response.response as ErrorManager))
            } else if (response is Resource.Exception<*>) {
                // Any other Resource type posts nothing, leaving observers on Loading.
                communitiesUnits.value = Event(Resource.Exception(response.response as String))
            }
        }
    }

    /**
     * Unlike getCommunityUnits, this passes the repository list through without filtering.
     */
    fun getUnitsByEmail() {
        emailUnits.value = Event(Resource.Loading())
        launch {
            val response = dataRepository.getUnitsByEmail()
            if (response is Resource.Success<*>) {
                val units = response.response as ArrayList<CommunityUnits>
                LogInstrumentation.i(javaClass.simpleName, units.toString())
                emailUnits.value = Event(Resource.Success(units))
            } else if (response is Resource.DataError<*>) {
                emailUnits.value = Event(Resource.DataError(response.response as ErrorManager))
            } else if (response is Resource.Exception<*>) {
                emailUnits.value = Event(Resource.Exception(response.response as String))
            }
        }
    }

    /**
     * Runs synchronously and posts Success with no Loading step. A unit must match both the
     * building and the community, and a missing contact yields an empty list.
     */
    fun getMyUnits(communityId: String, buildingId: String) {
        val contact = ContactManager.getCurrentContact()
        val list = ArrayList<MyUnitsResponse.MyUnitsDetailsResponse>()
        contact?.myUnits?.values?.apply {
            forEach {
                if (it.building == buildingId && it.community == communityId) {
                    list.add(it)
                }
            }
        }
        // Named arguments fill only the fields the contact data holds, and missing id, name,
        // community and communityName become "".
        communitiesUnits.value = Event(Resource.Success(ArrayList(list.map {
            Unit(it.id ?: "", it.name ?: "", it.community ?: "",
                    communityName =  it.communityName ?: "",
                    building = it.building,
                    isLandLord = it.isLandLord,
                    isLeasing = it.isLeasing)
        })))
    }

    fun payNowClicked() {

    }

    fun getTotalBalance(): Double {
        return 0.0
    }
}
