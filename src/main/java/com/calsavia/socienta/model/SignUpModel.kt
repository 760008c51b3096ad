/*
 * Holds the sign-up form's email and two password fields, with value equality written out by hand.
 */
package com.calsavia.socienta.model

class SignUpModel(var email: String ,  var pass: String, var comPass: String) {
    /**
     * Two models are equal only when all three strings match.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is SignUpModel) return false

        if (email != other.email) return false
        if (pass != other.pass) return false
        if (comPass != other.comPass) return false

        return true
    }

    /**
     * For field hashes 1, 2 and 3 this gives 31*1+2=33, then 31*33+3=1026, so equal models always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + pass.hashCode()
        result = 31 * result + comPass.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignUpModel(email=$email, pass=$pass, comPass=$comPass)"
    }
}
