/*
 * Groups a nullable auth provider string with nullable Keycloak and User values.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class UserDetails(
    val authProvider: String?,
    val keycloak: Keycloak?,
    val user: User?
)
