/*
 * Copies data both ways between the pre-registration models in UserBeforeAuth and the forms used
 * by the individual, company and document screens. Each pair of overloads differs only in argument
 * order. Form-first fills the form from the model and returns the form. Model-first writes the
 * form back into the model, sets updated and returns the model. Forms hold dates as strings, which
 * are converted through MyDateFormatter. The company write-back also queues newly added trade
 * licence files in the shared UserBeforeAuth.inst file list.
 */
package com.calsavia.socienta.utils.converters

import android.util.Log
import com.calsavia.socienta.model.Gender
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm
import com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm
import com.calsavia.socienta.utils.MyDateFormatter

class BAModelFormConverter {
    companion object {
        private val TAG = BAModelFormConverter::class.java.simpleName

        //Individual
        fun getIndividualForm(item: IndividualForm, inst: UserBeforeAuth.IndividualBA): IndividualForm{
            // Nullable model fields become empty strings or false, so the form holds no nulls. dob
            // is the exception: it must be set, or the !! throws NullPointerException.
            item.resident = inst.resident?: false
            item.firstName = inst.firstName?: ""
            item.middleName = inst.middleName?: ""
            item.surname = inst.surname?: ""
            item.dob = MyDateFormatter.getStringDate(inst.dob!!)
            // Gender is stored as its enum constant name, which the reverse direction turns back
            // into a constant with Gender.valueOf.
            item.gender = inst.gender?.name?: ""
            // Null entries in the contact lists are dropped, so the form's lists hold only
            // non-null items.
            item.emails = inst.emails.filterNotNull().toMutableList()
            item.phones = inst.phones.filterNotNull().toMutableList()
            item.addresses = inst.addresses.filterNotNull().toMutableList()
            return item
        }
        fun getIndividualForm(inst: UserBeforeAuth.IndividualBA, item: IndividualForm): UserBeforeAuth.IndividualBA{
            Log.d(TAG, "Form Value: ${item.dob}")
            inst.updated = true
            inst.resident = item.resident
            inst.firstName = item.firstName
            inst.middleName = item.middleName
            inst.surname = item.surname
            inst.dob = MyDateFormatter.getObjFromStr(item.dob)
            // Gender.valueOf throws IllegalArgumentException for a string that is no constant
            // name, including the empty string the forward direction stores for a null gender.
            inst.gender = Gender.valueOf(item.gender)
            // toMutableList gives the model its own lists, so later edits to the form lists do not
            // reach the model.
            inst.emails = item.emails.toMutableList()
            inst.phones = item.phones.toMutableList()
            inst.addresses = item.addresses.toMutableList()
            Log.d(TAG, "Model Value: ${inst.dob}")
            Log.d(TAG, "String: ${MyDateFormatter.getStringDate(inst.dob!!)}")
            Log.d(TAG, "Obj: ${MyDateFormatter.getObjFromStr(item.dob)}")
            Log.w(TAG, "${inst.dob}")


            return  inst
        }

        //Company
        fun getCompanyForm(item: CompanyForm, inst: UserBeforeAuth.CompanyBA): CompanyForm{
            item.companyName = inst.companyName?: ""
            item.website = inst.website?: ""
            item.taxRegistrationNumber = inst.taxRegistrationNum?: ""
            item.tradeLicenseNumber = inst.tradeLicenseNum?: ""
            // tradeLicenseExpiryDate must be non-null, like dob above, or the !! throws.
            item.tradeLicenseExpiryDate = MyDateFormatter.getStringDate(inst.tradeLicenseExpiryDate!!)
            // The files are copied into a fresh list, so adding or removing files in the form
            // leaves the model list unchanged.
            item.tradeLicenseFileList = ArrayList<UserBeforeAuth.DocBA>().also {
                it.addAll(inst.tradeLicenseList)
            }
            item.emails = inst.emails.toMutableList()
            item.phones = inst.phones.toMutableList()
            item.addresses = inst.addresses.toMutableList()
            Log.d(TAG, "${item.tradeLicenseFileList.size}")
            return  item
        }
        fun getCompanyForm(inst: UserBeforeAuth.CompanyBA, item: CompanyForm): UserBeforeAuth.CompanyBA{
            inst.updated = true
            inst.companyName = item.companyName
            inst.website = item.website
            inst.taxRegistrationNum = item.taxRegistrationNumber
            inst.tradeLicenseNum = item.tradeLicenseNumber
            inst.tradeLicenseExpiryDate  = MyDateFormatter.getObjFromStr(item.tradeLicenseExpiryDate)

            ArrayList<UserBeforeAuth.DocBA?>()
            // Newly added files are queued for upload
            item.tradeLicenseFileList.forEach {
                // Only non-null entries with new set are queued. They go into the global
                // UserBeforeAuth.inst, not the inst parameter.
                if (it != null && it.new)
                    UserBeforeAuth.inst.files.add(it)
            }

            // Unlike the contact lists, the file list is assigned directly, so after this call the
            // model and the form share one list object.
            inst.tradeLicenseList = item.tradeLicenseFileList
            inst.emails = item.emails.toMutableList()
            inst.phones = item.phones.toMutableList()
            inst.addresses = item.addresses.toMutableList()
            return inst
        }

        //Docs
        fun getDocsForm(item: DocsForm, inst: UserBeforeAuth.DocumentsPhase): DocsForm{
            // The document lists are passed by reference in both directions, so form and model
            // share the same lists.
            item.pp = inst.pp
            item.vc = inst.vc
            item.ni = inst.ni
            return  item
        }
        fun getDocsForm(inst: UserBeforeAuth.DocumentsPhase, item: DocsForm): UserBeforeAuth.DocumentsPhase{

            inst.updated = true
            inst.pp = item.pp
            inst.vc = item.vc
            inst.ni = item.ni

            Log.e(TAG, "pp")
            inst.pp.forEach {
                if (it!=null){
                    Log.e(TAG, "Name: ${it.fileName}\t ${it.id} ${it.tempUUID} ${it.removed} ${it.new}")
                }

            }

            Log.e(TAG, "vi")
            inst.vc.forEach {
                if (it!=null){
                    Log.e(TAG, "Name: ${it.fileName}\t ${it.id} ${it.tempUUID} ${it.removed} ${it.new}")
                }

            }

            Log.e(TAG, "ni")
            inst.ni.forEach {
                if (it!=null){
                    Log.e(TAG, "Name: ${it.fileName}\t ${it.id} ${it.tempUUID} ${it.removed} ${it.new}")
                }

            }
            return inst
        }
    }
}
