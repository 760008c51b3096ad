/*
 * Shows the buildings of one community as a sorted list and returns the one the user taps to the
 * previous screen. onAttach builds the view model factory and adapter before super.onAttach.
 * onCreateView then wires the adapter, starts a load for the COMMUNITY_ID argument and registers
 * the observer. The observer maps Loading, Success, DataError and Exception results onto the
 * progress bar, the adapter and the retry message. A tap writes the building's id, name and object
 * into the previous back-stack entry's SavedStateHandle and pops back, so the earlier screen reads
 * the choice from there.
 */
package com.calsavia.socienta.presentation.home.buildings_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.databinding.FragmentBuildingsListBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment
import com.calsavia.socienta.presentation.home.buildings_list.adapter.ProjectsListAdapter
import com.calsavia.socienta.utils.ViewModelFactory
import com.calsavia.socienta.di.oldScreenViewModelFactory
import javax.inject.Inject

class BuildingsListFragment :
    RetryFragment(),
    ProjectsListAdapter.ProjectItemListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter: ProjectsListAdapter

    lateinit var binding: FragmentBuildingsListBinding

    /**
     * Lazy, so the provider lookup happens only after onAttach has assigned viewModelFactory; it
     * is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[BuildingsListViewModel::class.java]
    }

    /**
     * Kept so that onRetryClicked repeats the request with the same id.
     */
    private var communityId = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_buildings_list,
            container,
            false
        )

        val rv: RecyclerView = binding.buildingsListRecycleView
        // The listener is set before the adapter is attached, so taps on rows reach onClick.
        adapter.setListener(this)
        rv.adapter = adapter

        // Loading starts only when arguments exist; a missing key still yields "", which is passed
        // on to the request.
        arguments?.getString("COMMUNITY_ID", "")?.let {
            communityId = it
            viewModel.getBuildingsListByCommunity(communityId)
        }



        setObservers()

        requireActivity().findViewById<Toolbar>(com.calsavia.socienta.R.id.toolbar2).findViewById<TextView>(
            com.calsavia.socienta.R.id.toolbar_title
        ).text =
            getString(
                R.string.select_building
            )


        return binding.root
    }

    override fun onRetryClicked() {
        viewModel.getBuildingsListByCommunity(communityId)
    }

    override fun onAttach(context: Context) {
        // Both fields are assigned by hand here, before super.onAttach, so they exist when the
        // lazy viewModel and onCreateView first use them.
        viewModelFactory = oldScreenViewModelFactory(BuildingsListViewModel::class.java to { r, c -> BuildingsListViewModel(r, c) })
        adapter = ProjectsListAdapter()
        super.onAttach(context)
    }
    private fun setObservers() {

        // Bound to viewLifecycleOwner, so the observer is removed with the view and not stacked up
        // when the view is recreated.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<BuildingsListResponse>>> {
            override fun onEventUnhandledContent(resource: Resource<ArrayList<BuildingsListResponse>>) {
                when (resource) {
                    is Resource.Loading -> showProgressBar(
                        binding.buildingsProgressBar,
                        true
                    )
                    is Resource.Success -> {
                        showProgressBar(binding.buildingsProgressBar, false)
                        @Suppress("UNCHECKED_CAST") val data =
                            resource.response as ArrayList<BuildingsListResponse>

                        // Sorts the list in place by name; lists with zero or one item skip the
                        // sort.
                        if (data.size > 1) {
                            data.sortBy {
                                it.name
                            }
                        }

                        // send data to adapter
                        adapter.submitList(data)
                        // Redraws every row, whatever submitList itself updates.
                        adapter.notifyDataSetChanged()
                    }
                    is Resource.DataError -> {
                        showProgressBar(binding.buildingsProgressBar, false)
                        // A DataError carries an ErrorManager whose error text feeds the retry
                        // prompt, while an Exception carries a plain String.
                        val errorManager = resource.response as ErrorManager
                        showRetryMessage(errorManager.error)
                    }
                    is Resource.Exception -> {
                        showProgressBar(binding.buildingsProgressBar, false)
                        val data = resource.response as String
                        showRetryMessage(data)
                    }
                }
            }
        }))

    }

    override fun onClick(item: BuildingsListResponse) {
        // The three keys are set on the entry underneath before popping, so that screen can read
        // them when it resumes. With no previous entry the sets are skipped, but popBackStack
        // still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("BUILDING_ID", item.id)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("BUILDING_NUM", item.name)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("BUILDING_OBJECT", item)
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // Only calls super; nothing held here is released.
        super.onDestroyView()
    }

}
