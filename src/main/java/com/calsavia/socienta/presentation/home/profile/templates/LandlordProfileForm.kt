/*
 * Defines plain data forms for a landlord profile: one for a company, one for an individual and
 * one for documents. The company and individual forms take their identity fields in the
 * constructor but keep website and contact lists as mutable properties with empty defaults, so a
 * converter can build a form first and then fill those in.
 */
package com.calsavia.socienta.presentation.home.profile.templates

import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem

class LandlordProfileForm {
    /**
     * The trade licence file list has a nullable type but defaults to an empty list.
     */
    class LandlordCompanyProfileForm(
        val companyName: String,
        val taxRegistrationNumber: String,
        val tradeLicenseNumber: String,
        val tradeLicenseExpiryDate: String,
        val tradeLicenseFileList: List<AttachmentItem>? = ArrayList(),
        var website: String = "",
        var emails: MutableList<Email> = ArrayList(),
        var phones: MutableList<Phone> = ArrayList(),
        var addresses: MutableList<Address> = ArrayList()
    )

    /**
     * firstName is the only parameter without a default, so it is the one argument every caller
     * must pass.
     */
    class LandlordIndividualProfileForm(
        val uae: Boolean = false,
        val firstName: String,
        val middleName: String = "",
        val surname: String = "",
        val dateOfBirth: String = "",
        val gender: String = "",
        var emails: MutableList<Email> = ArrayList(),
        var phones: MutableList<Phone> = ArrayList(),
        var addresses: MutableList<Address> = ArrayList()
    )

    class LandlordDocsProfileForm {
        private var passport: List<AttachmentItem>? = null
        private var visaCopy: List<AttachmentItem>? = null
        private var emiratesId: List<AttachmentItem>? = null
        /**
         * Prints each document list under its own label on a separate line; a list that was never
         * set prints as "null".
         */
        override fun toString(): String {
            return "Passport: $passport\n" +
                    "Visa: $visaCopy\n" +
                    "NationalID: $emiratesId"
        }
    }
}
