/*
 * Immutable data holder of five non-null strings with generated equality and copy.
 */
package com.calsavia.socienta.data.remote.responses

data class AddUnitResponse(
    val id: String,
    val contact: String,
    val titleDeedDate: String,
    val community: String,
    val unit: String
)
