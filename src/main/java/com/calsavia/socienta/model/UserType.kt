package com.calsavia.socienta.model

/**
 * Type of user of the application
 */
enum class UserType {
    /**
     * Only these two values exist, so a when expression over UserType must handle both.
     */
    LANDLORD,
    TENANT
}
