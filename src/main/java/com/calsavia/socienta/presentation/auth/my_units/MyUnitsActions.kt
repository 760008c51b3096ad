/*
 * Holds the single action, CREATE_UNIT, that MyUnitsViewModel wraps in an Event.
 */
package com.calsavia.socienta.presentation.auth.my_units

enum class MyUnitsActions {
    CREATE_UNIT
}
