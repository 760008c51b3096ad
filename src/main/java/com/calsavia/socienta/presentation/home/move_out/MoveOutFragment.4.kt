package com.calsavia.socienta.presentation.home.move_out

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

// Form for a move-out request, with its required documents.
@AndroidEntryPoint
class MoveOutFragment : BaseFragment(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {

    private val TAG = "MoveOutFragment"

    private lateinit var binding: FragmentMoveOutBinding

    /**
     * Maps each document type key to its DocType. Validation uses it to read the required flag and
     * label, and the adapter shows its entries as cards.
     */
    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = linkedMapOf()
    /**
     * Keys for which a FileAdapter must exist in dynamicDocsAdapter.
     */
    private val unknownFilesTypes = arrayListOf<String>()

    /**
     * One FileAdapter per document type key, shared with the unknown-files adapter.
     */
    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = hashMapOf()

    private lateinit var moveOutModel: MoveOutModel

    private var isEnabled = false

    /**
     * Shows a field error or snack for one validation result. REMOVE_ERRORS clears every error
     * that the other cases can set on fields.
     */
    private fun validateFields(validation: MoveOutValidation) {
        // These three are left out because REMOVE_ERRORS only clears errors and the two facility
        // cases show their own message. Every other result also shows the general "fields
        // required" snack.
        if (validation != MoveOutValidation.REMOVE_ERRORS && validation != MoveOutValidation.NO_FACILITY_SELECTED && validation != MoveOutValidation.NO_FACILITY_TIME_SELECTED) {
            showSnack(getString(R.string.some_fields_required))
        }
        when (validation) {
            MoveOutValidation.COMMUNITY_REQUIRED -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVE_OUT_REASON_REQUIRED -> {
                binding.moveOutReasonEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.OWNER_NAME_REQUIRED -> {
                binding.ownerNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.PHONE_NUM_REQUIRED -> {
                binding.phoneNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.UNIT_NUM_REQUIRED -> {
                binding.unitNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.DATE_REQUIRED -> {
                binding.dateMoveOutEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVING_COMPANY_NAME_REQUIRED -> {
                binding.movingCompanyNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED -> {
                binding.movingVehicleDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED -> {
                binding.contactNumberEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.AGREE_REQUIRED -> {
                showSnack(getString(R.string.agree), Snackbar.LENGTH_SHORT)
            }
            MoveOutValidation.REMOVE_ERRORS -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                binding.emailIdEditTextLayout.templateEditText.error = null
                binding.moveOutReasonEditTextLayout.templateEditText.error = null
                binding.ownerNameEditTextLayout.templateEditText.error = null
                binding.phoneNumEditTextLayout.templateEditText.error = null
                binding.tenantNameEditTextLayout.templateEditText.error = null
                binding.unitNumEditTextLayout.templateEditText.error = null
                binding.dateMoveOutEditTextLayout.templateEditText.error = null
                binding.bookingServiceElevatorCheck.error = null
                binding.bookingHours.error = null
                binding.bookingMinutes.error = null
            }
            MoveOutValidation.FACILITY_REQUIRED -> {
                binding.bookingServiceElevatorCheck.error = getString(R.string.this_field_is_required)
            }
            MoveOutValidation.HOURS_IS_NOT_CORRECT -> {
                binding.bookingHours.error = getString(R.string.invalid_input)
            }
            MoveOutValidation.MINUTES_IS_NOT_CORRECT -> {
                binding.bookingMinutes.error = getString(R.string.invalid_input)
            }
            MoveOutValidation.TIME_OUT_OF_RANGE -> {
                showSnack(getString(R.string.duration_bigger_than_max_duration))
            }
            MoveOutValidation.NO_FACILITY_SELECTED -> {
                showSnack(getString(R.string.no_selected_facilities))
            }
            MoveOutValidation.NO_FACILITY_TIME_SELECTED -> {
                showSnack(getString(R.string.no_selected_times_for_booking))
            }
            MoveOutValidation.UNKNOWN_DOC_REQUIRED -> {
                // Keys with no entry in unknownFilesTypesHashMap give null and are skipped. Each
                // required type whose file list is empty gets its own snack, a red card stroke and
                // a visible "required" label.
                for ((key, value) in moveOutModel.unknownFiles) {
                    Log.d(TAG, "filterValidation: $key")
                    val find = unknownFilesTypesHashMap[key]
                    if (find?.required == true) {
                        if (value.isEmpty()) {
                            showSnack("${find.label} ${getString(R.string.document_is_required)}")
                            val attachmentByType = getUnknownFilesAdapter().getAttachmentByType(key)
                            attachmentByType?.cardParent?.strokeColor = ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attachmentByType?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun setRequiredDocuments() {
        // The first fill creates a FileAdapter for every type. Later fills only add adapters for
        // new keys, so adapters already holding a type's files are kept across calls.
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            unknownFilesTypes.forEach {
                if (!dynamicDocsAdapter.containsKey(it)) dynamicDocsAdapter[it] = FileAdapter()
            }
        }
        getUnknownFilesAdapter().dynamicDocsAdapter = dynamicDocsAdapter
        // The list comes from a LinkedHashMap, so the cards follow the order in which the types
        // were inserted.
        getUnknownFilesAdapter().submitList(unknownFilesTypesHashMap.entries.toList())
        getUnknownFilesAdapter().notifyDataSetChanged()
        // Only entries whose refType matches the contact ref type count as contact documents for
        // auto-loading.
        val contactFileTypes = unknownFilesTypesHashMap.entries.filter { it.value.refType == DocumentsRefTypes.CONTACT.refType }
        Log.d(TAG, "setRequiredDocuments: $contactFileTypes")
        // Contact documents are loaded for a new request that has no files yet for a contact type
        for (contactType in contactFileTypes) {
            if (moveOutModel.unknownFiles.contains(contactType.key)) {
                // Contact documents load only when this type's list is null or empty and
                // generatedId is blank. The break ensures they load at most once per call, even
                // when several contact types match.
                if (moveOutModel.unknownFiles[contactType.key].isNullOrEmpty() && moveOutModel.generatedId.isBlank()) {
                    loadContactDocs()
                    break
                }
            }
        }
    }

    private fun disableActions() {
        // A single flag drives every input, so false turns the whole form read-only, checkboxes
        // and spinners included.
        binding.selectUnitCommunityNameSpinner.root.isEnabled = isEnabled
        binding.emailIdEditTextLayout.root.isEnabled = isEnabled
        binding.bookingServiceElevatorCheck.isEnabled = isEnabled
        binding.elevatorSpinner.isEnabled = isEnabled
        binding.bookingTimeSpinner.isEnabled = isEnabled
        binding.bookingHours.isEnabled = isEnabled
        binding.bookingMinutes.isEnabled = isEnabled
        binding.ownerNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.phoneNumEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.unitNumEditTextLayout.root.isEnabled = isEnabled
        // Move to my unit
        binding.moveToMyUnitCheck.isEnabled = isEnabled
        binding.agreeCheck.isEnabled = isEnabled
        binding.moveOutReasonEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.additionalCommentEditTextLayout.templateEditText.isEnabled = isEnabled
    }

    private fun setFilesAdapter() {
        // Cards flow left to right and wrap onto new rows, aligned to the top of each row.
        val flexBoxLayoutManager = FlexboxLayoutManager(requireActivity())
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = flexBoxLayoutManager
        binding.recyclerUnknownFiles.adapter = getUnknownFilesAdapter()
        // This fragment receives both the adapter's fragment-level and item-level callbacks.
        getUnknownFilesAdapter().listenerFragment = this
        getUnknownFilesAdapter().listener = this
    }

}
