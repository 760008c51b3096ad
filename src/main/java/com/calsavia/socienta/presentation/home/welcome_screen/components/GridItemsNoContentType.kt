package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.model.RequestButtonModel

// Grid items carry no content type.
object GridItemsNoContentType : (RequestButtonModel?) -> Any? {

    override fun invoke(item: RequestButtonModel?): Any? {
        // Null for every item puts all grid cells in one shared, reusable content type.
        return null
    }
}
