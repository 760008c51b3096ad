/*
 * Turns each backend call into a Resource by running it through one of four helpers, chosen by the
 * reply's shape. wrapped handles ResponseWrapper bodies, plain handles bare bodies, download
 * handles streamed files, and parsed handles Call endpoints read with Gson. Every public method
 * except verify only hands a helper a lambda that runs against the service, so the try, the
 * success test and the error mapping stay in one place. Each failing status, and in the helpers a
 * 2xx reply with no body, goes through errorOf. ORIGIN and REFERER are sent only by login and
 * verify.
 */
package com.calsavia.socienta.data.repository

import android.os.Environment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.IRestApiManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ResponseWrapper
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.AddUnitRequest
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.BookingRequest
import com.calsavia.socienta.data.remote.requests.CancelEventCalendarBookingRequest
import com.calsavia.socienta.data.remote.requests.CheckUpdateAppRequest
import com.calsavia.socienta.data.remote.requests.ConsolidateStatementRequest
import com.calsavia.socienta.data.remote.requests.ContactRequest
import com.calsavia.socienta.data.remote.requests.CreatePaymentRequest
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.requests.EventCalendarBookingRequest
import com.calsavia.socienta.data.remote.requests.ExpUserRequest
import com.calsavia.socienta.data.remote.requests.ExpoContactRequest
import com.calsavia.socienta.data.remote.requests.GenerateSignatureRequest
import com.calsavia.socienta.data.remote.requests.GetIssuersRequest
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.LoginUAEPassRequest
import com.calsavia.socienta.data.remote.requests.LogoutFromUAEPassRequest
import com.calsavia.socienta.data.remote.requests.LostAndFoundRequest
import com.calsavia.socienta.data.remote.requests.MoveInRequest
import com.calsavia.socienta.data.remote.requests.MoveOutRequest
import com.calsavia.socienta.data.remote.requests.PaymentAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.data.remote.requests.RemoteBarrierRequest
import com.calsavia.socienta.data.remote.requests.RequestCommentRequest
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.requests.SOAPRequest
import com.calsavia.socienta.data.remote.requests.SOARequest
import com.calsavia.socienta.data.remote.requests.SavePaymentResponseRequest
import com.calsavia.socienta.data.remote.requests.SignUpRequest
import com.calsavia.socienta.data.remote.requests.UploadShortTermsFilesRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.requests.WorkPermitRequest
import com.calsavia.socienta.data.remote.responses.AddUnitResponse
import com.calsavia.socienta.data.remote.responses.AmazonAuthenticationResponse
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.data.remote.responses.ApprovedUnitsResponse
import com.calsavia.socienta.data.remote.responses.BuildingResponse
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.remote.responses.CancelEventBooking
import com.calsavia.socienta.data.remote.responses.CheckUpdateAppResponse
import com.calsavia.socienta.data.remote.responses.CommentIdResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.ContactReferencesResponse
import com.calsavia.socienta.data.remote.responses.ContactResponse
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.data.remote.responses.CreatePaymentResponse
import com.calsavia.socienta.data.remote.responses.DeleteUnitResponse
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.FreshDeskTicketResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.IssuersResponse
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.MaintenanceCategory
import com.calsavia.socienta.data.remote.responses.MoveInResponse
import com.calsavia.socienta.data.remote.responses.MoveOutResponse
import com.calsavia.socienta.data.remote.responses.MyDocumentsResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.NotificationCountResponse
import com.calsavia.socienta.data.remote.responses.PaymentProcessingResponse
import com.calsavia.socienta.data.remote.responses.PendingUnitResponse
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.SignUpResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.WorkPermitResponse
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.data.remote.responses.communications.CommunicationResponse
import com.calsavia.socienta.data.remote.responses.facility.BookingsResponse
import com.calsavia.socienta.data.remote.responses.facility.CommunityFacilitiesResponse
import com.calsavia.socienta.data.remote.responses.facility.FacilityDatesResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.data.remote.responses.important_info.ImportantInformationResponse
import com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse
import com.calsavia.socienta.data.remote.responses.v2.ContactDocumentsResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.remote.responses.v2.MyRequestsResponse
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.remote.responses.v2.SubmitRequestResponse
import com.calsavia.socienta.data.remote.responses.v2.UploadDocumentResponse
import com.calsavia.socienta.data.remote.services.IAuthService
import com.calsavia.socienta.model.CommunityUnits
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.LogInGoogleModel
import com.calsavia.socienta.model.LostAndFoundCategory
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundRedFlag
import com.calsavia.socienta.model.Notifications
import com.calsavia.socienta.model.OwnerShipProofItem
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.version2.AssignDocumentsModel
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.RequestDocumentV2
import com.calsavia.socienta.model.version2.toDto
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierResponse
import com.calsavia.socienta.utils.FileUtils

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * IRestApiManager over the backend's IAuthService. Every call gives Success with the reply's
 * payload (data of the ResponseWrapper, or the whole body where the endpoint has no wrapper), a
 * DataError with an ErrorManager when the server answers with an error status, or an Exception
 * with the message when the call fails before an answer (network, parsing).
 */
class RemoteRepository @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val gson: Gson
) : IRestApiManager {

    /**
     * Built by serviceGenerator on the first call that needs it and reused after that. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create a single service.
     */
    private val service: IAuthService by lazy {
        serviceGenerator.createService(IAuthService::class.java)
    }

    /*
        Calls and their results
     */

    /**
     * For endpoints whose body is a ResponseWrapper; data is the payload.
     */
    private suspend fun <T> wrapped(call: suspend IAuthService.() -> Response<ResponseWrapper<T>>): Resource<T> {
        return try {
            // The lambda runs with the service as its receiver, so each caller names only the
            // endpoint and its arguments.
            val response = service.call()
            val body = response.body()
            // A 2xx reply whose body is null does not count as success. A 204 with no content, for
            // example, becomes a DataError with code 204, because its errorBody is null and
            // errorOf falls back to the HTTP status.
            if (response.isSuccessful && body != null) {
                Resource.Success(body.data)
            } else {
                // Retrofit fills errorBody only for non-2xx replies; errorOf handles both that
                // case and the empty one.
                Resource.DataError(errorOf(response))
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation is also an Exception. Rethrowing it lets the caller's scope
            // stop, instead of receiving a Resource.Exception and carrying on in a cancelled job.
            throw e
        } catch (e: Exception) {
            // An exception without a message falls back to toString, which still carries the
            // exception's class name.
            Resource.Exception(e.message ?: e.toString())
        }
    }

    /**
     * For endpoints parsed straight into their type, with no ResponseWrapper.
     */
    private suspend fun <T> plain(call: suspend IAuthService.() -> Response<T>): Resource<T> {
        // Same steps as wrapped, but Success carries the whole parsed body. The tokenization calls
        // and deleteRequest use this to get their own type back without a wrapper.
        return try {
            val response = service.call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.DataError(errorOf(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Exception(e.message ?: e.toString())
        }
    }

    /**
     * For streamed endpoints: the body is written to fileName in the app's documents folder and
     * that file is the result.
     */
    private suspend fun download(fileName: String, call: suspend IAuthService.() -> Response<ResponseBody>): Resource<File> {
        // Used by the three PDF downloads; the caller's fileName decides where in the documents
        // folder the file lands.
        return try {
            val response = service.call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Writing the body to disk is blocking I/O, so it runs on Dispatchers.IO and not
                // on the caller's dispatcher.
                Resource.Success(withContext(Dispatchers.IO) { writeToDisk(body, fileName) })
            } else {
                Resource.DataError(errorOf(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Exception(e.message ?: e.toString())
        }
    }

    /**
     * For the Call endpoints whose reply is read as type.
     */
    private suspend fun <T> parsed(type: Class<T>, call: IAuthService.() -> Call<ResponseBody>): Resource<T> {
        return try {
            // Unlike the other helpers, this lambda is not suspend; it only builds a Retrofit
            // Call. awaitResponse enqueues that Call, suspends until the reply arrives, and
            // cancels the Call if the coroutine is cancelled.
            val response = service.call().awaitResponse()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // use closes the body after Gson reads it, even when parsing throws. A parse
                // failure then lands in the Exception branch with Gson's message.
                Resource.Success(withContext(Dispatchers.IO) { body.use { gson.fromJson(it.charStream(), type) } })
            } else {
                Resource.DataError(errorOf(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Exception(e.message ?: e.toString())
        }
    }

    /**
     * Writes into the app's external documents folder, or into the internal files folder when
     * getExternalFilesDir returns null because external storage is unavailable. A null from
     * FileUtils becomes an IOException, which download turns into Resource.Exception with the text
     * "<fileName> could not be written".
     */
    private fun writeToDisk(body: ResponseBody, fileName: String): File {
        val folder = Socienta.context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            ?: Socienta.context.filesDir
        // The documents folder may not exist before the first download, so it is created before
        // FileUtils writes into it; an existing folder is left as it is.
        folder.mkdirs()
        return FileUtils.writeResponseBodyToDisk(body, File(folder, fileName).path)
            ?: throw IOException("$fileName could not be written")
    }

    /**
     * The server's error body carries code, message and, when present, error; a body that is not
     * such JSON leaves the HTTP status and reason phrase. error falls back to message.
     */
    private fun errorOf(response: Response<*>): ErrorManager {
        // An OkHttp body can be read only once, so the text is taken here a single time. A read
        // failure or a missing error body gives null, and the steps below then fall back to the
        // HTTP status.
        val text = try {
            response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        // Only a JSON object is kept. Null text parses to null, while an array, plain text or
        // malformed JSON throws; in every one of these cases json ends up null.
        val json = try {
            gson.fromJson(text, JsonObject::class.java)
        } catch (e: Exception) {
            null
        }
        // code must be a JSON number; a string such as "422", or no code field at all, falls back
        // to the HTTP status. Example: a 400 reply with body {"code":1001,"message":"Invalid OTP"}
        // gives code 1001.
        val code = json?.get("code")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
            ?: response.code()
        // With no usable message, the reason phrase of the status line is used instead; that
        // phrase can be empty, for instance under HTTP/2.
        val message = json?.get("message")?.let { textOf(it) } ?: response.message()
        // Continuing the example, the body has no error field, so error becomes "Invalid OTP". An
        // explicit "error": null also falls back, because textOf returns null for JsonNull.
        val error = json?.get("error")?.let { textOf(it) } ?: message
        return ErrorManager(code, message, error)
    }

    /**
     * Turns a JSON value into display text. Strings lose their quotes, numbers and booleans become
     * their text (404 gives "404"), and objects or arrays keep their JSON form, so
     * {"email":"taken"} stays as that text.
     */
    private fun textOf(element: JsonElement): String? {
        return when {
            element.isJsonNull -> null
            element.isJsonPrimitive -> element.asString
            else -> element.toString()
        }
    }

    /*
        Login Flow
     */

    override suspend fun login(request: LoginRequest): Resource<LoginResponse> =
        wrapped { login(request, ORIGIN, REFERER) }

    /**
     * Unlike login and verify, signup sends no Origin or Referer header.
     */
    override suspend fun signup(request: SignUpRequest): Resource<SignUpResponse> =
        wrapped { signup(request) }

    /**
     * The reply has no body, so a Success carries null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun verify(request: VerifyRequest): Resource<Void> {
        return try {
            // Called on the service directly rather than through wrapped, because this reply's
            // body is empty and wrapped would turn even a 2xx reply into a DataError.
            val response = service.verify(request, ORIGIN, REFERER)
            if (response.isSuccessful) {
                // Success needs a value and the reply has none, so null is wrapped and cast to
                // Resource<Void>. Callers must not treat data as non-null.
                Resource.Success<Void?>(null) as Resource<Void>
            } else {
                Resource.DataError(errorOf(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Exception(e.message ?: e.toString())
        }
    }

    override suspend fun checkUpdateApp(request: CheckUpdateAppRequest): Resource<CheckUpdateAppResponse> =
        wrapped { checkUpdateApp(request) }

    override suspend fun uploadFile(parts: List<MultipartBody.Part>, def: HashMap<String, RequestBody>): Resource<ArrayList<UploadFileResponse>> =
        wrapped { uploadFile(parts, def) }

    /**
     * Backed by the service's searchDocs; the interface and service method names differ here and
     * in several calls below, so trace both names.
     */
    override suspend fun searchFile(docTemplate: DocTemplate): Resource<ArrayList<UploadFileResponse>> =
        wrapped { searchDocs(docTemplate) }

    override suspend fun deleteFileByRef(refId: String, refType: String, fileRef: String): Resource<ArrayList<UploadFileResponse>> =
        wrapped { deleteDocsByRef(refId, refType, fileRef) }

    override suspend fun deleteFileById(fileId: String): Resource<UploadFileResponse> =
        wrapped { deleteDocsByID(fileId) }

    override suspend fun getOwnerShipProof(contactId: String): Resource<OwnerShipProofItem> =
        wrapped { getOwnerShipProof(contactId) }

    override suspend fun editOwnerShipProof(ownerShipProofItem: OwnerShipProofItem): Resource<IdResponse> =
        wrapped { editOwnerShipProof(ownerShipProofItem) }

    override suspend fun changeOwnerShipProof(ownerShipProofItem: OwnerShipProofItem): Resource<IdResponse> =
        wrapped { changeOwnerShipProof(ownerShipProofItem) }

    /*
        Amazon Payment APIs
     */

    override suspend fun amazonTokenizationRequestDynamicWebPage(
        url: String,
        amazonAuthenticationRequest: AmazonAuthenticationRequest
    ): Resource<String> = with(amazonAuthenticationRequest) {
        // with(amazonAuthenticationRequest) lets the request's fields be named bare below. Each
        // null field is replaced by an empty string, so the service method always gets twelve
        // non-null strings.
        plain {
            amazonTokenizationRequestDynamicWebPage(
                url,
                access_code ?: "",
                amount ?: "",
                card_number ?: "",
                card_security_code ?: "",
                currency ?: "",
                expiry_date ?: "",
                language ?: "",
                merchant_identifier ?: "",
                merchant_reference ?: "",
                return_url ?: "",
                service_command ?: "",
                signature ?: ""
            )
        }
    }

    /**
     * The caller supplies url, so the same request body can go to any tokenization address it
     * picks. The two variants below take no url; all three read their reply without a
     * ResponseWrapper.
     */
    override suspend fun amazonTokenizationRequestDynamic(
        url: String,
        amazonAuthenticationRequest: AmazonAuthenticationRequest
    ): Resource<AmazonAuthenticationResponse> =
        plain { amazonTokenizationRequestDynamic(url, amazonAuthenticationRequest) }

    override suspend fun amazonTokenizationRequest(amazonAuthenticationRequest: AmazonAuthenticationRequest): Resource<AmazonAuthenticationResponse> =
        plain { amazonTokenizationRequest(amazonAuthenticationRequest) }

    override suspend fun amazonTokenizationRequestTest(amazonAuthenticationRequest: AmazonAuthenticationRequest): Resource<AmazonAuthenticationResponse> =
        plain { amazonTokenizationRequestTest(amazonAuthenticationRequest) }

    /**
     * The payload is typed Any, so callers get whatever was deserialized for data and must check
     * its shape themselves.
     */
    override suspend fun createPayment(createPaymentRequest: CreatePaymentRequest): Resource<Any> =
        wrapped { createPayment(createPaymentRequest) }

    override suspend fun getPaymentScheduleList(contractId: String): Resource<ArrayList<LeasePaymentScheduleResponse>> =
        wrapped { getPaymentScheduleList(contractId) }

    override suspend fun workPermit(workPermitRequest: WorkPermitRequest): Resource<WorkPermitResponse> =
        wrapped { workPermitRequest(workPermitRequest) }

    override suspend fun getAllWorkPermits(): Resource<ArrayList<WorkPermitResponse>> =
        wrapped { getAllWorkPermit() }

    override suspend fun uploadShortTermFile(uploadShortTermsFilesRequest: UploadShortTermsFilesRequest): Resource<Any> =
        wrapped { uploadShortTermFile(uploadShortTermsFilesRequest) }

    override suspend fun getWorkPermitType(): Resource<ArrayList<WorkPermitTypeResponse>> =
        wrapped { getWorkPermitType() }

    override suspend fun getImportantInfoByCommunity(): Resource<ArrayList<ImportantInformationResponse>> =
        wrapped { getImportantInfoByCommunity() }

    /**
     * id is the community to look up; it is passed to the service's getMyCommunications.
     */
    override suspend fun getCommunicationsByCommunityID(id: String): Resource<ArrayList<CommunicationResponse>> =
        wrapped { getMyCommunications(id) }

    /*
        MyCompany APIs
     */

    override suspend fun getUser(): Resource<ExpUserResponse> =
        wrapped { getUser() }

    override suspend fun getUserById(id: String): Resource<ExpUserResponse> =
        wrapped { getUserById(id) }

    override suspend fun putUser(body: ExpUserRequest): Resource<ExpUserResponse> =
        wrapped { putUser(body) }

    override suspend fun getIndividual(): Resource<ExpoContactResponse> =
        wrapped { getIndividual() }

    override suspend fun getContact(contactId: String): Resource<ExpoContactResponse> =
        wrapped { getContact(contactId) }

    /**
     * The endpoint takes the contact from the body; contactId is not sent. A null body fails
     * before sending, as an Exception.
     */
    override suspend fun editContact(contactId: String, body: ExpoContactResponse?): Resource<ExpoContactResponse> =
        wrapped { editContact(body) }

    override suspend fun createContact(request: ContactRequest): Resource<ContactResponse> =
        wrapped { createContact(request) }

    override suspend fun deleteContact(contactId: String): Resource<Any> =
        wrapped { deleteContact(contactId) }

    override suspend fun getCompany(): Resource<ExpoContactResponse> =
        wrapped { getCompany() }

    /**
     * Posts an empty company contact.
     */
    override suspend fun postCompany(): Resource<ExpoContactResponse> =
        wrapped { postCompany(ExpoContactRequest()) }

    /**
     * Unlike the no-argument overload above, this one sends the contact the caller has filled in.
     */
    override suspend fun postCompany(body: ExpoContactRequest): Resource<ExpoContactResponse> =
        wrapped { postCompany(body) }

    override suspend fun putCompany(body: ExpoContactRequest): Resource<ExpoContactResponse> =
        wrapped { putCompany(body) }

    override suspend fun putIndividual(body: ExpoContactRequest): Resource<ExpoContactResponse> =
        wrapped { putIndividual(body) }

    /**
     * Registering and unregistering take the same PostFCMRequest and return the same
     * PostFCMResponse; only the endpoint differs.
     */
    override suspend fun registerFCM(request: PostFCMRequest): Resource<PostFCMResponse> =
        wrapped { registerFCM(request) }

    override suspend fun unregisterFCM(request: PostFCMRequest): Resource<PostFCMResponse> =
        wrapped { unregisterFCM(request) }

    /**
     * Returns one ContactM, while getContactsByEmail further down returns a list for the same kind
     * of lookup.
     */
    override suspend fun getContactByEmail(email: String): Resource<ContactM> =
        wrapped { getContactByEmail(email) }

    override suspend fun getCommunities(): Resource<ArrayList<CommunitiesResponse>> =
        wrapped { getCommunities() }

    /**
     * The payload is a list of bare strings, not CommunitiesResponse records as in getCommunities.
     */
    override suspend fun getMyCommunities(): Resource<ArrayList<String>> =
        wrapped { getMyCommunities() }

    override suspend fun getCommunityById(communityId: String): Resource<CommunitiesResponse> =
        wrapped { getCommunityById(communityId) }

    override suspend fun getCommunityUnits(communityId: String): Resource<ArrayList<ApprovedUnitsResponse>> =
        wrapped { getCommunityUnits(communityId) }

    override suspend fun getAllUnitsByCommunityId(communityId: String): Resource<ArrayList<Unit>> =
        wrapped { getAllUnitsByCommunityId(communityId) }

    override suspend fun getMyApprovedUnits(): Resource<ArrayList<ApprovedUnitsResponse>> =
        wrapped { getMyApprovedUnits() }

    override suspend fun getSearchUnits(ids: ArrayList<String>): Resource<ArrayList<ApprovedUnitsResponse>> =
        wrapped { getSearchUnits(ids) }

    override suspend fun getMyPendingUnits(): Resource<ArrayList<PendingUnitResponse>> =
        wrapped { getMyPendingUnits() }

    override suspend fun getUnitById(unitId: String): Resource<ApprovedUnitsResponse> =
        wrapped { getUnitById(unitId) }

    override suspend fun addUnit(request: AddUnitRequest): Resource<AddUnitResponse> =
        wrapped { addUnit(request) }

    override suspend fun fetchUnits(communityId: String): Resource<ArrayList<UnitResponse>> =
        wrapped { fetchUnits(communityId) }

    /**
     * fetchLeaseUnitById and fetchUnitById both return UnitResponse but call different endpoints,
     * so the two are not interchangeable.
     */
    override suspend fun fetchLeaseUnitById(unitId: String): Resource<UnitResponse> =
        wrapped { fetchLeaseUnitById(unitId) }

    override suspend fun fetchMyUnits(communityId: String): Resource<ArrayList<MyUnitsResponse>> =
        wrapped { fetchMyUnits(communityId) }

    override suspend fun fetchUnitById(unitId: String): Resource<UnitResponse> =
        wrapped { fetchUnitById(unitId) }

    override suspend fun fetchContactReferences(contactId: String): Resource<ContactReferencesResponse> =
        wrapped { fetchContactReferences(contactId) }

    override suspend fun getNotifications(): Resource<List<Notifications>> =
        wrapped { getNotifications() }

    override suspend fun getCountries(): Resource<ArrayList<CountriesResponse>> =
        wrapped { getAllCountries() }

    override suspend fun getSearchCommunities(communities: List<String?>): Resource<ArrayList<CommunitiesResponse>> =
        wrapped { getSearchCommunities(communities) }

    override suspend fun getProperties(): Resource<ArrayList<PropertiesResponse>> =
        wrapped { getAllProperties() }

    override suspend fun getNotificationCount(): Resource<NotificationCountResponse> =
        wrapped { notificationsCount() }

    override suspend fun getLostAndFoundRedFlag(): Resource<LostAndFoundRedFlag> =
        wrapped { getLostAndFoundRedFlag() }

    override suspend fun myDocuments(): Resource<MyDocumentsResponse> =
        wrapped { myDocs() }

    /*
        Announcements APIs
     */

    override suspend fun getCustomerAnnouncements(
        pageNumber: Int,
        pageSize: Int,
        communityId: String
    ): Resource<AnnouncementsResponse> =
        wrapped { getCustomerAnnouncements(pageNumber, pageSize, communityId) }

    override suspend fun getEventsListByCommunnity(): Resource<ArrayList<EventsCalenderResponse>> =
        wrapped { getEventsCalenderListByCommunity() }

    override suspend fun getFacilityBookingRequests(facilityId: String): Resource<ArrayList<BookingsResponse>> =
        wrapped { getFacilityBookingRequests(facilityId) }

    /**
     * Returns the v2 MyRequestsResponse. getMyRequest further down returns a list of
     * RequestResponse from a different endpoint, getRequests.
     */
    override suspend fun getMyRequests(): Resource<MyRequestsResponse> =
        wrapped { getMyRequests() }

    /*
        SOA Statement APIs
     */

    /**
     * The statement reply is read as a SOARequest.
     */
    override suspend fun getSOAPdf(request: SOARequest): Resource<SOARequest> =
        parsed(SOARequest::class.java) {
            // Copies the SOARequest into the SOAPRequest that the endpoint takes; projectId
            // becomes projectID, and no field is added or changed.
            getSOAPdf(
                SOAPRequest(
                    startDate = request.startDate,
                    endDate = request.endDate,
                    projectID = request.projectId,
                    unitID = request.unitID,
                    landlordID = request.landlordID,
                    type = request.type
                )
            )
        }

    /**
     * Names the file after the unit and the end date: unitID "U7" and endDate "E" give
     * SOA_U7_E.pdf, and a null unitID gives SOA__E.pdf.
     */
    override suspend fun downloadSOAPdf(request: SOAPRequest): Resource<File> =
        download("SOA_${request.unitID ?: ""}_${request.endDate}.pdf") { downloadSOAPdf(request) }

    /**
     * A null eventCalendarId gives the file name Ticket_.pdf and sends an empty id to the
     * endpoint.
     */
    override suspend fun downloadEventCalenderTicket(event: EventsCalenderResponse): Resource<File> =
        download("Ticket_${event.eventCalendarId ?: ""}.pdf") { downloadEventCalenderTicket(event.eventCalendarId ?: "") }

    /*
        Payment Create Payment API.
     */

    override suspend fun createPaymentForMobile(request: CreatePaymentRequest): Resource<CreatePaymentResponse> =
        wrapped { createPaymentForMobile(request) }

    /*
       Move In/Move out Apis
    */

    override suspend fun getAllMoveIns(): Resource<ArrayList<MoveInResponse>> =
        wrapped { getAllMoveIn() }

    override suspend fun getAllMoveOuts(): Resource<ArrayList<MoveOutResponse>> =
        wrapped { getAllMoveOut() }

    override suspend fun deleteUnitRequest(unitId: String): Resource<DeleteUnitResponse> =
        wrapped { deleteUnitRequest(unitId) }

    /**
     * The wrapper's data is read as a single String.
     */
    override suspend fun generateSignature(request: GenerateSignatureRequest): Resource<String> =
        wrapped { generateSignature(request) }

    override suspend fun getIssuers(request: GetIssuersRequest): Resource<ArrayList<IssuersResponse>> =
        wrapped { getIssuers(request) }

    /**
     * The statement reply is read as a SOARequest.
     */
    override suspend fun downloadConsolidateStatement(request: ConsolidateStatementRequest): Resource<SOARequest> =
        parsed(SOARequest::class.java) { downloadConsolidateStatementPDF(request) }

    /**
     * Unlike the tokenization calls above, which share the AmazonAuthenticationResponse type, this
     * reply comes inside a ResponseWrapper.
     */
    override suspend fun getSDKTokenForMobile(request: PaymentAuthenticationRequest): Resource<AmazonAuthenticationResponse> =
        wrapped { getSDKTokenForMobile(request) }

    /**
     * Uses plain, so the whole body, untyped as Any, is the Success value.
     */
    override suspend fun savePaymentResponseFromMobile(request: SavePaymentResponseRequest): Resource<Any> =
        plain { savePaymentResponseFromMobile(request) }

    override suspend fun paymentProcessingResponse(parentId: String): Resource<PaymentProcessingResponse> =
        wrapped { paymentProcessingResponse(parentId) }

    override suspend fun postMoveIn(request: MoveInRequest): Resource<MoveInResponse> =
        wrapped { postMoveIn(request) }

    override suspend fun postMoveOut(request: MoveOutRequest): Resource<MoveOutResponse> =
        wrapped { postMoveOut(request) }

    /**
     * postRequest returns only the new record's id, while postBookingRequest below returns the
     * full RequestResponse.
     */
    override suspend fun postRequest(request: RequestRequest): Resource<IdResponse> =
        wrapped { postRequest(request) }

    override suspend fun getRequestComments(requestId: String): Resource<ArrayList<RequestCommentResponse>> =
        wrapped { getRequestComments(requestId) }

    override suspend fun postRequestComment(request: RequestCommentRequest): Resource<CommentIdResponse> =
        wrapped { postRequestComment(request) }

    /**
     * The helpdesk takes the name, the phone number and the source in its three custom fields,
     * in that order; no helpdesk key is configured, so the Authorization header is empty.
     */
    override suspend fun createFreshDeskTicket(
        files: List<MultipartBody.Part>,
        name: RequestBody,
        email: RequestBody,
        phoneNumber: RequestBody,
        subject: RequestBody,
        description: RequestBody,
        priority: RequestBody,
        status: RequestBody,
        type: RequestBody,
        source: RequestBody
    ): Resource<FreshDeskTicketResponse> =
        wrapped {
            // The service takes its arguments in a different order from this method: email,
            // subject, description, priority, status and type come first, then name, phoneNumber
            // and source. A new field has to be placed to match the service's signature.
            createFreshDeskTicket(
                "", files, email, subject, description, priority, status, type, name, phoneNumber, source
            )
        }

    override suspend fun getRequestDocs(refId: String, refType: String): Resource<ArrayList<RequestDocument>> =
        wrapped { getRequestDocs(refId, refType) }

    override suspend fun postBookingRequest(request: RequestRequest): Resource<RequestResponse> =
        wrapped { postBookingRequest(request) }

    override suspend fun getMyRequest(): Resource<ArrayList<RequestResponse>> =
        wrapped { getRequests() }

    override suspend fun getMyRequestById(requestId: String): Resource<RequestResponse> =
        wrapped { getMyRequestById(requestId) }

    /**
     * requestId picks the record on the server and request carries the new values; the reply is
     * the updated RequestResponse.
     */
    override suspend fun editRequest(requestId: String, request: RequestRequest): Resource<RequestResponse> =
        wrapped { editRequests(requestId, request) }

    /**
     * The reply is parsed straight into DeleteRequestResponse, with no ResponseWrapper.
     */
    suspend fun deleteRequest(id: String): Resource<DeleteRequestResponse> =
        plain { deleteRequest(id) }

    override suspend fun getBuildingById(buildingId: String): Resource<BuildingResponse> =
        wrapped { getBuildingById(buildingId) }

    override suspend fun getBuildingsListByCommunity(communityId: String): Resource<ArrayList<BuildingsListResponse>> =
        wrapped { getBuildingsListByCommunity(communityId) }

    override suspend fun getUnitsByEmail(): Resource<ArrayList<CommunityUnits>> =
        wrapped { getUnitsByEmail() }

    override suspend fun declineFacilityBookingRequest(request: RequestRequest): Resource<Any> =
        wrapped { declineFacilityBookingRequest(request) }

    override suspend fun getMaintenanceCategories(): Resource<ArrayList<MaintenanceCategory>> =
        wrapped { getMaintenanceCategories() }

    override suspend fun postBookings(request: BookingRequest): Resource<ArrayList<BookingsResponse>> =
        wrapped { postBookings(request) }

    override suspend fun postRemoteBarrier(request: RemoteBarrierRequest): Resource<RemoteBarrierResponse> =
        wrapped { postRemoteBarrier(request) }

    /**
     * Create and update send the same LostAndFoundRequest and both answer with the stored record's
     * id.
     */
    override suspend fun postLostAndFoundRequest(request: LostAndFoundRequest): Resource<IdResponse> =
        wrapped { postLostAndFoundRequest(request) }

    override suspend fun updateLostAndFoundRequest(request: LostAndFoundRequest): Resource<IdResponse> =
        wrapped { updateLostAndFoundRequest(request) }

    override suspend fun postLostAndFoundSearch(request: LostAndFoundRequest): Resource<ArrayList<LostAndFoundItem>> =
        wrapped { postLostAndFoundSearch(request) }

    override suspend fun getLostAndFoundCategories(): Resource<ArrayList<LostAndFoundCategory>> =
        wrapped { getLostAndFoundCategories() }

    override suspend fun getContactsByEmail(email: String): Resource<ArrayList<ContactM>> =
        wrapped { getContactsByEmail(email) }

    /**
     * Uses the service's login overload that takes a LogInGoogleModel. It returns the same
     * LoginResponse as email login but sends no Origin or Referer.
     */
    override suspend fun loginWithGoogle(logInGoogleModel: LogInGoogleModel): Resource<LoginResponse> =
        wrapped { login(logInGoogleModel) }

    /**
     * Names the file after the contact: contact "C1" gives Consolidated_Statement_C1.pdf, so a
     * later statement for the same contact reuses that name.
     */
    override suspend fun downloadConsolidateStatementPdfFile(request: ConsolidateStatementRequest): Resource<File> =
        download("Consolidated_Statement_${request.contact}.pdf") { downloadConsolidateStatementPdfFile(request) }

    /**
     * Assigning returns the contact's updated ContactDocumentsResponse, which is the same type
     * getMyContactDocuments reads.
     */
    override suspend fun assignContactDocuments(contactId: String, assignDocumentsModel: AssignDocumentsModel): Resource<ContactDocumentsResponse> =
        wrapped { assignContactDocuments(contactId, assignDocumentsModel) }

    override suspend fun unassignDocumentType(contactId: String, documentType: String): Resource<Any> =
        wrapped { unassignDocumentType(contactId, documentType) }

    override suspend fun getMyContactDocuments(contactId: String): Resource<ContactDocumentsResponse> =
        wrapped { getMyContactDocuments(contactId) }

    override suspend fun getLostFoundItemById(itemId: String): Resource<LostAndFoundItem> =
        wrapped { getLostFoundItemById(itemId) }

    /**
     * The arguments go out in order as the reference type and the reference id.
     */
    override suspend fun getLostFoundRequestComments(itemId: String, requestId: String): Resource<ArrayList<RequestCommentResponse>> =
        wrapped { getLostFoundRequestComments(itemId, requestId) }

    /**
     * The arguments go out in order as the form name and the community.
     */
    override suspend fun getTermsByCommunities(communityId: String, language: String): Resource<TermsByCommunitiesResponse> =
        wrapped { getTermsByCommunities(communityId, language) }

    /**
     * Goes through wrapped, while deleteRequest reads the same DeleteRequestResponse type bare;
     * the two endpoints differ in the shape of their reply.
     */
    override suspend fun changeLostAndFoundItemStatus(itemDetails: LostAndFoundItem): Resource<DeleteRequestResponse> =
        wrapped { changeLostAndFoundItemStatus(itemDetails) }

    /*
        v2 APIs
     */

    override suspend fun getAvailableRequests(): Resource<AvailableRequestsResponse> =
        wrapped { getAvailableRequests() }

    /**
     * This sign-in and refreshTokenUAEPass both answer with LoginUAEPassResponse, so a new session
     * and a refreshed one can be handled the same way.
     */
    override suspend fun loginWithUAEPass(request: LoginUAEPassRequest): Resource<LoginUAEPassResponse> =
        wrapped { loginWithUAEPass(request) }

    override suspend fun refreshTokenUAEPass(request: RefreshUAEPassTokenRequest): Resource<LoginUAEPassResponse> =
        wrapped { refreshTokenUAEPass(request) }

    override suspend fun logoutFromUAEPass(request: LogoutFromUAEPassRequest): Resource<String> =
        wrapped { logoutFromUAEPass(request) }

    /**
     * The arguments go out in order as the property group and the request type.
     */
    override suspend fun getRequestSettings(requestType: String, communityId: String): Resource<RequestSettingsResponse> =
        wrapped { getRequestSettings(requestType, communityId) }

    /**
     * The arguments go out in order as the document type and the contact; a null contact is left
     * out of the query.
     */
    override suspend fun uploadDocument(agentId: String, requestType: String?, file: MultipartBody.Part): Resource<UploadDocumentResponse> =
        wrapped { uploadDocument(agentId, requestType, file) }

    /**
     * The model is converted with toDto before sending, so what goes to the endpoint is toDto's
     * result and not DynamicRequestModel itself.
     */
    override suspend fun submitRequest(body: DynamicRequestModel): Resource<SubmitRequestResponse> =
        wrapped { submitRequest(body.toDto()) }

    override suspend fun deleteDocument(documentId: String): Resource<RequestDocumentV2> =
        wrapped { deleteDocument(documentId) }

    override suspend fun getRequestById(requestId: String): Resource<RequestResponseV2> =
        wrapped { getRequestById(requestId) }

    override suspend fun communityFacilities(communityId: String): Resource<ArrayList<CommunityFacilitiesResponse>> =
        wrapped { communityFacilities(communityId) }

    override suspend fun buildingFacilities(buildingId: String): Resource<ArrayList<FacilityByBuildingResponse>> =
        wrapped { buildingFacilities(buildingId) }

    override suspend fun facilitiesDates(facilityId: String): Resource<ArrayList<FacilityDatesResponse>> =
        wrapped { facilitiesDates(facilityId) }

    /**
     * date is passed to the endpoint as given; this method does no formatting.
     */
    override suspend fun facilitiesHours(facilityId: String, date: String): Resource<ArrayList<Time>> =
        wrapped { facilitiesHours(facilityId, date) }

    override suspend fun postEventCalendarBooking(body: EventCalendarBookingRequest): Resource<EventCalendarBookingResponse> =
        wrapped { postEventCalendarBooking(body) }

    override suspend fun cancelEventCalendarBooking(body: CancelEventCalendarBookingRequest): Resource<CancelEventBooking> =
        wrapped { cancelEventCalendarBooking(body) }

    companion object {
        /**
         * Origin and Referer that the one-time-code endpoints expect: the customer portal.
         */
        private const val ORIGIN = "https://uat.portal.example"
        /**
         * REFERER is ORIGIN with a trailing slash. Only login and verify send these two headers.
         */
        private const val REFERER = "https://uat.portal.example/"
    }
}
