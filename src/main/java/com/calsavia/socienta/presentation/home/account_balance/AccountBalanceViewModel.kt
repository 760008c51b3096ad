/*
 * Rebuilds the user's units, communities and total balance from JSON cached in PreferenceManager
 * and hands the community list to the UI through finalList. loadFromGson reads two unit lists and
 * merges them into unitsModelList and the communitiesUnits map. It then parses the communities and
 * the balance and posts a Success event. getMyUnitsByCommunityId turns one community's units back
 * into JSON, so it only sees what the last load filled in. reset empties the caches and zeroes the
 * balance, and gson must be injected before either JSON method runs.
 */
package com.calsavia.socienta.presentation.home.account_balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ApprovedUnitsResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.PendingUnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.presentation.auth.units_list.UnitsListAction
import com.calsavia.socienta.utils.PreferenceManager
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class AccountBalanceViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {

    /**
     * Field-injected, not passed to the constructor, so it must be set before loadFromGson or
     * getMyUnitsByCommunityId runs; lateinit access throws otherwise.
     */
    @Inject
    lateinit var gson: Gson

    val actions = MutableLiveData<Event<UnitsListAction>>()
    /**
     * The setter is private, so only loadFromGson posts a community list here, wrapped in an
     * Event.
     */
    var finalList: MutableLiveData<Event<Resource<ArrayList<Community>>>> = MutableLiveData()
        private set


    private val approvedUnits = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>?>>()
    private var approvedUnitResponseResult: ArrayList<ApprovedUnitsResponse>? = null

    private val pendingUnits = MutableLiveData<Resource<ArrayList<PendingUnitResponse>?>>()
    private var pendingUnitResponseResult: ArrayList<PendingUnitResponse>? = null

    private val unitsIdsResponse =
        MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>?>>()


    private val communitiesIdsResponse =
        MutableLiveData<Resource<ArrayList<CommunitiesResponse>?>>()
    private var communitiesResponseList: ArrayList<CommunitiesResponse>? = null


    private var allUnitsResponse: ArrayList<ApprovedUnitsResponse>? = null

    private val communitiesModelList = arrayListOf<Community>()
    private val unitsModelList = arrayListOf<Unit>()

    /**
     * Keyed by each unit's community; a bucket lists the units read from "ni" first, then those
     * read from PENDING_UNITS.
     */
    val communitiesUnits = hashMapOf<String, ArrayList<Unit>>()

    private val communitiesIds = arrayListOf<String>()
    private val unitsIds = arrayListOf<String>()

    /**
     * finalList keeps its last event, so observers still hold the previous community list until
     * the next load.
     */
    fun reset() {
        pendingUnitResponseResult?.clear()
        approvedUnitResponseResult?.clear()
        communitiesResponseList?.clear()
        communitiesModelList.clear()
        allUnitsResponse?.clear()
        totalBalance = 0.0
        unitsModelList.clear()
        communitiesUnits.clear()
        communitiesIds.clear()
        unitsIds.clear()
    }

    fun requestUnits(unitsRequests: UnitsRequests) {
        unitsRequests.update()
    }

    fun onAddUnit() {
        actions.value = Event(UnitsListAction.ADD_UNIT)
    }

    /**
     * Matches the community exactly. For units in A, A and B, the id "A" gives a JSON array of the
     * two A units, and an id no unit carries gives "[]".
     */
    fun getMyUnitsByCommunityId(id: String): String {
        val units = unitsModelList.filter {
            it.community == id
        }
        return gson.toJson(units)
    }

    /**
     * Assigned only by loadFromGson and reset.
     */
    var totalBalance: Double = 0.0
        private set

    fun loadFromGson() {
        val unitsString = PreferenceManager.getInstance().getString("ni", "")
        val unitsType: Type = object : TypeToken<ArrayList<Unit>>() {}.type
        // A missing key gives the empty default, which Gson parses to null; the ?.forEach below
        // then skips it.
        val units = gson.fromJson<ArrayList<Unit>>(unitsString, unitsType)

        val unitsString2 = PreferenceManager.getInstance().getString("PENDING_UNITS", "")
        val unitsType2: Type = object : TypeToken<ArrayList<Unit>>() {}.type
        val units2 = gson.fromJson<ArrayList<Unit>>(unitsString2, unitsType2)


        // Clearing first makes each load replace the earlier one; without it, repeated calls would
        // duplicate every unit.
        unitsModelList.clear()
        communitiesUnits.clear()

        units?.forEach {
            unitsModelList.add(it)
            // Creates a bucket the first time a community appears. For units in communities X, X
            // and Y, this gives X with two units and Y with one.
            if (!communitiesUnits.containsKey(it.community)) {
                communitiesUnits[it.community] = arrayListOf()
            }
            communitiesUnits[it.community]?.add(
                it
            )
        }

        // The second list goes into the same list and map after the first, with nothing marking
        // which list a unit came from.
        units2?.forEach {
            unitsModelList.add(it)
            if (!communitiesUnits.containsKey(it.community)) {
                communitiesUnits[it.community] = arrayListOf()
            }
            communitiesUnits[it.community]?.add(
                it
            )
        }

        val communitiesString = PreferenceManager.getInstance().getString("COMMUNITIES", "")
        val t: Type = object : TypeToken<ArrayList<Community>>() {}.type
        // May be null when nothing is stored, and it is posted inside Success as it is.
        val communities =
            gson.fromJson<ArrayList<Community>>(communitiesString, t)

        val balance = PreferenceManager.getInstance().getString("TOTAL_BALANCE", "")
        val type: Type = object : TypeToken<Double>() {}.type
        // Falls back to 0.0 when the stored balance is missing and Gson yields null.
        totalBalance  = gson.fromJson<Double>(balance, type) ?: 0.0

        // Setting value directly means this method must be called on the main thread.
        finalList.value = Event(Resource.Success(communities))
    }
}
