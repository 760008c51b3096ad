/*
 * Lists the four kinds of profile a user can have.
 */
package com.calsavia.socienta.model.user.enums

enum class ProfileType {
    Landlord, Tenant, Vendor, Kaizen_Employee
}
