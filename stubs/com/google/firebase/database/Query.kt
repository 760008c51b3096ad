// Stand-in for Firebase Realtime Database's Query (com.google.firebase:firebase-database), which no
// registry here serves. The local database holds nothing, so whatever a query orders or filters by,
// its listener is told, on the main thread as the real one is, of an empty snapshot at its path.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

open class Query internal constructor(internal val path: String) {

    fun orderByChild(path: String): Query = Query(this.path)

    fun equalTo(value: String?): Query = Query(path)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val key = path.trimEnd('/').substringAfterLast('/')
        Handler(Looper.getMainLooper()).post { listener.onDataChange(DataSnapshot(key, null)) }
    }
}
