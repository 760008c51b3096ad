/*
 * Shows a searchable list of properties and hands the user's pick back to the screen that opened
 * it. onCreateView inflates the layout and registers the observers. It adds a text watcher that
 * filters the adapter, reads the MINE and REQUEST_TYPE arguments and binds the view model to the
 * recycler view. It then sorts the view model's result by name and gives it to the adapter.
 * Selection events from the view model write the chosen id, name and object into the previous back
 * stack entry and pop back. Response events drive the progress bar and the retry message, and a
 * retry repeats the request with the stored requestType.
 */
package com.calsavia.socienta.presentation.auth.properties

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.databinding.FragmentPropertiesBinding
import com.calsavia.socienta.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertiesFragment : Hilt_PropertiesFragment() {

    private val TAG = "PropertiesFragment"
    private val viewModel : PropertiesViewModel by viewModels()
    /**
     * Assigned in onCreateView; the observer callbacks read binding.unitProgressBar, so they rely
     * on this being set before any event arrives.
     */
    private lateinit var binding: FragmentPropertiesBinding
    private var fetch: Boolean = false
    /**
     * Stays null when no REQUEST_TYPE argument is passed; onRetryClicked reuses it so a retry asks
     * for the same kind of list.
     */
    private var requestType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_properties, container, false)
        // Gives the layout's binding expressions access to the same view model instance the
        // fragment uses.
        binding.viewModel = viewModel

        setObservers()

        // Add live filter
        binding.propertiesListSearchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text filters against the full viewModel.result, so typing "Oak"
                // then deleting it back to empty resubmits the whole result and the full list
                // returns.
                if (s != null && s.isNotEmpty()) {
                    viewModel.adapter.filterOf(s.toString(), viewModel.result)
                } else {
                    viewModel.adapter.submitList(viewModel.result)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })

        // Gives false both when there are no arguments and when the MINE key is absent.
        val mine = arguments?.getBoolean("MINE", false) ?: false
        arguments?.getString("REQUEST_TYPE")?.let { r ->
            LogInstrumentation.d(TAG, "onCreateView: requestType $r")
            requestType = r
        }
        LogInstrumentation.i(PropertiesFragment::class.java.simpleName, "Mine value is: $mine")
        // requestType may be null here when the argument was not supplied.
        viewModel.bind(binding.propertiesListRecycleView, mine, requestType)
        fetch = false

        // Sorts viewModel.result in place by name before it is handed to the adapter, so the list
        // first appears in name order; lists of zero or one item are left as they are.
        viewModel.result.let { communities ->
            if (communities.size > 1)
                communities.sortBy {
                    it.name
                }
        }

        viewModel.adapter.submitList(viewModel.result) //this is how we update the list
        viewModel.adapter.notifyDataSetChanged()//this is how we update the list
        binding.propertiesListRecycleView.adapter = viewModel.adapter
        viewModel.adapter.setList(viewModel.result)

        return binding.root
    }

    /**
     * Repeats the original request using the requestType captured from the arguments.
     */
    override fun onRetryClicked() {
        viewModel.getProperties(requestType)
    }

    override fun onAttach(context: Context) {
        fetch = true
        super.onAttach(context)
    }

    private fun setObservers()
    {
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<PropertiesListAction> {
            override fun onEventUnhandledContent(event: PropertiesListAction) {
               // Only SELECT_PROPERTY is acted on. When a non-empty COMMUNITY_ID argument is
               // present, the pick goes back under the BUILDING_* keys. When it is missing or
               // empty, it goes back under the COMMUNITY_* keys. Both branches read the same three
               // view model fields.
               if(event == PropertiesListAction.SELECT_PROPERTY)
               {
                   //a community id was passed in, so the selection is a building
                   if(arguments?.getString("COMMUNITY_ID")?.isNotEmpty() == true)
                   {
                       //pass the selected id back to the previous backstack entry
                       findNavController().previousBackStackEntry?.savedStateHandle?.set(
                           "BUILDING_ID",
                           viewModel.selectedCommunityId
                       )
                       //set the name of the selected community for backstack entry
                       findNavController().previousBackStackEntry?.savedStateHandle?.set(
                           "BUILDING_NUM",
                           viewModel.selectedCommunityName
                       )

                       //set the selected object for backstack entry
                       findNavController().previousBackStackEntry?.savedStateHandle?.set(
                           "BUILDING_OBJECT",
                           viewModel.selectedCommunityObject
                       )
                       // The values are set before popping so the previous destination finds them
                       // in its savedStateHandle when it returns; with no previous entry the sets
                       // are skipped but the pop still runs.
                       findNavController().popBackStack()
                   }
                   else
                   {
                       //pass the selected id back to the previous backstack entry
                       findNavController().previousBackStackEntry?.savedStateHandle?.set(
                           "COMMUNITY_ID",
                           viewModel.selectedCommunityId
                       )
                       //set the name of the selected community for backstack entry
                       findNavController().previousBackStackEntry?.savedStateHandle?.set(
                           "COMMUNITY_NAME",
                           viewModel.selectedCommunityName
                       )

                       //set the selected object for backstack entry
                       findNavController().previousBackStackEntry?.savedStateHandle?.set(
                           "COMMUNITY_OBJECT",
                           viewModel.selectedCommunityObject
                       )
                       findNavController().popBackStack()
                   }
               }
            }
        }))

        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<PropertiesResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<PropertiesResponse>>) {
                // Loading shows the progress bar and every other state hides it; the two error
                // states also show a retry message.
                when (event) {
                    is Resource.Loading -> {
                        LogInstrumentation.i(TAG, "Response is LOADING")
                        showProgressBar(binding.unitProgressBar, true)
                    }
                    is Resource.Success -> {
                        LogInstrumentation.i(TAG, "Response is SUCCESS")
                        showProgressBar(binding.unitProgressBar, false)
                    }
                    is Resource.DataError -> {
                        LogInstrumentation.i(TAG, "Response is DATA_ERROR")
                        showProgressBar(binding.unitProgressBar, false)
                        // The cast assumes a DataError always carries an ErrorManager; any other
                        // payload type throws a ClassCastException.
                        showRetryMessage((event.response as ErrorManager).error)
                    }
                    is Resource.Exception -> {
                        LogInstrumentation.i(TAG, "Response is EXCEPTION")
                        showProgressBar(binding.unitProgressBar, false)
                        // The cast assumes an Exception resource carries its message as a String.
                        showRetryMessage(event.response as String)
                    }
                }
            }
        }))
    }
}
