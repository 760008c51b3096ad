package com.calsavia.socienta.model.user.landlord_user

import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.model.user.enums.UserType

/**
 * an individual landlord
 */
class IndividualLandlord(
    override val email: String,
    override val individualInfo: IndividualInfo // available for both company and individual levels
) : AbstractLandlord() {
    /**
     * Company landlords use UserType.Company and also take a CompanyInfo; that is what separates
     * the two.
     */
    override val userType: UserType = UserType.Individual
}
