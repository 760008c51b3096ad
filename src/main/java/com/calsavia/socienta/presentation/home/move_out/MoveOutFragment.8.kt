package com.calsavia.socienta.presentation.home.move_out

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.fragment.fragments_with_messages.showSnack
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveOutFragment : Fragment(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveOutBinding
    private val TAG = MoveOutFragment::class.java.simpleName

    private var moveOutModel = MoveOutModel()


    private fun changeBookingServiceElevator(isChecked: Boolean) {

        if (isChecked) {
            //if the user didn't check community then you cannot book move out services
            if (moveOutModel.buildingId.isEmpty()) {
                binding.bookingServiceElevatorCheck.isChecked = false
                binding.bookingInputsLayout.visibility = View.GONE
                showSnack(
                    this,
                    getString(R.string.please_select_community)
                )
            } else {
                binding.bookingServiceElevatorCheck.isChecked = true
                binding.bookingInputsLayout.visibility = View.VISIBLE

                // An existing booking model is kept, so a choice made before unticking survives
                // ticking again.
                if (moveOutModel.bookingModel == null) moveOutModel.bookingModel = FacilityModel()
                viewModel.updateElevatorFacilities(moveOutModel.buildingId)
            }

        } else {
            binding.bookingServiceElevatorCheck.isChecked = false
            binding.bookingInputsLayout.visibility = View.GONE
            // Only the flags are cleared, and the chosen facility and time stay on the model.
            moveOutModel.bookingModel?.hasFacility = false
            moveOutModel.bookingModel?.hasTime = false
        }
        // hasBooking is read back from the checkbox after both branches, so a tick refused for
        // lack of a building leaves it false.
        moveOutModel.hasBooking = binding.bookingServiceElevatorCheck.isChecked
    }

    @SuppressLint("SetTextI18n")
    private fun setElevatorSpinnerAdapter(list: List<com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse>) {

        if (list.isEmpty()) {

            // Unticking the booking hides the inputs and clears the flags. The empty adapter stops
            // names from a previous building from being offered.
            changeBookingServiceElevator(false)
            moveOutModel.bookingModel?.hasFacility = false
            moveOutModel.bookingModel?.hasTime = false
            showSnack(this, getString(R.string.no_available_elevators_for_this_building))
            binding.elevatorSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    arrayListOf<String>()
                )
            )

            binding.bookingTimeSpinner.setText(null)
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)


        } else {
            val names =
                list.mapNotNull { e: com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse -> e.name }
            binding.elevatorSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    names
                )
            )

            // select the only elevator automatically when none is chosen yet, otherwise restore the chosen one
            if (list.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                // Passing false sets the text without filtering or popping up the dropdown.
                binding.elevatorSpinner.setText(list.first().name, false)
                setElevatorModel(list.first())
            } else if (!moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                moveOutModel.bookingModel?.hasFacility = true
                binding.elevatorSpinner.setText(moveOutModel.bookingModel?.facilityName, false)
                moveOutModel.bookingModel?.let {
                    // A restored facility still needs its hours reloaded for the current date.
                    viewModel.updateFacilityHours(moveOutModel)
                }

            }

            binding.elevatorSpinner.setOnItemClickListener { adapterView, view, i, l ->

                Log.i(this::class.java.simpleName, "Selected: ${list[i].name}")
                setElevatorModel(list[i])
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setElevatorModel(response: com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse) {
        // A response without an id leaves the booking model untouched.
        if (response.id != null) {
            moveOutModel.bookingModel?.facilityId = response.id
            moveOutModel.bookingModel?.facilityName = response.name
            moveOutModel.bookingModel?.facilityByBuildingResponse = response
            // Hours are fetched only once a move-out date exists. The previous time and duration
            // are cleared first because they belonged to the earlier facility.
            if (moveOutModel.moveOutDate.isNotEmpty()) {
                binding.bookingTimeSpinner.setText(null)
                binding.durationHoursSpinner.setText(null)
                binding.durationMinutesSpinner.setText(null)
                viewModel.updateFacilityHours(moveOutModel)
            }

            // The facility counts as chosen even before a date exists and hours are loaded.
            moveOutModel.bookingModel?.hasFacility = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setElevatorTime(list: List<Time>) {

        Log.d(TAG, "setElevatorTime: $list")
        if (list.isEmpty()) {
            moveOutModel.bookingModel?.hasTime = false
            showSnack(this, getString(R.string.no_available_times_for_this_facility))
            binding.bookingTimeSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    arrayListOf<String>()
                )
            )
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)
        } else {

            Log.d("TAG", "YYY setElevatorTime: list $list")

            val names =
                arrayListOf<String>()

            list.forEach {
                // Each entry reads "from - to", for example "09:00 - 11:00".
                names.add("${it.from} - ${it.to}")
            }

            binding.bookingTimeSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    names
                )
            )

            // select the only time automatically when no facility is chosen yet, otherwise restore the booked time
            if (list.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                binding.bookingTimeSpinner.setText(list.first().display, false)
                setTimeModel(list.first())
                setBookingHoursAndMinutes()
            } else if (!moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                moveOutModel.bookingModel?.hasTime = true
                // This Time is built from the stored booking fields only to show the restored
                // slot, and it is not written back through setTimeModel.
                val time = Time(
                    display = "${moveOutModel.bookingModel?.startHour} - ${moveOutModel.bookingModel?.endHour}",
                    from = moveOutModel.bookingModel?.startHour ?: "",
                    to = moveOutModel.bookingModel?.endHour ?: "",
                    isAvailable = 1,
                    duration = moveOutModel.bookingModel?.allowedDuration,
                    maxDuration = moveOutModel.bookingModel?.maxDuration

                )

                Log.d(TAG, "setElevatorTime: ${time.display}")
                binding.bookingTimeSpinner.setText(time.display, false)
                setBookingHoursAndMinutes()

            }

            // The list is indexed by position directly because names holds exactly one entry per
            // slot, in the same order.
            binding.bookingTimeSpinner.setOnItemClickListener { adapterView, view, i, l ->
                setTimeModel(list[i])
                setBookingHoursAndMinutes()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeModel(time: Time) {
        moveOutModel.bookingModel?.timeResponse = time
        moveOutModel.bookingModel?.startHour = time.from
        moveOutModel.bookingModel?.endHour = time.to
        moveOutModel.bookingModel?.allowedDuration = time.duration
        moveOutModel.bookingModel?.buildingId = moveOutModel.buildingId
        // The move-out date is held as dd-MMM-yyyy and converted here to yyyyMMdd for the booking.
        moveOutModel.bookingModel?.date =
            MyDateFormatter.changeFormatFromTo("dd-MMM-yyyy", moveOutModel.moveOutDate, "yyyyMMdd")

        // selectDuration takes precedence, and the slot's duration is only the fallback.
        moveOutModel.bookingModel?.duration = time.selectDuration ?: time.duration

        moveOutModel.bookingModel?.maxDuration = time.maxDuration

        moveOutModel.bookingModel?.hasTime = true
        // The duration pickers depend on the chosen slot, so they are cleared here and refilled by
        // setBookingHoursAndMinutes in each caller.
        binding.durationHoursSpinner.setText(null)
        binding.durationMinutesSpinner.setText(null)
    }

 
}
