/*
 * Shows one request to view a unit and lets the user fill it in or change it. The form covers
 * community, building, unit, a viewing start and end with times, booker details and document slots
 * that depend on the community. onAttach loads an existing request from the item argument into
 * model and starts the document, file and terms loads. onCreateView then wires the views, the
 * view-model observers and the picker results that come back through the back stack's
 * savedStateHandle. model, the slot maps, dynamicDocsAdapter, isEnabled and isEditMode are shared
 * by every handler. Sending works as a chain: queued document deletes run one by one, then
 * uploads, then post or edit, then the thanks screen.
 */
package com.calsavia.socienta.presentation.home.view_unit_request

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.TimePickerDialog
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
import com.calsavia.socienta.databinding.FragmentViewUnitRequestBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.ViewUnitModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.date_procedures.DateProceduresWithConditionOverFlowTitle
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects the adapters below. The fragment is the listener for both FileAdapter and
 * UnknownFilesAdapter, so card and slot taps in the document grid come back to the overrides at
 * the end of this class.
 */
@AndroidEntryPoint
class ViewUnitRequestFragment : Hilt_ViewUnitRequestFragment(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener  {
    /**
     * Kept across view recreation. onCreateView inflates only while this is still uninitialized,
     * so returning from a picker screen reuses the same view tree and the values already bound to
     * it.
     */
    lateinit var binding: FragmentViewUnitRequestBinding
    /**
     * Holds every form value and, in unknownFiles, the file list for each document type. The same
     * instance goes to the view model and to the layout as item, so what is set here is what gets
     * validated and sent.
     */
    val model = ViewUnitModel()

    @Inject
    lateinit var bookerEmirateIDAdapter: FileAdapter

    @Inject
    lateinit var bookerLicenseAdapter: FileAdapter

    @Inject
    lateinit var passportAdapter: FileAdapter

    @Inject
    lateinit var visaAdapter: FileAdapter

    @Inject
    lateinit var confirmationApprovalAdapter: FileAdapter

    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Document slots for the chosen community, keyed by type in the order the server lists them.
     * Rebuilt on each document-list response. Tells the handlers which picked files belong to a
     * slot, plus the slot's label, whether it is required and its refType.
     */
    private val unknownFilesTypesHashMap =  LinkedHashMap<String, DocType>()
    /**
     * Types in the same order as the slot map, built in the same loop with the same filter. For
     * distinct types, onItemUnknownClicked can read it by position to find the tapped slot.
     */
    private val unknownFilesTypes = arrayListOf<String>()
    private val unknownFilesNames = arrayListOf<String>()
    /**
     * One FileAdapter per document type. Adapters are reused across slot rebuilds so a type keeps
     * showing its files, and the map is handed to unknownFilesAdapter for the nested lists.
     */
    private val dynamicDocsAdapter = hashMapOf<String, FileAdapter>()
    private var unknownType = ""
    private val viewModel: ViewUnitRequestViewModel by viewModels()

    /**
     * Starts true for a new form. For a loaded request it stays true only for NEW or Rejected
     * status. Card taps in the document grid are ignored while it is false.
     */
    private var isEnabled = true
    private lateinit var menu: Menu
    /**
     * Set to true only by the edit menu item. It hides the read-only overlay, shows upload and
     * delete controls for an existing request, makes back press ask before leaving, and makes a
     * finished upload call editRequest instead of postRequest.
     */
    private var isEditMode: Boolean = false
    /**
     * Looked up in the host activity's views during onAttach, so it stays null when the activity
     * has no such view.
     */
    private var btnEdit: Button? = null
    private val TAG = "ViewUnitFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_view_unit_request, container, false
            )

            binding.viewModel = viewModel
            // The view model validates and sends the same model instance that the layout is bound
            // to.
            viewModel.item = model
        }
        // An item argument means an existing request. Comments, status and admin remarks are
        // shown, and the terms checkbox is locked.
        arguments?.getParcelable<SerializableRequestResponse>("item")?.also {
            binding.agreeCheck.isEnabled = false
            binding.btnShowRequestComments.visibility = View.VISIBLE
            if (it.unReadCount == true) binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)

            // The comments screen gets the id that onAttach stored in model.generatedId, plus the
            // whole parcelled request.
            binding.btnShowRequestComments.setOnClickListener { _ ->
                val action =
                    ViewUnitRequestFragmentDirections.actionViewUnitRequestFragmentToCommentsFragment(
                        model.generatedId,
                        it
                    )
                findNavController().navigate(action)
            }
            if (!model.cm.isNullOrEmpty()) binding.txtCreatedBy.visibility = View.VISIBLE
            else binding.txtCreatedBy.visibility = View.GONE
            BindingUtils.setTextRequestStatus(
                binding.txtStatusValue,
                it.status
            )
            binding.lytStatus.visibility = View.VISIBLE
            // Non-blank remarks are styled and handed to setupReadMore with 4 as its line count.
            // Blank or null remarks leave the remarks section as the layout has it.
            if (!it.adminRemark.isNullOrBlank()) {
                binding.lytRemarks.visibility = View.VISIBLE
                binding.txtRemarks.text = getStyledRemarks(it.adminRemark ?: "")
                setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
            }

        }
        // An existing request never shows the submit button; changes are saved through the edit
        // flow instead.
        val data = arguments?.getParcelable<SerializableRequestResponse>("item")
        if (data != null){
            binding.submit.visibility = View.GONE


            // The overlay blocks taps on the form until edit mode is entered. If the view is
            // recreated while editing, it stays hidden.
            if (!isEditMode) {
                binding.disableLayout.visibility = View.VISIBLE
            }
            // For an approved request, the activity's download button fetches the consolidated
            // file for this id. Any other status hides the fragment's own approval download
            // button.
            if (data.status == RequestStatus.APPROVAL.status ){
                if ( requireActivity() is HomeActivity){
                    val homeActivity = requireActivity() as HomeActivity
                    homeActivity.binding.downloadButton.visibility = View.VISIBLE
                    homeActivity.binding.downloadButton.setOnClickListener {
                        data.id?.let { id -> downloadConsolidate(id) }
                    }
                }
            }else{
                binding.btnDownloadApprovalRequestFile.visibility = View.GONE
            }
            // Only NEW and Rejected requests get the options menu, and the activity's save icon
            // then sends edits through onEdit. Every other status leaves the listed fields
            // disabled.
            if (data.status == RequestStatus.Rejected.status ||
                data.status == RequestStatus.NEW.status){
                isEnabled = true
                setHasOptionsMenu(true)
                (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                    viewModel.onEdit()

                }
            }
            else isEnabled = false
            // Switches the main inputs on or off to match the status check above.
            disableActions(isEnabled)
        }

        // Rebinds so the layout shows values filled in by onAttach or by earlier picker results.
        binding.item = model

        // Click handlers and view-model observers are set first, then picker results from the back
        // stack, then the document grid and the field styling. Each observer uses
        // viewLifecycleOwner, so it stops when this view goes away.
        setObservers()
        checkFieldSelections()
        setAdapter()
        setViews()
        // In edit mode, back press asks whether to discard changes instead of leaving. The
        // callback is tied to viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEditMode) showDiscardChangesDialog()
                else findNavController().navigateUp()
            }
        })

        return binding.root
    }

    /**
     * Only the fields listed here are toggled. Document cards are gated separately, by isEnabled
     * in the card callbacks and by the overlay.
     */
    private fun disableActions(enabled: Boolean) {
        binding.propertyGroupSpinner.root.isEnabled = enabled
        binding.unitSpinner.root.isEnabled = enabled
        binding.edtViewUnitDateFrom.root.isEnabled = enabled
        binding.edtViewUnitDateTo.root.isEnabled = enabled
        binding.viewUnitBookerName.templateEditText.isEnabled = enabled
        binding.viewUnitBookerCompanyName.templateEditText.isEnabled = enabled
        binding.viewUnitBookerEmailAddress.templateEditText.isEnabled = enabled
        binding.viewUnitPassportAttachment.root.isEnabled = enabled


    }

    /**
     * Flattens every list in DocumentsRequests.contactDocs into one list and renders it into the
     * slots. Nothing is rendered when the cache holds no documents.
     */
    private fun loadContactDocs() {
        val contactDocs: ArrayList<UploadFileResponse> = arrayListOf()
        DocumentsRequests.contactDocs.entries.forEach {
            it.value.forEach { docResponse ->
                contactDocs.add(docResponse)
            }
        }
        if (contactDocs.isNotEmpty()) notifyFilesAdapter(contactDocs)
    }

    /**
     * The slot grid wraps rows left to right with items aligned to the top, and slot and card taps
     * come back to this fragment.
     */
    private fun setAdapter() {
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = layoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)
    }

    /**
     * Picker screens return their results through this back stack entry's savedStateHandle. Each
     * key gets a LiveData observer tied to the view.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkFieldSelections() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.also {
                it.observe(viewLifecycleOwner) {
                    // A different community clears building and unit, because both were chosen
                    // under the old community.
                    if (model.propertyGroupId != it) {
                        model.propertyGroupId = it
                        model.propertySubgroupId = ""
                        model.propertySubgroupName = ""
                        model.unitId = ""
                        model.unitName = ""
                    }
                    // The slot list is reloaded for the community even when it is the same one as
                    // before.
                    viewModel.getRequestDocuments(it, RequestType.VIEW_UNIT.typeName)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.also {
                it.observe(viewLifecycleOwner) {
                    model.propertyGroupName = it

                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>("COMMUNITY_OBJECT")
            ?.also {
                it.observe(viewLifecycleOwner) {
                    binding.propertyGroupSpinner.templateEditText.error = null
                    // The unit is cleared when the stored propertyGroupId differs from the
                    // returned id. The building id, subcommunity name and a BuildingM copy of its
                    // fields are then stored before the terms are reloaded.
                    if (model.propertyGroupId != it.id) {
                        model.propertySubgroupId = ""
                        model.propertySubgroupName = ""
                        model.unitId = ""
                        model.unitName = ""
                    }
                    model.propertySubgroupId = it.id
                    model.propertySubgroupName = it.subCommunityName ?: ""
                    model.buildingM = BuildingM(
                        it.id, it.oldId, it.migrateFrom, it.name, it.arabicName,
                        it.subCommunityName, it.floors, it.certificationOfOccupationOn,
                        it.address, it.warningMessage, it.area, it.snagreportProjectId
                    )
                    viewModel.getTermByCommunity()

                }
            }
        // Unit id and name are stored as returned; the unit field's error clears once the name
        // arrives.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.also {
                it.observe(viewLifecycleOwner) {
                    model.unitId = it

                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.also {
                it.observe(viewLifecycleOwner) {
                    model.unitName = it
                    binding.unitSpinner.templateEditText.error = null

                }
            }
        // Files come back from the upload screen one at a time. Only types that match a current
        // slot are kept; a file with no document or an unknown type is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.also { it ->
               it.observe(viewLifecycleOwner) {
                   val document = it?.document
                   if (document != null && unknownFilesTypesHashMap.keys.contains(document.type)) {
                       Log.d(TAG, "QNP checkFieldsSelection: ${document.type}")
                       // The file joins its type's slot with the slot's refType; the form's own field picks by type alone.
                       document.refType = unknownFilesTypesHashMap[document.type]?.refType ?: document.refType
                       // Creates the type's list on its first file so the add below has a target.
                       if (!model.unknownFiles.containsKey(document.type)) {
                           model.unknownFiles[document.type] = arrayListOf()
                       }
                       (model.unknownFiles[document.type] as ArrayList<FileModel>?)?.add(it)

                       // Looks up the slot's card and its nested adapter. Once the slot holds a
                       // file, the red outline and required marker set by validation are switched
                       // back to gray and hidden.
                       val attachment = unknownFilesAdapter.getAttachmentByType(document.type)
                       val adapter = unknownFilesAdapter.getFilesAdapterByType(document.type)
                       Log.d(TAG, "QNP checkFieldsSelection: adapter $adapter")
                       Log.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                       adapter?.also {adapter ->
                           adapter.submitList(model.unknownFiles[document.type])
                           adapter.notifyDataSetChanged()
                           if (model.unknownFiles[document.type]?.isNotEmpty() == true)
                               attachment?.also { attachment ->
                               attachment.cardParent.strokeColor = ContextCompat.getColor(requireContext(),
                                   R.color.my_light_gray)
                               attachment.txtFieldRequired.visibility = View.GONE
                           }
                       }
                   }

               }
            }
        // Document templates returned here are only logged.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>("doc_temp")
            ?.also {
                it.observe(viewLifecycleOwner) {
                    Log.i(javaClass.simpleName, "Found: ${it.issueDate}")
                }
            }
        // The keys are removed after the observers already hold their LiveData. Each pick is
        // therefore read once, and a later visit to this screen does not meet an old result again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>("doc_temp")


    }


    @SuppressLint("SetTextI18n")
    private fun setObservers() {

        // The community picker receives the request type under REQUEST_TYPE.
        binding.propertyGroupSpinner.root.setOnSingleCLick {
            val bundle = Bundle()
            bundle.putString("REQUEST_TYPE", RequestType.VIEW_UNIT.typeName)
            findNavController().navigate(
                R.id.propertiesFragment,
                bundle
            )
        }
        binding.unitSpinner.root.setOnSingleCLick {

            // The unit list needs both community and building. When either is missing, the snack
            // names the first gap, checking community before building.
            if (!model.propertyGroupId.isNullOrBlank() && !model.propertySubgroupId.isNullOrBlank()) {

                val action = Bundle().apply {
                    putString("COMMUNITY_ID", model.propertyGroupId)
                    putString("BUILDING_ID", model.propertySubgroupId)
                }
                findNavController().navigate(
                    R.id.unitsListFragment,
                    action
                )
            } else if (model.propertyGroupId.isNullOrBlank()) {
                showSnack(getString(R.string.please_select_community))
            } else {
                showSnack(getString(R.string.please_select_building_first))
            }
        }
        // The start date may not be before now. Once a date is set, a time picker opens preset to
        // the current hour and minute, and the chosen time is appended to model.viewUnitDate.
        binding.edtViewUnitDateFrom.root.setOnSingleCLick {
            DateOverFlowProcedures(
                binding.edtViewUnitDateFrom,
                getString(R.string.view_unit_date),
                true,
                getString(R.string.view_unit_date),
                requireActivity()
            ).also { procedures ->
                procedures.notBefore = Date()
                procedures.doAfterSetValue { _, _, _ ->
                    val c = Calendar.getInstance()
                    val hour = c[Calendar.HOUR_OF_DAY]
                    val minute = c[Calendar.MINUTE]

                    val timePickerDialog = TimePickerDialog(
                        requireContext(),
                        R.style.MyDatePickerDialog,
                        { _, hourOfDay, minuteOfHour ->
                            val hourOfDayString =
                                if (hourOfDay > 9) hourOfDay.toString() else "0$hourOfDay"
                            // Hours and minutes are zero padded: hour 7 and minute 5 give "
                            // 07:05", while values of 10 or more are used as they are.
                            val minuteOfHourString =
                                if (minuteOfHour > 9) minuteOfHour.toString() else "0$minuteOfHour"
                            model.viewUnitDate += " $hourOfDayString:$minuteOfHourString"
                            binding.item = model

                            binding.edtViewUnitDateFrom.templateEditText.error = null
                            // A new start empties the end value, so any end has to be picked again
                            // and checked against the current start.
                            model.viewingDateTimeTo = ""
                            binding.edtViewUnitDateTo.setMyInputValue("")
                        }, hour, minute, true
                    )
                    timePickerDialog.show()
                    // These lines run right after the time dialog opens. The field therefore shows
                    // the date alone until the time callback rebinds the model.
                    binding.edtViewUnitDateFrom.setMyInputValue(model.viewUnitDate)
                    binding.edtViewUnitDateFrom.templateEditText.setText(model.viewUnitDate)
                    binding.edtViewUnitDateFrom.templateEditText.error = null

                }
            }
        }
        binding.edtViewUnitDateTo.root.setOnSingleCLick {
            DateOverFlowProcedures(
                binding.edtViewUnitDateTo,
                getString(R.string.view_unit_to_date),
                true,
                getString(R.string.view_unit_to_date),
                requireActivity()
            ).also { procedures ->
                if (!model.viewUnitDate.isNullOrEmpty()) {
                    procedures.doAfterSetValue { _, _, _ ->
                        val c = Calendar.getInstance()
                        val hour = c[Calendar.HOUR_OF_DAY]
                        val minute = c[Calendar.MINUTE]

                        val timePickerDialog = TimePickerDialog(
                            requireContext(),
                            R.style.MyDatePickerDialog,
                            { _, hourOfDay, minuteOfHour ->
                                val hourOfDayString =
                                    if (hourOfDay > 9) hourOfDay.toString() else "0$hourOfDay"
                                val minuteOfHourString =
                                    if (minuteOfHour > 9) minuteOfHour.toString() else "0$minuteOfHour"
                                val fullDate = "${model.viewingDateTimeTo} $hourOfDayString:$minuteOfHourString"
                                val viewUntilDateObj = MyDateFormatter.getObjFromStr(model.viewUnitDate!!,"dd-MMM-yyyy HH:mm" )
                                val viewUnitToDateObj = MyDateFormatter.getObjFromStr(fullDate, "dd-MMM-yyyy HH:mm")
                                // The end is kept only when it is strictly after the start. For
                                // example, a start and an end both at 09:30 on the same day is
                                // rejected: the end is cleared and the snack names the start.
                                if (viewUnitToDateObj.after(viewUntilDateObj)){
                                    model.viewingDateTimeTo = fullDate
                                    binding.item = model
                                    binding.edtViewUnitDateTo.templateEditText.error = null
                                }else{
                                    model.viewingDateTimeTo = ""
                                    binding.item = model
                                    showSnack(getString(R.string.date_not_before) + " " +MyDateFormatter.getStringDate(viewUntilDateObj, "dd-MMM-yyyy HH:mm") )
                                }

                            }, hour, minute, true
                        )

                        // With back presses and outside taps also disabled, the dialog closes only
                        // when a time is chosen.
                        timePickerDialog.setCancelable(false)
                        timePickerDialog.setCanceledOnTouchOutside(false)
                        // The end time has to be picked, so the cancel button is hidden
                        timePickerDialog.setOnShowListener {
                            // getButton gives a button only once the dialog has been shown, which
                            // is why this runs in the show listener.
                            val b = timePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            b?.visibility = View.GONE
                        }

                        timePickerDialog.show()

                    }
                } else {
                    showSnack(getString(R.string.plz_select_from_date_first))
                }
            }
        }

        // Opens the upload screen limited to the PASSPORT type.
        binding.viewUnitPassportAttachment.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putStringArrayList("types", arrayListOf("PASSPORT"))
            findNavController().navigate(R.id.docuementUploadFragment, bundle)
        }
        // Each validation failure from the view model puts its message on the matching field. A
        // missing terms agreement shows a snack instead.
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<ViewUnitRequsetValidation> {
            override fun onEventUnhandledContent(event: ViewUnitRequsetValidation) {
                when (event) {
                    ViewUnitRequsetValidation.NO_PROPERTY_GROUP -> {
                        binding.propertyGroupSpinner.templateEditText.error = event.errorMessage
                    }
                    ViewUnitRequsetValidation.NO_UNIT -> {
                        binding.unitSpinner.templateEditText.error = event.errorMessage
                    }

                    ViewUnitRequsetValidation.NO_VIEW_UNIT_DATE -> {
                        binding.edtViewUnitDateFrom.templateEditText.error = event.errorMessage
                    }

                    ViewUnitRequsetValidation.NO_VIEW_UNIT_TO_DATE -> {
                        binding.edtViewUnitDateTo.templateEditText.error = event.errorMessage
                    }

                    ViewUnitRequsetValidation.NO_BOOKER_NAME -> {
                        binding.viewUnitBookerName.templateEditText.error = event.errorMessage
                    }
                    ViewUnitRequsetValidation.NO_BOOKER_COMPANY_NAME -> {
                        binding.viewUnitBookerCompanyName.templateEditText.error =
                            event.errorMessage
                    }
                    ViewUnitRequsetValidation.NO_BOOKER_EMAIL_ADDRESS -> {
                        binding.viewUnitBookerEmailAddress.templateEditText.error =
                            event.errorMessage
                    }
                    ViewUnitRequsetValidation.INVALID_BOOKER_EMAIL_ADDRESS -> {
                        binding.viewUnitBookerEmailAddress.templateEditText.error =
                            event.errorMessage
                    }
                    ViewUnitRequsetValidation.NO_PASSPORT -> {
                        binding.viewUnitPassportAttachment.templateEditText.error =
                            event.errorMessage
                    }
                    ViewUnitRequsetValidation.NO_AGREE -> {
                        showSnack(getString(R.string.need_to_agree_terms))
                    }
                    ViewUnitRequsetValidation.UNKNOWN_DOC_REQUIRED -> {
                        // Walks every slot. Each required slot with no files gets a snack with its
                        // label plus a red outline and required marker; the file_model observer
                        // removes both once a file arrives.
                        model.unknownFiles.forEach {
                            Log.d(TAG, "filterValidation: ${it.key}")
                            val label = unknownFilesTypesHashMap.get(it.key)
                            if (label?.required == true && it.value.isEmpty()) {
                                showSnack("${label.label} ${getString(R.string.document_is_required)}")
                                val attachment = unknownFilesAdapter.getAttachmentByType(it.key)
                                attachment?.cardParent?.setStrokeColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.my_red_2
                                    )
                                )
                                attachment?.txtFieldRequired?.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {}
                }
            }
        }))
        // Terms load after a building pick and in onAttach. A non-blank HTML body is shown in the
        // WebView along with the agree checkbox, and a blank body hides the terms block and the
        // checkbox.
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
            override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                when (event) {
                    is Resource.Loading -> {
                        Log.i(TAG, "Response is LOADING")
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)
                    }
                    is Resource.Success -> {
                        Log.i(TAG, "Response is SUCCESS")

                        event.response?.also {
                            model.termsAndCondition = it.body
                            if (!it.body.isNullOrBlank()){
                                binding.termsAndCondTextView.visibility = View.VISIBLE
                                binding.termsContainer.visibility = View.VISIBLE
                                binding.agreeCheck.visibility = View.VISIBLE
                                binding.termsAndCondContentTextView.visibility = View.GONE
                                binding.termsWebView.visibility = View.VISIBLE
                                binding.termsWebView.loadDataWithBaseURL(null, it.body, "text/html", "UTF-8", null)
                            }else{
                                binding.termsAndCondTextView.visibility = View.GONE
                                binding.termsContainer.visibility = View.GONE
                                binding.agreeCheck.visibility = View.GONE}
                        }
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)

                    }
                    is Resource.DataError -> {
                        binding.termsAndCondContentTextView.text =
                            getString(R.string.no_terms)
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)

                        // A null error message returns from the handler here, so no snack is
                        // shown.
                        showSnack(event.response.error ?: return)
                    }
                    is Resource.Exception -> {
                        binding.termsAndCondContentTextView.text =
                            getString(R.string.no_terms)
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                        Log.i(TAG, "api is failed because of ${event.response}")
                        showSnack(event.response)
                    }
                }
            }
        }
        ))
        // Last step of sending a new request: success opens the thanks screen with generatedId and
        // the VIEW_UNIT type name.
        viewModel.postResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showSnack(event.response.error.toString())
                    }
                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)

                    }
                    is Resource.Success -> {
                        findNavController().navigate(
                            ViewUnitRequestFragmentDirections
                                .actionViewUnitRequestFragmentToThanksSubmittingRequestFragment(
                                    model.generatedId,
                                    RequestType.VIEW_UNIT.typeName
                                )
                        )
                    }
                }
            }
        }
        ))
        // Once uploads finish, the request itself is sent: editRequest while in edit mode,
        // postRequest otherwise. Its result arrives in the editRequest or postResponse observer.
        viewModel.uploadDocs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showSnack(event.response.error.toString())
                        Log.d(TAG, "onEventUnhandledContent: ${event.response.error}")

                    }
                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                        Log.d(TAG, "onEventUnhandledContent: ${event.response}")
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)
                    }
                    is Resource.Success -> {
                        if (isEditMode)  viewModel.editRequest()
                        else viewModel.postRequest()
                    }
                }
            }
        }
        ))
        // Files already attached to the existing request, plus the cached contact documents, are
        // rendered into their slots.
        viewModel.fetchDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showSnack(event.response.error.toString())
                    }
                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)
                    }
                    is Resource.Success -> {
                        val list = event.response

                        DocumentsRequests.contactDocs.entries.forEach {
                            it.value.forEach { docResponse ->
                                list.add(docResponse)
                            }
                        }
                        notifyFilesAdapter(list)
                    }
                }
            }
        }
        ))
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        // Slot definitions for the community. An empty list hides the documents
                        // title and the PDF hint. A null type, label or subtype becomes an empty
                        // string, and entries with an empty type or label are skipped later.
                        val list = event.response
                        if (list.isEmpty()){
                            binding.txtPersonalFileTitle.visibility = View.GONE
                            binding.onlyPdfImage.visibility = View.GONE
                        }
                        else{
                            binding.txtPersonalFileTitle.visibility = View.VISIBLE
                            binding.onlyPdfImage.visibility = View.VISIBLE
                        }
                        val typesList = list.map { typy ->
                            DocType(
                                typy.type ?: "",
                                typy.label ?: "",
                                required = typy.required,
                                refType = typy.refType,
                                requestSubType = typy.requestSubType ?: ""
                            )
                        }
                        setDynamicFieldsVisibility(typesList)

                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)

                    }
                    is Resource.DataError -> {
                        showToast(event.response.error ?: "Null Message")
                    }
                    is Resource.Exception -> {
                        showToast(event.response.toString())
                    }

                }
            }
        }
        ))
        // Deleting the whole request pops back to the previous screen on success.
        viewModel.deleteRequest.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)
                        }
                        is Resource.DataError -> {
                            showRetryMessage(event.response.error)
                        }
                        is Resource.Exception -> {
                            showRetryMessage(event.response.toString())
                        }
                        is Resource.Success -> {
                            showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                            showSnack(getString(R.string.request_deleted))
                            findNavController().popBackStack()
                        }
                    }
                }
            })
        )
        // Documents are deleted one per call. On success, the deleted id is removed from the
        // contact cache and from deleteDocsList. The next queued delete then starts, or uploads
        // start once the queue is empty. For example, two queued files give two deletes, then
        // uploadDocs.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        val response = event.response
                        if (response.isNotEmpty()) {
                            val byIdDoc = response.first()
                            // The loops run over copies so entries can be removed from the live
                            // lists while iterating.
                            for (mutableEntry in DocumentsRequests.contactDocs.keys.toMutableList()) {
                                val list = DocumentsRequests.contactDocs[mutableEntry]

                                if (list != null) {
                                    for (doc in list.toMutableList()) {
                                        if (doc.id == byIdDoc.id) DocumentsRequests.contactDocs[mutableEntry]?.remove(doc)
                                    }

                                }
                            }
                            for (deleteFile in viewModel.deleteDocsList.toMutableList()) {
                                if (deleteFile.uuid == byIdDoc.id)
                                    viewModel.deleteDocsList.remove(deleteFile)
                            }
                        }
                        if (viewModel.deleteDocsList.isNotEmpty()) viewModel.deleteDocs(viewModel.deleteDocsList.first())
                        else viewModel.uploadDocs()

                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)
                    }
                    is Resource.DataError -> {
                        showSnack(event.response.error.toString())
                    }
                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }
        ))
        // A successful edit leads to the same thanks screen as a new submission.
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.viewUnitRequestViewUnitProgressBar, false)
                when (event) {
                    is Resource.DataError -> {
                        showRetryMessage(event.response.error)
                    }
                    is Resource.Exception -> {
                        showRetryMessage(event.response.toString())
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.viewUnitRequestViewUnitProgressBar, true)
                    }
                    is Resource.Success -> {
                        findNavController().navigate(
                            ViewUnitRequestFragmentDirections
                                .actionViewUnitRequestFragmentToThanksSubmittingRequestFragment(
                                    model.generatedId,
                                    RequestType.VIEW_UNIT.typeName
                                )
                        )
                    }
                }
            }
        }))


    }

    /**
     * Every slot type gets an adapter. Existing adapters are kept, so files already shown stay in
     * place.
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

        // For a new request, prefill empty contact document slots with the stored contact documents
        val contactDocs = unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
        // True only when there is no generatedId and at least one CONTACT slot has a list in
        // model.unknownFiles with no files in it. One such slot is enough to load the whole
        // contact cache.
        val emptyList = contactDocs.any{ model.unknownFiles.containsKey(it.key) && model.unknownFiles[it.key].isNullOrEmpty() &&  model.generatedId.isNullOrBlank() }
        if (emptyList) loadContactDocs()
    }

    /**
     * Replaces the slot definitions with typesList, skipping entries whose type or label is empty.
     * Files already held for a type are kept; a type with no list, or an empty one, gets a fresh
     * empty list, which setRequiredDocuments then checks.
     */
    private fun setDynamicFieldsVisibility(typesList: List<DocType>) {
        Log.d(TAG, "setFieldsVisibility: $typesList")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()


        for (type in typesList) {
            if (type.type.isNotEmpty() && type.label.isNotEmpty()) {
                unknownFilesTypes.add(type.type)
                unknownFilesNames.add(type.label)
                unknownFilesTypesHashMap[type.type] = type
                if (model.unknownFiles[type.type].isNullOrEmpty()) {
                    model.unknownFiles[type.type] = arrayListOf()
                }
                if (!unknownFilesTypesHashMap.keys.contains(type.type)) {
                    unknownFilesTypesHashMap[type.type] = DocType(type.type, type.label)
                }
            }
        }
        setRequiredDocuments()
    }

    /**
     * Turns server files into FileModels marked as uploaded, with uuid taken from the file id, and
     * appends each to its type's list. Files without a type are skipped. A type with no slot still
     * gets an adapter, but only slot entries are submitted to the grid.
     */
    private fun notifyFilesAdapter(list: ArrayList<UploadFileResponse>) {
        list.forEach {
            val fileModel =
                FileModel(
                    it.url ?: "",
                    it.name ?: ""
                )
            fileModel.uuid = it.id ?: ""
            fileModel.uploaded = true
            val type = it.type
            if (type != null) {
                if (model.unknownFiles[type].isNullOrEmpty()) {
                    model.unknownFiles[type] = arrayListOf()
                }
                (model.unknownFiles[type] as ArrayList<FileModel>?)?.add(fileModel)
                Log.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
                if (!dynamicDocsAdapter.containsKey(type)) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
                dynamicDocsAdapter[type]?.submitList(model.unknownFiles[type])
                dynamicDocsAdapter[type]?.notifyDataSetChanged()
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()
        // For an existing request, upload and delete controls follow edit mode; for a new request
        // they are not touched here.
        if (!model.generatedId.isNullOrBlank()){
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach {
                it.showDeleteButtons(isEditMode)
            }
        }
      }


    /**
     * Marks community and unit as required with an asterisk, and styles the date, text, email and
     * attachment fields.
     */
    private fun setViews() {
        binding.propertyGroupSpinner.setMyTitle(getString(R.string.property) + " *")
        binding.propertyGroupSpinner.setMyHint(getString(R.string.select_community) + " *")
        binding.propertyGroupSpinner.setMyRequired(true)
        binding.unitSpinner.setMyTitle(getString(R.string.unit_no) + " *")
        binding.unitSpinner.setMyHint(getString(R.string.select_unit) + " *")
        binding.unitSpinner.setMyRequired(true)


        DateProceduresWithConditionOverFlowTitle(
            binding.edtViewUnitDateFrom,
            getString(R.string.view_unit_date),
            true,
            getString(R.string.view_unit_date),
            false,
            activity = requireActivity()
        ).shape()
        DateProceduresWithConditionOverFlowTitle(
            binding.edtViewUnitDateTo,
            getString(R.string.view_unit_to_date),
            true,
            getString(R.string.view_unit_to_date),
            false,
            activity = requireActivity()
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.viewUnitBookerName,
            getString(R.string.booker_s_name),
            true,
            null,
            getString(R.string.booker_s_name)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.viewUnitBookerCompanyName,
            getString(R.string.booker_company_name),
            true,
            null,
            getString(R.string.booker_company_name)
        ).shape()
        EmailEditTextOverFlowTitleProcedures(
            binding.viewUnitBookerEmailAddress,
            getString(R.string.booker_email_address),
            true,
            null,
            getString(R.string.booker_email_address)
        ).shape()
        AttachOverFlowTitleProcedures(
            binding.viewUnitPassportAttachment,
            getString(R.string.passport_copy),
            true,
            getString(R.string.passport_copy)
        ).shape()


        // Submit only starts validation and sending in the view model; the results come back
        // through the observers in setObservers.
        binding.submit.setOnSingleCLick {
            viewModel.onSubmitClicked()
        }
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }



    }
    /**
     * Save runs the same onEdit as the activity's save icon. Discard only closes the dialog and
     * leaves edit mode on.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val binding: DialogSaveChangesBinding =
            DataBindingUtil.inflate(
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

    override fun onAttach(context: Context) {
        // Community and unit ids come from the arguments. An item argument loads the existing
        // request into model, sets generatedId from its id and starts the document, file and terms
        // loads. An approved request opened from a notification downloads its consolidated file
        // right away.
        arguments?.getString("COMMUNITY_ID", "")?.let { model.propertyGroupId = it }
        arguments?.getString("UNIT_ID", "")?.let { model.unitId = it }

        val targetObject = arguments?.getParcelable<SerializableRequestResponse>("item")

        targetObject?.also {
            if (targetObject.status == RequestStatus.APPROVAL.status && arguments?.getBoolean("IS_NOTIFICATION") == true){
                it.id?.let { id -> downloadConsolidate(id) }
            }
            model.setFromSerializable(it)
            viewModel.getRequestDocuments(it.community ?: "", RequestType.VIEW_UNIT.typeName)
            model.generatedId = it.id.toString()
            viewModel.item = model
            viewModel.fetchDocs(it.id.toString())
            viewModel.getTermByCommunity()
        }

        btnEdit = activity?.findViewById(R.id.edit_profile_button )
        super.onAttach(context)
    }
    /**
     * If the menu is rebuilt while editing, the edit and delete items stay hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides both menu items and shows the activity's edit button, whose click opens the save
     * dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE

    }


    /**
     * The save item switches the form into edit mode and, for an existing request, shows the
     * upload and delete controls. Delete asks for confirmation before removing the whole request.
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
                if (!model.generatedId.isNullOrBlank()){
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach {
                        it.showDeleteButtons(isEditMode)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The model parameter shadows the fragment's model, which is why deleteFileDocument uses
     * this.model. For FILE, confirming queues the file in deleteDocsList and removes it from the
     * form; deleteDocs calls handled by the deleteDocResponse observer work through that queue.
     */
    private fun showDeleteConfirmationDialog(type:String, entry: Map.Entry<String, DocType?>? = null, model: FileModel? = null) {
        val builder = AlertDialog.Builder(requireActivity())
        val binding: DialogDeleteConfirmationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_delete_confirmation,
                null,
                false
            )
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (type == "FILE") {
            binding.txtTitle.text = getString(R.string.delete_document)
            binding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }
        binding.btnDelete.setOnClickListener {
            if (type == "REQUEST"){
                viewModel.onDelete()
            }else{
                if (entry != null && model != null) {
                    viewModel.deleteDocsList.add(model)
                    deleteFileDocument(entry, model)}

            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * While isEnabled is true, tapping a card for an uploaded file queues it in deleteDocsList.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled){
            if (item.uploaded) viewModel.deleteDocsList.add(item)
        }
    }

    /**
     * i indexes unknownFilesTypes. The slot's label and refType go to pickFile, and unknownType
     * remembers the chosen type.
     */
    override fun onItemUnknownClicked(i: Int) {
        unknownType = unknownFilesTypes[i]
        pickFile(
            unknownFilesTypes[i],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[i]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[i]]?.refType
        )
    }

    /**
     * Passes the call to FileAdapter.ItemListener's own onOpenFile.
     */
    override fun onOpenFile(model: FileModel, view: View, fragment: MyBaseFragment?, requestFileEdit: Boolean?) {
        super<FileAdapter.ItemListener>.onOpenFile(model, view, fragment, requestFileEdit)
    }

    /**
     * An uploaded file needs confirmation, because it must also be deleted on the server. A file
     * that was picked but not yet uploaded is simply removed from the form.
     */
    override fun onCardUnknownClicked(entry: Map.Entry<String, DocType?>, item: FileModel) {
        if (!isEnabled) return
        if (item.uploaded) return showDeleteConfirmationDialog("FILE", entry, item)
        deleteFileDocument(entry, item)
    }

    private fun deleteFileDocument(
        entry: Map.Entry<String, DocType?>,
        model: FileModel
    ) {
        // Removes the file from its type's list only when it is there, then refreshes that slot's
        // nested list from the model.
        if ((this.model.unknownFiles[entry.key] as ArrayList<FileModel>?)?.contains(model) == true) {
            (this.model.unknownFiles[entry.key] as ArrayList<FileModel>?)?.remove(model)
            val attachmentByType = unknownFilesAdapter.getAttachmentByType(entry.key)
            val filesAdapterByType = unknownFilesAdapter.getFilesAdapterByType(entry.key)
            filesAdapterByType?.also {
                it.submitList(this.model.unknownFiles[entry.key])
                it.notifyDataSetChanged()
                if (it.currentList.isEmpty()) attachmentByType?.also { attachment ->
                }
            }
        }
    }
}
