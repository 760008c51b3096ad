/*
 * Holds a client's id, name and icon URL, with a mutable isSelected flag that starts false.
 */
package com.calsavia.socienta.data.remote.responses

data class ClientInfo(
    val id: String,
    val name: String = "",
    val iconUrl: String = "",
    var isSelected: Boolean = false
)
