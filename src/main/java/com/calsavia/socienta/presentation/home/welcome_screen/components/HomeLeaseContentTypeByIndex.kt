/*
 * Adapts a per-item content-type function to an index-based lookup through items[index].
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

internal class HomeLeaseContentTypeByIndex(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
