/*
 * Content-type function that maps every announcement to null, so all share one type.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

object AnnouncementItemContentType: Function1<Any?,Void?> {
    override fun invoke(p1: Any?): Void? = null
}
