/*
 * Declares the suspend contract for the app's remote calls, where each member takes strings,
 * request or model objects, okhttp3 multipart pieces, or nothing, and returns its outcome wrapped
 * in the sealed Resource type. Callers run these from a coroutine or another suspend function,
 * then branch on the Resource subclass. Success carries the typed payload, DataError an
 * ErrorManager, Exception a message string, and Loading an optional payload. No member has a
 * default body, so an implementer must supply every one, and the interface itself holds no state.
 */
package com.calsavia.socienta.data.remote.controller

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
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierResponse

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Callers that depend on this interface rather than a concrete client can be handed any class
 * implementing all members, including a fake that returns fixed Resource values.
 */
interface IRestApiManager {

    /*
        Login Flow
     */

    suspend fun login(request: LoginRequest): Resource<LoginResponse>

    /**
     * Because Resource is sealed, a when expression over this result compiles only if it covers
     * Loading, DataError, Success and Exception, or has an else branch.
     */
    suspend fun signup(request: SignUpRequest): Resource<SignUpResponse>

    /**
     * Void cannot be instantiated, so a Success here can only carry null. Use it as a completion
     * signal and read only which branch arrived, never its response.
     */
    suspend fun verify(request: VerifyRequest): Resource<Void>

    suspend fun checkUpdateApp(request: CheckUpdateAppRequest): Resource<CheckUpdateAppResponse>

    /**
     * The caller builds both arguments with okhttp3 beforehand: file parts as a list, and extra
     * form fields as a map from field name to RequestBody. Success yields a java.util.ArrayList of
     * UploadFileResponse.
     */
    suspend fun uploadFile(parts: List<MultipartBody.Part>,def:HashMap<String,RequestBody>): Resource<ArrayList<UploadFileResponse>>

    /**
     * Takes a whole DocTemplate rather than an id and returns the same list type as uploadFile, so
     * the same code can handle lookup and upload results.
     */
    suspend fun searchFile(docTemplate: DocTemplate): Resource<ArrayList<UploadFileResponse>>

    /**
     * refId, refType and fileRef are all String, so swapping them still compiles; keep this order
     * when calling. This returns a list, while deleteFileById returns a single UploadFileResponse.
     */
    suspend fun deleteFileByRef(refId: String,refType: String, fileRef: String): Resource<ArrayList<UploadFileResponse>>

    suspend fun deleteFileById(fileId: String): Resource<UploadFileResponse>

    /**
     * The edit and change calls below send a whole OwnerShipProofItem but return only an
     * IdResponse, so a caller wanting the stored item after an edit must fetch it again here.
     */
    suspend fun getOwnerShipProof(contactId: String): Resource<OwnerShipProofItem>
    suspend fun editOwnerShipProof(ownerShipProofItem: OwnerShipProofItem): Resource<IdResponse>
    /**
     * This has the same argument and return types as editOwnerShipProof, so the compiler cannot
     * tell a wrong choice between the two; pick by name.
     */
    suspend fun changeOwnerShipProof(ownerShipProofItem: OwnerShipProofItem): Resource<IdResponse>


    /*
        Amazon Payment APIs
     */

    suspend fun amazonTokenizationRequestDynamicWebPage(
        url: String,
        amazonAuthenticationRequest: AmazonAuthenticationRequest
    ): Resource<String>

    /**
     * Takes the target url separately from the request body and parses the reply into
     * AmazonAuthenticationResponse. The WebPage variant above takes the same arguments but returns
     * a raw String.
     */
    suspend fun amazonTokenizationRequestDynamic(
        url: String,
        amazonAuthenticationRequest: AmazonAuthenticationRequest
    ): Resource<AmazonAuthenticationResponse>

    /**
     * Same request type as the url-taking variants, but with no url argument, so the caller cannot
     * choose the destination.
     */
    suspend fun amazonTokenizationRequest(amazonAuthenticationRequest: AmazonAuthenticationRequest):
            Resource<AmazonAuthenticationResponse>

    /**
     * Its signature matches amazonTokenizationRequest exactly, so only the name decides which one
     * a call reaches.
     */
    suspend fun amazonTokenizationRequestTest(amazonAuthenticationRequest: AmazonAuthenticationRequest): Resource<AmazonAuthenticationResponse>

    /**
     * Resource<Any> leaves the payload untyped, so a caller reading Success.response must check or
     * cast it. createPaymentForMobile takes the same request type but returns a typed
     * CreatePaymentResponse.
     */
    suspend fun createPayment(createPaymentRequest: CreatePaymentRequest): Resource<Any>

    /**
     * The contractId is passed as a plain string, and Success yields a list of
     * LeasePaymentScheduleResponse entries.
     */
    suspend fun getPaymentScheduleList(contractId: String): Resource<ArrayList<LeasePaymentScheduleResponse>>

    /**
     * Sends one WorkPermitRequest and gets back one WorkPermitResponse, the same element type that
     * getAllWorkPermits returns in its list.
     */
    suspend fun workPermit(workPermitRequest: WorkPermitRequest): Resource<WorkPermitResponse>

    /**
     * Takes no argument, so the caller does not choose which permits are included.
     */
    suspend fun getAllWorkPermits(): Resource<ArrayList<WorkPermitResponse>>

    /**
     * Takes a request model rather than multipart parts, unlike uploadFile, and its payload is
     * untyped Any.
     */
    suspend fun uploadShortTermFile(uploadShortTermsFilesRequest: UploadShortTermsFilesRequest): Resource<Any>

    suspend fun getWorkPermitType(): Resource<ArrayList<WorkPermitTypeResponse>>

    /**
     * Takes no community id, so which community is queried is not chosen by the caller.
     */
    suspend fun getImportantInfoByCommunity(): Resource<ArrayList<ImportantInformationResponse>>

    /**
     * The id is a plain string, and Success yields a list of CommunicationResponse.
     */
    suspend fun getCommunicationsByCommunityID(id: String): Resource<ArrayList<CommunicationResponse>>

    /*
        MyCompany APIs
     */
    suspend fun getUser(): Resource<ExpUserResponse>

    /**
     * Returns the same ExpUserResponse type as the argument-less getUser, so both results can
     * share handling code.
     */
    suspend fun getUserById(id: String): Resource<ExpUserResponse>


    /**
     * The request and response are different types; the updated record comes back as
     * ExpUserResponse inside Success.
     */
    suspend fun putUser(body: ExpUserRequest): Resource<ExpUserResponse>

    /**
     * getIndividual, getContact and getCompany all yield ExpoContactResponse, so one display path
     * can serve all three.
     */
    suspend fun getIndividual(): Resource<ExpoContactResponse>

    suspend fun getContact(contactId: String): Resource<ExpoContactResponse>

    /**
     * The body is nullable and has the response type, so an object from getContact can be edited
     * and passed straight back. What a null body does is up to the implementer.
     */
    suspend fun editContact(contactId: String, body: ExpoContactResponse?): Resource<ExpoContactResponse>

    /**
     * Returns ContactResponse, not the ExpoContactResponse used by the neighbouring contact calls.
     */
    suspend fun createContact(request: ContactRequest): Resource<ContactResponse>

    /**
     * The payload is untyped Any; usually only the branch of the Resource is informative.
     */
    suspend fun deleteContact(contactId: String): Resource<Any>

    suspend fun getCompany(): Resource<ExpoContactResponse>

    /**
     * These are overloads chosen by argument count: postCompany() with no arguments selects this
     * bodyless form, and passing an ExpoContactRequest selects the next.
     */
    suspend fun postCompany(): Resource<ExpoContactResponse>

    suspend fun postCompany(body: ExpoContactRequest): Resource<ExpoContactResponse>

    /**
     * putCompany and putIndividual share request and response types, so swapping one for the other
     * still compiles.
     */
    suspend fun putCompany(body: ExpoContactRequest): Resource<ExpoContactResponse>

    suspend fun putIndividual(body: ExpoContactRequest): Resource<ExpoContactResponse>

    /**
     * registerFCM and unregisterFCM take and return identical types, so only the method chosen
     * distinguishes the two actions.
     */
    suspend fun registerFCM(request: PostFCMRequest): Resource<PostFCMResponse>

    suspend fun unregisterFCM(request: PostFCMRequest): Resource<PostFCMResponse>

    /**
     * Yields a single ContactM, whereas getContactsByEmail further down returns a list for the
     * same kind of input.
     */
    suspend fun getContactByEmail(email: String): Resource<ContactM>

    suspend fun getCommunities(): Resource<ArrayList<CommunitiesResponse>>

    /**
     * Yields plain strings rather than community objects. That ArrayList<String> can be passed
     * directly to getSearchCommunities, because List is covariant and List<String> is a
     * List<String?>.
     */
    suspend fun getMyCommunities(): Resource<ArrayList<String>>

    suspend fun getCommunityById(communityId: String): Resource<CommunitiesResponse>

    /**
     * Takes the same community id as getAllUnitsByCommunityId but yields ApprovedUnitsResponse,
     * while that call yields the Unit model.
     */
    suspend fun getCommunityUnits(communityId: String): Resource<ArrayList<ApprovedUnitsResponse>>

    suspend fun getAllUnitsByCommunityId(communityId: String): Resource<ArrayList<Unit>>

    suspend fun getMyApprovedUnits(): Resource<ArrayList<ApprovedUnitsResponse>>

    /**
     * The parameter is ArrayList, not List, so a listOf result will not compile here; wrap it as
     * ArrayList(list) first.
     */
    suspend fun getSearchUnits(ids: ArrayList<String>): Resource<ArrayList<ApprovedUnitsResponse>>

    /**
     * Yields PendingUnitResponse, a different element type from the approved-unit calls around it.
     */
    suspend fun getMyPendingUnits(): Resource<ArrayList<PendingUnitResponse>>

    suspend fun getUnitById(unitId: String): Resource<ApprovedUnitsResponse>

    suspend fun addUnit(request: AddUnitRequest): Resource<AddUnitResponse>

    suspend fun fetchUnits(communityId: String): Resource<ArrayList<UnitResponse>>

    /**
     * Has the same signature and payload type as fetchUnitById, so only the name separates them.
     */
    suspend fun fetchLeaseUnitById(unitId: String): Resource<UnitResponse>

    suspend fun fetchMyUnits(communityId: String): Resource<ArrayList<MyUnitsResponse>>

    suspend fun fetchUnitById(unitId: String): Resource<UnitResponse>

    suspend fun fetchContactReferences(contactId: String): Resource<ContactReferencesResponse>

    /**
     * Returns a read-only List, unlike the ArrayList results elsewhere, so callers must copy it
     * before mutating.
     */
    suspend fun getNotifications(): Resource<List<Notifications>>

    suspend fun getCountries(): Resource<ArrayList<CountriesResponse>>

    /**
     * Elements may be null in the declared type, so an implementer must handle null entries.
     */
    suspend fun getSearchCommunities(communities: List<String?>): Resource<ArrayList<CommunitiesResponse>>

    suspend fun getProperties(): Resource<ArrayList<PropertiesResponse>>

    suspend fun getNotificationCount(): Resource<NotificationCountResponse>

    suspend fun getLostAndFoundRedFlag(): Resource<LostAndFoundRedFlag>

    /**
     * Takes no argument, so the caller does not choose which documents are returned.
     */
    suspend fun myDocuments(): Resource<MyDocumentsResponse>
    /*
        Announcements APIs
     */

    suspend fun getCustomerAnnouncements(
        pageNumber: Int,
        pageSize: Int,
        communityId: String
    ): Resource<AnnouncementsResponse>


    /**
     * Takes no community id, despite the name ending in Communnity, which is spelled that way in
     * the code.
     */
    suspend fun getEventsListByCommunnity(): Resource<ArrayList<EventsCalenderResponse>>

    suspend fun getFacilityBookingRequests(facilityId: String): Resource<ArrayList<BookingsResponse>>

    /**
     * Yields a single MyRequestsResponse wrapper, whereas getMyRequest below yields an ArrayList
     * of RequestResponse.
     */
    suspend fun getMyRequests(): Resource<MyRequestsResponse>


    /*
        SOA Statement APIs
     */
    suspend fun getSOAPdf(request: SOARequest): Resource<SOARequest>

    /**
     * Returns a java.io.File, while getSOAPdf above returns a SOARequest, the same type as its own
     * argument.
     */
    suspend fun downloadSOAPdf(request: SOAPRequest): Resource<File>

    /**
     * Takes the whole EventsCalenderResponse rather than an id and yields a File.
     */
    suspend fun downloadEventCalenderTicket(event: EventsCalenderResponse): Resource<File>

    /*
            Payment Create Payment API.
     */
    suspend fun createPaymentForMobile(request: CreatePaymentRequest): Resource<CreatePaymentResponse>

    /*
       Move In/Move out Apis
    */
    suspend fun getAllMoveIns(): Resource<ArrayList<MoveInResponse>>

    suspend fun getAllMoveOuts(): Resource<ArrayList<MoveOutResponse>>

    /**
     * The unit id is a plain string, and Success yields a DeleteUnitResponse.
     */
    suspend fun deleteUnitRequest(unitId: String): Resource<DeleteUnitResponse>

    /**
     * Success carries the result as a raw String with no wrapper type.
     */
    suspend fun generateSignature(request: GenerateSignatureRequest): Resource<String>

    suspend fun getIssuers(request: GetIssuersRequest): Resource<ArrayList<IssuersResponse>>

    /**
     * Returns a SOARequest like getSOAPdf. downloadConsolidateStatementPdfFile takes the same
     * request but returns a File.
     */
    suspend fun downloadConsolidateStatement(request: ConsolidateStatementRequest): Resource<SOARequest>

    /**
     * Yields AmazonAuthenticationResponse, the same type as the tokenization calls, so their
     * handling can be shared.
     */
    suspend fun getSDKTokenForMobile(request: PaymentAuthenticationRequest): Resource<AmazonAuthenticationResponse>

    suspend fun savePaymentResponseFromMobile(request: SavePaymentResponseRequest): Resource<Any>

    /**
     * The parentId string is the only input, and Success yields a PaymentProcessingResponse.
     */
    suspend fun paymentProcessingResponse(parentId: String): Resource<PaymentProcessingResponse>

    suspend fun postMoveIn(request: MoveInRequest): Resource<MoveInResponse>

    suspend fun postMoveOut(request: MoveOutRequest): Resource<MoveOutResponse>

    /**
     * postRequest, postBookingRequest, editRequest and declineFacilityBookingRequest all accept
     * RequestRequest, but they return IdResponse, RequestResponse, RequestResponse and Any
     * respectively.
     */
    suspend fun postRequest(request: RequestRequest): Resource<IdResponse>

    suspend fun getRequestComments(requestId: String): Resource<ArrayList<RequestCommentResponse>>

    /**
     * Yields only a CommentIdResponse; to see the stored comment, call getRequestComments again.
     */
    suspend fun postRequestComment(request: RequestCommentRequest): Resource<CommentIdResponse>

    /**
     * Every text field is a RequestBody of the same type, so the compiler cannot catch two swapped
     * fields. Pass them in declared order, from name through source.
     */
    suspend fun createFreshDeskTicket(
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
    ): Resource<FreshDeskTicketResponse>

    /**
     * Uses the same refId-then-refType order as deleteFileByRef.
     */
    suspend fun getRequestDocs(refId: String, refType: String): Resource<ArrayList<RequestDocument>>

    suspend fun postBookingRequest(request: RequestRequest): Resource<RequestResponse>

    suspend fun getMyRequest(): Resource<ArrayList<RequestResponse>>

    suspend fun getMyRequestById(requestId: String): Resource<RequestResponse>

    /**
     * Takes the request id separately from a full RequestRequest body and yields the resulting
     * RequestResponse.
     */
    suspend fun editRequest(requestId: String, request: RequestRequest): Resource<RequestResponse>

    suspend fun getBuildingById(buildingId: String): Resource<BuildingResponse>

    suspend fun getBuildingsListByCommunity(communityId: String): Resource<ArrayList<BuildingsListResponse>>

    /**
     * Takes no email argument, so the caller does not choose which email is used.
     */
    suspend fun getUnitsByEmail(): Resource<ArrayList<CommunityUnits>>

    suspend fun declineFacilityBookingRequest(request: RequestRequest): Resource<Any>

    suspend fun getMaintenanceCategories(): Resource<ArrayList<MaintenanceCategory>>

    /**
     * Sends one BookingRequest but yields a list of BookingsResponse, the same type that
     * getFacilityBookingRequests returns.
     */
    suspend fun postBookings(request: BookingRequest): Resource<ArrayList<BookingsResponse>>

    /**
     * RemoteBarrierResponse is imported from a presentation package, not from the responses
     * package used by the other calls.
     */
    suspend fun postRemoteBarrier(request: RemoteBarrierRequest): Resource<RemoteBarrierResponse>

    /**
     * Post, update and search all take a LostAndFoundRequest. The first two yield an IdResponse,
     * and search yields a list of LostAndFoundItem.
     */
    suspend fun postLostAndFoundRequest(request: LostAndFoundRequest): Resource<IdResponse>

    suspend fun updateLostAndFoundRequest(request: LostAndFoundRequest): Resource<IdResponse>

    suspend fun postLostAndFoundSearch(request: LostAndFoundRequest): Resource<ArrayList<LostAndFoundItem>>

    suspend fun getLostAndFoundCategories(): Resource<ArrayList<LostAndFoundCategory>>

    suspend fun getContactsByEmail(email: String): Resource<ArrayList<ContactM>>

    /**
     * Yields LoginResponse, the same type as login, so both paths can feed the same result
     * handling.
     */
    suspend fun loginWithGoogle(logInGoogleModel: LogInGoogleModel): Resource<LoginResponse>

    suspend fun downloadConsolidateStatementPdfFile(request: ConsolidateStatementRequest): Resource<File>

    /**
     * Yields the same ContactDocumentsResponse as getMyContactDocuments, so the returned value can
     * replace a previously fetched one.
     */
    suspend fun assignContactDocuments(contactId: String, assignDocumentsModel: AssignDocumentsModel): Resource<ContactDocumentsResponse>

    /**
     * contactId and documentType are both String; keep this order when calling, and note that the
     * payload is untyped.
     */
    suspend fun unassignDocumentType(contactId: String, documentType: String) : Resource<Any>

    suspend fun getMyContactDocuments(contactId: String): Resource<ContactDocumentsResponse>

    suspend fun getLostFoundItemById(itemId: String): Resource<LostAndFoundItem>

    /**
     * itemId comes before requestId, and both are String, so swapping them still compiles.
     */
    suspend fun getLostFoundRequestComments(itemId: String, requestId: String): Resource<ArrayList<RequestCommentResponse>>

    /**
     * communityId comes before language, and both are plain strings.
     */
    suspend fun getTermsByCommunities(communityId: String, language: String): Resource<TermsByCommunitiesResponse>

    /**
     * Takes the whole LostAndFoundItem and yields a DeleteRequestResponse, a type imported from
     * the requests package.
     */
    suspend fun changeLostAndFoundItemStatus(itemDetails: LostAndFoundItem): Resource<DeleteRequestResponse>


    /*
        v2 APIs
     */

    suspend fun getAvailableRequests(): Resource<AvailableRequestsResponse>
    suspend fun loginWithUAEPass(request: LoginUAEPassRequest): Resource<LoginUAEPassResponse>
    /**
     * Yields the same LoginUAEPassResponse as loginWithUAEPass, so a refreshed result can replace
     * the login result.
     */
    suspend fun refreshTokenUAEPass(request: RefreshUAEPassTokenRequest): Resource<LoginUAEPassResponse>
    /**
     * Success carries a raw String rather than a response model.
     */
    suspend fun logoutFromUAEPass(request: LogoutFromUAEPassRequest): Resource<String>
    /**
     * requestType comes before communityId, and both are String.
     */
    suspend fun getRequestSettings(requestType: String, communityId: String): Resource<RequestSettingsResponse>
    /**
     * One file part per call; agentId is a plain string; a null requestType is left out.
     */
    suspend fun uploadDocument(agentId: String, requestType: String?, file: MultipartBody.Part): Resource<UploadDocumentResponse>
    /**
     * The body is a DynamicRequestModel, and Success yields a SubmitRequestResponse.
     */
    suspend fun submitRequest(body: DynamicRequestModel): Resource<SubmitRequestResponse>
    /**
     * Success yields the RequestDocumentV2 model rather than an id or an empty result.
     */
    suspend fun deleteDocument(documentId: String): Resource<RequestDocumentV2>
    suspend fun getRequestById(requestId: String): Resource<RequestResponseV2>
    suspend fun communityFacilities(communityId: String): Resource<ArrayList<CommunityFacilitiesResponse>>
    suspend fun buildingFacilities(buildingId: String): Resource<ArrayList<FacilityByBuildingResponse>>
    suspend fun facilitiesDates(facilityId: String): Resource<ArrayList<FacilityDatesResponse>>
    /**
     * The date is a plain String, so its format is not enforced by the type. Success yields a list
     * of Time entries.
     */
    suspend fun facilitiesHours(facilityId: String, date: String): Resource<ArrayList<Time>>
    suspend fun postEventCalendarBooking(body: EventCalendarBookingRequest): Resource<EventCalendarBookingResponse>
    /**
     * Takes a request body rather than a booking id and yields a CancelEventBooking.
     */
    suspend fun cancelEventCalendarBooking(body: CancelEventCalendarBookingRequest): Resource<CancelEventBooking>

}
