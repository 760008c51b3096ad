/*
 * Names the events the countries fragment handles from its view model.
 */
package com.calsavia.socienta.presentation.home.countries

enum class CountriesListAction {
    SELECT_COUNTRY
}
