/*
 * Shows a general-request form for a community and unit. It is used to create a new request, or to
 * view, edit or delete one passed in as the parcelable "item". onAttach reads the arguments into
 * the shared GeneralRequestModel and starts view-model loads for terms, requested document types
 * and, for a saved request, its documents. onCreateView then binds the layout and wires listeners
 * and LiveData observers, whose results drive progress, navigation and messages. Document results
 * flow through setDynamicFieldsVisibility, setRequiredDocuments and notifyFilesAdapter into
 * model.unknownFiles and one FileAdapter per document type. Pending deletions in deleteDocsList
 * run one at a time, then uploadDocs, whose success sends or edits the request.
 */
package com.calsavia.socienta.presentation.home.general_request

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentGeneralRequestBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.GeneralRequestModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Receives item callbacks from both injected adapters: picture cards through
 * FileAdapter.ItemListener and per-type document rows through UnknownFilesAdapter.ItemListener.
 */
@AndroidEntryPoint
@Instrumented
class GeneralRequestFragment : Hilt_GeneralRequestFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Assigned in onCreateView and read by every observer and dialog, so nothing may touch it
     * before the view is created.
     */
    lateinit var binding: FragmentGeneralRequestBinding

    private val TAG = "GeneralRequestFragment"
    /**
     * Scoped to this fragment, so the same view model and its LiveData survive view recreation
     * while the fragment lives.
     */
    private val viewModel: GeneralRequestViewModel by viewModels()

    /**
     * Backs the picture list inside uploadPic; this fragment registers itself as its listener in
     * setAdapters.
     */
    @Inject
    lateinit var fileListAdapter: FileAdapter

    /**
     * Shows one row per requested document type, each row holding its own FileAdapter taken from
     * dynamicDocsAdapter.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Looked up from the activity in onAttach; stays null when the activity has no view with that
     * id, and every use is null-safe.
     */
    private var btnEdit: Button? = null
    /**
     * Single form state shared by the layout (bound as item), the argument parsing in onAttach and
     * every view-model call, so edits made anywhere reach the next submit or edit.
     */
    private var model = GeneralRequestModel()
    private var communityId: String = ""
    private var unitId: String = ""
    /**
     * Gates deletion through file-card clicks; starts false for statuses other than Rejected or
     * NEW and is flipped by the activity's save icon.
     */
    private var isEnabled = true
    /**
     * Set to true only by the save menu item; it picks editRequest over send after uploads,
     * triggers the discard dialog on back, and controls upload and delete buttons.
     */
    private var isEditMode = false
    /**
     * Assigned in onCreateOptionsMenu; showSaveInsteadEditIcons reads it, so that method must not
     * run before the menu exists.
     */
    private lateinit var menu: Menu


    /**
     * Keyed by document type in insertion order, so the rows built from its entries follow the
     * order of the server's list.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()


    /**
     * Kept index-aligned with unknownFilesNames and with the map's entries; the positions line up
     * only while each type appears once in the incoming list, since a duplicate adds a second list
     * entry but no second map key.
     */
    private val unknownFilesTypes = arrayListOf<String>()
    private val unknownFilesNames = arrayListOf<String>()


    /**
     * One adapter per document type, created on demand and reused across reloads so files already
     * shown keep their adapter.
     */
    private val dynamicDocsAdapter = hashMapOf<String, FileAdapter>()

    private var unknownType = ""


    /**
     * Hands the call to the inherited implementation unchanged.
     */
    override fun onOpenFile(model: FileModel, view: View, fragment: MyBaseFragment?, flag: Boolean?) {
        super.onOpenFile(model, view, fragment, flag)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through data binding so the view model and model can be bound as
        // variables.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_general_request, container, false)
        binding.viewModel = viewModel
        binding.item = model

        // An "item" argument means an existing request is shown: the checkbox is locked, comments
        // and status appear and submit is hidden.
        arguments?.let {
            // Same "item" key that onAttach already read into the model.
            val serializableItem: SerializableRequestResponse? =
                it.getParcelable("item") as SerializableRequestResponse?

            serializableItem?.let { item ->


                binding.agreeCheck.isEnabled = false
                binding.btnShowRequestComments.visibility = View.VISIBLE

                // A null unReadCount counts as read and keeps the default icon.
                if (item.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }

                // model.cm is already filled here, since onAttach copied the item into the model
                // before the view is created.
                if (!model.cm.isNullOrEmpty()) {
                    binding.txtCreatedBy.visibility = View.VISIBLE
                } else {
                    binding.txtCreatedBy.visibility = View.GONE
                }

                BindingUtils.setTextRequestStatus(binding.txtStatusValue, item.status)
                binding.lytStatus.visibility = View.VISIBLE

                // Remarks appear only when the admin text has a non-blank character; the styled
                // text is then clamped to four lines with a read more toggle.
                if (!item.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(item.adminRemark ?: "")
                    setupReadMore(
                        binding.txtRemarks,
                        binding.txtReadMoreLess,
                        maxLines = 4
                    )
                }

                // Marks the terms as accepted for an existing request, whose agree checkbox was
                // disabled above.
                model.agree = true
                binding.btnShowRequestComments.setOnClickListener {
                    // Without a generatedId the comments button does nothing.
                    model.generatedId?.let { itId ->
                        findNavController().navigate(
                            GeneralRequestFragmentDirections
                                .actionGeneralRequestFragmentToCommentsFragment(itId, item)
                        )
                    }
                }
                binding.lineStatus.visibility = View.VISIBLE
                binding.submitBtn.visibility = View.GONE
                // isEditMode persists in the fragment across view recreation, so a view rebuilt
                // while editing keeps the overlay hidden.
                if (!isEditMode) {
                    binding.disableLayout.visibility = View.VISIBLE
                }

                // Only Rejected or NEW requests get the options menu with edit and delete and
                // start enabled; any other status leaves isEnabled false, which blocks file-card
                // deletions.
                if (item.status == RequestStatus.Rejected.status || item.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    binding.deleteRequestBtn.setOnClickListener {
                        val bundle = Bundle()
                        // "NO ID" is sent when the model has no generatedId, so the destination
                        // always receives a value.
                        bundle.putString("REQUEST", model.generatedId ?: "NO ID")
                        findNavController().navigate(
                            R.id.requestCommentsFragment,
                            bundle
                        )
                    }

                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        isEnabled = !isEnabled
                        binding.disableLayout.visibility = if (isEnabled) View.GONE else View.VISIBLE
                        binding.editBtn.visibility = if (isEnabled) View.VISIBLE else View.GONE
                    }

                } else {
                    isEnabled = false
                }
            }
        }

        // The upload screen is opened with a single allowed type, "OTHER_DOC"; its chosen file
        // comes back through the "file_model" saved-state key observed in setObservers.
        binding.uploadPic.root.setOnClickListener {
            val bundle = Bundle().apply {
                putStringArrayList("types", arrayListOf("OTHER_DOC"))
            }
            findNavController().navigate(R.id.docuementUploadFragment, bundle)
        }

        // Views and adapters are set up before the observers, so any result delivered once the
        // view starts finds its adapters already attached.
        setViews()
        setAdapters()
        setObservers()

        (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
            // Each tap flips isEnabled; from true it becomes false, showing the blocking overlay
            // and hiding the edit button, and the next tap reverses both.
            isEnabled = !isEnabled
            binding.disableLayout.visibility = if (isEnabled) View.GONE else View.VISIBLE
            binding.editBtn.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }


        // Tied to viewLifecycleOwner so the callback goes away with the view; while editing, back
        // asks before leaving instead of navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEditMode) {
                    showDiscardChangesDialog()
                } else {
                    findNavController().navigateUp()
                }
            }
        })

        return binding.root
    }

    /**
     * Gives the upload and subject fields their titles, sets document-title visibility from the
     * known types and wires the submit and edit buttons.
     */
    private fun setViews() {
        AttachOverFlowTitleProcedures(
            binding.uploadPic,
            getString(R.string.please_attach),
            false,
            getString(R.string.pictures)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.requestSubjectEditText,
            getString(R.string.subject),
            true
        ).shape()

        // On a first view the type map is still empty, so the document titles stay hidden until
        // the getRequestDocuments result shows them.
        if (unknownFilesTypesHashMap.isEmpty()) {
            binding.txtRequestDocuments.visibility = View.GONE
            binding.onlyPdfImage.visibility = View.GONE
        } else {
            binding.txtRequestDocuments.visibility = View.VISIBLE
            binding.onlyPdfImage.visibility = View.VISIBLE
        }

        // Submit hands the current model to the view model.
        binding.submitBtn.setOnSingleCLick {
            viewModel.submit(model)
        }

        // When btnEdit is null, no edit listener is attached.
        btnEdit?.let {
            it.setOnSingleCLick {
                showSaveChangesDialog()
            }
        }
    }

    /**
     * Flattens the lists in DocumentsRequests.contactDocs into one list; two entries holding 2 and
     * 1 files give 3 responses, and an empty result skips notifyFilesAdapter.
     */
    private fun loadContactDocs() {

        val uploadFiledResponse = arrayListOf<UploadFileResponse>()

        for (i in DocumentsRequests.contactDocs) {

            for (j in i.value) {
                uploadFiledResponse.add(j)
            }
        }

        if (uploadFiledResponse.isNotEmpty()) {
            notifyFilesAdapter(uploadFiledResponse)
        }
    }

    /**
     * Non-cancelable dialog, so the user must pick Save or Discard; Discard only closes it and
     * leaves isEditMode and the form as they are.
     */
    private fun showSaveChangesDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        // This local binding shadows the fragment's binding inside the dialog code.
        val binding = DataBindingUtil.inflate<DialogSaveChangesBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes,
            null,
            false
        )
        dialogBuilder.setView(binding.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btnSave.setOnClickListener {
            // Save passes the whole model to onEdit before closing the dialog.
            viewModel.onEdit(model)
            alertDialog.dismiss()
        }
        binding.btnDiscard.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }


    /**
     * Gives both lists their own wrapping flexbox layout manager, since a layout manager can be
     * attached to only one RecyclerView at a time.
     */
    private fun setAdapters() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
        }

        binding.uploadPic.templateEditTextRecyclerView.layoutManager = flexboxLayoutManager
        // Both the fragment reference and the listener are set so this fragment receives open and
        // card-click callbacks from the picture list.
        fileListAdapter.listenerFragment = this
        binding.uploadPic.templateEditTextRecyclerView.adapter =
            fileListAdapter.also {
                it.setListener(this)
            }

        // Unknown Files
        binding.recyclerUnknownFiles.layoutManager =
            FlexboxLayoutManager(requireActivity()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.FLEX_START
            }

        // The document-type rows get the same two registrations, which route row and file clicks
        // to onItemUnknownClicked and onCardUnknownClicked.
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter.also {
            it.listenerFragment = this
            it.setListener(this)
        }
    }

    /**
     * Registers all view-model observers and the saved-state result from the upload screen, bound
     * to the view lifecycle so they stop with the view.
     */
    private fun setObservers() {

        // Each validation value maps to one UI reaction; the field errors use the message carried
        // by the event.
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<GeneralRequestValidation> {
            override fun onEventUnhandledContent(event: GeneralRequestValidation) {
                when (event) {
                    GeneralRequestValidation.REMOVE_ERRORS -> {
                        // Clears only the content field error; a subject error set earlier stays.
                        binding.requestContentEditText.error = null


                    }


                    GeneralRequestValidation.EMPTY_SUBJECT -> {
                        showSnack(
                            getString(R.string.some_fields_required)
                        )
                        binding.requestSubjectEditText.templateEditText.error =
                            event.message
                    }

                    GeneralRequestValidation.UNKNOWN_DOC_REQUIRED -> {
                        // Walks every type in model.unknownFiles; a type missing from the map
                        // gives a null docType and is skipped, and each required type with no
                        // files gets its own snack plus a red border and required label.
                        for (itEntry in model.unknownFiles) {
                            LogInstrumentation.d(TAG, "filterValidation: ${itEntry.key}")
                            val docType = unknownFilesTypesHashMap[itEntry.key]
                            if (docType?.required == true && itEntry.value.isEmpty()) {
                                showSnack(
                                    docType.label + " " + getString(R.string.document_is_required)
                                )
                                val unknownAttachment = unknownFilesAdapter
                                    .getAttachmentByType(itEntry.key)
                                unknownAttachment?.cardParent?.strokeColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.my_red_2
                                )
                                unknownAttachment?.txtFieldRequired?.visibility = View.VISIBLE
                            }
                        }
                    }

                    GeneralRequestValidation.EMPTY_CONTENT -> {
                        showSnack(
                            getString(R.string.some_fields_required)
                        )
                        binding.requestContentEditText.error = event.message
                    }

                    GeneralRequestValidation.AGREE_REQUIRED -> {
                        showSnack(
                            getString(R.string.agree)
                        )
                    }
                }
            }
        }))

        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                // The progress bar is hidden first and turned back on only by a Loading event, so
                // every other result ends with it hidden.
                showProgressBar(binding.generalRequestProgressBar, false)
                when (event) {
                    // IF RESPONSE IS LOADING
                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }

                    // IF RESPONSE IS SUCCESS
                    is Resource.Success -> {
                        val item = event.response
                        // The returned id is stored in the view model, which makes a later retry
                        // go down the edit or fetch path instead of sending again.
                        viewModel.requestId = item.id
                        findNavController().navigate(
                            GeneralRequestFragmentDirections
                                .actionGeneralRequestFragmentToThanksSubmittingRequestFragment(
                                    viewModel.requestId,
                                    RequestType.GENERAL_REQUEST.typeName
                                )
                        )
                    }

                    // IF RESPONSE IS DATA ERROR
                    is Resource.DataError<*> -> {
                        // The cast requires a DataError to carry an ErrorManager; its error text
                        // feeds the retry message.
                        val errorMessage = event.response as ErrorManager
                        showRetryMessage(errorMessage.error)
                    }

                    // IF RESPONSE IS EXCEPTION
                    is Resource.Exception -> {
                        showRetryMessage(event.response.toString())
                    }
                }
            }
        }))

        viewModel.deleteGeneralRequestResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                when (event) {
                    // IF RESPONSE IS LOADING
                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }

                    // IF RESPONSE IS SUCCESS
                    is Resource.Success -> {
                        showProgressBar(binding.generalRequestProgressBar, false)
                        showSnack(
                            getString(R.string.request_deleted)
                        )
                        // After a deletion the fragment leaves the screen by popping itself off
                        // the back stack.
                        findNavController().popBackStack()
                    }

                    // IF RESPONSE IS DATA ERROR
                    is Resource.DataError<*> -> {
                        showProgressBar(binding.generalRequestProgressBar, false)
                        val errorResponse = event.response as ErrorManager
                        // When the error has no message, no snack is shown.
                        errorResponse.message?.let { message ->
                            showSnack(message)
                        }
                    }

                    // IF RESPONSE IS EXCEPTION
                    is Resource.Exception -> {
                        showProgressBar(binding.generalRequestProgressBar, false)
                        val errorMessage = event.response as String
                        showSnack(errorMessage)
                    }
                }
            }
        }))
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.generalRequestProgressBar, false)
                when (event) {
                    // IF RESPONSE IS LOADING
                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }

                    // IF RESPONSE IS SUCCESS
                    is Resource.Success -> {
                        // Reuses viewModel.requestId, which onAttach set from the item being
                        // edited.
                        findNavController().navigate(
                            GeneralRequestFragmentDirections
                                .actionGeneralRequestFragmentToThanksSubmittingRequestFragment(
                                    viewModel.requestId,
                                    RequestType.GENERAL_REQUEST.typeName
                                )
                        )
                    }

                    // IF RESPONSE IS DATA ERROR
                    is Resource.DataError<*> -> {
                        val errorMessage = event.response as ErrorManager
                        showRetryMessage(errorMessage.error)
                    }

                    // IF RESPONSE IS EXCEPTION
                    is Resource.Exception -> {
                        showRetryMessage(event.response.toString())
                    }
                }
            }
        }))

        // UPLOAD FILES
        viewModel.uploadDocs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            // Uploads run before the request itself; on success an edit session updates the saved
            // request and otherwise a new one is sent, both with the same model.
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when (event) {
                    // IF RESPONSE IS LOADING
                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }

                    // IF RESPONSE IS SUCCESS
                    is Resource.Success -> {
                        showProgressBar(binding.generalRequestProgressBar, false)
                        if (isEditMode) {
                            viewModel.editRequest(this@GeneralRequestFragment.model)
                        } else {
                            viewModel.send(model)
                        }
                    }
                    // IF RESPONSE IS DATA ERROR
                    is Resource.DataError<*> -> {
                        showProgressBar(binding.generalRequestProgressBar, false)
                        // An error with no text shows no snack and logs nothing.
                        val response = event.response as ErrorManager
                        response.error?.let { errorMessage ->
                            showSnack(errorMessage)
                            LogInstrumentation.d(TAG, "uploadImage: $errorMessage")
                        }
                    }

                    // IF RESPONSE IS EXCEPTION
                    is Resource.Exception -> {
                        showProgressBar(binding.generalRequestProgressBar, false)
                        val errorMessage = event.response as String
                        showSnack(errorMessage)
                        LogInstrumentation.d(TAG, "uploadImage: $errorMessage")
                    }
                }
            }
        }))

        // GET DOCUMENTS
        viewModel.fetchingDocs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.generalRequestProgressBar, false)
                when (event) {
                    // IF RESPONSE IS LOADING
                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }
                    // IF RESPONSE IS SUCCESS
                    is Resource.Success -> {
                        // The contact documents from DocumentsRequests are appended to the fetched
                        // list itself before it is grouped into the per-type adapters.
                        val item = event.response
                        for (i in DocumentsRequests.contactDocs) {
                            for (j in i.value) {
                                item.add(j)
                            }
                        }
                        notifyFilesAdapter(item)


                    }
                    // IF RESPONSE IS DATA ERROR
                    is Resource.DataError<*> -> {
                        val errorMessage = event.response as ErrorManager
                        showRetryMessage(errorMessage.error)
                    }
                    // IF RESPONSE IS EXCEPTION
                    is Resource.Exception -> {
                        showRetryMessage(event.response.toString())

                    }
                }
            }
        }))

        // GET REQUEST DOCUMENT
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
            // Turns the requested document types into DocType values and registers them.
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                showProgressBar(binding.generalRequestProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        val list = event.response
                        // An empty type list hides the document titles; any entry shows them.
                        if (list.isEmpty()) {
                            binding.txtRequestDocuments.visibility = View.GONE
                            binding.onlyPdfImage.visibility = View.GONE

                        } else {
                            binding.txtRequestDocuments.visibility = View.VISIBLE
                            binding.onlyPdfImage.visibility = View.VISIBLE
                        }
                        // Null type or label becomes "", and setDynamicFieldsVisibility drops such
                        // entries, so they never become rows.
                        val docTypes = list.map {
                            DocType(
                                it.type ?: "",
                                it.label ?: "",
                                refType=it.refType,
                                required = it.required,
                                requestSubType = it.requestSubType ?: ""
                            )
                        }
                        setDynamicFieldsVisibility(docTypes)


                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }

                    is Resource.DataError<*> -> {
                        val response = event.response as ErrorManager
                        // A null error text shows the fixed text "Null Message".
                        showToast(response.error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        val errorMessage = event.response.toString()
                        showToast(errorMessage)
                    }
                }
            }
        }))

        // DELETE FILE
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            // Works through viewModel.deleteDocsList one file per response.
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.generalRequestProgressBar, false)
                when (event) {
                    is Resource.Success -> {

                        // The head of the queue is the file just deleted. With [a, b], the first
                        // success removes a and deletes b; the next success removes b, finds the
                        // queue empty and starts uploadDocs(model). Errors leave the head in place
                        // and start nothing.
                        if (viewModel.deleteDocsList.isNotEmpty()) {
                            viewModel.deleteDocsList.removeAt(0)
                        }

                        if (viewModel.deleteDocsList.isEmpty()) {
                            viewModel.uploadDocs(model)
                        } else {
                            viewModel.deleteDocs(viewModel.deleteDocsList.first())
                        }
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }

                    is Resource.DataError<*> -> {
                        val response = event.response as ErrorManager
                        showSnack(response.error.toString())
                    }

                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))

        // GET REQUEST TERMS
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
            override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                when (event) {
                    // IF RESPONSE IS LOADING
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.generalRequestProgressBar, true)
                    }
                    // IF RESPONSE IS SUCCESS
                    is Resource.Success -> {
                        val item = event.response
                        // The terms body is kept on the model even when blank.
                        model.termsAndCondition = item.body
                        if (item.body.isNullOrBlank()) {
                            binding.termsAndCondTextView.visibility = View.GONE
                            binding.termsContainer.visibility = View.GONE
                            // INVISIBLE rather than GONE keeps the checkbox's space in the layout
                            // while hiding it.
                            binding.agreeCheck.visibility = View.INVISIBLE

                        } else {
                            item.body?.let {


                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE
                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE
                                // The terms body is treated as HTML and loaded with no base URL,
                                // so the plain text view is hidden in favour of the web view.
                                binding.termsWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                            }
                        }

                        showProgressBar(binding.generalRequestProgressBar, false)
                    }
                    // IF RESPONSE IS DATA ERROR
                    is Resource.DataError<*> -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.generalRequestProgressBar, false)
                        val errorMessage = event.response as ErrorManager
                        LogInstrumentation.i(TAG, "  api  failed because of ${errorMessage.error}")
                        errorMessage.error?.let {
                            showSnack(it)
                        }
                    }
                    // IF RESPONSE IS EXCEPTION
                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.generalRequestProgressBar, false)
                        val errorMessage = event.response as String
                        LogInstrumentation.i(TAG, "api is failed because of $errorMessage")
                        showSnack(errorMessage)
                    }
                }
            }
        }))


        // GET UNKNOWN FILE
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            // Receives the file picked on the upload screen through this back stack entry's saved
            // state.
            it.getLiveData<FileModel?>("file_model").observe(viewLifecycleOwner) { fileModel ->
                fileModel?.let { file ->

                    file.document?.let { uploadedFileItem ->
                        if (unknownFilesTypesHashMap.keys.contains(uploadedFileItem.type)) {
                            // The file joins its type's slot with the slot's refType; the form's own field picks by type alone.
                            uploadedFileItem.refType = unknownFilesTypesHashMap[uploadedFileItem.type]?.refType ?: uploadedFileItem.refType
                            LogInstrumentation.d(
                                TAG,
                                "QNP checkFieldsSelection: ${uploadedFileItem.type}"
                            )
                            // Creates the type's list on the first file, so files of that type
                            // accumulate across picks.
                            if (!model.unknownFiles.contains(uploadedFileItem.type)) {
                                model.unknownFiles[uploadedFileItem.type] = arrayListOf()
                            }
                            model.unknownFiles[uploadedFileItem.type]?.add(file)
                            val unknownAttachment = unknownFilesAdapter
                                .getAttachmentByType(uploadedFileItem.type)


                            val adapter = unknownFilesAdapter.getFilesAdapterByType(uploadedFileItem.type)

                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $adapter")
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment ${unknownAttachment}")
                            adapter?.let {
                                // The type's row adapter is given the updated list; when no
                                // adapter exists for the type, the file is still kept in the
                                // model.
                                adapter.submitList(model.unknownFiles[uploadedFileItem.type])
                                adapter.notifyDataSetChanged()
                                // Once the type holds a file, the red required highlight from
                                // validation is reset to the normal border and label hidden.
                                if (model.unknownFiles[uploadedFileItem.type]?.isNotEmpty() == true && unknownAttachment != null) {
                                    unknownAttachment.cardParent.strokeColor = ContextCompat.getColor(
                                        requireContext(),
                                        R.color.my_light_gray
                                    )
                                    unknownAttachment.txtFieldRequired.visibility = View.GONE
                                }
                            }
                        }
                    }

                }
            }
        }

        // CLEAR DATA
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")



    }


    /**
     * Registers the document types requested for this request and prepares their file lists.
     */
    private fun setDynamicFieldsVisibility(list: List<DocType>) {

        LogInstrumentation.d(TAG, "setFieldsVisibility: $list")
        // ADDING ALL ITEMS
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (it in list) {
            // Entries with an empty type or label are skipped entirely, so they get no row, list
            // or adapter.
            if (it.type.isNotEmpty() && it.label.isNotEmpty()) {
                unknownFilesTypes.add(it.type)
                unknownFilesNames.add(it.label)
                unknownFilesTypesHashMap[it.type] = it
                // Files already held for a type are kept; only a missing or empty list is replaced
                // with a fresh one.
                if (!model.unknownFiles.contains(it.type) || model.unknownFiles[it.type].isNullOrEmpty()) {
                    model.unknownFiles[it.type] = arrayListOf()
                }

                if (!unknownFilesTypesHashMap.contains(it.type)) {
                    unknownFilesTypesHashMap[it.type] = DocType(type = it.type, label = it.label)
                }
            }
        }
        // The row adapter is rebuilt only after the maps and lists are complete.
        setRequiredDocuments()


    }

    /**
     * Ensures each registered type has a FileAdapter, reusing existing ones, then shows one row
     * per map entry.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            for (docType in unknownFilesTypes) {
                dynamicDocsAdapter[docType] = FileAdapter()
            }
        } else {
            for (docType in unknownFilesTypes) {
                if (!dynamicDocsAdapter.containsKey(docType)) {
                    dynamicDocsAdapter[docType] = FileAdapter()
                }
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        // Rows come from the map's entries, so their order matches unknownFilesTypes and the
        // positions used in onItemUnknownClicked.
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        // On a new request, prefill empty contact document slots with the stored contact documents
        if (unknownFilesTypesHashMap.entries
                .filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
                .any { model.unknownFiles.contains(it.key) && model.unknownFiles[it.key].isNullOrEmpty() && model.generatedId.isNullOrBlank() }
        ) {
            // The prefill needs a CONTACT-ref type whose list is present but empty and a model
            // without a generatedId.
            loadContactDocs()
        }

    }

    /**
     * Turns each response into an uploaded FileModel, with "" for a missing url, name or id, and
     * groups it by its type. Two responses of type X end up together in X's list, and responses
     * without a type are dropped.
     */
    private fun notifyFilesAdapter(list: ArrayList<UploadFileResponse>) {

        list.forEach { item: UploadFileResponse ->
            val fileModel = FileModel(
                item.url ?: "",
                item.name ?: "",
            ).also {
                it.uuid = item.id ?: ""
                it.uploaded = true
            }

            item.type?.let { key ->
                if (!model.unknownFiles.contains(key) || model.unknownFiles[key].isNullOrEmpty()) {
                    model.unknownFiles[key] = arrayListOf()
                }
                model.unknownFiles.get(key)?.add(fileModel)
                LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
                // An adapter is created even for a type not in the map, but rows come only from
                // map entries, so such files have no visible row.
                if (!dynamicDocsAdapter.containsKey(key)) {
                    dynamicDocsAdapter[key] = FileAdapter()
                }
                dynamicDocsAdapter.get(key)?.submitList(model.unknownFiles.get(key))
            }
        }

        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())

        // Upload and delete buttons are switched only for saved requests, shown when in edit mode
        // and hidden otherwise.
        if (!model.generatedId.isNullOrBlank()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach {
                it.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * A retry resends a new request through send, repeats the edit of a saved request in edit
     * mode, and otherwise fetches the saved request's documents again.
     */
    override fun onRetryClicked() {
        if (viewModel.requestId.isEmpty()) {
            viewModel.send(model)
        } else if (isEditMode) {
            viewModel.editRequest(model)
        } else {
            viewModel.fetchDocs(viewModel.requestId)
        }
    }

    /**
     * Arguments are read before the view exists so the model and the view-model loads are ready
     * for onCreateView.
     */
    override fun onAttach(context: Context) {
        arguments?.let {

            // A non-empty COMMUNITY_ID starts loading both the terms and the requested document
            // types for that community.
            val generatedId = it.getString("COMMUNITY_ID")
            generatedId?.let { itCommunityId ->
                model.community = itCommunityId
                LogInstrumentation.i(
                    GeneralRequestFragment::class.java.simpleName,
                    "Community: $itCommunityId"
                )
                if (itCommunityId.isNotEmpty()) {
                    viewModel.getTermByCommunity(itCommunityId)
                    viewModel.getRequestDocuments(itCommunityId, RequestType.GENERAL_REQUEST.typeName)
                }
            }
        }
        arguments?.let {
            // UNIT_ID is only copied to the model; it triggers no load.
            val unitId = it.getString("UNIT_ID")
            unitId?.let { itUnitId ->
                model.unit = itUnitId
                LogInstrumentation.i(
                    GeneralRequestFragment::class.java.simpleName,
                    "Unit: $itUnitId"
                )
            }
        }

        arguments?.let {
            val serializableItem = it.getParcelable<SerializableRequestResponse>("item")

            serializableItem?.let { item ->
                model.setFromSerializable(item)
                viewModel.requestId = item.id.toString()
                // Documents are fetched only for an item with a non-empty id.
                if (!item.id.isNullOrEmpty()) {
                    viewModel.fetchDocs(viewModel.requestId)
                }
                // The item's own community starts the same two loads, so when both arguments carry
                // a community they run twice.
                item.community?.let { community ->
                    viewModel.getTermByCommunity(community)
                    viewModel.getRequestDocuments(community, RequestType.GENERAL_REQUEST.typeName)
                }
            }
        }

        // The edit button belongs to the activity's layout, so it is found through the activity
        // rather than this fragment's view.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)
        super.onAttach(context)
    }


    /**
     * OPTIONS MENU
     */


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs only after setHasOptionsMenu(true), which onCreateView calls just for Rejected or
        // NEW requests; when the menu is rebuilt during edit mode its items are hidden again.
        inflater.inflate(R.menu.editable_request_actions, menu)
        this@GeneralRequestFragment.menu = menu
        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides both menu items and shows the activity's edit button, so saving then goes through the
     * save-changes dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The item with the save id starts edit mode: it removes the blocking overlay and, for
            // a saved request, shows upload and delete buttons.
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.disableLayout.visibility = View.GONE

                if (!model.generatedId.isNullOrBlank()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach {
                        it.showDeleteButtons(isEditMode)
                    }
                }

            }

            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST")
            }


        }

        // The result comes from the superclass, so these items are not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The type argument picks the action: "REQUEST" deletes the whole request, and "FILE" with
     * both an entry and a file queues that file for server deletion and removes it from the form.
     * Any other value only closes the dialog.
     */
    private fun showDeleteConfirmationDialog(
        type: String,
        itEntry: Map.Entry<String, DocType?>? = null,
        fileModel: FileModel? = null
    ) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binding = DataBindingUtil.inflate<DialogDeleteConfirmationBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation,
            null,
            false
        )
        dialogBuilder.setView(binding.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only file deletion changes the texts; a request uses the layout's defaults.
        if (type == "FILE") {
            binding.txtTitle.text = getString(R.string.delete_document)
            binding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }
        binding.btnDelete.setOnClickListener {

            if (type == "REQUEST") {
                viewModel.onDelete()
            } else if (itEntry != null && fileModel != null) {

                viewModel.deleteDocsList.add(fileModel)
                deleteFileDocument(itEntry, fileModel)
            }

            alertDialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The row position indexes unknownFilesTypes, so it must be below that list's size; the picker
     * gets the type's label and refType from the map.
     */
    override fun onItemUnknownClicked(position: Int) {
        unknownType = unknownFilesTypes[position]
        pickFile(
            unknownFilesTypes[position],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType
        )
    }

    /**
     * Ignored while disabled. A file not yet uploaded is removed locally at once, while an
     * uploaded one needs confirmation, which also queues its server deletion.
     */
    override fun onCardUnknownClicked(itEntry: Map.Entry<String, DocType?>, item: FileModel) {
        if (!isEnabled)
            return
        if (!item.uploaded) {
            deleteFileDocument(itEntry, item)
        } else {
            showDeleteConfirmationDialog("FILE", itEntry, item)
        }
    }

    /**
     * While enabled, a tapped uploaded picture is queued in deleteDocsList; the shown list is not
     * changed here.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled) {
            if (item.uploaded) {
                viewModel.deleteDocsList.add(item)
            }
        }
    }

    /**
     * Removes the file only when the type's list holds it, then hands that list back to the type's
     * adapter so the row redraws.
     */
    private fun deleteFileDocument(itEntry: Map.Entry<String, DocType?>, item: FileModel) {
        if (model.unknownFiles[itEntry.key]?.contains(item) == true) {
            model.unknownFiles[itEntry.key]?.remove(item)

            val unknownAttachment = unknownFilesAdapter
                .getAttachmentByType(itEntry.key)

            val adapter = unknownFilesAdapter.getFilesAdapterByType(itEntry.key)
            adapter?.let {

                adapter.submitList(model.unknownFiles[itEntry.key])
                adapter.notifyDataSetChanged()
                if (adapter.currentList.isEmpty()) {
                }
            }
        }
    }
}
