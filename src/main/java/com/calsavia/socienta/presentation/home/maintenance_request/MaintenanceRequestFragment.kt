/*
 * Drives the screen for creating a maintenance request, or for viewing and editing an existing one
 * passed in the "item" argument. Property and unit picks come back through this back-stack entry's
 * SavedStateHandle. Categories, subcategories, terms and per-type document slots arrive as
 * ViewModel events handled in setObservers. Files live in model.unknownFiles keyed by document
 * type, and each type is shown through its own FileAdapter inside unknownFilesAdapter; files
 * marked uploaded came from the server, the rest were picked on the device. Once a save starts,
 * the observed events chain in order: queued server deletions are drained one at a time, then
 * files are uploaded, then the request is created or edited, and success opens the thanks screen.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.MaintenanceCategory
import com.calsavia.socienta.data.remote.responses.MaintenanceSubcategory
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentMaintenaceRequestBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.MaintenanceRequestModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FilePathUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

/**
 * Listens to both file adapters. Card taps on server files queue deletions in
 * viewModel.deleteDocsList, and slot taps start file picking whose result lands in
 * onActivityResult.
 */
@AndroidEntryPoint
class MaintenanceRequestFragment : Hilt_MaintenanceRequestFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Assigned in onCreateView; every view access in this class depends on it, so none may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentMaintenaceRequestBinding

    /**
     * Scoped to this fragment, so its queues and cached state, such as deleteDocsList and
     * oldModel, last as long as the fragment instance.
     */
    private val viewModel: MaintenanceRequestViewModel by viewModels()
    /**
     * Looked up in the host activity's layout in onAttach, so it is null when that view is absent;
     * every use goes through a safe call. It is made visible when edit mode starts, and tapping it
     * opens the save-changes dialog.
     */
    private var btnEdit: Button? = null
    private val TAG = "MaintenanceRF"
    @Inject
    lateinit var fileListAdapter: FileAdapter

    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Request code matched in onActivityResult to route picked files into the slot named by
     * unknownType.
     */
    private val UNKNOWN_FILE_REQUEST = 1015

    /**
     * Maps each document type to its DocType. Being a linked map, it keeps the order of the server
     * response, and its entries are the list submitted to unknownFilesAdapter.
     */
    private val unknownFilesTypesHashMap = linkedMapOf<String, DocType>()
    /**
     * Filled in the same loop as unknownFilesTypesHashMap, so index i here names the type shown at
     * adapter position i; onItemUnknownClicked relies on that.
     */
    private val unknownFilesTypes = arrayListOf<String>()
    /**
     * Labels kept parallel to unknownFilesTypes.
     */
    private val unknownFilesNames = arrayListOf<String>()
    /**
     * One FileAdapter per document type. It is reused across reloads so lists already shown are
     * not lost, and it is handed to unknownFilesAdapter whenever it changes.
     */
    private val dynamicDocsAdapter = hashMapOf<String, FileAdapter>()
    /**
     * Document type of the slot last tapped. It must be set by onItemUnknownClicked before the
     * picker result arrives, because onActivityResult files new paths under it.
     */
    private var unknownType = ""
    /**
     * Turns true only when the menu save item is tapped. It then decides whether a finished upload
     * edits or creates the request, and whether upload and delete buttons are shown.
     */
    private var isEditMode = false
    /**
     * Set false for existing requests whose status is neither Rejected nor NEW. It gates field
     * inputs, property and unit navigation, and file card taps.
     */
    private var isEnabled = true
    /**
     * Records that fetching the request's existing documents failed, so onRetryClicked refetches
     * them along with the categories.
     */
    private var fetchDocsFailed = false
    /**
     * Set in onCreateOptionsMenu; showSaveInsteadEditIcons reads it, so that method must not run
     * before the menu exists.
     */
    private lateinit var menu: Menu

    /**
     * Shared with the layout through binding.model and passed whole to every ViewModel save, edit
     * and validation call.
     */
    val model = MaintenanceRequestModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generated binding is created from the layout here, and the fragment keeps it in its
        // binding field.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_maintenace_request, container, false
        )

        // Binding the ViewModel and model first lets the layout read them during the setup calls
        // below.
        binding.viewModel = viewModel
        binding.model = model
        fileListAdapter.listenerFragment = this
        // setViews may auto-select a property before the observers exist, so its terms and
        // document requests are answered by observers registered a few lines later within the same
        // call.
        setViews()
        checkSelectionFields()
        setAdapter()
        setObservers()
        // Builds the location list from whichever community is already known; it runs again when a
        // property is picked.
        setupLocationSpinner()

        // An "item" argument means an existing request is being opened; onAttach has already
        // copied it into model.
        arguments?.let {
            val requestModel = it.getParcelable<SerializableRequestResponse>("item")
            if (requestModel != null) {
                // The terms checkbox stays locked for a request that already exists.
                binding.agreeCheck.isEnabled = false
                binding.btnShowRequestComments.visibility = View.VISIBLE
                // A true unReadCount swaps in the unread comments icon.
                if (requestModel.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }
                binding.btnShowRequestComments.setOnClickListener {
                    // Comments open only once the model has a generated id, passing that id and
                    // the parcelled request.
                    model.generatedId?.let {
                        findNavController().navigate(
                            MaintenanceRequestFragmentDirections.actionMaintenanceRequestFragmentToCommentsFragment(
                                it, requestModel
                            )
                        )
                    }
                }
                // The created-by line shows only when model.cm holds text.
                if (model.cm.isNullOrEmpty().not()) {
                    binding.txtCreatedBy.visibility = View.VISIBLE
                } else {
                    binding.txtCreatedBy.visibility = View.GONE
                }
                BindingUtils.setTextRequestStatus(binding.txtStatusValue, requestModel.status)
                binding.lytStatus.visibility = View.VISIBLE
                // Remarks appear only for a non-blank admin remark and are styled, then collapsed
                // with a read-more toggle.
                if (!requestModel.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(requestModel.adminRemark ?: "")
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }
                // Existing requests are not submitted again; changes are saved through the save
                // icon or btnEdit instead.
                binding.submitBtn.visibility = View.GONE
                // The overlay blocks field taps until edit mode starts; isEditMode is false here
                // unless the view is rebuilt after editing began.
                if (!isEditMode) {
                    binding.disableLayout.visibility = View.VISIBLE
                }

                // Only Rejected and NEW requests may be changed; any other status leaves the
                // screen read-only, with no options menu.
                if (requestModel.status == RequestStatus.Rejected.status || requestModel.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(model)
                    }

                    //region back button dispatcher
                    //For the onBackPressed below
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                // Leaves at once when the ViewModel reports no edits against
                                // oldModel; otherwise asks first.
                                if (viewModel.isEdited(model).not()) {
                                    findNavController().popBackStack()
                                } else {
                                    showConfirmationExit()
                                }


                            }
                        })
                    //endregion

                } else {
                    isEnabled = false
                }
                // oldModel is filled from the same parcel as model, so isEdited starts from an
                // unchanged pair.
                viewModel.oldModel.setFromSerializable(requestModel)
                // Locks or unlocks the content and spinner inputs to match the status decision
                // above.
                disableActions(isEnabled)
            }

        }
        // Categories are always requested; the result fills the spinner through
        // setupCategoriesSpinner.
        viewModel.getMaintenanceCategories()

        //region back button dispatcher
        //For the onBackPressed below
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While editing, leaving goes through the discard-changes dialog; otherwise it
                    // navigates up directly.
                    if (isEditMode) {
                        showDiscardChangesDialog()
                    } else {
                        findNavController()?.navigateUp()
                    }
                }
            })
        //endregion
        return binding.root
    }

    /**
     * Observes results that picker screens leave in this entry's SavedStateHandle under fixed
     * keys: community id and name, property object, unit id, name and object, and a picked file
     * model. Each handler writes into model and clears the matching field error.
     */
    private fun checkSelectionFields() {
        //Community
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(viewLifecycleOwner) {
                // A new community id clears the building and unit, because they belong to the old
                // community. Picking community A, then A again, keeps them; picking A and then B
                // clears them.
                if (model.communityId != it) {
                    model.communityId = it
                    model.buildingId = ""
                    model.buildingNum = ""
                    model.unitId = ""
                    model.unitNum = ""
                }
                // Terms and document slots are refetched on every emission, including when the
                // same community comes back.
                viewModel.getTermByCommunity(model.communityId)
                viewModel.getRequestDocuments(it, RequestType.MAINTENANCE_REQUEST.typeName)
            }
        //Community Name
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_NAME"
        )
            ?.observe(viewLifecycleOwner) {
                // Also clears the required-field error that validation may have set on the
                // property input.
                model.communityName = it
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
            }
        //Community Object
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
            ?.observe(viewLifecycleOwner) {
                //Must be in this order, if we found that the model already changed then reset the other fields
                model.buildingId = ""
                model.buildingNum = ""
                model.unitId = ""
                model.unitNum = ""

                // selectedCommunity must be set before setupLocationSpinner, because that method
                // reads its settings to decide whether "In Unit" is offered.
                model.selectedCommunity = it.communityM
                setupLocationSpinner()
                // The picked property's own id and name become the building fields, and a
                // BuildingM copy is kept on the model.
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
                //Auto Fill Unit
                val singleUnit = viewModel.getSingleUnit(model.communityId, model.buildingId)
                // When the ViewModel reports exactly one unit for this community and building, it
                // is filled in so the user need not pick it.
                if (singleUnit != null) {
                    model.unitId = singleUnit.id
                    model.unitNum = singleUnit.name
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }

            }

        //Unit ID
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) {
                // The unit id arrives separately from its name; both are written straight into the
                // model.
                model.unitId = it
            }

        //Unit Number
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) {
                model.unitNum = it
                binding.unitNumEditTextLayout.templateEditText.error = null
            }
        //Unit Object
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<com.calsavia.socienta.model.Unit>(
            "UNIT_OBJECT"
        )
            ?.observe(viewLifecycleOwner) {
                // The unit object is only logged; the model takes the id and name from the keys
                // above.
                LogInstrumentation.d(TAG, "checkFieldsSelection: UNIT_OBJECT $it")

            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<FileModel>("file_model")
            ?.observe(viewLifecycleOwner) {
                // A returned file is filed only when its document type is one of the current
                // slots; files for unknown types are ignored.
                if (it != null) {
                    val type = it.document?.type
                    if (it.document != null && unknownFilesTypesHashMap.keys.contains(type)) {
                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: ${it.document?.type}")

                        // Creates the bucket for a type seen for the first time, so the add below
                        // always has a list to append to.
                        if (!model.unknownFiles.containsKey(it.document?.type)) {
                            model.unknownFiles[it.document?.type!!] = arrayListOf()
                        }
                        model.unknownFiles[it.document?.type!!]?.add(it)

                        val attachmentByType =
                            unknownFilesAdapter.getAttachmentByType(it.document?.type ?: "")

                        val adapterByType =
                            unknownFilesAdapter.getFilesAdapterByType(it.document?.type ?: "")
                        LogInstrumentation.d(
                            TAG,
                            "QNP checkFieldsSelection: adapter ${adapterByType}"
                        )
                        LogInstrumentation.d(
                            TAG,
                            "QNP checkFieldsSelection: attachment ${attachmentByType}"
                        )

                        // Refreshes that type's list. Once it holds files, the card border returns
                        // to gray and the required label hides, undoing what UNKNOWN_DOC_REQUIRED
                        // validation marked.
                        adapterByType?.apply {
                            submitList(model.unknownFiles[it.document?.type!!])
                            notifyDataSetChanged()
                            if (model.unknownFiles[it.document?.type!!].isNullOrEmpty()
                                    .not() && attachmentByType != null
                            ) {
                                attachmentByType.cardParent.strokeColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.my_light_gray
                                )
                                attachmentByType.txtFieldRequired.visibility =
                                    View.GONE
                            }
                        }
                    }
                }
            }

        // Drops any stored file_model value from this entry's SavedStateHandle once its observer
        // is attached.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
    }

    /**
     * Flattens every list in DocumentsRequests.contactDocs into one list and routes it through
     * notifyFilesAdapter, which groups files back by their type. Nothing happens when the result
     * is empty.
     */
    private fun loadContactDocs() {
        val list = arrayListOf<UploadFileResponse>()
        for (docs in DocumentsRequests.contactDocs) {
            for (doc in docs.value)
                list.add(doc)
        }
        if (list.isNotEmpty())
            notifyFilesAdapter(list)
    }

    /**
     * Toggles only the content field and the three spinners; picker navigation and card taps are
     * gated separately by isEnabled.
     */
    private fun disableActions(enable: Boolean) {
        binding.requestContentEditText.isEnabled = enable
        binding.maintenanceRequestCategorySpinner.isEnabled = enable
        binding.maintenanceRequestSubcategorySpinner.isEnabled = enable
        binding.maintenanceRequestLocationSpinner.isEnabled = enable
    }

    /**
     * Configures the property and unit inputs, restores any held terms, and wires submit and edit.
     * Property auto-selection runs only for a request without a generated id.
     */
    private fun setViews() {
        val generatedId = model.generatedId
        if (generatedId.isNullOrEmpty()) {
            autoSelectUnit()
        }
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)
        // The unit input uses a numeric keyboard.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER
        val termsAndCondition: String? = model.termsAndCondition
        // Terms already held by the model are shown at once; termResponse does the same when fresh
        // terms arrive.
        if (termsAndCondition != null) {
            binding.termsAndCondTextView.visibility = View.VISIBLE
            binding.termsContainer.visibility = View.VISIBLE
            binding.agreeCheck.visibility = View.VISIBLE
            binding.termsAndCondContentTextView.visibility = View.GONE
            binding.termsWebView.visibility = View.VISIBLE
            // The terms HTML is loaded with no base URL, so it renders as given.
            binding.termsWebView.loadDataWithBaseURL(null, termsAndCondition, "text/html", "UTF-8", null)
        }
        // Submitting hands the whole model to the ViewModel, which answers through the validation
        // and upload observers.
        binding.submitBtn.setOnSingleCLick {
            viewModel.onSubmit(model)
        }
        // btnEdit comes from onAttach, so its listener is set here only when that lookup found the
        // view.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
    }

    /**
     * Runs the same steps as the COMMUNITY_ID, COMMUNITY_NAME and COMMUNITY_OBJECT handlers in one
     * pass, but only when the ViewModel returns a property and no community is chosen yet.
     * setupLocationSpinner is not called here because onCreateView calls it after setViews.
     */
    private fun autoSelectUnit() {
        viewModel.getMySingleProperty()?.apply {
            if (model.communityId.isEmpty()) {
                //Must be in this order, if we found that the model already changed then reset the other fields
                model.communityId = communityM?.id ?: ""
                model.buildingId = ""
                model.buildingNum = ""
                model.unitId = ""
                model.unitNum = ""
                viewModel.getTermByCommunity(model.communityId)
                // The property's subCommunityName fills both the community name and the building
                // number.
                model.communityName = subCommunityName ?: ""
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null

                model.selectedCommunity = communityM
                model.buildingId = id
                model.buildingNum = subCommunityName ?: ""
                model.buildingM = BuildingM(
                    id,
                    oldId,
                    migrateFrom,
                    name,
                    arabicName,
                    subCommunityName,
                    floors,
                    certificationOfOccupationOn,
                    address,
                    warningMessage,
                    area,
                    snagreportProjectId
                )
                // Document slots are requested only when the property carries a community id.
                communityM?.id?.let {
                    viewModel.getRequestDocuments(it, RequestType.MAINTENANCE_REQUEST.typeName)
                }
                //Auto Fill Unit
                val singleUnit = viewModel.getSingleUnit(model.communityId, model.buildingId)
                if (singleUnit != null) {
                    model.unitId = singleUnit.id
                    model.unitNum = singleUnit.name
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            }
        }
    }

    /**
     * A dialog that cannot be dismissed by tapping outside. Save passes the model to
     * viewModel.onEdit, which starts the save chain; Discard only closes the dialog and keeps the
     * edits on screen.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())

        val dialogBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_save_changes,
                null,
                false
            ) as DialogSaveChangesBinding
        builder.setView(dialogBinding.root)

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.btnSave.setOnClickListener {
            viewModel.onEdit(model)
            dialog.dismiss()
        }

        dialogBinding.btnDiscard.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Document slot cards wrap across rows from the left through a FlexboxLayoutManager.
     */
    private fun setAdapter() {
        binding.recyclerUnknownFiles.layoutManager = FlexboxLayoutManager(requireActivity()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
        }
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        // The adapter gets this fragment both as listenerFragment and through setListener, so it
        // can reach fragment helpers and report slot and card taps.
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)

    }

    /**
     * Registers every ViewModel event observer against the view lifecycle, so callbacks stop when
     * the view is destroyed and are registered again on the next onCreateView.
     */
    private fun setObservers() {
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<MaintenanceRequestValidation> {
            override fun onEventUnhandledContent(event: MaintenanceRequestValidation) {
                // Only the content error is cleared here; spinner and property errors are cleared
                // when a new value is picked.
                resetErrorMessages()
                // Every failure except the agreement one shows the generic required-fields snack;
                // AGREE_REQUIRED shows its own below.
                if (event != MaintenanceRequestValidation.AGREE_REQUIRED)
                    showSnack(getString(R.string.some_fields_required))
                when (event) {
                    MaintenanceRequestValidation.COMMUNITY_REQUIRED -> {
                        binding.selectUnitCommunityNameSpinner.templateEditText.error =
                            getString(R.string.this_field_is_required)
                    }
                    MaintenanceRequestValidation.UNIT_NUM_REQUIRED -> {
                        binding.unitNumEditTextLayout.templateEditText.error =
                            getString(R.string.this_field_is_required)
                    }
                    MaintenanceRequestValidation.CONTENT_IS_EMPTY -> {
                        binding.requestContentEditText.error = event.message
                    }
                    MaintenanceRequestValidation.NO_CATEGORY -> {
                        binding.lytSpnRequestCategory.error = event.message
                    }
                    MaintenanceRequestValidation.NO_SUBCATEGORY -> {
                        binding.lytSpnRequestSubcategory.error = event.message
                    }
                    MaintenanceRequestValidation.NO_LOCATION -> {
                        binding.lytSpnRequestLocationSpinner.error = event.message
                    }
                    // Missing pictures produce only the generic snack, with no field marked.
                    MaintenanceRequestValidation.NO_PICTURES -> {
                        //Do nothing
                    }
                    MaintenanceRequestValidation.AGREE_REQUIRED -> {
                        Snackbar.make(requireView(), getString(R.string.agree), Snackbar.LENGTH_SHORT).show()
                    }
                    MaintenanceRequestValidation.UNKNOWN_DOC_REQUIRED -> {
                        // Each required slot whose bucket is empty gets its own snack, a red
                        // border and a visible required label. Slots with no bucket in
                        // model.unknownFiles are not checked here.
                        for (doc in model.unknownFiles) {
                            LogInstrumentation.d(TAG, "filterValidation: ${doc.key}")
                            val fieldItem = this@MaintenanceRequestFragment.unknownFilesTypesHashMap[doc.key]
                            if (fieldItem?.required == true && doc.value.isEmpty()) {
                                showSnack("${fieldItem?.label} ${getString(R.string.document_is_required)}")
                                val attachmentByType = unknownFilesAdapter.getAttachmentByType(doc.key)
                                attachmentByType?.cardParent?.strokeColor =
                                    ContextCompat.getColor(requireContext(), R.color.my_red_2)
                                attachmentByType?.txtFieldRequired?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
        )
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<MaintenanceRequestActions> {
            override fun onEventUnhandledContent(event: MaintenanceRequestActions) {
                onFieldSelected(event)
            }
        })
        )

        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                // Progress is hidden first and shown again only for Loading, so each outcome ends
                // with the correct state.
                showProgressBar(binding.maintenanceRequestProgressBar, false)
                if (event is Resource.Success) {
                    val fieldsResponse = event.response as ArrayList<RequestDocument>
                    // With no slots, the documents heading and picture hint are hidden.
                    if (fieldsResponse.isEmpty()) {
                        binding.documentsRequiredTextView.visibility = View.GONE
                        binding.ifUVePicTextView.visibility = View.GONE
                    } else {
                        binding.documentsRequiredTextView.visibility = View.VISIBLE
                        binding.ifUVePicTextView.visibility = View.VISIBLE
                    }
                    val docs = arrayListOf<DocType>()
                    // A null type or label becomes empty text, which setDynamicFieldsVisibility
                    // then drops.
                    for (field in fieldsResponse) {
                        docs.add(
                            DocType(
                                type = field.type ?: "",
                                label = field.label ?: "",
                                required = field.required,
                                refType = field.refType,
                                requestSubType = field.requestSubType ?: ""
                            )
                        )
                    }
                    setDynamicFieldsVisibility(docs)
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)

                } else if (event is Resource.DataError) {
                    // DataError carries an ErrorManager whose error text is shown; a null text
                    // becomes the fixed fallback.
                    val error = event.response as ErrorManager
                    showToast(error.error ?: "Null Message")
                } else if (event is Resource.Exception) {
                    val error = event.response.toString()
                    showToast(error)
                }

            }
        })
        )

        viewModel.fetchingDocs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.maintenanceRequestProgressBar, false)
                if (event is Resource.Success) {
                    val fields = event.response as ArrayList<UploadFileResponse>
                    // Existing server files are grouped into their type buckets by
                    // notifyFilesAdapter.
                    notifyFilesAdapter(fields)
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.DataError) {
                    // Either failure arms fetchDocsFailed so that Retry requests the documents
                    // again.
                    fetchDocsFailed = true
                    val error = event.response as ErrorManager
                    showRetryMessage(error.error)
                } else if (event is Resource.Exception) {
                    fetchDocsFailed = true
                    val error = event.response.toString()
                    showRetryMessage(error)
                }
            }
        })
        )

        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                // On success the progress bar is left showing while the thanks screen opens with
                // the new id.
                if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.Success) {
                    model.generatedId = (event.response as IdResponse).id
                    LogInstrumentation.i(javaClass.simpleName, "ID: ${model.generatedId}")

                    findNavController().navigate(
                        MaintenanceRequestFragmentDirections
                            .actionMaintenanceRequestFragmentToThanksSubmittingRequestFragment(
                                model.generatedId ?: "",
                                RequestType.MAINTENANCE_REQUEST.typeName
                            )
                    )
                } else if (event is Resource.DataError) {

                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    val error = event.response as ErrorManager
                    error.error?.let { showSnack(it) }

                } else if (event is Resource.Exception) {
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    showSnack(event.response as String)
                }
            }
        })
        )

        viewModel.uploadDocs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.Success) {
                    LogInstrumentation.i(javaClass.simpleName, (event.response as ArrayList<UploadFileResponse>).toString())
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    // After files upload, an edit session updates the request and a new one
                    // creates it; both answers lead to the thanks screen.
                    if (isEditMode) {
                        viewModel.editRequest(model)
                    } else {
                        viewModel.uploadRequest(model)
                    }
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    val error = event.response as ErrorManager
                    error.error?.let { showSnack(it) }
                } else if (event is Resource.Exception) {
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    showSnack(event.response as String)
                }
            }
        })
        )

        viewModel.maintenanceRequestResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    (event.response as ErrorManager).message?.let {
                        showSnack(it)
                    }
                } else if (event is Resource.Exception) {
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    showSnack(event.response as String)
                } else if (event is Resource.Success) {
                    // A deleted request pops this screen after the confirmation snack.
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    showSnack(getString(R.string.request_deleted))
                    findNavController().popBackStack()
                }
            }
        })
        )


        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.maintenanceRequestProgressBar, false)
                if (event is Resource.Success) {
                    val response = event.response as RequestResponse
                    // The edited request's id replaces the model's before navigating.
                    model.generatedId = response.id
                    findNavController().navigate(
                        MaintenanceRequestFragmentDirections
                            .actionMaintenanceRequestFragmentToThanksSubmittingRequestFragment(
                                model.generatedId ?: "",
                                RequestType.MAINTENANCE_REQUEST.typeName
                            )
                    )
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.DataError) {
                    val error = event.response as ErrorManager
                    showSnack(error.error.toString())
                } else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }
        })
        )
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.maintenanceRequestProgressBar, false)
                // Drains the deletion queue one server call at a time. With [a, b] queued, the
                // first success drops a and deletes b; the second drops b, finds the queue empty
                // and uploads files. A failure leaves the queue as it is and the chain stops.
                if (event is Resource.Success) {
                    if (viewModel.deleteDocsList.isNotEmpty()) {
                        viewModel.deleteDocsList.removeAt(0)
                    }

                    if (viewModel.deleteDocsList.isEmpty()) {
                        viewModel.uploadFiles(model)
                    } else {
                        viewModel.deleteDocs(viewModel.deleteDocsList.first())
                    }
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.DataError) {
                    val error = event.response as ErrorManager
                    showSnack(error.error.toString())
                } else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }
        })
        )
        viewModel.maintenanceCategoriesResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<MaintenanceCategory>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<MaintenanceCategory>>) {
                showProgressBar(binding.maintenanceRequestProgressBar, false)

                // Categories fill the spinner; failures show a retry message that leads to
                // onRetryClicked.
                if (event is Resource.Success) {
                    val data = event.response as ArrayList<MaintenanceCategory>
                    setupCategoriesSpinner(data)
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.DataError) {
                    val error = event.response as ErrorManager
                    showRetryMessage(error.message)
                } else if (event is Resource.Exception) {
                    val error = event.response.toString()
                    showRetryMessage(error)
                }
            }
        })
        )

        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
            override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                if (event is Resource.Loading) {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.maintenanceRequestProgressBar, true)
                } else if (event is Resource.Success) {
                    LogInstrumentation.i(TAG, "Response is SUCCESS")
                    val resp = event.response as TermsByCommunitiesResponse
                    // The terms are kept on the model so setViews can show them again if the view
                    // is rebuilt.
                    model.termsAndCondition = resp.body
                    // A null body hides the whole terms block, including the checkbox.
                    if (resp.body == null) {
                        binding.termsAndCondTextView.visibility = View.GONE
                        binding.termsContainer.visibility = View.GONE
                        binding.agreeCheck.visibility = View.GONE
                    } else {
                        resp.body?.let { body ->
                            binding.termsAndCondTextView.visibility = View.VISIBLE
                            binding.termsContainer.visibility = View.VISIBLE
                            binding.agreeCheck.visibility = View.VISIBLE
                            binding.termsAndCondContentTextView.visibility = View.GONE
                            binding.termsWebView.visibility = View.VISIBLE
                            binding.termsWebView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
                        }
                    }
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                } else if (event is Resource.DataError) {
                    // Either failure sets the no-terms text and shows the error in a snack.
                    binding.termsAndCondContentTextView.text = getString(R.string.no_terms)
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    val error = event.response as ErrorManager
                    error.error?.let { showSnack(it) }

                } else if (event is Resource.Exception) {
                    binding.termsAndCondContentTextView.text = getString(R.string.no_terms)
                    showProgressBar(binding.maintenanceRequestProgressBar, false)
                    val error = event.response as String
                    LogInstrumentation.i(TAG, "api is failed because of $error")
                    showSnack(error)
                }
            }
        })
        )
    }

    /**
     * Gives each current slot type a FileAdapter, creating adapters only for types not already
     * mapped so lists already shown survive a reload. It then pushes the slots to
     * unknownFilesAdapter and may preload contact-ref documents from
     * DocumentsRequests.contactDocs.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            for (field in unknownFilesTypes) {
                dynamicDocsAdapter[field] = FileAdapter()
            }
        } else {
            for (field in unknownFilesTypes) {
                if (dynamicDocsAdapter.containsKey(field).not()) {
                    dynamicDocsAdapter[field] = FileAdapter()
                }
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        var doDownload = false

        // Only slots whose refType equals the CONTACT ref type take part in the preload check.
        val contactList = unknownFilesTypesHashMap.entries.filter {
            it.value.refType == DocumentsRefTypes.CONTACT.refType
        }
        for (type in contactList) {
            LogInstrumentation.d(TAG, "setRequiredDocuments: ${model.unknownFiles.containsKey(type.key)}")
            LogInstrumentation.d(TAG, "setRequiredDocuments: ${model.unknownFiles[type.key].isNullOrEmpty()}")
            LogInstrumentation.d(TAG, "setRequiredDocuments: ${model.generatedId}")
            doDownload = model.unknownFiles.containsKey(type.key) && model.unknownFiles[type.key].isNullOrEmpty()
        }
        LogInstrumentation.d(TAG, "setRequiredDocuments: $doDownload")

        // The preload routes through loadContactDocs, which adds the files as uploaded entries.
        if (doDownload) {
            loadContactDocs()
        }

    }

    /**
     * Rebuilds the slot collections from scratch, keeping only docs with both a type and a label.
     * With [(ID, "Id card"), ("", "Photo")] only ID becomes a slot. Existing file buckets are
     * kept, so picked or fetched files survive a reload.
     */
    private fun setDynamicFieldsVisibility(inDocs : List<DocType>) {
        LogInstrumentation.d(TAG, "setFieldsVisibility: $inDocs")

        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (doc in inDocs) {
            if (doc.type.isNotEmpty() && doc.label.isNotEmpty()) {
                unknownFilesTypes.add(doc.type)
                unknownFilesNames.add(doc.label)
                unknownFilesTypesHashMap[doc.type] = doc
                // A bucket is replaced only when missing or empty; one holding files is left
                // untouched.
                if (model.unknownFiles[doc.type].isNullOrEmpty()) {
                    model.unknownFiles[doc.type] = arrayListOf()
                }
                if (unknownFilesTypesHashMap.map { it.key }
                        .contains(doc.type).not()) {
                    unknownFilesTypesHashMap[doc.type] = DocType(
                        doc.type, doc.label
                    )
                }
            }
        }

        setRequiredDocuments()
    }

    /**
     * Turns each server file into a FileModel marked uploaded, with uuid set to the server id, and
     * appends it to its type's bucket, creating the bucket and adapter when needed. Files without
     * a type are skipped. Both adapter levels are then refreshed.
     */
    private fun notifyFilesAdapter(
        fields: ArrayList<UploadFileResponse>,
    ) {
        LogInstrumentation.d(TAG, "SMS notifyFilesAdapter: ${unknownFilesTypesHashMap.keys}")
        for (doc in fields) {
            val model = FileModel(
                doc.url ?: "",
                doc.name ?: ""
            )
            // uploaded distinguishes server files from device picks: only uploaded files ask for
            // confirmation and join deleteDocsList when removed.
            model.uuid = doc.id ?: ""
            model.uploaded = true
            doc.type?.let { fileType ->
                if (this.model.unknownFiles[fileType].isNullOrEmpty()) {
                    this.model.unknownFiles[fileType] = arrayListOf()
                }
                this.model.unknownFiles[fileType]?.add(model)
                if (dynamicDocsAdapter.containsKey(fileType).not()) {
                    dynamicDocsAdapter[fileType] = FileAdapter()
                }
                dynamicDocsAdapter[fileType]?.submitList(this.model.unknownFiles[fileType])
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        // Here model is the fragment's field again, since the local FileModel is scoped to the
        // loop. Upload and delete buttons follow isEditMode only for existing requests.
        if (model.generatedId.isNullOrBlank()
                .not()
        ) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            for (adapter in dynamicDocsAdapter.values) {
                adapter.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Fills the category spinner sorted by name. For an existing request it selects the category
     * whose id matches categoryId and cascades to subcategories; for a new request it selects the
     * category automatically when the list has exactly one.
     */
    private fun setupCategoriesSpinner(data: List<MaintenanceCategory>) {
        val sortedList = data.sortedBy {
            it.name
        }
        val categoriesAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                sortedList.toMutableList()
            )
        binding.maintenanceRequestCategorySpinner.setAdapter(categoriesAdapter)

        val generatedId = model.generatedId
        // A generated id marks an existing request, whose saved category is matched by id rather
        // than chosen for the user.
        if (generatedId.isNullOrBlank().not()) {
            //If He Edited the request,
            for (category in sortedList) {
                if (category.id == model.categoryId) {
                    model.category = category
                    binding.maintenanceRequestCategorySpinner.setText(category.name, false)
                    setupSubCategoriesSpinner(category.subcategories)
                }
            }
            // A stored id with no match in the list leaves category null and warns the user.
            if (model.category == null && model.categoryId != null) {
                showSnack(getString(R.string.ur_cat_not_found_in_the_list))
            }
            LogInstrumentation.d(TAG, "QQQ setupCategoriesSpinner: category ${model.category}")
            LogInstrumentation.d(TAG, "QQQ setupCategoriesSpinner: subcategories ${model.category?.subcategories}")
        } else {
            // With exactly one category, it is selected and its subcategories loaded; with two or
            // more, such as [B, A] sorted to [A, B], nothing is preselected.
            if (sortedList.size == 1) {
                model.subcategoryId = null
                model.subcategory = null

                model.category = sortedList.first()
                //Make sure to add them after resetting because Id can has value so it makes it not null

                model.category?.let {
                    model.categoryId = it.id
                }
                model.category?.let {
                    setupSubCategoriesSpinner(it.subcategories)
                }
                binding.lytSpnRequestCategory.error = null
                binding.maintenanceRequestCategorySpinner.setText(sortedList.first().toString())
            }
        }

        // Picking a category clears the subcategory first, so a subcategory from the previous
        // category never stays attached.
        binding.maintenanceRequestCategorySpinner.setOnItemClickListener { adapter, _, i, _ ->
            val selectedItem = adapter?.getItemAtPosition(i)
            val maintenanceCategory = selectedItem as MaintenanceCategory
            LogInstrumentation.d(TAG, "QQQ setupCategoriesSpinner: category ${model.category}")
            LogInstrumentation.d(TAG, "QQQ setupCategoriesSpinner: subcategories ${model.category?.subcategories}")

            model.subcategoryId = null
            model.subcategory = null

            model.category = maintenanceCategory
            model.category?.let {
                model.categoryId = it.id
            }
            model.category?.let {
                setupSubCategoriesSpinner(it.subcategories)
            }
            binding.lytSpnRequestCategory.error = null
        }
    }

    /**
     * Loads subcategories sorted by name, after clearing any text left from an earlier category.
     * An existing request's saved subcategory is matched by id; for a new request a lone
     * subcategory is selected automatically.
     */
    private fun setupSubCategoriesSpinner(data: List<MaintenanceSubcategory>) {
        val sortedList = data.sortedBy {
            it.name
        }
        val categoriesAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                sortedList.toMutableList()
            )
        binding.maintenanceRequestSubcategorySpinner.setText(null)
        binding.maintenanceRequestSubcategorySpinner.setAdapter(categoriesAdapter)

        val generatedId = model.generatedId
        if (generatedId.isNullOrBlank().not()) {
            //If He Edited the request,
            for (subcategory in sortedList) {
                if (subcategory.id == model.subcategoryId) {
                    model.subcategory = subcategory
                    binding.maintenanceRequestSubcategorySpinner.setText(subcategory.name, false)
                }
            }
            // The saved subcategory id was not found among this category's subcategories, so the
            // user is warned.
            if (model.subcategory == null && model.subcategoryId != null) {
                showSnack(getString(R.string.selected_subcategory_not_found_for_some_reason))
            }

        } else {
            // With exactly one subcategory it is picked, and its id and text are filled in.
            if (sortedList.size == 1) {
                model.subcategory = sortedList.first()
                model.subcategory?.let {
                    model.subcategoryId = it.id
                }
                binding.lytSpnRequestSubcategory.error = null
                binding.maintenanceRequestSubcategorySpinner.setText(sortedList.first().toString())
            }
        }

        binding.maintenanceRequestSubcategorySpinner.setOnItemClickListener { adapter, _, i, _ ->
            val selectedItem = adapter?.getItemAtPosition(i)
            val maintenanceCategory = selectedItem as MaintenanceSubcategory
            model.subcategory = maintenanceCategory
            model.subcategory?.let {
                model.subcategoryId = it.id
            }
            binding.lytSpnRequestSubcategory.error = null
        }

        //To Check if he pressed on the spinner and then a snack pops out
        binding.lytSpnRequestSubcategory.setOnSingleCLick {
            if (model.category == null || model.categoryId == null) {
                showSnack(getString(R.string.plz_fill_maintenance_category))
            }
        }
    }

    /**
     * Offers "Common Area" always, and "In Unit" only when the chosen property's community, or
     * failing that the opened request's, enables maintenance location. With that setting on, the
     * list is ["Common Area", "In Unit"] and tapping index 1 stores "In Unit".
     */
    private fun setupLocationSpinner() {
        val data = arrayListOf<String>(
            "Common Area"
        )
        //Check if the location setting is enabled (of the picked property, else of the opened request's)
        if ((model.selectedCommunity?.settings ?: model.communityM?.settings)?.enableMaintenanceLocation == true) {
            binding.lytSpnRequestLocationSpinner.hint =
                getString(R.string.please_select_location) + " *"
            data.add("In Unit")
        }
        val locationAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                data.toMutableList()
            )
        binding.maintenanceRequestLocationSpinner.setAdapter(locationAdapter)

        val generatedId = model.generatedId
        // An existing request shows its saved location only when it is one of the options built
        // here.
        if (generatedId.isNullOrBlank().not()) {
            //If He Edited the request,
            if (model.location.isNullOrBlank().not() && data.contains(model.location)) {
                binding.maintenanceRequestLocationSpinner.setText(model.location)
            }
        } else {
            //If he didn't add anything
            if (data.size == 1) {
                binding.maintenanceRequestLocationSpinner.setText(data.first())
            }
        }

        // The tapped index reads from the same list given to the adapter, so positions line up.
        binding.maintenanceRequestLocationSpinner.setOnItemClickListener { _, _, i, _ ->
            model.location = data[i]
            binding.lytSpnRequestLocationSpinner.error = null
        }
    }

    /**
     * Handles picker results. Only RESULT_OK with the UNKNOWN_FILE_REQUEST code is used, and each
     * resolved path becomes a local FileModel in the bucket of the last tapped slot.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val paths = FilePathUtils.getRealPath(requireActivity(), requireContext(), intent)
            when (requestCode) {
                UNKNOWN_FILE_REQUEST -> {
                    if (model.unknownFiles.containsKey(unknownType).not()) {
                        model.unknownFiles[unknownType] = arrayListOf()
                    }
                    // Paths whose title cannot be read are skipped and not added.
                    for (path in paths) {
                        val title =
                            FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(path))
                        title?.let {
                            val model = FileModel(path, title)
                            // A random UUID identifies the local file; it is not marked uploaded,
                            // so removing it needs no server call.
                            model.uuid = UUID.randomUUID().toString()
                            this.model.unknownFiles[unknownType]?.add(model)
                        }
                    }
                    // Only the tapped type's inner list is resubmitted and redrawn.
                    val adapterByType = unknownFilesAdapter.getFilesAdapterByType(unknownType)
                    unknownFilesAdapter.getAttachmentByType(unknownType)

                    adapterByType?.apply {
                        submitList(model.unknownFiles[unknownType])
                        notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Clears only the content field error; each validation event calls it before marking its own
     * field.
     */
    private fun resetErrorMessages() {
        binding.requestContentEditText.error = null
    }


    /**
     * Opens the property or unit picker, and does nothing for read-only requests. Both pass MINE
     * as true; the unit picker also needs a chosen community and receives its id and the building
     * id.
     */
    private fun onFieldSelected(action: MaintenanceRequestActions) {
        if (isEnabled) {
            when (action) {
                MaintenanceRequestActions.SELECT_COMMUNITY -> {
                    val data = Bundle()
                    data.putBoolean("MINE", true)
                    findNavController().navigate(R.id.propertiesFragment, data)
                }

                MaintenanceRequestActions.SELECT_UNIT -> {
                    if (model.communityId.isEmpty()) {
                        showSnack(getString(R.string.please_select_community))
                    } else {
                        val data = Bundle()
                        data.putBoolean("MINE", true)
                        data.putString("COMMUNITY_ID", model.communityId)
                        data.putString("BUILDING_ID", model.buildingId)
                        findNavController().navigate(R.id.unitsListFragment, data)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Runs before onCreateView, so the model is already filled from the "item" argument when
     * setViews decides whether to auto-select a property. Existing documents, slots and terms are
     * requested here.
     */
    override fun onAttach(context: Context) {
        arguments?.let {
            val requestModel = it.getParcelable<SerializableRequestResponse>("item")
            if (requestModel != null) {
                model.setFromSerializable(requestModel)
                requestModel.id?.let { it1 ->
                    viewModel.fetchDocs(it1)
                    viewModel.getRequestDocuments(requestModel.community?:"", RequestType.MAINTENANCE_REQUEST.typeName)
                }
                viewModel.requestId = requestModel.id.toString()
                if(model.communityId.isNotEmpty())
                    // Terms are requested only when the model has a community id.
                    viewModel.getTermByCommunity(model.communityId)
                LogInstrumentation.d(TAG, "AAA onAttach: categoryId ${model.categoryId}")
                LogInstrumentation.d(TAG, "AAA onAttach: subcategoryId ${model.subcategoryId}")
            }
        }
        // The lookup runs before super.onAttach and reads the activity's current layout.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)
        super.onAttach(context)
    }

    /**
     * Server files tapped on an editable request are queued for deletion during the next save;
     * local files are not queued.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled) {
            if (item.uploaded) {
                viewModel.deleteDocsList.add(item)
            }
        }
    }

    /**
     * Opening a file is left entirely to the base fragment.
     */
    override fun onOpenFile(
        item: FileModel,
        icon: View,
        fragment: MyBaseFragment?,
        isSeen: Boolean?
    ) {
        super.onOpenFile(item, icon, fragment, isSeen)
    }

    /**
     * A retry loads the categories again, and the request's documents when their load failed.
     */
    override fun onRetryClicked() {
        super.onRetryClicked()
        viewModel.getMaintenanceCategories()
        // The flag is cleared before refetching, so a new failure sets it again.
        if (fetchDocsFailed) {
            fetchDocsFailed = false
            model.generatedId?.let { viewModel.fetchDocs(it) }
        }
    }

    /**
     * Asks the user to confirm leaving the screen while there are unsaved changes
     */

    fun showConfirmationExit() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(true)
        builder.setMessage(getString(R.string.unsaved_back_confirmation_message))
        builder.setPositiveButton(
            "Yes"
        ) { _, _ ->
            findNavController().popBackStack()
        }
        builder.setNegativeButton(
            "No"
        ) { _, _ ->
            builder.create().cancel()
        }
            .show()
    }

    /**
     * Called only after setHasOptionsMenu(true), which is set for editable statuses. If editing
     * has already started, the icons are switched at once.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if(isEditMode){
            showSaveInsteadEditIcons()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides the save and delete menu items and shows btnEdit; menu must already be set by
     * onCreateOptionsMenu.
     */
    private fun showSaveInsteadEditIcons(){
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    /**
     * Delete asks before removing the whole request. Save enters edit mode: it lifts the overlay,
     * swaps the icons and, for existing requests, shows upload and delete buttons in every slot.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST")
            }
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.disableLayout.visibility = View.GONE
                model.generatedId?.let {
                    if(it.isNotBlank()){
                        unknownFilesAdapter.showUploadButton(isEditMode)
                        for (adapter in dynamicDocsAdapter.values) {
                            adapter.showDeleteButtons(isEditMode)
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * One dialog serves two cases. "REQUEST" keeps the layout's default text and deletes the
     * request; "FILE" retitles the dialog, queues the server file for deletion on the next save
     * and removes it from its bucket at once. Both need the entry and the item to act.
     */
    private fun showDeleteConfirmationDialog(deleteDialogType: String, doc: Map.Entry<String, DocType?>?=null, item: FileModel?=null) {
        val builder = AlertDialog.Builder(requireActivity())

        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation,
            null,
            false) as DialogDeleteConfirmationBinding
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if(deleteDialogType == "FILE"){
            dialogBinding.txtTitle.text = getString(R.string.delete_document)
            dialogBinding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }

        dialogBinding.btnDelete.setOnClickListener {
            if(deleteDialogType == "REQUEST"){
                viewModel.onDelete()
            }else{
                if(doc!=null && item!=null){
                    viewModel.deleteDocsList.add(item)
                    deleteFileDocument(doc, item)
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
     * The position indexes unknownFilesTypes, which is parallel to the submitted slot entries. The
     * slot's label and refType go to pickFile as toKey and fromKey.
     */
    override fun onItemUnknownClicked(pos: Int) {
        unknownType = unknownFilesTypes[pos]
        pickFile(unknownFilesTypes[pos],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[pos]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[pos]]?.refType)
    }

    /**
     * Server files ask for confirmation, local ones are removed immediately; nothing happens on a
     * read-only request.
     */
    override fun onCardUnknownClicked(
        doc: Map.Entry<String, DocType?>,
        item: FileModel
    ) {
        if(isEnabled){
            if(item.uploaded){
                showDeleteConfirmationDialog("FILE", doc, item)
            }else{
                deleteFileDocument(doc, item)
            }
        }
    }

    /**
     * Removes the item only when its bucket holds it, matching by FileModel equality, then
     * resubmits that type's list so the card disappears.
     */
    private fun deleteFileDocument(doc:  Map.Entry<String, DocType?>, item: FileModel){
        if(model.unknownFiles[doc.key]!=null && model.unknownFiles[doc.key]?.contains(item) == true){
            model.unknownFiles[doc.key]?.remove(item)
            unknownFilesAdapter.getAttachmentByType(doc.key)
            val adapterByType =
                unknownFilesAdapter.getFilesAdapterByType(doc.key)
            adapterByType?.apply {
                submitList(model.unknownFiles[doc.key])
                notifyDataSetChanged()
            }
        }
    }
}
