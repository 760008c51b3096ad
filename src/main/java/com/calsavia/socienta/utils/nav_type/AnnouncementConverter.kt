/*
 * Lets Room keep an AnnouncementModel column as Gson JSON text and parse it back, building a new
 * Gson on every call.
 */
package com.calsavia.socienta.utils.nav_type

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.model.AnnouncementModel
import java.io.Serializable

@Instrumented
internal class AnnouncementConverter : Serializable {
    @TypeConverter
    fun fromObject(field: AnnouncementModel): String = Gson().toJson(field, object : TypeToken<AnnouncementModel>(){}.type)

    @TypeConverter
    fun toObject(json: String?): AnnouncementModel? {
        // A null column becomes a null model here, while the other converters return placeholder
        // objects.
        if (json == null)
            return null
        return Gson().fromJson(json, object : TypeToken<AnnouncementModel>(){}.type)
    }
}
