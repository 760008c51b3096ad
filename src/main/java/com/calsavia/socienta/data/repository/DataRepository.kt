/*
 * Acts as the single entry point the rest of the app calls for data: every suspend method but one
 * forwards its arguments to the injected RemoteRepository and returns the Resource it gets back,
 * with no caching, retry, mapping or dispatcher switch in between. The one local path,
 * getAllDraftRequests, reads saved DynamicRequestModel drafts from LocalRepository as a Flow. The
 * class keeps no state beyond the two repositories, so its methods share nothing and need no call
 * order among themselves. Only editRequest changes its input, writing the id into the request
 * before sending it.
 */
package com.calsavia.socienta.data.repository

import com.calsavia.socienta.data.local.repository.LocalRepository
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.AddUnitRequest
import com.calsavia.socienta.data.remote.requests.CancelEventCalendarBookingRequest
import com.calsavia.socienta.data.remote.requests.CheckUpdateAppRequest
import com.calsavia.socienta.data.remote.requests.ConsolidateStatementRequest
import com.calsavia.socienta.data.remote.requests.ContactRequest
import com.calsavia.socienta.data.remote.requests.CreatePaymentRequest
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.requests.EventCalendarBookingRequest
import com.calsavia.socienta.data.remote.requests.ExpUserRequest
import com.calsavia.socienta.data.remote.requests.ExpoContactRequest
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.LoginUAEPassRequest
import com.calsavia.socienta.data.remote.requests.LostAndFoundRequest
import com.calsavia.socienta.data.remote.requests.PaymentAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.data.remote.requests.RequestCommentRequest
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.requests.SOAPRequest
import com.calsavia.socienta.data.remote.requests.SavePaymentResponseRequest
import com.calsavia.socienta.data.remote.requests.SignUpRequest
import com.calsavia.socienta.data.remote.requests.UploadShortTermsFilesRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.responses.AddUnitResponse
import com.calsavia.socienta.data.remote.responses.AmazonAuthenticationResponse
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.remote.responses.CancelEventBooking
import com.calsavia.socienta.data.remote.responses.CheckUpdateAppResponse
import com.calsavia.socienta.data.remote.responses.CommentIdResponse
import com.calsavia.socienta.data.remote.responses.ApprovedUnitsResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.PendingUnitResponse
import com.calsavia.socienta.data.remote.responses.ContactResponse
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.data.remote.responses.CreatePaymentResponse
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.MaintenanceCategory
import com.calsavia.socienta.data.remote.responses.MyDocumentsResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.NotificationCountResponse
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.SignUpResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.data.remote.responses.communications.CommunicationResponse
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

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

class DataRepository @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
) {
    /**
     * Community, property and country lookups take no arguments, so nothing in this class narrows
     * the list; callers get whatever RemoteRepository returns.
     */
    suspend fun getCommunities(): Resource<ArrayList<CommunitiesResponse>> {
        return remoteRepository.getCommunities()
    }

    suspend fun getProperties(): Resource<ArrayList<PropertiesResponse>> {
        return remoteRepository.getProperties()
    }

    /**
     * Both parameters are String and keep their order in the forwarded call, so swapping them at a
     * call site still compiles but sends each value in the other's place.
     */
    suspend fun getRequestDocs(
        communityId: String,
        requestSubType: String
    ): Resource<ArrayList<RequestDocument>> {
        // Both communityId and requestSubType are needed; the documents one request type asks
        // for in one community are returned as a list.
        return remoteRepository.getRequestDocs(communityId, requestSubType)
    }

    suspend fun getCountries(): Resource<ArrayList<CountriesResponse>> {
        return remoteRepository.getCountries()
    }

    /**
     * Returns the app's own model Unit list, while fetchUnits below takes the same kind of id but
     * calls a different RemoteRepository method and yields UnitResponse, so the two results are
     * not interchangeable.
     */
    suspend fun getAllUnitsByCommunityId(communityId: String): Resource<ArrayList<Unit>> {
        return remoteRepository.getAllUnitsByCommunityId(communityId)
    }

    /**
     * Passes no email argument; fetchMyUnits is the variant that sends one explicitly, and the two
     * return different element types (CommunityUnits versus MyUnitsResponse).
     */
    suspend fun getUnitsByEmail(): Resource<ArrayList<CommunityUnits>> {
        return remoteRepository.getUnitsByEmail()
    }

    suspend fun getWorkPermitType(): Resource<ArrayList<WorkPermitTypeResponse>> {
        return remoteRepository.getWorkPermitType()
    }

    /**
     * Entries in the list may be null and are not filtered here; an empty list is forwarded as
     * well.
     */
    suspend fun getSearchCommunities(email: List<String?>): Resource<ArrayList<CommunitiesResponse>> {
        return remoteRepository.getSearchCommunities(email)
    }

    /**
     * Approved and pending units come from separate calls with separate element types, so a screen
     * that shows both needs two requests and must merge the two results itself.
     */
    suspend fun getMyApprovedUnits(): Resource<ArrayList<ApprovedUnitsResponse>> {
        return remoteRepository.getMyApprovedUnits()
    }

    suspend fun getMyPendingUnits(): Resource<ArrayList<PendingUnitResponse>> {
        return remoteRepository.getMyPendingUnits()
    }

    /**
     * The result reuses ApprovedUnitsResponse, the element type of getMyApprovedUnits, so both
     * lists can go through the same handling code.
     */
    suspend fun getSearchUnits(ids: ArrayList<String>): Resource<ArrayList<ApprovedUnitsResponse>> {
        return remoteRepository.getSearchUnits(ids)
    }

    /**
     * Yields a single ContactM, whereas getContactsByEmail below yields a list for the same email;
     * choose by whether one email can map to several contacts on that screen.
     */
    suspend fun getContactByEmail(email: String): Resource<ContactM> {
        return remoteRepository.getContactByEmail(email)
    }


    suspend fun getContactsByEmail(email: String): Resource<ArrayList<ContactM>> {
        return remoteRepository.getContactsByEmail(email)
    }


    /**
     * Both arguments are String and are passed in the same order, contactType first; swapping them
     * compiles but sends each value in the other's place.
     */
    suspend fun getTermsByCommunities(
        contactType: String,
        communityId: String
    ): Resource<TermsByCommunitiesResponse> {
        return remoteRepository.getTermsByCommunities(contactType, communityId)
    }

    /**
     * No community id is passed from here; the call goes to getEventsListByCommunnity with no
     * arguments.
     */
    suspend fun getEventsListByCommunity(): Resource<ArrayList<EventsCalenderResponse>> {
        return remoteRepository.getEventsListByCommunnity()
    }

    /**
     * Registration and unregistration take the same PostFCMRequest type and return
     * PostFCMResponse; only the RemoteRepository method they call differs, so one request object
     * can serve both.
     */
    suspend fun registerFCM(request: PostFCMRequest): Resource<PostFCMResponse> {
        return remoteRepository.registerFCM(request)
    }

    suspend fun unregisterFCM(postFCMRequest: PostFCMRequest): Resource<PostFCMResponse> {
        return remoteRepository.unregisterFCM(postFCMRequest)
    }

    /**
     * The count and the list below are separate calls, so a badge count and the list it describes
     * may reflect different moments.
     */
    suspend fun getNotificationCount(): Resource<NotificationCountResponse> {
        return remoteRepository.getNotificationCount()
    }

    suspend fun getNotifications(): Resource<List<Notifications>> {
        return remoteRepository.getNotifications()
    }

    suspend fun getImportantInfoByCommunity(): Resource<ArrayList<ImportantInformationResponse>> {
        return remoteRepository.getImportantInfoByCommunity()
    }

    /**
     * The caller builds the OkHttp multipart parts and the RequestBody map; both are forwarded
     * untouched, so part names, form fields and media types must already be correct before this
     * point. An empty parts list is forwarded without a check.
     */
    suspend fun uploadFile(
        fileParts: List<MultipartBody.Part>,
        params: HashMap<String, RequestBody>
    ): Resource<ArrayList<UploadFileResponse>> {
        return remoteRepository.uploadFile(fileParts, params)
    }

    /**
     * The result is typed Any, so there is no typed body to read from it.
     */
    suspend fun uploadShortTermFile(
        uploadShortTermsFilesRequest: UploadShortTermsFilesRequest
    ): Resource<Any> {
        return remoteRepository.uploadShortTermFile(uploadShortTermsFilesRequest)
    }

    /**
     * Each of the three download methods returns Resource<File>; the File comes from
     * RemoteRepository, and this layer neither opens nor deletes it.
     */
    suspend fun downloadConsolidateStatementPdfFile(consolidateStatementRequest: ConsolidateStatementRequest): Resource<File> {
        return remoteRepository.downloadConsolidateStatementPdfFile(consolidateStatementRequest)
    }

    suspend fun downloadSOAPdf(soaRequest: SOAPRequest): Resource<File> {
        return remoteRepository.downloadSOAPdf(soaRequest)
    }

    suspend fun downloadEventCalenderTicket(eventCalendarModel: EventsCalenderResponse): Resource<File> {
        return remoteRepository.downloadEventCalenderTicket(eventCalendarModel)
    }

    /**
     * requestId comes before itemId and both are String, so swapped arguments compile but send
     * each value in the other's place.
     */
    suspend fun getLostFoundRequestComments(
        requestId: String,
        itemId: String
    ): Resource<ArrayList<RequestCommentResponse>> {
        return remoteRepository.getLostFoundRequestComments(requestId, itemId)
    }

    /**
     * Searching by DocTemplate returns the same UploadFileResponse list type as uploadFile, so
     * results from either call can be shown the same way.
     */
    suspend fun searchFile(docTemplate: DocTemplate): Resource<ArrayList<UploadFileResponse>> {
        return remoteRepository.searchFile(docTemplate)
    }

    suspend fun myDocuments(): Resource<MyDocumentsResponse> {
        return remoteRepository.myDocuments()
    }

    /**
     * Deletion by id returns a single UploadFileResponse rather than a status-only type.
     */
    suspend fun deleteFileById(id: String): Resource<UploadFileResponse> {
        return remoteRepository.deleteFileById(id)
    }

    /**
     * postRequest, postBookingRequest, declineFacilityBookingRequest and editRequest all take a
     * RequestRequest, but the result types differ: IdResponse here, RequestResponse for booking
     * and edit, Any for decline.
     */
    suspend fun postRequest(requestRequest: RequestRequest): Resource<IdResponse> {
        return remoteRepository.postRequest(requestRequest)
    }

    /**
     * Create and update take the same LostAndFoundRequest and both return IdResponse; which one
     * runs depends only on the method the caller picks, not on any field inside the request.
     */
    suspend fun postLostAndFoundRequest(lostAndFoundRequest: LostAndFoundRequest): Resource<IdResponse> {
        return remoteRepository.postLostAndFoundRequest(lostAndFoundRequest)
    }

    suspend fun updateLostAndFoundRequest(lostAndFoundRequest: LostAndFoundRequest): Resource<IdResponse> {
        return remoteRepository.updateLostAndFoundRequest(lostAndFoundRequest)
    }

    suspend fun getLostAndFoundCategories(): Resource<ArrayList<LostAndFoundCategory>> {
        return remoteRepository.getLostAndFoundCategories()
    }

    suspend fun getLostFoundItemById(requestId: String): Resource<LostAndFoundItem> {
        return remoteRepository.getLostFoundItemById(requestId)
    }

    suspend fun getLostAndFoundRedFlag(): Resource<LostAndFoundRedFlag> {
        return remoteRepository.getLostAndFoundRedFlag()
    }

    /**
     * Uses the same LostAndFoundRequest type as create and update, but returns the matching items
     * instead of an id.
     */
    suspend fun postLostAndFoundSearch(lostAndFoundRequest: LostAndFoundRequest): Resource<ArrayList<LostAndFoundItem>> {
        return remoteRepository.postLostAndFoundSearch(lostAndFoundRequest)
    }

    /**
     * Takes the whole LostAndFoundItem, not only an id or a status, and returns
     * DeleteRequestResponse.
     */
    suspend fun changeLostAndFoundItemStatus(lostAndFoundRequest: LostAndFoundItem): Resource<DeleteRequestResponse> {
        return remoteRepository.changeLostAndFoundItemStatus(lostAndFoundRequest)
    }

    /**
     * Sends a full OwnerShipProofItem and gets back an IdResponse; getOwnerShipProof below reads
     * one back by its id.
     */
    suspend fun changeOwnerShipProof(lostAndFoundRequest: OwnerShipProofItem): Resource<IdResponse> {
        return remoteRepository.changeOwnerShipProof(lostAndFoundRequest)
    }

    suspend fun getOwnerShipProof(id: String): Resource<OwnerShipProofItem> {
        return remoteRepository.getOwnerShipProof(id)
    }

    suspend fun getPaymentScheduleList(
        leaseId: String
    ): Resource<ArrayList<LeasePaymentScheduleResponse>> {
        return remoteRepository.getPaymentScheduleList(leaseId)
    }

    /**
     * Login and refresh return the same LoginUAEPassResponse type, so one handler can process
     * both; nothing from the response is stored here, so keeping tokens is left to the caller.
     */
    suspend fun loginWithUAEPass(loginUAEPassRequest: LoginUAEPassRequest): Resource<LoginUAEPassResponse> {
        return remoteRepository.loginWithUAEPass(loginUAEPassRequest)
    }

    suspend fun refreshTokenUAEPass(request: RefreshUAEPassTokenRequest): Resource<LoginUAEPassResponse> {
        return remoteRepository.refreshTokenUAEPass(request)
    }

    suspend fun getAvailableRequests(): Resource<AvailableRequestsResponse> {
        return remoteRepository.getAvailableRequests()
    }

    /**
     * communityId comes before unitId; both are String, so swapped arguments compile but send each
     * value in the other's place.
     */
    suspend fun getRequestSettings(
        communityId: String,
        unitId: String
    ): Resource<RequestSettingsResponse> {
        return remoteRepository.getRequestSettings(communityId, unitId)
    }

    /**
     * contactId is nullable and goes on as null when absent, so whether the upload is tied to a
     * contact depends on the caller.
     */
    suspend fun uploadDocument(
        documentType: String,
        contactId: String?, filePart: MultipartBody.Part
    ): Resource<UploadDocumentResponse> {
        return remoteRepository.uploadDocument(documentType, contactId, filePart)
    }

    /**
     * Deleting by id returns a RequestDocumentV2 rather than a plain status.
     */
    suspend fun deleteDocument(docID: String): Resource<RequestDocumentV2> {
        return remoteRepository.deleteDocument(docID)
    }

    /**
     * Takes the same DynamicRequestModel type that getAllDraftRequests emits, so a stored draft
     * can be submitted directly; this class does not remove the draft from local storage
     * afterwards.
     */
    suspend fun submitRequest(model: DynamicRequestModel): Resource<SubmitRequestResponse> {
        return remoteRepository.submitRequest(model)
    }

    /**
     * getMyRequests and getRequestById return the v2 result types, while getMyRequest and
     * getMyRequestById below return RequestResponse; each call site has to use the pair that
     * matches its model.
     */
    suspend fun getMyRequests(): Resource<MyRequestsResponse> {
        return remoteRepository.getMyRequests()
    }

    suspend fun getRequestById(requestId: String): Resource<RequestResponseV2> {
        return remoteRepository.getRequestById(requestId)
    }

    suspend fun getMyContactDocuments(contactId: String): Resource<ContactDocumentsResponse> {
        return remoteRepository.getMyContactDocuments(contactId)
    }

    /**
     * Takes the contactId separately from the AssignDocumentsModel and returns the same
     * ContactDocumentsResponse type as getMyContactDocuments, so the list can be refreshed from
     * the result.
     */
    suspend fun assignContactDocuments(
        contactId: String, assignDocumentsModel: AssignDocumentsModel
    ): Resource<ContactDocumentsResponse> {
        return remoteRepository.assignContactDocuments(contactId, assignDocumentsModel)
    }

    /**
     * contactId comes before documentType, both String; the Any result carries no typed body.
     */
    suspend fun unassignDocumentType(
        contactId: String,
        documentType: String
    ): Resource<Any> {
        return remoteRepository.unassignDocumentType(contactId, documentType)
    }

    suspend fun postRequestComment(requestCommentRequest: RequestCommentRequest): Resource<CommentIdResponse> {
        return remoteRepository.postRequestComment(requestCommentRequest)
    }

    suspend fun getMyRequest(): Resource<ArrayList<RequestResponse>> {
        return remoteRepository.getMyRequest()
    }

    suspend fun getMyRequestById(requestId: String): Resource<RequestResponse> {
        return remoteRepository.getMyRequestById(requestId)
    }

    /**
     * The two login overloads are chosen at compile time by argument type: LoginRequest goes to
     * login, and LogInGoogleModel goes to loginWithGoogle. Both return LoginResponse.
     */
    suspend fun login(request: LoginRequest): Resource<LoginResponse> {
        return remoteRepository.login(request)
    }

    suspend fun login(request: LogInGoogleModel): Resource<LoginResponse> {
        return remoteRepository.loginWithGoogle(request)
    }

    /**
     * Typed Void, so success carries no body to read.
     */
    suspend fun verify(request: VerifyRequest): Resource<Void> {
        return remoteRepository.verify(request)
    }

    suspend fun fetchMyUnits(email: String): Resource<ArrayList<MyUnitsResponse>> {
        return remoteRepository.fetchMyUnits(email)
    }

    suspend fun createContact(contactRequest: ContactRequest): Resource<ContactResponse> {
        return remoteRepository.createContact(contactRequest)
    }

    /**
     * The Any result carries no typed body to read.
     */
    suspend fun deleteContact(
        contactId: String
    ): Resource<Any> {
        return remoteRepository.deleteContact(contactId)
    }

    /**
     * The three facility lookups take only a communityId and return different element types;
     * facilitiesHours below also needs a monthId.
     */
    suspend fun communityFacilities(communityId: String): Resource<ArrayList<CommunityFacilitiesResponse>> {
        return remoteRepository.communityFacilities(communityId)
    }

    suspend fun buildingFacilities(communityId: String): Resource<ArrayList<FacilityByBuildingResponse>> {
        return remoteRepository.buildingFacilities(communityId)
    }

    suspend fun facilitiesDates(communityId: String): Resource<ArrayList<FacilityDatesResponse>> {
        return remoteRepository.facilitiesDates(communityId)
    }

    /**
     * communityId comes before monthId, both String, so swapped arguments compile but send each
     * value in the other's place.
     */
    suspend fun facilitiesHours(
        communityId: String,
        monthId: String
    ): Resource<ArrayList<Time>> {
        return remoteRepository.facilitiesHours(communityId, monthId)
    }

    suspend fun postBookingRequest(requestRequest: RequestRequest): Resource<RequestResponse> {
        return remoteRepository.postBookingRequest(requestRequest)
    }

    /**
     * Removes a request by id and returns DeleteRequestResponse, the same type
     * changeLostAndFoundItemStatus returns.
     */
    suspend fun deleteRequest(requestId: String): Resource<DeleteRequestResponse> {
        return remoteRepository.deleteRequest(requestId)
    }

    /**
     * The Any result carries no typed body to read.
     */
    suspend fun declineFacilityBookingRequest(requestRequest: RequestRequest): Resource<Any> {
        return remoteRepository.declineFacilityBookingRequest(requestRequest)
    }

    suspend fun editRequest(
        editedId: String,
        request: RequestRequest
    ): Resource<RequestResponse> {
        // The id is written into the body before the call so the object sent carries the same id
        // as the first argument. The assignment mutates the caller's instance: editRequest("42",
        // req) leaves req.id == "42" after return, whatever it held before.
        request.id = editedId
        return remoteRepository.editRequest(editedId, request)
    }

    /**
     * Forwards to postEventCalendarBooking; cancelling goes through cancelEventCalendarBooking
     * below, which takes a request object, not a bare id.
     */
    suspend fun eventCalendarBooking(eventCalendarRequest: EventCalendarBookingRequest): Resource<EventCalendarBookingResponse> {
        return remoteRepository.postEventCalendarBooking(eventCalendarRequest)
    }

    /**
     * page and size are forwarded without bounds checks, so zero or negative values go to
     * RemoteRepository as given.
     */
    suspend fun getCustomerAnnouncements(
        page: Int, size: Int, contactId: String
    ): Resource<AnnouncementsResponse> {
        return remoteRepository.getCustomerAnnouncements(page, size, contactId)
    }

    suspend fun getMaintenanceCategories(): Resource<ArrayList<MaintenanceCategory>> {
        return remoteRepository.getMaintenanceCategories()
    }

    suspend fun fetchUnits(communityId: String): Resource<ArrayList<UnitResponse>> {
        return remoteRepository.fetchUnits(communityId)
    }

    suspend fun fetchLeaseUnitById(unitId: String): Resource<UnitResponse> {
        return remoteRepository.fetchLeaseUnitById(unitId)
    }

    suspend fun cancelEventCalendarBooking(
        eventId: CancelEventCalendarBookingRequest
    ): Resource<CancelEventBooking> {
        return remoteRepository.cancelEventCalendarBooking(eventId)
    }

    suspend fun getContact(
        contactId: String
    ): Resource<ExpoContactResponse> {
        return remoteRepository.getContact(contactId)
    }

    /**
     * request is nullable and null is forwarded as is, so this method does not require a body.
     */
    suspend fun editContact(
        contactId: String, request: ExpoContactResponse?
    ): Resource<ExpoContactResponse> {
        return remoteRepository.editContact(contactId, request)
    }

    suspend fun checkUpdateApp(
        checkUpdateAppRequest: CheckUpdateAppRequest
    ): Resource<CheckUpdateAppResponse> {
        return remoteRepository.checkUpdateApp(checkUpdateAppRequest)
    }

    /**
     * The three payment calls keep no shared state here, so any sequencing between creating a
     * payment, getting the SDK token and saving the response is left to the caller.
     */
    suspend fun createPaymentForMobile(request: CreatePaymentRequest): Resource<CreatePaymentResponse> {
        return remoteRepository.createPaymentForMobile(request)
    }

    suspend fun getSDKTokenForMobile(request: PaymentAuthenticationRequest): Resource<AmazonAuthenticationResponse> {
        return remoteRepository.getSDKTokenForMobile(request)
    }

    /**
     * The Any result carries no typed body to read.
     */
    suspend fun savePaymentResponseFromMobile(request: SavePaymentResponseRequest): Resource<Any> {
        return remoteRepository.savePaymentResponseFromMobile(request)
    }

    suspend fun signup(request: SignUpRequest): Resource<SignUpResponse> {
        return remoteRepository.signup(request)
    }

    suspend fun getUser(): Resource<ExpUserResponse> {
        return remoteRepository.getUser()
    }

    /**
     * The user is read and updated with different types: ExpUserRequest goes in and
     * ExpUserResponse comes out.
     */
    suspend fun putUser(body: ExpUserRequest): Resource<ExpUserResponse> {
        return remoteRepository.putUser(body)
    }

    suspend fun getIndividual(): Resource<ExpoContactResponse> {
        return remoteRepository.getIndividual()
    }

    /**
     * The individual and company calls all take ExpoContactRequest and return ExpoContactResponse;
     * company has both post and put here, while individual has only put.
     */
    suspend fun putIndividual(body: ExpoContactRequest): Resource<ExpoContactResponse> {
        return remoteRepository.putIndividual(body)
    }

    suspend fun getCompany(): Resource<ExpoContactResponse> {
        return remoteRepository.getCompany()
    }

    suspend fun postCompany(body: ExpoContactRequest): Resource<ExpoContactResponse> {
        return remoteRepository.postCompany(body)
    }

    suspend fun putCompany(body: ExpoContactRequest): Resource<ExpoContactResponse> {
        return remoteRepository.putCompany(body)
    }

    /**
     * Returns an AddUnitResponse; pending units are read back through getMyPendingUnits, but this
     * class does not make that follow-up call.
     */
    suspend fun addUnit(request: AddUnitRequest): Resource<AddUnitResponse> {
        return remoteRepository.addUnit(request)
    }

    suspend fun getBuildingsListByCommunity(communityId: String): Resource<ArrayList<BuildingsListResponse>> {
        return remoteRepository.getBuildingsListByCommunity(communityId)
    }

    /**
     * The community id is passed under the name id, with no other filter.
     */
    suspend fun getCommunicationsByCommunityID(id: String): Resource<ArrayList<CommunicationResponse>> {
        return remoteRepository.getCommunicationsByCommunityID(id)
    }

    // Local database operations
    suspend fun getAllDraftRequests(): Flow<List<DynamicRequestModel>> {
        // The only local read: the Flow comes from LocalRepository as is and yields nothing until
        // a caller collects it, and no remote call is involved.
        return localRepository.getAllDraftRequests()
    }
}
