/*
 * Turns an item content-type function into an index-based one by looking up items[index].
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

internal class MyUnitsContentTypeByIndex(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
