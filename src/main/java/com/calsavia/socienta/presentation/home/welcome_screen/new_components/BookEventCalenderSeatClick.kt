/*
 * Click handler bound to one calendar event. Invoking it asks the welcome screen view model to
 * book a seat for that event, so each card's callback carries its own event.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel

internal class BookEventCalenderSeatClick(
    private val parentViewModel: WelcomeScreenViewModel,
    private val event: EventsCalenderResponse,
) : Function0<Unit> {
    override fun invoke() {
        parentViewModel.bookEventCalenderSeat(event)
    }

}
