package com.calsavia.socienta.presentation.home.move_in

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveInFragment : Hilt_MoveInFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private lateinit var binding: FragmentMoveInBinding
    private var btnEdit: Button? = null
    private var isEditMode: Boolean = false
    private lateinit var menu: Menu
    /**
     * Insertion order is kept. Positions index unknownFilesTypes, whose entries are keys into this
     * map.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val unknownFilesTypes = ArrayList<String>()
    private var unknownType: String = ""
    private var moveInModel: MoveInModel = MoveInModel()
    private val TAG: String
    private var isEnabled: Boolean = false

    private fun setBookingHoursAndMinutes() {
        val hours: Int = MyDateFormatter.getHours(moveInModel.bookingModel?.maxDuration ?: 0)

        val hoursList: ArrayList<Int> = ArrayList()
        if (hours > 0) {
            for (i in 1..hours) {
                hoursList.add(i)
            }
        }

        val hoursAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            hoursList
        )
        binding.durationHoursSpinner.setAdapter(hoursAdapter)
        // Auto-selection applies only when there is a single choice and the booking has no
        // facility id. An existing facility booking is filled from its saved duration below
        // instead.
        if (hoursList.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            binding.durationHoursSpinner.setText(hoursList.first().toString(), false)
            moveInModel.hours = hoursList.first()
            binding.durationMinutesSpinner.setText(null)
            setBookingMinutes()

        }

        if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            val hours =
                MyDateFormatter.getHours(moveInModel.bookingModel?.duration ?: 0)

            binding.durationHoursSpinner.setText(hours.toString(), false)
            moveInModel.hours = hours
            setBookingMinutes()
        }
        binding.durationHoursSpinner.setOnItemClickListener { _, _, position, _ ->
            moveInModel.hours = hoursList[position]
            // The minute range depends on the chosen hour, so the old minute value is cleared and
            // the list is rebuilt.
            binding.durationMinutesSpinner.setText(null)
            setBookingMinutes()
        }
    }

    private fun setBookingMinutes() {
        val maxMinutes = moveInModel.bookingModel?.maxDuration ?: 0

        // Despite the name, this holds the minutes left after the chosen whole hours. For example,
        // maxDuration 150 with 2 hours gives 30, so the list offers 0..29.
        val hours: Int = maxMinutes - moveInModel.hours * 60
        Log.d(TAG, "setBookingMinutes: $hours")
        Log.d(TAG, "setBookingMinutes: $maxMinutes - ${moveInModel.hours}")
        val minutesList: ArrayList<Int> = ArrayList()
        if (hours > 0) {
            for (i in 0..<hours) {
                minutesList.add(i)
            }
        } else {
            minutesList.add(0)
        }
        val hoursAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            minutesList
        )
        binding.durationMinutesSpinner.setAdapter(hoursAdapter)
        if (minutesList.size == 1 && moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            binding.durationMinutesSpinner.setText(minutesList.first().toString(), false)
            moveInModel.minutes = minutesList.first()

        }
        if (!moveInModel.bookingModel?.facilityM?.id.isNullOrEmpty()) {
            val minutes =
                MyDateFormatter.getMinutesOfHour(moveInModel.bookingModel?.duration ?: 0)
            binding.durationMinutesSpinner.setText(minutes.toString(), false)
            moveInModel.minutes = minutes
        }
        binding.durationMinutesSpinner.setOnItemClickListener { _, _, position, _ ->
            moveInModel.minutes = minutesList[position]
        }
    }

    override fun onCardClicked(item: FileModel) {
        if (!isEnabled) return
        // Only already-uploaded files are queued for deletion. Clicks are ignored while the form
        // is not enabled.
        if (item.uploaded) {
            viewModel.deleteDocsList.add(item)
        }
    }

    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogSaveChangesBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes,
            null,
            false
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create().apply {
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialogBinding.btnSave.setOnClickListener {
            viewModel.onEdit(moveInModel)
            dialog.dismiss()
        }
        // Discard only closes the dialog. Edits already written into moveInModel are not reverted.
        dialogBinding.btnDiscard.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDeleteConfirmationDialog(
        itemType: String,
        type: MutableMap.MutableEntry<String, DocType>? = null,
        item: FileModel? = null
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<DialogDeleteConfirmationBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation,
            null,
            false
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create().apply {
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The dialog defaults to request-deletion text. Only "FILE" replaces the title and body.
        if (itemType == "FILE") {
            dialogBinding.txtTitle.setText(getString(R.string.delete_document))
            dialogBinding.txtBody.setText(getString(R.string.are_you_sure_you_want_to_delete_the_document))
        }

        dialogBinding.btnDelete.setOnClickListener {
            // "REQUEST" deletes the whole request. Any other type needs both type and item, or the
            // dialog just closes.
            if (itemType == "REQUEST") {
                viewModel.onDelete(moveInModel)
            } else if (type != null && item != null) {
                viewModel.deleteDocsList.add(
                    item
                )
                deleteFileDocument(type, item)
            }
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onAttach(context: Context) {
        arguments?.let { args ->
            (args.getParcelable<SerializableRequestResponse>("item"))?.let {

                // The consolidated document is downloaded only for requests in approval that were
                // opened from a notification.
                if(it.status == RequestStatus.APPROVAL.status){
                    if (args.getBoolean("IS_NOTIFICATION")) {
                        it.id?.let { it1 -> downloadConsolidate(it1) }
                    }
                }

                moveInModel.setFromResponse(it)
                if (moveInModel.hasBooking) {
                    Log.d(TAG, "onAttach: moveInModel.bookingModel ${moveInModel.bookingModel}")
                    moveInModel.bookingModel?.let {
                        // The facility request is fetched only when the booking carries an id.
                        // Missing ids are just logged.
                        it.id?.let { id -> viewModel.updateFacilityRequest(id) }
                        if (it.id == null) {
                            Log.e(
                                MoveInFragment::class.java.simpleName,
                                "Booking ID is null"
                            )
                        }
                    }
                    if (moveInModel.bookingModel == null) {
                        Log.e(
                            MoveInFragment::class.java.simpleName,
                            "Booking Object is null"
                        )
                    }
                } else {
                    Log.e(
                        MoveInFragment::class.java.simpleName,
                        "has booking is false"
                    )
                }
                viewModel.getCommunityByID(communityId = moveInModel.communityId)
                viewModel.getRequestDocuments(
                    it.community ?: "",
                    it.requestType ?: RequestType.MOVE_IN.typeName
                )
                viewModel.moveToMyOwnUnit.value = moveInModel.moveToMyUnit
                viewModel.getTermByCommunity(it.community ?: "")
                // Documents are loaded here only when requestFor is null or empty.
                if (moveInModel.requestFor.isNullOrEmpty()) viewModel.getDocs(it.id ?: "")
            }
        }
        // This stays null if the host activity has no such view, and every use is null-safe.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)

        super.onAttach(context)
    }

    private fun showSaveInsteadEditIcons() {
        // menu is lateinit, so this must not run before onCreateOptionsMenu has stored it.
        menu.findItem(R.id.request_actions_menu_item_save).setVisible(false)
        menu.findItem(R.id.request_actions_menu_item_delete).setVisible(false)
        btnEdit?.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        this.menu = menu
        if (isEditMode) showSaveInsteadEditIcons()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onItemUnknownClicked(position: Int) {
        // The chosen type is kept in unknownType so it remains available after the file picker
        // returns.
        unknownType = unknownFilesTypes[position]
        pickFile(
            unknownFilesTypes[position],
            label = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            refType = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType,
        )
    }

    override fun onCardUnknownClicked(
        type: MutableMap.MutableEntry<String, DocType>,
        item: FileModel
    ) {
        if (!isEnabled) return
        // A file that was never uploaded is removed locally without confirmation. Uploaded files
        // are confirmed first and also queued in deleteDocsList.
        if (!item.uploaded) {
            deleteFileDocument(type, item)
        } else {
            showDeleteConfirmationDialog("FILE", type, item)
        }
    }

    private fun deleteFileDocument(type: MutableMap.MutableEntry<String, DocType>, item: FileModel) {
        // Values in unknownFiles must be ArrayList instances, or this cast throws. Nothing happens
        // unless the item is still listed under that key.
        if ((moveInModel.unknownFiles[type.key] as ArrayList<FileModel>?)?.contains(item) == true) {
            (moveInModel.unknownFiles[type.key] as ArrayList<FileModel>?)?.remove(item)
            unknownFilesAdapter.getAttachmentByType(type.key)
            // submitList ignores a list instance the adapter already holds, so the explicit notify
            // forces a redraw after the in-place removal.
            unknownFilesAdapter.getFilesAdapterByType(type.key)?.let { adapter ->
                adapter.submitList(moveInModel.unknownFiles[type.key] as List<FileModel>?)
                adapter.notifyDataSetChanged()
                adapter.currentList.isEmpty()
            }
        }

    }
}
