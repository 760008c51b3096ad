/*
 * Holds a page of announcements with nullable total, page and limit counts, and moves it through
 * an Android Parcel. The writer and the Parcel constructor share one order: data, total, page,
 * limit, each behind a 0/1 presence flag.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

import com.calsavia.socienta.model.AnnouncementModel

data class AnnouncementsResponse(
    val data: ArrayList<AnnouncementModel>? = ArrayList(),
    val total: Int?,
    val page: Int?,
    val limit: Int?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; two items with total 5, a null page and limit
     * 10 give 1, 2, item, item, 1, 5, 0, 1, 10.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                 if (it == 0) {
                    null
                } else {
                    ArrayList<AnnouncementModel>(
                        parcel.readInt().let {
                            mutableListOf<AnnouncementModel>().apply {
                                for (i in 0 until it) {
                                    this.add(AnnouncementModel.CREATOR.createFromParcel(parcel))
                                } } }) } },
        if (parcel.readInt() == 0) {
            null
        }
        else{
            parcel.readInt()},
        if (parcel.readInt() == 0){
            null
        }else{
            parcel.readInt()
        }
,
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null data writes only the flag, with no size or entries.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (entry in data) {
                entry.writeToParcel(parcel, flags)
            }
        }

        if (total == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

        if (page == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (limit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementsResponse> {
        override fun createFromParcel(parcel: Parcel): AnnouncementsResponse {
            return AnnouncementsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnnouncementsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
