/*
 * Orders Time values by their display field with compareValues. A null display sorts before any
 * non-null one.
 */
package com.calsavia.socienta.presentation.home.move_out

import com.calsavia.socienta.data.remote.responses.facility.Time
import kotlin.comparisons.compareValues

class MoveOutFragmentTimeComparator<T : Time> :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1.display, o2.display)
    }
}
