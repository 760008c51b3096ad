/*
 * Pairs a numeric last-sign-in time with a creation time kept as text.
 */
package com.calsavia.socienta.data.remote.responses

data class Metadata(
    val lastSignInTime: Long,
    val creationTime: String
) {

}
