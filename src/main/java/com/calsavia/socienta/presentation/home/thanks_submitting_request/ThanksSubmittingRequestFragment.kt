/*
 * Shows the confirmation screen after the user submits a request. onAttach reads the "ID" and
 * "REQUEST" arguments, turns the request type name into a display label, and for most types asks
 * the view model to fetch that request by id. onCreateView then writes a first message from the
 * label and id and sets up the next button. When the fetch succeeds, the observer replaces the
 * message with the server's reference number. onAttach has to run before onCreateView, because the
 * label, the id and the dynamic flag are all set there.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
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
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.databinding.FragmentThanksSubmittingRequestBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.RequestType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThanksSubmittingRequestFragment : Hilt_ThanksSubmittingRequestFragment() {

    lateinit var binding: FragmentThanksSubmittingRequestBinding

    /**
     * Set only when REQUEST matches no known type; onCreateView then always shows the argument id
     * in the message.
     */
    private var isDynamicRequest = false
    /**
     * Request id from the "ID" argument; it stays empty if the fragment has no arguments.
     */
    private var id = ""
    /**
     * Localized label of the request type, set in onAttach; readable from outside but assigned
     * only here.
     */
    var request = ""
        private set

    val viewModel: ThanksSubmittingRequestViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_thanks_submitting_request, container, false
        )

        LogInstrumentation.d(
            "TAG", "ThanksSubmittingRequestFragment onCreateView: id $id"
        )
        LogInstrumentation.d("TAG", "ThanksSubmittingRequestFragment onCreateView: request $request")

        // The branches compare against the same getString values that onAttach stores, so a label
        // only matches if the string resources agree. Facility booking shows the argument id,
        // because no fetch is started for it. Lost and found items leave out the id and the email
        // note. Every other type leaves the id blank until the observer fills in the fetched
        // reference number.
        when (request) {

            getString(R.string.facility_booking_w) -> {
                binding.message.text =
                    "Your $request request with id: $id ${getString(R.string.is_received)}\n\n${
                        getString(
                            R.string.ull_receive_email
                        )
                    }"
            }

            getString(R.string.lost_item) -> {
                binding.message.text =
                    "Your $request request ${getString(R.string.is_received)}"
            }

            getString(R.string.found_item) -> {
                binding.message.text = "Your $request request ${getString(R.string.is_received)}"
            }

            else -> {
                binding.message.text =
                    "Your $request request with id: " + " ${getString(R.string.is_received)}\n\n${
                        getString(
                            R.string.ull_receive_email
                        )
                    }"
            }

        }

        // Overrides the else-branch text for unknown types so the argument id shows, since no
        // fetch will ever fill it in.
        if (isDynamicRequest) {
            binding.message.text =
                "Your $request request with id: " + " $id ${getString(R.string.is_received)}\n\n${
                    getString(
                        R.string.ull_receive_email
                    )
                }"
        }

        binding.next.setOnClickListener {
            // Lost and found submissions return to the lost-and-found list; every other type,
            // including dynamic ones, goes to my requests.
            if (request != getString(R.string.lost_item) && request != getString(R.string.found_item)) {
                findNavController().navigate(
                    ThanksSubmittingRequestFragmentDirections.actionThankYouFragmentToMyRequestsFragment()
                )
            } else {
                findNavController().navigate(
                    ThanksSubmittingRequestFragmentDirections.actionThankYouFragmentToLostAndFoundItemsFragment()
                )
            }
        }

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        // Reacts to the result of getRequestById; the observer is tied to the view lifecycle, so
        // it stops once the view is destroyed.
        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
            override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                when (event) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val response = event.response as RequestResponse
                        // A null reference number gives a message with a blank id instead of the
                        // text "null".
                        binding.message.text =
                            "Your $request request with id: " + " ${response.referenceNumber ?: ""} ${
                                getString(
                                    R.string.is_received
                                )
                            }\n\n${getString(R.string.ull_receive_email)}"
                    }
                    is Resource.DataError -> {
                        // Failures keep the message from onCreateView and pass the error text to
                        // showRetryMessage.
                        val response = event.response as ErrorManager
                        showRetryMessage("Could not load request number because of " + response.error)
                    }
                    is Resource.Exception -> {
                        val response = event.response.toString()
                        showRetryMessage("Could not load request number because of $response")
                    }
                }

            }
        }))
    }

    @SuppressLint("SetTextI18n")
    override fun onAttach(context: Context) {
        // Bundle.getString with a default gives "" for a missing key, so id is never null; it must
        // be read before the when below, which passes it to getRequestById.
        arguments?.getString("ID", "")?.let {
            this.id = it
        }
        arguments?.getString("REQUEST", "")?.let {
            LogInstrumentation.d("TAG", "ThanksSubmittingRequestFragment onAttach: $it")
            // For example, a REQUEST equal to MOVE_IN's type name starts a fetch for id and sets
            // the label to move_in_w. Facility booking, lost and found set only the label and
            // start no fetch.
            when {
                it == RequestType.MOVE_IN.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.move_in_w)
                }

                it == RequestType.MOVE_OUT.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.move_out_w)
                }

                it == RequestType.GENERAL_REQUEST.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.general_request_w)
                }

                it == RequestType.MAINTENANCE_REQUEST.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.maintenace_request_w)
                }

                it == RequestType.FACILITY_BOOKING.typeName -> {
                    request = getString(R.string.facility_booking_w)
                }

                it == RequestType.ACCESS_CARD.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.access_card)
                }

                it == RequestType.REMOTE_BARRIER.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.remote_barrier)
                }

                it == RequestType.WORK_PERMIT.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.work_permit)
                }

                it == RequestType.BECOME_LANDLORD.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.become_a_landlord)
                }

                it == RequestType.BECOME_TENANT.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.become_a_tenant)
                }

                it == RequestType.VIEW_UNIT.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.unit_viewing)
                }

                it == RequestType.PROOF_OF_PAYMENT.typeName -> {
                    viewModel.getRequestById(id)
                    request = getString(R.string.proof_payment)
                }

                it == LostAndFoundType.LOST.typeName -> {
                    request = getString(R.string.lost_item)
                }

                it == LostAndFoundType.FOUND.typeName -> {
                    request = getString(R.string.found_item)
                }

                else -> {
                    // Any unrecognised type name is shown as-is as the label and takes the dynamic
                    // message path.
                    isDynamicRequest = true
                    request = it
                }
            }
        }
        // Called after the arguments are parsed, so request and id are filled in before any view
        // is created.
        super.onAttach(context)
    }

}
