/*
 * Shows and drives the form for a become-landlord request, both for a new request and for viewing
 * or editing an existing one passed in the "item" argument. Picker screens return community, unit
 * and file choices through the back stack entry's saved state, and checkFieldsSelection copies
 * them into the request model. Results from the view model's LiveData come back through the
 * handlers registered in setObservers. Required document types are loaded for each community and
 * drawn as an outer list of types, each type with its own inner FileAdapter kept in
 * dynamicDocsAdapter. Saving runs as a chain: queued server-side document deletions run one at a
 * time, then uploads, then a post or an edit of the request, then navigation to the thank-you
 * screen.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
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
import com.calsavia.socienta.databinding.FragmentBecomeLandLordRequestBinding
import com.calsavia.socienta.model.BecomeLandlordRequestModel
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

/**
 * Listens to both the per-type file adapters and the outer document-type adapter. onAttach fills
 * the model from the arguments before onCreateView builds the view, so the view code can already
 * read the request data.
 */
@AndroidEntryPoint
class BecomeLandLordRequestFragment : Hilt_BecomeLandLordRequestFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentBecomeLandLordRequestBinding? = null
    private val binding get() = _binding!!
    /**
     * Edit button that lives in the host activity's layout, not in this fragment's view; clicking
     * it opens the save-changes dialog.
     */
    private var btnEdit: Button? = null
    /**
     * Assigned in onCreateOptionsMenu; showSaveInsteadEditIcons must only run after that.
     */
    private lateinit var menu: Menu
    /**
     * Set to true by the save menu item. As a fragment field it survives view recreation when the
     * user returns from a picker, so onCreateView and onCreateOptionsMenu read it again.
     */
    private var isEditMode = false

    /**
     * Outer list adapter with one row per required document type; each row hosts that type's inner
     * file list.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    /**
     * Document types for the current community, keyed by type in the order the server listed them.
     * The outer adapter is fed these entries, so row positions follow this order.
     */
    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> =
        LinkedHashMap()
    private val TAG = "BecomeLandlordFragment"
    /**
     * Parallel to unknownFilesNames and to the map's key order. onItemUnknownClicked indexes it by
     * adapter position, which lines up as long as type values are distinct.
     */
    private val unknownFilesTypes: ArrayList<String> = ArrayList()
    private val unknownFilesNames: ArrayList<String> = ArrayList()
    /**
     * One inner FileAdapter per document type, created on demand and kept across refreshes so that
     * files already submitted stay attached.
     */
    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = HashMap()

    private var unknownType = ""

    private val viewModel: BecomeLandLordRequestViewModel by viewModels()

    /**
     * Request data edited by the form. It is filled from the argument in onAttach, updated by
     * picker results, and handed to the binding and the view model at the end of onCreateView.
     */
    private var model: BecomeLandlordRequestModel = BecomeLandlordRequestModel()

    /**
     * False for requests the user may not change. filterActions, onCardClicked and
     * onCardUnknownClicked return early when it is false, and disableActions applies it to the
     * inputs.
     */
    private var isEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_become_land_lord_request,
            container, false
        )
        // The file list adapter is wired before the observers and picker callbacks that push data
        // into it.
        setFilesAdapter()
        binding.viewModel = viewModel
        setViews()
        setObservers()
        checkFieldsSelection()
        // An "item" argument means an existing request is shown. Without it the form stays in
        // new-request mode, with the submit button visible and the inputs enabled.
        arguments?.getParcelable<SerializableRequestResponse>("item")?.let { requestResponse ->
            binding.btnShowRequestComments.visibility = View.VISIBLE
            if (requestResponse.unReadCount == true) {
                binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
            }
            // Opens the comments screen only once the model has a generated id; with none set, the
            // click does nothing.
            binding.btnShowRequestComments.setOnClickListener {
                model.generatedId?.let { generatedId ->
                    findNavController().navigate(
                        BecomeLandLordRequestFragmentDirections.actionBecomeLandLordRequestFragmentToCommentsFragment(
                            generatedId,
                            requestResponse
                        )
                    )
                }
            }

            // cm comes from the model filled in onAttach; an empty value hides the creator line.
            if (model.cm.isNullOrEmpty()) {
                binding.txtCreatedBy.visibility = View.GONE
            } else {
                binding.txtCreatedBy.visibility = View.VISIBLE
            }
            val txtStatusValue: TextView = binding.txtStatusValue
            BindingUtils.setTextRequestStatus(txtStatusValue, requestResponse.status)

            binding.lytStatus.visibility = View.VISIBLE
            if (!requestResponse.adminRemark.isNullOrBlank()) {
                binding.lytRemarks.visibility = View.VISIBLE
                binding.txtRemarks.text = getStyledRemarks(requestResponse.adminRemark ?: "")
                // Collapses long admin remarks to four lines with a read-more toggle.
                setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
            }
            // Existing requests are not sent through the form button; their changes go through the
            // edit path instead.
            binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE
            // Locks the inputs unless the fragment is already in edit mode; the status check below
            // may unlock them again.
            if (!isEditMode) {
                isEnabled = false
                disableActions()
            }
            // An approved request gets the host activity's download button, which fetches the
            // consolidated file for this request id. Only HomeActivity hosts are handled.
            if (requestResponse.status == RequestStatus.APPROVAL.status) {
                when (requireActivity()) {
                    is HomeActivity -> {
                        (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                            View.VISIBLE
                        (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener {
                            requestResponse.id?.let { downloadConsolidate(it) }
                        }
                    }
                }
            } else {
                binding.btnDownloadApprovalRequestFile.visibility = View.GONE
            }
            // Only Rejected and NEW requests stay editable. They get the options menu with its
            // delete and edit items, the model takes the request id, and the activity's save icon
            // calls onEdit. Every other status locks the inputs and ignores actions.
            if (requestResponse.status == RequestStatus.Rejected.status || requestResponse.status == RequestStatus.NEW.status) {
                isEnabled = true
                setHasOptionsMenu(true)
                model.generatedId = requestResponse.id ?: ""
                (requireActivity() as HomeActivity).binding.apply {
                    saveIcon.setOnClickListener {
                        viewModel.onEdit()
                    }
                }
            } else {
                isEnabled = false
                disableActions()
            }
        }

        // In edit mode, back asks whether to discard the changes instead of leaving at once. The
        // callback is tied to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEditMode) {
                        showDiscardChangesDialog()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        )

        // The model is bound last, after the argument data and picker data have been applied to
        // it.
        binding.item = model
        viewModel.item = model
        return binding.root
    }

    /**
     * Despite the name, this sets the four inputs to isEnabled, so it also re-enables them when
     * isEnabled is true; the save menu item relies on that.
     */
    private fun disableActions() {
        binding.selectUnitCommunityNameSpinner.root.isEnabled = isEnabled
        binding.unitNumEditTextLayout.root.isEnabled = isEnabled
        binding.dateTitleDeedEditTextLayout.root.isEnabled = isEnabled
        binding.agreeCheck.isEnabled = isEnabled
    }

    /**
     * Flexbox lays attachment rows left to right and starts a new line when a row is full.
     */
    private fun setFilesAdapter() {

        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerDynamicPersonalFiles.layoutManager = layoutManager
        binding.recyclerDynamicPersonalFiles.adapter = unknownFilesAdapter
        // The fragment is given to the outer adapter both as its fragment reference and through
        // setListener.
        unknownFilesAdapter.listenerFragment = this@BecomeLandLordRequestFragment
        unknownFilesAdapter.setListener(this@BecomeLandLordRequestFragment)
    }

    /**
     * Maps each validation result from the view model to the field it concerns: an error text on
     * the input, a snackbar for the unticked agreement, or a highlight on missing documents. VALID
     * clears all three field errors.
     */
    private fun filterValidation(validation: BecomeLandLordRequestValidation) {
        when (validation) {
            BecomeLandLordRequestValidation.NO_COMMUNITY -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error =
                    validation.message
            }

            BecomeLandLordRequestValidation.NO_UNIT -> {
                binding.unitNumEditTextLayout.templateEditText.error =
                    validation.message
            }

            BecomeLandLordRequestValidation.NO_TITLE_DEED_DATE -> {
                binding.dateTitleDeedEditTextLayout.templateEditText.error =
                    validation.message
            }

            BecomeLandLordRequestValidation.NOT_AGREE -> {
                showSnack(getString(R.string.agree))
            }

            BecomeLandLordRequestValidation.VALID -> {
                clearErrorMessage()
            }

            // Checks every document type in the model. For example, a required type with an empty
            // list gets a snackbar with its label, a red card border and the required hint; the
            // file_model observer reverts these once a file of that type is added. showSnack is
            // called once for each such type.
            BecomeLandLordRequestValidation.UNKNOWN_DOC_REQUIRED -> {
                model.unknownFiles.forEach {
                    Log.d(TAG, "filterValidation: ${it.key}")
                    val docType = unknownFilesTypesHashMap[it.key]
                    // check if the document is required and is empty
                    if (docType?.required == true && it.value.isEmpty()) {
                        showSnack("${docType.label} ${getString(R.string.document_is_required)}")
                        // change the attachment color to red
                        unknownFilesAdapter.getAttachmentByType(it.key)?.cardParent?.setStrokeColor(
                            ContextCompat.getColor(requireContext(), R.color.my_red_2)
                        )

                        // show the required field text
                        unknownFilesAdapter.getAttachmentByType(it.key)?.txtFieldRequired?.visibility =
                            View.VISIBLE
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Flattens every list in the shared DocumentsRequests.contactDocs map into one list and shows
     * it as uploaded files. An empty map leaves the adapters untouched.
     */
    private fun loadContactDocs() {
        val loadedDocsToRefresh = ArrayList<UploadFileResponse>()
        DocumentsRequests.contactDocs.forEach { (_, value) ->
            value.forEach { fileResponse ->
                loadedDocsToRefresh.add(fileResponse)
            }
        }
        if (loadedDocsToRefresh.isNotEmpty()) {
            notifyFilesAdapter(loadedDocsToRefresh)
        }
    }

    /**
     * Receives the results that picker screens write into this back stack entry's saved state and
     * copies them into the model. It then deletes those keys from the saved state, including some
     * keys not observed here.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(
                viewLifecycleOwner, Observer { it ->
                    if (model.communityId != it) {
                        model.communityId = it
                        model.buildingId = ""
                        model.buildingNum = ""
                        model.unitId = ""
                        model.unitNum = ""
                    }
                    model.communityId?.let {
                        viewModel.getTermByCommunity(it)
                        viewModel.getRequestDocuments(it, RequestType.BECOME_LANDLORD.typeName)
                    }
                }
            )
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(
                viewLifecycleOwner, Observer {
                    Log.d(TAG, "checkFieldsSelection:communityName $it")
                    model.communityName = it
                    viewModel.item.communityName = it
                }
            )
        // The picked property object also supplies the building id and name, which SELECT_UNIT
        // needs before it opens the unit list.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>("COMMUNITY_OBJECT")
            ?.observe(
                viewLifecycleOwner, Observer { it ->
                    model.communityObject = it.communityM
                    model.buildingId = it.id
                    model.buildingNum = it?.subCommunityName ?: ""
                    // Copies the property's fields into a BuildingM for the model.
                    model.buildingM = BuildingM(
                        it?.id,
                        it?.oldId,
                        it?.migrateFrom,
                        it?.name,
                        it?.arabicName,
                        it?.subCommunityName,
                        it?.floors,
                        it?.certificationOfOccupationOn,
                        it?.address,
                        it?.warningMessage,
                        it?.area,
                        it?.snagreportProjectId
                    )
                    binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                }
            )
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(
                viewLifecycleOwner, Observer {
                    model.unitId = it
                    Log.d(TAG, "checkFieldsSelection:unitId $it")
                }
            )
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(
                viewLifecycleOwner, Observer {
                    model.unitNum = it
                    binding.unitNumEditTextLayout.setMyInputValue(it)
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            )
        // A file picked through pickFile comes back here. It is kept only when its document type
        // is one of the current community's types. The file is appended to that type's list, which
        // is created if missing, and that type's inner adapter is refreshed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.observe(
                viewLifecycleOwner, Observer { it ->
                    it?.let { fileModel ->
                        fileModel.document?.let { docTemp ->
                            if (unknownFilesTypesHashMap.keys.contains(docTemp.type)) {
                                Log.d(TAG, "QNP checkFieldsSelection: ${docTemp.type}")
                                if (!model.unknownFiles.containsKey(docTemp.type))
                                    model.unknownFiles[docTemp.type] = ArrayList()
                                val list = model.unknownFiles[docTemp.type]
                                list?.add(fileModel)

                                // update the adapter
                                val attachment =
                                    unknownFilesAdapter.getAttachmentByType(docTemp.type)
                                val adapter = unknownFilesAdapter.getFilesAdapterByType(docTemp.type)
                                Log.d(TAG, "QNP checkFieldsSelection: adapter $adapter")
                                Log.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                                adapter?.let {
                                    it.submitList(model.unknownFiles[docTemp.type])
                                    it.notifyDataSetChanged()
                                    // Once the list holds at least one file, the red required
                                    // highlight set by filterValidation goes back to the normal
                                    // gray border and the hint is hidden.
                                    if (model.unknownFiles[docTemp.type].isNullOrEmpty().not()) {
                                        attachment?.cardParent?.setStrokeColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.my_light_gray
                                            )
                                        )
                                        attachment?.txtFieldRequired?.visibility = View.GONE
                                    }
                                }
                            }
                        }

                    }
                }
            )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "BUILDING_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>(
            "file_model"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>(
            "doc_temp"
        )
    }

    /**
     * Every view model result is observed with the view lifecycle, so events only reach the
     * fragment while its view exists. Most Resource handlers follow one pattern: hide the progress
     * bar, show it again for Loading, report errors by toast or snackbar, and act on Success.
     */
    private fun setObservers() {
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<BecomeLandlordRequestActions> {
            override fun onEventUnhandledContent(event: BecomeLandlordRequestActions) {
                filterActions(event)
            }
        }))

        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<BecomeLandLordRequestValidation> {
            override fun onEventUnhandledContent(event: BecomeLandLordRequestValidation) {
                filterValidation(event)
            }
        }))

        // Terms for the chosen community. Errors show the no-terms text. A non-empty body is
        // rendered as HTML in the WebView together with the agreement checkbox, and an empty body
        // hides the terms section and the checkbox.
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
            override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                showProgressBar(binding.becomeLandLordRequestProgressBar, false)

                when (event) {
                    is Resource.DataError -> {
                        binding.termsAndCondContentTextView.text =
                            getString(R.string.no_terms)
                        (event.response as ErrorManager).error?.let { showSnack(it) }
                    }

                    is Resource.Exception -> {
                        binding.termsAndCondContentTextView.text =
                            getString(R.string.no_terms)
                        showSnack(event.response)
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, true)

                    }

                    is Resource.Success -> {
                        event.response.let { response ->
                            model.termsAndCondition = response?.body
                            viewModel.item.termsAndCondition = response?.body
                            if (!response?.body.isNullOrEmpty()) {
                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE
                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE
                                // Loads the HTML body with no base URL, as UTF-8 text/html.
                                binding.termsWebView.loadDataWithBaseURL(
                                    null,
                                    response?.body ?: "",
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            } else {
                                binding.termsAndCondTextView.visibility = View.GONE
                                binding.termsContainer.visibility = View.GONE
                                binding.agreeCheck.visibility = View.GONE
                            }

                        }

                    }
                }
            }
        }))

        // A new request was created. The thank-you screen gets the model's generated id, or an
        // empty string when none is set.
        viewModel.postRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showToast((event.response as ErrorManager).error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        showToast(event.response.toString())
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                    }

                    is Resource.Success -> {
                        findNavController().navigate(
                            BecomeLandLordRequestFragmentDirections.actionBecomeLandLordRequestFragmentToThanksSubmittingRequestFragment(
                                model.generatedId ?: "",
                                RequestType.BECOME_LANDLORD.typeName
                            )
                        )
                    }
                }
            }
        }))

        // Upload is the step after the deletions. On success it posts a new request or, in edit
        // mode, edits the existing one.
        viewModel.uploadDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showToast((event.response as ErrorManager).error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        showToast(event.response.toString())
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                    }

                    is Resource.Success -> {
                        if (isEditMode) {
                            viewModel.editRequest()
                        } else {
                            viewModel.postRequest()
                        }
                    }
                }
            }
        }))

        // Files already attached to an existing request. The shared contact documents are appended
        // to the server list before both are shown as uploaded files.
        viewModel.getDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when (event) {
                    is Resource.DataError -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                        showToast((event.response as ErrorManager).error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                        showToast(event.response.toString())
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                    }

                    is Resource.Success -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, false)

                        // The contact documents are added to the same list object that came with
                        // the event.
                        val loadedDocsToRefresh: ArrayList<UploadFileResponse> = event.response

                        DocumentsRequests.contactDocs.forEach { (_, value) ->
                            value.forEach { fileResponse ->
                                loadedDocsToRefresh.add(fileResponse)
                            }
                        }
                        notifyFilesAdapter(loadedDocsToRefresh)
                    }
                }
            }

        }))

        // The document types required for this community and request type. They are turned into
        // DocType entries that rebuild the attachment rows; an empty result hides the documents
        // heading and the PDF hint.
        viewModel.getRequestDocuments.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                    showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                    when (event) {
                        is Resource.DataError -> {
                            showToast((event.response as ErrorManager).error ?: "Null Message")
                        }

                        is Resource.Exception -> {
                            showToast(event.response.toString())
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                        }

                        is Resource.Success -> {
                            if (event.response.isEmpty()) {
                                binding.documentsRequiredTextView.visibility = View.GONE
                                binding.onlyPdfImage.visibility = View.GONE
                            } else {
                                binding.documentsRequiredTextView.visibility = View.VISIBLE
                                binding.onlyPdfImage.visibility = View.VISIBLE

                            }
                            // refType and required are carried along; they are used later for
                            // contact loading and for the required-document check.
                            val docTypes = ArrayList<DocType>(event.response.size)
                            event.response.forEach { document ->
                                docTypes.add(
                                    DocType(
                                        document.type ?: "",
                                        document.label ?: "",
                                        refType = document.refType,
                                        required = document.required
                                    )
                                )
                            }
                            setDynamicFieldsVisibility(docTypes)
                        }
                    }
                }
            })
        )

        // Deleting the whole request pops this screen off the back stack.
        viewModel.deleteRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showToast((event.response as ErrorManager).error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        showToast(event.response.toString())
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                    }

                    is Resource.Success -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }))

        // Same end point as postRequest, but the generated id is refreshed from the edited request
        // when the response carries one.
        viewModel.editRequest.observe(
            viewLifecycleOwner,
            EventObserver(
                object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                    override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                        when (event) {
                            is Resource.DataError -> {
                                showToast((event.response as ErrorManager).error ?: "Null Message")
                            }

                            is Resource.Exception -> {
                                showToast(event.response.toString())
                            }

                            is Resource.Loading -> {
                                showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                            }

                            is Resource.Success -> {
                                event.response.id?.let {
                                    model.generatedId = it
                                }
                                findNavController().navigate(
                                    BecomeLandLordRequestFragmentDirections.actionBecomeLandLordRequestFragmentToThanksSubmittingRequestFragment(
                                        model.generatedId ?: "",
                                        RequestType.BECOME_LANDLORD.typeName
                                    )
                                )
                            }
                        }
                    }
                })
        )

        // Handles one deleted document per response. Example: with [f1, f2] waiting, the response
        // for f1 removes f1 from the shared contact documents and from the waiting list, then
        // deleteDocs(f2) runs. After f2 the list is empty, so uploadDocuments starts, which leads
        // on to the post or the edit.
        viewModel.deleteDocument.observe(
            viewLifecycleOwner, EventObserver(
                object :
                    EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                    override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                        showProgressBar(binding.becomeLandLordRequestProgressBar, false)
                        when (event) {
                            is Resource.DataError -> {
                                showToast((event.response as ErrorManager).error ?: "Null Message")
                            }

                            is Resource.Exception -> {
                                showToast(event.response.toString())
                            }

                            is Resource.Loading -> {
                                showProgressBar(binding.becomeLandLordRequestProgressBar, true)
                            }

                            is Resource.Success -> {
                                val response = event.response
                                if (response.isNotEmpty()) {
                                    // Only the first returned entry is matched: by id against the
                                    // contact documents and by uuid against the waiting list.
                                    val fileResponse = response.first()
                                    // iterate over copies so the originals can be changed
                                    DocumentsRequests.contactDocs.keys.toMutableList().forEach { key ->
                                        DocumentsRequests.contactDocs[key]?.toMutableList()?.forEach {
                                            if (it.id == fileResponse.id) {
                                                DocumentsRequests.contactDocs[key]?.remove(it)
                                            }
                                        }
                                    }
                                    viewModel.deleteDocsWaitingList.toMutableList().forEach { docTemp: FileModel ->
                                        if (docTemp.uuid == fileResponse.id) {
                                            viewModel.deleteDocsWaitingList.remove(docTemp)
                                        }
                                    }
                                }
                                if (viewModel.deleteDocsWaitingList.size > 0) {
                                    viewModel.deleteDocs(viewModel.deleteDocsWaitingList[0])
                                } else {
                                    viewModel.uploadDocuments()
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Turns server file records into FileModel entries marked uploaded, with uuid set to the
     * server id so that a later delete can be matched against the deleteDocument response. Each
     * record is appended to model.unknownFiles under its type, and that type's FileAdapter is
     * created if needed and given the list. Records without a type are skipped. Records whose type
     * is outside the current map are stored in the model but have no row in the outer list.
     */
    private fun notifyFilesAdapter(loadedDocsToRefresh: ArrayList<UploadFileResponse>) {
        loadedDocsToRefresh.forEach {
            val fileModel = FileModel(
                url = it.url ?: "",
                name = it.name ?: "",
            )
            fileModel.uuid = it.id ?: ""
            fileModel.uploaded = true
            it.type?.let { docType ->
                if (model.unknownFiles[docType].isNullOrEmpty()) {
                    model.unknownFiles[docType] = ArrayList()
                }
                val list = model.unknownFiles[docType]
                list?.add(fileModel)
                Log.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")

                if (dynamicDocsAdapter.containsKey(docType).not()) {
                    dynamicDocsAdapter[docType] = FileAdapter()
                }
                dynamicDocsAdapter[docType]?.submitList(model.unknownFiles[docType])
            }

        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        // set the adapters to data to the recyclerview dynamicFilesAdapter
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        // Upload and delete buttons are switched only for an existing request, and then follow
        // isEditMode. A viewed request therefore shows them only after the edit menu item was
        // chosen.
        if (model.generatedId.isNullOrBlank().not()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.forEach { (_, fileAdapter) ->
                fileAdapter.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Rebuilds the type map and the two parallel lists from scratch, skipping any entry whose type
     * or label is empty. Example: the entries (A, Passport), (empty type, X) and (B, Deed) give
     * types [A, B] and labels [Passport, Deed]. Each kept type gets an empty file list in the
     * model only if it has none yet, so files already picked survive a reload.
     */
    private fun setDynamicFieldsVisibility(docTypes: List<DocType>) {
        Log.d(TAG, "setFieldsVisibility: $docTypes")

        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (docType: DocType in docTypes) {
            if (docType.type.isNotEmpty() && docType.label.isNotEmpty()) {
                unknownFilesTypes.add(docType.type)
                unknownFilesNames.add(docType.label)
                unknownFilesTypesHashMap[docType.type] = docType
                if (model.unknownFiles[docType.type].isNullOrEmpty()) {
                    model.unknownFiles[docType.type] = ArrayList()
                }

                if (!unknownFilesTypesHashMap.keys.contains(docType.type)) {
                    unknownFilesTypesHashMap[docType.type] =
                        DocType(docType.type, docType.label)
                }
            }
        }
        setRequiredDocuments()
    }

    /**
     * Makes sure every current type has an inner FileAdapter, keeping the existing ones, and then
     * republishes the outer list.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            unknownFilesTypes.forEach {
                if (dynamicDocsAdapter.containsKey(it).not()) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
            }
        }
        // The per-type adapters are handed over before the type list is submitted.
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        // set the adapters to data to the recyclerview dynamicFilesAdapter
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        // Types whose refType is CONTACT are filled from the shared contact documents instead of
        // being picked for each request.
        val docsRefTypeNeedsToLoadFromServer =
            unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
        // the last contact document type decides whether the contact documents get loaded
        var notAlreadyLoaded = false
        for (docType in docsRefTypeNeedsToLoadFromServer) {
            notAlreadyLoaded = model.unknownFiles.containsKey(docType.key) &&
                    model.unknownFiles[docType.key].isNullOrEmpty() &&
                    model.generatedId == null
        }
        // Contact documents are copied in only for a request whose generated id is null, and only
        // when the checked contact type has an entry with no files yet.
        if (notAlreadyLoaded) {
            loadContactDocs()
        }
    }

    /**
     * Clears the field errors set by filterValidation; the document highlights are not touched
     * here.
     */
    private fun clearErrorMessage() {
        binding.selectUnitCommunityNameSpinner.templateEditText.error = null
        binding.unitNumEditTextLayout.templateEditText.error = null
        binding.dateTitleDeedEditTextLayout.templateEditText.error = null
    }

    /**
     * Routes UI actions from the view model; a locked request ignores every action.
     */
    private fun filterActions(actions: BecomeLandlordRequestActions) {
        if (isEnabled == false) {
            return

        }
        when (actions) {
            BecomeLandlordRequestActions.SELECT_COMMUNITY -> {
                findNavController().navigate(R.id.propertiesFragment)
            }

            // Only the missing-community hint is handled here; with a community set, this action
            // does nothing in this fragment.
            BecomeLandlordRequestActions.SELECT_BUILDING -> {
                if (model.communityId.isNullOrEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                }
            }

            BecomeLandlordRequestActions.SELECT_UNIT -> {
                if (model.communityId.isNullOrEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                } else if (model.buildingId.isNullOrEmpty()) {
                    showSnack(getString(R.string.please_select_building_first))
                } else {
                    // The unit list needs both ids. Its choice comes back through UNIT_ID and
                    // UNIT_NAME in checkFieldsSelection.
                    val bundle = Bundle().apply {
                        putString("COMMUNITY_ID", model.communityId)
                        putString("BUILDING_ID", model.buildingId)
                    }
                    findNavController().navigate(R.id.unitsListFragment, bundle)
                }
            }

            BecomeLandlordRequestActions.SELECT_TITLE_DEED_DATE -> {
                DateOverFlowProcedures(
                    binding.dateTitleDeedEditTextLayout,
                    getString(R.string.title_deed_date),
                    true, getString(R.string.title_deed_date), requireActivity()
                ).apply {
                    // The upper limit is the current moment plus one calendar day. For example, on
                    // the 10th at 15:00 the limit is the 11th at 15:00.
                    val tomorrow = java.util.Calendar.getInstance()
                    tomorrow.add(java.util.Calendar.DATE, 1)
                    Log.d(
                        TAG,
                        "filterActions: ${
                            MyDateFormatter.getStringDate(
                                tomorrow.time,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )
                        }"
                    )
                    notAfter = tomorrow.time
                    // Picking a date clears the field's error.
                    doAfterSetValue { newDate, month, year ->
                        binding.dateTitleDeedEditTextLayout.templateEditText.error = null
                    }
                }
            }

            // Only logs the model; the actual submission is started by the form button set up in
            // setViews.
            BecomeLandlordRequestActions.CLICK_SUBMIT -> {
                Log.i(
                    BecomeLandLordRequestFragment::class.java.simpleName,
                    model.toString()
                )

            }
            else -> {}
        }
    }

    /**
     * Sets field titles and hints, with an asterisk marking required fields. Also sets the two
     * submit paths: the form button calls onSubmit for a new request, and the activity's edit
     * button opens the save-changes dialog.
     */
    private fun setViews() {
        btnEdit = activity?.findViewById(R.id.edit_profile_button)

        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)

        DateOverFlowProcedures(
            binding.dateTitleDeedEditTextLayout,
            getString(R.string.title_deed_date),
            true,
            getString(R.string.title_deed_date),
            requireActivity()
        ).shape()

        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit()
        }

        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
    }

    /**
     * A dialog that cannot be cancelled. Save calls onEdit; Discard only closes it and leaves the
     * fragment in edit mode.
     */
    private fun showSaveChangesDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogBinding: DialogSaveChangesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes, null, false
        )
        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.btnSave.setOnClickListener {

            viewModel.onEdit()
            dialog.dismiss()
        }
        dialogBinding.btnDiscard.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Runs before onCreateView and only once per attachment, so the model is filled from the
     * argument here and the terms, the required documents and the uploaded files are requested
     * early. LiveData keeps its latest value, so results that arrive before setObservers runs are
     * delivered once the view observes them.
     */
    override fun onAttach(context: Context) {
        arguments?.getParcelable<SerializableRequestResponse>("item")?.let { item ->
            if (item.status == RequestStatus.APPROVAL.status) {
                // When opened from a notification about an approved request, the consolidated file
                // is downloaded right away.
                if (arguments != null && arguments?.getBoolean("IS_NOTIFICATION") == true) {
                    item.id?.let {
                        downloadConsolidate(
                            it
                        )
                    }
                }
            }
            model.setFromResponse(item)
            // The model arrives with the server timestamp pattern and is rewritten to the display
            // pattern once here, not on every onCreateView, so the date field shows the short form.
            model.titleDeedDateSTR = MyDateFormatter.changeFormatFromTo(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", model.titleDeedDateSTR, "dd-MMM-yyyy"
            )
            viewModel.getTermByCommunity(item.community ?: "")
            viewModel.getRequestDocuments(
                item.community ?: "", item.requestType ?: RequestType.BECOME_TENANT.typeName
            )
            // Files already uploaded are fetched only for a request that has an id; the
            // getDocuments observer shows them.
            if (model.generatedId.isNullOrEmpty().not())
                viewModel.getDocs(model.generatedId!!)

        }
        super.onAttach(context)
    }

    /**
     * type is "REQUEST" to delete the whole request or "FILE" to delete one uploaded document;
     * only FILE changes the dialog texts. For a file, both keyValue and docTemp must be given, or
     * Delete only closes the dialog. A confirmed file is queued in deleteDocsWaitingList for the
     * server delete chain and removed from the on-screen list at once.
     */
    private fun showDeleteConfirmationDialog(
        type: String,
        keyValue: Map.Entry<String, DocType?>? = null,
        docTemp: FileModel? = null
    ) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogBinding: DialogDeleteConfirmationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation, null, false
        )
        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (type == "FILE") {
            dialogBinding.txtTitle.text =
                getString(R.string.delete_document)
            dialogBinding.txtBody.text =
                getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }
        dialogBinding.btnDelete.setOnClickListener {
            val typeRequest = type == "REQUEST"
            if (typeRequest) {
                viewModel.onDelete()
            } else {
                if (keyValue != null && docTemp != null) {
                    viewModel.deleteDocsWaitingList.add(docTemp)
                    deleteFileDocument(keyValue, docTemp)
                }
            }
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Uploaded files clicked in a file card are queued for deletion on the server without a
     * dialog; files not yet uploaded are ignored.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled == false) {
            return
        }
        if (item.uploaded) {
            viewModel.deleteDocsWaitingList.add(item)
        }
    }

    /**
     * Keeps the menu so that the save and delete items can be hidden later. A view recreated in
     * edit mode hides them again at once.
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
     * Entering edit mode hides the save and delete items and shows the activity's edit button,
     * which then opens the save-changes dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        // make edit profile button visible
        btnEdit?.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST")
            }

            // Switches to edit mode. The inputs follow isEnabled, and for an existing request the
            // upload buttons and each file's delete buttons appear.
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                // replace the save icon with edit icon
                showSaveInsteadEditIcons()

                disableActions()
                if (model.generatedId.isNullOrBlank().not()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.forEach { (_, fileAdapter) ->
                        fileAdapter.showDeleteButtons(isEditMode)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onOpenFile(
        model: FileModel,
        view: View,
        fragment: MyBaseFragment?,
        delete: Boolean?,
    ) {
        super.onOpenFile(model, view, fragment, delete)
    }

    /**
     * The position maps into unknownFilesTypes, which shares the outer list's order. The picked
     * file comes back through the file_model saved-state key.
     */
    override fun onItemUnknownClicked(position: Int) {
        unknownType = unknownFilesTypes[position]
        pickFile(
            unknownFilesTypes[position],
            "unknown_type",
            unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType
        )
    }

    // to delete a document
    override fun onCardUnknownClicked(
        keyValue: Map.Entry<String, DocType?>,
        docTemp: FileModel
    ) {

        // Uploaded files need confirmation because they are deleted on the server; a file only
        // picked on the device is simply dropped from the list.
        if (!isEnabled)
            return
        if (docTemp.uploaded) {
            showDeleteConfirmationDialog("FILE", keyValue, docTemp)
        } else {
            deleteFileDocument(keyValue, docTemp)
        }
    }

    /**
     * Removes the file from its type's list in the model, found by equality, and resubmits that
     * list to the type's inner adapter. Nothing happens when the type has no files or the file is
     * not in the list.
     */
    private fun deleteFileDocument(
        keyValue: Map.Entry<String, DocType?>,
        docTemp: FileModel
    ) {

        if (model.unknownFiles[keyValue.key].isNullOrEmpty().not()) {
            if (model.unknownFiles[keyValue.key]?.contains(docTemp) == true) {
                model.unknownFiles[keyValue.key]?.remove(docTemp)
                unknownFilesAdapter.getAttachmentByType(keyValue.key)
                val adapter = unknownFilesAdapter.getFilesAdapterByType(keyValue.key)
                adapter?.let {
                    it.submitList(model.unknownFiles[keyValue.key])
                    it.notifyDataSetChanged()
                    it.currentList.isEmpty()
                }
            }
        }
    }

    /**
     * The binding is released because the fragment can outlive its view, for example while a
     * picker screen is on top.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
