/*
 * Orders maintenance categories by name with compareValues, under which a null name, if the type
 * allows one, sorts first.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import com.calsavia.socienta.data.remote.responses.MaintenanceCategory

class MaintenanceCategoryComparator:Comparator<MaintenanceCategory> {
    override fun compare(o1: MaintenanceCategory, o2: MaintenanceCategory): Int {
        return compareValues(o1.name,o2.name)
    }
}
