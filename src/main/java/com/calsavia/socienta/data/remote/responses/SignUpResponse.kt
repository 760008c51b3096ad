/*
 * Holds an account record: identifier, email, verification and disabled flags, metadata and
 * provider entries.
 */
package com.calsavia.socienta.data.remote.responses

data class SignUpResponse(
    val uid: String,
    val email: String,
    val emailVerified: Boolean,
    val disabled: Boolean,
    val metadata: Metadata,
    val providerData: List<ProviderDatum>,
)
