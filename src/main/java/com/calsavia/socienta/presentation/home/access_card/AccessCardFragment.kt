/*
 * Drives the form for requesting a building access card, both for a new request and for viewing or
 * editing an existing one passed in the "item" argument. The form state lives in one
 * AccessCardModel that is shared by reference with the view model and the layout binding, so edits
 * made here are what the view model validates and sends. The view model does the network work and
 * reports back through LiveData events; the observers here mirror each result onto the form and
 * chain the save steps: queued document deletions run one at a time, then files upload, then the
 * request is posted or edited, and on success the thanks screen opens. Picker screens return their
 * choices through this back stack entry's savedStateHandle, and the required document types are
 * rebuilt whenever the community, unit or contact type changes. onAttach loads an existing request
 * and starts its fetches before any view exists, and onCreateView then wires views, observers and
 * picker results.
 */
package com.calsavia.socienta.presentation.home.access_card

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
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
import com.calsavia.socienta.databinding.FragmentAccessCardBinding
import com.calsavia.socienta.databinding.SerialNumAccessCardLayoutBinding
import com.calsavia.socienta.model.AccessCardModel
import com.calsavia.socienta.model.ContactTypes
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt-injected fragment that also acts as the click listener for both the attachment-slot adapter
 * and the per-type file adapters, so file taps and deletions are routed back into this fragment's
 * model.
 */
@AndroidEntryPoint
class AccessCardFragment : Hilt_AccessCardFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Kept across view recreations. onCreateView inflates it only once, so typed values and the
     * serial number rows survive a return from a picker screen.
     */
    private lateinit var binding: FragmentAccessCardBinding
    /**
     * Found in the hosting activity during onAttach and stays null if the activity has no such
     * view; every use is null-safe.
     */
    private var btnEdit: Button? = null
    /**
     * Becomes true only when the menu item request_actions_menu_item_save is chosen. It makes back
     * press ask before leaving, makes a successful upload end in editRequest instead of
     * postRequest, and shows the upload and delete buttons on documents.
     */
    private var isEditMode = false
    /**
     * Assigned in onCreateOptionsMenu. showSaveInsteadEditIcons reads it, so that method must not
     * run before the menu has been created.
     */
    private lateinit var menu: Menu

    /**
     * Outer adapter showing one attachment card per required document type; each card hosts the
     * FileAdapter for its type taken from dynamicDocsAdapter.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Single source of form data; the same instance is handed to viewModel.model and to the
     * binding item, so replacing it would split the three apart.
     */
    private var accessCardModel = AccessCardModel()
    private val TAG = "AccessCardFragment"
    /**
     * Document type key to DocType for the types currently shown. A LinkedHashMap keeps server
     * order, so the cards submitted to unknownFilesAdapter appear in the order the types arrived.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Same keys as unknownFilesTypesHashMap in the same order. onItemUnknownClicked turns an
     * adapter position into a type through this list, so the two must be rebuilt together.
     */
    private val unknownFilesTypes = ArrayList<String>()
    /**
     * Labels appended in step with unknownFilesTypes, so index i of both lists describes the same
     * type.
     */
    private val unknownFilesNames = ArrayList<String>()
    /**
     * One FileAdapter per document type. Entries are only added, never removed, so files picked
     * under one contact type keep their adapter when the user switches types and back.
     */
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()
    private val viewModel: AccessCardViewModel by viewModels()
    /**
     * Row bindings for the serial number inputs, kept at the same positions as
     * accessCardModel.serialNums; removeExtraSerialNum depends on this pairing to find the model
     * entry for a row.
     */
    private val accessCardsListViews = ArrayList<SerialNumAccessCardLayoutBinding>()
    /**
     * Goes false when an existing request has a status other than Rejected or NEW. Picker
     * navigation and file deletion check it and do nothing while it is false.
     */
    private var isEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // When the fragment comes back from the back stack, Android asks for a new view but this
        // field still holds the old binding, so the inflate and the initial serial rows are
        // skipped to keep what the user entered.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_access_card,
                container,
                false
            )

            // The adapter is attached here, inside the one-time block, because the recycler
            // belongs to the binding that is created only once.
            setFilesAdapter()
            binding.setViewModel(viewModel)
            // Shares the model reference so that the view model's onSubmit and onEdit validation
            // sees the current form values.
            viewModel.model = accessCardModel
            // A copy is passed because fillSerialNums first clears accessCardModel.serialNums.
            // Passing the list itself would leave an empty list to iterate, and only a single
            // blank row would be built.
            fillSerialNums(requireContext(), container, binding.accessCardsList, accessCardModel.serialNums.toMutableList())
        }

        // These run on every view creation because their listeners and observers are bound to
        // viewLifecycleOwner, which is new each time.
        setViews()
        setObservers()
        checkFieldsSelection()

        // An "item" argument means an existing request is being shown. The block below turns the
        // form into a read view of it and decides whether it can still be edited.
        arguments?.apply {
            this.getParcelable<SerializableRequestResponse>("item")?.let { item ->
                binding.agreeCheck.isEnabled = false
                binding.btnShowRequestComments.visibility = View.VISIBLE
                // Swaps in the unread icon only when unReadCount is exactly true; null or false
                // keeps the layout's default image.
                binding.btnShowRequestComments.let {
                    if (item.unReadCount == true) {
                        binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                    }
                }
                // The comments screen receives the request's generatedId together with the full
                // item.
                binding.btnShowRequestComments.setOnClickListener {
                    val action = AccessCardFragmentDirections
                            .actionAccessCardFragmentToCommentsFragment(accessCardModel.generatedId, item)
                    findNavController().navigate(action)
                }
                // The created-by line appears only when the model's cm value is non-empty.
                if (!accessCardModel.cm.isNullOrEmpty()) {
                    binding.txtCreatedBy.visibility = View.VISIBLE
                } else {
                    binding.txtCreatedBy.visibility = View.GONE
                }
                binding.txtStatusValue.let {
                    BindingUtils.setTextRequestStatus(it, item.status)
                }
                binding.lytStatus.visibility = View.VISIBLE
                if (!item.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    // adminRemark is known to be non-blank here; the empty fallback only satisfies
                    // the nullable type.
                    binding.txtRemarks.text = getStyledRemarks(item.adminRemark ?: "")
                    // The remark text is styled and then handed to the base fragment's read-more
                    // helper with 4 as its limit and the toggle view beside it.
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }
                // An existing request never uses the submit button; saving goes through the edit
                // button or the activity's save icon, which call onEdit.
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE
                // lytDisable covers the form and blocks touches. When the view is rebuilt while
                // already in edit mode, the overlay stays hidden so editing can continue.
                if (!isEditMode) {
                    binding.lytDisable.visibility = View.VISIBLE
                }
                // Only approved requests offer the consolidated download; the request id is needed
                // for it, so a null id makes the button do nothing.
                if (item.status == RequestStatus.APPROVAL.status) {
                    binding.btnDownloadApprovalRequestFile.visibility = View.VISIBLE
                    binding.btnDownloadApprovalRequestFile.setOnClickListener {
                        item.id?.let { downloadConsolidate(it) }
                    }
                } else {
                    binding.btnDownloadApprovalRequestFile.visibility = View.GONE
                }

                accessCardModel.agree = true
                // Checking a radio here fires the listeners set in setViews, which write
                // contactType back and refilter the document types for it.
                if (accessCardModel.contactType == ContactTypes.TENANT.contactType) {
                    binding.tenantRadioButton.isChecked = true
                } else {
                    binding.homeRadioButton.isChecked = true
                }
                // reason holds the same localized label text the radio listener writes, so it is
                // compared with getString values. Checking the matching radio fires that listener
                // again, which re-sets reason and the serial list visibility. A reason matching
                // none of the three leaves every radio unchecked.
                when(accessCardModel.reason) {
                    getString(R.string.damaged) -> {
                        binding.damaged.isChecked = true
                    }
                    getString(R.string.lost) -> {
                        binding.lost.isChecked = true
                    }
                    getString(R.string.initial_request) -> {
                        binding.accessCardsList.visibility = View.GONE
                        binding.initRequest.isChecked = true
                    }
                }
                // The master card choice is offered only when the request's community enables
                // master access cards; with no settings the layout keeps its current visibility.
                accessCardModel.communityM?.settings?.let { settings ->
                    binding.cardTypeLayout.visibility = if (settings.enableMasterAccessCards == true) View.VISIBLE else View.GONE
                }
                // cardType true means master card and false means access card only, so exactly one
                // of the pair is checked.
                binding.masterCard.isChecked = accessCardModel.cardType
                binding.accessCardOnly.isChecked = !accessCardModel.cardType
                // Only Rejected or NEW requests stay editable. They get the options menu and the
                // activity save icon wired to onEdit; any other status locks the inputs and sets
                // isEnabled to false, which also blocks pickers and file removal.
                isEnabled = if (item.status == RequestStatus.Rejected.status || item.status == RequestStatus.NEW.status) {
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(accessCardModel)
                    }
                    true
                } else {
                    disableActions(false)
                    false
                }
            }
        }
        binding.setItem(accessCardModel)
        // Tied to the view lifecycle so each view creation registers one callback. In edit mode,
        // back press asks before discarding; otherwise it simply navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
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
     * true enables and false disables the inputs the user can change on an existing request.
     * Requester name and email are left alone because setViews always locks them, and document
     * actions are gated by isEnabled instead.
     */
    fun disableActions(boolean: Boolean) {
        binding.phoneNumEditTextLayout.templateEditText.isEnabled = boolean
        binding.additionalCommentEditTextLayout.templateEditText.isEnabled = boolean

        binding.tenantRadioButton.isEnabled = boolean
        binding.homeRadioButton.isEnabled = boolean

        binding.initRequest.isEnabled = boolean
        binding.lost.isEnabled = boolean
        binding.damaged.isEnabled = boolean

        binding.agreeCheck.isEnabled = boolean

        // Covers every serial row currently on screen, including rows added with the plus icon
        // after the form was built.
        accessCardsListViews.forEach {
            it.serialNumEditTextLayout.templateEditText.isEnabled = boolean
            it.plusMinuesIcon.isEnabled = boolean
        }
    }

    /**
     * Collects every contact document cached in DocumentsRequests.contactDocs, across all its
     * keys, and routes them through the same path used for documents returned by the server. An
     * empty cache is skipped so the adapters are not resubmitted for nothing.
     */
    private fun loadContactDocs() {
        val docs = ArrayList<UploadFileResponse>()
        DocumentsRequests.contactDocs.forEach { (_, items) ->
            items.forEach { doc -> docs.add(doc) }
        }
        if (docs.isNotEmpty()) {
            notifyFilesAdapter(docs)
        }
    }

    /**
     * Turns a validation event from the view model into on-screen feedback. Each event marks only
     * one field or group, and every event except REMOVE_ERRORS first shows the generic
     * required-fields message.
     */
    private fun validateFields(validation: AccessCardValidation) {
        if (validation != AccessCardValidation.REMOVE_ERRORS) {
            showSnack(getString(R.string.some_fields_required))
        }
        when(validation) {
            AccessCardValidation.COMMUNITY_REQUIRED -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = getString(R.string.this_field_is_required)
            }
            AccessCardValidation.ADDITIONAL_COMMENT_REQUIRED -> {
                binding.additionalCommentEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            AccessCardValidation.PHONE_NUM_REQUIRED -> {
                binding.phoneNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            AccessCardValidation.UNIT_NUM_REQUIRED -> {
                binding.unitNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            AccessCardValidation.AGREE_REQUIRED -> {
                showSnack(getString(R.string.agree_with_the_terms_and_conditions))
            }
            // Only rows whose text is empty get an error, so with rows "A1" and "" only the second
            // row is marked.
            AccessCardValidation.SERIAL_NUM_REQUIRED -> {
                accessCardsListViews.forEach {
                    if (it.serialNumEditTextLayout.templateEditText.text.toString().isEmpty()) {
                        it.serialNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
                    }
                }
            }
            // Clears the text field errors, including those on every serial row. The red outlines
            // set on document cards for UNKNOWN_DOC_REQUIRED are reset only when a file is added
            // to that type.
            AccessCardValidation.REMOVE_ERRORS -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                binding.additionalCommentEditTextLayout.templateEditText.error = null
                binding.phoneNumEditTextLayout.templateEditText.error = null
                binding.unitNumEditTextLayout.templateEditText.error = null
                accessCardsListViews.forEach {
                    it.serialNumEditTextLayout.templateEditText.error = null
                }
            }

            // Checks every type that has a list in the model. unknownFiles can still hold types
            // from an earlier contact type or community; their lookup below returns null and they
            // are skipped.
            AccessCardValidation.UNKNOWN_DOC_REQUIRED -> {
                accessCardModel.unknownFiles.entries.forEach {
                    Log.d(TAG, "filterValidation: ${it.key}")
                    val input = unknownFilesTypesHashMap[it.key]
                    // A type is reported only if the current DocType marks it required and its
                    // list is empty. Its card then gets a red outline and the required label.
                    if (input?.required == true) {
                        if (it.value.isEmpty()) {
                            showSnack(input.label + " " + getString(R.string.document_is_required))
                            val attachment = unknownFilesAdapter.getAttachmentByType(it.key)
                            attachment?.cardParent?.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.my_red_2))
                            attachment?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Uses a wrapping flexbox row so attachment cards flow onto new lines instead of scrolling
     * sideways. Both listener hooks are set on the adapter: the fragment reference and the
     * ItemListener.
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

    private fun setViews() {
        // Auto-selection runs only for a new request, which has an empty generatedId; an existing
        // request keeps the property stored on it.
        if(accessCardModel.generatedId.isEmpty()) {
            autoSelectUnit()
        }
        binding.selectUnitCommunityNameSpinner.apply {
            setMyTitle(getString(R.string.property))
            setMyHint(getString(R.string.property) + "*")
            setMyRequired(true)
        }
        binding.unitNumEditTextLayout.apply {
            setMyTitle(getString(R.string.unit_no))
            setMyHint(getString(R.string.unit_no) + "*")
            setMyRequired(true)
            // Unit number input is limited to a numeric keyboard.
            templateEditText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        ShortTextEditTextOverFlowTitleProcedures(
            binding.requesterNameEditTextLayout,
            getString(R.string.requester_name),
            isRequired = true,
            null,
            getString(R.string.requester_name)
        ).shape()

        // The requester name is built as first name, a space and last name from preferences.
        // Missing values become empty strings, so with no stored names the field shows a single
        // space.
        binding.requesterNameEditTextLayout.apply {
            setMyInputValue("${
                PreferenceManager.getInstance().getString("FIRST_NAME", "")
            } ${
                PreferenceManager.getInstance().getString("LAST_NAME", "")
            }")
            // Display only; the name comes from the signed-in profile, not from user input.
            templateEditText.isEnabled = false
            templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.my_light_gray_1
            ))
        }

        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneNumEditTextLayout,
            getString(R.string.phone_no),
            isRequired = true,
            getString(R.string.phone_no)
        ).shape()

        // Read before the field is shaped and set into it afterwards, because shape() configures
        // the field before a value is placed.
        val email = PreferenceManager.getInstance().getString("EMAIL", "")

        EmailEditTextOverFlowTitleProcedures(
            binding.emailIdEditTextLayout,
            getString(R.string.email_id),
            isRequired = true,
            null,
            getString(R.string.email_id)
        ).shape()

        binding.emailIdEditTextLayout.apply {
            setMyInputValue(email)
            templateEditText.isEnabled = false
        }

        ShortTextEditTextOverFlowTitleProcedures(
            binding.additionalCommentEditTextLayout,
            getString(R.string.enter_additional_comment),
            isRequired = false,
            null,
            getString(R.string.additional_comments_remarks)
        ).shape()

        // Damaged and lost both need the serial numbers of the existing cards, so the list shows
        // for them. Any other id, including the initial request radio, hides the list and stores
        // the initial request reason.
        binding.radioGroup.setOnCheckedChangeListener {_, id ->
            when(id) {
                R.id.damaged -> {
                    binding.accessCardsList.visibility = View.VISIBLE
                    accessCardModel.reason = getString(R.string.damaged)
                }
                R.id.lost -> {
                    binding.accessCardsList.visibility = View.VISIBLE
                    accessCardModel.reason = getString(R.string.lost)
                }
                else -> {
                    binding.accessCardsList.visibility = View.GONE
                    accessCardModel.reason = getString(R.string.initial_request)
                }
            }
        }
        // Switching between owner and tenant changes which document types apply. The cached
        // request document list is filtered by requestSubType "tenant" or "landlord" and the cards
        // are rebuilt. Nothing happens while the list has not been loaded and is still null.
        binding.radioGroupContactType.setOnCheckedChangeListener { _, id ->
            when(id) {
                R.id.home_radio_button -> {
                    accessCardModel.contactType = ContactTypes.LANDLORD.contactType
                }
                R.id.tenant_radio_button -> {
                    accessCardModel.contactType = ContactTypes.TENANT.contactType
                }
            }
            viewModel.requestDocumentsResponseList?.map {
                DocType(
                    it.type ?: "",
                    it.label ?: "",
                    refType = it.refType,
                    required = it.required,
                    requestSubType = it.requestSubType ?: ""
                )
            }?.filter {
                ((accessCardModel.contactType == ContactTypes.TENANT.contactType && it.requestSubType == "tenant") ||
                        (accessCardModel.contactType == ContactTypes.LANDLORD.contactType && it.requestSubType == "landlord"))
            }?.let {
                this@AccessCardFragment.setDynamicFieldsVisibility(it)
            }
        }
        // An unknown checked id leaves cardType as it was instead of resetting it.
        binding.cardTypesRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.master_card -> accessCardModel.cardType = true
                R.id.access_card_only -> accessCardModel.cardType = false
                else -> return@setOnCheckedChangeListener
            }
        }
        // The single-click guard stops a double tap from submitting twice; validation and posting
        // happen in viewModel.onSubmit.
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(accessCardModel)
        }
        // The edit button lives in the activity, not in this layout. It saves only after the user
        // confirms in the dialog.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
    }

    /**
     * If getMySingleProperty returns a property and no community has been chosen, this fills
     * community, building and unit the same way the picker results do in checkFieldsSelection. It
     * also fetches terms and request document types for that community.
     */
    private fun autoSelectUnit() {
        viewModel.getMySingleProperty()?.let { item ->
            if (accessCardModel.communityId.isEmpty()) {
                accessCardModel.communityId = item.communityM?.id ?: ""
                // Building and unit are cleared first, matching the community-change handling, and
                // then the building is filled from the same property just below.
                accessCardModel.buildingId = ""
                accessCardModel.buildingNum = ""
                accessCardModel.unitId = ""
                accessCardModel.unitNum = ""
                viewModel.getTermByCommunity(accessCardModel.communityId)
                accessCardModel.communityName = item.subCommunityName ?: ""
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                // The property supplies both the community object and the building, so buildingM
                // is built field by field from the property.
                accessCardModel.communityObj = item.communityM
                accessCardModel.buildingId = item.id
                accessCardModel.buildingNum = item.subCommunityName ?: ""
                accessCardModel.buildingM = BuildingM(
                            id = item.id,
                            oldId = item.oldId,
                            migrateFrom = item.migrateFrom,
                            name = item.name,
                            arabicName = item.arabicName,
                            community = item.subCommunityName,
                            floors = item.floors,
                            certificationOfOccupationOn = item.certificationOfOccupationOn,
                            address = item.address,
                            warningMessage = item.warningMessage,
                            area = item.area,
                            snagreportProjectId = item.snagreportProjectId
                        )
                // getRequestDocuments is called only inside this settings block, so a community
                // whose settings are null gets no document types from this path.
                item.communityM?.settings?.let { settings ->
                    binding.cardTypeLayout.visibility =
                        if (settings.enableMasterAccessCards == true) View.VISIBLE else View.GONE
                    item.communityM?.id?.let {
                        viewModel.getRequestDocuments(it, RequestType.ACCESS_CARD.typeName)
                    }
                }
                // The unit is looked up from the ids just set. If one is found, its landlord flag
                // decides the contact type and therefore which document types are shown.
                val unit = viewModel.getSingleUnit(accessCardModel.communityId, accessCardModel.buildingId)
                unit?.let {
                    Log.d(TAG, "autoSelectUnit: $unit - ${unit.isLandLord}")
                    accessCardModel.unitId = unit.id
                    accessCardModel.unitNum = unit.name
                    binding.unitNumEditTextLayout.templateEditText.error = null
                    fetchRequestDocument(unit.isLandLord == true)
                }
            }
        }
    }
    /**
     * Maps the unit's landlord flag to a contact type, LANDLORD when true and TENANT otherwise,
     * and refilters the cached document types the same way the contact radio listener does. It
     * does not check either radio itself.
     */
    private fun fetchRequestDocument(isLandLord: Boolean) {

        if(isLandLord) accessCardModel.contactType = ContactTypes.LANDLORD.contactType
        else accessCardModel.contactType = ContactTypes.TENANT.contactType

        viewModel.requestDocumentsResponseList?.map {
            DocType(
                it.type ?: "",
                it.label ?: "",
                refType = it.refType,
                required = it.required,
                requestSubType = it.requestSubType ?: ""
            )
        }?.filter {
            ((accessCardModel.contactType == ContactTypes.TENANT.contactType && it.requestSubType == "tenant") ||
                    (accessCardModel.contactType == ContactTypes.LANDLORD.contactType && it.requestSubType == "landlord"))
        }?.let {
            this@AccessCardFragment.setDynamicFieldsVisibility(it)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose. Save hands the
     * model to viewModel.onEdit; Discard only closes the dialog and leaves the form in edit mode.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogSaveChangesBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes, null, false
        )
        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        alertDialog.apply {
            setCancelable(false)
            // The transparent window background lets the inflated layout's own shape show through
            // instead of the default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialogBinding.btnSave.setOnClickListener {
            viewModel.onEdit(accessCardModel)
            alertDialog.dismiss()
        }
        dialogBinding.btnDiscard.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Rebuilds the serial number rows from items and always leaves at least one. The first row
     * carries the plus icon that adds rows, and later rows carry a minus icon that removes them.
     * Both parallel lists are rebuilt from scratch here.
     */
    fun fillSerialNums(context: Context, container: ViewGroup?, layout: LinearLayout, items: MutableList<AccessCardModel.SerialNumber> ): LinearLayout {
        // Clearing the model list and the row list together keeps their positions aligned for
        // removeExtraSerialNum.
        accessCardModel.serialNums.clear()
        accessCardsListViews.clear()
        // An empty list gets one blank serial number with a random id, so even a new form shows
        // one input. This mutates the list passed in.
        if (items.size == 0) { items.add(AccessCardModel.SerialNumber("", UUID.randomUUID().toString())) }
        items.forEach {
            val inflater = LayoutInflater.from(context)
            SerialNumAccessCardLayoutBinding.inflate(inflater, container, false).apply {
                serialNumber = it

                serialNumEditTextLayout.apply {
                    setMyTitle(getString(R.string.serial_number))
                    setMyHint(getString(R.string.serial_number))
                }
                // The position is found by equality on items, so the first element gets the plus
                // icon and all others the minus icon.
                if (items.indexOf(it) == 0) {
                    plusMinuesIcon.setImageResource(R.drawable.plus_icon_wrapper)
                } else {
                    plusMinuesIcon.setImageResource(R.drawable.minus_icon_wrapper)
                }
                layout.addView(root)
                accessCardsListViews.add(this)
                accessCardModel.serialNums.add(it)

                // The click decides again by searching items, the list passed into this call,
                // rather than accessCardModel.serialNums, so rows built here keep the role they
                // were given at build time.
                plusMinuesIcon.setOnClickListener { _ ->
                    if (items.indexOf(it) != 0) {
                        removeExtraSerialNum(this, layout)
                    } else {
                        addExtraSerialNum(inflater, container, layout)
                    }
                }
            }
        }
        return layout
    }

    /**
     * Caps the card count at 4, counting the first row. For example, with rows A, B, C and D
     * present, a tap on plus returns without adding anything.
     */
    private fun addExtraSerialNum( inflater: LayoutInflater, container: ViewGroup?, mLayout: LinearLayout) {
        if (accessCardModel.serialNums.size >= 4) return
        val number = AccessCardModel.SerialNumber()
        SerialNumAccessCardLayoutBinding.inflate(inflater, container, false).apply {
            serialNumber = number

            serialNumEditTextLayout.apply {
                setMyTitle(getString(R.string.serial_number))
                setMyHint(getString(R.string.serial_number))
            }
            plusMinuesIcon.setImageResource(R.drawable.minus_icon_wrapper)
            plusMinuesIcon.setOnClickListener { _ ->
                removeExtraSerialNum(this, mLayout)
            }
            // The model entry and the row binding are appended in the same order, which keeps
            // index i of serialNums and accessCardsListViews pointing at the same card.
            accessCardModel.serialNums.add(number)
            mLayout.addView(root)
            accessCardsListViews.add(this)
        }
    }

    /**
     * The row's index in accessCardsListViews is the index of its model entry. The model removal
     * must come first, because once the binding is gone from the list, indexOf returns -1.
     */
    private fun removeExtraSerialNum(view: SerialNumAccessCardLayoutBinding, mLayout: LinearLayout) {
        accessCardModel.serialNums.removeAt(accessCardsListViews.indexOf(view))
        mLayout.removeView(view.root)
        accessCardsListViews.remove(view)
    }

    /**
     * Registers one observer per view model stream, each bound to the view lifecycle. Together
     * they form the save chain: deleteDocResponse feeds uploadFiles, uploadFileResponse feeds
     * postRequest or editRequest, and those responses navigate to the thanks screen.
     */
    private fun setObservers() {
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<AccessCardValidation> {
            override fun onEventUnhandledContent(event: AccessCardValidation) {
                validateFields(event)
            }
        }))
        viewModel.action.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<AccessCardActions> {
            override fun onEventUnhandledContent(event: AccessCardActions) {
                onFieldSelected(event)
            }
        }))
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
            override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                when (event) {
                    is Resource.Loading -> {
                        Log.i(TAG, "Response is LOADING")
                        showProgressBar(binding.accessCardProgressBar, true)
                    }
                    is Resource.Success -> {
                        // The Success branch casts its payload to the expected type, so the view
                        // model must post this response type on this stream.
                        val response = event.response as TermsByCommunitiesResponse

                        // Stored even when null, so the model always reflects the community that
                        // was fetched last.
                        accessCardModel.termsAndCondition = response.body

                        // A community without terms hides the whole terms block, including the
                        // agree checkbox, so there is nothing to accept.
                        if (response.body == null) {
                            binding.termsAndCondTextView.visibility = View.GONE
                            binding.termsContainer.visibility = View.GONE
                            binding.agreeCheck.visibility = View.GONE
                        } else {
                            response.body?.let {
                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE
                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE
                                // The terms arrive as HTML, so they are rendered in the web view
                                // and the plain text view is hidden.
                                binding.termsWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                            }
                        }
                        showProgressBar(binding.accessCardProgressBar, false)
                    }
                    is Resource.DataError -> {
                        Log.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.accessCardProgressBar, false)
                        val dataError = event.response as ErrorManager
                        Log.i(TAG, "  api  failed because of ${dataError.error}")
                        dataError.error?.let { errorMsg ->
                            showSnack(errorMsg)
                        }
                    }
                    is Resource.Exception -> {
                        Log.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.accessCardProgressBar, false)
                        val ex = event.response as String
                        Log.i(TAG, "api is failed because of $ex")
                        showSnack(ex)
                    }
                }
            }
        }))
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                // The progress bar is hidden first for every result, and the Loading branch shows
                // it again.
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Loading -> {
                        Log.i(TAG, "Response is LOADING")
                        showProgressBar(binding.accessCardProgressBar, true)
                    }
                    is Resource.Success -> {
                        Log.i(TAG, "Response is SUCCESS")
                        // Upload is the step before saving the request itself. In edit mode it
                        // updates the existing request; otherwise it creates a new one.
                        if (isEditMode) viewModel.editRequest() else viewModel.postRequest()
                    }
                    is Resource.DataError -> {
                        Log.i(TAG, "Response is DATA_ERROR")
                        val dataError = event.response as ErrorManager
                        Log.i(TAG, "  api  failed because of ${dataError.error}")
                        dataError.error?.let { errorMsg ->
                            showSnack(errorMsg)
                        }
                    }
                    is Resource.Exception -> {
                        Log.i(TAG, "Response is EXCEPTION")
                        val ex = event.response as String
                        Log.i(TAG, "api is failed because of $ex")
                        showSnack(ex)
                    }
                }
            }
        }))
        viewModel.postRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Loading ->
                        showProgressBar(binding.accessCardProgressBar, true)
                    is Resource.Success -> {
                        showProgressBar(binding.accessCardProgressBar, false)
                        // Both a new post and an edit end on the thanks screen, which receives the
                        // generatedId and the access card request type name.
                        findNavController().navigate(
                            AccessCardFragmentDirections
                                .actionAccessCardFragmentToThanksSubmittingRequestFragment(accessCardModel.generatedId, RequestType.ACCESS_CARD.typeName)
                        )
                    }
                    is Resource.DataError -> {
                        showSnack((event.response as ErrorManager).error.toString())
                    }
                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when(event) {
                    is Resource.Success -> {
                        // The server's list for an existing request is extended in place with the
                        // cached contact documents before all of them are split by type into the
                        // file adapters.
                        val docs = event.response as ArrayList<UploadFileResponse>
                        DocumentsRequests.contactDocs.forEach { (_, items) ->
                            items.forEach { doc -> docs.add(doc) }
                        }
                        notifyFilesAdapter(docs)
                    }
                    is Resource.DataError -> {
                        (event.response as ErrorManager).error?.let { it1 -> showSnack(it1) }
                    }
                    is Resource.Exception -> {
                        Log.i(javaClass.simpleName, event.response.toString())
                        showSnack(event.response.toString())
                    }
                    is Resource.Loading -> showProgressBar(binding.accessCardProgressBar, true)
                }
            }
        }))
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        // An empty type list hides the documents heading and the PDF-only note,
                        // since there is nothing to upload.
                        val types = event.response as ArrayList<RequestDocument>
                        if (types.isEmpty()) {
                            binding.documentsRequiredTextView.visibility = View.GONE
                            binding.onlyPdfText.visibility = View.GONE
                        } else {
                            binding.documentsRequiredTextView.visibility = View.VISIBLE
                            binding.onlyPdfText.visibility = View.VISIBLE
                        }
                        types.map {
                            DocType(
                                it.type ?: "",
                                it.label ?: "",
                                required = it.required,
                                refType = it.refType,
                                requestSubType = it.requestSubType ?: ""
                            )
                        }.apply {
                            // Only types whose requestSubType matches the current contact type are
                            // shown, using "tenant" for TENANT and "landlord" for LANDLORD. A type
                            // with any other subtype never appears.
                            this@AccessCardFragment.setDynamicFieldsVisibility(this.filter { ((accessCardModel.contactType == ContactTypes.TENANT.contactType && it.requestSubType == "tenant") || (accessCardModel.contactType == ContactTypes.LANDLORD.contactType && it.requestSubType == "landlord")) })
                        }
                    }
                    is Resource.Loading ->
                        showProgressBar(binding.accessCardProgressBar, true)
                    is Resource.DataError -> {
                        showToast((event.response as ErrorManager).error ?: "Null Message")
                    }
                    is Resource.Exception ->
                        showToast(event.response.toString())
                }
            }
        }))
        viewModel.deleteRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        // After a request is deleted the screen pops itself, since the request it
                        // showed no longer exists.
                        showSnack(getString(R.string.request_deleted))
                        findNavController().popBackStack()
                    }
                    is Resource.Loading ->
                        showProgressBar(binding.accessCardProgressBar, true)
                    is Resource.DataError ->
                        showSnack((event.response as ErrorManager).error.toString())
                    is Resource.Exception ->
                        showSnack(event.response.toString())
                }
            }
        }))
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        Log.i(javaClass.simpleName, "Request is updated...")
                        showProgressBar(binding.accessCardProgressBar, false)
                        findNavController().navigate(
                            AccessCardFragmentDirections
                                .actionAccessCardFragmentToThanksSubmittingRequestFragment(accessCardModel.generatedId, RequestType.ACCESS_CARD.typeName)
                        )
                    }
                    is Resource.Loading ->
                        showProgressBar(binding.accessCardProgressBar, true)
                    is Resource.DataError ->
                        showSnack((event.response as ErrorManager).error.toString())
                    is Resource.Exception ->
                        showSnack(event.response.toString())
                }
            }

        }))
        // Deletes queued documents one at a time. Each success drops the head of deleteDocsList
        // and either deletes the next head or, once the queue is empty, starts uploadFiles. With
        // two queued files A and B, success for A starts B, and success for B starts the upload.
        // An error stops the chain and leaves the rest of the queue in place.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<java.util.ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        if (viewModel.deleteDocsList.isNotEmpty()) viewModel.deleteDocsList.removeAt(0)
                        if (viewModel.deleteDocsList.isEmpty()) {
                            viewModel.uploadFiles()
                        } else {
                            viewModel.deleteDocs(viewModel.deleteDocsList[0])
                        }
                    }
                    is Resource.Loading ->
                        showProgressBar(binding.accessCardProgressBar, true)
                    is Resource.DataError ->
                        showSnack((event.response as ErrorManager).error.toString())
                    is Resource.Exception ->
                        showSnack(event.response.toString())
                }
            }

        }))
    }

    /**
     * Makes sure every current document type has a FileAdapter, keeping existing adapters and the
     * files in them. It then hands the adapters and the type entries to the outer adapter and does
     * a full refresh, since the set of cards may have changed completely.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            unknownFilesTypes.forEach {
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()
        // Only the last contact document type decides whether the stored contact documents are loaded
        var loadDocs = false
        // A contact document type triggers loading cached contact documents only when the model
        // already has an empty list for it and the request is new, shown by an empty generatedId.
        unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }.forEach {
            loadDocs = accessCardModel.unknownFiles.containsKey(it.key) &&
                    accessCardModel.unknownFiles[it.key].isNullOrEmpty() && accessCardModel.generatedId.isEmpty()
        }
        if (loadDocs) {
            loadContactDocs()
        }
    }
    /**
     * Converts server document records into FileModels marked as uploaded and appends each one to
     * its type's list in the model, creating the list or adapter when missing. A record with a
     * null type is skipped. For an existing request, upload and delete buttons follow edit mode.
     */
    private fun notifyFilesAdapter(list: ArrayList<UploadFileResponse>) {
        list.forEach { source ->
            val model = FileModel(source.url ?: "", source.name ?: "")
            // The server id becomes the file's uuid and uploaded is set to true, so a later
            // removal asks for confirmation and is queued for deletion on the server.
            model.uuid = source.id ?: ""
            model.uploaded = true
            source.type?.let {
                // A missing or empty list is replaced with a fresh one before appending, and the
                // same list object is then submitted to that type's adapter.
                if (accessCardModel.unknownFiles[it].isNullOrEmpty()) {
                    accessCardModel.unknownFiles[it] = arrayListOf()
                }
                accessCardModel.unknownFiles[it]?.add(model)
                Log.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
                dynamicDocsAdapter[it]?.submitList(accessCardModel.unknownFiles[it])
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())

        // Only existing requests toggle these buttons; a new request keeps the adapters' own
        // default state.
        if (accessCardModel.generatedId.isNotBlank()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach {
                it.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Replaces the set of shown document types with list. Entries with an empty type or label are
     * dropped. Each kept type gets an empty list in the model only if it has no files yet, so
     * files already picked for a type survive a refilter. setRequiredDocuments then rebuilds the
     * cards.
     */
    private fun setDynamicFieldsVisibility(list: List<DocType>) {
        Log.d(TAG, "setFieldsVisibility: $list")
        // All three collections are cleared together so that positions in unknownFilesTypes keep
        // matching the map's entries.
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (types in list) {
            if (types.type.isNotEmpty() && types.label.isNotEmpty()) {
                unknownFilesTypes.add(types.type)
                unknownFilesNames.add(types.label)
                unknownFilesTypesHashMap[types.type] = types
                if(accessCardModel.unknownFiles[types.type].isNullOrEmpty()) {
                    accessCardModel.unknownFiles[types.type] = arrayListOf()
                }
                if (!unknownFilesTypesHashMap.keys.contains(types.type)) {
                    unknownFilesTypesHashMap[types.type] = DocType(types.type, types.label)
                }
            }
        }
        setRequiredDocuments()
    }

    private fun onFieldSelected(actions: AccessCardActions) {
        // A locked request ignores taps on the property and unit fields.
        if (!isEnabled) return
        when (actions) {
            AccessCardActions.SELECT_COMMUNITY -> {
                // The properties screen gets the MINE flag and the request type; its choice comes
                // back through COMMUNITY_ID, COMMUNITY_NAME and COMMUNITY_OBJECT in this entry's
                // savedStateHandle.
                Bundle().apply {
                    this.putBoolean("MINE", true)
                    this.putString("REQUEST_TYPE", RequestType.ACCESS_CARD.typeName)
                    findNavController().navigate(R.id.propertiesFragment, this)
                }
            }
            // Picking a unit needs both a community and a building. The first one missing produces
            // its own message and stops the navigation.
            AccessCardActions.SELECT_UNIT -> {
                if (accessCardModel.communityId.isEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                    return
                }
                if (accessCardModel.buildingId.isEmpty()) {
                    showSnack(getString(R.string.please_select_building_first))
                    return
                }
                Bundle().apply {
                    this.putBoolean("MINE", true)
                    this.putString("COMMUNITY_ID", accessCardModel.communityId ?: "")
                    this.putString("BUILDING_ID", accessCardModel.buildingId ?: "")
                    findNavController().navigate(R.id.unitsListFragment, this)
                }
            }
            else -> Unit
        }
    }

    /**
     * Listens for values that picker screens write into this back stack entry's savedStateHandle
     * and applies them to the model. The observers are registered on each view creation and stop
     * with that view.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")?.observe(viewLifecycleOwner) {
            // Building and unit are cleared only when the community actually changes. Terms and
            // document types are fetched again on every delivery, even for the same id.
            if (accessCardModel.communityId != it) {
                accessCardModel.communityId = it
                accessCardModel.buildingId = ""
                accessCardModel.buildingNum = ""
                accessCardModel.unitId = ""
                accessCardModel.unitNum = ""
            }
            viewModel.getTermByCommunity(accessCardModel.communityId)
            viewModel.getRequestDocuments(it, RequestType.ACCESS_CARD.typeName)
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")?.observe(viewLifecycleOwner) {
            accessCardModel.communityName = it
        }

        // The chosen property fills in the building, and its unit is then looked up so that the
        // contact type and document types can be set without opening the unit picker.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>("COMMUNITY_OBJECT")?.observe(viewLifecycleOwner) {
            accessCardModel.communityObj = it.communityM
            accessCardModel.buildingId = it.id
            accessCardModel.buildingNum = it.subCommunityName ?: ""
            accessCardModel.buildingM = BuildingM(
                id = it.id,
                oldId = it.oldId,
                migrateFrom = it.migrateFrom,
                name = it.name,
                arabicName = it.arabicName,
                community = it.subCommunityName,
                floors = it.floors,
                certificationOfOccupationOn = it.certificationOfOccupationOn,
                address = it.address,
                warningMessage = it.warningMessage,
                area = it.area,
                snagreportProjectId = it.snagreportProjectId
            )
            it.communityM?.settings?.let { settings ->
                binding.cardTypeLayout.visibility =
                    if (settings.enableMasterAccessCards == true) View.VISIBLE else View.GONE
            }
            val unit = viewModel.getSingleUnit(accessCardModel.communityId, accessCardModel.buildingId)
            unit?.let { selectedUnit ->
                accessCardModel.unitId = selectedUnit.id
                accessCardModel.unitNum = selectedUnit.name
                binding.unitNumEditTextLayout.templateEditText.error = null
                fetchRequestDocument(selectedUnit.isLandLord == true)
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")?.observe(viewLifecycleOwner) {
            accessCardModel.unitId = it
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")?.observe(viewLifecycleOwner) {
            accessCardModel.unitNum = it
        }

        // The landlord flag on the picked unit switches the contact type and refilters the
        // required documents.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<com.calsavia.socienta.model.Unit>("UNIT_OBJECT")?.observe(viewLifecycleOwner) {
            Log.d(TAG, "checkFieldsSelection: UNIT_OBJECT $it - ${it.isLandLord}")
            fetchRequestDocument(it.isLandLord == true)
        }

        // A file returned by the picker is accepted only if its document type is currently shown;
        // otherwise it is dropped. Accepted files are appended to that type's list and the card's
        // required outline is cleared.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")?.observe(viewLifecycleOwner) {
            if (it?.document == null) return@observe
            if (unknownFilesTypesHashMap.keys.contains(it?.document?.type)) {
                val type = it?.document?.type ?: return@observe
                Log.d(TAG, "QNP checkFieldsSelection: $type")
                if(!accessCardModel.unknownFiles.containsKey(type)) {
                    accessCardModel.unknownFiles[type] = arrayListOf()
                }
                accessCardModel.unknownFiles[type]?.add(it)
                val attachment = unknownFilesAdapter.getAttachmentByType(type)
                val adapter = unknownFilesAdapter.getFilesAdapterByType(type)
                Log.d(TAG, "QNP checkFieldsSelection: adapter $adapter")
                Log.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                // If no card exists yet for the type, the file still lands in the model and shows
                // up the next time the adapters are rebuilt.
                adapter?.let { filesAdapter ->
                    filesAdapter.submitList(accessCardModel.unknownFiles[type])
                    filesAdapter.notifyDataSetChanged()
                    if (!accessCardModel.unknownFiles[type].isNullOrEmpty()) {
                        attachment?.apply {
                            cardParent.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray))
                            txtFieldRequired.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // The returned document template is only logged; nothing in the form uses it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>("doc_temp")?.observe(viewLifecycleOwner) {
            Log.i(javaClass.simpleName, "Found: ${it.issueDate}")
        }

        // Each key is removed from the handle after its observer is registered, so a picker result
        // is taken once and not delivered again the next time this view is created.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<com.calsavia.socienta.model.Unit>("UNIT_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("BUILDING_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>("doc_temp")
    }

    /**
     * Runs before any view exists. For an existing request it loads the model, starts the terms,
     * document type and existing document fetches, and their results reach the observers
     * registered later in onCreateView. An approved request opened from a notification starts its
     * download at once.
     */
    override fun onAttach(context: Context) {
        arguments?.getParcelable<SerializableRequestResponse>("item")?.let { item ->
            if (item.status == RequestStatus.APPROVAL.status) {
                if (arguments?.getBoolean("IS_NOTIFICATION") == true) {
                    item.id?.let { downloadConsolidate(it) }
                }
            }
            accessCardModel.setFromResponse(item)
            viewModel.getTermByCommunity(accessCardModel.communityId)
            // The document types are fetched for the request's own community and request type,
            // falling back to an empty community and the access card type when either is null.
            viewModel.getRequestDocuments(item.community ?: "", item.requestType ?: RequestType.ACCESS_CARD.typeName)
            if (accessCardModel.generatedId.isNotEmpty()) {
                // Only a saved request has documents on the server, which is why an empty
                // generatedId skips this call.
                viewModel.getDocs(accessCardModel.generatedId)
            }
        }
        btnEdit = activity?.findViewById(R.id.edit_profile_button)
        super.onAttach(context)
    }

    /**
     * Called only after setHasOptionsMenu(true), which happens for Rejected or NEW requests. If
     * the view is rebuilt while already in edit mode, the menu returns in its editing state.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) {
            showSaveInsteadEditIcons()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * In edit mode the save and delete menu items are hidden and the activity's edit button is
     * shown, so the only way forward is saving through that button.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save item switches the form into edit mode: the overlay goes away and, for a saved
        // request, the upload button and the file delete buttons appear. The delete item asks
        // before deleting the whole request.
        when (item.itemId) {
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.lytDisable.visibility = View.GONE
                if (accessCardModel.generatedId.isNotBlank()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach {
                        it.showDeleteButtons(isEditMode)
                    }
                }
            }
            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST", null, null)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * deleteType "REQUEST" deletes the whole request through the view model. Any other value
     * deletes a file, and "FILE" also swaps in the document wording. Deleting a file queues it in
     * deleteDocsList and removes it from the form right away; the server deletion happens later in
     * the deleteDocResponse chain.
     */
    private fun showDeleteConfirmationDialog(
        deleteType: String,
        map: Map.Entry<String, DocType?>?,
        fileModel: FileModel?
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogDeleteConfirmationBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation, null, false
        )
        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        alertDialog.apply {
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        if (deleteType == "FILE") {
            dialogBinding.txtTitle.text = getString(R.string.delete_document)
            dialogBinding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }
        dialogBinding.btnDelete.setOnClickListener {
            if (deleteType == "REQUEST") {
                viewModel.onDelete(accessCardModel)
            } else {
                // With no entry or no file given, the delete button only closes the dialog.
                if (map != null && fileModel != null) {
                    viewModel.deleteDocsList.add(fileModel)
                    deleteFileDocument(map, fileModel)
                }
            }
            alertDialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
    /**
     * Holds the document type of the attachment card tapped most recently.
     */
    private var unknownType: String = ""
    /**
     * index is the card's position, turned into a type through unknownFilesTypes. The picker
     * receives that type, the "unknown_type" tag, and the type's label and refType, and its file
     * returns through the file_model key.
     */
    override fun onItemUnknownClicked(index: Int) {
        unknownType = unknownFilesTypes[index]
        pickFile(unknownFilesTypes[index], "unknown_type", unknownFilesTypesHashMap[unknownFilesTypes[index]]?.label, unknownFilesTypesHashMap[unknownFilesTypes[index]]?.refType)
    }

    override fun onCardUnknownClicked(map: Map.Entry<String, DocType?>, fileModel: FileModel) {
        // Files already on the server need confirmation because their removal is queued for the
        // server. A file picked in this session is simply removed from the form.
        if (!isEnabled) return
        if (fileModel.uploaded) {
            showDeleteConfirmationDialog("FILE", map, fileModel)
        } else {
            deleteFileDocument(map, fileModel)
        }
    }

    /**
     * Queues only files already uploaded, and only while the request is editable. The file stays
     * in the visible list.
     */
    override fun onCardClicked(item: FileModel) {
        if (item.uploaded && isEnabled) {
            viewModel.deleteDocsList.add(item)
        }
    }

    /**
     * Both listener interfaces declare onOpenFile, so Kotlin requires an explicit override; this
     * one delegates to FileAdapter.ItemListener's version.
     */
    override fun onOpenFile(
        item: FileModel,
        sharedView: View,
        fragment: MyBaseFragment?,
        hasPermission: Boolean?
    ) {
        super<FileAdapter.ItemListener>.onOpenFile(item, sharedView, fragment, hasPermission)
    }

    /**
     * Removes the file from its type's list by equality and resubmits that list to the type's
     * adapter. A file that is not in the list changes nothing.
     */
    private fun deleteFileDocument(
        map: Map.Entry<String, DocType?>,
        fileModel: FileModel
    ) {
        if (accessCardModel.unknownFiles[map.key]?.contains(fileModel) == true) {
            accessCardModel.unknownFiles[map.key]?.remove(fileModel)
            unknownFilesAdapter.getAttachmentByType(map.key)
            val adapter = unknownFilesAdapter.getFilesAdapterByType(map.key)
            adapter?.let { filesAdapter ->
                filesAdapter.submitList(accessCardModel.unknownFiles[map.key])
                filesAdapter.notifyDataSetChanged()
            }
        }
    }
}
