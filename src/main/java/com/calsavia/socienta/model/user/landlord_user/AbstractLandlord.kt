package com.calsavia.socienta.model.user.landlord_user

import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.enums.ProfileType

/**
 * a landlord, could individual or company and has individual info and might have company info attached to it
 * a landlord is a user of either type individual or company
 */
abstract class AbstractLandlord : User() {
    /**
     * The same value for every landlord, whether individual or company; subclasses set only
     * userType.
     */
    override val profileType: ProfileType = ProfileType.Landlord
}
