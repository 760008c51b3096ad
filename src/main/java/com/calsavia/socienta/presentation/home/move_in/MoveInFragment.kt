/*
 * Drives the screen where a resident files, views or edits a move-in request, with one MoveInModel
 * as the shared state that the form, the view model calls and the picker screens all write into.
 * Loading starts in onAttach from the request passed as the "item" argument. onCreateView then
 * builds or reuses the binding and wires the views, the view model streams and the back-stack
 * results, and EventObserver callbacks fold each server reply into the model and the views. Values
 * chosen on other screens return through the back stack's saved state. Saving runs as a chain of
 * events: queued document deletes lead to the file upload, whose success leads to the booking and
 * request calls.
 */
package com.calsavia.socienta.presentation.home.move_in

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.requests.UploadShortTermsFilesRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.MovingCompanyDetails
import com.calsavia.socienta.model.PetDetailedDetails
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.ResidentModel
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures.NumberEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.welcome_screen.MovingTypeEnum
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Hilt supplies the injected adapters. The class listens to both the per-type file adapters and
 * the unknown-files card list, so file clicks from either land in onOpenFile, onCardClicked,
 * onItemUnknownClicked and onCardUnknownClicked. All form state lives in moveInModel, which the
 * view model is handed in onCreateView and which the observers below change in place rather than
 * copying.
 */
@Instrumented
@AndroidEntryPoint
class MoveInFragment : Hilt_MoveInFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    /**
     * Created once and kept when the view is made again. Coming back from a picker screen
     * therefore reuses the same views and filled values instead of inflating a blank form, which
     * is why onCreateView checks isInitialized before inflating.
     */
    private lateinit var binding: FragmentMoveInBinding
    /**
     * The edit button belongs to the host activity's layout and is looked up in onAttach. It may
     * be null when the activity has no such view, hence the safe calls where it is used. Clicking
     * it opens the save changes dialog.
     */
    private var btnEdit: Button? = null
    /**
     * Turned on only by the edit menu item. It decides whether a back press asks before leaving,
     * whether the rows show edit and delete controls, and which branch of the save chain runs once
     * the files are uploaded.
     */
    private var isEditMode = false
    /**
     * Set to true once the user picks a community, building or unit on this screen. Name lookups
     * that arrive later from the server then leave the picked names alone instead of writing the
     * stored request's names over them.
     */
    private var isReloading = false
    /**
     * Assigned in onCreateOptionsMenu. showSaveInsteadEditIcons reads it, so that method must not
     * run before the options menu has been created.
     */
    private lateinit var menu: Menu
    private val TAG: String = MoveInFragment::class.java.simpleName
    private val viewModel: MoveInViewModel by viewModels()
    /**
     * Gates every picker action in onFieldSelected and every file card click, and it is the value
     * disableActions copies onto each input. It is false for requests whose status is neither new
     * nor rejected.
     */
    private var isEnabled = true
    /**
     * Residents and staff members use the same adapter class through two fields. Each adapter
     * receives the model's own list in setFilesAdapter, so every add or remove on
     * moveInModel.residents or moveInModel.staffMembers is followed by a notify call on the
     * matching adapter.
     */
    @Inject
    lateinit var residentAdapter: ResidentAdapter
    @Inject
    lateinit var stuffAdapter: ResidentAdapter
    /**
     * Shows one card per document type in force. Each card lists the files of its type through the
     * FileAdapter kept for that type in dynamicDocsAdapter.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    /**
     * The document types in force for the current request, keyed by type. A LinkedHashMap keeps
     * insertion order, and the cards appear in that order because the card adapter is given the
     * entries in map order.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Types added by the matching branches of setDynamicFieldsVisibility, in the same order as
     * they enter the map. onItemUnknownClicked reads a card position against this list.
     */
    private val unknownFilesTypes: ArrayList<String> = ArrayList()
    /**
     * Labels added in step with unknownFilesTypes.
     */
    private val unknownFilesNames: ArrayList<String> = ArrayList()
    /**
     * One file adapter per document type. It is kept across document reloads, so a type that stays
     * in force keeps its adapter and the files it shows, while setRequiredDocuments and
     * notifyFilesAdapter add adapters for new types.
     */
    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = HashMap()
    /**
     * The document type of the card last tapped to pick a file.
     */
    private var unknownType = ""
    /**
     * The single state object of the form. It is filled from the request in onAttach, shared with
     * the view model, bound into the layout, and changed by every observer and picker result.
     */
    private var moveInModel = MoveInModel()
    /**
     * The signed-in user's full name from preferences. setViews sets it, and it is shown as the
     * read-only sender name.
     */
    private var myName = ""

    /**
     * Loads everything that depends on the passed request before any view exists. The model is
     * filled from the "item" argument, and the booking, community, request documents, terms and
     * documents are requested; the observers registered in setObservers pick up the results.
     * Without an "item" argument nothing is loaded here and the form starts blank. The injected
     * adapters are not touched here, since Hilt injects them during super.onAttach.
     */
    override fun onAttach(context: Context) {
        arguments?.let { args ->
            (args.getParcelable<SerializableRequestResponse>("item"))?.let {

                // An approved request opened from a notification starts the consolidated download
                // at once. Opened any other way, the download waits for the activity's download
                // button, which onCreateView wires up.
                if(it.status == RequestStatus.APPROVAL.status){
                    if (args.getBoolean("IS_NOTIFICATION")) {
                        it.id?.let { it1 -> downloadConsolidate(it1) }
                    }
                }

                moveInModel.setFromResponse(it)
                // When the stored request has a booking, the booking is fetched by its id.
                // fetchFacilityRequestResponse then fills bookingModel or, when the reply has no
                // id, switches the booking off. A missing booking object or a missing booking id
                // is only logged.
                if (moveInModel.hasBooking) {
                    Log.d(TAG, "onAttach: moveInModel.bookingModel ${moveInModel.bookingModel}")
                    moveInModel.bookingModel?.let {
                        it.id?.let { id -> viewModel.updateFacilityRequest(id) }
                        if (it.id == null) {
                            Log.e(
                                MoveInFragment::class.java.simpleName,
                                "Booking ID is null"
                            )
                        }
                    }
                    if (moveInModel.bookingModel == null) {
                        Log.e(
                            MoveInFragment::class.java.simpleName,
                            "Booking Object is null"
                        )
                    }
                } else {
                    Log.e(
                        MoveInFragment::class.java.simpleName,
                        "has booking is false"
                    )
                }
                viewModel.getCommunityByID(communityId = moveInModel.communityId)
                // A missing community falls back to an empty string and a missing request type to
                // the move-in type before the documents required for that request are asked for.
                viewModel.getRequestDocuments(
                    it.community ?: "",
                    it.requestType ?: RequestType.MOVE_IN.typeName
                )
                viewModel.moveToMyOwnUnit.value = moveInModel.moveToMyUnit
                viewModel.getTermByCommunity(it.community ?: "")
                // Documents are loaded here only for a request made for oneself. For a request
                // made for someone else, onCreateView loads them for the requestFor contact
                // instead.
                if (moveInModel.requestFor.isNullOrEmpty()) viewModel.getDocs(it.id ?: "")
            }
        }
        btnEdit = activity?.findViewById(R.id.edit_profile_button)

        super.onAttach(context)
    }

    /**
     * Runs each time the view is made, including after a return from a picker. setViews,
     * setObservers and checkFieldsSelection run again because listeners and observers are tied to
     * the new view lifecycle, while the binding and the model carry over. For an existing request
     * it then applies the status rules, the someone-else data, the date formats and the community
     * settings. The arguments of a new request choose owner, tenant or short-term mode and relabel
     * fields to match.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            // setFilesAdapter and the view model wiring run only on the first inflate, since the
            // adapters and moveInModel carry over with the kept binding.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_move_in, container, false)
            setFilesAdapter()
            // The view model is bound into the layout and given the same moveInModel instance, so
            // the layout bindings, the view model calls and this class all work on one object.
            binding.setViewModel(viewModel)
            viewModel.model = moveInModel
        }
        setViews()
        setObservers()
        checkFieldsSelection()

        arguments?.getParcelable<SerializableRequestResponse>("item")?.let { item ->

            binding.agreeCheck.isEnabled = false

            // The created-by line appears only when moveInModel.cm is non-empty.
            if(moveInModel.cm?.isNotEmpty() == true){
                binding.txtCreatedBy.visibility = View.VISIBLE
            }else{
                binding.txtCreatedBy.visibility = View.GONE
            }

            // The short-term checkbox starts enabled for an existing request. On a new request it
            // is unlocked only after a unit is picked, in the UNIT_ID observer.
            binding.shortTermLeasingCheck.isEnabled = true

            if (item.communityM?.movInDisclaimer.isNullOrEmpty())
                binding.txtDisclaimer.visibility = View.GONE
            else
                binding.txtDisclaimer.visibility = View.VISIBLE

            BindingUtils.setTextRequestStatus(
                binding.txtStatusValue,
                item.status
            )

            binding.lytStatus.visibility = View.VISIBLE

            item.adminRemark?.let { remarks ->
                if (remarks.isNotBlank()) {
                    // Remarks show only when they are not blank. They are styled, clamped to four
                    // lines and given a read-more toggle by setupReadMore.
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(remarks)
                    // Setup Read More/Read Less
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }
            }

            binding.btnShowRequestComments.visibility = View.VISIBLE

            // unReadCount is a Boolean here. True swaps in the unread icon, while false or null
            // keeps the layout's icon.
            item.unReadCount?.let {
                if (it)
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
            }

            // The comments screen gets the stored request id and the whole request item.
            binding.btnShowRequestComments.setOnClickListener {
                findNavController().navigate(
                    MoveInFragmentDirections.actionMoveInFragmentToCommentsFragment(
                        moveInModel.generatedId,
                        item
                    )
                )
            }


            // Re-applied from the model after setViews and the observers are in place, so that the
            // moveToMyOwnUnit and shortTermLeasing observers lay out the date fields and labels
            // for the stored request once they start receiving.
            viewModel.moveToMyOwnUnit.value = moveInModel.moveToMyUnit
            viewModel.shortTermLeasing.value = moveInModel.shortTermLeasing

            // Copying requestFor and granteeContact from the item decides requestForSomeone: any
            // non-empty requestFor means the request was made for someone else.
            moveInModel.requestFor = item.requestFor
            moveInModel.granteeContact = item.granteeContact
            viewModel.requestForSomeone.value = !moveInModel.requestFor.isNullOrEmpty()

            if (!moveInModel.requestFor.isNullOrEmpty()) {
                // For a request made for someone else, the sender field is relabelled as
                // requester. The grantee's name parts and first phone are shown read-only on a
                // gray background, and the grantee's documents are loaded by the requestFor id.
                ShortTextEditTextOverFlowTitleProcedures(
                    binding.tenantNameEditTextLayout,
                    getString(R.string.requester_name),
                    false,
                    myName,
                    getString(R.string.requester_name)
                ).shape()

                binding.nameEditTextLayout.setMyInputValue(item.granteeContact?.name)
                binding.middleNameEditTextLayout.setMyInputValue(item.granteeContact?.middleName)
                binding.surnameEditTextLayout.setMyInputValue(item.granteeContact?.surname)
                // Only the first phone is used. With no phones, the phone field and
                // moveInModel.phone keep their current values.
                item.granteeContact?.phones?.firstOrNull()?.let {
                    binding.phoneEditTextLayout.setMyInputValue(it.number ?: "")
                    moveInModel.phone = it.number ?: ""
                }

                // make visible
                binding.emailEditTextLayout.root.visibility = View.VISIBLE
                binding.phoneEditTextLayout.root.visibility = View.VISIBLE

                // set background of fields to gray
                binding.nameEditTextLayout.templateEditText.isEnabled = false
                binding.nameEditTextLayout.templateEditText.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.my_light_gray_1)
                )

                binding.middleNameEditTextLayout.templateEditText.isEnabled = false
                binding.middleNameEditTextLayout.templateEditText.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.my_light_gray_1)
                )

                binding.surnameEditTextLayout.templateEditText.isEnabled = false
                binding.surnameEditTextLayout.templateEditText.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.my_light_gray_1)
                )

                binding.nameEditTextLayout.root.visibility = View.VISIBLE
                binding.middleNameEditTextLayout.root.visibility = View.VISIBLE
                binding.surnameEditTextLayout.root.visibility = View.VISIBLE

                // load docs
                viewModel.getDocs(moveInModel.requestFor!!)
            }

            // Turns the server's ISO-8601 timestamp into the display pattern "dd-MMM-yyyy HH:mm",
            // keeping the time the form wrote (read and written in one zone); a view made again finds
            // it turned already. The three lease and move-out dates get a date-only "dd-MMM-yyyy" format.
            moveInModel.moveInDate =
                MyDateFormatter.changeFormat("dd-MMM-yyyy HH:mm", moveInModel.moveInDate, TimeZone.getTimeZone("UTC"))
            moveInModel.startLeasingDate = MyDateFormatter.changeFormat("dd-MMM-yyyy", moveInModel.startLeasingDate)
            moveInModel.endLeasingDate = MyDateFormatter.changeFormat("dd-MMM-yyyy", moveInModel.endLeasingDate)
            moveInModel.moveOutDate = MyDateFormatter.changeFormat("dd-MMM-yyyy", moveInModel.moveOutDate)
            // The checkbox is set from the model before the mode flags are read, because the
            // shortTermLeasing observer looks at the checkbox rather than at its emitted value to
            // choose which date fields show.
            binding.shortTermLeasingCheck.isChecked = moveInModel.shortTermLeasing
            binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE

            // Existing requests open locked: the overlay covers the form and every input listed in
            // disableActions is disabled. When the view is made again while editing, isEditMode is
            // already true, so the form stays open.
            if (!isEditMode) {
                binding.lytDisable.visibility = View.VISIBLE
                isEnabled = false
                disableActions()
            }

            // Approved requests get the host activity's download button, and only when the host is
            // HomeActivity. For other statuses the in-form download button is hidden.
            if (item.status == RequestStatus.APPROVAL.status) {
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                        View.VISIBLE
                    (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener {
                        item.id?.let {
                            downloadConsolidate(it)
                        }
                    }
                }
            } else {
                binding.btnDownloadApprovalRequestFile.visibility = View.GONE
            }

            // A short-term request shows the move-out date in place of the lease start and end
            // dates.
            if (moveInModel.shortTermLeasing) {
                binding.dateMoveOutEditTextLayout.root.visibility = View.VISIBLE
                binding.leaseStartDateEditTextLayout.root.visibility = View.GONE
                binding.leaseEndDateEditTextLayout.root.visibility = View.GONE
            }

            // Only new and rejected requests can be edited. They get the options menu, keep their
            // id in generatedId for the edit calls, and route the activity's save icon to onEdit.
            // isEnabled turns true here, yet inputs disabled above stay disabled until the edit
            // menu item runs disableActions again. Every other status stays locked.
            if (item.status == RequestStatus.Rejected.status || item.status == RequestStatus.NEW.status) {
                isEnabled = true
                setHasOptionsMenu(true)

                // save the model Id for edit case
                moveInModel.generatedId = item.id ?: ""

                (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                    viewModel.onEdit(moveInModel)
                }
            } else {
                isEnabled = false
                disableActions()
            }

            // apply the community settings to the fields' visibility
            if (moveInModel.communityObject != null) {
                Log.d(TAG, "KKK onCreateView: ${moveInModel.communityObject?.settings}")
                if (moveInModel.communityObject?.settings != null) {
                    val settings = moveInModel.communityObject?.settings
                    // setFieldsVisibility replaces the moving-company and pet details on the model
                    // and may switch the elevator booking on or off, so it runs only after the
                    // model has been loaded from the item.
                    setFieldsVisibility(settings)

                }
            }


            // Row edit and delete buttons follow isEditMode, so they come back when the view is
            // made again during editing.
            residentAdapter.showEditDeleteButtons(isEditMode)
            stuffAdapter.showEditDeleteButtons(isEditMode)
        }

        // Binding the item comes after the date conversions and the someone-else copies, so the
        // layout reads the converted values.
        binding.setItem(moveInModel)

        // Bundle.getBoolean returns false for a missing key, so whenever arguments are present
        // this assigns requestForSomeone, after the value set from the item above.
        arguments?.getBoolean("is_request_for_someone_else")?.let {
            viewModel.requestForSomeone.value = it
        }

        // The moving type chosen earlier sets the mode. Landlord means moving into one's own unit
        // and tenant the opposite, while tenant short term turns on short-term leasing without
        // touching the owner flag.
        arguments?.getString("moving_type")?.let { s ->
            if (s == MovingTypeEnum.MOVING_TYPE_LANDLORD.typeName)
                viewModel.moveToMyOwnUnit.value = true
            else if (s == MovingTypeEnum.MOVING_TYPE_TENANT.typeName)
                viewModel.moveToMyOwnUnit.value = false
            else if (s == MovingTypeEnum.MOVING_TYPE_TENANT_SHORT_TERM.typeName) {
                viewModel.shortTermLeasing.value = true
            }

            // The vehicle field and the sender name are shaped again because setViews ran before
            // the moving type above changed the mode flags. requestForSomeone wins over owner,
            // which wins over tenant; for example, requestForSomeone true with owner true gives
            // the requester label.
            val requiredVehicle = moveInModel.communityObject?.settings?.requireVehicleDetails ?: false
            val vehicleDetailsTitle = if (viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_car_details) else getString(R.string.tenant_car_details)
            ShortTextEditTextOverFlowTitleProcedures(
                binding.vehicleDetailsEditTextLayout,
                vehicleDetailsTitle,
                requiredVehicle,
                null,
                vehicleDetailsTitle
            ).shape()

            val senderNameStr =
                when {
                    viewModel.requestForSomeone.value == true -> {
                        getString(R.string.requester_name)
                    }
                    viewModel.moveToMyOwnUnit.value == true -> {
                        getString(R.string.landlord_name)
                    }
                    else -> {
                        getString(R.string.tenant_name)
                    }
                }

            ShortTextEditTextOverFlowTitleProcedures(
                binding.tenantNameEditTextLayout,
                senderNameStr,
                false,
                myName,
                senderNameStr
            ).shape()
        }

        // The callback is tied to the view lifecycle, so it goes away with the view. While
        // editing, a back press asks whether to discard changes instead of leaving at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    if (isEditMode)
                        showDiscardChangesDialog()
                    else findNavController().navigateUp()
                }
            }
        )

        return binding.root
    }

    /**
     * The menu exists only after setHasOptionsMenu(true), which is called for new or rejected
     * requests. When the menu is rebuilt while already editing, the save and delete items are
     * hidden again so that only the activity's edit button shows.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The menu item named save switches the form into edit mode. The overlay goes away, the inputs
     * take isEnabled, and resident and staff rows show their edit and delete buttons. File upload
     * and delete buttons are switched on only for a stored request, one with a non-blank
     * generatedId. The delete item asks for confirmation first.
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
                disableActions()
                residentAdapter.showEditDeleteButtons(isEditMode)
                stuffAdapter.showEditDeleteButtons(isEditMode)
                if (moveInModel.generatedId.isNotBlank()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach { adapter ->
                        adapter.showDeleteButtons(isEditMode)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets titles, hints, required flags and input types for the fields through the procedure
     * helpers. It fills the user's own name, default phone and email as read-only values, and
     * wires the short-term checkbox, the booking duration watchers, the someone-else email check,
     * and the submit and edit buttons. It runs on each view creation, so every listener here is
     * set again on the new view.
     */
    private fun setViews() {
        // The someone-else name fields start disabled. disableActions later enables them together
        // with the rest when editing is allowed.
        binding.nameEditTextLayout.root.isEnabled = false
        binding.middleNameEditTextLayout.root.isEnabled = false
        binding.surnameEditTextLayout.root.isEnabled = false

        binding.bookingDurationLayout.visibility = View.GONE
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        binding.nationalityEditTextLayout.setMyTitle(getString(R.string.nationality))
        binding.nationalityEditTextLayout.setMyHint(getString(R.string.nationality) + "*")
        binding.nationalityEditTextLayout.setMyRequired(true)

        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER

        //Date procedures initialization
        DateOverFlowProcedures(
            binding.dateMoveInEditTextLayout,
            getString(R.string.date_time_move_in),
            true,
            getString(R.string.move_in),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.dateMoveOutEditTextLayout,
            getString(R.string.date_time_move_out),
            true,
            getString(R.string.move_out),
            requireActivity()
        ).shape()
        // The vaccination date is the only date field built here as not required.
        DateOverFlowProcedures(
            binding.dateVaccinationEditTextLayout,
            getString(R.string.vaccination_date),
            false,
            getString(R.string.vaccination_date),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.leaseStartDateEditTextLayout,
            getString(R.string.start_leasing_date),
            true,
            getString(R.string.start_leasing_date),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.leaseEndDateEditTextLayout,
            getString(R.string.end_leasing_date),
            true,
            getString(R.string.end_leasing_date),
            requireActivity()
        ).shape()

        //Text procedures initialization
        setSomeOneElseLabels(
            getString(R.string.tenant_name),
            getString(R.string.tenant_email),
            getString(R.string.tenant_middle_name),
            getString(R.string.tenant_surname),
            getString(R.string.tenant_phone)
        )
        // Built from two preference entries. With neither stored, the result is "No Name" followed
        // by a space, since the last name defaults to empty. The same text goes into
        // moveInModel.tenantName.
        val name = "${PreferenceManager.getInstance().getString("FIRST_NAME", "No Name")} ${PreferenceManager.getInstance().getString("LAST_NAME", "")}"
        myName = name
        moveInModel.tenantName = name

        ShortTextEditTextOverFlowTitleProcedures(
            binding.ownerNameEditTextLayout,
            getString(R.string.owner_name),
            true,
            null,
            getString(R.string.owner_name)
        ).shape()
        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneNumEditTextLayout,
            getString(R.string.phone_no),
            true,
            null
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.idNumberEditTextLayout,
            getString(R.string.id_number),
            false,
            null,
            getString(R.string.id_number)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.petTypeEditTextLayout,
            getString(R.string.pet_type),
            false,
            null,
            getString(R.string.pet_type)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingCompanyNameEditTextLayout,
            getString(R.string.moving_company_name),
            false,
            null,
            getString(R.string.moving_company_name)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingVehicleDetailsEditTextLayout,
            getString(R.string.moving_vehicle_details),
            false,
            null,
            getString(R.string.moving_vehicle_details)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.contactNumberEditTextLayout,
            getString(R.string.contact_number),
            false,
            null,
            getString(R.string.contact_number)
    ).shape()
        // The sender label is chosen from the flags as they stand now: requester when requesting
        // for someone else, landlord when moving into one's own unit, tenant otherwise.
        // onCreateView repeats this after the arguments change those flags.
        ShortTextEditTextOverFlowTitleProcedures(
            binding.tenantNameEditTextLayout,
            if(viewModel.requestForSomeone.value == true) getString(R.string.requester_name)
            else if(viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_name)
            else getString(R.string.tenant_name),
            false,
            myName,
            if(viewModel.requestForSomeone.value == true) getString(R.string.requester_name)
            else if(viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_name)
            else getString(R.string.tenant_name)
        ).shape()
        EmailEditTextOverFlowTitleProcedures(
            binding.emailIdEditTextLayout,
            getString(R.string.email_id),
            true,
            null,
            getString(R.string.email_id)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.petDetailsEditTextLayout,
            getString(R.string.pet_details),
            true,
            null,
            getString(R.string.pet_details)
        ).shape()
        NumberEditTextOverFlowTitleProcedures(
            binding.numOfResidentsEditTextLayout,
            getString(R.string.number_of_residents),
            true,
            null,
            getString(R.string.number_of_residents),
            1
        ).shape()
        // Vehicle details are required only when the community settings say so. With no community
        // object yet, they are optional.
        val requireVehicleDetails = moveInModel.communityObject?.settings?.requireVehicleDetails ?: false
        val vehicleDetailsTitle = if(viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_car_details)
        else getString(R.string.tenant_car_details)
        ShortTextEditTextOverFlowTitleProcedures(
            binding.vehicleDetailsEditTextLayout,
            vehicleDetailsTitle,
            requireVehicleDetails,
            null,
            vehicleDetailsTitle
        ).shape()

        ShortTextEditTextOverFlowTitleProcedures(
            binding.additionalCommentEditTextLayout,
            getString(R.string.enter_additional_comment),
            false,
            null,
            getString(R.string.additional_comments_remarks)
        ).shape()

        //initialize phone
        val defaultPhone = ContactManager.currentContact?.contactResponse?.phones?.filter {
            it.isDefault == true
        }
        // Only phones flagged as default count. When several are flagged, the first fills the
        // field and moveInModel.phoneNum, and any stale error on the field is cleared.
        if (!defaultPhone.isNullOrEmpty()) {
            binding.phoneNumEditTextLayout.setMyInputValue(defaultPhone[0].number ?: "")
            moveInModel.phoneNum = defaultPhone[0].number ?: ""
            binding.phoneNumEditTextLayout.templateEditText.error = null
        }
        //initialize email
        binding.emailIdEditTextLayout.setMyInputValue(PreferenceManager.getInstance().getString("EMAIL", ""))
        // The user's own email is shown but cannot be edited.
        binding.emailIdEditTextLayout.templateEditText.isEnabled = false
        binding.emailIdEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))

        binding.tenantNameEditTextLayout.templateEditText.setText(myName)
        binding.tenantNameEditTextLayout.setMyInputValue(myName)
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = false
        binding.tenantNameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))

        // Checking short-term leasing swaps the lease start and end dates for a move-out date and
        // wipes both lease dates from the model and the fields. A stored request with a unit
        // picked also uploads the short-term documents for that unit, and the reply reloads the
        // request's documents. Unchecking hides the move-out date. For a tenant it also brings
        // back the lease dates and clears the move-out date, while for an owner the lease fields
        // stay as they were.
        binding.shortTermLeasingCheck.setOnClickListener {
            if(binding.shortTermLeasingCheck.isChecked){
                binding.dateMoveOutEditTextLayout.root.visibility = VISIBLE
                binding.leaseStartDateEditTextLayout.root.visibility = GONE
                moveInModel.startLeasingDate = ""
                binding.leaseStartDateEditTextLayout.templateEditText.setText("")
                binding.leaseEndDateEditTextLayout.root.visibility = GONE
                moveInModel.endLeasingDate = ""
                binding.leaseEndDateEditTextLayout.templateEditText.setText("")

                if(moveInModel.generatedId.isNotEmpty() && moveInModel.unitId.isNotEmpty()){
                    viewModel.uploadShortTermDocs(UploadShortTermsFilesRequest().apply {
                        request = moveInModel.generatedId
                        unit = moveInModel.unitId
                    })
                }
            }else{
                binding.dateMoveOutEditTextLayout.root.visibility = GONE
                if(viewModel.moveToMyOwnUnit.value == false){
                    binding.leaseStartDateEditTextLayout.root.visibility = VISIBLE
                    binding.leaseEndDateEditTextLayout.root.visibility = VISIBLE
                    binding.dateMoveOutEditTextLayout.templateEditText.setText("")
                    moveInModel.moveOutDate = ""
                }
            }
        }

        binding.bookingHours.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Hours are checked as typed, and only while a booking time slot is selected. Empty
            // input is reset to "0", and a value outside 0 to 23, such as 24, is reset to "0".
            // Otherwise the total of moveInModel.bookingHours and bookingMinutes, combined by
            // MyDateFormatter.getMinutes, is compared with the slot's maxDuration, a missing
            // maxDuration counting as 0. When the total is larger, both fields reset to "0" with a
            // snackbar. Each setText enters this watcher again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val timeObject = moveInModel.bookingTime
                if (timeObject != null) {
                    if (!s.isNullOrBlank()) {
                        if (s != "0") {
                            val hours = s.toString().toInt()
                            if(hours < 0 || hours >= 24){
                                binding.bookingHours.setText("0")
                                return
                            }
                            val minutes = MyDateFormatter.getMinutes(
                                moveInModel.bookingHours.toInt(),
                                moveInModel.bookingMinutes.toInt()
                            )
                            if (minutes > (timeObject.maxDuration ?: 0)) {
                                showSnack("Maximum is ${timeObject.maxDuration}")
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    } else
                        binding.bookingHours.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.bookingMinutes.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Minutes get the same checks with a valid range of 0 to 59, so typing 60 resets the
            // field to "0". Going over maxDuration resets both hours and minutes, just as in the
            // hours watcher.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val timeObject = moveInModel.bookingTime
                if (timeObject != null) {
                    if (!s.isNullOrBlank()) {
                        if (s != "0") {
                            val minutes = s.toString().toInt()
                            if (minutes < 0 || minutes >= 60){
                                binding.bookingMinutes.setText("0")
                                return
                            }
                            val totalMinutes = MyDateFormatter.getMinutes(
                                moveInModel.bookingHours.toInt(),
                                moveInModel.bookingMinutes.toInt()
                            )
                            if (totalMinutes > (timeObject.maxDuration ?: 0)) {
                                showSnack("Maximum is ${timeObject.maxDuration}")
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    } else
                        binding.bookingMinutes.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // When the someone-else email loses focus it is checked. An empty value, a value not
        // matching Const.EMAIL_ADDRESS, or the user's own email ignoring letter case each sets an
        // error, the last with its own message. Only a valid, different email triggers
        // fetchContactByEmail, whose result in fetchingContact fills the grantee fields.
        binding.emailEditTextLayout.templateEditText.setOnFocusChangeListener { _, hasFocus->
            if(!hasFocus){
                val textField = binding.emailEditTextLayout.templateEditText.text
                val currentEmail = PreferenceManager.getInstance().getString("EMAIL", "").lowercase(Locale.ROOT)
                if(textField.isNullOrBlank() || !Const.EMAIL_ADDRESS.matcher(textField.toString()).matches() || textField.toString().lowercase(Locale.ROOT) == currentEmail){
                    if(textField.toString().lowercase(Locale.ROOT) == currentEmail)
                        binding.emailEditTextLayout.templateEditText.error = getString(R.string.current_email_is_invalid)
                    else
                        binding.emailEditTextLayout.templateEditText.error = getString(R.string.email_field_is_invalid)
                    return@setOnFocusChangeListener
                }
                binding.emailEditTextLayout.templateEditText.error = null
                viewModel.fetchContactByEmail(textField.toString())
            }
        }

        // New requests submit from this button. The outcome of onSubmit comes back through the
        // validation and response streams observed in setObservers.
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(moveInModel)
        }
        // The activity's edit button opens a confirmation before the edit is sent.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
    }

    /**
     * Flattens every list in the shared DocumentsRequests.contactDocs store into one list and
     * hands it to notifyFilesAdapter. With no stored contact documents the form is left untouched,
     * so existing file lists are not replaced by an empty batch.
     */
    private fun loadContactDocs() {
        val allRecords = ArrayList<UploadFileResponse>()

        for (records in DocumentsRequests.contactDocs.entries) {
            for (record in records.value) {
                allRecords.add(record)
            }
        }

        if (allRecords.isNotEmpty()) {
            notifyFilesAdapter(allRecords)
        }
    }

    // Maps each MoveInValidation result to a field error or a snackbar message.
    private fun validateFields(validation : MoveInValidation) {
        // The general "some fields required" snackbar appears for every result except these nine,
        // which show their own message, clear errors or open the community rules instead. A result
        // added to this list loses the general snackbar.
        if (
            validation != MoveInValidation.PASSPORT_FILE_EXPIRED
            && validation != MoveInValidation.VISA_FILE_EXPIRED
            && validation != MoveInValidation.REMOVE_ERRORS
            && validation != MoveInValidation.NO_FACILITY_SELECTED
            && validation != MoveInValidation.NO_FACILITY_TIME_SELECTED
            && validation != MoveInValidation.NO_RESIDENT_ADDED
            && validation != MoveInValidation.NO_STAFF_ADDED
            && validation != MoveInValidation.UNKNOWN_DOC_REQUIRED
            && validation != MoveInValidation.AGREE_COMMUNITY_RULES_REQUIRED
        ) showSnack(getString(R.string.some_fields_required))
        when(validation){
            MoveInValidation.COMMUNITY_REQUIRED -> binding.selectUnitCommunityNameSpinner.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.EMAIL_INVALID -> binding.emailIdEditTextLayout.templateEditText.error = getString(R.string.email_field_is_invalid)
            MoveInValidation.EMAIL_REQUIRED -> binding.emailIdEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.PET_DETAILS_REQUIRED -> binding.petDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.NATIONALITY_REQUIRED -> binding.nationalityEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.NUM_OF_RESIDENTS_REQUIRED -> binding.numOfResidentsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.NUM_OF_RESIDENTS_NOT_MATCHED -> binding.numOfResidentsEditTextLayout.templateEditText.error = getString(R.string.number_of_residents_not_matched)
            MoveInValidation.SOMEONE_EMAIL_REQUIRED -> binding.emailEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.SOMEONE_PHONE_REQUIRED -> binding.phoneEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.SOMEONE_NAME_REQUIRED -> binding.nameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.SOMEONE_SURNAME_REQUIRED -> binding.surnameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.VEHICLE_DETAILS_REQUIRED -> binding.vehicleDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.OWNER_NAME_REQUIRED -> binding.ownerNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.TENANT_NAME_REQUIRED -> binding.tenantNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.PHONE_NUM_REQUIRED -> binding.phoneNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.UNIT_NUM_REQUIRED -> binding.unitNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.MOVE_IN_DATE_REQUIRED -> binding.dateMoveInEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.MOVE_OUT_DATE_REQUIRED -> binding.dateMoveOutEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.AGREE_REQUIRED -> { Snackbar.make(requireView(), getString(R.string.agree), Snackbar.LENGTH_SHORT).show() }
            // A missing agreement to the community rules fetches the rules file instead of marking
            // a field. communityRulesFileResponse opens that file or, when none exists, marks the
            // rules as agreed and submits again.
            MoveInValidation.AGREE_COMMUNITY_RULES_REQUIRED -> viewModel.loadCommunityRulesFile(moveInModel.communityId)
            MoveInValidation.REMOVE_ERRORS -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null

                binding.emailIdEditTextLayout.templateEditText.error = null

                binding.petDetailsEditTextLayout.templateEditText.error = null

                binding.nationalityEditTextLayout.templateEditText.error = null

                binding.numOfResidentsEditTextLayout.templateEditText.error = null

                binding.vehicleDetailsEditTextLayout.templateEditText.error = null

                binding.ownerNameEditTextLayout.templateEditText.error = null

                binding.tenantNameEditTextLayout.templateEditText.error = null

                binding.phoneNumEditTextLayout.templateEditText.error = null

                binding.unitNumEditTextLayout.templateEditText.error = null

                binding.dateMoveInEditTextLayout.templateEditText.error = null

                binding.leaseStartDateEditTextLayout.templateEditText.error = null

                binding.leaseEndDateEditTextLayout.templateEditText.error = null

                binding.bookingServiceElevatorCheck.error = null

                binding.bookingHours.error = null

                binding.bookingMinutes.error = null

            }
            MoveInValidation.END_LEASE_REQUIRED -> binding.leaseEndDateEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.START_LEASE_REQUIRED -> binding.leaseStartDateEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.FACILITY_REQUIRED -> binding.bookingServiceElevatorCheck.error = getString(R.string.this_field_is_required)
            MoveInValidation.HOURS_IS_NOT_CORRECT -> binding.bookingHours.error = getString(R.string.invalid_input)
            MoveInValidation.MINUTES_IS_NOT_CORRECT -> binding.bookingMinutes.error = getString(R.string.invalid_input)
            MoveInValidation.TIME_OUT_OF_RANGE -> {
                showSnack(getString(R.string.duration_bigger_than_max_duration))
            }
            MoveInValidation.NO_FACILITY_SELECTED -> {
                showSnack(getString(R.string.no_selected_facilities))
            }
            MoveInValidation.NO_FACILITY_TIME_SELECTED -> {
                showSnack(getString(R.string.no_selected_times_for_booking))
            }
            MoveInValidation.NO_RESIDENT_ADDED -> {
                showSnack(getString(R.string.no_resident_added))
            }
            MoveInValidation.NO_STAFF_ADDED -> {
                showSnack(getString(R.string.no_staff_members_added))
            }
            MoveInValidation.PET_ID_REQUIRED ->{
                binding.idNumberEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.PET_TYPE_REQUIRED ->{
                binding.petTypeEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.VACCINATION_DATE_REQUIRED ->{
                binding.dateVaccinationEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.MOVING_COMPANY_NAME_REQUIRED ->{
                binding.movingCompanyNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED ->{
                binding.movingVehicleDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED ->{
                binding.contactNumberEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            // Every required document type whose file list is empty gets a snackbar with its
            // label, and its card gets a red border and the required note. A type missing from
            // unknownFilesTypesHashMap counts as not required. The file_model observer removes the
            // border once a file of that type arrives.
            MoveInValidation.UNKNOWN_DOC_REQUIRED ->{
                for (type in moveInModel.unknownFiles){
                    Log.d(TAG,"filterValidation: "+type.key)
                    if (unknownFilesTypesHashMap[type.key]?.required == true){
                        if (type.value.isEmpty()){
                            val key = type.key
                            val docName = unknownFilesTypesHashMap[type.key]?.label
                            showSnack("$docName ${getString(R.string.document_is_required)}" )
                            val attach = unknownFilesAdapter.getAttachmentByType(key)
                            attach?.cardParent?.strokeColor = ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attach?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Every file whose document status reads inactive, compared ignoring case, raises a
            // snackbar with its type's label, so a type holding two such files raises two.
            MoveInValidation.DYNAMIC_FILE_EXPIRED ->{
                for (type in moveInModel.unknownFiles){
                    Log.d(TAG,"filterValidation: "+type.key)
                    for (i in type.value){
                        val docName = unknownFilesTypesHashMap[type.key]?.label
                        if(i.document?.status?.lowercase() == "inactive")
                            showSnack("$docName ${getString(R.string.this_field_contains_expired_file)}")
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * Hands each adapter the model's own list, so later adds and removes on moveInModel.residents
     * and moveInModel.staffMembers only need a notify call on the adapter. Edit opens the
     * fill-resident screen with the row and a mode string, and the results return through
     * edit_resident and edit_staff in checkFieldsSelection. The document cards are laid out in
     * wrapping rows.
     */
    private fun setFilesAdapter() {
        // Residents Adapter
        residentAdapter.submitList(moveInModel.residents)
        residentAdapter.setListener(object : ResidentAdapter.ResidentItemListener {
            override fun onEditClicked(item: ResidentModel, pos: Int) {
                val bundle: Bundle = Bundle().apply {
                    putParcelable("item", item)
                    putString("type_move_in", "edit_resident")
                }
                findNavController().navigate(R.id.fillResidentFragment, bundle)
            }

            override fun onDeleteClicked(item: ResidentModel, pos: Int) {

                // Removing a resident also drops the entry with the same id from newContacts, so
                // the removed person is not sent as a new contact. The count error clears when the
                // remaining residents and staff equal numberOfResidents: a count of 3 with 2
                // residents and 1 staff member left clears it. A count that is not a number is
                // taken as 0.
                moveInModel.residents.remove(item)
                moveInModel.newContacts.removeAll { it.id == item.id }
                residentAdapter.notifyItemRemoved(pos)

                val newListSize =
                    moveInModel.residents.size + moveInModel.staffMembers.size

                if ((moveInModel.numberOfResidents.toIntOrNull()
                        ?: 0) == newListSize
                ) {
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null
                }


            }
        })
        binding.residentsList.setAdapter(residentAdapter)
        // Stuff Adapter
        stuffAdapter.submitList(moveInModel.staffMembers)
        stuffAdapter.setListener(object : ResidentAdapter.ResidentItemListener {
            override fun onEditClicked(item: ResidentModel, pos: Int) {
                val bundle: Bundle = Bundle().apply {
                    putParcelable("item", item)
                    putString("type_move_in", "edit_staff")
                }
                findNavController().navigate(R.id.fillResidentFragment, bundle)
            }

            override fun onDeleteClicked(item: ResidentModel, pos: Int) {
                // Staff follow the same rule: the removed member leaves newContacts, and the count
                // error clears when residents plus staff match the count.
                moveInModel.staffMembers.remove(item)
                moveInModel.newContacts.removeAll { it.id == item.id }
                stuffAdapter.notifyItemRemoved(pos)
                val newListSize =
                    moveInModel.residents.size + moveInModel.staffMembers.size

                if ((moveInModel.numberOfResidents.toIntOrNull()
                        ?: 0) == newListSize
                ) {
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null
                }
            }
        })
        binding.stuffsList.setAdapter(stuffAdapter)

        // Dynamic Docs Adapter
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = flexboxLayoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        // The card list gets this fragment both as listenerFragment and as its item listener, so
        // it can start file picking and report card taps back here.
        unknownFilesAdapter.listenerFragment = this@MoveInFragment
        unknownFilesAdapter.setListener(this@MoveInFragment)
    }

    /**
     * Stores the picked building and marks the form as reloaded, so later name lookups do not
     * overwrite it. It then asks for the building's elevator facilities, and
     * setElevatorSpinnerAdapter handles the reply.
     */
    private fun setBuildingValue(buildingId: String, buildingNum: String) {
        moveInModel.buildingId = buildingId
        moveInModel.buildingNum = buildingNum
        isReloading = true
        viewModel.updateElevatorFacilities(moveInModel.buildingId)
    }

    /**
     * Despite its name, it copies isEnabled onto each listed input, so it enables them when
     * isEnabled is true; callers set isEnabled first. The move-out, lease, vaccination, pet id and
     * type, and moving-company inputs are not listed and keep their own state.
     */
    private fun disableActions() {
        binding.selectUnitCommunityNameSpinner.root.isEnabled = isEnabled
        binding.emailIdEditTextLayout.root.isEnabled = isEnabled
        binding.petDetailsEditTextLayout.root.isEnabled = isEnabled
        binding.nationalityEditTextLayout.root.isEnabled = isEnabled
        binding.numOfResidentsEditTextLayout.root.isEnabled = isEnabled
        binding.bookingServiceElevatorCheck.isEnabled = isEnabled
        binding.elevatorSpinner.isEnabled = isEnabled
        binding.bookingTimeSpinner.isEnabled = isEnabled
        binding.bookingHours.isEnabled = isEnabled
        binding.bookingMinutes.isEnabled = isEnabled
        binding.vehicleDetailsEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.ownerNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.phoneNumEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.additionalCommentEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.unitNumEditTextLayout.root.isEnabled = isEnabled
        binding.dateMoveInEditTextLayout.root.isEnabled = isEnabled
        binding.nameEditTextLayout.root.isEnabled = isEnabled
        binding.emailEditTextLayout.root.isEnabled = isEnabled
        binding.phoneEditTextLayout.root.isEnabled = isEnabled
        binding.middleNameEditTextLayout.root.isEnabled = isEnabled
        binding.surnameEditTextLayout.root.isEnabled = isEnabled
        binding.shortTermLeasingCheck.isEnabled = isEnabled
        binding.agreeCheck.isEnabled = isEnabled

    }

    /**
     * Makes sure every document type in force has a FileAdapter, reusing existing adapters so
     * files already listed survive a reload, and then refreshes the cards. If a contact-level type
     * has an empty file list and the request has no grantee contact id, the user's stored contact
     * documents are loaded into the lists. For example, a type with refType CONTACT and no files
     * triggers loadContactDocs for a request made for oneself, but not for a request made for
     * someone else.
     */
    private fun setRequiredDocuments() {
        // clear old records
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            // add new records
            unknownFilesTypes.forEach {
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()
        val moveInRequestsDocs = unknownFilesTypesHashMap.entries.filter {
            it.value.refType == DocumentsRefTypes.CONTACT.refType
        }

        Log.d(TAG, "setRequiredDocuments: $moveInRequestsDocs")

        var isVisible = false

        moveInRequestsDocs.forEach {
            if (moveInModel.unknownFiles.containsKey(it.key) && moveInModel.unknownFiles[it.key].isNullOrEmpty())
                if (moveInModel.granteeContact?.id.isNullOrBlank()) isVisible = true
        }

        if (isVisible) {
            loadContactDocs()
        }

    }

    // Observes the values other screens leave in the back stack's saved state, updates the form
    // from them, and then clears those saved values.
    private fun checkFieldsSelection() {
        // A different community clears the building, unit and elevator booking, and locks the
        // short-term checkbox until a unit is picked. Terms and request documents are fetched for
        // the id whether or not it changed, always as a move-in request.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_ID"
        )
            ?.observe(viewLifecycleOwner) {
                isReloading = true
                if (moveInModel.communityId != it) {
                    moveInModel.communityId = it
                    moveInModel.buildingId = ""
                    moveInModel.buildingNum = ""
                    moveInModel.unitId = ""
                    moveInModel.unitNum = ""
                    binding.shortTermLeasingCheck.isEnabled = false
                    moveInModel.bookingServiceElevator = false
                    binding.bookingServiceElevatorCheck.isChecked = false
                    changeBookingServiceElevator(false)
                }
                viewModel.getTermByCommunity(moveInModel.communityId)
                viewModel.getRequestDocuments(it, RequestType.MOVE_IN.typeName)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_NAME"
        )
            ?.observe(viewLifecycleOwner) {

                moveInModel.communityName = it
                // A picked community name clears the required error on the property field.
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
            ?.observe(viewLifecycleOwner) { it ->

                if (true) {
                    // This reset runs on every property pick, before the new building is read from
                    // that pick.
                    moveInModel.buildingId = ""
                    moveInModel.buildingNum = ""
                    moveInModel.unitId = ""
                    moveInModel.unitNum = ""
                    binding.shortTermLeasingCheck.isEnabled = false
                    moveInModel.bookingServiceElevator = false
                    binding.bookingServiceElevatorCheck.isChecked = false
                    changeBookingServiceElevator(false)
                }

                moveInModel.communityObject = it.communityM

                // buildingId is set from the picked property before setFieldsVisibility runs,
                // because that call may switch the elevator booking on, and
                // changeBookingServiceElevator refuses to do so without a building. The property's
                // subCommunityName serves as the building number and as the community of the
                // BuildingM copy.
                moveInModel.buildingId = it.id
                moveInModel.buildingNum = it.subCommunityName ?: ""
                moveInModel.buildingM = BuildingM(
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
                it.communityM?.settings?.let { it1 -> setFieldsVisibility(it1) }

                // The disclaimer follows the picked property: shown with its text when present,
                // otherwise cleared and hidden.
                if (it.movInDisclaimer.isNullOrEmpty()) {
                    binding.txtDisclaimer.text = null
                    binding.txtDisclaimer.visibility = View.GONE
                } else {
                    binding.txtDisclaimer.text = it.movInDisclaimer
                    binding.txtDisclaimer.visibility = View.VISIBLE
                }

            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COUNTRY_NAME"
        )
            ?.observe(viewLifecycleOwner) {

                // The picked country fills the nationality field and clears its error.
                moveInModel.nationality = it
                binding.nationalityEditTextLayout.setMyInputValue(it)
                binding.nationalityEditTextLayout.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "BUILDING_OBJECT"
        )
            ?.observe(viewLifecycleOwner) {
                // A different building clears the unit and locks short-term leasing until a unit
                // is picked. setBuildingValue then stores the building with its name as the
                // building number and reloads the elevators, even when the building is the same
                // one.
                if (moveInModel.buildingId != it.id) {
                    moveInModel.buildingId = it.id
                    moveInModel.unitId = ""
                    moveInModel.unitNum = ""
                    binding.shortTermLeasingCheck.isEnabled = false
                }
                setBuildingValue(it.id, it.name)
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UNIT_ID"
        )
            ?.observe(viewLifecycleOwner) {
                // Picking a unit unlocks the short-term checkbox. If short-term leasing is already
                // on and the request is stored, the short-term documents are uploaded for the new
                // unit at once, just as when the checkbox is checked.
                isReloading = true
                moveInModel.unitId = it
                binding.shortTermLeasingCheck.isEnabled = true
                if (viewModel.shortTermLeasing.value == true && moveInModel.generatedId.isNotEmpty() && moveInModel.unitId.isNotEmpty()) {
                    val request = UploadShortTermsFilesRequest()
                    request.request = moveInModel.generatedId
                    request.unit = moveInModel.unitId
                    viewModel.uploadShortTermDocs(request)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UNIT_NAME"
        )
            ?.observe(viewLifecycleOwner) {

                // The picked unit name fills the unit field and clears its error.
                moveInModel.unitNum = it
                binding.unitNumEditTextLayout.setMyInputValue(it)
                binding.unitNumEditTextLayout.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>(
            "file_model"
        )
            ?.observe(viewLifecycleOwner) {
                // A returned file is taken only for a document type currently in force; files of
                // any other type are dropped. It is appended to its type's list, which that type's
                // adapter then shows, and the red required border set during validation is reset.
                it?.document?.let { document ->
                    val type = document.type
                    if (unknownFilesTypesHashMap.keys.contains(type)) {
                        if (!moveInModel.unknownFiles.keys.contains(type)) {
                            moveInModel.unknownFiles[type] = arrayListOf()
                        }
                        moveInModel.unknownFiles[type]?.add(it)
                        val unknownAttachment = unknownFilesAdapter.getAttachmentByType(type)
                        val filesAdapter = unknownFilesAdapter.getFilesAdapterByType(type)
                        filesAdapter?.let { adapter ->
                            adapter.submitList(moveInModel.unknownFiles[type])
                            adapter.notifyDataSetChanged()
                            
                            // Remove error border if we now have files
                            if (!moveInModel.unknownFiles[type].isNullOrEmpty()) {
                                unknownAttachment?.let { attachment ->
                                    attachment.cardParent.strokeColor = ContextCompat.getColor(
                                        requireContext(),
                                        com.calsavia.socienta.R.color.my_light_gray
                                    )
                                    attachment.txtFieldRequired.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }



        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>(
            "doc_temp"
        )?.observe(viewLifecycleOwner) {

        }

        // The added resident's contact goes into newContacts. An existing contact, with isNew
        // false, is updated from the resident's occupation, birth date, nationality and full name.
        // A new contact is rebuilt by getGranteeContactFromResident, which also copies the id,
        // email and gender. A null isNew adds no contact. The resident is appended and the adapter
        // is told about the new last row.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "new_resident"
        )
            ?.observe(viewLifecycleOwner) { resident ->
                // Add the grantee contact to the new contacts
                if (resident.granteeContact != null && resident.granteeContact?.isNew() == false) {
                    resident.granteeContact?.apply {
                        this@apply.occupation = resident.occupation
                        this@apply.birthDate = resident.dateOfBirth
                        this@apply.nationality = resident.nationality
                        this@apply.name = resident.fullName
                        moveInModel.newContacts.add(this@apply)
                    }
                } else if (resident.granteeContact != null && resident.granteeContact?.isNew() == true) {
                    resident.granteeContact?.let {
                        val grantee=getGranteeContactFromResident( it,resident)
                        moveInModel.newContacts.add(grantee)
                    }
                }
                moveInModel.residents.add(resident)
                residentAdapter.notifyItemInserted(moveInModel.residents.size - 1)
                
                // Keep the number of residents at least the listed count; clear the error once they match
                val totalResidents = moveInModel.residents.size + moveInModel.staffMembers.size
                // Example: with a count of 2 and 3 people listed, the count becomes "3". With a
                // count of 3 and 3 listed, the error clears. With a count of 4 and 3 listed,
                // nothing changes. A count that is not a number is taken as 0 and replaced.
                val minResidents = moveInModel.numberOfResidents.toIntOrNull() ?: 0
                if (minResidents < totalResidents) {
                    moveInModel.numberOfResidents = totalResidents.toString()

                }
                else if (minResidents==totalResidents){
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null

                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "new_stuff"
        )
            ?.observe(viewLifecycleOwner) { stuff ->
                // Add the grantee contact to the new contacts
                if (stuff.granteeContact != null && stuff.granteeContact?.isNew() == false) {
                    stuff.granteeContact?.apply {
                        this@apply.occupation = stuff.occupation
                        this@apply.birthDate = stuff.dateOfBirth
                        this@apply.nationality = stuff.nationality
                        this@apply.name = stuff.fullName

                        moveInModel.newContacts.add(this@apply)
                    }
                } else if (stuff.granteeContact != null && stuff.granteeContact?.isNew() == true) {
                    stuff.granteeContact?.let {
                        val grantee=getGranteeContactFromResident( it,stuff)
                        moveInModel.newContacts.add(grantee)

                    }
                }
                moveInModel.staffMembers.add(stuff)
                stuffAdapter.notifyItemInserted(moveInModel.staffMembers.size - 1)
                
                // Keep the number of residents at least the listed count; clear the error once they match
                val totalResidents = moveInModel.residents.size + moveInModel.staffMembers.size
                val minResidents = moveInModel.numberOfResidents.toIntOrNull() ?: 0
                if (minResidents < totalResidents) {
                    moveInModel.numberOfResidents = totalResidents.toString()

                }
                else if (minResidents==totalResidents){
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null

                }
            }

        // The edited resident's contact in newContacts, matched by the resident's id, is rewritten
        // in place by getGranteeContactFromResident. The list entry itself is not replaced: only
        // the row at the matching index is redrawn, and no row is redrawn when the id is not
        // found.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "edit_resident"
        )
            ?.observe(viewLifecycleOwner) { editedResident ->
                // Update grantee contact if it exists in new contacts
                val granteeContactIndex =
                    moveInModel.newContacts.indexOfFirst { it.id == editedResident.id }
                if (granteeContactIndex >= 0) {
                    val oldGrantee = moveInModel.newContacts.getOrNull(granteeContactIndex)
                    oldGrantee?.let {
                        getGranteeContactFromResident(
                            it, editedResident
                        )
                    }
                }

                // Find and update the resident in the list
                val residentChangedIndex =
                    moveInModel.residents.indexOfFirst { it.id == editedResident.id }
                if (residentChangedIndex >= 0) {
                    residentAdapter.notifyItemChanged(residentChangedIndex)
                }
            }
        // Edited staff members are handled the same way, with the redraw going to the staff
        // adapter.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "edit_stuff"
        )
            ?.observe(viewLifecycleOwner) { editedStaff ->
                // Update grantee contact if it exists in new contacts
                val granteeContactIndex =
                    moveInModel.newContacts.indexOfFirst { it.id == editedStaff.id }
                if (granteeContactIndex >= 0) {
                    val oldGrantee = moveInModel.newContacts.getOrNull(granteeContactIndex)
                    oldGrantee?.let {
                        getGranteeContactFromResident(
                            it, editedStaff
                        )
                    }
                }

                // Find and update the staff member in the list
                val staffChangedIndex =
                    moveInModel.staffMembers.indexOfFirst { it.id == editedStaff.id }
                if (staffChangedIndex >= 0) {
                    stuffAdapter.notifyItemChanged(staffChangedIndex)
                }
            }

        // When an agreement value comes back it is stored and the request is submitted again, so
        // the rules check in the view model sees it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "IS_AGREE_COMMUNITY_RULES"
        )
            ?.observe(viewLifecycleOwner) {
                moveInModel.agreeCommunityRules = it
                viewModel.onSubmit(moveInModel)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("COMMUNITY_ID"))

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("COMMUNITY_NAME"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("UNIT_ID"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("UNIT_NAME"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("new_resident")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("edit_resident")

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("new_stuff")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("edit_stuff")

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "BUILDING_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>(("file_model"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>(("doc_temp"))

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(("IS_AGREE_COMMUNITY_RULES"))

    }

    /**
     * Writes the resident's id, email, full name, birth date, gender, nationality and occupation
     * into the given contact and returns that same object, so callers that ignore the return value
     * still see the change. The email list is replaced by a single entry built from the resident's
     * email with true as its second argument. Gender is lower-cased with the root locale, so the
     * result does not depend on the device language.
     */
    private fun getGranteeContactFromResident(m: ContactM, model: ResidentModel): ContactM {
        m.apply {
            id = model.id
            emails = ArrayList()
            emails.add(EmailAPIModel(model.email, true))
            name = model.fullName
            birthDate = model.dateOfBirth
            gender = model.gender.lowercase(Locale.ROOT)
            nationality = model.nationality
            occupation = model.occupation
        }
        return m
    }

    /**
     * Applies a community's settings to the form; a null settings object changes nothing. Each
     * flag shows its field or section only when true, while false or null hides it and clears what
     * it held, including residents or staff already added. The moving-company and pet details are
     * replaced by fresh empty objects on every call, whichever way their flags point.
     */
    private fun setFieldsVisibility(settings: CommunitiesResponse.CommunitySettings?) {
        settings?.apply {

            //Requirements Form
            //nationality
            if (requireNationality == true) {
                binding.nationalityEditTextLayout.root.visibility = View.VISIBLE
            } else {
                binding.nationalityEditTextLayout.templateEditText.text = null
                binding.nationalityEditTextLayout.root.visibility = View.GONE
            }
            //number of residents
            if (requireNumberOfResidents == true) {
                binding.numOfResidentsEditTextLayout.root.visibility = View.VISIBLE
            } else {
                binding.numOfResidentsEditTextLayout.templateEditText.text = null
                binding.numOfResidentsEditTextLayout.root.visibility = View.GONE
            }
            //pet details description
            if (requirePetDetails == true) {
                binding.petDetailsEditTextLayout.root.visibility = View.VISIBLE
            } else {
                binding.petDetailsEditTextLayout.templateEditText.text = null
                binding.petDetailsEditTextLayout.root.visibility = View.GONE
            }
            //vehicle details description
            if (requireVehicleDetails != true) {
                // Vehicle details stay visible either way; when they are not required, only their
                // error is cleared.
                binding.vehicleDetailsEditTextLayout.templateEditText.error = null
            }


            //Booking Service
            //elevator checkbox
            if (moveInRequiresElevator == true) {
                // A community that needs the elevator turns the booking on. That succeeds only
                // once a building is known; otherwise the booking inputs hide and a snackbar asks
                // for a community.
                binding.bookingServiceElevatorCheck.visibility = View.VISIBLE
                binding.bookingServiceElevatorCheck.isChecked = true
                changeBookingServiceElevator(true)
            } else {
                binding.bookingServiceElevatorCheck.visibility = View.GONE
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
            }


            //Residents Details
            if (requestsRequireResidentsDetails == true) {
                binding.residentLayout.visibility = View.VISIBLE
            } else {
                moveInModel.residents.clear()
                binding.residentLayout.visibility = View.GONE
            }


            //Staff Details
            if (requestsRequireStaffDetails == true) {
                binding.stuffLayout.visibility = View.VISIBLE
            } else {
                moveInModel.staffMembers.clear()
                binding.stuffLayout.visibility = View.GONE
            }

            //Moving Company Data
            moveInModel.movingCompanyDetails = MovingCompanyDetails()
            if (requestsRequireMovingCompanyDetails == true) {
                binding.movingCompanyLayout.visibility = View.VISIBLE
            } else {
                binding.movingCompanyLayout.visibility = View.GONE
            }


            //Pets Details
            moveInModel.petDetailedDetails = PetDetailedDetails()
            if (requireDetailedPetDetails == true) {
                binding.petDetailsLayout.visibility = View.VISIBLE
            } else {
                binding.petDetailsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Switches the elevator booking on or off and leaves hasBooking equal to the checkbox. Turning
     * it on without a building unchecks the box and shows a snackbar, so hasBooking ends up false.
     * With a building, it creates an empty bookingModel when there is none and loads the
     * building's elevators. Turning it off keeps bookingModel but marks it as having no facility
     * and no time.
     */
    private fun changeBookingServiceElevator(bookingElevator: Boolean) {
        if (bookingElevator) {
            if (moveInModel.buildingId.isEmpty()) {
                binding.bookingServiceElevatorCheck.isChecked = false
                binding.bookingInputsLayout.visibility = View.GONE
                showSnack(getString(R.string.please_select_community))
            } else {
                binding.bookingServiceElevatorCheck.isChecked = true
                binding.bookingInputsLayout.visibility = View.VISIBLE
                if (moveInModel.bookingModel == null)
                    moveInModel.bookingModel = FacilityModel()
                viewModel.updateElevatorFacilities(moveInModel.buildingId)
            }
        } else {
            binding.bookingServiceElevatorCheck.isChecked = false
            binding.bookingInputsLayout.visibility = View.GONE
            moveInModel.bookingModel?.hasFacility = false
            moveInModel.bookingModel?.hasTime = false
        }
        moveInModel.hasBooking = binding.bookingServiceElevatorCheck.isChecked
    }

    private fun showHideDocumentLabel() {
        if (unknownFilesTypesHashMap.isEmpty()) {
            // The documents heading and the PDF note appear only while at least one document type
            // is in force.
            binding.documentsRequiredTextView.visibility = View.GONE
            binding.onlyPdfText.visibility = View.GONE
        } else {
            binding.documentsRequiredTextView.visibility = View.VISIBLE
            binding.onlyPdfText.visibility = View.VISIBLE
        }
    }

    /**
     * Registers the add buttons and subscribes to every view model stream with the view lifecycle,
     * so each set is dropped with the view and made again in the next onCreateView. Most streams
     * are one-shot events through EventObserver. Their handlers mostly switch the progress bar on
     * for Loading and off otherwise, and report DataError and Exception with a snackbar.
     */
    private fun setObservers() {
        binding.addResidentButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_move_in", "add_resident")
            // The new row's number is the list size plus one. The result returns through
            // new_resident in checkFieldsSelection.
            bundle.putInt("resident_number", moveInModel.residents.size + 1)
            findNavController().navigate(R.id.fillResidentFragment, bundle)
        }

        binding.addStuffButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_move_in", "add_staff")
            bundle.putInt("staff_number", moveInModel.staffMembers.size + 1)
            findNavController().navigate(R.id.fillResidentFragment, bundle)
        }
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<MoveInValidation>{
            override fun onEventUnhandledContent(event: MoveInValidation) {
                validateFields(event)
            }
        }))

        // Moving into one's own unit hides and clears both lease dates. A tenant without
        // short-term leasing gets the lease dates back and loses any move-out date. Outside
        // short-term leasing, the someone-else fields are labelled for owner or tenant; with
        // short-term leasing on, the guest labels from the shortTermLeasing observer stay.
        viewModel.moveToMyOwnUnit.observe(viewLifecycleOwner, Observer {
                moveInModel.moveToMyUnit = it
                if (moveInModel.moveToMyUnit) {
                    binding.leaseStartDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.startLeasingDate = ""
                    binding.leaseStartDateEditTextLayout.templateEditText.setText("")

                    binding.leaseEndDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.endLeasingDate = ""
                    binding.leaseEndDateEditTextLayout.templateEditText.setText("")
                } else {
                    if (viewModel.shortTermLeasing.value == false) {
                        binding.dateMoveOutEditTextLayout.root.visibility = View.GONE
                        binding.leaseStartDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.leaseEndDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.dateMoveOutEditTextLayout.templateEditText.setText("")
                        moveInModel.moveOutDate = ""
                    }
                }
                if (viewModel.shortTermLeasing.value == false){
                    //setting hints for one set of edittext according to moveToMyOwnUnit value
                    if (moveInModel.moveToMyUnit){
                        setSomeOneElseLabels(
                            getString(R.string.owner_name),
                            getString(R.string.owner_email),
                            getString(R.string.owner_middle_name),
                            getString(R.string.owner_surname),
                            getString(R.string.owner_phone)
                        )
                    }
                    else{
                        setSomeOneElseLabels(
                            getString(R.string.tenant_name),
                            getString(R.string.tenant_email),
                            getString(R.string.tenant_middle_name),
                            getString(R.string.tenant_surname),
                            getString(R.string.tenant_phone)
                        )
                    }
                }
        })


        // Field visibility follows the checkbox state, not the emitted value, and only afterwards
        // is the value stored in the model.
        viewModel.shortTermLeasing.observe(viewLifecycleOwner, Observer {
                if (binding.shortTermLeasingCheck.isChecked) {
                    binding.dateMoveOutEditTextLayout.root.visibility = View.VISIBLE
                    binding.leaseStartDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.startLeasingDate = ""
                    binding.leaseStartDateEditTextLayout.templateEditText.setText("")

                    binding.leaseEndDateEditTextLayout.root.visibility = View.GONE
                    moveInModel.endLeasingDate = ""
                    binding.leaseEndDateEditTextLayout.templateEditText.setText("")

                } else {
                    binding.dateMoveOutEditTextLayout.root.visibility = View.GONE
                    if (viewModel.moveToMyOwnUnit.value == false){
                        binding.leaseStartDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.leaseEndDateEditTextLayout.root.visibility = View.VISIBLE
                        binding.dateMoveOutEditTextLayout.templateEditText.setText("")
                        moveInModel.moveOutDate = ""
                    }
                }
                moveInModel.shortTermLeasing = it
                // For a tenant leaving short-term leasing, the owner flag is set again to the same
                // value. Setting a LiveData value notifies observers even when it is unchanged, so
                // the moveToMyOwnUnit observer runs again and restores the lease dates and the
                // tenant labels.
                if (viewModel.moveToMyOwnUnit.value == false){
                    if (!it){
                        viewModel.moveToMyOwnUnit.value = moveInModel.moveToMyUnit
                        if (viewModel.moveToMyOwnUnit.value == false){
                            moveInModel.moveOutDate = ""
                        }
                    }
                }
                //setting or changing hints for one set of edittext according to whether shortTermLeasing is checked
                if (it){
                    // While short-term leasing is on, guest labels win over owner and tenant
                    // labels.
                    setSomeOneElseLabels(
                        getString(R.string.guest_name),
                        getString(R.string.guest_email),
                        getString(R.string.guest_middle_name),
                        getString(R.string.guest_surname),
                        getString(R.string.guest_phone)
                    )
                }else if(viewModel.moveToMyOwnUnit.value == true){
                    setSomeOneElseLabels(
                        getString(R.string.owner_name),
                        getString(R.string.owner_email),
                        getString(R.string.owner_middle_name),
                        getString(R.string.owner_surname),
                        getString(R.string.owner_phone)
                    )
                }else{
                    setSomeOneElseLabels(
                        getString(R.string.tenant_name),
                        getString(R.string.tenant_email),
                        getString(R.string.tenant_middle_name),
                        getString(R.string.tenant_surname),
                        getString(R.string.tenant_phone)
                    )
                }
        })


        // Only true is acted on: the someone-else fields appear, and the sender is labelled as
        // requester and marked required. A later false leaves those fields visible.
        viewModel.requestForSomeone.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.nameEditTextLayout.root.visibility = View.VISIBLE
                binding.middleNameEditTextLayout.root.visibility = View.VISIBLE
                binding.surnameEditTextLayout.root.visibility = View.VISIBLE
                binding.emailEditTextLayout.root.visibility = View.VISIBLE
                binding.phoneEditTextLayout.root.visibility = View.VISIBLE

                ShortTextEditTextOverFlowTitleProcedures(
                    binding.tenantNameEditTextLayout,
                    getString(R.string.requester_name),
                    isRequired = true,
                    myName ,
                    getString(R.string.requester_name)
                ).shape()
            }
        })


        // Each unhandled action event is passed to onFieldSelected, which ignores it while the
        // form is locked.
        viewModel.action.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<MoveInActions>{
            override fun onEventUnhandledContent(event: MoveInActions) {
                onFieldSelected(event)
            }
        }))

        // Terms arrive as HTML and are shown in a WebView. A null body hides the terms block and
        // the agree checkbox. On errors, the no-terms text goes into the plain text view, which
        // the success path hides.
        viewModel.termResponse.observe(
            viewLifecycleOwner,
            EventObserver<Resource<TermsByCommunitiesResponse>>(object :
                EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {

                    if (event is Resource.Loading) {
                        showProgressBar(binding.moveInProgressBar, true)
                    } else if (event is Resource.Success) {
                        event.response.run {
                            moveInModel.termsAndCondition = this.body
                            if (this.body == null){
                                binding.termsAndCondTextView.visibility = View.GONE
                                binding.termsContainer.visibility = View.GONE
                                binding.agreeCheck.visibility = View.GONE
                            }else{
                                this.body?.let {
                                    binding.termsAndCondTextView.visibility = View.VISIBLE
                                    binding.termsContainer.visibility = View.VISIBLE
                                    binding.agreeCheck.visibility = View.VISIBLE
                                    binding.termsAndCondContentTextView.visibility = View.GONE
                                    binding.termsWebView.visibility = View.VISIBLE
                                    binding.termsWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                                }
                            }

                        }
                        showProgressBar(binding.moveInProgressBar, false)

                    } else if (event is Resource.DataError) {
                        binding.termsAndCondContentTextView.setText(getString(R.string.no_terms))
                        showProgressBar(binding.moveInProgressBar, false)
                        event.response.error?.let { it1 -> showSnack(it1) }
                    }  else if (event is Resource.Exception) {
                        binding.termsAndCondContentTextView.setText(getString(R.string.no_terms))
                        showProgressBar(binding.moveInProgressBar, false)
                        showSnack(event.response)
                    }
                }
            })
        )

        // The last step of a new request: on success the thanks screen opens with
        // moveInModel.generatedId as it stands.
        viewModel.moveInResponse.observe(
            viewLifecycleOwner,
            EventObserver<Resource<IdResponse>>(object :
                EventObserver.EventUnhandledContent<Resource<IdResponse>> {
                override fun onEventUnhandledContent(event: Resource<IdResponse>) {

                    if (event is Resource.Loading) {
                        showProgressBar(binding.moveInProgressBar, true)
                    } else if (event is Resource.Success) {
                        showProgressBar(binding.moveInProgressBar, false)
                        findNavController().navigate(
                            MoveInFragmentDirections.actionMoveInFragmentToThanksSubmittingRequestFragment(moveInModel.generatedId, RequestType.MOVE_IN.typeName)
                        )
                    } else if (event is Resource.DataError) {
                        showProgressBar(binding.moveInProgressBar, false)
                        event.response.error?.let { it1 -> showSnack(it1) }
                    }  else if (event is Resource.Exception) {
                        showProgressBar(binding.moveInProgressBar, false)
                        showSnack(event.response)
                    }
                }
            })
        )

        // The file upload is the step before the request itself. For a new request, a booking is
        // submitted first when hasBooking is set, and submitBookingRequestResponse then posts the
        // move-in; otherwise the move-in is posted at once. In edit mode the booking id and
        // hasBooking choose one of four paths: no id and no booking edits the request directly, no
        // id with a booking posts a booking first, an id with a booking edits the booking first,
        // and an id without a booking deletes it first.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    if (isEditMode.not()){
                        if (moveInModel.hasBooking){
                            viewModel.submitBookingRequest(moveInModel)
                        }
                        else{
                            viewModel.postMoveInRequest(moveInModel)
                        }
                    }
                    else{
                        if (moveInModel.bookingModel?.id.isNullOrEmpty() && moveInModel.hasBooking.not()){
                            viewModel.editMoveInRequest(moveInModel)
                        }
                        else if (moveInModel.bookingModel?.id.isNullOrEmpty()){
                            viewModel.postBookingOnEdit(moveInModel)
                        }
                        else{
                            if (moveInModel.hasBooking){
                                viewModel.editBookingRequest(moveInModel)
                            }
                            else{
                                viewModel.deleteBookingOnEdit(moveInModel)
                            }
                        }

                    }
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }

        }))

        // Uses a blocking loading dialog instead of the progress bar. Success reloads the
        // request's documents, which then pass through notifyFilesAdapter.
        viewModel.uploadShortTermDocsResponse.observe(viewLifecycleOwner, EventObserver<Resource<Any>>(object : EventObserver.EventUnhandledContent<Resource<Any>>{
            override fun onEventUnhandledContent(event: Resource<Any>) {
                if (event is Resource.Loading) {
                    showLoadingDialog()
                } else if (event is Resource.Success) {
                    hideLoadingDialog()
                    showSnack(getString(R.string.success))
                    viewModel.getDocs(moveInModel.generatedId)
                } else if (event is Resource.DataError) {
                    hideLoadingDialog()
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }  else if (event is Resource.Exception) {
                    hideLoadingDialog()
                    LogInstrumentation.i(this@MoveInFragment.TAG, "api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }
        }))

        // The looked-up name is applied only while isReloading is false, so it fills in a stored
        // request's community but never replaces one the user picked.
        viewModel.fetchingCommunityName.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<String>>{
            override fun onEventUnhandledContent(event: Resource<String>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    if(isReloading.not()){moveInModel.communityName = event.response
                        binding.selectUnitCommunityNameSpinner.setMyInputValue(event.response)}
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    showSnack(data)
                }
            }

        }))

        // Success of the booking edit moves on to editing the request itself. The progress bar is
        // cleared first for every state and shown again only for Loading.
        viewModel.editBookingRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    viewModel.editMoveInRequest(moveInModel)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }

        }))

        viewModel.fetchingBuildingName.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<String>>{
            override fun onEventUnhandledContent(event: Resource<String>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    showSnack(data)
                }
            }

        }))

        // Same rule as the community name: the stored unit's name fills the field only until the
        // user picks a unit here.
        viewModel.fetchingUnitName.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<String>>{
            override fun onEventUnhandledContent(event: Resource<String>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    if(isReloading.not()){
                        moveInModel.unitNum = event.response
                        binding.unitNumEditTextLayout.setMyInputValue(event.response)
                    }

                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(TAG, data)
                    showSnack(data)
                }
            }

        }))

        // Documents for the request, the grantee or the user arrive here and replace the uploaded
        // files of each type they contain, through notifyFilesAdapter.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    notifyFilesAdapter(data)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(TAG, data)
                    showSnack(data)
                }
            }

        }))

        // Each returned file of the PROJECT_DOCUMENTS_SECTION_H11 type is opened with
        // isInitializing set to true, and the agreement then comes back through
        // IS_AGREE_COMMUNITY_RULES. With no files at all, the rules count as agreed and the
        // request is submitted again. A non-empty list without that type opens nothing and does
        // not resubmit.
        viewModel.communityRulesFileResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    if (data.isEmpty().not()){
                        data.forEach {
                            if (it.type == DocumentType.PROJECT_DOCUMENTS_SECTION_H11.type){
                                val fileModel = FileModel(url = it.url ?: "", name = it.name ?: "")
                                fileModel.uuid = it.id ?: ""
                                fileModel.uploaded = true
                                onOpenFile(fileModel, binding.root, this@MoveInFragment, true)
                            }
                        }
                    }
                    else{
                        moveInModel.agreeCommunityRules = true
                        viewModel.onSubmit(moveInModel)
                    }
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(TAG, data)
                    showSnack(data)
                }
            }

        }))

        // Maps the server's document list into DocType entries and keeps only those for the
        // current mode. For example, owner and short-term both on shows the landlord and shortTerm
        // documents, both off shows only the tenant documents, and owner off with short-term on
        // shows only the shortTerm ones, since tenant documents need short-term off. The result
        // rebuilds the document cards.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    val data = event.response
                    val isOwner = (viewModel.moveToMyOwnUnit.value ?: false)
                    val isShortTerm = (viewModel.shortTermLeasing.value ?: false)
                    val allFields = data.map {
                        DocType(
                            type = it.type ?: "",
                            label = it.label ?: "",
                            required = it.required,
                            refType = it.refType,
                            requestSubType = it.requestSubType
                        )
                    }
                    // keep only the documents that apply to the current kind of move-in
                    val displayedFields = allFields.filter {
                        (isOwner && it.requestSubType == "landlord") ||
                        (isShortTerm && it.requestSubType == "shortTerm") ||
                        (isOwner.not() && it.requestSubType == "tenant" && isShortTerm.not())
                    }
                    setDynamicFieldsVisibility(displayedFields)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    val data = event.response
                    // Errors here use a toast, and a missing message shows "Null Message".
                    showToast(data.error ?: "Null Message")
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showToast(data.toString())
                }
            }

        }))


        // The last step of every edit path: a returned id replaces generatedId before the thanks
        // screen opens with it.
        viewModel.editMoveInResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    event.response.id?.let { moveInModel.generatedId = it }
                    findNavController().navigate(
                        MoveInFragmentDirections.actionMoveInFragmentToThanksSubmittingRequestFragment(moveInModel.generatedId, RequestType.MOVE_IN.typeName)
                    )
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }

        }))


        // This booking-edit stream's success also leads to editMoveInRequest, and the progress bar
        // is left on for that next call.
        viewModel.editBookingResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<IdResponse>>{
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.Success) {
                    viewModel.editMoveInRequest(moveInModel)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }

        }))

        // Queued document deletes run one at a time. On success, the file whose id matches the
        // first returned item leaves the shared contact document store and deleteDocsList. The
        // next queued file is then deleted or, once the queue is empty, the files are uploaded; a
        // queue of two files takes two deletes and then one upload call. The loops walk over
        // copies because entries are removed from the originals during the walk.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                if (event is Resource.Success) {
                    val data = event.response
                    if (data.isNotEmpty()){
                        val item = data.first()
                        DocumentsRequests.contactDocs.keys.toMutableList().forEach {
                            DocumentsRequests.contactDocs[it]?.toMutableList()?.forEach {content ->
                                if (content.id == item.id){
                                    DocumentsRequests.contactDocs[it]?.remove(content)
                                }
                            }
                        }
                        this@MoveInFragment.viewModel.deleteDocsList.toMutableList().forEach { list ->
                            if (list.uuid == item.id){
                                this@MoveInFragment.viewModel.deleteDocsList.remove(list)
                            }
                        }
                    }
                    if (this@MoveInFragment.viewModel.deleteDocsList.size > 0){
                        this@MoveInFragment.viewModel.deleteDocs(this@MoveInFragment.viewModel.deleteDocsList[0])

                    }
                    else
                        this@MoveInFragment.viewModel.uploadFiles()
                }
                else if (event is Resource.Loading) {
                    binding?.moveInProgressBar?.let { showProgressBar(it, true) }
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }  else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }

        }))

        // The chosen building's elevator facilities fill the elevator dropdown.
        viewModel.fetchingBuildingsFacilities.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<FacilityByBuildingResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<FacilityByBuildingResponse>>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    setElevatorSpinnerAdapter(data)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(data)
                }
            }

        }))

        // A new booking's id is stored as bookingId, empty when the reply has none, before the
        // move-in request is posted with it.
        viewModel.submitBookingRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    moveInModel.bookingId = data.id ?: ""
                    viewModel.postMoveInRequest(moveInModel)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }

        }))

        // For a stored booking, its own slot is built from the saved start and end hours, with a
        // duration of 60 when none was saved, and added to the free slots so it stays selectable.
        // With more than one slot, the list is sorted by each Time's text form, and distinct drops
        // entries that Time's equality treats as the same before the dropdown is filled.
        viewModel.fetchingFacilityHours.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<Time>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<Time>>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    val data = event.response
                    val selectedBooking = moveInModel.bookingModel
                    if (!selectedBooking?.id.isNullOrEmpty()){

                        val time = Time(
                            "${selectedBooking?.startHour} - ${selectedBooking?.endHour}",
                            selectedBooking?.startHour ?: "",
                            selectedBooking?.endHour ?: "",
                            1,
                            selectedBooking?.allowedDuration,
                            selectedBooking?.maxDuration)
                        time.selectDuration = selectedBooking?.duration ?: 60

                        selectedBooking?.timeResponse = time
                        data.add(time)
                        if (data.size > 1)
                            data.sortBy {
                                it.toString()
                            }
                    }
                    setElevatorTime(data.distinct().toMutableList())

                } else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    LogInstrumentation.i(this@MoveInFragment.TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    LogInstrumentation.i(this@MoveInFragment.TAG, "Response is EXCEPTION")
                    showProgressBar(binding.moveInProgressBar, false)
                    LogInstrumentation.i(this@MoveInFragment.TAG,"api is failed because of ${event.response}")
                    showSnack(event.response)
                }
            }

        }))

        // The stored booking comes back here after onAttach asked for it. A non-empty id fills
        // bookingModel, creating it when needed. A missing id switches the booking off entirely,
        // clearing bookingModel and bookingId. On DataError and Exception the progress bar stays
        // off, since it was turned off on entry.
        viewModel.fetchFacilityRequestResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    val data = event.response
                    if (data.id.isNullOrEmpty().not()) {
                        if (moveInModel.bookingModel == null) {
                            moveInModel.bookingModel = FacilityModel()
                        }
                        moveInModel.bookingModel?.setFromResponse(data)
                        LogInstrumentation.i(javaClass.simpleName, "fetchFacilityRequestResponse: ${moveInModel.bookingModel}")
                    } else {
                        moveInModel.hasBooking = false
                        moveInModel.bookingModel = null
                        moveInModel.bookingId = ""
                        changeBookingServiceElevator(false)
                    }
                } else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    LogInstrumentation.i(TAG, "  api  failed because of ${event.response.error}")
                    event.response.error?.let { showSnack(it) }
                }  else if (event is Resource.Exception) {
                    val data = event.response.toString()
                    LogInstrumentation.i(TAG, "  api  failed because of $data")
                    showSnack(data)
                }
            }

        }))

        // A booking added while editing: its id becomes bookingId and then the request is edited.
        // A reply without an id stops the chain here.
        viewModel.postBookingOnEditResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    event.response.id?.let {
                        moveInModel.bookingId = it
                        viewModel.editMoveInRequest(moveInModel)
                    }
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }

        }))

        // Once the booking is deleted, bookingId is cleared so the edited request no longer points
        // to it.
        viewModel.deleteBookingOnEditResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    moveInModel.bookingId = ""
                    viewModel.editMoveInRequest(moveInModel)
                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }

        }))

        // After the request is deleted, the screen pops back to the previous one.
        viewModel.deleteMoveInRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    showSnack(getString(R.string.request_deleted))
                    findNavController().run {
                        this.popBackStack()
                    }

                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }

        }))

        // Deleting the booking tied to a request leads on to the requests list rather than back.
        viewModel.deleteBookingOnDeleteResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>>{
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.moveInProgressBar, false)
                if (event is Resource.Success) {
                    this@MoveInFragment.findNavController().navigate(
                        MoveInFragmentDirections.actionMoveInFragmentToMyRequests()
                    )

                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    showSnack(event.response.error.toString())
                }
                else if (event is Resource.Exception) {
                    showSnack(event.response.toString())
                }
            }

        }))

        // The contact found for the someone-else email becomes the grantee and requestFor. A new
        // contact fills the name fields with what is known, leaves them editable, and gets
        // moveInModel.email as its only email. An existing contact has its name parts and phones
        // copied, the fields locked on gray, and its documents loaded. A null isNew leaves the
        // form unchanged.
        viewModel.fetchingContact.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ContactM>>{
            override fun onEventUnhandledContent(event: Resource<ContactM>) {
                if (event is Resource.Success) {
                    showProgressBar(binding.moveInProgressBar, false)
                    val data = event.response
                    if (data.isNew() != null){
                        when(data.isNew()!!){
                            true ->{
                                moveInModel.requestFor = data.id
                                moveInModel.granteeContact = data
                                data.name?.let {name ->
                                    moveInModel.granteeContact?.name = name
                                    binding.nameEditTextLayout.setMyInputValue(name)
                                }
                                data.middleName?.let {middleName ->
                                    moveInModel.granteeContact?.middleName = middleName
                                    binding.middleNameEditTextLayout.setMyInputValue(middleName)
                                }
                                data.surname?.let {surname ->
                                    moveInModel.granteeContact?.surname = surname
                                    binding.surnameEditTextLayout.setMyInputValue(surname)
                                }
                                // data and moveInModel.granteeContact are the same object here, so
                                // replacing the email list changes the grantee as well.
                                data.emails = ArrayList()
                                data.emails.add(EmailAPIModel(moveInModel.email, true))
                                binding.nameEditTextLayout.templateEditText.isEnabled = true
                                binding.nameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                                binding.middleNameEditTextLayout.templateEditText.isEnabled = true
                                binding.middleNameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                                binding.surnameEditTextLayout.templateEditText.isEnabled = true
                                binding.surnameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

                            }
                            false->{
                                moveInModel.requestFor = data.id
                                moveInModel.granteeContact = data
                                data.name?.let {
                                    moveInModel.granteeContact?.name = it
                                    binding.nameEditTextLayout.setMyInputValue(it)
                                }
                                data.middleName?.let {
                                    moveInModel.granteeContact?.middleName = it
                                    binding.middleNameEditTextLayout.setMyInputValue(it)
                                }
                                data.surname?.let {
                                    moveInModel.granteeContact?.surname = it
                                    binding.surnameEditTextLayout.setMyInputValue(it)
                                }

                                // Only an existing contact's phones are copied, and the first one
                                // fills the phone field.
                                data.phones?.let { phones ->
                                    moveInModel.granteeContact?.phones = phones
                                    if (phones.isNotEmpty()){
                                        binding.phoneEditTextLayout.setMyInputValue(phones.first().number ?: "")

                                    }
                                }

                                binding.nameEditTextLayout.templateEditText.isEnabled = false
                                binding.nameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))
                                binding.middleNameEditTextLayout.templateEditText.isEnabled = false
                                binding.middleNameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))
                                binding.surnameEditTextLayout.templateEditText.isEnabled = false
                                binding.surnameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))

                                moveInModel.requestFor?.let {if (it.isNotBlank()){
                                    viewModel.getDocs(it)
                                }}
                            }
                        }
                    }

                }
                else if (event is Resource.Loading) {
                    showProgressBar(binding.moveInProgressBar, true)
                } else if (event is Resource.DataError) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    data.error?.let { showSnack(it) }
                }
                else if (event is Resource.Exception) {
                    val data = event.response
                    showProgressBar(binding.moveInProgressBar, false)
                    showSnack(data)
                }
            }

        }))
    }

    /**
     * Turns server file records into uploaded FileModel entries in moveInModel.unknownFiles,
     * grouped by type, with each record's refType, status and required flag copied into a
     * DocTemplate. Records without a type are skipped. For example, a batch with two files of type
     * A and one of type B leaves A with its local unsent files plus both new files, B likewise
     * with its one, and every other type untouched. For a stored request, the upload and delete
     * buttons then follow isEditMode.
     */
    private fun notifyFilesAdapter(uploadedFiles: ArrayList<UploadFileResponse>) {
        LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")

        val replacedTypes = HashSet<String>()
        for (file in uploadedFiles) {
            val fileModel = FileModel(file.url ?: "", file.name ?: "").apply {
                uuid = file.id ?: ""
                uploaded = true
                file.let {
                    document = DocTemplate(
                        type = it.refType ?: "",
                        status = it.status,
                        isRequired = it.isRequired
                    )
                }
            }
            file.type?.let { type ->
                // The first file of each type in this batch replaces that type's uploaded files,
                // keeping only local files that are not uploaded yet.
                if (replacedTypes.add(type)) {
                    moveInModel.unknownFiles[type] = ArrayList(moveInModel.unknownFiles[type].orEmpty().filter { !it.uploaded })
                }
                moveInModel.unknownFiles[type]?.add(fileModel)
                // A type not yet in dynamicDocsAdapter gets a new adapter even when it is not
                // among the types in force, in which case no card shows it.
                if (type !in dynamicDocsAdapter) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
                dynamicDocsAdapter[type]?.submitList(moveInModel.unknownFiles[type])
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        if (moveInModel.generatedId.isNotBlank()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach { adapter ->
                adapter.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Rebuilds the document types in force from the given fields. The map, the type list and the
     * label list are cleared, then refilled from fields matching the current mode, checking
     * short-term first, then tenant, then landlord. Every field gets a file list in the model,
     * kept when it already holds files. A field that matched no branch still gets a map entry,
     * built only from its type, label and sub type. The heading and the per-type adapters are
     * refreshed at the end.
     */
    private fun setDynamicFieldsVisibility(fields: List<DocType>) {
        LogInstrumentation.d(TAG, "setDynamicFieldsVisibility: $fields")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        fields.forEach { field ->
            val isToMyOwnUnit: Boolean = viewModel.moveToMyOwnUnit.value ?: false
            val isShortTermLease: Boolean = viewModel.shortTermLeasing.value ?: false

            if (isShortTermLease && field.requestSubType == "shortTerm") {
                unknownFilesTypes.add(field.type)
                unknownFilesNames.add(field.label)
                unknownFilesTypesHashMap[field.type] = field
            } else if (!isToMyOwnUnit && field.requestSubType == "tenant") {
                unknownFilesTypes.add(field.type)
                unknownFilesNames.add(field.label)
                unknownFilesTypesHashMap[field.type] = field
            } else if (isToMyOwnUnit && field.requestSubType == "landlord") {
                unknownFilesTypes.add(field.type)
                unknownFilesNames.add(field.label)
                unknownFilesTypesHashMap[field.type] =field
            }


            if (moveInModel.unknownFiles[field.type].isNullOrEmpty()) {
                moveInModel.unknownFiles[field.type] = ArrayList()
            }

            if (field.type !in unknownFilesTypesHashMap.keys) {
                unknownFilesTypesHashMap[field.type] = DocType(type = field.type, label = field.label, requestSubType = field.requestSubType)
            }
        }
        showHideDocumentLabel()
        setRequiredDocuments()
    }

    /**
     * With no elevators, the booking is switched off, the dropdown emptied, and the time and
     * duration fields cleared. Otherwise the facility names fill the dropdown. A single facility
     * is picked automatically for a new booking, while a stored booking's facility is shown again
     * and its free hours reloaded. A tap maps the dropdown position to facilities by index, so the
     * names must stay in the same order as the facilities.
     */
    private fun setElevatorSpinnerAdapter(facilities: List<FacilityByBuildingResponse>) {
        if (facilities.isEmpty()) {
            changeBookingServiceElevator(false)
            // no elevator for this building
            moveInModel.bookingModel?.hasFacility = false
            moveInModel.bookingModel?.hasTime = false
            showSnack(
                getString(R.string.no_available_elevators_for_this_building),
            )
            val elevatorAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                ArrayList<String>()
            )
            binding.elevatorSpinner.setAdapter(elevatorAdapter)
            binding.bookingTimeSpinner.setText(null)
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)
        } else {
            val elevators = ArrayList<String>()
            for (elevator in facilities) {
                elevator.name?.let { elevators.add(it) }
            }
            val elevatorAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                elevators
            )
            binding.elevatorSpinner.setAdapter(elevatorAdapter)
            if (facilities.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                binding.elevatorSpinner.setText(facilities.first().name, false)
                setElevatorModel(facilities.first())
            } else if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                moveInModel.bookingModel?.hasFacility = true
                binding.elevatorSpinner.setText(
                    moveInModel.bookingModel?.facilityName,
                    false
                )
                if (moveInModel.bookingModel != null) {
                    viewModel.updateFacilityHours(moveInModel)
                }
            }
            binding.elevatorSpinner.setOnItemClickListener { _, _, position, _ ->
                LogInstrumentation.i(
                    javaClass.simpleName, "Selected: ${facilities[position].name}"
                )
                setElevatorModel(facilities[position])
            }
        }

    }

    /**
     * Fills the time-slot dropdown with one "from - to" line per slot, and an empty list marks the
     * booking as having no time and clears the durations. One slot on a new booking is selected
     * automatically and its duration choices built. A stored booking shows its saved start and end
     * and sets hasTime, without changing timeResponse. Tapping a slot stores it and rebuilds the
     * duration choices.
     */
    private fun setElevatorTime(timeFrames: List<Time>) {
        LogInstrumentation.d(TAG, "setElevatorTime: $timeFrames")
        if (timeFrames.isEmpty()) {
            moveInModel.bookingModel?.hasTime = false
            showSnack(
                getString(R.string.no_available_times_for_this_facility)
            )
            val timeAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                ArrayList<String>()
            )
            binding.bookingTimeSpinner.setAdapter(timeAdapter)
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)
        } else {
            LogInstrumentation.d("TAG", "YYY setElevatorTime: list $timeFrames")
            val times = ArrayList<String>()
            for (time in timeFrames) {
                times.add(time.from + " - " + time.to)
            }
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    times
                )
            binding.bookingTimeSpinner.setAdapter(adapter)
            if (timeFrames.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                binding.bookingTimeSpinner.setText(
                    timeFrames.first().display,
                    false
                )
                setTimeModel(timeFrames.first())
                setBookingHoursAndMinutes()
            } else if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                moveInModel.bookingModel?.hasTime = true
                val timeString =
                    "${moveInModel.bookingModel?.startHour} - ${moveInModel.bookingModel?.endHour}"
                val time = Time(
                    timeString,
                    moveInModel.bookingModel?.startHour ?: "",
                    moveInModel.bookingModel?.endHour ?: "",
                    1,
                    duration = moveInModel.bookingModel?.allowedDuration,
                    maxDuration = moveInModel.bookingModel?.maxDuration
                )
                LogInstrumentation.d(TAG, "setElevatorTime: ${time.display}")
                binding.bookingTimeSpinner.setText(
                    time.display,
                    false
                )
                setBookingHoursAndMinutes()
            }
            binding.bookingTimeSpinner.setOnItemClickListener { _, _, position, _ ->
                setTimeModel(timeFrames[position])
                setBookingHoursAndMinutes()
            }
        }
    }

    /**
     * Relabels the five someone-else fields together. Name, surname, email and phone are required,
     * and the middle name is optional.
     */
    private fun setSomeOneElseLabels(nameLabel: String, emailLabel: String, middleNameLabel: String, surnameLabel: String, phoneLabel: String) {
        ShortTextEditTextOverFlowTitleProcedures(binding.nameEditTextLayout, nameLabel, true, null, nameLabel).shape()
        ShortTextEditTextOverFlowTitleProcedures(binding.middleNameEditTextLayout, middleNameLabel, false, null, middleNameLabel).shape()
        ShortTextEditTextOverFlowTitleProcedures(binding.surnameEditTextLayout, surnameLabel, true, null, surnameLabel).shape()
        ShortTextEditTextOverFlowTitleProcedures(binding.emailEditTextLayout, emailLabel, true, null, emailLabel).shape()
        PhoneEditTextOverFlowTitleProcedures(binding.phoneEditTextLayout, phoneLabel, true, null, phoneLabel).shape()
    }

    /**
     * Handles picker actions only while the form is enabled, so a locked request ignores them.
     * Community, building and unit depend on one another in that order, each needing the one
     * before, and their choices return through the saved-state entries in checkFieldsSelection.
     */
    private fun onFieldSelected(action: MoveInActions) {
        if (isEnabled) {
            when (action) {

                MoveInActions.SELECT_COUNTRY -> {
                    val action = MoveInFragmentDirections.actionMoveInFragmentToCountriesFragment()
                    findNavController().navigate(action)
                }

                MoveInActions.SELECT_COMMUNITY -> {
                    val action = MoveInFragmentDirections.actionMoveInFragmentToPropertiesFragment()
                    findNavController().navigate(action)
                }

                MoveInActions.SELECT_BUILDING -> {
                    // The building list is scoped to the picked community, so a community is
                    // required first.
                    if (moveInModel.communityId.isNotEmpty()) {
                        val action =
                            MoveInFragmentDirections.actionMoveInFragmentToPropertiesFragmentBuilding(
                                moveInModel.communityId
                            )
                        findNavController().navigate(action)
                    } else {
                        showSnack(getString(R.string.please_select_community))
                    }
                }

                MoveInActions.SELECT_UNIT -> {
                    // The unit list needs both a community and a building; each missing one stops
                    // here with its own snackbar.
                    if (moveInModel.communityId.isEmpty()) {
                        showSnack(getString(R.string.please_select_community))
                        return
                    }
                    if (moveInModel.buildingId.isEmpty()) {
                        showSnack(getString(R.string.please_select_building_first))
                        return
                    }
                    val action =
                        MoveInFragmentDirections.actionMoveInFragmentToUnitsListFragmentWithBuilding(
                            moveInModel.communityId,
                            moveInModel.buildingId
                        )
                    findNavController().navigate(action)
                }

                // The move-in date cannot be earlier than now, and once it is chosen a time picker
                // opens. The time is appended as HH:mm after the chosen date, with single digits
                // padded, so 7 and 5 become 07:05. The time dialog does not block, so the lease
                // and booking updates below run as soon as the date is chosen, before any time is
                // set.
                MoveInActions.SELECT_MOVE_IN_DATE -> {

                    DateOverFlowProcedures(
                        binding.dateMoveInEditTextLayout,
                        getString(R.string.date_time_move_in),
                        true,
                        getString(R.string.move_in),
                        requireActivity()
                    ).apply {
                        this.notBefore = Date()
                        this.doAfterSetValue { year, month, day ->
                            Calendar.getInstance().apply {
                                val hour = get(Calendar.HOUR_OF_DAY)
                                val minute = get(Calendar.MINUTE)
                                TimePickerDialog(
                                    requireContext(),
                                    R.style.MyDatePickerDialog,
                                    { _, selectedHour: Int, selectedMinute: Int ->
                                        val hourStr = if (selectedHour > 9) {
                                            "$selectedHour"
                                        } else {
                                            "0$selectedHour"
                                        }
                                        val minuteStr = if (selectedMinute > 9) {
                                            "$selectedMinute"
                                        } else {
                                            "0$selectedMinute"
                                        }
                                        binding.dateMoveInEditTextLayout.templateEditText.setText(
                                            "${moveInModel.moveInDate} $hourStr:$minuteStr"
                                        )
                                        binding.dateMoveInEditTextLayout.templateEditText.error =
                                            null
                                        // A new move-in time clears the move-out date, and when a
                                        // move-in date exists it refreshes the elevator's free
                                        // hours.
                                        moveInModel.moveOutDate = ""
                                        binding.dateMoveOutEditTextLayout.setMyInputValue("")
                                        if (moveInModel.moveInDate.isNotEmpty()) {
                                            viewModel.updateFacilityHours(moveInModel)
                                        }
                                    },
                                    hour,
                                    minute,
                                    true
                                ).show()
                            }
                            // The lease starts on the move-in date.
                            binding.leaseStartDateEditTextLayout.setMyInputValue(moveInModel.moveInDate)
                            binding.leaseStartDateEditTextLayout.templateEditText.setText(moveInModel.moveInDate)
                            binding.leaseStartDateEditTextLayout.templateEditText.error = null

                            // Lease ends one year after the selected date, minus one day
                            val date =
                                MyDateFormatter.getObjFromStr("$day-${month + 1}-${year + 1}", "dd-MM-yyyy")
                            // The picker's month counts from zero, hence month + 1. Example: day
                            // 15 with month index 2 gives 15-3 of the next year, and stepping one
                            // day back sets the end on the 14th of March.
                            val calendar = Calendar.getInstance().apply {
                                time = date
                                add(Calendar.DATE, -1)
                            }

                            val endDate = MyDateFormatter.getStringDate(calendar.time, "dd-MMM-yyyy")

                            binding.leaseEndDateEditTextLayout.templateEditText.setText(endDate)
                            binding.leaseEndDateEditTextLayout.templateEditText.error = null
                            // The booking is applied again with the current hasBooking, so a
                            // checked elevator reloads its facilities for the new date.
                            changeBookingServiceElevator(moveInModel.hasBooking)
                        }
                    }
                }

                MoveInActions.SELECT_MOVE_OUT_DATE -> {
                    DateOverFlowProcedures(
                        binding.dateMoveOutEditTextLayout,
                        getString(R.string.date_time_move_out),
                        true,
                        getString(R.string.date_time_move_out),
                        requireActivity()
                    )
                        .apply {
                            // A move-out date can be picked only after a move-in date and not
                            // before it, and its time is appended the same way. Without a move-in
                            // date, only a snackbar shows.
                            if (moveInModel.moveInDate.isNotEmpty()) {
                                this.notBefore = MyDateFormatter.getObjFromStr(moveInModel.moveInDate)
                                this.doAfterSetValue { _, _, _ ->
                                    Calendar.getInstance().apply {
                                        val hour = get(Calendar.HOUR_OF_DAY)
                                        val minute = get(Calendar.MINUTE)
                                        TimePickerDialog(
                                            requireContext(),
                                            R.style.MyDatePickerDialog,
                                            { _, selectedHour: Int, selectedMinute: Int ->
                                                val hourStr = if (selectedHour > 9) {
                                                    "$selectedHour"
                                                } else {
                                                    "0$selectedHour"
                                                }
                                                val minuteStr = if (selectedMinute > 9) {
                                                    "$selectedMinute"
                                                } else {
                                                    "0$selectedMinute"
                                                }
                                                binding.dateMoveOutEditTextLayout.templateEditText.setText(
                                                    "${moveInModel.moveOutDate} $hourStr:$minuteStr"
                                                )
                                                binding.dateMoveOutEditTextLayout.templateEditText.error =
                                                    null
                                            },
                                            hour,
                                            minute,
                                            true
                                        ).show()
                                    }
                                }
                            } else {
                                this@MoveInFragment.showSnack(getString(R.string.plz_select_date_first))
                            }
                        }
                }

                MoveInActions.SELECT_VACCINATION_DATE -> {
                    DateOverFlowProcedures(
                        binding.dateVaccinationEditTextLayout,
                        getString(R.string.vaccination_date),
                        true,
                        getString(R.string.vaccination_date),
                        requireActivity()
                    ).apply {
                        // Picking a vaccination date clears the field's error.
                        this.doAfterSetValue { _, _, _ ->
                            binding.dateVaccinationEditTextLayout.templateEditText.error = null
                        }
                    }
                }

                MoveInActions.SELECT_START_LEASING_DATE -> {
                    DateOverFlowProcedures(
                        binding.leaseStartDateEditTextLayout,
                        getString(R.string.plz_select_date),
                        true,
                        getString(R.string.start_leasing_date),
                        requireActivity()
                    ).apply {
                        // Example: a start of day 1 with month index 0 gives 1-1 of the next year,
                        // and one day back is the 31st of December of the start year.
                        this.doAfterSetValue { year, month, day ->
                            // Lease ends one year after the start date, minus one day
                            val date =
                                MyDateFormatter.getObjFromStr(
                                    "$day-${month + 1}-${year + 1}",
                                    "dd-MM-yyyy"
                                )
                            val calendar = Calendar.getInstance().apply {
                                time = date
                                add(Calendar.DATE, -1)
                            }

                            val endDate = MyDateFormatter.getStringDate(calendar.time, "dd-MMM-yyyy")

                            binding.leaseEndDateEditTextLayout.templateEditText.setText(endDate)
                            binding.leaseEndDateEditTextLayout.templateEditText.error = null
                        }
                    }
                }

                MoveInActions.SELECT_END_LEASING_DATE -> {
                    DateOverFlowProcedures(
                        binding.leaseEndDateEditTextLayout,
                        getString(R.string.plz_select_date),
                        true,
                        getString(R.string.end_leasing_date),
                        requireActivity()
                    ).apply {
                        // The end date needs a start date and cannot be earlier than it. onClick
                        // opens the picker directly.
                        if (moveInModel.startLeasingDate.isNotEmpty()) {
                            this.notBefore = MyDateFormatter.getObjFromStr(moveInModel.startLeasingDate)
                            this.onClick()
                        } else {
                            this@MoveInFragment.showSnack(getString(R.string.plz_select_start_leasing_first))
                        }
                    }
                }

                MoveInActions.DELETE_REQUEST -> {
                    // Asks for confirmation before the whole request is deleted.
                    showDeleteConfirmationDialog("REQUEST")
                }

                else -> {}
            }
        }
    }

    /**
     * A facility without an id is ignored. Otherwise it becomes the booking's facility; with a
     * move-in date set, the chosen time and durations are cleared and the facility's free hours
     * are requested for that date.
     */
    private fun setElevatorModel(model: FacilityByBuildingResponse) {
        val id = model.id
        if (id != null) {
            moveInModel.bookingModel?.facilityId = id
            moveInModel.bookingModel?.facilityName = model.name

            moveInModel.bookingModel?.facilityByBuildingResponse = model
            if (moveInModel.moveInDate.isNotEmpty()) {
                binding.bookingTimeSpinner.setText(null)
                binding.durationHoursSpinner.setText(null)
                binding.durationMinutesSpinner.setText(null)
                viewModel.updateFacilityHours(moveInModel)
            }
            moveInModel.bookingModel?.hasFacility = true
        }
    }

    /**
     * Copies the slot into the booking and converts the move-in date from dd-MMM-yyyy to yyyyMMdd,
     * so 15-Mar-YYYY becomes YYYY0315. The duration is the slot's selected one, falling back to
     * its default. The duration choices are cleared so they are rebuilt for the new slot.
     */
    private fun setTimeModel(model: Time) {
        moveInModel.bookingModel?.timeResponse = model
        moveInModel.bookingModel?.startHour = model.from
        moveInModel.bookingModel?.endHour = model.to
        moveInModel.bookingModel?.allowedDuration = model.duration
        moveInModel.bookingModel?.buildingId = moveInModel.buildingId
        moveInModel.bookingModel?.date = MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy",
            moveInModel.moveInDate,
            "yyyyMMdd"
        )
        moveInModel.bookingModel?.duration =
            model.selectDuration ?: model.duration
        moveInModel.bookingModel?.maxDuration = model.maxDuration
        moveInModel.bookingModel?.hasTime = true
        binding.durationHoursSpinner.setText(null)
        binding.durationMinutesSpinner.setText(null)
    }

    /**
     * The hour choices run from 1 up to the hours MyDateFormatter.getHours finds in maxDuration,
     * and there are none when that is 0 or less; with getHours giving 2, the list is 1 and 2. A
     * single choice on a new booking is picked at once. A stored booking shows the hours and
     * minutes of its saved duration instead.
     */
    private fun setBookingHoursAndMinutes() {
        val hours: Int = MyDateFormatter.getHours(moveInModel.bookingModel?.maxDuration ?: 0)

        val hoursList: ArrayList<Int> = ArrayList()
        if (hours > 0) {
            for (i in 1..hours) {
                hoursList.add(i)
            }
        }

        val hoursAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            hoursList
        )
        binding.durationHoursSpinner.setAdapter(hoursAdapter)
        if (hoursList.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            binding.durationHoursSpinner.setText(hoursList.first().toString(), false)
            moveInModel.hours = hoursList.first()
            binding.durationMinutesSpinner.setText(null)
            setBookingMinutes()

        }

        if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            val hours =
                MyDateFormatter.getHours(moveInModel.bookingModel?.duration ?: 0)

            binding.durationHoursSpinner.setText(hours.toString(), false)
            moveInModel.hours = hours
            setBookingMinutes()
        }
        // Tapping an hour resets the minutes and rebuilds their choices for that hour.
        binding.durationHoursSpinner.setOnItemClickListener { _, _, position, _ ->
            moveInModel.hours = hoursList[position]
            binding.durationMinutesSpinner.setText(null)
            setBookingMinutes()
        }
    }

    /**
     * The minute choices cover what maxDuration leaves after the chosen hours. A maxDuration of
     * 150 with 2 hours leaves 30, giving 0 to 29; with 3 hours the remainder is negative, so only
     * 0 is offered and it is picked at once for a new booking. A stored booking shows its saved
     * minutes.
     */
    private fun setBookingMinutes() {
        val maxMinutes = moveInModel.bookingModel?.maxDuration ?: 0

        val hours: Int = maxMinutes - moveInModel.hours * 60
        Log.d(TAG, "setBookingMinutes: $hours")
        Log.d(TAG, "setBookingMinutes: $maxMinutes - ${moveInModel.hours}")
        val minutesList: ArrayList<Int> = ArrayList()
        if (hours > 0) {
            for (i in 0..<hours) {
                minutesList.add(i)
            }
        } else {
            minutesList.add(0)
        }
        val hoursAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            minutesList
        )
        binding.durationMinutesSpinner.setAdapter(hoursAdapter)
        if (minutesList.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            binding.durationMinutesSpinner.setText(minutesList.first().toString(), false)
            moveInModel.minutes = minutesList.first()

        }
        if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            val minutes =
                MyDateFormatter.getMinutesOfHour(moveInModel.bookingModel?.duration ?: 0)
            binding.durationMinutesSpinner.setText(minutes.toString(), false)
            moveInModel.minutes = minutes
        }
        binding.durationMinutesSpinner.setOnItemClickListener { _, _, position, _ ->
            moveInModel.minutes = minutesList[position]
        }
    }

    /**
     * The dialog cannot be cancelled. Save runs onEdit with the model, and Discard only closes the
     * dialog, leaving the form in edit mode.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogSaveChangesBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes,
            null,
            false
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create().apply {
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialogBinding.btnSave.setOnClickListener {
            viewModel.onEdit(moveInModel)
            dialog.dismiss()
        }
        dialogBinding.btnDiscard.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * REQUEST deletes the whole request through onDelete. FILE needs both the type entry and the
     * file: the file is queued in deleteDocsList and removed from the form at once, while the
     * server delete runs later in the queued delete chain. Any other combination only closes the
     * dialog.
     */
    private fun showDeleteConfirmationDialog(
        itemType: String,
        type: Map.Entry<String, DocType?>? = null,
        item: FileModel? = null
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogDeleteConfirmationBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation,
            null,
            false
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create().apply {
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        if (itemType == "FILE") {
            dialogBinding.txtTitle.setText(getString(R.string.delete_document))
            dialogBinding.txtBody.setText(getString(R.string.are_you_sure_you_want_to_delete_the_document))
        }

        dialogBinding.btnDelete.setOnClickListener {
            if (itemType == "REQUEST") {
                viewModel.onDelete(moveInModel)
            } else if (type != null && item != null) {
                viewModel.deleteDocsList.add(
                    item
                )
                deleteFileDocument(type, item)
            }
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Needs menu to be set. It hides the menu's save and delete items and shows the activity's
     * edit button, which opens the save dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).setVisible(false)
        menu.findItem(R.id.request_actions_menu_item_delete).setVisible(false)
        btnEdit?.visibility = View.VISIBLE
    }

    /**
     * Removes the file from its type's list in the model only when it is there, then hands the
     * shorter list to that type's adapter. The card's required border is left as it is.
     */
    private fun deleteFileDocument(type: Map.Entry<String, DocType?>, item: FileModel) {
        if ((moveInModel.unknownFiles[type.key] as ArrayList<FileModel>?)?.contains(item) == true) {
            (moveInModel.unknownFiles[type.key] as ArrayList<FileModel>?)?.remove(item)
            unknownFilesAdapter.getAttachmentByType(type.key)
            unknownFilesAdapter.getFilesAdapterByType(type.key)?.let { adapter ->
                adapter.submitList(moveInModel.unknownFiles[type.key] as List<FileModel>?)
                adapter.notifyDataSetChanged()
                adapter.currentList.isEmpty()
            }
        }

    }

    /**
     * Uses the default behavior declared on FileAdapter.ItemListener.
     */
    override fun onOpenFile(fileModel: FileModel, imageView: View, fragment: MyBaseFragment?, isInitializing: Boolean?) {
        super<FileAdapter.ItemListener>.onOpenFile(fileModel, imageView, fragment, isInitializing)
    }

    /**
     * On an enabled form, an uploaded file is queued for deletion; a file not yet uploaded is
     * ignored here.
     */
    override fun onCardClicked(item: FileModel) {
        if (!isEnabled) return
        if (item.uploaded) {
            viewModel.deleteDocsList.add(item)
        }
    }

    /**
     * The card position indexes unknownFilesTypes, while the card list comes from the map entries;
     * both follow the insertion order set in setDynamicFieldsVisibility. The file picker gets the
     * type, with its label as toKey and its refType as fromKey.
     */
    override fun onItemUnknownClicked(position: Int) {
        unknownType = unknownFilesTypes[position]
        pickFile(
            unknownFilesTypes[position],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType,
        )
    }

    /**
     * A local file that is not yet uploaded is dropped at once, while an uploaded one asks for
     * confirmation first.
     */
    override fun onCardUnknownClicked(
        type: Map.Entry<String, DocType?>,
        item: FileModel
    ) {
        if (!isEnabled) return
        if (!item.uploaded) {
            deleteFileDocument(type, item)
        } else {
            showDeleteConfirmationDialog("FILE", type, item)
        }
    }
}
