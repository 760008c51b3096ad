/*
 * Holds the values of a contact profile form and turns them into an ExpoContactResponse request.
 * generateContactRequest takes a copy of the current contact's response from ContactManager and
 * overwrites its name, birth date, gender, tax, trade licence, email, phone, address, image and
 * nationality fields with this model's values. Other fields keep the current contact's values,
 * except a fixed set that is cleared to null. The result is null when there is no current contact
 * or response.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.user_management.ContactManager

@Instrumented
@StabilityInferred(parameters = 0)
class ContactProfileModel {
    /**
     * Read once, when the model is created, from the url of the first file under the profileImage
     * key of the current contact's docs. It is null if any step is missing or that list is empty.
     */
    var imageUrl: String? = ContactManager.currentContact?.contactDocs?.get("profileImage")?.firstOrNull()?.url
    var name: String = ""
    var arabicName: String = ""
    var middleName: String = ""
    var surname: String = ""
    var dateOfBirth: String = ""
    var gender: String = ""
    var nationality: String = ""
    var taxRegistration: String = ""
    var tradeLicenseNumber: String = ""
    /**
     * These start empty and are filled by the caller. They are assigned as they are to the
     * request's emails, phones and addresses.
     */
    val emails: ArrayList<EmailAPIModel> = ArrayList<EmailAPIModel>()
    val phones: ArrayList<PhoneAPIModel> = ArrayList<PhoneAPIModel>()
    val addresses: ArrayList<AddressAPIModel> = ArrayList<AddressAPIModel>()
    val passport: ArrayList<FileModel> = ArrayList()
    val visa: ArrayList<FileModel> = ArrayList()
    val emirate: ArrayList<FileModel> = ArrayList()

    fun generateContactRequest(): ExpoContactResponse? {
        LogInstrumentation.d("TAG", "RRR generateContactRequest: " +ContactManager.currentContact?.contactResponse?.addresses)
        LogInstrumentation.d("TAG", "RRR generateContactRequest: dateOfBirth " +dateOfBirth)
        LogInstrumentation.d("TAG", "RRR generateContactRequest: gender "+ gender)

        // Each of the three lists on the shared current contact is set to an empty list if it is
        // null. This changes ContactManager's contact itself, not only the copy made below.
        if (ContactManager.currentContact?.contactResponse?.addresses == null) {
            ContactManager.currentContact?.contactResponse?.addresses = ArrayList<AddressAPIModel>()
        }
        if (ContactManager.currentContact?.contactResponse?.phones == null) {
            ContactManager.currentContact?.contactResponse?.phones = ArrayList<PhoneAPIModel>()
        }
        if (ContactManager.currentContact?.contactResponse?.emails == null) {
            ContactManager.currentContact?.contactResponse?.emails = ArrayList<EmailAPIModel>()
        }
        // This is null when there is no current contact or it has no response; apply is then
        // skipped and null is returned.
        var contact: ExpoContactResponse? = ContactManager.currentContact?.contactResponse?.copy()
        contact?.apply {
            this.name = this@ContactProfileModel.name
            this.arabicName = this@ContactProfileModel.arabicName
            this.middleName = this@ContactProfileModel.middleName
            this.surname = this@ContactProfileModel.surname
            this.birthDate = this@ContactProfileModel.dateOfBirth
            // "Male" or the radio's "m" becomes "M", "Female" or "f" becomes "F"; any other value,
            // including "", passes through unchanged.
            this.gender = this@ContactProfileModel.gender.let {
                when(it) {
                    "Male", "m" -> "M"
                    "Female", "f" -> "F"
                    else -> it
                }
            }

            this.taxRegistrationNumber = this@ContactProfileModel.taxRegistration
            this.tradeLicenseId = this@ContactProfileModel.tradeLicenseNumber

            this.emails = this@ContactProfileModel.emails
            this.phones = this@ContactProfileModel.phones
            this.addresses = this@ContactProfileModel.addresses
            this.profileImage = this@ContactProfileModel.imageUrl
            this.nationality = this@ContactProfileModel.nationality

            // These fields are forced to null in the request instead of being taken from the
            // current contact.
            this.isActive = null
            this.isFirstVisit = null
            this.isCurrentTenant = null
            this.isUAEResident = null
            this.updateRequested = null
            this.mollakId = null
            this.clientName = null
            this.showWelcomeDialog = null
        }

        return contact
    }
}
