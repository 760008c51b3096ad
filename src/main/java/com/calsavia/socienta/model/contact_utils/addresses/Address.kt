/*
 * Represents one contact address with billing and delivery flags and converts lists between this
 * model and AddressAPIModel. Incoming lists get ids from their positions, while the outgoing form
 * carries no id. Equality, hashing and the text form all use the same four fields.
 */
package com.calsavia.socienta.model.contact_utils.addresses

import com.calsavia.socienta.model.AddressAPIModel

class Address() {
    var id: Int = 0
    /**
     * The no-arg constructor leaves this unset, and reading it before it is assigned, even through
     * equals, hashCode or toString, throws UninitializedPropertyAccessException.
     */
    lateinit var address: String
    var isBilling: Boolean = false
    var isDelivery: Boolean = false

    constructor(id: Int, address: String, isBilling: Boolean, isDelivery: Boolean) : this() {
        this.id = id
        this.address = address
        this.isBilling = isBilling
        this.isDelivery = isDelivery
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        // Id is compared too, so the same text and flags at two list positions are not equal.
        if (id != other.id) return false
        if (address != other.address) return false
        if (isBilling != other.isBilling) return false
        if (isDelivery != other.isDelivery) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + address.hashCode()
        result = 31 * result + isBilling.hashCode()
        result = 31 * result + isDelivery.hashCode()
        return result
    }

    override fun toString(): String {
        return "Address(id=$id, address=$address, isBilling=$isBilling, isDelivery=$isDelivery)"
    }


    companion object {
        /**
         * Server form to model; each entry's id is its position in the list, and missing values
         * become "" or false.
         */
        fun getAddresses(addresses: List<AddressAPIModel>): MutableList<Address> {
            // For example, two entries where the second has a null address become ids 0 and 1, and
            // the second holds an empty string.
            return addresses.mapIndexed { index, it ->
                Address(index, it.address ?: "", it.isBilling ?: false, it.isDelivery ?: false)
            }.toMutableList()
        }

        /**
         * Model to server form; null entries are left out.
         */
        fun getAPIAddresses(addresses: List<Address?>): ArrayList<AddressAPIModel> {
            return ArrayList(addresses.filterNotNull().map { AddressAPIModel(it.address, it.isBilling, it.isDelivery) })
        }
    }
}
