package com.calsavia.socienta.presentation.home.move_in

import android.view.View
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.EmailAPIModel
import com.calsavia.socienta.model.FacilityModel
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.MovingCompanyDetails
import com.calsavia.socienta.model.PetDetailedDetails
import com.calsavia.socienta.model.ResidentModel
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MoveInFragment : MessagesFragments(), FileAdapter.ItemListener, UnknownFilesAdapter.ItemListener {

    private lateinit var binding: FragmentMoveInBinding


    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = LinkedHashMap()
    private var moveInModel: MoveInModel = MoveInModel()

    /**
     * This mutates and returns the same m, replacing its emails with a single entry. Locale.ROOT
     * keeps the lowercasing independent of the device locale.
     */
    private fun getGranteeContactFromResident(m: ContactM, model: ResidentModel): ContactM {
        m.apply {
            id = model.id
            emails = ArrayList()
            emails.add(EmailAPIModel(model.email, true))
            name = model.fullName
            birthDate = model.dateOfBirth
            gender = model.gender.lowercase(Locale.ROOT)
            nationality = model.nationality
            occupation = model.occupation
        }
        return m
    }


    /**
     * A null settings object changes nothing. Each flag is compared to true, so a null flag counts
     * as not required.
     */
    private fun setFieldsVisibility(settings: CommunitiesResponse.CommunitySettings?) {
        settings?.apply {

            //Requirements Form
            //nationality
            if (requireNationality == true) {
                binding.nationalityEditTextLayout.root.visibility = View.VISIBLE
            } else {
                // The text is cleared before hiding so a hidden field keeps no value.
                binding.nationalityEditTextLayout.templateEditText.text = null
                binding.nationalityEditTextLayout.root.visibility = View.GONE
            }
            //number of residents
            if (requireNumberOfResidents == true) {
                binding.numOfResidentsEditTextLayout.root.visibility = View.VISIBLE
            } else {
                binding.numOfResidentsEditTextLayout.templateEditText.text = null
                binding.numOfResidentsEditTextLayout.root.visibility = View.GONE
            }
            //pet details description
            if (requirePetDetails == true) {
                binding.petDetailsEditTextLayout.root.visibility = View.VISIBLE
            } else {
                binding.petDetailsEditTextLayout.templateEditText.text = null
                binding.petDetailsEditTextLayout.root.visibility = View.GONE
            }
            //vehicle details description
            if (requireVehicleDetails != true) {
                // This field stays visible either way; only its error is cleared when it is not
                // required.
                binding.vehicleDetailsEditTextLayout.templateEditText.error = null
            }


            //Booking Service
            //elevator checkbox
            if (moveInRequiresElevator == true) {
                binding.bookingServiceElevatorCheck.visibility = View.VISIBLE
                binding.bookingServiceElevatorCheck.isChecked = true
                // This can uncheck the box again right away when no building is chosen yet.
                changeBookingServiceElevator(true)
            } else {
                binding.bookingServiceElevatorCheck.visibility = View.GONE
                binding.bookingServiceElevatorCheck.isChecked = false
                changeBookingServiceElevator(false)
            }


            //Residents Details
            if (requestsRequireResidentsDetails == true) {
                binding.residentLayout.visibility = View.VISIBLE
            } else {
                moveInModel.residents.clear()
                binding.residentLayout.visibility = View.GONE
            }


            //Staff Details
            if (requestsRequireStaffDetails == true) {
                binding.stuffLayout.visibility = View.VISIBLE
            } else {
                moveInModel.staffMembers.clear()
                binding.stuffLayout.visibility = View.GONE
            }

            //Moving Company Data
            moveInModel.movingCompanyDetails = MovingCompanyDetails()
            // The moving company details were just replaced with a fresh object whatever the
            // setting, so earlier entries are dropped each time settings are applied.
            if (requestsRequireMovingCompanyDetails == true) {
                binding.movingCompanyLayout.visibility = View.VISIBLE
            } else {
                binding.movingCompanyLayout.visibility = View.GONE
            }


            //Pets Details
            moveInModel.petDetailedDetails = PetDetailedDetails()
            // The pet details were likewise reset before this check, whether or not they are
            // required.
            if (requireDetailedPetDetails == true) {
                binding.petDetailsLayout.visibility = View.VISIBLE
            } else {
                binding.petDetailsLayout.visibility = View.GONE
            }
        }
    }


    /**
     * With no building selected, checking is refused: the box is forced off and a prompt is shown.
     * Otherwise an existing booking model is kept and the elevator facilities for that building
     * are requested.
     */
    private fun changeBookingServiceElevator(bookingElevator: Boolean) {
        if (bookingElevator) {
            if (moveInModel.buildingId.isEmpty()) {
                binding.bookingServiceElevatorCheck.isChecked = false
                binding.bookingInputsLayout.visibility = View.GONE
                showSnack(getString(R.string.please_select_community))
            } else {
                binding.bookingServiceElevatorCheck.isChecked = true
                binding.bookingInputsLayout.visibility = View.VISIBLE
                if (moveInModel.bookingModel == null)
                    moveInModel.bookingModel = FacilityModel()
                getViewModel().updateElevatorFacilities(moveInModel.buildingId)
            }
        } else {
            binding.bookingServiceElevatorCheck.isChecked = false
            binding.bookingInputsLayout.visibility = View.GONE
            // The booking model is kept, but its facility and time flags are cleared.
            moveInModel.bookingModel?.hasFacility = false
            moveInModel.bookingModel?.hasTime = false
        }
        // This reads the checkbox after the branch, so a refused request with no building leaves
        // hasBooking false.
        moveInModel.hasBooking = binding.bookingServiceElevatorCheck.isChecked
    }


    /**
     * The document labels show only while some file type is still listed.
     */
    private fun showHideDocumentLabel() {
        if (unknownFilesTypesHashMap.isEmpty()) {
            binding.documentsRequiredTextView.visibility = View.GONE
            binding.onlyPdfText.visibility = View.GONE
        } else {
            binding.documentsRequiredTextView.visibility = View.VISIBLE
            binding.onlyPdfText.visibility = View.VISIBLE
        }
    }


}
