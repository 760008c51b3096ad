/*
 * Holds nullable identity-provider fields, with roles kept as untyped nullable entries.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class Keycloak(
    val clientId: String?,
    val email: String?,
    val id: String?,
    val realm: String?,
    val roles: List<Any?>?,
    val url: String?
)
