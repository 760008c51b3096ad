package com.calsavia.socienta.presentation.home.move_in

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.requests.UploadShortTermsFilesRequest
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.field_initializer.date_procedures.DateOverFlowProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.number_procedures.NumberEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.phone_procedures.PhoneEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MoveInFragment : MainFragment(), FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {
    private lateinit var binding: FragmentMoveInBinding
    private var btnEdit: Button? = null
    private var isEditMode = false
    private var isReloading = false
    private var menu: Menu? = null
    private val TAG: String = "MoveInFragment"
    private val viewModel: MoveInViewModel by viewModels()

    override var isEnabled = true
    @Inject
    lateinit var residentAdapter: ResidentAdapter
    @Inject
    lateinit var stuffAdapter: ResidentAdapter
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter
    /**
     * LinkedHashMap keeps document types in the order they were added.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val unknownFilesTypes: ArrayList<String> = ArrayList()
    private val unknownFilesNames: ArrayList<String> = ArrayList()
    private val dynamicDocsAdapter: HashMap<String, FileAdapter> = HashMap()
    private var unknownType = ""
    private var moveInModel = MoveInModel()

    private var myName = ""

    private fun setViews() {
        // First, middle and last name are fixed here and cannot be edited.
        binding.nameEditTextLayout.root.isEnabled = false
        binding.middleNameEditTextLayout.root.isEnabled = false
        binding.surnameEditTextLayout.root.isEnabled = false

        binding.bookingDurationLayout.visibility = View.GONE
        binding.selectUnitCommunityNameSpinner.setMyTitle(getString(R.string.property))
        binding.selectUnitCommunityNameSpinner.setMyHint(getString(R.string.property) + "*")
        binding.selectUnitCommunityNameSpinner.setMyRequired(true)

        binding.nationalityEditTextLayout.setMyTitle(getString(R.string.nationality))
        binding.nationalityEditTextLayout.setMyHint(getString(R.string.nationality) + "*")
        binding.nationalityEditTextLayout.setMyRequired(true)

        binding.unitNumEditTextLayout.setMyTitle(getString(R.string.unit_no))
        binding.unitNumEditTextLayout.setMyHint(getString(R.string.unit_no) + "*")
        binding.unitNumEditTextLayout.setMyRequired(true)
        // The numeric input type limits the keyboard to digits for the unit number.
        binding.unitNumEditTextLayout.templateEditText.inputType = InputType.TYPE_CLASS_NUMBER

        //Date procedures initialization
        DateOverFlowProcedures(
            binding.dateMoveInEditTextLayout,
            getString(R.string.date_time_move_in),
            true,
            getString(R.string.move_in),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.dateMoveOutEditTextLayout,
            getString(R.string.date_time_move_out),
            true,
            getString(R.string.move_out),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.dateVaccinationEditTextLayout,
            getString(R.string.vaccination_date),
            false,
            getString(R.string.vaccination_date),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.leaseStartDateEditTextLayout,
            getString(R.string.start_leasing_date),
            true,
            getString(R.string.start_leasing_date),
            requireActivity()
        ).shape()
        DateOverFlowProcedures(
            binding.leaseEndDateEditTextLayout,
            getString(R.string.end_leasing_date),
            true,
            getString(R.string.end_leasing_date),
            requireActivity()
        ).shape()

        //Text procedures initialization
        setSomeOneElseLabels(
            getString(R.string.tenant_name),
            getString(R.string.tenant_email),
            getString(R.string.tenant_middle_name),
            getString(R.string.tenant_surname),
            getString(R.string.tenant_phone)
        )
        // A missing first name falls back to "No Name", and a missing last name leaves a trailing
        // space, for example "Ann " when LAST_NAME is empty. The same string fills the model and
        // the tenant name field.
        val name = "${PreferenceManager.getInstance().getString("FIRST_NAME", "No Name")} ${PreferenceManager.getInstance().getString("LAST_NAME", "")}"
        myName = name
        moveInModel.tenantName = name

        ShortTextEditTextOverFlowTitleProcedures(
            binding.ownerNameEditTextLayout,
            getString(R.string.owner_name),
            true,
            null,
            getString(R.string.owner_name)
        ).shape()
        PhoneEditTextOverFlowTitleProcedures(
            binding.phoneNumEditTextLayout,
            getString(R.string.phone_no),
            true,
            null
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.idNumberEditTextLayout,
            getString(R.string.id_number),
            false,
            null,
            getString(R.string.id_number)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.petTypeEditTextLayout,
            getString(R.string.pet_type),
            false,
            null,
            getString(R.string.pet_type)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingCompanyNameEditTextLayout,
            getString(R.string.moving_company_name),
            false,
            null,
            getString(R.string.moving_company_name)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.movingVehicleDetailsEditTextLayout,
            getString(R.string.moving_vehicle_details),
            false,
            null,
            getString(R.string.moving_vehicle_details)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.contactNumberEditTextLayout,
            getString(R.string.contact_number),
            false,
            null,
            getString(R.string.contact_number)
    ).shape()
        // The title and hint are read from requestForSomeone first, then moveToMyOwnUnit, only
        // once when setViews runs. Later changes to those values do not relabel this field.
        ShortTextEditTextOverFlowTitleProcedures(
            binding.tenantNameEditTextLayout,
            if(viewModel.requestForSomeone.value == true) getString(R.string.requester_name)
            else if(viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_name)
            else getString(R.string.tenant_name),
            false,
            myName,
            if(viewModel.requestForSomeone.value == true) getString(R.string.requester_name)
            else if(viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_name)
            else getString(R.string.tenant_name)
        ).shape()
        EmailEditTextOverFlowTitleProcedures(
            binding.emailIdEditTextLayout,
            getString(R.string.email_id),
            true,
            null,
            getString(R.string.email_id)
        ).shape()
        ShortTextEditTextOverFlowTitleProcedures(
            binding.petDetailsEditTextLayout,
            getString(R.string.pet_details),
            true,
            null,
            getString(R.string.pet_details)
        ).shape()
        NumberEditTextOverFlowTitleProcedures(
            binding.numOfResidentsEditTextLayout,
            getString(R.string.number_of_residents),
            true,
            null,
            getString(R.string.number_of_residents),
            1
        ).shape()
        // This is read once from the model held at setup time. A null community or null settings
        // makes the vehicle field optional.
        val requireVehicleDetails = moveInModel.communityObject?.settings?.requireVehicleDetails ?: false
        val vehicleDetailsTitle = if(viewModel.moveToMyOwnUnit.value == true) getString(R.string.landlord_car_details)
        else getString(R.string.tenant_car_details)
        ShortTextEditTextOverFlowTitleProcedures(
            binding.vehicleDetailsEditTextLayout,
            vehicleDetailsTitle,
            requireVehicleDetails,
            null,
            vehicleDetailsTitle
        ).shape()

        ShortTextEditTextOverFlowTitleProcedures(
            binding.additionalCommentEditTextLayout,
            getString(R.string.enter_additional_comment),
            false,
            null,
            getString(R.string.additional_comments_remarks)
        ).shape()

        //initialize phone
        val defaultPhone = ContactManager.currentContact?.contactResponse?.phones?.filter {
            it.isDefault == true
        }
        // Only the first phone marked default is used. A null contact or an empty list leaves the
        // phone field and moveInModel.phoneNum unchanged.
        if (!defaultPhone.isNullOrEmpty()) {
            binding.phoneNumEditTextLayout.setMyInputValue(defaultPhone[0].number ?: "")
            moveInModel.phoneNum = defaultPhone[0].number ?: ""
            // The prefilled number should not keep an error shown before it was set.
            binding.phoneNumEditTextLayout.templateEditText.error = null
        }
        //initialize email
        binding.emailIdEditTextLayout.setMyInputValue(PreferenceManager.getInstance().getString("EMAIL", ""))
        // The email comes from stored preferences and cannot be edited here. The grey background
        // marks it as read-only.
        binding.emailIdEditTextLayout.templateEditText.isEnabled = false
        binding.emailIdEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))

        // The name is written both to the EditText and through setMyInputValue, then locked the
        // same way as the email field.
        binding.tenantNameEditTextLayout.templateEditText.setText(myName)
        binding.tenantNameEditTextLayout.setMyInputValue(myName)
        binding.tenantNameEditTextLayout.templateEditText.isEnabled = false
        binding.tenantNameEditTextLayout.templateEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_light_gray_1))

        // Checking the box clears the lease dates from both the view and moveInModel, so hidden
        // fields send no stale values. Unchecking hides the move-out date. Lease dates come back
        // and the move-out date is cleared only when moveToMyOwnUnit is exactly false, so null
        // leaves them as they are.
        binding.shortTermLeasingCheck.setOnClickListener {
            if(binding.shortTermLeasingCheck.isChecked){
                binding.dateMoveOutEditTextLayout.root.visibility = VISIBLE
                binding.leaseStartDateEditTextLayout.root.visibility = GONE
                moveInModel.startLeasingDate = ""
                binding.leaseStartDateEditTextLayout.templateEditText.setText("")
                binding.leaseEndDateEditTextLayout.root.visibility = GONE
                moveInModel.endLeasingDate = ""
                binding.leaseEndDateEditTextLayout.templateEditText.setText("")

                // The short-term document upload runs only when both generatedId and unitId are
                // non-empty. Otherwise checking the box changes only the form.
                if(moveInModel.generatedId.isNotEmpty() && moveInModel.unitId.isNotEmpty()){
                    viewModel.uploadShortTermDocs(UploadShortTermsFilesRequest().apply {
                        request = moveInModel.generatedId
                        unit = moveInModel.unitId
                    })
                }
            }else{
                binding.dateMoveOutEditTextLayout.root.visibility = GONE
                if(viewModel.moveToMyOwnUnit.value == false){
                    binding.leaseStartDateEditTextLayout.root.visibility = VISIBLE
                    binding.leaseEndDateEditTextLayout.root.visibility = VISIBLE
                    binding.dateMoveOutEditTextLayout.templateEditText.setText("")
                    moveInModel.moveOutDate = ""
                }
            }
        }

        binding.bookingHours.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Setting text from inside onTextChanged runs this watcher again. A blank field is
            // turned into "0", and "0" skips all checks, so the reset stops after one round. Hours
            // must fall in 0..23, and anything outside that resets the field to "0".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val timeObject = moveInModel.bookingTime
                if (timeObject != null) {
                    if (!s.isNullOrBlank()) {
                        if (s != "0") {
                            val hours = s.toString().toInt()
                            if(hours < 0 || hours >= 24){
                                binding.bookingHours.setText("0")
                                return
                            }
                            // The total is built from moveInModel.bookingHours and bookingMinutes,
                            // not from s. If maxDuration is null it counts as 0, so any total
                            // above zero goes over the limit, and both fields are reset.
                            val minutes = MyDateFormatter.getMinutes(
                                moveInModel.bookingHours.toInt(),
                                moveInModel.bookingMinutes.toInt()
                            )
                            if (minutes > (timeObject.maxDuration ?: 0)) {
                                showSnack("Maximum is ${timeObject.maxDuration}")
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    } else
                        binding.bookingHours.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.bookingMinutes.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This mirrors the hours watcher. Minutes must fall in 0..59, a blank field becomes
            // "0", and going over maxDuration resets both fields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val timeObject = moveInModel.bookingTime
                if (timeObject != null) {
                    if (!s.isNullOrBlank()) {
                        if (s != "0") {
                            val minutes = s.toString().toInt()
                            if (minutes < 0 || minutes >= 60){
                                binding.bookingMinutes.setText("0")
                                return
                            }
                            val totalMinutes = MyDateFormatter.getMinutes(
                                moveInModel.bookingHours.toInt(),
                                moveInModel.bookingMinutes.toInt()
                            )
                            if (totalMinutes > (timeObject.maxDuration ?: 0)) {
                                showSnack("Maximum is ${timeObject.maxDuration}")
                                binding.bookingHours.setText("0")
                                binding.bookingMinutes.setText("0")
                                return
                            }
                        }
                    } else
                        binding.bookingMinutes.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The address is checked only when the field loses focus. A blank value, a value that
        // fails Const.EMAIL_ADDRESS, or the signed-in user's own email is rejected. The comparison
        // ignores case and uses Locale.ROOT, so it does not change with the device language. Only
        // an address that passes all three checks reaches fetchContactByEmail.
        binding.emailEditTextLayout.templateEditText.setOnFocusChangeListener { _, hasFocus->
            if(!hasFocus){
                val textField = binding.emailEditTextLayout.templateEditText.text
                val currentEmail = PreferenceManager.getInstance().getString("EMAIL", "").lowercase(Locale.ROOT)
                if(textField.isNullOrBlank() || !Const.EMAIL_ADDRESS.matcher(textField.toString()).matches() || textField.toString().lowercase(Locale.ROOT) == currentEmail){
                    if(textField.toString().lowercase(Locale.ROOT) == currentEmail)
                        binding.emailEditTextLayout.templateEditText.error = getString(R.string.current_email_is_invalid)
                    else
                        binding.emailEditTextLayout.templateEditText.error = getString(R.string.email_field_is_invalid)
                    return@setOnFocusChangeListener
                }
                binding.emailEditTextLayout.templateEditText.error = null
                viewModel.fetchContactByEmail(textField.toString())
            }
        }

        // Submit passes the whole moveInModel, so every field must already be copied into it.
        binding.landlordUploadDocsFormSubmitButton.setOnSingleCLick {
            viewModel.onSubmit(moveInModel)
        }
        // btnEdit may be null when setViews runs, and then no listener is attached.
        btnEdit?.setOnSingleCLick {
            showSaveChangesDialog()
        }
    }

    override fun onOpenFile(fileModel: FileModel, imageView: View, fragment: MyBaseFragment, isInitializing: Boolean?) {
        // The qualified super picks the default from FileAdapter.ItemListener among the
        // implemented listener types.
        super<FileAdapter.ItemListener>.onOpenFile(fileModel, imageView, fragment, isInitializing)
    }

}
