/*
 * Draws one event calendar card for a list index, as a (LazyItemScope, Int) -> Unit item-content
 * function. The element at the index is cast to EventsCalenderResponse. That same object goes to
 * the card and is bound into its see-details and book-seat handlers, which navigate with the
 * parent controller or call the view model. Download-ticket and cancel-booking get shared no-op
 * handlers.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.presentation.components.MyNewCalendarCard
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel

class EventCalenderItemContent(
    private val items: List<Any>,
    private val screenWidth: Float,
    private val navParentController: NavHostController,
    private val parentViewModel: WelcomeScreenViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(p1: LazyItemScope,index: Int) {
        // Throws if index is out of range or if the element is of another type.
        val item = items.get(index) as EventsCalenderResponse
        // Card width is three quarters of screenWidth taken as dp, so 400 gives 300 dp. New
        // handler objects are built on each recomposition.
        MyNewCalendarCard(
            eventsCalenderResponse = item,
            modifier = Modifier
                .width(Dp(screenWidth*.75f))
                .padding(top = dimensionResource(R.dimen.vertical_5dp))
                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
            onSeeDetailsClick = EventCalenderPreviewClick(
                navParentController = navParentController,
                event = item,
            ),
            onBookSeatClick = BookEventCalenderSeatClick(
                parentViewModel = parentViewModel,
                event = item,
            ),
            onDownloadTicketClick = EventCalenderEmptyAction3,
            onCancelBookingClick = EventCalenderEmptyAction4,
        )
    }
}
