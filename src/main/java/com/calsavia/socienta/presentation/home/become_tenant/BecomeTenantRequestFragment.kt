package com.calsavia.socienta.presentation.home.become_tenant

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
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentBecomeTenantRequestBinding
import com.calsavia.socienta.model.BecomeTenantRequestModel
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Instrumented
class BecomeTenantRequestFragment : Hilt_BecomeTenantRequestFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment stays on the back
     * stack.
     */
    private val viewModel: BecomeTenantRequestViewModel by viewModels()
    /**
     * The one model instance edited by data binding, by the picker observers and by the view
     * model, because binding.item and viewModel.item are both pointed at it at the end of
     * onCreateView; onAttach fills it from the "item" argument.
     */
    private var model = BecomeTenantRequestModel()
    /**
     * Built in setViews; stays null until the first view is created, so the tenancy-date action
     * does nothing before that.
     */
    private var tenancyDateView: DateOverFlowProcedures? = null
    /**
     * Kept across view recreation: onCreateView inflates only when this is not yet initialized, so
     * entered values and adapters survive returning from a picker screen.
     */
    lateinit var binding: FragmentBecomeTenantRequestBinding
    /**
     * False only for an existing request whose status is neither rejected nor new; it blocks the
     * view-model actions, card clicks and deletions on those requests.
     */
    private var isEnabled = true
    /**
     * Set to true only by the save menu item; it decides whether a finished upload calls
     * editRequest or postRequest, whether back shows the discard dialog, and whether upload and
     * delete buttons appear.
     */
    private var isEditMode = false
    /**
     * Document types keyed by type string, in the order the server returned them; its entries feed
     * the outer adapter, and its keys decide which picked files are accepted and which are checked
     * as required.
     */
    private var unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = LinkedHashMap()
    /**
     * Assigned in onCreateOptionsMenu; showSaveInsteadEditIcons reads it, so that method must run
     * only after the menu has been created.
     */
    private lateinit var menu: Menu
    /**
     * Looked up in the host activity's layout in onAttach; it stays null if that view is not
     * there, and its calls are then skipped.
     */
    private var btnEdit: Button? = null
    private val TAG = "BecomeTenantFragment"

    /**
     * Lays out the per-type cards in rows that wrap, aligned to the top, and registers this
     * fragment on the outer adapter in two ways; it is called once, on the first inflate.
     */
    private fun setFilesAdapter() {
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerDynamicPersonalFiles.layoutManager = layoutManager
        binding.recyclerDynamicPersonalFiles.adapter = unknownFilesAdapter
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)
    }

    /**
     * Outer adapter with one card per document type; it also hands out the card view and the inner
     * FileAdapter for a given type.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Applies isEnabled to the property selector, unit field and agree box; it is only called
     * after isEnabled was set to false, so in practice it disables them.
     */
    private fun disableActions() {
        binding.selectUnitCommunityNameSpinner.root.isEnabled = isEnabled
        binding.unitNumEditTextLayout.root.isEnabled = isEnabled
        binding.agreeCheck.isEnabled = isEnabled
    }

    /**
     * Runs again each time the view is recreated, while the binding is reused; the observer and
     * saved-state registrations are repeated because each one is tied to the new
     * viewLifecycleOwner.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Reusing the old binding keeps the entered form state and the attached adapters when the
        // user comes back from a picker.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_become_tenant_request, container, false
            )
            setFilesAdapter()
            binding.viewModel = viewModel
        }
        // These three calls must come after the binding exists; checkFieldsSelection also needs
        // the NavController, which is available once the fragment is attached to its navigation
        // host.
        setViews()
        setObservers()
        checkFieldsSelection()
        var item: SerializableRequestResponse? = null
        arguments?.let {
            // Same argument key that onAttach reads; with no item the screen stays a blank new
            // request and none of the status logic below runs.
            item = it.getParcelable("item")
            item?.let { request ->
                binding.btnShowRequestComments.visibility = View.VISIBLE
                // The terms box cannot be changed on an existing request, whatever its status.
                binding.agreeCheck.isEnabled = false
                // Despite the name, unReadCount is used as a flag: true switches to the unread
                // comment icon, and false or null keeps the default icon.
                request.unReadCount?.let {
                    if (it) {
                        binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                    }
                }

                // Navigates only once model.generatedId is non-null; the comments screen receives
                // that id together with the whole request.
                binding.btnShowRequestComments.setOnClickListener {
                    model.generatedId?.let { it ->
                        val action =
                            BecomeTenantRequestFragmentDirections.actionBecomeTenantRequestFragmentToCommentsFragment(
                                it, request
                            )
                        findNavController().navigate(action)
                    }
                }

                // The created-by label shows only when model.cm holds a non-empty value; null or
                // empty hides it.
                model.cm?.let {
                    if (it.isNotEmpty()) {
                        binding.txtCreatedBy.visibility = View.VISIBLE
                    } else {
                        binding.txtCreatedBy.visibility = View.GONE
                    }
                } ?: run {
                    binding.txtCreatedBy.visibility = View.GONE
                }

                BindingUtils.setTextRequestStatus(binding.txtStatusValue, request.status)
                binding.lytStatus.visibility = View.VISIBLE

                // Remarks show only when the admin remark has visible characters; the text is
                // styled and then cut to four lines with a read-more toggle.
                request.adminRemark?.let { remark ->
                    if (remark.isNotBlank()) {
                        binding.lytRemarks.visibility = View.VISIBLE
                        binding.txtRemarks.text = getStyledRemarks(request.adminRemark.orEmpty())
                        setupReadMore(
                            binding.txtRemarks, binding.txtReadMoreLess, maxLines = 4
                        )
                    }
                }

                // An existing request is never submitted with this button; changes go through the
                // edit flow, and the overlay blocks input until edit mode is on.
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE
                if (!isEditMode) {
                    binding.lytDisable.visibility = View.VISIBLE
                }
                // For approved requests the host activity's download button is wired to download
                // this request's consolidated file, but only when the host is a HomeActivity; for
                // any other status the in-layout download button is hidden.
                if (request.status == RequestStatus.APPROVAL.status) {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                            View.VISIBLE
                        (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener {
                            request.id?.let {
                                downloadConsolidate(it)
                            }
                        }
                    }
                } else {
                    binding.btnDownloadApprovalRequestFile.visibility = View.GONE
                }

                // Rejected and new requests remain editable: the options menu is turned on and
                // generatedId becomes non-null here, which also stops setRequiredDocuments from
                // preloading stored contact documents.
                if (request.status == RequestStatus.Rejected.status || request.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    model.generatedId = request.id ?: ""
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit()
                    }
                } else {
                    // Every other status makes the screen read-only.
                    isEnabled = false
                    disableActions()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not
        // registered twice after recreation; in edit mode back asks before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEditMode) {
                        showDiscardChangesDialog()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })

        // Both must point at the same object, so a value typed through data binding is the one the
        // view model validates and sends.
        binding.item = model
        viewModel.item = model
        return binding.root
    }

    /**
     * Explicitly picks FileAdapter.ItemListener's default implementation for opening a file.
     */
    override fun onOpenFile(
        model: FileModel,
        binding: View,
        fragment: MyBaseFragment?,
        isFromCamera: Boolean?
    ) {
        super<FileAdapter.ItemListener>.onOpenFile(model, binding, fragment, isFromCamera)
    }

    /**
     * Only files already on the server are queued for deletion; local files and read-only screens
     * are ignored here.
     */
    override fun onCardClicked(item: FileModel) {
        if (!isEnabled) return
        if (item.uploaded) {
            viewModel.deleteDocsWaitingList.add(item)
        }
    }

    /**
     * Maps one validation event to the view: field errors for a missing property or unit, a snack
     * for the unchecked terms box, and cleared errors on VALID.
     */
    private fun filterValidation(resource: BecomeTenantRequestValidation) {
        when (resource) {
            BecomeTenantRequestValidation.NO_COMMUNITY -> binding.selectUnitCommunityNameSpinner.templateEditText.error =
                resource.message
            BecomeTenantRequestValidation.NO_UNIT -> binding.unitNumEditTextLayout.templateEditText.error =
                resource.message
            BecomeTenantRequestValidation.VALID -> clearErrorMessage()
            BecomeTenantRequestValidation.NOT_AGREE -> showSnack(
                getString(R.string.agree)
            )
            // Walks every type in model.unknownFiles; for example, with a required empty type "A"
            // and an optional empty type "B", only A's card gets the red outline and the required
            // label. A type missing from the metadata map is skipped.
            BecomeTenantRequestValidation.UNKNOWN_DOC_REQUIRED -> {
                model.unknownFiles.forEach { (key, value) ->
                    LogInstrumentation.d(TAG, "filterValidation: $key")
                    val metadata = unknownFilesTypesHashMap[key]
                    if (metadata?.required == true && value.isEmpty()) {
                        showSnack(
                            metadata.label + " " + getString(R.string.document_is_required)
                        )
                        val attachment = unknownFilesAdapter.getAttachmentByType(key)
                        attachment?.cardParent?.strokeColor =
                            ContextCompat.getColor(requireContext(), R.color.my_red_2)
                        attachment?.txtFieldRequired?.visibility = View.VISIBLE
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Flattens the stored contact documents, a map of lists, into one list and shows them as
     * uploaded files; nothing happens when there are none.
     */
    private fun loadContactDocs() {
        val list = ArrayList<UploadFileResponse>()
        for ((key, value) in DocumentsRequests.getContactDocs()) {
            for (doc in value) {
                list.add(doc)
            }
        }
        if (list.isNotEmpty()) {
            notifyFilesAdapter(list)
        }
    }

    /**
     * Reads the values left by picker screens in this back-stack entry's saved state handle, then
     * removes those keys after the observers are registered.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_ID"
        )?.observe(viewLifecycleOwner) {
            // Only a different community id clears building and unit; for example, a change from
            // "c1" to "c2" empties both, while "c1" delivered again keeps them.
            if (model.communityId != it) {
                model.communityId = it
                model.buildingId = ""
                model.buildingNum = ""
                model.unitId = ""
                model.unitNum = ""
            }
            // Terms and required document types are fetched again on every delivery, even when the
            // id has not changed.
            model.communityId?.let { viewModel.getTermByCommunity(it) }

            model.communityId?.let {
                viewModel.getRequestDocuments(
                    it, RequestType.BECOME_TENANT.typeName
                )
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_NAME"
        )?.observe(viewLifecycleOwner) { it ->
            model.communityName = it
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )?.observe(viewLifecycleOwner) {
            // The chosen property's own id is stored as the building id, and its fields are copied
            // into a new BuildingM; picking it also clears the property error.
            model.communityObject = it.communityM
            model.buildingId = it.id
            model.buildingNum = it.subCommunityName ?: ""
            model.buildingM = BuildingM(
                it.id,
                it.oldId,
                it.migrateFrom,
                it.name,
                it.arabicName,
                it.subCommunityName,
                it.floors,
                it.certificationOfOccupationOn,
                it.address,
                it.warningMessage,
                it.area,
                it.snagreportProjectId
            )
            binding.selectUnitCommunityNameSpinner.templateEditText.error = null
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UNIT_ID"
        )?.observe(viewLifecycleOwner) {
            model.unitId = it
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UNIT_NAME"
        )?.observe(viewLifecycleOwner) {
            // The unit name is written to the model and to the field, and any earlier "no unit"
            // error is cleared.
            model.unitNum = it
            binding.unitNumEditTextLayout.setMyInputValue(it)
            binding.unitNumEditTextLayout.templateEditText.error = null
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>(
            "file_model"
        )?.observe(viewLifecycleOwner) {
            // The lambda parameter model here is the picked FileModel, while this.model is the
            // request model; a file is kept only when its document type is one of the current
            // required types.
            it?.let { model ->
                model.document?.let { it1 ->
                    if (unknownFilesTypesHashMap.keys.contains(model.document?.type)) {
                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: ${model.document?.type}")
                        // The list for a type is created on first use; later files for the same
                        // type are appended to it.
                        if (!this.model.unknownFiles.containsKey(it1.type)) {
                            this.model.unknownFiles[it1.type] = ArrayList()
                        }
                        this.model.unknownFiles[it1.type]?.add(model)
                        val attachment =
                            unknownFilesAdapter.getAttachmentByType(it1.type ?: "")
                        val adapter = unknownFilesAdapter.getFilesAdapterByType(it1.type ?: "")

                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $adapter")
                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                        // The per-type adapter is refreshed with the whole list, and the required
                        // highlight is removed as soon as that type has at least one file.
                        adapter?.let { fileAdapter ->
                            fileAdapter.submitList(this.model.unknownFiles[it1.type])
                            fileAdapter.notifyDataSetChanged()
                            if (this.model.unknownFiles[it1.type]?.isNotEmpty() == true) {
                                attachment?.cardParent?.strokeColor =
                                    ContextCompat.getColor(requireContext(), R.color.my_light_gray)
                                attachment?.txtFieldRequired?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        // Clearing the keys also covers BUILDING_OBJECT and doc_temp, which are not observed in
        // this method.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
            "COMMUNITY_NAME"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("BUILDING_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>("doc_temp")
    }

    /**
     * Subscribes to every view-model stream for the life of the view; each event's content is
     * passed to the handler below.
     */
    private fun setObservers() {
        with(viewModel) {
            actions.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<BecomeTenantRequestActions> {
                override fun onEventUnhandledContent(event: BecomeTenantRequestActions) {
                    filterActions(event)
                }
            }))

            validation.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<BecomeTenantRequestValidation> {
                override fun onEventUnhandledContent(event: BecomeTenantRequestValidation) {
                    filterValidation(event)
                }
            }))
            termResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                    // The progress bar is hidden first, and only a Loading event shows it again.
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // Terms are written to both the model and viewModel.item, so
                            // validation sees the same text.
                            val response = event.response as TermsByCommunitiesResponse
                            model.termsAndCondition = response.body
                            viewModel.item.termsAndCondition = response.body
                            // Non-empty HTML is shown in the web view with the agree box; with no
                            // terms, the terms section and the agree box are hidden.
                            if (!response.body.isNullOrEmpty()) {
                                val htmlContent = response.body
                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE
                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE

                                binding.termsWebView.loadDataWithBaseURL(
                                    null, htmlContent!!, "text/html", "UTF-8", null
                                )
                            } else {
                                binding.termsAndCondTextView.visibility = View.GONE
                                binding.termsContainer.visibility = View.GONE
                                binding.agreeCheck.visibility = View.GONE
                            }
                        }

                        is Resource.DataError -> {
                            // On failure a fixed "no terms" text replaces the content, and the
                            // server's message, if any, is shown as a snack.
                            binding.termsAndCondContentTextView.text =
                                getString(R.string.no_terms)
                            val errorResponse = event.response as ErrorManager
                            errorResponse.error?.let {
                                showSnack(it)
                            }

                        }

                        is Resource.Exception -> {
                            binding.termsAndCondContentTextView.text =
                                getString(R.string.no_terms)
                            val error = event.response as String
                            showSnack(error)

                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            // A successful post goes to the thanks screen with the id the model already holds; the
            // returned IdResponse is not read.
            postRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<IdResponse>> {
                override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            findNavController().navigate(
                                BecomeTenantRequestFragmentDirections.actionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment(
                                    model.generatedId ?: "",
                                    RequestType.BECOME_TENANT.typeName
                                )
                            )
                        }

                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: "Null Message"
                            )
                        }

                        is Resource.Exception -> {
                            val error = event.response.toString()
                            showToast(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            uploadDocuments.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // A successful upload is the last step before saving the request: edit
                            // mode updates the existing request, otherwise a new one is posted.
                            if (isEditMode)
                                viewModel.editRequest()
                            else
                                viewModel.postRequest()
                        }

                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: getString(R.string.something_went_wrong)
                            )
                        }

                        is Resource.Exception -> {
                            val error = event.response.toString()
                            LogInstrumentation.d(
                                TAG, "Exception uploadDocuments: $error"
                            )
                            // Failures whose message mentions the media documents provider are
                            // shown as a permission message rather than the raw text.
                            if (error.contains("content:/com.android.providers.media.documents")) {
                                showToast(
                                    getString(R.string.no_permission)
                                )
                            } else {
                                showToast(
                                    error
                                )
                            }
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            // Files already uploaded for the request, fetched in onAttach.
            getDocuments.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                            val response = event.response as ArrayList<UploadFileResponse>
                            // Stored contact documents are appended to the server list itself
                            // before it is shown, so both appear under their types.
                            for ((k, v) in DocumentsRequests.getContactDocs()) {
                                for (doc in v) {
                                    response.add(doc)
                                }
                            }
                            notifyFilesAdapter(response)
                        }

                        is Resource.DataError -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: "Null Message"
                            )
                        }

                        is Resource.Exception -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                            val error = event.response.toString()
                            showToast(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            // Required document types for the chosen community and request type.
            getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                            val response = event.response as ArrayList<RequestDocument>
                            // The documents heading and the PDF-only note show only when at least
                            // one type is required.
                            if (response.isEmpty()) {
                                binding.documentsRequiredTextView.visibility = View.GONE
                                (binding.onlyPdfImage as View).visibility = View.GONE
                            } else {
                                binding.documentsRequiredTextView.visibility = View.VISIBLE
                                (binding.onlyPdfImage as View).visibility = View.VISIBLE
                            }
                            // A null type or label becomes an empty string, and
                            // setDynamicFieldsVisibility then leaves such entries out.
                            val list = arrayListOf<DocType>()
                            for (doc in response) {
                                list.add(
                                    DocType(
                                        doc.type ?: "",
                                        doc.label ?: "",
                                        required = doc.required,
                                        refType = doc.refType
                                    )
                                )
                            }
                            setDynamicFieldsVisibility(list)
                        }

                        is Resource.DataError -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: "Null Message"
                            )
                        }

                        is Resource.Exception -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                            val error = event.response.toString()
                            showToast(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            deleteRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // A deleted request leaves the screen.
                            findNavController().popBackStack()
                        }

                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: "Null Message"
                            )
                        }

                        is Resource.Exception -> {
                            val error = event.response.toString()
                            showToast(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            editRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            (event.response as RequestResponse).id?.let {
                                model.generatedId = it
                            }
                            findNavController().navigate(
                                BecomeTenantRequestFragmentDirections.actionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment(
                                    model.generatedId ?: "",
                                    RequestType.BECOME_TENANT.typeName
                                )
                            )
                        }

                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: "Null Message"
                            )
                        }

                        is Resource.Exception -> {
                            val error = event.response.toString()
                            showToast(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
            // One step of the queued server deletions that come before the upload.
            deleteDocument.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // The first returned document is taken as the one deleted; it is
                            // removed from the stored contact documents and from the waiting queue
                            // by matching its id against uuid. Both loops iterate over copies so
                            // that removing from the originals does not disturb the iteration.
                            val response = event.response as ArrayList<UploadFileResponse>
                            if (response.isNotEmpty()) {
                                val first = response.first()
                                for (key in DocumentsRequests.getContactDocs().keys.toMutableList()) {
                                    DocumentsRequests.getContactDocs()[key]?.toMutableList()?.forEach {
                                        if (it.id == first.id) {
                                            DocumentsRequests.getContactDocs()[key]?.remove(it)
                                        }
                                    }
                                }
                                viewModel.deleteDocsWaitingList.toMutableList().forEach {
                                    if (it.uuid == first.id) {
                                        viewModel.deleteDocsWaitingList.remove(it)
                                    }
                                }
                            }
                            // For example, with queue [f1, f2]: after f1 is deleted, f2 is
                            // requested next; after f2, the queue is empty and the upload starts.
                            // An error or exception only shows a toast, so the rest of the queue
                            // and the upload do not run.
                            if (viewModel.deleteDocsWaitingList.size > 0) viewModel.deleteDocs(viewModel.deleteDocsWaitingList[0])
                            else viewModel.uploadDocuments()
                        }

                        is Resource.DataError -> {
                            val errorResponse = event.response as ErrorManager
                            showToast(
                                errorResponse.error ?: "Null Message"
                            )
                        }

                        is Resource.Exception -> {
                            val error = event.response.toString()
                            showToast(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }
                    }
                }
            }))
        }
    }

    /**
     * Turns server documents into FileModels marked as uploaded, with uuid set to the server id,
     * and groups them by type in model.unknownFiles; documents with a null type are skipped.
     */
    private fun notifyFilesAdapter(response: ArrayList<UploadFileResponse>) {
        for (doc in response) {
            val fileModel = FileModel(
                doc.url ?: "", doc.name ?: ""
            )
            fileModel.uuid = doc.id ?: ""
            fileModel.uploaded = true
            doc.type?.let {
                // A missing or empty list starts fresh, and otherwise the list grows; for example,
                // two "ID" documents give one list of two files.
                if (model.unknownFiles[it] == null || model.unknownFiles[it]?.isEmpty() == true) {
                    model.unknownFiles[it] = ArrayList()
                }
                model.unknownFiles[it]?.add(fileModel)
                LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
                // An inner adapter is created for any type that does not have one yet, including
                // types not among the current required types.
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
                dynamicDocsAdapter[it]?.submitList(model.unknownFiles[it])
            }
        }
        // The outer list still comes from the type map, so files of types outside it are grouped
        // but get no card.
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        // Upload and delete buttons follow isEditMode, but only when the request has a non-blank
        // id.
        model.generatedId?.let {
            if (it.isNotBlank()) {
                unknownFilesAdapter.showUploadButton(isEditMode)
                dynamicDocsAdapter.values.forEach {
                    it.showDeleteButtons(isEditMode)
                }
            }
        }
    }

    /**
     * Rebuilds the type map, type list and label list from the server's types, skipping entries
     * with an empty type or label.
     */
    private fun setDynamicFieldsVisibility(response: List<DocType>) {
        LogInstrumentation.d(TAG, "setFieldsVisibility: $response")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        response.forEach {
            if (it.type.isNotEmpty() && it.label.isNotEmpty()) {
                // The list keeps the same order as the map entries given to the outer adapter, so
                // onItemUnknownClicked can turn an adapter position into a type.
                unknownFilesTypes.add(it.type)
                unknownFilesNames.add(it.label)
                unknownFilesTypesHashMap[it.type] = it
                // Files already picked for a type are kept; only a missing or empty list is
                // replaced.
                if (model.unknownFiles[it.type] == null || model.unknownFiles[it.type]?.isEmpty() == true) {
                    model.unknownFiles[it.type] = ArrayList()
                }
                if (!unknownFilesTypesHashMap.keys.contains(it.type)) {
                    unknownFilesTypesHashMap[it.type] = DocType(it.type, it.label)
                }
            }
        }
        setRequiredDocuments()
    }

    /**
     * Types by position, parallel to unknownFilesNames.
     */
    private val unknownFilesTypes: ArrayList<String> = arrayListOf()
    private val unknownFilesNames: ArrayList<String> = arrayListOf()
    /**
     * One FileAdapter per document type, handed to the outer adapter; adapters are added as needed
     * and kept across type reloads.
     */
    private var dynamicDocsAdapter: HashMap<String, FileAdapter> = hashMapOf()

    /**
     * Makes sure every current type has an inner adapter, keeping existing ones and their lists,
     * then shows the type cards.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            unknownFilesTypes.forEach { type ->
                if (!dynamicDocsAdapter.containsKey(type)) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        // Load the stored contact documents when the last contact field has no files on a new request
        val contactDocs = unknownFilesTypesHashMap.entries.filter {
            it.value.refType == DocumentsRefTypes.CONTACT.refType
        }
        var shouldLoadData = false
        // The assignment is overwritten on each pass; for example, with contact types X (empty)
        // and then Y (one file), the result is false and nothing is loaded.
        for (v in contactDocs) {
            shouldLoadData =
                model.unknownFiles.containsKey(v.key) && (model.unknownFiles[v.key].isNullOrEmpty() && model.generatedId == null)
        }
        if (shouldLoadData) {
            loadContactDocs()
        }
    }

    /**
     * Removes only the property and unit errors; document highlights and the date error are left
     * alone.
     */
    private fun clearErrorMessage() {
        binding.selectUnitCommunityNameSpinner.templateEditText.error = null
        binding.unitNumEditTextLayout.templateEditText.error = null
    }

    /**
     * View-model actions do nothing once the request is read-only.
     */
    private fun filterActions(actions: BecomeTenantRequestActions) {
        if (!isEnabled) return
        when (actions) {
            BecomeTenantRequestActions.SELECT_COMMUNITY -> {
                // Opens the property picker; the values read in checkFieldsSelection arrive
                // through this entry's saved state.
                findNavController().navigate(R.id.propertiesFragment)
            }

            // This action only warns when no property is chosen; it does not navigate.
            BecomeTenantRequestActions.SELECT_BUILDING -> {
                if (model.communityId.isNullOrEmpty()) {
                    showSnack(
                        getString(R.string.please_select_community)
                    )
                }
            }

            // The unit list needs both the community and the building id, which are passed as
            // arguments; each missing one gets its own message.
            BecomeTenantRequestActions.SELECT_UNIT -> {
                if (!model.communityId.isNullOrEmpty()) {
                    if (!model.buildingId.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("COMMUNITY_ID", model.communityId)
                        bundle.putString("BUILDING_ID", model.buildingId)
                        findNavController().navigate(R.id.unitsListFragment, bundle)
                    } else {
                        showSnack(
                            getString(R.string.please_select_building_first)
                        )
                    }
                } else {
                    showSnack(
                        getString(R.string.please_select_community)
                    )
                }
            }

            // Registers a callback on the date control that clears the date error once a value is
            // set.
            BecomeTenantRequestActions.CLICK_TENANCY_DATE -> {
                tenancyDateView?.doAfterSetValue { day, month, year ->
                    binding.dateTenancyEditTextLayout.templateEditText.error = null
                }
            }

            // Submitting through this action only logs the model; the submit button calls
            // viewModel.onSubmit directly.
            BecomeTenantRequestActions.CLICK_SUBMIT -> {
                LogInstrumentation.i(BecomeTenantRequestFragment::class.java.simpleName, "$model")
            }

            else -> {}
        }
    }

    /**
     * Titles, hints ending in "*" and required flags for the two selectors, a new date control
     * bound to the current binding, and the click handlers.
     */
    private fun setViews() {
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)
        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)

        tenancyDateView = DateOverFlowProcedures(
            binding.dateTenancyEditTextLayout,
            getString(R.string.tenant_date),
            true,
            getString(R.string.tenant_date),
            requireActivity()
        )
        tenancyDateView!!.shape()

        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit()
        }

        // btnEdit comes from onAttach, so this handler is only attached when that lookup found the
        // button.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }

    }


    /**
     * The type argument is "REQUEST" or "FILE"; the file variant replaces the title and body text,
     * and the dialog cannot be dismissed by tapping outside it.
     */
    private fun showDeleteConfirmationDialog(
        type: String, metadata: Map.Entry<String, DocType?>? = null, it: FileModel? = null
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val binding =
            DataBindingUtil.inflate<DialogDeleteConfirmationBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_delete_confirmation,
                null,
                false
            )
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own background shape show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (type == "FILE") {
            binding.txtTitle.text = getString(R.string.delete_document)
            binding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }

        // For a request, deletion goes to the view model; for a file, it is queued for server
        // deletion and also removed from the form right away. A file call with a null metadata
        // entry or file only closes the dialog.
        binding.btnDelete.setOnClickListener { _ ->
            if (type == "REQUEST") viewModel.onDelete()
            else if (metadata != null && it != null) {
                viewModel.deleteDocsWaitingList.add(it)
                deleteFileDocument(metadata, it)
            }
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Save goes through the same view-model edit call as the toolbar save icon; discard only
     * closes the dialog.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val binding =
            DataBindingUtil.inflate<DialogSaveChangesBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_save_changes,
                null,
                false
            )
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btnSave.setOnClickListener {
            viewModel.onEdit()
            dialog.dismiss()
        }
        binding.btnDiscard.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Runs before onCreateView, so the model and the fetches are ready before binding; opening an
     * approved request from a notification starts the download at once.
     */
    override fun onAttach(context: Context) {
        arguments?.getParcelable<SerializableRequestResponse>("item")?.let {
            if (it.status == RequestStatus.APPROVAL.status && arguments?.getBoolean("IS_NOTIFICATION") == true) {
                it.id?.let { it1 ->
                    downloadConsolidate(it1)
                }
            }
            model.setFromResponse(it)
            // The stored timestamp pattern is turned into the day-month-year form shown in the
            // date field; a null date stays null.
            model.tenancyDate = model.tenancyDate?.let { date ->
                MyDateFormatter.changeFormatFromTo(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date, "dd-MMM-yyyy"
                )
            }
            // A missing community becomes an empty id, and a missing request type falls back to
            // become-tenant.
            viewModel.getTermByCommunity(it.community ?: "")
            viewModel.getRequestDocuments(
                it.community ?: "", it.requestType ?: RequestType.BECOME_TENANT.typeName
            )
            model.generatedId?.let { req->
                if (req.isNotEmpty()){
                    // Uploaded files are fetched only for a request with a non-empty id.
                    viewModel.getDocs(req)
                }
            }
        }
        btnEdit = activity?.findViewById<Button>(R.id.edit_profile_button)
        super.onAttach(context)
    }

    /**
     * After view recreation while editing, the edit state is applied to the new menu straight
     * away.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) {
            showSaveInsteadEditIcons()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides the save and delete menu items and shows the host's edit button, which opens the
     * save-changes dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible =
            false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible =
            false
        btnEdit?.visibility = View.VISIBLE
    }

    /**
     * Delete asks for confirmation first; the save item switches on edit mode, removes the input
     * overlay and, for a request with an id, shows the upload and delete buttons.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST")
            }

            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.lytDisable.visibility = View.GONE
                model.generatedId?.let {
                    if (it.isNotBlank()) {
                        unknownFilesAdapter.showUploadButton(isEditMode)
                        dynamicDocsAdapter.values.forEach {
                            it.showDeleteButtons(isEditMode)
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private var unknownType = ""

    /**
     * Maps the clicked card position to its type through unknownFilesTypes and starts file picking
     * with that type's label and ref type from the map.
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
     * Server files need confirmation and are then queued for deletion; a file not yet uploaded is
     * simply removed from the form.
     */
    override fun onCardUnknownClicked(metadata: Map.Entry<String, DocType?>, it: FileModel) {
        if (!isEnabled) return
        if (it.uploaded) {
            showDeleteConfirmationDialog("FILE", metadata, it)
        } else {
            deleteFileDocument(metadata, it)
        }
    }

    /**
     * Removes the file only when it is in the list for its type, then submits the changed list to
     * that type's adapter again and forces a full refresh.
     */
    private fun deleteFileDocument(
        metadata: Map.Entry<String, DocType?>, it: FileModel
    ) {
        if (model.unknownFiles[metadata.key]?.contains(it) == true) {
            model.unknownFiles[metadata.key]?.remove(it)
            unknownFilesAdapter.getAttachmentByType(metadata.key)
            val adapter = unknownFilesAdapter.getFilesAdapterByType(metadata.key)
            adapter?.let {
                it.submitList(model.unknownFiles[metadata.key])
                it.notifyDataSetChanged()
                it.currentList.isEmpty()
            }
        }
    }
}
