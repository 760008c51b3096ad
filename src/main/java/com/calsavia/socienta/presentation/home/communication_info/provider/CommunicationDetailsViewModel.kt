/*
 * Loads the documents attached to a reference path and publishes the progress and the outcome
 * through one LiveData. getAttachments launches on the injected coroutine context and first posts
 * a Loading event. It then passes that same LiveData, the repository and the context to
 * DocumentsRequests.getDocsByReferenceFB.
 */
package com.calsavia.socienta.presentation.home.communication_info.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunicationDetailsViewModel @Inject constructor(

    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

   val response = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    fun getAttachments(refPath: String) {
        launch {
            // Assigning value instead of posting it needs this coroutine to run on the main
            // thread, so the injected context has to dispatch there.
            response.value = Event(Resource.Loading())
            DocumentsRequests(response, dataRepository, coroutineContext).getDocsByReferenceFB(refPath)
        }
    }

}
