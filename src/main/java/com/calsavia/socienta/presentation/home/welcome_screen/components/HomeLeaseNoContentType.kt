/*
 * Returns null for every item, so no item gets a content type.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

internal object HomeLeaseNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
