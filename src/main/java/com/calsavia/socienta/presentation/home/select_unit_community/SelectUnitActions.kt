/*
 * Lists the two selection steps the view model can signal through its action stream.
 */
package com.calsavia.socienta.presentation.home.select_unit_community

enum class SelectUnitActions {
    SELECT_PROPERTY,
    SELECT_UNIT
}
