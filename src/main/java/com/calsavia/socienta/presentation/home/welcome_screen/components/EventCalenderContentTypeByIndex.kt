/*
 * Maps a list index to a content type by fetching the event at that index and applying the given
 * per-event function. An index outside the list throws.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse

internal class EventCalenderContentTypeByIndex(
    private val contentType: (EventsCalenderResponse) -> Any?,
    private val items: List<EventsCalenderResponse>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
