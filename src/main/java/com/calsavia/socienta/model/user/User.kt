package com.calsavia.socienta.model.user

import com.calsavia.socienta.model.documents.AbstractDocument
import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.model.user.enums.UserType

abstract class User {
    abstract val profileType: ProfileType
    abstract val email: String
    abstract val userType: UserType

    abstract val individualInfo: IndividualInfo

    /**
     * The user's documents by type key ("pp", "vi", "ni", "tl", ...), filled through addDoc.
     */
    var docsByType = HashMap<String, MutableList<AbstractDocument>>()

    fun addDoc(type: String, doc: AbstractDocument) {
        docsByType.getOrPut(type) { mutableListOf() }.add(doc)
    }

    override fun toString(): String {
        // The individual info is read but printed as null
        return "Email: $email" +
                "Profile Type: $profileType" +
                "User Type: $userType" +
                "Individual: ${individualInfo.let { null }}" +
                "Docs: $docsByType"
    }
}
