/*
 * Holds a company's registration data, meaning its name, tax number, trade license number and
 * license expiry, plus an optional id, website and contact lists that callers assign after
 * construction. The init block logs each field at info level while the object is being built.
 */
package com.calsavia.socienta.model.company

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import java.util.ArrayList
import java.util.Date

// a user will have a company info if he is a company level user
@Instrumented
open class CompanyInfo(
    open val companyName: String,
    open val taxRegistrationNumber: String,
    open val tradeLicenseNumber: String,
    open val tradeLicenseExpiryDate: Date
) : AbstractCompanyInfo() {

    /**
     * Starts null; LandlordBuilder sets it from the contact response after the constructor
     * returns.
     */
    open var id: String? = null

    open var website: String? = null

    /**
     * Declared as read-only List, so callers replace the whole list rather than adding to it.
     */
    open var emails: List<Email> = ArrayList()
    open var phones: List<Phone> = ArrayList()
    open var addresses: List<Address> = ArrayList()

    /**
     * Must stay above the init block, because property initializers and init blocks run in textual
     * order.
     */
    private val Tag = "IndividualInfo"

    /**
     * The labels are joined with no separator, so the output reads like "ID: 7CompanyName:
     * Acme...".
     */
    override fun toString(): String {
        return "ID: " + id +
                "CompanyName: " + companyName +
                "Tax Registration Number: " + taxRegistrationNumber +
                "Trade License Number: " + tradeLicenseNumber +
                "Trade License Expiry Date: " + tradeLicenseExpiryDate +
                "Website: " + website +
                "Emails: " + emails +
                "Phones: " + phones +
                "Addresses: " + addresses
    }

    /**
     * This runs inside the constructor. For an instance built as LandlordBuilder builds it, id and
     * website log as null and the three lists log as [].
     */
    init {
        LogInstrumentation.i(Tag, "ID: $id")
        LogInstrumentation.i(Tag, "CompanyName: $companyName")
        LogInstrumentation.i(Tag, "Website: $website")
        LogInstrumentation.i(Tag, "Tax RegistNum: $taxRegistrationNumber")
        LogInstrumentation.i(Tag, "TradeLicense Num: $tradeLicenseNumber")
        LogInstrumentation.i(Tag, "ExpiryDate: $tradeLicenseExpiryDate")
        LogInstrumentation.i(Tag, "Emails: $emails")
        LogInstrumentation.i(Tag, "Phones: $phones")
        LogInstrumentation.i(Tag, "Addresses: $addresses")
    }
}
