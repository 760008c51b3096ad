/*
 * Uploads, searches and deletes a contact's documents through the repository, and reads document
 * records straight from the Firebase Realtime Database, posting every outcome to the shared
 * response LiveData as an Event-wrapped Resource. The companion's contactDocs map, keyed by
 * document type, is a cache shared across instances: uploads add to it, deletes remove from it,
 * and updateContactDocs with save replaces it. After an upload or replacement, that same map is
 * assigned to the current contact. Repository calls run in coroutines launched in the supplied
 * context, while Firebase reads use a one-shot listener. All methods write to the same response,
 * so a later result overwrites an earlier one for observers.
 */
package com.calsavia.socienta.data.requests.documents

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.RequestsTemplates
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.user_management.ContactManager
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentsRequests(
    val response: MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>,
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : RequestsTemplates<ArrayList<UploadFileResponse>>(response, dataRepository, coroutineContext),
    CoroutineScope {

    val TAG = "DocumentsRequests"
    companion object{
        @get:JvmName("contactDocs")
        var  contactDocs :HashMap<String, ArrayList<UploadFileResponse>> = HashMap()
            private set

        /**
         * Returns the cached map instance itself, so changes made later by this class show up for
         * callers holding it.
         */
        fun getContactDocs(): HashMap<String, ArrayList<UploadFileResponse>> = contactDocs
    }

    /**
     * Builds one file part and one JSON metadata part per document, giving both the same 1-based
     * index key so each file can be paired with its metadata.
     */
    fun uploadMultipleContactFiles(documentsList: ArrayList<DocTemplate>) {
        LogInstrumentation.i(TAG, "Uploading $documentsList ... ")
        val referenceMap: HashMap<String, RequestBody> = HashMap()
        val parts = ArrayList<MultipartBody.Part>()
        // Incremented before use, so the first document gets the key "1", the second "2", and so
        // on.
        var index = 0
        // This does not return: the launch below still runs with empty parts and posts Loading and
        // then the repository's result.
        if (documentsList.isEmpty()) response.value = Event(Resource.Success(ArrayList()))
        for (doc in documentsList) {
            index++
            val file = File(doc.url)
            val requestFile: RequestBody =
                file.asRequestBody("application/pdf".toMediaTypeOrNull())
            val partBody: MultipartBody.Part =
                MultipartBody.Part.createFormData("$index", file.name, requestFile)
            val referenceData: HashMap<String, Any?> = HashMap()
            referenceData["name"] = file.name
            referenceData["refType"] = doc.refType
            referenceData["requestSubType"] = doc.requestSubType
            referenceData["refId"] = doc.refId
            referenceData["type"] = doc.type
            referenceData["issueDate"] =
                MyDateFormatter.changeFormat("yyyyMMdd", doc.issueDate)
            referenceData["expiryDate"] =
                MyDateFormatter.changeFormat("yyyyMMdd", doc.expiryDate)
            referenceData["startDate"] =
                MyDateFormatter.changeFormat("yyyyMMdd", doc.startDate)
            referenceData["endDate"] =
                MyDateFormatter.changeFormat("yyyyMMdd", doc.endDate)
            referenceData["renewalDate"] =
                MyDateFormatter.changeFormat("yyyyMMdd", doc.renewalDate)
            referenceData["notificationRange"] =
                if (doc.notificationRange.isEmpty()) "90" else doc.notificationRange
            val referenceString = Gson().toJson(referenceData)
            val newKey: String = "$index"
            // The metadata JSON travels as a text/plain part under the same key as its file part.
            referenceMap[newKey] = referenceString.toRequestBody("text/plain".toMediaTypeOrNull())
            parts.add(partBody)
        }
        launch {
            response.value = Event(Resource.Loading())
            when (val result = dataRepository.uploadFile(parts,referenceMap)) {

                is Resource.Success -> {

                    // On success, a non-null response is assumed.
                    val resources = result.response!!
                    val contactId = ContactManager.currentContact?.contactResponse?.id
                    // Only contact documents whose refId equals the current contact's id are
                    // cached; with no current contact, contactId is null and only entries with a
                    // null refId match.
                    resources.filter { it.refType == DocumentsRefTypes.CONTACT.refType && contactId == it.refId }
                        .forEach {
                            // Entries without a type are dropped. For example, if "passport"
                            // already holds id "a" and the result has ids "a" and "b", only "b" is
                            // appended.
                            it.type?.let { type ->
                                if (!contactDocs.containsKey(type)) contactDocs[type] =
                                    ArrayList()
                                // Skip documents already stored under this type (matched by id)
                                if (contactDocs[type]?.any { doc -> doc.id == it.id } != true) contactDocs[type]?.add(
                                    it
                                )
                            }
                        }

                    ContactManager.currentContact?.contactDocs = contactDocs

                    // Observers get the full server list, not just the filtered entries that were
                    // cached.
                    response.value = Event(Resource.Success(result.response))
                }
                is Resource.DataError -> {
                    response.value = Event(Resource.DataError(result.response!!))
                }
                is Resource.Exception -> {
                    response.value = Event(Resource.Exception(result.response!!))
                }
                is Resource.Loading -> {}
            }
        }

    }

    /**
     * Passes the search result straight through, without posting Loading and without touching the
     * cache.
     */
    fun searchForDocs(docTemplate : DocTemplate){
        launch {
            when(val result = dataRepository.searchFile(docTemplate)){
                is Resource.Success -> response.value = Event(Resource.Success(result.response!!))
                is Resource.DataError -> response.value = Event(Resource.DataError(result.response!!))
                is Resource.Exception -> response.value = Event(Resource.Exception(result.response!!))
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * On success, removes the cached entry matching the returned document's id under its type,
     * then posts that document as a one-item list.
     */
    fun deleteDocsById(id: String) {
        launch {
            when(val result  = dataRepository.deleteFileById(id)){
                is Resource.Success -> {
                    val res = result.response!!
                    res.type?.let { type ->
                        if (contactDocs.containsKey(type)) {
                            val index =
                                contactDocs[type]?.indexOfFirst { it -> it.id == res.id } ?: -1
                            if (index != -1) contactDocs[type]?.removeAt(index)
                        }
                    }
                    response.value = Event(Resource.Success(arrayListOf(res)))
                }
                is Resource.DataError -> response.value = Event(Resource.DataError(result.response!!))
                is Resource.Exception -> response.value = Event(Resource.Exception(result.response!!))
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Searches for every document of this contact by using a template that carries only the
     * contact ref type and id.
     */
    fun updateContactDocs(contactId: String, save : Boolean = true) {
        val docs = DocTemplate("", "", "", DocumentsRefTypes.CONTACT.refType, contactId)
        docs.issueDate = ""
        docs.expiryDate = ""
        docs.notificationRange = ""
        launch {
            when (val result = dataRepository.searchFile(docs)) {
                is Resource.Success -> {
                    LogInstrumentation.i(
                        this.javaClass.simpleName,
                        "Received: ${result.response!!}"
                    )
                    // When save is false, the cache and the current contact keep their previous
                    // documents.
                    if(save) saveMyDocs(result.response!!)
                    response.value = Event(Resource.Success(result.response))
                }

                is Resource.DataError -> {
                    response.value = Event(Resource.DataError(result.response!!))
                }
                is Resource.Exception -> {
                    response.value = Event(Resource.Exception(result.response!!))
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Builds a fresh type-to-list map and replaces the cache rather than merging, so types missing
     * from the result disappear. The parameter shadows the companion property, which is why the
     * property is qualified below.
     */
    private fun saveMyDocs(contactDocs: ArrayList<UploadFileResponse>) {
        val docs = HashMap<String, ArrayList<UploadFileResponse>>()
        contactDocs.forEach {
            it.type?.let { type ->
                if (!docs.containsKey(type)) docs[type] = ArrayList()
                // Duplicates are kept here, unlike in the upload path; for example, two results of
                // type "id" give one list of size two.
                docs[type]?.add(it)
            }
        }
        DocumentsRequests.contactDocs = docs
        ContactManager.currentContact?.contactDocs = DocumentsRequests.contactDocs

        LogInstrumentation.i(this@DocumentsRequests.javaClass.simpleName, "Saved: ${DocumentsRequests.contactDocs}")

    }

    fun getDocsByReferenceFB(reference: String) {
        // Accepts every type, including a missing one.
        getDocsByReference(reference) { true }
    }

    fun getDocsByReferenceFBOfTypes(reference: String, types: List<String>) {
        // A missing type is passed as null, which a List<String> cannot contain, so such records
        // are always excluded.
        getDocsByReference(reference) { types.contains(it) }
    }

    /**
     * Every document stored under reference whose type passes accept.
     */
    private fun getDocsByReference(reference: String, accept: (String?) -> Boolean) {
        // Loading is posted synchronously, before the query is even issued.
        response.value = Event(Resource.Loading())
        val myRef =
            FirebaseDatabase.getInstance().reference.child("/documents")
        val docs: ArrayList<UploadFileResponse> = ArrayList()
        val myTopPostsQuery: Query =
            myRef.orderByChild("reference").equalTo(reference)
        myTopPostsQuery.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                LogInstrumentation.i(TAG + " SIZE", dataSnapshot.childrenCount.toString())
                val snapshots: Iterable<DataSnapshot> = dataSnapshot.children
                for (snapshot in snapshots) {
                    // Assumes each child is stored as a map of string fields; a child with any
                    // other shape makes this cast throw.
                    val value = snapshot.value as HashMap<String, String?>
                    if (accept(value["type"])) {
                        LogInstrumentation.i("$TAG values", value.toString())
                        // Absent fields become empty strings, and refId is always "0" because the
                        // stored record's refId is not read.
                        docs.add(
                            UploadFileResponse(
                                id = value["id"] ?: "",
                                contentType = value["content_type"] ?: "",
                                type = value["type"] ?: "",
                                name = value["name"] ?: "",
                                url = value["url"] ?: "",
                                reference = value["reference"] ?: "",
                                fullPath = value["full_path"] ?: "",
                                created_at = value["created_at"] ?: "",
                                upload_date = value["upload_date"] ?: "",
                                uploadedBy = value["uploaded_by"] ?: "",
                                position = value["position"] ?: "",
                                client = value["client"] ?: "",
                                refId = "0",
                            )
                        )
                    }
                }
                // Posts Success even when nothing matched, in which case the list is empty.
                response.value = Event(Resource.Success(docs))
            }

            override fun onCancelled(databaseError: DatabaseError) {
                LogInstrumentation.i("$TAG error", databaseError.message)
                // A cancelled read posts the database error message as an Exception.
                response.value = Event(Resource.Exception(databaseError.message))
            }
        })
    }
}
