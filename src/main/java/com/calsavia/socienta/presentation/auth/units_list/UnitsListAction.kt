/*
 * Names three constants, ADD_UNIT, SUBMIT and SELECT_UNIT, that callers compare to tell actions
 * apart.
 */
package com.calsavia.socienta.presentation.auth.units_list

enum class UnitsListAction {
    ADD_UNIT, SUBMIT, SELECT_UNIT
}
