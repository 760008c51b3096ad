/*
 * Room converter pair that stores an EventsCalenderResponse as Gson JSON text and rebuilds the
 * object from that text on read.
 */
package com.calsavia.socienta.utils.nav_type

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import java.io.Serializable

@Instrumented
internal class EventCalenderConverter : Serializable {
    @TypeConverter
    fun fromObject(field: EventsCalenderResponse): String = Gson().toJson(
        field,
        object : TypeToken<EventsCalenderResponse>() {}.type
    )

    @TypeConverter
    fun toObject(json: String?): EventsCalenderResponse {
        // A null column is read as a placeholder event with an empty title and no bookDate, so
        // callers get an object instead of null.
        if (json == null)
            return EventsCalenderResponse(title = "", bookDate = null)
        return Gson().fromJson(json, object : TypeToken<EventsCalenderResponse>() {}.type)
    }
}
