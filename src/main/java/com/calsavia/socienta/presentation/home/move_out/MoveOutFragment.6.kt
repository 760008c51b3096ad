package com.calsavia.socienta.presentation.home.move_out

import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveOutFragment : BaseFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveOutBinding
    private val TAG = "MoveOutFragment"
    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = LinkedHashMap()
    private val unknownFilesTypes = ArrayList<String>()
    private val unknownFilesNames = ArrayList<String>()
    private var moveOutModel = MoveOutModel()

    private fun setFieldsVisibility(settings: CommunitiesResponse.CommunitySettings?) {
        settings?.let {

            //handle bookingElevatorCheck
            if (settings.moveOutRequiresElevator == true) {
                binding.bookingServiceElevatorCheck.visibility = View.VISIBLE
                binding.bookingServiceElevatorCheck.isChecked = true
                changeBookingServiceElevator(true)
            } else {
                binding.bookingServiceElevatorCheck.visibility = View.GONE
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
            }

            //handle moving company
            val moveFromMyOwnUnit = getViewModel().moveFromMyOwnUnit.value ?: false
            // && binds tighter than ||, so the landlord flag applies only when moving from the
            // owner's own unit and the tenant flag otherwise. A null flag counts as false and
            // hides the layout.
            if (moveFromMyOwnUnit && settings.requestsRequireMovingCompanyDetailsForMoveOutLandlord == true || (!moveFromMyOwnUnit && settings.requestsRequireMovingCompanyDetailsForMoveOutTenant == true)) {
                binding.movingCompanyLayout.visibility = View.VISIBLE
            } else {
                binding.movingCompanyLayout.visibility = View.GONE
            }
        }
    }

    private fun setDynamicFieldsVisibility(docTypes: List<DocType>) {
        LogInstrumentation.d(
            TAG,
            "setDynamicFieldsVisibility: $docTypes"
        )
        // Clear before refilling so repeated calls do not duplicate entries. unknownFilesTypes and
        // unknownFilesNames stay index-aligned.
        unknownFilesTypesHashMap.clear()
        unknownFilesTypes.clear()
        unknownFilesNames.clear()
        for (documentType in docTypes) {
            // An unset value counts as false, so tenant documents are chosen.
            val moveFromMyOwnUnit = getViewModel().moveFromMyOwnUnit.value ?: false
            if (!moveFromMyOwnUnit && documentType.requestSubType == "tenant") {
                unknownFilesTypes.add(documentType.type)
                unknownFilesNames.add(documentType.label)
                unknownFilesTypesHashMap[documentType.type] = documentType
            } else if (moveFromMyOwnUnit && documentType.requestSubType == "landlord") {
                unknownFilesTypes.add(documentType.type)
                unknownFilesNames.add(documentType.label)
                unknownFilesTypesHashMap[documentType.type] = documentType
            }
            // Every type gets a file list, even one not shown. A list that already holds files is
            // kept, so picks survive a reload of the document types.
            if (moveOutModel.unknownFiles[documentType.type] == null || moveOutModel.unknownFiles[documentType.type]
                    ?.isEmpty() == true
            ) {
                moveOutModel.unknownFiles[documentType.type] = ArrayList()
            }
            // Every type in docTypes ends up in this map, even one whose sub type does not match.
            // A non-matching type gets a DocType built from only its type and label.
            if (!unknownFilesTypesHashMap.keys.contains(documentType.type)) {
                unknownFilesTypesHashMap[documentType.type] =
                    DocType(documentType.type, documentType.label)
            }
        }
        showHideDocumentLabel()
        setRequiredDocuments()
    }

    private fun showHideDocumentLabel() {
        // The document label and the PDF hint are hidden only when the map is empty.
        if (unknownFilesTypesHashMap.isEmpty()) {
            binding.documentsRequiredTextView.visibility = View.GONE
            binding.onlyPdfText.visibility = View.GONE
        } else {
            binding.documentsRequiredTextView.visibility = View.VISIBLE
            binding.onlyPdfText.visibility = View.VISIBLE
        }
    }

    private fun autoSelectUnit() {
        getViewModel().mySingleProperty?.let {
            // Runs only while no community is set, so it never overwrites an existing selection.
            if (moveOutModel.communityId.isEmpty()) {
                moveOutModel.communityId = it.communityM?.id ?: ""
                // Reset the dependent fields before filling them from the single property.
                moveOutModel.buildingId = ""
                moveOutModel.buildingNum = ""
                moveOutModel.unitId = ""
                moveOutModel.unitNum = ""
                moveOutModel.hasBooking = false
                moveOutModel.bookingServiceElevator = false
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
                getViewModel().getTermByCommunity(moveOutModel.communityId)
                moveOutModel.communityName = it.subCommunityName?:""
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
                moveOutModel.selectedCommunity = it.communityM
                // buildingId must be set before getSingleUnit, which reads it from moveOutModel.
                moveOutModel.buildingId = it.id
                moveOutModel.buildingNum = it.subCommunityName ?: ""
                moveOutModel.buildingM = BuildingM(
                    it.id,
                    it.oldId,
                    it.migrateFrom,
                    it.name,
                    it.arabicName,
                    it.subCommunityName,
                    it.floors,
                    it.certificationOfOccupationOn,
                    it.address,
                    it.warningMessage,
                    it.area,
                    it.snagreportProjectId
                )
                if (it.communityM?.settings != null) {
                    setFieldsVisibility(it.communityM.settings)
                }
                // A null or empty disclaimer hides the view and clears its text.
                if (it.movOutDisclaimer?.isNotEmpty() == true) {
                    binding.txtDisclaimer.text = it.movOutDisclaimer
                    binding.txtDisclaimer.visibility = View.VISIBLE
                } else {
                    binding.txtDisclaimer.text = null
                    binding.txtDisclaimer.visibility = View.GONE
                }
                it.communityM?.id?.let {
                    getViewModel().getRequestDocuments(it, RequestType.MOVE_OUT.typeName)
                }
                val singleUnit = getViewModel().getSingleUnit(
                    moveOutModel.communityId,
                    moveOutModel.buildingId
                )
                singleUnit?.let {
                    moveOutModel.unitId = singleUnit.id
                    moveOutModel.unitNum = singleUnit.name
                    // A null isLandLord counts as tenant. The view model copy is updated too,
                    // since the visibility logic reads it there.
                    moveOutModel.moveFromMyOwnUnit = singleUnit.isLandLord == true
                    getViewModel().moveFromMyOwnUnit.value = singleUnit.isLandLord == true
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            }
        }
    }

}
