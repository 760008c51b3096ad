/*
 * Rebuilds the event preview's single required navigation argument from a Bundle. fromBundle first
 * sets the bundle's class loader to this class's loader so the stored object can be restored. It
 * then reads the key "EVENT_DETAILS" and returns it as EVENTDETAILS. A missing key or a null value
 * throws IllegalArgumentException.
 */
package com.calsavia.socienta.presentation.home.event_preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import java.io.Serializable

data class EventPreviewFragmentArgs(
    val EVENTDETAILS: EventsCalenderResponse,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventPreviewFragmentArgs {
            bundle.classLoader = EventPreviewFragmentArgs::class.java.classLoader
            val __EVENTDETAILS: EventsCalenderResponse?
            if (!bundle.containsKey("EVENT_DETAILS")) {
                throw IllegalArgumentException("Required argument \"EVENT_DETAILS\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class, not the stored value, so for a given build it either
            // always passes or always throws.
            if (Parcelable::class.java.isAssignableFrom(EventsCalenderResponse::class.java) || Serializable::class.java.isAssignableFrom(
                    EventsCalenderResponse::class.java
                )
            ) {
                // A stored value of another type makes this cast throw ClassCastException.
                __EVENTDETAILS = bundle.get("EVENT_DETAILS") as EventsCalenderResponse?
            } else {
                throw UnsupportedOperationException(
                    EventsCalenderResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null gets past the checks above and is rejected
            // here.
            if (__EVENTDETAILS == null) {
                throw IllegalArgumentException("Argument \"EVENT_DETAILS\" is marked as non-null but was passed a null value.")
            }
            return EventPreviewFragmentArgs(
                __EVENTDETAILS
            )
        }
    }
}
