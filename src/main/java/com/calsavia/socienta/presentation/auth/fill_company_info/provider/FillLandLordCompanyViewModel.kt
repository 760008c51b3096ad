/*
 * Holds the state of the landlord company form step and checks it before moving on. The form
 * starts from the saved company record, and its email, phone and address lists are edited here
 * through adapter callbacks; each change is pushed to a LiveData list the screen observes. On
 * next, the screen's form takes these lists, and then the required checks and the format checks
 * both run, with each failure reported through responses. Only if both pass are the lists cleaned,
 * renumbered and copied back into the saved company record before a NEXT action is sent. The other
 * buttons only emit an action event for the screen to handle.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info.provider

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordCompActions
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordCompResponse
import com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm
import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressItemListener
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter
import com.calsavia.socienta.utils.converters.BAModelFormConverter

import javax.inject.Inject

class FillLandLordCompanyViewModel @Inject constructor()
    : ViewModel() , EmailsAdapter.EmailItemListener, PhonesAdapter.PhoneItemListener, AddressItemListener {
    private val TAG = "Fill Landlord Company View Model"
    val actionsEvent = MutableLiveData<Event<FillLandlordCompActions>>()
    /**
     * Check failures, with one Event per failing field; a single onNext call may set it several
     * times, partly through delayed posts.
     */
    val responses = MutableLiveData<Event<FillLandlordCompResponse>>()
    /**
     * Working copy of the company data, whose three lists are the ones the adapter callbacks edit
     * and the LiveData fields below expose.
     */
    var form: CompanyForm
        private set
    /**
     * Each setter call hands over the form's own mutable list, not a copy, so observers hold the
     * same list that later edits change; every assignment notifies them again.
     */
    var _emailsList: MutableLiveData<List<Email>> = MutableLiveData()
        private set
    var _phonesList: MutableLiveData<List<Phone>> = MutableLiveData()
        private set
    var _addressesList: MutableLiveData<List<Address>> = MutableLiveData()
        private set
    /**
     * Id of the address currently marked for delivery, or -1 when none; a click on this id
     * unchecks it, and a click on any other id moves the record there.
     */
    private var lastDeliveredCheckedId: Int = -1
    private var lastBillingCheckedId: Int = -1

    /**
     * This block sits after the LiveData fields, so they already exist when addEmail and the
     * others set them. Each empty list gets a seed entry with id 0, which is the id the button
     * handlers treat as the add button.
     */
    init
    {
        form = getCurrentCompanyData()
        if (form.emails.size == 0) {
            addEmail(Email(0, "", true))
        }
        if (form.phones.size == 0) {
            addPhone(Phone(0, "", true, false))
        }
        if (form.addresses.size == 0) {
            addAddress(Address(0, "", false, true))
        }
        // If several loaded addresses carry the same flag, the last one in the list sets the
        // recorded id.
        for (a in form.addresses)
        {
            if(a.isDelivery)
                lastDeliveredCheckedId = a.id
            if(a.isBilling)
                lastBillingCheckedId = a.id
        }
    }

    /**
     * Format check only: a blank value passes because emptiness is reported by
     * verifyTaxRegistrationNum, and otherwise every character must be a digit, so 12345 passes and
     * 12-45 fails.
     */
    private fun validateTaxRegNum(num: String): Boolean
    {
        return if(num.isNotBlank())
            TextUtils.isDigitsOnly(num)
        else
            true
    }

    /**
     * Same digits-only rule as validateTaxRegNum, applied to the trimmed trade license number.
     */
    private fun validationTradeLicenseNum(num: String): Boolean
    {
        return if(num.isNotBlank())
            TextUtils.isDigitsOnly(num)
        else
            true
    }

    fun addEmail(email: Email)
    {
        form.emails.add(email)
        _emailsList.value = form.emails
        Log.d(TAG, "The Email $email is added")
    }

    fun removeEmail(email: Email)
    {
        form.emails.remove(email)
        _emailsList.value = form.emails
        Log.d(TAG, "The Email $email is removed")
    }

    fun addPhone(phone: Phone)
    {
        form.phones.add(phone)
        _phonesList.value = form.phones
        Log.d(TAG, "The Phone $phone is added")
    }

    fun removePhone(phone: Phone)
    {
        form.phones.remove(phone)
        _phonesList.value = form.phones
        Log.d(TAG, "The Phone $phone is removed")
    }

    fun addAddress(address: Address)
    {
        form.addresses.add(address)
        _addressesList.value = form.addresses
        Log.d(TAG, "The Address $address is added")
    }

    fun removeAddress(address: Address)
    {
        form.addresses.remove(address)
        _addressesList.value = form.addresses
        Log.d(TAG, "The Address $address is removed")
    }

    /**
     * Toggle for the delivery flag. Example: with delivery recorded on id 2, clicking id 2 sets
     * its flag false and resets the record to -1, while clicking id 3 records 3 and clears id 2 in
     * the loop below.
     */
    private fun AddressIsDeliverClicked(address: Address)
    {
        Log.d(TAG, "LastChecked: $lastDeliveredCheckedId\nID: ${address.id}\n Value: ${address.isDelivery}")
        if(lastDeliveredCheckedId == address.id)
        {
            address.isDelivery = false
            lastDeliveredCheckedId = -1
        }
        else
        {
            lastDeliveredCheckedId = address.id
        }

        // The condition skips the clicked address, so the assignment always writes false to the
        // others; this loop never sets any flag to true.
        for(a in form.addresses)
        {
            if(a.id != address.id)
                a.isDelivery = a.id == address.id
        }
        _addressesList.value = form.addresses
    }

    /**
     * Same toggle as AddressIsDeliverClicked, applied to the billing flag and
     * lastBillingCheckedId.
     */
    private fun AddressIsBillingClicked(address: Address)
    {
        Log.d(TAG, "LastChecked: $lastBillingCheckedId\nID: ${address.id}\n Value: ${address.isBilling}")
        if(lastBillingCheckedId == address.id)
        {
            address.isBilling = false
            lastBillingCheckedId = -1
        }
        else
        {
            lastBillingCheckedId = address.id
        }

        for(a in form.addresses)
        {
            if(a.id != address.id)
                a.isBilling = a.id == address.id
        }

        _addressesList.value = form.addresses
    }

    /**
     * Makes the clicked phone the only default. Example: with ids 0, 1 and 2 and id 1 clicked, the
     * flags become false, true and false.
     */
    private fun phoneDefaultClicked(phone: Phone)
    {
        for (p in form.phones)
            p.isDefaultOption = p.id == phone.id

        _phonesList.value = form.phones
    }

    /**
     * Same single-default rule as phoneDefaultClicked, applied to the email list.
     */
    private fun emailDefaultClicked(email: Email)
    {
        for (e in form.emails)
            e.isDefaultOption = e.id == email.id

        _emailsList.value = form.emails
    }

    /**
     * Only the id-0 item adds an entry, and any other id removes that item. The new id is one
     * above the highest id in the list, so it stays unique after removals.
     */
    override fun onClickAddressButton(item: Address) {
        if(item.id == 0)
            addAddress(Address(form.addresses.fold(0) { m, a -> maxOf(m, a.id + 1) }, "", false, false))
        else
            removeAddress(item)
    }

    override fun onAddressIsBilling(item: Address) {
        AddressIsBillingClicked(item)
    }

    override fun onAddressIsDeliver(item: Address) {
        AddressIsDeliverClicked(item)
    }

    /**
     * Whenever the button on the last item is clicked knowing that it could be
     * (PlusButton) or (MinusButton) according to its id
     * if it is (PlusButton) then an other Item of the same type will be added to the List
     * otherwise it is removed.
     *
     * @param item Item for which a button is clicked
     *
     */
    override fun onPhoneButtonClick(item: Phone) {
        if (item.id == 0)
            // Example: ids 0, 1 and 3 fold to 4, so the new phone gets id 4 even though 2 is free.
            addPhone(Phone(form.phones.fold(0) { m, p -> maxOf(m, p.id + 1) }, "", false, false))
        else
            removePhone(item)
    }

    /**
     * When a (Default) RadioButton is selected or not
     *
     * @param item Item for which RadioButton is clicked
     *
     */
    override fun onPhoneDefaultClicked(item: Phone) {
        phoneDefaultClicked(item)
    }

    /**
     * Whenever the button on the last item is clicked knowing that it could be
     * (PlusButton) or (MinusButton) according to its id
     * if it is (PlusButton) then an other Item of the same type will be added to the List
     * otherwise it is removed.
     *
     * @param item Item for which a button is clicked
     *
     */
    override fun onEmailRemoveClicked(item: Email) {
        if (item.id == 0)
            // Same id rule as for phones: emails with ids 0 and 1 produce a new entry with id 2.
            addEmail(Email(form.emails.fold(0) { m, e -> maxOf(m, e.id + 1) }, "", false))
        else
            removeEmail(item)
    }

    /**
     * When a (Default) RadioButton is selected or not
     *
     * @param item Item for which RadioButton is clicked
     *
     */
    override fun onEmailDefaultClicjed(item: Email) {
        emailDefaultClicked(item)
    }

    /**
     * The screen's form carries the typed fields, while the entry lists live in this view model,
     * so the lists are copied into it before checking.
     */
    fun onNext(item: CompanyForm)
    {
        item.emails = this.form.emails
        item.phones = this.form.phones
        item.addresses = this.form.addresses

        Log.d(TAG, "Before Checking Required: $item")
        // Both results are stored in vals before they are combined, so both checks always run and
        // every failing field is reported, not just the first.
        val verifyEmployeeRequired = checkRequired(item)
        Log.d(TAG, "Before Checking Validation: $item")
        val validateEmployee = checkValidation(item)
        Log.d(TAG, "Before OnValid: $item")

        if(verifyEmployeeRequired && validateEmployee)
        {
            onValidInput(item)
        }
    }

    /**
     * This runs only after both checks pass. Blank entries are dropped from the given form's
     * lists, and a lone remaining email or phone becomes the default while a lone address becomes
     * billing. The handle steps then renumber this view model's lists, and the converter writes
     * this.form into the saved company record. The !! relies on getCurrentCompanyData having
     * created that record during init.
     */
    private fun onValidInput(form: CompanyForm)
    {
        Log.d(TAG, "Before Filtering: $form")
        form.emails = form.emails.filterNot { it.email.isBlank() }.toMutableList()
        form.phones = form.phones.filterNot { it.number.isBlank() }.toMutableList()
        form.addresses = form.addresses.filterNot { it.address.isBlank() }.toMutableList()
        Log.d(TAG, "After Filtering: $form")

        if (form.emails.size == 1)
            form.emails[0].isDefaultOption = true
        if (form.phones.size == 1)
            form.phones[0].isDefaultOption = true
        if (form.addresses.size == 1)
            form.addresses[0].isBilling = true

        // Renumbering gives ids 0 to n-1 in list order, so the first entry of each list again has
        // id 0, the id the button handlers read as the add button.
        handleEmails()
        handlePhones()
        handleAddresses()

        Log.d(TAG, "Form is ${this.form}")
        BAModelFormConverter.getCompanyForm(UserBeforeAuth.inst.companyBA!!, this.form)
        Log.d(TAG, "Fill Company For is Success: ${UserBeforeAuth.inst.companyBA}")
        actionsEvent.value = Event(FillLandlordCompActions.NEXT)
    }

    /**
     * These three methods only emit an action event and leave the form unchanged.
     */
    fun onPrevious()
    {
        actionsEvent.value = Event(FillLandlordCompActions.PREVIOUS)
    }

    fun attachFile()
    {
        actionsEvent.value = Event(FillLandlordCompActions.ATTACH_FILE)
    }

    fun pickDate()
    {
        actionsEvent.value = Event(FillLandlordCompActions.PICK_DATE)
    }

    /**
     * Only the tax registration response is set at once, and the rest are posted to the main
     * looper with a 1 ms delay, so they arrive after onNext returns. Example: with an empty
     * company name, an empty tax number and a bad website, observers get
     * EMPTY_TAX_REGISTERATION_NUM, then INVALID_WEB_URL from checkValidation, and only then
     * EMPTY_COMPANY_NAME.
     */
    private fun checkRequired(form: CompanyForm): Boolean
    {
        val isCompanyNameValid = verifYComapnyName(form.companyName)
        val isTaxRegistrationNumValid = verifyTaxRegistrationNum(form.taxRegistrationNumber)
        val isTradeLicenseNumValid = verifyTradeLicenseNum(form.tradeLicenseNumber)
        val isTradeLicenseExpiryValid = verifyTradeLicenseExpiryDate(form.tradeLicenseExpiryDate)
        val isTradeLicenseFileValid = verifyTradeLicenseFile(form.tradeLicenseFileList)
        val valid = (
                isCompanyNameValid
                        && isTaxRegistrationNumValid
                        && isTradeLicenseNumValid
                        && isTradeLicenseExpiryValid
                        && isTradeLicenseFileValid
                )
        if (!isTaxRegistrationNumValid)
            responses.value = Event(FillLandlordCompResponse.EMPTY_TAX_REGISTERATION_NUM)
        // The posted block runs on the main thread, where the LiveData value setter must be
        // called, and it reads the captured val computed in this call.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isCompanyNameValid)
                responses.value = Event(FillLandlordCompResponse.EMPTY_COMPANY_NAME)
        }, 1)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isTradeLicenseNumValid)
                responses.value = Event(FillLandlordCompResponse.EMPTY_TRADE_LICENSE_NUM)
        }, 1)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isTradeLicenseExpiryValid)
                responses.value = Event(FillLandlordCompResponse.EMPTY_TRADE_LICENSE_EXPIRY_DATE)
        }, 1)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isTradeLicenseFileValid)
                responses.value = Event(FillLandlordCompResponse.EMPTY_TRADE_LICENSE)
        }, 1)

        return valid
    }

    private fun verifYComapnyName(name: String): Boolean
    {
        return name.isNotBlank()
    }

    /**
     * Returns true as soon as one attached document is present and not marked removed. An empty
     * list, or one where every document is removed, fails the required check.
     */
    fun verifyTradeLicenseFile(tradeLicensePath: ArrayList<UserBeforeAuth.DocBA>): Boolean
    {
        for (file in tradeLicensePath)
            if(file != null && !file.removed)
                return true
        return false
    }

    /**
     * Only emptiness is checked here; the date text is not parsed.
     */
    private fun verifyTradeLicenseExpiryDate(date: String): Boolean
    {
        return date.isNotBlank()
    }

    private fun verifyTradeLicenseNum(num: String): Boolean
    {
        return num.isNotBlank()
    }

    private fun verifyTaxRegistrationNum(num: String): Boolean
    {
        return num.isNotBlank()
    }

    /**
     * Blank optional values pass every format check, because emptiness is handled by
     * checkRequired. The email and phone lists are read from this.form, which onNext has just made
     * the same lists as the item's.
     */
    private fun checkValidation(form: CompanyForm): Boolean
    {
        val isWebUrlValid =  validateWebURL(form.website.trim())
        val isTaxRegNumValid = validateTaxRegNum(form.taxRegistrationNumber.trim())
        val isTradeLicenseNumValid = validationTradeLicenseNum(form.tradeLicenseNumber.trim())
        val isEmailsValid = validateEmails(this.form.emails)
        val isPhonesValid =  validatePhones(this.form.phones)

        val valid = (
                isWebUrlValid
                        && isTaxRegNumValid
                        && isTradeLicenseNumValid
                        && isEmailsValid
                        && isPhonesValid
                )
        if (!isWebUrlValid)
            responses.value = Event(FillLandlordCompResponse.INVALID_WEB_URL)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isTaxRegNumValid)
                responses.value = Event(FillLandlordCompResponse.INVALID_TAX_REGISTERATION_NUM)
        }, 1)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isTradeLicenseNumValid)
                responses.value = Event(FillLandlordCompResponse.INVALID_TRADE_LICENSE_NUM)
        }, 1)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isEmailsValid)
                responses.value = Event(FillLandlordCompResponse.INVALID_EMAIL)
        }, 1)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isPhonesValid)
                responses.value = Event(FillLandlordCompResponse.INVALID_PHONE_NUM)
        }, 1)

        return valid
    }

    /**
     * Matches the trimmed website against the platform WEB_URL pattern, and a blank website is
     * allowed.
     */
    private fun validateWebURL(web: String): Boolean
    {
        return if(web.isNotBlank())
            Patterns.WEB_URL.matcher(web).matches()
        else
            true
    }

    /**
     * Blank numbers are skipped, so an empty seed entry never fails. The first non-blank number
     * that does not match Patterns.PHONE fails the whole list.
     */
    private fun validatePhones(phones: List<Phone>): Boolean
    {
        for (phone in phones)
        {
            if (phone.number.isNotBlank())
                if (!Patterns.PHONE.matcher(phone.number.trim()).matches())
                    return false
        }
        return true
    }

    /**
     * Same skip-blank, fail-on-first rule as validatePhones, applied with the EMAIL_ADDRESS
     * pattern.
     */
    private fun validateEmails(emails: List<Email>): Boolean
    {
        for (email in emails)
        {
            if (email.email.isNotBlank())
                if (!Patterns.EMAIL_ADDRESS.matcher(email.email.trim()).matches())
                    return false
        }
        return true
    }

    /**
     * Replaces the three lists with those of the given form, sharing them rather than copying, and
     * publishes each one again; null leaves everything unchanged.
     */
    fun updateLists(form: CompanyForm?) {
        if (form != null)
        {
            this.form.emails = form.emails
            this.form.phones = form.phones
            this.form.addresses = form.addresses
            _emailsList.value = form.emails
            _phonesList.value = form.phones
            _addressesList.value = form.addresses
        }
    }

    /**
     * Example: emails with ids 4, 0 and 7 and no default become ids 0, 1 and 2, and the first one
     * is made default. An empty list is left as it is.
     */
    private fun handleEmails()
    {
        var c = 0
        var containsDefault = false
        for (a in form.emails) {
            if (a.isDefaultOption)
                containsDefault = true
            a.id = c++
        }
        if (!containsDefault && form.emails.size > 0) {
            form.emails[0].isDefaultOption = true
        }
        _emailsList.value = form.emails
    }

    private fun handlePhones()
    {
        var c = 0
        var containsDefault = false
        for (a in form.phones) {
            if (a.isDefaultOption)
                containsDefault = true
            a.id = c++
        }
        if (!containsDefault && form.phones.size > 0) {
            form.phones[0].isDefaultOption = true
        }
        _phonesList.value = form.phones
    }

    /**
     * Addresses are only renumbered here, and no billing or delivery flag is set.
     */
    private fun handleAddresses()
    {
        var c = 0
        for (a in form.addresses) {
            a.id = c++
        }
        _addressesList.value = form.addresses
    }

    /**
     * Creates an empty company record when none exists, and onValidInput later dereferences it
     * with !!. The form is filled from the record only when its updated flag is true; otherwise a
     * blank CompanyForm is returned.
     */
    fun getCurrentCompanyData(): CompanyForm
    {
        if (UserBeforeAuth.inst.companyBA == null)
            UserBeforeAuth.inst.companyBA = UserBeforeAuth.CompanyBA()

        val ba = UserBeforeAuth.inst.companyBA
        val form = CompanyForm()
        if (ba?.updated == true)
        {
            BAModelFormConverter.getCompanyForm(form, ba)
        }
        return form
    }
}
