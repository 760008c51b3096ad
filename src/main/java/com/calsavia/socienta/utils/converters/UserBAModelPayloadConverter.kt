/*
 * Copies data between the shared pre-registration model (UserBeforeAuth.inst and its individualBA
 * and companyBA parts) and the remote request and response objects, in both directions. The
 * payload builders read the model and fill a request, while the model builders write a response's
 * fields into the model and return that same object. Every method defaults to the shared instance,
 * so calling a model builder with no model argument changes state that other callers of
 * UserBeforeAuth.inst also see. Contact emails, phones and addresses pass through the Email, Phone
 * and Address list converters each way.
 */
package com.calsavia.socienta.utils.converters

import com.calsavia.socienta.data.remote.requests.ExpUserRequest
import com.calsavia.socienta.data.remote.requests.ExpoContactRequest
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.model.Gender
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.Date

class UserBAModelPayloadConverter {
    companion object{
        /**
         * Fills and returns the given request, a new ExpUserRequest by default; profileType is
         * sent as the enum constant's name, or null when unset.
         */
        fun getUserPayload(model: UserBeforeAuth = UserBeforeAuth.inst, payload: ExpUserRequest = ExpUserRequest()): ExpUserRequest {
            payload.apply {
                model.run {
                    this@apply.uid = this.uid
                    this@apply.email = this.email
                    this@apply.profileType = this.profileType?.name
                }
            }
            return payload
        }

        /**
         * Mutates and returns the model; uid is not read back from the response, only email and
         * profileType.
         */
        fun getUserModel(model: UserBeforeAuth = UserBeforeAuth.inst, payload: ExpUserResponse = ExpUserResponse()): UserBeforeAuth {
            payload.apply {
                model.run {
                    email = this@apply.email
                    // Enum valueOf throws IllegalArgumentException if the server's string matches
                    // no ProfileType constant name.
                    profileType = this@apply.profileType?.let{ ProfileType.valueOf(it) }
                }
            }
            return model
        }

        fun getIndividualPayload(model: UserBeforeAuth.IndividualBA = UserBeforeAuth.inst.individualBA, payload: ExpoContactRequest = ExpoContactRequest()): ExpoContactRequest {
            payload.apply {
                model.run {
                    // A null resident flag is sent as false rather than null.
                    isUAEResident = this.resident ?: false
                    name = this.firstName
                    this@apply.middleName = this.middleName
                    this@apply.surname = this.surname

                    // contact type code: "in" for individuals, "cc" otherwise
                    UserBeforeAuth.inst.userType?.let {
                        // When the shared instance has no userType, type is not assigned here and
                        // keeps whatever value the payload already had.
                        type =  if (it == UserType.Individual) "in" else "cc"
                    }
                    this@apply.gender = this.gender?.name
                    birthDate = this.dob?.toString()
                    this@apply.emails = Email.getAPIEmails(this.emails)
                    this@apply.phones = Phone.getAPIPhones(this.phones)
                    this@apply.addresses = Address.getAPIAddresses(this.addresses)
                }
            }
            return payload
        }

        /**
         * Returns the same model object it was given, overwritten field by field from the
         * response.
         */
        fun getIndividualModel(model: UserBeforeAuth.IndividualBA = UserBeforeAuth.inst.individualBA, payload: ExpoContactResponse = ExpoContactResponse()): UserBeforeAuth.IndividualBA {
            payload.apply {
                model.run {
                    id = this@apply.id
                    resident = this@apply.isUAEResident
                    firstName = this@apply.name
                    middleName = this@apply.middleName
                    surname = this@apply.surname
                    // Gender.valueOf throws if the text is not exactly a constant name.
                    gender = this@apply.gender?.let { Gender.valueOf(it) }
                    dob = this@apply.birthDate?.let { MyDateFormatter.getObjFromStr(it, "EEE MMM dd HH:mm:ss Z yyyy") }
                    // Null response lists become empty lists, so the model's lists are replaced
                    // rather than left as they were.
                    emails = Email.getEmails(this@apply.emails ?: arrayListOf())
                    phones = Phone.getPhones(this@apply.phones ?: arrayListOf())
                    addresses = Address.getAddresses(this@apply.addresses ?: arrayListOf())
                }
            }
            return model
        }

        /**
         * individualId is copied into mainIndividualContactId, linking the company to an existing
         * individual contact; if ba is null, the payload comes back unchanged.
         */
        fun getCompanyPayload(ba: UserBeforeAuth.CompanyBA? = UserBeforeAuth.inst.companyBA, payload: ExpoContactRequest = ExpoContactRequest(), individualId: String): ExpoContactRequest {
            payload.apply {
                ba?.run {
                    name = this.companyName
                    this@apply.website = this.website
                    taxRegistrationNumber = this.taxRegistrationNum
                    mainIndividualContactId = individualId
                    type = "cc"
                    tradeLicenseId = this.tradeLicenseNum
                    // A missing expiry date is sent as the current date.
                    expiryOn = MyDateFormatter.getStringDate(this.tradeLicenseExpiryDate ?: Date())

                    this@apply.emails = Email.getAPIEmails(this.emails)
                    this@apply.phones = Phone.getAPIPhones(this.phones)
                    this@apply.addresses = Address.getAPIAddresses(this.addresses)
                }
            }
            return payload
        }


        /**
         * Returns null and reads nothing when ba is null; otherwise mutates ba in place.
         */
        fun getCompanyModel(ba: UserBeforeAuth.CompanyBA? = UserBeforeAuth.inst.companyBA, payload: ExpoContactResponse = ExpoContactResponse()): UserBeforeAuth.CompanyBA? {
            ba?.apply {
                payload.run {
                    this@apply.id = this@run.id
                    companyName = this@run.name
                    this@apply.website = this@run.website
                    taxRegistrationNum = this@run.taxRegistrationNumber
                    // A null trade license id is stored as an empty string.
                    tradeLicenseNum = this@run.tradeLicenseId ?: ""
                    // Null or empty expiryOn becomes the current date; otherwise it is parsed with
                    // the formatter's default pattern, unlike the explicit pattern used for
                    // birthDate. The !! cannot throw because the null case is handled first.
                    tradeLicenseExpiryDate = if (this@run.expiryOn.isNullOrEmpty()) Date() else MyDateFormatter.getObjFromStr(this@run.expiryOn!!)
                    this@apply.emails = Email.getEmails(this@run.emails ?: arrayListOf())
                    this@apply.phones = Phone.getPhones(this@run.phones ?: arrayListOf())
                    this@apply.addresses = Address.getAddresses(this@run.addresses ?: arrayListOf())
                }
            }
            return ba
        }


    }
}
