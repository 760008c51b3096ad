// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase:firebase-database),
// which no registry here serves.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
