/*
 * Lets a landlord attach passport, visa copy and national ID files during sign-up. Each picked
 * file is kept twice: as a DocBA record in the view model's form lists (pp, vc, ni) and as a
 * FileModel card in a flexbox RecyclerView. onAttach creates the three adapters. onCreateView then
 * rebuilds the card lists from the form, wires the fields and adapters, and subscribes to the view
 * model's action and response events. Attach actions open the system file picker with a request
 * code for each field, and onActivityResult adds the chosen files to both the form and the card
 * list; a shared random UUID lets a tapped card flag its DocBA as removed.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentFillLandlordDocsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.model.sign_up_models.CurrentUser
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FilePathUtils


import java.util.UUID

import javax.inject.Inject

/**
 * Implements FileAdapter.ItemListener so that onCardClicked receives taps from all three adapters.
 * The method works out which field a card belongs to by checking each card list in turn.
 */
class FillLandlordDocsFragment : MessagesFragments(), FileAdapter.ItemListener {
    private lateinit var binding: FragmentFillLandlordDocsBinding
    private val TAG = "FillLandlordDocsFragment"
    private val model: FillLandlordDocsViewModel by viewModels()
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * which field's picker returned. The three values must stay distinct.
     */
    private var VISA_REQUEST_CODE = 100
    private var PASSPORT_REQUEST_CODE = 101
    private var EMIRATE_ID_REQUEST_CODE = 102

    /**
     * Card lists behind the passport, visa copy and national ID adapters. Each entry mirrors one
     * non-removed DocBA in model.form.pp, vc or ni, linked through uuid and tempUUID. The lists
     * are replaced on every onCreateView.
     */
    private var ppsList: ArrayList<FileModel> = ArrayList()
    private var vcsList: ArrayList<FileModel> = ArrayList()
    private var nisList: ArrayList<FileModel> = ArrayList()

    @Inject
    lateinit var vcFileAdapter: FileAdapter

    @Inject
    lateinit var ppFileAdapter: FileAdapter

    @Inject
    lateinit var niFileAdapter: FileAdapter

    /**
     * Field helpers are built in setAttachViews, and shape() is called once on each one.
     */
    private lateinit var visaCopyField: AttachOverFlowTitleProcedures
    private lateinit var passportField: AttachOverFlowTitleProcedures
    private lateinit var emirateIDField: AttachOverFlowTitleProcedures

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fill_landlord_docs, container, false
        )
        // The layout is bound to the same model.form object whose pp, vc and ni lists this
        // fragment reads and edits.
        binding.viewModel = model
        binding.item = model.form
        // The divider is hidden for Individual users and shown for every other UserType.
        if (CurrentUser.userType == UserType.Individual)
            binding.divider1.visibility = View.GONE
        else
            binding.divider1.visibility = View.VISIBLE

        // Order matters here. loadDocsContent fills ppsList, vcsList and nisList before
        // setAttachViews reads their sizes, and both need binding to have been inflated first.
        loadDocsContent()
        setAttachViews()
        setObservers()
        return binding.root
    }

    /**
     * Rebuilds each card list from the form, skipping null DocBA entries and entries flagged
     * removed. Every kept entry gets a new random UUID, which is written into both the card and
     * the DocBA's tempUUID, so links from an earlier view are replaced. Example: form.pp = [A,
     * null, B(removed)] gives ppsList one card for A, and A.tempUUID receives the new id. A null
     * url or fileName becomes an empty string on the card.
     */
    private fun loadDocsContent() {
        ppsList = ArrayList()
        for (ba in model.form.pp) {
            if (ba != null && !ba.removed) {
                // A field with at least one kept file gets two-space placeholder text.
                binding.landlordUploadDocsFormAttachPassport.templateEditText.setText("  ")
                val fileModel = FileModel(ba.url ?: "", ba.fileName ?: "")
                fileModel.realPath = ba.fileRealPath ?: ""
                fileModel.uuid = UUID.randomUUID().toString()
                ba.tempUUID = fileModel.uuid
                ppsList.add(fileModel)
            }
        }
        ppFileAdapter.submitList(ppsList)


        vcsList = ArrayList()
        for (ba in model.form.vc) {
            if (ba != null && !ba.removed) {
                binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.setText("  ")
                val fileModel = FileModel(ba.url ?: "", ba.fileName ?: "")
                fileModel.realPath = ba.fileRealPath ?: ""
                fileModel.uuid = UUID.randomUUID().toString()
                ba.tempUUID = fileModel.uuid
                vcsList.add(fileModel)
            }
        }
        vcFileAdapter.submitList(vcsList)

        nisList = ArrayList()
        for (ba in model.form.ni) {
            if (ba != null && !ba.removed) {
                binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.setText("  ")
                val fileModel = FileModel(ba.url ?: "", ba.fileName ?: "")
                fileModel.realPath = ba.fileRealPath ?: ""
                fileModel.uuid = UUID.randomUUID().toString()
                ba.tempUUID = fileModel.uuid
                nisList.add(fileModel)
            }
        }
        niFileAdapter.submitList(nisList)
    }

    /**
     * Builds the three field helpers, passing true as the third argument only for passport. It
     * then registers this fragment as the listener on each adapter, sets each input value from its
     * card count, and gives each RecyclerView its own layout manager and adapter.
     */
    private fun setAttachViews() {
        passportField = AttachOverFlowTitleProcedures(
            binding.landlordUploadDocsFormAttachPassport,
            getString(R.string.passport), true, getString(R.string.passport)
        )
        visaCopyField = AttachOverFlowTitleProcedures(
            binding.landlordUploadDocsFormAttachVisaCopy,
            getString(R.string.visa_copy), false, getString(R.string.visa_copy)
        )
        emirateIDField = AttachOverFlowTitleProcedures(
            binding.landlordUploadDocsFormAttachEmiratesId,
            getString(R.string.emirates_id), false, getString(R.string.emirates_id)
        )
        passportField.shape()
        visaCopyField.shape()
        emirateIDField.shape()


        ppFileAdapter.setListener(this)
        vcFileAdapter.setListener(this)
        niFileAdapter.setListener(this)

        // A non-empty list sets the input to two spaces and an empty one sets it to the empty
        // string. For example, ppsList.size 2 gives "  " and size 0 gives "".
        if (ppsList.size > 0)
            binding.landlordUploadDocsFormAttachPassport.setMyInputValue("  ")
        else
            binding.landlordUploadDocsFormAttachPassport.setMyInputValue("")


        if (vcsList.size > 0)
            binding.landlordUploadDocsFormAttachVisaCopy.setMyInputValue("  ")
        else
            binding.landlordUploadDocsFormAttachVisaCopy.setMyInputValue("")

        if (nisList.size > 0)
            binding.landlordUploadDocsFormAttachEmiratesId.setMyInputValue("  ")
        else
            binding.landlordUploadDocsFormAttachEmiratesId.setMyInputValue("")
        // Rows that wrap with items aligned to the start, so file cards fill a line left to right
        // and continue on the next line. Each field needs its own manager because a layout manager
        // serves only one RecyclerView.
        val passportLayoutManager = FlexboxLayoutManager(requireActivity())
        passportLayoutManager.flexWrap = FlexWrap.WRAP
        passportLayoutManager.flexDirection = FlexDirection.ROW
        passportLayoutManager.alignItems = AlignItems.FLEX_START
        binding.landlordUploadDocsFormAttachPassport.templateEditTextRecyclerView.layoutManager =
            passportLayoutManager
        binding.landlordUploadDocsFormAttachPassport.templateEditTextRecyclerView.adapter =
            ppFileAdapter

        val visaLayoutManager = FlexboxLayoutManager(requireActivity())
        visaLayoutManager.flexWrap = FlexWrap.WRAP
        visaLayoutManager.flexDirection = FlexDirection.ROW
        visaLayoutManager.alignItems = AlignItems.FLEX_START
        binding.landlordUploadDocsFormAttachVisaCopy.templateEditTextRecyclerView.layoutManager =
            visaLayoutManager
        binding.landlordUploadDocsFormAttachVisaCopy.templateEditTextRecyclerView.adapter =
            vcFileAdapter

        val emirateLayoutManager = FlexboxLayoutManager(requireActivity())
        emirateLayoutManager.flexWrap = FlexWrap.WRAP
        emirateLayoutManager.flexDirection = FlexDirection.ROW
        emirateLayoutManager.alignItems = AlignItems.FLEX_START
        binding.landlordUploadDocsFormAttachEmiratesId.templateEditTextRecyclerView.layoutManager =
            emirateLayoutManager
        binding.landlordUploadDocsFormAttachEmiratesId.templateEditTextRecyclerView.adapter =
            niFileAdapter
    }

    /**
     * Creates the adapters here so that loadDocsContent and setAttachViews, which run later in
     * onCreateView, find them set.
     */
    override fun onAttach(context: Context) {
        vcFileAdapter = FileAdapter()
        ppFileAdapter = FileAdapter()
        niFileAdapter = FileAdapter()
        super.onAttach(context)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they end with the view and are registered
     * again by the next onCreateView. Events reach filterActions and filterResponses through
     * EventObserver's unhandled-content callback.
     */
    private fun setObservers() {
        model.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<FillLandlordDocsActions> {
            override fun onEventUnhandledContent(action: FillLandlordDocsActions) {
                filterActions(action)
            }
        }))
        model.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<FillDocsResponses> {
            override fun onEventUnhandledContent(response: FillDocsResponses) {
                filterResponses(response)
            }
        }))
    }

    /**
     * Only two response values are handled here and any other is ignored. A wrong extension shows
     * a short toast, and an empty passport puts the enum's message as the error on the passport
     * input.
     */
    private fun filterResponses(responses: FillDocsResponses) {
        when (responses) {
            FillDocsResponses.PDF_EXTENSION_REQUIRED -> {
                Toast.makeText(requireContext(), "Wrong Extension", Toast.LENGTH_SHORT).show()
            }
            FillDocsResponses.EMPTY_PASSPORT -> emptyPassport()
            else -> {}
        }
    }

    private fun emptyPassport() {
        binding.landlordUploadDocsFormAttachPassport.templateEditText.error =
            FillDocsResponses.EMPTY_PASSPORT.message
    }

    /**
     * The three attach actions open a picker or clear their field. PREVIOUS and SUBMIT navigate
     * away, and any other value does nothing.
     */
    private fun filterActions(actions: FillLandlordDocsActions) {
        when (actions) {
            FillLandlordDocsActions.ATCH_PASSPORT -> {
                attachPassportFile()
            }
            FillLandlordDocsActions.ATCH_VISA_COPY -> {
                attachVisaFile()
            }
            FillLandlordDocsActions.ATCH_EMIRATES_ID -> {
                attachEmirateIDFile()
            }
            FillLandlordDocsActions.PREVIOUS -> onPrevious()
            FillLandlordDocsActions.SUBMIT -> onSubmit()
            else -> {}
        }
    }

    /**
     * If the field text contains a non-whitespace character, the tap clears the text instead of
     * opening a picker. Whitespace-only text, such as the two-space or one-space placeholder,
     * counts as blank under isBlank, so the picker opens and the new files are added to the
     * existing ones.
     */
    private fun attachEmirateIDFile() {
        if (!binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.text.isBlank()) {
            binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.setText("")
        } else {
            startActivityForResult(getActionIntent(), EMIRATE_ID_REQUEST_CODE)
        }
    }

    /**
     * Same toggle as attachEmirateIDFile, using the visa copy field and VISA_REQUEST_CODE.
     */
    private fun attachVisaFile() {
        if (!binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.text.isBlank()) {
            binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.setText("")
        } else {
            startActivityForResult(getActionIntent(), VISA_REQUEST_CODE)
        }
    }

    /**
     * Same toggle as attachEmirateIDFile, using the passport field and PASSPORT_REQUEST_CODE.
     */
    private fun attachPassportFile() {
        if (!binding.landlordUploadDocsFormAttachPassport.templateEditText.text.isBlank()) {
            binding.landlordUploadDocsFormAttachPassport.templateEditText.setText("")
        } else {
            startActivityForResult(getActionIntent(), PASSPORT_REQUEST_CODE)

        }
    }

    /**
     * Goes back to the individual info screen through the generated navigation action. The form in
     * the view model is left as it is.
     */
    private fun onPrevious() {
        findNavController().navigate(
            FillLandlordDocsFragmentDirections
                .actionFillLandlordDocsFragmentToFillIndividualInfoFragment()
        )
    }


    /**
     * Moves on to the review screen. Removed documents are still in the form lists, flagged with
     * removed = true rather than deleted.
     */
    private fun onSubmit() {
        for (ba in model.form.pp) {
            // Summary of each passport document; built but not used further
            val summary =
                "pp: ${ba?.fileName} : ${ba?.tempUUID} : Removed ${ba?.removed} : New ${ba?.new}"
        }
        findNavController().navigate(
            FillLandlordDocsFragmentDirections
                .actionFillLandlordDocsFragmentToReviewInfoFragment()
        )
    }

    private fun getActionIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            type = "*/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "application/pdf", "image/jpeg", "image/jpg", "image/png"
                )
            )
        }
        return intent
    }

    /**
     * The request code selects the field, and cancelled results or unknown codes do nothing. A
     * title is looked up for each path from FilePathUtils.getRealPath, and a path without a title
     * is skipped entirely. Each kept path yields a new DocBA with new = true, uploaded = false and
     * the field's DocumentType, plus a FileModel card with an empty url, and the two share a fresh
     * UUID. Example: picking three files where one has no title adds two docs and two cards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == EMIRATE_ID_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            for (path in FilePathUtils.getRealPath(
                requireActivity(), requireContext(), data
            )) {
                val uri = Uri.parse(path)
                val title =
                    FilePathUtils.getTitle(requireContext().contentResolver, uri)
                if (title != null) {
                    val doc = UserBeforeAuth.DocBA().apply {
                        fileRealPath = path
                        fileName = title
                        fileType = DocumentType.NATIONAL_ID.type
                        uploaded = false
                        new = true
                    }
                    // The form list lives in the view model, so this entry survives view
                    // recreation and loadDocsContent can rebuild its card later.
                    model.form.ni.add(element = doc)

                    val fileModel = FileModel("", title)
                    fileModel.uuid = UUID.randomUUID().toString()
                    doc.tempUUID = fileModel.uuid
                    fileModel.realPath = path
                    nisList.add(element = fileModel)
                    // Once a file is accepted, any earlier error on the field, such as the
                    // empty-passport message, is cleared.
                    binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.error = null
                }
            }
            // Passes the card list to the adapter and then forces a full redraw with
            // notifyDataSetChanged.
            niFileAdapter.submitList(nisList)
            niFileAdapter.notifyDataSetChanged()
            // When the adapter holds any card, the text input is hidden and set to one space, so
            // the field shows only the cards.
            val item = niFileAdapter.currentList.isNotEmpty()
            if (item) {
                binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.visibility =
                    View.GONE
                binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.setText(" ")
            }
        } else if (requestCode == PASSPORT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            for (path in FilePathUtils.getRealPath(
                requireActivity(), requireContext(), data
            )) {
                val uri = Uri.parse(path)
                val title =
                    FilePathUtils.getTitle(requireContext().contentResolver, uri)

                if (title != null) {
                    val doc = UserBeforeAuth.DocBA().apply {
                        fileRealPath = path
                        fileName = title
                        fileType = DocumentType.PASSPORT.type
                        uploaded = false
                        new = true
                    }
                    // Passport path: same steps as the national ID branch, with
                    // DocumentType.PASSPORT and the pp lists.
                    model.form.pp.add(element = doc)


                    val fileModel = FileModel("", title)
                    fileModel.uuid = UUID.randomUUID().toString()
                    fileModel.realPath = path
                    doc.tempUUID = fileModel.uuid
                    ppsList.add(element = fileModel)
                    binding.landlordUploadDocsFormAttachPassport.templateEditText.error = null
                }
            }
            ppFileAdapter.submitList(ppsList)
            ppFileAdapter.notifyDataSetChanged()

            val item = ppFileAdapter.currentList.isNotEmpty()
            if (item) {
                binding.landlordUploadDocsFormAttachPassport.templateEditText.visibility =
                    View.GONE
                binding.landlordUploadDocsFormAttachPassport.templateEditText.setText(" ")
            }
        } else if (requestCode == VISA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            for (path in FilePathUtils.getRealPath(
                requireActivity(), requireContext(), data
            )) {
                val uri = Uri.parse(path)
                val title =
                    FilePathUtils.getTitle(requireContext().contentResolver, uri)

                if (title != null) {
                    val doc = UserBeforeAuth.DocBA().apply {
                        fileRealPath = path
                        fileName = title
                        fileType = DocumentType.VISA_COPY.type
                        uploaded = false
                        new = true
                    }
                    // Visa path: same steps, with DocumentType.VISA_COPY and the vc lists.
                    model.form.vc.add(element = doc)


                    val fileModel = FileModel("", title)
                    fileModel.uuid = UUID.randomUUID().toString()
                    fileModel.realPath = path
                    doc.tempUUID = fileModel.uuid
                    vcsList.add(element = fileModel)
                    binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.error = null
                }
            }
            vcFileAdapter.submitList(vcsList)
            vcFileAdapter.notifyDataSetChanged()

            val item = vcFileAdapter.currentList.isNotEmpty()
            if (item) {
                binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.visibility =
                    View.GONE
                binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.setText(" ")
            }
        }
    }

    /**
     * One listener serves all three adapters, so the tapped card is checked against each list.
     * When a list contains it, the card is removed and every DocBA in the matching form list whose
     * tempUUID equals the card's uuid gets removed = true. The DocBA stays in the form, so
     * loadDocsContent and later screens can skip it.
     */
    override fun onCardClicked(item: FileModel) {
        if (ppsList.contains(element = item)) {
            ppsList.remove(element = item)
            for (ba in model.form.pp) {
                if (ba?.tempUUID == item.uuid) {
                    ba?.removed = true
                }
            }
            ppFileAdapter.submitList(ppsList)
            ppFileAdapter.notifyDataSetChanged()

            // An emptied list reverses what onActivityResult did: the text input is shown again
            // and cleared, so the next attach tap opens the picker.
            if (ppsList.isEmpty()) {
                binding.landlordUploadDocsFormAttachPassport.templateEditText.visibility =
                    View.VISIBLE
                binding.landlordUploadDocsFormAttachPassport.templateEditText.setText("")
            }
        }
        if (vcsList.contains(element = item)) {
            vcsList.remove(element = item)
            for (ba in model.form.vc) {
                if (ba?.tempUUID == item.uuid) {
                    ba?.removed = true
                }
            }
            vcFileAdapter.submitList(vcsList)
            vcFileAdapter.notifyDataSetChanged()

            if (vcsList.isEmpty()) {
                binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.visibility =
                    View.VISIBLE
                binding.landlordUploadDocsFormAttachVisaCopy.templateEditText.setText("")
            }
        }
        if (nisList.contains(element = item)) {
            val index = nisList.indexOf(element = item)
            nisList.remove(element = item)
            for (ba in model.form.ni) {
                if (ba?.tempUUID == item.uuid) {
                    ba?.removed = true
                }
            }
            niFileAdapter.submitList(nisList)
            niFileAdapter.notifyDataSetChanged()

            // Same recovery for the national ID field once its last card is gone.
            if (nisList.isEmpty()) {
                binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.visibility =
                    View.VISIBLE
                binding.landlordUploadDocsFormAttachEmiratesId.templateEditText.setText("")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
