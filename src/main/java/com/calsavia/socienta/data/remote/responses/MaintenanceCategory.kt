/*
 * Holds one maintenance category and its nested subcategories.
 */
package com.calsavia.socienta.data.remote.responses

data class MaintenanceCategory(
    val createdAt: String,
    val creator: Int,
    val id: Int,
    val name: String,
    val subcategories: List<MaintenanceSubcategory>,
    val updatedAt: String
)
{

    /**
     * Yields only the name, not the generated data-class field dump.
     */
    override fun toString(): String {
        return name
    }
}
