package com.calsavia.socienta.model.user.user_manager

import android.util.Log
import com.calsavia.socienta.model.user.User

class UserManager {

    companion object {
        private var user: User? = null
        private val Tag = "UserManager"

        /**
         * The user set by logInd; null until then. getCurrentUser returns the same value.
         */
        @get:JvmName("currentUser")
        val currentUser: User?
            get() = user

        fun getCurrentUser(): User? = user

        /**
         * Replaces any earlier user; this single slot is shared across the whole process.
         */
        fun logInd(current: User) {
            user = current
            Log.i(Tag, user.toString())
        }
    }
}
