package com.calsavia.socienta.presentation.home.move_out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoveOutFragment : Hilt_MoveOutFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveOutBinding
    private var isEditMode = false

    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    private val TAG = "MoveOutFragment"
    private var myName = ""
    /**
     * LinkedHashMap keeps the order in which unknown file types were added.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()
    private var unknownType = ""
    private var moveOutModel = MoveOutModel()
    private val viewModel: MoveOutViewModel by viewModels()
    private var isEnabled = true

    /**
     * Both listener interfaces are implemented, so the call names FileAdapter.ItemListener to
     * choose its onOpenFile.
     */
    override fun onOpenFile(model: FileModel?, view: View?, fragment: MyBaseFragment?, b: Boolean?) {
        super<FileAdapter.ItemListener>.onOpenFile(model, view, fragment, b)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations, so it is only inflated once
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_move_out, container, false
            )
            setFilesAdapter()
            binding.viewModel = viewModel
            viewModel.setModel(moveOutModel)
        }
        // These run on every view creation, including when the kept binding is reused.
        setViews()
        setObservers()
        checkFieldsSelection()
        // An "item" argument means an existing request is being shown rather than a new one being
        // created.
        arguments?.let {
            val requestsResponse = it.getParcelable<SerializableRequestResponse>("item")
            if (requestsResponse != null) {
                // The agreement checkbox cannot be changed on an existing request.
                binding.agreeCheck.isEnabled = false
                if (requestsResponse.communityM?.movOutDisclaimer.isNullOrEmpty()) {
                    binding.txtDisclaimer.visibility = View.GONE
                } else {
                    binding.txtDisclaimer.visibility =
                        View.VISIBLE
                }
                binding.btnShowRequestComments.visibility = View.VISIBLE
                // Only an explicit true shows the unread icon; null counts as read.
                if (requestsResponse.unReadCount == true) {
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
                }
                binding.btnShowRequestComments.setOnClickListener {
                    val action = MoveOutFragmentDirections.actionMoveOutFragmentToCommentsFragment(
                        moveOutModel.generatedId, requestsResponse
                    )
                    findNavController().navigate(action)
                }
                if (moveOutModel.cm.isNullOrEmpty()) {
                    binding.txtCreatedBy.visibility = View.GONE
                } else {
                    binding.txtCreatedBy.visibility =
                        View.VISIBLE
                }
                //show status
                BindingUtils.setTextRequestStatus(binding.txtStatusValue, requestsResponse.status)
                binding.lytStatus.visibility = View.VISIBLE
                //show remarks if exist
                if (!requestsResponse.adminRemark.isNullOrBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(requestsResponse.adminRemark ?: "")
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }

                // An existing request is never submitted through the form button.
                binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE

                // Outside edit mode, the overlay is shown and actions are disabled until the
                // status check below decides otherwise.
                if (!isEditMode) {
                    binding.lytDisable.visibility = View.VISIBLE
                    isEnabled = false
                    disableActions()
                }
                // The activity's download button appears only for approved requests, and a click
                // does nothing when the request has no id.
                if (requestsResponse.status == RequestStatus.APPROVAL.status) {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                            View.VISIBLE
                        (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener {
                            requestsResponse.id?.let { it1 ->
                                downloadConsolidate(
                                    it1
                                )
                            }
                        }
                    }
                } else {
                    binding.btnDownloadApprovalRequestFile.visibility = View.GONE
                }
                // Only rejected or new requests can be edited again; saving goes through
                // viewModel.onEdit with the current model.
                if (requestsResponse.status == RequestStatus.Rejected.status || requestsResponse.status == RequestStatus.NEW.status) {
                    isEnabled = true
                    setHasOptionsMenu(true)
                    (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                        viewModel.onEdit(moveOutModel)
                    }
                } else {
                    isEnabled = false
                    disableActions()
                }
                // Field visibility follows the community settings and is left unchanged when
                // either the community or its settings is null.
                if (moveOutModel.communityM != null) {
                    LogInstrumentation.d(TAG, "KKK onCreateView: ${moveOutModel.communityM?.name}")
                    if (moveOutModel.communityM != null && moveOutModel.communityM?.settings != null) {
                        moveOutModel.communityM?.let { it1 ->
                            setFieldsVisibility(
                                moveOutModel.communityM?.settings
                            )
                        }
                    }
                }
            }
        }
        // Set after the argument handling so the layout binds the current model on every view
        // creation.
        binding.item = moveOutModel
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In edit mode, going back asks before discarding changes instead of leaving
                    // at once.
                    if (isEditMode) {
                        showDiscardChangesDialog()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
        return binding.root
    }

    /**
     * Flattens every list in DocumentsRequests.contactDocs into one list and skips the adapter
     * update when it is empty.
     */
    private fun loadContactDocs() {
        val docsList = arrayListOf<UploadFileResponse>()
        DocumentsRequests.contactDocs.forEach { doc ->
            doc.value.forEach {
                docsList.add(it)
            }
        }
        if (docsList.isNotEmpty()) {
            notifyFilesAdapter(docsList)
        }
    }

}
