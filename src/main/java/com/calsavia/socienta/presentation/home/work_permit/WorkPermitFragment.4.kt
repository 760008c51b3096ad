package com.calsavia.socienta.presentation.home.work_permit

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPermitFragment : MessagesFragments(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentWorkPermitBinding

    /**
     * These flags start false and change only when a community object with a non-null communityM
     * arrives. Otherwise they keep the values from the previous community.
     */
    private var enableMajor : Boolean = false
    private var enableMinor : Boolean = false

    private val TAG = javaClass.simpleName
    private lateinit var workPermitModel: WorkPermitModel


    
    /**
     * Document types accepted for the unknown-files section, keyed by the type string a returned
     * file carries. The linked map keeps this insertion order. Only the first two entries are
     * required, and every type allows at most 5 files.
     */
    private val unknownFilesTypesHashMap: LinkedHashMap<String,DocType> = linkedMapOf(
        Pair(
            "equipment_breakdown_plan",
            DocType(
            "Equipment Breakdown Plan",
            null,
            required = true,
            allowedMaxFiles = 5
        )),
        Pair(
            "hazardous_material_sds",  DocType(
            "Hazardous Material SDS",
            null,
            required = true,
            allowedMaxFiles = 5
        ),
        ),
        Pair(
            "equipment_risk_assessment",  DocType(
            "Equipment Risk Assessment",
            null,
            required = false,
            allowedMaxFiles = 5
        )),
        Pair(
            "executable_schedule",  DocType(
            "Executable Schedule",
            null,
            required = false,
            allowedMaxFiles = 5
        )),
        Pair(
            "others",  DocType(
            "Others",
            null,
            required = false,
            allowedMaxFiles = 5
        )),
        Pair(
            "contractor_insurance",  DocType(
            "Contractor Insurance",
            null,
            required = false,
            allowedMaxFiles = 5
        )),
        )



    /**
     * Observes the values handed back through the current back stack entry's saved state,
     * applies them to the work permit form and then clears the stored keys.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkFieldsSelection() {
        val backStackEntryForCommunityId = findNavController().currentBackStackEntry
        if (backStackEntryForCommunityId != null) {
            val savedStateHandle = backStackEntryForCommunityId.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForCommunityId = savedStateHandle.getLiveData<String?>("COMMUNITY_ID")
                if (liveDataForCommunityId != null) {
                    // This is bound to the view lifecycle, so the function must run after the view
                    // exists. The observer is dropped when the view is destroyed and is registered
                    // again on the next call.
                    liveDataForCommunityId.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->
                        if (workPermitModel.communityId != value) {
                            // A null community id throws here. A different community invalidates
                            // every choice that depends on it, so building, unit, type, category,
                            // duration and dates are all cleared.
                            workPermitModel.communityId = value!!
                            workPermitModel.buildingId = ""
                            workPermitModel.buildingNum = ""
                            workPermitModel.unitId = ""
                            workPermitModel.unitNum = ""
                            workPermitModel.typeOfWorks = ""
                            workPermitModel.categoryOfWorks = ""
                            workPermitModel.durationOfWork = ""
                            workPermitModel.fromDate = ""
                            workPermitModel.toDate = ""
                        }
                        // Terms and required documents are requested on every emission, even when
                        // the community did not change.
                        viewModel.getTermByCommunity(workPermitModel.communityId)
                        viewModel.getRequestDocuments(value!!,RequestType.WORK_PERMIT.typeName)

                        // The key is removed once it has been handled, so the value is not applied
                        // again when the view is recreated and the observers are registered anew.
                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("COMMUNITY_ID")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForCommunityName = findNavController().currentBackStackEntry
        if (backStackEntryForCommunityName != null) {
            val savedStateHandle = backStackEntryForCommunityName.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForCommunityName = savedStateHandle.getLiveData<String?>("COMMUNITY_NAME")
                if (liveDataForCommunityName != null) {
                    liveDataForCommunityName.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->
                        workPermitModel.communityName = value!!

                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("COMMUNITY_NAME")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForCommunityObject = findNavController().currentBackStackEntry
        if (backStackEntryForCommunityObject != null) {
            val savedStateHandle = backStackEntryForCommunityObject.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForCommunityObject = savedStateHandle.getLiveData<PropertiesResponse?>("COMMUNITY_OBJECT")
                if (liveDataForCommunityObject != null) {
                    liveDataForCommunityObject.observe(
                        this.getViewLifecycleOwner()
                    ) { value: PropertiesResponse? ->
                        val communityM1 = value!!.communityM
                        if (communityM1 != null) {
                            val settings1 = communityM1.settings
                            // A missing settings object counts as disabled.
                            enableMajor = settings1?.enableMajorWork?:false
                            val settings2 = communityM1.settings
                            enableMinor = settings2?.enableMinorWork?:false
                        }
                        // If neither major nor minor work is allowed, the community choice is
                        // undone and the user is told why. The building and unit fields are left
                        // untouched in that case.
                        if (!enableMajor && !enableMinor) {
                            workPermitModel.communityName = ""
                            workPermitModel.communityId = ""


                            showSnack(getString(R.string.work_permit_not_allow_on_pg))
                        } else {
                            LogInstrumentation.d(TAG, "checkFieldsSelection: workPermitDisclaimer " + value.workPermitDisclaimer)

                            val resBuilding: CommunitiesResponse? = value.communityM
                            if (resBuilding != null) {
                                workPermitModel.communityM = getCommunityMFromCommunitiesResponse(resBuilding)
                            }
                            // The property's own id and sub-community name are used as the
                            // building id and number. A missing name becomes an empty string.
                            workPermitModel.buildingId = value.id
                            workPermitModel.buildingNum = value.subCommunityName?:""
                            // The arguments are positional, so their order must match the
                            // BuildingM constructor.
                            workPermitModel.buildingM = BuildingM(
                                value.id,
                                value.oldId,
                                value.migrateFrom,
                                value.name,
                                value.arabicName,
                                value.subCommunityName,
                                value.floors,
                                value.certificationOfOccupationOn,
                                value.address,
                                value.warningMessage,
                                value.area,
                                value.snagreportProjectId
                            )


                            // A null or empty disclaimer hides the field rather than showing a
                            // blank line.
                            if (value.workPermitDisclaimer.isNullOrEmpty()){
                                binding.txtDisclaimer.setText(null)
                                binding.txtDisclaimer.visibility = View.GONE
                            } else {
                                binding.txtDisclaimer.setText(value.workPermitDisclaimer)
                                binding.txtDisclaimer.visibility = View.VISIBLE
                            }


                            // Reaching this point means at least one kind is enabled. When major
                            // work is disabled, only minor is possible, so the minor choice is
                            // applied through the dialog's button.
                            if (enableMajor == false) {
                                val dialog = Dialog(requireActivity())
                                dialog.setContentView(R.layout.category_of_work_dialog)
                                dialog.setCancelable(true)

                                val btnYes = dialog.findViewById<View>(R.id.minor_text_view) as TextView
                                btnYes.setOnClickListener { view: View? ->
                                    if (workPermitModel.categoryOfWorks != btnYes.getText().toString()) {
                                        binding.selectDurationOfWorksSpinner.templateEditText.setText("")
                                        workPermitModel.durationOfWork = ""
                                        workPermitModel.categoryOfWorks = btnYes.getText().toString()
                                        binding.selectCategoryWorksSpinner.templateEditText.setError(null)
                                        binding.selectCategoryWorksSpinner.setMyInputValue(btnYes.getText().toString())
                                    }
                                    dialog.dismiss()
                                }

                                // Only minor works are allowed, so select that category right away
                                if (workPermitModel.categoryOfWorks != btnYes.getText().toString()) btnYes.callOnClick()
                            }


                            // When a unit comes back for this community and building, it is filled
                            // in and its error is cleared. Otherwise the unit stays as it was.
                            val singleUnit = viewModel.getSingleUnit(workPermitModel.communityId, workPermitModel.buildingId)
                            singleUnit?.let {
                                workPermitModel.unitId = it.id
                                workPermitModel.unitNum = it.name


                                binding.unitNumEditTextLayout.templateEditText.setError(null)
                            }

                            if (findNavController().currentBackStackEntry != null) {
                                val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
                                if (saved != null) {
                                    saved.remove<PropertiesResponse>("COMMUNITY_OBJECT")
                                }
                            }
                        }


                    }
                }
            }
        }

        val backStackEntryForBuildingObject = findNavController().currentBackStackEntry
        if (backStackEntryForBuildingObject != null) {
            val savedStateHandle = backStackEntryForBuildingObject.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForBuildingObject = savedStateHandle.getLiveData<BuildingsListResponse?>("BUILDING_OBJECT")
                if (liveDataForBuildingObject != null) {
                    liveDataForBuildingObject.observe(
                        this.getViewLifecycleOwner()
                    ) { value: BuildingsListResponse? ->

                        if (workPermitModel.buildingId != value!!.id) {
                            workPermitModel.buildingId = value!!.id
                            workPermitModel.unitId = ""
                            workPermitModel.unitNum = ""
                        }

                        workPermitModel.buildingNum = value!!.name

                    }
                }
            }
        }

        val backStackEntryForUnitId = findNavController().currentBackStackEntry
        if (backStackEntryForUnitId != null) {
            val savedStateHandle = backStackEntryForUnitId.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForUnitId = savedStateHandle.getLiveData<String?>("UNIT_ID")
                if (liveDataForUnitId != null) {
                    liveDataForUnitId.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->

                        workPermitModel.unitId = value!!



                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("UNIT_ID")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForUnitName = findNavController().currentBackStackEntry
        if (backStackEntryForUnitName != null) {
            val savedStateHandle = backStackEntryForUnitName.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForUnitName = savedStateHandle.getLiveData<String?>("UNIT_NAME")
                if (liveDataForUnitName != null) {
                    liveDataForUnitName.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->

                        workPermitModel.unitNum = value!!



                        if (findNavController().currentBackStackEntry != null) {
                            val saved: SavedStateHandle = findNavController().currentBackStackEntry!!.savedStateHandle
                            if (saved != null) {
                                saved.remove<String>("UNIT_NAME")
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForTypeId = findNavController().currentBackStackEntry
        if (backStackEntryForTypeId != null) {
            val savedStateHandle = backStackEntryForTypeId.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForTypeId = savedStateHandle.getLiveData<String?>("TYPE_ID")
                if (liveDataForTypeId != null) {
                    // This key is not removed in the observer. The TYPE_NAME handler reads
                    // typeOfWorksId, so it relies on this observer, registered first, having run
                    // already.
                    liveDataForTypeId.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->
                        workPermitModel.typeOfWorksId = value!!
                    }
                }
            }
        }

        val backStackEntryForTypeName = findNavController().currentBackStackEntry
        if (backStackEntryForTypeName != null) {
            val savedStateHandle = backStackEntryForTypeName.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForTypeName = savedStateHandle.getLiveData<String?>("TYPE_NAME")
                if (liveDataForTypeName != null) {
                    liveDataForTypeName.observe(
                        this.getViewLifecycleOwner()
                    ) { value: String? ->


                        workPermitModel.typeOfWorks = value!!
                        binding.selectTypeWorksSpinner.setMyInputValue(value)

                        // The id "other" shows an extra required field, titled and hinted with the
                        // chosen type name. Any other type clears the free-text value and hides
                        // the field.
                        if (workPermitModel.typeOfWorksId == "other") {
                            binding.selectAnotherTypeWorksSpinner.myEditTextRoot.visibility =
                                View.VISIBLE
                            binding.selectAnotherTypeWorksSpinner.myTitle =
                                workPermitModel.typeOfWorks
                            binding.selectAnotherTypeWorksSpinner.myHint =
                                workPermitModel.typeOfWorks
                            binding.selectAnotherTypeWorksSpinner.myRequired = true
                        } else {
                            workPermitModel.otherTypeOfWorks = ""
                            binding.selectAnotherTypeWorksSpinner.myEditTextRoot.visibility =
                                View.GONE
                        }


                        // A new type of work invalidates the category, duration and dates, so both
                        // the model fields and the date inputs are reset.
                        workPermitModel.categoryOfWorks = ""
                        workPermitModel.durationOfWork = ""
                        workPermitModel.fromDate = ""
                        binding.dateFromEditTextLayout.templateEditText.setText("")
                        workPermitModel.toDate = ""
                        binding.dateToEditTextLayout.templateEditText.setText("")

                    }
                }
            }
        }

        val backStackEntryForFileModel = findNavController().currentBackStackEntry
        if (backStackEntryForFileModel != null) {
            val savedStateHandle = backStackEntryForFileModel.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForFileModel = savedStateHandle.getLiveData<FileModel?>("file_model")
                if (liveDataForFileModel != null) {
                    liveDataForFileModel.observe(
                        this.getViewLifecycleOwner()
                    ) { value: FileModel? ->
                        if (value != null) {
                            value.document?.let { itDoc ->
                                itDoc.type?.let {
                                    // Files whose type is not a key of unknownFilesTypesHashMap
                                    // are ignored. unknownFiles must be non-null here. The list
                                    // for a type is created with its first file, and the 5-file
                                    // limit is not checked here.
                                    if (unknownFilesTypesHashMap.keys.contains(it)) {
                                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: $it")
                                        if (!workPermitModel.unknownFiles!!.containsKey(it)) {
                                            workPermitModel.unknownFiles!![it] = arrayListOf()
                                        }
                                        (workPermitModel.unknownFiles!![it] as ArrayList<FileModel>?)?.add(value)

                                        // When no adapter exists for the type, the file is still
                                        // stored in the model but nothing on screen is refreshed.
                                        val attachment = unknownFilesAdapter.getAttachmentByType(itDoc.type!!)
                                        val filesAdapterByType = unknownFilesAdapter.getFilesAdapterByType(itDoc.type!!)
                                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: adapter $filesAdapterByType")
                                        LogInstrumentation.d(TAG, "QNP checkFieldsSelection: attachment $attachment")
                                        filesAdapterByType?.let { adapter ->
                                            adapter.submitList(workPermitModel.unknownFiles!![itDoc.type])
                                            // The same mutated list object is submitted each time.
                                            // A diffing adapter may treat it as unchanged, so a
                                            // full refresh makes the new file visible.
                                            adapter.notifyDataSetChanged()

                                            workPermitModel.unknownFiles!![itDoc.type]?.let { files->
                                                if(files.isNotEmpty()){
                                                    // Once a type holds at least one file, its card
                                                    // loses the required marker and gets the neutral
                                                    // border.
                                                    attachment?.apply {
                                                        cardParent.setStrokeColor(
                                                            ContextCompat.getColor(requireContext(), R.color.my_light_gray))
                                                        txtFieldRequired.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        val backStackEntryForDocTemp = findNavController().currentBackStackEntry
        if (backStackEntryForDocTemp != null) {
            val savedStateHandle = backStackEntryForDocTemp.savedStateHandle
            if (savedStateHandle != null) {
                val liveDataForDocTemp = savedStateHandle.getLiveData<DocTemplate?>("doc_temp")
                if (liveDataForDocTemp != null) {
                    // A doc template is only logged. A null value throws.
                    liveDataForDocTemp.observe(
                        this.getViewLifecycleOwner()
                    ) { value: DocTemplate? ->
                        LogInstrumentation.i(javaClass.simpleName, "Found: "+value!!.issueDate)
                    }
                }
            }
        }

        // All keys are cleared right after the observers are registered. The LiveData objects
        // obtained above keep any value they already hold and still deliver it, while later
        // registrations find nothing stored. This also covers BUILDING_OBJECT, TYPE_ID, TYPE_NAME
        // and file_model, which their observers never remove.
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("COMMUNITY_ID")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("COMMUNITY_NAME")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("UNIT_ID")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("UNIT_NAME")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<PropertiesResponse>("BUILDING_OBJECT")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<PropertiesResponse>("COMMUNITY_OBJECT")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("TYPE_ID")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<String>("TYPE_NAME")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<FileModel>("file_model")
        }
        if (findNavController().currentBackStackEntry != null) {
            val saved: SavedStateHandle? = findNavController().currentBackStackEntry!!.savedStateHandle
            saved?.remove<DocTemplate>("doc_temp")
        }
    }

}
