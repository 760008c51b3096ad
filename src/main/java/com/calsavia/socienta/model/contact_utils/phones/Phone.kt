/*
 * Represents one contact phone number with default and WhatsApp flags and converts lists to and
 * from PhoneAPIModel. Incoming lists get ids from their positions and fill gaps with defaults,
 * while the outgoing form drops the id. Equality and hashing both use all four fields, so equal
 * phones hash alike.
 */
package com.calsavia.socienta.model.contact_utils.phones

import com.calsavia.socienta.model.PhoneAPIModel

class Phone() {

    var id: Int = 0
    /**
     * The no-arg constructor leaves this unset, and reading it before it is assigned, even through
     * equals, hashCode or toString, throws UninitializedPropertyAccessException.
     */
    lateinit var number: String
    var isDefaultOption: Boolean = false
    var whatsapp: Boolean = false

    constructor(id: Int, number: String, isDefaultOption: Boolean, whatsapp: Boolean) : this() {
        this.id = id
        this.number = number
        this.isDefaultOption = isDefaultOption
        this.whatsapp = whatsapp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Phone) return false

        // Id takes part, so the same number at two positions is not equal.
        if (id != other.id) return false
        if (number != other.number) return false
        if (isDefaultOption != other.isDefaultOption) return false
        if (whatsapp != other.whatsapp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + number.hashCode()
        result = 31 * result + isDefaultOption.hashCode()
        result = 31 * result + whatsapp.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phone(id=$id, number=$number, isDefaultOption=$isDefaultOption, whatsapp=$whatsapp)"
    }

    companion object {
        /**
         * Server form to model; each entry's id is its position in the list, and missing values
         * become "" or false.
         */
        fun getPhones(phones: List<PhoneAPIModel>): MutableList<Phone> {
            // For example, one entry with a null number, isDefault true and a null isWhatsapp
            // becomes Phone(0, "", true, false).
            return phones.mapIndexed { index, it ->
                Phone(index, it.number ?: "", it.isDefault ?: false, it.isWhatsapp ?: false)
            }.toMutableList()
        }

        /**
         * Model to server form; null entries are left out.
         */
        fun getAPIPhones(phones: List<Phone?>): ArrayList<PhoneAPIModel> {
            return ArrayList(phones.filterNotNull().map { PhoneAPIModel(it.number, it.isDefaultOption, it.whatsapp) })
        }
    }
}
