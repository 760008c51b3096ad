/*
 * Holds a lost-and-found category's id and description, both nullable, with value equality over
 * the pair.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LostAndFoundCategory {
    /**
     * Both start null and, with private setters and no constructor parameters, can only be set
     * from inside the class.
     */
    var id: String? = null
        private set
    var description: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LostAndFoundCategory) return false

        if (id != other.id) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a category with both fields null gets 31 * 0 + 0 = 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LostAndFoundCategory(id=$id, description=$description)"
    }


}
