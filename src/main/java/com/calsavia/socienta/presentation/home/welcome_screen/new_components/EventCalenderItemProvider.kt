/*
 * Looks up the calendar event at a list index and returns whatever the given contentType function
 * yields for it. An index outside items throws.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse

class EventCalenderItemProvider(
    private val contentType: (EventsCalenderResponse?) -> Any?,
    private val items: List<EventsCalenderResponse?>
): Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? =
        contentType(
            itemIndex.let { items.get(it) }
        )
}
