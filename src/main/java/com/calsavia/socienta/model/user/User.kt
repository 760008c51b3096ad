package com.calsavia.socienta.model.user

import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.model.user.enums.UserType

abstract class User {
    abstract val profileType: ProfileType
    abstract val email: String
    abstract val userType: UserType

    abstract val individualInfo: IndividualInfo

    /**
     * Private, and nothing here adds entries, so toString prints it as {}.
     */
    private var docsByType = HashMap<String, List<Any>>()

    override fun toString(): String {
        // The individual info is read but printed as null
        return "Email: $email" +
                "Profile Type: $profileType" +
                "User Type: $userType" +
                "Individual: ${individualInfo.let { null }}" +
                "Docs: $docsByType"
    }
}
