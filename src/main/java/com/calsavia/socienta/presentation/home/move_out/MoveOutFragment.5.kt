package com.calsavia.socienta.presentation.home.move_out

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Move-out form screen; receives picked files through both the FileAdapter and UnknownFilesAdapter
 * listeners.
 */
@AndroidEntryPoint
class MoveOutFragment : Fragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveOutBinding
    private val TAG = this.javaClass.simpleName
    /**
     * Keys are the document types whose picked files are kept. A file of any other type is dropped
     * by the file_model observer.
     */
    private val unknownFilesTypesHashMap = linkedMapOf<String, DocType>()

    private lateinit var moveOutModel: MoveOutModel

    /**
     * Observes the results passed back through the current back stack entry's
     * saved state, then clears those entries.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(
                viewLifecycleOwner
            ) { nameResult ->
                if (moveOutModel.communityId != nameResult) {
                    moveOutModel.communityId = nameResult
                    moveOutModel.buildingId = ""
                    moveOutModel.buildingNum = ""
                    moveOutModel.unitId = ""
                    moveOutModel.unitNum = ""
                    moveOutModel.hasBooking = false
                    moveOutModel.bookingServiceElevator = false
                    binding.bookingServiceElevatorCheck.isChecked = false
                    changeBookingServiceElevator(false)
                }

                // Terms and required documents are refetched on every COMMUNITY_ID result, even
                // when the community is unchanged.
                viewModel.getTermByCommunity(moveOutModel.communityId)

                viewModel.getRequestDocuments(communityId = nameResult, requestType = RequestType.MOVE_OUT.typeName)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(viewLifecycleOwner) { nameResult ->
                moveOutModel.communityName = nameResult
                binding.selectUnitCommunityNameSpinner.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
            ?.observe(viewLifecycleOwner) { responseResult ->
                moveOutModel.buildingId = ""
                moveOutModel.buildingNum = ""
                moveOutModel.unitId = ""
                moveOutModel.unitNum = ""
                moveOutModel.bookingServiceElevator = false
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
                moveOutModel.selectedCommunity = responseResult.communityM
                moveOutModel.buildingId = responseResult.id
                moveOutModel.buildingNum = responseResult.subCommunityName ?: ""
                moveOutModel.buildingM = BuildingM(
                    id = responseResult.id,
                    oldId = responseResult.oldId,
                    migrateFrom = responseResult.migrateFrom,
                    name = responseResult.name,
                    arabicName = responseResult.arabicName,
                    subCommunityName = responseResult.subCommunityName,
                    floors = responseResult.floors,
                    certificationOfOccupationOn = responseResult.certificationOfOccupationOn,
                    address = responseResult.address,
                    warningMessage = responseResult.warningMessage,
                    area = responseResult.area,
                    snagreportProjectId = responseResult.snagreportProjectId
                )
                // Field visibility is only updated when the community has settings. Otherwise the
                // previous visibility stays.
                responseResult.communityM?.settings?.let { setFieldsVisibility(it) }

                // Text is cleared as well as hidden, so a previous building's disclaimer never
                // lingers.
                if (responseResult.movOutDisclaimer.isNullOrEmpty().not()) {
                    binding.txtDisclaimer.setText(responseResult.movOutDisclaimer)
                    binding.txtDisclaimer.visibility = View.VISIBLE
                } else {
                    binding.txtDisclaimer.setText(null)
                    binding.txtDisclaimer.visibility = View.GONE
                }

                // The unit is only auto-filled when getSingleUnit returns one. On null the unit
                // fields stay empty from the reset above.
                viewModel.getSingleUnit(
                    communityId = moveOutModel.communityId,
                    buildingId = moveOutModel.buildingId
                )?.let { unit ->
                    moveOutModel.unitId = unit.id
                    moveOutModel.unitNum = unit.name
                    // A null isLandLord counts as false. The view model value and moveOutModel are
                    // set together so they stay equal.
                    viewModel.moveFromMyOwnUnit.value = unit.isLandLord == true
                    moveOutModel.moveFromMyOwnUnit = unit.isLandLord == true
                    binding.unitNumEditTextLayout.templateEditText.error = null
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) { nameResult ->
                moveOutModel.unitId = nameResult
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) { nameResult ->
                moveOutModel.unitNum = nameResult
                binding.unitNumEditTextLayout.templateEditText.error = null
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Unit>("UNIT_OBJECT")
            ?.observe(viewLifecycleOwner) { responseResult ->
                LogInstrumentation.d(TAG, "checkFieldsSelection: UNIT_OBJECT $responseResult")
                // This flag is kept in step with moveOutModel in the same way as the single-unit
                // path.
                viewModel.moveFromMyOwnUnit.value = responseResult.isLandLord == true
                moveOutModel.moveFromMyOwnUnit = responseResult.isLandLord == true
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let { fileModel ->
                    fileModel.document?.let { docM ->
                        if (unknownFilesTypesHashMap.keys.contains(docM.type)) {
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: ${docM.type}")

                            // A list is created on the first file of a type. Later files of that
                            // type are appended to it.
                            if (moveOutModel.unknownFiles.containsKey(docM.type).not())
                                moveOutModel.unknownFiles[docM.type] = arrayListOf()

                            (moveOutModel.unknownFiles[docM.type])?.add(fileModel)
                            val attachment = unknownFilesAdapter.getAttachmentByType(docM.type)

                            val filesAdapter = unknownFilesAdapter.getFilesAdapterByType(docM.type)
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $filesAdapter")
                            LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $attachment")

                            filesAdapter?.let {
                                // The same list object is resubmitted after each add, so
                                // notifyDataSetChanged is called to redraw the rows regardless of
                                // any diffing.
                                filesAdapter.submitList(moveOutModel.unknownFiles[docM.type])
                                filesAdapter.notifyDataSetChanged()

                                // Once a type has at least one file, the card loses its required
                                // highlight and message.
                                if (!moveOutModel.unknownFiles[docM.type].isNullOrEmpty()) {
                                    if (attachment != null) {
                                        attachment.cardParent.strokeColor =
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.my_light_gray
                                            )
                                        attachment.txtFieldRequired.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocTemplate>(
            "doc_temp"
        )
            ?.observe(viewLifecycleOwner) {
                LogInstrumentation.i(
                    this.javaClass.simpleName,
                    "Found: ${it.issueDate}"
                )
            }

        // Results are removed after observers are attached. An already-delivered result is then
        // not read again by a later getLiveData call on this entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("BUILDING_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<DocTemplate>("doc_temp")
    }

}
