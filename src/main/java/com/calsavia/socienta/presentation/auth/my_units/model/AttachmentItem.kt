/*
 * Carries an id, name and url, all read-only strings set at construction.
 */
package com.calsavia.socienta.presentation.auth.my_units.model

data class AttachmentItem(
    val id : String,
    val name : String,
    val url : String
) {
}
