package com.calsavia.socienta.presentation.auth.fill_individual_info.templates

import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone

/**
 * All fields start empty, so a new form holds no input.
 */
data class IndividualForm(
    var resident:Boolean = false,
    var firstName: String = "",
    var middleName: String = "",
    var surname: String = "",
    var dob: String = "",
    var gender: String = "",
    var emails: MutableList<Email> = mutableListOf(),
    var phones: MutableList<Phone> = mutableListOf(),
    var addresses: MutableList<Address> = mutableListOf(),
)
