package com.calsavia.socienta.data.remote.requests

import com.calsavia.socienta.model.AddressAPIModel
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.PhoneAPIModel

/**
 * Body of the individual and company contact calls. type is "in" for an individual and "cc" for a
 * company contact.
 */
class ExpoContactRequest {
    var type: String? = null
    var name: String? = null
    var middleName: String? = null
    var surname: String? = null
    var isUAEResident: Boolean? = null
    var gender: String? = null
    var birthDate: String? = null
    var website: String? = null
    var taxRegistrationNumber: String? = null
    var tradeLicenseId: String? = null
    var expiryOn: String? = null
    var mainIndividualContactId: String? = null
    var emails: ArrayList<EmailAPIModel> = arrayListOf()
    var phones: ArrayList<PhoneAPIModel> = arrayListOf()
    var addresses: ArrayList<AddressAPIModel> = arrayListOf()
}
