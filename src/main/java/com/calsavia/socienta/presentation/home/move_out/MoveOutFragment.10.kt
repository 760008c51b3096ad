package com.calsavia.socienta.presentation.home.move_out

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBinding
import com.calsavia.socienta.databinding.DialogSaveChangesBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class MoveOutFragment : MyBaseFragment(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {
    private val TAG = this.javaClass.name
    private var btnEdit: Button? = null
    private var isEditMode = false
    private lateinit var menu: Menu
    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = LinkedHashMap()
    private val unknownFilesTypes: ArrayList<String> = ArrayList()
    private var unknownType: String? = null
    private lateinit var moveOutModel: MoveOutModel
    private var isEnabled = false

    override fun onAttach(context: Context) {
        arguments?.apply {
            getParcelable<SerializableRequestResponse>("item")?.let { item ->

                when {
                    ((item.status == RequestStatus.APPROVAL.status) &&
                            (getBoolean("IS_NOTIFICATION"))) -> {
                        item.id?.let {
                            downloadConsolidate(it)
                        }
                    }
                }

                // The model is filled from the response first, because hasBooking, bookingModel
                // and communityId below are all read from it.
                moveOutModel.setFromResponse(item)

                if (moveOutModel.hasBooking) {
                    LogInstrumentation.d(TAG, "onAttach: moveInModel.bookingModel ${moveOutModel.bookingModel}")

                    moveOutModel.bookingModel?.let { bookingModel ->
                        bookingModel.id?.let {
                            getViewModel().updateFacilityRequest(it)
                        }

                        if (bookingModel.id == null) {
                            LogInstrumentation.e(MoveOutFragment::class.java.simpleName, "Booking ID is null")
                        }
                    }

                    if (moveOutModel.bookingModel == null) {
                        LogInstrumentation.e(MoveOutFragment::class.java.simpleName, "Booking Object is null")
                    }
                } else {
                    LogInstrumentation.e(MoveOutFragment::class.java.simpleName, "has booking is false")
                }

                // selectedCommunity stays null when communityM is null.
                val moveOutModelToSet = moveOutModel
                moveOutModelToSet.selectedCommunity = moveOutModelToSet.communityM?.toCommunitiesResponse()

                getViewModel().getTermByCommunity(moveOutModel.communityId)
                // A missing community is sent as an empty string, and a missing request type falls
                // back to the move-out type.
                getViewModel().getRequestDocuments(item.community ?: "",
                    item.requestType?: RequestType.MOVE_OUT.typeName)
                getViewModel().moveFromMyOwnUnit.value = moveOutModel.moveFromMyOwnUnit

                item.id?.let {
                    getViewModel().getDocs(it)
                }
            }
        }

        // Stays null if the host activity has no such view; every use goes through a safe call.
        btnEdit = activity?.findViewById(R.id.edit_profile_button)

        super.onAttach(context)
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editable_request_actions, menu)
        // Kept so showSaveInsteadEditIcons can reach the items; calling it before this assignment
        // throws for an uninitialized lateinit.
        this.menu = menu

        // Reapplies edit mode when the menu is rebuilt.
        if (isEditMode) showSaveInsteadEditIcons()

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showSaveInsteadEditIcons() {
        // Hides the save and delete items and shows the activity's edit button.
        menu.findItem(R.id.request_actions_menu_item_save).isVisible = false
        menu.findItem(R.id.request_actions_menu_item_delete).isVisible = false
        btnEdit?.visibility = View.VISIBLE
    }

    private fun showDeleteConfirmationDialog(type: String, hashMapFile: MutableMap.MutableEntry<String, DocType>? = null, item: FileModel? = null) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binder: DialogDeleteConfirmationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_delete_confirmation, null, false
        )
        dialogBuilder.setView(binder.root)
        val alertDialog = dialogBuilder.create()
        // Only the two buttons can close the dialog.
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Only "FILE" swaps in file wording; other types keep the layout's default text.
        if (type == "FILE") {
            binder.txtTitle.text = getString(R.string.delete_document)
            binder.txtBody.text = getString(R.string.are_you_sure_you_want_to_delete_the_document)
        }

        binder.btnDelete.setOnClickListener {
            when (type) {
                "REQUEST" -> {
                    getViewModel().onDelete(moveOutModel)
                }

                else -> {
                    // Without both an entry and a file, confirming only closes the dialog.
                    if (null != hashMapFile && null != item) {

                        // Recorded before the local removal, so the view model still knows which
                        // uploaded file to delete.
                        getViewModel().deleteDocsList.add(item)

                        deleteFileDocument(hashMapFile, item)
                    }
                }
            }

            alertDialog.dismiss()
        }
        binder.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun showSaveChangesDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binder: DialogSaveChangesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_save_changes, null, false
        )
        dialogBuilder.setView(binder.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binder.btnSave.setOnClickListener {
            getViewModel().onEdit(moveOutModel)

            alertDialog.dismiss()
        }
        // Discarding only closes the dialog and leaves moveOutModel as it is.
        binder.btnDiscard.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    override fun onItemUnknownClicked(i: Int) {
        // The index must follow the same order as unknownFilesTypes; the type key doubles as the
        // request code, and label and refType are null for a key missing from the map.
        unknownType = unknownFilesTypes[i]

        pickFile(requestCode = unknownFilesTypes[i],
            customTitle = unknownFilesTypesHashMap[unknownFilesTypes[i]]?.label,
            type = unknownFilesTypesHashMap[unknownFilesTypes[i]]?.refType)
    }

    override fun onCardUnknownClicked(entry: MutableMap.MutableEntry<String, DocType>, item: FileModel) {
        // Taps are ignored until the form is enabled.
        if (isEnabled.not()) {
            return
        }

        // Uploaded files need confirmation because they are queued for deletion in the view model;
        // files not yet uploaded are only dropped from the local list.
        if (item.uploaded) {
            showDeleteConfirmationDialog("FILE", entry, item)
            return
        }

        deleteFileDocument(entry, item)
    }

    private fun deleteFileDocument(
        data: MutableMap.MutableEntry<String, DocType>,
        item: FileModel
    ) {
        // Nothing is refreshed when the file is not in the list for this type.
        if (moveOutModel.unknownFiles[data.key]?.contains(item) == true) {
            moveOutModel.unknownFiles[data.key]?.remove(item)

            unknownFilesAdapter.getAttachmentByType(data.key)

            val filesAdapterByType = unknownFilesAdapter.getFilesAdapterByType(data.key)

            filesAdapterByType?.let {
                it.submitList(moveOutModel.unknownFiles[data.key])
                // Forces a redraw, since submitList skips a list instance that is already the
                // current one.
                it.notifyDataSetChanged()

                it.currentList.isEmpty()
            }
        }
    }

}
