/*
 * Holds email and password credentials, with equality, hashing and text built from those two
 * fields.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LoginModel(
    var email: String,
    var password: String
) {
    /**
     * verified is left out of equals, hashCode and toString, so two models that differ only in it
     * are equal.
     */
    var verified: kotlin.Boolean = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginModel) return false

        if (email != other.email) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginModel(email=$email, password=$password)"
    }
}
