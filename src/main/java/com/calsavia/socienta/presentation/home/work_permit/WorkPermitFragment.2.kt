package com.calsavia.socienta.presentation.home.work_permit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Instrumented
class WorkPermitFragment : MyBaseFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private fun loadContactDocs() {
        val list = ArrayList<UploadFileResponse>()

        // Flattens every group of contact docs into one list. Map keys are ignored, and order
        // follows the map's iteration.
        DocumentsRequests.contactDocs.forEach { (_, value) ->
            value.forEach {
                list.add(it)
            }
        }
        // An empty result leaves the adapter's current contents untouched.
        if (list.isNotEmpty()) {
            notifyFilesAdapter(list)
        }
    }

    private lateinit var binding: FragmentWorkPermitBinding
    private var btnEdit: Button? = null
    private var isEditMode = false
    override fun onOpenFile(
        model: FileModel,
        view: View,
        fragment: MyBaseFragment,
        value: Boolean?
    ) {
        // The qualified super call selects the default from FileAdapter.ItemListener, since this
        // class implements two listener interfaces.
        super<FileAdapter.ItemListener>.onOpenFile(model, view, fragment, value)

    }

    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    private val TAG = "WorkPermitFragment"
    private val viewModel: WorkPermitViewModel by viewModels()
    private var workPermitModel: WorkPermitModel =
        WorkPermitModel()

    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> =
        linkedMapOf()
    private val unknownFilesTypes: ArrayList<String> =
        arrayListOf()
    private val unknownFilesNames: ArrayList<String> =
        arrayListOf()
    private var to: DateOverFlowProcedures? = null
    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = hashMapOf()
    private var unknownType = ""
    private var isEnabled = true

    // Duration unit names mapped to their unit index
    private val durationUnitMap: HashMap<String, Int> = hashMapOf(
        "hour" to 0,
        "hours" to 0,
        "day" to 1,
        "days" to 1,
        "week" to 2,
        "weeks" to 2,
        "month" to 3,
        "months" to 3,
        "year" to 4,
        "years" to 4
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, so the adapter setup and view-model binding run
        // only on the first inflation. Everything after this block runs on every onCreateView.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_work_permit,
                container,
                false
            )
            setFilesAdapter()
            binding.viewModel = viewModel
            binding.item = workPermitModel
        }
        initViews()
        setObservers()
        checkFieldsSelection()
        (requireActivity().findViewById<Toolbar>(R.id.toolbar2)
            .findViewById(R.id.toolbar_title) as TextView).text =
            getString(R.string.work_permit)
        checkFieldsSelection()
        arguments?.let {
            val item: SerializableRequestResponse? =
                it.getParcelable("item")
            // Runs only when an existing request is passed under "item". Without it the form stays
            // in its new-request state.
            item?.let { tenantItem ->
                binding.agreeCheck.isEnabled = false
                if (tenantItem.communityM?.workPermitDisclaimer.isNullOrEmpty())
                    binding.txtDisclaimer.isVisible = false
                else
                    binding.txtDisclaimer.isVisible = true
                binding.btnShowRequestComments.isVisible = true
                // The comparison with true treats a null flag as read.
                if (tenantItem.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }
                binding.btnShowRequestComments.setOnClickListener {
                    this.findNavController().navigate(
                        WorkPermitFragmentDirections.actionWorkPermitFragmentToCommentsFragment(
                            workPermitModel.generatedId,
                            tenantItem
                        )
                    )
                }
                if (workPermitModel.cm.isNullOrEmpty())
                    binding.txtCreatedBy.isVisible = false
                else
                    binding.txtCreatedBy.isVisible = true

                BindingUtils.setTextRequestStatus(binding.txtStatusValue, tenantItem.status)

                binding.lytStatus.isVisible = true

                if (!tenantItem.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.isVisible = true
                    binding.txtRemarks.text = getStyledRemarks(tenantItem.adminRemark.orEmpty())
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }

                // The overlay blocks input on the existing request unless edit mode is on.
                if (!isEditMode) {
                    binding.disableLayout.visibility = View.VISIBLE
                }
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE
                // The consolidated download is offered only for approved requests hosted in
                // HomeActivity.
                if (tenantItem.status == RequestStatus.APPROVAL.status) {
                    if (requireActivity() is HomeActivity)
                        with(requireActivity() as HomeActivity) {
                            binding.downloadButton.visibility = View.VISIBLE
                            binding.downloadButton.setOnClickListener {
                                // A null request id makes the click do nothing.
                                tenantItem.id?.let { it1 -> this@WorkPermitFragment.downloadConsolidate(it1) }
                            }
                        }
                } else binding.btnDownloadApprovalRequestFile.visibility = View.GONE
                // Any value other than "Minor", including null or empty, shows "Major".
                if (workPermitModel.categoryOfWorks == "Minor") {
                    binding.selectCategoryWorksSpinner.templateEditText.error = null
                    binding.selectCategoryWorksSpinner.myInputValue = "Minor"

                } else {
                    binding.selectCategoryWorksSpinner.templateEditText.error = null
                    binding.selectCategoryWorksSpinner.myInputValue = "Major"
                }
                // Only Rejected or NEW requests stay editable. Every other status disables the
                // form's actions.
                if (tenantItem.status == RequestStatus.Rejected.status || tenantItem.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(workPermitModel)
                    }
                } else {
                    isEnabled = false
                    disableActions(false)
                }
                // The extra type-of-works selector appears only when otherTypeOfWorks has content,
                // and takes typeOfWorks as its title.
                if (workPermitModel.otherTypeOfWorks.isNotEmpty()) {
                    binding.selectAnotherTypeWorksSpinner.setMyTitle(workPermitModel.typeOfWorks)
                    binding.selectAnotherTypeWorksSpinner.root.visibility = View.VISIBLE
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is dropped with each view. Re-adding it on
        // every onCreateView does not stack handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In edit mode, back asks for confirmation instead of leaving straight away.
                    if (isEditMode)
                        showDiscardChangesDialog()
                    else
                        findNavController().navigateUp()
                }
            })

        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(workPermitModel)
        }
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
        // Rebinding points a reused binding at the current model instance, because workPermitModel
        // can be replaced.
        binding.item = workPermitModel
        return binding.root
    }

}
