/*
 * Shows and edits the current contact's profile: names, birth date, gender, tax and trade numbers,
 * emails, phones, addresses, and passport, visa and Emirates ID attachments. onAttach copies
 * ContactManager.currentContact into a ContactProfileModel. onCreateView then binds that model,
 * registers ViewModel observers, collects results that the add-email, add-phone, add-address and
 * document-upload screens leave in the back stack entry's savedStateHandle, shapes the fields and
 * wires the adapters. Saving runs as a chain: editProfile, then one deleteDocs call per queued
 * file, then uploadDocs, and the screen pops itself once the upload succeeds.
 */
package com.calsavia.socienta.presentation.home.contact_profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentContactProfileBinding
import com.calsavia.socienta.model.AddressAPIModel
import com.calsavia.socienta.model.ContactProfileModel
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.PhoneAPIModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Implements the email, phone and address adapter listener interfaces, so row taps and default,
 * billing and delivery toggles come back here as positions into the matching model list.
 */
@AndroidEntryPoint
class ContactProfileFragment : Hilt_ContactProfileFragment(), ContactProfileEmailAdapter.ItemListener,
    ContactProfilePhoneAdapter.ItemListener, ContactProfileAddressAdapter.ItemListener {

    /**
     * Assigned in onCreateView; any method that touches views must run after that.
     */
    lateinit var binding: FragmentContactProfileBinding
    /**
     * Replaced by setModel on every attach, so anything holding the old instance stops seeing
     * edits; the binding receives whichever instance exists when onCreateView runs.
     */
    var model = ContactProfileModel()
        private set
    /**
     * The email, phone and address adapters are handed the model's own lists, so in-place edits
     * plus a notify call are enough to refresh them.
     */
    private val emailsAdapter = ContactProfileEmailAdapter()
    private val phonesAdapter = ContactProfilePhoneAdapter()
    private val addressAdapter = ContactProfileAddressAdapter()
    /**
     * One FileAdapter per document type, each showing the matching model list (passport, visa,
     * emirate).
     */
    private val passportAdapter = FileAdapter()
    private val visaAdapter = FileAdapter()
    private val emirateAdapter = FileAdapter()
    val viewModel: ContactProfileViewModel by viewModels()

    /**
     * Queue of already shown files the user removed; the save chain deletes them one by one from
     * the front before uploading the remaining documents.
     */
    private val docsToDelete = arrayListOf<FileModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The order below matters: observers and savedStateHandle results are hooked up before the
        // fields are shaped and the adapters are given the model lists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_profile, container, false)
        binding.item = model
        setObservers()
        checkFieldsSelection()
        setViews()
        setListeners()
        initiateAdapters()
        return binding.root
    }

    private fun setListeners() {
        // Both the attachment row and its icon open the same upload screen for that document type.
        binding.profilePassportAttachment.root.setOnClickListener {
            uploadDocumentClickListener(DocumentType.PASSPORT)
        }
        binding.profilePassportAttachment.myAttachIcon.setOnClickListener {
            uploadDocumentClickListener(DocumentType.PASSPORT)
        }
        binding.profileVisaAttachment.root.setOnClickListener {
            uploadDocumentClickListener(DocumentType.VISA_COPY)
        }
        binding.profileVisaAttachment.myAttachIcon.setOnClickListener {
            uploadDocumentClickListener(DocumentType.VISA_COPY)
        }
        binding.profileEmirateAttachment.root.setOnClickListener {
            uploadDocumentClickListener(DocumentType.EMIRATES_ID)
        }
        binding.profileEmirateAttachment.myAttachIcon.setOnClickListener {
            uploadDocumentClickListener(DocumentType.EMIRATES_ID)
        }
        binding.profileDobDatePicker.root.setOnClickListener {
            // A new date helper is built on every click, so the upper limit below is computed
            // fresh each time the picker opens.
            DateOverFlowProcedures(
                binding.profileDobDatePicker,
                getString(R.string.birthdate),
                false,
                getString(R.string.birthdate),
                requireActivity()
            ).apply {
                // The limit is the moment of the click, taken from Date().
                notAfter = Date()
                onClick()
            }
        }
        binding.profileGenderSpinner.root.setOnClickListener {
            showGenderDialog()
        }

        binding.addEmail.setOnClickListener {
            // Each add screen reports back through the savedStateHandle keys handled in
            // checkFieldsSelection ("EMAIL", "PHONE", "ADDRESS").
            findNavController().navigate(R.id.addNewEmailFragment)
        }
        binding.addPhone.setOnClickListener {
            findNavController().navigate(R.id.addNewPhoneFragment)
        }
        binding.addAddress.setOnClickListener {
            findNavController().navigate(R.id.addNewAddressFragment)
        }
        binding.editImageFab.setOnClickListener {
            editImage()
        }
    }

    /**
     * Opens the upload screen limited to one document type; the picked file comes back under
     * "file_model".
     */
    private fun uploadDocumentClickListener(type: DocumentType) {

        val bundle  = Bundle()
        // The argument carries the enum name, while the routing of returned files in
        // checkFieldsSelection and loadDocs compares against the enum's type string.
        bundle.putStringArrayList("types", arrayListOf(type.name))
        findNavController().navigate(R.id.docuementUploadFragment, bundle)

    }

    /**
     * Receives results that child screens write into this destination's savedStateHandle. Each
     * result is either appended, or written over an existing row when a POSITION is known. The
     * result and its position are then removed from the handle.
     */
    private fun checkFieldsSelection() {

        // check if any email is passed to handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<EmailAPIModel>("EMAIL")
            ?.observe(viewLifecycleOwner) { email ->
                var position = -1
                // position only changes if this inner observation delivers a value before the
                // check below runs; otherwise it stays -1 and the email is appended as a new
                // entry.
                findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("POSITION")
                    ?.observe(viewLifecycleOwner) {
                        position = it
                    }
                if (position == -1) {
                    model.emails.add(email)
                } else {
                    // An out-of-range position is ignored quietly, so the returned email is then
                    // neither stored nor appended.
                    model.emails.getOrNull(position)?.let {
                        model.emails[position] = email
                    }
                }
                // if only one email then set it default
                if (model.emails.size == 1) {
                    email.isDefault = true
                }
                // if this email is default then ensure only this email is default
                if (email.isDefault) {
                    model.emails.forEachIndexed { index, emailAPIModel ->
                        emailAPIModel.isDefault = (emailAPIModel === email)
                    }
                }
                // Clearing both keys keeps the handled email and its position from being applied
                // to a later result.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<EmailAPIModel>("EMAIL")
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("POSITION")
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PhoneAPIModel>("PHONE")
            ?.observe(viewLifecycleOwner) { phone ->
                var position = -1
                findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("POSITION")
                    ?.observe(viewLifecycleOwner) {
                        position = it
                    }
                if (position == -1) {
                    model.phones.add(phone)
                } else {
                    model.phones.getOrNull(position)?.let {
                        model.phones[position] = phone
                    }
                }
                // if only one phone then set it default
                if (model.phones.size == 1) {
                    phone.isDefault = true
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<PhoneAPIModel>("PHONE")
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("POSITION")
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AddressAPIModel>("ADDRESS")
            ?.observe(viewLifecycleOwner) { address ->
                var position = -1
                findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("POSITION")
                    ?.observe(viewLifecycleOwner) {
                        position = it
                    }
                if (position == -1) {
                    model.addresses.add(address)
                } else {
                    model.addresses.getOrNull(position)?.let {
                        model.addresses[position] = address
                    }
                }
                // if only one address then use it for billing and delivery
                if (model.addresses.size == 1) {
                    address.isBilling = true
                    address.isDelivery = true
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<AddressAPIModel>("ADDRESS")
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("POSITION")
            }

        // check if any file is passed to handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.observe(viewLifecycleOwner) {
                // Files are routed by their document type string; a file with no document is
                // dropped.
                it?.let { file ->
                    file.document?.let {
                        when (it.type) {
                            DocumentType.PASSPORT.type -> {
                                model.passport.add(file)
                                passportAdapter.submitList(model.passport)
                                passportAdapter.notifyDataSetChanged()
                            }
                            DocumentType.VISA_COPY.type -> {
                                model.visa.add(file)
                                visaAdapter.submitList(model.visa)
                                visaAdapter.notifyDataSetChanged()
                            }
                            DocumentType.EMIRATES_ID.type -> {
                                model.emirate.add(file)
                                emirateAdapter.submitList(model.emirate)
                                emirateAdapter.notifyDataSetChanged()
                            }
                            else -> {
                                // Any other type, such as the file returned after editImage, is
                                // sent to uploadImage, and its result arrives through
                                // uploadImageProfile.
                                viewModel.uploadImage(file)
                            }
                        }
                    }
                }
            }
        // Runs once while setting up, not inside the observer, so it clears only a file already
        // waiting when the view is created.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
    }

    /**
     * Called when docsResponse succeeds. Turns the contact's stored documents into FileModels
     * marked as uploaded and appends them to the passport, visa or emirate list by map key; keys
     * other than those three are skipped.
     */
    private fun loadDocs() {

        LogInstrumentation.i(ContactProfileFragment::class.java.simpleName, "RCELL: ${ContactManager.currentContact?.contactDocs.toString()}")

        // contactDocs maps a document type string to the list of files stored for that type.
        ContactManager.currentContact?.contactDocs?.forEach { (key, value) ->
            when (key) {
                DocumentType.PASSPORT.type -> {

                    LogInstrumentation.i(ContactProfileFragment::class.java.simpleName, "RCELL: ${key}")

                    value.forEach {

                        // This local val shadows the fragment's model, which is why the add below
                        // goes through this.model.
                        val model = FileModel(
                            it.url ?: "",
                            it.name ?: "",
                            it.id ?: ""
                        ).apply {
                            // uploaded = true sets these server copies apart from files picked
                            // during this session.
                            uploaded = true
                            document = DocTemplate(
                                type = it.type ?: "",
                                refType = it.refType ?: "",
                                isRequired = it.isRequired,
                                status = it.status
                            )
                        }
                        this.model.passport.add(model)
                    }
                    // The local val is out of scope here, so model is again the fragment's model.
                    passportAdapter.submitList(model.passport)
                    passportAdapter.notifyDataSetChanged()
                }
                DocumentType.VISA_COPY.type -> {
                    value.forEach {
                        val model = FileModel(
                            it.url ?: "",
                            it.name ?: "",
                            it.id ?: ""
                        ).apply {
                            uploaded = true
                            document = DocTemplate(
                                type = it.type ?: "",
                                refType = it.refType ?: "",
                                isRequired = it.isRequired,
                                status = it.status
                            )
                        }
                        this.model.visa.add(model)
                    }
                    visaAdapter.submitList(model.visa)
                    visaAdapter.notifyDataSetChanged()
                }
                DocumentType.EMIRATES_ID.type -> {
                    value.forEach {
                        val model = FileModel(
                            it.url ?: "",
                            it.name ?: "",
                            it.id ?: ""
                        ).apply {
                            uploaded = true
                            document = DocTemplate(
                                type = it.type ?: "",
                                refType = it.refType ?: "",
                                isRequired = it.isRequired,
                                status = it.status
                            )
                        }
                        this.model.emirate.add(model)
                    }
                    emirateAdapter.submitList(model.emirate)
                    emirateAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shapes every input from the current model values; it reads the model and does not write to
     * it.
     */
    private fun setViews() {
        // The activity's edit-profile button is the save action: it shows only when the host is
        // HomeActivity and sends the current model to editProfile, which starts the save chain.
        if (requireActivity() is HomeActivity) {
            val homeActivity = requireActivity() as HomeActivity
            homeActivity.binding.editProfileButton.visibility = View.VISIBLE
            homeActivity.binding.editProfileButton.setOnClickListener {
                LogInstrumentation.d("TAG", "QQQ setViews: addresses ${model.addresses}")
                viewModel.editProfile(model)
            }
        }
        ShortTextEditTextOverFlowTitleProcedures(
            binding.profileNameEditText,
            getString(R.string.name),
            false,
            model.name,
            getString(R.string.name)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.profileArnameEditText,
            getString(R.string.arabic_name),
            false,
            model.arabicName,
            getString(R.string.arabic_name)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.profileMidNameEditText,
            getString(R.string.middle_name),
            false,
            model.middleName,
            getString(R.string.middle_name)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.profileSurnameEditText,
            getString(R.string.surname),
            false,
            model.surname,
            getString(R.string.surname)
        ).shape()
        // The header shows name and surname joined by one space; an empty input counts as "", so
        // only a name of "Ann" gives "Ann ".
        binding.profileName.text =
            (binding.profileNameEditText.getMyInputValue() ?: "") + " " + (binding.profileSurnameEditText.getMyInputValue() ?: "")
        DateOverFlowProcedures(
            binding.profileDobDatePicker, getString(R.string.birthdate), false,
            getString(R.string.birthdate),
            requireActivity()
        ).shape()
        binding.profileDobDatePicker.templateEditText.setText(model.dateOfBirth)
        binding.profileGenderSpinner.myTitle = getString(R.string.gender)
        binding.profileGenderSpinner.myHint = getString(R.string.gender)
        binding.profileGenderSpinner.myRequired = false
        // setModel stores "Male" or "Female", which fall through to the else branch and show as
        // stored; the "M" and "F" branches match the codes written by showGenderDialog.
        binding.profileGenderSpinner.setMyInputValue(when(model.gender.uppercase()){
            "M" -> getString(R.string.male)
            "F" -> getString(R.string.female)
            else -> model.gender
        })
        ShortTextEditTextOverFlowTitleProcedures(
            binding.profileTaxRegiNumEditText,
            getString(R.string.tax_registeration_number),
            false,
            model.taxRegistration,
            getString(R.string.tax_registeration_number)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.profileTradeLicenceNumEditText,
            getString(R.string.trade_license_number),
            false,
            model.tradeLicenseNumber,
            getString(R.string.trade_license_number)
        ).shape()
        // All three attachment fields are shaped as required.
        AttachOverFlowTitleProcedures(
            binding.profilePassportAttachment,
            getString(R.string.passport),
            isRequired = true,
            title = getString(R.string.passport)
        ).shape()
        AttachOverFlowTitleProcedures(
            binding.profileVisaAttachment,
            getString(R.string.visa_copy),
            isRequired = true,
            title = getString(R.string.visa_copy)
        ).shape()
        AttachOverFlowTitleProcedures(
            binding.profileEmirateAttachment,
            getString(R.string.emirates_id),
            isRequired = true,
            title = getString(R.string.emirates_id)
        ).shape()
    }

    /**
     * Rebuilds the model from ContactManager.currentContact, using "" or empty lists for any
     * missing value, so a null contact gives a blank profile.
     */
    private fun setModel() {
        model = ContactProfileModel()
        val contact = ContactManager.currentContact
        model.name = contact?.contactResponse?.name ?: ""
        model.arabicName = contact?.contactResponse?.arabicName ?: ""
        model.middleName = contact?.contactResponse?.middleName ?: ""
        model.surname = contact?.contactResponse?.surname ?: ""
        model.dateOfBirth = contact?.contactResponse?.birthDate ?: ""
        // The server codes "M" and "F" become "Male" and "Female"; any other code becomes "".
        model.gender = contact?.contactResponse?.let {
            when (it.gender) {
                "M" -> "Male"
                "F" -> "Female"
                else -> {
                    ""
                }
            }
        } ?: ""
        // When the contact has no profile image, the url of the first "profileImage" document is
        // used and written back into the shared contactResponse, so later readers see it as well.
        if (contact?.contactResponse?.profileImage.isNullOrEmpty()) {
            contact?.contactResponse?.profileImage =
                ContactManager.currentContact?.contactDocs?.get("profileImage")?.firstOrNull()?.url

        }
        model.imageUrl = contact?.contactResponse?.profileImage ?: ""
        model.taxRegistration = contact?.contactResponse?.taxRegistrationNumber ?: ""
        model.tradeLicenseNumber = contact?.contactResponse?.tradeLicenseId ?: ""
        // Rows are copied into the fresh model's lists; the list objects are the model's own, not
        // the response's.
        model.emails.addAll(contact?.contactResponse?.emails ?: arrayListOf())
        model.phones.addAll(contact?.contactResponse?.phones ?: arrayListOf())
        model.addresses.addAll(contact?.contactResponse?.addresses ?: arrayListOf())
    }

    /**
     * Each FileAdapter gets an anonymous click listener: tapping a card removes it from the model
     * list and queues it in docsToDelete, so the delete happens only on save.
     */
    private fun initiateAdapters() {
        emailsAdapter.setListener(this)
        emailsAdapter.submitList(model.emails)
        binding.profileEmailsItemsLayout.setAdapter(emailsAdapter)
        phonesAdapter.setListener(this)
        phonesAdapter.submitList(model.phones)
        binding.profilePhonesItemsLayout.setAdapter(phonesAdapter)
        addressAdapter.setListener(this)
        addressAdapter.submitList(model.addresses)
        binding.profileAddressesItemsLayout.setAdapter(addressAdapter)

        passportAdapter.listenerFragment = this
        passportAdapter.setListener(object : FileAdapter.ItemListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onCardClicked(item: FileModel) {
                model.passport.remove(item)
                docsToDelete.add(item)
                passportAdapter.submitList(model.passport)
                passportAdapter.notifyDataSetChanged()
            }
        })
        passportAdapter.submitList(model.passport)
        binding.profilePassportAttachment.templateEditTextRecyclerView.adapter = passportAdapter
        // Gives the passport field a non-empty input value when passports are already listed; the
        // visa and Emirates fields get no such value.
        if(!model.passport.isNullOrEmpty())
            binding.profilePassportAttachment.setMyInputValue(" .")
        visaAdapter.listenerFragment = this
        visaAdapter.setListener(object : FileAdapter.ItemListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onCardClicked(item: FileModel) {
                model.visa.remove(item)
                docsToDelete.add(item)
                visaAdapter.submitList(model.visa)
                visaAdapter.notifyDataSetChanged()
            }
        })
        visaAdapter.submitList(model.visa)
        binding.profileVisaAttachment.templateEditTextRecyclerView.adapter = visaAdapter
        emirateAdapter.listenerFragment = this
        emirateAdapter.setListener(object : FileAdapter.ItemListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onCardClicked(item: FileModel) {
                model.emirate.remove(item)
                docsToDelete.add(item)
                emirateAdapter.submitList(model.emirate)
                emirateAdapter.notifyDataSetChanged()
            }
        })
        emirateAdapter.submitList(model.emirate)
        binding.profileEmirateAttachment.templateEditTextRecyclerView.adapter = emirateAdapter
    }

    /**
     * All observers use EventObserver, so each event is handled once, and they are bound to
     * viewLifecycleOwner.
     */
    private fun setObservers() {
        viewModel.docsResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                // A successful document fetch fills the attachment lists; failures are only
                // logged.
                when (event) {
                    is Resource.Success -> loadDocs()
                    is Resource.DataError -> {
                        (event.response as ErrorManager).error?.let { err ->
                            LogInstrumentation.i(javaClass.simpleName, err)
                        }
                    }
                    is Resource.Exception -> {
                        LogInstrumentation.i(javaClass.simpleName, event.response.toString())
                    }
                    else -> {}
                }
            }
        }))
        viewModel.updateResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ExpoContactResponse>> {
            override fun onEventUnhandledContent(event: Resource<ExpoContactResponse>) {
                // Hidden first on every event so that only Loading leaves the bar visible.
                showProgressBar(binding.contactProfileProgressBar, false)
                when (event) {
                    is Resource.Loading -> {
                        showProgressBar(binding.contactProfileProgressBar, true)
                    }
                    is Resource.Success -> {
                        // A null updateRequested counts as false.
                        if ((event.response as ExpoContactResponse).updateRequested == true) showSnack(getString(R.string.some_changes_pending_admin_approval))
                        // The profile update succeeded, so queued deletions go first, one at a
                        // time, and uploadDocs runs only once the queue is empty.
                        if (docsToDelete.isNotEmpty())
                            viewModel.deleteDocs(docsToDelete.first())
                        else
                            viewModel.uploadDocs(model)
                    }
                    is Resource.DataError -> {
                        val errorManager = event.response as ErrorManager
                        LogInstrumentation.i(javaClass.simpleName, "DataError: ${errorManager.error}")
                        showToast(errorManager.error.toString())
                    }
                    is Resource.Exception -> {
                        LogInstrumentation.i(javaClass.simpleName, "Exception: ${event.response}")
                        showToast(event.response as String)
                    }
                }
            }
        }))
        viewModel.validationResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<ContactProfileValidation> {
            override fun onEventUnhandledContent(event: ContactProfileValidation) {
                when (event) {
                    // Name and surname problems show inline on their fields; a missing email has
                    // no single field, so it shows as a snackbar.
                    ContactProfileValidation.NO_NAME -> binding.profileNameEditText.templateEditText.error =
                        event.getErrorMessage()
                    ContactProfileValidation.NO_SURNAME -> binding.profileSurnameEditText.templateEditText.error =
                        event.getErrorMessage()
                    ContactProfileValidation.NO_EMAILS -> showSnack(event.getErrorMessage())
                }
            }
        }))
        viewModel.deleteDocResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                showProgressBar(binding.contactProfileProgressBar, false)
                when(event) {
                    is Resource.Success -> {
                        // Each successful delete drops the head of the queue. Example: two queued
                        // files lead to delete, delete, then uploadDocs; a failed delete stops the
                        // chain with a snackbar.
                        if (docsToDelete.isNotEmpty())
                            docsToDelete.removeAt(0)
                        if (docsToDelete.isEmpty())
                            viewModel.uploadDocs(model)
                        else
                            viewModel.deleteDocs(docsToDelete.first())
                    }
                    is Resource.Loading -> {
                        showProgressBar(binding.contactProfileProgressBar, true)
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
        viewModel.uploadDocs.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        showProgressBar(binding.contactProfileProgressBar, true)
                    }
                    is Resource.Success -> {
                        showProgressBar(binding.contactProfileProgressBar, false)
                        // A NavHostController is popped through the New Relic NavigationController
                        // helper; any other controller pops directly.
                        val controller = findNavController()
                        if(controller is NavHostController)
                            NavigationController.popBackStack(controller)
                        else
                            controller.popBackStack()
                    }
                    is Resource.DataError -> {
                        showProgressBar(binding.contactProfileProgressBar, false)
                        (event.response as ErrorManager).error?.let { it1 -> showSnack(it1) }
                    }
                    is Resource.Exception -> {
                        showProgressBar(binding.contactProfileProgressBar, false)
                        showSnack(event.response as String)
                    }
                }
            }
        }))
        viewModel.uploadImageProfile.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when(event) {
                    is Resource.Loading -> {
                        showProgressBar(binding.contactProfileProgressBar, true)
                    }
                    is Resource.Success -> {
                        showProgressBar(binding.contactProfileProgressBar, false)
                        showSnack(getString(R.string.uploaded_successfully))
                        // The new image url is taken from the first entry of the upload response.
                        model.imageUrl = (event.response as ArrayList<UploadFileResponse>).first().url
                    }
                    is Resource.DataError -> {
                        showProgressBar(binding.contactProfileProgressBar, false)
                        (event.response as ErrorManager).error?.let { err -> showSnack(err) }
                    }
                    is Resource.Exception -> {
                        showProgressBar(binding.contactProfileProgressBar, false)
                        showSnack(event.response as String)
                    }
                }
            }
        }))
    }

    /**
     * Opens the upload screen flagged for a profile image; the file that comes back is handled in
     * checkFieldsSelection.
     */
    private fun editImage() {
        val bundle = Bundle()
        bundle.putBoolean("is_profile_image", true)
        findNavController().navigate(R.id.docuementUploadFragment, bundle)
    }

    /**
     * The field shows the tapped label text, while the model stores the code "M" or "F"; choosing
     * a value also clears any validation error on the field.
     */
    private fun showGenderDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.gender_dialog)
        dialog.setCancelable(true)
        val maleTextView: TextView = dialog.findViewById(R.id.male_text_view)
        maleTextView.setOnClickListener {
            binding.profileGenderSpinner.setMyInputValue(maleTextView.text.toString())
            binding.profileGenderSpinner.templateEditText.error = null
            model.gender = "M"
            dialog.dismiss()
        }

        val femaleTextView: TextView = dialog.findViewById(R.id.female_text_view)
        femaleTextView.setOnClickListener {
            binding.profileGenderSpinner.setMyInputValue(femaleTextView.text.toString())
            binding.profileGenderSpinner.templateEditText.error = null
            model.gender = "F"
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Builds the model before super.onAttach, so it exists by the time onCreateView binds it.
     */
    override fun onAttach(context: Context) {
        setModel()
        super.onAttach(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDefaultEmailClicked(position: Int) {
        model.emails.forEachIndexed { index, emailAPIModel ->
            emailAPIModel.isDefault = (index == position)
        }
        emailsAdapter.submitList(model.emails)
        emailsAdapter.notifyDataSetChanged()
    }

    override fun onEmailClicked(position: Int) {
        // Reads from the adapter's current list, which is the model's email list handed over in
        // initiateAdapters.
        val emailAPIModel = emailsAdapter.currentList[position] as EmailAPIModel
        val bundle = Bundle()
        // The edit screen gets the email and its index; it returns them under the same keys, so
        // checkFieldsSelection writes over this row rather than appending.
        bundle.putParcelable("EMAIL", emailAPIModel)
        bundle.putInt("POSITION", position)
        findNavController().navigate(R.id.addNewEmailFragment, bundle)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteEmailClicked(position: Int) {
        if (model.emails.size > position) {
            val email = model.emails[position]
            model.emails.removeAt(position)
            // if this was the default and others are left --> set the first one as default
            if (email.isDefault && model.emails.isNotEmpty()) {
                model.emails.first().isDefault = true
                emailsAdapter.submitList(model.emails)
                emailsAdapter.notifyDataSetChanged()
            } else {
                emailsAdapter.submitList(model.emails)
                emailsAdapter.notifyItemRemoved(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDefaultPhoneClicked(position: Int) {
        model.phones.forEachIndexed { index, phoneAPIModel ->
            phoneAPIModel.isDefault = (index == position)
        }
        phonesAdapter.submitList(model.phones)
        phonesAdapter.notifyDataSetChanged()
    }

    override fun onPhoneClicked(position: Int) {
        val phoneAPIModel = phonesAdapter.currentList[position] as PhoneAPIModel
        val bundle = Bundle()
        bundle.putParcelable("PHONE", phoneAPIModel)
        bundle.putInt("POSITION", position)
        findNavController().navigate(R.id.addNewPhoneFragment, bundle)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeletePhoneClicked(position: Int) {
        if (model.phones.size > position && position > -1) {
            val phone = model.phones[position]
            model.phones.removeAt(position)
            // if this was the default and others are left --> set the first one as default
            if (phone.isDefault == true && model.phones.isNotEmpty()) {
                model.phones.first().isDefault = true
                phonesAdapter.submitList(model.phones)
                phonesAdapter.notifyDataSetChanged()
            } else {
                phonesAdapter.submitList(model.phones)
                phonesAdapter.notifyItemRemoved(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBillingAddressClicked(position: Int) {
        model.addresses.forEachIndexed { index, addressAPIModel ->
            addressAPIModel.isBilling = (index == position)
        }
        addressAdapter.submitList(model.addresses)
        addressAdapter.notifyDataSetChanged()
    }

    override fun onAddressClicked(position: Int) {
        val addressAPIModel = addressAdapter.currentList[position] as AddressAPIModel
        val bundle = Bundle()
        bundle.putParcelable("ADDRESS", addressAPIModel)
        bundle.putInt("POSITION", position)
        findNavController().navigate(R.id.addNewAddressFragment, bundle)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteAddressClicked(position: Int) {
        // Example: deleting a billing address from [a(billing), b(delivery)] leaves [b] flagged
        // for both billing and delivery.
        if (model.addresses.size > position) {
            val address = model.addresses[position]
            model.addresses.removeAt(position)
            // if addresses are left --> move the billing / delivery flags of the removed one to the first
            if (model.addresses.isNotEmpty()) {
                if(address.isBilling == true)
                    model.addresses.first().isBilling = true
                if(address.isDelivery == true)
                    model.addresses.first().isDelivery = true
                addressAdapter.submitList(model.addresses)
                addressAdapter.notifyDataSetChanged()
            } else {
                addressAdapter.submitList(model.addresses)
                addressAdapter.notifyItemRemoved(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeliverAddressClicked(position: Int) {
        model.addresses.forEachIndexed { index, addressAPIModel ->
            addressAPIModel.isDelivery = (index == position)
        }
        addressAdapter.submitList(model.addresses)
        addressAdapter.notifyDataSetChanged()
    }
}
