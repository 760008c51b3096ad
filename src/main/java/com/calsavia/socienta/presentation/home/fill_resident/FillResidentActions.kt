/*
 * Names the single UI action of the fill-resident screen: opening country selection.
 */
package com.calsavia.socienta.presentation.home.fill_resident

enum class FillResidentActions {
    SELECT_COUNTRY
}
