/*
 * Represents one contact email with a default flag and converts lists to and from EmailAPIModel.
 * Incoming lists get ids from their positions, while the outgoing form holds only the address and
 * the flag.
 */
package com.calsavia.socienta.model.contact_utils.emails

import com.calsavia.socienta.model.EmailAPIModel

class Email() {

    var id: Int = 0
    /**
     * Unset after the no-arg constructor, and equals, hashCode or toString throw until it is
     * assigned.
     */
    lateinit var email: String
    var isDefaultOption: Boolean = false

    constructor(id: Int, email: String, isDefaultOption: Boolean) : this() {
        this.id = id
        this.email = email
        this.isDefaultOption = isDefaultOption
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Email) return false

        // Id takes part, so the same address and flag at different positions are not equal.
        if (id != other.id) return false
        if (email != other.email) return false
        if (isDefaultOption != other.isDefaultOption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + email.hashCode()
        result = 31 * result + isDefaultOption.hashCode()
        return result
    }

    override fun toString(): String {
        return "Email(id=$id, email=$email, isDefaultOption=$isDefaultOption)"
    }

    companion object {
        /**
         * Server form to model; each entry's id is its position in the list.
         */
        fun getEmails(emails: List<EmailAPIModel>): MutableList<Email> {
            // Values pass through with no fallback, unlike phones and addresses, and three entries
            // get ids 0, 1 and 2.
            return emails.mapIndexed { index, it -> Email(index, it.email, it.isDefault) }.toMutableList()
        }

        /**
         * Model to server form; null entries are left out.
         */
        fun getAPIEmails(emails: List<Email?>): ArrayList<EmailAPIModel> {
            return ArrayList(emails.filterNotNull().map { EmailAPIModel(it.email, it.isDefaultOption) })
        }
    }
}
