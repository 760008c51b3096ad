/*
 * Applies a per-item content-type function to items[index], a model that may be null, giving the
 * index-based form.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.model.RequestButtonModel

class GridItemsContentTypeAt(
    private val contentType: (RequestButtonModel?) -> Any?,
    private val items: List<RequestButtonModel?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
