package com.calsavia.socienta.data.remote.responses

/**
 * Data class representing provider data in an API response.
 *
 * @property uid Unique identifier of the provider.
 * @property email Email address of the provider.
 * @property providerId Identifier of the provider.
 */
data class ProviderDatum(
    val uid: String,
    val email: String,
    val providerId: String
)
