/*
 * Defines an event calendar record that Android can pass between components through a Parcel. The
 * secondary constructor reads the values back in the same order that writeToParcel writes them,
 * and the CREATOR companion sends all unparcelling through that constructor, so adding, removing
 * or reordering a property means changing both in step. The three nullable seat counts are written
 * with a presence flag, while the nullable price uses writeValue, which tags the null on its own.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * bookDate has no default, so every caller must pass it; startsAt and endsAt default to the
 * current time's toString when the object is built.
 */
data class EventsCalenderResponse(
    val eventCalendarId: String? = "",
    var eventDateTimeString: String? = "",
    var eventDateTime: String? = "",
    val communityId: String? = "",
    var communityName: String? = "",
    var description: String? = "",
    val title: String? = "",
    var location: String? = "",
    var remainingSeatsNumber: Int? =0,
    var maxSeats: Int? =0,
    var bookedSeatsNumber: Int? =0,
    var imageURL: String? = "",
    var startsAt:String? = Date().toString(),
    var endsAt:String? = Date().toString(),
    var bookDate:String?,
    var eventCalendarBookingId:String? = null,
    var bookingStatus:String? = null,
    var reasonCancel:String? = null,
    var price: Double? = null,
    var phone: String? = null,
    var paymentMetadata: String? = null
) :Parcelable {
    /**
     * Each read must line up with the matching write in writeToParcel; one missed or extra read
     * shifts every value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A flag int precedes each optional seat count: 0 means null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventCalendarId)
        dest.writeString(eventDateTimeString)
        dest.writeString(eventDateTime)
        dest.writeString(communityId)
        dest.writeString(communityName)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(location)
        // The property is copied into a local because a var property cannot be smart cast to
        // non-null. For example, 40 writes 1 then 40, while null writes only 0.
        val remainingSeatsNumber = remainingSeatsNumber
        if (remainingSeatsNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingSeatsNumber)
        }
        val maxSeats = maxSeats
        if (maxSeats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxSeats)
        }
        val bookedSeatsNumber = bookedSeatsNumber
        if (bookedSeatsNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bookedSeatsNumber)
        }
        dest.writeString(imageURL)
        dest.writeString(startsAt)
        dest.writeString(endsAt)
        dest.writeString(bookDate)
        dest.writeString(eventCalendarBookingId)
        dest.writeString(bookingStatus)
        dest.writeString(reasonCancel)
        // Paired with readValue and a cast to Double? in the constructor, so a null price comes
        // back as null.
        dest.writeValue(price)
        dest.writeString(phone)
        dest.writeString(paymentMetadata)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks for a static field with that name when it recreates the
     * object.
     */
    companion object CREATOR : Parcelable.Creator<EventsCalenderResponse> {
        override fun createFromParcel(parcel: Parcel): EventsCalenderResponse
        {
            return EventsCalenderResponse(parcel)
        }

        /**
         * Returns an array of nulls that the Parcel fills in when it reads the entries.
         */
        override fun newArray(size: Int): Array<EventsCalenderResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Strips inline base64 images from the HTML description.
 */
fun EventsCalenderResponse.stripBase64Images(): EventsCalenderResponse =
    copy(
        description = description?.replace(
            Regex("<img[^>]*src=\"data:image[^\"]*\"[^>]*>"),
            ""
        )
    )
