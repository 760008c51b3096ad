/*
 * Keeps sign-up choices in companion-object fields, shared by every caller without creating an
 * instance.
 */
package com.calsavia.socienta.model.sign_up_models

import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.model.user.enums.UserType

class CurrentUser {
    companion object {
        /**
         * Stays null until a selection view model assigns it.
         */
        var userType: UserType? = null
        var profileType: ProfileType? = null
        private var name: String = "User"
        private var email: String = "email@email.com"
        private var unitsList: MutableList<Unit> = arrayListOf()

    }
}
