/*
 * Orders maintenance subcategories by name with compareValues, under which a null name, if the
 * type allows one, sorts first.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import com.calsavia.socienta.data.remote.responses.MaintenanceSubcategory

class MaintenanceSubcategoryComparator:Comparator<MaintenanceSubcategory> {
    override fun compare(o1: MaintenanceSubcategory, o2: MaintenanceSubcategory): Int {
        return compareValues(o1.name,o2.name)
    }
}
