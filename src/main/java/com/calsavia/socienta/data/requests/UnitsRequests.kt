/*
 * Provides a ViewModel that is also a CoroutineScope and rebuilds the user's units and communities
 * through up to four repository calls made in strict order: approved units, pending units, pending
 * unit details, then communities. Each stage's result is stored on its own private LiveData, and
 * the first failure stops the chain. Gson arrives by field injection after construction, so update
 * must not run before injection has finished.
 */
package com.calsavia.socienta.data.requests

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ApprovedUnitsResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.PendingUnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.utils.PreferenceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//region newrelic
@Instrumented
//endregion
class UnitsRequests @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    private val TAG = "UnitsRequests"

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson
    lateinit var viewLifecycleOwner: LifecycleOwner

    /**
     * Each update first receives Loading, then either Success with the communities or a single
     * error.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<Community>>>>()
    private val finalList = MutableLiveData<Event<Resource<ArrayList<Community>>>>()
    private val approvedUnits = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>>>()
    private val pendingUnits = MutableLiveData<Resource<ArrayList<PendingUnitResponse>>>()
    private val unitsIdsResponse = MutableLiveData<Resource<ArrayList<ApprovedUnitsResponse>>>()
    private val communitiesIdsResponse =
        MutableLiveData<Resource<ArrayList<CommunitiesResponse>>>()

    /**
     * Replaced on every successful update and also written to "COMMUNITIES".
     */
    private var communitiesModelList: ArrayList<Community> = ArrayList()
    private var unitsModelList: ArrayList<Unit> = ArrayList()
    private var communitiesUnits: HashMap<String, ArrayList<Unit>> = HashMap()
    /**
     * These id buffers are reused and cleared before each refill, so ids from earlier calls don't
     * pile up.
     */
    private val communitiesIds = ArrayList<String>()
    private val unitsIds = ArrayList<String>()

    /**
     * Reloads the user's approved and pending units and the communities they belong to, keeps them
     * in preferences ("ni", "PENDING_UNITS", "COMMUNITIES" and "TOTAL_BALANCE", which the account
     * balance screen reads) and posts the communities on response. The first call that fails posts
     * its DataError or Exception instead.
     */
    fun update() {
        // Posted before launch, so observers see Loading even while the coroutine is still queued.
        response.value = Event(Resource.Loading())
        launch {
            val approved = dataRepository.getMyApprovedUnits()
            approvedUnits.value = approved
            // An early return skips every later request; fail posts the state that stopped the
            // chain.
            if (approved !is Resource.Success) return@launch fail(approved)
            val pending = dataRepository.getMyPendingUnits()
            pendingUnits.value = pending
            if (pending !is Resource.Success) return@launch fail(pending)

            // Pending requests only name their unit, so the units are looked up for their names.
            unitsIds.clear()
            // Example: two pending requests for unit "u1" give the single id "u1", so it is
            // fetched once.
            unitsIds.addAll(pending.response.map { it.unit }.distinct())
            // With no pending units, the network call is skipped and an empty Success stands in
            // for it.
            val pendingDetails = if (unitsIds.isEmpty()) Resource.Success(arrayListOf())
            else dataRepository.getSearchUnits(unitsIds)
            unitsIdsResponse.value = pendingDetails
            if (pendingDetails !is Resource.Success) return@launch fail(pendingDetails)

            communitiesIds.clear()
            // Approved communities come first, then pending ones, in order of first appearance;
            // this order sets the order of communitiesModelList.
            communitiesIds.addAll(
                (approved.response.map { it.community } + pending.response.map { it.community }).distinct()
            )
            val communities = if (communitiesIds.isEmpty()) Resource.Success(arrayListOf())
            else dataRepository.getSearchCommunities(communitiesIds)
            communitiesIdsResponse.value = communities
            if (communities !is Resource.Success) return@launch fail(communities)

            // If an id appears twice, the later name wins; ids without a match fall back to ""
            // below.
            val names = communities.response.associate { it.id to it.name }
            val pendingNames = pendingDetails.response.associate { it.id to it.name }
            // Example: a closing balanceTotal of 12.5 becomes "12.5", and a missing one becomes
            // "0.0".
            val approvedList = ArrayList(approved.response.map {
                Unit(
                    id = it.id, name = it.name, community = it.community,
                    communityName = names[it.community] ?: "", isApproved = true,
                    isRented = it.isRented ?: false,
                    balance = (it.closingBalances?.balanceTotal ?: 0.0).toString()
                )
            })
            // Any Unit field not named here keeps the constructor's default.
            val pendingList = ArrayList(pending.response.map {
                Unit(
                    id = it.unit, name = pendingNames[it.unit] ?: "", community = it.community,
                    communityName = names[it.community] ?: ""
                )
            })

            // A community's balance is the sum of its approved units' closing balances.
            val balances = approved.response.groupBy { it.community }
                .mapValues { entry -> entry.value.sumOf { it.closingBalances?.balanceTotal ?: 0.0 } }
            // Builds each Community through Gson from a JsonObject. Example: approved units of
            // 10.5 and 4.5 in community "c1" give balance "15.0", and a community known only from
            // pending requests gets "0.0".
            communitiesModelList = ArrayList(communitiesIds.map { id ->
                gson.fromJson(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("name", names[id] ?: "")
                    addProperty("balance", (balances[id] ?: 0.0).toString())
                }, Community::class.java)
            })

            // Each putString returns the manager, so the calls chain. "TOTAL_BALANCE" is the sum
            // over all communities as a JSON number; with no approved units it is 0.0.
            PreferenceManager.getInstance()
                .putString("ni", gson.toJson(approvedList))
                .putString("PENDING_UNITS", gson.toJson(pendingList))
                .putString("COMMUNITIES", gson.toJson(communitiesModelList))
                .putString("TOTAL_BALANCE", gson.toJson(balances.values.sum()))
            // Posted only after preferences are written, so readers reacting to Success find the
            // stored values.
            response.value = Event(Resource.Success(communitiesModelList))
        }
    }

    /**
     * A DataError is passed on with its response. Any other state that reaches here, Loading
     * included, becomes an Exception carrying its response's text.
     */
    private fun <T> fail(result: Resource<T>) {
        response.value = if (result is Resource.DataError) Event(Resource.DataError(result.response))
        else Event(Resource.Exception(result.response.toString()))
    }

}
