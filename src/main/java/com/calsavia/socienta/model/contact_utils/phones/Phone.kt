package com.calsavia.socienta.model.contact_utils.phones

class Phone {

    private var id: Int = 0
    lateinit var number: String
    var isDefaultOption: Boolean = false
    var whatsapp: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Phone) return false

        // Phones with the same number still differ if id, default or whatsapp flag differ.
        if (id != other.id) return false
        if (number != other.number) return false
        if (isDefaultOption != other.isDefaultOption) return false
        if (whatsapp != other.whatsapp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Combines the equals fields with multiplier 31; throws if number was never assigned.
        result = 31 * result + number.hashCode()
        result = 31 * result + isDefaultOption.hashCode()
        result = 31 * result + whatsapp.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phone(id=$id, number=$number, isDefaultOption=$isDefaultOption, whatsapp=$whatsapp)"
    }

}
