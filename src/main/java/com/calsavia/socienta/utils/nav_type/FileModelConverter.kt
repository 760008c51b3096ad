/*
 * Converts FileModel values to and from Gson JSON so Room can keep them in a single text column.
 */
package com.calsavia.socienta.utils.nav_type

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.utils.FileModel
import java.io.Serializable

@Instrumented
internal class FileModelConverter : Serializable {
    @TypeConverter
    fun fromObject(fileModel: FileModel): String = Gson().toJson(fileModel, object : TypeToken<FileModel>(){}.type)

    @TypeConverter
    fun toObject(json: String?): FileModel {
        // A null column is read as a FileModel built from two empty strings, which keeps the
        // non-null return type.
        if (json == null)
            return FileModel("", "")
        return Gson().fromJson(json, object : TypeToken<FileModel>(){}.type)
    }
}
