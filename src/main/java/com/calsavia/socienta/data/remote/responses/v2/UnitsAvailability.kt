/*
 * Records availability flags and a list of specific units; every field is mutable and nullable.
 */
package com.calsavia.socienta.data.remote.responses.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitsAvailability(
    var isAvailableInCommonArea: Boolean? = null,
    var isAvailableForAllUnits: Boolean? = null,
    var onlySpecificUnits: ArrayList<OnlySpecificUnit>? = ArrayList()
) : Parcelable
