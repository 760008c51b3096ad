/*
 * Names the user actions that the maintenance request screen can raise.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

enum class MaintenanceRequestActions {
    ON_SUBMIT,ON_ATTACH,SHOW_COMMENTS,SELECT_COMMUNITY,SELECT_UNIT
}
