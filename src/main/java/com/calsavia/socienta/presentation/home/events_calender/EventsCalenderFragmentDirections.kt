/*
 * Builds the navigation action from the events calendar to the event preview, carrying one event.
 * Callers reach it only through the companion factory. The argument bundle is rebuilt each time
 * arguments is read, with the event stored under EVENT_DETAILS.
 */
package com.calsavia.socienta.presentation.home.events_calender

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import java.io.Serializable

class EventsCalenderFragmentDirections private constructor() {
  private data class ActionEventsCalenderFragmentToEventPreviewFragment(
    private val EVENTDETAILS: EventsCalenderResponse
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_eventsCalenderFragment_to_eventPreviewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The check uses the declared class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(EventsCalenderResponse::class.java)) {
          result.putParcelable("EVENT_DETAILS", Parcelable::class.java.cast(this.EVENTDETAILS) as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventsCalenderResponse::class.java)) {
          result.putSerializable("EVENT_DETAILS",
              Serializable::class.java.cast(this.EVENTDETAILS) as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(EventsCalenderResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public
        fun actionEventsCalenderFragmentToEventPreviewFragment(EVENTDETAILS:
        EventsCalenderResponse): NavDirections = ActionEventsCalenderFragmentToEventPreviewFragment(EVENTDETAILS)
  }
}
