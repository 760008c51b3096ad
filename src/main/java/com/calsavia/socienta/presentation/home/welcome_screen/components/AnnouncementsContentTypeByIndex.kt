/*
 * Adapts a per-announcement content-type function to the index-based form a lazy list expects, by
 * looking up items[index] and passing it on.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.model.AnnouncementModel

internal class AnnouncementsContentTypeByIndex(
    private val contentType: (AnnouncementModel) -> Any?,
    private val items: List<AnnouncementModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
