/*
 * Backs the new login and onboarding screens: it exchanges an authorization code for tokens,
 * caches the tokens and a minimal contact, then builds and posts a become-landlord or
 * become-tenant request with its documents. Form fields live in three StateFlow maps keyed by
 * field key (values, errors, settings), filled from a RequestSettingsResponse such as the fixed
 * one that loadFieldComponents builds. Network calls are launched on the injected coroutine
 * context, and each one reports through its own LiveData of Event-wrapped Resource values. A
 * generated id kept per user type links buildRequest, postRequest and uploadDocuments, so a
 * request and its REQUEST-referenced documents share one id.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.providers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.LoginUAEPassRequest
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSectionSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSettings
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.BecomeLandlordRequestModel
import com.calsavia.socienta.model.BecomeTenantRequestModel
import com.calsavia.socienta.model.ContactProfileModel
import com.calsavia.socienta.model.DocumentState
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.UnitState
import com.calsavia.socienta.model.UserType
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.presentation.home.dynamic_request.FieldType
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.login_config.TokenCacheManager
import com.calsavia.socienta.utils.user_management.ContactInfo
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope with the injected context, so every launch below runs on that context
 * rather than on viewModelScope. The LiveData .value assignments inside those coroutines therefore
 * rely on that context dispatching on the main thread.
 */
class NewLoginViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {

    /**
     * Used only in saveToCache, to serialize the minimal contact stored under CONTACT_RESPONSE.
     */
    private val gson: Gson = Gson()
    /**
     * Starts with one default UnitState, so a screen that reads the list has a unit to bind to
     * before any property is picked.
     */
    val units: SnapshotStateList<UnitState> = mutableStateListOf(UnitState())
    /**
     * Holds the form definition. loadFieldComponents only sets this; populateFieldsFromResponse
     * must be called with it before the field maps have any entries.
     */
    val responseObj = MutableStateFlow<RequestSettingsResponse?>(null)
    private val _profileModel = MutableStateFlow(ContactProfileModel())
    val profileModel: StateFlow<ContactProfileModel> = _profileModel
    /**
     * Maps field key to FieldModel, whose value is a Compose MutableState, so a single field can
     * change without replacing the map.
     */
    private val _fieldValues = MutableStateFlow<Map<String, FieldModel>>(emptyMap())
    val fieldValues: StateFlow<Map<String, FieldModel>> = _fieldValues
    private val _fieldSettings =
        MutableStateFlow<Map<String, PageSectionFieldSettings>>(emptyMap())

    /**
     * Puts the chosen option into the field's MutableState and resets that field's error to null.
     * A key with no entry is ignored in both maps. The copied maps hold the same entries and so
     * compare equal to the old ones, which means StateFlow does not re-emit; observers see the
     * change through the inner MutableState objects.
     */
    fun updateFieldValueAndClearErrors(fieldKey: String, selectedOption: PageSectionFieldOption) {
        _fieldValues.value = _fieldValues.value.toMutableMap().also { map ->
            map[fieldKey]?.value?.value = selectedOption
        }
        _fieldErrors.value = _fieldErrors.value.toMutableMap().also { errorMap ->
            errorMap[fieldKey]?.value = null
        }
    }

    val fieldSettings: StateFlow<Map<String, PageSectionFieldSettings>> = _fieldSettings
    /**
     * Per-field error text, null when the field is valid. Each entry is created once in
     * populateFieldsFromResponse and then mutated in place.
     */
    private val _fieldErrors = MutableStateFlow<Map<String, MutableState<String?>>>(emptyMap())
    val fieldErrors: StateFlow<Map<String, MutableState<String?>>> = _fieldErrors

    /**
     * Only the first section of the first page is read. Keys already present in any of the three
     * maps are kept, so calling this again does not overwrite user input, existing errors or
     * earlier settings; only new keys are added. A null response, or one without pages, sections
     * or fields, leaves all maps untouched.
     */
    fun populateFieldsFromResponse(
        response: RequestSettingsResponse?,
        profileModel: ContactProfileModel
    ) {
        if (response == null) return

        // Works on copies and assigns each flow once at the end, so collectors get one new map per
        // flow and not one per field.
        val updatedFieldValues = _fieldValues.value.toMutableMap()
        val updatedFieldErrors = _fieldErrors.value.toMutableMap()
        val updatedFieldSettings = _fieldSettings.value.toMutableMap()

        val firstPage = response.pages?.firstOrNull()
        val firstSection = firstPage?.sections?.firstOrNull()
        val fields = firstSection?.fields ?: return

        fields.forEach { field ->
            val key = field.fieldKey ?: return@forEach

            if (!updatedFieldValues.containsKey(key)) {
                // Prefill comes from the profile loaded in init. With name "Ana" and surname
                // "Lee", full_name becomes "Ana Lee"; if both are empty it becomes a single space.
                // "phone" holds the whole first phone object, while "mobile_number_new" holds only
                // its number. Any other key starts as an empty string.
                val prefilledValue: Any? = when (key) {
                    "full_name" -> "${profileModel.name} ${profileModel.surname}"
                    "default_email" -> profileModel.emails.firstOrNull { it.isDefault }?.email
                    "phone" -> profileModel.phones.firstOrNull()
                    "mobile_number_new" -> profileModel.phones.firstOrNull()?.number

                    "nationality" -> {
                        // A blank nationality gives null rather than an option, so the select
                        // starts with nothing chosen.
                        if (profileModel.nationality.isNotBlank()) {
                            PageSectionFieldOption(
                                label = profileModel.nationality,
                                value = profileModel.nationality
                            )
                        } else null
                    }

                    else -> ""
                }

                // pageId and sectionId record where the field came from, taken from the same first
                // page and section.
                updatedFieldValues[key] = FieldModel(
                    fieldKey = key,
                    value = mutableStateOf(prefilledValue),
                    required = field.required,
                    pageId = firstPage?.pageId,
                    sectionId = firstSection?.sectionId,
                )
            }
            if (!updatedFieldErrors.containsKey(key)) {
                updatedFieldErrors[key] = mutableStateOf(null)
            }
            if (!updatedFieldSettings.containsKey(key)) {
                updatedFieldSettings[key] = field
            }
        }

        // Propagate changes to your flows
        _fieldValues.value = updatedFieldValues
        _fieldErrors.value = updatedFieldErrors
        _fieldSettings.value = updatedFieldSettings
    }

    /**
     * Builds a fixed one-page, one-section form with full name, email, mobile number and a
     * two-option nationality select. Labels come from string resources, so the Context is needed
     * only for those lookups.
     */
    fun loadFieldComponents(context: Context) {
        val resonponse = RequestSettingsResponse(
            pages = arrayListOf(
                PageSettings(
                    pageId = "page-1",
                    sections = arrayListOf(
                        PageSectionSettings(
                            sectionId = "section-1",
                            fields = arrayListOf(
                                PageSectionFieldSettings(
                                    fieldType = FieldType.single_line_text.fieldType,
                                    fieldKey = "full_name",
                                    label = context.getString(R.string.full_name)
                                ),
                                PageSectionFieldSettings(
                                    fieldType = FieldType.email.fieldType,
                                    fieldKey = "default_email",
                                    label = context.getString(R.string.email)
                                ),
                                PageSectionFieldSettings(
                                    fieldType = FieldType.mobile_number_new.fieldType,
                                    fieldKey = "mobile_number_new",
                                    label = context.getString(R.string.phone_number)
                                ),
                                PageSectionFieldSettings(
                                    fieldType = FieldType.select.fieldType,
                                    fieldKey = "nationality",
                                    label = context.getString(R.string.nationality),
                                    values = arrayListOf(
                                        PageSectionFieldOption(
                                            value = "UAE",
                                            label = "United States Emirates"
                                        ),
                                        PageSectionFieldOption(
                                            value = "SAU",
                                            label = "Saudi Arabia"
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
        // Only publishes the definition; the field, error and settings maps stay unchanged until
        // populateFieldsFromResponse runs.
        responseObj.value = resonponse

    }

    /**
     * Collects the document templates of every file not yet marked uploaded, across all given
     * units, and sends them in one call whose result goes to the uploadDocuments LiveData. Files
     * whose document is null are skipped.
     */
    fun uploadDocuments(
        units: List<UnitState>,
        selectedType: UserType
    ) {
        val allDocuments = arrayListOf<DocTemplate>()
        // CONTACT_ID is written by saveToCache at login. Before a login this falls back to an
        // empty string.
        val contactId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // Evaluated even when no document needs it, so this call can create the generated id for
        // the type as a side effect.
        val id = getOrCreateGeneratedId(selectedType)
        units.forEach { unit ->
            unit.documentStates.forEach { (docType, docState) ->
                docState.files.value.forEach { fileModel ->
                    if (!fileModel.uploaded) {
                        // The template is mutated in place. A new random id is assigned each time,
                        // so calling this again before the uploaded flag is set sends the same
                        // file again under a fresh id.
                        fileModel.document?.apply {
                            this.id = UUID.randomUUID().toString()
                            this.url = fileModel.url
                            this.type = docType
                            this.refType = docState.refType
                            // Request-scoped documents point at the request id, which is the id
                            // postRequest stored after success or the locally generated UUID
                            // before that. Every other ref type points at the contact.
                            this.refId = if (this.refType == DocumentsRefTypes.REQUEST.refType) {
                                id
                            } else {
                                contactId
                            }
                            allDocuments.add(this)
                        }
                    }
                }
            }
        }

        // With nothing to send, success with an empty list is reported at once and no network call
        // is made.
        if (allDocuments.isEmpty()) {
            uploadDocuments.value = Event(Resource.Success(arrayListOf()))
        } else {
            DocumentsRequests(
                uploadDocuments,
                dataRepository,
                coroutineContext
            ).uploadMultipleContactFiles(allDocuments)
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so properties declared below this
     * block are not yet set when setContactModel runs. It only touches _profileModel and
     * ContactManager, which are available at this point.
     */
    init {
        setContactModel()
    }

    /**
     * Copies the current contact into the profile model by mutating the object held in
     * _profileModel, not by assigning a new value, so the flow does not emit; collectors read the
     * filled object when they first collect. A missing contact leaves every text field as an empty
     * string.
     */
    private fun setContactModel() {
        val contactInfo = ContactManager.currentContact
        _profileModel.value.name = contactInfo?.contactResponse?.name ?: ""
        _profileModel.value.arabicName = contactInfo?.contactResponse?.arabicName ?: ""
        _profileModel.value.middleName = contactInfo?.contactResponse?.middleName ?: ""
        _profileModel.value.surname = contactInfo?.contactResponse?.surname ?: ""
        _profileModel.value.dateOfBirth = contactInfo?.contactResponse?.birthDate ?: ""
        // Only the codes "M" and "F" are mapped; any other value, including null, gives an empty
        // string.
        _profileModel.value.gender = when (contactInfo?.contactResponse?.gender) {
            "M" -> "Male"
            "F" -> "Female"
            else -> ""
        }
        // Writes the fallback image URL back into the shared contact held by ContactManager, not
        // only into the profile model.
        if (contactInfo?.contactResponse?.profileImage.isNullOrEmpty())
            contactInfo?.contactResponse?.profileImage =
                contactInfo?.contactDocs?.get("profileImage")?.firstOrNull()?.url
        _profileModel.value.imageUrl = contactInfo?.contactResponse?.profileImage ?: ""
        _profileModel.value.taxRegistration =
            contactInfo?.contactResponse?.taxRegistrationNumber ?: ""
        _profileModel.value.tradeLicenseNumber = contactInfo?.contactResponse?.tradeLicenseId ?: ""
        // addAll appends to the lists, which is safe only because this runs once, from init; a
        // second call would duplicate entries.
        _profileModel.value.emails.addAll(contactInfo?.contactResponse?.emails ?: arrayListOf())
        _profileModel.value.phones.addAll(contactInfo?.contactResponse?.phones ?: arrayListOf())
        _profileModel.value.addresses.addAll(
            contactInfo?.contactResponse?.addresses ?: arrayListOf()
        )
    }

    val responseCountries = MutableLiveData<Event<Resource<ArrayList<CountriesResponse>>>>()

    val updateResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    /**
     * Sends the edited model for the current contact and, on success, updates ContactManager with
     * the server's version before notifying observers, so the updated contact is in place when
     * they react. Every non-success result is passed on unchanged.
     */
    fun updateProfile(
        model: ContactProfileModel,
    ) {
        launch {
            // With no current contact the id is an empty string, and the request is still sent.
            val contactId = ContactManager.currentContact?.contactResponse?.id ?: ""
            updateResponse.value = Event(Resource.Loading())
            val body = model.generateContactRequest()
            val response = dataRepository.editContact(contactId, body)
            when (response) {
                is Resource.Success -> {
                    ContactManager.currentContact?.updateContact(response.response)
                    updateResponse.value = Event(response)
                }

                else -> updateResponse.value = Event(response)
            }
        }
    }

    val loginUaePassResponse = MutableLiveData<Event<Resource<LoginUAEPassResponse>>>()

    /**
     * Exchanges an authorization code for tokens. A null code is sent as an empty string. Unlike
     * the profile update, no Loading state is posted here, and any result other than success, data
     * error or exception is dropped without notifying observers.
     */
    fun loginUaePass(code: String?) {
        launch {
            val response = dataRepository.loginWithUAEPass(
                LoginUAEPassRequest(
                    client_id = "uaepass",
                    code = code ?: "",
                    grant_type = "authorization_code",
                    client_secret = "CLIENT_SECRET_PLACEHOLDER",
                    redirect_uri = "https://uat.portal.example"
                )
            )
            when (response) {
                is Resource.Success -> {
                    // Caching runs before observers are notified, so CONTACT_ID and the tokens are
                    // already stored when the screen reacts to success.
                    response.response.saveToCache()
                    loginUaePassResponse.value = Event(Resource.Success(response.response))
                }

                is Resource.DataError -> {
                    val error = response.response
                    LogInstrumentation.i("LoginViewModel", "DATA ERROR: ${error.error}")
                    loginUaePassResponse.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    val t = response.response
                    LogInstrumentation.i("LoginViewModel", "Exception: $t")
                    loginUaePassResponse.value = Event(Resource.Exception(response.response))
                }

                else -> {}
            }
        }
    }

    val loginMagicLinkResponse = MutableLiveData<Event<Resource<LoginUAEPassResponse>>>()

    /**
     * Uses the same repository call and request shape as loginUaePass; only client_id and
     * redirect_uri differ, and the results go to a separate LiveData.
     */
    fun loginMagicLink(code: String?) {
        launch {
            val response = dataRepository.loginWithUAEPass(
                LoginUAEPassRequest(
                    client_id = "customer-portal",
                    code = code ?: "",
                    grant_type = "authorization_code",
                    client_secret = "CLIENT_SECRET_PLACEHOLDER",
                    redirect_uri = "duasatu://oauth2callback"
                )
            )
            when (response) {
                is Resource.Success -> {
                    response.response.saveToCache()
                    loginMagicLinkResponse.value = Event(Resource.Success(response.response))
                }

                is Resource.DataError -> {
                    val error = response.response
                    LogInstrumentation.i("LoginViewModel", "DATA ERROR: ${error.error}")
                    loginMagicLinkResponse.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    val t = response.response
                    LogInstrumentation.i("LoginViewModel", "Exception: $t")
                    loginMagicLinkResponse.value = Event(Resource.Exception(response.response))
                }

                else -> {}
            }
        }
    }

    /**
     * Suspends, so it must be called from a coroutine. The Boolean comes directly from
     * TokenCacheManager.
     */
    suspend fun refreshTokenSilently(refreshToken: String): Boolean {
        return TokenCacheManager.saveAndRefreshSilently(dataRepository, refreshToken)
    }

    /**
     * Declared as an extension on a nullable receiver, so TokenCacheManager.saveToCache is called
     * and a contact is registered with ContactManager even when the response is null. In that case
     * the registered ContactInfo keeps its default, empty contactResponse.
     */
    private fun LoginUAEPassResponse?.saveToCache() {
        val contactInfo = ContactInfo()
        TokenCacheManager.saveToCache(this, true)
        // Each preference is written only when its value is present, so a missing value leaves any
        // earlier stored value in place.
        this?.userDetails?.keycloak?.clientId?.let {
            PreferenceManager.getInstance()
                .putString("KEYCLOACK_CLIENT_ID", it)
        }
        this?.userDetails?.user?.let {
            // A minimal contact holding only the login email, passed with the flag true, and the
            // contact id. updateProfile and later fetches depend on this id.
            val contactResponse = ExpoContactResponse(
                emails = arrayListOf(EmailAPIModel(email = it.email ?: "", true)),
                id = it.contact
            )
            contactInfo.contactResponse = contactResponse
            it.contact?.let {
                PreferenceManager.getInstance().putString("CONTACT_ID", it)
            }
            it.client?.let {
                PreferenceManager.getInstance().putString("UAE_PASS_CLIENT_ID", it)
            }
            it.email?.let {
                PreferenceManager.getInstance().putString("EMAIL", it)
            }
            PreferenceManager.getInstance().putString(
                "CONTACT_RESPONSE",
                gson.toJson(contactResponse)
            )
        }
        ContactManager.addContact(contactInfo, true)
    }

    /**
     * Only generatedId is ever written in this class. The community, unit, contact and facility
     * fields that buildRequest reads keep their defaults here.
     */
    private var landlordRequestModel: BecomeLandlordRequestModel = BecomeLandlordRequestModel()
    private var tenantRequestModel: BecomeTenantRequestModel = BecomeTenantRequestModel()

    /**
     * Creates a random UUID the first time it is needed for a type and returns the same id
     * afterwards. postRequest replaces it with the server id on success. The when has no else
     * branch, so these two branches cover every UserType.
     */
    private fun getOrCreateGeneratedId(
        selectedType: UserType
    ): String {
        return when (selectedType) {
            UserType.LANDLORD -> {
                if (landlordRequestModel.generatedId.isNullOrEmpty())
                    landlordRequestModel.generatedId =
                        UUID.randomUUID().toString()
                landlordRequestModel.generatedId!!
            }

            UserType.TENANT -> {
                if (tenantRequestModel.generatedId.isNullOrEmpty())
                    tenantRequestModel.generatedId =
                        UUID.randomUUID().toString()
                tenantRequestModel.generatedId!!
            }
        }
    }

    val uploadDocuments = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    val postRequest = MutableLiveData<Event<Resource<IdResponse>>>()


    /**
     * Posts the request built from the unit. On success it stores the server id as the type's
     * generated id, so later uploadDocuments calls reference that id for REQUEST documents. Any
     * other result is forwarded as-is.
     */
    fun postRequest(
        unit: UnitState,
        selectedType: UserType
    ) {
        launch {
            postRequest.value = Event(Resource.Loading())
            val body = buildRequest(unit, selectedType)
            val response = dataRepository.postRequest(body)
            when (response) {
                is Resource.Success -> {
                    val id = response.response.id
                    when (selectedType) {
                        UserType.LANDLORD -> {
                            landlordRequestModel.generatedId = id
                        }

                        UserType.TENANT -> {
                            tenantRequestModel.generatedId = id
                        }
                    }
                    postRequest.value = Event(Resource.Success(response.response))
                }

                else -> postRequest.value = Event(response)
            }
        }
    }


    /**
     * Builds the request body without sending it. The id it sets is the same generated id
     * uploadDocuments uses, so documents uploaded before the post already point at this request.
     */
    fun buildRequest(
        unit: UnitState, selectedType: UserType
    ): RequestRequest {
        val request = RequestRequest()
        request.id = getOrCreateGeneratedId(selectedType)
        request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // Takes the ids of the selected community and unit from the unit's state, not from the
        // request models.
        request.community = unit.selectedPropertyGroupId.value
        request.unit = unit.selectedUnitNumberId.value
        when (selectedType) {
            UserType.LANDLORD -> {
                request.type = RequestType.BECOME_LANDLORD.typeName
                request.client = landlordRequestModel.communityM?.client
                request.communityM = landlordRequestModel.communityM
                request.unitM = landlordRequestModel.unitM
                request.contactM = landlordRequestModel.contactM
                request.facilityM = landlordRequestModel.facilityM
                // The title deed date is converted from the dd-MM-yyyy form to an ISO-style
                // timestamp pattern ending in a literal Z. The tenant branch does the same for the
                // tenancy contract date.
                request.requestDetails = RequestRequest.BecomeLandLordRequestDetails().apply {
                    titleDeedDate = MyDateFormatter.changeFormatFromTo(
                        "dd-MM-yyyy",
                        unit.selectedTitleDeedDate.value,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                }
            }

            UserType.TENANT -> {
                request.type = RequestType.BECOME_TENANT.typeName
                request.client = tenantRequestModel.communityM?.client
                request.communityM = tenantRequestModel.communityM
                request.unitM = tenantRequestModel.unitM
                request.contactM = tenantRequestModel.contactM
                request.facilityM = tenantRequestModel.facilityM
                request.requestDetails = RequestRequest.BecomeTenantRequestDetails().apply {
                    tenancyDate = MyDateFormatter.changeFormatFromTo(
                        "dd-MM-yyyy",
                        unit.selectedTenancyContractDate.value,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                }
            }
        }
        return request
    }


    val responseProperties =
        MutableLiveData<Event<Resource<ArrayList<PropertiesResponse>>>>()


    /**
     * Loading is set before the coroutine starts, so observers see it even if the result arrives
     * quickly.
     */
    fun fetchProperties() {
        responseProperties.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getProperties()) {
                is Resource.Success -> {
                    val data = response.response
                    val list = ArrayList<PropertiesResponse>()
                    // Any elements that are not PropertiesResponse are dropped. If the data is not
                    // an ArrayList at all, an empty list is reported as a success.
                    if (data is ArrayList<*>) {
                        list.addAll(data.filterIsInstance<PropertiesResponse>())
                    }
                    responseProperties.value = Event(Resource.Success(list))
                }

                is Resource.DataError -> {
                    responseProperties.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    responseProperties.value = Event(Resource.Exception(response.response))
                }

                else -> {

                }
            }
        }
    }


    /**
     * Same pattern as fetchProperties: Loading first, then only the CountriesResponse elements in
     * the response are kept.
     */
    fun fetchCountries() {
        responseCountries.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getCountries()) {
                is Resource.Success -> {
                    val data = response.response
                    val list = ArrayList<CountriesResponse>()
                    if (data is ArrayList<*>) {
                        list.addAll(data.filterIsInstance<CountriesResponse>())
                    }
                    responseCountries.value = Event(Resource.Success(list))
                }

                is Resource.DataError -> {
                    responseCountries.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    responseCountries.value = Event(Resource.Exception(response.response))
                }

                else -> {

                }
            }
        }
    }

    val getRequestDocuments =
        MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()


    /**
     * Loads the documents required for a request type in a community. Results reach observers only
     * through the getRequestDocuments LiveData; buildDocumentStatesForUnit is a separate step that
     * turns a list into per-unit upload slots.
     */
    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (val response =
                dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Success -> {
                    val data = response.response
                    val list = ArrayList<RequestDocument>()
                    if (data is ArrayList<*>) {
                        list.addAll(data.filterIsInstance<RequestDocument>())
                    }
                    getRequestDocuments.value = Event(Resource.Success(list))
                }

                is Resource.DataError -> {
                    getRequestDocuments.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    getRequestDocuments.value = Event(Resource.Exception(response.response))
                }

                else -> {
                }
            }
        }
    }


    /**
     * Replaces the unit's document slots with one per document type. Entries with no type are
     * skipped, and when types repeat the later entry wins. For a document labelled "Passport", the
     * number label becomes "Passport Number"; without a label the type is used in both labels. A
     * null ref type becomes an empty string, which uploadDocuments treats as contact-scoped.
     */
    fun buildDocumentStatesForUnit(
        unit: UnitState,
        documents: List<RequestDocument>
    ) {
        // Clearing first drops the slots, and any chosen files, left over from documents loaded
        // earlier.
        unit.documentStates.clear()
        unit.requestDocuments.value = documents

        documents.forEach { doc ->
            val type = doc.type ?: return@forEach
            unit.documentStates[type] = DocumentState(
                documentType = type,
                fileLabel = doc.label ?: type,
                numberLabel = (doc.label ?: type) + " Number",
                numberHint = "",
                refType = doc.refType ?: ""
            )
        }
    }

    val communitiesUnits = MutableLiveData<Event<Resource<ArrayList<Unit>>>>()
    /**
     * Loads the community's units and stamps each one with the given community name, mutating the
     * returned objects, before publishing the list.
     */
    fun fetchCommunityUnits(communityId: String, communityName: String) {
        communitiesUnits.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getAllUnitsByCommunityId(communityId)) {
                is Resource.Success -> {
                    // A response that is not a list, or holds no Unit elements, gives an empty
                    // success list rather than an error.
                    val unitsList = (response.response as? ArrayList<*>)?.filterIsInstance<Unit>()
                        ?: emptyList()
                    val list = ArrayList<Unit>()
                    unitsList.forEach { unit ->

                        unit.projectName = communityName
                        list.add(unit)
                    }
                    communitiesUnits.value = Event(Resource.Success(list))
                }

                is Resource.DataError -> {
                    communitiesUnits.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    communitiesUnits.value = Event(Resource.Exception(response.response))
                }

                else -> {

                }
            }
        }
    }
}
