/*
 * Rebuilds the pre-registration state from the logged-in user, so registration screens can edit an
 * existing profile. convertToBA replaces UserBeforeAuth.inst with a new instance and copies the
 * email and types. It then fills the company section for company users only, and the individual
 * section and document phase for every user. Each existing document becomes a DocBA marked
 * uploaded and is also appended to the instance's files list; url and id are copied only for
 * server documents. When there is no current user, nothing changes.
 */
package com.calsavia.socienta.utils.converters

import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.documents.DocumentFromServer
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.model.user.landlord_user.CompanyLandlord
import com.calsavia.socienta.model.user.user_manager.UserManager

class LoggedBAConverter {

    companion object{

        fun convertToBA(){
            val user = UserManager.getCurrentUser()

            user?.let {
                val profileType = user.profileType

                val userType = user.userType

                // The instance is replaced before any copying, so data from an earlier run is
                // discarded; all helpers below write into this one object.
                UserBeforeAuth.inst = UserBeforeAuth()
                val beforeAuth = UserBeforeAuth.inst

                beforeAuth.email = user.email
                beforeAuth.profileType = profileType
                beforeAuth.userType = userType

                // The helper casts user to CompanyLandlord, so a Company-type user of any other
                // class throws ClassCastException.
                if (userType == UserType.Company) {
                    convertToLandlordCompanyBA(user, beforeAuth)
                }

                //Individuals
                convertToLandlordIndividualyBA(user, beforeAuth.individualBA)

                //Docs
                convertToLandlordDocsBA(user, beforeAuth)

            }

        }

        /**
         * Maps docsByType keys pp, vi and ni to the pp, vc and ni lists of a new DocumentsPhase.
         */
        private fun convertToLandlordDocsBA(user: User, auth: UserBeforeAuth){
            auth.docPhase = UserBeforeAuth.DocumentsPhase()

            user.docsByType.toString()

            if (user.docsByType.containsKey("pp")) {
                // This runs only after containsKey returned true, so the !! throws only when the
                // key maps to null; an empty list skips the loop.
                if (user.docsByType["pp"]?.size!! > 0) {
                    user.docsByType["pp"]?.forEach {
                        val docBA = UserBeforeAuth.DocBA()
                        docBA.uploaded = true
                        docBA.fileName = it.name
                        docBA.fileRealPath = it.realPath
                        docBA.fileType = it.type

                        // Documents that are not DocumentFromServer keep url and id unset.
                        if (it is DocumentFromServer) {
                            docBA.url = it.link
                            docBA.id = it.id
                        }

                        auth.docPhase?.pp?.add(docBA)
                        auth.files.add(docBA)
                    }
                }
            }

            if (user.docsByType.containsKey("vi")) {
                if (user.docsByType["vi"]?.size!! > 0) {
                    user.docsByType["vi"]?.forEach {
                        val docBA = UserBeforeAuth.DocBA()
                        docBA.uploaded = true
                        docBA.fileName = it.name
                        docBA.fileRealPath = it.realPath
                        docBA.fileType = it.type

                        if (it is DocumentFromServer) {
                            docBA.url = it.link
                            docBA.id = it.id
                        }

                        auth.docPhase?.vc?.add(docBA)
                        auth.files.add(docBA)
                    }
                }
            }

            if (user.docsByType.containsKey("ni")) {
                if (user.docsByType["ni"]?.size!! > 0) {
                    user.docsByType["ni"]?.forEach {
                        val docBA = UserBeforeAuth.DocBA()
                        docBA.uploaded = true
                        docBA.fileName = it.name
                        docBA.fileRealPath = it.realPath
                        docBA.fileType = it.type

                        if (it is DocumentFromServer) {
                            docBA.url = it.link
                            docBA.id = it.id
                        }

                        auth.docPhase?.ni?.add(docBA)
                        auth.files.add(docBA)
                    }
                }
            }


            auth.docPhase!!.updated = true
        }

        /**
         * Fills the IndividualBA the new instance already holds instead of creating one; resident
         * comes from the uae flag.
         */
        private fun convertToLandlordIndividualyBA(user: User, ba: UserBeforeAuth.IndividualBA){
            val individualBA = ba
            individualBA.resident = user.individualInfo.uae
            individualBA.firstName = user.individualInfo.firstName
            individualBA.middleName = user.individualInfo.middleName
            individualBA.surname = user.individualInfo.surname
            individualBA.gender = user.individualInfo.gender
            individualBA.dob = user.individualInfo.dateOfBirth
            individualBA.id = user.individualInfo.id
            individualBA.emails = user.individualInfo.emails.toMutableList()
            individualBA.phones = user.individualInfo.phones.toMutableList()
            individualBA.addresses = user.individualInfo.addresses.toMutableList()

            ba.updated = true
        }

        private fun convertToLandlordCompanyBA(user: User, auth: UserBeforeAuth){
            val info = (user as CompanyLandlord).companyInfo

            // A new CompanyBA is always created, so trade licences are never appended to an
            // earlier list.
            auth.companyBA = UserBeforeAuth.CompanyBA()
            auth.companyBA?.let {
                val ba = it
                ba.id = info.id
                ba.companyName = info.companyName
                ba.website = info.website
                ba.taxRegistrationNum = info.taxRegistrationNumber
                ba.tradeLicenseNum = info.tradeLicenseNumber
                ba.tradeLicenseExpiryDate = info.tradeLicenseExpiryDate

                (user.docsByType["tl"])?.forEach {
                    val newItem = UserBeforeAuth.DocBA()
                    newItem.uploaded = true
                    newItem.fileName = it.name
                    // The file type is set to the trade licence type instead of being taken from
                    // the document, unlike the pp, vi and ni documents.
                    newItem.fileType = DocumentType.TRADE_LICENSE.type
                    newItem.fileRealPath = it.realPath

                    if (it is DocumentFromServer) {
                        newItem.url = it.link
                        newItem.id = it.id
                    }

                    ba.tradeLicenseList.add(newItem)
                    // The same DocBA object goes into both the company list and the shared files
                    // list.
                    auth.files.add(newItem)
                }

                ba.emails = info.emails.toMutableList()
                ba.phones = info.phones.toMutableList()
                ba.addresses = info.addresses.toMutableList()

                ba.updated = true
            }
        }
    }
}
