/*
 * Runs the proof-of-payment request form: the unit, amount, bank reference, terms agreement and
 * per-type document attachments, for both new requests and existing ones opened from an "item"
 * argument. onAttach copies an existing request into proofOfPaymentModel and asks the view model
 * for its terms, uploaded documents and required document types. onCreateView then wires the
 * views, the view-model observers and the results that other screens leave in this back stack
 * entry's savedStateHandle. proofOfPaymentModel.unknownFiles, keyed by document type, is the one
 * store of attached files that the per-type FileAdapters display. Uploads, then postRequest or
 * editRequest, lead to the thanks screen, and queued server-side file deletions run one at a time
 * through deleteDocResponse before uploadDoc.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import android.annotation.SuppressLint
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentProofOfPaymentBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.ProofOfPaymentModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures.DoubleNumberEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.Map.Entry

/**
 * Fragment that listens to both FileAdapter and UnknownFilesAdapter, so taps on attachment slots
 * and on file cards inside them are handled here.
 */
@AndroidEntryPoint
@Instrumented
class ProofOfPaymentFragment : Hilt_ProofOfPaymentFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private val TAG = "ProofOfPaymentFragment"

    /**
     * Inflated only once and then kept, because onCreateView checks isInitialized; a recreated
     * view therefore reuses the same view tree and adapter wiring.
     */
    private lateinit var binding: FragmentProofOfPaymentBinding

    /**
     * Scoped to this fragment through viewModels(); every network result reaches the fragment
     * through its LiveData fields observed in setObservers.
     */
    private val viewModel: ProofOfPaymentViewModel by viewModels()

    /**
     * Both procedure objects are rebuilt in initViews on every onCreateView and shape their text
     * layouts; they are not read anywhere else in this class.
     */
    private lateinit var amount: DoubleNumberEditTextOverFlowTitleProcedures
    private lateinit var bankReference: ShortTextEditTextOverFlowTitleProcedures

    /**
     * Form state bound to the layout as binding.item; it is filled from arguments, from
     * savedStateHandle results and from server documents, and it is passed whole to onSubmit,
     * onEdit and onDelete.
     */
    private var proofOfPaymentModel: ProofOfPaymentModel = ProofOfPaymentModel()

    /**
     * Maps document type to its DocType. Insertion order is kept, so the entries handed to
     * unknownFilesAdapter line up with unknownFilesTypes. A type that repeats in the server list
     * is added to the list twice but kept once here, with the later DocType.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Document types in the same order as the slots, looked up by adapter position in
     * onItemUnknownClicked.
     */
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()

    /**
     * One FileAdapter per document type, created lazily and never removed, so files already shown
     * in a slot survive a refresh of the required types.
     */
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()

    @Inject
    lateinit var payRecieptFileListAdapter: FileAdapter

    /**
     * Shows one attachment slot per entry of unknownFilesTypesHashMap and hands out each slot's
     * card and FileAdapter by type.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter


    private var unknownType = ""

    /**
     * False for existing requests whose status is neither Rejected nor NEW; while false, field
     * selection and file-card taps do nothing.
     */
    private var isEnabled: Boolean = true

    /**
     * Turned on by the request_actions_menu_item_save menu item. It sends a finished upload to
     * editRequest instead of postRequest, routes the back press to the discard dialog and shows
     * the upload and delete buttons.
     */
    private var isEditMode = false
    /**
     * Looked up on the host activity in onAttach, so it stays null when the activity has no
     * edit_profile_button.
     */
    private var btnEdit: Button? = null
    /**
     * Set in onCreateOptionsMenu; showSaveInsteadEditIcons reads it and only runs once the menu
     * has been created.
     */
    private lateinit var menu: Menu

    /**
     * Inflation and adapter setup happen once, while initViews, setObservers and
     * checkFieldsSelection run on every call, because each new view lifecycle needs its own
     * observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this guard a return from another screen would inflate a fresh layout and lose
        // the views already filled.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_proof_of_payment,
                container,
                false
            )
            // Must come after inflation, since it attaches the Flexbox layout manager and
            // unknownFilesAdapter to binding.recyclerUnknownFiles.
            setFilesAdapter()

            binding.viewModel = viewModel

        }
        // initViews runs before the observers, so autoSelectUnit's view-model calls start before
        // the result observers are attached for this view.
        initViews()
        setObservers()

        // Subscribes to the selections other screens put into this entry's savedStateHandle and
        // then clears those keys.
        checkFieldsSelection()
        activity?.findViewById<Toolbar>(R.id.toolbar2)?.findViewById<TextView>(R.id.toolbar_title)
            ?.setText(getString(R.string.proof_payment))

        checkFieldsSelection()
        // An "item" argument means an existing request is being viewed: agreement is forced to
        // true and locked, submit is hidden and the comments button is shown.
        val mRequestResponse = arguments?.getParcelable<SerializableRequestResponse>("item")
        mRequestResponse?.let { item ->
            proofOfPaymentModel.agree = true
            binding.agreeCheck.isEnabled = false
            binding.btnShowRequestComments.isVisible = true
            binding.btnSubmit.isVisible = false
            val count = item.unReadCount
            // Comparing with true treats a null unReadCount the same as false, so the plain
            // comment icon stays.
            if (count == true) {
                binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
            }

            // Opens the comments screen with the model's generatedId and the original item.
            binding.btnShowRequestComments.setOnClickListener {
                val action =
                    ProofOfPaymentFragmentDirections.actionProofOfPaymentFragmentToCommentsFragment(
                        proofOfPaymentModel.generatedId, item)
                findNavController().navigate(action)
            }

            // The disable overlay blocks the form until the request_actions_menu_item_save item
            // turns edit mode on and hides it.
            if (!isEditMode) {
                binding.disableLayout.isVisible = true
            }

            // Approved requests get the host activity's download button when the host is a
            // HomeActivity; a null item id makes the click do nothing.
            if (item.status == RequestStatus.APPROVAL.status) {
                if (requireActivity() is HomeActivity) {

                    val activity = requireActivity() as HomeActivity
                    activity.binding.downloadButton.isVisible = true
                    activity.binding.downloadButton.setOnClickListener {
                        item.id?.let { it1 -> downloadConsolidate(it1) }
                    }
                }
            }

            // Rejected and NEW requests can still be changed: the options menu with edit and
            // delete is enabled, and the activity's save icon sends the model to onEdit.
            if (item.status == RequestStatus.Rejected.status || item.status == RequestStatus.NEW.status) {

                isEnabled = true
                setHasOptionsMenu(true)
                val activity = (requireActivity() as HomeActivity)
                activity.binding.saveIcon.setOnClickListener {
                    viewModel.onEdit(proofOfPaymentModel)
                }

            } else {
                // Any other status leaves the form read-only, which onFieldSelected,
                // onCardUnknownClicked and onCardClicked check.
                isEnabled = false

            }

            val settings = proofOfPaymentModel.communityM?.settings


        }
        // Registered against viewLifecycleOwner, so the callback goes away with the view; in edit
        // mode the back press asks before discarding, otherwise it navigates up.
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

        // btnEdit stays null when the activity lacks the button, and then no listener is set.
        btnEdit?.setOnClickListener {
            showSaveChangesDialog()
        }
        // Bound last, after the arguments and savedStateHandle wiring have updated the model, so
        // the layout shows the current values.
        binding.item = proofOfPaymentModel
        return binding.root
    }

    /**
     * Modal dialog, since it cannot be cancelled by tapping outside. Save sends the current model
     * to onEdit; Discard only closes the dialog and leaves edit mode on.
     */
    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogSaveChangesBinding>(
            LayoutInflater.from(
                requireActivity()
            ), R.layout.dialog_save_changes, null, false
        )
        builder.setView(dialogBinding.getRoot())
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The result of onEdit is not handled here but by whichever view-model observer receives
        // it.
        dialogBinding.btnSave.setOnClickListener {
            viewModel.onEdit(proofOfPaymentModel)
            dialog.dismiss()
        }

        dialogBinding.btnDiscard.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Lays the attachment slots out with Flexbox in wrapping rows starting at the top-left, so
     * slots flow onto new rows instead of scrolling sideways.
     */
    private fun setFilesAdapter() {
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = layoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        // The adapter gets this fragment both as listenerFragment and as listener, so slot and
        // card callbacks land in the overrides below.
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)
    }

    /**
     * Flattens every list in DocumentsRequests.contactDocs into one list and files each document
     * into its type slot through notifyFilesAdapter; an empty result changes nothing.
     */
    private fun loadContactDocs() {

        val contactDocs = arrayListOf<UploadFileResponse>()

        for (eachDocument in DocumentsRequests.contactDocs) {
            for (doc in eachDocument.value) {
                contactDocs.add(doc)
            }
        }

        if (contactDocs.isNotEmpty()) {
            notifyFilesAdapter(contactDocs)
        }


    }

    /**
     * Forwards to the default onOpenFile of FileAdapter.ItemListener, with the same arguments.
     */
    override fun onOpenFile(
        file: FileModel,
        sharedElement: View,
        pageFragment: MyBaseFragment?,
        isPDF: Boolean?
    ) {
        super<FileAdapter.ItemListener>.onOpenFile(file, sharedElement, pageFragment, isPDF)
    }


    /**
     * Applies one validation event to the form. Every event except REMOVE_ERRORS first shows the
     * generic required-fields snackbar; for example, AMOUNT_REQUIRED shows that snackbar and puts
     * the required error on the amount field.
     */
    private fun validateFields(validation: ProofOfPaymentValidation) {
        if (validation != ProofOfPaymentValidation.REMOVE_ERRORS) {
            showSnack(getString(R.string.some_fields_required))
        }

        when (validation) {
            ProofOfPaymentValidation.UNIT_NUM_REQUIRED -> {
                // the property & unit selection field
                binding.selectPropertyNameSpinner.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            ProofOfPaymentValidation.AMOUNT_REQUIRED -> {
                // the amount field
                binding.amountEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            ProofOfPaymentValidation.PAY_RECEIPT_REQUIRED -> {
                // the payment receipt images field
                binding.imagesEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            // Walks each type list in the model; a type whose DocType is marked required and whose
            // list is empty gets its own snackbar with the label, a red card stroke and the
            // required text. Types with no DocType in the map are skipped.
            ProofOfPaymentValidation.UNKNOWN_DOC_REQUIRED -> {
                for (keys in proofOfPaymentModel.unknownFiles) {
                    LogInstrumentation.d(TAG, "filterValidation: " + keys.key)

                    val mDocType = unknownFilesTypesHashMap[keys.key]
                    mDocType?.let {
                        if (it.required == true && keys.value.isEmpty()) {
                            showSnack(
                                it.label + " " + getString(R.string.document_is_required)
                            )
                            val mAttachment = unknownFilesAdapter.getAttachmentByType(keys.key)
                            mAttachment?.cardParent?.setStrokeColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.my_red_2
                                )
                            )
                            mAttachment?.txtFieldRequired?.isVisible = true
                        }
                    }
                }
            }
            ProofOfPaymentValidation.BANK_REF_REQUIRED -> {
                // the bank's reference field
                binding.bankReferenceEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)

            }
            ProofOfPaymentValidation.AGREE_REQUIRED -> {
                showSnack(getString(R.string.agree))
            }
            // Clears only the four text-field errors. The red slot markings are reset instead in
            // the file_model observer when a file is added to that slot.
            ProofOfPaymentValidation.REMOVE_ERRORS -> {
                binding.selectPropertyNameSpinner.templateEditText.error = null
                binding.amountEditTextLayout.templateEditText.error = null
                binding.bankReferenceEditTextLayout.templateEditText.error = null
                binding.imagesEditTextLayout.templateEditText.error = null

            }
        }


    }

    /**
     * Each key is a result that another screen can leave in this back stack entry's
     * savedStateHandle. Observing with viewLifecycleOwner delivers values only while this view is
     * started.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkFieldsSelection() {

        // UNIT_ID sets only the id; the displayed text comes separately from UNIT_NAME.
        val mLive =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
        mLive?.observe(viewLifecycleOwner) {
            LogInstrumentation.d(TAG, "WEW checkFieldsSelection: UNIT_ID $it")
            proofOfPaymentModel.unitId = it
        }

        val mLiveName =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
        // UNIT_NAME becomes unitDetails and clears the unit field's required error.
        mLiveName?.observe(viewLifecycleOwner) {
            LogInstrumentation.d(TAG, "WEW checkFieldsSelection: UNIT_NAME $it")
            proofOfPaymentModel.unitDetails = it
            binding.selectPropertyNameSpinner.templateEditText.error = null
        }

        val mLiveCommunity =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
        // A new community reloads its terms and its required proof-of-payment document types; the
        // results arrive in the termResponse and getRequestDocuments observers.
        mLiveCommunity?.observe(viewLifecycleOwner) { communityId ->
            proofOfPaymentModel.communityId = communityId

            viewModel.getTermByCommunity(proofOfPaymentModel.communityId)

            viewModel.getRequestDocuments(communityId, RequestType.PROOF_OF_PAYMENT.typeName)

        }

        val mLiveBuildingAndRental =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
                "COMMUNITY_OBJECT")
        // COMMUNITY_OBJECT supplies the community model and building id, then looks up a unit by
        // the current communityId and buildingId.
        mLiveBuildingAndRental?.observe(viewLifecycleOwner) { communityObject ->
            communityObject.communityM?.let {
                proofOfPaymentModel.communityM = getCommunityMFromCommunitiesResponse(it)
            }
            proofOfPaymentModel.buildingId = communityObject.id
            // The unit is filled only when the lookup returns one marked isLandLord == true; a
            // null result or a non-landlord unit leaves the unit fields as they were.
            val mUnit =
                viewModel.getSingleUnit(proofOfPaymentModel.communityId,
                    proofOfPaymentModel.buildingId)
            if (mUnit != null) {
                if (mUnit.isLandLord == true) {
                    proofOfPaymentModel.unitId = mUnit.id
                    proofOfPaymentModel.unitNum = mUnit.name
                    binding.selectPropertyNameSpinner.templateEditText.error = null
                }
            }
        }


        // A picked file is kept only if its document type is a current slot; files of any other
        // type are dropped without notice.
        val mLiveFile =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>(
                "file_model")
        mLiveFile?.observe(viewLifecycleOwner) { file ->
            file?.document?.let { document ->
                if (unknownFilesTypesHashMap.keys.contains(document.type)) {
                    LogInstrumentation.d(TAG, "QNP checkFieldsSelection: ${document.type}")
                    // The file joins its type's slot with the slot's refType; the form's own field picks by type alone.
                    document.refType = unknownFilesTypesHashMap[document.type]?.refType ?: document.refType
                    // The slot's list is created on first use, so the add below always has a list
                    // to append to.
                    if (!proofOfPaymentModel.unknownFiles.containsKey(document.type)) {
                        proofOfPaymentModel.unknownFiles[document.type] = arrayListOf()
                    }

                    proofOfPaymentModel.unknownFiles[document.type]?.add(file)
                    val mAttachment = unknownFilesAdapter.getAttachmentByType(document.type)
                    val mAdapter = unknownFilesAdapter.getFilesAdapterByType(document.type)
                    LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $mAdapter")
                    LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $mAttachment")
                    // When no FileAdapter is returned for the type, the file is still stored in
                    // the model, but no list is refreshed and the red marking stays.
                    if (mAdapter != null) {
                        mAdapter.submitList(proofOfPaymentModel.unknownFiles[document.type])
                        mAdapter.notifyDataSetChanged()
                        // Once the slot holds a file, this undoes the red stroke and required text
                        // set by UNKNOWN_DOC_REQUIRED.
                        if (proofOfPaymentModel.unknownFiles[document.type]?.isNotEmpty() == true && mAttachment != null) {
                            mAttachment.cardParent.setStrokeColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.my_light_gray
                                )
                            )
                            mAttachment.txtFieldRequired.isGone = true
                        }
                    }

                }
            }

        }


        // Removing the keys after subscribing means that a value handled now is not found again
        // when this method runs for the next view.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")


    }

    /**
     * Copies the listed fields of a CommunitiesResponse by name into a CommunityM, including
     * settings, which autoSelectUnit reads for enablePaymentProof.
     */
    private fun getCommunityMFromCommunitiesResponse(response: CommunitiesResponse): CommunityM {
        return CommunityM(
            arabicName = response.arabicName,
            id = response.id,
            mollakName = response.mollakName,
            mollakId = response.mollakId,
            name = response.name,
            status = response.status,

            isOA = response.isOA,
            isPM = response.isPM,
            isUM = response.isUM,
            client = response.client,
            settings = response.settings
        )
    }


    /**
     * Runs before onCreateView, so an existing request is already copied into the model when
     * initViews checks generatedId and when binding.item is set.
     */
    override fun onAttach(context: Context) {

        arguments?.getParcelable<SerializableRequestResponse>("item")?.let {

            if (it.status == RequestStatus.APPROVAL.status) {
                // getBoolean returns false for a missing key, so only an explicit IS_NOTIFICATION
                // of true starts the download immediately.
                val isNotification: Boolean? = arguments?.getBoolean("IS_NOTIFICATION")
                if (isNotification == true) {

                    it.id?.let { it1 -> downloadConsolidate(it1) }
                }
            }

            // After the model is filled, terms, uploaded documents and required document types are
            // requested with the request's own ids.
            proofOfPaymentModel.setFromResponse(it)
            viewModel.getTermByCommunity(proofOfPaymentModel.communityId)
            viewModel.getDocs(proofOfPaymentModel.generatedId)
            viewModel.getRequestDocuments(proofOfPaymentModel.communityId,
                RequestType.PROOF_OF_PAYMENT.typeName)

        }

        btnEdit = activity?.findViewById(R.id.edit_profile_button)
        super.onAttach(context)
    }


    /**
     * Sets up the form fields; a new request, one with an empty generatedId, first tries to
     * preselect the user's unit.
     */
    private fun initViews() {
        // An existing request keeps the unit it was submitted with, so the automatic selection is
        // skipped.
        if (proofOfPaymentModel.generatedId.isEmpty()) {
            autoSelectUnit()
        }


        // Submit only hands the model to onSubmit; validation and upload results come back through
        // the observers.
        binding.btnSubmit.setOnSingleCLick {
            viewModel.onSubmit(proofOfPaymentModel)

        }
        // Amount is a required decimal field and bank reference a required short text field; each
        // uses the same string as its title and hint.
        amount = DoubleNumberEditTextOverFlowTitleProcedures(
            binding.amountEditTextLayout, getString(R.string.enter_amount_paid),
            true, null, getString(R.string.enter_amount_paid), null).apply { shape() }

        bankReference = ShortTextEditTextOverFlowTitleProcedures(
            binding.bankReferenceEditTextLayout,
            getString(R.string.enter_bank_reference),
            true, null, getString(R.string.enter_bank_reference)
        ).apply { shape() }

        // The unit picker shows an asterisk in its hint and is flagged as required.
        binding.selectPropertyNameSpinner.setMyTitle(getString(R.string.select_a_unit))
        binding.selectPropertyNameSpinner.setMyHint("${getString(R.string.select_a_unit)} *")
        binding.selectPropertyNameSpinner.setMyRequired(true)


    }

    /**
     * Fills the community, terms, document types, building and unit from the property that
     * getMySingleProperty returns, and does nothing when it returns null.
     */
    private fun autoSelectUnit() {


        // enablePaymentProof must be exactly true; missing settings or a missing community count
        // as disabled and show the no-properties toast.
        viewModel.getMySingleProperty()?.let { buildingAndRental ->
            val communityM = buildingAndRental.communityM

            val mCommunitySettings = communityM?.settings
            val proofOfPayment: Boolean =
                mCommunitySettings?.enablePaymentProof == true

            if (!proofOfPayment) {
                showToast(getString(R.string.no_properties_available))
            } else {
                // Runs only while no community is chosen, so it never overwrites a selection
                // already made.
                if (proofOfPaymentModel.communityId.isEmpty()) {
                    proofOfPaymentModel.communityId = communityM?.id ?: ""
                    viewModel.getTermByCommunity(proofOfPaymentModel.communityId)
                    proofOfPaymentModel.communityName = buildingAndRental.subCommunityName ?: ""
                    binding.selectPropertyNameSpinner.templateEditText.error = null

                    buildingAndRental.communityM?.let {
                        proofOfPaymentModel.communityM = getCommunityMFromCommunitiesResponse(it)
                    }
                    val myCommunityId = buildingAndRental.communityM?.id
                    myCommunityId?.let {
                        viewModel.getRequestDocuments(
                            it,
                            RequestType.PROOF_OF_PAYMENT.typeName)
                    }


                    proofOfPaymentModel.buildingId = buildingAndRental.id
                    val myUnit =
                        viewModel.getSingleUnit(proofOfPaymentModel.communityId,
                            proofOfPaymentModel.buildingId)
                    if (myUnit != null) {
                        // Only a landlord unit is taken. For example, subCommunityName "Tower A"
                        // and unit name "1204" give unitDetails "Tower A/1204"; with a null
                        // subCommunityName, unitDetails is not set.
                        if (myUnit.isLandLord == true) {
                            proofOfPaymentModel.unitId = myUnit.id
                            proofOfPaymentModel.unitNum = myUnit.name
                            buildingAndRental.subCommunityName?.let { subCommunityName ->
                                proofOfPaymentModel.unitDetails =
                                    subCommunityName + "/" + myUnit.name
                            }
                            binding.selectPropertyNameSpinner.templateEditText.error = null
                        } else {
                            showToast(getString(R.string.no_units_available))
                        }
                    }


                }
            }
        }
    }


    /**
     * Attaches every view-model result observer to the current view lifecycle, each wrapped in
     * EventObserver and handed its event content.
     */
    private fun setObservers() {
        viewModel.validation.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<ProofOfPaymentValidation> {
                override fun onEventUnhandledContent(event: ProofOfPaymentValidation) {
                    validateFields(event)
                }
            }))

        viewModel.action.observe(viewLifecycleOwner, EventObserver(

            object : EventObserver.EventUnhandledContent<ProofOfPaymentActions> {
                override fun onEventUnhandledContent(event: ProofOfPaymentActions) {
                    onFieldSelected(event)

                }

            }
        ))

        // Stores the terms body in the model; a null body hides the whole terms block and the
        // agree checkbox, otherwise the HTML is loaded into the WebView.
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.progressBar, true)
                        }
                        is Resource.Success -> {
                            val response = (event as Resource.Success).response

                            // set term body

                            proofOfPaymentModel.termsAndCondition = response.body

                            if (response.body == null) {
                                binding.termsAndCondTextView.isVisible = false
                                binding.termsContainer.isVisible = false
                                binding.agreeCheck.isVisible = false
                            } else {
                                response.body?.let { body ->
                                    binding.termsAndCondTextView.isVisible = true
                                    binding.termsContainer.isVisible = true
                                    binding.agreeCheck.isVisible = true
                                    binding.termsAndCondContentTextView.isVisible = false
                                    binding.termsWebView.isVisible = true
                                    // The HTML is loaded with a null base URL and UTF-8 encoding,
                                    // while the plain-text terms view stays hidden.
                                    binding.termsWebView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
                                }

                            }
                            showProgressBar(binding.progressBar, false)
                        }
                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                            showProgressBar(binding.progressBar, false)
                            val errorMessage = (event as Resource.DataError).response
                            LogInstrumentation.i(TAG, "  api  failed because of " + errorMessage.error)

                            errorMessage.error?.let { showSnack(it) }
                        }
                        is Resource.Exception -> {
                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.progressBar, false)
                            val exceptionEvent = (event as Resource.Exception).response
                            LogInstrumentation.i(TAG, "api is failed because of $exceptionEvent")
                            showSnack(exceptionEvent)
                        }
                    }

                }

            }

        ))

        // Result of posting a new request: the returned id becomes generatedId and is passed to
        // the thanks screen together with the request type name.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<IdResponse>> {
                override fun onEventUnhandledContent(resource: Resource<IdResponse>) {
                    when (resource) {
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                        is Resource.Success -> {
                            val response = (resource as Resource.Success).response
                            proofOfPaymentModel.generatedId = response.id
                            val action =
                                ProofOfPaymentFragmentDirections.actionProofOfPaymentFragmentToThanksSubmittingRequestFragment(
                                    proofOfPaymentModel.generatedId,
                                    RequestType.PROOF_OF_PAYMENT.typeName)
                            findNavController().navigate(action)
                        }
                        is Resource.DataError -> {
                            showProgressBar(binding.progressBar, false)
                            val errorMsg = (resource as Resource.DataError).response
                            errorMsg.error?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(binding.progressBar, false)
                            val exceptionEvent = (resource as Resource.Exception).response
                            showSnack(exceptionEvent)
                        }

                    }
                }

            }
        ))

        // Also observes termResponse; it toggles the progress bar and reports DataError and
        // Exception results in a Snackbar on the fragment's view.
        viewModel.termResponse.observe(viewLifecycleOwner, EventObserver(

            object : EventObserver.EventUnhandledContent<Resource<TermsByCommunitiesResponse>> {
                override fun onEventUnhandledContent(event: Resource<TermsByCommunitiesResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.progressBar, true)

                        }
                        is Resource.Success -> {
                            showProgressBar(binding.progressBar, false)

                        }
                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")

                            showProgressBar(binding.progressBar, false)
                            val errorMessage = (event as Resource.DataError).response

                            LogInstrumentation.i(TAG,
                                "  api  failed because of " + errorMessage.error)

                            errorMessage.error?.let { it1 ->
                                Snackbar.make(requireView(),
                                    it1, Snackbar.LENGTH_LONG).show()
                            }

                        }
                        is Resource.Exception -> {

                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.progressBar, false)
                            val exceptionEvent = (event as Resource.Exception).response
                            LogInstrumentation.i(TAG, "api is failed because of $exceptionEvent")
                            Snackbar.make(requireView(),
                                exceptionEvent,
                                Snackbar.LENGTH_LONG).show()

                        }
                    }

                }

            }

        ))


        // A successful upload continues the submission: editRequest for an existing request in
        // edit mode, postRequest otherwise, and their results arrive in the editRequest and
        // response observers.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(

            object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.progressBar, true)

                        }
                        is Resource.Success -> {

                            LogInstrumentation.i(TAG, "Response is SUCCESS")

                            showProgressBar(binding.progressBar, false)
                            if (isEditMode) {
                                viewModel.editRequest(proofOfPaymentModel)
                            } else {
                                viewModel.postRequest(proofOfPaymentModel)
                            }

                        }
                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")

                            showProgressBar(binding.progressBar, false)
                            val errorMessage = (event as Resource.DataError).response

                            LogInstrumentation.i(TAG,
                                "  api  failed because of " + errorMessage.error)

                            errorMessage.error?.let { it1 ->
                                Snackbar.make(requireView(),
                                    it1, Snackbar.LENGTH_LONG).show()
                            }

                        }
                        is Resource.Exception -> {

                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.progressBar, false)
                            val exceptionEvent = (event as Resource.Exception).response
                            LogInstrumentation.i(TAG, "api is failed because of $exceptionEvent")
                            Snackbar.make(requireView(),
                                exceptionEvent,
                                Snackbar.LENGTH_LONG).show()

                        }
                    }

                }

            }

        ))
        // A successful community-name fetch writes the name into the unit picker's input.
        viewModel.fetchingCommunityName.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<String>> {
                override fun onEventUnhandledContent(communityEvent: Resource<String>) {
                    when (communityEvent) {
                        is Resource.Success -> {
                            showProgressBar(binding.progressBar, false)
                            binding.selectPropertyNameSpinner.setMyInputValue(communityEvent.response)

                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                        is Resource.DataError -> {
                            val errorMsg = (communityEvent as Resource.DataError)
                            showProgressBar(binding.progressBar, false)
                            errorMsg.response.error?.let {
                                showSnack(it)
                            }

                        }
                        is Resource.Exception -> {
                            val errorMsg = (communityEvent as Resource.Exception)
                            showProgressBar(binding.progressBar, false)
                            showSnack(errorMsg.response)

                        }
                    }
                }

            }
        ))

        // The building-name result only drives the progress bar and error snackbars; its value is
        // not displayed.
        viewModel.fetchingBuildingName.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<String>> {
                override fun onEventUnhandledContent(buildingsEvent: Resource<String>) {
                    when (buildingsEvent) {
                        is Resource.Success -> {
                            showProgressBar(binding.progressBar, false)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                        is Resource.DataError -> {
                            val errorMsg = (buildingsEvent as Resource.DataError)
                            showProgressBar(binding.progressBar, false)
                            errorMsg.response.error?.let {
                                showSnack(it)
                            }

                        }
                        is Resource.Exception -> {
                            val errorMsg = (buildingsEvent as Resource.Exception)
                            showProgressBar(binding.progressBar, false)
                            showSnack(errorMsg.response)

                        }
                    }
                }

            }
        ))

        // A successful unit-name fetch writes the name into the unit picker's input, replacing any
        // community name written there earlier.
        viewModel.fetchingUnitName.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<String>> {
                override fun onEventUnhandledContent(unitEvent: Resource<String>) {
                    when (unitEvent) {
                        is Resource.Success -> {
                            showProgressBar(binding.progressBar, false)

                            binding.selectPropertyNameSpinner.setMyInputValue(unitEvent.response)


                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                        is Resource.DataError -> {
                            val errorMsg = (unitEvent as Resource.DataError)
                            showProgressBar(binding.progressBar, false)
                            errorMsg.response.error?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            val errorMsg = (unitEvent as Resource.Exception)
                            showProgressBar(binding.progressBar, false)
                            LogInstrumentation.i(TAG, errorMsg.response)
                            showSnack(errorMsg.response)

                        }
                    }
                }

            }
        ))

        // Uploaded documents of an existing request are merged with every contact document and
        // filed by type through notifyFilesAdapter.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    when (event) {
                        is Resource.Success -> {
                            showProgressBar(binding.progressBar, false)

                            // The contact documents are appended to the response list itself, not
                            // to a copy.
                            val mDocsResponse = (event).response
                            // Add contact docs

                            for (eachDocument in DocumentsRequests.contactDocs) {
                                for (doc in eachDocument.value) {
                                    mDocsResponse.add(doc)
                                }
                            }

                            notifyFilesAdapter(mDocsResponse)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                        is Resource.DataError -> {
                            val errorMsg = (event as Resource.DataError)
                            showProgressBar(binding.progressBar, false)
                            errorMsg.response.error?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            val errorMsg = (event as Resource.Exception)
                            showProgressBar(binding.progressBar, false)
                            LogInstrumentation.i(TAG, errorMsg.response)
                            showSnack(errorMsg.response)

                        }
                    }
                }

            }
        ))


        // Builds the attachment slots from the community's required document types.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                    // The progress bar is hidden first for every event, and the Loading branch
                    // turns it back on.
                    showProgressBar(binding.progressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val mDocs: ArrayList<RequestDocument> = (event).response
                            // The upload hint is shown only when at least one document type is
                            // returned.
                            if (mDocs.isEmpty()) {
                                binding.pleaseUploadImagesTextView.isVisible = false
                            } else {
                                binding.pleaseUploadImagesTextView.isVisible = true
                            }

                            // Null type, label or subtype become empty strings;
                            // setDynamicFieldsVisibility then drops any entry whose type or label
                            // is empty.
                            val docTypes: ArrayList<DocType> = arrayListOf()
                            mDocs.forEach { each ->
                                docTypes.add(DocType(type = each.type ?: "",
                                    required = each.required,
                                    label = each.label ?: "",
                                    refType = each.refType,
                                    requestSubType = each.requestSubType ?: ""))
                            }


                            setDynamicFieldsVisibility(docTypes)

                        }
                        is Resource.DataError -> {
                            val errorMsg = (event as Resource.DataError)
                            showToast(errorMsg.response.error ?: "Null Message")

                        }
                        is Resource.Exception -> {
                            showToast(event.response.toString())
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                    }

                }
            }
        ))

        // A deleted request shows a confirmation snackbar and leaves this screen by popping the
        // back stack.
        viewModel.deleteRequest.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                    showProgressBar(binding.progressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            showSnack(getString(R.string.request_deleted))
                            findNavController().popBackStack()
                        }
                        is Resource.DataError -> {
                            showSnack(event.response.error.toString())
                        }
                        is Resource.Exception -> {
                            showSnack(event.response.toString())
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar, true)
                        }
                    }
                }
            }
        ))
        // A successful edit goes to the thanks screen with the request's existing generatedId.
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    showProgressBar(binding.progressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            LogInstrumentation.i(javaClass.simpleName, "Request is updated...")

                            val action =
                                ProofOfPaymentFragmentDirections.actionProofOfPaymentFragmentToThanksSubmittingRequestFragment(
                                    proofOfPaymentModel.generatedId,
                                    RequestType.PROOF_OF_PAYMENT.typeName)
                            findNavController().navigate(action)
                        }
                        is Resource.DataError -> {
                            showSnack(event.response.error.toString())
                        }
                        is Resource.Exception -> {
                            showSnack(event.response.toString())
                        }

                        is Resource.Loading -> showProgressBar(binding.progressBar, true)
                    }
                }

            }
        ))
        // Serial deletion queue: each success drops the head of deleteDocsList and deletes the
        // next head, and an empty queue moves on to uploadDoc.
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.progressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            // Example: with [a, b] queued, the first success leaves [b] and
                            // deletes b, and the second leaves [] and calls uploadDoc. An error
                            // stops the chain with the remaining files still queued.
                            if (!viewModel.deleteDocsList.isEmpty()) {
                                viewModel.deleteDocsList.removeAt(0)
                            }
                            if (viewModel.deleteDocsList.isEmpty()) {

                                viewModel.uploadDoc()

                            } else {
                                viewModel.deleteDocs(viewModel.deleteDocsList[0])

                            }
                        }
                        is Resource.DataError -> {
                            showSnack(event.response.error.toString())
                        }
                        is Resource.Exception -> {
                            showSnack(event.response.toString())
                        }
                        is Resource.Loading -> showProgressBar(binding.progressBar, true)
                    }
                }

            }
        ))

    }

    /**
     * Makes sure every current type has a FileAdapter, gives the adapters and slot entries to
     * unknownFilesAdapter, then may preload contact documents.
     */
    private fun setRequiredDocuments() {
        // When adapters already exist they are kept, so files already listed in a slot stay
        // visible; only missing types get a new adapter.
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()

            // Prepare adapters for each document type
            unknownFilesTypes.forEach { type ->
                dynamicDocsAdapter[type] = FileAdapter()
            }
        } else {
            unknownFilesTypes.forEach { type ->
                if (!dynamicDocsAdapter.containsKey(type)) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
            }
        }

        // The adapter map is set before the slot list is submitted, so each slot can find its
        // FileAdapter by type.
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)

        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        // Contact slots are the entries whose refType equals DocumentsRefTypes.CONTACT.refType.
        val mContractDocs =
            unknownFilesTypesHashMap.entries.toMutableList()
                .filter { (_, value) -> value.refType == DocumentsRefTypes.CONTACT.refType }

        var canAddContractDocs = false

        // only the last contact document type decides whether contact docs get loaded
        mContractDocs.forEach { docType ->

            if (proofOfPaymentModel.unknownFiles.containsKey(docType.key)) {

                canAddContractDocs = proofOfPaymentModel.unknownFiles[docType.key]
                    .isNullOrEmpty() && proofOfPaymentModel.generatedId.isEmpty()
            } else {
                canAddContractDocs = false
            }
        }

        // Contact documents are preloaded only for a new request with an empty contact slot. For
        // example, with two contact types where the first is empty and the second holds a file,
        // nothing is loaded; in the reverse order they are.
        if (canAddContractDocs) {

            loadContactDocs()

        }


    }

    /**
     * Rebuilds the type map and ordered lists from scratch for a new set of document types, then
     * refreshes the slots.
     */
    private fun setDynamicFieldsVisibility(docTypes: List<DocType>) {
        LogInstrumentation.d(TAG, "setFieldsVisibility: $docTypes")
        // All three collections are cleared together, so slot positions and map entries always
        // come from the same list.
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        // Entries without a type or label are skipped, so they never get a slot.
        docTypes.forEach { doc ->
            if (doc.type.isNotEmpty() && doc.label.isNotEmpty()) {
                unknownFilesTypes.add(doc.type)
                unknownFilesNames.add(doc.label)

                unknownFilesTypesHashMap[doc.type] = doc

                // Existing files in the model are kept; only missing or empty type lists are set
                // to a new empty list.
                if (proofOfPaymentModel.unknownFiles[doc.type].isNullOrEmpty()) {
                    proofOfPaymentModel.unknownFiles[doc.type] = arrayListOf()
                }
                if (!unknownFilesTypesHashMap.keys.contains(doc.type)) {
                    unknownFilesTypesHashMap[doc.type] =
                        DocType(type = doc.type, label = doc.label)
                }
            }
        }
        setRequiredDocuments()
    }

    /**
     * Turns server documents into FileModels marked uploaded, with their server id as uuid, and
     * appends each one to its type's list and adapter.
     */
    private fun notifyFilesAdapter(mDocs: ArrayList<UploadFileResponse>) {
        mDocs.forEach { mDoc ->
            val file = FileModel(mDoc.url ?: "", mDoc.name ?: "")
                .apply {
                    uuid = mDoc.id ?: ""
                    uploaded = true

                }
            // Documents with a null type are dropped. An adapter is created for any type not yet
            // in the map, even one that has no slot.
            mDoc.type?.let {
                if (proofOfPaymentModel.unknownFiles[it].isNullOrEmpty()) {
                    proofOfPaymentModel.unknownFiles[it] = arrayListOf()
                }
                proofOfPaymentModel.unknownFiles[it]?.add(file)
                LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
                dynamicDocsAdapter[it]?.submitList(proofOfPaymentModel.unknownFiles[it])

            }

        }

        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        // Only existing requests switch their upload and delete buttons here, following edit mode;
        // new requests keep each adapter's own setting.
        if (proofOfPaymentModel.generatedId.isNotBlank()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach { adapter ->
                adapter.showDeleteButtons(isEditMode)
            }
        }
    }

    /**
     * Ignored while the form is read-only, and actions not listed below are ignored as well.
     */
    private fun onFieldSelected(action: ProofOfPaymentActions) {
        if (isEnabled) {
            when (action) {
                // Opens the units list with both flags set; this fragment reads any selection back
                // through the savedStateHandle keys observed in checkFieldsSelection.
                ProofOfPaymentActions.SELECT_UNIT -> {
                    val bundle = Bundle().apply {
                        putBoolean("IS_UNITS_BY_EMAIL", true)
                        putBoolean("IS_PROOF_OF_PAYMENT", true)
                    }
                    findNavController().navigate(R.id.unitsListFragment, bundle)
                }

                // Starts file picking for the PROOF_OF_PAYMENT_ATTACHMENT type.
                ProofOfPaymentActions.SELECT_PAYMENT_RECEIPT -> {
                    pickFile(types = "PROOF_OF_PAYMENT_ATTACHMENT")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called only after setHasOptionsMenu(true), which is set for Rejected and NEW requests. A
     * view recreated while in edit mode hides the items again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides the save and delete items and shows the activity's edit button, which opens the
     * save-changes dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.isVisible = true
    }

    /**
     * Delete asks for confirmation first; request_actions_menu_item_save turns on edit mode,
     * removes the overlay and, for existing requests, shows the upload and delete buttons.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.request_actions_menu_item_delete -> showDeleteConfirmationDialog("REQUEST")
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.disableLayout.isVisible = false
                if (proofOfPaymentModel.generatedId.isNotBlank()) {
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
     * Shared confirmation dialog: "REQUEST" deletes the whole request through onDelete, and any
     * other type runs the file branch with the document-specific title and body set for "FILE".
     */
    private fun showDeleteConfirmationDialog(
        type: String,
        doc: Entry<String, DocType?>? = null,
        file: FileModel? = null
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogDeleteConfirmationBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation,
            null,
            false)
        builder.setView(dialogBinding.root)
        val deleteDialog = builder.create()
        deleteDialog.setCancelable(false)
        deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only "FILE" changes the texts; "REQUEST" keeps the layout's own title and body.
        if (type == "FILE") {
            dialogBinding.txtTitle.text = getString(R.string.delete_document)
            dialogBinding.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }

        dialogBinding.btnDelete.setOnClickListener {
            if (type == "REQUEST") viewModel.onDelete(proofOfPaymentModel)
            else {
                // A file delete needs both the slot entry and the file, otherwise the confirm
                // button only closes the dialog. The file is queued for server deletion and
                // removed from the form at once.
                if (doc != null && file != null) {
                    viewModel.deleteDocsList.add(file)

                    deleteFileDocument(doc, file)

                }
            }
            deleteDialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            deleteDialog.dismiss()
        }
        deleteDialog.show()
    }

    /**
     * The position indexes unknownFilesTypes, which is built in the same order as the slot
     * entries, and the type's label and refType go to pickFile with it. A position outside the
     * list throws.
     */
    override fun onItemUnknownClicked(position: Int) {
        unknownType = unknownFilesTypes[position]
        pickFile(
            types = unknownFilesTypes[position],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType)

    }

    /**
     * Uploaded files are confirmed first, because they are also queued for deletion on the server;
     * files not yet uploaded are removed locally at once.
     */
    override fun onCardUnknownClicked(doc: Entry<String, DocType?>, file: FileModel) {
        if (!isEnabled) return
        if (file.uploaded) showDeleteConfirmationDialog("FILE", doc, file) else {
            deleteFileDocument(doc, file)
        }
    }

    /**
     * Only queues an uploaded file for server deletion; it stays in the slot's list.
     */
    override fun onCardClicked(file: FileModel) {
        if (isEnabled) {
            if (file.uploaded) viewModel.deleteDocsList.add(file)
        }
    }

    /**
     * Removes the file only if the type's list holds it, then resubmits that list to the slot's
     * FileAdapter; an unknown file or type changes nothing.
     */
    private fun deleteFileDocument(doc: Entry<String, DocType?>, file: FileModel) {
        if (proofOfPaymentModel.unknownFiles[doc.key]?.contains(file) == true) {
            proofOfPaymentModel.unknownFiles[doc.key]?.remove(file)
            unknownFilesAdapter.getAttachmentByType(doc.key)
            val adapter = unknownFilesAdapter.getFilesAdapterByType(doc.key)
            adapter?.let {
                it.submitList(proofOfPaymentModel.unknownFiles[doc.key])
                it.notifyDataSetChanged()
                if (it.currentList.isEmpty()) {

                }

            }
        }
    }
}
