/*
 * Loads the list of properties a user can pick from, either from the remote repository or from the
 * current contact's cached communities, then filters it by request type and shows it through the
 * injected adapter. Both loading paths write the shared `result` list and submit it to the
 * adapter. `bind` must run first: it attaches the adapter to the RecyclerView and registers this
 * view model as the click listener. A click or a `selectProperty` call stores the chosen property,
 * its community id and its sub-community name, then emits a SELECT_PROPERTY action.
 */
package com.calsavia.socienta.presentation.auth.properties

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
class PropertiesViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
): ViewModel(), PropertiesAdapter.CommunityItemListener, CoroutineScope {

    /**
     * Field-injected; it stays unattached and has no listener until `bind` runs, so
     * `onCommunityClicked` can only fire after `bind`.
     */
    @Inject
    lateinit var adapter: PropertiesAdapter
    var selectedCommunityObject: PropertiesResponse? = null
        private set

    private val TAG = "CommunitiesViewModel"

    val actions = MutableLiveData<Event<PropertiesListAction>>()
    /**
     * Only `getProperties` posts here (Loading, then Success, DataError or Exception);
     * `getMyCommunities` updates the adapter without posting any state.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<PropertiesResponse>>>>()
    /**
     * `getMyCommunities` clears and refills this same list, while `getProperties` replaces the
     * reference with a new list.
     */
    var result = ArrayList<PropertiesResponse>()

    /**
     * Holds the community id, not the property id; it is an empty string when the property has no
     * community.
     */
    var selectedCommunityId: String = ""
        private set
    var selectedCommunityName: String = ""
        private set

    init {
        LogInstrumentation.i(TAG, "Initial ")
    }

    /**
     * `myCommunities` chooses the source: the contact's cached communities when true, a network
     * fetch when false.
     */
    fun bind(recycleView: RecyclerView, myCommunities: Boolean, requestType: String?) {
        recycleView.adapter = adapter
        adapter.setListener(this@PropertiesViewModel)
        if (!myCommunities)
            getProperties(requestType)
        else
            getMyCommunities(requestType)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getMyCommunities(requestType: String?) {
        val data = ArrayList<PropertiesResponse>()
        // If there is no current contact or its map is null, `data` stays empty and the adapter is
        // shown an empty list; a null map value throws here because of `!!`.
        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach {
            data.add(getPropertyGroupFromUnitResponse(it!!))
        }
        result.clear()
        LogInstrumentation.d(TAG, "getMyCommunities: $data")
        // For ACCESS_CARD and REMOTE_BARRIER, an entry is dropped only when its prevent flag is
        // exactly true. An entry with null settings (flag null) is kept, and one with the flag set
        // to true is removed. Any other request type, including null, keeps every entry.
        data.forEach {
            if (requestType == RequestType.ACCESS_CARD.typeName) {
                if (it.communityM?.settings?.preventAccessCardRequests != true) {
                    result.add(it)
                }
            } else if (requestType == RequestType.REMOTE_BARRIER.typeName) {
                if (it.communityM?.settings?.preventBarrierRemoteRequests != true) {
                    result.add(it)
                }
            } else {
                result.add(it)
            }

        }
        adapter.submitList(result)
        adapter.notifyDataSetChanged()
    }

    /**
     * The property id comes from the first unit's building, so `first()` throws if `units` is
     * empty. Missing community fields become empty strings or false.
     */
    private fun getPropertyGroupFromUnitResponse(myUnitsResponse: MyUnitsResponse): PropertiesResponse {
        return PropertiesResponse(
            id = myUnitsResponse.units.first().building ?: "",
            oldId = myUnitsResponse.communityVM?.oldId,
            migrateFrom = myUnitsResponse.communityVM?.migratedFrom,
            name = myUnitsResponse.communityVM?.name ?: "",
            arabicName = myUnitsResponse.communityVM?.arabicName,
            communityM = CommunitiesResponse(
                arabicName = myUnitsResponse.communityVM?.arabicName ?: "",
                id = myUnitsResponse.communityVM?.id ?: "",
                mollakName = myUnitsResponse.communityVM?.mollakName ?: "",
                mollakId = myUnitsResponse.communityVM?.mollakId ?: "",
                name = myUnitsResponse.communityVM?.name ?: "",
                status = myUnitsResponse.communityVM?.status ?: "",
                isOA =  myUnitsResponse.communityVM?.isOA ?: false,
                isPM =  myUnitsResponse.communityVM?.isPM ?: false,
                isUM =  myUnitsResponse.communityVM?.isUM ?: false,
                settings = myUnitsResponse.communityVM?.settings,
                client = myUnitsResponse.communityVM?.client
            ),
            certificationOfOccupationOn = myUnitsResponse.communityVM?.certificationOfOccupationOn,
            area = myUnitsResponse.communityVM?.commonArea,
            snagreportProjectId = myUnitsResponse.communityVM?.snagReportId,
            phoneNumber = myUnitsResponse.phoneNumber,
            subCommunityName = myUnitsResponse.subCommunityName,
            movInDisclaimer = myUnitsResponse.communityVM?.movInDisclaimer,
            movOutDisclaimer = myUnitsResponse.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = myUnitsResponse.communityVM?.workPermitDisclaimer
        )
    }

    fun getProperties(requestType: String?) {
        // Loading is posted synchronously, before the coroutine starts.
        response.value = Event(Resource.Loading())
        launch {
            // Runs in the injected coroutineContext. `LiveData.value` must be set on the main
            // thread, so that context has to dispatch there.
            val callResponse = dataRepository.getProperties()
            if (callResponse is Resource.Success) {
                val data = callResponse.response as ArrayList<PropertiesResponse>
                LogInstrumentation.i(TAG, "Successfully Fetching ${result.size} Properties")
                // VIEW_UNIT keeps only entries whose flag is exactly true, so null settings drop
                // the entry. This is the opposite default from the filters in `getMyCommunities`.
                if (requestType == RequestType.VIEW_UNIT.typeName) {
                    // Only properties whose community allows unit viewing
                    val tempResult = ArrayList<PropertiesResponse>()
                    data.forEach {
                        if (it.communityM?.settings?.enablleUnitViewing == true) {
                            tempResult.add(it)
                        }
                    }
                    result = tempResult
                }else{
                    result = data
                }

                adapter.submitList(result)
                adapter.notifyDataSetChanged()

                response.value = Event(Resource.Success(result))
            } else if (callResponse is Resource.DataError) {
                LogInstrumentation.i(TAG, "DataError happened while fetching Properties")
                val errorManger = callResponse.response as ErrorManager
                response.value = Event(Resource.DataError(errorManger))
            } else if (callResponse is Resource.Exception) {
                LogInstrumentation.i(TAG, "Exception happened while fetching Properties")
                val errorManger = callResponse.response as String
                response.value = Event(Resource.Exception(errorManger))
            }
        }
    }

    /**
     * `position` indexes the adapter's last submitted list. The name is overwritten only when
     * `subCommunityName` is non-null, so an earlier selection's name can remain.
     */
    override fun onCommunityClicked(position: Int) {
        selectedCommunityObject = adapter.currentList[position]
        this.selectedCommunityId = adapter.currentList[position].communityM?.id ?: ""
        adapter.currentList[position].subCommunityName?.let {
            this.selectedCommunityName = it
        }
        actions.value = Event(PropertiesListAction.SELECT_PROPERTY)
    }

    /**
     * Sets the selection directly, without the list. Unlike a click, a null `subCommunityName`
     * resets the name to an empty string.
     */
    fun selectProperty(property: PropertiesResponse) {
        selectedCommunityObject = property
        this.selectedCommunityId = property.communityM?.id ?: ""
        this.selectedCommunityName = property.subCommunityName ?: ""
        actions.value = Event(PropertiesListAction.SELECT_PROPERTY)
    }

}
