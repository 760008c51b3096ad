/*
 * Runs the visitor pass form. It fills one shared VisitorModel from a passed request or from the
 * user's single property, shows the community's terms, builds one upload section for each document
 * type the server returns, and submits the request. Server replies arrive as one-shot events on
 * view-model LiveData, and the observers in setObservers handle them by Resource type. Submission
 * is a chain of replies: each deletion success starts the next deletion, the last one starts
 * uploadFiles, an upload success starts postVisitorRequest, and a post success opens the
 * confirmation screen. Files live in visitorModel.unknownFiles keyed by document type, with one
 * FileAdapter per type that the injected UnknownFilesAdapter shows.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentVisitorPassBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.VisitorModel
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Instrumented
class VisitorPassFragment : Hilt_VisitorPassFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private val TAG: String = "VisitorPassFragment"
    /**
     * Inflated only once and kept when the view is recreated; onCreateView reuses it, so the view
     * model and model are bound to it just the first time.
     */
    private lateinit var binding: FragmentVisitorPassBinding
    /**
     * Document types from the latest request-documents reply, keyed by type in server order; its
     * entries are the list UnknownFilesAdapter shows, so an entry's position matches its index in
     * unknownFilesTypes as long as no type repeats in a reply.
     */
    private var unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Type keys in display order; onItemUnknownClicked reads it by adapter position.
     */
    private var unknownFilesTypes = ArrayList<String>()
    /**
     * Labels, filled in the same loop and order as unknownFilesTypes.
     */
    private var unknownFilesNames = ArrayList<String>()
    /**
     * One FileAdapter per document type, created when a type is first seen and handed to
     * unknownFilesAdapter so each section lists only its own files.
     */
    private var dynamicDocsAdapter:HashMap<String,FileAdapter> = HashMap()
    /**
     * Type of the section most recently tapped to pick a file.
     */
    private var unknownType = ""
    /**
     * The form state shared by this fragment, the view model and the layout; onAttach can fill it
     * before any view exists.
     */
    private var visitorModel = VisitorModel()
    private val viewModel: VisitorPassViewModel by viewModels()
    /**
     * Set to false for requests whose status is neither NEW nor Rejected; it blocks the purpose
     * and unit pickers and every file-removal tap.
     */
    private var isEnabled = true

    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Calls the default from FileAdapter.ItemListener, named with super<> because the class
     * implements two listener interfaces.
     */
    override fun onOpenFile(
        item: FileModel,
        img: View,
        fragment: MyBaseFragment?,
        isDark: Boolean?
    ) {
        super<FileAdapter.ItemListener>.onOpenFile(item, img, fragment, isDark)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later calls skip inflation, so the model set in onAttach and any values already entered
        // stay bound.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_visitor_pass, container, false
            )
            binding.viewModel = viewModel
            viewModel.model = visitorModel
        }
        // Observers and saved-state listeners use viewLifecycleOwner, so they are registered again
        // for each new view and removed with the old one.
        setViews()
        setObservers()
        checkFieldsSelection()
        // The same argument onAttach reads; it is present only when an existing request is opened.
        val item: SerializableRequestResponse? =
            arguments?.getParcelable("item") //Get Model
        if (item != null) {
            binding.btnShowRequestComments.visibility = View.VISIBLE
            if (item.unReadCount == true)
                binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
            // Opens the comments screen for this request, keyed by the model's generatedId.
            binding.btnShowRequestComments.setOnClickListener {
                val direction =
                    VisitorPassFragmentDirections.actionVisitorPassRequestFragmentToCommentsFragment(
                        visitorModel.generatedId,
                        item
                    )
                findNavController().navigate(direction)
            }
            // The creator line shows only when cm holds text.
            if (visitorModel.cm != null && visitorModel.cm?.isNotEmpty() == true)
                binding.txtCreatedBy.visibility = View.VISIBLE
            else
                binding.txtCreatedBy.visibility = View.GONE
            // An opened request is never submitted from this screen, so the submit button is
            // hidden.
            binding.visitorUploadDocsFormSubmitButton.visibility = View.GONE
            // NEW or Rejected requests stay editable and get the options menu; any other status
            // locks the five text fields and sets isEnabled to false.
            if (item.status == RequestStatus.Rejected.status || item.status == RequestStatus.NEW.status) {
                this.isEnabled = true
                setHasOptionsMenu(true)
            } else {
                disableActions()
                this.isEnabled = false
            }
        }
        binding.item = visitorModel
        return binding.root
    }

    /**
     * Wires every view-model reply; Loading shows the progress bar, and the other branches mostly
     * hide it before acting.
     */
    private fun setObservers() {
        viewModel.validation.observe(viewLifecycleOwner, EventObserver {
            validateFields(it)
        })
        viewModel.action.observe(viewLifecycleOwner, EventObserver {
            onFieldSelected(it)
        })
        viewModel.visitorResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.progressBar, true)
                }
                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Response is SUCCESS")
                    // The confirmation screen gets a serializable copy of the submitted model, not
                    // the model itself.
                    val serializable = visitorModel.getSerializable()
                    findNavController().navigate(
                        VisitorPassFragmentDirections.actionVisitorPassRequestFragmentToVisitorConfirmationFragment(
                            serializable
                        )
                    )
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    showProgressBar(binding.progressBar, false)
                    // An Exception carries its message as a string, which is logged and shown.
                    val message = it.response as String
                    LogInstrumentation.i(TAG, "api is failed because of $message")
                    showSnack(message)
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.progressBar, false)
                    val error = it.response as ErrorManager
                    LogInstrumentation.i(TAG, "  api  failed because of ${error.error}")
                    // A DataError with a null error text is logged but shows nothing.
                    error.error?.let { showSnack(it) }
                }
            }
        })

        // Terms reply: the body is stored on the model so it goes with the request.
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.progressBar, true)
                }
                is Resource.Success -> {
                    val termsBody = it.response as TermsByCommunitiesResponse
                    visitorModel.termsAndCondition = termsBody.body

                    // A null body hides the whole terms block, agree checkbox included.
                    if (termsBody.body == null){
                        binding.termsAndCondTextView.visibility = View.GONE
                        binding.termsContainer.visibility = View.GONE
                        binding.agreeCheck.visibility = View.GONE
                    }else {
                        termsBody.body?.let { it1 ->
                            binding.termsAndCondTextView.visibility = View.VISIBLE
                            binding.termsContainer.visibility = View.VISIBLE
                            binding.agreeCheck.visibility = View.VISIBLE
                            // The plain text view is hidden and the body is shown as HTML in the
                            // WebView instead.
                            binding.termsAndCondContentTextView.visibility = View.GONE
                            binding.termsWebView.visibility = View.VISIBLE
                            // Renders the body string as UTF-8 HTML with no base URL and no
                            // history URL.
                            binding.termsWebView.loadDataWithBaseURL(null, it1, "text/html", "UTF-8", null)
                        }
                    }
                    showProgressBar(binding.progressBar, false)
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    showProgressBar(binding.progressBar, false)
                    val message = it.response as String
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.progressBar, false)
                    val error = it.response as ErrorManager
                    LogInstrumentation.i(TAG, "  api  failed because of ${error.error}")
                    error.error?.let { Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show() }
                }
            }
        })

        // Document-type reply; the bar is hidden first and shown again only for Loading.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver {
            showProgressBar(binding.progressBar, false)
            when (it) {
                is Resource.Loading -> {
                    showProgressBar(binding.progressBar, true)
                }
                is Resource.Success -> {
                    val docs = it.response as ArrayList<RequestDocument>
                    // The PDF hint image shows only when the community asks for at least one
                    // document type.
                    if (docs.isEmpty())
                        binding.onlyPdfImage.visibility = View.GONE
                    else
                        binding.onlyPdfImage.visibility = View.VISIBLE
                    // Null type, label and sub-type become empty strings;
                    // setDynamicFieldsVisibility then drops entries whose type or label is empty.
                    val unknownDocsList = docs.map { it1 ->
                        DocType(
                            type = it1.type ?: "",
                            label = it1.label ?: "",
                            required = it1.required,
                            refType = it1.refType,
                            requestSubType = it1.requestSubType ?: "",
                        )
                    }
                    setDynamicFieldsVisibility(unknownDocsList)
                }
                is Resource.DataError -> {
                    val msg = it.response as ErrorManager
                    showToast(msg.error ?: "Null Message")
                }
                is Resource.Exception -> {
                    val msg = it.response.toString()
                    showToast(msg)

                }
            }
        })

        // Files already uploaded for an opened request, fetched in onAttach.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver {
            showProgressBar(binding.progressBar, false)
            when (it) {
                is Resource.Success -> {
                    val docs = it.response as ArrayList<UploadFileResponse>
                    // Every file in DocumentsRequests.contactDocs is added to the server list
                    // before grouping, so contact files appear next to the request's own files.
                    for (it in DocumentsRequests.contactDocs.entries) {
                        for (it1 in it.value) {
                            docs.add(it1)
                        }
                    }
                    notifyFilesAdapter(docs)
                }
                is Resource.Loading -> {
                    showProgressBar(binding.progressBar, true)
                }
                is Resource.DataError -> {
                    val error = it.response as ErrorManager
                    error.error?.let {
                        showSnack(it)

                    }
                }
                is Resource.Exception -> {
                    val message = it.response.toString()
                    LogInstrumentation.i(this.javaClass.simpleName, message)
                    showSnack(message)

                }

            }
        })

        // Deletion chain for files the user removed.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver {
            showProgressBar(binding.progressBar, false)
            when (it) {
                is Resource.Loading -> {
                    showProgressBar(binding.progressBar, true)
                }
                is Resource.Success -> {
                    // deleteDocsList works as a queue whose head is the file just deleted. With
                    // two files queued, the first success drops file one and deletes file two; the
                    // second success empties the queue and starts uploadFiles.
                    if (viewModel.deleteDocsList.isNotEmpty()) {
                        viewModel.deleteDocsList.removeAt(0)
                    }
                    if (viewModel.deleteDocsList.isEmpty()) {
                        viewModel.uploadFiles()
                        return@EventObserver
                    }
                    // The next deletion goes out only after the previous one succeeds; an error
                    // stops the chain with a snackbar.
                    viewModel.deleteDocs(viewModel.deleteDocsList[0])

                }
                is Resource.DataError -> {
                    val error = it.response as ErrorManager
                    showSnack(error.error.toString())
                }
                is Resource.Exception -> {
                    val error = it.response.toString()
                    showSnack(error)
                }
            }
        })

        // The upload step of the submit chain.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver {
            showProgressBar(binding.progressBar, false)
            when (it) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.progressBar, true)
                }

                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Response is SUCCESS")
                    // The visitor request is posted only after uploads succeed; a failed upload
                    // shows a snackbar and posts nothing.
                    viewModel.postVisitorRequest(visitorModel)
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    val message = it.response as String
                    LogInstrumentation.i(TAG, "api is failed because of $message")
                    showSnack(message)
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    val error = it.response as ErrorManager
                    LogInstrumentation.i(TAG, "  api  failed because of ${error.error}")
                    error.error?.let { showSnack(it) }
                }
            }
        })
    }

    /**
     * Collects contact documents only for types whose list is missing or empty, so a type that
     * already holds files gets no copies; when none qualify, the adapters are not touched.
     */
    private fun loadContactDocs() {
        val docs = ArrayList<UploadFileResponse>()
        for (it in DocumentsRequests.contactDocs.entries) {
            for (it1 in it.value) {
                if (visitorModel.unknownFiles[it1.type ?: ""].isNullOrEmpty())
                    docs.add(it1)
            }
        }
        if (docs.isEmpty())
            return

        notifyFilesAdapter(docs)
    }

    /**
     * Shows the error for one validation result from the view model.
     */
    private fun validateFields(filterValidation: VisitorValidation) {
        // Every result except REMOVE_ERRORS first shows the general required-fields message, then
        // its own branch marks the field.
        if (filterValidation != VisitorValidation.REMOVE_ERRORS)
            showSnack(getString(R.string.some_fields_required))
        when (filterValidation) {
            VisitorValidation.UNIT_NUM_REQUIRED -> {
                binding.unitNumEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)

            }
            VisitorValidation.PURPOSE_REQUIRED -> {
                binding.purposeEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            VisitorValidation.NAME_REQUIRED -> {
                binding.visitorNameEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            VisitorValidation.PHONE_NUM_REQUIRED -> {
                binding.visitorPhoneNumEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            VisitorValidation.PLATE_NUMBER_REQUIRED -> {
                binding.visitorPlateNumEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            VisitorValidation.UNKNOWN_DOC_REQUIRED -> {

                // Checks every document type in the model. Each required type with an empty list
                // gets a message with its label, plus a red border and the required text on its
                // card. Types not in unknownFilesTypesHashMap are skipped.
                for (it2 in visitorModel.unknownFiles.entries) {
                    LogInstrumentation.d(TAG, "filterValidation: ${it2.key}")

                    val unknownFilesType = unknownFilesTypesHashMap[it2.key]
                    if (unknownFilesType != null
                        && unknownFilesType.required == true && it2.value.isEmpty()
                    ) {
                        showSnack(
                            unknownFilesType.label + " " + getString(R.string.document_is_required)
                        )
                        val attachmentByType = unknownFilesAdapter.getAttachmentByType(it2.key)
                        attachmentByType?.cardParent?.strokeColor =
                            ContextCompat.getColor(requireContext(), R.color.my_red_2)
                        attachmentByType?.txtFieldRequired?.visibility = View.VISIBLE
                    }
                }
            }
            VisitorValidation.AGREE_REQUIRED -> {
                showSnack(getString(R.string.agree))
            }
            // Clears only the five text-field errors; a document card loses its red marking only
            // when a file is added in checkFieldsSelection.
            VisitorValidation.REMOVE_ERRORS -> {
                binding.unitNumEditTextLayout.templateEditText.error = null
                binding.purposeEditTextLayout.templateEditText.error = null
                binding.visitorNameEditTextLayout.templateEditText.error = null
                binding.visitorPhoneNumEditTextLayout.templateEditText.error = null
                binding.visitorPlateNumEditTextLayout.templateEditText.error = null
            }
        }
    }

    /**
     * Groups uploaded files into the model by type and refreshes each section. Every file is
     * marked uploaded and gets the server id as uuid, so removing it later queues a server
     * deletion.
     */
    private fun notifyFilesAdapter(docs: ArrayList<UploadFileResponse>) {
        for (it1 in docs) {
            val fileModel = FileModel(it1.url ?: "", it1.name ?: "")
            fileModel.uuid = it1.id ?: ""
            fileModel.uploaded = true
            // A file with no type has no section to go in and is skipped.
            if (it1.type == null) {
                continue
            }

            // A missing or empty list is replaced, then the file is appended: two files of type
            // "id" give a list of two, and a type that already holds files keeps them and grows.
            if (!visitorModel.unknownFiles.containsKey(it1.type) || visitorModel.unknownFiles[it1.type]?.isEmpty() == true) {
                visitorModel.unknownFiles[it1.type!!] = arrayListOf()
            }
            visitorModel.unknownFiles[it1.type]?.add(fileModel)
            LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")

            // A type not seen before gets its own FileAdapter here.
            if (!dynamicDocsAdapter.containsKey(it1.type))
                dynamicDocsAdapter[it1.type!!] = FileAdapter()
            dynamicDocsAdapter[it1.type]?.submitList(visitorModel.unknownFiles[it1.type])
        }
        // Sends the type entries to the outer adapter again so its sections use any adapters
        // created above.
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList((unknownFilesTypesHashMap.entries.toList()))
    }


    /**
     * Rebuilds the three type collections on every reply. Files the model already holds for a type
     * are kept, and a list is created for each new type.
     */
    private fun setDynamicFieldsVisibility(docs: List<DocType>) {
        LogInstrumentation.d(TAG, "setFieldsVisibility: $docs")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (i1 in docs) {
            // Entries with an empty type or label are dropped, which keeps the list and the map
            // aligned.
            if (i1.type.isNotEmpty() && i1.label.isNotEmpty()) {
                unknownFilesTypes.add(i1.type)
                unknownFilesNames.add(i1.label)
                unknownFilesTypesHashMap[i1.type] = i1
                if (!visitorModel.unknownFiles.containsKey(i1.type) || visitorModel.unknownFiles[i1.type]?.isEmpty() == true)
                    visitorModel.unknownFiles[i1.type] = arrayListOf()
                if (!unknownFilesTypesHashMap.keys.contains(i1.type))
                    unknownFilesTypesHashMap[i1.type] = DocType(i1.type, i1.label)
            }
        }
        setRequiredDocuments()
    }

    /**
     * Makes sure every current type has a FileAdapter, shows the sections, and may preload contact
     * documents.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            for (i in unknownFilesTypes) {
                dynamicDocsAdapter[i] = FileAdapter()
            }
        } else {
            // Existing adapters are kept, so sections that already show files keep them after a
            // new document-type reply.
            for (i in unknownFilesTypes) {
                if (!dynamicDocsAdapter.containsKey(i))
                    dynamicDocsAdapter[i] = FileAdapter()
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList((unknownFilesTypesHashMap.entries.toList()))
        // Forces a full redraw, since submitList may not detect changes made to the same entries.
        unknownFilesAdapter.notifyDataSetChanged()

        // Contact documents are preloaded only for types that still have no files
        val filteredMap = unknownFilesTypesHashMap.entries.filter {
            it.value.refType.equals(DocumentsRefTypes.CONTACT.refType)
        }
        // isFiles becomes true at the first contact type with an empty list, and only on a new
        // request with an empty generatedId; opened requests are excluded here.
        var isFiles = false
        for (filteredType in filteredMap) {
            if (visitorModel.unknownFiles.containsKey(filteredType.key)) {
                val filesList = visitorModel.unknownFiles[filteredType.key]
                if ((filesList == null || filesList.isEmpty()) && visitorModel.generatedId.isEmpty()) {
                    isFiles = true
                    break
                }
            }
        }
        if (isFiles) {
            loadContactDocs()
        }
    }

    /**
     * Picking an item writes it to both the field and the model and clears that field's error;
     * cancelling changes nothing.
     */
    private fun showPurposeDialog(purposes: Array<String>) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(purposes) { dialog, which ->
            binding.purposeEditTextLayout.setMyInputValue(purposes[which])
            visitorModel.purpose = purposes[which]
            binding.purposeEditTextLayout.templateEditText.error = null
            dialog.dismiss()
        }
        builder.setTitle(getString(R.string.purpose))
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * Ignored when isEnabled is false, so locked requests cannot change purpose or unit.
     */
    private fun onFieldSelected(actions: VisitorActions) {
        if (isEnabled)
            when (actions) {
                VisitorActions.SELECT_PURPOSE -> {
                    showPurposeDialog(
                        arrayOf(
                            getString(R.string.visitor),
                            getString(R.string.contactor),
                            getString(R.string.delivery_),
                            getString(R.string.other),
                        )
                    )
                }
                // Opens the unit list with both flags set; the chosen unit is read back through
                // the UNIT_ID and UNIT_NAME keys in checkFieldsSelection.
                VisitorActions.SELECT_UNIT -> {
                    val bundle = Bundle()
                    bundle.putBoolean("IS_UNITS_BY_EMAIL", true)
                    bundle.putBoolean("ENTERING_VISITOR", true)
                    findNavController().navigate(R.id.unitsListFragment, bundle)
                }
                else -> {
                }
            }
    }

    /**
     * Listens for values other screens leave on this back stack entry's saved-state handle, then
     * removes those keys.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) {
                LogInstrumentation.d(TAG, "WEW checkFieldsSelection: UNIT_ID $it")
                // Only the model changes here; the unit text field shows it through the binding.
                visitorModel.unit = it
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) {
                LogInstrumentation.d(TAG, "WEW checkFieldsSelection: UNIT_NAME $it")
                visitorModel.unitDetails = it
                binding.unitNumEditTextLayout.templateEditText.error = null
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_ID"
        )
            ?.observe(viewLifecycleOwner) {
                // A new community also reloads its terms and its visitor document types, which
                // rebuilds the upload sections.
                visitorModel.community = it
                viewModel.getTermByCommunity(visitorModel.community)
                viewModel.getRequestDocuments(it, RequestType.VISITOR.typeName)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_NAME"
        )
            ?.observe(viewLifecycleOwner) {
                visitorModel.communityName = it
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>(
            "file_model"
        )
            ?.observe(viewLifecycleOwner) { t ->
                if (t != null) {
                    // A picked file is kept only if its document type is one of the current
                    // sections. It is added to that type's list, the section's adapter is
                    // refreshed, and once the list has files the red required marking is cleared.
                    if (t.document != null && unknownFilesTypesHashMap.keys.contains(t.document?.type)) {
                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: ${t.document?.type}")
                        if (!visitorModel.unknownFiles.containsKey(t.document!!.type)) {
                            visitorModel.unknownFiles[t.document!!.type!!] = ArrayList()
                        }
                        visitorModel.unknownFiles[t.document!!.type]?.add(t)
                        val attachmentByType =
                            unknownFilesAdapter.getAttachmentByType(t.document!!.type)
                        val filesAdapterByType =
                            unknownFilesAdapter.getFilesAdapterByType(t.document!!.type)
                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $filesAdapterByType")
                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $attachmentByType")
                        if (filesAdapterByType != null) {
                            filesAdapterByType.submitList(visitorModel.unknownFiles[t.document!!.type])
                            filesAdapterByType.notifyDataSetChanged()
                            if (visitorModel.unknownFiles[t.document!!.type]?.isNotEmpty() == true && attachmentByType != null) {
                                attachmentByType.cardParent.strokeColor =
                                    ContextCompat.getColor(requireContext(), R.color.my_light_gray)
                                attachmentByType.txtFieldRequired.visibility = View.GONE
                            }
                        }
                    }
                }
            }


        // Removing the keys after the observers are set keeps a returned value from staying on the
        // back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
            "COMMUNITY_ID"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
            "COMMUNITY_NAME"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>(
            "file_model"
        )
    }

    /**
     * Locks only the five text fields; the pickers and file removal are blocked through isEnabled.
     */
    private fun disableActions() {
        binding.unitNumEditTextLayout.root.isEnabled = false
        binding.purposeEditTextLayout.root.isEnabled = false
        binding.visitorNameEditTextLayout.root.isEnabled = false
        binding.visitorPhoneNumEditTextLayout.root.isEnabled = false
        binding.visitorPlateNumEditTextLayout.root.isEnabled = false
    }

    private fun setViews() {
        // Only a new request, with an empty generatedId, is prefilled from the user's property.
        if (visitorModel.generatedId.isEmpty()) {
            autoSelectUnit()
        }
        // Submitting hands the whole model to the view model; validation and the delete, upload
        // and post chain are driven by its replies.
        binding.visitorUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(visitorModel)
        }

        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)

        binding.purposeEditTextLayout.setMyTitle(getString(R.string.purpose))
        binding.purposeEditTextLayout.setMyHint(getString(R.string.purpose) + "*")
        binding.purposeEditTextLayout.setMyRequired(true)
        binding.purposeEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER


        ShortTextEditTextOverFlowTitleProcedures(
            binding.visitorNameEditTextLayout,
            getString(R.string.visitor_name),
            true,
            null,
            getString(R.string.visitor_name)
        ).shape()


        PhoneEditTextOverFlowTitleProcedures(
            binding.visitorPhoneNumEditTextLayout,
            getString(R.string.visitor_phone_number),
            true,
            null,
            getString(R.string.visitor_phone_number)
        ).shape()

        ShortTextEditTextOverFlowTitleProcedures(
            binding.visitorPlateNumEditTextLayout,
            getString(R.string.visitor_plate_number),
            false, null,
            getString(R.string.visitor_plate_number)
        ).shape()

        // Document sections wrap into rows that start at the top edge.
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        // flexWrap should be set for wrapping
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP

        // flexDirection should be set for
        // LTR and RTL direction
        flexboxLayoutManager.flexDirection = FlexDirection.ROW

        flexboxLayoutManager.alignItems = AlignItems.FLEX_START

        binding.recyclerUnknownFiles.layoutManager = flexboxLayoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        // The fragment gets both the outer section taps and the inner file taps.
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)

    }

    /**
     * Fills community, terms, document types and unit from the user's single property. It does
     * nothing when there is no property or when a community is already set.
     */
    private fun autoSelectUnit() {
        val currentUser = viewModel.getMySingleProperty()
        if (currentUser != null) {
            if (visitorModel.community.isEmpty()) {
                // A property without a community leaves the community as an empty string, and the
                // terms are still requested with it.
                visitorModel.community = currentUser.communityM?.id ?: ""
                viewModel.getTermByCommunity(visitorModel.community)
                visitorModel.communityName = currentUser.communityM?.name
                binding.unitNumEditTextLayout.templateEditText.error = null
                if (currentUser.communityM != null)
                    currentUser.communityM?.id?.let {
                        viewModel.getRequestDocuments(it, RequestType.VISITOR.typeName)
                    }
                // The property's id is used as buildingId and, together with the community, to
                // look up one unit.
                visitorModel.buildingId = currentUser.id
                val singleUnit = visitorModel.buildingId?.let {
                    viewModel.getSingleUnit(
                        visitorModel.community,
                        it
                    )
                }
                if (singleUnit != null) {
                    visitorModel.unit = singleUnit.id
                    visitorModel.unitDetails = singleUnit.name
                    if (currentUser.subCommunityName != null) {
                        // With a sub-community the unit shows as sub-community/unit; for example
                        // "North" and "A-12" give "North/A-12".
                        visitorModel.unitDetails = currentUser.subCommunityName+"/"+singleUnit.name
                    }
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            }
        }
    }

    /**
     * Runs before onCreateView, so an opened request has already filled visitorModel and started
     * its fetches when the view binds it; without the argument the model stays empty for
     * autoSelectUnit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val request: SerializableRequestResponse? =
            arguments?.getParcelable("item")
        if (request != null) {
            visitorModel.setFromResponse(request)
            if (visitorModel.generatedId.isNotEmpty()) {
                // Uploaded files are fetched only for a request that already has a generatedId.
                viewModel.getDocs(visitorModel.generatedId)
            }
            request.community?.let {
                viewModel.getTermByCommunity(it)
                viewModel.getRequestDocuments(it, RequestType.VISITOR.typeName)
            }
        }
    }


    /**
     * Opens the file picker for the tapped section, passing its type, its label as toKey and its
     * refType as fromKey; the position is an index into unknownFilesTypes.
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
     * Removes a file from a section. An uploaded file is also queued in deleteDocsList, to be
     * deleted on the server during submit.
     */
    override fun onCardUnknownClicked(it: Map.Entry<String, DocType?>, item: FileModel) {
        if (isEnabled) {
            if (item.uploaded) {
                viewModel.deleteDocsList.add(item)
            }

            // The file is removed from the model only if it is in that type's list, and the
            // section's adapter is then resubmitted and redrawn.
            if (visitorModel.unknownFiles[it.key]?.contains(item) == true) {
                visitorModel.unknownFiles[it.key]?.remove(item)
                unknownFilesAdapter.getAttachmentByType(it.key)
                val filesAdapterByType =
                    unknownFilesAdapter.getFilesAdapterByType(it.key)
                if (filesAdapterByType != null) {
                    filesAdapterByType.submitList(visitorModel.unknownFiles[it.key])
                    filesAdapterByType.notifyDataSetChanged()
                    if (filesAdapterByType.currentList.isEmpty()) {
                    }
                }
            }
        }
    }
    /**
     * Only queues an uploaded file for server deletion; the model and the lists stay the same.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled)
            if (item.uploaded) {
                viewModel.deleteDocsList.add(item)
            }
    }
}
