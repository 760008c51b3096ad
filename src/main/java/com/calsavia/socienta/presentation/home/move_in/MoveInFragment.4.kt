package com.calsavia.socienta.presentation.home.move_in

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.ResidentModel
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveInFragment : Hilt_MoveInFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveInBinding

    private var isReloading = false

    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val unknownFilesTypes = ArrayList<String>()
    private val dynamicDocsAdapter = HashMap<String, FileAdapter>()

    private var moveInModel: MoveInModel = MoveInModel()

    private val TAG: String

    private var isEnabled = false

    private fun setFilesAdapter() {
        // Residents Adapter
        residentAdapter.submitList(moveInModel.residents)
        residentAdapter.setListener(object : ResidentAdapter.ResidentItemListener {
            override fun onEditClicked(item: ResidentModel, pos: Int) {
                val bundle: Bundle = Bundle().apply {
                    putParcelable("item", item)
                    // Residents and staff share one edit screen, and this value tells it which
                    // list the item belongs to.
                    putString("type_move_in", "edit_resident")
                }
                findNavController().navigate(R.id.fillResidentFragment, bundle)
            }

            override fun onDeleteClicked(item: ResidentModel, pos: Int) {

                moveInModel.residents.remove(item)
                // Drops any new contact with the same id, so a deleted person is not submitted as
                // a contact.
                moveInModel.newContacts.removeAll { it.id == item.id }
                residentAdapter.notifyItemRemoved(pos)

                val newListSize =
                    moveInModel.residents.size + moveInModel.staffMembers.size

                // A blank or non-numeric resident count is treated as 0. The error clears only
                // when the count equals residents plus staff, e.g. "3" with 2 residents and 1
                // staff.
                if ((moveInModel.numberOfResidents.toIntOrNull()
                        ?: 0) == newListSize
                ) {
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null
                }


            }
        })
        binding.residentsList.setAdapter(residentAdapter)
        // Stuff Adapter
        stuffAdapter.submitList(moveInModel.staffMembers)
        stuffAdapter.setListener(object : ResidentAdapter.ResidentItemListener {
            override fun onEditClicked(item: ResidentModel, pos: Int) {
                val bundle: Bundle = Bundle().apply {
                    putParcelable("item", item)
                    putString("type_move_in", "edit_staff")
                }
                findNavController().navigate(R.id.fillResidentFragment, bundle)
            }

            override fun onDeleteClicked(item: ResidentModel, pos: Int) {
                moveInModel.staffMembers.remove(item)
                // Same cleanup as for residents, since staff also count toward the resident total.
                moveInModel.newContacts.removeAll { it.id == item.id }
                stuffAdapter.notifyItemRemoved(pos)
                val newListSize =
                    moveInModel.residents.size + moveInModel.staffMembers.size

                if ((moveInModel.numberOfResidents.toIntOrNull()
                        ?: 0) == newListSize
                ) {
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null
                }
            }
        })
        binding.stuffsList.setAdapter(stuffAdapter)

        // Dynamic Docs Adapter
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        // Document items wrap into rows and align to the top of each row.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerUnknownFiles.layoutManager = flexboxLayoutManager
        binding.recyclerUnknownFiles.adapter = unknownFilesAdapter
        // This fragment serves as both the item listener and the fragment reference for the
        // adapter.
        unknownFilesAdapter.setListenerFragment(this@MoveInFragment)
        unknownFilesAdapter.setListener(this@MoveInFragment)
    }

    private fun setBuildingValue(buildingId: String, buildingNum: String) {
        // The building id is stored first because the facilities request reads it from
        // moveInModel.
        moveInModel.buildingId = buildingId
        moveInModel.buildingNum = buildingNum
        isReloading = true
        viewModel.updateElevatorFacilities(moveInModel.buildingId)
    }

    private fun disableActions() {
        // Each control follows isEnabled, so calling this with isEnabled true enables them rather
        // than disabling them.
        binding.selectUnitCommunityNameSpinner.root.isEnabled = isEnabled
        binding.emailIdEditTextLayout.root.isEnabled = isEnabled
        binding.petDetailsEditTextLayout.root.isEnabled = isEnabled
        binding.nationalityEditTextLayout.root.isEnabled = isEnabled
        binding.numOfResidentsEditTextLayout.root.isEnabled = isEnabled
        binding.bookingServiceElevatorCheck.isEnabled = isEnabled
        binding.elevatorSpinner.isEnabled = isEnabled
        binding.bookingTimeSpinner.isEnabled = isEnabled
        binding.bookingHours.isEnabled = isEnabled
        binding.bookingMinutes.isEnabled = isEnabled
        binding.vehicleDetailsEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.ownerNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.phoneNumEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.additionalCommentEditTextLayout.templateEditText.isEnabled = isEnabled
        binding.unitNumEditTextLayout.root.isEnabled = isEnabled
        binding.dateMoveInEditTextLayout.root.isEnabled = isEnabled
        binding.nameEditTextLayout.root.isEnabled = isEnabled
        binding.emailEditTextLayout.root.isEnabled = isEnabled
        binding.phoneEditTextLayout.root.isEnabled = isEnabled
        binding.middleNameEditTextLayout.root.isEnabled = isEnabled
        binding.surnameEditTextLayout.root.isEnabled = isEnabled
        binding.shortTermLeasingCheck.isEnabled = isEnabled
        binding.agreeCheck.isEnabled = isEnabled

    }

    private fun setRequiredDocuments() {
        // clear old records
        if (dynamicDocsAdapter.isEmpty()) {
            dynamicDocsAdapter.clear()
            unknownFilesTypes.forEach {
                dynamicDocsAdapter[it] = FileAdapter()
            }
        } else {
            // add new records
            unknownFilesTypes.forEach {
                if (!dynamicDocsAdapter.containsKey(it)) {
                    dynamicDocsAdapter[it] = FileAdapter()
                }
            }
        }
        unknownFilesAdapter.setDynamicDocsAdapter(dynamicDocsAdapter)
        // The list comes from a LinkedHashMap, so rows keep the order in which the types were
        // inserted.
        unknownFilesAdapter.submitList(unknownFilesTypesHashMap.entries.toList())
        unknownFilesAdapter.notifyDataSetChanged()
        val moveInRequestsDocs = unknownFilesTypesHashMap.entries.filter {
            it.value.refType == DocumentsRefTypes.CONTACT.refType
        }

        Log.d(TAG, "setRequiredDocuments: $moveInRequestsDocs")

        var isVisible = false

        moveInRequestsDocs.forEach {
            // Contact documents load only when a CONTACT doc type is a key in unknownFiles with a
            // null or empty list and the grantee contact has no id yet.
            if (moveInModel.unknownFiles.containsKey(it.key) && moveInModel.unknownFiles[it.key].isNullOrEmpty())
                if (moveInModel.granteeContact?.id.isNullOrBlank()) isVisible = true
        }

        if (isVisible) {
            loadContactDocs()
        }

    }
}
