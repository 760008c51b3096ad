/*
 * Holds a mutable statement request with non-null string defaults, and its dates use a
 * day-month-year text form unlike SOAPRequest's yyyy-MM-dd.
 */
package com.calsavia.socienta.data.remote.requests

class SOARequest {
    var landlordID: String = ""
    var projectId: String = ""
    var unitID: String = ""
    var type: String = "service_charge_statement"
    var startDate: String = "01-Feb-2021"
    var endDate: String = "28-Feb-2021"
}
