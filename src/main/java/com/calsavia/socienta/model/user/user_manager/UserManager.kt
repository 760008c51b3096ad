package com.calsavia.socienta.model.user.user_manager

import android.util.Log
import com.calsavia.socienta.model.user.User

class UserManager {

    companion object {
        private var user: User? = null
        private val Tag = "UserManager"
        /**
         * Replaces any earlier user; this single slot is shared across the whole process.
         */
        fun logInd(current: User) {
            user = current
            Log.i(Tag, user.toString())
        }
    }
}
