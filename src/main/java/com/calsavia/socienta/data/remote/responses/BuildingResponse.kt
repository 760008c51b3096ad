/*
 * Holds a building's id, name and projectId as non-null strings.
 */
package com.calsavia.socienta.data.remote.responses

data class BuildingResponse (
    var id : String,
    var name : String,
    var projectId : String
)
