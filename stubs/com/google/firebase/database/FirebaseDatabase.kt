// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry
// here serves. The database is local and holds nothing, so every query answers an empty snapshot.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    val reference: DatabaseReference
        get() = DatabaseReference("/")

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
