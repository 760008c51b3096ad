/*
 * Holds the state for choosing a community and unit. Click handlers post a SelectUnitActions value
 * into action. Two lookups read the current contact from ContactManager and check whether the user
 * has exactly one property, or exactly one unit in a given community and building. Each lookup
 * returns a value only for a single match, and null otherwise, including when no contact is set.
 */
package com.calsavia.socienta.presentation.home.select_unit_community

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.utils.user_management.ContactManager

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class SelectUnitCommunityViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    private val TAG = ("ServiceChargeViewModel")


    val response = MutableLiveData<Event<Resource<ArrayList<BuildingsListResponse>>>>()
    /**
     * Each click wraps its value in a new Event; setting value must happen on the main thread, as
     * MutableLiveData requires.
     */
    val action = MutableLiveData<Event<SelectUnitActions>>()

    fun chooseCommunityClicked() {
        action.value = Event(SelectUnitActions.SELECT_PROPERTY)
    }

    fun chooseUnitClicked() {
        action.value = Event(SelectUnitActions.SELECT_UNIT)
    }



    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val myList = arrayListOf<PropertiesResponse>()
        // get all properties
        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach {
            myList.add(getPropertyGroupFromUnitResponse(it))
        }
        return if (myList.size == 1)
            myList.first()
        else
            null
    }


    /**
     * Copies community details into a PropertiesResponse, taking its id from the building of the
     * first unit. A missing building or missing community fields become empty strings or false.
     * units must not be empty, since first() throws on an empty list.
     */
    private fun getPropertyGroupFromUnitResponse(unitResponse: MyUnitsResponse): PropertiesResponse {
        return PropertiesResponse(
            id = unitResponse.units.first().building?:"",
            oldId = unitResponse.communityVM?.oldId,
            migrateFrom = unitResponse.communityVM?.migratedFrom,
            name = unitResponse.communityVM?.name ?: "",
            arabicName = unitResponse.communityVM?.arabicName,
            communityM = CommunitiesResponse(
                arabicName = unitResponse.communityVM?.arabicName ?: "",
                id = unitResponse.communityVM?.id ?: "",
                mollakName = unitResponse.communityVM?.mollakName ?: "",
                mollakId = unitResponse.communityVM?.mollakId ?: "",
                name = unitResponse.communityVM?.name ?: "",
                status = unitResponse.communityVM?.status ?: "",
                isOA = unitResponse.communityVM?.isOA ?: false,
                isPM = unitResponse.communityVM?.isPM ?: false,
                isUM = unitResponse.communityVM?.isUM ?: false,
                settings = unitResponse.communityVM?.settings,
                client = unitResponse.communityVM?.client
            ),
            certificationOfOccupationOn = unitResponse.communityVM?.certificationOfOccupationOn,
            area = unitResponse.communityVM?.commonArea,
            snagreportProjectId = unitResponse.communityVM?.snagReportId,
            subCommunityName = unitResponse.subCommunityName,
            phoneNumber = unitResponse.phoneNumber,
            movInDisclaimer = unitResponse.communityVM?.movInDisclaimer,
            movOutDisclaimer = unitResponse.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = unitResponse.communityVM?.workPermitDisclaimer
        )

    }





    /**
     * Returns the imported model Unit, not Kotlin's Unit, because the explicit import shadows the
     * default one.
     */
    fun getSingleUnit(communityId: String, buildingId: String): Unit? {
        val myContact = ContactManager.getCurrentContact()

        val myFilteredUnitList = arrayListOf<MyUnitsResponse.MyUnitsDetailsResponse>()

        myContact?.myUnits?.values?.forEach {
            // Both ids must match exactly. For example, with units A and B in building b1 and C in
            // b2, all in community c1, building b1 gives two matches and so null, while b2 gives
            // C.
            if (it.building == buildingId && it.community == communityId ) {
                myFilteredUnitList.add(it)
            }
        }


        val mapUnitList = arrayListOf<Unit>()
        myFilteredUnitList.forEach {
            mapUnitList.add(
                Unit(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    community = it.community ?: "",
                    projectName = it.communityName ?: "",
                    building = it.building,
                    isLandLord = it.isLandLord,
                    isLeasing = it.isLeasing
                )
            )
        }

        return if (mapUnitList.size == 1) {
            mapUnitList.first()
        } else {
            null
        }

    }



}
