/*
 * Holds one maintenance subcategory with its priority string.
 */
package com.calsavia.socienta.data.remote.responses

data class MaintenanceSubcategory(
    val createdAt: String,
    val creator: Int,
    val id: Int,
    val name: String,
    val priority: String,
    val updatedAt: String
)
{
    /**
     * Gives only the name instead of every field.
     */
    override fun toString(): String {
        return name
    }
}
