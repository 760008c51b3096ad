/*
 * Lists the reasons a landlord document form can be rejected. Each reason gets its display text
 * from string resources.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class FillDocsResponses{
    EMPTY_PASSPORT,
    PDF_EXTENSION_REQUIRED,
    ;
    val message: String get() {
        // Strings are read through the app-wide context held by Socienta, so message works outside
        // any activity.
        val context = Socienta.context

        return when (this) {
            EMPTY_PASSPORT            -> context.getString(R.string.this_field_required)
            PDF_EXTENSION_REQUIRED    -> context.getString(R.string.file_should_pdf)
        }
    }
}
