// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database),
// which no registry here serves: a path in the local database.
package com.google.firebase.database

class DatabaseReference internal constructor(path: String) : Query(path) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(path.trimEnd('/') + "/" + pathString.trim('/'))
}
