package com.calsavia.socienta.presentation.home.move_out

import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MoveOutFragment : MessagesFragments(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {

    private val TAG = javaClass.simpleName
    private var isEnabled: Boolean = false
    private var isEditMode: Boolean = false
    private var moveOutModel = MoveOutModel()

    private lateinit var binding: FragmentMoveOutBinding
    /**
     * The linked map keeps insertion order, which sets the order of the document sections.
     */
    private val unknownFilesTypesHashMap = linkedMapOf<String, DocType>()
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()

    private fun setBookingHoursAndMinutes() {
        var maxHoursArray = ArrayList<Int>()
        var hours = MyDateFormatter.getHours(moveOutModel.bookingModel?.maxDuration ?: 0)
        if (hours > 0) {
            for (hour in 1..hours)
                maxHoursArray.add(hour)
        }
        var adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, maxHoursArray)
        binding.durationHoursSpinner.apply {
            setAdapter(adapter)
        }

        var defaultH = hours
        when {
            // in case null model
            maxHoursArray.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty() -> {
                defaultH = maxHoursArray.first()
                binding.durationHoursSpinner.setText(defaultH.toString(), false)
                moveOutModel.hours = defaultH
                // The minute text is cleared before the minute list is rebuilt, so a minute from
                // the old range is not left showing.
                binding.durationMinutesSpinner.setText(null)
                setBookingMinutes()
            }
            // in case requested model
            moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty().not() -> {
                // An existing request restores its saved duration instead of the maximum.
                defaultH = MyDateFormatter.getHours(moveOutModel.bookingModel?.duration?:0)
                binding.durationHoursSpinner.setText(defaultH.toString(), false)
                moveOutModel.hours = defaultH
                setBookingMinutes()}
        }

        binding.durationHoursSpinner.apply {
            setOnItemClickListener { parent, view, position, id ->
                moveOutModel.hours = maxHoursArray[position]
                binding.durationMinutesSpinner.setText(null)
                setBookingMinutes()
            }
        }
    }

    private fun setBookingMinutes() {
        var maxDuration = moveOutModel.bookingModel?.maxDuration ?: 0
        // maxDuration is in minutes, so this leaves what remains after the chosen hours. For
        // example, 150 minutes with 2 hours leaves 30, giving minute choices 0..29.
        maxDuration -= (moveOutModel.hours * 60)

        Log.d(TAG, "setBookingMinutes: $maxDuration")
        Log.d(TAG, "setBookingMinutes: ${moveOutModel.bookingModel?.maxDuration ?: 0} - ${moveOutModel.hours}")
        // The remainder is capped at 60. With 150 minutes and 1 hour, 90 is capped to 60 and the
        // choices are 0..59.
        maxDuration = if(maxDuration <= 60) maxDuration else 60

        var maxMinutesArray = ArrayList<Int>()
        if(maxDuration > 0) {
            // The upper bound is exclusive, so the remainder itself is never offered. A remainder
            // of zero or less offers only 0.
            for (minutes in 0 until maxDuration )
                maxMinutesArray.add(minutes)
        } else{
            maxMinutesArray.add(0)
        }
        var adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, maxMinutesArray)
        binding.durationMinutesSpinner.apply {
            setAdapter(adapter)
        }
        when {
            // in case null model
            maxMinutesArray.size == 1 && moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty() -> {
                var defaultM = maxMinutesArray.first()
                binding.durationMinutesSpinner.setText(defaultM.toString(), false)
                moveOutModel.minutes = defaultM
            }
            // in case requested model
            moveOutModel.bookingModel?.facilityM?.id.isNullOrEmpty().not() -> {
                var defaultM = MyDateFormatter.getMinutesOfHour(moveOutModel.bookingModel?.duration?:0)
                binding.durationMinutesSpinner.setText(defaultM.toString(), false)
                moveOutModel.minutes = defaultM
            }
        }
        binding.durationMinutesSpinner.apply {
            setOnItemClickListener { _, _, position, _ ->
                moveOutModel.minutes = maxMinutesArray[position]
            }
        }
    }

    private fun onFieldSelected(id: MoveOutActions) {
        // Every field action is ignored until the form is enabled.
        if (!isEnabled) return
        when (id) {
            MoveOutActions.SELECT_COMMUNITY -> {
                // fragment.start selecting community
                val b = Bundle()
                b.putBoolean("MINE", true)
                findNavController().navigate(R.id.propertiesFragment, b);
            }
            MoveOutActions.SELECT_BUILDING -> {
                // fragment.start selecting building but not allowed if community not selected
                if (moveOutModel.communityId.isEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                }
            }
            MoveOutActions.SELECT_UNIT -> {
                // fragment.start selecting unit but not allowed if community and building are not selected
                if (moveOutModel.communityId.isEmpty()) {
                    showSnack(getString(R.string.please_select_community))
                } else if (moveOutModel.buildingId.isEmpty()) {
                    showSnack(getString(R.string.please_select_building_first))
                } else {
                    val b = Bundle()
                    b.putBoolean("MINE", true)
                    b.putString("COMMUNITY_ID", moveOutModel.communityId)
                    b.putString("BUILDING_ID", moveOutModel.buildingId)
                    findNavController().navigate(R.id.unitsListFragment, b);
                }
            }

            MoveOutActions.SELECT_MOVE_OUT_DATE -> {
                // Datetime popup spinner

                val procedures = DateOverFlowProcedures(
                    viewLayout = binding.dateMoveOutEditTextLayout,
                    getString(R.string.date_time_move_out),
                    endDate = true,
                    otherDatesMessage = getString(R.string.date_time_move_out),
                    requireActivity()
                )
                // Dates before now cannot be chosen.
                procedures.setNotBefore(Date())
                procedures.doAfterSetValue { startYear, startMonth, startDay ->
                    val rightNow: Calendar = Calendar.getInstance()
                    val currentHour: Int = rightNow.get(Calendar.HOUR_OF_DAY)
                    val currentMinute: Int = rightNow.get(Calendar.MINUTE)

                    // The picker opens at the current time in 24-hour mode.
                    TimePickerDialog(
                        requireContext(),
                        R.style.MyDatePickerDialog,
                        { _, hour, minute ->
                            val h = if (hour > 9) "$hour" else "0$hour"
                            val m = if (minute > 9) "$minute" else "0$minute"

                            binding.dateMoveOutEditTextLayout.templateEditText.setText(moveOutModel.moveOutDate + " " + "$h:$m")
                            binding.dateMoveOutEditTextLayout.templateEditText.error = null
                            // Facility hours are refreshed only once a move-out date is stored.
                            if (moveOutModel.moveOutDate.isNotEmpty()) {
                                viewModel.updateFacilityHours(moveOutModel)
                            }
                        },
                        currentHour,
                        currentMinute,
                        true
                    ).show()

                    // This runs right after show() returns, before any time is picked, because the
                    // dialog does not block.
                    binding.dateMoveOutEditTextLayout.templateEditText.error = null
                    changeBookingServiceElevator(moveOutModel.hasBooking)
                }
            }
            else -> {}
        }
    }

    /**
     * Only files already uploaded are queued for deletion, and only when the form is enabled.
     */
    override fun onCardClicked(item: FileModel) {
        if (isEnabled){
            if (item.uploaded)
                viewModel.deleteDocsList.add(item)
        }
    }

    /**
     * Uploaded files are grouped by their type. Files with a null type are skipped.
     */
    private fun notifyFilesAdapter(it: ArrayList<UploadFileResponse>) {
        Log.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")
        for (file in it) {
            val uploadedFileModel = FileModel(file.url ?: "", file.name ?: "").apply {
                uuid = file.id ?: ""
                uploaded = true
                document = DocTemplate(
                    refType = file.refType ?: "",
                    status = file.status, isRequired = file.isRequired
                )
            }
            // for only documents grouped by type
            val tag = file.type
            tag?.let {
                // An empty list is replaced as well as a missing one.
                if (moveOutModel.unknownFiles[it].isNullOrEmpty()) {
                    moveOutModel.unknownFiles[it] = ArrayList()
                }
                moveOutModel.unknownFiles[it]?.add(uploadedFileModel)
                // One adapter is kept per type and reused on later calls.
                if (!dynamicDocsAdapter.containsKey(tag)) {
                    dynamicDocsAdapter[tag] = FileAdapter()
                }
                dynamicDocsAdapter[tag]?.submitList(moveOutModel.unknownFiles[tag])
            }
        }
        unknownFilesAdapter.apply {
            setDynamicDocsAdapter(dynamicDocsAdapter)
            // The sections follow the insertion order of unknownFilesTypesHashMap.
            submitList(unknownFilesTypesHashMap.entries.toList())

            val moveOutModel = moveOutModel
            // Upload and delete buttons are toggled only when the request has a generatedId.
            if (moveOutModel.generatedId.isBlank().not()) {
                showUploadButton(isEditMode)
                dynamicDocsAdapter.values.forEach { it.showDeleteButtons(isEditMode) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.request_actions_menu_item_save -> {
                // Save switches to edit mode and removes the disabling overlay.
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.lytDisable.visibility = View.GONE
                disableActions()
                val moveOutModel = moveOutModel
                if (moveOutModel.generatedId.isBlank().not()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach { it.showDeleteButtons(isEditMode) }

                }
            }
            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST")
            }
        }
        // super is always called, even after the item has been handled here.
        return super.onOptionsItemSelected(item)
    }

}
