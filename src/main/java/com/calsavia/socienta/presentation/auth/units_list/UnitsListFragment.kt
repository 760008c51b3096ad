/*
 * Shows a searchable list of property units, loaded in one of four modes chosen from the fragment
 * arguments: all units of a given community, the user's own units in a community, all of the
 * user's own units, or units grouped by community from getUnitsByEmail. Arguments are copied into
 * fields in onAttach and again in onCreateView. onCreateView then starts the matching
 * UnitsListViewModel load and registers observers in setObservers. Each observer turns a Loading,
 * Success, DataError or Exception resource into progress, list and empty-state visibility, keeping
 * result, list and the adapter in step and sorting units by name. Tapping a unit writes it into
 * the previous back stack entry's saved state and pops back, so the caller can read the choice
 * when it resumes.
 */
package com.calsavia.socienta.presentation.auth.units_list

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.databinding.FragmentUnitsListBinding
import com.calsavia.socienta.model.CommunityUnits
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
@Instrumented
class UnitsListFragment : Hilt_UnitsListFragment(), UnitsListAdapter.UnitItemListener {

        /**
         * Tag passed to every LogInstrumentation call in this class.
         */
        private val TAG: String = "UnitsListFragment"

        /**
         * Shared by the search watcher and all observers. Its list and submitted list are replaced
         * on each successful load, so it always reflects the latest response.
         */
        @Inject
        lateinit var adapter: UnitsListAdapter

        /**
         * Scoped to this fragment by viewModels, so it survives configuration changes but not
         * removal of the fragment. It is also bound into the layout as binding.viewModel.
         */
        internal val viewModel by viewModels<UnitsListViewModel>()

        /**
         * Assigned in onCreateView and used by the observers, which run only while
         * viewLifecycleOwner is active.
         */
        internal lateinit var binding: FragmentUnitsListBinding
        /**
         * Empty means no specific community: the own-units load runs, the balance card stays
         * visible and taps are not returned to the caller. Callers outside the class can read it
         * but cannot set it.
         */
        var communityId: String = ""
                private set
        /**
         * Passed unchanged to getCommunityUnits and getMyUnits, both on first load and on retry.
         */
        private var buildingId: String = ""
        private var unitsList: String = ""
        private var communityName: String = ""
        /**
         * When true it overrides the community modes. getUnitsByEmail is used, and the emailUnits
         * filtering rules and the extra COMMUNITY_ID entry in setRetryData apply.
         */
        private var isUnitsByEmail: Boolean = false
        /**
         * In email mode, keeps only communities whose settings allow entering visitors. It also
         * adds COMMUNITY_NAME to the data handed back on a tap.
         */
        var isEnteringVisitor: Boolean = false
                private set
        /**
         * In email mode, and only when isEnteringVisitor is false, keeps only landlord units of
         * communities that enable payment proof.
         */
        var isProofOfPayment: Boolean = false
                private set
        /**
         * Unit here is the model class, not Kotlin's Unit. result is what the adapter shows and
         * what search filters. myResult holds the response when communityId is blank. list is
         * handed to adapter.list and sorted. After a communitiesUnits or finalList update, result
         * and list refer to the same ArrayList, so sorting or clearing one changes the other.
         */
        var result = arrayListOf<Unit>()
        var myResult = arrayListOf<Unit>()
        var list = arrayListOf<Unit>()

        /**
         * Looked up in the hosting activity's layout, not in this fragment's, so it is null when
         * the activity has no such view. Every use goes through ?.
         */
        var toolbar: Toolbar? = null
                private set

        /**
         * The order of steps matters. The binding must exist before the watcher, adapter and
         * toolbar callback use it. The fields are filled from arguments before the mode is chosen.
         * The load is started before setObservers registers the observers that handle its results.
         */
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
                LogInstrumentation.i(TAG, "onCreate Called ...")
                binding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_units_list,
                        container,
                        false
                )
                // Read once per view creation; later title changes go through this reference.
                toolbar = activity?.findViewById(R.id.toolbar2)
                binding.viewModel = viewModel
                // Filters on every keystroke. Non-empty text asks the adapter to filter result,
                // and clearing the box resubmits result in full. The field is read at each
                // keystroke, so the watcher follows any reassignment of result made by the
                // observers.
                binding.unitsListSearchEditText.addTextChangedListener(object :
                        TextWatcher {
                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                        ) {
                        }

                        override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                        ) {
                                // The check is false for both null and empty text, so deleting the
                                // last character falls to submitList(result) and restores the
                                // whole loaded list.
                                if (s?.toString()
                                                ?.isNotEmpty() == true
                                ) adapter.filterOf(
                                        s.toString(),
                                        result
                                ) else adapter.submitList(result)
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                })
                // Attached before any data arrives. The observers fill it later through submitList
                // and adapter.list.
                binding.unitsListRecycleView.adapter = adapter
                // getString with a default returns that default when the key is missing, so this
                // let runs whenever arguments exist. A missing key leaves the field empty, and a
                // null arguments bundle leaves it unchanged.
                arguments?.getString("COMMUNITY_ID", "")?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: communityId $communityId"
                        )
                        communityId = it
                }
                arguments?.getString("BUILDING_ID", "")?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: buildingId $buildingId"
                        )
                        buildingId = it
                }
                arguments?.getString("UNITS_LIST", "")?.let {
                        unitsList = it
                }
                // getBoolean returns false for a missing key. The ?.let only guards against a null
                // arguments bundle.
                arguments?.getBoolean("IS_UNITS_BY_EMAIL", false)?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: isUnitsByEmail $isUnitsByEmail"
                        )
                        isUnitsByEmail = it
                }
                arguments?.getBoolean("ENTERING_VISITOR", false)?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: isEnteringVisitor $isEnteringVisitor"
                        )
                        isEnteringVisitor = it
                }
                arguments?.getBoolean("IS_PROOF_OF_PAYMENT", false)?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: IS_PROOF_OF_PAYMENT $isProofOfPayment"
                        )
                        isProofOfPayment = it
                }
                // Email mode wins over everything. Otherwise, a non-empty communityId loads that
                // community's units, or the user's units there when MINE is true. An empty
                // communityId loads all of the user's units.
                if (!isUnitsByEmail) {
                        LogInstrumentation.i(
                                TAG,
                                "Community_ID: $communityId"
                        )
                        LogInstrumentation.i(
                                TAG,
                                "BUILDING_ID: $buildingId"
                        )
                        // Layout flag for the own-units variant; it is true only when no community
                        // is given.
                        binding.myUnits = communityId.isEmpty()
                        // Deferred to the toolbar's next pre-draw pass and reads communityId at
                        // that moment. In own-units mode it also fills the balance. toInt drops
                        // any fractional part, so a total of 1250.75 would show as 1250 followed
                        // by the aed string.
                        toolbar?.doOnPreDraw {
                                if (communityId.isNotEmpty()) {
                                        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text =
                                                getString(R.string.select_unit)
                                } else {
                                        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text =
                                                getString(R.string.my_units)
                                        binding.balanceValueTextView.text =
                                                "${viewModel.getTotalBalance().toInt()} ${
                                                        getString(R.string.aed)
                                                }"
                                }
                        }
                        // A community-specific list hides the balance card and sets
                        // adapter.showBalance to false.
                        if (communityId.isNotEmpty()) {
                                binding.balanceCardView.visibility = View.GONE
                                adapter.showBalance = false
                        }
                        if (communityId.isNotEmpty()) {
                                LogInstrumentation.i(
                                        TAG,
                                        "Community_id is not Empty"
                                )
                                // Only read in this branch. It is kept in a field so that
                                // onRetryClicked can repeat the same getCommunityUnits call.
                                communityName = arguments?.getString("COMMUNITY_NAME", "").toString()
                                // MINE chooses the user's own units in this community over all
                                // units in it. A missing key counts as false, giving
                                // getCommunityUnits.
                                if (arguments?.getBoolean("MINE", false) != true) viewModel.getCommunityUnits(
                                        communityId,
                                        communityName,
                                        buildingId
                                )
                                else {
                                        viewModel.getMyUnits(communityId, buildingId)
                                }
                        } else {
                                LogInstrumentation.i(
                                        TAG,
                                        "Community_id is Empty"
                                )
                                // Takes no ids; this is the mode where communityId is empty and
                                // email mode is off.
                                viewModel.fetchMyUnits()
                        }
                } else {
                        viewModel.getUnitsByEmail()
                }
                // Initial empty-state flag, taken from whatever the adapter already holds. Each
                // Success handler later replaces it through binding.setEmptyList.
                setEmptyScreen()
                setObservers()
                // Routes adapter taps to onClicked. The Success handlers repeat this assignment
                // after each load.
                adapter.listener = this
                LogInstrumentation.i(TAG, "onCreate Finished...")
                return binding.root
        }

        /**
         * Zero items in the adapter's current list counts as empty.
         */
        private fun setEmptyScreen() {
                binding.setEmptyList(adapter.currentList.size == 0)
        }

        /**
         * Repeats the load onCreateView started, reusing the stored communityId, buildingId and
         * communityName. The choices are the email lookup, the user's units in the community when
         * MINE is true, or that community's units.
         */
        override fun onRetryClicked() {
                if (!isUnitsByEmail) {
                        if (communityId.isNotEmpty() && arguments?.getBoolean("MINE", false) == true) viewModel.getMyUnits(communityId, buildingId)
                        else if (communityId.isNotEmpty()) viewModel.getCommunityUnits(
                                communityId,
                                communityName,
                                buildingId
                        )
                } else {
                        viewModel.getUnitsByEmail()
                }

        }

        /**
         * Copies the same arguments into fields before super.onAttach, so they are set before
         * onCreateView runs. onCreateView reads them again, so a renamed key must be changed in
         * both places. COMMUNITY_NAME and MINE are read only in onCreateView.
         */
        override fun onAttach(context: Context) {
                LogInstrumentation.i(
                        TAG,
                        "onAttach started"
                )
                arguments?.getString("COMMUNITY_ID", "")?.let { communityId = it }
                arguments?.getString("BUILDING_ID", "")?.let { buildingId = it }
                arguments?.getString("UNITS_LIST", "")?.let { unitsList = it }
                arguments?.getBoolean("IS_UNITS_BY_EMAIL", false)?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: isUnitsByEmail $isUnitsByEmail"
                        )
                        isUnitsByEmail = it
                }
                arguments?.getBoolean("ENTERING_VISITOR", false)?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: isEnteringVisitor $isEnteringVisitor"
                        )
                        isEnteringVisitor = it
                }
                arguments?.getBoolean("IS_PROOF_OF_PAYMENT", false)?.let {
                        LogInstrumentation.d(
                                TAG,
                                "onCreateView: isProofOfPayment $isProofOfPayment"
                        )
                        isProofOfPayment = it
                }
                LogInstrumentation.i(
                        TAG,
                        "Community ID is: $communityId"
                )
                LogInstrumentation.i(
                        TAG,
                        "Building ID is: $buildingId"
                )
                // For a Hilt entry point, field injection happens inside super.onAttach, so
                // adapter must not be used above this call.
                super.onAttach(context)
        }

        /**
         * All observers are bound to viewLifecycleOwner, so they are removed when the view is
         * destroyed and registered afresh by the next onCreateView. Each payload is handled in
         * EventObserver's onEventUnhandledContent callback.
         */
        private fun setObservers() {
                // Actions from the view model are dispatched through filterActions.
                viewModel.actions.observe(
                        viewLifecycleOwner,
                        EventObserver(object :
                                EventObserver.EventUnhandledContent<UnitsListAction> {
                                override fun onEventUnhandledContent(response: UnitsListAction) {
                                        filterActions(response)
                                }
                        })
                )
                // Handles community and own-units responses. Which branch runs depends on
                // communityId, not on which load was started.
                viewModel.communitiesUnits.observe(
                        viewLifecycleOwner,
                        EventObserver(object :
                                EventObserver.EventUnhandledContent<Resource<ArrayList<Unit>>> {
                                override fun onEventUnhandledContent(response: Resource<ArrayList<Unit>>) {
                                        // Loading only shows the progress bar. Every other state
                                        // hides it once the views are updated.
                                        when (response) {
                                                is Resource.Loading -> showProgressBar(
                                                        binding.unitProgressBar,
                                                        true
                                                )
                                                is Resource.Success -> {
                                                        // The cast keeps the same ArrayList object. Result,
                                                        // list and myResult can therefore all end up
                                                        // pointing at the response itself.
                                                        result = response.response as ArrayList<Unit>
                                                        adapter.listener = this@UnitsListFragment
                                                        // Community mode: the response becomes both result
                                                        // and list, is sorted in place by name and is then
                                                        // submitted.
                                                        if (communityId.isNotBlank()) {
                                                                result = response.response
                                                                list =
                                                                        response.response as ArrayList<Unit>
                                                                adapter.list = list
                                                                adapter.list.apply {
                                                                        // sortBy sorts in place and compares names as text.
                                                                        // Names Villa 12, Apt 3 and Apt 10 become Apt 10,
                                                                        // Apt 3, Villa 12. Because list is the same object
                                                                        // as result, the submitted list is sorted too,
                                                                        // provided adapter.list keeps that reference.
                                                                        if (adapter.list.size > 1) {
                                                                                adapter.list.sortBy { it.name }
                                                                        }
                                                                }
                                                                adapter.submitList(result)
                                                                LogInstrumentation.i(
                                                                        TAG,
                                                                        "result: ${result.toMutableList()}"
                                                                )
                                                                // emptyList lives in the companion, so the value set
                                                                // here is shared by every instance of this fragment.
                                                                emptyList = result.isEmpty()
                                                        } else {
                                                                // Own-units mode: the same response is also kept as
                                                                // myResult and is submitted from there.
                                                                myResult = response.response
                                                                list =
                                                                        response.response as ArrayList<Unit>
                                                                adapter.list = list
                                                                LogInstrumentation.i(
                                                                        TAG,
                                                                        "myResult: ${myResult.toMutableList()}"
                                                                )
                                                                adapter.list = list
                                                                adapter.list.apply {
                                                                        if (adapter.list.size > 1) {
                                                                                adapter.list.sortBy { it.name }
                                                                        }
                                                                }
                                                                adapter.submitList(myResult)
                                                                emptyList = myResult.isEmpty()
                                                        }
                                                        // Exactly one of two states is visible: the empty
                                                        // layout alone, or the list together with the search
                                                        // box.
                                                        if (emptyList) {
                                                                binding.emptyUnitsListLayout.isVisible =
                                                                        true
                                                                binding.unitsListSearchLayout.visibility = View.GONE
                                                                binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                        } else {
                                                                binding.emptyUnitsListLayout.visibility = View.GONE
                                                                binding.unitsListSearchLayout.isVisible =
                                                                        true
                                                                binding.notEmptyUnitsListLayout.isVisible =
                                                                        true
                                                        }
                                                        // Rebinds every row, including any reordering made
                                                        // by the in-place sort.
                                                        adapter.notifyDataSetChanged()
                                                        binding.setEmptyList(emptyList)
                                                        showProgressBar(
                                                                binding.unitProgressBar,
                                                                false
                                                        )
                                                }
                                                is Resource.DataError -> {
                                                        LogInstrumentation.i(
                                                                TAG,
                                                                "Data Error response"
                                                        )
                                                        // DataError carries an ErrorManager, and its error
                                                        // text goes to showRetryMessage. The list and search
                                                        // are hidden, but the adapter keeps whatever data it
                                                        // held before.
                                                        showRetryMessage((response.response as ErrorManager).error)
                                                        binding.emptyUnitsListLayout.isVisible =
                                                                true
                                                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                        binding.unitsListSearchLayout.visibility = View.GONE
                                                        showProgressBar(
                                                                binding.unitProgressBar,
                                                                false
                                                        )
                                                }
                                                is Resource.Exception -> {
                                                        LogInstrumentation.i(
                                                                TAG,
                                                                "Exception Response $response"
                                                        )
                                                        // Exception carries a plain String message rather
                                                        // than an ErrorManager.
                                                        showRetryMessage(response.response as String)
                                                        binding.emptyUnitsListLayout.isVisible =
                                                                true
                                                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                        binding.unitsListSearchLayout.visibility = View.GONE
                                                        showProgressBar(
                                                                binding.unitProgressBar,
                                                                false
                                                        )
                                                }
                                        }
                                }

                        })
                )
                // Handles the email lookup, which returns communities that each contain units.
                // They are flattened into one filtered list.
                viewModel.emailUnits.observe(
                        viewLifecycleOwner,
                        EventObserver(object :
                                EventObserver.EventUnhandledContent<Resource<ArrayList<CommunityUnits>>> {
                                override fun onEventUnhandledContent(response: Resource<ArrayList<CommunityUnits>>) {
                                        when (response) {
                                                is Resource.Loading -> showProgressBar(
                                                        binding.unitProgressBar,
                                                        true
                                                )
                                                is Resource.Success -> {
                                                        // The shared lists are cleared in place at the start
                                                        // of each success rather than replaced.
                                                        val communities =
                                                                response.response as ArrayList<CommunityUnits>
                                                        result.clear()
                                                        list.clear()
                                                        myResult.clear()
                                                        adapter.listener = this@UnitsListFragment
                                                        // Each unit is changed in place. It gets its
                                                        // community when that is non-null, and its name
                                                        // becomes subCommunityName/name, so Tower B and 1204
                                                        // give Tower B/1204. Its communityName becomes the
                                                        // community's name, or empty. The prefixed name is
                                                        // what sorting, search and setRetryData see.
                                                        communities.forEach {

                                                                it.units?.forEach { units ->
                                                                        it.community?.let { comunitiy ->
                                                                                units.community =
                                                                                        comunitiy
                                                                        }
                                                                        units.name =
                                                                                "${it.subCommunityName}/${units.name}"
                                                                        units.communityName =
                                                                                it.communityVM?.name
                                                                                        ?: ""
                                                                }

                                                                LogInstrumentation.d(
                                                                        TAG,
                                                                        "emailUnits: isEnteringVisitor $isEnteringVisitor"
                                                                )
                                                                LogInstrumentation.d(
                                                                        TAG,
                                                                        "emailUnits: it.communityM ${it.communityVM}"
                                                                )
                                                                LogInstrumentation.d(
                                                                        TAG,
                                                                        "emailUnits: it.communityM?.settings ${it.communityVM?.settings}"
                                                                )
                                                                LogInstrumentation.d(
                                                                        TAG,
                                                                        "emailUnits: it.communityM?.settings?.enteringVisitor ${it.communityVM?.settings?.enteringVisitor}"
                                                                )
                                                                // Entering-visitor mode takes precedence over
                                                                // proof-of-payment. Settings flags are compared with
                                                                // == true, so a null setting excludes the community.
                                                                // For example, community A has enteringVisitor true
                                                                // and 3 units, and B has it false and 2 units.
                                                                // Entering-visitor mode yields 3 units, and with
                                                                // neither flag set all 5 are kept.
                                                                if (isEnteringVisitor) {
                                                                        if (it.communityVM?.settings?.enteringVisitor == true) {
                                                                                result.addAll(it.units)
                                                                                list.addAll(it.units)
                                                                        }
                                                                } else {
                                                                        // Proof-of-payment keeps only units whose isLandLord
                                                                        // is true, and only in communities with
                                                                        // enablePaymentProof true. A community where no unit
                                                                        // has isLandLord true contributes nothing.
                                                                        if (isProofOfPayment) {
                                                                                if (it.communityVM?.settings?.enablePaymentProof == true) {
                                                                                        // The inner it is the unit and shadows the community
                                                                                        // it of the outer loop.
                                                                                        it.units.forEach {
                                                                                                if (it.isLandLord == true) {
                                                                                                        result.add(
                                                                                                                it
                                                                                                        )
                                                                                                        list.add(
                                                                                                                it
                                                                                                        )
                                                                                                }
                                                                                        }
                                                                                }
                                                                        } else {
                                                                                result.addAll(it.units)
                                                                                list.addAll(it.units)
                                                                        }
                                                                }
                                                        }
                                                        // Same sort-and-submit steps as the community
                                                        // branch, applied to the merged units of all kept
                                                        // communities.
                                                        adapter.list = list
                                                        adapter.list.apply {
                                                                if (adapter.list.size > 1) {
                                                                        adapter.list.sortBy { it.name }
                                                                }
                                                        }
                                                        adapter.submitList(result)
                                                        LogInstrumentation.i(
                                                                TAG,
                                                                "result: ${result.toMutableList()}"
                                                        )
                                                        // An empty result here can mean that the filters
                                                        // excluded every community, not only that the
                                                        // response had no units.
                                                        emptyList = result.isEmpty()
                                                        if (emptyList) {
                                                                binding.emptyUnitsListLayout.isVisible =
                                                                        true
                                                                binding.unitsListSearchLayout.visibility = View.GONE
                                                                binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                        } else {
                                                                binding.emptyUnitsListLayout.visibility = View.GONE
                                                                binding.unitsListSearchLayout.isVisible =
                                                                        true
                                                                binding.notEmptyUnitsListLayout.isVisible =
                                                                        true
                                                        }
                                                        adapter.notifyDataSetChanged()
                                                        binding.setEmptyList(emptyList)
                                                        showProgressBar(
                                                                binding.unitProgressBar,
                                                                false
                                                        )
                                                }
                                                is Resource.DataError -> {
                                                        LogInstrumentation.i(
                                                                TAG,
                                                                "Data Error response"
                                                        )
                                                        showRetryMessage((response.response as ErrorManager).error)
                                                        binding.emptyUnitsListLayout.isVisible =
                                                                true
                                                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                        binding.unitsListSearchLayout.visibility = View.GONE
                                                        showProgressBar(
                                                                binding.unitProgressBar,
                                                                false
                                                        )
                                                }
                                                is Resource.Exception -> {
                                                        LogInstrumentation.i(
                                                                TAG,
                                                                "Exception Response $response"
                                                        )
                                                        showRetryMessage(response.response as String)
                                                        binding.emptyUnitsListLayout.isVisible =
                                                                true
                                                        binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                        binding.unitsListSearchLayout.visibility = View.GONE
                                                        showProgressBar(
                                                                binding.unitProgressBar,
                                                                false
                                                        )
                                                }
                                        }
                                }
                        })
                )
                // Replaces the shown list with the view model's final list. It submits the list
                // first, then makes it both result and list and sorts it in place. When the list
                // is not empty it refreshes the balance text.
                viewModel.finalList.observe(
                        viewLifecycleOwner,
                        EventObserver((object :
                                EventObserver.EventUnhandledContent<ArrayList<Unit>> {
                                override fun onEventUnhandledContent(response: ArrayList<Unit>) {
                                        // Submitted before the sort. notifyDataSetChanged below
                                        // then rebinds all rows.
                                        adapter.submitList(response)
                                        result = response
                                        list = response
                                        adapter.list = list
                                        adapter.list.apply {
                                                if (adapter.list.size > 1) {
                                                        adapter.list.sortBy { it.name }
                                                }
                                        }
                                        adapter.listener = this@UnitsListFragment
                                        adapter.notifyDataSetChanged()
                                        if (response.isEmpty().not()) {
                                                binding.emptyUnitsListLayout.visibility = View.GONE
                                                binding.notEmptyUnitsListLayout.isVisible = true
                                                binding.unitsListSearchLayout.isVisible = true
                                                val date = Calendar.getInstance()
                                                date.time = Date()
                                                // Same truncated total as in the toolbar callback,
                                                // so both places show the same whole number.
                                                binding.balanceValueTextView.text =
                                                        "${viewModel.getTotalBalance().toInt()} ${
                                                                getString(R.string.aed)
                                                        }"
                                        } else {
                                                binding.emptyUnitsListLayout.isVisible = true
                                                binding.notEmptyUnitsListLayout.visibility = View.GONE
                                                binding.unitsListSearchLayout.visibility = View.GONE
                                        }
                                }
                        }))
                )
        }

        /**
         * Maps each UnitsListAction from the view model to its handler. The when covers SUBMIT,
         * SELECT_UNIT and ADD_UNIT.
         */
        private fun filterActions(action: UnitsListAction) {
                when (action) {
                        UnitsListAction.SUBMIT -> onSubmit()
                        UnitsListAction.SELECT_UNIT -> onUnitSelected()
                        UnitsListAction.ADD_UNIT -> onAdd()
                }
        }

        private fun onAdd() {
        }

        private fun onSubmit() {

        }


        private fun onUnitSelected() {
        }

        // Hands the chosen unit back to the previous screen and closes this one
        private fun setRetryData(UnitId: String,UnitNAme:String,unit:Unit) {
                // These entries are written before popping, so the previous destination finds
                // UNIT_ID, UNIT_NAME and UNIT_OBJECT in its savedStateHandle when it returns. With
                // no previous entry the writes are skipped, but the pop still happens.
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        set("UNIT_ID", UnitId)
                        set("UNIT_NAME",UnitNAme)
                        set("UNIT_OBJECT",unit)
                        // In email mode, the community is taken from the unit, where the
                        // emailUnits handler stored it. COMMUNITY_NAME is added only when
                        // isEnteringVisitor is true.
                        if (isUnitsByEmail){
                                set("COMMUNITY_ID",unit.community)
                                if (isEnteringVisitor){
                                        set("COMMUNITY_NAME",unit.communityName)
                                }
                        }
                }
                // A NavHostController is popped through the NavigationController wrapper so the
                // navigation is instrumented. Any other controller pops directly. Both paths
                // remove one entry.
                val controller = findNavController()
                if (controller !is NavHostController) {
                        controller.popBackStack()
                } else {
                        NavigationController.popBackStack(controller)
                }
        }

        /**
         * Ignores taps until a load has filled result. It returns a choice only in community mode
         * or email mode, so with an empty communityId and email mode off a tap does nothing here.
         */
        override fun onClicked(unit: Unit) {
                if (result.isNotEmpty()) {
                        if (communityId.isNotEmpty() || isUnitsByEmail) {
                                setRetryData(unit.id,unit.name,unit)
                        }
                }
        }

        companion object {
                /**
                 * Starts true and is overwritten by each Success handler. As a companion property,
                 * it is a single value for all instances and outlives any one fragment.
                 */
                var emptyList: Boolean = true
        }
}
