/*
 * Drives one lost-and-found request screen. It either builds a new report of a lost or found item,
 * or shows an existing request passed as the "item" argument, kept read-only until its owner turns
 * on edit mode. The view model produces user actions, validation results and network results as
 * events; the observers in setObservers turn them into field errors, snacks and navigation. Picker
 * screens hand results back through the current back stack entry's saved state, whose keys are
 * cleared once the observers are attached. Submitting runs queued file deletions, then uploads,
 * then the create or edit call. A claim or a close goes through a dialog built around
 * ownerShipProofModel.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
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
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.DialogLostAndFoundDetailsBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentLostAndFoundBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundModel
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.OwnerShipProofItem
import com.calsavia.socienta.model.OwnerShipProofModel
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class LostAndFoundFragment : Hilt_LostAndFoundFragment(),
    FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * Tag used only for the LogInstrumentation calls in this class.
     */
    private val TAG = "LostAndFoundFragment"

    /**
     * The binding outlives a single view: onCreateView inflates only while it is uninitialized, so
     * when the fragment returns from a picker the same view tree, and whatever the user typed into
     * it, is reused.
     */
    private lateinit var binding: FragmentLostAndFoundBinding
    /**
     * The one form state object. The same instance is given to the view model and to the layout,
     * and every observer writes into it. It is never reassigned, so those holders always see the
     * current values.
     */
    private var lostAndFoundModel = LostAndFoundModel()

    /**
     * Adapter for the form's image list, wired in setViews to the model's imagesFiles list.
     */
    @Inject
    lateinit var imagesFileListAdapter: FileAdapter

    /**
     * Adapter for the claim dialog's attachment list; showLostAndFoundDetailsDialog points it at
     * ownerShipProofModel.attachments on every opening.
     */
    @Inject
    lateinit var attachmentFileListAdapter: FileAdapter

    /**
     * True when the stored CONTACT_ID equals the contact of the request passed in. It is set only
     * in onCreateView for an existing request and chooses the dialog texts and whether submitting
     * closes the request or sends a claim.
     */
    private var isMyItem: Boolean = false
    private var isReloading: Boolean = false

    /**
     * Scoped to this fragment by viewModels(), so it and its deleteDocsList survive view
     * recreation along with the fragment.
     */
    private val viewModel: LostAndFoundViewModel by viewModels()

    /**
     * Assigned only in onCreateOptionsMenu, so showSaveInsteadEditIcons must not run before the
     * menu has been created.
     */
    private lateinit var menu: Menu
    /**
     * Starts false and becomes true only from the save menu item. It decides the back handling,
     * whether disableLayout covers the form, and whether a successful upload is followed by
     * editRequest or by postLostAndFoundRequest.
     */
    private var isEditMode: Boolean = false

    /**
     * Claim or close being composed in the details dialog. While its lostItem is non-null the
     * dialog counts as open: picked files go to its attachments and onCreateView shows the dialog
     * again. Submit and cancel both replace it with a fresh instance.
     */
    private var ownerShipProofModel: OwnerShipProofModel = OwnerShipProofModel()
    /**
     * The activity's edit button, looked up in onAttach. It may be null, so every use goes through
     * a safe call.
     */
    private var btnEdit: Button? = null
    /**
     * Kept so the dialog can be hidden while a file is picked and shown again when the view comes
     * back, rather than being rebuilt.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Readable from outside but set only here. It is null until the first dialog opens, and the
     * ownership response observer writes the remark and the button state into it.
     */
    var dialogBinding: DialogLostAndFoundDetailsBinding? = null
        private set

    /**
     * Adds nothing of its own; opening a file is left entirely to the inherited handling.
     */
    override fun onOpenFile(
        model: FileModel,
        view: View,
        fragment: MyBaseFragment?,
        isLoadingEnabled: Boolean?
    ) {
        super.onOpenFile(model, view, fragment, isLoadingEnabled)
    }

    /**
     * Renders one attachment slot per required document type, fed with the entries of
     * unknownFilesTypesHashMap.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    /**
     * Document types keyed by type and kept in insertion order. For distinct types, its i-th entry
     * is the i-th item of unknownFilesTypes, which is what lets onItemUnknownClicked map an
     * adapter position to a type.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    /**
     * Type keys in server order; onItemUnknownClicked and setRequiredDocuments read them.
     */
    private val unknownFilesTypes = ArrayList<String>()
    /**
     * Labels filled in the same loop as unknownFilesTypes, one per accepted type.
     */
    private val unknownFilesNames = ArrayList<String>()
    /**
     * One FileAdapter per document type, shared with unknownFilesAdapter. Entries are added but
     * never removed, so a slot keeps its adapter across requirement reloads.
     */
    private val dynamicDocsAdapter = hashMapOf<String, FileAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate only on the first call. Later calls keep the existing view and model, so a round
        // trip to a picker does not wipe the form.
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_lost_and_found, container, false)

            // The layout and the view model both work on lostAndFoundModel, which onAttach may
            // already have filled from the argument.
            binding.viewModel = viewModel
            viewModel.model = lostAndFoundModel
        }

        // Runs on every call, so listeners and adapters are re-attached to the reused binding.
        setViews()

        // Observers are bound to viewLifecycleOwner and end with each view, so they are registered
        // again for each new view.
        setObservers()

        // Must come after setObservers: that call has already removed COMMUNITY_ID, so the
        // observer added here only sees values set later.
        checkFieldsSelection()

        // Back from picking the claim's proof: the claim dialog, hidden meanwhile, shows again.
        if (ownerShipProofModel.lostItem != null) alertDialog?.show()

        /// an existing request passed as argument: show the actions depending on owner and request type
        val lostAndFoundRequest = arguments?.getParcelable<LostAndFoundRequestSerializable>("item")
        // Everything in this block applies only to an existing request; a new report keeps the
        // submit button and the editable form.
        if (lostAndFoundRequest != null) {

            // unReadCount is a nullable flag; only true switches to the unread icon, and null or
            // false keep the layout's icon.
            lostAndFoundRequest.unReadCount?.let {
                if (it) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }
            }

            binding.btnShowRequestComments.setOnClickListener {
                // Navigation needs the generated id, which onAttach copied from the argument;
                // without one the tap does nothing.
                lostAndFoundModel.generatedId?.let { it1 ->
                    findNavController().navigate(
                        LostAndFoundFragmentDirections.actionLostAndFoundFragmentToCommentsFragment(
                            it1, lostAndFoundRequest
                        )
                    )
                }
            }

            // Mirrors the stored lost or found flag onto the two checkboxes; a null flag leaves
            // both as the layout set them.
            lostAndFoundModel.isLostItem?.let {
                chooseType(it)
            }

            // Both are hidden first; the branches below show lytButtons again only for a
            // recognized type.
            binding.btnSubmit.visibility = View.GONE
            binding.lytButtons.visibility = View.GONE

            // Example: a stored CONTACT_ID of "c7" and a request contact of "c7" make this the
            // owner's view; any other value makes it another user's view.
            isMyItem =
                PreferenceManager.instance.getString(
                    "CONTACT_ID", ""
                ) == lostAndFoundRequest.contact

            // Only the owner gets the comments button and the options menu with its edit and
            // delete items.
            if (isMyItem) {
                binding.btnShowRequestComments.visibility = View.VISIBLE
                setHasOptionsMenu(true)

                // For the owner both branches open the same dialog, which isMyItem turns into a
                // close-request form; only the button shown differs by type.
                if (lostAndFoundRequest.type == LostAndFoundType.FOUND.typeName) {
                    binding.btnCloseRequest.visibility = View.VISIBLE
                    binding.lytButtons.visibility = View.VISIBLE
                    binding.btnCloseRequest.setOnClickListener {
                        showLostAndFoundDetailsDialog(lostAndFoundRequest)
                    }
                } else if (lostAndFoundRequest.type == LostAndFoundType.LOST.typeName) {
                    binding.btnFoundMyItem.visibility = View.VISIBLE
                    binding.lytButtons.visibility = View.VISIBLE
                    binding.btnFoundMyItem.setOnClickListener {
                        showLostAndFoundDetailsDialog(lostAndFoundRequest)
                    }
                }

            } else { /// for other users
                binding.btnShowRequestComments.visibility = View.GONE

                // Another user can claim a found item as theirs, or report having found a lost
                // one; each button opens the details dialog as a claim.
                if (lostAndFoundRequest.type == LostAndFoundType.FOUND.typeName) {
                    binding.btnFoundIt.visibility = View.GONE
                    binding.lytButtons.visibility = View.VISIBLE
                    binding.btnItsMine.visibility = View.VISIBLE
                    binding.btnItsMine.setOnClickListener {
                        showLostAndFoundDetailsDialog(lostAndFoundRequest)
                    }
                } else if (lostAndFoundRequest.type == LostAndFoundType.LOST.typeName) {
                    binding.btnFoundIt.visibility = View.VISIBLE
                    binding.lytButtons.visibility = View.VISIBLE
                    binding.btnFoundIt.setOnClickListener {
                        showLostAndFoundDetailsDialog(lostAndFoundRequest)
                    }
                }
            }

            // The overlay covers the form until the save menu item turns on edit mode. Because
            // isEditMode survives view recreation, the form stays open after a picker round trip.
            if (!isEditMode) {
                binding.disableLayout.visibility = View.VISIBLE
            }

            // The match ignores case, so "Other" and "OTHER" also show the free-text field; a null
            // category name hides it.
            if (lostAndFoundRequest.catName?.lowercase() == "other") {
                binding.otherTypeEditTextLayout.root.visibility = View.VISIBLE
            } else {
                binding.otherTypeEditTextLayout.root.visibility = View.GONE
            }
        }

        /**
         * Back Pressed
         *      - in edit mode ask before discarding the changes, otherwise navigate up
         */
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            // Registered with viewLifecycleOwner, so it is removed with this view and each new
            // view adds its own callback.
            override fun handleOnBackPressed() {
                if (isEditMode) {
                    showDiscardChangesDialog()
                } else {
                    findNavController().navigateUp()
                }
            }
        })

        /**
         * This btnEdit is on the top of this fragment near the start
         */
        btnEdit?.setOnSingleCLick { showSaveChangesDialog() }

        // Bound last, after setViews and the argument handling have finished changing the model.
        binding.item = lostAndFoundModel

        return binding.root
    }

    /**
     * Fills the community from the single property only when none is chosen yet, so an edited or
     * picked value is never overwritten, and loads its document types as a picked one does. A
     * property with no community gives an empty id.
     */
    private fun autoSelectUnit() {
        // Nothing happens when the view model has no single property to offer.
        viewModel.getMySingleProperty()?.let {
            /// if its already edited so don't take properties here
            if (!lostAndFoundModel.community.isNullOrEmpty()) return
            lostAndFoundModel.community =
                it.communityM?.id ?: ""
            // The !! cannot fail here, because the line above has just assigned a non-null value.
            viewModel.getRequestDocuments(lostAndFoundModel.community!!, "lostFound")
            lostAndFoundModel.communityName =
                it.subCommunityName ?: ""
            // Clears any required-field error left on the property picker by an earlier
            // validation.
            binding.selectPropertyNameSpinner.templateEditText.error = null
        }
    }

    /**
     * Confirms an edit. Save hands the whole model to viewModel.onEdit; Discard only closes the
     * dialog, leaving edit mode and the typed values as they are.
     */
    private fun showSaveChangesDialog() {
        val dialog = AlertDialog.Builder(requireActivity())
        val dialogBinding: DialogSaveChangesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_save_changes,
                null,
                false
            )

        dialog.setView(dialogBinding.root)
        val alert = dialog.create()
        // Not cancelable, so only the two buttons close it; a tap outside or back does nothing.
        alert.setCancelable(false)
        // A transparent window leaves the inflated layout as the only visible background.
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)



        dialogBinding.btnSave.setOnClickListener {
            viewModel.onEdit(lostAndFoundModel)
            alert.dismiss()
        }
        dialogBinding.btnDiscard.setOnClickListener {
            alert.dismiss()
        }

        alert.show()
    }

    /**
     * Flattens every list in the shared DocumentsRequests.contactDocs map into one list and passes
     * it to notifyFilesAdapter, which files each one under its own type. With no contact documents
     * at all nothing is touched.
     */
    private fun loadContactDocs() {
        val allUploadFileResponseFiles = arrayListOf<UploadFileResponse>()
        DocumentsRequests.contactDocs.entries.forEach {
            it.value.forEach { it2 ->
                allUploadFileResponseFiles.add(
                    it2
                )
            }
        }
        if (allUploadFileResponseFiles.isNotEmpty()) {
            notifyFilesAdapter(allUploadFileResponseFiles)
        }
    }

    /**
     * Each event shows at most one general snack: TYPE_REQUIRED gets its own message,
     * REMOVE_ERRORS gets none, and every other value gets the generic one. Example:
     * CATEGORY_REQUIRED shows the generic snack and marks only the category field.
     */
    private fun validateFields(validation: LostAndFoundValidation) {
        if (validation == LostAndFoundValidation.TYPE_REQUIRED) {
            showSnack(getString(R.string.choose_item_type))
        } else if (validation != LostAndFoundValidation.REMOVE_ERRORS)
            showSnack(getString(R.string.some_fields_required))

        when (validation) {
            // No field stands for the type checkboxes, so the snack above is the only feedback.
            LostAndFoundValidation.TYPE_REQUIRED -> {
            }
            LostAndFoundValidation.CATEGORY_REQUIRED -> {
                binding.selectCategoryEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            LostAndFoundValidation.PROPERTY_REQUIRED -> {
                binding.selectPropertyNameSpinner.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            LostAndFoundValidation.DETAILS_REQUIRED -> {
                binding.descriptionEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            LostAndFoundValidation.FOUND_WHERE_REQUIRED -> {
                binding.whereLostFoundEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            LostAndFoundValidation.OTHER_DETAILS_REQUIRED -> {
                binding.otherTypeEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            LostAndFoundValidation.IMAGES_REQUIRED -> {
                binding.imagesEditTextLayout.templateEditText.error =
                    getString(R.string.this_field_is_required)
            }
            // Clears every text-field error; red document slots are reset only when a file is
            // added to them.
            LostAndFoundValidation.REMOVE_ERRORS -> {
                binding.selectCategoryEditTextLayout.templateEditText.error = null
                binding.selectPropertyNameSpinner.templateEditText.error = null
                binding.descriptionEditTextLayout.templateEditText.error = null
                binding.whereLostFoundEditTextLayout.templateEditText.error = null
                binding.otherTypeEditTextLayout.templateEditText.error = null
                binding.imagesEditTextLayout.templateEditText.error = null
            }
            LostAndFoundValidation.UNKNOWN_DOC_REQUIRED -> {

                // Unlike the other cases this walks every document slot, so one event can show
                // several extra snacks, one per missing required document.
                lostAndFoundModel.unknownFiles.forEach { entries ->
                    LogInstrumentation.d(TAG, "filterValidation: ${entries.key}")
                    val docType = unknownFilesTypesHashMap[entries.key]

                    // Example: a slot of a required type whose list is empty gets its own snack, a
                    // red stroke and a visible required label. Slots whose type is no longer in
                    // unknownFilesTypesHashMap are skipped because docType is null.
                    if (docType?.required == true && (entries.value as ArrayList<FileModel>).isEmpty()) {
                        showSnack(docType.label + " " + getString(R.string.document_is_required))
                        val myAttachViewOverFlowTitleBinding =
                            unknownFilesAdapter.getAttachmentByType(entries.key)
                        // The slot's view may not be bound, in which case the safe calls skip the
                        // marking and only the snack appears.
                        myAttachViewOverFlowTitleBinding?.cardParent?.strokeColor =
                            ContextCompat.getColor(requireContext(), R.color.my_red_2)
                        myAttachViewOverFlowTitleBinding?.txtFieldRequired?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /// Dialog to close the request or to send details about the item
    private fun showLostAndFoundDetailsDialog(serializable: LostAndFoundRequestSerializable) {

        // Starts the lookup of an existing ownership record. Its observer fills the remark and
        // enables or disables the submit button, which may happen after the dialog is already
        // visible.
        serializable.id?.let { viewModel.getLostAndFoundOwnerShipItem(it) }

        val dialog = AlertDialog.Builder(requireActivity())
        // A new binding on every opening replaces the previous one, so the ownership observer
        // always writes into the dialog now shown.
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_lost_and_found_details,
            null,
            false
        )

        dialog.setView(dialogBinding?.root)
        alertDialog = dialog.create()

        // Every opening gets a new random id, so a cancelled dialog leaves no id behind for the
        // next one.
        ownerShipProofModel.id = UUID.randomUUID().toString()
        // From here until submit or cancel, a non-null lostItem routes picked files into this
        // claim. A request without an id leaves it null, and picks then go to the form.
        ownerShipProofModel.lostItem = serializable.id
        ownerShipProofModel.contact = serializable.contact
        ownerShipProofModel.status = serializable.status
        ownerShipProofModel.remark = ""
        dialogBinding?.item = ownerShipProofModel

        // The elvis binds tighter than ==, so a null type is compared as an empty string and
        // matches neither type. Another user then sees the layout's default texts.
        if (!isMyItem && serializable.type ?: "" == LostAndFoundType.LOST.typeName) {
            dialogBinding?.txtTitle?.text = getString(R.string.you_found_this)
            dialogBinding?.txtBody?.text =
                getString(R.string.if_you_found_this_item_tell_us_more_details_about_it)
            dialogBinding?.btnClose?.text = getString(R.string.submit)
        } else if (!isMyItem && serializable.type ?: "" == LostAndFoundType.FOUND.typeName) {
            dialogBinding?.txtTitle?.text = getString(R.string.your_item)
            dialogBinding?.txtBody?.text =
                getString(R.string.if_this_item_yours_tell_us_more_about_it)
            dialogBinding?.btnClose?.text = getString(R.string.submit)
        } else if (isMyItem) {
            dialogBinding?.attachmentEditTextLayout?.root?.visibility = View.GONE
            dialogBinding?.txtTitle?.text = getString(R.string.close_request)
            dialogBinding?.txtBody?.text =
                getString(R.string.please_tell_us_about_close_request)
            dialogBinding?.btnClose?.text = getString(R.string.close)
        }

        // The remark is optional for every kind of dialog.
        dialogBinding?.remarksEditTextLayout?.let { edtText ->
            ShortTextEditTextOverFlowTitleProcedures(
                edtText,
                getString(R.string.remark),
                isRequired = false,
                null,
                getString(R.string.remark)
            ).shape()
        }

        dialogBinding?.remarksEditTextLayout?.templateEditText?.setInputType(
            InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        )
        dialogBinding?.remarksEditTextLayout?.templateEditText?.gravity = Gravity.START
        // Together with the multi-line flag this shows a four-line, start-aligned remark box.
        dialogBinding?.remarksEditTextLayout?.templateEditText?.setLines(4)


        dialogBinding?.attachmentEditTextLayout?.let { edtText ->
            AttachOverFlowTitleProcedures(
                edtText,
                getString(R.string.attachments),
                isRequired = false,
                getString(R.string.attachments)
            ).shape()
            // Tapping the field only delegates to viewModel.chooseAttachmentFile.
            edtText.root.setOnClickListener {
                viewModel.chooseAttachmentFile()
            }
        }

        // The adapter is pointed at the proof model's own attachments list; the file_model
        // observer adds to that same list and refreshes the adapter.
        attachmentFileListAdapter.submitList(ownerShipProofModel.attachments)
        attachmentFileListAdapter.listenerFragment = this
        // Wrapping rows let the attachment thumbnails flow onto several lines instead of scrolling
        // sideways.
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        dialogBinding?.attachmentEditTextLayout?.templateEditTextRecyclerView?.layoutManager =
            layoutManager
        dialogBinding?.attachmentEditTextLayout?.templateEditTextRecyclerView?.adapter =
            attachmentFileListAdapter
        // Clicks on attachment cards come back to onCardClicked in this fragment.
        attachmentFileListAdapter.setListener(this)// init listener

        // Only the dialog's own buttons close it, so the proof model is always reset through them.
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The logs show the values about to be sent. The owner then closes the request; anyone
        // else sends the ownership proof. The responses arrive at changeLostAndFoundStatusResponse
        // or changeOwnerShipProofResponse.
        dialogBinding?.btnClose?.setOnClickListener {

            LogInstrumentation.d(
                TAG,
                "showLostAndFoundDetailsDialog: id ${ownerShipProofModel.id}"
            )
            LogInstrumentation.d(
                TAG,
                "showLostAndFoundDetailsDialog: lostItem ${ownerShipProofModel.lostItem}"
            )
            LogInstrumentation.d(
                TAG,
                "showLostAndFoundDetailsDialog: remark ${ownerShipProofModel.remark}"
            )
            LogInstrumentation.d(
                TAG,
                "showLostAndFoundDetailsDialog: status ${ownerShipProofModel.status}"
            )
            LogInstrumentation.d(
                TAG,
                "showLostAndFoundDetailsDialog: contact ${ownerShipProofModel.contact}"
            )
            LogInstrumentation.d(
                TAG,
                "showLostAndFoundDetailsDialog: attachments ${ownerShipProofModel.attachments}"
            )

            // The close request copies the identifying fields from the argument, forces the status
            // to "closed" and takes the remark typed in the dialog.
            if (isMyItem) {
                val dialogRequest = LostAndFoundItem()
                dialogRequest.id = serializable.id
                dialogRequest.status = "closed"
                dialogRequest.remark = ownerShipProofModel.remark
                dialogRequest.community = serializable.community
                dialogRequest.referenceNumber = serializable.referenceNumber
                dialogRequest.type = serializable.type
                dialogRequest.contact = serializable.contact

                viewModel.onChangeStatus(dialogRequest)
            } else {
                // The claim is sent with the whole proof model, including its attachments and its
                // random id.
                viewModel.onChangeProofPayment(ownerShipProofModel)
            }
            /// clean previous data from object
            ownerShipProofModel = OwnerShipProofModel()
            // The fresh model assigned just above has a null lostItem, so files picked from now on
            // go to the form again.
            alertDialog?.dismiss()
        }

        // Cancel resets the proof model the same way, dropping any attachments picked for this
        // claim.
        dialogBinding?.btnCancel?.setOnClickListener {
            /// clean previous data from object
            ownerShipProofModel = OwnerShipProofModel()
            alertDialog?.dismiss()
        }

        alertDialog?.show()

    }

    /**
     * Called only after setHasOptionsMenu(true), which happens only for the owner of an existing
     * request. When the view is recreated while editing, the save state of the menu is restored at
     * once.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides both menu items and shows the activity's edit button instead; that button's listener
     * from onCreateView opens the save-changes dialog.
     */
    private fun showSaveInsteadEditIcons() {
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    /**
     * Delete sends a status change with only an id and "deleted", using an empty id when none is
     * known; success returns to the list. Save turns on edit mode and lifts the overlay.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.request_actions_menu_item_delete -> {
                val lostAndFoundItem = LostAndFoundItem()
                lostAndFoundItem.id = lostAndFoundModel.generatedId ?: ""
                lostAndFoundItem.status = "deleted"
                viewModel.onChangeStatus(lostAndFoundItem)
            }

            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.disableLayout.visibility = View.GONE
            }
        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the current view and are added again
     * by the next onCreateView.
     */
    private fun setObservers() {

        // Validation results come from the view model and are shown field by field in
        // validateFields.
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<LostAndFoundValidation> {
            override fun onEventUnhandledContent(event: LostAndFoundValidation) {
                validateFields(event)
            }
        }))

        // Taps that the layout routes through the view model arrive here as actions.
        viewModel.action.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<LostAndFoundActions> {
            override fun onEventUnhandledContent(event: LostAndFoundActions) {
                onFieldSelected(event)
            }
        }))

        // Both a close and a delete end here.
        viewModel.changeLostAndFoundStatusResponse.observe(viewLifecycleOwner,
            EventObserver(
                object : EventObserver.EventUnhandledContent<Resource<DeleteRequestResponse>> {
                    override fun onEventUnhandledContent(event: Resource<DeleteRequestResponse>) {
                        when (event) {
                            is Resource.Loading -> {
                                LogInstrumentation.i(TAG, "Response is LOADING")
                                showProgressBar(binding.accessCardProgressBar, true)
                            }

                            is Resource.Success -> {
                                LogInstrumentation.i(TAG, "Response is SUCCESS")
                                // Popping the list destination inclusively and then navigating to
                                // it leaves a new list destination on top in place of this screen.
                                findNavController().popBackStack(R.id.lostAndFoundItemsFragment, true)
                                findNavController().navigate(R.id.lostAndFoundItemsFragment)
                            }

                            is Resource.DataError -> {
                                LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                                showProgressBar(binding.accessCardProgressBar, false)
                                // A DataError carries an ErrorManager; when its error is null only
                                // the progress bar is hidden and no message appears.
                                val manager = event.response as ErrorManager
                                LogInstrumentation.i(
                                    TAG, "  api  failed because of ${manager.error}"
                                )

                                manager.error?.let {
                                    showSnack(it)
                                }
                            }

                            is Resource.Exception -> {
                                LogInstrumentation.i(TAG, "Response is EXCEPTION")
                                showProgressBar(binding.accessCardProgressBar, false)
                                // An Exception carries its message as a String, shown as-is.
                                val manager = event.response as String
                                LogInstrumentation.i(
                                    TAG, "api is failed because of $manager"
                                )
                                showSnack(manager)
                            }
                        }
                    }
                })
        )

        // Result of sending a claim. Success only logs and leaves the current screen as it is.
        viewModel.changeOwnerShipProofResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<IdResponse>> {
                override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.accessCardProgressBar, true)
                        }

                        is Resource.Success -> {
                            LogInstrumentation.i(TAG, "Response is SUCCESS")
                        }

                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                            showProgressBar(binding.accessCardProgressBar, false)
                            val manager = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG, "  api  failed because of ${manager.error}"
                            )

                            manager.error?.let {
                                showSnack(it)
                            }
                        }

                        is Resource.Exception -> {
                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.accessCardProgressBar, false)
                            val manager = event.response as String
                            LogInstrumentation.i(
                                TAG, "api is failed because of $manager"
                            )
                            showSnack(manager)
                        }
                    }
                }
            })
        )

        // Result of creating a new request, which the upload observer starts once files are
        // uploaded.
        viewModel.lostAndFoundResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<IdResponse>> {
                override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.accessCardProgressBar, true)
                        }

                        is Resource.Success -> {
                            LogInstrumentation.i(TAG, "Response is SUCCESS")
                            showProgressBar(binding.accessCardProgressBar, false)

                            // Example: with a null type and isLostItem true the thanks screen gets
                            // LOST.typeName; with false or null it gets FOUND.typeName. A set type
                            // is passed lowercased, and a missing reference number becomes an
                            // empty string.
                            val action = LostAndFoundFragmentDirections.actionLostAndFoundFragmentToThanksSubmittingRequestFragment(
                                lostAndFoundModel.referenceNumber ?: "", lostAndFoundModel.type?.lowercase() ?: if (lostAndFoundModel.isLostItem == true) LostAndFoundType.LOST.typeName else LostAndFoundType.FOUND.typeName
                            )
                            findNavController().navigate(action)
                        }

                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                            showProgressBar(binding.accessCardProgressBar, false)
                            val manager = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG, "  api  failed because of ${manager.error}"
                            )

                            manager.error?.let {
                                showSnack(it)
                            }
                        }

                        is Resource.Exception -> {
                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.accessCardProgressBar, false)
                            val manager = event.response as String
                            LogInstrumentation.i(
                                TAG, "api is failed because of $manager"
                            )
                            showSnack(manager)
                        }
                    }
                }
            })
        )

        // Answer to the lookup started when the details dialog opened.
        viewModel.responseLostAndFoundOwnerShip.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<OwnerShipProofItem>> {
                override fun onEventUnhandledContent(event: Resource<OwnerShipProofItem>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            showProgressBar(binding.accessCardProgressBar, true)
                        }

                        is Resource.Success -> {
                            LogInstrumentation.i(TAG, "Response is SUCCESS")
                            val data = event.response
                            // Puts any remark from an existing record into the dialog; with no
                            // record the box is emptied.
                            dialogBinding?.remarksEditTextLayout?.templateEditText?.setText(
                                data?.remark ?: "")
                            // Refetches the request's documents. notifyFilesAdapter skips uploaded
                            // files whose uuid is already in a slot, so this does not duplicate
                            // them.
                            lostAndFoundModel.generatedId?.let { viewModel.getDocs(it) }
                            LogInstrumentation.d(
                                TAG,
                                "responseLostAndFoundOwnerShip: ${data?.id}"
                            )
                            LogInstrumentation.d(
                                TAG,
                                "responseLostAndFoundOwnerShip: ${data?.id.isNullOrEmpty()}"
                            )

                            /**
                             * an existing ownership record disables the submit button
                             */
                            if (!data?.id.isNullOrEmpty()) {
                                // Example: a record with id "r1" disables submit and greys its
                                // text; a null or empty id enables it with the primary color, so a
                                // user cannot send a second claim for the same record.
                                dialogBinding?.btnClose?.isEnabled = false
                                dialogBinding?.btnClose?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.color_white_1
                                    )
                                )
                            } else {
                                dialogBinding?.btnClose?.isEnabled = true
                                dialogBinding?.btnClose?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.my_primary_6
                                    )
                                )
                            }
                        }

                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                            showProgressBar(binding.accessCardProgressBar, false)
                            val manager = event.response as ErrorManager
                            LogInstrumentation.i(
                                TAG, "  api  failed because of ${manager.error}"
                            )

                            manager.error?.let {
                                showSnack(it)
                            }
                        }

                        is Resource.Exception -> {
                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.accessCardProgressBar, false)
                            val manager = event.response as String
                            LogInstrumentation.i(
                                TAG, "api is failed because of $manager"
                            )
                            showSnack(manager)
                        }
                    }
                }
            })
        )

        // Result of saving an edit; the progress bar is hidden before the branch and shown again
        // only for Loading.
        viewModel.editRequest.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<IdResponse>> {
            override fun onEventUnhandledContent(event: Resource<IdResponse>) {
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        LogInstrumentation.i(
                            javaClass.simpleName, "Request is updated..."
                        )
                        // Uses the same destination and the same type fallback as the create
                        // success above.
                        val action = LostAndFoundFragmentDirections.actionLostAndFoundFragmentToThanksSubmittingRequestFragment(lostAndFoundModel.referenceNumber ?: "", lostAndFoundModel.type?.lowercase() ?: if (lostAndFoundModel.isLostItem == true) LostAndFoundType.LOST.typeName else LostAndFoundType.FOUND.typeName)
                        findNavController().navigate(action)

                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.accessCardProgressBar, true)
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

        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                // Hidden before the branch, so only a Loading event leaves it visible.
                showProgressBar(binding.accessCardProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        // Deletions run one at a time: the head of deleteDocsList is the file just
                        // deleted. When none are left the upload starts, and its observer sends the
                        // request; a failed delete stops the chain with that file at the head.
                        if (viewModel.deleteDocsList.isNotEmpty()) {
                            viewModel.deleteDocsList.removeAt(0)
                        }
                        if (viewModel.deleteDocsList.isEmpty()) {
                            viewModel.uploadFiles()
                        } else {
                            viewModel.deleteDocs(viewModel.deleteDocsList[0])
                        }
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.accessCardProgressBar, true)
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

        // Upload is the middle step of submitting. Its success sends the request itself: the edit
        // in edit mode, otherwise the new request. Any failure stops the chain and nothing is
        // sent.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.accessCardProgressBar, true)
                    }

                    is Resource.Success -> {
                        LogInstrumentation.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.accessCardProgressBar, false)

                        if (isEditMode) viewModel.editRequest() else viewModel.postLostAndFoundRequest(lostAndFoundModel)
                    }

                    is Resource.DataError -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.accessCardProgressBar, false)
                        val manager = event.response as ErrorManager
                        LogInstrumentation.i(
                            TAG, "  api  failed because of ${manager.error}"
                        )

                        manager.error?.let {
                            showSnack(it)
                        }
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.accessCardProgressBar, false)
                        val manager = event.response as String
                        LogInstrumentation.i(
                            TAG, "api is failed because of $manager"
                        )
                        showSnack(manager)
                    }
                }
            }
        }))

        // Result of uploading claim proof files; success returns to a new list destination, as a
        // status change does.
        viewModel.uploadProofFileResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.accessCardProgressBar, true)
                    }

                    is Resource.Success -> {
                        LogInstrumentation.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.accessCardProgressBar, false)

                        /// go back to the lost and found items list
                        findNavController().popBackStack(R.id.lostAndFoundItemsFragment, true)
                        findNavController().navigate(R.id.lostAndFoundItemsFragment)
                    }

                    is Resource.DataError -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.accessCardProgressBar, false)
                        val manager = event.response as ErrorManager
                        LogInstrumentation.i(
                            TAG, "  api  failed because of ${manager.error}"
                        )

                        manager.error?.let {
                            showSnack(it)
                        }
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.accessCardProgressBar, false)
                        val manager = event.response as String
                        LogInstrumentation.i(
                            TAG, "api is failed because of $manager"
                        )
                        showSnack(manager)
                    }
                }
            }
        }))

        // Documents already stored for the request.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {

                when (event) {
                    is Resource.Success -> {
                        showProgressBar(binding.accessCardProgressBar, false)
                        val data = event.response as ArrayList<UploadFileResponse>

                        // The shared contact documents are appended to the server list itself
                        // before everything is placed into slots.
                        DocumentsRequests.contactDocs.entries.forEach {
                            it.value.forEach { it2 ->
                                data.add(
                                    it2
                                )
                            }
                        }

                        notifyFilesAdapter(data)
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.accessCardProgressBar, true)
                    }

                    is Resource.DataError -> {
                        val manager = event.response as ErrorManager
                        showProgressBar(binding.accessCardProgressBar, false)
                        manager.error?.let {
                            showSnack(it)
                        }
                    }

                    is Resource.Exception -> {
                        val manager = event.response as String
                        showProgressBar(binding.accessCardProgressBar, false)
                        LogInstrumentation.i(TAG, manager)
                        showSnack(manager)
                    }
                }
            }
        }))

        // Document requirements for the chosen community and the "lostFound" request kind.
        viewModel.getRequestDocuments.observe(viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<RequestDocument>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<RequestDocument>>) {
                    showProgressBar(binding.accessCardProgressBar, false)
                    when (event) {
                        is Resource.Success -> {
                            val data = event.response as ArrayList<RequestDocument>
                            // With no required documents the image upload hint is hidden.
                            if (data.isEmpty()) {
                                binding.pleaseUploadImagesTextView.visibility = View.GONE
                            } else {
                                binding.pleaseUploadImagesTextView.visibility = View.VISIBLE
                            }
                            // Null strings become empty ones here, and setDynamicFieldsVisibility
                            // then drops every type with an empty type or label. Example: a
                            // document with a null label never gets a slot.
                            val types = data.map {
                                DocType(
                                    type = it.type ?: "",
                                    label = it.label ?: "",
                                    refType = it.refType,
                                    requestSubType = it.requestSubType ?: "",
                                    required = it.required
                                )
                            }

                            setDynamicFieldsVisibility(types)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.accessCardProgressBar, true)
                        }

                        is Resource.DataError -> {
                            val data = event.response as ErrorManager
                            // Falls back to a fixed text when the error message is null.
                            showToast(data.error ?: "Null Message")
                        }

                        is Resource.Exception -> {
                            val data = event.response
                            showToast(data.toString())
                        }

                    }
                }
            })
        )

        // COMMUNITY_ID is also observed in checkFieldsSelection, but its key is removed below
        // first, so one picker result updates the community and triggers the document
        // requirements load here.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(viewLifecycleOwner) {
                isReloading = true
                // Assigns only on a real change, so an unchanged community leaves the model
                // untouched while the requirements are still reloaded.
                if (lostAndFoundModel.community != it) lostAndFoundModel.community = it
                viewModel.getRequestDocuments(it, "lostFound")
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(viewLifecycleOwner) {
                // The name shown for the community comes from the same picker result.
                lostAndFoundModel.communityName = it
            }

        // A file picked from the open claim dialog joins the claim's proof. Otherwise it is added
        // only when its document type is one of the current required types; files of any other
        // type are ignored. A missing list for the type is created first.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.observe(viewLifecycleOwner) {
                if (it != null && ownerShipProofModel.lostItem != null) {
                    ownerShipProofModel.attachments.add(it)
                    // The attachments list was changed in place, so the whole list is redrawn.
                    attachmentFileListAdapter.notifyDataSetChanged()
                } else if (it != null) {
                    // A picked file with no document, or of a type not currently required, is
                    // dropped without notice.
                    it.document?.let { doc ->
                        if (unknownFilesTypesHashMap.keys.contains(doc.type)) {
                            // The file joins its type's slot with the slot's refType; the form's own field picks by type alone.
                            doc.refType = unknownFilesTypesHashMap[doc.type]?.refType ?: doc.refType
                            LogInstrumentation.d(
                                TAG,
                                "QNP checkFieldsSelection: ${doc.type}"
                            )

                            if (!lostAndFoundModel.unknownFiles.containsKey(doc.type)) {
                                lostAndFoundModel.unknownFiles[doc.type] =
                                    arrayListOf()
                            }

                            (lostAndFoundModel.unknownFiles[doc.type] as ArrayList<FileModel>?)?.add(
                                it
                            )
                            // Looked up after the model has been updated, so the slot shows the
                            // new file even if its view was rebuilt.
                            val myAttachViewOverFlowTitleBinding =
                                unknownFilesAdapter.getAttachmentByType(doc.type)

                            val fileAdapter = unknownFilesAdapter.getFilesAdapterByType(doc.type)

                            LogInstrumentation.d(
                                TAG,
                                "QNP checkFieldsSelection: adapter $fileAdapter"
                            )
                            LogInstrumentation.d(
                                TAG,
                                "QNP checkFieldsSelection: attachment $myAttachViewOverFlowTitleBinding"
                            )

                            // Without an adapter for the type only the model holds the file; it
                            // appears once the slot is created with that list.
                            if (fileAdapter != null) {
                                fileAdapter.submitList((lostAndFoundModel.unknownFiles[doc.type] as List<FileModel>?))
                                fileAdapter.notifyDataSetChanged()
                                if (!lostAndFoundModel.unknownFiles[doc.type].isNullOrEmpty() && myAttachViewOverFlowTitleBinding != null) {
                                    // Example: a slot turned red by validateFields goes back to
                                    // light gray and hides its required label as soon as it holds
                                    // one file.
                                    myAttachViewOverFlowTitleBinding.cardParent.strokeColor =
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.my_light_gray
                                        )
                                    myAttachViewOverFlowTitleBinding.txtFieldRequired.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                }
            }

        // The category id is kept for the request; its name arrives separately below.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("CATEGORY_ID")
            ?.observe(viewLifecycleOwner) {
                lostAndFoundModel.itemCategory = it
            }

        // Same rule as for an existing request in onCreateView: only the category name "other", in
        // any case, shows the free-text field.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("CATEGORY_NAME")
            ?.observe(viewLifecycleOwner) { category ->
                lostAndFoundModel.catName = category

                if (category.lowercase() == "other") {
                    binding.otherTypeEditTextLayout.root.visibility = View.VISIBLE
                } else {
                    binding.otherTypeEditTextLayout.root.visibility = View.GONE
                }
            }

        /// remove the saved results from the back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel?>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("CATEGORY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("CATEGORY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        // Removing the keys after observing means the next view's getLiveData calls start without
        // these old results.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")

    }

    /**
     * Makes sure every current type has an adapter, hands the adapters and the types to
     * unknownFilesAdapter, then may prefill the contact slot. Adapters of types no longer required
     * stay in the map.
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
        // The slots follow the entry order of unknownFilesTypesHashMap, which is the order the
        // server listed the types in.
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()

        /// for a new request, load the contact documents when the contact document slot is still empty
        var isDocsFilled = false

        // Only slots whose refType is the contact one are checked.
        unknownFilesTypesHashMap.entries
            .filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
            .forEach {
                // Example: for a new request without a generated id whose contact slot exists and
                // is still empty, the flag becomes true and the contact documents are loaded into
                // it.
                isDocsFilled = lostAndFoundModel.unknownFiles.containsKey(it.key) && (lostAndFoundModel.unknownFiles[it.key] as ArrayList<FileModel>?).isNullOrEmpty() && lostAndFoundModel.generatedId.isNullOrEmpty()
            }

        if (isDocsFilled) loadContactDocs()

    }

    /**
     * Rebuilds the three type tables from scratch on every requirements response, keeping files
     * already in the model for types that are still listed.
     */
    private fun setDynamicFieldsVisibility(types: List<DocType>) {
        LogInstrumentation.d(
            TAG,
            "setFieldsVisibility: ${types}"
        )
        // Cleared first so types dropped by a new community no longer get slots; their files stay
        // in lostAndFoundModel.unknownFiles.
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        types.forEach {
            // Example: of the types ("a", "A") and ("", "B"), only "a" is kept, because an empty
            // type or label is skipped.
            if (it.type.isNotEmpty() && it.label.isNotEmpty()) {
                unknownFilesTypes.add(it.type)
                unknownFilesNames.add(it.label)
                unknownFilesTypesHashMap[it.type] = it

                // A missing or empty list becomes a fresh empty one; lists that already hold files
                // are kept.
                if (lostAndFoundModel.unknownFiles[it.type].isNullOrEmpty()) {
                    lostAndFoundModel.unknownFiles[it.type] = arrayListOf()
                }

                if (!unknownFilesTypesHashMap.keys.contains(it.type)) {
                    unknownFilesTypesHashMap[it.type] =
                        DocType(it.type, it.label)
                }
            }
        }

        // The slots are updated only after all tables are complete, so the adapter never sees a
        // partly built list.
        setRequiredDocuments()
    }

    /**
     * Turns server files into FileModels marked uploaded and files each one under its own type. A
     * file with a null type is skipped; null urls and names become empty strings.
     */
    private fun notifyFilesAdapter(files: ArrayList<UploadFileResponse>) {
        files.forEach { it ->
            val fileModel = FileModel(it.url ?: "", it.name ?: "")
            // The server id becomes the uuid; uploaded files are later matched on this uuid for
            // duplicates and for deletion.
            fileModel.uuid = it.id ?: ""
            fileModel.uploaded = true

            it.type?.let { type ->

                if (lostAndFoundModel.unknownFiles[type].isNullOrEmpty()) {
                    lostAndFoundModel.unknownFiles[type] = arrayListOf()
                }

                val typeFiles = lostAndFoundModel.unknownFiles[type] as ArrayList<FileModel>?
                // A server file already in the slot is not added again when the documents are refetched.
                if (fileModel.uuid.isNullOrEmpty() || typeFiles?.any { f -> f.uploaded && f.uuid == fileModel.uuid } != true) {
                    // A file with an empty uuid cannot be matched, so it is added every time.
                    typeFiles?.add(
                        fileModel
                    )
                }

                LogInstrumentation.d(
                    TAG,
                    "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}"
                )

                // An adapter is made even for types not currently required. unknownFilesAdapter
                // lists only current types, so those files stay in the model without a visible
                // slot.
                if (!dynamicDocsAdapter.containsKey(type)) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }

                dynamicDocsAdapter[type]?.submitList(lostAndFoundModel.unknownFiles[type] as List<FileModel>?)

            }

        }

        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        // Resubmits the current types so the slots rebind to the updated lists.
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())

    }

    /**
     * Acts only while isEnabled is true; each branch returns right after starting its navigation
     * or pick.
     */
    private fun onFieldSelected(actions: LostAndFoundActions) {
        if (isEnabled)
            when (actions) {
                LostAndFoundActions.SELECT_CATEGORY -> {
                    val bundle = Bundle()
                    // This fragment reads picker results from its own back stack entry's saved
                    // state when it is shown again.
                    findNavController().navigate(R.id.lostFoundCategoriesFragment,bundle)
                    return
                }
                LostAndFoundActions.SELECT_COMMUNITY -> {
                    val bundle = Bundle()
                    bundle.putBoolean("MINE", true)
                    findNavController().navigate(R.id.propertiesFragment, bundle)
                    return
                }
                LostAndFoundActions.SELECT_IMAGES -> {
                    // The form's image field and the claim attachments below pass the same type
                    // string to pickFile.
                    pickFile(types = "LOST_FOUND_IMAGES")
                    return
                }

                LostAndFoundActions.SELECT_ATTACHMENT -> {
                    // Hidden, not dismissed, so the same dialog and its typed remark come back in
                    // onCreateView while the proof model is still open.
                    alertDialog?.hide()

                    pickFile(types = "LOST_FOUND_IMAGES")

                    return
                }

                // Same target as the comments button in onCreateView, but the request is rebuilt
                // from the model instead of taken from the argument.
                LostAndFoundActions.SHOW_COMMENTS -> {
                    lostAndFoundModel.generatedId?.let {
                        findNavController().navigate(
                            LostAndFoundFragmentDirections.actionLostAndFoundFragmentToCommentsFragment(
                                it, lostAndFoundModel.getSerializable()
                            )
                        )
                    }

                    return
                }
            }
    }

    /**
     * Runs after setObservers. UNIT_ID and UNIT_NAME fill the category fields; COMMUNITY_ID also
     * loads the document requirements for that community.
     */
    private fun checkFieldsSelection() {

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(
                viewLifecycleOwner
            ) {
                LogInstrumentation.d(
                    TAG,
                    "WEW checkFieldsSelection: UNIT_ID $it"
                )
                // The unit id is stored as the item category, overwriting any category picked
                // before.
                lostAndFoundModel.itemCategory = it
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(
                viewLifecycleOwner
            ) {
                LogInstrumentation.d(
                    TAG,
                    "WEW checkFieldsSelection: UNIT_NAME $it"
                )
                lostAndFoundModel.catName = it
                // Choosing a value clears the category field's required error.
                binding.selectCategoryEditTextLayout.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(
                viewLifecycleOwner
            ) {
                lostAndFoundModel.community = it
                /// load the documents required for the selected community
                viewModel.getRequestDocuments(it,  "lostFound")
            }

        // Removed after observing, so a later view does not replay these results.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String?>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String?>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String?>("COMMUNITY_ID")

    }

    /**
     * Type key of the slot most recently tapped in onItemUnknownClicked.
     */
    private var unknownType = ""

    /**
     * Runs on every onCreateView, so each step must be safe to repeat on the reused binding.
     */
    private fun setViews() {

        // Auto-selection is tried only while no community is set, so an existing or already picked
        // community is kept.
        if (lostAndFoundModel.community.isNullOrEmpty()) {
            autoSelectUnit()
        }

        // Titles follow the current type; a new report without a type gets the combined
        // lost-or-found wording.
        changeLostFoundTitles()

        binding.selectPropertyNameSpinner.setMyTitle(getString(R.string.choose_property_group))
        binding.selectPropertyNameSpinner.setMyHint(getString(R.string.choose_property_group) + "*")
        binding.selectPropertyNameSpinner.setMyRequired(true)

        binding.otherTypeEditTextLayout.let { edt ->
            ShortTextEditTextOverFlowTitleProcedures(
                edt,
                getString(R.string.write_other_type),
                isRequired = true,
                null,
                getString(R.string.write_other_type)
            ).shape()
        }

        binding.descriptionEditTextLayout.let { edt ->
            ShortTextEditTextOverFlowTitleProcedures(
                edt,
                getString(R.string.write_description_here),
                isRequired = false,
                null,
                getString(R.string.write_description_here)
            ).shape()
        }

        // The two boxes act as a pair. Example: tapping a checked Lost box unchecks it, which
        // makes the item found, sets FOUND and checks the Found box, so one box is checked after
        // any tap.
        binding.checkLostItem.setOnClickListener{
            val lostFoundCheckBox = binding.checkLostItem
            lostAndFoundModel.isLostItem = lostFoundCheckBox.isChecked
            lostAndFoundModel.type = if (lostFoundCheckBox.isChecked) LostAndFoundType.LOST.typeName else LostAndFoundType.FOUND.typeName
            chooseType(lostFoundCheckBox.isChecked)
            changeLostFoundTitles()
        }

        // Mirror of the Lost box: checking Found makes the item found, and unchecking it makes the
        // item lost.
        binding.checkFoundItem.setOnClickListener{
            val lostFoundCheckBox = binding.checkFoundItem
            lostAndFoundModel.isLostItem = !lostFoundCheckBox.isChecked
            lostAndFoundModel.type = if (lostFoundCheckBox.isChecked) LostAndFoundType.FOUND.typeName else LostAndFoundType.LOST.typeName
            chooseType(!lostFoundCheckBox.isChecked)
            changeLostFoundTitles()
        }

        // The list is the model's own imagesFiles, so changes made to the model show up once the
        // adapter is refreshed.
        imagesFileListAdapter.submitList(lostAndFoundModel.imagesFiles)
        imagesFileListAdapter.listenerFragment = this
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.imagesEditTextLayout.templateEditTextRecyclerView.layoutManager =
            layoutManager
        binding.imagesEditTextLayout.templateEditTextRecyclerView.adapter =
            imagesFileListAdapter
        imagesFileListAdapter.setListener(this)// init listener



        // A separate manager is needed because a layout manager can serve only one RecyclerView.
        val layoutManager2 = FlexboxLayoutManager(requireActivity())
        layoutManager2.flexWrap = FlexWrap.WRAP
        layoutManager2.flexDirection = FlexDirection.ROW
        layoutManager2.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager =
            layoutManager2
        binding.recyclerUnknownFiles.adapter =
            unknownFilesAdapter
        // Slot taps come back to onItemUnknownClicked and card taps to onCardUnknownClicked.
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.setListener(this)// init listener

    }

    /**
     * Three versions of the same labels and hints: lost, found, and for any other or null type a
     * combined wording. The location field is required in all of them, while the images field
     * stays optional.
     */
    private fun changeLostFoundTitles() {
        if (lostAndFoundModel.type == LostAndFoundType.LOST.typeName) {
            binding.selectCategoryEditTextLayout.setMyTitle(getString(R.string.what_did_you_lose))
            binding.selectCategoryEditTextLayout.setMyHint(getString(R.string.what_did_you_lose) + "*")
            binding.selectCategoryEditTextLayout.setMyRequired(true)

            binding.whereLostFoundEditTextLayout.let { edt ->
                ShortTextEditTextOverFlowTitleProcedures(
                    edt,
                    getString(R.string.where_lose),
                    isRequired = true,
                    null,
                    getString(R.string.where_lose)
                ).shape()
            }

            binding.imagesEditTextLayout.let { edt ->
                AttachOverFlowTitleProcedures(
                    edt,
                    getString(R.string.lost_item_images),
                    isRequired = false,
                    getString(R.string.lost_item_images)
                ).shape()
            }

            binding.pleaseProvideInformationTextView.text =
                getString(R.string.please_provide_detailed_information_about_the_item_you_lost)

            binding.pleaseUploadImagesTextView.text =
                getString(R.string.please_upload_some_images_of_the_lost_item)

        } else if (lostAndFoundModel.type == LostAndFoundType.FOUND.typeName) {
            binding.selectCategoryEditTextLayout.setMyTitle(getString(R.string.what_did_you_find))
            binding.selectCategoryEditTextLayout.setMyHint(getString(R.string.what_did_you_find) + "*")
            binding.selectCategoryEditTextLayout.setMyRequired(true)

            binding.whereLostFoundEditTextLayout.let { edt ->
                ShortTextEditTextOverFlowTitleProcedures(
                    edt,
                    getString(R.string.where_find),
                    isRequired = true,
                    null,
                    getString(R.string.where_find)
                ).shape()
            }

            binding.imagesEditTextLayout.let { edt ->
                AttachOverFlowTitleProcedures(
                    edt,
                    getString(R.string.found_item_images),
                    isRequired = false,
                    getString(R.string.found_item_images)
                ).shape()
            }

            binding.pleaseProvideInformationTextView.text =
                getString(R.string.please_provide_detailed_information_about_the_item_you_found)

            binding.pleaseUploadImagesTextView.text =
                getString(R.string.please_upload_some_images_of_the_found_item)


        } else {
            binding.selectCategoryEditTextLayout.setMyTitle(getString(R.string.what_lose_find))
            binding.selectCategoryEditTextLayout.setMyHint(getString(R.string.what_lose_find) + "*")
            binding.selectCategoryEditTextLayout.setMyRequired(true)

            binding.whereLostFoundEditTextLayout.let { edt ->
                ShortTextEditTextOverFlowTitleProcedures(
                    edt,
                    getString(R.string.where_lose_find),
                    isRequired = true,
                    null,
                    getString(R.string.where_lose_find)
                ).shape()
            }

            binding.imagesEditTextLayout.let { edt ->
                AttachOverFlowTitleProcedures(
                    edt,
                    getString(R.string.lost_found_item_images),
                    isRequired = false,
                    getString(R.string.lost_found_item_images)
                ).shape()
            }

            binding.pleaseProvideInformationTextView.text =
                getString(R.string.please_provide_detailed_information_about_the_item_you_lost_found)

            binding.pleaseUploadImagesTextView.text =
                getString(R.string.please_upload_some_images_of_the_lost_found_item)


        }
    }

    /**
     * Only moves the checkboxes; the callers update the model's flag and type themselves.
     */
    private fun chooseType(isLostItem: Boolean) {
        if (isLostItem) {
            binding.checkLostItem.isChecked = true
            binding.checkFoundItem.isChecked = false

        } else {
            binding.checkLostItem.isChecked = false
            binding.checkFoundItem.isChecked = true

        }
    }

    /**
     * Gate for every click handler here; it starts true and nothing in this class sets it to
     * false.
     */
    private var isEnabled = true

    /**
     * Runs before onCreateView, so the model is already filled from the argument when the layout
     * binds, and both fetches are already running.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val serial = arguments?.getParcelable<LostAndFoundRequestSerializable>("item")
        serial?.let {
            // Copies the request passed as argument into the shared model.
            lostAndFoundModel.setFromResponse(it)
            lostAndFoundModel.generatedId?.let { it1 -> viewModel.getDocs(it1) }
            // A request without a community loads no document requirements, so it shows no
            // document slots.
            it.community?.let { it2 -> viewModel.getRequestDocuments(it2, "lostFound") }
        }
        // The edit button belongs to the activity, not to this layout, so it is looked up from
        // there.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)
    }

    /**
     * Only uploaded files are queued for deletion on the server; the card itself stays in the
     * image list.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled && item.uploaded) {
            // The queue is kept by the view model and drained one file at a time by the
            // deleteDocResponse observer before any upload.
            viewModel.deleteDocsList.add(item)
        }
    }

    /**
     * pos is a slot position, which indexes unknownFilesTypes in the same order. The slot's label
     * and refType go to pickFile with the type.
     */
    override fun onItemUnknownClicked(pos: Int) {
        unknownType = unknownFilesTypes[pos]
        pickFile(
            unknownFilesTypes[pos],
            toKey = unknownFilesTypesHashMap[unknownFilesTypes[pos]]?.label,
            fromKey = unknownFilesTypesHashMap[unknownFilesTypes[pos]]?.refType
        )
    }

    /**
     * Removes a file from its slot. An uploaded file is also queued for deletion on the server,
     * while a file picked locally is only dropped from the model.
     */
    override fun onCardUnknownClicked(
        entry: Map.Entry<String, DocType?>,
        item: FileModel
    ) {
        if (isEnabled) {
            if (item.uploaded) {
                viewModel.deleteDocsList.add(item)
            }
            // The file is removed only if it is still in the slot's list, so a repeated tap on a
            // card already gone changes nothing.
            if ((lostAndFoundModel.unknownFiles[entry.key] as ArrayList<FileModel>?)?.contains(item) == true) {
                (lostAndFoundModel.unknownFiles[entry.key] as ArrayList<FileModel>?)?.remove(item)
                unknownFilesAdapter.getAttachmentByType(entry.key)
                val fileAdapter = unknownFilesAdapter.getFilesAdapterByType(entry.key)
                if (fileAdapter != null) {
                    // The shortened list is sent to the slot's adapter so the card disappears;
                    // without an adapter only the model changes.
                    fileAdapter.submitList((lostAndFoundModel.unknownFiles[entry.key] as List<FileModel>?))
                    fileAdapter.notifyDataSetChanged()
                    fileAdapter.currentList.isEmpty()
                }

            }
        }
    }

}
