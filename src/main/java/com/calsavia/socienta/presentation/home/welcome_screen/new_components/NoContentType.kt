/*
 * A content-type function that returns null for every item.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

object NoContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
