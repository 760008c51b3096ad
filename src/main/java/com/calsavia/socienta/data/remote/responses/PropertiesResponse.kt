/*
 * Models a property record as a mutable, Java-serializable data class, with a nested type holding
 * community-level flags and defaults. Two methods update an existing instance in place rather than
 * building a new one: one copies most fields from another property, the other fills this
 * property's id and names from a CommunityM and pushes the remaining values into the nested
 * community object.
 */
package com.calsavia.socienta.data.remote.responses

import java.io.Serializable

/**
 * Only oldId and migrateFrom have no default, so every construction must pass them, even as null.
 */
data class PropertiesResponse(
    var id: String = "",
    var oldId: String?,
    var migrateFrom: String?,
    var name: String = "",
    var arabicName: String?,
    var communityM: CommunitiesResponse? = null,
    var floors: String? = "",
    var certificationOfOccupationOn: String? = null,
    var address: String? = "",
    var warningMessage: String? = "",
    var area: String? = "",
    var snagreportProjectId:String?="",
    var phoneNumber:String?="",
    var subCommunityName:String?="",
    val movInDisclaimer: String? = null,
    val movOutDisclaimer: String? = null,
    val workPermitDisclaimer: String? = null,

    var clientName: String? = null
) : Serializable {
    /**
     * Every Boolean flag must be supplied. Only requiredDocuments, which starts as an empty list,
     * and defaultMaintenanceLocation have defaults.
     */
    data class CommunitySettings(
        val enableMinorWork: Boolean,
        val enableMajorWork: Boolean,
        val requireWorkPermitPreApproval: Boolean,
        val moveInRequiresElevator: Boolean,
        val moveOutRequiresElevator: Boolean,
        val requiredDocuments: ArrayList<String> = arrayListOf(),
        val enableMasterAccessCards: Boolean,
        val requireNationality: Boolean,
        val requireVehicleDetails: Boolean,
        val requirePetDetails: Boolean,
        val requireNumberOfResidents: Boolean,
        val enableMaintenanceLocation: Boolean,
        val defaultMaintenanceLocation: String? = null
    ) : Serializable

    /**
     * The three disclaimer fields are val and clientName is not assigned, so they keep this
     * instance's values. communityM is assigned by reference, so both properties then share one
     * community object.
     */
    fun setFromProperty(model: PropertiesResponse) {
        id = model.id
        oldId = model.oldId
        migrateFrom = model.migrateFrom
        name = model.name
        arabicName = model.arabicName
        communityM = model.communityM
        floors = model.floors
        certificationOfOccupationOn = model.certificationOfOccupationOn
        address = model.address
        warningMessage = model.warningMessage
        area = model.area
        snagreportProjectId= model.snagreportProjectId
        phoneNumber= model.phoneNumber
        subCommunityName = model.subCommunityName
    }

    // Copies the community fields into this property and its nested community, if present.
    fun setFromCommunityM(model: CommunityM) {
        // Null strings from the source become empty strings, so id and name are never left null
        // here.
        arabicName = model.arabicName ?: ""
        id = model.id ?: ""
        // When communityM is null, these safe calls do nothing, and the source's mollak, status,
        // role flags, settings and client values are lost.
        communityM?.mollakName = model.mollakName ?: ""
        communityM?.mollakId = model.mollakId ?: ""
        name = model.name ?: ""
        communityM?.status = model.status ?: ""
        communityM?.isOA = model.isOA
        communityM?.isPM = model.isPM
        communityM?.isUM = model.isUM
        communityM?.settings=model.settings
        communityM?.client = model.client
    }
}
