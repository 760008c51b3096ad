/*
 * Draws one announcement card for a list index, as a (LazyItemScope, Int) -> Unit function that a
 * Compose lazy list can take as its item content. The class holds the list and the screen width
 * itself.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.calsavia.socienta.R
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.presentation.components.MyNewAnnouncementCard
import com.calsavia.socienta.utils.MyDateFormatter

class AnnouncementItemContent(
    private val items: List<Any>,
    private val screenWidth: Float,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(p1: LazyItemScope,index: Int) {
        // Throws if index is out of range or if the element is not an AnnouncementModel.
        val item = items.get(index) as AnnouncementModel
        // The subtitle joins three parts, and each is added only when non-blank. With a blank
        // date, community A and sender B, it reads ", community: A, from: B".
        MyNewAnnouncementCard(
            title = item.subject ?: "",
            date = "${if(!item.dateSent.isNullOrBlank()){"on ${MyDateFormatter.changeFormat("dd-MM-yyyy HH:mm",item.dateSent!!)}" } else {""}}${if(!item.communityName.isNullOrBlank()){", community: ${item.communityName}"}else{""}}${if(!item.from.isNullOrBlank()){", from: ${item.from}"}else{""}}",
            modifier = Modifier
                .width(Dp(screenWidth*.75f))
                .padding(top = dimensionResource(R.dimen.vertical_5dp))
                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
        )
    }
}
