package com.calsavia.socienta.presentation.home.move_in

import com.calsavia.socienta.data.remote.responses.facility.Time

// Orders facility times by their display text.
class MoveInFragmentTimeComparator : Comparator<Time> {
    /**
     * Uses the natural order of display. compareValues puts a null display before any other.
     */
    override fun compare(a: Time, b: Time): Int = compareValues(a.display, b.display)
}
