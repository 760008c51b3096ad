/*
 * Gives a null content type for any event item passed to it.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

internal object EventCalenderNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
