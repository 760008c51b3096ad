/*
 * Shows a form for an individual's personal details (first, middle and last name, birth date,
 * gender, plus lists of emails, phones and addresses) and keeps it in step with
 * FillIndividualViewModel through data binding. onAttach must run first, because it builds the
 * view-model factory and the three list adapters that onCreateView then wires up. The view model
 * is set as the adapters' listener, so row callbacks go to it. The view model sends one-shot
 * events back: actions become navigation or dialogs, and responses become error text on the
 * matching input. Its list LiveData is pushed into the adapters.
 */
package com.calsavia.socienta.presentation.auth.fill_individual_info

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentFillIndividualInfoBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.field_initializer.date_procedures.DateProceduresWithConditionOverFlowTitle
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.short_text_procedures.ShortTextEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.model.sign_up_models.CurrentUser
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.fill_individual_info.provider.FillIndividualResponse
import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel
import com.calsavia.socienta.utils.ViewModelFactory

import com.calsavia.socienta.di.oldScreenViewModelFactory

import javax.inject.Inject

class FillIndividualInfoFragment : MyBaseFragment() {

    private val TAG = "Fill Individual Info Fragment"

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily so that the first access, in onCreateView, comes after onAttach has assigned
     * viewModelFactory. Reading it earlier would throw because the lateinit factory is not yet
     * set. The provider is scoped to this fragment, so repeated calls return the same instance.
     */
    private val viewModel: FillIndividualViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FillIndividualViewModel::class.java)
    }

    @Inject lateinit var phonesAdapter: PhonesAdapter
    @Inject lateinit var emailsAdapter: EmailsAdapter
    @Inject lateinit var addressAdapter: AddressAdapter

    private lateinit var binding: FragmentFillIndividualInfoBinding
    private lateinit var navContorller: NavController

    private lateinit var firstNameField: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var middleNameField: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var lastNameField: ShortTextEditTextOverFlowTitleProcedures
    private lateinit var dobField: DateProceduresWithConditionOverFlowTitle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fill_individual_info, container, false)
        binding.viewModel = viewModel
        // The view model's own form object is bound as item, so the layout edits that object
        // directly. updateLists then receives the same object back through binding.item.
        binding.item = viewModel.form
        viewModel.updateLists(binding.item)
        // Cached for onNext only; onPrevious looks the controller up again each time.
        navContorller = findNavController()

        // Reads CurrentUser, not the UserBeforeAuth source that onPrevious uses. Any value other
        // than Individual, including Company, shows the divider.
        if(CurrentUser.userType == UserType.Individual){
            binding.divider1.visibility = View.GONE
        }else{
            binding.divider1.visibility = View.VISIBLE
        }

        // The adapters get their listener before they are attached to the lists and before the
        // list observers start delivering rows.
        setAdaptersListeners()
        bindAdapters()

        setObservers()
        setDatePickerView()
        setEditText()
        setGenderSpinner()

        return binding.root
    }

    private fun bindAdapters(){
        binding.emailsList.adapter = emailsAdapter
        binding.phonesList.adapter = phonesAdapter
        binding.addressList.adapter = addressAdapter
    }

    private fun setAdaptersListeners(){
        emailsAdapter.setListener(viewModel)
        phonesAdapter.setListener(viewModel)
        addressAdapter.setListener(viewModel)
    }

    override fun onAttach(context: Context) {
        // Maps FillIndividualViewModel to a lambda that ignores both arguments and returns a fresh
        // instance. ViewModelProvider calls it only when this fragment has no stored instance yet.
        viewModelFactory = oldScreenViewModelFactory(FillIndividualViewModel::class.java to { _, _ -> FillIndividualViewModel() })
        phonesAdapter = PhonesAdapter()
        emailsAdapter = EmailsAdapter()
        addressAdapter = AddressAdapter()
        super.onAttach(context)
    }

    private fun setDatePickerView() {
        // The birth-date field is required, and getString(R.string.birthdate) serves as both label
        // and title. hasToBeBefore and withPeriod are passed to the helper as they stand. shape()
        // must run before showDatePicker can call onClick on it.
        dobField = DateProceduresWithConditionOverFlowTitle(
                binding.dateEditTextLayout,getString(R.string.birthdate),
                isRequired = true,title = getString(R.string.birthdate),
                hasToBeBefore = true, withPeriod = 0, activity = requireActivity()
        )
        dobField.shape()
    }

    private fun setEditText(){
        // Only the first name is required; middle name and surname are optional. The label falls
        // back to an empty string when context is null, while the title uses getString, which
        // needs an attached context.
        firstNameField =  ShortTextEditTextOverFlowTitleProcedures(
                binding.firstNameEditTextLayout,
                context?.getString(R.string.first_name) ?: "",
                isRequired = true,title = getString(R.string.first_name)
        )
        middleNameField =  ShortTextEditTextOverFlowTitleProcedures(
                binding.middleNameEditTextLayout,
                context?.getString(R.string.middle_name) ?: "",
                title = getString(R.string.middle_name)
        )
        lastNameField =  ShortTextEditTextOverFlowTitleProcedures(
                binding.lastNameEditTextLayout,
                context?.getString(R.string.surname) ?: "",
                title = getString(R.string.surname)
        )

        firstNameField.shape()
        middleNameField.shape()
        lastNameField.shape()
    }

    private fun setObservers(){
        // Every FillIndividualActions value the view model emits maps to exactly one handler here.
        // Whether navigation happens is decided entirely by the view model.
        viewModel.actions.observe(viewLifecycleOwner,EventObserver(object :
                EventObserver.EventUnhandledContent<FillIndividualActions> {
            override fun onEventUnhandledContent(event: FillIndividualActions) {
                when(event){
                    FillIndividualActions.PREVIOUS -> onPrevious()
                    FillIndividualActions.NEXT -> onNext()
                    FillIndividualActions.PICK_DATE -> showDatePicker()
                    FillIndividualActions.PICK_GENDER -> showGenderDialog()
                }
            }
        }))

        viewModel.responses.observe(viewLifecycleOwner,EventObserver(object: EventObserver.EventUnhandledContent<FillIndividualResponse>{
            override fun onEventUnhandledContent(event: FillIndividualResponse) {

                // Only these three validation responses have a visible effect. The error text
                // comes from event.message, and every other response value is ignored.
                when(event){
                    FillIndividualResponse.NO_GENDER -> {
                        binding.fillIndividualInfoGenderSpinner.templateEditText.error = event.message
                    }
                    FillIndividualResponse.EMPTY_FIRST_NAME -> {
                        binding.firstNameEditTextLayout.templateEditText.error = event.message
                    }
                    FillIndividualResponse.EMPTY_BIRTH_DATE -> {
                        binding.dateEditTextLayout.templateEditText.error = event.message
                    }
                    else -> {}
                }
            }
        }))

        viewModel._emailsList.observe(viewLifecycleOwner, {

            // notifyDataSetChanged rebinds every row after submitList. Rows therefore refresh even
            // when the view model re-posts the same list instance with changed contents.
            emailsAdapter.submitList(it)
            emailsAdapter.notifyDataSetChanged()
        })

        viewModel._addressesList.observe(viewLifecycleOwner, {
            addressAdapter.submitList(it)
            addressAdapter.notifyDataSetChanged()
        })

        viewModel._phonesList.observe(viewLifecycleOwner, {
            phonesAdapter.submitList(it)
            phonesAdapter.notifyDataSetChanged()
        })
    }

    private fun showGenderDialog(){
        // The dialog is built on the hosting activity, and a back press or outside tap closes it
        // without changing the value. Either choice writes that TextView's displayed text into the
        // gender input. It also clears any NO_GENDER error set by the response observer.
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.gender_dialog)
        dialog.setCancelable(true)

        val maleTextView = dialog.findViewById<TextView>(R.id.maleGenderTextView)
        val femaleTextView = dialog.findViewById<TextView>(R.id.femaleGenderTextView)

        maleTextView.setOnClickListener {
            binding.fillIndividualInfoGenderSpinner.setMyInputValue(maleTextView.text.toString())
            binding.fillIndividualInfoGenderSpinner.templateEditText.error = null
            dialog.dismiss()
        }
        femaleTextView.setOnClickListener {
            binding.fillIndividualInfoGenderSpinner.setMyInputValue(femaleTextView.text.toString())
            binding.fillIndividualInfoGenderSpinner.templateEditText.error = null
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onPrevious(){
        // The direction depends on the pre-registration user type. Company goes to the company
        // info screen, and Individual splits on whether a user is already logged in. Any other
        // type does nothing.
        when(UserBeforeAuth.inst.userType){
            UserType.Company -> {

                findNavController().navigate(FillIndividualInfoFragmentDirections.
                actionFillIndividualInfoFragmentToFillLandlordConpanyInfoFragment())
            }
            UserType.Individual -> {
                // A logged-in user came here from the facility details, so return there
                if(UserManager.currentUser != null){
                    // The back stack is popped up to and including changeFacilityDetails, and only
                    // then does the app go to the address screen.
                    findNavController().
                    popBackStack(R.id.changeFacilityDetails, true)
                    findNavController().navigate(R.id.action_fillIndividualInfoFragment_to_addressFragment)
                }else{
                    findNavController().navigate(FillIndividualInfoFragmentDirections.
                    actionFillIndividualInfoFragmentToChooseUserTypeFragment())
                }
            }
            else -> {}
        }
    }

    private fun onNext(){
        // No input is checked here; the fragment navigates to the documents screen whenever the
        // view model emits NEXT.
        navContorller.navigate(
                FillIndividualInfoFragmentDirections.actionFillIndividualInfoFragmentToFillLandlordDocsFragment()
        )
    }

    private fun setGenderSpinner(){
        // Title and hint are the literal "Gender" rather than a string resource. The input is
        // marked required to match the NO_GENDER response.
        binding.fillIndividualInfoGenderSpinner.setMyTitle("Gender")
        binding.fillIndividualInfoGenderSpinner.setMyHint("Gender")
        binding.fillIndividualInfoGenderSpinner.setMyRequired(true)
    }

    private fun showDatePicker(){
        // The helper already holds the date layout and activity passed in setDatePickerView, so
        // opening the picker needs no arguments here.
        dobField.onClick()
    }

    /**
     * Only forwards to the base class. Fragment's onAttach(Context) already calls this overload
     * when the host is an activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onDestroyView() {
        // Adds nothing to the base teardown. The binding field keeps its reference after the view
        // is destroyed until onCreateView assigns a new one.
        super.onDestroyView()
    }
}
