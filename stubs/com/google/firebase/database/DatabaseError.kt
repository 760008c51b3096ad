// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase:firebase-database),
// which no registry here serves.
package com.google.firebase.database

class DatabaseError(val message: String)
