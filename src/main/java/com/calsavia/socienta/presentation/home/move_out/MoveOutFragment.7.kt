package com.calsavia.socienta.presentation.home.move_out

import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Move-out request form. It collects values into moveOutModel and reacts to the view model's
 * results. It also receives item callbacks from both file adapters.
 */
@AndroidEntryPoint
class MoveOutFragment : Hilt_MoveOutFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private val TAG = MoveBaseFragment::class.java.simpleName

    private lateinit var binding: FragmentMoveOutBinding
    /**
     * Holds the form state across all calls. Every submit, edit and booking call is given this
     * same instance.
     */
    private var moveOutModel: MoveOutModel = MoveOutModel()
    /**
     * Passed to the name field for both the landlord and tenant labels.
     */
    private var myName: String? = null

    /**
     * Chooses between posting a new request and editing an existing one once uploads finish.
     */
    private var isEditMode = false

    // Wires the view model's LiveData to the UI.
    private fun setObservers() {
        // This runs on every owner/tenant change. It re-filters the cached document list without
        // fetching again, and relabels the name field.
        viewModel.moveFromMyOwnUnit.observe(viewLifecycleOwner) { moveFromMyOwnUnit: Boolean ->
            moveOutModel.moveFromMyOwnUnit = true
            val isFromMyOwnUnit = viewModel.moveFromMyOwnUnit.value ?: false
            // If no documents have been fetched yet, the field visibility is left alone. The
            // getRequestDocuments observer applies the same filter when the documents arrive.
            viewModel.requestDocumentsResponseList?.let { list ->
                val docsList = list.map {
                    // A null type or label becomes "". required, refType and requestSubType are
                    // passed through unchanged.
                    DocType(
                        it.type ?: "",
                        label = it.label ?: "",
                        required = it.required,
                        refType = it.refType,
                        requestSubType = it.requestSubType
                    )
                }
                // Owners see only "landlord" documents and others see only "tenant" documents. A
                // document with any other subtype, or none, is never shown.
                val filtered = docsList.filter { docType ->
                    (isFromMyOwnUnit && docType.requestSubType == "landlord") ||
                            (!isFromMyOwnUnit && docType.requestSubType == "tenant")
                }
                setDynamicFieldsVisibility(filtered)
            }
            if (moveFromMyOwnUnit) {
                // The same field is reused for both roles, and only its title and hint change with
                // the flag.
                ShortTextEditTextOverFlowTitleProcedures(
                    binding.tenantNameEditTextLayout,
                    getString(R.string.landlord_name),
                    false,
                    myName,
                    getString(R.string.landlord_name)
                ).shape()
            } else {
                ShortTextEditTextOverFlowTitleProcedures(
                    binding.tenantNameEditTextLayout,
                    getString(R.string.tenant_name),
                    false,
                    myName,
                    getString(R.string.tenant_name)
                ).shape()
                moveOutModel.moveFromMyOwnUnit = false
            }
        }


        // Validation results are passed straight to validateFields.
        viewModel.validation.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<MoveOutValidation> {
                override fun onEventUnhandledContent(event: MoveOutValidation) {
                    validateFields(event)
                }
            })
        )

        // Field actions from the view model are passed to onFieldSelected.
        viewModel.action.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<MoveOutActions> {
                override fun onEventUnhandledContent(event: MoveOutActions) {
                    onFieldSelected(event)
                }
            }))
        viewModel.termResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                    when (event) {
                        is Resource.Success -> {
                            // Every branch in these observers casts response to the type that
                            // branch carries. Any other runtime type throws ClassCastException.
                            val response = event.response as TermsByCommunitiesResponse
                            moveOutModel.termsAndCondition = response.body
                            // A null body means the community has no terms. The terms section and
                            // the agree checkbox are hidden.
                            if (response.body == null) {
                                binding.termsAndCondTextView.visibility = View.GONE
                                binding.termsContainer.visibility = View.GONE
                                binding.agreeCheck.visibility = View.GONE
                            } else {
                                response.body?.let { terms ->
                                    with(binding) {
                                        termsAndCondTextView.visibility = View.VISIBLE
                                        termsContainer.visibility = View.VISIBLE
                                        agreeCheck.visibility = View.VISIBLE
                                        // The terms are HTML. They are rendered in the web view,
                                        // and the plain text view is hidden.
                                        termsAndCondContentTextView.visibility = View.GONE
                                        termsWebView.visibility = View.VISIBLE
                                        // loadData gets the body as-is, with its type and encoding
                                        // given explicitly.
                                        termsWebView.loadData(terms, "text/html", "UTF-8")
                                    }
                                }
                            }
                            showProgressBar(binding.moveOutProgressBar, false)
                        }
                        is Resource.DataError -> {
                            // On failure, only the plain text view's text changes. Visibility is
                            // left as it was.
                            binding.termsAndCondContentTextView.text = getString(R.string.no_terms)
                            showProgressBar(binding.moveOutProgressBar, false)
                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            errorResponse.error?.let { message ->
                                Snackbar.make(
                                    requireView(),
                                    message,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                        is Resource.Exception -> {
                            binding.termsAndCondContentTextView.text = getString(R.string.no_terms)
                            showProgressBar(binding.moveOutProgressBar, false)
                            val errorMessage = event.response as String
                            Snackbar.make(
                                requireView(),
                                errorMessage,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.moveOutResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<IdResponse>> {
                override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                    when (event) {
                        is Resource.Success -> {
                            // success
                            view?.findNavController()?.navigate(
                                MoveOutFragmentDirections.actionMoveOutFragmentToThanksSubmittingRequestFragment(
                                    moveOutModel.generatedId, RequestType.MOVE_OUT.typeName
                                )
                            )
                        }
                        is Resource.DataError -> {
                            // api exception
                            LogInstrumentation.i(
                                TAG,
                                "Response is DATA_ERROR"
                            )
                            showProgressBar(binding.moveOutProgressBar, false)

                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            // A DataError without a message logs the failure but shows no
                            // snackbar.
                            errorResponse.error?.let {
                                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
                            }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is EXCEPTION"
                            )
                            showProgressBar(binding.moveOutProgressBar, false)

                            val errorMessage = event.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
                        }
                        is Resource.Loading -> {
                            // loading
                            LogInstrumentation.i(
                                TAG,
                                "Response is LOADING"
                            )
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.uploadFileResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Success -> {
                            // The progress bar stays on because every path below sends another
                            // request straight away.
                            showProgressBar(binding.moveOutProgressBar, true)
                            // Outside edit mode there is no old request to compare with. A
                            // booking, if wanted, is submitted first, and its response then posts
                            // the move-out request with the new bookingId.
                            if (!isEditMode) {
                                //success after upload all files
                                if (moveOutModel.hasBooking)
                                    // submitBookingRequest's success handler posts the move-out
                                    // request, so it is not posted here.
                                    viewModel.submitBookingRequest(moveOutModel)
                                else
                                    viewModel.postMoveOutRequest(moveOutModel)
                            } else {
                                //edit request
                                val isBookingExisted =
                                    (moveOutModel.bookingModel?.id?.isNotEmpty() == true)
                                // Branch order matters. The existing-booking case must be tested
                                // first so an edit or delete of that booking runs before the
                                // request is edited.
                                when {
                                    isBookingExisted -> {
                                        // edit booking if existed in old request
                                        if (moveOutModel.hasBooking) {
                                            LogInstrumentation.i(
                                                this::class.java.simpleName,
                                                "Edit booking request"
                                            )
                                            viewModel.editBookingRequest(moveOutModel)
                                        }
                                        // delete booking if existed but user decide to delete it
                                        else {
                                            LogInstrumentation.i(
                                                this::class.java.simpleName,
                                                "Delete booking request ${moveOutModel.bookingId}"
                                            )
                                            viewModel.deleteBookingOnEdit(moveOutModel)
                                        }
                                    }
                                    // edit request if user didn't decide to add booking
                                    moveOutModel.bookingModel?.id?.isNotEmpty() == true || !moveOutModel.hasBooking -> {
                                        LogInstrumentation.i(
                                            this::class.java.simpleName,
                                            "Edit MoveOut request"
                                        )
                                        viewModel.editMoveOutRequest(moveOutModel)
                                    }
                                    // post booking if not existed in old request but user decide to add it
                                    else -> {
                                        LogInstrumentation.i(
                                            this::class.java.simpleName,
                                            "Post booking request"
                                        )
                                        viewModel.postBookingOnEdit(moveOutModel)
                                    }
                                }
                            }

                        }
                        is Resource.DataError -> {
                            // api exception
                            LogInstrumentation.i(
                                TAG,
                                "Response is DATA_ERROR"
                            )
                            showProgressBar(binding.moveOutProgressBar, false)

                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            errorResponse.error?.let {
                                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
                            }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is EXCEPTION"
                            )
                            showProgressBar(binding.moveOutProgressBar, false)

                            val errorMessage = event.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
                        }
                        is Resource.Loading -> {
                            // loading
                            LogInstrumentation.i(
                                TAG,
                                "Response is LOADING"
                            )
                            showProgressBar(binding.moveOutProgressBar, true)

                        }
                    }
                }
            })
        )

        viewModel.fetchingCommunity.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<CommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<CommunitiesResponse>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
                            val response = event.response as CommunitiesResponse
                            // The whole community response is kept on the model, and only its name
                            // is shown in the spinner.
                            moveOutModel.selectedCommunity = response

                            binding.selectUnitCommunityNameSpinner.setMyInputValue(response.name)
                        }
                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showProgressBar(binding.moveOutProgressBar, false)
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response as String
                            showProgressBar(binding.moveOutProgressBar, false)
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.fetchingBuildingName.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<String>> {
                override fun onEventUnhandledContent(event: Resource<String>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
                        }
                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showProgressBar(binding.moveOutProgressBar, false)
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response as String
                            showProgressBar(binding.moveOutProgressBar, false)
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )

        viewModel.fetchingUnitName.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<String>> {
                override fun onEventUnhandledContent(event: Resource<String>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
                            // A successful result carries the unit name as a String.
                            binding.unitNumEditTextLayout.setMyInputValue(event.response as String)
                        }
                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showProgressBar(binding.moveOutProgressBar, false)
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response as String
                            showProgressBar(binding.moveOutProgressBar, false)
                            LogInstrumentation.i(TAG, errorMessage)
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )

        viewModel.docs.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
                            // The returned files are handed to the files adapter for display.
                            val filesList = event.response as ArrayList<UploadFileResponse>
                            notifyFilesAdapter(filesList)
                        }
                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showProgressBar(binding.moveOutProgressBar, false)
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response as String
                            showProgressBar(binding.moveOutProgressBar, false)
                            LogInstrumentation.i(TAG, errorMessage)
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.getRequestDocuments.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                    // The progress bar is hidden before the branch. Loading switches it back on,
                    // and every other outcome leaves it off.
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val contactsResponse = event.response as ArrayList<RequestDocument>
                            // The value is read at arrival time. If the flag has not been emitted
                            // yet, it counts as false, so tenant documents are shown.
                            val isFromMyOwnUnit = viewModel.moveFromMyOwnUnit.value ?: false
                            val documentsList = contactsResponse.map {
                                DocType(
                                    it.type ?: "",
                                    label = it.label ?: "",
                                    required = it.required,
                                    refType = it.refType,
                                    requestSubType = it.requestSubType
                                )
                            }
                            val filtered = documentsList.filter { docType ->
                                (isFromMyOwnUnit && docType.requestSubType == "landlord") ||
                                        (!isFromMyOwnUnit && docType.requestSubType == "tenant")
                            }
                            setDynamicFieldsVisibility(filtered)
                        }
                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            // A DataError with no message shows the literal "Null Message".
                            showToast(errorResponse.error ?: "Null Message")
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response
                            showToast(errorMessage.toString())
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.editMoveOutResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    // The progress bar is hidden first, and only Loading turns it back on.
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is SUCCESS"
                            )

                            // When the response has a null id, the previously stored generatedId
                            // is kept and passed to the thanks screen.
                            val requestId = (event.response as RequestResponse).id
                            //request created successfully
                            requestId?.let { moveOutModel.generatedId = it }

                            view?.findNavController()?.navigate(
                                MoveOutFragmentDirections.actionMoveOutFragmentToThanksSubmittingRequestFragment(
                                    moveOutModel.generatedId, RequestType.MOVE_OUT.typeName
                                )
                            )
                        }
                        is Resource.DataError -> {
                            // api exception
                            LogInstrumentation.i(
                                TAG,
                                "Response is DATA_ERROR"
                            )
                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is EXCEPTION"
                            )
                            val errorMessage = event.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            // loading
                            LogInstrumentation.i(
                                TAG,
                                "Response is LOADING"
                            )
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        // Each deletion success drives the next step of the save chain. Pending deletions run one
        // at a time, and only when none remain are files uploaded. Upload success then submits or
        // edits the request. A DataError or Exception here shows a message and stops the chain, so
        // nothing is uploaded or submitted.
        viewModel.deleteDocResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val resultedList = event.response as ArrayList<UploadFileResponse>
                            if (resultedList.isNotEmpty()) {
                                // Only the first returned document is matched. Its id is compared
                                // with both the cached documents and the pending deletions.
                                val doc = resultedList.first()
                                val documentsInDocuments = DocumentsRequests.contactDocs
                                // The keys are iterated over a copy, and each list is scanned over
                                // its own copy. This lets entries be removed from the live map and
                                // lists without a ConcurrentModificationException.
                                documentsInDocuments.keys.toMutableList().forEach { key ->
                                    val value = documentsInDocuments[key]
                                    value?.toMutableList()?.forEach { currentDoc ->
                                        if (currentDoc.id == doc.id) {
                                            documentsInDocuments[key]?.remove(currentDoc)
                                        }
                                    }
                                }
                                // Iterates over a copy so entries can be removed from
                                // deleteDocsList during the loop. A pending entry matches when its
                                // uuid equals the returned document's id.
                                viewModel.deleteDocsList.toMutableList().forEach { deletedDocumentModel ->
                                    if(deletedDocumentModel.uuid == doc.id)
                                        viewModel.deleteDocsList.remove(deletedDocumentModel)
                                }
                            }
                            // Always the first remaining entry is sent, since each success removes
                            // the entry it just finished.
                            if (viewModel.deleteDocsList.size > 0) {
                                viewModel.deleteDocs(viewModel.deleteDocsList[0])
                            } else {
                                viewModel.uploadFiles()
                            }
                        }
                        is Resource.DataError -> {
                            // api exception
                            LogInstrumentation.i(
                                TAG,
                                "Response is DATA_ERROR"
                            )
                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is EXCEPTION"
                            )
                            val errorMessage = event.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            // loading
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )

        viewModel.fetchingBuildingsFacilities.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<FacilityByBuildingResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<FacilityByBuildingResponse>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val response = event.response as ArrayList<FacilityByBuildingResponse>
                            // The facilities returned for the building fill the elevator spinner.
                            setElevatorSpinnerAdapter(response)
                        }
                        is Resource.DataError -> {
                            // api exception
                            LogInstrumentation.i(
                                TAG,
                                "Response is DATA_ERROR"
                            )
                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is EXCEPTION"
                            )
                            val errorMessage = event.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            // loading
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )

        viewModel.fetchingFacilityHours.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<Time>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<Time>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val timeList = event.response as ArrayList<Time>
                            // When editing a request that already has a booking, its slot is added
                            // to the fetched hours so the current choice can be shown and kept.
                            // The label is built as start plus " - " plus end, for example "09:00
                            // - 10:00". A missing start or end hour is stored as "".
                            moveOutModel.bookingModel?.let { facility ->
                                if (facility.id?.isNotEmpty() == true) {
                                    val time = Time(
                                        label = facility.startHour + " - " + facility.endHour,
                                        startHour = facility.startHour ?: "",
                                        endHour = facility.endHour ?: "",
                                        dayId = 1,
                                        isAllowedDuration = facility.allowedDuration,
                                        maxDuration = facility.maxDuration
                                    )
                                    // A booking with no stored duration gets 60.
                                    time.selectDuration = facility.duration ?: 60
                                    // The same Time instance is kept on the booking model and
                                    // placed in the list, so a later selection can be matched
                                    // against it.
                                    facility.timeResponse = time
                                    timeList.add(time)
                                    // Sorting compares the label strings character by character,
                                    // not as clock times. For example, "09:00 - 10:00" comes
                                    // before "10:00 - 11:00", but "9:00 - 10:00" would come after
                                    // it.
                                    if (timeList.size > 1) {
                                        timeList.sortBy { it.label }
                                    }
                                }
                            }
                            // distinct() drops entries that are equal under Time's equality before
                            // the list reaches the spinner.
                            setElevatorTime(timeList.distinct().toMutableList())
                        }
                        is Resource.DataError -> {
                            // api exception
                            LogInstrumentation.i(
                                TAG,
                                "Response is DATA_ERROR"
                            )
                            val errorResponse = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG,
                                "  api  failed because of ${errorResponse.error}"
                            )
                            errorResponse.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is EXCEPTION"
                            )
                            val errorMessage = event.response as String
                            LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                            showSnack(errorMessage)
                        }
                        is Resource.Loading -> {
                            // loading
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )

        viewModel.submitBookingRequestResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // The booking is created first so the move-out request can carry its
                            // id. A null id is stored as "" and the request is still posted.
                            val response = event.response as RequestResponse
                            moveOutModel.bookingId = response.id ?: ""
                            viewModel.postMoveOutRequest(moveOutModel)
                        }
                        is Resource.DataError -> {
                            val strError = event.response as ErrorManager
                            // toString() on a null error yields the text "null", which is what the
                            // snackbar shows.
                            showSnack(strError.error.toString())
                        }
                        is Resource.Exception -> {
                            val strException = event.response
                            showSnack(strException.toString())
                        }
                        is Resource.Loading -> {
                            // show progress bar
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )

        viewModel.fetchFacilityRequestResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {

                        is Resource.Success -> {
                            val response = event.response as RequestResponse
                            // An empty or missing id means the stored request has no booking. All
                            // booking state is cleared and the elevator booking section is
                            // switched off, so a later edit takes the no-booking path.
                            if (response.id.isNullOrEmpty()) {
                                moveOutModel.hasBooking = false
                                moveOutModel.bookingModel = null
                                moveOutModel.bookingId = ""
                                changeBookingServiceElevator(false)
                            } else {
                                // A placeholder model with an empty type is created only when none
                                // exists, so fields already on the model are updated rather than
                                // replaced.
                                if (moveOutModel.bookingModel == null) {
                                    moveOutModel.bookingModel = FacilityModel(type = "")
                                }
                                moveOutModel.bookingModel?.setFromResponse(response)
                            }
                            return@onEventUnhandledContent
                        }

                        is Resource.Loading -> {
                            // show progress bar
                            showProgressBar(binding.moveOutProgressBar, true)
                        }

                        is Resource.DataError -> {}
                        is Resource.Exception -> {}
                    }
                }
            }))

        viewModel.editBookingRequestResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // The request is edited only after the booking edit succeeds. On
                            // failure the request stays unchanged.
                            viewModel.editMoveOutRequest(moveOutModel)
                        }
                        is Resource.DataError -> {
                            val strError = event.response as ErrorManager
                            showSnack(strError.error.toString())
                        }
                        is Resource.Exception -> {
                            val strException = event.response
                            showSnack(strException.toString())
                        }
                        is Resource.Loading -> {
                            // show progress bar
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.deleteBookingOnEditResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // The booking id is cleared before the request is edited, so the
                            // edited request no longer refers to the deleted booking.
                            moveOutModel.bookingId = ""
                            viewModel.editMoveOutRequest(moveOutModel)
                        }
                        is Resource.DataError -> {
                            val strError = event.response as ErrorManager
                            showSnack(strError.error.toString())
                        }
                        is Resource.Exception -> {
                            val strException = event.response
                            showSnack(strException.toString())
                        }
                        is Resource.Loading -> {
                            // show progress bar
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.postBookingOnEditResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val response = event.response as RequestResponse
                            // If the new booking has no id, editMoveOutRequest is never called and
                            // the save ends here with the progress bar hidden.
                            response.id?.let {
                                //request created successfully
                                moveOutModel.bookingId = it
                                viewModel.editMoveOutRequest(moveOutModel)
                            }
                            return@onEventUnhandledContent
                        }
                        is Resource.DataError -> {
                            // api exception
                            val errorResponse = event.response as ErrorManager
                            showSnack(errorResponse.error.toString())
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response
                            showSnack(errorMessage.toString())

                        }
                        is Resource.Loading -> {
                            // loading
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.deleteMoveOutRequest.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    // The progress bar is hidden first for every outcome except Loading.
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            showSnack(getString(R.string.request_deleted))
                            // After deletion the screen leaves by popping itself off the back
                            // stack.
                            findNavController().popBackStack()
                        }
                        is Resource.DataError -> {
                            // api exception
                            val errorResponse = event.response as ErrorManager
                            showSnack(errorResponse.error.toString())
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response
                            showSnack(errorMessage.toString())

                        }
                        is Resource.Loading -> {
                            // loading
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
        viewModel.deleteBookingOnDeleteResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // Unlike the request delete above, this success navigates forward to
                            // the requests list instead of popping back.
                            findNavController().navigate(
                                MoveOutFragmentDirections.actionMoveOutFragmentToMyRequests()
                            )
                        }
                        is Resource.DataError -> {
                            // api exception
                            val errorResponse = event.response as ErrorManager
                            showSnack(errorResponse.error.toString())
                        }
                        is Resource.Exception -> {
                            val errorMessage = event.response
                            showSnack(errorMessage.toString())

                        }
                        is Resource.Loading -> {
                            // loading
                            showProgressBar(binding.moveOutProgressBar, true)
                        }
                    }
                }
            })
        )
    }
}
