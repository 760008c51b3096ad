/*
 * Drives the work permit request screen. A single WorkPermitModel is filled from the navigation
 * arguments or the user's lone property, bound to the layout, and edited through pickers, dialogs
 * and other screens. Those screens hand their values back through the back stack entry's saved
 * state. Field taps, validation results and network results reach the fragment as view-model
 * events observed in setObservers. Document slots come from the community's request-document list
 * filtered by category of work, and each type keeps its own FileAdapter. Saving deletes queued
 * files one by one, then uploads, then posts a new request or edits an existing one.
 */
package com.calsavia.socienta.presentation.home.work_permit

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.WorkDuration
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.WorkPermitModel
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
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * The class also listens to both the per-type file lists and the document-type slots, so taps on
 * attachments and slots come back here.
 */
@Instrumented
@AndroidEntryPoint
class WorkPermitFragment : Hilt_WorkPermitFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    /**
     * Inflated once and kept when the view is recreated (see onCreateView), so the bound model,
     * adapters and field errors survive a trip to a picker screen and back.
     */
    private lateinit var binding: FragmentWorkPermitBinding
    private val viewModel: WorkPermitViewModel by viewModels()
    /**
     * The one form state. The layout binds to it, pickers and observers write into it, and the
     * same instance is passed to onSubmit, onEdit, onDelete, postRequest and editRequest.
     */
    private var workPermitModel: WorkPermitModel =
        WorkPermitModel()
    /**
     * A button that belongs to the activity layout, not to this fragment's layout.
     * showSaveInsteadEditIcons makes it visible, and tapping it opens the save-changes dialog.
     */
    private var btnEdit: Button? = null
    /**
     * Set in onCreateOptionsMenu. showSaveInsteadEditIcons reads it, so that method must not run
     * before the menu exists.
     */
    private lateinit var menu: Menu
    /**
     * False for an existing request whose status is neither Rejected nor NEW. Then onFieldSelected
     * ignores every tap, and card taps neither queue nor delete files.
     */
    private var isEnabled = true
    private lateinit var workDesc: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var requirements: ShortTextEditTextOverFlowTitleProcedures
    /**
     * Helpers for the From and To fields. onFieldSelected sets their notBefore and notAfter limits
     * from the start date and duration, and showDurationOfWorkDialog clears the To limits.
     */
    private lateinit var from: DateOverFlowProcedures
    private lateinit var to: DateOverFlowProcedures
    private lateinit var consCompName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var priContrName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var priContrNum: PhoneEditTextOverFlowTitleProcedures
    private lateinit var emContrName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var emContrNum: PhoneEditTextOverFlowTitleProcedures
    private lateinit var email: EmailEditTextOverFlowTitleProcedures
    private lateinit var tradeLicense: DateOverFlowProcedures
    private lateinit var location: ShortTextEditTextOverFlowTitleProcedures
    /**
     * Whether the chosen community allows minor and major works. enableMajor is set from the
     * opened request, from the lone property or from a picked community. enableMinor is set only
     * from a picked community. If both are false after a pick, the community is refused.
     */
    private var enableMinor = false
    private var enableMajor = false
    /**
     * Injected adapter with one slot per document type. Each slot shows the FileAdapter kept for
     * that type in dynamicDocsAdapter.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    private val TAG = "WorkPermitFragment"
    /**
     * True once the edit menu item is chosen. It decides whether a successful upload leads to
     * editRequest or postRequest, whether back asks to discard changes, and whether upload and
     * delete buttons show.
     */
    private var isEditMode = false
    /**
     * Maps each document type to its DocType and keeps insertion order. Its entries are what the
     * slot adapter shows, so a position from onItemUnknownClicked can index unknownFilesTypes in
     * the same order.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Types and labels of the current slots, in the same order as the map above.
     * setDynamicFieldsVisibility rebuilds all three together.
     */
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()
    /**
     * One FileAdapter per document type. Entries are created on demand and then kept, so files
     * already listed for a type stay when the type list is rebuilt.
     */
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()
    /**
     * Type of the slot last tapped to pick a file.
     */
    private var unknownType = ""
    // Duration unit names mapped to their unit index
    private val durationUnitMap: HashMap<String, Int> = hashMapOf(
        "hour" to 0,
        "hours" to 0,
        "day" to 1,
        "days" to 1,
        "week" to 2,
        "weeks" to 2,
        "month" to 3,
        "months" to 3,
        "year" to 4,
        "years" to 4
    )

    /**
     * Runs before the view exists. It reads the request passed as "item", which is present when an
     * existing request is opened, and copies it into the model. It then starts loading the
     * community's terms, the document types for the request's community and type, and, for a
     * request with a generated id, its stored files. The results arrive through the view-model
     * streams observed in setObservers.
     */
    override fun onAttach(context: Context) {
        arguments?.apply {
            getParcelable<SerializableRequestResponse>("item")?.let {

                // When an approved request is opened from a notification, the consolidated
                // download starts at once.
                if (it.status == RequestStatus.APPROVAL.status && arguments?.getBoolean("IS_NOTIFICATION") == true) {
                    it.id?.let {id->
                        downloadConsolidate(id)
                    }
                }

                workPermitModel.setFromResponse(it)
                // Only the major flag is taken here. The category dialog hides the Major option
                // while it is false.
                enableMajor = workPermitModel.communityM?.settings?.enableMajorWork ?: false
                viewModel.getTermByCommunity(workPermitModel.communityId)
                // An empty community id is used when the request has none, and the work-permit
                // type name when it has no type.
                viewModel.getRequestDocuments(it.community ?: "", it.requestType ?: RequestType.WORK_PERMIT.typeName)
                if (workPermitModel.generatedId.isNotEmpty()) {
                    viewModel.getDocs(workPermitModel.generatedId)
                }
            }
        }

        // Looked up in the activity layout, so it is null when the host activity has no such view.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)


        super.onAttach(context)
    }

    /**
     * Runs each time the view is created, including on return from a picker screen. Binding the
     * layout and setting up the slot list happen only the first time. Field helpers, observers and
     * saved-state readers are set up again for the new view lifecycle. For an existing request the
     * screen is then made read-only or editable according to its status.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipping this on later calls keeps the same model and adapters bound to the reused
        // layout.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_work_permit,
                container,
                false
            )
            setFilesAdapter()
            binding.setViewModel(viewModel)
            binding.setItem(workPermitModel)
        }
        initViews()
        setObservers()
        // Registers observers for the values picker screens may write back into this entry's saved
        // state.
        checkFieldsSelection()
        (requireActivity().findViewById<Toolbar>(R.id.toolbar2)
            .findViewById(R.id.toolbar_title) as TextView).text =
            getString(R.string.work_permit)
        checkFieldsSelection()
        arguments?.let {
            val item: SerializableRequestResponse? =
                it.getParcelable("item")
            item?.let { tenantItem ->
                binding.agreeCheck.isEnabled = false
                // The disclaimer shows only when the request's community carries a non-empty work
                // permit disclaimer.
                if (tenantItem.communityM?.workPermitDisclaimer.isNullOrEmpty())
                    binding.txtDisclaimer.isVisible = false
                else
                    binding.txtDisclaimer.isVisible = true
                binding.btnShowRequestComments.isVisible = true
                // unReadCount is a Boolean here; only true switches to the unread comment icon.
                if (tenantItem.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }
                binding.btnShowRequestComments.setOnClickListener {
                    // The comments screen receives both the generated id and the whole request.
                    this.findNavController().navigate(
                        WorkPermitFragmentDirections.actionWorkPermitFragmentToCommentsFragment(
                            workPermitModel.generatedId,
                            tenantItem
                        )
                    )
                }
                if (workPermitModel.cm.isNullOrEmpty())
                    binding.txtCreatedBy.isVisible = false
                else
                    binding.txtCreatedBy.isVisible = true

                BindingUtils.setTextRequestStatus(binding.txtStatusValue, tenantItem.status)

                binding.lytStatus.isVisible = true

                if (!tenantItem.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.isVisible = true
                    // The remarks are styled by getStyledRemarks and folded by setupReadMore,
                    // which receives 4 as its limit.
                    binding.txtRemarks.text = getStyledRemarks(tenantItem.adminRemark.orEmpty())
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }

                // The overlay covers the form until the edit menu item removes it, so fields
                // cannot be touched while only viewing.
                if (!isEditMode) {
                    binding.disableLayout.visibility = View.VISIBLE
                }
                // An existing request is saved through onEdit, never through the submit button.
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE
                // Only approved requests get the download button. It starts the same consolidated
                // download as opening an approval from a notification.
                if (tenantItem.status == RequestStatus.APPROVAL.status) {
                    if (requireActivity() is HomeActivity)
                        with(requireActivity() as HomeActivity) {
                            binding.downloadButton.visibility = View.VISIBLE
                            binding.downloadButton.setOnClickListener {
                                tenantItem.id?.let { it1 -> this@WorkPermitFragment.downloadConsolidate(it1) }
                            }
                        }
                } else binding.btnDownloadApprovalRequestFile.visibility = View.GONE
                // Any stored category other than "Minor", including an empty one, is shown as
                // "Major".
                if (workPermitModel.categoryOfWorks == "Minor") {
                    binding.selectCategoryWorksSpinner.templateEditText.error = null
                    binding.selectCategoryWorksSpinner.myInputValue = "Minor"

                } else {
                    binding.selectCategoryWorksSpinner.templateEditText.error = null
                    binding.selectCategoryWorksSpinner.myInputValue = "Major"
                }
                // Rejected and NEW requests may be changed: the options menu appears and the
                // activity's save icon sends the model to onEdit. Any other status blocks field
                // taps and disables the listed text fields and the checkbox.
                if (tenantItem.status == RequestStatus.Rejected.status || tenantItem.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(workPermitModel)
                    }
                } else {
                    isEnabled = false
                    disableActions(false)
                }
                // A free-text other type is shown in its own field, titled with the stored type of
                // works.
                if (workPermitModel.otherTypeOfWorks.isNotEmpty()) {
                    binding.selectAnotherTypeWorksSpinner.setMyTitle(workPermitModel.typeOfWorks)
                    binding.selectAnotherTypeWorksSpinner.root.visibility = View.VISIBLE
                }
            }
        }

        // Bound to the view lifecycle, so the callback is removed with the view. While editing,
        // back asks before leaving; otherwise it just navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEditMode)
                        showDiscardChangesDialog()
                    else
                        findNavController().navigateUp()
                }
            })

        // A new request is handed to onSubmit. What follows comes back as the validation, upload
        // and response events handled in setObservers.
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(workPermitModel)
        }
        // The activity's edit button opens the save-changes dialog instead of saving directly.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
        binding.setItem(workPermitModel)
        return binding.root
    }

    /**
     * Inflates the edit and delete actions. If the menu is rebuilt while editing, both are hidden
     * again and the activity's button is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode)
            showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The item with the save id is the one that enters edit mode. It hides both actions, lifts the
     * overlay, and for a stored request shows the upload button on every slot and the delete
     * buttons on every file list. The delete item asks for confirmation before the whole request
     * is deleted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.request_actions_menu_item_save->{
                isEditMode=true
                showSaveInsteadEditIcons()
                binding.disableLayout.visibility=View.GONE
                if (workPermitModel.generatedId.isNotBlank())
                {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.entries.map { it.value.showDeleteButtons(isEditMode) }
                }
            }
            R.id.request_actions_menu_item_delete ->
                showDeleteConfirmationDialog(
                    "REQUEST"
                )
        }
        return super.onOptionsItemSelected(item)
    }

    // Reacts to a tap on one of the permit form's fields.
    private fun onFieldSelected(actions: WorkPermitActions) {
        // Every tap is ignored on a request that can no longer be changed (see isEnabled).
        if (!isEnabled)
            return
        when (actions) {
            // The type-of-work list opens for the current community. The picked id and name are
            // read from TYPE_ID and TYPE_NAME in checkFieldsSelection.
            WorkPermitActions.SELECT_TYPE_OF_WORK -> {
                val action =
                    WorkPermitFragmentDirections.actionWorkPermitFragmentToTypeOfWorkFragment(
                        workPermitModel.communityId
                    )
                findNavController().navigate(action)
            }

            WorkPermitActions.SELECT_CATEGORY_OF_WORK -> {
                showCategoryWorkDialog()
            }

            WorkPermitActions.SELECT_DURATION_OF_WORKS -> {

                // Durations depend on the category, so a category must be chosen first.
                if (workPermitModel.categoryOfWorks.isEmpty()) {
                    showSnack(
                        getString(R.string.please_choose_category_of_work)
                    )
                    return
                }
                val arr: Array<String>
                // When the community has no configured durations, a fixed list is chosen from the
                // category and type of works, tested in order. Minor with no type gets 24 and 48
                // hours. Minor with a type containing painting adds 72 hours. Minor with garden or
                // pool adds the months option. Anything else, Major included, gets the single
                // more-than-48 option. Matching is by lower-case substring, so a type called Pool
                // Cleaning counts as pool.
                if (workPermitModel.communityM?.settings?.workDuration.isNullOrEmpty()) {
                    arr = if (workPermitModel.categoryOfWorks == "Minor"
                        && workPermitModel.typeOfWorks.isNullOrEmpty()
                    ) {
                        arrayOf(
                            getString(R.string.hours_24),
                            getString(R.string.hours_48)
                        )

                    } else if (workPermitModel.categoryOfWorks == "Minor"
                        && workPermitModel.typeOfWorks.lowercase().contains("painting")
                    ) {
                        arrayOf(
                            getString(R.string.hours_24),
                            getString(R.string.hours_48),
                            getString(R.string.hours_72)
                        )
                    } else if (workPermitModel.categoryOfWorks == "Minor"
                        && (workPermitModel.typeOfWorks.lowercase().contains("garden")
                                || workPermitModel.typeOfWorks.lowercase().contains("pool"))
                    ) {
                        arrayOf(
                            getString(R.string.hours_24),
                            getString(R.string.hours_48),
                            getString(R.string.months_3_and_6)
                        )
                    } else {
                        arrayOf(
                            getString(R.string.more_than_48)
                        )
                    }
                } else {

                    LogInstrumentation.d(TAG, "QQQ onFieldSelected: ${workPermitModel.communityM?.settings?.workDuration}")
                    // Configured durations are sorted shortest first by convertToDays. For
                    // example, 12 hours, 2 days and 1 week become 0, 2 and 7. An entry with an
                    // unreadable number or unit sorts last.
                    val tempDurations : ArrayList<WorkDuration> = workPermitModel.communityM?.settings?.workDuration?.sortedBy {
                        convertToDays(it)
                    }?.toCollection(ArrayList()) ?: ArrayList()
                    val list = ArrayList<String>()
                    tempDurations ?.forEach {
                        // An entry is offered when its category equals the chosen one or is "Minor
                        // & Major". Each label is the number, a space and the unit, so 2 with
                        // weeks gives "2 weeks", the two-part form getDateFromDurationOfWork
                        // parses.
                        if(workPermitModel.categoryOfWorks == "Minor"
                            && (it.workCatType == "Minor" ||
                                    it.workCatType == "Minor & Major")) {
                                            list.add(it.duration.toString()+" "+it.durationType)
                        }else if(workPermitModel.categoryOfWorks == "Major"
                            && (it.workCatType == "Major"
                                    || it.workCatType == "Minor & Major")) {
                            list.add(it.duration.toString()+" "+it.durationType)
                        }
                    }
                    arr = list.toTypedArray()
                }

                showDurationOfWorkDialog(arr)
            }

            // The properties list opens in its own-properties mode. Whatever it hands back is read
            // by the saved-state observers in checkFieldsSelection.
            WorkPermitActions.SELECT_COMMUNITY -> {
                val args = Bundle()
                args.putBoolean("MINE", true)
                findNavController().navigate(R.id.propertiesFragment, args)
            }

            WorkPermitActions.SELECT_BUILDING -> {
                if (workPermitModel.communityId.isEmpty()) {
                    showSnack(
                        getString(R.string.please_select_community)
                    )
                    return
                }
            }

            // The unit list needs both the community and the building, and receives them as
            // arguments along with MINE.
            WorkPermitActions.SELECT_UNIT -> {
                if (workPermitModel.communityId.isEmpty()) {
                    showSnack(
                        getString(R.string.please_select_community)
                    )
                    return
                }
                if (workPermitModel.buildingId.isEmpty()) {
                    showSnack(
                        getString(R.string.please_select_building_first)
                    )
                    return
                }
                val args = Bundle()
                args.putBoolean("MINE", true)
                args.putString("COMMUNITY_ID", workPermitModel.communityId ?: "")
                args.putString("BUILDING_ID", workPermitModel.buildingId ?: "")
                findNavController().navigate(R.id.unitsListFragment, args)
            }

            // The start needs a duration, because the end limit is derived from it.
            WorkPermitActions.SELECT_FROM_DATE -> {
                if (workPermitModel.durationOfWork.length <= 0) {
                    showSnack(
                        getString(R.string.please_choose_duration_of_work)
                    )
                    return
                }


                // The start may not be earlier than now.
                from.notBefore = Date()
                // Registers what runs once a date is set on the From field. A 24-hour time picker
                // opens at the current time, and its result completes the start value.
                from.doAfterSetValue { year: Int, month: Int, dayOfMonth: Int ->

//                            Creating a TimePicker dialog
                    val timePicker =
                        Calendar.getInstance()

                    val hourOfDay =
                        timePicker[java.util.Calendar.HOUR_OF_DAY]
                    val minute = timePicker[java.util.Calendar.MINUTE]

                    val timePickerDialog =
                        TimePickerDialog(
                            requireContext(),
                            R.style.MyDatePickerDialog,
                            { _, hour: Int, min: Int ->
                                // Formatting the minute and hour to be of '00' format.
                                val hour = if(hour > 9) hour.toString() else "0$hour"
                                val min = if(min > 9) min.toString() else "0$min"

                                // The picked time is added after the stored from date, so picking
                                // 9:05 appends " 09:05".
                                binding.dateFromEditTextLayout.templateEditText.setText(
                                    "${workPermitModel.fromDate} $hour:$min"
                                )
                                binding.dateFromEditTextLayout.templateEditText.error = null

                                // The end is the start moved on by the chosen duration. When it
                                // can be worked out, the To field is prefilled with it in the same
                                // dd-MMM-yyyy HH:mm form.
                                val endCal = getDateFromDurationOfWork()
                                if (endCal != null) {
                                    binding.dateToEditTextLayout.templateEditText.setText(
                                        MyDateFormatter.getStringDate(
                                            endCal,
                                            "dd-MMM-yyyy HH:mm"
                                        )
                                    )
                                }

                                // The To picker is then limited to the span between the start and
                                // the computed end.
                                to.notBefore =
                                    MyDateFormatter.getObjFromStr(
                                        workPermitModel.fromDate, "dd-MMM-yyyy HH:mm"
                                    )
                                to.notAfter = endCal
                            }, hourOfDay, minute, true
                        )

                // Displaying the dialog
                timePickerDialog.show()

                    // These lines run as soon as the time dialog is shown, before a time is
                    // picked. So any earlier end date and its limits are cleared whenever a new
                    // start date is set.
                    binding.dateToEditTextLayout.templateEditText.setText("")
                    workPermitModel.toDate = ""
                    to.notBefore = null
                    to.notAfter = null

                }

                return
            }

            WorkPermitActions.SELECT_TO__DATE -> {
                // The end is checked against both the start and the duration, so both must be
                // present.
                if (workPermitModel.fromDate.length <= 0) {
                    showSnack(
                        getString(R.string.plz_select_from_date_first)
                    )
                    return
                }
                if (workPermitModel.durationOfWork.length <= 0) {
                    showSnack(
                        getString(R.string.plz_select_duration_first)
                    )
                    return
                }

                to.doAfterSetValue { year: Int, month: Int, dayOfMonth: Int ->

//                            Creating a TimePicker dialog
                    val timePicker =
                        Calendar.getInstance()

                    val hourOfDay =
                        timePicker[java.util.Calendar.HOUR_OF_DAY]
                    val minute = timePicker[java.util.Calendar.MINUTE]

                    val timePickerDialog =
                        TimePickerDialog(
                            requireContext(),
                            R.style.MyDatePickerDialog,
                            { _, hour: Int, min: Int ->
                                // Formatting the minute and hour to be of '00' format.
                                val hour = if(hour > 9) hour.toString() else "0$hour"
                                val min = if(min > 9) min.toString() else "0$min"

                                // The chosen time is added after the stored to date, and the
                                // result is parsed back into a Date for the range checks.
                                val toDateTIme = "${workPermitModel.toDate} $hour:$min"
                                val selectedDate = MyDateFormatter.getObjFromStr(
                                    toDateTIme,
                                    "dd-MMM-yyyy HH:mm"
                                )

                                val fromDate = MyDateFormatter.getObjFromStr(
                                     workPermitModel.fromDate, "dd-MMM-yyyy HH:mm"
                                )

                                val endDate = getDateFromDurationOfWork()
                                LogInstrumentation.d(
                                    TAG,
                                    "onFieldSelected SELECT_TO__DATE: $endDate"
                                )

                                // An end before the start is refused and the field emptied.
                                // Returning from the lambda leaves the time callback without
                                // setting the value.
                                if (selectedDate.before(fromDate)) {
                                    Snackbar.make(
                                        binding.root,
                                        "${getString(R.string.date_not_before)} ${workPermitModel.fromDate}",
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    binding.dateToEditTextLayout.templateEditText.setText("")
                                    return@TimePickerDialog
                                }

                                // An end later than start plus duration is refused too. With a
                                // start at 10:00 and a duration of 24 hours, the next day at 11:00
                                // fails this test, while 10:00 on that day passes because it is
                                // not after the end.
                                if (endDate != null && selectedDate.after(endDate)) {
                                    val endDateStr = MyDateFormatter.getStringDate(
                                        endDate,
                                        "dd-MMM-yyyy HH:mm"
                                    )
                                    Snackbar.make(
                                        binding.root,
                                        "${getString(R.string.date_not_after)} $endDateStr",
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    binding.dateToEditTextLayout.templateEditText.setText("")
                                    return@TimePickerDialog
                                }

                                binding.dateToEditTextLayout.templateEditText.setText(toDateTIme)
                                binding.dateToEditTextLayout.templateEditText.error = null

                            }, hourOfDay, minute, true
                        )

                // Displaying the dialog
                timePickerDialog.show()

                }
            }

            // The trade licence validity may not lie in the past, and the date picker is opened
            // directly through onClick.
            WorkPermitActions.SELECT_TRADE_LICENCE_DATE -> {
                tradeLicense.notBefore = Date()
                tradeLicense.onClick()
            }

            else -> {}
        }
    }

    /**
     * Takes the stored contact documents from DocumentsRequests.contactDocs and keeps only those
     * whose type has no files in the model yet, so existing attachments are not doubled. The ones
     * kept are added as uploaded files through notifyFilesAdapter. Nothing happens when none
     * qualify.
     */
    private fun loadContactDocs() {
        val list = ArrayList<UploadFileResponse>()

        DocumentsRequests.contactDocs.forEach { (_, value) ->
            value.forEach {
                if (workPermitModel.unknownFiles[it.type ?: ""].isNullOrEmpty()) {
                    list.add(it)
                }
            }
        }
        if (list.isNotEmpty()) {
            notifyFilesAdapter(list)
        }
    }

    /**
     * Shows one validation result from the view model. Every result except REMOVE_ERRORS first
     * shows the generic some-fields-required message. A field result then puts
     * this-field-is-required on its own input, AGREE_REQUIRED adds a second message, and
     * UNKNOWN_DOC_REQUIRED marks document slots.
     */
    private fun validateFields(validation: WorkPermitValidation) {

        if (validation != WorkPermitValidation.REMOVE_ERRORS) {
            showSnack(getString(R.string.some_fields_required))
        }

        when (validation) {
            WorkPermitValidation.COMMUNITY_REQUIRED -> binding.selectUnitCommunityNameSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.CONTRACTORS_COMPANY_TRADE_LICENCE_REQUIRED -> binding.contractorsCompanyTradeLicenceEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.VISA_COPY_REQUIRED -> binding.visaCopyEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.WORKERS_IDS_REQUIRED -> binding.workersEmiratesIdsEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.NOC_REQUIRED -> binding.nocFromOwnerEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.NOC_DEVELOPER_REQUIRED -> binding.nocFromDeveloperEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.VEHICLE_REGISTRATION_NUMBER_REQUIRED -> binding.vehicleRegistrationNumberEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.TYPE_WORK_REQUIRED -> binding.selectTypeWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.OTHER_TYPE_WORK_REQUIRED -> binding.selectAnotherTypeWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.CATEGORY_WORK_REQUIRED -> binding.selectCategoryWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.UNIT_NUM_REQUIRED -> binding.unitNumEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.CONTRACTOR_COMPANY_NAME_REQUIRED -> binding.contractorCompanyNameEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.PRIMARY_CONTACT_NAME_REQUIRED -> binding.primaryContactNameEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.PRIMARY_CONTACT_NUM_REQUIRED -> binding.primaryContactNumEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.LOCATION_REQUIRED -> binding.locationEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.WORK_DESCRIPTION_REQUIRED -> binding.workDescEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.REQUIREMENTS_REQUIRED -> binding.requirementEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.TRADE_LICENCE_VALIDATE_DATE_REQUIRED -> binding.tradeLicenceValidityDateEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.TO_DATE_REQUIRED -> binding.dateToEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.FROM_DATE_REQUIRED -> binding.dateFromEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.INSURANCE_REQUIRED -> binding.insuranceEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.AGREE_REQUIRED -> showSnack(getString(R.string.agree))
            WorkPermitValidation.UNKNOWN_DOC_REQUIRED -> {
                // Each document type in the model is checked. Only types present in the current
                // slot map, flagged required and holding no files get a message and a red outline.
                // The file_model observer in checkFieldsSelection turns the outline back to light
                // gray once a file is added.
                for (doc in workPermitModel.unknownFiles) {
                    Log.d(TAG, "filterValidation: ${doc.key}")
                    val docType = unknownFilesTypesHashMap[doc.key]
                    docType?.let {
                        // Highlight each required document type that has no files attached
                        if (it.required == true && doc.value.isEmpty()) {
                            showSnack("${docType.label} ${getString(R.string.document_is_required)}")
                            val attach = unknownFilesAdapter.getAttachmentByType(doc.key)
                            attach?.cardParent?.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attach?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Clears the error text of the inputs listed here only; document slot outlines are
            // left as they are.
            WorkPermitValidation.REMOVE_ERRORS -> {

                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                binding.dateFromEditTextLayout.templateEditText.error = null
                binding.dateToEditTextLayout.templateEditText.error = null
                binding.insuranceEditTextLayout.templateEditText.error = null
                binding.tradeLicenceValidityDateEditTextLayout.templateEditText.error = null
                binding.selectCategoryWorksSpinner.templateEditText.error = null
                binding.contractorsCompanyTradeLicenceEditTextLayout.templateEditText.error = null
                binding.selectTypeWorksSpinner.templateEditText.error = null
                binding.selectAnotherTypeWorksSpinner.templateEditText.error = null
                binding.unitNumEditTextLayout.templateEditText.error = null
                binding.contractorCompanyNameEditTextLayout.templateEditText.error = null
                binding.primaryContactNameEditTextLayout.templateEditText.error = null
                binding.primaryContactNumEditTextLayout.templateEditText.error = null
                binding.locationEditTextLayout.templateEditText.error = null
                binding.workersEmiratesIdsEditTextLayout.templateEditText.error = null
                binding.visaCopyEditTextLayout.templateEditText.error = null
                binding.vehicleRegistrationNumberEditTextLayout.templateEditText.error = null
                binding.nocFromOwnerEditTextLayout.templateEditText.error = null
            }
            WorkPermitValidation.DURATION_REQUIRED -> binding.selectDurationOfWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            else -> {
            }
        }

    }

    /**
     * Asks before saving an edit, and cannot be closed by tapping outside. Save sends the model to
     * onEdit. Discard only closes the dialog and leaves edit mode on.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val binding: DialogSaveChangesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_save_changes, null, false
            )
        builder.setView(binding.root)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btnSave.setOnClickListener {
            viewModel.onEdit(workPermitModel)
            dialog.dismiss()
        }
        binding.btnDiscard.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Sets the enabled state of the contact, location, description and requirement fields and the
     * terms checkbox together. It is called with false for requests that can no longer be changed.
     * Date, type and category fields are guarded by isEnabled in onFieldSelected instead.
     */
    fun disableActions(enable: Boolean) {
        binding.contractorCompanyNameEditTextLayout.root.isEnabled = enable
        binding.primaryContactNameEditTextLayout.root.isEnabled = enable
        binding.primaryContactNumEditTextLayout.root.isEnabled = enable
        binding.emergencyContactNameEditTextLayout.root.isEnabled = enable
        binding.emergencyContactNumEditTextLayout.root.isEnabled = enable
        binding.locationEditTextLayout.root.isEnabled = enable
        binding.workDescEditTextLayout.root.isEnabled = enable
        binding.requirementEditTextLayout.root.isEnabled = enable
        binding.agreeCheck.isEnabled  = enable
    }

    /**
     * Lays the document slots out in wrapping rows, with items aligned to the start of the cross
     * axis. This fragment is registered with the slot adapter both as its fragment and as its
     * listener, so slot and file taps reach onItemUnknownClicked and onCardUnknownClicked.
     */
    private fun setFilesAdapter() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = flexboxLayoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)
    }

    /**
     * Observes the values handed back through the current back stack entry's saved state,
     * applies them to the work permit form and then clears the stored keys.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkFieldsSelection() {
        // Each observer below is tied to the view lifecycle, so registering again on a later
        // onCreateView does not keep the old view's observers alive.
        val backStackEntryForCommunityId = findNavController().currentBackStackEntry
        if (backStackEntryForCommunityId != null) {
            val savedStateHandle = backStackEntryForCommunityId.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForCommunityId = savedStateHandle.getLiveData<String?>("COMMUNITY_ID")
                if (liveDataForCommunityId != null) {
                    liveDataForCommunityId.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->
                        if (workPermitModel.communityId != value) {
                            // A different community resets everything that depended on the old
                            // one: building, unit, type, category, duration and both dates. A
                            // non-null id is expected here.
                            workPermitModel.communityId = value!!
                            workPermitModel.buildingId = ""
                            workPermitModel.buildingNum = ""
                            workPermitModel.unitId = ""
                            workPermitModel.unitNum = ""
                            workPermitModel.typeOfWorks = ""
                            workPermitModel.categoryOfWorks = ""
                            workPermitModel.durationOfWork = ""
                            workPermitModel.fromDate = ""
                            workPermitModel.toDate = ""
                        }
                        // Terms and document types are reloaded for every delivered id, even an
                        // unchanged one.
                        viewModel.getTermByCommunity(workPermitModel.communityId)
                        viewModel.getRequestDocuments(value!!,RequestType.WORK_PERMIT.typeName)

                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                // The key is removed so the same pick is not applied again.
                                saved.remove<String>("COMMUNITY_ID")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForCommunityName = findNavController().currentBackStackEntry
        if (backStackEntryForCommunityName != null) {
            val savedStateHandle = backStackEntryForCommunityName.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForCommunityName = savedStateHandle.getLiveData<String?>("COMMUNITY_NAME")
                if (liveDataForCommunityName != null) {
                    liveDataForCommunityName.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->
                        workPermitModel.communityName = value!!

                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("COMMUNITY_NAME")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForCommunityObject = findNavController().currentBackStackEntry
        if (backStackEntryForCommunityObject != null) {
            val savedStateHandle = backStackEntryForCommunityObject.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForCommunityObject = savedStateHandle.getLiveData<PropertiesResponse?>("COMMUNITY_OBJECT")
                if (liveDataForCommunityObject != null) {
                    liveDataForCommunityObject.observe(
                        this.getViewLifecycleOwner()
                    ) { value: PropertiesResponse? ->
                        val communityM1 = value!!.communityM
                        // Both flags are updated only when the picked property carries community
                        // data; otherwise the previous values stay.
                        if (communityM1 != null) {
                            val settings1 = communityM1.settings
                            enableMajor = settings1?.enableMajorWork?:false
                            val settings2 = communityM1.settings
                            enableMinor = settings2?.enableMinorWork?:false
                        }
                        // A community that allows neither minor nor major works is refused. Its
                        // name and id are cleared and a message says work permits are not allowed
                        // there.
                        if (!enableMajor && !enableMinor) {
                            workPermitModel.communityName = ""
                            workPermitModel.communityId = ""


                            showSnack(getString(R.string.work_permit_not_allow_on_pg))
                        } else {
                            LogInstrumentation.d(TAG, "checkFieldsSelection: workPermitDisclaimer " + value.workPermitDisclaimer)

                            val resBuilding: CommunitiesResponse? = value.communityM
                            if (resBuilding != null) {
                                // The community data is copied into a CommunityM, and the property
                                // itself becomes the building, with its sub-community name as the
                                // building number.
                                workPermitModel.communityM = getCommunityMFromCommunitiesResponse(resBuilding)
                            }
                            workPermitModel.buildingId = value.id
                            workPermitModel.buildingNum = value.subCommunityName?:""
                            workPermitModel.buildingM = BuildingM(
                                value.id,
                                value.oldId,
                                value.migrateFrom,
                                value.name,
                                value.arabicName,
                                value.subCommunityName,
                                value.floors,
                                value.certificationOfOccupationOn,
                                value.address,
                                value.warningMessage,
                                value.area,
                                value.snagreportProjectId
                            )


                            // The disclaimer follows the picked property: an empty disclaimer is
                            // hidden.
                            if (value.workPermitDisclaimer.isNullOrEmpty()){
                                binding.txtDisclaimer.setText(null)
                                binding.txtDisclaimer.visibility = View.GONE
                            } else {
                                binding.txtDisclaimer.setText(value.workPermitDisclaimer)
                                binding.txtDisclaimer.visibility = View.VISIBLE
                            }


                            // When major works are not allowed, the category is set to minor
                            // without asking. The dialog is inflated only to reach the minor label
                            // and attach its listener; it is never shown. callOnClick runs the
                            // listener directly, which also clears a duration chosen under another
                            // category.
                            if (enableMajor == false) {
                                val dialog = Dialog(requireActivity())
                                dialog.setContentView(R.layout.category_of_work_dialog)
                                dialog.setCancelable(true)

                                val btnYes = dialog.findViewById<View>(R.id.minor_text_view) as TextView
                                btnYes.setOnClickListener { view: View? ->
                                    if (workPermitModel.categoryOfWorks != btnYes.getText().toString()) {
                                        binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                                        workPermitModel.durationOfWork = ""
                                        workPermitModel.categoryOfWorks = btnYes.getText().toString()
                                        binding.selectCategoryWorksSpinner.templateEditText.setError(null)
                                        binding.selectCategoryWorksSpinner.setMyInputValue(btnYes.getText().toString())
                                    }
                                    dialog.dismiss()
                                }

                                // Only minor works are allowed, so select that category right away
                                if (workPermitModel.categoryOfWorks != btnYes.getText().toString()) btnYes.callOnClick()
                            }


                            // When the community and building hold a single unit, that unit is
                            // filled in and its error cleared.
                            val singleUnit = viewModel.getSingleUnit(workPermitModel.communityId, workPermitModel.buildingId)
                            singleUnit?.let {
                                workPermitModel.unitId = it.id
                                workPermitModel.unitNum = it.name


                                binding.unitNumEditTextLayout.templateEditText.setError(null)
                            }

                            if (findNavController().currentBackStackEntry != null) {
                                val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
                                if (saved != null) {
                                    saved.remove<PropertiesResponse>("COMMUNITY_OBJECT")
                                }
                            }
                        }


                    }
                }
            }
        }

        val backStackEntryForBuildingObject = findNavController().currentBackStackEntry
        if (backStackEntryForBuildingObject != null) {
            val savedStateHandle = backStackEntryForBuildingObject.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForBuildingObject = savedStateHandle.getLiveData<BuildingsListResponse?>("BUILDING_OBJECT")
                if (liveDataForBuildingObject != null) {
                    liveDataForBuildingObject.observe(
                        this.getViewLifecycleOwner()
                    ) { value: BuildingsListResponse? ->

                        if (workPermitModel.buildingId != value!!.id) {
                            // Choosing another building clears the unit; the building name is
                            // written in either case. This key is removed only by the clean-up at
                            // the end of the method.
                            workPermitModel.buildingId = value!!.id
                            workPermitModel.unitId = ""
                            workPermitModel.unitNum = ""
                        }

                        workPermitModel.buildingNum = value!!.name

                    }
                }
            }
        }

        val backStackEntryForUnitId = findNavController().currentBackStackEntry
        if (backStackEntryForUnitId != null) {
            val savedStateHandle = backStackEntryForUnitId.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForUnitId = savedStateHandle.getLiveData<String?>("UNIT_ID")
                if (liveDataForUnitId != null) {
                    liveDataForUnitId.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->

                        workPermitModel.unitId = value!!



                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("UNIT_ID")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForUnitName = findNavController().currentBackStackEntry
        if (backStackEntryForUnitName != null) {
            val savedStateHandle = backStackEntryForUnitName.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForUnitName = savedStateHandle.getLiveData<String?>("UNIT_NAME")
                if (liveDataForUnitName != null) {
                    liveDataForUnitName.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->

                        workPermitModel.unitNum = value!!



                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("UNIT_NAME")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForTypeId = findNavController().currentBackStackEntry
        if (backStackEntryForTypeId != null) {
            val savedStateHandle = backStackEntryForTypeId.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForTypeId = savedStateHandle.getLiveData<String?>("TYPE_ID")
                if (liveDataForTypeId != null) {
                    // Only the id is stored here. The TYPE_NAME observer compares it with "other"
                    // when the name arrives.
                    liveDataForTypeId.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->
                        workPermitModel.typeOfWorksId = value!!
                    }
                }
            }
        }

        val backStackEntryForTypeName = findNavController().currentBackStackEntry
        if (backStackEntryForTypeName != null) {
            val savedStateHandle = backStackEntryForTypeName.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForTypeName = savedStateHandle.getLiveData<String?>("TYPE_NAME")
                if (liveDataForTypeName != null) {
                    liveDataForTypeName.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->


                        workPermitModel.typeOfWorks = value!!
                        binding.selectTypeWorksSpinner.setMyInputValue(value)

                        // The id "other" opens a required free-text field titled with the type
                        // name. Any other id clears the free text and hides that field.
                        if (workPermitModel.typeOfWorksId == "other") {
                            binding.selectAnotherTypeWorksSpinner.myEditTextRoot.visibility =
                                View.VISIBLE
                            binding.selectAnotherTypeWorksSpinner.myTitle =
                                workPermitModel.typeOfWorks
                            binding.selectAnotherTypeWorksSpinner.myHint =
                                workPermitModel.typeOfWorks
                            binding.selectAnotherTypeWorksSpinner.myRequired = true
                        } else {
                            workPermitModel.otherTypeOfWorks = ""
                            binding.selectAnotherTypeWorksSpinner.myEditTextRoot.visibility =
                                View.GONE
                        }


                        // A new type clears category, duration and both dates, because the offered
                        // durations and the end limit depend on them.
                        workPermitModel.categoryOfWorks = ""
                        workPermitModel.durationOfWork = ""
                        workPermitModel.fromDate = ""
                        binding.dateFromEditTextLayout.templateEditText.setText("")
                        workPermitModel.toDate = ""
                        binding.dateToEditTextLayout.templateEditText.setText("")

                    }
                }
            }
        }

        val backStackEntryForFileModel = findNavController().currentBackStackEntry
        if (backStackEntryForFileModel != null) {
            val savedStateHandle = backStackEntryForFileModel.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForFileModel = savedStateHandle.getLiveData<FileModel?>("file_model")
                if (liveDataForFileModel != null) {
                    liveDataForFileModel.observe(
                        this.getViewLifecycleOwner()
                    ) { value: FileModel? ->
                        if (value != null) {
                            value.document?.let { itDoc ->
                                itDoc.type?.let {
                                    // A returned file is kept only when its document type is one
                                    // of the current slots. It is appended to that type's list,
                                    // which is created empty first if missing.
                                    if (unknownFilesTypesHashMap.keys.contains(it)) {
                                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: $it")
                                        if (!workPermitModel.unknownFiles!!.containsKey(it)) {
                                            workPermitModel.unknownFiles!![it] = arrayListOf()
                                        }
                                        (workPermitModel.unknownFiles!![it] as ArrayList<FileModel>?)?.add(value)

                                        val attachment = unknownFilesAdapter.getAttachmentByType(itDoc.type!!)
                                        val filesAdapterByType = unknownFilesAdapter.getFilesAdapterByType(itDoc.type!!)
                                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $filesAdapterByType")
                                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                                        // The type's file list is resubmitted and redrawn. A slot
                                        // that now holds files loses the red required outline set
                                        // by validateFields.
                                        filesAdapterByType?.let { adapter ->
                                            adapter.submitList(workPermitModel.unknownFiles!![itDoc.type])
                                            adapter.notifyDataSetChanged()

                                            workPermitModel.unknownFiles!![itDoc.type]?.let { files->
                                                if(files.isNotEmpty()){
                                                    attachment?.apply {
                                                        cardParent.setStrokeColor(
                                                            ContextCompat.getColor(requireContext(), R.color.my_light_gray))
                                                        txtFieldRequired.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForDocTemp = findNavController().currentBackStackEntry
        if (backStackEntryForDocTemp != null) {
            val savedStateHandle = backStackEntryForDocTemp.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForDocTemp = savedStateHandle.getLiveData<DocTemplate?>("doc_temp")
                if (liveDataForDocTemp != null) {
                    // Only logs the issue date of a returned template.
                    liveDataForDocTemp.observe(
                        this.getViewLifecycleOwner()
                    ) { value: DocTemplate? ->
                        LogInstrumentation.i(javaClass.simpleName, "Found: "+value!!.issueDate)
                    }
                }
            }
        }

        // Clears every handled key from the current entry once the observers are registered.
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("COMMUNITY_ID")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("COMMUNITY_NAME")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("UNIT_ID")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("UNIT_NAME")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<PropertiesResponse>("BUILDING_OBJECT")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("TYPE_ID")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("TYPE_NAME")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<FileModel>("file_model")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<DocTemplate>("doc_temp")
        }
    }

    /**
     * Turns server documents into FileModels marked as uploaded, using the document id as uuid,
     * and files them under their type in the model. Documents without a type are skipped. Each
     * type gets a FileAdapter on first use. The slot adapter is then given all adapters and the
     * current slot list.
     */
    private fun notifyFilesAdapter(docs: ArrayList<UploadFileResponse>) {
        for (doc in docs) {
            val fileModel = FileModel(doc.url ?: "", doc.name ?: "")
            fileModel.uuid = doc.id ?: ""
            fileModel.uploaded = true
            fileModel.document = DocTemplate(
                refType = doc.refType ?: "",
                status = doc.status,
                isRequired = doc.isRequired
            )


            val type = doc.type
            if (type != null) {
                // A missing or empty list is replaced by a fresh one; a list that already holds
                // files is kept and appended to.
                if (workPermitModel.unknownFiles[type].isNullOrEmpty()) {
                    workPermitModel.unknownFiles[type] = arrayListOf()
                }
                workPermitModel.unknownFiles[type]?.add(fileModel)
                LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")

                if (!dynamicDocsAdapter.containsKey(type)) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
                dynamicDocsAdapter[type]?.submitList(workPermitModel.unknownFiles[type])
            }
        }

        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)

        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())

        // Upload and delete buttons are switched only for a stored request, following isEditMode.
        // A new request keeps the adapters' own defaults.
        if (workPermitModel.generatedId.isNotBlank()) {

            unknownFilesAdapter.showUploadButton(isEditMode)
            for (ad in dynamicDocsAdapter.values) {
                ad.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Rebuilds the slot collections from the given document types, skipping any with an empty type
     * or label. For example, a type labelled A and a type with an empty label leave only A. Every
     * kept type gets a file list in the model without losing files already there.
     * setRequiredDocuments then refreshes the slot adapter.
     */
    private fun setDynamicFieldsVisibility(docsTypes: List<DocType>) {
        LogInstrumentation.d(TAG, "setFieldsVisibility: $docsTypes")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        for (docType in docsTypes) {
            if (docType.type.isNotEmpty() && docType.label.isNotEmpty()) {
                unknownFilesTypes.add(docType.type)
                unknownFilesNames.add(docType.label)

                unknownFilesTypesHashMap[docType.type] = docType

                if (workPermitModel.unknownFiles[docType.type].isNullOrEmpty()) {
                    workPermitModel.unknownFiles[docType.type] = arrayListOf()
                }


                if (!unknownFilesTypesHashMap.keys.contains(docType.type)) {
                    unknownFilesTypesHashMap[docType.type] = DocType(docType.type, docType.label)
                }
            }
        }
        setRequiredDocuments()
    }

    /**
     * Makes sure each current type has a FileAdapter, keeping any that exist, then resubmits the
     * slots. On a new request, if any contact-type slot is still empty, the stored contact
     * documents are loaded into the slots.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            for (docType in unknownFilesTypes) {
                dynamicDocsAdapter[docType] = FileAdapter()
            }
        } else {
            // Adapters already made for a type are kept, so their files stay visible.
            for (it in unknownFilesTypes) {
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
            }
        }


        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        // On a new request, prefill contact documents when a contact slot is still empty
        if (unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
                .any {
                    workPermitModel.unknownFiles.containsKey(it.key) &&
                            workPermitModel.unknownFiles[it.key].isNullOrEmpty() && workPermitModel.generatedId.isBlank()
                }
        ) {
            loadContactDocs()
        }
    }

    /**
     * Copies the listed fields of a community response into the CommunityM the model stores.
     */
    private fun getCommunityMFromCommunitiesResponse(resp: CommunitiesResponse): CommunityM {
        return CommunityM(
            id = resp.id,
            name = resp.name,
            isOA = resp.isOA,
            isPM = resp.isPM,
            isUM = resp.isUM,
            mollakId = resp.mollakId,
            arabicName = resp.arabicName,
            mollakName = resp.mollakName,
            settings = resp.settings,
            status = resp.status,
            client = resp.client
        )
    }

    /**
     * Recreates the field helpers on every view creation. Each helper wraps one input layout with
     * its title, hint and required flag, and the picker fields get their titles and hints. A new
     * request first tries autoSelectUnit. The from, to and tradeLicense helpers are the ones
     * onFieldSelected later limits by date.
     */
    private fun initViews() {
        if (workPermitModel.generatedId.isEmpty()) {
            autoSelectUnit()
        }
        // The requester e-mail comes from the stored login and cannot be edited
        email = EmailEditTextOverFlowTitleProcedures(
            item = binding.registerEmailEditTextLayout,
            title = getString(R.string.requister_email),
            isRequired = true,
            input = PreferenceManager.getInstance().getString("EMAIL", "")
        )
        binding.registerEmailEditTextLayout.templateEditText.isEnabled = false
        email.shape()
        from = DateOverFlowProcedures(
            item = binding.dateFromEditTextLayout,
            title = getString(R.string.from),
            isRequired = true,
            hint = getString(R.string.from),
            activity = requireActivity()
        )
        from.shape()
        to = DateOverFlowProcedures(
            item = binding.dateToEditTextLayout,
            title = getString(R.string.to),
            isRequired = true,
            hint = getString(R.string.to),
            activity = requireActivity()
        )
        to.shape()
        tradeLicense = DateOverFlowProcedures(
            item = binding.tradeLicenceValidityDateEditTextLayout,
            title = getString(R.string.trade_licence_validaty_date),
            isRequired = true,
            hint = getString(R.string.trade_licence_validaty_date),
            activity = requireActivity()
        )
        tradeLicense.shape()
        consCompName = ShortTextEditTextOverFlowTitleProcedures(
            item = binding.contractorCompanyNameEditTextLayout,
            title = getString(R.string.contractors_company_name),
            isRequired = true,
            hint = getString(R.string.contractors_company_name)
        )
        consCompName.shape()
        priContrName = ShortTextEditTextOverFlowTitleProcedures(
            item = binding.primaryContactNameEditTextLayout,
            title = getString(R.string.primary_contact_name),
            isRequired = false,
            hint = getString(R.string.primary_contact_name)
        )
        priContrName.shape()
        priContrNum = PhoneEditTextOverFlowTitleProcedures(
            item = binding.primaryContactNumEditTextLayout,
            title = getString(R.string.primary_contact_num),
            isRequired = true,
            hint = getString(R.string.primary_contact_num)
        )
        priContrNum.shape()
        emContrName = ShortTextEditTextOverFlowTitleProcedures(
            item = binding.emergencyContactNameEditTextLayout,
            title = getString(R.string.emergency_contact_name),
            hint = getString(R.string.emergency_contact_name)
        )
        emContrName.shape()
        emContrNum = PhoneEditTextOverFlowTitleProcedures(
            item = binding.emergencyContactNumEditTextLayout,
            title = getString(R.string.emergency_contact_num),
            hint = getString(R.string.emergency_contact_num)
        )
        emContrNum.shape()
        location = ShortTextEditTextOverFlowTitleProcedures(
            item = binding.locationEditTextLayout,
            title = getString(R.string.location),
            isRequired = true,
            hint = getString(R.string.location)
        )
        location.shape()
        workDesc = ShortTextEditTextOverFlowTitleProcedures(
            item = binding.workDescEditTextLayout,
            title = getString(R.string.description_of_works),
            isRequired = true,
            hint = getString(R.string.description_of_works)
        )
        workDesc.shape()
        requirements = ShortTextEditTextOverFlowTitleProcedures(
            item = binding.requirementEditTextLayout,
            title = getString(R.string.tools),
            isRequired = true,
            hint = getString(R.string.tools)
        )
        requirements.shape()
        binding.selectUnitCommunityNameSpinner.myTitle =
            getString(R.string.property)
        binding.selectUnitCommunityNameSpinner.myHint =
            getString(R.string.property) + " *"
        binding.selectUnitCommunityNameSpinner.myRequired = true
        binding.unitNumEditTextLayout.myTitle =
            getString(R.string.unit_no) + " *"
        binding.unitNumEditTextLayout.myHint =
            getString(R.string.unit_no) + " *"
        binding.unitNumEditTextLayout.myRequired = true
        // Unit numbers are typed with the number keyboard.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.selectCategoryWorksSpinner.myTitle =
            getString(R.string.category_of_work)
        binding.selectCategoryWorksSpinner.myHint =
            getString(R.string.category_of_work) + " *"
        binding.selectCategoryWorksSpinner.myRequired = true
        binding.selectTypeWorksSpinner.myTitle =
            getString(R.string.type_of_work)
        binding.selectTypeWorksSpinner.myHint =
            getString(R.string.type_of_work) + " *"
        binding.selectTypeWorksSpinner.myRequired = true
        binding.selectDurationOfWorksSpinner.myTitle =
            getString(R.string.duration_of_work)
        binding.selectDurationOfWorksSpinner.myHint =
            getString(R.string.duration_of_work)
        binding.selectDurationOfWorksSpinner.myRequired = true
    }

    // Fills the form from the user's single property when no community has been chosen yet.
    private fun autoSelectUnit() = with(viewModel) {
        // getMySingleProperty may give no property. With none, or with a community already set,
        // nothing changes.
        getMySingleProperty()?.let { property ->
            if (workPermitModel.communityId.isEmpty()) {
                // The community comes from the property's community data. The building id, number
                // and data come from the property itself.
                workPermitModel.communityId = property.communityM?.id ?: ""
                workPermitModel.buildingId = ""
                workPermitModel.buildingNum = ""

                workPermitModel.unitId = ""
                workPermitModel.unitNum = ""

                getTermByCommunity(workPermitModel.communityId)

                workPermitModel.communityName = property.subCommunityName ?: ""

                binding.selectUnitCommunityNameSpinner.templateEditText.error = null

                property.communityM?.let {
                    workPermitModel.communityM = getCommunityMFromCommunitiesResponse(it)
                }
                workPermitModel.buildingId = property.id
                workPermitModel.buildingNum = property.subCommunityName ?: ""
                workPermitModel.buildingM = BuildingM(
                    property.id,
                    property.oldId,
                    property.migrateFrom,
                    property.name,
                    property.arabicName,
                    property.subCommunityName,
                    property.floors,
                    property.certificationOfOccupationOn,
                    property.address,
                    property.warningMessage,
                    property.area,
                    property.snagreportProjectId
                )

                // Only the major flag is set here, and it decides whether the minor category is
                // forced below.
                enableMajor = property.communityM?.settings?.enableMajorWork ?: false

                if (!property.workPermitDisclaimer.isNullOrEmpty()) {
                    binding.txtDisclaimer.text =
                        property.workPermitDisclaimer
                    binding.txtDisclaimer.visibility = View.VISIBLE
                } else {
                    binding.txtDisclaimer.text = null
                    binding.txtDisclaimer.visibility = View.GONE
                }



                // Without major works only the minor category applies, so it is selected right away.
                if (!enableMajor) {
                    val dialog = Dialog(requireActivity())
                    dialog.setContentView(R.layout.category_of_work_dialog)
                    dialog.setCancelable(true)
                    val minorTextview = dialog.findViewById<TextView>(R.id.minor_text_view)

                    minorTextview.setOnClickListener {
                        if (workPermitModel.categoryOfWorks != minorTextview.text.toString()){
                            binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                            workPermitModel.durationOfWork = ""
                            workPermitModel.categoryOfWorks = minorTextview.text.toString()
                            binding.selectCategoryWorksSpinner.templateEditText.error = null
                            binding.selectCategoryWorksSpinner.setMyInputValue(
                                minorTextview.text.toString()
                            )
                        }
                        dialog.dismiss()
                    }

                    // callOnClick runs the listener without showing the dialog, and only when the
                    // category is not already the minor label.
                    if (workPermitModel.categoryOfWorks != minorTextview.text.toString()){
                        minorTextview.callOnClick()
                    }

                }

                // Document types are requested for the property's community. When they arrive they
                // are filtered by the category just set.
                property.communityM?.id?.let {
                    getRequestDocuments(
                        it,
                        RequestType.WORK_PERMIT.typeName
                    )
                }

                val temp = getSingleUnit(
                    workPermitModel.communityId,
                    workPermitModel.buildingId
                )
                if (temp != null) {
                    workPermitModel.unitId = temp.id
                    workPermitModel.unitNum = temp.name

                    binding.unitNumEditTextLayout.templateEditText.error = null
                }

            }
        }
    }

    /**
     * Connects the view model's event streams to the view lifecycle. validation and action drive
     * validateFields and onFieldSelected. The other streams carry Resource results: Loading shows
     * the progress bar, and every other outcome hides it.
     */
    private fun setObservers() {
        viewModel.validation.observe(viewLifecycleOwner, EventObserver { event ->
            validateFields(event)
        })

        viewModel.action.observe(viewLifecycleOwner, EventObserver { event ->
            onFieldSelected(event)
        })

        // Result of posting a request; success opens the thanks screen with the generated id and
        // the work permit type.
        viewModel.response.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    // event.response is cast to ErrorManager for data errors and to String for
                    // exceptions.
                    showProgressBar(binding.workPermitProgressBar, false)
                    (event.response as ErrorManager).error?.let { message ->
                        showSnack(message)
                    }
                }
                is Resource.Exception -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    showSnack(event.response as String)
                }

                is Resource.Success -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    findNavController().navigate(
                        WorkPermitFragmentDirections.actionWorkPermitFragmentToThanksSubmittingRequestFragment(
                            workPermitModel.generatedId,
                            RequestType.WORK_PERMIT.typeName
                        )
                    )
                }
            }
        })

        // Terms for the current community. Errors and exceptions show a long snackbar on the view.
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver() { event ->
            when (event) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.workPermitProgressBar, false)
                    val error = event.response as ErrorManager
                    LogInstrumentation.i(
                        TAG, "  api  " + "failed because of " + (error as ErrorManager).error
                    )
                    (error as ErrorManager).error?.let { message ->
                        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                    }
                }

                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    showProgressBar(binding.workPermitProgressBar, false)
                    Snackbar.make(requireView(), event.response as String, Snackbar.LENGTH_LONG).show()
                }

                is Resource.Success -> {
                    (event.response as TermsByCommunitiesResponse).let {
                        // The body is stored on the model. A null body hides the terms title,
                        // container and checkbox. Otherwise the body is shown as HTML in the web
                        // view and the plain text view is hidden.
                        workPermitModel.termsAndCondition = it.body
                        if (it.body == null) {
                            binding.termsAndCondTextView.visibility = View.GONE
                            binding.termsContainer.visibility = View.GONE
                            binding.agreeCheck.visibility = View.GONE
                        } else {
                            it.body?.let { bodyText ->
                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE

                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE
                                // The body is loaded as the document with no base URL, with
                                // UTF-8 as the declared encoding.
                                binding.termsWebView.loadDataWithBaseURL(
                                    null,
                                    bodyText,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }
                        }
                    }
                    showProgressBar(binding.workPermitProgressBar, false)
                }
            }
        })

        // Result of uploading attachments, the step that comes before the request is sent.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Resource.Loading -> {
                    LogInstrumentation.i(TAG, "Response is LOADING")
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                    showProgressBar(binding.workPermitProgressBar, false)
                    val error = event.response as ErrorManager
                    LogInstrumentation.i(
                        TAG, "  api  " + "failed because of " + (error as ErrorManager).error
                    )
                    (error as ErrorManager).error?.let { message ->
                        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                    }
                }

                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Response is EXCEPTION")
                    showProgressBar(binding.workPermitProgressBar, false)
                    Snackbar.make(requireView(), event.response as String, Snackbar.LENGTH_LONG).show()
                }

                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Response is SUCCESS")
                    showProgressBar(binding.workPermitProgressBar, false)
                    (event.response as ArrayList<UploadFileResponse>).let {
                        // The request is sent only after the upload succeeds: as an edit in edit
                        // mode, as a new post otherwise.
                        if (isEditMode) {
                            viewModel.editRequest(workPermitModel)

                        } else {
                            viewModel.postRequest(workPermitModel)
                        }
                    }

                }
            }
        })

        // Every event first hides the progress bar; Loading then shows it again.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver { resource ->
            showProgressBar(binding.workPermitProgressBar, false)
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    val error = resource.response as ErrorManager

                    showToast(error.error ?: "Null Message")
                }
                is Resource.Exception -> {
                    val error = resource.response.toString()
                    showToast(error)
                }
                is Resource.Success -> {
                    (resource.response as ArrayList<RequestDocument>).let { data ->
                        binding.apply {
                            // The documents heading and the pdf hint show only when the community
                            // defines document types.
                            if (data.isEmpty()) {
                                docRequireForTextView.visibility = View.GONE
                                onlyPdfImage.visibility = View.GONE
                            } else {
                                docRequireForTextView.visibility = View.VISIBLE
                                onlyPdfImage.visibility = View.VISIBLE
                            }
                        }

                        val types = data.map {
                            DocType(
                                it.type ?: "",
                                it.label ?: "",
                                required = it.required,
                                refType = it.refType,
                                requestSubType = it.requestSubType ?: "",
                            )
                        }

                        // Only types whose sub type matches the chosen category remain. With
                        // Minor, the Major and Pre-Approval entries are dropped. With no category
                        // chosen the list is empty, which leaves no slots.
                        val filteredTypes = types.filter {
                            (workPermitModel.categoryOfWorks == "Major" && it.requestSubType == "Major") ||
                                    (workPermitModel.categoryOfWorks == "Minor" && it.requestSubType == "Minor") ||
                                    (workPermitModel.categoryOfWorks == "Pre-Approval" && it.requestSubType == "Pre-Approval")
                        }
                        setDynamicFieldsVisibility(filteredTypes)
                    }
                }
            }
        })

        // Stored documents of an existing request, requested in onAttach.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }
                is Resource.DataError -> {
                    showProgressBar(binding.workPermitProgressBar, false)
                    (event.response as ErrorManager).error?.let { message ->
                        showSnack(message)
                    }
                }

                is Resource.Exception -> {
                    val error = event.response as String
                    showProgressBar(binding.workPermitProgressBar, false)
                    LogInstrumentation.i(TAG, error)
                    showSnack(error)
                }
                is Resource.Success -> {
                    showProgressBar(binding.workPermitProgressBar, false)

                    (event.response as ArrayList<UploadFileResponse>).let { list ->
                        // Append every contact document to the loaded files
                        for ((_, files) in DocumentsRequests.contactDocs) {
                            for (file in files) {
                                list.add(file)
                            }
                        }
                        notifyFilesAdapter(list)
                    }
                }
            }
        })

        // Result of deleting the whole request.
        viewModel.deleteRequest.observe(viewLifecycleOwner, EventObserver { event ->
            showProgressBar(binding.workPermitProgressBar, false)

            when (event) {
                is Resource.Success -> {
                    val message = getString(R.string.request_deleted)
                    showSnack(message)
                    // After deletion the screen is popped. A NavHostController is popped through
                    // the instrumentation library's NavigationController helper.
                    findNavController().apply {
                        if (this !is NavHostController) {
                            popBackStack()
                        } else NavigationController.popBackStack(this)
                    }
                }
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }

                is Resource.DataError -> {
                    val error = event.response as ErrorManager
                    showSnack(error.error.toString())
                }

                is Resource.Exception -> {
                    showSnack(event.response.toString())
                }
            }
        })

        // Handled like the post result, but written with an explicit EventUnhandledContent.
        // Success also opens the thanks screen.
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.workPermitProgressBar, false)

                when (event) {
                    is Resource.Success -> {
                        LogInstrumentation.i(
                            this::class.java.simpleName,
                            "Request is updated..."
                        )
                        showProgressBar(binding.workPermitProgressBar, false)
                        findNavController().navigate(WorkPermitFragmentDirections.actionWorkPermitFragmentToThanksSubmittingRequestFragment(workPermitModel.generatedId, RequestType.WORK_PERMIT.typeName))
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.workPermitProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val error = event.response as ErrorManager
                        showSnack(error.error.toString())
                    }

                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))

        // Result of one single file deletion.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver { event ->
            showProgressBar(binding.workPermitProgressBar, false)

            when (event) {
                is Resource.Success -> {
                    // Deletions queued in deleteDocsList run one at a time. Each success drops the
                    // head and starts the next, and uploadDoc runs once the queue is empty. With
                    // two files queued, the first success deletes the second, and the second
                    // success starts the upload. A failed delete shows a message and starts
                    // nothing further.
                    if (viewModel.deleteDocsList.isNotEmpty()) {
                        viewModel.deleteDocsList.removeAt(0)
                    }
                    if(viewModel.deleteDocsList.isEmpty()) {
                        viewModel.uploadDoc()
                    } else {
                        viewModel.deleteDocs(viewModel.deleteDocsList.first())
                    }
                }
                is Resource.Loading -> {
                    showProgressBar(binding.workPermitProgressBar, true)
                }

                is Resource.DataError -> {
                    val error = event.response as ErrorManager
                    showSnack(error.error.toString())
                }

                is Resource.Exception -> {
                    showSnack(event.response.toString())
                }
            }
        })
    }

    /**
     * Rough length in days, used only to sort durations. Hours are divided by 24 with integer
     * division; weeks count 7, months 30 and years 365. So 36 hours gives 1 and 3 months gives 90.
     * A value that is not a whole number, or an unknown unit, gives Int.MAX_VALUE, which sorts
     * last.
     */
    private fun convertToDays(duration: WorkDuration): Int {
        val value = duration.duration?.toIntOrNull()
        val unit = duration.durationType?.lowercase()

        if (value == null) return Int.MAX_VALUE

        return when {
            unit?.contains("hour", true) == true -> value.toInt() / 24
            unit?.contains("day", true) == true -> value
            unit?.contains("week", true) == true -> value * 7
            unit?.contains("month", true) == true -> value * 30
            unit?.contains("year", true) == true -> value * 365
            else -> Int.MAX_VALUE
        }
    }

    /**
     * Works out the latest allowed end by parsing fromDate as dd-MMM-yyyy HH:mm and adding the
     * duration. The duration must split on spaces into exactly two parts, a whole number and a
     * unit. The unit picks the calendar field by substring, tested in the order hour, day, week,
     * month, year. "48 hours" moves the start 48 hours on, and "2 weeks" moves it 14 days. Any
     * other shape returns null.
     */
    private fun getDateFromDurationOfWork(): Date? {
        val incomeDate =
            MyDateFormatter.getObjFromStr(
                workPermitModel.fromDate,
                "dd-MMM-yyyy HH:mm"
            )
        val calendar = Calendar.getInstance()
        calendar.time=incomeDate
        LogInstrumentation.d(TAG,"from getDateFromDurationOfWork: ${calendar.time}")
        val duration= workPermitModel.durationOfWork.split(" ")
        var to=Calendar.HOUR_OF_DAY
        if (duration.size==2) {
            if (duration.firstOrNull()?.let { intOrString(it) } != null) {
                val durationNum = duration.first().toIntOrNull()

                if (durationNum != null && duration.getOrNull(1).orEmpty().isNotEmpty()) {
                    val workDuration = duration[1]
                    val lowercaseType = workDuration.lowercase()

                    // Determine the field to increment
                    to = when {
                        lowercaseType.contains("hour")->Calendar.HOUR_OF_DAY
                        lowercaseType.contains("day")-> Calendar.DAY_OF_WEEK
                        lowercaseType.contains("week")-> Calendar.WEEK_OF_MONTH
                        lowercaseType.contains("month") -> Calendar.MONTH
                        lowercaseType.contains("year") -> Calendar.YEAR
                        else -> 0
                    }
                    LogInstrumentation.d(TAG,"to getDateFromDurationOfWork: $to")
                    calendar.add(to,durationNum)

                    LogInstrumentation.d(TAG,"to getDateFromDurationOfWork: ${calendar.time}")
                    return calendar.time
                }
            }
        }
        return null
    }

    private fun intOrString(abc:String):Int? = abc.toIntOrNull()

    /**
     * Offers Minor, and Major when the community allows it. Choosing a different category clears
     * the duration and both dates. Either way the slots are then rebuilt from the cached document
     * list filtered by the chosen category. If nothing is cached yet, the list is requested for
     * the community.
     */
    private fun showCategoryWorkDialog() {
        // The available categories depend on the community's settings, so a community must be
        // picked first.
        if (workPermitModel.communityId.isBlank()){
            showSnack(getString(R.string.please_select_community))
            return
        }

        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.category_of_work_dialog)
        dialog.setCancelable(true)
        val minorItem = dialog.findViewById<TextView>(R.id.minor_text_view)
        minorItem.setOnClickListener {
            if (workPermitModel.categoryOfWorks!=minorItem.text.toString()){
                workPermitModel.categoryOfWorks=minorItem.text.toString()
                binding.selectCategoryWorksSpinner.templateEditText.error=null
                binding.selectCategoryWorksSpinner.setMyInputValue(minorItem.text.toString())
                binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                workPermitModel.durationOfWork=""
                workPermitModel.fromDate=""
                binding.dateFromEditTextLayout.templateEditText.setText("")
                workPermitModel.toDate=""
                binding.dateToEditTextLayout.templateEditText.setText("")
            }
            if (viewModel.requestDocumentsResponseList!==null){
                viewModel.requestDocumentsResponseList?.let { documents ->
                    val listOfDocuments = documents.map {
                        DocType(
                            type = it.type?:"",
                            label = it.label?:"",
                            required = it.required,
                            refType = it.refType,
                            requestSubType = it.requestSubType?:""
                        )
                    }
                    val filteredList= mutableListOf<DocType>()
                    listOfDocuments.forEach {
                        if ((workPermitModel.categoryOfWorks=="Major" && it.requestSubType=="Major")||
                            (workPermitModel.categoryOfWorks=="Minor" && it.requestSubType=="Minor") ||
                            (workPermitModel.categoryOfWorks=="Pre-Approval" && it.requestSubType=="Pre-Approval")){
                            filteredList.add(it)
                        }
                    }
                    setDynamicFieldsVisibility(filteredList)
                }
            }else{

                if (workPermitModel.communityId.isNotEmpty()){
                    viewModel.getRequestDocuments(workPermitModel.communityId,RequestType.WORK_PERMIT.typeName)
                }
            }

            dialog.dismiss()
        }
        val categoryOfWorks = dialog.findViewById<TextView>(R.id.major_text_view)
        if (!enableMajor){
            categoryOfWorks.visibility=View.GONE
        }else{
            categoryOfWorks.visibility=View.VISIBLE
        }
        categoryOfWorks.setOnClickListener {
            if (workPermitModel.categoryOfWorks!=categoryOfWorks.text.toString()){
                workPermitModel.categoryOfWorks=categoryOfWorks.text.toString()
                binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                workPermitModel.durationOfWork=""
                workPermitModel.fromDate=""
                binding.dateFromEditTextLayout.templateEditText.setText("")
                workPermitModel.toDate=""
                binding.dateToEditTextLayout.templateEditText.setText("")
                workPermitModel.categoryOfWorks=categoryOfWorks.text.toString()

                binding.selectCategoryWorksSpinner.templateEditText.error=null
                binding.selectCategoryWorksSpinner.setMyInputValue(categoryOfWorks.text.toString())

            }
            if (viewModel.requestDocumentsResponseList!==null){
                viewModel.requestDocumentsResponseList?.let { documents ->
                    val listOfDocuments = documents.map {
                        DocType(
                            type = it.type?:"",
                            label = it.label?:"",
                            required = it.required,
                            refType = it.refType,
                            requestSubType = it.requestSubType?:""
                        )
                    }
                    val filteredList= mutableListOf<DocType>()
                    listOfDocuments.forEach {
                        if ((workPermitModel.categoryOfWorks=="Major" && it.requestSubType=="Major")||
                            (workPermitModel.categoryOfWorks=="Minor" && it.requestSubType=="Minor") ||
                            (workPermitModel.categoryOfWorks=="Pre-Approval" && it.requestSubType=="Pre-Approval")){
                            filteredList.add(it)
                        }
                    }
                    setDynamicFieldsVisibility(filteredList)
                }
            }else{
                if (workPermitModel.communityId.isNotEmpty()){
                    viewModel.getRequestDocuments(workPermitModel.communityId,RequestType.WORK_PERMIT.typeName)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the durations as a list. Picking one writes it into the duration field and clears both
     * dates and the To limits, because the end depends on the duration.
     */
    private fun showDurationOfWorkDialog(durations: Array<String>) {
        AlertDialog.Builder(requireContext())
            .setItems(durations) { dialog, which ->
                binding.selectDurationOfWorksSpinner.templateEditText.setText(durations[which])
                binding.selectDurationOfWorksSpinner.templateEditText.error=null
                binding.dateToEditTextLayout.templateEditText.setText("")
                workPermitModel.fromDate=""
                binding.dateFromEditTextLayout.templateEditText.setText("")
                workPermitModel.toDate=""
                binding.dateToEditTextLayout.templateEditText.setText("")
                to.notBefore=null
                to.notAfter=null
                dialog.dismiss()

            }
            .setTitle(getString(R.string.duration_of_work))
            .setCancelable(true)
            .show()
    }

    /**
     * Hides both menu actions and shows the activity's edit button. The menu must already be set.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility=View.VISIBLE
    }

    /**
     * One dialog serves both deletions and cannot be cancelled from outside. "REQUEST" keeps the
     * layout's own texts and sends the model to onDelete. "FILE" swaps in the document texts and,
     * given both entry and model, queues the file for server deletion and drops it from the list.
     */
    private fun showDeleteConfirmationDialog(type: String, entry: Map.Entry<String, DocType?>? = null, model: FileModel? = null) {
        val dialog = AlertDialog.Builder(requireActivity())
        val dialogBinding: DialogDeleteConfirmationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_delete_confirmation,
                null, false
            )
        dialog.setView(dialogBinding.root)
        val showDialog = dialog.create()
        showDialog.setCancelable(false)
        showDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (type == "FILE") {
            dialogBinding.txtTitle.text = getString(R.string.delete_document)
            dialogBinding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }
        dialogBinding.btnDelete.setOnClickListener{
            if (type == "REQUEST") {
                viewModel.onDelete(workPermitModel)
            }
            else {
                if (entry != null && model != null) {
                    viewModel.deleteDocsList.add(model)
                    deleteFileDocument(entry, model)
                }
            }
            showDialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener{
            showDialog.dismiss()
        }
        showDialog.show()

    }

    /**
     * Removes a file from its type's list in the model only if the list holds it. The list is then
     * resubmitted to that type's adapter so the card disappears. A file not in the list changes
     * nothing.
     */
    private fun deleteFileDocument(
        keyTypeMap: Map.Entry<String, DocType?>,
        item: FileModel
    ) {
        if ((workPermitModel.unknownFiles[keyTypeMap.key] as ArrayList<FileModel>?)?.contains(item) == true) {
            (workPermitModel.unknownFiles[keyTypeMap.key] as ArrayList<FileModel>?)?.remove(item)
            unknownFilesAdapter.getAttachmentByType(keyTypeMap.key)
            unknownFilesAdapter.getFilesAdapterByType(keyTypeMap.key)?.apply {
                submitList(workPermitModel.unknownFiles[keyTypeMap.key] as List<FileModel>?)
                notifyDataSetChanged()
                if (currentList.isEmpty()) {
                }
            }
        }
    }

    /**
     * Opening a file uses the listener interface's default behaviour.
     */
    override fun onOpenFile(
        model: FileModel,
        view: View,
        fragment: MyBaseFragment?,
        value: Boolean?
    ) {
        super<FileAdapter.ItemListener>.onOpenFile(model, view, fragment, value)

    }

    /**
     * On an editable request, a tap on an uploaded file only queues it in deleteDocsList; the list
     * shown stays the same.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled && item.uploaded)
            viewModel.deleteDocsList.add(item)

    }

    /**
     * position indexes unknownFilesTypes, which matches the slot order because the map feeding the
     * slot adapter keeps insertion order. The type's label and ref type are passed to pickFile,
     * and the chosen file is read back from the file_model key.
     */
    override fun onItemUnknownClicked(position: Int) {

        this.unknownType = unknownFilesTypes[position]
        pickFile(
            unknownFilesTypes[position],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType,
        )
    }

    /**
     * Uploaded files need confirmation because they are also queued for server deletion. Files not
     * yet uploaded are simply removed from the list.
     */
    override fun onCardUnknownClicked(
        entry: Map.Entry<String, DocType?>,
        item: FileModel
    ) {
        if (!isEnabled) return
        if (item.uploaded) {
            showDeleteConfirmationDialog("FILE", entry, item)
        } else {
            deleteFileDocument(entry, item)
        }

    }
}
