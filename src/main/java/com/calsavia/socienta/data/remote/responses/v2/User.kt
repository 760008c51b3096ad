/*
 * Holds a user's identity, contact and role or approval flags; every field is nullable and
 * read-only, so callers must handle null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class User(
    val actorType: String?,
    val client: String?,
    val contact: String?,
    val email: String?,
    val isAdmin: Boolean?,
    val isApproved: Boolean?,
    val isClientAdmin: Boolean?,
    val isRejected: Boolean?,
    val isVerified: Boolean?,
    val type: String?,
    val uid: String?,
    val vid: String?
)
