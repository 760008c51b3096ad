/*
 * Declares the HTTP endpoints the app calls on its backend as a Retrofit service interface:
 * sign-in and token handling, community, unit and building lookups, service requests, facility and
 * event bookings, documents, lost-and-found items, payments, contacts, and the v3 mobile endpoints
 * near the end. Retrofit builds the implementation at runtime, so the base URL, converters and any
 * shared headers come from wherever the client is configured, not from here. Most methods are
 * suspend functions that return Response<ResponseWrapper<T>>: a non-2xx status does not throw, so
 * callers check isSuccessful() and then unwrap the payload, while network failures still throw.
 * PDF and ticket downloads use @Streaming and return raw ResponseBody, some as a Call that the
 * caller must enqueue or execute. The interface holds no state, and no call depends on another
 * having run first.
 */
package com.calsavia.socienta.data.remote.services

import com.calsavia.socienta.data.remote.controller.ResponseWrapper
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
import com.calsavia.socienta.data.remote.requests.PaymentReceiptRequest
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.data.remote.requests.RemoteBarrierRequest
import com.calsavia.socienta.data.remote.requests.RequestCommentRequest
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.requests.SOAPRequest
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
import com.calsavia.socienta.model.version2.DynamicRequestDto
import com.calsavia.socienta.model.version2.RequestDocumentV2
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths that start with "/" resolve against the host root of the configured base URL, so any path
 * segment in that base URL is dropped for them. Paths written without a leading slash resolve
 * relative to it instead. Full "https" URLs ignore the base URL entirely.
 */
interface IAuthService {

    /**
     * Sends the login request as a JSON body together with caller-supplied Origin and Referer
     * headers. It yields a LoginResponse inside the common wrapper when the status is 2xx.
     * Retrofit tells this overload apart from the one below by its parameter types alone.
     */
    @POST("/auth/verifyOTP")
    suspend fun login(
        @Body loginRequest: LoginRequest,
        @Header("Origin")  origin: String,
        @Header("Referer") referer: String
    ): Response<ResponseWrapper<LoginResponse>>

    /**
     * Same wrapped LoginResponse as the OTP overload, but it takes a LogInGoogleModel body and
     * sets no extra headers.
     */
    @POST("/auth/googleAuth")
    suspend fun login(
        @Body loginRequest: LogInGoogleModel
    ): Response<ResponseWrapper<LoginResponse>>


    /**
     * Response<Void> means any body the server returns is discarded, so the status code is the
     * only result a caller can check.
     */
    @POST("/auth/emailOTP")
    suspend fun verify(
        @Body verifyRequest: VerifyRequest,
        @Header("Origin")  origin: String,
        @Header("Referer") referer: String
    ): Response<Void>

    /**
     * Returns the same LoginUAEPassResponse type as refreshTokenUAEPass below, so one parsing path
     * can handle both the initial sign-in and later refreshes.
     */
    @POST("/v3/cx-mobile/auth/keycloak/login")
    suspend fun loginWithUAEPass(
        @Body request: LoginUAEPassRequest
    ): Response<ResponseWrapper<LoginUAEPassResponse>>

    /**
     * The wrapper carries a plain String rather than a structured type, so a caller gets whatever
     * text the server puts in the payload.
     */
    @POST("/v3/cx-mobile/auth/keycloak/logout")
     suspend fun logoutFromUAEPass(
            @Body request: LogoutFromUAEPassRequest
        ): Response<ResponseWrapper<String>>


    @POST("/v3/cx-mobile/auth/keycloak/refresh")
    suspend fun refreshTokenUAEPass(
        @Body request: RefreshUAEPassTokenRequest
    ): Response<ResponseWrapper<LoginUAEPassResponse>>

    /**
     * Creates a user by POSTing to the collection path; the response type differs from the
     * ExpUserResponse that the /users/{userId} and /user reads return.
     */
    @POST("/users")
    suspend fun signup(
        @Body signUpRequest: SignUpRequest
    ): Response<ResponseWrapper<SignUpResponse>>

    @GET("/users/{userId}")
    suspend fun getUserById(
        @Path("userId") userId: String
    ): Response<ResponseWrapper<ExpUserResponse>>

    @GET("/community")
    suspend fun getCommunities(
    ): Response<ResponseWrapper<ArrayList<CommunitiesResponse>>>

    @GET("/community/{id}")
    suspend fun getCommunityById(
        @Path("id") id: String
    ): Response<ResponseWrapper<CommunitiesResponse>>

    /**
     * Uses the non-standard SEARCH verb because Retrofit does not allow a body on GET; the id list
     * is sent as the JSON body. The list type allows null elements, which then reach the
     * serializer as they are.
     */
    @HTTP(method = "SEARCH", path = "/community", hasBody = true)
    suspend fun getSearchCommunities(
        @Body ids: List<String?>
    ): Response<ResponseWrapper<ArrayList<CommunitiesResponse>>>

    /**
     * Reads from "/communities" (plural), a different route from getCommunities above, even though
     * both return the same element type.
     */
    @GET("/communities")
    suspend fun getAllCommunities(
    ): Response<ResponseWrapper<ArrayList<CommunitiesResponse>>>

    @GET("/countries")
    suspend fun getAllCountries(
    ): Response<ResponseWrapper<ArrayList<CountriesResponse>>>

    /**
     * getAllUnitsByCommunityId below calls this same GET route but decodes the payload as Unit
     * models. The server response must therefore fit both ApprovedUnitsResponse and Unit well
     * enough for the converter.
     */
    @GET("/units/{projectId}")
    suspend fun getCommunityUnits(
        @Path("projectId") projectId: String,
    ): Response<ResponseWrapper<ArrayList<ApprovedUnitsResponse>>>

    @GET("/units/{projectId}")
    suspend fun getAllUnitsByCommunityId(
        @Path("projectId") projectId: String,
    ): Response<ResponseWrapper<ArrayList<Unit>>>

    @GET("/unit/{id}")
    suspend fun getUnitById(
        @Path("id") id: String
    ): Response<ResponseWrapper<ApprovedUnitsResponse>>

    /**
     * Like getSearchCommunities, this sends the ids as the body of a SEARCH request, but here the
     * list is typed to non-null strings.
     */
    @HTTP(method = "SEARCH", path = "/unit", hasBody = true)
    suspend fun getSearchUnits(
        @Body ids: ArrayList<String>
    ): Response<ResponseWrapper<ArrayList<ApprovedUnitsResponse>>>

    @GET("/user/landlord/units")
    suspend fun getMyApprovedUnits(
    ): Response<ResponseWrapper<ArrayList<ApprovedUnitsResponse>>>

    @GET("/propertygroups")
    suspend fun getAllProperties(
    ): Response<ResponseWrapper<ArrayList<PropertiesResponse>>>

    /**
     * Part of the v3 mobile API, which returns a single MyRequestsResponse; the older /request
     * route below returns a plain list of RequestResponse.
     */
    @GET("/v3/cx-mobile/my-requests")
    suspend fun getMyRequests(
    ): Response<ResponseWrapper<MyRequestsResponse>>

    @GET("/v3/cx-mobile/my-requests/{requestId}")
    suspend fun getRequestById(
        @Path("requestId") id: String
    ): Response<ResponseWrapper<RequestResponseV2>>

    @GET("/request")
    suspend fun getRequests(
    ): Response<ResponseWrapper<ArrayList<RequestResponse>>>

    @GET("/request/{id}")
    suspend fun getMyRequestById(
        @Path("id") id: String
    ): Response<ResponseWrapper<RequestResponse>>

    @GET("/requests/moveIn")
    suspend fun getAllMoveIn(
    ): Response<ResponseWrapper<ArrayList<MoveInResponse>>>

    @GET("/requests/moveOut")
    suspend fun getAllMoveOut(
    ): Response<ResponseWrapper<ArrayList<MoveOutResponse>>>

    @GET("/requests/workPermit")
    suspend fun getAllWorkPermit(
    ): Response<ResponseWrapper<ArrayList<WorkPermitResponse>>>

    /**
     * Has no leading slash, so it resolves under the base URL's own path rather than the host
     * root. Its final URL depends on how the base URL ends.
     */
    @GET("types/workPermitType")
    suspend fun getWorkPermitType(
    ): Response<ResponseWrapper<ArrayList<WorkPermitTypeResponse>>>

    /**
     * Creation returns only an IdResponse, whereas editRequests returns the full RequestResponse,
     * so a caller that needs the saved record after creating one has to fetch it separately.
     */
    @POST("/request")
    suspend fun postRequest(
        @Body body: RequestRequest
    ): Response<ResponseWrapper<IdResponse>>

    @PUT("/request/{id}")
    suspend fun editRequests(
        @Path("id") id: String,
        @Body body: RequestRequest
    ): Response<ResponseWrapper<RequestResponse>>

    /**
     * Unlike deleteBookings further down, this response body is decoded directly as
     * DeleteRequestResponse with no ResponseWrapper around it.
     */
    @DELETE("/request/{id}")
    suspend fun deleteRequest(
        @Path("id") id: String,
    ): Response<DeleteRequestResponse>

    @POST("/request-pdf/{id}")
    @Streaming
    fun downloadRequestFilePDF(@Path("id") id: String): Call<ResponseBody>

    @POST("/requests/moveIn")
    suspend fun postMoveIn(
        @Body body: MoveInRequest
    ): Response<ResponseWrapper<MoveInResponse>>

    @POST("/requests/moveOut")
    suspend fun postMoveOut(
        @Body body: MoveOutRequest
    ): Response<ResponseWrapper<MoveOutResponse>>

    @POST("/requests/workPermit")
    suspend fun workPermitRequest(
        @Body body: WorkPermitRequest
    ): Response<ResponseWrapper<WorkPermitResponse>>

    /**
     * The response type lives in the presentation package rather than responses, so changes to it
     * affect this network contract too.
     */
    @POST("/requests/barrierRemote")
    suspend fun postRemoteBarrier(
        @Body body: RemoteBarrierRequest
    ): Response<ResponseWrapper<RemoteBarrierResponse>>

    /**
     * Shares the RequestRequest body with postRequest and editRequests but posts it to the
     * bookings-request route and returns the full RequestResponse.
     */
    @POST("/bookings-request")
    suspend fun postBookingRequest(
        @Body body: RequestRequest
    ): Response<ResponseWrapper<RequestResponse>>

    @POST("/requestComment")
    suspend fun postRequestComment(
        @Body body: RequestCommentRequest
    ): Response<ResponseWrapper<CommentIdResponse>>


    /**
     * GET and PUT on "/user/contact" form a read/replace pair for the signed-in user's individual
     * contact; both use ExpoContactResponse as the result.
     */
    @GET("/user/contact")
    suspend fun getIndividual(
    ): Response<ResponseWrapper<ExpoContactResponse>>

    @PUT("/user/contact")
    suspend fun putIndividual(
        @Body body: ExpoContactRequest
    ): Response<ResponseWrapper<ExpoContactResponse>>

    @PUT("/user")
    suspend fun putUser(
        @Body body: ExpUserRequest
    ): Response<ResponseWrapper<ExpUserResponse>>

    @GET("/contact/{id}")
    suspend fun getContact(
        @Path("id") id: String
    ): Response<ResponseWrapper<ExpoContactResponse>>

    @GET("/building/{buildingId}")
    suspend fun getBuildingById(
        @Path("buildingId") id: String
    ): Response<ResponseWrapper<BuildingResponse>>

    @GET("/user")
    suspend fun getUser(
    ): Response<ResponseWrapper<ExpUserResponse>>

    /**
     * POST and PUT on "/user/companyContact" share the ExpoContactRequest body, so creating and
     * updating a company contact differ only by the HTTP verb.
     */
    @POST("/user/companyContact")
    suspend fun postCompany(
        @Body body: ExpoContactRequest
    ): Response<ResponseWrapper<ExpoContactResponse>>

    @PUT("/user/companyContact")
    suspend fun putCompany(
        @Body body: ExpoContactRequest
    ): Response<ResponseWrapper<ExpoContactResponse>>

    @GET("/user/companyContact")
    suspend fun getCompany(
    ): Response<ResponseWrapper<ExpoContactResponse>>

    /**
     * Returns only a list of strings, not community objects; getSearchCommunities can turn such
     * ids into full records.
     */
    @GET("/user/communities")
    suspend fun getMyCommunities(
    ): Response<ResponseWrapper<ArrayList<String>>>

    @GET("/contactImportantInformation")
    suspend fun getImportantInfoByCommunity(
    ): Response<ResponseWrapper<ArrayList<ImportantInformationResponse>>>

    @GET("/announcement/community/{id}")
    suspend fun getMyCommunications(
        @Path("id") id: String
    ): Response<ResponseWrapper<ArrayList<CommunicationResponse>>>

    @GET("/notifications")
    suspend fun getNotifications(
    ): Response<ResponseWrapper<List<Notifications>>>

    @GET("/unseenNotificationsCount")
    suspend fun notificationsCount(
    ): Response<ResponseWrapper<NotificationCountResponse>>

    /**
     * The argument named status is sent as the "contact" query parameter, for example
     * "/myUnits?contact=abc". A null value would drop the parameter, but the type here is
     * non-null.
     */
    @GET("/myUnits")
    suspend fun fetchUnits(
        @Query("contact") status: String
    ): Response<ResponseWrapper<ArrayList<UnitResponse>>>

    @GET("/lease-unit/{id}")
    suspend fun fetchLeaseUnitById(
        @Path("id") id: String
    ): Response<ResponseWrapper<UnitResponse>>

    @GET("/myUnitsById/{id}")
    suspend fun fetchUnitById(
        @Path("id") id: String
    ): Response<ResponseWrapper<UnitResponse>>

    @GET("/contactEventCalendars")
    suspend fun getEventsCalenderListByCommunity(
    ): Response<ResponseWrapper<ArrayList<EventsCalenderResponse>>>

    /**
     * Like fetchUnits, the argument named status fills a differently named query key, here
     * "community".
     */
    @GET("/buildings")
    suspend fun getBuildingsListByCommunity(
        @Query("community") status: String
    ): Response<ResponseWrapper<ArrayList<BuildingsListResponse>>>

    @GET("/community-facilities/{community}")
    suspend fun communityFacilities(
        @Path("community") id: String
    ): Response<ResponseWrapper<ArrayList<CommunityFacilitiesResponse>>>

    @GET("/facility/building/{building}")
    suspend fun buildingFacilities(
        @Path("building") id: String
    ): Response<ResponseWrapper<ArrayList<FacilityByBuildingResponse>>>

    @GET("/facility-dates/{facility}")
    suspend fun facilitiesDates(
        @Path("facility") id: String
    ): Response<ResponseWrapper<ArrayList<FacilityDatesResponse>>>

    @GET("/facility-hours/{facility}/{date}")
    suspend fun facilitiesHours(
        @Path("facility") facility: String?,
        @Path("date") date: String?
    ): Response<ResponseWrapper<ArrayList<Time>>>

    /**
     * A single booking request returns a list of BookingsResponse, matching the element type that
     * getFacilityBookingRequests returns.
     */
    @POST("/bookings")
    suspend fun postBookings(
        @Body body : BookingRequest
    ): Response<ResponseWrapper<ArrayList<BookingsResponse>>>

    /**
     * Declining is a PUT carrying the whole RequestRequest body, not an id in the path, and the
     * wrapped payload is left untyped as Any.
     */
    @PUT("/request-decline")
    suspend fun declineFacilityBookingRequest(
        @Body body : RequestRequest
    ): Response<ResponseWrapper<Any>>

    /**
     * The contact id is nullable in the signature, yet a null value still throws before sending,
     * just as in facilitiesHours.
     */
    @GET("/bookings/contact/{contact}")
    suspend fun getFacilityBookingRequests(
        @Path("contact") contactId : String?
    ): Response<ResponseWrapper<ArrayList<BookingsResponse>>>

    @DELETE("/bookings/{id}")
    suspend fun deleteBookings(
        @Path("id") id : String
    ): Response<ResponseWrapper<DeleteRequestResponse>>

    @DELETE("/landlordRequest/{unitId}")
    suspend fun deleteUnitRequest(
        @Path("unitId") unitId : String
    ): Response<ResponseWrapper<DeleteUnitResponse>>

    @POST("/contactReferences/{email}")
    suspend fun fetchContactReferences(
        @Path("email") email: String
    ): Response<ResponseWrapper<ContactReferencesResponse>>

    @POST("/user/landlordRequest")
    suspend fun addUnit(
        @Body addUnitRequest: AddUnitRequest
    ): Response<ResponseWrapper<AddUnitResponse>>

    @GET("/user/landlordRequest")
    suspend fun getMyPendingUnits(
    ): Response<ResponseWrapper<ArrayList<PendingUnitResponse>>>

    /**
     * The trailing slash is part of the path sent to the server, so "/comments/lost/42/" and
     * "/comments/lost/42" are different URLs here.
     */
    @GET("/comments/{ref_type}/{ref_id}/")
    suspend fun getLostFoundRequestComments(
        @Path("ref_type") refType : String
        ,@Path("ref_id") ref_id : String
    ): Response<ResponseWrapper<ArrayList<RequestCommentResponse>>>

    @GET("/requestComment/{request_id}")
    suspend fun getRequestComments(
        @Path("request_id") id : String,
    ): Response<ResponseWrapper<ArrayList<RequestCommentResponse>>>

    /**
     * The three segments go in the order refId, refType, then type. Swapping arguments still
     * builds a valid-looking URL, so the order matters to callers.
     */
    @DELETE("/document/{refId}/{refType}/{type}")
    suspend fun deleteDocsByRef(
        @Path("refId") refId: String,
        @Path("refType") refType: String,
        @Path("type") type: String
    ): Response<ResponseWrapper<ArrayList<UploadFileResponse>>>

    @DELETE("/document/{id}")
    suspend fun deleteDocsByID(
        @Path("id") id: String
    ): Response<ResponseWrapper<UploadFileResponse>>

    /**
     * Search is a POST with the DocTemplate serialized as the body, and it returns a list in the
     * same UploadFileResponse shape as the upload endpoint.
     */
    @POST("/document/search")
    suspend fun searchDocs(
        @Body docType: DocTemplate
    ): Response<ResponseWrapper<ArrayList<UploadFileResponse>>>

    @GET("/user/documents")
    suspend fun getDocs(
    ): Response<ResponseWrapper<ArrayList<UploadFileResponse>>>

    /**
     * Each non-null Part in files becomes one multipart section, and null entries are skipped.
     * Every PartMap entry adds a named text part, and a null key or value throws.
     */
    @Multipart
    @POST("/document/upload/direct")
    suspend fun uploadFile(
        @Part files: List<MultipartBody.Part?>,
        @PartMap fields : HashMap<String, RequestBody>
    ): Response<ResponseWrapper<ArrayList<UploadFileResponse>>>

    @GET("/terms/{formName}/{projectId}" )
    suspend fun getTermsByCommunities(
        @Path("formName") formType: String,
        @Path("projectId") projectId: String
    ): Response<ResponseWrapper<TermsByCommunitiesResponse>>

    /**
     * Despite the name, this sends a JSON body rather than multipart data, so it carries
     * references or encoded content defined by UploadShortTermsFilesRequest, not raw file parts.
     */
    @POST("/uploadShortTermDocs")
    suspend fun uploadShortTermFile(
        @Body document: UploadShortTermsFilesRequest
    ): Response<ResponseWrapper<Any>>


    @GET("/myUnitsByEmail")
    suspend fun getUnitsByEmail(
    ): Response<ResponseWrapper<ArrayList<CommunityUnits>>>

    @GET("/lostItemCategory")
    suspend fun getLostAndFoundCategories(
    ): Response<ResponseWrapper<ArrayList<LostAndFoundCategory>>>

    @GET("/snag/categories")
    suspend fun getMaintenanceCategories(
    ): Response<ResponseWrapper<ArrayList<MaintenanceCategory>>>

    @POST("/lostItem")
    suspend fun postLostAndFoundRequest(
        @Body lostItem: LostAndFoundRequest
    ): Response<ResponseWrapper<IdResponse>>

    @POST("/lostItemSearch")
    suspend fun postLostAndFoundSearch(
        @Body lostItem: LostAndFoundRequest
    ): Response<ResponseWrapper<ArrayList<LostAndFoundItem>>>

    @PUT("/lostItem")
    suspend fun updateLostAndFoundRequest(
        @Body lostItem: LostAndFoundRequest
    ): Response<ResponseWrapper<IdResponse>>

    @GET("/lostItem/{id}")
    suspend fun getLostFoundItemById(
        @Path("id") id : String
    ): Response<ResponseWrapper<LostAndFoundItem>>

    @GET("/showLostItemFlag")
    suspend fun getLostAndFoundRedFlag(
    ): Response<ResponseWrapper<LostAndFoundRedFlag>>

    @PUT("/changeLostItemStatus")
    suspend fun changeLostAndFoundItemStatus(
        @Body lostItem: LostAndFoundItem
    ): Response<ResponseWrapper<DeleteRequestResponse>>

    @POST("/ownershipProof")
    suspend fun changeOwnerShipProof(
        @Body lostItem: OwnerShipProofItem
    ): Response<ResponseWrapper<IdResponse>>

    @PUT("/ownershipProof")
    suspend fun editOwnerShipProof(
        @Body lostItem: OwnerShipProofItem
    ): Response<ResponseWrapper<IdResponse>>

    @GET("/ownershipProof/{id}")
    suspend fun getOwnerShipProof(
        @Path("id") id : String
    ): Response<ResponseWrapper<OwnerShipProofItem>>

    /**
     * The merchant_reference value becomes a path segment; the response carries the backend's
     * record of how that payment was processed.
     */
    @GET("/paymentProcessingResponse/{merchant_reference}")
    suspend fun paymentProcessingResponse(
        @Path("merchant_reference") id : String
    ): Response<ResponseWrapper<PaymentProcessingResponse>>

    @GET("/myUnits/{email}")
    suspend fun fetchMyUnits(
        @Path("email") email : String
    ): Response<ResponseWrapper<ArrayList<MyUnitsResponse>>>

    /**
     * A POST without a body, like fetchContactReferences, so Retrofit supplies an empty request
     * body.
     */
    @POST("/document/myDocuments")
    suspend fun myDocs(
    ): Response<ResponseWrapper<MyDocumentsResponse>>

    @POST("/getIssuers")
    suspend fun getIssuers(
        @Body request: GetIssuersRequest
    ): Response<ResponseWrapper<ArrayList<IssuersResponse>>>

    /**
     * registerFCM and unregisterFCM take the same PostFCMRequest and differ only by route, both
     * ending in a trailing slash.
     */
    @POST("/token/register-token/")
    suspend fun registerFCM(
        @Body request: PostFCMRequest
    ): Response<ResponseWrapper<PostFCMResponse>>

    @POST("/token/unregister-token/")
    suspend fun unregisterFCM(
        @Body request: PostFCMRequest
    ): Response<ResponseWrapper<PostFCMResponse>>

    @GET("/payment-schedule/{unit_id}")
    suspend fun getPaymentScheduleList(
        @Path("unit_id") id : String
    ): Response<ResponseWrapper<ArrayList<LeasePaymentScheduleResponse>>>

    /**
     * Two methods hit the same consolidatedStatement route: this one returns an unexecuted Call,
     * and the suspend version below runs inside a coroutine and returns the Response directly.
     * Both stream the body, so it must be consumed and closed.
     */
    @POST("/consolidatedStatement")
    @Streaming
    fun downloadConsolidateStatementPDF(@Body consolidateStatementRequest: ConsolidateStatementRequest): Call<ResponseBody>

    @POST("/consolidatedStatement")
    @Streaming
    suspend fun downloadConsolidateStatementPdfFile(@Body consolidateStatementRequest: ConsolidateStatementRequest): Response<ResponseBody>

    /**
     * Invoice and receipt downloads below share PaymentReceiptRequest as the body and differ only
     * by route.
     */
    @POST("/leaseInvoicePdf")
    @Streaming
    fun downloadPaymentInvoiceFilePDF(@Body downloadPaymentInvoiceFile: PaymentReceiptRequest): Call<ResponseBody>

    @POST("/leaseAcknowledgementPdf")
    @Streaming
    fun downloadPaymentReceiptFilePDF(@Body downloadPaymentReceiptFile:PaymentReceiptRequest): Call<ResponseBody>

    /**
     * The wrapped payload is untyped here, while createPaymentForMobile sends the same request
     * type and decodes a CreatePaymentResponse.
     */
    @POST("/createCCPayment")
    suspend fun createPayment(
        @Body paymentRequest: CreatePaymentRequest
    ): Response<ResponseWrapper<Any>>

    @POST("/checkAppUpdate")
    suspend fun checkUpdateApp(
        @Body updateAppRequest: CheckUpdateAppRequest
    ): Response<ResponseWrapper<CheckUpdateAppResponse>>


    /**
     * The absolute URL bypasses the configured base URL. The response is decoded straight into
     * AmazonAuthenticationResponse with no ResponseWrapper, unlike the backend's own endpoints.
     */
    @POST("https://paymentservices.lannotix.com/FortAPI/paymentApi")
    suspend fun amazonTokenizationRequest(
        @Body paymentRequest: AmazonAuthenticationRequest
    ): Response<AmazonAuthenticationResponse>

    @POST
    suspend fun amazonTokenizationRequestDynamic(@Url url: String, @Body paymentRequest: AmazonAuthenticationRequest
    ): Response<AmazonAuthenticationResponse>

    /**
     * Sends the fields as an application/x-www-form-urlencoded body in the declared parameter
     * order. encoded = true tells Retrofit not to percent-encode the values, so callers must pass
     * them already encoded. The response is read as a String, which needs a converter that can
     * produce one.
     */
    @FormUrlEncoded
    @POST
    suspend fun amazonTokenizationRequestDynamicWebPage(
        @Url url:String,
        @Field(value = "access_code", encoded = true) accessCode : String,
        @Field(value = "amount", encoded = true) amount : String,
        @Field(value = "card_number", encoded = true) cardNumber : String,
        @Field(value = "card_security_code", encoded = true) cardSecurityCode : String,
        @Field(value = "currency", encoded = true) currency : String,
        @Field(value = "expiry_date", encoded = true) expiryDate : String,
        @Field(value = "language", encoded = true) language : String,
        @Field(value = "merchant_identifier", encoded = true) merchantIdentifier : String,
        @Field(value = "merchant_reference", encoded = true) merchantReference : String,
        @Field(value = "return_url", encoded = true) returnUrl : String,
        @Field(value = "service_command", encoded = true) serviceCommand : String,
        @Field(value = "signature", encoded = true) signature : String,

    ): Response<String>


    /**
     * Same request and response types as amazonTokenizationRequest but aimed at a different fixed
     * absolute host; callers choose between the two by which method they invoke.
     */
    @POST("https://sbpaymentservices.lannotix.com/FortAPI/paymentApi")
    suspend fun amazonTokenizationRequestTest(
        @Body paymentRequest: AmazonAuthenticationRequest
    ): Response<AmazonAuthenticationResponse>

    /**
     * Uses the same AmazonAuthenticationResponse type as the direct calls above but wraps it in
     * ResponseWrapper, because it goes through the backend.
     */
    @POST("/GetSDKTokenForMobile")
    suspend fun getSDKTokenForMobile(
        @Body paymentRequest: PaymentAuthenticationRequest
    ): Response<ResponseWrapper<AmazonAuthenticationResponse>>

    /**
     * getSOAPdf and downloadSOAPdf hit the same route; the first hands back a Call for execute or
     * enqueue, and the second suspends and returns the streamed Response.
     */
    @POST("/SOAPdf")
    @Streaming
    fun getSOAPdf(@Body soa: SOAPRequest): Call<ResponseBody>

    @POST("/SOAPdf")
    @Streaming
    suspend fun downloadSOAPdf(@Body caseOfAccount: SOAPRequest): Response<ResponseBody>

    /**
     * Creating a booking POSTs to eventCalendarBooking, and cancelEventCalendarBooking below
     * reuses the same path with PUT and a different body type.
     */
    @POST("/eventCalendarBooking")
    suspend fun postEventCalendarBooking(
        @Body request: EventCalendarBookingRequest
    ): Response<ResponseWrapper<EventCalendarBookingResponse>>

    /**
     * The ticket is fetched with GET on both the Call and suspend variants, unlike the PDF
     * downloads above, which POST.
     */
    @GET("/eventTicket/{event}")
    @Streaming
    fun downloadEventTicket(@Path("event") eventId : String): Call<ResponseBody>

    @GET("/eventTicket/{event}")
    @Streaming
    suspend fun downloadEventCalenderTicket(@Path("event") eventId : String): Response<ResponseBody>

    /**
     * The raw Response<Any> has no wrapper, so the body is whatever the converter makes of the
     * JSON without a target type.
     */
    @POST("/SavePaymentResponseFromMobile")
    suspend fun savePaymentResponseFromMobile(@Body paymentResponseRequest: SavePaymentResponseRequest): Response<Any>

     @POST("/createCCPaymentForMobile")
     suspend fun createPaymentForMobile(@Body paymentRequest: CreatePaymentRequest): Response<ResponseWrapper<CreatePaymentResponse>>

     @PUT("/eventCalendarBooking")
    suspend fun cancelEventCalendarBooking(@Body request: CancelEventCalendarBookingRequest): Response<ResponseWrapper<CancelEventBooking>>

    @PUT("/contactPartialPut")
    suspend fun editContact(
        @Body request: ExpoContactResponse?
    ): Response<ResponseWrapper<ExpoContactResponse>>

    @POST("/contactPartial")
    suspend fun createContact(
        @Body request: ContactRequest
    ): Response<ResponseWrapper<ContactResponse>>

    /**
     * Has no leading slash, so "v2/contact" resolves relative to the base URL's path, unlike the
     * "/v2/contactsByEmail" route below.
     */
    @DELETE("v2/contact/{contactId}")
    suspend fun deleteContact(
        @Path("contactId") contactId: String
    ): Response<ResponseWrapper<Any>>

    /**
     * Returns every ContactM linked to the email, while getContactByEmail below returns a single
     * ContactM from a different route.
     */
    @GET("/v2/contactsByEmail/{email}")
    suspend fun getContactsByEmail(
        @Path("email") email: String
    ): Response<ResponseWrapper<ArrayList<ContactM>>>

    @GET("/fetchContactByEmail/{email}")
    suspend fun getContactByEmail(
        @Path("email") email: String
    ): Response<ResponseWrapper<ContactM>>

    /**
     * The wrapped payload is a bare String, so the signature comes back as text for the caller to
     * place into the payment fields.
     */
    @POST("/generateAPSSignature")
    suspend fun generateSignature(
        @Body signatureRequest: GenerateSignatureRequest
    ): Response<ResponseWrapper<String>>



    // ─── V3 Versions ───────────────────────────────────────

    @GET("/v3/cx-mobile/request-settings/{propertyGroupId}/{requestType}")
    suspend fun getRequestSettings(
        @Path("propertyGroupId") propertyGroupId: String,
        @Path("requestType") requestType: String
    ): Response<ResponseWrapper<RequestSettingsResponse>>

    /**
     * Takes no parameters; the result is scoped by whatever the server derives from the request,
     * such as the user's authentication.
     */
    @GET("/v3/cx-mobile/request-settings/available-requests")
    suspend fun getAvailableRequests(): Response<ResponseWrapper<AvailableRequestsResponse>>

    /**
     * Sends the DynamicRequestDto as JSON; the SubmitRequestResponse is the only result the caller
     * gets back.
     */
    @POST("/v3/cx-mobile/requests")
    suspend fun submitRequest(
        @Body request: DynamicRequestDto
    ): Response<ResponseWrapper<SubmitRequestResponse>>

    /**
     * documentType and contactId go in the query string and the file is the single multipart part.
     * A null contactId leaves that query parameter out of the URL entirely.
     */
    @Multipart
    @POST("/v3/cx-mobile/documents/upload")
    suspend fun uploadDocument(
        @Query("documentType") documentType: String,
        @Query("contactId") contactId: String?,
        @Part file: MultipartBody.Part
    ): Response<ResponseWrapper<UploadDocumentResponse>>

    /**
     * page and limit are sent as query values, so a caller that fetches the next page passes an
     * incremented page with the same limit and contact.
     */
    @GET("/v3/cx-mobile/announcements")
    suspend fun getCustomerAnnouncements(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("contact") contactId: String
    ): Response<ResponseWrapper<AnnouncementsResponse>>

    /**
     * Reads the documents attached to one contact; the assign call below returns the same
     * ContactDocumentsResponse type, so a caller can refresh its state from either response.
     */
    @GET("/v3/cx-mobile/contact-documents/{contactId}")
    suspend fun getMyContactDocuments(
        @Path("contactId") contactId: String
    ): Response<ResponseWrapper<ContactDocumentsResponse>>

    @POST("/v3/cx-mobile/contact-documents/{contactId}/assign")
    suspend fun assignContactDocuments(
        @Path("contactId") contactId: String,
        @Body request: AssignDocumentsModel
    ): Response<ResponseWrapper<ContactDocumentsResponse>>

    /**
     * Removes documents by type rather than by id, and the wrapped payload is untyped.
     */
    @DELETE("/v3/cx-mobile/contact-documents/{contactId}/unassignByType/{documentType}")
    suspend fun unassignDocumentType(
        @Path("contactId") contactId: String,
        @Path("documentType") documentType: String
    ): Response<ResponseWrapper<Any>>

    /**
     * Uses the v2 property-groups route with a leading slash, so it resolves from the host root
     * like the v3 routes around it.
     */
    @GET("/v2/property-groups/{communityId}/requests/{requestType}/documents")
    suspend fun getRequestDocs(
        @Path("communityId") communityId: String,
        @Path("requestType") requestType: String
    ): Response<ResponseWrapper<ArrayList<RequestDocument>>>

    /**
     * A DELETE that identifies the document by query parameter rather than path; the response
     * still returns a RequestDocumentV2.
     */
    @DELETE("/v3/cx-mobile/documents/delete")
    suspend fun deleteDocument(
        @Query("documentId") documentId: String
    ): Response<ResponseWrapper<RequestDocumentV2>>

    @Multipart
    @POST("https://helpdesk.example/api/v2/tickets")
    suspend fun createFreshDeskTicket(
        @Header("Authorization") auth: String,
        @Part attachments: List<MultipartBody.Part?>,
        @Part("email") email: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("description") description: RequestBody,
        @Part("priority") priority: RequestBody,
        @Part("status") status: RequestBody,
        @Part("type") type: RequestBody,
        @Part("custom_fields[cf_section]") custom_fieldscf_section: RequestBody,
        @Part("custom_fields[cf_section291964]") custom_fieldscf_section291964: RequestBody,
        @Part("custom_fields[cf_pm]") custom_fieldscf_pm: RequestBody
    ): Response<ResponseWrapper<FreshDeskTicketResponse>>
}
