package com.calsavia.socienta.presentation.home.move_in

import android.app.TimePickerDialog
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
@Instrumented
class MoveInFragment : MessagesFragments(),
    FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveInBinding

    private var moveInModel = MoveInModel()

    private var isEnabled: Boolean = false

    private fun onFieldSelected(action: MoveInActions) {
        // Every action is ignored while the form is not enabled.
        if (isEnabled) {
            when (action) {

                MoveInActions.SELECT_COUNTRY -> {
                    val action = MoveInFragmentDirections.actionMoveInFragmentToCountriesFragment()
                    findNavController().navigate(action)
                }

                MoveInActions.SELECT_COMMUNITY -> {
                    val action = MoveInFragmentDirections.actionMoveInFragmentToPropertiesFragment()
                    findNavController().navigate(action)
                }

                MoveInActions.SELECT_BUILDING -> {
                    // A building list needs a community id, so without one only a message is
                    // shown.
                    if (moveInModel.communityId.isNotEmpty()) {
                        val action =
                            MoveInFragmentDirections.actionMoveInFragmentToPropertiesFragmentBuilding(
                                moveInModel.communityId
                            )
                        findNavController().navigate(action)
                    } else {
                        showSnack(getString(R.string.please_select_community))
                    }
                }

                MoveInActions.SELECT_UNIT -> {
                    // Community is checked before building, so the user is asked for them in that
                    // order.
                    if (moveInModel.communityId.isEmpty()) {
                        showSnack(getString(R.string.please_select_community))
                        return
                    }
                    if (moveInModel.buildingId.isEmpty()) {
                        showSnack(getString(R.string.please_select_building_first))
                        return
                    }
                    val action =
                        MoveInFragmentDirections.actionMoveInFragmentToUnitsListFragmentWithBuilding(
                            moveInModel.communityId,
                            moveInModel.buildingId
                        )
                    findNavController().navigate(action)
                }

                MoveInActions.SELECT_MOVE_IN_DATE -> {

                    DateOverFlowProcedures(
                        binding.dateMoveInEditTextLayout,
                        getString(R.string.date_time_move_in),
                        true,
                        getString(R.string.move_in),
                        requireActivity()
                    ).apply {
                        // The move-in date cannot be earlier than the current moment.
                        this.setNotBefore(Date())
                        this.doAfterSetValue { year, month, day ->
                            Calendar.getInstance().apply {
                                // The time dialog starts at the current hour and minute in 24-hour
                                // mode.
                                val hour = get(Calendar.HOUR_OF_DAY)
                                val minute = get(Calendar.MINUTE)
                                TimePickerDialog(
                                    requireContext(),
                                    R.style.MyDatePickerDialog,
                                    { _, selectedHour: Int, selectedMinute: Int ->
                                        val hourStr = if (selectedHour > 9) {
                                            "$selectedHour"
                                        } else {
                                            "0$selectedHour"
                                        }
                                        val minuteStr = if (selectedMinute > 9) {
                                            "$selectedMinute"
                                        } else {
                                            "0$selectedMinute"
                                        }
                                        // moveInDate is read when the time is confirmed, not when
                                        // the dialog opens, so the field shows that date followed
                                        // by "HH:mm".
                                        binding.dateMoveInEditTextLayout.templateEditText.setText(
                                            "${moveInModel.moveInDate} $hourStr:$minuteStr"
                                        )
                                        binding.dateMoveInEditTextLayout.templateEditText.error =
                                            null
                                        // A new move-in date invalidates any move-out already
                                        // chosen, since the move-out picker uses the move-in date
                                        // as its lower bound.
                                        moveInModel.moveOutDate = ""
                                        binding.dateMoveOutEditTextLayout.setMyInputValue("")
                                        // Facility hours are requested only once a move-in date is
                                        // present.
                                        if (moveInModel.moveInDate.isNotEmpty()) {
                                            viewModel.updateFacilityHours(moveInModel)
                                        }
                                    },
                                    hour,
                                    minute,
                                    true
                                ).show()
                            }
                            // These lines run as soon as the date is set, before the time dialog
                            // is answered, so the lease fields follow the date alone.
                            binding.leaseStartDateEditTextLayout.setMyInputValue(moveInModel.moveInDate)
                            binding.leaseStartDateEditTextLayout.templateEditText.setText(moveInModel.moveInDate)
                            binding.leaseStartDateEditTextLayout.templateEditText.error = null

                            // Lease ends one year after the selected date, minus one day
                            val date =
                                MyDateFormatter.getObjFromStr("$day-${month + 1}-${year + 1}", "dd-MM-yyyy")
                            val calendar = Calendar.getInstance().apply {
                                time = date
                                // Stepping back one day gives a lease of exactly one year
                                // inclusive of both ends.
                                add(Calendar.DATE, -1)
                            }

                            val endDate = MyDateFormatter.getStringDate(calendar.time, "dd-MMM-yyyy")

                            binding.leaseEndDateEditTextLayout.templateEditText.setText(endDate)
                            binding.leaseEndDateEditTextLayout.templateEditText.error = null
                            changeBookingServiceElevator(moveInModel.hasBooking)
                        }
                    }
                }

                MoveInActions.SELECT_MOVE_OUT_DATE -> {
                    DateOverFlowProcedures(
                        binding.dateMoveOutEditTextLayout,
                        getString(R.string.date_time_move_out),
                        true,
                        getString(R.string.date_time_move_out),
                        requireActivity()
                    )
                        .apply {
                            // The move-out picker is only configured when a move-in date exists,
                            // because that date is its lower bound. Otherwise only a message is
                            // shown.
                            if (moveInModel.moveInDate.isNotEmpty()) {
                                this.setNotBefore(MyDateFormatter.getObjFromStr(moveInModel.moveInDate))
                                this.doAfterSetValue { _, _, _ ->
                                    Calendar.getInstance().apply {
                                        val hour = get(Calendar.HOUR_OF_DAY)
                                        val minute = get(Calendar.MINUTE)
                                        TimePickerDialog(
                                            requireContext(),
                                            R.style.MyDatePickerDialog,
                                            { _, selectedHour: Int, selectedMinute: Int ->
                                                val hourStr = if (selectedHour > 9) {
                                                    "$selectedHour"
                                                } else {
                                                    "0$selectedHour"
                                                }
                                                val minuteStr = if (selectedMinute > 9) {
                                                    "$selectedMinute"
                                                } else {
                                                    "0$selectedMinute"
                                                }
                                                binding.dateMoveOutEditTextLayout.templateEditText.setText(
                                                    "${moveInModel.moveOutDate} $hourStr:$minuteStr"
                                                )
                                                binding.dateMoveOutEditTextLayout.templateEditText.error =
                                                    null
                                            },
                                            hour,
                                            minute,
                                            true
                                        ).show()
                                    }
                                }
                            } else {
                                this@MoveInFragment.showSnack(getString(R.string.plz_select_date_first))
                            }
                        }
                }

                MoveInActions.SELECT_VACCINATION_DATE -> {
                    DateOverFlowProcedures(
                        binding.dateVaccinationEditTextLayout,
                        getString(R.string.vaccination_date),
                        true,
                        getString(R.string.vaccination_date),
                        requireActivity()
                    ).apply {
                        this.doAfterSetValue { _, _, _ ->
                            binding.dateVaccinationEditTextLayout.templateEditText.error = null
                        }
                    }
                }

                MoveInActions.SELECT_START_LEASING_DATE -> {
                    DateOverFlowProcedures(
                        binding.leaseStartDateEditTextLayout,
                        getString(R.string.plz_select_date),
                        true,
                        getString(R.string.start_leasing_date),
                        requireActivity()
                    ).apply {
                        this.doAfterSetValue { year, month, day ->
                            // Lease ends one year after the start date, minus one day
                            val date =
                                MyDateFormatter.getObjFromStr(
                                    "$day-${month + 1}-${year + 1}",
                                    "dd-MM-yyyy"
                                )
                            val calendar = Calendar.getInstance().apply {
                                time = date
                                add(Calendar.DATE, -1)
                            }

                            val endDate = MyDateFormatter.getStringDate(calendar.time, "dd-MMM-yyyy")

                            binding.leaseEndDateEditTextLayout.templateEditText.setText(endDate)
                            binding.leaseEndDateEditTextLayout.templateEditText.error = null
                        }
                    }
                }

                MoveInActions.SELECT_END_LEASING_DATE -> {
                    DateOverFlowProcedures(
                        binding.leaseEndDateEditTextLayout,
                        getString(R.string.plz_select_date),
                        true,
                        getString(R.string.end_leasing_date),
                        requireActivity()
                    ).apply {
                        // The end date is bounded by the start date, and onClick is invoked only
                        // once that bound is set.
                        if (moveInModel.startLeasingDate.isNotEmpty()) {
                            this.setNotBefore(MyDateFormatter.getObjFromStr(moveInModel.startLeasingDate))
                            this.onClick()
                        } else {
                            this@MoveInFragment.showSnack(getString(R.string.plz_select_start_leasing_first))
                        }
                    }
                }

                MoveInActions.DELETE_REQUEST -> {
                    showDeleteConfirmationDialog("REQUEST")
                }

                else -> {}
            }
        }
    }


    private fun setElevatorModel(model: FacilityByBuildingResponse) {
        val id = model.id
        // A facility without an id is ignored entirely, so hasFacility keeps its previous value.
        if (id != null) {
            // Every bookingModel assignment here is skipped silently when bookingModel is null.
            moveInModel.bookingModel?.facilityId = id
            moveInModel.bookingModel?.facilityName = model.name

            moveInModel.bookingModel?.facilityByBuildingResponse = model
            if (moveInModel.moveInDate.isNotEmpty()) {
                // Time and duration picked for the previous facility no longer apply. Hours are
                // refetched only when a move-in date exists, because the request depends on it.
                binding.bookingTimeSpinner.setText(null)
                binding.durationHoursSpinner.setText(null)
                binding.durationMinutesSpinner.setText(null)
                viewModel.updateFacilityHours(moveInModel)
            }
            moveInModel.bookingModel?.hasFacility = true
        }
    }

    private fun setTimeModel(model: Time) {
        moveInModel.bookingModel?.timeResponse = model
        moveInModel.bookingModel?.startHour = model.from
        moveInModel.bookingModel?.endHour = model.to
        moveInModel.bookingModel?.allowedDuration = model.duration
        moveInModel.bookingModel?.buildingId = moveInModel.buildingId
        // Assumes moveInDate is held as dd-MMM-yyyy. For example, "05-Mar-2025" becomes
        // "20250305".
        moveInModel.bookingModel?.date = MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy",
            moveInModel.moveInDate,
            "yyyyMMdd"
        )
        // Falls back to the slot's default duration when no duration was selected.
        moveInModel.bookingModel?.duration =
            model.selectDuration ?: model.duration
        moveInModel.bookingModel?.maxDuration = model.maxDuration
        moveInModel.bookingModel?.hasTime = true
        // The duration spinners are cleared because a new slot may allow a different duration.
        binding.durationHoursSpinner.setText(null)
        binding.durationMinutesSpinner.setText(null)
    }

}
