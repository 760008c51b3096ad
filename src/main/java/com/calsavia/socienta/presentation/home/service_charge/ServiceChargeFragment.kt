/*
 * Runs a service-charge request form: it prefills the seller's name and email from the current
 * user, sends the user to other destinations to pick community, building and unit, and reads those
 * picks back through the back stack entry's saved state. It also attaches seller and buyer
 * passport files chosen in a system content picker. All entered values live in one
 * ServiceChargeModel instance, which the layout binds to and which the observers, dialog and
 * result handlers all change. The view model drives the screen through event LiveData: actions
 * open pickers or dialogs, and validation messages put an error on a field. A successful request
 * response starts the document upload, and a successful upload closes the screen. onAttach must
 * run before onCreateView, because it builds the factory and both adapters that the view setup
 * uses.
 */
package com.calsavia.socienta.presentation.home.service_charge

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ServiceChargeResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentServiceChargeBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.ServiceChargeModel
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures.NumberEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeValidations.ServiceChargeValidationMessages
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FilePathUtils
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

/**
 * Implements FileAdapter.ItemListener so that both passport adapters report card taps to
 * onCardClicked, which works out from list membership which side a tapped file belongs to.
 */
class ServiceChargeFragment : ProgressBarFragments(), FileAdapter.ItemListener {

    /**
     * Assigned in onCreateView; every helper below reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: FragmentServiceChargeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val TAG = "ServiceChargeFragment"
    /**
     * Lazy, so the provider is first built in onCreateView, after onAttach has assigned
     * viewModelFactory; touching it earlier would read an uninitialized lateinit.
     */
    private val viewModel: ServiceChargeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceChargeViewModel::class.java)
    }
    /**
     * The form state for the whole screen. It is a fragment field rather than being rebuilt in
     * onCreateView, so values picked on other destinations are kept when the view is recreated on
     * return.
     */
    private var serviceChargeModel: ServiceChargeModel = ServiceChargeModel()
    /**
     * Request codes tell onActivityResult which passport list the picked files belong to, so the
     * two values must stay distinct.
     */
    private val SELLER_PASSPORT_REQUEST = 511
    private val BUYER_PASSPORT_REQUEST = 512

    /**
     * One adapter per passport list, so each RecyclerView shows only its own files; both are
     * assigned in onAttach.
     */
    @Inject
    lateinit var sellerPassportFileListAdapter: FileAdapter

    @Inject
    lateinit var buyerPassportFileListAdapter: FileAdapter

    /**
     * Binding is inflated first because setViews, setObservers, checkFieldsSelection and
     * setFilesAdapter all reach into it; binding.item points the layout at the same model object
     * that the observers and result handlers change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_charge, container, false)
        binding.viewModel = viewModel
        binding.item = serviceChargeModel
        setViews()
        setObservers()
        checkFieldsSelection()
        setFilesAdapter()
        return binding.root
    }


    override fun onAttach(context: Context) {
        // The factory maps ServiceChargeViewModel to a lambda that passes the two values it
        // receives straight to the constructor; this and both adapters are ready before
        // super.onAttach and before onCreateView.
        viewModelFactory = oldScreenViewModelFactory(ServiceChargeViewModel::class.java to { r, c -> ServiceChargeViewModel(r, c) })
        sellerPassportFileListAdapter = FileAdapter()
        buyerPassportFileListAdapter = FileAdapter()
        super.onAttach(context)
    }

    /**
     * Each RecyclerView gets its own FlexboxLayoutManager, because one LayoutManager can be
     * attached to only one RecyclerView. ROW with WRAP lays the file cards left to right and moves
     * to a new line when a row fills; FLEX_START aligns them to the top of each line.
     */
    private fun setFilesAdapter() {

        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.sellerPassportEditTextLayout.templateEditTextRecyclerView.layoutManager = layoutManager
        binding.sellerPassportEditTextLayout.templateEditTextRecyclerView.adapter = sellerPassportFileListAdapter
        // Registering the fragment as listener routes taps on seller cards to onCardClicked; the
        // buyer adapter does the same below.
        sellerPassportFileListAdapter.setListener(this)

        val layoutManager2 = FlexboxLayoutManager(requireActivity())
        layoutManager2.flexWrap = FlexWrap.WRAP
        layoutManager2.flexDirection = FlexDirection.ROW
        layoutManager2.alignItems = AlignItems.FLEX_START
        binding.buyerPassportEditTextLayout.templateEditTextRecyclerView.layoutManager = layoutManager2
        binding.buyerPassportEditTextLayout.templateEditTextRecyclerView.adapter = buyerPassportFileListAdapter
        buyerPassportFileListAdapter.setListener(this)

    }

    /**
     * Reads the values that picker destinations write into this back stack entry's
     * savedStateHandle under fixed keys. Each observer copies its string into one model field and
     * then clears every field error. A LiveData hands its latest value to a new observer, so after
     * the view is recreated the stored picks are applied to the model again.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")?.observe(
            viewLifecycleOwner, { result ->
                serviceChargeModel.communityId = result
                // clearErrors resets every field, not just the community one, so any returned pick
                // wipes all validation errors shown so far.
                clearErrors()
            }
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")?.observe(
            viewLifecycleOwner, { result ->
                serviceChargeModel.communityName = result
                clearErrors()
            }
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("BUILDING_ID")?.observe(
            viewLifecycleOwner, { result ->
                serviceChargeModel.buildingId = result
                clearErrors()
            }
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("BUILDING_NUM")
            ?.observe(
                viewLifecycleOwner, { result ->
                    serviceChargeModel.buildingNum = result
                    clearErrors()
                }
            )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")?.observe(
            viewLifecycleOwner, { result ->
                serviceChargeModel.unitId = result
                clearErrors()
            }
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")?.observe(
            viewLifecycleOwner, { result ->
                serviceChargeModel.unitNum = result
                clearErrors()
            }
        )
    }

    /**
     * Four event streams from the view model, each wrapped in EventObserver, which hands the
     * event's content to the given callback.
     */
    private fun setObservers() {

        viewModel.action.observe(
            viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<ServiceChargeActions> {
                override fun onEventUnhandledContent(event: ServiceChargeActions) {
                    // Actions such as picker taps and submit are dispatched in onFieldSelected.
                    onFieldSelected(event)
                }
            })
        )

        viewModel.validation.observe(
            viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<ServiceChargeValidationMessages> {
                override fun onEventUnhandledContent(event: ServiceChargeValidationMessages) {
                    // Each validation message is mapped to one field's error text in
                    // setFieldAsWrong.
                    setFieldAsWrong(event)
                }
            })
        )

        viewModel.serviceChargeResponse.observe(
            viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ServiceChargeResponse>> {
                override fun onEventUnhandledContent(event: Resource<ServiceChargeResponse>) {

                    // The progress bar is hidden first on every event, so only Loading leaves it
                    // visible and any terminal state hides it again.
                    showProgressBar(binding.progressBar2, false)
                    when (event) {
                        is Resource.Success -> {
                            // A successful request response does not end the flow; it starts the
                            // upload of the same model's passport files, and the screen stays open
                            // until uploadFileResponse reports success.
                            viewModel.uploadDocs(serviceChargeModel)
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar2, true)
                        }
                        is Resource.DataError -> {
                            // The error body is shown only when ErrorManager.error is non-null; if
                            // it is null, the failure shows no message.
                            val errorManager = event.response as ErrorManager
                            val errorBody = errorManager.error
                            errorBody?.let { errorBody ->
                                showSnack(errorBody)
                            }
                        }
                        is Resource.Exception -> {
                            // An Exception resource carries a String, which is shown as is.
                            val exception = event.response as String
                            showSnack(exception)
                        }
                    }
                }
            })
        )

        viewModel.uploadFileResponse.observe(
            viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.progressBar2, false)
                    when (event) {
                        is Resource.Success -> {
                            // Closes the form the same way as a back press, returning to the
                            // previous destination.
                            requireActivity().onBackPressed()
                        }
                        is Resource.Loading -> {
                            showProgressBar(binding.progressBar2, true)
                        }
                        is Resource.DataError -> {
                            val errorManager = event.response as ErrorManager
                            val errorBody = errorManager.error
                            errorBody?.let { errorBody ->
                                showSnack(errorBody)
                            }
                        }
                        is Resource.Exception -> {
                            val exception = event.response as String
                            showSnack(exception)
                        }
                    }
                }
            })
        )

    }

    /**
     * Puts the message text on the inner EditText of exactly one field per validation message; any
     * other value falls to the empty else branch. The error stays until the field is picked again
     * or clearErrors runs.
     */
    private fun setFieldAsWrong(messages: ServiceChargeValidationMessages) {
        when (messages) {
            ServiceChargeValidationMessages.NO_FULL_NAME -> {
                binding.fullNameTextLayout.templateEditText.error = messages.getMessage()
            }
            ServiceChargeValidationMessages.NO_COMMUNITY_CHOSEN -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = messages.getMessage()
            }
            ServiceChargeValidationMessages.NO_EMAIL_ID -> {
                binding.emailIdEditTextLayout.templateEditText.error = messages.getMessage()
            }
            ServiceChargeValidationMessages.NO_NATIONALITY -> {
                binding.nationalityEditTextLayout.templateEditText.error = messages.getMessage()
            }
            ServiceChargeValidationMessages.NO_BUILDING_NO -> {
                binding.buildingEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_UNIT_NO -> {
                binding.unitEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_SELLER_PHONE -> {
                binding.phoneEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_SELLER_PASSPORT -> {
                binding.sellerPassportEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_BUYER_NAME -> {
                binding.newOwnerNameEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_PASSPORT_NO -> {
                binding.passNumberEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_ID_NO -> {
                binding.idNumberEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_BUYER_EMAIL -> {
                binding.buyerEmailIdNumberEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_BUYER_PHONE -> {
                binding.buyerMobileNumberEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_BUYER_ALT_PHONE -> {
                binding.buyerAlternateMobileNumberEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_BUYER_PASSPORT -> {
                binding.buyerPassportEditTextLayout.templateEditText.error = messages.getMessage()

            }
            ServiceChargeValidationMessages.NO_REQUIREMENTS -> {
                binding.reqEditTextLayout.templateEditText.error = messages.getMessage()

            }
            else -> {
            }
        }

    }

    /**
     * A new Dialog is built on each call. Tapping either country entry stores its displayed text
     * in the model, shows it in the field, clears that field's error and dismisses the dialog.
     * Because the dialog is cancelable, closing it without a pick leaves the nationality
     * unchanged. The safe calls mean that a missing view just gets no listener.
     */
    private fun showNationalityDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.nationality_dialog)
        dialog.setCancelable(true)
        val countryOne = dialog.findViewById<TextView>(R.id.countryOneName)
        val countryTwo = dialog.findViewById<TextView>(R.id.countryTwoName)
        countryOne?.setOnClickListener {
            serviceChargeModel.sellerNationalityName = countryOne.text.toString()
            binding.nationalityEditTextLayout.setMyInputValue(countryOne.text.toString())
            binding.nationalityEditTextLayout.templateEditText.error = null
            dialog.dismiss()
        }
        countryTwo?.setOnClickListener {
            serviceChargeModel.sellerNationalityName = countryTwo.text.toString()
            binding.nationalityEditTextLayout.setMyInputValue(countryTwo.text.toString())
            binding.nationalityEditTextLayout.templateEditText.error = null
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Community, building and unit picks happen on other destinations, and their results come back
     * through checkFieldsSelection. Nationality uses a local dialog, and passports use the system
     * picker.
     */
    private fun onFieldSelected(actions: ServiceChargeActions) {

        when (actions) {
            ServiceChargeActions.SELECT_COMMUNITY -> {
                val actionCommunity = ServiceChargeFragmentDirections.actionServiceChargeFragmentToCommunitiesFragment()
                findNavController().navigate(actionCommunity)
                // The community error is cleared as soon as navigation starts, before any value
                // comes back.
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
            }

            ServiceChargeActions.SELECT_BUILDING -> {
                // Building and unit destinations receive communityId as an argument, so they open
                // only after a community is chosen; with an empty id, a snack asks for one
                // instead.
                if (serviceChargeModel.communityId.isNotEmpty()) {
                    val actionCommunity = ServiceChargeFragmentDirections.actionServiceChargeFragmentToBuildingsListFragment(serviceChargeModel.communityId)
                    findNavController().navigate(actionCommunity)
                    binding.buildingEditTextLayout.templateEditText.error = null
                } else
                    showSnack(getString(R.string.please_select_community))
            }
            ServiceChargeActions.SELECT_UNIT -> {
                if (serviceChargeModel.communityId.isNotEmpty()) {
                    val actionCommunity = ServiceChargeFragmentDirections.actionServiceChargeFragmentToUnitsListFragment(serviceChargeModel.communityId)
                    findNavController().navigate(actionCommunity)
                    binding.unitEditTextLayout.templateEditText.error = null
                } else
                    showSnack(getString(R.string.please_select_community))
            }
            ServiceChargeActions.SELECT_NATIONALITY -> {
                showNationalityDialog()
            }
            ServiceChargeActions.SELECT_SELLER_PASSPORT -> {
                // Seller and buyer passports use the same picker intent and differ only in request
                // code, which onActivityResult uses to choose the list.
                startActivityForResult(getActionIntent(), SELLER_PASSPORT_REQUEST)
            }
            ServiceChargeActions.SELECT_BUYER_PASSPORT -> {
                startActivityForResult(getActionIntent(), BUYER_PASSPORT_REQUEST)
            }
            ServiceChargeActions.SUBMIT -> {
                // SUBMIT only navigates to the my-requests destination.
                findNavController().navigate(ServiceChargeFragmentDirections.actionServiceChargeFragmentToMyRequests())
            }
            else -> {
            }
        }

    }

    /**
     * Sets the error to null on the inner EditText of each form field.
     */
    private fun clearErrors() {
        binding.fullNameTextLayout.templateEditText.error = null
        binding.selectUnitCommunityNameSpinner.templateEditText.error = null
        binding.emailIdEditTextLayout.templateEditText.error = null
        binding.nationalityEditTextLayout.templateEditText.error = null
        binding.buildingEditTextLayout.templateEditText.error = null
        binding.unitEditTextLayout.templateEditText.error = null
        binding.phoneEditTextLayout.templateEditText.error = null
        binding.sellerPassportEditTextLayout.templateEditText.error = null
        binding.reqEditTextLayout.templateEditText.error = null
        binding.newOwnerNameEditTextLayout.templateEditText.error = null
        binding.buyerMobileNumberEditTextLayout.templateEditText.error = null
        binding.buyerEmailIdNumberEditTextLayout.templateEditText.error = null
        binding.idNumberEditTextLayout.templateEditText.error = null
        binding.passNumberEditTextLayout.templateEditText.error = null
        binding.buyerAlternateMobileNumberEditTextLayout.templateEditText.error = null
        binding.buyerPassportEditTextLayout.templateEditText.error = null

    }

    private fun setViews() {
        // Errors are cleared before any field is shaped and again at the end, so the form always
        // opens with no error showing.
        clearErrors()

        val currentUser = UserManager.getCurrentUser()
        // With no current user the name is the literal "No Name"; otherwise it is the first name
        // and surname joined by one space, e.g. first name "A" and surname "B" give "A B".
        val fullName = if (currentUser == null)
            "No Name"
        else
            currentUser.individualInfo.firstName + " " + currentUser.individualInfo.surname



        ShortTextEditTextOverFlowTitleProcedures(binding.fullNameTextLayout, getString(R.string.full_name), false, fullName, getString(R.string.full_name)
        ).shape()
        // The prefilled name cannot be edited, and the model gets the same string that is shown.
        binding.fullNameTextLayout.templateEditText.isEnabled = false
        serviceChargeModel.sellerFullName = fullName
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.community))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.community) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)
        EmailEditTextOverFlowTitleProcedures(binding.emailIdEditTextLayout, getString(R.string.email_id), false, currentUser?.email, getString(R.string.email_id)
        ).shape()

        // If there is no current user, the seller email is stored as an empty string.
        val userEmail = currentUser?.let { user: User
            -> user.email
        }?: ""
        serviceChargeModel.sellerEmail = userEmail
        binding.emailIdEditTextLayout.templateEditText.isEnabled = false
        binding.nationalityEditTextLayout.setMyTitle(getString(R.string.nationality))
        binding.nationalityEditTextLayout.setMyHint(getString(R.string.nationality))
        binding.nationalityEditTextLayout.setMyRequired(true)
        binding.buildingEditTextLayout.setMyTitle(getString(R.string.building_no))
        binding.buildingEditTextLayout.setMyHint(getString(R.string.building_no) + "*")
        binding.buildingEditTextLayout.setMyRequired(true)
        // Building and unit fields get a numeric input type.
        binding.buildingEditTextLayout.templateEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
        binding.unitEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitEditTextLayout.setMyRequired(true)
        binding.unitEditTextLayout.templateEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER

        // Seller
        PhoneEditTextOverFlowTitleProcedures(binding.phoneEditTextLayout, getString(R.string.phone_no), false, null, getString(R.string.phone_no)
        ).shape()
        // Passport fields are attach fields; while files are attached, their inner EditText is
        // hidden by onActivityResult.
        AttachOverFlowTitleProcedures(binding.sellerPassportEditTextLayout, getString(R.string.passport_copy), true, getString(R.string.passport_copy)
        ).shape()

        // Buyer
        ShortTextEditTextOverFlowTitleProcedures(binding.newOwnerNameEditTextLayout, getString(R.string.new_owner_name), false, null, getString(R.string.new_owner_name)
        ).shape()
        NumberEditTextOverFlowTitleProcedures(binding.passNumberEditTextLayout, getString(R.string.passport_no), false, null, getString(R.string.passport_no), null
        ).shape()
        NumberEditTextOverFlowTitleProcedures(binding.idNumberEditTextLayout, getString(R.string.emirates_id), false, null, getString(R.string.emirates_id), null
        ).shape()
        EmailEditTextOverFlowTitleProcedures(binding.emailIdEditTextLayout, getString(R.string.email_id), false, null, getString(R.string.email_id)
        ).shape()
        EmailEditTextOverFlowTitleProcedures(binding.buyerEmailIdNumberEditTextLayout, getString(R.string.email_id), false, null, getString(R.string.email_id)
        ).shape()
        PhoneEditTextOverFlowTitleProcedures(binding.buyerMobileNumberEditTextLayout, getString(R.string.mobile_no), false, null, getString(R.string.mobile_no)
        ).shape()
        PhoneEditTextOverFlowTitleProcedures(binding.buyerAlternateMobileNumberEditTextLayout, getString(R.string.alternate_no), false, null, getString(R.string.alternate_no)
        ).shape()
        AttachOverFlowTitleProcedures(binding.buyerPassportEditTextLayout, getString(R.string.passport_copy), true, getString(R.string.passport_copy)
        ).shape()

        // Requirements
        ShortTextEditTextOverFlowTitleProcedures(binding.reqEditTextLayout, getString(R.string.please_enter_requirements), false, null, getString(R.string.please_enter_requirements)
        ).shape()

        // A final reset after all shape() calls, so the form opens with no field errors.
        clearErrors()

    }


    private fun getActionIntent(): Intent {

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/pdf",
                "image/jpeg",
                "image/jpg",
                "image/png"
            )
        )
        return intent

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, so a cancel
        // leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            // FilePathUtils turns the returned data into a collection of path strings, which the
            // loops below iterate.
            val docPaths = FilePathUtils.getRealPath(requireActivity(), requireContext(), data)

            when (requestCode) {

                SELLER_PASSPORT_REQUEST -> {

                    for (path in docPaths) {
                        // The display name is looked up through the content resolver from the path
                        // parsed as a Uri; paths that yield no name are skipped, so they never
                        // reach the list.
                        val fileName = FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(path))
                        if (fileName != null) {
                            val file = FileModel("", fileName)
                            file.realPath = path
                            // Each attached file gets a fresh random UUID, so every pick gets its
                            // own id.
                            file.uuid = UUID.randomUUID().toString()
                            serviceChargeModel.sellerPassport.add(file)
                        }
                    }

                    // The adapter is handed the model's own list, and notifyDataSetChanged then
                    // redraws every card so the newly added ones appear.
                    sellerPassportFileListAdapter.submitList(serviceChargeModel.sellerPassport)

                    sellerPassportFileListAdapter.notifyDataSetChanged()
                    if (serviceChargeModel.sellerPassport.isNotEmpty()) {
                        // Once at least one file is attached, the field's text box is hidden,
                        // holds a single space and has its error cleared; onCardClicked reverses
                        // this when the list empties.
                        binding.sellerPassportEditTextLayout.templateEditText.visibility = View.GONE
                        binding.sellerPassportEditTextLayout.templateEditText.setText(" ")
                        binding.sellerPassportEditTextLayout.templateEditText.error = null
                    }
                }

                BUYER_PASSPORT_REQUEST -> {

                    // Same steps as the seller branch, but writing into buyerPassport and its
                    // adapter.
                    for (path in docPaths) {
                        val fileName = FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(path))
                        if (fileName != null) {
                            val file = FileModel("", fileName)
                            file.realPath = path
                            file.uuid = UUID.randomUUID().toString()
                            serviceChargeModel.buyerPassport.add(file)
                        }
                    }

                    buyerPassportFileListAdapter.submitList(serviceChargeModel.buyerPassport)

                    buyerPassportFileListAdapter.notifyDataSetChanged()
                    if (serviceChargeModel.buyerPassport.isNotEmpty()) {
                        binding.buyerPassportEditTextLayout.templateEditText.visibility = View.GONE
                        binding.buyerPassportEditTextLayout.templateEditText.setText(" ")
                        binding.buyerPassportEditTextLayout.templateEditText.error = null
                    }
                }
            }

        }
    }

    /**
     * Removes the tapped file from whichever list contains it, checking the seller list first; a
     * file found in neither list changes nothing. When a list becomes empty, its text box is shown
     * again and reset to an empty string, undoing the single space set in onActivityResult.
     */
    override fun onCardClicked(item: FileModel) {
        if (serviceChargeModel.sellerPassport.contains(item)) {
            serviceChargeModel.sellerPassport.remove(item)
            sellerPassportFileListAdapter.submitList(serviceChargeModel.sellerPassport)
            sellerPassportFileListAdapter.notifyDataSetChanged()
            if (serviceChargeModel.sellerPassport.isEmpty()) {
                binding.sellerPassportEditTextLayout.templateEditText.visibility = View.VISIBLE
                binding.sellerPassportEditTextLayout.templateEditText.setText("")
            }

        } else if (serviceChargeModel.buyerPassport.contains(item)) {
            serviceChargeModel.buyerPassport.remove(item)
            buyerPassportFileListAdapter.submitList(serviceChargeModel.buyerPassport)
            buyerPassportFileListAdapter.notifyDataSetChanged()
            if (serviceChargeModel.buyerPassport.isEmpty()) {
                binding.buyerPassportEditTextLayout.templateEditText.visibility = View.VISIBLE
                binding.buyerPassportEditTextLayout.templateEditText.setText("")
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
