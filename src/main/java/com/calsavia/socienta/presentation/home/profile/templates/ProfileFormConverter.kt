/*
 * Maps company and individual records into the landlord profile forms. Each function builds the
 * form from its constructor fields, formatting dates through MyDateFormatter, and then assigns
 * website and contact lists as properties. Lists are copied with toMutableList, so adding or
 * removing entries on the form does not change the source record's lists, although the element
 * objects are shared.
 */
package com.calsavia.socienta.presentation.home.profile.templates

import com.calsavia.socienta.model.company.CompanyInfoWithDoc
import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem
import com.calsavia.socienta.utils.MyDateFormatter

class ProfileFormConverter {

    companion object{
        private val Tag: String = "ProfileFormConverter"

        fun convertCompanyInfo(info: CompanyInfoWithDoc): LandlordProfileForm.LandlordCompanyProfileForm {
            // apply only brings the record's properties into scope; the function returns from
            // inside the block, not through apply's result.
            info.apply {
                val form = LandlordProfileForm.LandlordCompanyProfileForm(
                    companyName =  companyName,
                    taxRegistrationNumber = taxRegistrationNumber,
                    tradeLicenseNumber = tradeLicenseNumber,
                    tradeLicenseExpiryDate = MyDateFormatter.getStringDate(tradeLicenseExpiryDate),
                    tradeLicenseFileList = ArrayList<AttachmentItem>().apply {
                        // Only documents under the "tl" key are copied, each with an empty first
                        // argument, its name and its real path; if the key is absent the list
                        // stays empty rather than null.
                        docs["tl"]?.forEach {
                            add(AttachmentItem("",it.name ,it.realPath))
                        }
                    }
                )
                // A null website becomes an empty string, matching the form's default.
                form.website = website ?: ""
                form.emails = emails.toMutableList()
                form.phones = phones.toMutableList()
                form.addresses = addresses.toMutableList()
                return form
            }
        }

        fun convertIndividualInfo(info: IndividualInfo): LandlordProfileForm.LandlordIndividualProfileForm {
            info.apply {
                val form = LandlordProfileForm.LandlordIndividualProfileForm(
                        firstName = firstName,
                        middleName = middleName ?: "",
                        surname = surname ?: "",
                        uae = uae,
                        gender = gender.name,
                        dateOfBirth = MyDateFormatter.getStringDate(dateOfBirth)
                )
                form.emails = emails.toMutableList()
                form.phones = phones.toMutableList()
                form.addresses = addresses.toMutableList()
                return form
            }
        }
    }
}
