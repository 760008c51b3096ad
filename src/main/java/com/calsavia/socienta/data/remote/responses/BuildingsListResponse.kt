/*
 * Holds a building's id, name and mollakName, and is Java-Serializable.
 */
package com.calsavia.socienta.data.remote.responses

import java.io.Serializable

data class BuildingsListResponse (
    var id : String,
    var name : String,
    var mollakName : String
): Serializable
