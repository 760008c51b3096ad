package com.calsavia.socienta.presentation.home.work_permit

import android.text.InputType
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point that receives item events from both FileAdapter and UnknownFilesAdapter.
 */
@AndroidEntryPoint
class WorkPermitFragment : Hilt_WorkPermitFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentWorkPermitBinding

    /**
     * Each helper is bound to one layout in initViews; reading any of them before that call
     * throws.
     */
    private lateinit var email: EmailEditTextOverFlowTitleProcedures
    private lateinit var from: DateOverFlowProcedures
    private lateinit var to: DateOverFlowProcedures
    private lateinit var tradeLicense: DateOverFlowProcedures
    private lateinit var location: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var requirements: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var priContrName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var emContrName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var priContrNum: PhoneEditTextOverFlowTitleProcedures
    private lateinit var emContrNum: PhoneEditTextOverFlowTitleProcedures
    private lateinit var consCompName: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var workDesc: ShortTextEditTextOverFlowTitleProcedures

    private lateinit var workPermitModel: WorkPermitModel

    /**
     * Reads binding and workPermitModel, so both must be assigned before this runs, or lateinit
     * access throws. requireActivity() also throws if the fragment is not attached.
     */
    private fun initViews() {
        // Only a model without a generatedId gets a unit picked automatically, so a permit that
        // already has an id keeps the unit it was loaded with.
        if (workPermitModel.generatedId.isEmpty()) {
            autoSelectUnit()
        }
        // The requester e-mail comes from the stored login and cannot be edited
        email = EmailEditTextOverFlowTitleProcedures(
            emailTextInputLayout = binding.registerEmailEditTextLayout,
            title = getString(R.string.requister_email),
            required = true,
            defaultValue = PreferenceManager.getInstance().getString("EMAIL", "")
        )
        binding.registerEmailEditTextLayout.templateEditText.isEnabled = false
        // Each helper is shaped right after it is built, so the layout is configured before any
        // later step touches it.
        email.shape()
        from = DateOverFlowProcedures(
            dateOverFlowTitle = binding.dateFromEditTextLayout,
            title = getString(R.string.from),
            required = true,
            hint = getString(R.string.from),
            fragmentActivity = requireActivity()
        )
        from.shape()
        to = DateOverFlowProcedures(
            dateOverFlowTitle = binding.dateToEditTextLayout,
            title = getString(R.string.to),
            required = true,
            hint = getString(R.string.to),
            fragmentActivity = requireActivity()
        )
        to.shape()
        tradeLicense = DateOverFlowProcedures(
            dateOverFlowTitle = binding.tradeLicenceValidityDateEditTextLayout,
            title = getString(R.string.trade_licence_validaty_date),
            required = true,
            hint = getString(R.string.trade_licence_validaty_date),
            fragmentActivity = requireActivity()
        )
        tradeLicense.shape()
        consCompName = ShortTextEditTextOverFlowTitleProcedures(
            shortTextEditTextOverFlowTitleLayout = binding.contractorCompanyNameEditTextLayout,
            title = getString(R.string.contractors_company_name),
            required = true,
            hint = getString(R.string.contractors_company_name)
        )
        consCompName.shape()
        priContrName = ShortTextEditTextOverFlowTitleProcedures(
            shortTextEditTextOverFlowTitleLayout = binding.primaryContactNameEditTextLayout,
            title = getString(R.string.primary_contact_name),
            required = false,
            hint = getString(R.string.primary_contact_name)
        )
        priContrName.shape()
        priContrNum = PhoneEditTextOverFlowTitleProcedures(
            phoneEditTextOverFlowTitleLayout = binding.primaryContactNumEditTextLayout,
            title = getString(R.string.primary_contact_num),
            required = true,
            hint = getString(R.string.primary_contact_num)
        )
        priContrNum.shape()
        // No required argument is passed here or for emContrNum, so both emergency fields rely on
        // the helper's default, unlike the primary contact fields, which set it explicitly.
        emContrName = ShortTextEditTextOverFlowTitleProcedures(
            shortTextEditTextOverFlowTitleLayout = binding.emergencyContactNameEditTextLayout,
            title = getString(R.string.emergency_contact_name),
            hint = getString(R.string.emergency_contact_name)
        )
        emContrName.shape()
        emContrNum = PhoneEditTextOverFlowTitleProcedures(
            phoneEditTextOverFlowTitleLayout = binding.emergencyContactNumEditTextLayout,
            title = getString(R.string.emergency_contact_num),
            hint = getString(R.string.emergency_contact_num)
        )
        emContrNum.shape()
        location = ShortTextEditTextOverFlowTitleProcedures(
            shortTextEditTextOverFlowTitleLayout = binding.locationEditTextLayout,
            title = getString(R.string.location),
            required = true,
            hint = getString(R.string.location)
        )
        location.shape()
        workDesc = ShortTextEditTextOverFlowTitleProcedures(
            shortTextEditTextOverFlowTitleLayout = binding.workDescEditTextLayout,
            title = getString(R.string.description_of_works),
            required = true,
            hint = getString(R.string.description_of_works)
        )
        workDesc.shape()
        requirements = ShortTextEditTextOverFlowTitleProcedures(
            shortTextEditTextOverFlowTitleLayout = binding.requirementEditTextLayout,
            title = getString(R.string.tools),
            required = true,
            hint = getString(R.string.tools)
        )
        requirements.shape()
        binding.selectUnitCommunityNameSpinner.myTitle =
            getString(R.string.property)
        // The " *" marks the field as required in the hint, while the title stays plain;
        // myRequired carries the actual rule.
        binding.selectUnitCommunityNameSpinner.myHint =
            getString(R.string.property) + " *"
        binding.selectUnitCommunityNameSpinner.myRequired = true
        binding.unitNumEditTextLayout.myTitle =
            getString(R.string.unit_no) + " *"
        binding.unitNumEditTextLayout.myHint =
            getString(R.string.unit_no) + " *"
        binding.unitNumEditTextLayout.myRequired = true
        // TYPE_CLASS_NUMBER gives a digits-only keyboard with no sign or decimal point, so unit
        // numbers are plain non-negative integers.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.selectCategoryWorksSpinner.myTitle =
            getString(R.string.category_of_work)
        binding.selectCategoryWorksSpinner.myHint =
            getString(R.string.category_of_work) + " *"
        binding.selectCategoryWorksSpinner.myRequired = true
        binding.selectTypeWorksSpinner.myTitle =
            getString(R.string.type_of_work)
        binding.selectTypeWorksSpinner.myHint =
            getString(R.string.type_of_work) + " *"
        binding.selectTypeWorksSpinner.myRequired = true
        binding.selectDurationOfWorksSpinner.myTitle =
            getString(R.string.duration_of_work)
        binding.selectDurationOfWorksSpinner.myHint =
            getString(R.string.duration_of_work)
        binding.selectDurationOfWorksSpinner.myRequired = true
    }
}
