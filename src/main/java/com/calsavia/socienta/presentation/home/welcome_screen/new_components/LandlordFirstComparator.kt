package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.data.remote.responses.UnitResponse

// Sorts descending by whether the contract type is "landlord", so landlord units come first
class LandlordFirstComparator<T> : Comparator<Any> {
    /**
     * Passing b before a makes true sort first, so landlord units lead. Non-UnitResponse arguments
     * throw.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (b as UnitResponse).contractType == "landlord",
        (a as UnitResponse).contractType == "landlord"
    )
}
