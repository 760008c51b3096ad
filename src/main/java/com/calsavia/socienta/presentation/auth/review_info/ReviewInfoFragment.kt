/*
 * Shows a read-only review of the registration data held in the UserBeforeAuth singleton: the
 * individual's emails, phones and addresses, the company's when one exists, and the uploaded
 * document attachments. onAttach builds the view model factory and all ten adapters first.
 * onCreateView then inflates the binding, links the two view models, fills the binding variables
 * through BAModelFormConverter, loads the lists into the adapters and attaches them to the
 * layout's lists. After that, the view model's request events control the progress bar, error
 * toasts, the completion dialog and the storage permission step that leads to
 * viewModel.startUpload().
 */
package com.calsavia.socienta.presentation.auth.review_info

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.databinding.FragmentReviewInfoBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm
import com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem
import com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel
import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.utils.converters.BAModelFormConverter
import com.calsavia.socienta.utils.converters.FileModelConverter
import com.calsavia.socienta.di.oldScreenViewModelFactory
import com.calsavia.socienta.di.oldScreensEntryPoint
import javax.inject.Inject

class ReviewInfoFragment : ProgressBarFragments(), AttachmentAdapter.FileItemListener {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentReviewInfoBinding

    private val TAG = "ReviewInfoFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the view model is only created once onAttach has replaced viewModelFactory; both
     * view models come from the same factory and are scoped to this fragment.
     */
    private val viewModel: ReviewInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReviewInfoViewModel::class.java]
    }
    private val unitsViewModel: UnitsRequests by lazy {
        ViewModelProvider(this, viewModelFactory)[UnitsRequests::class.java]
    }

    /**
     * These four fields are read once, when the fragment object is built. If UserBeforeAuth.inst's
     * properties are reassigned later, the fields keep the old references, while onCreateView
     * reads inst again for the binding variables.
     */
    private val user: UserBeforeAuth = UserBeforeAuth.inst

    private val indi: UserBeforeAuth.IndividualBA = UserBeforeAuth.inst.individualBA

    private val comp: UserBeforeAuth.CompanyBA? = UserBeforeAuth.inst.companyBA

    private val docs: UserBeforeAuth.DocumentsPhase? = UserBeforeAuth.inst.docPhase

    /**
     * Each injected field of the same type gets its own instance in onAttach, so company and
     * individual lists never share an adapter.
     */
    @Inject
    lateinit var companyEmailAdapter: ReviewEmailAdapter

    @Inject
    lateinit var companyPhonesAdapter: ReviewPhoneAdapter

    @Inject
    lateinit var companyAddressesAdapter: ReviewAddressAdapter

    @Inject
    lateinit var individualEmailAdapter: ReviewEmailAdapter

    @Inject
    lateinit var individualPhonesAdapter: ReviewPhoneAdapter

    @Inject
    lateinit var individualAddressesAdapter: ReviewAddressAdapter

    @Inject
    lateinit var tradeLicenseAdapter: AttachmentAdapter

    @Inject
    lateinit var passportAdapter: AttachmentAdapter

    @Inject
    lateinit var visaCopyAdapter: AttachmentAdapter

    @Inject
    lateinit var emirateIdAdapter: AttachmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_review__info_, container, false)
        // The owner and the units view model are handed over before setObservers runs, so the view
        // model has them by the time events arrive.
        binding.model = viewModel
        viewModel.owner = viewLifecycleOwner
        unitsViewModel.viewLifecycleOwner = viewLifecycleOwner
        viewModel.unitsViewModel = unitsViewModel
        "INID ${indi.phones}"
        "Comp $comp"
        "docs $docs"

        // Null when userType is null; bindAdapters compares with true, so null counts as no
        // company.
        binding.hasCompany = UserBeforeAuth.inst.userType?.let {
            (it == UserType.Company)
        }
        // Null when no companyBA exists, which leaves companyInfo empty in the layout.
        binding.companyInfo = UserBeforeAuth.inst.companyBA?.let {
            BAModelFormConverter.getCompanyForm(CompanyForm(), it)
        }
        binding.userType = UserBeforeAuth.inst.userType?.name
        binding.individualInfo = BAModelFormConverter.getIndividualForm(
            IndividualForm(),
            UserBeforeAuth.inst.individualBA
        )
        // docPhase must be set before this screen opens; if it is null, the !! throws a
        // NullPointerException.
        binding.docs = BAModelFormConverter.getDocsForm(
            DocsForm(),
            UserBeforeAuth.inst.docPhase!!
        )
        // Lists are submitted before bindAdapters attaches the adapters, so each list shows its
        // data as soon as it is attached.
        updateCompanyLists()
        updateIndividualLists()
        setObservers()
        bindAdapters()
        return binding.root
    }

    private fun setObservers() {
        // Each Request event is handled through EventObserver. LOADING shows the progress bar and
        // SUBMIT_FAILED hides it and shows the event's message. SUBMIT_DONE opens the completion
        // dialog, REQUEST_PERMISSION starts the permission check, and any other value is ignored.
        viewModel.requests.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Request> {
            override fun onEventUnhandledContent(event: Request) {
                when (event) {
                    Request.SUBMIT_FAILED -> {
                        showToast(event.message)
                        showProgressBar(binding.progressBar, false)
                    }
                    Request.LOADING -> showProgressBar(binding.progressBar, true)
                    Request.SUBMIT_DONE -> showContinueDialog()
                    Request.REQUEST_PERMISSION -> requestPermission()
                    else -> {}
                }
            }
        }))
    }

    private fun updateCompanyLists() {
        // When comp is null, the company adapters get no list, so their lists stay empty even
        // though they are still attached.
        comp?.let {
            updateCompanyEmails()
            updateCompanyPhones()
            updateCompanyAddresses()
        }
    }

    private fun updateIndividualLists() {
        updateIndividualEmails()
        updateIndividualPhones()
        updateIndividualAddresses()
    }

    private fun updateIndividualAddresses() {
        // notifyDataSetChanged after submitList makes the adapter redraw every row, whether or not
        // the list reference changed.
        individualAddressesAdapter.submitList(indi.addresses)
        individualAddressesAdapter.notifyDataSetChanged()
    }

    private fun updateIndividualPhones() {
        individualPhonesAdapter.submitList(indi.phones)
        individualPhonesAdapter.notifyDataSetChanged()
    }

    private fun updateIndividualEmails() {
        individualEmailAdapter.submitList(indi.emails)
        individualEmailAdapter.notifyDataSetChanged()
    }

    private fun updateCompanyAddresses() {
        // comp?. passes null to submitList if comp is null, but updateCompanyLists only calls this
        // when comp exists.
        companyAddressesAdapter.submitList(comp?.addresses)
        companyAddressesAdapter.notifyDataSetChanged()
    }

    private fun updateCompanyPhones() {
        companyPhonesAdapter.submitList(comp?.phones)
        companyPhonesAdapter.notifyDataSetChanged()
    }

    private fun updateCompanyEmails() {
        companyEmailAdapter.submitList(comp?.emails)
        companyEmailAdapter.notifyDataSetChanged()
    }

    /**
     * The six contact adapters are attached even when they hold no data. The trade licence list is
     * filled only for a company user.
     */
    private fun bindAdapters() {
        binding.reviewCompanyEmailsList.adapter = companyEmailAdapter
        binding.reviewCompanyPhonesList.adapter = companyPhonesAdapter
        binding.reviewCompanyAddressesList.adapter = companyAddressesAdapter

        binding.reviewIndiEmailsList.adapter = individualEmailAdapter
        binding.reviewIndiPhonesList.adapter = individualPhonesAdapter
        binding.reviewIndiAddressesList.adapter = individualAddressesAdapter

        if (binding.hasCompany == true) {
            val tradeLicenseList = FileModelConverter.fromDocBAToFileModelList(
                binding.companyInfo?.tradeLicenseFileList?.toMutableList()!!
            )
            tradeLicenseAdapter.submitList(tradeLicenseList)
            tradeLicenseAdapter.notifyDataSetChanged()
            tradeLicenseAdapter.setListener(this)
        }
        // Runs only when binding.docs is non-null; pp, vc and ni each become a separate file model
        // list for the passport, visa copy and Emirates ID adapters.
        binding.docs?.run {
            val passportList = FileModelConverter.fromDocBAToFileModelList(
                pp.toMutableList()
            )
            val visaCopyList = FileModelConverter.fromDocBAToFileModelList(
                vc.toMutableList()
            )
            val emiratesIDList = FileModelConverter.fromDocBAToFileModelList(
                ni.toMutableList()
            )
            passportAdapter.submitList(passportList)
            visaCopyAdapter.submitList(visaCopyList)
            emirateIdAdapter.submitList(emiratesIDList)

            passportAdapter.notifyDataSetChanged()
            visaCopyAdapter.notifyDataSetChanged()
            emirateIdAdapter.notifyDataSetChanged()

            // The qualified this is needed because inside run, plain this refers to binding.docs,
            // not the fragment.
            emirateIdAdapter.setListener(this@ReviewInfoFragment)
            passportAdapter.setListener(this@ReviewInfoFragment)
            visaCopyAdapter.setListener(this@ReviewInfoFragment)

        }

        // Every attachment adapter is attached whether or not it received a list.
        binding.tradeLicenseList.adapter = tradeLicenseAdapter
        binding.passportList.adapter = passportAdapter
        binding.visaList.adapter = visaCopyAdapter
        binding.emiratesIdList.adapter = emirateIdAdapter


    }

    /**
     * The dialog cannot be cancelled, so the continue button is the only way out. It opens
     * HomeActivity and finishes the current activity, so pressing back does not return to the
     * registration flow.
     */
    private fun showContinueDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.regestieration_complete_pop_up)
        dialog.setCancelable(false)
        val continueButton = dialog.findViewById<Button>(R.id.continue_btn)
        continueButton.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            requireActivity().finish()
        }
        // Any exception from show, such as one thrown when the activity window is already gone, is
        // caught and the dialog is simply not shown.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onAttach(context: Context) {
        // Replaces the factory and builds fresh adapters before super.onAttach, so the lazy view
        // models and the adapter setup in onCreateView use these instances. UnitsRequests also
        // gets its gson from the entry point at creation.
        viewModelFactory = oldScreenViewModelFactory(ReviewInfoViewModel::class.java to { r, c -> ReviewInfoViewModel(r, c) }, UnitsRequests::class.java to { r, c -> UnitsRequests(r, c).apply { gson = oldScreensEntryPoint().gson() } })
        companyEmailAdapter = ReviewEmailAdapter()
        companyPhonesAdapter = ReviewPhoneAdapter()
        companyAddressesAdapter = ReviewAddressAdapter()
        individualEmailAdapter = ReviewEmailAdapter()
        individualPhonesAdapter = ReviewPhoneAdapter()
        individualAddressesAdapter = ReviewAddressAdapter()
        tradeLicenseAdapter = AttachmentAdapter()
        passportAdapter = AttachmentAdapter()
        visaCopyAdapter = AttachmentAdapter()
        emirateIdAdapter = AttachmentAdapter()
        super.onAttach(context)
    }

    private fun requestPermission() {
        // If the permission is already held, the upload starts at once without a prompt.
        if (hasNoPermission()) {
            requestPermissions()
        } else
            viewModel.startUpload()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() returns true for an empty array, so an empty grantResults with the matching
        // request code also counts as allOkay and starts the upload.
        val allOkay = grantResults.all {
            it == PackageManager.PERMISSION_GRANTED
        }
        // Results for other request codes, or with any denied permission, are ignored, so no
        // upload starts and no message is shown.
        if (requestCode == PERMISSIONS_FOR_STORAGE_CODE && allOkay)
            viewModel.startUpload()
    }

    override fun onFileClicked(item: AttachmentItem) {

    }


}
