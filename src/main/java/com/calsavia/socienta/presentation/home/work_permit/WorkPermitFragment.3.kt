package com.calsavia.socienta.presentation.home.work_permit

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.showSnack
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPermitFragment : Hilt_WorkPermitFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private lateinit var binding: FragmentWorkPermitBinding
    private var from: DateOverFlowProcedures? = null
    private val TAG: String
    private var workPermitModel: WorkPermitModel

    /**
     * LinkedHashMap keeps doc types in insertion order. Its keys are looked up with the keys of
     * workPermitModel.unknownFiles during validation.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()

    private fun validateFields(validation: WorkPermitValidation) {

        // Every outcome except REMOVE_ERRORS shows the generic required-fields snackbar first.
        // AGREE_REQUIRED and UNKNOWN_DOC_REQUIRED then show their own messages after it.
        if (validation != WorkPermitValidation.REMOVE_ERRORS) {
            showSnack(getString(R.string.some_fields_required))
        }

        // Each case sets the error on one field only. Errors set by earlier calls stay on their
        // fields until a REMOVE_ERRORS call clears them.
        when (validation) {
            WorkPermitValidation.COMMUNITY_REQUIRED -> binding.selectUnitCommunityNameSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.CONTRACTORS_COMPANY_TRADE_LICENCE_REQUIRED -> binding.contractorsCompanyTradeLicenceEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.VISA_COPY_REQUIRED -> binding.visaCopyEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.WORKERS_IDS_REQUIRED -> binding.workersEmiratesIdsEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.NOC_REQUIRED -> binding.nocFromOwnerEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.NOC_DEVELOPER_REQUIRED -> binding.nocFromDeveloperEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.VEHICLE_REGISTRATION_NUMBER_REQUIRED -> binding.vehicleRegistrationNumberEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.TYPE_WORK_REQUIRED -> binding.selectTypeWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.OTHER_TYPE_WORK_REQUIRED -> binding.selectAnotherTypeWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.CATEGORY_WORK_REQUIRED -> binding.selectCategoryWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.UNIT_NUM_REQUIRED -> binding.unitNumEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.CONTRACTOR_COMPANY_NAME_REQUIRED -> binding.contractorCompanyNameEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.PRIMARY_CONTACT_NAME_REQUIRED -> binding.primaryContactNameEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.PRIMARY_CONTACT_NUM_REQUIRED -> binding.primaryContactNumEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.LOCATION_REQUIRED -> binding.locationEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.WORK_DESCRIPTION_REQUIRED -> binding.workDescEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.REQUIREMENTS_REQUIRED -> binding.requirementEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.TRADE_LICENCE_VALIDATE_DATE_REQUIRED -> binding.tradeLicenceValidityDateEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.TO_DATE_REQUIRED -> binding.dateToEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.FROM_DATE_REQUIRED -> binding.dateFromEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.INSURANCE_REQUIRED -> binding.insuranceEditTextLayout.templateEditText.error =
                getString(R.string.this_field_is_required)
            WorkPermitValidation.AGREE_REQUIRED -> showSnack(getString(R.string.agree))
            WorkPermitValidation.UNKNOWN_DOC_REQUIRED -> {
                for (doc in workPermitModel.unknownFiles) {
                    Log.d(TAG, "filterValidation: ${doc.key}")
                    // Keys with no entry in unknownFilesTypesHashMap are skipped, so a file group
                    // is only checked once its type is registered. A null required flag does not
                    // match true, so it counts as optional.
                    val docType = unknownFilesTypesHashMap[doc.key]
                    docType?.let
                    {
                        // Highlight each required document type that has no files attached
                        if (it.required == true && doc.value.isEmpty()) {
                            showSnack("${docType.label} ${getString(R.string.document_is_required)}")
                            // The adapter may have no card for this key. The ?. calls then skip
                            // the red stroke and the label, but the snackbar above still shows.
                            val attach = unknownFilesAdapter.getAttachmentByType(doc.key)
                            attach?.cardParent?.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attach?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            WorkPermitValidation.REMOVE_ERRORS -> {

                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                binding.dateFromEditTextLayout.templateEditText.error = null
                binding.dateToEditTextLayout.templateEditText.error = null
                binding.insuranceEditTextLayout.templateEditText.error = null
                binding.tradeLicenceValidityDateEditTextLayout.templateEditText.error = null
                binding.selectCategoryWorksSpinner.templateEditText.error = null
                binding.contractorsCompanyTradeLicenceEditTextLayout.templateEditText.error = null
                binding.selectTypeWorksSpinner.templateEditText.error = null
                binding.selectAnotherTypeWorksSpinner.templateEditText.error = null
                binding.unitNumEditTextLayout.templateEditText.error = null
                binding.contractorCompanyNameEditTextLayout.templateEditText.error = null
                binding.primaryContactNameEditTextLayout.templateEditText.error = null
                binding.primaryContactNumEditTextLayout.templateEditText.error = null
                binding.locationEditTextLayout.templateEditText.error = null
                binding.workersEmiratesIdsEditTextLayout.templateEditText.error = null
                binding.visaCopyEditTextLayout.templateEditText.error = null
                binding.vehicleRegistrationNumberEditTextLayout.templateEditText.error = null
                binding.nocFromOwnerEditTextLayout.templateEditText.error = null
            }
            WorkPermitValidation.DURATION_REQUIRED -> binding.selectDurationOfWorksSpinner.templateEditText.error =
                getString(R.string.this_field_is_required)
            else -> {
            }
        }

    }

    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        // This local binding shadows the fragment's binding field. Inside this method, binding
        // refers only to the dialog views.
        val binding: DialogSaveChangesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_save_changes, null, false
            )
        builder.setView(binding.root)
        val dialog: AlertDialog = builder.create()
        // Not cancelable, so back or an outside tap cannot close it. The user must pick Save or
        // Discard.
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btnSave.setOnClickListener {
            // The model is passed to onEdit before the dialog closes. Discard below closes it
            // without calling onEdit.
            viewModel.onEdit(workPermitModel)
            dialog.dismiss()
        }
        binding.btnDiscard.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Passing true enables these fields and the agree checkbox, and false disables them. The name
     * reads the other way round.
     */
    fun disableActions(enable: Boolean) {
        binding.contractorCompanyNameEditTextLayout.root.isEnabled = enable
        binding.primaryContactNameEditTextLayout.root.isEnabled = enable
        binding.primaryContactNumEditTextLayout.root.isEnabled = enable
        binding.emergencyContactNameEditTextLayout.root.isEnabled = enable
        binding.emergencyContactNumEditTextLayout.root.isEnabled = enable
        binding.locationEditTextLayout.root.isEnabled = enable
        binding.workDescEditTextLayout.root.isEnabled = enable
        binding.requirementEditTextLayout.root.isEnabled = enable
        binding.agreeCheck.isEnabled  = enable
    }

    private fun setFilesAdapter() {
        // Flexbox with wrapping rows lets attachment cards of varying width flow onto the next
        // line instead of scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = flexboxLayoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        // The fragment is registered as both listeners, so adapter callbacks arrive here through
        // FileAdapter.ItemListener and UnknownFilesAdapter.ItemListener.
        unknownFilesAdapter.listenerFragment = this
        unknownFilesAdapter.listener = this
    }
}
