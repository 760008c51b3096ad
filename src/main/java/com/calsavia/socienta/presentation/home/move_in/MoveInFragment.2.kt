package com.calsavia.socienta.presentation.home.move_in

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.welcome_screen.MovingTypeEnum
import com.calsavia.socienta.utils.BindingUtils
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint

@Instrumented
@AndroidEntryPoint
class MoveInFragment : Hilt_MoveInFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private lateinit var binding: FragmentMoveInBinding

    private var isEditMode = false
    private var isEnabled = false

    private var moveInModel = MoveInModel()

    private var myName = ""

    private val TAG: String = MoveInFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so the adapter and the view model's model
        // are wired only on the first pass. The steps after this block run on every call.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_move_in, container, false)
            setFilesAdapter()
            binding.viewModel = getViewModel()
            getViewModel().setModel(moveInModel)
        }
        setViews()
        setObservers()
        checkFieldsSelection()

        arguments?.getParcelable<SerializableRequestResponse>("item")?.let { item ->

            binding.agreeCheck.isEnabled = false

            // The created-by label appears only when cm holds a non-empty value.
            if(moveInModel.cm?.isNotEmpty() == true){
                binding.txtCreatedBy.visibility = View.VISIBLE
            }else{
                binding.txtCreatedBy.visibility = View.GONE
            }

            binding.shortTermLeasingCheck.isEnabled = true

            if (item.communityM?.movInDisclaimer.isNullOrEmpty())
                binding.txtDisclaimer.visibility = View.GONE
            else
                binding.txtDisclaimer.visibility = View.VISIBLE

            BindingUtils.setTextRequestStatus(
                binding.txtStatusValue,
                item.status
            )

            binding.lytStatus.visibility = View.VISIBLE

            item.adminRemark?.let { remarks ->
                if (remarks.isNotBlank()) {
                    binding.lytRemarks.visibility = View.VISIBLE
                    binding.txtRemarks.text = getStyledRemarks(remarks)
                    // Setup Read More/Read Less
                    setupReadMore(binding.txtRemarks, binding.txtReadMoreLess, 4)
                }
            }

            binding.btnShowRequestComments.visibility = View.VISIBLE

            // The icon is swapped only when there are unread comments. It is never switched back
            // here.
            item.unReadCount?.let {
                if (it)
                    binding.btnShowRequestComments.setImageResource(R.drawable.unread_white_comment_icon)
            }

            binding.btnShowRequestComments.setOnClickListener {
                findNavController().navigate(
                    MoveInFragmentDirections.actionMoveInFragmentToCommentsFragment(
                        moveInModel.generatedId,
                        item
                    )
                )
            }


            getViewModel().moveToMyOwnUnit.value = moveInModel.moveToMyUnit
            getViewModel().shortTermLeasing.value = moveInModel.shortTermLeasing

            moveInModel.requestFor = item.requestFor
            moveInModel.granteeContact = item.granteeContact
            getViewModel().requestForSomeone.value = !moveInModel.requestFor.isNullOrEmpty()

            // A request made for someone else shows the grantee's details as prefilled, disabled,
            // gray fields. The tenant-name field is relabelled as the requester.
            if (!moveInModel.requestFor.isNullOrEmpty()) {
                ShortTextEditTextOverFlowTitleProcedures(
                    binding.tenantNameEditTextLayout,
                    getString(R.string.requester_name),
                    false,
                    myName,
                    getString(R.string.requester_name)
                ).shape()

                binding.nameEditTextLayout.setMyInputValue(item.granteeContact?.name)
                binding.middleNameEditTextLayout.setMyInputValue(item.granteeContact?.middleName)
                binding.surnameEditTextLayout.setMyInputValue(item.granteeContact?.surname)
                // Only the first phone is used. A null number becomes an empty string both on
                // screen and in the model.
                item.granteeContact?.phones?.firstOrNull()?.let {
                    binding.phoneEditTextLayout.setMyInputValue(it.number ?: "")
                    moveInModel.phone = it.number ?: ""
                }

                // make visible
                binding.emailEditTextLayout.root.visibility = View.VISIBLE
                binding.phoneEditTextLayout.root.visibility = View.VISIBLE

                // set background of fields to gray
                binding.nameEditTextLayout.templateEditText.isEnabled = false
                binding.nameEditTextLayout.templateEditText.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.my_light_gray_1)
                )

                binding.middleNameEditTextLayout.templateEditText.isEnabled = false
                binding.middleNameEditTextLayout.templateEditText.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.my_light_gray_1)
                )

                binding.surnameEditTextLayout.templateEditText.isEnabled = false
                binding.surnameEditTextLayout.templateEditText.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.my_light_gray_1)
                )

                binding.nameEditTextLayout.root.visibility = View.VISIBLE
                binding.middleNameEditTextLayout.root.visibility = View.VISIBLE
                binding.surnameEditTextLayout.root.visibility = View.VISIBLE

                // load docs
                getViewModel().getDocs(moveInModel.requestFor!!)
            }

            // Turns the server's ISO-8601 UTC timestamp pattern into the display pattern
            // "dd-MMM-yyyy HH:mm". The three lease and move-out dates get a date-only
            // "dd-MMM-yyyy" format.
            moveInModel.moveInDate =
                MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", moveInModel.moveInDate, "dd-MMM-yyyy HH:mm")
            moveInModel.startLeasingDate = MyDateFormatter.changeFormat("dd-MMM-yyyy", moveInModel.startLeasingDate)
            moveInModel.endLeasingDate = MyDateFormatter.changeFormat("dd-MMM-yyyy", moveInModel.endLeasingDate)
            moveInModel.moveOutDate = MyDateFormatter.changeFormat("dd-MMM-yyyy", moveInModel.moveOutDate)
            binding.shortTermLeasingCheck.isChecked = moveInModel.shortTermLeasing
            binding.landlordUploadDocsFormSubmitButton.visibility = View.GONE

            // Outside edit mode, an overlay covers the form and actions are disabled before the
            // status checks below.
            if (!isEditMode) {
                binding.lytDisable.visibility = View.VISIBLE
                isEnabled = false
                disableActions()
            }

            if (item.status == RequestStatus.APPROVAL.status) {
                // The download button belongs to the host activity, so it is only set up when the
                // host is HomeActivity.
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).binding.downloadButton.visibility =
                        View.VISIBLE
                    (requireActivity() as HomeActivity).binding.downloadButton.setOnClickListener {
                        item.id?.let {
                            downloadConsolidate(it)
                        }
                    }
                }
            } else {
                binding.btnDownloadApprovalRequestFile.visibility = View.GONE
            }

            // Short-term leasing uses a move-out date instead of the lease start and end dates.
            if (moveInModel.shortTermLeasing) {
                binding.dateMoveOutEditTextLayout.root.visibility = View.VISIBLE
                binding.leaseStartDateEditTextLayout.root.visibility = View.GONE
                binding.leaseEndDateEditTextLayout.root.visibility = View.GONE
            }

            // Only Rejected or NEW requests can be changed. Any other status forces read-only
            // below, even when edit mode is on.
            if (item.status == RequestStatus.Rejected.status || item.status == RequestStatus.NEW.status) {
                isEnabled = true
                setHasOptionsMenu(true)

                // save the model Id for edit case
                moveInModel.generatedId = item.id ?: ""

                (requireActivity() as HomeActivity).binding.saveIcon.setOnClickListener {
                    getViewModel().onEdit(moveInModel)
                }
            } else {
                isEnabled = false
                disableActions()
            }

            // apply the community settings to the fields' visibility
            if (moveInModel.communityObject != null) {
                Log.d(TAG, "KKK onCreateView: ${moveInModel.communityObject?.settings}")
                if (moveInModel.communityObject?.settings != null) {
                    val settings = moveInModel.communityObject?.settings
                    setFieldsVisibility(settings)

                }
            }


            getResidentAdapter().showEditDeleteButtons(isEditMode)
            getStuffAdapter().showEditDeleteButtons(isEditMode)
        }

        binding.item = moveInModel

        // This runs after the item block. Whenever arguments exist, it replaces the value derived
        // from requestFor, because getBoolean gives false for a missing key rather than null.
        arguments?.getBoolean("is_request_for_someone_else")?.let {
            getViewModel().requestForSomeone.value = it
        }

        // Landlord and tenant set moveToMyOwnUnit. Short-term sets only shortTermLeasing and
        // leaves moveToMyOwnUnit as it was. An unknown type changes neither flag, but the fields
        // below are still reshaped.
        arguments?.getString("moving_type")?.let { s ->
            if (s == MovingTypeEnum.MOVING_TYPE_LANDLORD.typeName)
                getViewModel().moveToMyOwnUnit.value = true
            else if (s == MovingTypeEnum.MOVING_TYPE_TENANT.typeName)
                getViewModel().moveToMyOwnUnit.value = false
            else if (s == MovingTypeEnum.MOVING_TYPE_TENANT_SHORT_TERM.typeName) {
                getViewModel().shortTermLeasing.value = true
            }

            // Vehicle details are required only when the community settings ask for them. With no
            // settings, they are optional.
            val requiredVehicle = moveInModel.communityObject?.settings?.requireVehicleDetails ?: false
            // Reads the flag set just above, so the order of these steps matters.
            val vehicleDetailsTitle = if (getViewModel().moveToMyOwnUnit.value == true) getString(R.string.landlord_car_details) else getString(R.string.tenant_car_details)
            ShortTextEditTextOverFlowTitleProcedures(
                binding.vehicleDetailsEditTextLayout,
                vehicleDetailsTitle,
                requiredVehicle,
                null,
                vehicleDetailsTitle
            ).shape()

            // Requester wins over landlord, and landlord over tenant.
            val senderNameStr =
                when {
                    getViewModel().requestForSomeone.value == true -> {
                        getString(R.string.requester_name)
                    }
                    getViewModel().moveToMyOwnUnit.value == true -> {
                        getString(R.string.landlord_name)
                    }
                    else -> {
                        getString(R.string.tenant_name)
                    }
                }

            ShortTextEditTextOverFlowTitleProcedures(
                binding.tenantNameEditTextLayout,
                senderNameStr,
                false,
                myName,
                senderNameStr
            ).shape()
        }

        // Tied to the view lifecycle, so the callback is removed with the view and never stacks up
        // across recreations. In edit mode it asks before discarding changes.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    if (isEditMode)
                        showDiscardChangesDialog()
                    else findNavController().navigateUp()
                }
            }
        )

        return binding.root
    }

    private fun loadContactDocs() {
        val allRecords = ArrayList<UploadFileResponse>()

        // Flattens the document lists of every contact key into one list.
        for (records in DocumentsRequests.contactDocs.entries) {
            for (record in records.value) {
                allRecords.add(record)
            }
        }

        // When there are no documents, the adapter is not notified and keeps whatever it showed
        // before.
        if (allRecords.isNotEmpty()) {
            notifyFilesAdapter(allRecords)
        }
    }

}
