/*
 * Holds one communication target from the remote service, linking a contact with a unit.
 */
package com.calsavia.socienta.data.remote.responses.communications

data class TargetResponse(
    val address: String,
    val contact: String,
    val contactName: String,
    val id: String,
    val isSelected: Boolean,
    val status: String,
    val type: String,
    val unit: String,
    val unitName: String
)
