package com.calsavia.socienta.utils.user_management

/**
 * Where a contact stands; stored by name under USER_STATE.
 */
enum class UserState {
    NEW, ON_BOARDING, LANDLORD, LEASE
}
