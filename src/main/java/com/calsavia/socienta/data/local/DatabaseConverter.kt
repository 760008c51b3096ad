/*
 * Lets Room store lists of RequestDocumentV2 and RequestPage in a single column, as Gson JSON
 * strings. Each list type has a matching pair of methods, one to write it and one to read it back,
 * and each call makes a new Gson instance.
 */
package com.calsavia.socienta.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.model.version2.RequestDocumentV2
import com.calsavia.socienta.model.version2.RequestPage

@Instrumented
class DatabaseConverter {

    @TypeConverter
    fun listOfDocumentToString(values: List<RequestDocumentV2>): String {
        return Gson().toJson(values)
    }

    @TypeConverter
    fun stringToListOfDocument(value: String): ArrayList<RequestDocumentV2> {
        // An anonymous TypeToken subclass keeps the full generic type at run time, so Gson builds
        // the elements as RequestDocumentV2 and not as generic maps.
        val type = object : TypeToken<ArrayList<RequestDocumentV2>>() {}.type
        return Gson().fromJson<ArrayList<RequestDocumentV2>>(value, type)
    }

    @TypeConverter
    fun listOfRequestPageToString(values:List<RequestPage>):String{
        return Gson().toJson(values)
    }
    @TypeConverter
    fun stringToListOfRequestPage(value: String):ArrayList<RequestPage>{
        val type = object : TypeToken<ArrayList<RequestPage>>(){}.type
        return Gson().fromJson<ArrayList<RequestPage>>(value,type)
    }
}
