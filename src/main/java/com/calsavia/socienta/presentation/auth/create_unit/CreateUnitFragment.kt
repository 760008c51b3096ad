/*
 * Shows a form for choosing a community, a unit, a title deed date and optional title deed PDF
 * files, then submits the choice through CreateUnitViewModel. Community and unit values are set
 * from other screens, either through the current back stack entry's saved state or through
 * onActivityResult, and are kept in string fields where empty means not chosen. Button presses
 * arrive as CreateUnitActions events from the view model and are dispatched by filterActions. The
 * submit and upload responses are observed in the same way: a success clears the community fields
 * and navigates to the account balance screen, and a failure shows a snackbar. Picked files build
 * up in fileList, which both FileAdapter and the view model calls read.
 */
package com.calsavia.socienta.presentation.auth.create_unit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.calsavia.socienta.data.remote.responses.AddUnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentCreateUnitBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.field_initializer.attach_procedures.AttachOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FilePathUtils
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import com.calsavia.socienta.di.oldScreensEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Implements FileAdapter.ItemListener so that clicking a file card removes that file through
 * onCardClicked.
 */
class CreateUnitFragment : ProgressBarFragments(), FileAdapter.ItemListener {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateUnitBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, which happens in onCreateView, so viewModelFactory must already be
     * set by onAttach.
     */
    private val viewModel: CreateUnitViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(CreateUnitViewModel::class.java)
    }

    /**
     * These four strings hold the current selection, and an empty string means nothing is chosen
     * yet. filterActions checks communityId and unitId against that rule.
     */
    var communityId = ""
    private var unitId = ""
    var communityName = ""
    private var unitName = ""

    /**
     * Request codes that select a branch in onActivityResult. Only TITLE_DEED_REQUEST is passed to
     * startActivityForResult here.
     */
    private val COMMUNITY_FRAGMENT_CODE = 2112
    private val UNIT_FRAGMENT_CODE = 2113
    private val TITLE_DEED_REQUEST = 105

    /**
     * Holds the picked date after MyDateFormatter reformats it. Empty means no date has been
     * picked, and the SELECT action is blocked until one is.
     */
    private var dateString : String = ""
    /**
     * Replaced with each picker result, while fileList keeps the files from every pick until cards
     * are removed.
     */
    private var titleDeedURL = arrayListOf<String>()
    private var fileList : ArrayList<FileModel> = arrayListOf()

    /**
     * Assigned by hand in onAttach and not by injection, so each attach gets a new, empty adapter.
     */
    @Inject
    lateinit var adapter: FileAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create_unit, container, false
        )
        binding.viewModel = viewModel

        // These calls read binding, so they have to run after the inflate above. fillChosenFields
        // also shows values already stored in the saved state when the view is created again.
        setAttachView()
        setSpinners()
        setObservers()
        fillChosenFields()

        // Wrapping row layout, so file cards flow left to right and break onto new lines.
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.selectUnitUploadTitleDeadDoc.templateEditTextRecyclerView.layoutManager = layoutManager

        binding.selectUnitUploadTitleDeadDoc.templateEditTextRecyclerView.adapter = adapter
        // Registers this fragment so that onCardClicked gets card clicks.
        adapter.setListener(this)

        return binding.root
    }

    /**
     * Reads the results that other screens put into this back stack entry's saved state. The
     * observers are tied to viewLifecycleOwner, and LiveData delivers the latest stored value to a
     * new observer, so values come back each time the view is recreated. The ID keys only update
     * fields, while the NAME keys also update the spinner text.
     */
    private fun fillChosenFields() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(viewLifecycleOwner) {
                communityId = it
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(viewLifecycleOwner) {
                communityName = it
                binding.selectUnitCommunityNameSpinner.myInputValue = communityName
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) {
                unitId = it
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) {
                unitName = it
                binding.selectUnitNameSpinner.myInputValue = unitName
            }
    }

    /**
     * Sets the factory and the adapter before super.onAttach, so both exist before onCreateView
     * reads them.
     */
    override fun onAttach(context: Context) {
        // Maps the CreateUnitViewModel class to a builder that constructs it from r and c and sets
        // its gson from oldScreensEntryPoint.
        viewModelFactory = oldScreenViewModelFactory(CreateUnitViewModel::class.java to { r, c -> CreateUnitViewModel(r, c).apply { gson = oldScreensEntryPoint().gson() } })
        adapter = FileAdapter()
        super.onAttach(context)
    }

    /**
     * Sets up the date field and the document attachment field. The date field is marked required
     * and the document field is not.
     */
    private fun setAttachView() {
        DateOverFlowProcedures(
            binding.selectUnitUploadTitleDeadDate, getString(R.string.title_deed_date),
            true, getString(R.string.title_deed_date), requireActivity()
        ).shape()

        AttachOverFlowTitleProcedures(
            binding.selectUnitUploadTitleDeadDoc, getString(R.string.title_deed),
            isRequired = false, title = getString(R.string.title_deed)
        ).shape()
    }

    private fun setSpinners() {
        setCommunitySpinner()
        setUnitNamesSpinner()
    }

    /**
     * The trailing asterisk in the hint goes with myRequired set to true. The unit spinner follows
     * the same pattern.
     */
    private fun setCommunitySpinner() {
        binding.selectUnitCommunityNameSpinner.myTitle = "Community Name"
        binding.selectUnitCommunityNameSpinner.myHint = "Community Name *"
        binding.selectUnitCommunityNameSpinner.myRequired = true
    }

    private fun setUnitNamesSpinner() {
        binding.selectUnitNameSpinner.myTitle = "Unit Name"
        binding.selectUnitNameSpinner.myHint = "Unit Name *"
        binding.selectUnitNameSpinner.myRequired = true
    }

    /**
     * Each LiveData value passes through EventObserver, which hands its content to
     * onEventUnhandledContent.
     */
    private fun setObservers() {
        viewModel.action.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<CreateUnitActions> {
            override fun onEventUnhandledContent(action: CreateUnitActions) {
                filterActions(action)
            }
        }))

        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<AddUnitResponse>> {
            override fun onEventUnhandledContent(resource: Resource<AddUnitResponse>) {
                // Loading shows the progress bar and the other three states hide it. On DataError
                // and Exception, response is force-unwrapped and cast, to ErrorManager or to
                // String, so a null or a different type throws here.
                when(resource) {
                    is Resource.Loading -> {
                        showProgressBar(binding.addUnitProgressBar, true)
                    }
                    is Resource.Success -> {
                        // Only the community fields are cleared. unitId, dateString and fileList
                        // keep their values when the view is left.
                        communityId = ""
                        communityName = ""
                        showProgressBar(binding.addUnitProgressBar, false)
                        val direction = CreateUnitFragmentDirections
                            .actionCreateUnitFragmentToAccountBalanceFragment("CREATE_UNIT")
                        findNavController().navigate(direction)
                    }
                    is Resource.DataError -> {
                        showProgressBar(binding.addUnitProgressBar, false)
                        val errorManager = resource.response!! as ErrorManager
                        val errorMessage = "Add unit is failed because of ${errorManager.error}"
                        StringBuilder(errorMessage)
                        // The snackbar appears only when ErrorManager.error is non-null, so a
                        // DataError with no message only hides the progress bar.
                        errorManager.error?.let {
                            showSnack(it)
                        }
                    }
                    is Resource.Exception -> {
                        showProgressBar(binding.addUnitProgressBar, false)
                        val exception = resource.response!! as String
                        val errorMessage = "Add unit is failed because of $exception"
                        StringBuilder(errorMessage)
                        showSnack(exception)
                    }
                }
            }
        }))

        // Handled exactly like the submit response, so a successful upload also navigates to the
        // account balance screen.
        viewModel.uploadFileResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
            override fun onEventUnhandledContent(resource: Resource<ArrayList<UploadFileResponse>>) {
                when(resource) {
                    is Resource.Loading -> {
                        showProgressBar(binding.addUnitProgressBar, true)
                    }
                    is Resource.Success -> {
                        communityId = ""
                        communityName = ""
                        showProgressBar(binding.addUnitProgressBar, false)
                        val direction = CreateUnitFragmentDirections
                            .actionCreateUnitFragmentToAccountBalanceFragment("CREATE_UNIT")
                        findNavController().navigate(direction)
                    }
                    is Resource.DataError -> {
                        showProgressBar(binding.addUnitProgressBar, false)
                        val errorManager = resource.response!! as ErrorManager
                        val errorMessage = "Add unit is failed because of ${errorManager.error}"
                        StringBuilder(errorMessage)
                        errorManager.error?.let {
                            showSnack(it)
                        }
                    }
                    is Resource.Exception -> {
                        showProgressBar(binding.addUnitProgressBar, false)
                        val exception = resource.response!! as String
                        val errorMessage = "Add unit is failed because of $exception"
                        StringBuilder(errorMessage)
                        showSnack(exception)
                    }
                }
            }
        }))
    }

    /**
     * SELECT checks community, then unit, then date, and shows the message for the first missing
     * one. For example, with communityId set and unitId empty, it shows please_select_unit and
     * never checks the date. Files are optional, so fileList may be empty when it is submitted.
     */
    private fun filterActions(actions: CreateUnitActions) {
        when(actions) {
            CreateUnitActions.SELECT_COMMUNITY -> {
                onSelectCommunity()
            }
            CreateUnitActions.SELECT -> {
                if (communityId.isEmpty()) {
                    val message = getString(R.string.please_select_community)
                    showSnack(message)
                } else if (unitId.isEmpty()) {
                    val message = getString(R.string.please_select_unit)
                    showSnack(message)
                } else if (dateString.isEmpty()) {
                    val message = getString(R.string.please_select_date)
                    showSnack(message)
                } else {
                    viewModel.postSelectUnit(communityId, unitId, dateString, fileList)
                }
            }

            // The unit list needs a community, so without one the user gets the same prompt as on
            // SELECT.
            CreateUnitActions.SELECT_UNIT -> {
                if (communityId.isNotEmpty()) {
                    onSelect()
                } else {
                    val message = getString(R.string.please_select_community)
                    showSnack(message)
                }
            }

            CreateUnitActions.SELECT_TITLE_DEED_DATE -> {
                onSelectTitleDeedDate()
            }

            CreateUnitActions.UPLOAD_TITLE_DEED -> {
                onUploadTitleDeed()
            }

            CreateUnitActions.UPLOAD_FILE -> {
                viewModel.uploadFile(fileList)
            }
        }
    }

    /**
     * Passes the chosen community's id and name to the units list screen.
     */
    private fun onSelect() {
        val direction = CreateUnitFragmentDirections
            .actionCreateUnitFragmentToUnitsListFragment(communityId, communityName)
        findNavController().navigate(direction)
    }

    /**
     * Passes "CREATE_UNIT" to the communities screen as this screen's tag, the same value sent to
     * the account balance screen.
     */
    private fun onSelectCommunity() {
        val direction = CreateUnitFragmentDirections
            .actionCreateUnitFragmentToCommunitiesFragment("CREATE_UNIT")
        findNavController().navigate(direction)
    }

    /**
     * If permission is missing, only the request is made. onRequestPermissionsResult calls this
     * method again once every permission is granted. Otherwise it opens a chooser for one or more
     * PDFs, whose result comes back to onActivityResult under TITLE_DEED_REQUEST.
     */
    private fun onUploadTitleDeed() {
        if (hasNoPermission()) {
            requestPermissions()
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

            val fileType = "application/pdf"
            intent.type = fileType

            startActivityForResult(intent, TITLE_DEED_REQUEST)
        }
    }

    /**
     * The picker starts on today's date and is shown only on API level N and above.
     */
    private fun onSelectTitleDeedDate() {
        val currentDate = Calendar.getInstance()
        val date = currentDate.get(Calendar.DATE)
        val month = currentDate.get(Calendar.MONTH)
        val year = currentDate.get(Calendar.YEAR)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DatePickerDialog(requireActivity(),
                R.style.MyDatePickerDialog,
                DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDate ->
                    // the picker's month is zero-based
                    dateString = "$mYear-${mMonth + 1}-$mDate"
                    // The reformatted text is what the field displays and what postSelectUnit
                    // receives.
                    dateString = MyDateFormatter.changeFormat(date = dateString)
                    binding.selectUnitUploadTitleDeadDate.templateEditText.setText(dateString)
                    val selectedDate = Date(mYear, mMonth, mDate)
                    val currentDate = Date(year, month, date)
                }, year, month, date).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled picker, leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TITLE_DEED_REQUEST) {
                // Each returned string is parsed as a Uri to look up its display title. Entries
                // with a null title are skipped, and each kept file gets a random UUID.
                titleDeedURL =
                    FilePathUtils.getRealPath(requireActivity(), requireContext(), data)
                for (item in titleDeedURL) {
                    val title = FilePathUtils.getTitle(requireContext().contentResolver, Uri.parse(item))
                    if (title != null) {
                        val fileModel = FileModel(item , title)
                        fileModel.uuid = UUID.randomUUID().toString()
                        fileModel.realPath = item
                        fileList.add(fileModel)
                    }

                }
                // fileList is changed in place, so notifyDataSetChanged redraws every row.
                adapter.submitList(fileList)
                adapter.notifyDataSetChanged()
                // While files are listed, the attachment text field is hidden and holds a single
                // space. onCardClicked reverses this when the list becomes empty.
                if (fileList.isNotEmpty()) {
                    binding.selectUnitUploadTitleDeadDoc.templateEditText.setText(" ")
                    binding.selectUnitUploadTitleDeadDoc.templateEditText.visibility = View.GONE
                }
            } else if (requestCode == COMMUNITY_FRAGMENT_CODE) {
                // toString on a missing extra gives the text "null", which is not empty and so
                // passes the checks in filterActions.
                communityId = data?.getStringExtra("COMMUNITY_ID").toString()
                communityName = data?.getStringExtra("COMMUNITY_NAME").toString()
                binding.selectUnitCommunityNameSpinner.myInputValue =
                    data?.getStringExtra("COMMUNITY_NAME").toString()

            } else if (requestCode == UNIT_FRAGMENT_CODE) {
                // The unit name is read from the "UNIT_NUM" extra, while the saved state path uses
                // "UNIT_NAME".
                unitId = data?.getStringExtra("UNIT_ID").toString()
                unitName = data?.getStringExtra("UNIT_NUM").toString()
                binding.selectUnitNameSpinner.myInputValue =
                    data?.getStringExtra("UNIT_NUM").toString()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array leaves counter at 1, so onUploadTitleDeed runs again and
        // checks permission again. Any single denial stops the picker from opening.
        if (requestCode == PERMISSIONS_FOR_STORAGE_CODE) {
            // opens the picker only when every permission was granted
            var counter = 1
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    counter = 0
                }
            }
            if (counter == 1) {
                onUploadTitleDeed()
            }
        }
    }

    /**
     * remove deletes the first element equal to item. When the last file is removed, the text
     * field is cleared and shown again, so the required state looks as it did before any pick.
     */
    override fun onCardClicked(item: FileModel) {
        fileList.remove(item)
        adapter.submitList(fileList)
        adapter.notifyDataSetChanged()
        if (fileList.isEmpty()) {
            binding.selectUnitUploadTitleDeadDoc.templateEditText.setText("")
            binding.selectUnitUploadTitleDeadDoc.templateEditText.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }


}
