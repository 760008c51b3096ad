/*
 * Renders one event-calendar row in a lazy list. Given a LazyItemScope and an index, it takes the
 * event at that index and shows it through EventCalenderListItem. The row is 85 percent of
 * screenWidth in dp wide, with small top and end padding. Seeing details navigates the parent
 * controller to the event preview route, and booking a seat calls the view model's
 * bookEventCalenderSeat with the item.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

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
import com.calsavia.socienta.data.remote.responses.stripBase64Images
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.EventCalenderListItem
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel

internal class EventCalenderItemContent(
    private val items: List<EventsCalenderResponse>,
    private val screenWidth: Float,
    private val navParentController: NavHostController,
    private val parentViewModel: WelcomeScreenViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val modifier = Modifier
            .width(Dp(screenWidth * 0.85f))
            .padding(top = dimensionResource(id = R.dimen.vertical_5dp))
            .padding(end = dimensionResource(id = R.dimen.vertical_10dp))
        EventCalenderListItem(
            eventsCalenderResponse = item,
            modifier = modifier,
            onSeeDetailsClick = { navParentController.navigate(ParentScreen.PreviewEvent.passEvent(item.stripBase64Images())) },
            onBookSeatClick = { parentViewModel.bookEventCalenderSeat(item) },
            onDownloadTicketClick = {},
            onCancelBookingClick = {},
        )
    }
}
