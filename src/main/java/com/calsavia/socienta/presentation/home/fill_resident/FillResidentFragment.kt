/*
 * Drives a form for adding or editing one resident or staff member, holding every entered value in
 * a ResidentModel that is either taken from the "item" argument or created empty. The
 * "type_move_in" argument picks the mode. The mode sets the toolbar title, button label,
 * occupation and email titles, the document reference type used when fetching files, and the
 * back-stack key the model is returned under on submit. Entering a valid email, or picking an
 * under-18 birth date, asks FillResidentViewModel for a matching contact; a found contact can fill
 * the fields and start a document fetch that replaces the three document lists. Uploaded files and
 * chosen countries come back through the current back stack entry's saved state, and each document
 * list is shown by its own injected FileAdapter, which is refreshed after every in-place change.
 */
package com.calsavia.socienta.presentation.home.fill_resident

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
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
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentFillResidentBinding
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.ResidentModel
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Also serves as the item listener of all three file adapters, so card taps arrive in
 * onCardClicked and open requests in onOpenFile.
 */
@AndroidEntryPoint
class FillResidentFragment : Hilt_FillResidentFragment(), FileAdapter.ItemListener {

    /**
     * Looked up in the hosting activity, not in this fragment's layout; when the activity has no
     * such view it stays null and the title updates are skipped.
     */
    private var toolbar: Toolbar? = null
    private val viewModel: FillResidentViewModel by viewModels()
    /**
     * Set only from the "type_move_in" argument. setViews, the date listener and the submit
     * handler read it, so that argument must be present before onCreateView finishes or those
     * reads throw.
     */
    private lateinit var typeRequest: String
    /**
     * The single object the form edits and hands back. When editing it is replaced by the "item"
     * argument, and its document lists are changed in place while being shared with the adapters.
     */
    var model = ResidentModel()
        private set
    /**
     * Numbers appended to generated emails for minors: resident modes use residentNumber, staff
     * modes staffNumber. Bundle.getInt returns 0 for an absent key, and that 0 overwrites the
     * default of 1.
     */
    private var residentNumber = 1
    private var staffNumber = 1

    /**
     * Displays model.visa and receives taps on its cards.
     */
    @Inject
    lateinit var visaOrIdFileListAdapter: FileAdapter

    /**
     * Displays model.passport.
     */
    @Inject
    lateinit var passportFileListAdapter: FileAdapter

    lateinit var binding: FragmentFillResidentBinding

    /**
     * Kept as a field so the date-of-birth callback can switch occupation between required and
     * optional after the form is built.
     */
    private lateinit var occupationView: ShortTextEditTextOverFlowTitleProcedures

    /**
     * Displays model.emirateId.
     */
    @Inject
    lateinit var emirateIdFileListAdapter: FileAdapter

    private var isEditing = false
    /**
     * Only delegates to the interface's own handling of an opened file.
     */
    override fun onOpenFile(model: FileModel, view: View, fragment: MyBaseFragment?, b: Boolean?) {
        super.onOpenFile(model, view, fragment, b)
    }

    /**
     * Runs before onCreateView, so it is the earliest point at which stored documents for an
     * edited person can be requested.
     */
    override fun onAttach(context: Context) {
        // An "item" argument means edit mode. The same extraction runs again in onCreateView,
        // where the views exist.
        arguments?.let {
            val mModel = it.getParcelable<ResidentModel>("item")
            if (mModel != null) {
                isEditing = true
                model = mModel
                Log.d("TAG", "WWE onAttach: ${model.passport.size}")
            }
        }
        arguments?.let {
            it.getString("type_move_in")?.let { type ->
                typeRequest = type
                when (type) {
                    "edit_resident" -> {
                        // Document rule: an emirates ID alone is enough, otherwise both passport
                        // and visa are needed. A fetch starts only when the rule is not met and
                        // the grantee contact has an id; for example, passport 1, visa 0 and
                        // emirates ID 0 triggers it.
                        if (model.emirateId.isEmpty() && (model.passport.isEmpty() || model.visa.isEmpty())) {
                            model.granteeContact?.id?.let {
                                viewModel.getDocs(DocumentsRefTypes.RESIDENT.refType, it)
                            }
                        }
                    }
                    "edit_staff" -> {
                        // Same check for staff, using the staff reference type.
                        if (model.emirateId.isEmpty() && (model.passport.isEmpty() || model.visa.isEmpty())) {
                            model.granteeContact?.id?.let {
                                viewModel.getDocs(DocumentsRefTypes.STAFF.refType, it)
                            }
                        }
                    }
                }
            }
        }
        arguments?.let {
            residentNumber = it.getInt("resident_number")
        }
        arguments?.let {
            staffNumber = it.getInt("staff_number")
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fill_resident, container, false)
        // Binds the view model into the layout before any observer or listener is set up.
        binding.setViewModel(viewModel)
        toolbar = activity?.findViewById(R.id.toolbar2)
        arguments?.let {
            val mModel = it.getParcelable<ResidentModel>("item")
            if (mModel != null) {
                isEditing = true
                model = mModel
                Log.d("TAG", "WWE onCreateView: ${model.dateOfBirth}")
                // The stored gender is lowercased, so both single-letter and full-word values can
                // match in setButtonsColor.
                setButtonsColor(model.gender.lowercase())
                // Pushes any documents carried by the argument model through the add helpers, so
                // their adapters refresh and required errors clear.
                loadDocs()
            }
        }
        arguments?.let {
            it.getString("type_move_in")?.let { type ->
                typeRequest = type
                // Chooses the title and button text. Any value other than the three named ones,
                // "edit_staff" included, gets the edit-staff labels.
                when (type) {
                    "add_resident" -> {
                        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text =
                            getString(R.string.add_resident_title)
                        binding.submitBtn.text = getString(R.string.submit)
                    }
                    "add_staff" -> {
                        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text =
                            getString(R.string.add_staff_member)
                        binding.submitBtn.text = getString(R.string.submit)
                    }
                    "edit_resident" -> {
                        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text =
                            getString(R.string.edit_resident)
                        binding.submitBtn.text = getString(R.string.save)
                    }
                    else -> {
                        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text =
                            getString(R.string.edit_staff_member)
                        binding.submitBtn.text = getString(R.string.save)
                    }
                }
            }
        }
        // The remaining setup runs only after the arguments are applied, because setViews and the
        // listeners read typeRequest and model fields such as dateOfBirth.
        binding.setModel(model)
        checkFieldsSelection()
        setViews()
        setListeners()
        setAdapters()
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        // Handles the result of fetchContactByEmail, which is started either by the email focus
        // listener or by the date-of-birth callback.
        viewModel.fetchingContact.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ContactM>>{
            override fun onEventUnhandledContent(event: Resource<ContactM>) {
                when(event){
                    is Resource.Success ->{
                        // Every outcome except Loading hides the progress bar.
                        showProgressBar(binding.progressBar, false)
                        val item = event.response
                        // The contact's id is copied on every success; a missing id becomes an
                        // empty string.
                        model.id = item.id ?: ""
                        // If isNew is true, only the contact is attached and the form stays as
                        // typed. If it is false, the existing person's name, birth date, gender,
                        // nationality and occupation overwrite the form. If it is null, nothing
                        // beyond the id changes.
                        if (item.isNew() == true)
                            model.granteeContact = item
                        else if (item.isNew() == false) {
                            model.fullName = item.displayName ?: ""
                            binding.fullNameEditText.setMyInputValue(model.fullName)
                            item.birthDate?.let {
                                // The birth date goes through MyDateFormatter.changeFormat with
                                // the "dd-MM-yyyy" pattern before it is stored and shown.
                                model.dateOfBirth = MyDateFormatter.changeFormat("dd-MM-yyyy", it)
                                binding.dateOfBirthEditText.setMyInputValue(model.dateOfBirth)
                            }
                            item.gender?.let {
                                setButtonsColor(it.lowercase())
                            }
                            model.nationality = item.nationality ?: ""
                            binding.nationalityEditText.setMyInputValue(model.nationality)
                            model.granteeContact = item
                            model.occupation = item.occupation ?: ""
                            binding.occupationEditText.setMyInputValue(model.occupation)
                            item.id?.let {
                                // Add and edit modes both load the existing person's documents,
                                // with the reference type chosen by resident or staff. An unknown
                                // mode fetches nothing.
                                when(typeRequest){
                                    "edit_resident" -> viewModel.getDocs(DocumentsRefTypes.RESIDENT.refType, it)
                                    "edit_staff" -> viewModel.getDocs(DocumentsRefTypes.STAFF.refType, it)
                                    "add_resident" -> viewModel.getDocs(DocumentsRefTypes.RESIDENT.refType, it)
                                    "add_staff" -> viewModel.getDocs(DocumentsRefTypes.STAFF.refType, it)
                                    else ->{}
                                }
                            }
                        }
                    }
                    is Resource.Loading -> showProgressBar(binding.progressBar, true)
                    is Resource.DataError ->{
                        event.response.also { error ->
                            showProgressBar(binding.progressBar, false)
                            // A DataError without a message only hides the progress bar.
                            error.error?.let { showSnack(it) }
                        }
                    }
                    is Resource.Exception ->{
                        event.response.also { exception ->
                            showProgressBar(binding.progressBar, false)
                            showSnack(exception)
                        }
                    }
                }
            }
        }))
        // Replaces all three document lists with the fetched set. Any entry whose type is not visa
        // copy, passport or emirates ID is dropped.
        viewModel.docs.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>>{
            override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                when(event){
                    is Resource.Success ->{
                        showProgressBar(binding.progressBar, false)
                        event.response.also { iterable: Iterable<UploadFileResponse> ->
                            model.passport.clear()
                            model.visa.clear()
                            model.emirateId.clear()
                            iterable.forEach {
                                // Each fetched file is marked uploaded and keeps the server id as
                                // its uuid. In the inner lambda, "it" is still the fetched entry.
                                // The matching adapter is resubmitted and fully refreshed after
                                // each single addition.
                                if (it.type == DocumentType.VISA_COPY.type) {
                                    val newFile = FileModel(it.url ?: "", it.name ?: "").also { model ->
                                        model.uuid = it.id ?: ""
                                    }
                                    newFile.uploaded = true
                                    model.visa.add(newFile)
                                    visaOrIdFileListAdapter.submitList(model.visa)
                                    visaOrIdFileListAdapter.notifyDataSetChanged()
                                } else if (it.type == DocumentType.PASSPORT.type) {
                                    val newFile = FileModel(it.url ?: "", it.name ?: "").also { model ->
                                        model.uuid = it.id ?: ""
                                    }
                                    newFile.uploaded = true
                                    model.passport.add(newFile)
                                    passportFileListAdapter.submitList(model.passport)
                                    passportFileListAdapter.notifyDataSetChanged()
                                } else if (it.type == DocumentType.EMIRATES_ID.type) {
                                    val newFile = FileModel(it.url ?: "", it.name ?: "").also { model ->
                                        model.uuid = it.id ?: ""
                                    }
                                    newFile.uploaded = true
                                    model.emirateId.add(newFile)
                                    emirateIdFileListAdapter.submitList(model.emirateId)
                                    emirateIdFileListAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    is Resource.Loading -> showProgressBar(binding.progressBar, true)
                    is Resource.DataError ->{
                        event.response.also { error ->
                            showProgressBar(binding.progressBar, false)
                            error.error?.let { showSnack(it) }
                        }
                    }
                    is Resource.Exception ->{
                        event.response.also { exception ->
                            exception.also { message ->
                                showProgressBar(binding.progressBar, false)
                                Log.i("TAG", message)
                                showSnack(exception)
                            }
                        }
                    }
                }
            }
        }))
        // Only SELECT_COUNTRY is acted on. The chosen country comes back as "COUNTRY_NAME", which
        // checkFieldsSelection collects.
        viewModel.action.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<FillResidentActions>{
            override fun onEventUnhandledContent(event: FillResidentActions) {
                when(event){
                    FillResidentActions.SELECT_COUNTRY -> {
                        val action = FillResidentFragmentDirections.actionFillResidentFragmentToCountriesFragment()
                        findNavController().navigate(action)
                    }
                    else -> {}
                }
            }
        }))
    }

    /**
     * Each list is copied, emptied, then refilled one file at a time through its add helper, so
     * the helper's adapter refresh and error clearing run for every file. The copy is needed
     * because appending to an ArrayList while iterating it throws ConcurrentModificationException.
     */
    private fun loadDocs() {
        ArrayList<FileModel>().apply {
            addAll(model.passport)
            model.passport.clear()
            forEach { fileModel ->
                addPassport(fileModel)
            }
        }
        ArrayList<FileModel>().apply {
            addAll(model.visa)
            model.visa.clear()
            forEach { fileModel ->
                addVisa(fileModel)
            }
        }
        ArrayList<FileModel>().apply {
            addAll(model.emirateId)
            model.emirateId.clear()
            forEach { fileModel ->
                addEmirateId(fileModel)
            }
        }
        Log.d("TAG", "WWE loadDocs: ${model.passport.size}")
    }

    /**
     * Expects a lowercased value. "male" or "m" fills the male button with the dark primary colour
     * and white text and resets the female button; "female" or "f" does the reverse. Any other
     * value leaves both buttons unchanged.
     */
    private fun setButtonsColor(gender: String) {
        when (gender) {
            "male", "M".lowercase() -> {
                binding.maleButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorPrimaryDark
                        )
                    )
                binding.maleButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorWhite
                    )
                )
                binding.femaleButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.card_color
                        )
                    )
                binding.femaleButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimaryDark
                    )
                )
            }
            "female", "F".lowercase() -> {
                binding.femaleButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorPrimaryDark
                        )
                    )
                binding.femaleButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorWhite
                    )
                )
                binding.maleButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.card_color
                        )
                    )
                binding.maleButton.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimaryDark
                    )
                )
            }
        }
    }

    /**
     * Collects results that other destinations write into this fragment's back stack entry: a
     * country name for nationality, and an uploaded FileModel for one of the document lists.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COUNTRY_NAME")?.observe(
            viewLifecycleOwner
        ) { result ->
            val countryName = result
            Log.d("TAG", "CCC checkFieldsSelection: $countryName")
            // Updates both the model and the field, then clears any required-field error left by
            // an earlier validation.
            model.nationality = countryName
            binding.nationalityEditText.setMyInputValue(countryName)
            binding.nationalityEditText.templateEditText.error = null
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COUNTRY_NAME")

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")?.observe(
            viewLifecycleOwner
        ) { file ->
            if (file?.document != null) {
                file.document?.let {
                    if (it.type == DocumentType.PASSPORT.type) addPassport(file)
                    else if (it.type == DocumentType.VISA_COPY.type) addVisa(file)
                    else if (it.type == DocumentType.NATIONAL_ID.type) addEmirateId(file)
                }
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
    }

    /**
     * Each list is submitted by reference, so later in-place edits to the model's lists appear
     * once the adapter is notified.
     */
    private fun setAdapters() {
        visaOrIdFileListAdapter.submitList(model.visa)
        passportFileListAdapter.submitList(model.passport)
        emirateIdFileListAdapter.submitList(model.emirateId)

        // Each adapter gets this fragment through both hooks, so card events from all three lists
        // come here.
        passportFileListAdapter.listenerFragment = this
        visaOrIdFileListAdapter.listenerFragment = this
        emirateIdFileListAdapter.listenerFragment = this


        //Passport
        val passportFlexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        // Wrap together with row direction lets the file chips flow onto further lines instead of
        // stretching one row.
        passportFlexboxLayoutManager.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
        }
        binding.passportEditText.templateEditTextRecyclerView.apply {
            layoutManager = passportFlexboxLayoutManager
            adapter = passportFileListAdapter
        }
        passportFileListAdapter.setListener(this)

        val emirateIdFlexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        emirateIdFlexboxLayoutManager.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
        }
        binding.emirateIdEditText.templateEditTextRecyclerView.apply {
            layoutManager = emirateIdFlexboxLayoutManager
            adapter = emirateIdFileListAdapter
        }
        emirateIdFileListAdapter.setListener(this)

        val visaFlexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        visaFlexboxLayoutManager.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
        }
        binding.visaEditText.templateEditTextRecyclerView.apply {
            layoutManager = visaFlexboxLayoutManager
            adapter = visaOrIdFileListAdapter
        }
        visaOrIdFileListAdapter.apply {
            listenerFragment = this@FillResidentFragment
            setListener(this@FillResidentFragment)
        }
    }

    private fun setListeners() {
        // Read once when the listeners are set, and lowercased so it can be compared with the
        // email without regard to case.
        val currentUserEmail = PreferenceManager.getInstance().getString("EMAIL", "").lowercase()
        binding.apply {
            maleButton.setOnClickListener {
                // Stored as the single letters "M" or "F"; setButtonsColor gets the lowercased
                // letter.
                model.gender = "M"
                setButtonsColor("M".lowercase())
            }
            femaleButton.setOnClickListener {
                model.gender = "F"
                setButtonsColor("F".lowercase())
            }
            // Each tap builds a new date helper for the field. Its callback re-evaluates the email
            // and occupation rules from the picked date.
            dateOfBirthEditText.root.setOnClickListener { view ->
                DateOverFlowProcedures(
                    dateOfBirthEditText, getString(R.string.birthdate), true,
                    getString(R.string.birthdate), requireActivity()
                ).apply {
                    notAfter = Date()
                    doAfterSetValue { _day, _month, _year ->
                        if (isUnder18(_day, _month, _year)){
                            if (model.email.isBlank() || !Const.EMAIL_ADDRESS.matcher(model.email).matches() || model.email.lowercase() == currentUserEmail){
                                // Resident modes use residentNumber; every other mode uses
                                // staffNumber.
                                model.email = generateUniqueEmail(currentUserEmail, if (listOf("add_resident", "edit_resident").contains(typeRequest)) residentNumber else staffNumber)
                                binding.emailEditTextLayout.templateEditText.setText(model.email)
                                binding.emailEditTextLayout.templateEditText.error = null
                                viewModel.fetchContactByEmail(model.email)
                            }
                        }
                        // Occupation is optional for minors and required otherwise. shape()
                        // reapplies the field's look after the flag changes.
                        if (isUnder18(_day, _month, _year)) {
                            occupationView.isRequired = false
                            occupationView.shape()
                        } else {
                            occupationView.isRequired = true
                            occupationView.shape()
                        }
                        binding.dateOfBirthEditText.templateEditText.error = null
                    }
                }
            }
            // The field opens a two-choice dialog. The full country list is reached only through
            // the view model's SELECT_COUNTRY action.
            nationalityEditText.root.setOnClickListener { view ->
                showNationalityDialog()
            }
            // Only a valid form is handed back. The key tells the previous screen whether to add
            // or replace, and whether a resident or staff member. Any mode not named here, such as
            // "edit_staff", uses the edit-staff key.
            submitBtn.setOnClickListener {
                if (isValidInput()) {
                    Log.i(FillResidentFragment::class.java.simpleName, "Valid: $model")
                    when (typeRequest) {
                        "add_resident" -> this@FillResidentFragment.setBackStackData(
                            "new_resident",
                            model
                        )
                        "add_staff" -> this@FillResidentFragment.setBackStackData(
                            "new_stuff",
                            model
                        )
                        "edit_resident" -> this@FillResidentFragment.setBackStackData(
                            "edit_resident",
                            model
                        )
                        else -> this@FillResidentFragment.setBackStackData(
                            "edit_stuff",
                            model
                        )
                    }
                } else {
                    Log.i(FillResidentFragment::class.java.simpleName, "Not Valid: $model")
                    showSnack(getString(R.string.some_fields_required))
                }
            }
            // The field body and its attach icon both open the upload screen for a single document
            // type.
            passportEditText.root.setOnClickListener {
                uploadDocumentClickListener(DocumentType.PASSPORT)
            }
            passportEditText.myAttachIcon.setOnClickListener {
                uploadDocumentClickListener(DocumentType.PASSPORT)
            }
            visaEditText.root.setOnClickListener {
                uploadDocumentClickListener(DocumentType.VISA_COPY)
            }
            visaEditText.myAttachIcon.setOnClickListener {
                uploadDocumentClickListener(DocumentType.VISA_COPY)
            }
            emirateIdEditText.root.setOnClickListener{
                uploadDocumentClickListener(DocumentType.NATIONAL_ID)
            }
            emirateIdEditText.myAttachIcon.setOnClickListener{
                uploadDocumentClickListener(DocumentType.NATIONAL_ID)
            }
        }
    }

    /**
     * Puts an underscore and the number before the "@": "name@host" with 3 gives "name_3@host". A
     * string that does not split into exactly two parts throws IllegalArgumentException, which
     * propagates out of the date callback.
     */
    private fun generateUniqueEmail(currentUserEmail: String, number: Int): String {
        val emailParts = currentUserEmail.split("@")
        if (emailParts.size != 2) {
            throw IllegalArgumentException("Invalid email format")
        }
        return "${emailParts[0]}_${number}@${emailParts[1]}"
    }

    /**
     * Takes a year, a 1-based month and a day; the month is shifted because Calendar months start
     * at 0. Age is the year difference, minus one when today's day of year comes before the birth
     * day of year. For example, a year difference of 18 with today at day 100 and the birthday at
     * day 150 gives 17, so the result is true.
     */
    private fun isUnder18(year: Int, month: Int, day: Int): Boolean {
        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance().apply {
            set(year, month - 1, day)
        }

        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
            age--
        }

        return age < 18
    }

    /**
     * Same age rule for a stored birth date parsed with the "dd-MMM-yyyy" pattern. setViews and
     * isValidInput use it to decide whether occupation is required.
     */
    private fun isUnder18(dateOfBirth: String): Boolean {
        val today = Calendar.getInstance()
        val birthDate = MyDateFormatter.getObjFromStr(dateOfBirth, "dd-MMM-yyyy")

        val calendarBirthDate = Calendar.getInstance().apply {
            time = birthDate
        }

        var age = today.get(Calendar.YEAR) - calendarBirthDate.get(Calendar.YEAR)
        if (today.get(Calendar.DAY_OF_YEAR) < calendarBirthDate.get(Calendar.DAY_OF_YEAR)) {
            age--
        }

        return age < 18
    }

    /**
     * The upload screen receives a "types" list holding only this enum's name. Its result returns
     * as "file_model" through checkFieldsSelection.
     */
    private fun uploadDocumentClickListener(type: DocumentType) {
        val bundle = Bundle()
        val types = ArrayList<String>()
        types.add(type.name)
        bundle.putStringArrayList("types", types)
        findNavController().navigate(R.id.docuementUploadFragment, bundle)
    }

    /**
     * Sets each field's title, hint and required flag. The helper objects are discarded after
     * shaping, except occupationView, whose required flag changes later.
     */
    private fun setViews() {
        ShortTextEditTextOverFlowTitleProcedures(
            binding.fullNameEditText, getString(R.string.full_name_as_shown_in_passport), true,
            null, getString(R.string.full_name)
        ).shape()
        // Occupation starts as required only for a known birth date of someone 18 or older. A
        // blank date leaves it optional until a date is picked.
        occupationView = ShortTextEditTextOverFlowTitleProcedures(
            binding.occupationEditText,
            if (listOf(
                    "add_resident",
                    "edit_resident"
                ).contains(typeRequest)
            ) getString(R.string.resident_occupation) else getString(R.string.staff_occupation),
            if (model.dateOfBirth.isNotBlank()) !isUnder18(model.dateOfBirth) else false,
            null, getString(R.string.occupation)
        ).apply { shape() }

        DateOverFlowProcedures(
            binding.dateOfBirthEditText, getString(R.string.birthdate), true,
            getString(R.string.birthdate), requireActivity()
        ).apply {
            shape()
        }
        binding.nationalityEditText.apply {
            setMyTitle(getString(R.string.nationality))
            setMyHint(getString(R.string.nationality) + "*")
            setMyRequired(true)
        }
        AttachOverFlowTitleProcedures(
            binding.passportEditText,
            getString(R.string.passport),
            true,
            getString(R.string.passport)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.emirateIdEditText,
            getString(R.string.emirates_id),
            true,
            getString(R.string.emirates_id)
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.visaEditText,
            getString(R.string.visa_copy),
            true,
            getString(R.string.visa_copy)
        ).shape()

        ShortTextEditTextOverFlowTitleProcedures(
            binding.emailEditTextLayout,
            if (listOf(
                    "add_resident",
                    "edit_resident"
                ).contains(
                    typeRequest
                )
            )
                getString(R.string.enter_resident_email) else getString(R.string.enter_staff_email),
            true, null, getString(R.string.email)
        ).shape()

        // On leaving the email field, a well-formed address that is not the signed-in user's
        // starts a contact lookup. Otherwise the field shows why it was rejected, and the
        // own-address message takes priority over the generic invalid one.
        binding.emailEditTextLayout.templateEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val emailInput =
                    binding.emailEditTextLayout.templateEditText.text
                val currentUserEmail =
                    PreferenceManager.getInstance().getString("EMAIL", "").lowercase()
                if (!emailInput.isNullOrBlank() && Const.EMAIL_ADDRESS.matcher(emailInput.toString())
                        .matches() && emailInput.toString().lowercase() != currentUserEmail
                ){
                    viewModel.fetchContactByEmail(emailInput.toString())
                }
                else {
                    if (emailInput.toString().lowercase() == currentUserEmail){
                        binding.emailEditTextLayout.templateEditText.error =
                            getString(R.string.current_email_is_invalid)
                        showSnack(getString(R.string.current_email_is_invalid))
                    } else {
                        binding.emailEditTextLayout.templateEditText.error =
                            getString(R.string.email_field_is_invalid)
                        showSnack(getString(R.string.email_field_is_invalid))
                    }
                }
            }
        }
    }

    /**
     * Offers two fixed choices from the dialog layout and copies the tapped option's text into the
     * nationality field.
     */
    private fun showNationalityDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.nationality_dialog)
        dialog.setCancelable(true)
        val uaeTextView = dialog.findViewById<TextView>(R.id.uae_text_view)
        val foreignTextView = dialog.findViewById<TextView>(R.id.foreign_text_view)
        uaeTextView.setOnClickListener {
            binding.nationalityEditText.setMyInputValue(uaeTextView.text.toString())
            binding.nationalityEditText.templateEditText.error = null
            dialog.dismiss()
        }
        foreignTextView.setOnClickListener {
            binding.nationalityEditText.setMyInputValue(foreignTextView.text.toString())
            binding.nationalityEditText.templateEditText.error = null
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A tapped file card is removed from the first list that contains it, checked in the order
     * passport, visa, then emirates ID, which relies on FileModel equality. An emptied list's
     * required error appears again only on the next submit.
     */
    override fun onCardClicked(fileModel: FileModel) {
        when {
            model.passport.contains(fileModel) -> {
                model.passport.remove(fileModel)
                passportFileListAdapter.submitList(model.passport)
                passportFileListAdapter.notifyDataSetChanged()
            }
            model.visa.contains(fileModel) -> {
                model.visa.remove(fileModel)
                visaOrIdFileListAdapter.submitList(model.visa)
                visaOrIdFileListAdapter.notifyDataSetChanged()
            }
            model.emirateId.contains(fileModel) -> {
                model.emirateId.remove(fileModel)
                emirateIdFileListAdapter.submitList(model.emirateId)
                emirateIdFileListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Checks every rule without stopping at the first failure, so all invalid fields are marked at
     * once. It returns true only when none failed.
     */
    private fun isValidInput(): Boolean {
        val currentUserEmail = PreferenceManager.getInstance().getString("EMAIL", "").lowercase()
        var noError = true
        // With no email and no contact yet, a contact built from model.id is attached before the
        // checks run.
        if (model.email.isNullOrBlank() && model.granteeContact == null) {
            // set grantee contact
            model.granteeContact = getNewContact()
        }
        // The if-branch is empty, so only a blank or malformed email sets the error.
        if (model.email.isNotBlank() && Const.EMAIL_ADDRESS.matcher(model.email).matches())
        else {
            noError = false
            binding.emailEditTextLayout.templateEditText.error =
                getString(R.string.wrong_email_format)
        }
        // The signed-in user's own email is refused, and this message overwrites any format
        // message set above.
        if (model.email.lowercase() == currentUserEmail){
            noError = false
            binding.emailEditTextLayout.templateEditText.error =
                getString(R.string.current_email_is_invalid)
        }
        if (model.fullName.isBlank()) {
            noError = false
            binding.fullNameEditText.templateEditText.error = getString(R.string.this_field_required)
        }
        if (model.dateOfBirth.isBlank()) {
            noError = false
            binding.dateOfBirthEditText.templateEditText.error =
                getString(R.string.this_field_required)
        }
        if (model.nationality.isBlank()) {
            noError = false
            binding.nationalityEditText.templateEditText.error =
                getString(R.string.this_field_required)
        }
        // Occupation is needed only when a birth date is known and the person is 18 or older.
        if (model.dateOfBirth.isNotBlank()) {
            if (!isUnder18(model.dateOfBirth))
                if (model.occupation.isBlank()){
                    noError = false
                    binding.occupationEditText.templateEditText.error =
                        getString(R.string.this_field_required)
                }
        }
        // When the document rule fails, every empty list is flagged. For example, passport 1, visa
        // 0 and emirates ID 0 marks both visa and emirates ID, although adding either one would
        // satisfy the rule.
        if (model.emirateId.isEmpty() && (model.passport.isEmpty() || model.visa.isEmpty())) {
            if (model.passport.isEmpty()) {
                noError = false
                binding.passportEditText.templateEditText.error =
                    getString(R.string.this_field_required)
            }
            if (model.visa.isEmpty()) {
                noError = false
                binding.visaEditText.templateEditText.error = getString(R.string.this_field_required)
            }
            if (model.emirateId.isEmpty()) {
                noError = false
                binding.emirateIdEditText.templateEditText.error =
                    getString(R.string.this_field_required)
            }
        }
        return noError
    }

    /**
     * Builds a ContactM that carries only model.id, an empty email list and a true flag; every
     * other argument is null.
     */
    private fun getNewContact(): ContactM {
        val id = model.id
        return ContactM(
            id, null, null, null, null, null, null, null, null, null, null, null, null,
            ArrayList<EmailAPIModel>(),
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            true, null
        )
    }

    /**
     * The add helpers append in place, resubmit the same list instance and force a full refresh,
     * then clear the field's required error.
     */
    private fun addPassport(file: FileModel) {
        model.passport.add(file)
        passportFileListAdapter.submitList(model.passport)
        passportFileListAdapter.notifyDataSetChanged()
        if (model.passport.isNotEmpty())
            binding.passportEditText.templateEditText.error = null
    }

    /**
     * Same steps for the emirates ID list.
     */
    private fun addEmirateId(file: FileModel) {
        model.emirateId.add(file)
        emirateIdFileListAdapter.submitList(model.emirateId)
        emirateIdFileListAdapter.notifyDataSetChanged()
        if (model.emirateId.isNotEmpty())
            binding.emirateIdEditText.templateEditText.error = null
    }

    /**
     * Same steps for the visa list.
     */
    private fun addVisa(file: FileModel) {
        model.visa.add(file)
        visaOrIdFileListAdapter.submitList(model.visa)
        visaOrIdFileListAdapter.notifyDataSetChanged()
        if (model.visa.isNotEmpty())
            binding.visaEditText.templateEditText.error = null
    }
}
