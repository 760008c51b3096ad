/*
 * Backs the service charge screen: the choose and submit handlers post one-shot Event values on
 * action for the view to act on, onSubmit runs ServiceChargeValidations and either posts SUBMIT or
 * pushes each failure message through validation, and uploadDocs turns the model's passport files
 * into DocTemplate entries for DocumentsRequests. DocumentsRequests is built with this ViewModel's
 * uploadFileResponse LiveData and coroutine context, so upload progress and results appear on that
 * field rather than as return values.
 */
package com.calsavia.socienta.presentation.home.service_charge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ServiceChargeResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.ServiceChargeModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Implements CoroutineScope with the injected context, and the same context is handed to
 * DocumentsRequests, so its work runs under that context.
 */
class ServiceChargeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    private val TAG = "ServiceChargeViewModel"

    // action
    val action = MutableLiveData<Event<ServiceChargeActions>>()

    // File Upload Response
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    // Validation
    val validation = MutableLiveData<Event<ServiceChargeValidations.ServiceChargeValidationMessages>>()

    /** Submit Service Charge Response **/
    val serviceChargeResponse = MutableLiveData<Event<Resource<ServiceChargeResponse>>>()

    // Document Request
    private val documentsRequests = DocumentsRequests(
        uploadFileResponse,
        dataRepository,
        coroutineContext
    )

    fun chooseCommunityClicked() {
        action.value = Event(ServiceChargeActions.SELECT_COMMUNITY)
    }

    fun chooseNationalityClicked() {
        action.value = Event(ServiceChargeActions.SELECT_NATIONALITY)
    }

    fun chooseBuildingClicked() {
        action.value = Event(ServiceChargeActions.SELECT_BUILDING)
    }

    fun chooseUnitClicked() {
        action.value = Event(ServiceChargeActions.SELECT_UNIT)
    }

    fun chooseSellerPassportFile() {
        action.value = Event(ServiceChargeActions.SELECT_SELLER_PASSPORT)
    }

    fun chooseBuyerPassportFile() {
        action.value = Event(ServiceChargeActions.SELECT_BUYER_PASSPORT)
    }

    /**
     * Seller files come first, then buyer files, so 1 seller and 2 buyer passports give 3
     * DocTemplates in that order, each of PASSPORT type with the same fixed module and response-id
     * strings.
     */
    fun uploadDocs(model: ServiceChargeModel) {
        val docsList = arrayListOf<DocTemplate>()
        // Seller and buyer passport files are uploaded here. Each file gets a random UUID as its id, so
        // two uploads of the same path stay distinct.
        (model.sellerPassport + model.buyerPassport).forEach {
            run {
                docsList.add(
                    DocTemplate(
                        UUID.randomUUID().toString(),
                        it.realPath,
                        DocumentType.PASSPORT.type,
                        "service_charge",
                        "RESPONSE_ID"
                    )
                )
            }
        }
        // Upload results come back through uploadFileResponse, which DocumentsRequests was given
        // when it was built. An empty passport list is still passed on.
        documentsRequests.uploadMultipleContactFiles(docsList)
    }

    /**
     * A new ServiceChargeValidations is created on each call. On failure every message is set on
     * validation in turn, and because setValue delivers synchronously, an active observer sees
     * each message while one that becomes active later sees only the last.
     */
    fun onSubmit(model: ServiceChargeModel) {
        ServiceChargeValidations().apply {
            if (this.isValid(model)) {
                action.value = Event(ServiceChargeActions.SUBMIT)
            } else {
                getMessages().forEach {
                    validation.value = Event(it)
                }
                getMessages().clear()
            }
        }
    }
}
