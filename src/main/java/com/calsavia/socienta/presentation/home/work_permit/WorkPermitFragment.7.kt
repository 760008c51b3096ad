package com.calsavia.socienta.presentation.home.work_permit

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPermitFragment : Fragment(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {
    private lateinit var binding: FragmentWorkPermitBinding
    private lateinit var workPermitModel: WorkPermitModel
    private var enableMajor = false

    // Fills the form from the user's single property when no community has been chosen yet.
    private fun autoSelectUnit() = with(getViewModel()) {
        mySingleProperty?.let { property ->
            if (workPermitModel.communityId.isEmpty()) {
                workPermitModel.communityId = property.communityM?.id ?: ""
                // Building and unit are cleared first, so none from an earlier selection remains
                // if a later step leaves them unset.
                workPermitModel.buildingId = ""
                workPermitModel.buildingNum = ""

                workPermitModel.unitId = ""
                workPermitModel.unitNum = ""

                getTermByCommunity(workPermitModel.communityId)

                workPermitModel.communityName = property.subCommunityName ?: ""

                binding.selectUnitCommunityNameSpinner.templateEditText.error = null

                property.communityM?.let {
                    workPermitModel.communityM = getCommunityMFromCommunitiesResponse(it)
                }
                workPermitModel.buildingId = property.id
                workPermitModel.buildingNum = property.subCommunityName ?: ""
                workPermitModel.buildingM = BuildingM(
                    property.id,
                    property.oldId,
                    property.migrateFrom,
                    property.name,
                    property.arabicName,
                    property.subCommunityName,
                    property.floors,
                    property.certificationOfOccupationOn,
                    property.address,
                    property.warningMessage,
                    property.area,
                    property.snagreportProjectId
                )

                // Missing community or settings count as major work disabled.
                enableMajor = property.communityM?.settings?.enableMajorWork ?: false

                // A null or empty disclaimer hides the text and clears it rather than showing a
                // blank line.
                if (!property.workPermitDisclaimer.isNullOrEmpty()) {
                    binding.txtDisclaimer.text =
                        property.workPermitDisclaimer
                    binding.txtDisclaimer.visibility = View.VISIBLE
                } else {
                    binding.txtDisclaimer.text = null
                    binding.txtDisclaimer.visibility = View.GONE
                }



                // Without major works only the minor category applies, so it is selected right away.
                if (!enableMajor) {
                    val dialog = Dialog(requireActivity())
                    dialog.setContentView(R.layout.category_of_work_dialog)
                    dialog.setCancelable(true)
                    val minorTextview = dialog.findViewById<TextView>(R.id.minor_text_view)

                    minorTextview.setOnClickListener {
                        // Changing the category clears the chosen duration, so a duration picked
                        // under another category is not kept.
                        if (workPermitModel.categoryOfWorks != minorTextview.text.toString()){
                            binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                            workPermitModel.durationOfWork = ""
                            workPermitModel.categoryOfWorks = minorTextview.text.toString()
                            binding.selectCategoryWorksSpinner.templateEditText.error = null
                            binding.selectCategoryWorksSpinner.setMyInputValue(
                                minorTextview.text.toString()
                            )
                        }
                        dialog.dismiss()
                    }

                    if (workPermitModel.categoryOfWorks != minorTextview.text.toString()){
                        // The dialog is not shown here; callOnClick runs the listener directly,
                        // applying the minor category as if it were tapped.
                        minorTextview.callOnClick()
                    }

                }

                // Documents are requested only when the property's community has an id.
                property.communityM?.id?.let {
                    getRequestDocuments(
                        it,
                        RequestType.WORK_PERMIT.typeName
                    )
                }

                val temp = getSingleUnit(
                    workPermitModel.communityId,
                    workPermitModel.buildingId
                )
                // When no single unit is found, the unit id and number stay empty and the unit
                // field's error is left as it was.
                if (temp != null) {
                    workPermitModel.unitId = temp.id
                    workPermitModel.unitNum = temp.name

                    binding.unitNumEditTextLayout.templateEditText.error = null
                }

            }
        }
    }
}
