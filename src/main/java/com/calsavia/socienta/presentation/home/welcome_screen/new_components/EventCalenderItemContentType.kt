/*
 * Content-type function that maps every calendar event, null included, to null, so all items share
 * one content type.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse

object EventCalenderItemContentType: Function1<EventsCalenderResponse?,Void?> {
    override fun invoke(p1: EventsCalenderResponse?): Void? = null
}
