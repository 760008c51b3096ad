/*
 * Describes one page: its id, label, description and ordered list of sections.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class PageSettings(
    var pageId: String? = null,
    var label: String? = null,
    var description: String? = null,
    var sections: ArrayList<PageSectionSettings>? = ArrayList()
)
