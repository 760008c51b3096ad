/*
 * Holds company details entered during registration in mutable fields, so a blank form can be
 * filled in place as the user edits it.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info.templates

import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone

data class CompanyForm(
    var companyName  : String = "",
    var website  : String = "",
    var taxRegistrationNumber  : String = "",
    var tradeLicenseNumber  : String = "",
    var tradeLicenseExpiryDate  : String = "",

    var tradeLicenseFileList : ArrayList<UserBeforeAuth.DocBA> = ArrayList(),

    var emails    : MutableList<Email> = arrayListOf(),
    var phones    : MutableList<Phone> = arrayListOf(),
    var addresses : MutableList<Address> = arrayListOf(),
)
