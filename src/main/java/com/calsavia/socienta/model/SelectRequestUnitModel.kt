package com.calsavia.socienta.model

/**
 * communityName is write-only from outside: it is set through setCommunityName and has no public
 * getter.
 */
class SelectRequestUnitModel{
    var unitId: String = ""
    var unitName: String = ""
    var communityId: String = ""
    private var communityName: String = ""
    var buildingId: String = ""
    var buildingName: String = ""

    fun setCommunityName(value: String) {
        this.communityName = value
    }
}
