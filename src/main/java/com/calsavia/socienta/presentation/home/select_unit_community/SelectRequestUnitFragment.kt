/*
 * Lets the user pick a property (community and building) and a unit before starting a request,
 * then routes to the screen for the request type passed in the "REQUEST" argument. The selection
 * lives in a SelectRequestUnitModel bound to the layout and is filled three ways: auto-selection
 * from the view model, results that picker screens leave in this back stack entry's saved state,
 * and view-model actions that open those pickers. The submit button checks the selection against
 * the request type and the community's requireUnitForBooking setting before navigating.
 * onCreateView wires these up in order: arguments, initial visibility, listeners, auto-selection,
 * saved-state observers, model binding, then view-model observers.
 */
package com.calsavia.socienta.presentation.home.select_unit_community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.databinding.FragmentSelectRequestUnitBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.EventObserver.EventUnhandledContent
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SelectRequestUnitModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectRequestUnitFragment : Hilt_SelectRequestUnitFragment() {
    /**
     * Request type name from the "REQUEST" argument; it is compared with RequestType typeName
     * values to decide visibility, validation and the navigation target.
     */
    private var nextRequest: String = ""
    /**
     * Held by the fragment rather than the view, so a selection made earlier is still there when
     * the view is rebuilt after returning from a picker.
     */
    private val model = SelectRequestUnitModel()
    /**
     * Community of the chosen property; its settings decide whether a facility booking may go
     * ahead without a unit.
     */
    private var communityObj: CommunitiesResponse? = null
     lateinit var binding: FragmentSelectRequestUnitBinding

    private val viewModel: SelectUnitCommunityViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_request_unit,
            container,
            false
        )
        // The view model is bound so the layout can send SELECT_PROPERTY and SELECT_UNIT actions,
        // which setObservers routes to onFieldSelected.
        binding.viewModel = viewModel
//      get request data from prev frag
        arguments?.getString("REQUEST", "")?.let {
            nextRequest = it
        }
        // For a booking with no unit chosen yet, the unit picker starts hidden; autoSelectUnit and
        // the COMMUNITY_OBJECT observer show it again when the community requires a unit.
        if (model.unitId.isBlank() && nextRequest == RequestType.FACILITY_BOOKING.typeName) {
            binding.plsSlctUnit.visibility = View.GONE
            binding.unitSpinnerContainer.root.visibility = View.GONE
        }
        setListener()
        setViews()
        checkFieldsSelection()
        // Bound after auto-selection and the saved-state observers are set up.
        binding.model = model
        setObservers()
        return binding.root
    }

    private fun setViews() {
        autoSelectUnit()
        binding.communitySpinnerContainer.myTitle = getString(R.string.property)
        binding.communitySpinnerContainer.myHint = getString(R.string.property) + ("*")
        binding.communitySpinnerContainer.myRequired = true

        binding.unitSpinnerContainer.myTitle = getString(R.string.unit_no)
        binding.unitSpinnerContainer.myHint = getString(R.string.unit_no) + ("*")
        binding.unitSpinnerContainer.myRequired = true
    }

    /**
     * Fills the model from the user's single property, if the view model returns one, and only
     * while no community has been chosen, so a selection already in the model is kept. The
     * property's own id becomes the building id and its subCommunityName is used as both community
     * and building name.
     */
    private fun autoSelectUnit() {
        val community = viewModel.getMySingleProperty()
        if (community != null && model.communityId.length == 0) {
            model.communityId = community.communityM?.id ?: ""
            model.buildingId = ""
            model.unitId = ""
            model.communityName = community.subCommunityName ?: ""
            model.buildingId = community.id
            model.buildingName = community.subCommunityName ?: ""
            communityObj = community.communityM
            // When the view model returns a single unit for this community and building, it is
            // preselected so the user needn't open the unit picker.
            val singleUnits = viewModel.getSingleUnit(model.communityId, model.buildingId)
            if (singleUnits != null) {
                model.unitId = singleUnits.id
                model.unitName = singleUnits.name
            }
            // With no unit preselected, the picker is shown when the community requires a unit.
            if (nextRequest == RequestType.FACILITY_BOOKING.typeName && model.unitId.isBlank()
                && communityObj?.settings?.requireUnitForBooking == true
            ) {
                binding.plsSlctUnit.visibility = View.VISIBLE
                binding.unitSpinnerContainer.root.visibility = View.VISIBLE
            }
        }
    }

    private fun setListener() {
        binding.submitBtn.setOnClickListener {
            if (model.communityId.isBlank()) {
                showSnack(getString(R.string.please_select_community))
                return@setOnClickListener
            }

            // A blank unit passes only for a facility booking whose community has
            // requireUnitForBooking set to false; if communityObj or its settings are null, the
            // comparison with false fails and the unit is still required. Example: a booking with
            // requireUnitForBooking = null shows please_select_unit.
            if (model.unitId.isBlank()) {
                // a unit may only be skipped for bookings whose community doesn't require one
                if (nextRequest != RequestType.FACILITY_BOOKING.typeName
                    || communityObj?.settings?.requireUnitForBooking != false) {
                    showSnack(getString(R.string.please_select_unit))
                    return@setOnClickListener
                }
            }

//        go to General request ////////////////////////////////////////////////////////////////
            if (nextRequest == RequestType.GENERAL_REQUEST.typeName) {
                findNavController().navigate(
                    SelectRequestUnitFragmentDirections
                        .actionSelectRequestUnitFragmentToGeneralRequestFragment(model.communityId, model.unitId)
                )
//        go to Maintenance request /////////////////////////////////////////////////////////////

            } else if (nextRequest == RequestType.MAINTENANCE_REQUEST.typeName) {
                // Nothing happens here unless communityObj was set by auto-selection or a
                // COMMUNITY_OBJECT result.
                if (communityObj != null) {
                    // Only id, name and settings are copied into the CommunityM passed to the
                    // maintenance screen.
                    val community = CommunityM(
                        communityObj?.id, communityObj?.name,
                        settings = communityObj?.settings
                    )
                    val bundle = bundleOf(
                        "COMMUNITY_OBJECT" to community,
                        "UNIT_ID" to model.unitId
                    )
                    // Popping up to this fragment inclusively takes it off the back stack, so Back
                    // from the maintenance screen skips this picker.
                    val navOption = NavOptions.Builder()
                        .setPopUpTo(R.id.selectRequestUnitFragment, true).build()
                    findNavController().navigate(R.id.maintenanceRequestFragment, bundle, navOption)
                }
//        go to Move In request /////////////////////////////////////////////////////////////////
            } else if (nextRequest == RequestType.MOVE_IN.typeName) {

//        go to Move Out request //////////////////////////////////////////////////////////////////
            } else if (nextRequest == RequestType.MOVE_OUT.typeName) {
            }
//        go to Facility booking request /////////////////////////////////////////////////////////
            else if (nextRequest == RequestType.FACILITY_BOOKING.typeName) {
                // A booking also needs a building, which is only set from a property
                // (auto-selection or the COMMUNITY_OBJECT result).
                if (model.buildingId.isBlank()) {
                    showSnack(getString(R.string.please_select_building))
                } else
                    findNavController().navigate(
                        SelectRequestUnitFragmentDirections
                            .actionSelectRequestUnitFragmentToFacilityBookingFragment(
                                model.communityId,
                                model.unitId,
                                model.buildingId
                            )
                    )
            }
        }
    }

    /**
     * Both observers are wrapped in EventObserver, so each emitted event reaches
     * onEventUnhandledContent only if not already handled.
     */
    private fun setObservers() {
        viewModel.response.observe(viewLifecycleOwner,
            EventObserver(object : EventUnhandledContent<Resource<ArrayList<BuildingsListResponse>>> {
                override fun onEventUnhandledContent(response: Resource<ArrayList<BuildingsListResponse>>) {
                    when (response) {
//                  onLoading Response/////////////////////////////////////////////////////////////
                        is Resource.Loading -> {
                            showProgressBar(binding.selectUnitProgressBar, true)
                        }
//                  on success Response///////////////////////////////////////////////////////////
                        is Resource.Success -> {
                            showProgressBar(binding.selectUnitProgressBar, false)
                            val buildingsList = response.response as ArrayList<BuildingsListResponse>
                            // The sort is in place and only needed when there are at least two
                            // buildings.
                            if (buildingsList.size > 1) {
                                buildingsList.sortBy { it.name }
                            }
                        }
                        is Resource.DataError -> {
                            showProgressBar(binding.selectUnitProgressBar, false)
                            (response.response as ErrorManager).error?.let {
                                showSnack(it)
                            }
                        }
                        is Resource.Exception -> {
                            showProgressBar(binding.selectUnitProgressBar, false)
                            showSnack(response.response as String)
                        }

                    }
                }
            })
        )
        viewModel.action.observe(viewLifecycleOwner, EventObserver(object :
            EventUnhandledContent<SelectUnitActions> {
            override fun onEventUnhandledContent(action: SelectUnitActions) {
                onFieldSelected(action)
            }
        }))
    }

    /**
     * Opens the property or unit picker; both get MINE=true, and the unit picker also gets the
     * chosen community and building ids.
     */
    private fun onFieldSelected(action: SelectUnitActions) {
        when (action) {
            SelectUnitActions.SELECT_PROPERTY -> {
                findNavController().navigate(
                    R.id.propertiesFragment,
                    bundleOf(Pair("MINE", true))
                )
            }
            SelectUnitActions.SELECT_UNIT -> {
                // The unit list depends on both ids, so the user is stopped at the first one
                // missing: community before building.
                if (model.communityId.length == 0) {
                    showSnack(getString(R.string.please_select_community))
                    return
                }
                if (model.buildingId.length == 0) {
                    showSnack(getString(R.string.please_select_building_first))
                    return
                }
                findNavController().navigate(
                    R.id.unitsListFragment,
                    bundleOf(Pair("MINE", true), Pair("COMMUNITY_ID", model.communityId), Pair("BUILDING_ID", model.buildingId))
                )
            }
        }
    }

    /**
     * Listens for results the property and unit pickers leave in this back stack entry's saved
     * state when the user comes back.
     */
    private fun checkFieldsSelection() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_ID")
            ?.observe(viewLifecycleOwner) { communityId: String ->
                if (model.communityId != communityId) {
                    model.communityId = communityId
                    model.buildingId = ""
                    model.buildingName = ""
                    model.unitId = ""
                    model.unitName = ""
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("COMMUNITY_NAME")
            ?.observe(viewLifecycleOwner) { communityName: String ->
                model.communityName = communityName
            }
        // The chosen property sets the building, the same as auto-selection: its id becomes
        // buildingId and its community supplies the settings used by submit.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )?.observe(viewLifecycleOwner) { community: PropertiesResponse ->
            model.buildingId = community.id
            model.buildingName = community.subCommunityName ?: ""
            communityObj = community.communityM
            // Only reveals the unit picker; it does not hide it when the new community doesn't
            // require a unit.
            if (nextRequest == RequestType.FACILITY_BOOKING.typeName
                && communityObj?.settings?.requireUnitForBooking == true
            ) {
                binding.plsSlctUnit.visibility = View.VISIBLE
                binding.unitSpinnerContainer.root.visibility = View.VISIBLE
            }
            // Uses model.communityId, so it relies on COMMUNITY_ID having already updated the
            // model for the same selection.
            val singleUnits = viewModel.getSingleUnit(model.communityId, model.buildingId)
            if (singleUnits != null) {
                model.unitId = singleUnits.id
                model.unitName = singleUnits.name
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_ID")
            ?.observe(viewLifecycleOwner) { unitId: String ->
                model.unitId = unitId
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("UNIT_NAME")
            ?.observe(viewLifecycleOwner) { unitName: String ->
                model.unitName = unitName
            }
        // Removes the picker result keys from this entry's saved state once all observers are
        // registered; BUILDING_OBJECT is removed as well, though no observer above reads it.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("COMMUNITY_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_ID")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("UNIT_NAME")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "BUILDING_OBJECT"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PropertiesResponse>(
            "COMMUNITY_OBJECT"
        )
    }

}
