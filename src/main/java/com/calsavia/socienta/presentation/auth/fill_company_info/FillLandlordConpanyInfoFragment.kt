/*
 * Runs a company-details form: a data-bound layout backed by the view model's form, with fields
 * for company name, website, tax registration number, trade license number and expiry date, plus
 * email, phone, address and trade-license file lists. View-model action events become navigation,
 * a file picker or a date picker, and response events become errors on the matching fields.
 * Trade-license files are kept in two lists: the form's DocBA entries and the fragment's filesList
 * of FileModel cards, linked by a random UUID stored as model.uuid and doc.tempUUID. onAttach has
 * to run before onCreateView, because it builds the adapters and the factory that the lazy view
 * model needs.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentFillLandlordCompanyInfoBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.date_procedures.DateProceduresWithConditionOverFlowTitle
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures.NumberEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.website_procedures.WebsiteEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel
import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FilePathUtils
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import java.util.UUID
import javax.inject.Inject

class FillLandlordConpanyInfoFragment : MyBaseFragment(), FileAdapter.ItemListener {
  private val TAG = "Company Fragment"
  private lateinit var binding: FragmentFillLandlordCompanyInfoBinding
  /**
   * Expiry date field helper; it is lateinit, so a PICK_DATE action before setDatePickerView has
   * run would throw UninitializedPropertyAccessException.
   */
  private lateinit var tradeLED: DateProceduresWithConditionOverFlowTitle
  private lateinit var tradeLicenseField: AttachOverFlowTitleProcedures
  private lateinit var companyNameField: ShortTextEditTextOverFlowTitleProcedures
  private lateinit var websiteField: WebsiteEditTextOverFlowTitleProcedures
  private lateinit var taxRegiField: NumberEditTextOverFlowTitleProcedures
  private lateinit var tradeIdField: NumberEditTextOverFlowTitleProcedures
  /**
   * Request code passed to startActivityForResult in attachFile and matched again in
   * onActivityResult.
   */
  private val ATTACH_FILE_REQUEST: Int = 100

  @Inject
  lateinit var emailsAdapter: EmailsAdapter

  @Inject
  lateinit var phonesAdapter: PhonesAdapter

  @Inject
  lateinit var addressAdapter: AddressAdapter

  @Inject
  lateinit var fileAdapter: FileAdapter

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Built on first access, which happens in onCreateView, so viewModelFactory must already have
   * been assigned by onAttach.
   */
  private val viewModel: FillLandLordCompanyViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(FillLandLordCompanyViewModel::class.java)
  }
  /**
   * Cards shown for the form's trade-license docs that are not flagged removed; each card's uuid
   * equals the tempUUID of its doc.
   */
  private var filesList: ArrayList<FileModel> = ArrayList<FileModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_fill_landlord_company_info,
        container,
        false
    )

    binding.viewModel = viewModel
    binding.item = viewModel.form

    // The card list is rebuilt from the form every time the view is created, with fresh UUIDs, so
    // the tempUUID links from an earlier view are replaced. Example: three docs, one removed, give
    // two cards and a field text of two spaces.
    filesList = ArrayList<FileModel>()
    for(file in viewModel.form.tradeLicenseFileList){
      if(file != null && !file.removed){
        // The field holds whitespace only, two spaces while files exist and one space when none
        // do; both count as blank in attachFile, so the picker still opens.
        binding.tradeLicenseFileEditTextLayout.templateEditText.setText("  ")
        val model = FileModel(file.url?:"", file.fileName?:"")
        model.realPath = file.fileRealPath?:""
        model.uuid = UUID.randomUUID().toString()
              file.tempUUID = model.uuid
        filesList.add(model)
      }
    }
    if(filesList.size == 0){
      binding.tradeLicenseFileEditTextLayout.templateEditText.setText(" ")
    }

    fileAdapter.submitList(filesList)

    // Hands the bound form to the view model before the adapters, listeners and observers are set
    // up.
    viewModel.updateLists(binding.item)

    bindAdapters()
    setAdaptersListeners()
    setObservers()
    setDatePickerView()
    setAttachView()
    setEditText()

    return binding.root
  }

  override fun onAttach(context: Context) {
    // The adapters and the factory are created by hand here, before super.onAttach, so they hold
    // values before onCreateView reads them.
    emailsAdapter = EmailsAdapter()
    phonesAdapter = PhonesAdapter()
    addressAdapter = AddressAdapter()
    fileAdapter = FileAdapter()
    // Maps the view model class to a lambda that ignores both of its arguments and returns a new
    // FillLandLordCompanyViewModel.
    viewModelFactory = oldScreenViewModelFactory(FillLandLordCompanyViewModel::class.java to { _, _ -> FillLandLordCompanyViewModel() })
    super.onAttach(context)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Removing a card only sets removed on the doc whose tempUUID matches, so the doc stays in
   * tradeLicenseFileList. A card that is not in filesList is ignored.
   */
  override fun onCardClicked(item: FileModel) {
    if (filesList.contains(item)) {
      filesList.remove(item)
      for(file in viewModel.form.tradeLicenseFileList){
        if(file != null && file.tempUUID == item.uuid){
          file.removed = true
        }
      }
      // filesList is resubmitted as the same instance, so the explicit notifyDataSetChanged
      // follows to redraw the cards.
      fileAdapter.submitList(filesList)
      fileAdapter.notifyDataSetChanged()
      // Once the last card is gone, the text field is shown again and emptied.
      if(filesList.isEmpty()){
        binding.tradeLicenseFileEditTextLayout.templateEditText.visibility = View.VISIBLE
        binding.tradeLicenseFileEditTextLayout.templateEditText.setText("")
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == ATTACH_FILE_REQUEST && resultCode == RESULT_OK) {
      // The picker allows several files, so one result can yield several paths; each path becomes
      // its own doc and card.
      val realPathArrayList = FilePathUtils.getRealPath(requireActivity(), requireContext(), data)
      for(realPath : String in realPathArrayList){
        val fileNm = FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(realPath))
        // A path whose title cannot be read is skipped, leaving no doc or card for it. Example:
        // three picked files, one with no title, give two new docs and two cards.
        if(fileNm != null){
          // New docs are typed as trade license, marked new and not uploaded, and carry only the
          // local path; their card gets an empty url.
          val file : UserBeforeAuth.DocBA = UserBeforeAuth.DocBA().apply {
            fileRealPath = realPath
            fileName = fileNm
            fileType = DocumentType.TRADE_LICENSE.type
            uploaded = false
            new = true
          }
          viewModel.form.tradeLicenseFileList.add(file)
          val model = FileModel("", fileNm)
          model.uuid = UUID.randomUUID().toString()
          file.tempUUID = model.uuid
          model.realPath = realPath
          filesList.add(model)
          // A successful pick clears any earlier error on the trade-license field.
          binding.tradeLicenseFileEditTextLayout.templateEditText.setError(null)
        }
      }
      fileAdapter.submitList(filesList)
      fileAdapter.notifyDataSetChanged()
      val currentList = fileAdapter.currentList
      // With at least one card, the text field is hidden and given a single space, so only the
      // cards show.
      if(currentList.isNotEmpty()){
        binding.tradeLicenseFileEditTextLayout.templateEditText.visibility = View.GONE
        binding.tradeLicenseFileEditTextLayout.templateEditText.setText(" ")
      }
    }
  }

  fun onNext() {
    findNavController()
        .navigate(
            FillLandlordConpanyInfoFragmentDirections.actionFillLandlordConpanyInfoFragmentToFillIndividualInfoFragment()
        )
  }

  fun onPreviouse() {
    // With a current user, the back stack is popped inclusively to one raw destination id and
    // another raw id is opened; otherwise the user-type choice screen is opened.
    if (UserManager.currentUser != null) {
      findNavController().popBackStack(2131362564, true)
      findNavController().navigate(2131363076)
    } else findNavController()
        .navigate(
            FillLandlordConpanyInfoFragmentDirections.actionFillLandlordConpanyInfoFragmentToChooseUserTypeFragment()
        )
  }

  /**
   * File card taps come back to this fragment through onCardClicked, while taps on email, phone
   * and address rows go straight to the view model.
   */
  private fun setAdaptersListeners() {
    fileAdapter.setListener(this)
    emailsAdapter.setListener(viewModel)
    phonesAdapter.setListener(viewModel)
    addressAdapter.setListener(viewModel)
  }

  private fun bindAdapters() {
    // The flexbox manager lays the file cards out in rows and wraps them onto new lines, aligned
    // to the start.
    val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(requireActivity())
    layoutManager.flexWrap = FlexWrap.WRAP
    layoutManager.flexDirection = FlexDirection.ROW
    layoutManager.alignItems = AlignItems.FLEX_START
    binding.tradeLicenseFileEditTextLayout.templateEditTextRecyclerView.layoutManager = layoutManager
    binding.tradeLicenseFileEditTextLayout.templateEditTextRecyclerView.adapter = fileAdapter
    binding.companyInfoFormEmailsList.adapter = emailsAdapter
    binding.companyInfoFormPhonesList.adapter = phonesAdapter
    binding.companyInfoFormAddressesList.adapter = addressAdapter
  }

  private fun setDatePickerView() {
    tradeLED = DateProceduresWithConditionOverFlowTitle(
        binding.dateEditTextLayout,
        getString(R.string.trade_license_expiry_date),
        true,
        getString(R.string.trade_license_expiry_date),
        false,
        0,
        requireActivity()
    )
    tradeLED.shape()
  }

  private fun setAttachView() {
    tradeLicenseField = AttachOverFlowTitleProcedures(
        binding.tradeLicenseFileEditTextLayout,
        getString(R.string.trade_license),
        true,
        getString(R.string.trade_license)
    )
    tradeLicenseField.shape()
    // The field's input value is set from the view model's check of the doc list, two spaces if
    // the check passes and empty if it fails.
    if(viewModel.verifyTradeLicenseFile(viewModel.form.tradeLicenseFileList)){
      binding.tradeLicenseFileEditTextLayout.setMyInputValue("  ")
    }else binding.tradeLicenseFileEditTextLayout.setMyInputValue("")
  }

  private fun setEditText() {
    companyNameField = ShortTextEditTextOverFlowTitleProcedures(
        binding.companyNameEditTextLayout,
        getString(R.string.company_name),
        true,
        title = getString(R.string.company_name)
    )
    websiteField = WebsiteEditTextOverFlowTitleProcedures(
        binding.webUrlEditTextLayout,
        getString(R.string.web_url),
        title = getString(R.string.web_url)
    )
    taxRegiField = NumberEditTextOverFlowTitleProcedures(
        binding.taxRegisterNumEditTextLayout,
        getString(R.string.tax_registeration_number),
        true,
        null,
        getString(R.string.tax_registeration_number),
        null
    )
    tradeIdField = NumberEditTextOverFlowTitleProcedures(
        binding.tradeLicenseEditTextLayout,
        getString(R.string.trade_license_number),
        true,
        null,
        getString(R.string.trade_license_number),
        null
    )
    companyNameField.shape()
    websiteField.shape()
    taxRegiField.shape()
    tradeIdField.shape()
  }

  /**
   * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
   * added again on the next onCreateView.
   */
  private fun setObservers() {
    // Each unhandled action event goes to filterActions, and each unhandled response event goes to
    // filterResponses.
    viewModel.actionsEvent
        .observe(
            viewLifecycleOwner,
            EventObserver<FillLandlordCompActions>(object :
                EventObserver.EventUnhandledContent<FillLandlordCompActions> {
              override fun onEventUnhandledContent(value: FillLandlordCompActions) {
                filterActions(value)
              }
            })
        )
    viewModel.responses
        .observe(viewLifecycleOwner,
            EventObserver<FillLandlordCompResponse>(object :
            EventObserver.EventUnhandledContent<FillLandlordCompResponse> {
          override fun onEventUnhandledContent(value: FillLandlordCompResponse) {
            filterResponses(value)
          }
        })
        )
    // The same list may be resubmitted, so every list observer also calls notifyDataSetChanged to
    // force a redraw.
    viewModel._emailsList
        .observe(
            viewLifecycleOwner
        ) { list: List<Email> ->
          emailsAdapter.submitList(list)
          emailsAdapter.notifyDataSetChanged()
        }
    viewModel._addressesList
        .observe(viewLifecycleOwner) { list: List<Address> ->
          addressAdapter.submitList(list)
          addressAdapter.notifyDataSetChanged()
        }
    viewModel._phonesList
        .observe(
            viewLifecycleOwner
        ) { list: List<Phone> ->
          phonesAdapter.submitList(list)
          phonesAdapter.notifyDataSetChanged()
        }
  }

  private fun filterResponses(response: FillLandlordCompResponse) {
    // Maps each validation response to the field or rows that show it; other responses are ignored.
    when (response) {
      FillLandlordCompResponse.EMPTY_COMPANY_NAME -> binding.companyNameEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.INVALID_WEB_URL -> binding.webUrlEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.EMPTY_TAX_REGISTERATION_NUM -> binding.taxRegisterNumEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.INVALID_TAX_REGISTERATION_NUM -> binding.taxRegisterNumEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.EMPTY_TRADE_LICENSE_NUM -> binding.tradeLicenseEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.INVALID_TRADE_LICENSE_NUM -> binding.tradeLicenseEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.EMPTY_TRADE_LICENSE_EXPIRY_DATE -> binding.dateEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.EMPTY_TRADE_LICENSE -> binding.tradeLicenseFileEditTextLayout.templateEditText.setError(
          response.message
      )
      FillLandlordCompResponse.INVALID_TRADE_LICENSE -> binding.tradeLicenseFileEditTextLayout.templateEditText.setError(
          response.message
      )
      // An email or phone is marked on each row whose entry fails the view model's pattern.
      FillLandlordCompResponse.INVALID_EMAIL -> for (row in binding.companyInfoFormEmailsList.children)
        row.findViewById<EditText>(R.id.template_edit_text).run { if (text.isNotBlank() && !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()) error = response.message }
      FillLandlordCompResponse.INVALID_PHONE_NUM -> for (row in binding.companyInfoFormPhonesList.children)
        row.findViewById<EditText>(R.id.template_edit_text).run { if (text.isNotBlank() && !Patterns.PHONE.matcher(text.trim()).matches()) error = response.message }
      else -> {}
    }
  }

  private fun filterActions(actions: FillLandlordCompActions) {
    // Actions other than these four do nothing here.
    when (actions) {
      FillLandlordCompActions.PREVIOUS -> {
        onPreviouse()
      }
      FillLandlordCompActions.NEXT -> {
        onNext()
      }
      FillLandlordCompActions.ATTACH_FILE -> {
        attachFile()
      }
      FillLandlordCompActions.PICK_DATE -> {
        showDatePicker()
      }
      else -> {}
    }
  }

  /**
   * Non-blank text is cleared instead of opening the picker. The whitespace-only values set
   * elsewhere count as blank, so in those cases the picker opens.
   */
  private fun attachFile() {
    if (!binding.tradeLicenseFileEditTextLayout.templateEditText.text.isBlank()) {
      binding.tradeLicenseFileEditTextLayout.templateEditText.setText("")
    } else {
      startActivityForResult(getActionIntent(), ATTACH_FILE_REQUEST)
    }
  }

  private fun getActionIntent(): Intent {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    intent.putExtra(
        Intent.EXTRA_MIME_TYPES,
        arrayOf("application/pdf", "image/jpeg", "image/jpg", "image/png")
    )
    return intent
  }

  private fun showDatePicker() {
    // Opening the picker is left to the date helper built in setDatePickerView.
    tradeLED.onClick()
  }
}
