package com.calsavia.socienta.presentation.home.move_out

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class MoveOutFragment : Hilt_MoveOutFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var moveOutModel: MoveOutModel
    private var btnEdit: Button? = null
    private val TAG = "MoveOutFragment"
    private lateinit var binding: FragmentMoveOutBinding
    private var myName: String? = null


    private fun setViews() {
        // An empty generatedId is the only case that picks a unit automatically; a record with an
        // id keeps its stored unit.
        if (moveOutModel.generatedId.isEmpty()){
            Log.d(TAG, "setViews: autoSelectUnit ${moveOutModel.communityName}")
            autoSelectUnit()
        }

        Log.d(TAG, "setViews: ${moveOutModel.communityName}")

        // Select property
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        // The trailing "*" in the hint marks the field as required, matching setMyRequired(true).
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        // Unit no
        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)
        // A numeric input type makes the keyboard offer digits only for the unit number.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER

        // The booking duration section is hidden, yet its hour and minute watchers below are still
        // attached.
        binding.bookingDurationLayout.visibility = View.GONE

        // Date
        DateOverFlowProcedures(
            binding.dateMoveOutEditTextLayout,
            getString(R.string.date_time_move_out),
            true,
            getString(R.string.date_time_move_out),
            requireActivity()
        ).shape()

        // Current user's full name
        myName =
            (PreferenceManager.getInstance().getString("FIRST_NAME", "") + " "
                    + PreferenceManager.getInstance()
                .getString("LAST_NAME", ""))

        // Owner name
        ShortTextEditTextOverFlowTitleProcedures(
            binding.ownerNameEditTextLayout,
            getString(R.string.owner_name),
            true,
            null,
            getString(R.string.owner_name),
        ).shape()

        // Phone num
        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneNumEditTextLayout,
            getString(R.string.phone_no),
            true,
            getString(R.string.phone_no),
        ).shape()

        // Tenant Name
        moveOutModel.tenantName = myName
        // The tenant name is put into the model here because its field is disabled below and the
        // user cannot enter it.
        ShortTextEditTextOverFlowTitleProcedures(
            binding.tenantNameEditTextLayout,
            getString(R.string.tenant_name),
            true,
            this.myName,
            getString(R.string.tenant_name),
        ).shape()

        // Tenant name comes from the stored first and last name, so the field is disabled and
        // greyed to show it cannot be edited.
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = false
        binding.tenantNameEditTextLayout.templateEditText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.my_light_gray_1
            )
        )
        binding.tenantNameEditTextLayout.templateEditText.setText(this.myName)

        //Email id
        val email = PreferenceManager.getInstance().getString("EMAIL", "")

        EmailEditTextOverFlowTitleProcedures(
            binding.emailIdEditTextLayout,
            getString(R.string.email_id),
            true,
            email,
            getString(R.string.email_id),
        ).shape()

        // Email comes from preferences; it is disabled and greyed the same way as the tenant name.
        binding.emailIdEditTextLayout.templateEditText.isEnabled = false
        binding.emailIdEditTextLayout.templateEditText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.my_light_gray_1
            )
        )
        binding.emailIdEditTextLayout.templateEditText.setText(email)

        // Moving company name
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingCompanyNameEditTextLayout,
            getString(R.string.moving_company_name),
            false,
            null,
            getString(R.string.moving_company_name),
        ).shape()

        // Moving vehicle details
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingVehicleDetailsEditTextLayout,
            getString(R.string.moving_vehicle_details),
            false,
            null,
            getString(R.string.moving_vehicle_details),
        ).shape()

        // Contact number
        ShortTextEditTextOverFlowTitleProcedures(
            binding.contactNumberEditTextLayout,
            getString(R.string.contact_number),
            false,
            null,
            getString(R.string.contact_number),
        ).shape()

        // Move out reason
        ShortTextEditTextOverFlowTitleProcedures(
            binding.moveOutReasonEditTextLayout,
            getString(R.string.move_out_reason),
            true,
            null,
            getString(R.string.move_out_reason),
        ).shape()

        // Additional comment
        ShortTextEditTextOverFlowTitleProcedures(
            binding.additionalCommentEditTextLayout,
            getString(R.string.enter_additional_comment),
            false,
            null,
            getString(R.string.additional_comments_remarks),
        ).shape()



        //Booking hours
        binding.bookingHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Until bookingTime is set on the model, both watchers ignore edits entirely, with
                // no reset and no limit check.
                moveOutModel.bookingTime?.let { bookingTime ->
                    if (s.isNullOrBlank())
                        // Setting the text from inside onTextChanged runs this watcher again with
                        // the new value, so a blank field is replaced with "0" rather than left
                        // empty.
                        binding.bookingHours.setText("0")
                    else if (s != "0") {
                        // This assumes the field holds only digits; toInt() throws
                        // NumberFormatException on a sign alone, other characters or a value
                        // beyond Int range.
                        val hours = s.toString().toInt()
                        // Hours must lie in 0..23; anything outside is reset to "0".
                        if (hours < 0 || hours >= 24) {
                            binding.bookingHours.setText("0")
                        } else {
                            // Calc minutes
                            val minutes = MyDateFormatter.getMinutes(
                                moveOutModel.bookingHours.toInt(),
                                moveOutModel.bookingMinutes.toInt()
                            )

                            // A null maxDuration counts as 0, so any positive total is over the
                            // limit.
                            if (minutes > (bookingTime.maxDuration ?: 0)) {
                                showSnack(
                                    "Maximum is ${bookingTime.maxDuration}"
                                )
                                // Both fields are reset together so the pair never keeps a
                                // combination over the maximum; each setText fires the watchers
                                // again with "0".
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                // Leaves the let block early, so nothing further runs for this
                                // change once the fields have been reset.
                                return
                            }
                        }
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Booking minutes
        binding.bookingMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveOutModel.bookingTime?.let { bookingTime ->
                    if (s.isNullOrBlank())
                        binding.bookingMinutes.setText("0")
                    else if (s != "0") {
                        val min = s.toString().toInt()
                        // Minutes must lie in 0..59; anything outside is reset to "0".
                        if (min < 0 || min >= 60) {
                            binding.bookingMinutes.setText("0")
                        } else {
                            // Calc minutes
                            val minutes = MyDateFormatter.getMinutes(
                                moveOutModel.bookingHours.toInt(),
                                moveOutModel.bookingMinutes.toInt()
                            )

                            if (minutes > (bookingTime.maxDuration ?: 0)) {
                                showSnack(
                                    "Maximum is ${bookingTime.maxDuration}"
                                )
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Button
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            // The whole model is submitted as it stands when the button is tapped.
            viewModel.onSubmit(moveOutModel)
        }

        // btnEdit is nullable; the save-changes dialog is wired only when the button has been
        // assigned.
        btnEdit?.let {
            it.setOnSingleCLick {
                showSaveChangesDialog()
            }
        }
    }
}
