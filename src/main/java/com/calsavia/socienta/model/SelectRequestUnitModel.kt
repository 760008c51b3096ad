/*
 * Holds the ids and display names of a chosen unit, its community and building.
 */
package com.calsavia.socienta.model

class SelectRequestUnitModel{
    var unitId: String = ""
    var unitName: String = ""
    var communityId: String = ""
    var communityName: String = ""
    var buildingId: String = ""
    var buildingName: String = ""
}
