/*
 * Statement request whose contact id is read from ContactManager once at construction, or empty
 * when absent.
 */
package com.calsavia.socienta.data.remote.requests

import com.calsavia.socienta.utils.user_management.ContactManager

class ConsolidateStatementRequest {
    var contact: String = ContactManager.currentContact?.contactResponse?.id ?: ""

    var type: String = "sc_statement_landlord"

}
