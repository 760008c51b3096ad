package com.calsavia.socienta.model.before_registration

import com.calsavia.socienta.model.Gender
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.model.user.enums.ProfileType
import com.calsavia.socienta.model.user.enums.UserType
import java.util.Date

/**
 * What the sign-up screens collect before the profile is sent: the user, the individual, the
 * company (company users only) and the documents.
 */
class UserBeforeAuth {

    var uid: String? = null
    var email: String? = null
    var profileType: ProfileType? = null
    var userType: UserType? = null

    var individualBA: IndividualBA = IndividualBA()
    var companyBA: CompanyBA? = null
    var docPhase: DocumentsPhase? = null
    /**
     * Every document picked or fetched during sign-up, whatever list it also sits in.
     */
    var files: MutableList<DocBA> = mutableListOf()

    fun changeUserType(userType: UserType) {
        this.userType = userType
    }

    fun changeProfileType(profileType: ProfileType) {
        this.profileType = profileType
    }

    /**
     * updated turns true once the form has been written into this object.
     */
    class IndividualBA {
        var id: String? = null
        var resident: Boolean? = null
        var firstName: String? = null
        var middleName: String? = null
        var surname: String? = null
        var gender: Gender? = null
        var dob: Date? = null
        var emails: List<Email?> = mutableListOf()
        var phones: List<Phone?> = mutableListOf()
        var addresses: List<Address?> = mutableListOf()
        var updated: Boolean = false
    }

    class CompanyBA {
        var id: String? = null
        var companyName: String? = null
        var website: String? = null
        var taxRegistrationNum: String? = null
        var tradeLicenseNum: String? = null
        var tradeLicenseExpiryDate: Date? = null
        var tradeLicenseList: ArrayList<DocBA> = arrayListOf()
        var emails: MutableList<Email> = mutableListOf()
        var phones: MutableList<Phone> = mutableListOf()
        var addresses: MutableList<Address> = mutableListOf()
        var updated: Boolean = false
    }

    /**
     * Passport (pp), visa copy (vc) and national id (ni) documents.
     */
    class DocumentsPhase {
        var pp: ArrayList<DocBA> = arrayListOf()
        var vc: ArrayList<DocBA> = arrayListOf()
        var ni: ArrayList<DocBA> = arrayListOf()
        var updated: Boolean = false
    }

    /**
     * A document of the sign-up flow. new marks a file picked on this device that still has to be
     * uploaded; removed marks one the user took away, which stays in its list until sent.
     */
    class DocBA {
        var id: String? = null
        var fileName: String? = null
        var fileRealPath: String? = null
        var fileType: String? = null
        var url: String? = null
        var tempUUID: String? = null
        var uploaded: Boolean = false
        var new: Boolean = false
        var removed: Boolean = false
    }

    companion object {
        /**
         * The shared instance; replacing it swaps the whole state, along with its IndividualBA and
         * files lists.
         */
        var inst: UserBeforeAuth = UserBeforeAuth()
    }
}
