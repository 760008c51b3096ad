/*
 * Narrows the property groups a dynamic request allows down to those the user may pick, and
 * publishes the list as one-shot events through LiveData. getPropertyGroups picks the source. One
 * is the current contact's own communities, matched and filtered synchronously. The other is the
 * repository's full property list, fetched in a coroutine. Both paths keep only properties whose
 * id equals an allowed group's propertyGroupId, apply request-type rules from community settings,
 * store the list in result, then post Success. The remote path posts Loading first, and DataError
 * or Exception on failure.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.version2.AvailablePropertyGroup
import com.calsavia.socienta.model.version2.AvailableRequest
import com.calsavia.socienta.utils.user_management.ContactManager

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class SelectPropertyGroupViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    val response = MutableLiveData<Event<Resource<ArrayList<PropertiesResponse>>?>>()
    var result = MutableStateFlow<ArrayList<PropertiesResponse>>(arrayListOf())
        private set

    fun getPropertyGroups(myProperty: Boolean, dynamicRequest: AvailableRequest) {
        // If requestType or availablePropertyGroups is null, or the groups list is empty, nothing
        // is posted and observers receive no event.
        dynamicRequest.requestType?.let { requestType ->
            dynamicRequest.availablePropertyGroups?.let { allGroups ->
                if (allGroups.isNotEmpty()) {
                    if (myProperty) getMyPropertyGroups(requestType, allGroups) else fetchPropertyGroups(
                        requestType,
                        allGroups
                    )
                }
            }
        }
    }


    private fun getMyPropertyGroups(
        requestType: String?,
        allGroups: ArrayList<AvailablePropertyGroup>
    ) {
        val myGroups = arrayListOf<PropertiesResponse>()
        // Each community value of the current contact is converted and kept once when any allowed
        // group shares its id. The break stops duplicate groups from adding the same property
        // twice. A null map value makes the !! throw.
        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach {
            val property = getPropertyGroupFromUnitResponse(it!!)
            if (allGroups.isNotEmpty())
                for (group in allGroups) {
                    if (group.propertyGroupId == property.id) {
                        myGroups.add(property)
                        break
                    }
                }
        }

        // result is cleared and refilled in place rather than reassigned, so the StateFlow itself
        // emits nothing here. Observers get the list through the Success event, which holds the
        // same list object.
        result.value.clear()
        for (myGroup in myGroups) {
            // For ACCESS_CARD, a group is dropped only when preventAccessCardRequests is true.
            // Missing settings count as allowed. REMOTE_BARRIER works the same with
            // preventBarrierRemoteRequests, and every other type keeps all matched groups.
            if (requestType == RequestType.ACCESS_CARD.typeName) {
                if (myGroup.communityM?.settings?.preventAccessCardRequests != true)
                    result.value.add(myGroup)
            } else if (requestType == RequestType.REMOTE_BARRIER.typeName) {
                if (myGroup.communityM?.settings?.preventBarrierRemoteRequests != true)
                    result.value.add(myGroup)
            } else result.value.add(myGroup)
        }
        response.value = Event(Resource.Success(result.value))
    }

    /**
     * Builds a PropertiesResponse from the unit's community, with absent strings becoming "" and
     * absent flags becoming false. The unnamed fourth argument is positional, so it depends on the
     * constructor's parameter order. subCommunityName reuses the community name.
     */
    private fun getPropertyGroupFromUnitResponse(property: MyUnitsResponse): PropertiesResponse {

        return PropertiesResponse(
            id = property.communityVM?.id ?: "",
            oldId = property.communityVM?.oldId,
            migrateFrom = property.communityVM?.migratedFrom,
            property.communityVM?.name ?: "",
            arabicName = property.communityVM?.arabicName,
            certificationOfOccupationOn = property.communityVM?.certificationOfOccupationOn,
            communityM = CommunitiesResponse(
                arabicName = property.communityVM?.arabicName ?: "",
                id = property.communityVM?.id ?: "",
                mollakName = property.communityVM?.mollakName ?: "",
                mollakId = property.communityVM?.mollakId ?: "",
                name = property.communityVM?.name ?: "",
                status = property.communityVM?.status ?: "",
                isOA = property.communityVM?.isOA ?: false,
                isPM = property.communityVM?.isPM ?: false,
                isUM = property.communityVM?.isUM ?: false,
                settings = property.communityVM?.settings,
                client = property.communityVM?.client
            ),
            area = property.communityVM?.commonArea,
            snagreportProjectId = property.communityVM?.snagReportId,
            phoneNumber = property.phoneNumber,
            subCommunityName = property.communityVM?.name,
            movInDisclaimer = property.communityVM?.movInDisclaimer,
            movOutDisclaimer = property.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = property.communityVM?.workPermitDisclaimer,
            clientName = property.clientName
        )
    }

    private fun fetchPropertyGroups(
        requestType: String?,
        allGroups: ArrayList<AvailablePropertyGroup>
    ) {
        // Loading is posted on the calling thread before the coroutine launches, so observers see
        // it before any outcome.
        response.value = Event(Resource.Loading())
        launch {
            // The local response shadows the LiveData field, which is why the writes below qualify
            // it with this@SelectPropertyGroupViewModel.
            when (val response = dataRepository.getProperties()) {
                is Resource.Success -> {
                    val propertiesList = response.response as ArrayList<PropertiesResponse>
                    val tempList: ArrayList<PropertiesResponse> = arrayListOf()
                    propertiesList.forEach {
                        if (allGroups.isNotEmpty())
                            for (group in allGroups) {
                                if (group.propertyGroupId == it.id) {
                                    tempList.add(it)
                                    break
                                }
                            }
                    }
                    // Only VIEW_UNIT filters further: groups stay only when enablleUnitViewing is
                    // exactly true, so null settings drop them. This path does not check the
                    // access-card or barrier settings the local path applies.
                    if (requestType == RequestType.VIEW_UNIT.typeName) {
                        val finalList: ArrayList<PropertiesResponse> = arrayListOf()
                        tempList.forEach {
                            if (it.communityM?.settings?.enablleUnitViewing == true)
                                finalList.add(it)
                        }
                        // Assigning a new list, instead of mutating the old one, lets the
                        // StateFlow emit to collectors.
                        result.value = finalList
                    } else result.value = tempList
                    this@SelectPropertyGroupViewModel.response.value =
                        Event(Resource.Success(result.value))
                }
                is Resource.DataError -> {
                    // Failures leave result unchanged and forward the repository's error, cast to
                    // ErrorManager here and to String for Exception.
                    this@SelectPropertyGroupViewModel.response.value =
                        Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    this@SelectPropertyGroupViewModel.response.value =
                        Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }

}
