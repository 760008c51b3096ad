/*
 * Runs the move-out request form for a new request or for one passed in as the "item" argument,
 * which is shown read-only until the user enters edit mode. One MoveOutModel holds the form's
 * state: the view model and the data binding get it, picker screens write into it through the back
 * stack entry's saved state, and each network result returns as a one-shot event handled in
 * setObservers. Submitting is a chain of event callbacks: queued document deletions, then the file
 * upload, then creating, editing or deleting the elevator booking, then posting or editing the
 * move-out request, then navigating to the thanks screen. Required documents are chosen by
 * community and by landlord or tenant role, and each type gets its own FileAdapter inside
 * unknownFilesAdapter.
 */
package com.calsavia.socienta.presentation.home.move_out

import android.annotation.SuppressLint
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
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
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
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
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
import javax.inject.Inject

/**
 * Hosts the form and also receives clicks from file cards (FileAdapter.ItemListener) and from the
 * per-type document rows (UnknownFilesAdapter.ItemListener). isEnabled decides whether edits and
 * clicks are accepted. isEditMode marks that an existing request is being changed and makes the
 * upload-success handler take the edit branch.
 */
@Instrumented
@AndroidEntryPoint
class MoveOutFragment : Hilt_MoveOutFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    /**
     * Inflated only on the first onCreateView and then reused, so field state survives when the
     * view is destroyed and recreated, such as on return from a picker screen.
     */
    private lateinit var binding: FragmentMoveOutBinding
    /**
     * Stays false until the options menu switches an existing request into edit mode. While true,
     * the upload result takes the edit path, back press asks before discarding, and file rows show
     * upload and delete buttons.
     */
    private var isEditMode = false
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    private val TAG = "MoveOutFragment"
    private var myName = ""
    /**
     * Keyed by document type string. A LinkedHashMap keeps insertion order, and the row adapter
     * receives these entries in that order. Row position i therefore matches unknownFilesTypes[i],
     * which onItemUnknownClicked relies on.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Kept in the same order as the map keys above. setDynamicFieldsVisibility clears and rebuilds
     * this list together with unknownFilesNames and the map.
     */
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()
    /**
     * One FileAdapter per document type, handed to unknownFilesAdapter. Entries are only added,
     * never dropped on a rebuild, so an adapter that already lists files for a type keeps them.
     */
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()
    /**
     * Records the type of the last row whose pick button was pressed. It is written in
     * onItemUnknownClicked.
     */
    private var unknownType = ""
    /**
     * The one model instance for the whole screen. onCreateView gives the same object to
     * viewModel.model and binding.item, so changes made here, by the binding or by the view model
     * all land on it.
     */
    private var moveOutModel = MoveOutModel()
    private val viewModel: MoveOutViewModel by viewModels()
    /**
     * Gates onFieldSelected, card clicks and, through disableActions, the enabled state of every
     * input. It is false for requests whose status is neither Rejected nor NEW.
     */
    private var isEnabled = true
    /**
     * Button owned by the activity layout and looked up by id in onAttach. It is null when the
     * activity has no such view, and every use is null-checked.
     */
    private var btnEdit: Button? = null
    /**
     * Set only in onCreateOptionsMenu. showSaveInsteadEditIcons reads it, so that method may only
     * run after the menu has been created.
     */
    private lateinit var menu: Menu

    /**
     * Loads an existing request from the arguments before the view exists. It fills moveOutModel
     * and starts every fetch the screen needs: terms, required document types, uploaded documents
     * and the linked booking. Their results arrive through the view model's LiveData and are
     * handled once setObservers attaches in onCreateView.
     */
    override fun onAttach(context: Context) {
        arguments?.apply {
            getParcelable<SerializableRequestResponse>("item")?.let { item ->

                when {
                    ((item.status == RequestStatus.APPROVAL.status) &&
                            (getBoolean("IS_NOTIFICATION"))) -> {
                        // Opened from a notification for an approved request, so the combined file
                        // is downloaded straight away without waiting for the user to press the
                        // download button.
                        item.id?.let {
                            downloadConsolidate(it)
                        }
                    }
                }

                // Must run first, because every check below (hasBooking, bookingModel,
                // communityId, moveFromMyOwnUnit) reads fields this call fills in.
                moveOutModel.setFromResponse(item)

                // The log lines only record which of the three cases happened: no booking, a
                // booking without an object, or a booking without an id. Only a booking with an id
                // triggers a fetch.
                if (moveOutModel.hasBooking) {
                    LogInstrumentation.d(TAG, "onAttach: moveInModel.bookingModel ${moveOutModel.bookingModel}")

                    moveOutModel.bookingModel?.let { bookingModel ->
                        bookingModel.id?.let {
                            // Re-reads the booking from the server. fetchFacilityRequestResponse
                            // then either refreshes bookingModel or, if the server returns no id,
                            // turns booking off in the model.
                            viewModel.updateFacilityRequest(it)
                        }

                        if (bookingModel.id == null) {
                            LogInstrumentation.e(MoveOutFragment::class.java.simpleName, "Booking ID is null")
                        }
                    }

                    if (moveOutModel.bookingModel == null) {
                        LogInstrumentation.e(MoveOutFragment::class.java.simpleName, "Booking Object is null")
                    }
                } else {
                    LogInstrumentation.e(MoveOutFragment::class.java.simpleName, "has booking is false")
                }

                // moveOutModelToSet is the same object as moveOutModel, not a copy, so this sets
                // selectedCommunity on the screen's model.
                val moveOutModelToSet = moveOutModel
                moveOutModelToSet.selectedCommunity = moveOutModelToSet.communityM?.toCommunitiesResponse()

                // These calls run before any observer exists. The LiveData keeps the latest event,
                // so the observers attached later in onCreateView still receive it.
                viewModel.getTermByCommunity(moveOutModel.communityId)
                // Falls back to the MOVE_OUT request type when the item carries none. Documents
                // are fetched with an empty community id when the item has no community.
                viewModel.getRequestDocuments(item.community ?: "",
                    item.requestType?: RequestType.MOVE_OUT.typeName)
                // Setting this LiveData makes the moveFromMyOwnUnit observer rebuild the document
                // list for the landlord or tenant role once it is attached.
                viewModel.moveFromMyOwnUnit.value = moveOutModel.moveFromMyOwnUnit

                item.id?.let {
                    // Uploaded files come back through the docs observer. notifyFilesAdapter then
                    // groups them by type into the model and the per-type adapters.
                    viewModel.getDocs(it)
                }
            }
        }

        // Found in the activity, not in this fragment's layout. setViews wires it to the
        // save-changes dialog.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)

        // The base onAttach runs after the arguments have been read and the fetches started.
        super.onAttach(context)
    }

    /**
     * Builds or reuses the binding, wires the form, and then applies read-only or editable state
     * when an existing request is shown. setViews, setObservers and checkFieldsSelection run on
     * every call, and the observers are bound to viewLifecycleOwner, so each new view gets its own
     * set.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations, so it is only inflated once
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_move_out, container, false
            )
            // Must run after inflation, because it sets the layout manager and adapter on
            // binding.recyclerUnknownFiles.
            setFilesAdapter()
            binding.setViewModel(viewModel)
            // Gives the view model the same MoveOutModel instance, so onSubmit, onEdit and
            // onDelete act on what the form shows.
            viewModel.model = moveOutModel
        }
        setViews()
        setObservers()
        // Runs after setObservers, so the observers for saved-state results and for view model
        // events are both attached before any picker result is delivered.
        checkFieldsSelection()
        arguments?.let {
            val requestsResponse = it.getParcelable<SerializableRequestResponse>("item")
            // This block runs only for an existing request; a new request has no "item" argument
            // and stays fully editable.
            if (requestsResponse != null) {
                // The agreement was already given when the request was created, so the checkbox is
                // locked even if the fields are later made editable.
                binding.agreeCheck.isEnabled = false
                if (requestsResponse.communityM?.movOutDisclaimer.isNullOrEmpty()) {
                    binding.txtDisclaimer.visibility = View.GONE
                } else {
                    binding.txtDisclaimer.visibility =
                        View.VISIBLE
                }
                binding.btnShowRequestComments.visibility = View.VISIBLE
                // unReadCount is a nullable Boolean here; only an explicit true switches to the
                // unread icon.
                if (requestsResponse.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }
                // Opens the comment thread for this request, passing both the generated id and the
                // full request object.
                binding.btnShowRequestComments.setOnClickListener {
                    val action = MoveOutFragmentDirections.actionMoveOutFragmentToCommentsFragment(
                        moveOutModel.generatedId, requestsResponse
                    )
                    findNavController().navigate(action)
                }
                // Shows the created-by line only when the model carries a non-empty cm value.
                if (moveOutModel.cm.isNullOrEmpty()) {
                    binding.txtCreatedBy.visibility = View.GONE
                } else {
                    binding.txtCreatedBy.visibility =
                        View.VISIBLE
                }
                //show status
                BindingUtils.setTextRequestStatus(binding.txtStatusValue, requestsResponse.status)
                binding.lytStatus.visibility = View.VISIBLE
                //show remarks if exist
                if (!requestsResponse.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(requestsResponse.adminRemark ?: "")
                    // Passes 4 as the line limit to setupReadMore, which pairs the remarks text
                    // with its read-more/less toggle.
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }

                // Existing requests are not submitted again from this button. Saving goes through
                // the activity's save icon or the btnEdit dialog, both of which call
                // viewModel.onEdit.
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE

                // The overlay and disabled inputs make the form read-only. It is skipped when the
                // view is recreated while in edit mode, so edits stay possible.
                if (!isEditMode) {
                    binding.lytDisable.visibility = View.VISIBLE
                    isEnabled = false
                    disableActions()
                }
                // For approved requests the activity's download button fetches the combined file.
                // It is only wired when the host is HomeActivity.
                if (requestsResponse.status == RequestStatus.APPROVAL.status) {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                            View.VISIBLE
                        (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener {
                            requestsResponse.id?.let { it1 ->
                                downloadConsolidate(
                                    it1
                                )
                            }
                        }
                    }
                } else {
                    binding.btnDownloadApprovalRequestFile.visibility = View.GONE
                }
                // Only Rejected and NEW requests may be edited. isEnabled becomes true here, but
                // the inputs disabled above stay disabled until the menu's edit item calls
                // disableActions again with this flag.
                if (requestsResponse.status == RequestStatus.Rejected.status || requestsResponse.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(moveOutModel)
                    }
                } else {
                    // Any other status keeps every input and click handler off for the life of
                    // this view.
                    isEnabled = false
                    disableActions()
                }
                // Applies the community's elevator and moving-company settings to the form. The
                // inner null checks repeat the outer one.
                if (moveOutModel.communityM != null) {
                    LogInstrumentation.d(TAG, "KKK onCreateView: ${moveOutModel.communityM?.name}")
                    if (moveOutModel.communityM != null && moveOutModel.communityM?.settings != null) {
                        moveOutModel.communityM?.let { it1 ->
                            setFieldsVisibility(
                                moveOutModel.communityM?.settings
                            )
                        }
                    }
                }
            }
        }
        // Bound after all the model changes above, so the layout shows the final values.
        binding.setItem(moveOutModel)
        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when onCreateView runs again.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While editing, leaving is confirmed through showDiscardChangesDialog.
                    // Otherwise back simply navigates up.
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
     * Inflates the request actions and keeps the menu for showSaveInsteadEditIcons. Because the
     * menu can be recreated, the items are hidden again whenever edit mode is already on.
     */
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu

        if (isEditMode) showSaveInsteadEditIcons()

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The item with id request_actions_menu_item_save enters edit mode; the delete item asks
     * before deleting the whole request. Edit mode removes the overlay and runs disableActions
     * with the current isEnabled. For a Rejected or NEW request that flag is true, so every input
     * becomes enabled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.lytDisable.visibility = View.GONE
                disableActions()
                val moveOutModel = moveOutModel
                // Upload and delete buttons apply only to a request that already exists on the
                // server, which is what a non-blank generatedId marks.
                if (moveOutModel.generatedId.isBlank().not()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach { it.showDeleteButtons(isEditMode) }

                }
            }
            R.id.request_actions_menu_item_delete -> {
                // "REQUEST" makes the dialog's delete button call viewModel.onDelete; the result
                // arrives in the deleteMoveOutRequest observer.
                showDeleteConfirmationDialog("REQUEST")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Configures titles, hints, required flags and input types for every form field. It prefills
     * the user's name and email from preferences and attaches the booking-duration watchers and
     * the submit and edit buttons. A new request first tries to fill community, building and unit
     * on its own.
     */
    private fun setViews() {
        // An empty generatedId means a new request. Only then is the user's single property chosen
        // automatically; existing requests keep their stored values.
        if (moveOutModel.generatedId.isEmpty()){
            Log.d(TAG, "setViews: autoSelectUnit ${moveOutModel.communityName}")
            autoSelectUnit()
        }

        Log.d(TAG, "setViews: ${moveOutModel.communityName}")

        // Select property
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        // Unit no
        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)
        // The unit field takes digits only.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER

        // This layout stays hidden; duration is chosen through the hour and minute spinners set up
        // in setBookingHoursAndMinutes.
        binding.bookingDurationLayout.visibility = View.GONE

        // Date
        DateOverFlowProcedures(
            binding.dateMoveOutEditTextLayout,
            getString(R.string.date_time_move_out),
            true,
            getString(R.string.date_time_move_out),
            requireActivity()
        ).shape()

        // Current user's full name
        myName =
            (PreferenceManager.getInstance().getString("FIRST_NAME", "") + " "
                    + PreferenceManager.getInstance()
                .getString("LAST_NAME", ""))

        // Owner name
        ShortTextEditTextOverFlowTitleProcedures(
            binding.ownerNameEditTextLayout,
            getString(R.string.owner_name),
            true,
            null,
            getString(R.string.owner_name),
        ).shape()

        // Phone num
        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneNumEditTextLayout,
            getString(R.string.phone_no),
            true,
            getString(R.string.phone_no),
        ).shape()

        // Tenant Name
        moveOutModel.tenantName = myName
        // The tenant name always comes from the stored first and last name and is stored in the
        // model first. The field is then disabled and greyed, so the user cannot change it.
        ShortTextEditTextOverFlowTitleProcedures(
            binding.tenantNameEditTextLayout,
            getString(R.string.tenant_name),
            true,
            this.myName,
            getString(R.string.tenant_name),
        ).shape()

        binding.tenantNameEditTextLayout.templateEditText.isEnabled = false
        binding.tenantNameEditTextLayout.templateEditText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.my_light_gray_1
            )
        )
        binding.tenantNameEditTextLayout.templateEditText.setText(this.myName)

        //Email id
        val email = PreferenceManager.getInstance().getString("EMAIL", "")

        // The email comes from preferences and, like the tenant name, is shown in a disabled,
        // greyed field.
        EmailEditTextOverFlowTitleProcedures(
            binding.emailIdEditTextLayout,
            getString(R.string.email_id),
            true,
            email,
            getString(R.string.email_id),
        ).shape()

        binding.emailIdEditTextLayout.templateEditText.isEnabled = false
        binding.emailIdEditTextLayout.templateEditText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.my_light_gray_1
            )
        )
        binding.emailIdEditTextLayout.templateEditText.setText(email)

        // Moving company name
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingCompanyNameEditTextLayout,
            getString(R.string.moving_company_name),
            false,
            null,
            getString(R.string.moving_company_name),
        ).shape()

        // Moving vehicle details
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingVehicleDetailsEditTextLayout,
            getString(R.string.moving_vehicle_details),
            false,
            null,
            getString(R.string.moving_vehicle_details),
        ).shape()

        // Contact number
        ShortTextEditTextOverFlowTitleProcedures(
            binding.contactNumberEditTextLayout,
            getString(R.string.contact_number),
            false,
            null,
            getString(R.string.contact_number),
        ).shape()

        // Move out reason
        ShortTextEditTextOverFlowTitleProcedures(
            binding.moveOutReasonEditTextLayout,
            getString(R.string.move_out_reason),
            true,
            null,
            getString(R.string.move_out_reason),
        ).shape()

        // Additional comment
        ShortTextEditTextOverFlowTitleProcedures(
            binding.additionalCommentEditTextLayout,
            getString(R.string.enter_additional_comment),
            false,
            null,
            getString(R.string.additional_comments_remarks),
        ).shape()



        //Booking hours
        binding.bookingHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs only when a booking time is chosen. Blank text is replaced with "0", and an
            // hour outside 0–23 (for example "25") is reset to "0". Otherwise the model's stored
            // hours and minutes are turned into minutes by MyDateFormatter.getMinutes and compared
            // with maxDuration; a null maxDuration counts as 0. Above the limit, a snackbar shows
            // the maximum and both fields go back to "0".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveOutModel.bookingTime?.let { bookingTime ->
                    if (s.isNullOrBlank())
                        binding.bookingHours.setText("0")
                    else if (s != "0") {
                        val hours = s.toString().toInt()
                        if (hours < 0 || hours >= 24) {
                            binding.bookingHours.setText("0")
                        } else {
                            // Calc minutes
                            val minutes = MyDateFormatter.getMinutes(
                                moveOutModel.bookingHours.toInt(),
                                moveOutModel.bookingMinutes.toInt()
                            )

                            if (minutes > (bookingTime.maxDuration ?: 0)) {
                                showSnack(
                                    "Maximum is ${bookingTime.maxDuration}"
                                )
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Booking minutes
        binding.bookingMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same rules as the hours watcher, but the valid minute range is 0–59, so "60" resets
            // to "0". Exceeding maxDuration resets both the hour and the minute field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveOutModel.bookingTime?.let { bookingTime ->
                    if (s.isNullOrBlank())
                        binding.bookingMinutes.setText("0")
                    else if (s != "0") {
                        val min = s.toString().toInt()
                        if (min < 0 || min >= 60) {
                            binding.bookingMinutes.setText("0")
                        } else {
                            // Calc minutes
                            val minutes = MyDateFormatter.getMinutes(
                                moveOutModel.bookingHours.toInt(),
                                moveOutModel.bookingMinutes.toInt()
                            )

                            if (minutes > (bookingTime.maxDuration ?: 0)) {
                                showSnack(
                                    "Maximum is ${bookingTime.maxDuration}"
                                )
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Button
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            // Validation and upload happen in the view model. Failures come back as events handled
            // by validateFields, and success goes on through the uploadFileResponse chain.
            viewModel.onSubmit(moveOutModel)
        }

        // The activity's edit button asks for confirmation before saving edits. Discarding only
        // closes the dialog.
        btnEdit?.let {
            it.setOnSingleCLick {
                showSaveChangesDialog()
            }
        }
    }

    /**
     * Flattens every list in DocumentsRequests.contactDocs into one list. It hands that list to
     * notifyFilesAdapter, which groups the files by their type; nothing happens when the lists are
     * all empty.
     */
    private fun loadContactDocs() {
        val docsList = arrayListOf<UploadFileResponse>()
        DocumentsRequests.contactDocs.forEach { doc ->
            doc.value.forEach {
                docsList.add(it)
            }
        }
        if (docsList.isNotEmpty()) {
            notifyFilesAdapter(docsList)
        }
    }

    /**
     * Handles one validation result from the view model. Every result except REMOVE_ERRORS and the
     * two facility results first shows the generic "fields required" snackbar. It then marks the
     * matching field, or for document results the matching row.
     */
    private fun validateFields(validation: MoveOutValidation) {
        if (validation != MoveOutValidation.REMOVE_ERRORS && validation != MoveOutValidation.NO_FACILITY_SELECTED && validation != MoveOutValidation.NO_FACILITY_TIME_SELECTED) {
            showSnack(getString(R.string.some_fields_required))
        }
        when (validation) {
            // Each *_REQUIRED case sets the error on one field only. Errors stay until
            // REMOVE_ERRORS or a picker result clears them.
            MoveOutValidation.COMMUNITY_REQUIRED -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVE_OUT_REASON_REQUIRED -> {
                binding.moveOutReasonEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.OWNER_NAME_REQUIRED -> {
                binding.ownerNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.PHONE_NUM_REQUIRED -> {
                binding.phoneNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.UNIT_NUM_REQUIRED -> {
                binding.unitNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.DATE_REQUIRED -> {
                binding.dateMoveOutEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVING_COMPANY_NAME_REQUIRED -> {
                binding.movingCompanyNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED -> {
                binding.movingVehicleDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED -> {
                binding.contactNumberEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.AGREE_REQUIRED -> {
                // The agreement checkbox has no error slot, so a short snackbar is shown instead.
                showSnack(getString(R.string.agree), Snackbar.LENGTH_SHORT)
            }
            // Clears errors on the inputs and on the booking checkbox, hours and minutes. The
            // moving-company and additional-comment fields are not in this list.
            MoveOutValidation.REMOVE_ERRORS -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                binding.emailIdEditTextLayout.templateEditText.error = null
                binding.moveOutReasonEditTextLayout.templateEditText.error = null
                binding.ownerNameEditTextLayout.templateEditText.error = null
                binding.phoneNumEditTextLayout.templateEditText.error = null
                binding.tenantNameEditTextLayout.templateEditText.error = null
                binding.unitNumEditTextLayout.templateEditText.error = null
                binding.dateMoveOutEditTextLayout.templateEditText.error = null
                binding.bookingServiceElevatorCheck.error = null
                binding.bookingHours.error = null
                binding.bookingMinutes.error = null
            }
            MoveOutValidation.FACILITY_REQUIRED -> {
                binding.bookingServiceElevatorCheck.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.HOURS_IS_NOT_CORRECT -> {
                binding.bookingHours.error = getString(R.string.invalid_input)
            }
            MoveOutValidation.MINUTES_IS_NOT_CORRECT -> {
                binding.bookingMinutes.error = getString(R.string.invalid_input)
            }
            MoveOutValidation.TIME_OUT_OF_RANGE -> {
                showSnack(getString(R.string.duration_bigger_than_max_duration))
            }
            MoveOutValidation.NO_FACILITY_SELECTED -> {
                showSnack(getString(R.string.no_selected_facilities))
            }
            MoveOutValidation.NO_FACILITY_TIME_SELECTED -> {
                showSnack(getString(R.string.no_selected_times_for_booking))
            }
            // Walks every document type in the model. For each one marked required in the current
            // map with an empty file list, it shows a snackbar with the type's label and outlines
            // the row in red with its required text visible. The file_model result handler undoes
            // the marking once a file is added.
            MoveOutValidation.UNKNOWN_DOC_REQUIRED -> {
                for ((key, value) in moveOutModel.unknownFiles) {
                    Log.d(TAG, "filterValidation: $key")
                    val find = unknownFilesTypesHashMap[key]
                    if (find?.required == true) {
                        if (value.isEmpty()) {
                            showSnack("${find.label} ${getString(R.string.document_is_required)}")
                            val attachmentByType = unknownFilesAdapter.getAttachmentByType(key)
                            attachmentByType?.cardParent?.strokeColor = ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attachmentByType?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Makes sure every current document type has a FileAdapter and keeps the adapters that already
     * exist. It then pushes the type map into unknownFilesAdapter. For a new request, it also
     * loads the stored contact documents when a contact-type row is still empty.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            unknownFilesTypes.forEach {
                if (!dynamicDocsAdapter.containsKey(it)) dynamicDocsAdapter[it] = FileAdapter()
            }
        }
        // The row adapter looks up each type's FileAdapter in this map, so the map must be
        // complete before the list is submitted.
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        // notifyDataSetChanged redraws every row, including rows whose entry objects are unchanged
        // but whose FileAdapter content changed.
        unknownFilesAdapter.notifyDataSetChanged()
        // Only types whose refType is the contact ref type can be filled from
        // DocumentsRequests.contactDocs.
        val contactFileTypes = unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
        Log.d(TAG, "setRequiredDocuments: $contactFileTypes")
        // Contact documents are loaded for a new request that has no files yet for a contact type
        for (contactType in contactFileTypes) {
            if (moveOutModel.unknownFiles.contains(contactType.key)) {
                // Applies only to a new request (blank generatedId) with no files yet for that
                // contact type. An existing request gets its files from getDocs instead.
                if (moveOutModel.unknownFiles[contactType.key].isNullOrEmpty() && moveOutModel.generatedId.isBlank()) {
                    loadContactDocs()
                    // loadContactDocs adds every contact document at once, so one call is enough;
                    // a second call would add the same files again.
                    break
                }
            }
        }
    }

    /**
     * Despite the name, applies isEnabled to every input, so the same call locks the form when the
     * flag is false and unlocks it in edit mode when it is true. The community and unit rows are
     * toggled on their root view; text fields are toggled on their inner EditText.
     */
    private fun disableActions() {
        binding.selectUnitCommunityNameSpinner.root.isEnabled = isEnabled
        binding.emailIdEditTextLayout.root.isEnabled = isEnabled
        binding.bookingServiceElevatorCheck.isEnabled = isEnabled
        binding.elevatorSpinner.isEnabled = isEnabled
        binding.bookingTimeSpinner.isEnabled = isEnabled
        binding.bookingHours.isEnabled = isEnabled
        binding.bookingMinutes.isEnabled = isEnabled
        binding.ownerNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.phoneNumEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.unitNumEditTextLayout.root.isEnabled = isEnabled
        // Move to my unit
        binding.moveToMyUnitCheck.isEnabled = isEnabled
        binding.agreeCheck.isEnabled = isEnabled
        binding.moveOutReasonEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.additionalCommentEditTextLayout.templateEditText.isEnabled = isEnabled
    }

    /**
     * Lays document rows out in wrapping horizontal lines, top-aligned. The fragment is registered
     * as the adapter's listener, so row and card clicks reach onItemUnknownClicked,
     * onCardUnknownClicked and onOpenFile.
     */
    private fun setFilesAdapter() {
        val flexBoxLayoutManager = FlexboxLayoutManager(requireActivity())
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = flexBoxLayoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)
    }

    /**
     * Observes the results passed back through the current back stack entry's
     * saved state, then clears those entries.
     */
    private fun checkFieldsSelection() {
        // A new community id resets building, unit and booking so no stale selection from another
        // community stays in the model. Terms and the document types are fetched again in every
        // case, using the id just received.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(
                viewLifecycleOwner
            ) { nameResult ->
                if (moveOutModel.communityId != nameResult) {
                    moveOutModel.communityId = nameResult
                    moveOutModel.buildingId = ""
                    moveOutModel.buildingNum = ""
                    moveOutModel.unitId = ""
                    moveOutModel.unitNum = ""
                    moveOutModel.hasBooking = false
                    moveOutModel.bookingServiceElevator = false
                    binding.bookingServiceElevatorCheck.isChecked = false
                    // Turning booking off here also hides the booking inputs and clears
                    // hasFacility and hasTime on any booking model.
                    changeBookingServiceElevator(false)
                }

                viewModel.getTermByCommunity(moveOutModel.communityId)

                viewModel.getRequestDocuments(communityId = nameResult, requestType = RequestType.MOVE_OUT.typeName)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(viewLifecycleOwner) { nameResult ->
                moveOutModel.communityName = nameResult
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
            }

        // A picked property fills community settings, building and disclaimer together. Building,
        // unit and elevator booking are reset first so nothing from the earlier property remains.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
            ?.observe(viewLifecycleOwner) { responseResult ->
                moveOutModel.buildingId = ""
                moveOutModel.buildingNum = ""
                moveOutModel.unitId = ""
                moveOutModel.unitNum = ""
                moveOutModel.bookingServiceElevator = false
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
                // BuildingM is rebuilt field by field from the PropertiesResponse; the same
                // mapping is used in autoSelectUnit.
                moveOutModel.selectedCommunity = responseResult.communityM
                moveOutModel.buildingId = responseResult.id
                moveOutModel.buildingNum = responseResult.subCommunityName ?: ""
                moveOutModel.buildingM = BuildingM(
                    id = responseResult.id,
                    oldId = responseResult.oldId,
                    migrateFrom = responseResult.migrateFrom,
                    name = responseResult.name,
                    arabicName = responseResult.arabicName,
                    community = responseResult.subCommunityName,
                    floors = responseResult.floors,
                    certificationOfOccupationOn = responseResult.certificationOfOccupationOn,
                    address = responseResult.address,
                    warningMessage = responseResult.warningMessage,
                    area = responseResult.area,
                    snagreportProjectId = responseResult.snagreportProjectId
                )
                // Applies the elevator and moving-company rules of the property's community. It
                // may switch the booking checkbox back on, which then fetches elevators for the
                // new buildingId.
                responseResult.communityM?.settings?.let { setFieldsVisibility(it) }

                // The disclaimer follows the picked property. It is hidden, and its text cleared,
                // when the property has none.
                if (responseResult.movOutDisclaimer.isNullOrEmpty().not()) {
                    binding.txtDisclaimer.setText(responseResult.movOutDisclaimer)
                    binding.txtDisclaimer.visibility = View.VISIBLE
                } else {
                    binding.txtDisclaimer.setText(null)
                    binding.txtDisclaimer.visibility = View.GONE
                }

                // When the view model returns a single unit for this community and building, that
                // unit is filled in and the landlord/tenant role is taken from its isLandLord
                // flag. Setting the LiveData rebuilds the document list for that role.
                viewModel.getSingleUnit(
                    communityId = moveOutModel.communityId,
                    buildingId = moveOutModel.buildingId
                )?.let { unit ->
                    moveOutModel.unitId = unit.id
                    moveOutModel.unitNum = unit.name
                    viewModel.moveFromMyOwnUnit.value = unit.isLandLord == true
                    moveOutModel.moveFromMyOwnUnit = unit.isLandLord == true
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            }

        // Unit id and name arrive as separate results; only the name result clears the unit
        // field's error.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) { nameResult ->
                moveOutModel.unitId = nameResult
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) { nameResult ->
                moveOutModel.unitNum = nameResult
                binding.unitNumEditTextLayout.templateEditText.error = null
            }

        // The picked unit decides the role: isLandLord true means moving out of the user's own
        // unit. Any other value, null included, means tenant.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Unit>("UNIT_OBJECT")
            ?.observe(viewLifecycleOwner) { responseResult ->
                LogInstrumentation.d(TAG, "checkFieldsSelection: UNIT_OBJECT $responseResult")
                viewModel.moveFromMyOwnUnit.value = responseResult.isLandLord == true
                moveOutModel.moveFromMyOwnUnit = responseResult.isLandLord == true
            }

        // A file picked for a document type is added only if that type is in the current map. The
        // type's list is created if missing, and that type's FileAdapter is refreshed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let { fileModel ->
                    fileModel.document?.let { docM ->
                        if (unknownFilesTypesHashMap.keys.contains(docM.type)) {
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: ${docM.type}")

                            if (moveOutModel.unknownFiles.containsKey(docM.type).not())
                                moveOutModel.unknownFiles[docM.type] = arrayListOf()

                            (moveOutModel.unknownFiles[docM.type])?.add(fileModel)
                            val attachment = unknownFilesAdapter.getAttachmentByType(docM.type)

                            val filesAdapter = unknownFilesAdapter.getFilesAdapterByType(docM.type)
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $filesAdapter")
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $attachment")

                            filesAdapter?.let {
                                filesAdapter.submitList(moveOutModel.unknownFiles[docM.type])
                                filesAdapter.notifyDataSetChanged()

                                // Once the type has at least one file, the red outline and
                                // required text set by validateFields are removed.
                                if (!moveOutModel.unknownFiles[docM.type].isNullOrEmpty()) {
                                    if (attachment != null) {
                                        attachment.cardParent.strokeColor =
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.my_light_gray
                                            )
                                        attachment.txtFieldRequired.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Only logs the issue date; the template is not stored anywhere.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>(
            "doc_temp"
        )
            ?.observe(viewLifecycleOwner) {
                LogInstrumentation.i(
                    this.javaClass.simpleName,
                    "Found: ${it.issueDate}"
                )
            }

        // Removing the keys after the observers are attached means a later call of this method
        // starts from a handle without these earlier results.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("BUILDING_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>("doc_temp")
    }

    /**
     * Applies community settings; a null settings object leaves the form as it is. When the
     * elevator is required, the booking checkbox is shown and switched on, and otherwise hidden
     * and off. The moving-company section follows the role flag that matches the current landlord
     * or tenant role.
     */
    private fun setFieldsVisibility(settings: CommunitiesResponse.CommunitySettings?) {
        settings?.let {

            //handle bookingElevatorCheck
            if (settings.moveOutRequiresElevator == true) {
                binding.bookingServiceElevatorCheck.visibility = View.VISIBLE
                binding.bookingServiceElevatorCheck.isChecked = true
                // If no building is chosen yet, changeBookingServiceElevator unticks the box again
                // and asks for a community first. The box stays visible but unchecked.
                changeBookingServiceElevator(true)
            } else {
                binding.bookingServiceElevatorCheck.visibility = View.GONE
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
            }

            //handle moving company
            val moveFromMyOwnUnit = viewModel.moveFromMyOwnUnit.value ?: false
            // && binds tighter than ||. A landlord needs the landlord flag to be true and a tenant
            // needs the tenant flag, for example a tenant with only the landlord flag set gets the
            // section hidden.
            if (moveFromMyOwnUnit && settings.requestsRequireMovingCompanyDetailsForMoveOutLandlord == true || (!moveFromMyOwnUnit && settings.requestsRequireMovingCompanyDetailsForMoveOutTenant == true)) {
                binding.movingCompanyLayout.visibility = View.VISIBLE
            } else {
                binding.movingCompanyLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the document type list, labels and map from docTypes. A type is kept when its
     * requestSubType is "tenant" for a tenant or "landlord" for a landlord. It also gives every
     * type an empty list in the model when it has none yet, and then refreshes the header and the
     * row adapter.
     */
    private fun setDynamicFieldsVisibility(docTypes: List<DocType>) {
        LogInstrumentation.d(
            TAG,
            "setDynamicFieldsVisibility: $docTypes"
        )
        // All three collections are cleared together so their orders stay aligned for index-based
        // lookups.
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (documentType in docTypes) {
            val moveFromMyOwnUnit = viewModel.moveFromMyOwnUnit.value ?: false
            if (!moveFromMyOwnUnit && documentType.requestSubType == "tenant") {
                unknownFilesTypes.add(documentType.type)
                unknownFilesNames.add(documentType.label)
                unknownFilesTypesHashMap[documentType.type] = documentType
            } else if (moveFromMyOwnUnit && documentType.requestSubType == "landlord") {
                unknownFilesTypes.add(documentType.type)
                unknownFilesNames.add(documentType.label)
                unknownFilesTypesHashMap[documentType.type] = documentType
            }
            // Existing files are never replaced; a type only gets a fresh list when it has none or
            // an empty one.
            if (moveOutModel.unknownFiles[documentType.type] == null || moveOutModel.unknownFiles[documentType.type]
                    ?.isEmpty() == true
            ) {
                moveOutModel.unknownFiles[documentType.type] = ArrayList()
            }
            // Callers pass lists already filtered by the same role rule, so the branches above
            // normally cover every entry. This fallback adds any other type built from type and
            // label only.
            if (!unknownFilesTypesHashMap.keys.contains(documentType.type)) {
                unknownFilesTypesHashMap[documentType.type] =
                    DocType(documentType.type, documentType.label)
            }
        }
        showHideDocumentLabel()
        setRequiredDocuments()
    }

    /**
     * The "documents required" and "PDF only" labels appear only when at least one document type
     * applies.
     */
    private fun showHideDocumentLabel() {
        if (unknownFilesTypesHashMap.isEmpty()) {
            binding.documentsRequiredTextView.visibility = View.GONE
            binding.onlyPdfText.visibility = View.GONE
        } else {
            binding.documentsRequiredTextView.visibility = View.VISIBLE
            binding.onlyPdfText.visibility = View.VISIBLE
        }
    }

    /**
     * For a new request, fills community, building, disclaimer, community settings, document types
     * and, when there is just one, the unit from the property the view model returns. It does
     * nothing when no property is returned or a community is already set. This is the same work as
     * the COMMUNITY_ID and COMMUNITY_OBJECT handlers, done without a picker.
     */
    private fun autoSelectUnit() {
        viewModel.getMySingleProperty()?.let {
            if (moveOutModel.communityId.isEmpty()) {
                moveOutModel.communityId = it.communityM?.id ?: ""
                moveOutModel.buildingId = ""
                moveOutModel.buildingNum = ""
                moveOutModel.unitId = ""
                moveOutModel.unitNum = ""
                moveOutModel.hasBooking = false
                moveOutModel.bookingServiceElevator = false
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
                // The community id must be set before this call, because the terms are fetched for
                // moveOutModel.communityId.
                viewModel.getTermByCommunity(moveOutModel.communityId)
                moveOutModel.communityName = it.subCommunityName?:""
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                moveOutModel.selectedCommunity = it.communityM
                moveOutModel.buildingId = it.id
                moveOutModel.buildingNum = it.subCommunityName ?: ""
                // Positional arguments in the same order as the named BuildingM construction in
                // checkFieldsSelection.
                moveOutModel.buildingM = BuildingM(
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
                if (it.communityM?.settings != null) {
                    setFieldsVisibility(it.communityM!!.settings)
                }
                if (it.movOutDisclaimer?.isNotEmpty() == true) {
                    binding.txtDisclaimer.text = it.movOutDisclaimer
                    binding.txtDisclaimer.visibility = View.VISIBLE
                } else {
                    binding.txtDisclaimer.text = null
                    binding.txtDisclaimer.visibility = View.GONE
                }
                // Document types are fetched with the community id of the chosen property; the
                // inner `it` here is that id, not the property.
                it.communityM?.id?.let {
                    viewModel.getRequestDocuments(it, RequestType.MOVE_OUT.typeName)
                }
                // When one unit matches, it is filled in and sets the role in both the model and
                // the LiveData. The LiveData observer then rebuilds the document list for that
                // role.
                val singleUnit = viewModel.getSingleUnit(
                    moveOutModel.communityId,
                    moveOutModel.buildingId
                )
                singleUnit?.let {
                    moveOutModel.unitId = singleUnit.id
                    moveOutModel.unitNum = singleUnit.name
                    moveOutModel.moveFromMyOwnUnit = singleUnit.isLandLord == true
                    viewModel.moveFromMyOwnUnit.value = singleUnit.isLandLord == true
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            }
        }
    }

    // Wires the view model's LiveData to the UI.
    private fun setObservers() {
        // Runs whenever the landlord/tenant role changes. It rebuilds the document rows from the
        // last fetched document list, filtered for the new role, and retitles the name field as
        // landlord or tenant name.
        viewModel.moveFromMyOwnUnit.observe(viewLifecycleOwner) { moveFromMyOwnUnit: Boolean ->
            moveOutModel.moveFromMyOwnUnit = true
            // The model flag is set true first and set to false again in the else branch below, so
            // it ends up equal to the new value.
            val isFromMyOwnUnit = viewModel.moveFromMyOwnUnit.value ?: false
            // requestDocumentsResponseList is read from the view model; when it is null no rows
            // are rebuilt until getRequestDocuments returns.
            viewModel.requestDocumentsResponseList?.let { list ->
                val docsList = list.map {
                    DocType(
                        it.type ?: "",
                        label = it.label ?: "",
                        required = it.required,
                        refType = it.refType,
                        requestSubType = it.requestSubType
                    )
                }
                val filtered = docsList.filter { docType ->
                    (isFromMyOwnUnit && docType.requestSubType == "landlord") ||
                            (!isFromMyOwnUnit && docType.requestSubType == "tenant")
                }
                setDynamicFieldsVisibility(filtered)
            }
            // Re-shaping the name field changes only its title and hint; the value stays the
            // user's own name.
            if (moveFromMyOwnUnit) {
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


        // EventObserver passes each event on once, so a validation result is not applied again
        // when the view is recreated.
        viewModel.validation.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<MoveOutValidation> {
                override fun onEventUnhandledContent(event: MoveOutValidation) {
                    validateFields(event)
                }
            })
        )

        // Field taps reach the fragment as actions; onFieldSelected ignores them while the form is
        // locked.
        viewModel.action.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<MoveOutActions> {
                override fun onEventUnhandledContent(event: MoveOutActions) {
                    onFieldSelected(event)
                }
            }))
        // Stores the terms in the model and shows them as HTML in the WebView. With no body the
        // whole terms block and the agreement checkbox are hidden, so there is nothing to agree
        // to. Errors show a fallback text and a snackbar.
        viewModel.termResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                    when (event) {
                        is Resource.Success -> {
                            val response = event.response as TermsByCommunitiesResponse
                            moveOutModel.termsAndCondition = response.body
                            // A null body hides the agreement checkbox together with the terms.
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
                                        termsAndCondContentTextView.visibility = View.GONE
                                        termsWebView.visibility = View.VISIBLE
                                        // loadDataWithBaseURL gets the body as-is, with its type and
                                        // encoding given explicitly.
                                        termsWebView.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null)
                                    }
                                }
                            }
                            showProgressBar(binding.moveOutProgressBar, false)
                        }
                        is Resource.DataError -> {
                            // On failure the fallback text is written to the plain text view,
                            // while the WebView keeps whatever it showed before.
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
        // Final step of the create path: the move-out request was posted, so the screen moves to
        // the thanks page with the request's generatedId and type.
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
        // Runs after the documents are uploaded and picks the next step. A new request posts its
        // booking first, when there is one, and then the move-out request. An edited request
        // chooses among editing, deleting or creating its booking before editing the move-out
        // request.
        viewModel.uploadFileResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Success -> {
                            // The spinner is shown, not hidden, on success, because another
                            // network call starts right after.
                            showProgressBar(binding.moveOutProgressBar, true)
                            if (!isEditMode) {
                                //success after upload all files
                                if (moveOutModel.hasBooking)
                                    viewModel.submitBookingRequest(moveOutModel)
                                else
                                    viewModel.postMoveOutRequest(moveOutModel)
                            } else {
                                //edit request
                                val isBookingExisted =
                                    (moveOutModel.bookingModel?.id?.isNotEmpty() == true)
                                // The booking counts as existing when the model's bookingModel has
                                // a non-empty id. For example, existing with hasBooking true edits
                                // the booking; existing with hasBooking false deletes it; no
                                // booking with hasBooking false edits only the request; no booking
                                // with hasBooking true creates one.
                                when {
                                    isBookingExisted -> {
                                        // edit booking if existed in old request
                                        if (moveOutModel.hasBooking) {
                                            LogInstrumentation.i(
                                                this::class.java.simpleName,
                                                "Edit booking request"
                                            )
                                            // editBookingRequestResponse calls editMoveOutRequest
                                            // after this succeeds.
                                            viewModel.editBookingRequest(moveOutModel)
                                        }
                                        // delete booking if existed but user decide to delete it
                                        else {
                                            LogInstrumentation.i(
                                                this::class.java.simpleName,
                                                "Delete booking request ${moveOutModel.bookingId}"
                                            )
                                            // deleteBookingOnEditResponse clears bookingId and
                                            // then calls editMoveOutRequest.
                                            viewModel.deleteBookingOnEdit(moveOutModel)
                                        }
                                    }
                                    // edit request if user didn't decide to add booking
                                    moveOutModel.bookingModel?.id?.isNotEmpty() == true || !moveOutModel.hasBooking -> {
                                        LogInstrumentation.i(
                                            this::class.java.simpleName,
                                            "Edit MoveOut request"
                                        )
                                        // Reached only when no booking id exists, so in practice
                                        // it matches when hasBooking is false and no booking call
                                        // is needed.
                                        viewModel.editMoveOutRequest(moveOutModel)
                                    }
                                    // post booking if not existed in old request but user decide to add it
                                    else -> {
                                        LogInstrumentation.i(
                                            this::class.java.simpleName,
                                            "Post booking request"
                                        )
                                        // postBookingOnEditResponse stores the new booking id in
                                        // the model before editMoveOutRequest is called.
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

        // A fetched community becomes selectedCommunity and its name is shown in the property
        // field.
        viewModel.fetchingCommunity.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<CommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<CommunitiesResponse>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
                            val response = event.response as CommunitiesResponse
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
        // Only the progress bar and error messages react to this result; the building name is not
        // put into the form here.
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

        // The fetched unit name is written into the unit field.
        viewModel.fetchingUnitName.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<String>> {
                override fun onEventUnhandledContent(event: Resource<String>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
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

        // Files already stored on the server for this request are grouped into the document rows
        // by notifyFilesAdapter.
        viewModel.docs.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.moveOutProgressBar, false)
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
        // Builds DocTypes from the community's document list and keeps only those for the current
        // role before rebuilding the rows. The progress bar is hidden first; a Loading event turns
        // it back on.
        viewModel.getRequestDocuments.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val contactsResponse = event.response as ArrayList<RequestDocument>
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
                            // Runs again when the role changes, through the moveFromMyOwnUnit
                            // observer, which re-filters the view model's stored list.
                            setDynamicFieldsVisibility(filtered)
                        }
                        is Resource.DataError -> {
                            // Failures here show a toast rather than a snackbar; a missing error
                            // text is replaced with a fixed message.
                            val errorResponse = event.response as ErrorManager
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
        // Final step of the edit path. The returned id, when present, replaces generatedId before
        // the thanks screen opens.
        viewModel.editMoveOutResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            LogInstrumentation.i(
                                TAG,
                                "Response is SUCCESS"
                            )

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
        // Handles one queued document deletion at a time. The deleted document is removed from the
        // stored contact documents and from the view model's delete queue, matched by id. The next
        // queued deletion is then started, and once the queue is empty the upload starts, whose
        // result arrives in uploadFileResponse.
        viewModel.deleteDocResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val resultedList = event.response as ArrayList<UploadFileResponse>
                            if (resultedList.isNotEmpty()) {
                                val doc = resultedList.first()
                                val documentsInDocuments = DocumentsRequests.contactDocs
                                // The loops run over copies (toMutableList), so removing entries
                                // from the live collections during iteration does not raise a
                                // ConcurrentModificationException.
                                documentsInDocuments.keys.toMutableList().forEach { key ->
                                    val value = documentsInDocuments[key]
                                    value?.toMutableList()?.forEach { currentDoc ->
                                        if (currentDoc.id == doc.id) {
                                            documentsInDocuments[key]?.remove(currentDoc)
                                        }
                                    }
                                }
                                // Matching uses the file model's uuid, which notifyFilesAdapter
                                // set from the server id when the file was loaded.
                                viewModel.deleteDocsList.toMutableList().forEach { deletedDocumentModel ->
                                    if(deletedDocumentModel.uuid == doc.id)
                                        viewModel.deleteDocsList.remove(deletedDocumentModel)
                                }
                            }
                            // Only the first queued item is sent; its success brings control back
                            // here for the next one, so deletions run one after another.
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

        // The elevators of the chosen building fill the elevator dropdown.
        viewModel.fetchingBuildingsFacilities.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<FacilityByBuildingResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<FacilityByBuildingResponse>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val response = event.response as ArrayList<FacilityByBuildingResponse>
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

        // Lists the free time slots for the chosen elevator and date. For a request that already
        // has a booking, the booked slot is added to the list so it can be shown and chosen again.
        viewModel.fetchingFacilityHours.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<Time>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<Time>>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val timeList = event.response as ArrayList<Time>
                            moveOutModel.bookingModel?.let { facility ->
                                if (facility.id?.isNotEmpty() == true) {
                                    // Rebuilds the booked slot from the booking model as a
                                    // single-slot Time and stores it as the booking's
                                    // timeResponse.
                                    val time = Time(
                                        display = facility.startHour + " - " + facility.endHour,
                                        from = facility.startHour ?: "",
                                        to = facility.endHour ?: "",
                                        slots = 1,
                                        duration = facility.allowedDuration,
                                        maxDuration = facility.maxDuration
                                    )
                                    // The booked duration is kept as the slot's preselected
                                    // duration; 60 is used when the booking has none.
                                    time.selectDuration = facility.duration ?: 60
                                    facility.timeResponse = time
                                    timeList.add(time)
                                    // Sorting by display text places the added slot among the
                                    // server's slots; a list of one needs no sorting.
                                    if (timeList.size > 1) {
                                        timeList.sortBy { it.display }
                                    }
                                }
                            }
                            // distinct() drops entries that are equal under Time's equals before
                            // the dropdown is filled.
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

        // First half of creating a new request with a booking. The new booking id is stored in the
        // model and the move-out request is posted with it; moveOutResponse handles the result.
        viewModel.submitBookingRequestResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val response = event.response as RequestResponse
                            moveOutModel.bookingId = response.id ?: ""
                            viewModel.postMoveOutRequest(moveOutModel)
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

        // Refreshes the booking linked to an existing request. A response with no id means the
        // booking no longer exists, so booking is turned off in the model and the UI. Otherwise
        // the booking model is created if missing and filled from the response. Errors are
        // ignored.
        viewModel.fetchFacilityRequestResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {

                        is Resource.Success -> {
                            val response = event.response as RequestResponse
                            // With an empty id the model's bookingId is cleared too, so the edit
                            // path later sees no existing booking.
                            if (response.id.isNullOrEmpty()) {
                                moveOutModel.hasBooking = false
                                moveOutModel.bookingModel = null
                                moveOutModel.bookingId = ""
                                changeBookingServiceElevator(false)
                            } else {
                                if (moveOutModel.bookingModel == null) {
                                    moveOutModel.bookingModel = FacilityModel()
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

        // After the booking edit succeeds, the move-out request itself is edited;
        // editMoveOutResponse finishes the flow.
        viewModel.editBookingRequestResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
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
        // After the booking is deleted, bookingId is cleared so the edited request no longer
        // points at it.
        viewModel.deleteBookingOnEditResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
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
        // The move-out request is edited only when the new booking came back with an id. Without
        // one the flow stops here, leaving only the progress bar hidden.
        viewModel.postBookingOnEditResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val response = event.response as RequestResponse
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
        // The request was deleted; a confirmation is shown and the screen is popped from the back
        // stack.
        viewModel.deleteMoveOutRequest.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            showSnack(getString(R.string.request_deleted))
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
        // Deleting the booking as part of deleting the request ends on the "my requests" screen.
        viewModel.deleteBookingOnDeleteResponse.observe(
            viewLifecycleOwner, EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.moveOutProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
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

    /**
     * Single place that turns the elevator booking on or off. Turning it on needs a chosen
     * building: without one the box is unticked and the user is asked to pick a community. With
     * one, an empty booking model is created if needed and the building's elevators are fetched.
     * hasBooking always ends up equal to the checkbox state.
     */
    private fun changeBookingServiceElevator(isChecked: Boolean) {

        if (isChecked) {
            //if the user didn't check community then you cannot book move out services
            if (moveOutModel.buildingId.isEmpty()) {
                binding.bookingServiceElevatorCheck.isChecked = false
                binding.bookingInputsLayout.visibility = View.GONE
                showSnack(getString(R.string.please_select_community)
                )
            } else {
                binding.bookingServiceElevatorCheck.isChecked = true
                binding.bookingInputsLayout.visibility = View.VISIBLE

                // An existing booking model is kept, so a booking loaded for an existing request
                // is not replaced by an empty one.
                if (moveOutModel.bookingModel == null) moveOutModel.bookingModel = FacilityModel()
                viewModel.updateElevatorFacilities(moveOutModel.buildingId)
            }

        } else {
            binding.bookingServiceElevatorCheck.isChecked = false
            binding.bookingInputsLayout.visibility = View.GONE
            // Turning booking off only clears the facility and time flags; the rest of the booking
            // model stays in the model.
            moveOutModel.bookingModel?.hasFacility = false
            moveOutModel.bookingModel?.hasTime = false
        }
        moveOutModel.hasBooking = binding.bookingServiceElevatorCheck.isChecked
    }

    /**
     * Fills the elevator dropdown. An empty list turns booking off and clears the time and
     * duration dropdowns. With one elevator and no booked facility, that elevator is chosen at
     * once; when a facility is already booked, its name is shown and its time slots are fetched.
     */
    @SuppressLint("SetTextI18n")
    private fun setElevatorSpinnerAdapter(list: List<com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse>) {

        if (list.isEmpty()) {

            changeBookingServiceElevator(false)
            moveOutModel.bookingModel?.hasFacility = false
            moveOutModel.bookingModel?.hasTime = false
            showSnack(getString(R.string.no_available_elevators_for_this_building))
            binding.elevatorSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    arrayListOf<String>()
                )
            )

            binding.bookingTimeSpinner.setText(null)
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)


        } else {
            val names =
                list.mapNotNull { e: com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse -> e.name }
            binding.elevatorSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    names
                )
            )

            // select the only elevator automatically when none is chosen yet, otherwise restore the chosen one
            if (list.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                binding.elevatorSpinner.setText(list.first().name, false)
                setElevatorModel(list.first())
            } else if (!moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                // Restores the booked elevator: the name from the booking model is shown and its
                // time slots are fetched again for the current date.
                moveOutModel.bookingModel?.hasFacility = true
                binding.elevatorSpinner.setText(moveOutModel.bookingModel?.facilityName, false)
                moveOutModel.bookingModel?.let {
                    viewModel.updateFacilityHours(moveOutModel)
                }

            }

            // Choosing an elevator stores it in the booking model and, when a date is set, reloads
            // the time slots.
            binding.elevatorSpinner.setOnItemClickListener { adapterView, view, i, l ->

                Log.i(this::class.java.simpleName, "Selected: ${list[i].name}")
                setElevatorModel(list[i])
            }
        }
    }

    /**
     * Stores the chosen elevator in the booking model; a response without an id changes nothing.
     * When a move-out date is set, the time and duration dropdowns are cleared and slots for this
     * elevator and date are fetched, so no slot from the earlier elevator remains.
     */
    @SuppressLint("SetTextI18n")
    private fun setElevatorModel(response: com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse) {
        if (response.id != null) {
            moveOutModel.bookingModel?.facilityId = response.id
            moveOutModel.bookingModel?.facilityName = response.name
            moveOutModel.bookingModel?.facilityByBuildingResponse = response
            if (moveOutModel.moveOutDate.isNotEmpty()) {
                binding.bookingTimeSpinner.setText(null)
                binding.durationHoursSpinner.setText(null)
                binding.durationMinutesSpinner.setText(null)
                viewModel.updateFacilityHours(moveOutModel)
            }

            moveOutModel.bookingModel?.hasFacility = true
        }
    }

    /**
     * Fills the time-slot dropdown. An empty list clears hasTime and the duration dropdowns. A
     * single slot is chosen at once when no facility is booked yet. For an existing booking, the
     * booked start and end are shown and the duration dropdowns are rebuilt from the booking.
     */
    @SuppressLint("SetTextI18n")
    private fun setElevatorTime(list: List<Time>) {

        Log.d(TAG, "setElevatorTime: $list")
        if (list.isEmpty()) {
            moveOutModel.bookingModel?.hasTime = false
            showSnack(getString(R.string.no_available_times_for_this_facility))
            binding.bookingTimeSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    arrayListOf<String>()
                )
            )
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)
        } else {

            Log.d("TAG", "YYY setElevatorTime: list $list")

            val names =
                arrayListOf<String>()

            // Dropdown entries are built as "from - to". The auto-selected and restored text use
            // display instead, which can differ from these entries.
            list.forEach {
                names.add("${it.from} - ${it.to}")
            }

            binding.bookingTimeSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    names
                )
            )

            // select the only time automatically when no facility is chosen yet, otherwise restore the booked time
            if (list.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                // setTimeModel copies the slot into the booking model before the duration
                // dropdowns are built from its maxDuration.
                binding.bookingTimeSpinner.setText(list.first().display, false)
                setTimeModel(list.first())
                setBookingHoursAndMinutes()
            } else if (!moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                // The booked slot is only shown, not copied again; the booking model already holds
                // its start, end and durations.
                moveOutModel.bookingModel?.hasTime = true
                val time = Time(
                    display = "${moveOutModel.bookingModel?.startHour} - ${moveOutModel.bookingModel?.endHour}",
                    from = moveOutModel.bookingModel?.startHour ?: "",
                    to = moveOutModel.bookingModel?.endHour ?: "",
                    slots = 1,
                    duration = moveOutModel.bookingModel?.allowedDuration,
                    maxDuration = moveOutModel.bookingModel?.maxDuration

                )

                Log.d(TAG, "setElevatorTime: ${time.display}")
                binding.bookingTimeSpinner.setText(time.display, false)
                setBookingHoursAndMinutes()

            }

            // A chosen slot replaces the booking's time data and rebuilds the duration dropdowns
            // for its maximum.
            binding.bookingTimeSpinner.setOnItemClickListener { adapterView, view, i, l ->
                setTimeModel(list[i])
                setBookingHoursAndMinutes()
            }

        }
    }

    /**
     * Copies the chosen slot into the booking model: start, end, allowed and maximum duration,
     * building id, and the move-out date converted from the dd-MMM-yyyy pattern to yyyyMMdd. It
     * marks the time as set and clears the duration dropdowns so they are rebuilt for the new
     * maximum.
     */
    @SuppressLint("SetTextI18n")
    private fun setTimeModel(time: Time) {
        moveOutModel.bookingModel?.timeResponse = time
        moveOutModel.bookingModel?.startHour = time.from
        moveOutModel.bookingModel?.endHour = time.to
        moveOutModel.bookingModel?.allowedDuration = time.duration
        moveOutModel.bookingModel?.buildingId = moveOutModel.buildingId
        moveOutModel.bookingModel?.date =
            MyDateFormatter.changeFormatFromTo("dd-MMM-yyyy", moveOutModel.moveOutDate, "yyyyMMdd")

        // A preselected duration on the slot, such as the one set for a booked slot, wins over the
        // slot's own duration.
        moveOutModel.bookingModel?.duration = time.selectDuration ?: time.duration

        moveOutModel.bookingModel?.maxDuration = time.maxDuration

        moveOutModel.bookingModel?.hasTime = true
        binding.durationHoursSpinner.setText(null)
        binding.durationMinutesSpinner.setText(null)
    }

    /**
     * Builds the hour dropdown from 1 up to the whole hours in maxDuration, as returned by
     * MyDateFormatter.getHours. For example, a result of 2 gives [1, 2] and a result of 0 gives an
     * empty list. One option on a new booking is chosen at once; an existing booking shows its own
     * duration's hours. The minute dropdown is rebuilt after each choice.
     */
    private fun setBookingHoursAndMinutes() {
        var maxHoursArray = ArrayList<Int>()
        var hours = MyDateFormatter.getHours(moveOutModel.bookingModel?.maxDuration ?: 0)
        if (hours > 0) {
            for (hour in 1..hours)
                maxHoursArray.add(hour)
        }
        var adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, maxHoursArray)
        binding.durationHoursSpinner.apply {
            setAdapter(adapter)
        }

        var defaultH = hours
        when {
            // in case null model
            maxHoursArray.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty() -> {
                // With exactly one hour option and no booked facility, that hour is chosen and the
                // minute options for what remains are built at once.
                defaultH = maxHoursArray.first()
                binding.durationHoursSpinner.setText(defaultH.toString(), false)
                moveOutModel.hours = defaultH
                binding.durationMinutesSpinner.setText(null)
                setBookingMinutes()
            }
            // in case requested model
            moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty().not() -> {
                // An existing booking shows the hours part of its own stored duration rather than
                // the maximum.
                defaultH = MyDateFormatter.getHours(moveOutModel.bookingModel?.duration?:0)
                binding.durationHoursSpinner.setText(defaultH.toString(), false)
                moveOutModel.hours = defaultH
                setBookingMinutes()}
        }

        // Each hour choice clears the minute text and rebuilds the minute options, because the
        // time left depends on the hours chosen.
        binding.durationHoursSpinner.apply {
            setOnItemClickListener { parent, view, position, id ->
                moveOutModel.hours = maxHoursArray[position]
                binding.durationMinutesSpinner.setText(null)
                setBookingMinutes()
            }
        }
    }

    /**
     * Builds the minute dropdown from what remains of maxDuration after the chosen hours, capped
     * at 60. For example, maxDuration 150 with 2 hours leaves 30, giving 0..29. With 1 hour it
     * leaves 90, capped to 60, giving 0..59. With 3 hours the result is negative, so the only
     * option is 0.
     */
    private fun setBookingMinutes() {
        var maxDuration = moveOutModel.bookingModel?.maxDuration ?: 0
        maxDuration -= (moveOutModel.hours * 60)

        Log.d(TAG, "setBookingMinutes: $maxDuration")
        Log.d(TAG, "setBookingMinutes: ${moveOutModel.bookingModel?.maxDuration ?: 0} - ${moveOutModel.hours}")
        // The cap keeps the options inside one hour; 0 until 60 ends at 59.
        maxDuration = if(maxDuration <= 60) maxDuration else 60

        var maxMinutesArray = ArrayList<Int>()
        if(maxDuration > 0) {
            for (minutes in 0 until maxDuration )
                maxMinutesArray.add(minutes)
        } else{
            maxMinutesArray.add(0)
        }
        var adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, maxMinutesArray)
        binding.durationMinutesSpinner.apply {
            setAdapter(adapter)
        }
        when {
            // in case null model
            maxMinutesArray.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty() -> {
                var defaultM = maxMinutesArray.first()
                binding.durationMinutesSpinner.setText(defaultM.toString(), false)
                moveOutModel.minutes = defaultM
            }
            // in case requested model
            moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty().not() -> {
                var defaultM = MyDateFormatter.getMinutesOfHour(moveOutModel.bookingModel?.duration?:0)
                binding.durationMinutesSpinner.setText(defaultM.toString(), false)
                moveOutModel.minutes = defaultM
            }
        }
        binding.durationMinutesSpinner.apply {
            setOnItemClickListener { _, _, position, _ ->
                moveOutModel.minutes = maxMinutesArray[position]
            }
        }
    }

    /**
     * Handles field taps sent by the view model; nothing happens while the form is locked.
     * Community and unit open picker screens. Their results come back through the saved-state keys
     * read in checkFieldsSelection. The date field opens a date picker followed by a time picker.
     */
    private fun onFieldSelected(id: MoveOutActions) {
        if (!isEnabled) return
        when (id) {
            MoveOutActions.SELECT_COMMUNITY -> {
                // fragment.start selecting community
                val b = Bundle()
                // "MINE" is passed as true so the picker is opened for the user's own properties;
                // the unit picker gets the same flag plus the chosen community and building.
                b.putBoolean("MINE", true)
                findNavController().navigate(R.id.propertiesFragment, b);
            }
            MoveOutActions.SELECT_BUILDING -> {
                // fragment.start selecting building but not allowed if community not selected
                if (moveOutModel.communityId.isEmpty()) {
                    // Building has no picker of its own here; without a community the user is only
                    // told to pick one first.
                    showSnack(getString(R.string.please_select_community))
                }
            }
            MoveOutActions.SELECT_UNIT -> {
                // fragment.start selecting unit but not allowed if community and building are not selected
                if (moveOutModel.communityId.isEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                } else if (moveOutModel.buildingId.isEmpty()) {
                    showSnack(getString(R.string.please_select_building_first))
                } else {
                    val b = Bundle()
                    b.putBoolean("MINE", true)
                    b.putString("COMMUNITY_ID", moveOutModel.communityId)
                    b.putString("BUILDING_ID", moveOutModel.buildingId)
                    findNavController().navigate(R.id.unitsListFragment, b);
                }
            }

            MoveOutActions.SELECT_MOVE_OUT_DATE -> {
                // Datetime popup spinner

                val procedures = DateOverFlowProcedures(
                    item = binding.dateMoveOutEditTextLayout,
                    getString(R.string.date_time_move_out),
                    isRequired = true,
                    title = getString(R.string.date_time_move_out),
                    requireActivity()
                )
                // Dates before now cannot be picked.
                procedures.notBefore = Date()
                procedures.doAfterSetValue { startYear, startMonth, startDay ->
                    val rightNow: Calendar = Calendar.getInstance()
                    val currentHour: Int = rightNow.get(Calendar.HOUR_OF_DAY)
                    val currentMinute: Int = rightNow.get(Calendar.MINUTE)

                    TimePickerDialog(
                        requireContext(),
                        R.style.MyDatePickerDialog,
                        { _, hour, minute ->
                            val h = if (hour > 9) "$hour" else "0$hour"
                            // Hours and minutes are padded to two digits, so 7:05 shows as "07:05"
                            // and 14:30 as "14:30".
                            val m = if (minute > 9) "$minute" else "0$minute"

                            // The field shows the model's moveOutDate followed by the picked time.
                            // The time is only written to the field text here, not stored in a
                            // separate model field.
                            binding.dateMoveOutEditTextLayout.templateEditText.setText(moveOutModel.moveOutDate + " " + "$h:$m")
                            binding.dateMoveOutEditTextLayout.templateEditText.error = null
                            // With a date set, the slots for the chosen elevator are fetched again
                            // for that date.
                            if (moveOutModel.moveOutDate.isNotEmpty()) {
                                viewModel.updateFacilityHours(moveOutModel)
                            }
                        },
                        currentHour,
                        currentMinute,
                        true
                    ).show()

                    binding.dateMoveOutEditTextLayout.templateEditText.error = null
                    // Runs as soon as the time dialog is shown, not after a time is picked. With
                    // booking on, the building's elevators are fetched again for the new date.
                    changeBookingServiceElevator(moveOutModel.hasBooking)
                }
            }
            else -> {}
        }
    }

    /**
     * Turns server files into FileModels marked as uploaded, carrying the server id as uuid and a
     * DocTemplate with refType, status and required flag. Files are grouped by their type into the
     * model and into that type's FileAdapter, and the row adapter is refreshed. Files without a
     * type are skipped.
     */
    private fun notifyFilesAdapter(it: ArrayList<UploadFileResponse>) {
        Log.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
        for (file in it) {
            val uploadedFileModel = FileModel(file.url ?: "", file.name ?: "").apply {
                uuid = file.id ?: ""
                uploaded = true
                document = DocTemplate(
                    refType = file.refType ?: "",
                    status = file.status, isRequired = file.isRequired
                )
            }
            // for only documents grouped by type
            val tag = file.type
            tag?.let {
                // A type with no files or an empty list gets a fresh list; a type that already has
                // files keeps them and gains the new ones.
                if (moveOutModel.unknownFiles[it].isNullOrEmpty()) {
                    moveOutModel.unknownFiles[it] = ArrayList()
                }
                moveOutModel.unknownFiles[it]?.add(uploadedFileModel)
                // Adapters are created on demand, so a file whose type is not in the current map
                // still gets an adapter, although no row is shown for it.
                if (!dynamicDocsAdapter.containsKey(tag)) {
                    dynamicDocsAdapter[tag] = FileAdapter()
                }
                dynamicDocsAdapter[tag]?.submitList(moveOutModel.unknownFiles[tag])
            }
        }
        unknownFilesAdapter.apply {
            setDynamicDocsAdapter(dynamicDocsAdapter)
            submitList(unknownFilesTypesHashMap.entries.toList())

            val moveOutModel = moveOutModel
            // Upload and delete buttons follow isEditMode only for a request saved on the server;
            // a new request keeps the adapters' defaults.
            if (moveOutModel.generatedId.isBlank().not()) {
                showUploadButton(isEditMode)
                dynamicDocsAdapter.values.forEach { it.showDeleteButtons(isEditMode) }
            }
        }
    }

    /**
     * Requires menu to be set. In edit mode both menu items are hidden and the activity's edit
     * button is shown, and that button saves through the confirmation dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    /**
     * One dialog for two purposes: "REQUEST" deletes the whole request through viewModel.onDelete,
     * while any other type with both an entry and a file queues the file for deletion on the
     * server and removes it from the form. Only the "FILE" type changes the title and body text.
     */
    private fun showDeleteConfirmationDialog(type: String, hashMapFile: Map.Entry<String, DocType?>? = null, item: FileModel? = null) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binder: DialogDeleteConfirmationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation, null, false
        )
        dialogBuilder.setView(binder.root)
        val alertDialog = dialogBuilder.create()
        // The dialog can be closed only with its delete or cancel button.
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        // A transparent window background lets the shape drawn by the inflated layout show as the
        // dialog's background.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (type == "FILE") {
            binder.txtTitle.text = getString(R.string.delete_document)
            binder.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }

        binder.btnDelete.setOnClickListener {
            when (type) {
                "REQUEST" -> {
                    viewModel.onDelete(moveOutModel)
                }

                else -> {
                    if (null != hashMapFile && null != item) {

                        // Only queued here. The server call happens later through the delete
                        // queue, whose successes end with uploadFiles.
                        viewModel.deleteDocsList.add(item)

                        deleteFileDocument(hashMapFile, item)
                    }
                }
            }

            alertDialog.dismiss()
        }
        binder.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Asks before saving edits. Saving calls viewModel.onEdit with the model; discarding only
     * closes the dialog and leaves edit mode on.
     */
    private fun showSaveChangesDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binder: DialogSaveChangesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes, null, false
        )
        dialogBuilder.setView(binder.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binder.btnSave.setOnClickListener {
            viewModel.onEdit(moveOutModel)

            alertDialog.dismiss()
        }
        binder.btnDiscard.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Removes a file from the model's list for the row's type and resubmits that list to the
     * type's FileAdapter. Nothing happens when the file is not in the list, matched by FileModel
     * equality.
     */
    private fun deleteFileDocument(
        data: Map.Entry<String, DocType?>,
        item: FileModel
    ) {
        if (moveOutModel.unknownFiles[data.key]?.contains(item) == true) {
            moveOutModel.unknownFiles[data.key]?.remove(item)

            unknownFilesAdapter.getAttachmentByType(data.key)

            val filesAdapterByType = unknownFilesAdapter.getFilesAdapterByType(data.key)

            filesAdapterByType?.let {
                it.submitList(moveOutModel.unknownFiles[data.key])
                it.notifyDataSetChanged()

                it.currentList.isEmpty()
            }
        }
    }

    /**
     * Uses FileAdapter.ItemListener's default handling; super<...> picks that interface's version,
     * since the class implements two listener interfaces.
     */
    override fun onOpenFile(model: FileModel, view: View, fragment: MyBaseFragment?, b: Boolean?) {
        super<FileAdapter.ItemListener>.onOpenFile(model, view, fragment, b)
    }

    /**
     * On an unlocked form, tapping a file that is already on the server queues it for deletion;
     * files not uploaded yet are ignored here.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled){
            if (item.uploaded)
                viewModel.deleteDocsList.add(item)
        }
    }

    /**
     * Index i is the row position. It maps to the type through unknownFilesTypes, whose order
     * matches the row adapter's entries. pickFile gets the type, its label and its refType.
     */
    override fun onItemUnknownClicked(i: Int) {
        unknownType = unknownFilesTypes[i]

        pickFile(types = unknownFilesTypes[i],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[i]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[i]]?.refType)
    }

    /**
     * Ignored while the form is locked. A file already on the server needs confirmation and is
     * queued for server deletion. A file only picked locally is simply removed from the form.
     */
    override fun onCardUnknownClicked(entry: Map.Entry<String, DocType?>, item: FileModel) {
        if (isEnabled.not()) {
            return
        }

        if (item.uploaded) {
            showDeleteConfirmationDialog("FILE", entry, item)
            return
        }

        // A local file was never uploaded, so removing it from the model and adapter is enough.
        deleteFileDocument(entry, item)
    }
}
