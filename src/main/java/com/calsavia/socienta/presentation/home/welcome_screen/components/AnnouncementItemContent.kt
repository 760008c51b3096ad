/*
 * Renders one announcement row for a lazy list. The class is itself the composable item lambda:
 * given a LazyItemScope and an index, it takes the announcement at that index and builds a
 * one-line caption from its optional date, community and sender. It passes that caption and the
 * subject, or an empty title when subject is null, to AnnouncementListItem. Tapping read more
 * navigates the parent controller to the preview route built from the same item.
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
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.AnnouncementListItem
import com.calsavia.socienta.utils.MyDateFormatter

internal class AnnouncementItemContent(
    private val items: List<AnnouncementModel>,
    private val screenWidth: Float,
    private val navParentController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val subject = item.subject ?: ""
        // A null or blank dateSent gives an empty part; otherwise dateSent goes to
        // MyDateFormatter.changeFormat with the pattern dd-MM-yyyy HH:mm and the result is
        // prefixed with on.
        val dateTime = if (item.dateSent.isNullOrBlank()) "" else "on " + MyDateFormatter.changeFormat(
            "dd-MM-yyyy HH:mm",
            item.dateSent!!
        )
        val communityPrefix = if (item.communityName.isNullOrBlank()) "" else ", community: " + item.communityName
        val fromPrefix = if (item.from.isNullOrBlank()) "" else ", from: " + item.from
        // Each missing part is an empty string, so with only community A set the caption is ",
        // community: A" and starts with a comma.
        val time = dateTime + communityPrefix + fromPrefix
        // Width is 85 percent of screenWidth taken as dp, so 400 gives 340 dp.
        val modifier = Modifier
            .width(Dp(screenWidth * 0.85f))
            .padding(top = dimensionResource(id = R.dimen.vertical_5dp))
            .padding(end = dimensionResource(id = R.dimen.vertical_10dp))
        AnnouncementListItem(
            title = subject,
            body = time,
            modifier = modifier,
            onReadMoreClick = {
                navParentController.navigate(
                    ParentScreen.PreviewAnnouncement.passAnnouncement(
                        item
                    )
                )
            }
        )
    }
}
