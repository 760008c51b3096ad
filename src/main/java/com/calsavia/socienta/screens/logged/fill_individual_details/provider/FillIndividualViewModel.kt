/*
 * Holds the individual-details form being edited and publishes its email, phone and address lists
 * through LiveData for the screen. It serves as the listener for the three row adapters: a click
 * on the row with id 0 adds a blank entry with a fresh id, and a click on any other row removes
 * that row. Default, billing and delivery clicks rewrite the flags across the list and then
 * republish it. On creation the form is loaded from the stored individual data when that data is
 * flagged updated, and each empty list gets one blank starter row. onNext checks required fields
 * and email/phone patterns, posts a response for each missing field, and on success tidies the
 * lists, passes the form to BAModelFormConverter and emits NEXT.
 */
package com.calsavia.socienta.screens.logged.fill_individual_details.provider

import android.os.Handler
import android.os.Looper
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Gender
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.presentation.auth.fill_individual_info.FillIndividualActions
import com.calsavia.socienta.presentation.auth.fill_individual_info.provider.FillIndividualResponse
import com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm
import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressItemListener
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter
import com.calsavia.socienta.utils.converters.BAModelFormConverter
import javax.inject.Inject

class FillIndividualViewModel @Inject constructor(

) : ViewModel(),
    AddressItemListener,
    PhonesAdapter.PhoneItemListener,
    EmailsAdapter.EmailItemListener {
    private val TAG = "Fill Individual View Model"
    val actions = MutableLiveData<Event<FillIndividualActions>>()
    val responses = MutableLiveData<Event<FillIndividualResponse>>()
    /**
     * Each LiveData is set to the same mutable list held in form, so in-place flag changes become
     * visible once the value is set again.
     */
    val _emailsList = MutableLiveData<List<Email>>()
    val _phonesList = MutableLiveData<List<Phone>>()
    val _addressesList = MutableLiveData<List<Address>>()
    /**
     * Id of the address currently flagged for delivery, or billing in the next field, with -1
     * meaning none; a second click on that same id clears the flag.
     */
    private var lastDeliveredCheckedId = -1
    private var lastBillingCheckedId = -1

    var form: IndividualForm
        private set

    init {
        form = getCurrentIndividualData()
        // Each empty list gets one blank row with id 0, so the screen always has a first row whose
        // button adds entries.
        if (this.form.emails.size == 0) addEmail(Email(0,"",true))
        if (this.form.phones.size == 0 ) addPhone(Phone(0, "" , true , false ))
        if (this.form.addresses.size == 0) addAddress(Address(0 , "" , false ,true))

        // If several addresses carry the same flag, the last one in list order is remembered.
        form.addresses.forEach {

            // handle lastDeliveredCheckedId
            if (it.isDelivery) lastDeliveredCheckedId = it.id

            // handle lastBillingCheckedId
            if (it.isBilling) lastBillingCheckedId = it.id

        }
    }

    // Individual Email Functions
    fun addEmail(email : Email){
        form.emails.add(email)
        _emailsList.value = form.emails
    }
    fun removeEmail(email : Email){
        form.emails.remove(email)
        _emailsList.value = form.emails
    }

    override fun onEmailRemoveClicked(item: Email) {
        // id 0 is the first row, so its button adds an entry. The new id is one above the highest
        // id in the list, so it stays unique after removals.
        if (item.id == 0) addEmail(Email(form.emails.fold(0) { m, e -> maxOf(m, e.id + 1) }, "", false)) else removeEmail(item)
    }

    override fun onEmailDefaultClicjed(item: Email) {
        emailDefaultClicked(item)
    }

    private fun emailDefaultClicked(email: Email) {
        // Only the entry whose id matches stays default; for example, with ids 0, 1 and 2,
        // clicking 1 clears 0 and 2.
        form.emails.forEach {
            it.isDefaultOption = it.id == email.id
        }
        _emailsList.value = form.emails
    }
    // Individual Phones Functions
    fun addPhone(phone : Phone){
        form.phones.add(phone)
        _phonesList.value = form.phones
    }
    fun removePhone(phone : Phone){
        form.phones.remove(phone)
        _phonesList.value = form.phones
    }

    override fun onPhoneButtonClick(item: Phone) {
        // The new id is one above the current highest, so ids 0, 1 and 4 give 5.
        if (item.id == 0) addPhone(Phone(form.phones.fold(0) { m, p -> maxOf(m, p.id + 1) },"", false,false)) else removePhone(item)
    }

    override fun onPhoneDefaultClicked(item: Phone) {
        phoneDefaultClicked(item)
    }
    private fun phoneDefaultClicked(phone: Phone) {
        form.phones.forEach {
            it.isDefaultOption = it.id == phone.id
        }
        _phonesList.value = form.phones
    }


    // Individual Addresses Functions
    fun addAddress(address : Address){
        form.addresses.add(address)
        _addressesList.value = form.addresses
    }
    fun removeAddress(address : Address){
        form.addresses.remove(address)
        _addressesList.value = form.addresses
    }


    override fun onClickAddressButton(item: Address) {
        if (item.id == 0) addAddress(Address(form.addresses.fold(0) { m, a -> maxOf(m, a.id + 1) },"",isBilling = false, isDelivery = false)) else removeAddress(item)
    }

    override fun onAddressIsBilling(item: Address) {
        AddressIsBillingClicked(item)
    }

    override fun onAddressIsDeliver(item: Address) {
        AddressIsDeliverClicked(item)
    }
    // clicking the checked address again unchecks it; other addresses are unchecked
    private fun AddressIsDeliverClicked(address: Address) {
        // The clicked address's own flag is cleared only on a repeat click; the other branch
        // leaves it as it is.
        if (lastDeliveredCheckedId == address.id){
            address.isDelivery = false
            lastDeliveredCheckedId = -1
        }else{
            lastDeliveredCheckedId = address.id
        }
        // For every other address the comparison is false, so their delivery flag is cleared.
        form.addresses.forEach { if (it.id != address.id) it.isDelivery = it.id == address.id }
        _addressesList.value = form.addresses
    }
    private fun AddressIsBillingClicked(address: Address) {
        if (lastBillingCheckedId == address.id){
            address.isBilling = false
            lastBillingCheckedId = -1
        }else{
            lastBillingCheckedId = address.id
        }
        form.addresses.forEach { if (it.id != address.id) it.isBilling = it.id == address.id }
        _addressesList.value = form.addresses
    }

    fun onDatePicker() {
        actions.value = Event(FillIndividualActions.PICK_DATE)
    }
    fun onGenderPicker() {
        actions.value = Event(FillIndividualActions.PICK_GENDER)
    }
    fun onPreviouse() {
        actions.value = Event(FillIndividualActions.PREVIOUS)
    }
    /**
     * The screen's form takes this view model's lists by reference, so both checks below see the
     * same lists.
     */
    fun onNext(item : IndividualForm) {
        item.emails = form.emails
        item.phones = form.phones
        item.addresses = form.addresses
        // Both checks always run, so checkRequired reports every missing field even when another
        // one already failed.
        val requiredTest = checkRequired(item)
        val validationTest = checkValidation(item)
        if (
                    requiredTest && validationTest
        ){
            verified(item)
        }
    }


    private fun checkRequired(form : IndividualForm): Boolean {
        val firstName = verifyFirstName(form.firstName.trim())
        val birthdate = verifyBoD(form.dob.trim())
        val gender = verifyGender(form.gender.trim())
        val allRequired =  firstName && birthdate && gender
        // NO_GENDER is set at once; the other two messages are posted to the main looper with a 1
        // ms delay, so they arrive after it and after this method has returned its result.
        if (!gender) responses.value = Event(FillIndividualResponse.NO_GENDER)
        Handler(Looper.getMainLooper()).postDelayed( {
            if (!birthdate) responses.value = Event(FillIndividualResponse.EMPTY_BIRTH_DATE)
        } , 1 )
        Handler(Looper.getMainLooper()).postDelayed( {
            if (!firstName) responses.value = Event(FillIndividualResponse.EMPTY_FIRST_NAME)
        } , 1 )
        return allRequired
    }

    private fun verifyGender(s: String): Boolean {
        // Accepts only a non-blank string that Gender.isGender recognises.
        return !s.isBlank() && Gender.isGender(s)
    }

    private fun verifyBoD(s: String): Boolean {
        return !s.isBlank()
    }

    private fun verifyFirstName(s: String): Boolean {
        return !s.isBlank()
    }

    private fun checkValidation(form : IndividualForm): Boolean {
        // Reads this.form's lists, which onNext has just made the argument's lists too.
        val emails = validateEmails(this.form.emails)
        val phones = validatePhones(this.form.phones)
        return emails && phones
    }

    private fun validatePhones(list: MutableList<Phone>): Boolean {
        list.forEach {
            // Blank numbers are skipped; the first non-blank number that fails Patterns.PHONE
            // makes the whole check false.
            if (it.number.isNotBlank()){
                if (!Patterns.PHONE.matcher(it.number.trim()).matches()) return false
            }
        }
        return true
    }

    private fun validateEmails(list: MutableList<Email>): Boolean {
        list.forEach {
            // Blank addresses are skipped; the first non-blank one that fails
            // Patterns.EMAIL_ADDRESS makes the whole check false.
            if (it.email.isNotBlank()){
                if (!Patterns.EMAIL_ADDRESS.matcher(it.email.trim()).matches()) return false
            }
        }
        return true
    }
    private fun verified(form: IndividualForm) {
        // drop blank entries
        with(form){
            // Builds filtered copies and assigns them to the argument, which from here on no
            // longer shares its lists with this.form.
            emails = emails.filter { it.email.isNotBlank() }.toMutableList()
            phones = phones.filter { it.number.isNotBlank() }.toMutableList()
            addresses = addresses.filter { it.address.isNotBlank() }.toMutableList()
    }
    // handle if there's only one value of address/phones/emails
    when {
        // A lone email becomes the default.
        form.emails.size == 1 -> form.emails[0].isDefaultOption = true
    }
    when {
        form.phones.size == 1 -> form.phones[0].isDefaultOption = true
    }
    when {
        // A lone address is flagged for billing.
        form.addresses.size == 1 -> form.addresses[0].isBilling = true
    }
    // These renumber this.form's lists to ids 0 through n-1 and republish them before the
    // converter runs.
    handleEmails()
    handlePhones()
    handleAddresses()
    BAModelFormConverter.getIndividualForm(UserBeforeAuth.inst.individualBA, this.form)
    actions.value = Event(FillIndividualActions.NEXT)
}


    /**
     * A null form is ignored; otherwise this.form takes the given lists by reference and all three
     * LiveData values are republished.
     */
    fun updateLists(
        form : IndividualForm?
    ){
        form?.let {
            this.form.emails = form.emails
            this.form.phones = form.phones
            this.form.addresses = form.addresses

            _emailsList.value = form.emails
            _phonesList.value = form.phones
            _addressesList.value = form.addresses

        }

    }
    private fun handleEmails(){
        var foundCheckedItem = false
        // Ids become list positions, so after id 1 is removed from 0, 1, 2 the remaining ids are 0
        // and 1.
        for ((i ,item ) in form.emails.withIndex()){
            if (item.isDefaultOption) foundCheckedItem = true
            item.id = i
        }
        // default to the first item
        if (!foundCheckedItem && form.emails.size > 0) form.emails[0].isDefaultOption = true

        _emailsList.value = form.emails
    }
    private fun handlePhones(){
        var foundCheckedItem = false
        for ((i , item) in form.phones.withIndex()){
            if (item.isDefaultOption) foundCheckedItem = true
            item.id = i
        }
        // default to the first item
        if (!foundCheckedItem && form.phones.size > 0) form.phones[0].isDefaultOption = true

        _phonesList.value = form.phones
    }
    private fun handleAddresses(){
        // Addresses are only renumbered; no billing or delivery flag is chosen here.
        for ((i , item ) in form.addresses.withIndex()){
            item.id = i
        }
        _addressesList.value = form.addresses

    }

    /**
     * Returns an empty IndividualForm unless the stored individual data is flagged updated, in
     * which case the converter fills the form from that data.
     */
    fun getCurrentIndividualData(): IndividualForm {
        val individualBA = UserBeforeAuth.inst.individualBA
        val form = IndividualForm()
        if (UserBeforeAuth.inst.individualBA.updated)
            BAModelFormConverter.getIndividualForm( form, individualBA)
        return form
    }



}
