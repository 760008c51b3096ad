/*
 * Shows a searchable list of countries from a view model and hands the chosen country back to the
 * previous navigation destination. onAttach arms a one-shot flag so that onCreateView asks the
 * view model to bind the recycler view only for the first view after attaching. It then sorts the
 * view model's result by nationality and gives it to the shared adapter. Typing in the search
 * field either restores the full result or filters it. Two observers react to view-model events: a
 * selection writes the country into the previous back stack entry and pops, while request states
 * drive the progress bar and retry message.
 */
package com.calsavia.socienta.presentation.home.countries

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
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.databinding.FragmentCountriesBinding
import com.calsavia.socienta.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class CountriesFragment : Hilt_CountriesFragment() {

    private val TAG = "CountriesFragment"
    private val viewModel: CountriesViewModel by viewModels()
    private lateinit var binding: FragmentCountriesBinding
    /**
     * Set true in onAttach and cleared after the first bind, so a view recreated while the
     * fragment stays attached skips viewModel.bind and shows whatever result already holds.
     */
    private var fetch = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_countries,
            container,
            false
        )

        binding.setViewModel(viewModel)
        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
            TAG,
            "Countries onCreate starts"
        )

        setObservers()
        binding.countriesListSearchEditText.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or cleared query resubmits the whole result, and any other text goes to
                // filterOf. Each keystroke passes the full result, not the list currently shown.
                if (s.isNullOrEmpty())
                    viewModel.adapter.submitList(
                        viewModel.result
                    )
                else
                    viewModel.adapter.filterOf(
                        s.toString(),
                        viewModel.result
                    )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        if (fetch) {
            com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                TAG,
                "Fetching ..."
            )
            viewModel.bind(binding.countriesListRecycleView)
            fetch = false
        }
        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
            TAG,
            "SIZE: ${viewModel.result.size}"
        )
        // Sorts result in place by nationality, so the initial display and the unfiltered search
        // path show the same order. With zero or one item nothing is sorted.
        viewModel.result.let {
            if (it.size > 1) {
                it.sortBy { item -> item.nationality }
            }
        }
        // Submits the sorted result and forces a full redraw before the adapter is attached to the
        // recycler view.
        viewModel.adapter.submitList(viewModel.result)
        viewModel.adapter.notifyDataSetChanged()
        binding.countriesListRecycleView.adapter = viewModel.adapter
        viewModel.adapter.list = viewModel.result
        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
            TAG,
            "Communities onCreate ends"
        )
        return binding.root

    }


    /**
     * Runs on every attach, before super, and re-arms the bind for the next onCreateView.
     */
    override fun onAttach(context: Context) {
        fetch = true
        super.onAttach(context)
    }

    /**
     * Retrying re-requests the countries, and the outcome arrives through the response observer
     * below.
     */
    override fun onRetryClicked() {
        viewModel.getCountries()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when this view is destroyed and
     * are registered again by each onCreateView.
     */
    private fun setObservers() {
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<CountriesListAction> {
            override fun onEventUnhandledContent(event: CountriesListAction) {
                when (event) {
                    CountriesListAction.SELECT_COUNTRY -> {
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.d(
                            TAG,
                            "CCC actions: ${viewModel.selectedCountryName}"
                        )
                        // The three values are written into the previous entry's saved state
                        // before popping, so that destination can read them when it becomes
                        // current again. If there is no previous entry, the writes are skipped but
                        // the pop still runs.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "COUNTRY_ID",
                            viewModel.selectedCountryId
                        )
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "COUNTRY_NAME",
                            viewModel.selectedCountryName
                        )
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "COUNTRY_OBJECT",
                            viewModel.selectedCountryObject
                        )
                        findNavController().popBackStack()
                    }
                }
            }
        })
        )
        // Loading shows the progress bar and every other state hides it. Both failure states show
        // a retry message.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<ArrayList<CountriesResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<CountriesResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                            TAG,
                            "Response is LOADING"
                        )
                        showProgressBar(binding.unitProgressBar, true)
                    }

                    is Resource.Success -> {
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                            TAG,
                            "Response is SUCCESS"
                        )
                        showProgressBar(binding.unitProgressBar, false)
                    }

                    is Resource.DataError -> {
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                            TAG,
                            "Response is DATA_ERROR"
                        )
                        showProgressBar(binding.unitProgressBar, false)
                        // The payload is cast to ErrorManager for DataError and to String for
                        // Exception, and any other payload type throws ClassCastException here.
                        val errorManager: ErrorManager = event.response as ErrorManager
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                            TAG,
                            "Add unit is failed because of ${errorManager.error}"
                        )
                        showRetryMessage(errorManager.error)
                    }

                    is Resource.Exception -> {
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                            TAG,
                            "Response is EXCEPTION"
                        )
                        showProgressBar(binding.unitProgressBar, false)
                        val exceptionError = event.response as String
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.i(
                            TAG,
                            "Add unit is failed because of $exceptionError"
                        )
                        showRetryMessage(exceptionError)
                    }
                }
            }
        }))
    }

}
