/*
 * Click handler bound to one calendar event that navigates the parent controller to the event
 * preview route. passEvent builds that route from the result of stripBase64Images() on the event,
 * not from the event as is.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.navigation.NavHostController

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.stripBase64Images
import com.calsavia.socienta.navigation.ParentScreen

internal class EventCalenderPreviewClick(
    private val navParentController: NavHostController,
    private val event: EventsCalenderResponse,
) : Function0<Unit> {
    override fun invoke() {
        navParentController.navigate(
            ParentScreen.PreviewEvent.passEvent(event.stripBase64Images()),
        )
    }
}
