/*
 * Lists the three move-in roles the dialog can choose, each giving the fixed lowercase string
 * passed on as moving_type.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

enum class MovingTypeEnum {
    MOVING_TYPE_LANDLORD,
    MOVING_TYPE_TENANT,
    MOVING_TYPE_TENANT_SHORT_TERM;

    val typeName: String
        get() = when (this) {
            MOVING_TYPE_LANDLORD -> "moving_type_landlord"
            MOVING_TYPE_TENANT -> "moving_type_tenant"
            MOVING_TYPE_TENANT_SHORT_TERM -> "moving_type_tenant_short_term"
        }
}
