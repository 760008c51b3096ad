// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase:firebase-database),
// which no registry here serves: the value at one path; a map value's entries are its children.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?) {

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k?.toString(), v) } ?: emptyList()

    val childrenCount: Long
        get() = ((value as? Map<*, *>)?.size ?: 0).toLong()
}
