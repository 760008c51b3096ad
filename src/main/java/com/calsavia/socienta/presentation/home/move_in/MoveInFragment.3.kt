package com.calsavia.socienta.presentation.home.move_in

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveInFragment : Hilt_MoveInFragment(), FileAdapter.ItemListener,UnknownFilesAdapter.ItemListener {

    private lateinit var binding : FragmentMoveInBinding
    /**
     * Starts as an empty model, so the validation branches read defaults until it is filled.
     */
    private var moveInModel : MoveInModel = MoveInModel()
    /**
     * Maps each unknown-document key to its DocType, which gives the required flag and the label.
     * A linked map keeps insertion order.
     */
    private val unknownFilesTypesHashMap = linkedMapOf<String,DocType>()

    private val TAG = this::class.java.simpleName

    // Maps each MoveInValidation result to a field error or a snackbar message.
    private fun validateFields(validation : MoveInValidation) {
        // Values listed here skip the generic "some fields required" message because their branch
        // shows its own snackbar, loads a file or only clears errors. PASSPORT_FILE_EXPIRED and
        // VISA_FILE_EXPIRED have no branch below, so they show nothing at all. All other values,
        // including AGREE_REQUIRED, TIME_OUT_OF_RANGE and DYNAMIC_FILE_EXPIRED, show the generic
        // message first and then their own.
        if (
            validation != MoveInValidation.PASSPORT_FILE_EXPIRED
            && validation != MoveInValidation.VISA_FILE_EXPIRED
            && validation != MoveInValidation.REMOVE_ERRORS
            && validation != MoveInValidation.NO_FACILITY_SELECTED
            && validation != MoveInValidation.NO_FACILITY_TIME_SELECTED
            && validation != MoveInValidation.NO_RESIDENT_ADDED
            && validation != MoveInValidation.NO_STAFF_ADDED
            && validation != MoveInValidation.UNKNOWN_DOC_REQUIRED
            && validation != MoveInValidation.AGREE_COMMUNITY_RULES_REQUIRED
        ) showSnack(getString(R.string.some_fields_required))
        when(validation){
            MoveInValidation.COMMUNITY_REQUIRED -> binding.selectUnitCommunityNameSpinner.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.EMAIL_INVALID -> binding.emailIdEditTextLayout.templateEditText.error = getString(R.string.email_field_is_invalid)
            MoveInValidation.EMAIL_REQUIRED -> binding.emailIdEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.PET_DETAILS_REQUIRED -> binding.petDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.NATIONALITY_REQUIRED -> binding.nationalityEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.NUM_OF_RESIDENTS_REQUIRED -> binding.numOfResidentsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            // This shares the field with NUM_OF_RESIDENTS_REQUIRED but shows a mismatch message
            // instead.
            MoveInValidation.NUM_OF_RESIDENTS_NOT_MATCHED -> binding.numOfResidentsEditTextLayout.templateEditText.error = getString(R.string.number_of_residents_not_matched)
            MoveInValidation.SOMEONE_EMAIL_REQUIRED -> binding.emailEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.SOMEONE_PHONE_REQUIRED -> binding.phoneEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.SOMEONE_NAME_REQUIRED -> binding.nameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.SOMEONE_SURNAME_REQUIRED -> binding.surnameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.VEHICLE_DETAILS_REQUIRED -> binding.vehicleDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.OWNER_NAME_REQUIRED -> binding.ownerNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.TENANT_NAME_REQUIRED -> binding.tenantNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.PHONE_NUM_REQUIRED -> binding.phoneNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.UNIT_NUM_REQUIRED -> binding.unitNumEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.MOVE_IN_DATE_REQUIRED -> binding.dateMoveInEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.MOVE_OUT_DATE_REQUIRED -> binding.dateMoveOutEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.AGREE_REQUIRED -> { Snackbar.make(requireView(), getString(R.string.agree), Snackbar.LENGTH_SHORT).show() }
            // Instead of marking a field, this loads the community rules file for the community in
            // moveInModel.
            MoveInValidation.AGREE_COMMUNITY_RULES_REQUIRED -> getViewModel().loadCommunityRulesFile(moveInModel.communityId)
            // Sets each listed field error to null, which hides its message. The unknown-document
            // card highlighting is not touched here.
            MoveInValidation.REMOVE_ERRORS -> {
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null

                binding.emailIdEditTextLayout.templateEditText.error = null

                binding.petDetailsEditTextLayout.templateEditText.error = null

                binding.nationalityEditTextLayout.templateEditText.error = null

                binding.numOfResidentsEditTextLayout.templateEditText.error = null

                binding.vehicleDetailsEditTextLayout.templateEditText.error = null

                binding.ownerNameEditTextLayout.templateEditText.error = null

                binding.tenantNameEditTextLayout.templateEditText.error = null

                binding.phoneNumEditTextLayout.templateEditText.error = null

                binding.unitNumEditTextLayout.templateEditText.error = null

                binding.dateMoveInEditTextLayout.templateEditText.error = null

                binding.leaseStartDateEditTextLayout.templateEditText.error = null

                binding.leaseEndDateEditTextLayout.templateEditText.error = null

                binding.bookingServiceElevatorCheck.error = null

                binding.bookingHours.error = null

                binding.bookingMinutes.error = null

            }
            MoveInValidation.END_LEASE_REQUIRED -> binding.leaseEndDateEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            MoveInValidation.START_LEASE_REQUIRED -> binding.leaseStartDateEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            // Booking errors are set on the check and time views themselves, not on a wrapped
            // templateEditText.
            MoveInValidation.FACILITY_REQUIRED -> binding.bookingServiceElevatorCheck.error = getString(R.string.this_field_is_required)
            MoveInValidation.HOURS_IS_NOT_CORRECT -> binding.bookingHours.error = getString(R.string.invalid_input)
            MoveInValidation.MINUTES_IS_NOT_CORRECT -> binding.bookingMinutes.error = getString(R.string.invalid_input)
            MoveInValidation.TIME_OUT_OF_RANGE -> {
                showSnack(getString(R.string.duration_bigger_than_max_duration))
            }
            MoveInValidation.NO_FACILITY_SELECTED -> {
                showSnack(getString(R.string.no_selected_facilities))
            }
            MoveInValidation.NO_FACILITY_TIME_SELECTED -> {
                showSnack(getString(R.string.no_selected_times_for_booking))
            }
            MoveInValidation.NO_RESIDENT_ADDED -> {
                showSnack(getString(R.string.no_resident_added))
            }
            MoveInValidation.NO_STAFF_ADDED -> {
                showSnack(getString(R.string.no_staff_members_added))
            }
            MoveInValidation.PET_ID_REQUIRED ->{
                binding.idNumberEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.PET_TYPE_REQUIRED ->{
                binding.petTypeEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.VACCINATION_DATE_REQUIRED ->{
                binding.dateVaccinationEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.MOVING_COMPANY_NAME_REQUIRED ->{
                binding.movingCompanyNameEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED ->{
                binding.movingVehicleDetailsEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED ->{
                binding.contactNumberEditTextLayout.templateEditText.error = getString(R.string.this_field_is_required)
            }
            MoveInValidation.UNKNOWN_DOC_REQUIRED ->{
                for (type in moveInModel.unknownFiles){
                    Log.d(TAG,"filterValidation: "+type.key)
                    // Only document types flagged required are checked. A key missing from
                    // unknownFilesTypesHashMap gives null here, so it counts as not required.
                    if (unknownFilesTypesHashMap[type.key]?.required == true){
                        // An empty file list for a required type means nothing was attached, so it
                        // is reported and its card is highlighted.
                        if (type.value.isEmpty()){
                            val key = type.key
                            val docName = unknownFilesTypesHashMap[type.key]?.label
                            // One snackbar is shown for each missing required document type, in
                            // the iteration order of unknownFiles.
                            showSnack("$docName ${getString(R.string.document_is_required)}" )
                            // The attachment view may not exist for this key. The safe calls then
                            // skip the red stroke and the required label.
                            val attach = getUnknownFilesAdapter().getAttachmentByType(key)
                            attach?.cardParent?.strokeColor = ContextCompat.getColor(requireContext(), R.color.my_red_2)
                            attach?.txtFieldRequired?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            MoveInValidation.DYNAMIC_FILE_EXPIRED ->{
                for (type in moveInModel.unknownFiles){
                    Log.d(TAG,"filterValidation: "+type.key)
                    // Every inactive file shows its own snackbar, so a type with two inactive
                    // files reports twice.
                    for (i in type.value){
                        val docName = unknownFilesTypesHashMap[type.key]?.label
                        // A file counts as expired only when its status equals "inactive",
                        // ignoring case. A null document or status is treated as not expired.
                        if(i.document?.status?.lowercase() == "inactive")
                            showSnack("$docName ${getString(R.string.this_field_contains_expired_file)}")
                    }
                }
            }
            else -> {}
        }

    }

}
