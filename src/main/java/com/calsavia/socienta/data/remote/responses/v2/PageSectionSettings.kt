/*
 * Groups the field settings of one page section under its id.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class PageSectionSettings(
    var sectionId: String? = null,
    var fields: ArrayList<PageSectionFieldSettings>? = ArrayList()
)
