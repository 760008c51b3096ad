/*
 * Holds the state of the basic-information profile form and the network actions on that screen. At
 * construction it copies the current contact into a profile model. loadFieldComponents publishes a
 * fixed one-page form description in responseObj. populateFieldsFromResponse turns such a
 * description plus a profile model into three maps keyed by field key: values, errors and
 * settings. The edit, delete and FCM-unregister calls each post a Loading event and then a result
 * event into their own LiveData.
 */
package com.calsavia.socienta.presentation.home.profile.basic_information

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSectionSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSettings
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.ContactProfileModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.presentation.home.dynamic_request.FieldType
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope, so every launch below runs in the injected
 * coroutineContext. The LiveData value setters inside those coroutines need that context to
 * dispatch on the main thread.
 */
class ProfileBasicInformationViewModel @Inject constructor (val dataRepository: DataRepository, override val coroutineContext:
CoroutineContext) : ViewModel(),CoroutineScope {

    // Page settings describing the form fields
    val responseObj = MutableStateFlow<RequestSettingsResponse?>(null)

    // State object for the profile model, initialized with default values
    private val _profileModel = MutableStateFlow(ContactProfileModel())
    /**
     * setContactModel changes properties of the model held here without assigning a new one, so
     * collectors are not re-notified by it and see the data only when they read the value.
     */
    val profileModel: StateFlow<ContactProfileModel> = _profileModel

    // State object for field values, initialized with an empty set of field models
    private val _fieldValues = MutableStateFlow<Map<String, FieldModel>>(emptyMap())
    /**
     * Each FieldModel carries its own Compose state, so a field's value can change without a new
     * map being emitted.
     */
    val fieldValues: StateFlow<Map<String, FieldModel>> = _fieldValues

    // State object for field settings, initialized with an emtpy map
    private val _fieldSettings = MutableStateFlow<Map<String, PageSectionFieldSettings>>(emptyMap())
    val fieldSettings: StateFlow<Map<String, PageSectionFieldSettings>> = _fieldSettings

    // State object for field errors, initialized with empty values
    private val _fieldErrors = MutableStateFlow<Map<String, MutableState<String?>>>(emptyMap())
    /**
     * Each field key has its own Compose MutableState holding an error message, or null when there
     * is none.
     */
    val fieldErrors: StateFlow<Map<String, MutableState<String?>>> = _fieldErrors

    // Function to update field value and clear errors
    fun updateFieldValueAndClearErrors(fieldKey: String, selectedOption: PageSectionFieldOption) {
        // The copied map holds the same FieldModel objects, and only the option inside that
        // field's state changes. An unknown key changes nothing.
        _fieldValues.value = _fieldValues.value.toMutableMap().apply {
            this[fieldKey]?.value?.value = selectedOption
        }
        _fieldErrors.value = _fieldErrors.value.toMutableMap().apply {
            // Resets the error state for that key to null. An unknown key is a no-op.
            this[fieldKey]?.value = null  // Clear any errors for this field
        }
    }

    // Function to update field errors
    fun updateFieldErrors(newMap: Map<String, MutableState<String?>>) {
        // Replaces the whole error map, so keys missing from newMap lose their error state.
        _fieldErrors.value = newMap

    }

    init {
        // This runs after the property initializers declared above it, so _profileModel already
        // exists here. The LiveData fields declared below it are not yet set at this point.
        setContactModel()
    }

    /**
     * Each result is wrapped in Event, and each action first posts Loading and then the outcome.
     */
    val updateResponse= MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    val deleteMyAccountResponse= MutableLiveData<Event<Resource<Any>>>()
    val responseSignOut = MutableLiveData<Event<Resource<PostFCMResponse>>>()
    // Function to populate fields from the fetched data


    fun populateFieldsFromResponse(response: RequestSettingsResponse?, profileModel: ContactProfileModel) {
        // A null response leaves all three maps untouched.
        response?.let {
            // The current maps are copied and only missing keys are added. On a second call, for
            // example with "first_name" already present, the existing FieldModel and the value
            // typed into it are kept.
            val newFieldValues = _fieldValues.value.toMutableMap()
            val newFieldErrors = _fieldErrors.value.toMutableMap()
            val newFieldSettings = _fieldSettings.value.toMutableMap()

            // Only the fields of the first section of the first page are used
            it.pages?.firstOrNull()?.sections?.firstOrNull()?.fields?.forEach { fieldSetting ->
                fieldSetting.fieldKey?.let { key ->
                    // Only update if the key is not already present
                    if (!newFieldValues.containsKey(key)) {
                        // The field's state starts from the matching profile value. It is null
                        // when no email or phone is marked default, and keys not handled here
                        // start as "". The fourth argument is false only for "default_email".
                        newFieldValues[key] = FieldModel(
                            key,
                            mutableStateOf(
                                when (key) {
                                    "first_name" -> profileModel.name
                                    "last_name" -> profileModel.surname
                                    "arabic_name" -> profileModel.arabicName
                                    "default_email" -> profileModel.emails.firstOrNull { it.isDefault }?.email
                                    "mobile_number" -> profileModel.phones.firstOrNull { it.isDefault == true }?.number
                                    "gender" -> if (!profileModel.gender.isBlank()) {
                                        // setContactModel gives "Male" or "Female"; the option
                                        // carries the radio's value, "m" or "f".
                                        PageSectionFieldOption(
                                            profileModel.gender,
                                            profileModel.gender.take(1).lowercase()
                                        )
                                    } else null
                                    "birth_of_date" -> profileModel.dateOfBirth
                                    "middle_name" -> profileModel.middleName
                                    else -> ""
                                }
                            ),
                            fieldSetting.required,
                            key != "default_email",
                            "",
                            ""
                        )
                    }

                    // Add error field if missing
                    if (!newFieldErrors.containsKey(key)) {
                        // A new error holder starts as null.
                        newFieldErrors[key] = mutableStateOf(null)
                    }

                    // Add field settings if missing
                    if (!newFieldSettings.containsKey(key)) {
                        // The first settings object seen for a key is kept, and later ones with
                        // the same key are ignored.
                        newFieldSettings[key] = fieldSetting
                    }
                }
            }

            // The three maps are published only after the loop, so collectors see a complete set
            // rather than half-filled maps.
            _fieldValues.value = newFieldValues
            _fieldErrors.value = newFieldErrors
            _fieldSettings.value = newFieldSettings
        }
    }

    /**
     * Builds the form description locally instead of fetching it. The labels come from string
     * resources, so this needs a Context.
     */
    fun loadFieldComponents(context: Context) {
        val fields = ArrayList<PageSectionFieldSettings>()

        fields.add(
            PageSectionFieldSettings(
                FieldType.single_line_text.fieldType,
                "first_name",
                context.getString(R.string.first_name),
                visible = true
            )
        )
        fields.add(
            PageSectionFieldSettings(
                FieldType.single_line_text.fieldType,
                "last_name",
                context.getString(R.string.last_name),
                visible = true
            )
        )
        // arabic_name is declared but marked invisible, as is birth_of_date further down.
        fields.add(
            PageSectionFieldSettings(
                FieldType.single_line_text.fieldType,
                "arabic_name",
                context.getString(R.string.arabic_name),
                visible = false
            )
        )
        fields.add(
            PageSectionFieldSettings(
                FieldType.email.fieldType,
                "default_email",
                context.getString(R.string.default_email),
                visible = true
            )
        )
        fields.add(
            PageSectionFieldSettings(
                FieldType.mobile_number.fieldType,
                "mobile_number",
                context.getString(R.string.mobile_number),
                visible = true
            )
        )
        // The option values "m" and "f" here match what populateFieldsFromResponse builds from
        // "Male" and "Female". That is how the stored gender lines up with a radio option.
        fields.add(
            PageSectionFieldSettings(
                FieldType.radio_tab.fieldType,
                "gender",
                context.getString(R.string.gender),
                visible = true,
                values = arrayListOf(
                    PageSectionFieldOption("Male", "m"),
                    PageSectionFieldOption(
                        "Female",
                        "f"
                    )
                )
            )
        )
        fields.add(
            PageSectionFieldSettings(
                FieldType.date.fieldType,
                "birth_of_date",
                context.getString(R.string.birthdate),
                visible = false
            )
        )
        // Wraps the seven fields in one section inside one page, which is the first-page,
        // first-section path that populateFieldsFromResponse reads.
        val sectionsList = ArrayList<PageSectionSettings>()
        sectionsList.add(PageSectionSettings("section-1", fields))
        val pagesList = ArrayList<PageSettings>()
        pagesList.add(PageSettings("page-1", sections = sectionsList))
        val responseListPosition = RequestSettingsResponse(pages = pagesList)
        // Overwrites any earlier description held in responseObj.
        responseObj.value = responseListPosition
    }

    /**
     * Fills the existing profile model from the contact held by ContactManager. A missing contact
     * or missing field becomes "".
     */
    fun setContactModel() {

        val currentContact = ContactManager.getCurrentContact()
        _profileModel.value.name = currentContact?.contactResponse?.name ?: ""
        _profileModel.value.arabicName = currentContact?.contactResponse?.arabicName ?: ""
        _profileModel.value.middleName = currentContact?.contactResponse?.middleName ?: ""
        _profileModel.value.surname = currentContact?.contactResponse?.surname ?: ""
        _profileModel.value.dateOfBirth = currentContact?.contactResponse?.birthDate ?: ""
        _profileModel.value.nationality = currentContact?.contactResponse?.nationality ?: ""
        // Only the codes "M" and "F" map to a gender. Any other value, including null or lowercase
        // codes, gives "".
        _profileModel.value.gender =
            when (currentContact?.contactResponse?.gender) {
                "M" -> "Male"
                "F" -> "Female"
                else -> ""
            }
        // When the contact has no profile image URL, the URL of its first "profileImage" document
        // is written back into the contact response itself, not only into the model.
        if (currentContact?.contactResponse?.profileImage.isNullOrEmpty() && currentContact != null) currentContact.contactResponse?.profileImage =
            ContactManager.getCurrentContact()?.contactDocs?.get("profileImage")?.firstOrNull()?.url
        _profileModel.value.imageUrl = currentContact?.contactResponse?.profileImage ?: ""
        _profileModel.value.taxRegistration =
            currentContact?.contactResponse?.taxRegistrationNumber ?: ""
        _profileModel.value.tradeLicenseNumber = currentContact?.contactResponse?.tradeLicenseId ?: ""
        // These calls append to the model's lists, so calling setContactModel again adds the same
        // emails, phones and addresses a second time.
        _profileModel.value.emails.addAll(currentContact?.contactResponse?.emails ?: ArrayList())
        _profileModel.value.phones.addAll(currentContact?.contactResponse?.phones ?: ArrayList())
        _profileModel.value.addresses.addAll(currentContact?.contactResponse?.addresses ?: ArrayList())
    }


    fun updateProfile(model: ContactProfileModel) {
        launch {
            val currentContact = ContactManager.getCurrentContact()
            // With no current contact, the edit request is sent with an empty id.
            val editContactId: String =
                currentContact?.contactResponse?.id ?: ""
            // Loading is posted before the request so the screen can show progress.
            updateResponse.value = Event(Resource.Loading())
            val response = dataRepository.editContact(
                editContactId,
                model.generateContactRequest()
            )
            when (response) {
                is Resource.DataError -> updateResponse.value = Event(response)
                is Resource.Exception -> updateResponse.value = Event(response)
                is Resource.Loading -> updateResponse.value = Event(response)
                is Resource.Success -> {
                    // The contact cached in ContactManager is refreshed before Success is posted.
                    // This way observers that react to Success and read the current contact get
                    // the edited data.
                    ContactManager.getCurrentContact()
                        ?.updateContact(response.response as ExpoContactResponse)
                    updateResponse.value = Event(response)
                }
            }
        }
    }
    /**
     * The delete result is forwarded unchanged, whatever kind of Resource it is.
     */
    fun deleteMyAccount(contactId: String) {
        launch {
            deleteMyAccountResponse.value = Event(Resource.Loading())
            val response = dataRepository.deleteContact(contactId)
            deleteMyAccountResponse.value = Event(response)
        }
    }

    fun signOut() {
        launch {
            responseSignOut.value = Event(Resource.Loading())
            // Sends the device's stored FCM token to the backend to unregister it.
            val response =
                dataRepository.unregisterFCM(PostFCMRequest(Socienta.fcm))
            // Each outcome is rebuilt with its payload cast to the expected type. A Loading result
            // falls to the else branch and posts nothing, so the earlier Loading event stays the
            // last one.
            when (response) {
                is Resource.Exception -> responseSignOut.value = Event(Resource.Exception(response.response as String))
                is Resource.DataError -> responseSignOut.value =
                    Event(
                        Resource.DataError(response.response as ErrorManager)
                    )
                is Resource.Success -> {
                    responseSignOut.value = Event(Resource.Success(response.response as PostFCMResponse))
                }
                else -> Unit
            }
        }
    }
}
