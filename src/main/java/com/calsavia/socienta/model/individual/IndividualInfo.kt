/*
 * Holds a person's contact record: name, birth date and gender are fixed at construction, the rest
 * are mutable and default to null, false or empty lists.
 */
package com.calsavia.socienta.model.individual

import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.model.Gender
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import java.util.Date

/**
 * The signed-in user's individual contact. uae tells whether the person lives in the UAE.
 */
@Instrumented
class IndividualInfo(
    val firstName: String,
    val dateOfBirth: Date,
    val gender: Gender
) : AbstractIndividualInfo() {
    var id: String? = null
    var uae: Boolean = false
    var middleName: String? = null
    var surname: String? = null
    /**
     * The declared types are read-only Lists, so callers replace each list whole rather than
     * adding to it.
     */
    var emails: List<Email> = ArrayList()
    var phones: List<Phone> = ArrayList()
    var addresses: List<Address> = ArrayList()
}
