package com.calsavia.socienta.presentation.home.move_in

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.requests.UploadShortTermsFilesRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.ResidentModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveInFragment : Hilt_MoveInFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    /**
     * These are the document types this screen accepts as attachments, kept in insertion order.
     */
    private val unknownFilesTypesHashMap = linkedMapOf<String, DocType>()
    private lateinit var binding: FragmentMoveInBinding

    private var moveInModel = MoveInModel()

    private var isReloading = false

    // Observes the values other screens leave in the back stack's saved state, updates the form
    // from them, and then clears those saved values.
    private fun checkFieldsSelection() {
        // If there is no current back stack entry, this key is never observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_ID"
        )
            ?.observe(viewLifecycleOwner) {
                isReloading = true
                // The building, unit and elevator fields are reset only when the community really
                // changes, so picking the same community again keeps them.
                if (moveInModel.communityId != it) {
                    moveInModel.communityId = it
                    moveInModel.buildingId = ""
                    moveInModel.buildingNum = ""
                    moveInModel.unitId = ""
                    moveInModel.unitNum = ""
                    binding.shortTermLeasingCheck.isEnabled = false
                    moveInModel.bookingServiceElevator = false
                    binding.bookingServiceElevatorCheck.isChecked = false
                    changeBookingServiceElevator(false)
                }
                // The term and the move-in documents are fetched again even when the community did
                // not change.
                viewModel.getTermByCommunity(moveInModel.communityId)
                viewModel.getRequestDocuments(it, RequestType.MOVE_IN.typeName)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COMMUNITY_NAME"
        )
            ?.observe(viewLifecycleOwner) {

                moveInModel.communityName = it
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
            ?.observe(viewLifecycleOwner) { it ->

                if (true) {
                    // Every community object clears the building, unit and elevator booking, even
                    // when it is the same community. This has to come before the fields below are
                    // filled from the new object.
                    moveInModel.buildingId = ""
                    moveInModel.buildingNum = ""
                    moveInModel.unitId = ""
                    moveInModel.unitNum = ""
                    binding.shortTermLeasingCheck.isEnabled = false
                    moveInModel.bookingServiceElevator = false
                    binding.bookingServiceElevatorCheck.isChecked = false
                    changeBookingServiceElevator(false)
                }

                moveInModel.communityObject = it.communityM

                // The community object's own id and sub-community name become the building id and
                // building number.
                moveInModel.buildingId = it.id
                moveInModel.buildingNum = it.subCommunityName ?: ""
                moveInModel.buildingM = BuildingM(
                    id = it.id,
                    oldId = it.oldId,
                    migrateFrom = it.migrateFrom,
                    name = it.name,
                    arabicName = it.arabicName,
                    subCommunityName = it.subCommunityName,
                    numOfFloors = it.floors,
                    dateOfCompletion = it.certificationOfOccupationOn,
                    address = it.address,
                    warningMessage = it.warningMessage,
                    area = it.area,
                    snagreportProjectId = it.snagreportProjectId
                )
                // When the community has no settings, field visibility stays as it was.
                it.communityM?.settings?.let { it1 -> setFieldsVisibility(it1) }

                // A null or empty disclaimer hides the text view rather than showing it blank.
                if (it.movInDisclaimer.isNullOrEmpty()) {
                    binding.txtDisclaimer.text = null
                    binding.txtDisclaimer.visibility = View.GONE
                } else {
                    binding.txtDisclaimer.text = it.movInDisclaimer
                    binding.txtDisclaimer.visibility = View.VISIBLE
                }

            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "COUNTRY_NAME"
        )
            ?.observe(viewLifecycleOwner) {

                moveInModel.nationality = it
                binding.nationalityEditTextLayout.setMyInputValue(it)
                binding.nationalityEditTextLayout.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "BUILDING_OBJECT"
        )
            ?.observe(viewLifecycleOwner) {
                // Picking the same building again keeps the chosen unit. Only a different building
                // id clears it.
                if (moveInModel.buildingId != it.id) {
                    moveInModel.buildingId = it.id
                    moveInModel.unitId = ""
                    moveInModel.unitNum = ""
                    binding.shortTermLeasingCheck.isEnabled = false
                }
                setBuildingValue(it.id, it.name)
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UNIT_ID"
        )
            ?.observe(viewLifecycleOwner) {
                isReloading = true
                moveInModel.unitId = it
                // The short-term leasing check can only be used once a unit is chosen. Changing
                // the community or building turns it off again.
                binding.shortTermLeasingCheck.isEnabled = true
                // Short-term documents are uploaded only when leasing is on and both the generated
                // request id and the unit id are non-empty.
                if (viewModel.shortTermLeasing.value == true && moveInModel.generatedId.isNotEmpty() && moveInModel.unitId.isNotEmpty()) {
                    val request = UploadShortTermsFilesRequest()
                    request.request = moveInModel.generatedId
                    request.unit = moveInModel.unitId
                    viewModel.uploadShortTermDocs(request)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "UNIT_NAME"
        )
            ?.observe(viewLifecycleOwner) {

                moveInModel.unitNum = it
                binding.unitNumEditTextLayout.setMyInputValue(it)
                binding.unitNumEditTextLayout.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>(
            "file_model"
        )
            ?.observe(viewLifecycleOwner) {
                it?.document?.let { document ->
                    val type = document.type
                    // A file whose type is not a key of unknownFilesTypesHashMap is ignored.
                    if (unknownFilesTypesHashMap.keys.contains(type)) {
                        // The list for a type is created when the first file of that type arrives.
                        // Later files are appended to it.
                        if (!moveInModel.unknownFiles.keys.contains(type)) {
                            moveInModel.unknownFiles[type] = arrayListOf()
                        }
                        moveInModel.unknownFiles[type]?.add(it)
                        val unknownAttachment = unknownFilesAdapter.getAttachmentByType(type)
                        val filesAdapter = unknownFilesAdapter.getFilesAdapterByType(type)
                        filesAdapter?.let { adapter ->
                            adapter.submitList(moveInModel.unknownFiles[type])
                            // The same list object is handed back to the adapter on every file,
                            // and submitList may not redraw it. The full refresh makes sure the
                            // new file shows.
                            adapter.notifyDataSetChanged()
                            
                            // Remove error border if we now have files
                            if (!moveInModel.unknownFiles[type].isNullOrEmpty()) {
                                unknownAttachment?.let { attachment ->
                                    attachment.cardParent.strokeColor = ContextCompat.getColor(
                                        requireContext(),
                                        com.calsavia.socienta.R.color.my_light_gray
                                    )
                                    attachment.txtFieldRequired.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }



        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>(
            "doc_temp"
        )?.observe(viewLifecycleOwner) {

        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "new_resident"
        )
            ?.observe(viewLifecycleOwner) { resident ->
                // Add the grantee contact to the new contacts
                if (resident.granteeContact != null && resident.granteeContact?.isNew == false) {
                    resident.granteeContact?.apply {
                        this@apply.occupation = resident.occupation
                        this@apply.birthDate = resident.dateOfBirth
                        this@apply.nationality = resident.nationality
                        this@apply.name = resident.fullName
                        moveInModel.newContacts.add(this@apply)
                    }
                } else if (resident.granteeContact != null && resident.granteeContact?.isNew == true) {
                    resident.granteeContact?.let {
                        val grantee=getGranteeContactFromResident( it,resident)
                        moveInModel.newContacts.add(grantee)
                    }
                }
                moveInModel.residents.add(resident)
                // The resident was just appended, so its position is the last index.
                residentAdapter.notifyItemInserted(moveInModel.residents.size - 1)
                
                // Keep the number of residents at least the listed count; clear the error once they match
                val totalResidents = moveInModel.residents.size + moveInModel.staffMembers.size
                val minResidents = moveInModel.numberOfResidents.toIntOrNull() ?: 0
                if (minResidents < totalResidents) {
                    // Only the model is raised to the total here. The input field is not changed
                    // in this step.
                    moveInModel.numberOfResidents = totalResidents.toString()

                }
                else if (minResidents==totalResidents){
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null

                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "new_stuff"
        )
            ?.observe(viewLifecycleOwner) { stuff ->
                // Add the grantee contact to the new contacts
                if (stuff.granteeContact != null && stuff.granteeContact?.isNew == false) {
                    stuff.granteeContact?.apply {
                        this@apply.occupation = stuff.occupation
                        this@apply.birthDate = stuff.dateOfBirth
                        this@apply.nationality = stuff.nationality
                        this@apply.name = stuff.fullName

                        moveInModel.newContacts.add(this@apply)
                    }
                } else if (stuff.granteeContact != null && stuff.granteeContact?.isNew == true) {
                    stuff.granteeContact?.let {
                        val grantee=getGranteeContactFromResident( it,stuff)
                        moveInModel.newContacts.add(grantee)

                    }
                }
                moveInModel.staffMembers.add(stuff)
                stuffAdapter.notifyItemInserted(moveInModel.staffMembers.size - 1)
                
                // Keep the number of residents at least the listed count; clear the error once they match
                val totalResidents = moveInModel.residents.size + moveInModel.staffMembers.size
                val minResidents = moveInModel.numberOfResidents.toIntOrNull() ?: 0
                if (minResidents < totalResidents) {
                    moveInModel.numberOfResidents = totalResidents.toString()

                }
                else if (minResidents==totalResidents){
                    binding.numOfResidentsEditTextLayout.templateEditText.error = null

                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "edit_resident"
        )
            ?.observe(viewLifecycleOwner) { editedResident ->
                // Update grantee contact if it exists in new contacts
                val granteeContactIndex =
                    moveInModel.newContacts.indexOfFirst { it.id == editedResident.id }
                // A contact is matched when its id equals the edited resident's id.
                if (granteeContactIndex >= 0) {
                    val oldGrantee = moveInModel.newContacts.getOrNull(granteeContactIndex)
                    oldGrantee?.let {
                        getGranteeContactFromResident(
                            it, editedResident
                        )
                    }
                }

                // Find and update the resident in the list
                val residentChangedIndex =
                    moveInModel.residents.indexOfFirst { it.id == editedResident.id }
                // If the edited resident is not in the list, no row is redrawn.
                if (residentChangedIndex >= 0) {
                    residentAdapter.notifyItemChanged(residentChangedIndex)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ResidentModel>(
            "edit_stuff"
        )
            ?.observe(viewLifecycleOwner) { editedStaff ->
                // Update grantee contact if it exists in new contacts
                val granteeContactIndex =
                    moveInModel.newContacts.indexOfFirst { it.id == editedStaff.id }
                if (granteeContactIndex >= 0) {
                    val oldGrantee = moveInModel.newContacts.getOrNull(granteeContactIndex)
                    oldGrantee?.let {
                        getGranteeContactFromResident(
                            it, editedStaff
                        )
                    }
                }

                // Find and update the staff member in the list
                val staffChangedIndex =
                    moveInModel.staffMembers.indexOfFirst { it.id == editedStaff.id }
                if (staffChangedIndex >= 0) {
                    stuffAdapter.notifyItemChanged(staffChangedIndex)
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "IS_AGREE_COMMUNITY_RULES"
        )
            ?.observe(viewLifecycleOwner) {
                // Any value that arrives is stored and then submitted, false included.
                moveInModel.agreeCommunityRules = it
                viewModel.onSubmit(moveInModel)
            }
        // Clearing every key after the observers are attached means a result that has already been
        // read is not read again the next time this method runs. Each key has to be registered
        // above before it is removed here.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("COMMUNITY_ID"))

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("COMMUNITY_NAME"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("UNIT_ID"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(("UNIT_NAME"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("new_resident")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("edit_resident")

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("new_stuff")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ResidentModel>("edit_stuff")

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "BUILDING_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>(("file_model"))
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>(("doc_temp"))

        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(("IS_AGREE_COMMUNITY_RULES"))

    }
    
    

}
