/*
 * Shows the events calendar as a searchable list, and opens an event preview when an item is
 * tapped. A fetch starts while the view is built. Results arrive through the response observer,
 * which toggles the progress bar, the list and the empty message, reorders the events and hands
 * them to the injected adapter. Search text goes straight to the adapter. Retry and item taps come
 * back through the adapter listener interface that this fragment implements.
 */
package com.calsavia.socienta.presentation.home.events_calender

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
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.databinding.FragmentEventsCalenderBinding
import com.calsavia.socienta.model.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventsCalenderFragment : Hilt_EventsCalenderFragment(), EventsCalenderAdapter.EventsCalenderAdapterItemListener {

    private lateinit var binding: FragmentEventsCalenderBinding
    private val TAG: String = "EventsCalenderFragment"

    private val viewModel: EventsCalenderViewModel by viewModels()
    private var communityId: String = ""

    @Inject
    lateinit var adapter: EventsCalenderAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events_calender, container, false)
        // A fetch is requested on every view creation, so a recreated view loads the list again;
        // the observers are attached later in the same call, on the view lifecycle owner.
        viewModel.fetchEventsCalender()
        binding.viewModel = viewModel
        setObservers()
        setViews()
        return binding.root
    }

    private fun setViews() {
        binding.eventsCalenderListRecycleView.adapter = adapter
        // Registers this fragment so that the adapter's retry and item-click callbacks reach
        // onRetryClicked and onEventClicked.
        adapter.setListener(this)
        binding.eventsCalenderSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                var searchedKey: String
                // Any non-empty text, even a single space, goes to the adapter's filter.
                if (!charSequence.isNullOrEmpty()) {
                    searchedKey = charSequence.toString()
                    adapter.filter(searchedKey)
                } else {
                    // Empty search restores the full fetched list
                    adapter.submitList(viewModel.fetchedItems)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })


    }

    override fun onRetryClicked() {
        viewModel.fetchEventsCalender()
    }

    private fun setObservers() {
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<EventsCalenderResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<EventsCalenderResponse>>) {
                // The bar is hidden first for every state, so only Loading leaves it shown;
                // Success and both error cases end with it hidden.
                showProgressBar(binding.eventsProgressBar, false )
                when (event) {
                    is Resource.Loading -> {
                        showProgressBar(binding.eventsProgressBar, true )
                    }
                    is Resource.Success -> {
                        // An empty result hides the list and shows the no-items message, and a
                        // non-empty result does the reverse.
                        binding.eventsCalenderListRecycleView.visibility = if (event.response.size == 0) View.GONE else View.VISIBLE
                        binding.noItemsMessage.visibility = if (event.response.size == 0) View.VISIBLE else View.GONE
                        event.response.forEach {
                            LogInstrumentation.d(TAG,
                                "AAA onEventUnhandledContent: eventDateTime ${it.eventDateTime}")
                            LogInstrumentation.d(TAG,
                                "AAA onEventUnhandledContent: bookedSeatsNumber ${it.bookedSeatsNumber}")
                        }
                        // The adapter gets the reordered copy, not event.response itself.
                        val sortedResponse = sortResponse(event.response)
                        adapter.submitList(sortedResponse)
                        adapter.notifyDataSetChanged()
                    }
                    is Resource.DataError -> {
                        // DataError passes its response's error field to the retry message, while
                        // Exception passes its response as it is.
                        showRetryMessage( event.response.error )
                    }
                    is Resource.Exception -> {
                        showRetryMessage( event.response )
                    }
                }
            }
        }))
    }

    // Events with booked seats come first; each group is ordered by date, newest first
    private fun sortResponse(data: ArrayList<EventsCalenderResponse>): ArrayList<EventsCalenderResponse>{
        val fullyBooked: ArrayList<EventsCalenderResponse> = arrayListOf()
        val remaining: ArrayList<EventsCalenderResponse> = arrayListOf()
        data.forEach {
            // A null seat count is treated as zero, so that event lands in the second group. For
            // example, counts [0, 3, null, 5] split into [3, 5] and [0, null].
            if ((it.bookedSeatsNumber ?: 0) > 0) {
                fullyBooked.add(it)
            } else {
                remaining.add(it)
            }
        }
        // Lists of zero or one item are left as they are. sortByDescending is stable, so events
        // with equal eventDateTime keep their incoming order.
        if (fullyBooked.size > 1) {
            fullyBooked.sortByDescending { it.eventDateTime }
        }
        if (remaining.size > 1) {
            remaining.sortByDescending { it.eventDateTime }
        }
        val sorted: ArrayList<EventsCalenderResponse> = arrayListOf()
        sorted.addAll(fullyBooked)
        sorted.addAll(remaining)
        return  sorted
    }

    /**
     * The whole tapped item is passed as the argument to the event preview destination.
     */
    override fun onEventClicked(item: EventsCalenderResponse) {
        val navToEventPreview = EventsCalenderFragmentDirections.actionEventsCalenderFragmentToEventPreviewFragment(item)
        findNavController().navigate(navToEventPreview)
    }

}
