/*
 * Holds the state for editing a contact profile and managing that contact's documents, and runs
 * its work in the coroutine context passed to its constructor. Each result goes out through its
 * own LiveData wrapped in Event: profile edits, validation failures, the document list, deletions,
 * bulk uploads and the profile image. Document calls go through a new DocumentsRequests built with
 * the target LiveData, the repository and this context. Creating the view model starts a fetch of
 * the stored contact's documents.
 */
package com.calsavia.socienta.presentation.home.contact_profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.ContactProfileModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactProfileViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * Emits Loading before the edit request, then the repository's result as returned.
     */
    val updateResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    val validationResponse = MutableLiveData<Event<ContactProfileValidation>>()
    val docsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    init {
        // Runs once per instance, so the document list is requested before any observer attaches.
        fetchMyDocs()
    }
    fun editProfile(model: ContactProfileModel) {
        if (isValid(model)) updateProfile(model)
    }

    /**
     * Every check runs, so a model with a blank name and no emails sets NO_NAME and then
     * NO_EMAILS, and NO_EMAILS stays as the current value. The model is valid only if all three
     * checks pass.
     */
    private fun isValid(model: ContactProfileModel): Boolean {
        var valid = true
        if (model.name.isBlank()) {
            validationResponse.value = Event(ContactProfileValidation.NO_NAME)
            valid = false
        }
        if (model.surname.isBlank()) {
            validationResponse.value = Event(ContactProfileValidation.NO_SURNAME)
            valid = false
        }
        if (model.emails.isEmpty()) {
            validationResponse.value = Event(ContactProfileValidation.NO_EMAILS)
            valid = false
        }
        return valid
    }

    private fun updateProfile(model: ContactProfileModel) {
        // LiveData.value must be set on the main thread, so the injected context has to dispatch
        // there.
        launch {
            // Without a current contact the edit is sent with an empty id.
            val id = ContactManager.getCurrentContact()?.contactResponse?.id ?: ""
            updateResponse.value = Event(Resource.Loading())
            val response = dataRepository.editContact(id, model.generateContactRequest())
            when (response) {
                is Resource.Loading, is Resource.DataError, is Resource.Exception -> {
                    updateResponse.value = Event(response)
                }
                is Resource.Success -> {
                    // On success the cached current contact is updated before observers get the
                    // response, so anything that reads ContactManager afterwards sees the new
                    // data.
                    ContactManager.getCurrentContact()?.updateContact(response.response as ExpoContactResponse)
                    updateResponse.value = Event(response)
                }
            }
        }
    }

    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(
            deleteDocResponse,
            dataRepository,
            coroutineContext
        ).deleteDocsById(deleteFile.uuid)
    }

    private fun fetchMyDocs() {
        // The id comes from preferences, not ContactManager, and defaults to an empty string.
        val id = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        DocumentsRequests(
            docsResponse,
            dataRepository,
            coroutineContext
        ).updateContactDocs(id)
    }

    //MULTIPLE
    val uploadDocs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * Only entries not yet uploaded are sent. For example, two passports with one already uploaded
     * plus one new visa give two templates. Each template gets a fresh random UUID and the contact
     * id, which falls back to "NO ID".
     */
    fun uploadDocs(model: ContactProfileModel) {
        val imageTemplate = arrayListOf<DocTemplate>()
        val id = ContactManager.getCurrentContact()?.contactResponse?.id ?: "NO ID"
        model.passport.forEach {
            if (!it.uploaded) {
                imageTemplate.add(
                    DocTemplate(
                        UUID.randomUUID().toString(),
                        it.url,
                        DocumentType.PASSPORT.type,
                        DocumentsRefTypes.CONTACT.refType,
                        id
                    )
                )
            }
        }
        model.visa.forEach {
            if (!it.uploaded) {
                imageTemplate.add(
                    DocTemplate(
                        UUID.randomUUID().toString(),
                        it.url,
                        DocumentType.VISA_COPY.type,
                        DocumentsRefTypes.CONTACT.refType,
                        id
                    )
                )
            }
        }
        model.emirate.forEach {
            if (!it.uploaded) {
                imageTemplate.add(
                    DocTemplate(
                        UUID.randomUUID().toString(),
                        it.url,
                        DocumentType.NATIONAL_ID.type,
                        DocumentsRefTypes.CONTACT.refType,
                        id
                    )
                )
            }
        }
        // The empty check sits inside apply, so that return leaves uploadDocs.
        DocumentsRequests(uploadDocs, dataRepository, coroutineContext).apply {
            if (imageTemplate.size == 0) {
                // When there is nothing to send, an empty Success is posted without any request,
                // so observers can still finish their flow.
                uploadDocs.value = Event(Resource.Success(arrayListOf()))
                return
            }
            uploadMultipleContactFiles(imageTemplate)
        }
    }

    val uploadImageProfile =
        MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * Sends exactly one template of type "profileImage" through the same bulk upload path, with an
     * empty id if there is no current contact.
     */
    fun uploadImage(file: FileModel) {
        val id = ContactManager.getCurrentContact()?.contactResponse?.id ?: ""
        val imageTemplate = arrayListOf(
            DocTemplate(
                UUID.randomUUID().toString(),
                file.url,
                "profileImage",
                DocumentsRefTypes.CONTACT.refType,
                id
            )
        )
        DocumentsRequests(uploadImageProfile, dataRepository, coroutineContext)
            .uploadMultipleContactFiles(imageTemplate)
    }
}
