/*
 * Gson-based Room converters that store PageSectionFieldSettings as JSON text and rebuild it on
 * read; the TypeToken tells Gson the target type.
 */
package com.calsavia.socienta.utils.nav_type

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import java.io.Serializable

@Instrumented
internal class PageSectionFieldSettingsConverter : Serializable {
    @TypeConverter
    fun fromObject(field: PageSectionFieldSettings): String = Gson().toJson(field, object : TypeToken<PageSectionFieldSettings>(){}.type)

    @TypeConverter
    fun toObject(json: String?): PageSectionFieldSettings {
        // Null input falls back to a default-constructed PageSectionFieldSettings, so a missing
        // column still yields an object.
        if (json == null)
            return PageSectionFieldSettings()
        return Gson().fromJson(json, object : TypeToken<PageSectionFieldSettings>(){}.type)
    }
}
