/*
 * Shows a searchable, name-sorted list of communities and hands the chosen one back to the
 * previous screen. onCreateView inflates the binding, registers the observers, wires the search
 * box to the adapter and, on the first view only, asks the view model to load into the
 * RecyclerView. A SELECT_COMMUNITY action writes the selection into the previous back stack entry
 * and pops back. Response events toggle the progress bar and show a retry message on errors, and
 * retry reloads through the view model.
 */
package com.calsavia.socienta.presentation.auth.communities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.databinding.FragmentCommunitiesBinding
import com.calsavia.socienta.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunitiesFragment: Hilt_CommunitiesFragment() {

    private lateinit var binding: FragmentCommunitiesBinding
    /**
     * Starts true and is cleared after the first bind, so a recreated view of the same fragment
     * instance reuses viewModel.result instead of loading again.
     */
    private var fetch: Boolean = true

    private val TAG = "CommunitiesFragment"

    /**
     * Scoped to this fragment, so the result, adapter and selection outlive view recreation, just
     * as the fetch flag does.
     */
    private val viewModel: CommunitiesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_communities, container, false
        )
        binding.viewModel = viewModel

        /**********************************************************************************************
         **********************************************************************************************
         *
         * onCreate fragment
         *
         **********************************************************************************************
         *********************************************************************************************/

        LogInstrumentation.i(TAG, "Communities onCreate starts")

        setObservers()

        // Each keystroke filters against the full viewModel.result, not the list currently shown,
        // so deleting characters widens the match again, and an empty box restores the whole list.
        binding.communitiesListSearchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    viewModel.adapter.filterOf(s.toString(), viewModel.result)
                } else {
                    viewModel.adapter.submitList(viewModel.result)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        if (fetch) {
            LogInstrumentation.i(TAG, "Fetching ...")

            // MINE defaults to false when there are no arguments or no such key.
            val isMine = arguments?.getBoolean("MINE", false) ?: false

            viewModel.bind(binding.communitiesListRecycleView, isMine)
            fetch = false
        }

        LogInstrumentation.i(TAG, "SIZE: ${viewModel.result.size}")

        // Sorts viewModel.result in place by name, and the adapter and the search filter both use
        // that same list.
        if (viewModel.result.size > 1) {
            viewModel.result.sortBy {
                it.name
            }
        }

        // The adapter gets result as its submitted list and is told everything changed. It is then
        // attached to the RecyclerView and also keeps result in its list field.
        viewModel.adapter.submitList(viewModel.result)
        viewModel.adapter.notifyDataSetChanged()
        binding.communitiesListRecycleView.adapter = viewModel.adapter
        viewModel.adapter.list = viewModel.result

        LogInstrumentation.i(TAG, "Communities onCreate ends")

        /*********************************************************************************************
         *********************************************************************************************
         *
         * End of onCreate fragment
         *
         *********************************************************************************************
         ********************************************************************************************/

        return binding.root
    }

    /**
     * Retry asks the view model to fetch again, and the outcome arrives through the response
     * observer.
     */
    override fun onRetryClicked() {
        viewModel.getCommunities()
    }

    private fun setObservers() {
        viewModel.actions.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<CommunitiesListAction> {
                override fun onEventUnhandledContent(event: CommunitiesListAction) {
                    if (event == CommunitiesListAction.SELECT_COMMUNITY) {
                        // When SOURCE_FRAGMENT is ADD_UNIT, a selection neither hands data back
                        // nor leaves this screen here.
                        if (arguments?.getString("SOURCE_FRAGMENT") != "ADD_UNIT") {
                            // ID, name and object go onto the previous entry's savedStateHandle
                            // before popping, because after the pop that entry is no longer the
                            // previous one. The caller reads them from its own savedStateHandle.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "COMMUNITY_ID",
                                viewModel.selectedCommunityId
                            )
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "COMMUNITY_NAME",
                                viewModel.selectedCommunityName
                            )
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "COMMUNITY_OBJECT",
                                viewModel.selectedCommunityObject
                            )
                            val controller = findNavController()
                            // A NavHostController is popped through the instrumentation helper,
                            // and any other controller is popped directly.
                            if (controller is NavHostController) {
                                NavigationController.popBackStack(controller)
                            } else {
                                controller.popBackStack()
                            }
                        }
                    }
                }
            })
        )

        viewModel.response.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<CommunitiesResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<CommunitiesResponse>>) {
                    when (event) {
                        is Resource.Loading -> {
                            LogInstrumentation.i(TAG, "Response is LOADING")
                            // Only Loading shows the progress bar, and every other state hides it.
                            showProgressBar(binding.unitProgressBar, true)
                        }

                        is Resource.Success -> {
                            LogInstrumentation.i(TAG, "Response is SUCCESS")
                            showProgressBar(binding.unitProgressBar, false)
                        }

                        is Resource.DataError -> {
                            LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                            showProgressBar(binding.unitProgressBar, false)
                            // DataError must carry an ErrorManager and Exception a String, since
                            // any other payload makes these casts throw.
                            showRetryMessage((event.response as ErrorManager).error)
                        }

                        is Resource.Exception -> {
                            LogInstrumentation.i(TAG, "Response is EXCEPTION")
                            showProgressBar(binding.unitProgressBar, false)
                            showRetryMessage(event.response as String)
                        }
                    }
                }
            })
        )
    }
}
