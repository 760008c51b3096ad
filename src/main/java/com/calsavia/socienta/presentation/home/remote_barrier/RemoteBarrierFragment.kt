/*
 * Runs the remote-barrier request form. It builds the input fields and fills a RemoteBarrierModel
 * that it shares with RemoteBarrierViewModel, then reacts to the view model's LiveData streams for
 * terms, document lists, uploads, submit, edit and delete. When the screen is opened with an
 * "item" argument, onAttach loads that request into the model and starts the fetches. onCreateView
 * then shows the request read-only unless its status allows editing. Picker screens send their
 * results back through the back-stack savedStateHandle, which checkFieldsSelection observes. The
 * server supplies the list of required documents, which is filtered by contact type and shown with
 * one FileAdapter per document type.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import android.annotation.SuppressLint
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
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
import com.calsavia.socienta.databinding.FragmentRemoteBarrierBinding
import com.calsavia.socienta.model.ContactTypes
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RemoteBarrierModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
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
import javax.inject.Inject

/**
 * Implements both file-adapter listener interfaces, so taps on document cards come back here. The
 * generated Hilt base class fills the injected fields.
 */
@AndroidEntryPoint
@Instrumented
class RemoteBarrierFragment : Hilt_RemoteBarrierFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Log tag for most Log and LogInstrumentation calls in this class. A few handlers log under
     * the class's simple name instead.
     */
    private val TAG = "MoveInFragment"

    /**
     * Inflated only once and then kept. When the fragment comes back from another screen, the same
     * view hierarchy is returned, so field contents survive that trip.
     */
    private lateinit var binding: FragmentRemoteBarrierBinding
    private val viewModel: RemoteBarrierViewModel by viewModels()

    /**
     * The single mutable form state. setItem binds it to the layout, and onCreateView hands it to
     * the view model. Radio listeners, picker results and document callbacks change it directly,
     * and submit, edit and delete all send this same instance.
     */
    private var remoteBarrierModel = RemoteBarrierModel()

    /**
     * The document types currently shown, keyed by type string. setDynamicFieldsVisibility
     * rebuilds it, and validation and pickFile read labels, refType and the required flag from it.
     * Because mutableMapOf keeps insertion order, its entries line up with unknownFilesTypes.
     */
    private val unknownFilesTypesHashMap = mutableMapOf<String, DocType>()
    /**
     * Type strings in the order they were added. onItemUnknownClicked indexes this list by adapter
     * position, so it must stay in step with the entries submitted to unknownFilesAdapter.
     */
    private val unknownFilesTypes = arrayListOf<String>()
    /**
     * Labels kept parallel to unknownFilesTypes. Both lists are cleared and filled together.
     */
    private val unknownFilesNames = arrayListOf<String>()

    @Inject
    lateinit var idFileListAdapter: FileAdapter

    @Inject
    lateinit var visaFileListAdapter: FileAdapter

    @Inject
    lateinit var passportFileListAdapter: FileAdapter

    @Inject
    lateinit var tenancyContractFileListAdapter: FileAdapter

    @Inject
    lateinit var titleDeedFileListAdapter: FileAdapter

    @Inject
    lateinit var nocFileListAdapter: FileAdapter

    /**
     * The outer adapter. It draws one card per dynamic document type, and each card hosts the
     * FileAdapter stored for that type in dynamicDocsAdapter.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    /**
     * Holds one FileAdapter per document type. notifyFilesAdapter and setRequiredDocuments create
     * adapters on demand, and nothing here removes them, so adapters for types that drop out of
     * the shown list stay in the map.
     */
    private val dynamicDocsAdapter = hashMapOf<String, FileAdapter>()

    /**
     * The type of the dynamic card whose upload was tapped last, set in onItemUnknownClicked.
     */
    private var unknownType = ""

    /**
     * Assigned in onCreateOptionsMenu. showSaveInsteadEditIcons reads it, so that method is safe
     * only after the menu has been created.
     */
    private lateinit var menu: Menu
    /**
     * Looked up in the host activity during onAttach. It may be null, so every use goes through a
     * safe call.
     */
    private var btnEdit: Button? = null
    /**
     * Becomes true only through the save menu item. It decides whether back shows the discard
     * dialog and whether a successful upload calls editRequest or postRequest. It also drives the
     * upload and delete controls on the document cards.
     */
    private var isEditMode = false
    /**
     * Gates document deletion in onCardClicked and onCardUnknownClicked. It is true for a new
     * form. For an existing request it stays true only when the status is Rejected or NEW.
     */
    private var isEnabled = true

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding and the adapter wiring happen only on the first call. Later calls reuse the
        // same view, so the model, adapters and entered values are kept.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_remote_barrier, container, false
            )
            setFilesAdapter()
            binding.setViewModel(viewModel)
            // The view model gets the same model instance the layout is bound to. That way
            // onSubmit and onEdit see every change the user makes.
            viewModel.model = remoteBarrierModel
        }

        // These three run on every view creation because their observers belong to
        // viewLifecycleOwner. Each new view lifecycle needs its own registrations, or picker
        // results and network events would stop arriving.
        setViews()
        setObservers()
        checkFieldsSelection()
        setFilesAdapter()

        // An "item" argument means an existing request is being viewed. Without it this block is
        // skipped and the screen stays a blank new-request form.
        arguments?.let { bundle ->
            bundle.getParcelable<SerializableRequestResponse?>("item")?.let {
                binding.btnShowRequestComments.visibility = View.VISIBLE

                // unReadCount is a nullable Boolean, so only an explicit true switches to the
                // unread comment icon.
                if (it.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }

                // The comments screen gets the request's generatedId and the whole parcelled
                // request.
                binding.btnShowRequestComments.setOnClickListener { view ->
                    findNavController().navigate(
                        RemoteBarrierFragmentDirections.actionRemoteBarrierFragmentToCommentsFragment(
                            remoteBarrierModel.generatedId, it
                        )
                    )
                }

                // The creator line is shown only when the model's cm field has text.
                if (remoteBarrierModel.cm.isNullOrEmpty()) binding.txtCreatedBy.visibility =
                    View.GONE
                else binding.txtCreatedBy.visibility = View.VISIBLE

                BindingUtils.setTextRequestStatus(binding.txtStatusValue, it.status)
                binding.lytStatus.visibility = View.VISIBLE

                // Admin remarks appear only when they are non-blank. They are styled, then
                // collapsed to four lines with a read-more toggle below them.
                if (!it.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(it.adminRemark ?: "")
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }

                // An existing request never goes through the submit button. Its changes are sent
                // through onEdit from the save icon or the save-changes dialog.
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE

                // lytDisable covers the form so nothing can be edited. It stays in place until the
                // save menu item switches on edit mode and hides it.
                if (!isEditMode) {
                    binding.lytDisable.visibility = View.VISIBLE
                }

                // Only approved requests wire the activity's download button to
                // downloadConsolidate with the request id. A request without an id does nothing on
                // tap. For any other status the fragment's own approval-download button is hidden.
                if (it.status == RequestStatus.APPROVAL.status) {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                            View.VISIBLE

                        (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener { view ->
                            it.id?.let { it1 -> downloadConsolidate(it1) }
                        }
                    }
                } else binding.btnDownloadApprovalRequestFile.visibility =
                    View.GONE
                // An existing request was already accepted against the terms, so the agree flag
                // starts set.
                remoteBarrierModel.agree = true
                isEnabled = false

                // Setting isChecked fires the radio-group listeners in setViews. Those write
                // contactType and reason back into the model, and the type group also re-filters
                // any request documents already loaded.
                if (remoteBarrierModel.contactType == ContactTypes.TENANT.contactType) {
                    binding.tenant.isChecked = true
                } else {
                    binding.homeOwners.isChecked = true
                }

                // The reason is compared with localized strings. A stored value checks a button
                // only if it equals the current locale's text; otherwise no reason button is
                // checked.
                if (remoteBarrierModel.reason == getString(R.string.damaged)) binding.damaged.isChecked =
                    true
                else if (remoteBarrierModel.reason == getString(R.string.lost)) binding.lost.isChecked =
                    true
                else if (remoteBarrierModel.reason == getString(R.string.initial_request)) binding.initRequest.isChecked =
                    true

                if (remoteBarrierModel.contactType == "landlord") {
                    binding.homeOwners.isChecked = true
                } else if (remoteBarrierModel.contactType == "tenant") {
                    binding.tenant.isChecked = true
                }

                // Only Rejected or NEW requests can be changed. For them the options menu is
                // turned on and the activity's save icon sends the model to onEdit. Every other
                // status leaves the inputs disabled.
                if (it.status == RequestStatus.Rejected.status || it.status == RequestStatus.NEW.status) {
                    isEnabled = true

                    // Makes the system call onCreateOptionsMenu, which inflates the save and
                    // delete items used to enter edit mode or delete the request.
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(remoteBarrierModel)
                    }
                } else {
                    isEnabled = false
                    disableActions(false)
                }

                // Applies the final isEnabled value to every input handled by disableActions.
                disableActions(isEnabled)

                binding.firstCarLayout.visibility = View.VISIBLE
                // The first vehicle block is always shown for an existing request. The second
                // appears only when vehicle2Details is non-null and non-empty.
                if (remoteBarrierModel.vehicle2Details != null && remoteBarrierModel.vehicle2Details!!.isNotEmpty()) {
                    binding.secondCarLayout.visibility = View.VISIBLE
                }
            }
        }

        // The model is bound after the argument block so the layout shows the values loaded and
        // adjusted above.
        binding.setItem(remoteBarrierModel)

        // The back callback is tied to the view lifecycle, so it is removed together with its
        // view. In edit mode back asks whether to discard the changes; otherwise it navigates up
        // through the instrumented navigation wrapper.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEditMode) {
                        showDiscardChangesDialog()
                    } else {
                        NavigationController.navigateUp(findNavController())
                    }
                }
            })

        return binding.root
    }

    /**
     * Picks out the cached contact documents whose type has no files in the model yet and passes
     * them to notifyFilesAdapter. Example: the cache holds one file of type A and one of type B,
     * and the model already has a file under A. Only the B file is added. A null type is looked up
     * under the empty string.
     */
    private fun loadContactDocs() {
        val docs = arrayListOf<UploadFileResponse>()
        for (entry in DocumentsRequests.contactDocs) {
            for (p in entry.value) {
                if (remoteBarrierModel.unknownFiles[p.type ?: ""].isNullOrEmpty()) docs.add(p)
            }
        }

        if (docs.isNotEmpty()) notifyFilesAdapter(docs)
    }

    /**
     * Handles one validation event from the view model. Every value except REMOVE_ERRORS first
     * shows the generic "fields required" snackbar and then marks the matching field.
     * AGREE_REQUIRED and UNKNOWN_DOC_REQUIRED show a further message of their own.
     */
    private fun validateFields(validation: RemoteBarrierValidation) {
        if (validation != RemoteBarrierValidation.REMOVE_ERRORS) {
            showSnack(getString(R.string.some_fields_required))
        }

        when (validation) {
            RemoteBarrierValidation.COMMUNITY_REQUIRED ->
                binding.selectUnitCommunityNameSpinner.templateEditText.error =
                    this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.TITLE_DEED_OR_PAYMENT_REQUIRED -> binding.titleDeedOrPaymentEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.TENANCY_CONTRACT_REQUIRED -> binding.tenancyContractEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.ADDITIONAL_COMMENT_REQUIRED -> binding.additionalCommentEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.VISA_REQUIRED -> binding.visaEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.ID_REQUIRED -> binding.idEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.NOC_REQUIRED -> binding.nocEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.PASSPORT_REQUIRED -> binding.passportOrVisaPageEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.PHONE_NUM_REQUIRED -> binding.phoneNumEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.UNIT_NUM_REQUIRED -> binding.unitNumEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.VEHICLE_NUMBER_REQUIRED -> binding.selectCarNumber.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.VEHICLE_1_DETAILS_REQUIRED -> binding.car1DetailsEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.VEHICLE_2_DETAILS_REQUIRED -> binding.car2DetailsEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.VEHICLE_1_REG_NUM_REQUIRED -> binding.car1RegistrationNumberEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.VEHICLE_2_REG_NUM_REQUIRED -> binding.car2RegistrationNumberEditTextLayout.templateEditText.error =
                this@RemoteBarrierFragment.getString(R.string.this_field_is_required)
            RemoteBarrierValidation.AGREE_REQUIRED -> showSnack(getString(R.string.agree))
            // Walks every document type in the model's file map. A type that is marked required in
            // unknownFilesTypesHashMap and has an empty list gets a snackbar naming its label, a
            // red card outline and the visible required hint. Types not currently shown are
            // skipped.
            RemoteBarrierValidation.UNKNOWN_DOC_REQUIRED -> {
                for (m in remoteBarrierModel.unknownFiles) {
                    Log.d(TAG, "filterValidation: ${m.key}")
                    val docType = unknownFilesTypesHashMap[m.key]
                    if (docType != null && docType.required == true) {
                        if ((m.value as ArrayList<*>).isEmpty()) {
                            showSnack("${docType.label} ${getString(R.string.document_is_required)}")
                            val attachment = unknownFilesAdapter.getAttachmentByType(m.key)
                            attachment?.cardParent?.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attachment?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Clears the text errors on all the fixed field layouts. The red outline on a dynamic
            // document card is reset elsewhere, only when a file is added for that type in the
            // file_model observer.
            RemoteBarrierValidation.REMOVE_ERRORS -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                binding.titleDeedOrPaymentEditTextLayout.templateEditText.error = null
                binding.visaEditTextLayout.templateEditText.error = null
                binding.idEditTextLayout.templateEditText.error = null
                binding.nocEditTextLayout.templateEditText.error = null
                binding.additionalCommentEditTextLayout.templateEditText.error = null
                binding.passportOrVisaPageEditTextLayout.templateEditText.error = null
                binding.phoneNumEditTextLayout.templateEditText.error = null
                binding.tenancyContractEditTextLayout.templateEditText.error = null
                binding.unitNumEditTextLayout.templateEditText.error = null
                binding.selectCarNumber.templateEditText.error = null
                binding.car1DetailsEditTextLayout.templateEditText.error = null
                binding.car2DetailsEditTextLayout.templateEditText.error = null
                binding.car1RegistrationNumberEditTextLayout.templateEditText.error = null
                binding.car2RegistrationNumberEditTextLayout.templateEditText.error = null
            }
            else -> {}
        }
    }

    /**
     * Turns the user-editable inputs on or off in one step: phone, comment, both radio groups, the
     * agree box and the vehicle fields. Name and email are not touched here because setViews keeps
     * them disabled.
     */
    fun disableActions(isEnabled: Boolean) {
        binding.phoneNumEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.additionalCommentEditTextLayout.templateEditText.isEnabled = isEnabled

        binding.tenant.isEnabled = isEnabled
        binding.homeOwners.isEnabled = isEnabled
        binding.initRequest.isEnabled = isEnabled
        binding.lost.isEnabled = isEnabled
        binding.damaged.isEnabled = isEnabled

        binding.agreeCheck.isEnabled = isEnabled

        binding.car1RegistrationNumberEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.car2RegistrationNumberEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.car1DetailsEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.car2DetailsEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.selectCarNumber.templateEditText.isEnabled = isEnabled
    }

    /**
     * Runs before any view exists, so it only reads arguments and starts loads. For an existing
     * request it fills the model, then asks for the terms, the request's uploaded files and the
     * community's document list. The results reach the observers that onCreateView registers
     * later.
     */
    override fun onAttach(context: Context) {
        arguments?.let { bundle ->
            bundle.getParcelable<SerializableRequestResponse?>("item")?.let {
                // Opening an approved request from a notification starts the consolidated download
                // right away.
                if (it.status == RequestStatus.APPROVAL.status) {
                    arguments?.let { args ->
                        if (args.getBoolean("IS_NOTIFICATION")) {
                            it.id?.let { id -> downloadConsolidate(id) }
                        }
                    }
                }
                // setFromResponse must run before the three calls below, because they read
                // communityId and generatedId from the model.
                remoteBarrierModel.setFromResponse(it)
                viewModel.getTermByCommunity(remoteBarrierModel.communityId)

                viewModel.getDocs(remoteBarrierModel.generatedId)

                viewModel.getRequestDocuments(
                    remoteBarrierModel.communityId, RequestType.REMOTE_BARRIER.typeName
                )
            }
        }

        // Looked up in the activity's layout rather than the fragment's, so it can be found before
        // this fragment has a view.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)

        super.onAttach(context)
    }

    /**
     * Lays out the dynamic document cards in a wrapping row flexbox, with flexWrap 1 being
     * FlexWrap.WRAP and flexDirection 0 being FlexDirection.ROW. It also registers this fragment
     * as the card listener on the outer adapter.
     */
    private fun setFilesAdapter() {
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = 1
        layoutManager.flexDirection = 0
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = layoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        unknownFilesAdapter.listenerFragment = this@RemoteBarrierFragment
        unknownFilesAdapter.setListener(this@RemoteBarrierFragment)
    }

    private fun setViews() {
        // Only a new request, one with an empty generatedId, is filled in automatically from the
        // user's property.
        if (remoteBarrierModel.generatedId.isEmpty()) autoSelectUnit()

        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)
        // Restricts the keyboard for the unit number to digits.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER

        // The requester name is built from stored preferences. If either part is missing, the
        // result still holds the separating space.
        val fullName =
            PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString(
                "LAST_NAME", ""
            )
        ShortTextEditTextOverFlowTitleProcedures(
            binding.requesterNameEditTextLayout,
            getString(R.string.requester_name),
            true,
            null,
            getString(R.string.requester_name)
        ).shape()
        binding.requesterNameEditTextLayout.setMyInputValue(fullName)
        // Name and email are shown read-only on a grey background, since they come from the
        // signed-in user and not from this form.
        binding.requesterNameEditTextLayout.templateEditText.isEnabled = false
        binding.requesterNameEditTextLayout.templateEditText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.my_light_gray_1
            )
        )

        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneNumEditTextLayout,
            getString(R.string.phone_no),
            true,
            getString(R.string.phone_no)
        ).shape()

        val emailId: String? = PreferenceManager.instance.getString("EMAIL", "")
        EmailEditTextOverFlowTitleProcedures(
            binding.emailIdEditTextLayout,
            getString(R.string.email_id),
            true,
            null,
            getString(R.string.email_id)
        ).shape()
        binding.emailIdEditTextLayout.setMyInputValue(emailId)
        binding.emailIdEditTextLayout.templateEditText.isEnabled = false
        binding.emailIdEditTextLayout.templateEditText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.my_light_gray_1
            )
        )

        ShortTextEditTextOverFlowTitleProcedures(
            binding.additionalCommentEditTextLayout,
            getString(R.string.enter_additional_comment),
            false,
            null,
            getString(R.string.additional_comments_remarks)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.tenancyContractEditTextLayout,
            getString(R.string.tenancy_contract),
            true,
            getString(R.string.tenancy_contract)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.titleDeedOrPaymentEditTextLayout,
            getString(R.string.title_deed_or_payment),
            true,
            getString(R.string.title_deed_or_payment)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.visaEditTextLayout,
            getString(R.string.visa_copy),
            true,
            getString(R.string.visa_copy)
        ).shape()

        binding.selectCarNumber.setMyTitle(getString(R.string.vehicles_number))
        binding.selectCarNumber.setMyHint(getString(R.string.vehicles_number) + "*")
        binding.selectCarNumber.setMyRequired(true)

        AttachOverFlowTitleProcedures(
            binding.idEditTextLayout,
            getString(R.string.emirates_id),
            true,
            getString(R.string.emirates_id)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.nocEditTextLayout,
            getString(R.string.noc_from_owner),
            true,
            getString(R.string.noc_from_owner)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.passportOrVisaPageEditTextLayout,
            getString(R.string.passport_copy),
            true,
            getString(R.string.passport)
        ).shape()

        // Any checked id other than damaged or lost stores the initial-request text as the reason.
        // That includes the initial-request button and the -1 sent when the group is cleared.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.damaged -> {
                    remoteBarrierModel.reason = getString(R.string.damaged)
                }

                R.id.lost -> {
                    remoteBarrierModel.reason = getString(R.string.lost)

                }

                else -> {
                    remoteBarrierModel.reason = getString(R.string.initial_request)
                }
            }
        }

        // Switching between tenant and landlord re-filters the cached request documents for the
        // new contact type and rebuilds the dynamic cards. If no document list has loaded yet,
        // only contactType changes. Any other id leaves contactType as it was.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.tenant -> {
                    remoteBarrierModel.contactType = "tenant"
                }

                R.id.home_owners -> {
                    remoteBarrierModel.contactType = "landlord"

                }
            }
            viewModel.requestDocumentsResponseList?.let {
                val docTypes = it.map { doc ->
                    DocType(
                        doc.type ?: "",
                        doc.label ?: "",
                        refType = doc.refType,
                        requestSubType = doc.requestSubType ?: "",
                        required = doc.required
                    )
                }
                // Example: with loaded documents whose requestSubType is tenant, landlord and
                // tenant, choosing tenant keeps the first and third and drops the second.
                val filteredDocTypes = docTypes.filter { doc ->
                    (remoteBarrierModel.contactType == "tenant" && doc.requestSubType == "tenant") || (remoteBarrierModel.contactType == "landlord" && doc.requestSubType == "landlord")
                }
                setDynamicFieldsVisibility(filteredDocTypes)
            }
        }

        // Submits a new request. The view model checks and sends the model, and its answers come
        // back through the validation, upload and request observers in setObservers.
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(remoteBarrierModel)
        }

        // The activity's edit button opens the save-changes dialog rather than saving at once.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
    }

    /**
     * Turns server file records into uploaded FileModels, appends them to the model under their
     * type and refreshes that type's FileAdapter, creating the adapter if needed. Records with a
     * null type are skipped. Example: two records of type X, on a model with no X entry, first
     * create an empty list, then add both files, and the X adapter receives that two-item list.
     */
    private fun notifyFilesAdapter(docs: ArrayList<UploadFileResponse>) {
        for (item in docs) {
            val fileModel = FileModel(item.url ?: "", item.name ?: "")
            fileModel.uuid = item.id ?: ""
            fileModel.uploaded = true

            val docType = item.type

            if (docType != null) {
                // A non-empty existing list is kept and added to. Passing the same records twice
                // therefore lists those files twice.
                if (remoteBarrierModel.unknownFiles[docType].isNullOrEmpty()) {
                    remoteBarrierModel.unknownFiles[docType] = arrayListOf()
                }

                remoteBarrierModel.unknownFiles[docType]?.add(fileModel)

                Log.d(
                    TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}"
                )

                if (!dynamicDocsAdapter.containsKey(docType)) {
                    dynamicDocsAdapter[docType] = FileAdapter()
                }

                dynamicDocsAdapter[docType]?.submitList(remoteBarrierModel.unknownFiles[docType])
            }
        }

        // The outer adapter is given the adapter map again and resubmitted with the current types,
        // so each card shows its refreshed file list.
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())

        // For an existing request, the upload and delete controls follow edit mode. For a new
        // request they keep the adapters' own defaults.
        if (remoteBarrierModel.generatedId.isNotBlank()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach {
                it.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Replaces the set of shown document types with the given list. Entries with an empty type or
     * label are skipped. Types that already have files keep their lists and new types get an empty
     * list, so files picked earlier survive a change of contact type.
     */
    private fun setDynamicFieldsVisibility(required: List<DocType>) {
        Log.d(TAG, "setFieldsVisibility: $required")

        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        for (r in required) {
            if (r.type.isNotEmpty() && r.label.isNotEmpty()) {
                unknownFilesTypes.add(r.type)
                unknownFilesNames.add(r.label)
                unknownFilesTypesHashMap[r.type] = r
                if (remoteBarrierModel.unknownFiles[r.type].isNullOrEmpty()) {
                    remoteBarrierModel.unknownFiles[r.type] = arrayListOf()
                }

                if (!unknownFilesTypesHashMap.keys.contains(r.type)) {
                    unknownFilesTypesHashMap[r.type] =
                        DocType(r.type, r.label)
                }
            }
        }

        setRequiredDocuments()
    }

    /**
     * Makes sure every shown type has a FileAdapter and pushes the types to the outer adapter. For
     * a new request, it then loads cached contact documents if some contact-ref type is still
     * empty.
     */
    private fun setRequiredDocuments() {
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            for (dt in unknownFilesTypes) {
                dynamicDocsAdapter[dt] = FileAdapter()
            }
        } else {
            for (dt in unknownFilesTypes) {
                if (!dynamicDocsAdapter.containsKey(dt)) {
                    dynamicDocsAdapter[dt] = FileAdapter()
                }
            }
        }

        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        var shouldLoad = false
        // Only document types whose refType is CONTACT can be filled from the cached contact
        // documents.
        val keys =
            unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }

        for (type in keys) {
            if (remoteBarrierModel.unknownFiles.containsKey(type.key)) {
                // The cached contact documents are loaded only for a new request, and only when
                // some contact-ref type still has no files. loadContactDocs then adds the cached
                // contact documents only to types that have no files yet.
                if (remoteBarrierModel.unknownFiles[type.key].isNullOrEmpty() && remoteBarrierModel.generatedId.isEmpty()) {
                    shouldLoad = true
                    break
                }
            }
        }

        if (shouldLoad) loadContactDocs()
    }

    /**
     * If the view model returns a property and no community is chosen yet, fills community,
     * building and unit from it. It also asks for the terms and documents of that community and
     * sets the contact type from the unit. Building and unit are cleared first, so a missing unit
     * leaves them blank.
     */
    private fun autoSelectUnit() {
        viewModel.getMySingleProperty()?.let {
            if (remoteBarrierModel.communityId.isEmpty()) {
                remoteBarrierModel.communityId = it.communityM?.id ?: ""
                remoteBarrierModel.buildingId = ""
                remoteBarrierModel.buildingNum = ""
                remoteBarrierModel.unitId = ""
                remoteBarrierModel.unitNum = ""

                viewModel.getTermByCommunity(remoteBarrierModel.communityId)
                remoteBarrierModel.communityName = it.subCommunityName ?: ""
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null

                remoteBarrierModel.buildingId = it.id
                remoteBarrierModel.buildingNum = it.subCommunityName ?: ""
                // BuildingM is copied positionally from the property response, so the arguments
                // must follow BuildingM's constructor order.
                remoteBarrierModel.buildingM = BuildingM(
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

                it.communityM?.id?.let { it1 ->
                    viewModel.getRequestDocuments(
                        it1, RequestType.REMOTE_BARRIER.typeName
                    )
                }

                // The unit lookup uses the communityId and buildingId just set above, so those
                // assignments must come first.
                viewModel.getSingleUnit(
                    remoteBarrierModel.communityId, remoteBarrierModel.buildingId
                )?.let { unit ->
                    Log.d(TAG, "autoSelectUnit: ${unit} - ${unit.isLandLord}")
                    remoteBarrierModel.unitId = unit.id
                    remoteBarrierModel.unitNum = unit.name
                    binding.unitNumEditTextLayout.templateEditText.error = null
                    // A null isLandLord counts as false, so the contact type becomes tenant.
                    fetchRequestDocument(unit.isLandLord == true)
                }
            }
        }
    }

    /**
     * Sets contactType from the unit's landlord flag and re-filters the cached request documents
     * to match. If the document list has not arrived yet, the getRequestDocuments observer filters
     * it later using this contactType.
     */
    private fun fetchRequestDocument(isLandlord: Boolean) {
        remoteBarrierModel.contactType =
            if (isLandlord) ContactTypes.LANDLORD.contactType else ContactTypes.TENANT.contactType
        viewModel.requestDocumentsResponseList?.let {
            val docTypes = it.map { doc ->
                DocType(
                    doc.type ?: "",
                    doc.label ?: "",
                    refType = doc.refType,
                    requestSubType = doc.requestSubType ?: "",
                    required = doc.required
                )
            }
            val filteredDocTypes = docTypes.filter { doc ->
                (remoteBarrierModel.contactType == ContactTypes.TENANT.contactType && doc.requestSubType == "tenant") || (remoteBarrierModel.contactType == ContactTypes.LANDLORD.contactType && doc.requestSubType == "landlord")
            }
            setDynamicFieldsVisibility(filteredDocTypes)
        }
    }

    /**
     * Save sends the model through onEdit. Discard only closes the dialog and leaves edit mode and
     * the entered values in place. setCancelable(false) stops back presses from dismissing it.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val binding: DialogSaveChangesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()), R.layout.dialog_save_changes, null, false
        )
        builder.setView(binding.root)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btnSave.setOnClickListener {
            viewModel.onEdit(remoteBarrierModel)
            alertDialog.dismiss()
        }
        binding.btnDiscard.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Registers an observer for every view-model stream. Most of the network streams move through
     * Loading, Success, DataError and Exception, showing the shared progress bar while loading and
     * hiding it in the other states.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setObservers() {
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<RemoteBarrierValidation> {
            override fun onEventUnhandledContent(event: RemoteBarrierValidation) {
                validateFields(event)
            }
        }))

        viewModel.action.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<RemoteBarrierActions> {
            override fun onEventUnhandledContent(event: RemoteBarrierActions) {
                onFieldSelected(event)
            }
        }))

        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
            override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                when (event) {
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.Success -> {
                        // Whatever body the response carries is stored in the model, even when it
                        // is null.
                        val response = event.response as TermsByCommunitiesResponse
                        remoteBarrierModel.termsAndCondition = response.body

                        // A null body hides the terms heading, its container and the agree box. A
                        // non-null body is rendered as HTML in the WebView, and the plain text
                        // view is hidden.
                        if (response.body == null) {
                            binding.termsAndCondTextView.visibility = View.GONE
                            binding.termsContainer.visibility = View.GONE
                            binding.agreeCheck.visibility = View.GONE
                        } else response.body?.let {
                            binding.apply {
                                termsAndCondTextView.visibility = View.VISIBLE
                                termsContainer.visibility = View.VISIBLE
                                agreeCheck.visibility = View.VISIBLE

                                termsAndCondContentTextView.visibility = View.GONE
                                termsWebView.visibility = View.VISIBLE
                                termsWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                            }
                        }
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                    }

                    is Resource.DataError -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                        val apiResponse = event.response as ErrorManager
                        LogInstrumentation.i(
                            TAG,
                            "  api  failed because of " + apiResponse.error
                        )
                        apiResponse.error?.let {
                            showSnack(it)
                        }
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                        val message = event.response as String
                        LogInstrumentation.i(
                            TAG,
                            "api is failed because of $message"
                        )
                        showSnack(message)
                    }
                }
            }
        }))

        // A successful upload is the first step of sending the form. It is followed by editRequest
        // in edit mode and by postRequest otherwise, and their results arrive in the request
        // observers below.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        LogInstrumentation.i(
                            TAG, "Response is LOADING"
                        )
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.Success -> {
                        LogInstrumentation.i(
                            TAG, "Response is SUCCESS"
                        )
                        showProgressBar(binding.remoteBarrierProgressBar, false)

                        if (isEditMode) viewModel.editRequest()
                        else viewModel.postRequest()
                    }

                    is Resource.DataError -> {
                        LogInstrumentation.i(
                            TAG, "Response is DATA_ERROR"
                        )
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                        val apiResponse = event.response as ErrorManager
                        LogInstrumentation.i(
                            TAG, "  api  failed because of " + apiResponse.error
                        )
                        val message = apiResponse.error
                        if (message != null) Snackbar.make(
                            requireView(), message, Snackbar.LENGTH_LONG
                        ).show()
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(
                            TAG, "Response is EXCEPTION"
                        )
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                        val message = event.response as String
                        LogInstrumentation.i(
                            TAG, "api is failed because of $message"
                        )
                        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }))

        // A created request leads to the thanks screen, which gets the model's generatedId and the
        // request type name.
        viewModel.remoteBarrierResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                when (event) {
                    is Resource.Loading -> {
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.Success -> {
                        showProgressBar(binding.remoteBarrierProgressBar, false)

                        findNavController().navigate(
                            RemoteBarrierFragmentDirections.actionRemoteBarrierFragmentToThanksSubmittingRequestFragment(
                                remoteBarrierModel.generatedId, RequestType.REMOTE_BARRIER.typeName
                            )
                        )
                    }

                    is Resource.DataError -> {
                        LogInstrumentation.i(
                            TAG, "Response is DATA_ERROR"
                        )
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                        val apiResponse = event.response as ErrorManager
                        LogInstrumentation.i(
                            TAG, "  api  failed because of " + apiResponse.error
                        )
                        val message = apiResponse.error
                        if (message != null) Snackbar.make(
                            requireView(), message, Snackbar.LENGTH_LONG
                        ).show()
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(
                            TAG, "Response is EXCEPTION"
                        )
                        showProgressBar(binding.remoteBarrierProgressBar, false)
                        val message = event.response as String
                        LogInstrumentation.i(
                            TAG, "api is failed because of $message"
                        )
                        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }))

        // Receives the files already attached to an existing request. The cached contact documents
        // are appended to the server list before notifyFilesAdapter, so both sets appear under
        // their types.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.remoteBarrierProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        val uploadedFiles = event.response as ArrayList<UploadFileResponse>

                        for (entry in DocumentsRequests.contactDocs) {
                            for (p in entry.value) {
                                uploadedFiles.add(p)
                            }
                        }

                        notifyFilesAdapter(uploadedFiles)
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val response = event.response as ErrorManager
                        response.error?.let {
                            showSnack(it)
                        }
                    }

                    is Resource.Exception -> {
                        val e = event.response.toString()
                        LogInstrumentation.i(this::class.java.simpleName, e)
                        showSnack(e)
                    }
                }
            }
        }))

        // Receives the document definitions for the community. An empty list hides the
        // required-documents heading and the PDF note. Filtering uses the model's contactType at
        // arrival time. If that matches neither tenant nor landlord, no types pass until a radio
        // choice or unit selection filters again.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                showProgressBar(binding.remoteBarrierProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        val documentList = event.response as ArrayList<RequestDocument>

                        if (documentList.isEmpty()) {
                            binding.documentsRequiredTextView.visibility = View.GONE
                            binding.onlyPdfText.visibility = View.GONE
                        } else {
                            binding.documentsRequiredTextView.visibility = View.VISIBLE
                            binding.onlyPdfText.visibility = View.VISIBLE
                        }

                        val docTypes = documentList.map { doc ->
                            DocType(
                                doc.type ?: "",
                                doc.label ?: "",
                                refType = doc.refType,
                                requestSubType = doc.requestSubType ?: "",
                                required = doc.required
                            )
                        }
                        val filteredDocTypes = docTypes.filter { doc ->
                            (remoteBarrierModel.contactType == ContactTypes.TENANT.contactType && doc.requestSubType == "tenant") || (remoteBarrierModel.contactType == ContactTypes.LANDLORD.contactType && doc.requestSubType == "landlord")
                        }
                        setDynamicFieldsVisibility(filteredDocTypes)
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val response = event.response as ErrorManager
                        // Errors here appear as toasts, where the other streams use snackbars. A
                        // null error text shows a fixed placeholder.
                        showToast(response.error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        showToast(event.response.toString())
                    }
                }
            }
        }))

        // A deleted request shows a confirmation message and pops this screen off the back stack.
        viewModel.deleteRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                showProgressBar(binding.remoteBarrierProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        showSnack(getString(R.string.request_deleted))
                        findNavController().popBackStack()
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val response = event.response as ErrorManager
                        showSnack(response.error.toString())
                    }

                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))

        // An updated request goes to the same thanks screen as a newly created one.
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                showProgressBar(binding.remoteBarrierProgressBar, false)

                when (event) {
                    is Resource.Success -> {
                        LogInstrumentation.i(this::class.java.simpleName, "Request is updated...")

                        findNavController().navigate(
                            RemoteBarrierFragmentDirections.actionRemoteBarrierFragmentToThanksSubmittingRequestFragment(
                                remoteBarrierModel.generatedId, RequestType.REMOTE_BARRIER.typeName
                            )
                        )
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val errorResponse = event.response as ErrorManager
                        showSnack(errorResponse.error.toString())
                    }

                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))

        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.remoteBarrierProgressBar, false)

                when (event) {
                    is Resource.Success -> {
                        // Each successful document delete removes the first entry of
                        // deleteDocsList. A success that arrives while the list is empty changes
                        // nothing.
                        if (viewModel.deleteDocsList.isNotEmpty()) {
                            viewModel.deleteDocsList.removeAt(0)
                        }
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.remoteBarrierProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val errorResponse = event.response as ErrorManager
                        showSnack(errorResponse.error.toString())
                    }

                    is Resource.Exception -> {
                        showSnack(event.response.toString())
                    }
                }
            }
        }))
    }

    /**
     * Carries out a UI action sent by the view model: navigating to a picker, showing the
     * vehicle-count popup, or starting a file pick for one fixed document type. Unhandled actions
     * do nothing.
     */
    private fun onFieldSelected(actions: RemoteBarrierActions) {
        when (actions) {
            RemoteBarrierActions.SELECT_COMMUNITY -> {
                val bundle = Bundle()
                // MINE and REQUEST_TYPE tell the properties screen to list the user's own
                // properties for this request type. Its choice comes back through the
                // COMMUNITY_ID, COMMUNITY_NAME and COMMUNITY_OBJECT keys handled in
                // checkFieldsSelection.
                bundle.putBoolean("MINE", true)
                bundle.putString("REQUEST_TYPE", RequestType.REMOTE_BARRIER.typeName)
                findNavController().navigate(R.id.propertiesFragment, bundle)
            }

            RemoteBarrierActions.SELECT_UNIT -> {
                // Unit selection needs both a community and a building. The first one missing is
                // reported and no screen opens.
                if (remoteBarrierModel.communityId.isEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                    return
                }
                if (remoteBarrierModel.buildingId.isEmpty()) {
                    showSnack(getString(R.string.please_select_building_first))
                    return
                }

                val bundle = Bundle()
                bundle.putBoolean("MINE", true)
                bundle.putString("COMMUNITY_ID", remoteBarrierModel.communityId ?: "")
                bundle.putString("BUILDING_ID", remoteBarrierModel.buildingId ?: "")
                findNavController().navigate(R.id.unitsListFragment, bundle)
            }

            // Choosing one car hides the second block and empties its two model fields. Choosing
            // two shows both blocks and marks all four vehicle fields required. The popup is
            // anchored to the vehicle-count field.
            RemoteBarrierActions.SELECT_CAR_NUMBER -> {
                val popup =
                    PopupMenu(requireActivity(), binding.selectCarNumber.myEditTextRoot)
                popup.menuInflater.inflate(R.menu.cars_menu, popup.menu)

                popup.setOnMenuItemClickListener {
                    when (it?.itemId) {
                        R.id.car_1 -> {
                            binding.apply {
                                firstCarLayout.visibility = View.VISIBLE
                                secondCarLayout.visibility = View.GONE
                                // Fills the count field so the view model's vehicle-number check
                                // sees a selection.
                                selectCarNumber.templateEditText.setText(getString(R.string._1_cars))

                                car1DetailsEditTextLayout.setMyTitle(getString(R.string.vehicle_details))
                                car1DetailsEditTextLayout.setMyHint(getString(R.string.vehicle_details) + "*")
                                car1DetailsEditTextLayout.setMyRequired(true)

                                car1RegistrationNumberEditTextLayout.setMyTitle(
                                    getString(
                                        R.string.vehicle_register_num
                                    )
                                )
                                car1RegistrationNumberEditTextLayout.setMyHint(
                                    getString(
                                        R.string.vehicle_register_num
                                    ) + "*"
                                )
                                car1RegistrationNumberEditTextLayout.setMyRequired(true)

                                // Clear the second vehicle's data
                                remoteBarrierModel.vehicle2Details = ""
                                remoteBarrierModel.vehicle2RegNo = ""
                            }
                        }

                        R.id.car_2 -> {
                            binding.apply {
                                firstCarLayout.visibility = View.VISIBLE
                                secondCarLayout.visibility = View.VISIBLE
                                selectCarNumber.templateEditText.setText(getString(R.string._2_cars))

                                car1DetailsEditTextLayout.setMyTitle(getString(R.string.vehicle_details))
                                car1DetailsEditTextLayout.setMyHint(getString(R.string.vehicle_details) + "*")
                                car1DetailsEditTextLayout.setMyRequired(true)

                                car1RegistrationNumberEditTextLayout.setMyTitle(
                                    getString(
                                        R.string.vehicle_register_num
                                    )
                                )
                                car1RegistrationNumberEditTextLayout.setMyHint(
                                    getString(
                                        R.string.vehicle_register_num
                                    ) + "*"
                                )
                                car1RegistrationNumberEditTextLayout.setMyRequired(true)

                                car2DetailsEditTextLayout.setMyTitle(getString(R.string.vehicle_details))
                                car2DetailsEditTextLayout.setMyHint(getString(R.string.vehicle_details) + "*")
                                car2DetailsEditTextLayout.setMyRequired(true)

                                car2RegistrationNumberEditTextLayout.setMyTitle(
                                    getString(
                                        R.string.vehicle_register_num
                                    )
                                )
                                car2RegistrationNumberEditTextLayout.setMyHint(
                                    getString(
                                        R.string.vehicle_register_num
                                    ) + "*"
                                )
                                car2RegistrationNumberEditTextLayout.setMyRequired(true)
                            }
                        }
                    }
                    true // return true to indicate the event is handled
                }
                popup.show()
            }


            // Each fixed document action passes its own type string to pickFile.
            RemoteBarrierActions.SELECT_PASSPORT -> pickFile(types = "PASSPORT")

            RemoteBarrierActions.SELECT_TITLE_DEED -> pickFile(types = "TITLE_DEED")

            RemoteBarrierActions.SELECT_VISA -> pickFile(types = "VISA_COPY")

            RemoteBarrierActions.SELECT_ID -> pickFile(types = "NATIONAL_ID")

            RemoteBarrierActions.SELECT_TENANCY_CONTRACT -> pickFile(types = "TENANCY_CONTRACT")

            RemoteBarrierActions.SELECT_NOC -> pickFile(types = "NOC")

            else -> {}
        }
    }

    /**
     * Receives picker results through the current back-stack entry's savedStateHandle. Most
     * observers remove their key right after reading it, so a result is handled once and not
     * delivered again when the view is recreated.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkFieldsSelection() {
        /**
         * CHECK IF COMMUNITY ID UPDATED
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(viewLifecycleOwner) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
                // A different community clears the building and unit, because they belonged to the
                // old community. Choosing the same community keeps them. Terms and documents are
                // requested again in both cases.
                if (remoteBarrierModel.communityId != it) {
                    remoteBarrierModel.communityId = it
                    remoteBarrierModel.buildingId = ""
                    remoteBarrierModel.buildingNum = ""
                    remoteBarrierModel.unitId = ""
                    remoteBarrierModel.unitNum = ""
                }

                viewModel.getTermByCommunity(remoteBarrierModel.communityId)
                viewModel.getRequestDocuments(it, RequestType.REMOTE_BARRIER.typeName)
            }

        /**
         * CHECK IF COMMUNITY NAME UPDATED
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(viewLifecycleOwner) {
                remoteBarrierModel.communityName = it
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
            }

        /**
         * CHECK IF BUILDING OBJECT UPDATED
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )?.observe(viewLifecycleOwner) {
            // Picking a building stores it. If the view model has a unit for that community and
            // building, the unit is selected as well and sets the contact type.
            remoteBarrierModel.buildingId = it.id
            remoteBarrierModel.buildingNum = it.subCommunityName ?: ""
            remoteBarrierModel.buildingM = BuildingM(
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

            viewModel.getSingleUnit(remoteBarrierModel.communityId, remoteBarrierModel.buildingId)
                ?.let { unit ->
                    remoteBarrierModel.unitId = unit.id
                    remoteBarrierModel.unitNum = unit.name
                    binding.unitNumEditTextLayout.templateEditText.error = null

                    fetchRequestDocument(unit.isLandLord == true)
                }

            findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
                "COMMUNITY_OBJECT"
            )
        }

        /**
         * CHECK IF UNIT ID UPDATED
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) {
                // A unit id from the units picker replaces the one chosen automatically.
                remoteBarrierModel.unitId = it
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
            }

        /**
         * CHECK IF UNIT NAME UPDATED
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) {
                remoteBarrierModel.unitNum = it
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
            }

        /**
         * CHECK IF UNIT OBJECT UPDATED
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Unit>("UNIT_OBJECT")
            ?.observe(viewLifecycleOwner) {
                // A picked unit object only updates the contact type and the document filter. Its
                // id and name arrive separately through the UNIT_ID and UNIT_NAME keys.
                Log.d(TAG, "checkFieldsSelection: UNIT_OBJECT ${it} - ${it.isLandLord}")
                fetchRequestDocument(it.isLandLord == true)
            }

        // A file picked for a dynamic type is appended to that type's list and shown in its
        // FileAdapter. Once the list is non-empty, the card's red required outline goes back to
        // grey and the hint is hidden. Files whose type is not currently shown are ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.observe(viewLifecycleOwner) {
                if (it != null) {
                    val documentType = it.document
                    if (documentType != null) {
                        if (unknownFilesTypesHashMap.keys.contains(documentType.type)) {
                            Log.d(TAG, "QNP checkFieldsSelection: ${it.document?.type}")

                            if (!remoteBarrierModel.unknownFiles.containsKey(documentType.type)) {
                                remoteBarrierModel.unknownFiles[documentType.type] = arrayListOf()
                            }
                            remoteBarrierModel.unknownFiles[documentType.type]?.add(it)

                            val attachment =
                                documentType.type?.let { type -> unknownFilesAdapter.getAttachmentByType(type) }
                            val adapter =
                                documentType.type?.let { it1 ->
                                    unknownFilesAdapter.getFilesAdapterByType(
                                        it1
                                    )
                                }

                            Log.d(TAG, "QNP checkFieldsSelection: adapter ${adapter}")
                            Log.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                            adapter?.let { fileAdapter ->
                                fileAdapter.submitList(remoteBarrierModel.unknownFiles[documentType.type])
                                fileAdapter.notifyDataSetChanged()

                                if (!remoteBarrierModel.unknownFiles[documentType.type].isNullOrEmpty() && attachment != null) {
                                    attachment.cardParent.strokeColor = ContextCompat.getColor(
                                        requireContext(), R.color.my_light_gray
                                    )
                                    attachment.txtFieldRequired.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>("doc_temp")
            ?.observe(viewLifecycleOwner) {
                // The picked document template is only logged here.
                LogInstrumentation.i(javaClass.simpleName, "Found: " + it.issueDate)
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("BUILDING_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Unit>("UNIT_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>("doc_temp")
    }

    override fun onOpenFile(
        model: FileModel, view: View, fragment: MyBaseFragment?, flag: Boolean?
    ) {
        super.onOpenFile(model, view, fragment, flag)
    }

    /**
     * Tapping an uploaded file on a fixed-type card while the form is enabled queues it in
     * deleteDocsList. Files picked only locally are ignored.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled && item.uploaded) viewModel.deleteDocsList.add(item)
    }

    /**
     * Runs only after setHasOptionsMenu(true) in onCreateView, which is reached for Rejected and
     * NEW requests. If the screen is already in edit mode, the items are hidden again at once.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu

        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides both the save and delete menu items and shows the activity's edit button, which opens
     * the save-changes dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    /**
     * The save item switches on edit mode. It removes the cover over the form and shows the upload
     * and delete controls on the document cards. The delete item asks for confirmation first. The
     * base class's result is returned for every item.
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

                if (remoteBarrierModel.generatedId.isNotBlank()) {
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
     * One confirmation dialog for deleting either the whole request (type REQUEST) or a single
     * uploaded file (type FILE). For FILE, both m and fileModel must be non-null; otherwise delete
     * only closes the dialog. The file is queued in deleteDocsList and then removed from the form.
     */
    private fun showDeleteConfirmationDialog(
        type: String, m: Map.Entry<String, DocType?>? = null, fileModel: FileModel? = null
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val binding: DialogDeleteConfirmationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()), R.layout.dialog_delete_confirmation, null, false
        )
        builder.setView(binding.root)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Only the FILE case changes the title and body text. The request case keeps the layout's
        // default wording.
        if (type == "FILE") {
            binding.txtTitle.text = getString(R.string.delete_document)
            binding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }

        binding.btnDelete.setOnClickListener {
            if (type == "REQUEST") {
                viewModel.onDelete(remoteBarrierModel)
            } else if (m != null && fileModel != null) {
                viewModel.deleteDocsList.add(fileModel)
                deleteFileDocument(m, fileModel)
            }
            alertDialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * position indexes unknownFilesTypes, whose order matches the entries submitted to
     * unknownFilesAdapter. pickFile receives the type, the fixed category "unknown_type", and the
     * type's label and refType from unknownFilesTypesHashMap.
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

    /**
     * A disabled form ignores taps. An uploaded file asks for confirmation because it is queued
     * for server deletion. A file picked only locally is removed at once.
     */
    override fun onCardUnknownClicked(
        m: Map.Entry<String, DocType?>, item: FileModel
    ) {
        if (!isEnabled) return

        if (item.uploaded) showDeleteConfirmationDialog("FILE", m, item)
        else deleteFileDocument(m, item)
    }

    /**
     * Removes the file from its type's list in the model and resubmits that list to the card's
     * FileAdapter. A file that is not in the list changes nothing. The red required outline is not
     * set here; validation sets it on the next submit if the list is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteFileDocument(
        m: Map.Entry<String, DocType?>, item: FileModel
    ) {
        if (remoteBarrierModel.unknownFiles[m.key]?.contains(item) == true) {
            remoteBarrierModel.unknownFiles[m.key]?.remove(item)
            val attachment = unknownFilesAdapter.getAttachmentByType(m.key)
            val adapter = unknownFilesAdapter.getFilesAdapterByType(m.key)
            adapter?.let {
                it.submitList(remoteBarrierModel.unknownFiles[m.key])
                it.notifyDataSetChanged()
                it.currentList.isEmpty()
            }
        }
    }
}
