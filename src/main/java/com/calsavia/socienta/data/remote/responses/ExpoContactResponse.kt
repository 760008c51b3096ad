/*
 * Holds one contact record from a remote response, with a default for every field so absent values
 * start as empty strings, false, true or empty lists. toContactM copies these fields by position
 * into a ContactM, and toString gives a short identity summary.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.model.AddressAPIModel
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.PhoneAPIModel

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments, while
 * the nullable types still allow an explicit null.
 */
data class ExpoContactResponse(
    var addresses: ArrayList<AddressAPIModel> = arrayListOf(),
    var arabicName: String? = "",
    var birthDate: String? = "",
    var client: String? = "",
    val companyContactId: String? = "",
    val displayName: String? = "",
    var emails: ArrayList<EmailAPIModel> = arrayListOf(),
    val emiratesId: String? = "",
    val expiryOn: String? = "",
    var gender: String? = "",
    var id: String? = "",
    var isActive: Boolean? = false,
    var isFirstVisit: Boolean? = true,
    var isCurrentTenant: Boolean? = false,
    var isUAEResident: Boolean? = false,
    var middleName: String? = "",
    val migratedFrom: String? = "",
    var mollakId: String? = "",
    var name: String? = "",
    var nationality: String? = "",
    val oldId: String? = "",
    val passportNumber: String? = "",
    var phones: ArrayList<PhoneAPIModel> = arrayListOf(),
    var profileImage: String? = "",
    val registeredOn: String? = "",
    var showWelcomeDialog: Boolean? = false,
    val signature: String? = "",
    var surname: String? = "",
    var taxRegistrationNumber: String? = "",
    var tradeLicenseId: String? = "",
    val type: String? = "",
    val user: String? = "",
    val website: String? = "",
    val occupation: String? = "",
    var updateRequested: Boolean? = false,
    var clientName: String? = ""
) {
    fun toContactM(): ContactM {
        // Arguments are matched by position, so this order must follow ContactM's constructor
        // exactly. profileImage, showWelcomeDialog and updateRequested are not passed, and the
        // third-to-last argument is always false.
        val contact = ContactM(
            id,
            name,
            middleName,
            surname,
            type,
            arabicName,
            gender,
            birthDate,
            signature,
            emiratesId,
            passportNumber,
            tradeLicenseId,
            mollakId,
            emails,
            phones,
            addresses,
            isActive,
            isFirstVisit,
            registeredOn,
            expiryOn,
            user,
            taxRegistrationNumber,
            isCurrentTenant,
            companyContactId,
            oldId,
            migratedFrom,
            website,
            nationality,
            occupation,
            isUAEResident,
            client,
            displayName,
            false,
            clientName
        )
        return contact
    }

    /**
     * Replaces the data-class toString, which would list every field, with only id, client and
     * clientName; a null value prints as "null".
     */
    override fun toString(): String {
        return "id = $id , client = $client , clientName = $clientName"
    }
}
