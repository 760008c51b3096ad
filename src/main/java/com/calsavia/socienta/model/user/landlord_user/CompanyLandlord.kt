/*
 * Models a company-type landlord that carries individual info and a required CompanyInfo, and logs
 * its fields at info level on construction.
 */
package com.calsavia.socienta.model.user.landlord_user

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.model.company.CompanyInfo
import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.model.user.enums.UserType

@Instrumented
class CompanyLandlord(
    override val email: String,
    override val individualInfo: IndividualInfo,
    val companyInfo: CompanyInfo
) : AbstractLandlord() {
    override val userType: UserType = UserType.Company

    init {
        LogInstrumentation.i(TAG, "Email: $email")
        // profileType is set by AbstractLandlord, whose initialization finishes before this block,
        // so it logs Landlord.
        LogInstrumentation.i(TAG, "Profile Type: ${profileType.name}")
        LogInstrumentation.i(TAG, "User Type: $userType")
        LogInstrumentation.i(TAG, "Individual Info: $individualInfo")
        LogInstrumentation.i(TAG, "Company: $companyInfo")
    }

    /**
     * This getter has no backing field, so the init block above can read it even though it is
     * declared later.
     */
    val TAG: String
        get() = "CompanyLandlord"
}
