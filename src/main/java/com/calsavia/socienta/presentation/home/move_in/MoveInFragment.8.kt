package com.calsavia.socienta.presentation.home.move_in

import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveInFragment : FragmentWithMessage(),
    FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener
  {

    private lateinit var binding: FragmentMoveInBinding

    private var isEditMode = false

    // Insertion-ordered so the document rows keep the order the fields arrived in.
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()

    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = HashMap()

    private var moveInModel = MoveInModel()

    private val TAG: String

    private fun notifyFilesAdapter(uploadedFiles: ArrayList<UploadFileResponse>) {
        LogInstrumentation.d(TAG, "SMS onEventUnhandledContent: ${unknownFilesTypesHashMap.keys}")

        for (file in uploadedFiles) {
            val fileModel = FileModel(file.url ?: "", file.name ?: "").apply {
                uuid = file.id ?: ""
                uploaded = true
                file.let {
                    document = DocTemplate(
                        type = it.refType ?: "",
                        status = it.status,
                        isRequired = it.isRequired
                    )
                }
            }
            // Files with no type get a FileModel but are not added to any group or adapter.
            file.type?.let { type ->
                if (moveInModel.unknownFiles[type].isNullOrEmpty()) {
                    moveInModel.unknownFiles[type] = ArrayList()
                }
                moveInModel.unknownFiles[type]?.add(fileModel)
                // One FileAdapter per type, created on first use and reused afterwards.
                if (type !in dynamicDocsAdapter) {
                    dynamicDocsAdapter[type] = FileAdapter()
                }
                dynamicDocsAdapter[type]?.submitList(moveInModel.unknownFiles[type])
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        // Rows come from unknownFilesTypesHashMap in insertion order, not from the uploaded files.
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        // Upload and delete buttons are only toggled once the request has a generatedId.
        if (moveInModel.generatedId.isNotBlank()) {
            unknownFilesAdapter.showUploadButton(isEditMode)
            dynamicDocsAdapter.values.forEach { adapter ->
                adapter.showDeleteButtons(isEditMode)
            }
        }
    }

    private fun setDynamicFieldsVisibility(fields: List<DocType>) {
        LogInstrumentation.d(TAG, "setDynamicFieldsVisibility: $fields")
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()

        fields.forEach { field ->
            val isToMyOwnUnit: Boolean = viewModel.moveToMyOwnUnit.value ?: false
            val isShortTermLease: Boolean = viewModel.shortTermLeasing.value ?: false

            // The short-term check comes first, so with both flags set a "shortTerm" field is
            // taken there before the tenant or landlord checks. A later field with the same type
            // overwrites the value but keeps the earlier key's position.
            if (isShortTermLease && field.requestSubType == "shortTerm") {
                unknownFilesTypes.add(field.type)
                unknownFilesNames.add(field.label)
                unknownFilesTypesHashMap[field.type] = field
            } else if (!isToMyOwnUnit && field.requestSubType == "tenant") {
                unknownFilesTypes.add(field.type)
                unknownFilesNames.add(field.label)
                unknownFilesTypesHashMap[field.type] = field
            } else if (isToMyOwnUnit && field.requestSubType == "landlord") {
                unknownFilesTypes.add(field.type)
                unknownFilesNames.add(field.label)
                unknownFilesTypesHashMap[field.type] =field
            }


            // Gives every field type a list, so later lookups by type never find null; an existing
            // empty list is replaced with a new one.
            if (moveInModel.unknownFiles[field.type].isNullOrEmpty()) {
                moveInModel.unknownFiles[field.type] = ArrayList()
            }

            // Every field ends up in this map; a field that matched no branch gets a copy holding
            // only type, label and requestSubType, and stays out of the two lists.
            if (field.type !in unknownFilesTypesHashMap.keys) {
                unknownFilesTypesHashMap[field.type] = DocType(type = field.type, label = field.label, requestSubType = field.requestSubType)
            }
        }
        // Runs after the maps and lists are rebuilt, so both calls see the current set of types.
        showHideDocumentLabel()
        setRequiredDocuments()
    }

    private fun setElevatorSpinnerAdapter(facilities: List<FacilityByBuildingResponse>) {
        // Clears the elevator list and the time and duration text so no earlier selection stays on
        // screen.
        if (facilities.isEmpty()) {
            changeBookingServiceElevator(false)
            // no elevator for this building
            moveInModel.bookingModel?.hasFacility = false
            moveInModel.bookingModel?.hasTime = false
            showSnack(
                getString(R.string.no_available_elevators_for_this_building),
            )
            val elevatorAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                ArrayList<String>()
            )
            binding.elevatorSpinner.setAdapter(elevatorAdapter)
            binding.bookingTimeSpinner.setText(null)
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)
        } else {
            val elevators = ArrayList<String>()
            for (elevator in facilities) {
                elevator.name?.let { elevators.add(it) }
            }
            val elevatorAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                elevators
            )
            binding.elevatorSpinner.setAdapter(elevatorAdapter)
            // Auto-selects only when there is exactly one elevator and no facility is chosen yet.
            // With a saved facility id, its name is restored and its hours are requested again.
            if (facilities.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                binding.elevatorSpinner.setText(facilities.first().name, false)
                setElevatorModel(facilities.first())
            } else if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                moveInModel.bookingModel?.hasFacility = true
                binding.elevatorSpinner.setText(
                    moveInModel.bookingModel?.facilityName,
                    false
                )
                if (moveInModel.bookingModel != null) {
                    viewModel.updateFacilityHours(moveInModel)
                }
            }
            // Position indexes straight into facilities.
            binding.elevatorSpinner.setOnItemClickListener { _, _, position, _ ->
                LogInstrumentation.i(
                    javaClass.simpleName, "Selected: ${facilities[position].name}"
                )
                setElevatorModel(facilities[position])
            }
        }

    }

    private fun setElevatorTime(timeFrames: List<Time>) {
        LogInstrumentation.d(TAG, "setElevatorTime: $timeFrames")
        // Clears durations as well, since they depend on the chosen time.
        if (timeFrames.isEmpty()) {
            moveInModel.bookingModel?.hasTime = false
            showSnack(
                getString(R.string.no_available_times_for_this_facility)
            )
            val timeAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                ArrayList<String>()
            )
            binding.bookingTimeSpinner.setAdapter(timeAdapter)
            binding.durationHoursSpinner.setText(null)
            binding.durationMinutesSpinner.setText(null)
        } else {
            LogInstrumentation.d("TAG", "YYY setElevatorTime: list $timeFrames")
            val times = ArrayList<String>()
            for (time in timeFrames) {
                // For example, from "08:00" and to "10:00" gives "08:00 - 10:00".
                times.add(time.from + " - " + time.to)
            }
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    times
                )
            binding.bookingTimeSpinner.setAdapter(adapter)
            // Depends on the facility id, not on a saved time. A lone time frame is auto-picked
            // only when no facility is stored.
            if (timeFrames.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                binding.bookingTimeSpinner.setText(
                    timeFrames.first().display,
                    false
                )
                setTimeModel(timeFrames.first())
                setBookingHoursAndMinutes()
            } else if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
                moveInModel.bookingModel?.hasTime = true
                // Rebuilds the shown time from the saved startHour and endHour instead of picking
                // one of timeFrames.
                val timeString =
                    "${moveInModel.bookingModel?.startHour} - ${moveInModel.bookingModel?.endHour}"
                val time = Time(
                    timeString,
                    moveInModel.bookingModel?.startHour ?: "",
                    moveInModel.bookingModel?.endHour ?: "",
                    1,
                    allowedDuration = moveInModel.bookingModel?.allowedDuration,
                    maxDuration = moveInModel.bookingModel?.maxDuration
                )
                LogInstrumentation.d(TAG, "setElevatorTime: ${time.display}")
                binding.bookingTimeSpinner.setText(
                    time.display,
                    false
                )
                setBookingHoursAndMinutes()
            }
            binding.bookingTimeSpinner.setOnItemClickListener { _, _, position, _ ->
                setTimeModel(timeFrames[position])
                setBookingHoursAndMinutes()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.request_actions_menu_item_delete -> {
                showDeleteConfirmationDialog("REQUEST")
            }
            // Selecting this item switches the screen into edit mode and shows the editing
            // controls.
            R.id.request_actions_menu_item_save -> {
                isEditMode = true
                showSaveInsteadEditIcons()
                binding.lytDisable.visibility = View.GONE
                disableActions()
                residentAdapter.showEditDeleteButtons(isEditMode)
                stuffAdapter.showEditDeleteButtons(isEditMode)
                if (moveInModel.generatedId.isNotBlank()) {
                    unknownFilesAdapter.showUploadButton(isEditMode)
                    dynamicDocsAdapter.values.forEach { adapter ->
                        adapter.showDeleteButtons(isEditMode)
                    }
                }
            }
        }
        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    // Middle name is the only field built with false as the third argument; the others pass true.
    private fun setSomeOneElseLabels(nameLabel: String, emailLabel: String, middleNameLabel: String, surnameLabel: String, phoneLabel: String) {
        ShortTextEditTextOverFlowTitleProcedures(binding.nameEditTextLayout, nameLabel, true, null, nameLabel).shape()
        ShortTextEditTextOverFlowTitleProcedures(binding.middleNameEditTextLayout, middleNameLabel, false, null, middleNameLabel).shape()
        ShortTextEditTextOverFlowTitleProcedures(binding.surnameEditTextLayout, surnameLabel, true, null, surnameLabel).shape()
        ShortTextEditTextOverFlowTitleProcedures(binding.emailEditTextLayout, emailLabel, true, null, emailLabel).shape()
        PhoneEditTextOverFlowTitleProcedures(binding.phoneEditTextLayout, phoneLabel, true, null, phoneLabel).shape()
    }
}
