package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.data.remote.responses.UnitResponse

// Sorts units with a "landlord" contract before all others.
class LandlordFirstComparator<T> : java.util.Comparator<T> {
    /**
     * Two units that are both landlord, or both not, compare as 0, so a stable sort keeps their
     * order. Both values are cast to UnitResponse, so any other T throws.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues((o2 as UnitResponse).contractType == "landlord",
            (o1 as UnitResponse).contractType == "landlord")
}
