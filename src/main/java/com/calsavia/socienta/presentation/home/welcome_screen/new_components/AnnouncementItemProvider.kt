/*
 * Maps a list index to a content type: it looks up the item at that index and passes it to the
 * given contentType function. An out-of-range index throws.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.model.AnnouncementModel

class AnnouncementItemProvider(
    private val contentType: (AnnouncementModel?) -> Any?,
    private val items: List<AnnouncementModel?>
): Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? =
        contentType(
            itemIndex.let { items.get(it) }
        )
}
