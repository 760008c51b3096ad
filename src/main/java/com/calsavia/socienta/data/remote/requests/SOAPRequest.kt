/*
 * Builds a statement request whose four nullable fields must be passed explicitly, while the end
 * date and contact fill themselves in at construction.
 */
package com.calsavia.socienta.data.remote.requests

import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.Date

data class SOAPRequest(

    var startDate: String?,
    var endDate: String? = MyDateFormatter.getStringDate(Date(), "yyyy-MM-dd"),
    var projectID: String?,
    var unitID: String?,
    var landlordID: String?,
    var contact: String = ContactManager.getCurrentContact()?.contactResponse?.id?:"",
    var type:String = "service_charge_statement",
    var includeHistory:Boolean = false,
    var forceDownload:Boolean = false
)
