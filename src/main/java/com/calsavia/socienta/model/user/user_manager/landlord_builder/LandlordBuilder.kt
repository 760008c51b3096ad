/*
 * Turns server responses for a user, its individual contact, its uploaded documents and an
 * optional company contact into a landlord model. build stores its inputs in companion fields, and
 * the private helpers read those fields, so build must be called first and the fields keep the
 * last call's inputs. When a company response is present, build produces a CompanyLandlord;
 * otherwise it produces an IndividualLandlord. Each document is then attached under its type and
 * the finished landlord is logged.
 */
package com.calsavia.socienta.model.user.user_manager.landlord_builder

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.model.Gender
import com.calsavia.socienta.model.company.CompanyInfo
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.model.documents.DocumentFromServer
import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.model.user.landlord_user.AbstractLandlord
import com.calsavia.socienta.model.user.landlord_user.CompanyLandlord
import com.calsavia.socienta.model.user.landlord_user.IndividualLandlord
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.converters.DocumentsConverter
import java.util.ArrayList
import java.util.Date

class LandlordBuilder {
    @Instrumented
    companion object {
        private val Tag = LandlordBuilder::class.java.simpleName

        // todo : take only interfaces not objects this makes reading files a tiny bit easier
        lateinit var userResponse: ExpUserResponse
        /**
         * Reading a lateinit field before build has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var indiResponse: ExpoContactResponse
        var compResponse: ExpoContactResponse? = null
        lateinit var docsResponse: ArrayList<UploadFileResponse>

        fun build(
            user: ExpUserResponse,
            indi: ExpoContactResponse,
            docs: ArrayList<UploadFileResponse>,
            response: ExpoContactResponse?
        ): AbstractLandlord {
            // The fields must be assigned before either helper runs, because the helpers take
            // their input only from these fields.
            userResponse = user
            indiResponse = indi
            compResponse = response
            docsResponse = docs

            // Only the presence of a company response decides the result: passing null gives an
            // IndividualLandlord.
            return if (response != null) buildCompanyLandlord()
            else buildIndividualLandlord()
        }

        private fun buildIndividualInfo(): IndividualInfo{
            // A missing gender, or one that Gender.isGender rejects, becomes "M" before
            // Gender.valueOf, which throws IllegalArgumentException for a name with no matching
            // constant.
            val gender = indiResponse.gender?.takeIf { Gender.isGender(it) } ?: "M"
            // name and birthDate are required, and the !! throws NullPointerException when either
            // is null.
            return IndividualInfo(
                indiResponse.name!!,
                MyDateFormatter.getObjFromStr(indiResponse.birthDate!!, "EEE MMM dd HH:mm:ss Z yyyy"),
                Gender.valueOf(gender)
            ).also {
                it.id = indiResponse.id
                // isUAEResident is nullable, so the comparison maps both null and false to false.
                it.uae = indiResponse.isUAEResident == true
                it.middleName = indiResponse.middleName
                it.surname = indiResponse.surname
                it.emails = Email.getEmails(indiResponse.emails)
                it.phones = Phone.getPhones(indiResponse.phones)
                it.addresses = Address.getAddresses(indiResponse.addresses)
            }
        }

        private fun buildCompanyInfo(): CompanyInfo? {
            // Returns null when there is no company response. Otherwise a missing name, tax number
            // or license id becomes "", and a null or empty expiryOn becomes the current time.
            return compResponse?.let {
                CompanyInfo(
                    it.name ?: "",
                    it.taxRegistrationNumber ?: "",
                    it.tradeLicenseId ?: "",
                    if(it.expiryOn.isNullOrEmpty()) Date() else MyDateFormatter.getObjFromStr(it.expiryOn!!)
                ).also { companyInfo ->
                    companyInfo.id = it.id
                    companyInfo.website = it.website
                    companyInfo.emails = Email.getEmails(it.emails)
                    companyInfo.phones = Phone.getPhones(it.phones)
                    companyInfo.addresses = Address.getAddresses(it.addresses)
                }
            }
        }

        /**
         * This path runs only when compResponse is non-null, so buildCompanyInfo returns non-null
         * and comp!! holds. A user response without an email throws at userResponse.email!!.
         */
        private fun buildCompanyLandlord(): CompanyLandlord {
            val indi = buildIndividualInfo()
            val docs = buildDocs()
            val comp = buildCompanyInfo()
            return CompanyLandlord(
                userResponse.email!!,
                indi,
                comp!!
            ).also {
                // The documents are built before the landlord exists and are attached afterward,
                // keyed by each document's type string.
                docs.forEach { d -> it.addDoc(d.type, d) }
            }.also {
                LogInstrumentation.i(Tag, it.toString())
            }
        }

        /**
         * Follows the same steps as buildCompanyLandlord but leaves out company info.
         */
        private fun buildIndividualLandlord(): IndividualLandlord {
            val indi = buildIndividualInfo()
            val docs = buildDocs()
            return IndividualLandlord(
                userResponse.email!!,
                indi
            ).also {
                docs.forEach { d -> it.addDoc(d.type, d) }
            }.also {
                LogInstrumentation.i(Tag, it.toString())
            }
        }

        // this one could be better if I use the builder pattern ...
        private fun buildDocs(): List<DocumentFromServer> {
            // build the docs
            val docs = mutableListOf<DocumentFromServer>()
            LogInstrumentation.i(Tag, "Docs Responses: $docsResponse")
            // Produces one DocumentFromServer per response, in input order. An empty response list
            // yields an empty result, so no addDoc calls happen.
            docsResponse.forEach { docs.add(DocumentsConverter.getModel(it)) }
            LogInstrumentation.i(Tag, "Docs List: $docs")
            return docs
        }
    }
}
