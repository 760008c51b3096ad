package com.calsavia.socienta.model.user.user_manager

import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.model.user.user_manager.landlord_builder.LandlordBuilder
import java.util.ArrayList

class UserBuilder {
    companion object {
        /**
         * Throws NullPointerException when user.profileType is null, and IllegalArgumentException
         * when it is not the exact name of a ProfileType constant.
         */
        fun build(
            user: ExpUserResponse,
            indi: ExpoContactResponse,
            docs: ArrayList<UploadFileResponse>,
            response: ExpoContactResponse?
        ): User {
            // construct the matching user model based on the profile type
            // todo : should choose which fields are important to pass into the api
            //  -- maybe not important to get the id of the contact in the contact model?
            // todo : add the rest of the required data items from the simple user to the final user model
            val type = ProfileType.valueOf(user.profileType!!)
            indi.type
            // Only Landlord yields a user; the other types throw NotImplementedError. Because this
            // when is used as an expression, it must cover every ProfileType, so a new constant
            // needs a branch.
            return when (type) {
                ProfileType.Landlord -> LandlordBuilder.build(user, indi, docs, response)
                ProfileType.Tenant -> TODO()
                ProfileType.Vendor -> TODO()
                ProfileType.Kaizen_Employee -> TODO()
            }
        }
    }
}
