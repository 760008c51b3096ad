package com.calsavia.socienta.model.contact_utils.emails

class Email {

    private var id: Int = 0
    lateinit var email: String
        /**
         * Only this class can assign email or isDefaultOption; other code can only read them.
         */
        private set
    var isDefaultOption: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Email) return false

        if (id != other.id) return false
        if (email != other.email) return false
        if (isDefaultOption != other.isDefaultOption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Hashes the same fields equals compares, so equal Emails hash alike; throws if email was
        // never assigned.
        result = 31 * result + email.hashCode()
        result = 31 * result + isDefaultOption.hashCode()
        return result
    }

    override fun toString(): String {
        return "Email(id=$id, email=$email, isDefaultOption=$isDefaultOption)"
    }

}
