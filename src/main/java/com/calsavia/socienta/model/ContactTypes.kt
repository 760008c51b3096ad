/*
 * Two contact kinds, each mapped to a lowercase string.
 */
package com.calsavia.socienta.model

enum class ContactTypes {
    LANDLORD,
    TENANT;

    val contactType: String get() {
        return when (this) {
            LANDLORD -> "landlord"
            TENANT -> "tenant"
        }
    }
}
