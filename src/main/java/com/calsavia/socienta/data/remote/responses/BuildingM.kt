/*
 * Carries a building's twelve nullable text fields and lets Android hand it between components
 * through a Parcel. writeToParcel flattens the fields in declaration order, and CREATOR rebuilds
 * an instance by reading them back in that same order.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class BuildingM(
    var id: String?,
    var oldId: String?,
    var migrateFrom: String?,
    var name: String?,
    var arabicName: String?,
    var community: String?,
    var floors: String?,
    var certificationOfOccupationOn: String?,
    var address: String?,
    var warningMessage: String?,
    var area: String?,
    var snagreportProjectId: String?,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format. createFromParcel reads by position, so
     * adding, removing or reordering a write without the matching read shifts every later field.
     * Null values come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(oldId)
        dest.writeString(migrateFrom)
        dest.writeString(name)
        dest.writeString(arabicName)
        dest.writeString(community)
        dest.writeString(floors)
        dest.writeString(certificationOfOccupationOn)
        dest.writeString(address)
        dest.writeString(warningMessage)
        dest.writeString(area)
        dest.writeString(snagreportProjectId)
    }

    /**
     * The name CREATOR matters: Android finds this factory under that name when it unparcels a
     * BuildingM.
     */
    companion object CREATOR : Parcelable.Creator<BuildingM> {
        override fun createFromParcel(parcel: Parcel): BuildingM {
            return BuildingM(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BuildingM?> {
            return arrayOfNulls(size)
        }
    }
}
