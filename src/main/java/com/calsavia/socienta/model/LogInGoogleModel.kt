/*
 * Carries an email and an ID token for a Google sign-in, with equality, hashing and text built
 * from both.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LogInGoogleModel() {
    /**
     * Only the two-argument constructor assigns these. On an instance made with the empty
     * constructor, equals, hashCode and toString throw on their first read.
     */
    private lateinit var email: String
    private lateinit var idToken: String

    constructor(email: String, idToken: String) : this() {
        this.email = email
        this.idToken = idToken
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogInGoogleModel) return false

        if (email != other.email) return false
        if (idToken != other.idToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + idToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogInGoogleModel(email=$email, idToken=$idToken)"
    }

}
