/*
 * A plain holder for a community's id, name and balance, compared and hashed by all three fields.
 * All three are lateinit, so hashCode, toString, or equals against another Community throw until
 * every field is assigned.
 */
package com.calsavia.socienta.model

class Community {
    lateinit var id:String
    private lateinit var name:String
    /**
     * The JvmName on the getter keeps the generated getter from clashing with the explicit
     * getBalance below.
     */
    @get:JvmName("balanceValue") lateinit var balance:String

    fun getName():String{
        return name
    }

    fun getBalance():String{
        return balance
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Community) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "Community(id=$id, name=$name, balance=$balance)"
    }
}
