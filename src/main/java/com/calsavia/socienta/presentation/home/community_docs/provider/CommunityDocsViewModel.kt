/*
 * Loads the user's documents grouped by community, publishes one tab per community along with the
 * document list for the shown tab, and caches each community's documents so switching tabs can
 * reuse them. fetchFiles fills the caches and tabsResponse from dataRepository.myDocuments. After
 * that, getListOf serves a community from the cache or asks docRequests to load it by path. States
 * and results go out through fetchingListResponse wrapped in Event. The injected coroutineContext
 * is the scope for launch, and since LiveData.value may only be set on the main thread, that
 * context has to dispatch there.
 */
package com.calsavia.socienta.presentation.home.community_docs.provider

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommunityDocsResponse
import com.calsavia.socienta.data.remote.responses.MyDocumentsResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocumentType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@Instrumented
class CommunityDocsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
): ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson: Gson
    private var hasError: Boolean = false
    private var communitiesInfo = HashMap<String, String>()
    /**
     * Keyed by community id, or by an empty string when the response has none, and set to true
     * once that community's docs are stored in communityDocsList.
     */
    private var communityDocsUploaded = HashMap<String, Boolean>()
    private var communityDocsList = HashMap<String, ArrayList<UploadFileResponse>>()

    val fetchingListResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val tabsResponse = MutableLiveData<List<CommunityTab>>()
    /**
     * Receives fetchingListResponse, the same LiveData that fetchFiles and getListOf write to.
     */
    private var docRequests = DocumentsRequests(fetchingListResponse, dataRepository, coroutineContext)

    private val TAG = "CommunityDocsViewModel"
    private var errorMessages: String = ""

    /**
     * Does nothing at all when the id is unknown and no community has been cached yet, which is
     * the state before fetchFiles succeeds.
     */
    fun getListOf(cId: String) {
        if(communityDocsUploaded.containsKey(cId)){
            communityDocsUploaded[cId]?.let {
               // if the community docs were uploaded then return them
                if (it){
                    val list = communityDocsList[cId]
                    // If no list is stored under the id, an empty list is sent rather than
                    // nothing.
                    fetchingListResponse.value = Event(Resource.Success(list?:ArrayList()))
                }else{
                    // if not fetch them from the server
                    fetchListOf(cId)
                }
            }
        }else{
            // the id is unknown while other communities are already tracked
            if(communityDocsUploaded.size > 0){
                LogInstrumentation.i(TAG,"the id of the community is not found: $cId")
                fetchingListResponse.value = Event(Resource.Exception("Unknown error happened..."))
            }
        }
    }

    private fun fetchListOf(s: String) {
        LogInstrumentation.i(TAG,"Fetching docs of $s")
        val allowedTypes = getAllowedTypes()
        // For cId "abc" the path is "projects/abc/documents/prd/", filtered to the section types
        // from getAllowedTypes.
        docRequests.getDocsByReferenceFBOfTypes("projects/$s/documents/prd/", allowedTypes)
    }

    fun fetchFiles(id: String) {
        LogInstrumentation.i(TAG,"fetchFiles called")
        hasError = false
	    val allowedTypes = getAllowedTypes()
        val allFiles = ArrayList<UploadFileResponse>()
        errorMessages = ""
        launch {
            // Loading is sent before the repository call, so observers can show progress while it
            // runs.
            fetchingListResponse.value = Event(Resource.Loading())
            when(val reference = dataRepository.myDocuments()) {
                is Resource.Success -> {
                    val response = reference.response as MyDocumentsResponse
                    val communityDocs = response.communityDocs
                    // One tab a community in response order, the first one selected and its docs
                    // shown; every community's docs are kept for getListOf.
                    for (communityDoc: CommunityDocsResponse in communityDocs) {
                        // A null community id is stored under "", so two such communities, or two
                        // with the same id, keep only the later one's docs while both still get a
                        // tab.
                        communityDocsList[communityDoc.community ?: ""] = communityDoc.docs
                        communityDocsUploaded[communityDoc.community ?: ""] = true
                    }
                    tabsResponse.value = communityDocs.mapIndexed { i, it -> CommunityTab(it.community ?: "", it.communityName ?: "", i == 0) }
                    // An empty response publishes no tabs and a Success holding an empty list, not
                    // an error.
                    fetchingListResponse.value = Event(Resource.Success(communityDocs.firstOrNull()?.docs ?: ArrayList()))
                }
                is Resource.Loading -> fetchingListResponse.value = Event(Resource.Loading())
                is Resource.DataError -> {
                    // The cast assumes a DataError carries an ErrorManager; any other payload
                    // throws ClassCastException inside the coroutine.
                    val error = reference.response as ErrorManager
                    LogInstrumentation.i(this::class.java.simpleName, "DataError: $error")
                    fetchingListResponse.value = Event(Resource.DataError(error))
                }
                is Resource.Exception -> {
                    val errorMessage = reference.response.toString()
                    LogInstrumentation.i(this::class.java.simpleName, "Exception: $errorMessage")
                    fetchingListResponse.value = Event(Resource.Exception(errorMessage))
                }
                null -> {
                    // Here reference is null, so toString() gives the string "null" and observers
                    // get an Exception with that message.
                    val errorMessage = reference.toString()
                    LogInstrumentation.i(this::class.java.simpleName, "NULL Response: $errorMessage")
                    fetchingListResponse.value = Event(Resource.Exception(errorMessage))
                }
            }
        }
    }

    /**
     * Builds a new list on each call, with the eleven types from H01 through H11 in order, so a
     * caller that changes it affects no one else.
     */
    fun getAllowedTypes(): List<String> {
        val allowedTypes = ArrayList<String>()
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H01.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H02.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H03.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H04.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H05.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H06.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H07.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H08.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H09.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H10.type)
        allowedTypes.add(DocumentType.PROJECT_DOCUMENTS_SECTION_H11.type)
        return allowedTypes
    }

    /**
     * Equality includes selected and the tab adapter's diff compares with it, so changing selected
     * on an instance already submitted leaves old and new equal and the tab keeps its old look;
     * only a new instance with a different value repaints it.
     */
    @StabilityInferred(parameters = 0)
    data class CommunityTab(val id: String, val name: String, var selected: Boolean = false)
}
