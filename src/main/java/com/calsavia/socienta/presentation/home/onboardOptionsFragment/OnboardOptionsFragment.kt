/*
 * Builds a home screen that greets the user by their stored first and last name and offers buttons
 * that open a move-in bottom sheet or navigate to become-landlord, become-tenant and my-requests
 * screens. onCreateView asks the view model for the user's requests and then subscribes to three
 * result streams, each of which reports Loading, Success, DataError or Exception. A successful
 * unit result triggers a lookup of units by email, and a successful lookup sends LANDLORD and
 * LEASE contacts on to the welcome screen. The request stream fills a card list with at most three
 * non-deleted requests, newest update first. Tapping a card picks a destination from the request's
 * type string and passes the request body under the bundle key "item".
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.databinding.FragmentOnboardOptionsBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel.RequestCard
import com.calsavia.socienta.presentation.home.welcome_screen.MoveInConfigureDialog
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.calsavia.socienta.utils.user_management.UserState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardOptionsFragment : Hilt_OnboardOptionsFragment(), RequestRecentCardAdapter.ItemListener {
    /**
     * Scoped to this fragment, so the view model and its pending results outlive view recreation
     * but not the fragment itself.
     */
    private val viewModel: OnBoardingViewModel by viewModels()
    lateinit var binding: FragmentOnboardOptionsBinding
    /**
     * Supplied by Hilt; setViews registers this fragment as its item listener, which routes card
     * taps to onItemClicked.
     */
    @Inject
    lateinit var recentCardAdapter: RequestRecentCardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The generic inflate returns a ViewDataBinding, so the cast relies on
        // fragment_onboard_options being a data-binding layout that generates
        // FragmentOnboardOptionsBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_onboard_options, container, false) as FragmentOnboardOptionsBinding
        // The request is issued before the observers exist; LiveData hands its latest value to an
        // observer once it becomes active, so a result posted early still reaches setObservers.
        viewModel.getMyRequests()
        setViews()
        setObservers()
        return binding.root
    }

    private fun setViews() {
        // Missing names fall back to empty strings, so with neither stored the greeting becomes
        // "Hi, " followed by the single joining space.
        val name = PreferenceManager.getInstance().getString("FIRST_NAME", "") + " " + PreferenceManager.getInstance().getString("LAST_NAME", "")
        Log.d("TAG", "QQQ setUp: name = $name")
        binding.txtHiName.text = "Hi, $name"
        recentCardAdapter.setListener(this)
        binding.recyclerRecentRequests.adapter = recentCardAdapter
        binding.onboardingSwipeToRefreshLayout.setOnRefreshListener {
            viewModel.refreshStatus()
            binding.onboardingSwipeToRefreshLayout.isRefreshing = false
        }

        /**
         * initiating listeners
         */
        binding.onBoardMoveInButton.setOnClickListener { MoveInConfigureDialog().show(parentFragmentManager, "ModalBottomSheet") }
        // Opens the become-landlord form with no bundle, unlike the card handler further down,
        // which opens the same destination with the existing request.
        binding.onBecomeLandlordButton.setOnClickListener { findNavController().navigate(R.id.becomeLandLordRequestFragment) }
        binding.onBecomeTenantButton.setOnClickListener { findNavController().navigate(R.id.becomeTenantRequestFragment) }
        binding.onBoardMyRequestButton.setOnClickListener { findNavController().navigate(R.id.myRequestsFragment) }
        binding.txtTitleShowAll.setOnClickListener { findNavController().navigate(R.id.myRequestsFragment) }

    }

    private fun setObservers() {
        // Every handler first hides the progress bar, so only a Loading event leaves it showing;
        // DataError and Exception on this stream are silently ignored.
        viewModel.responseUnits.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UnitResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<UnitResponse>>) {
                showProgressBar(binding.onboardingProgressBar, false)
                when (event) {
                    is Resource.Success -> {
                        // The unit list itself is not read; success only acts as the trigger for
                        // the by-email unit lookup handled below.
                        viewModel.getMyUnitsByEmail()
                    }
                    is Resource.DataError -> {
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.onboardingProgressBar, true)
                    }

                    is Resource.Exception -> {
                    }
                }
            }
        }))
        viewModel.responseUnitsByEmail.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<MyUnitsResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<MyUnitsResponse>>) {
                showProgressBar(binding.onboardingProgressBar, false)
                when (event) {
                    is Resource.Exception -> {
                        showSnack("Failed to update status")
                    }

                    is Resource.DataError -> {
                        showSnack("Failed to update status")
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.onboardingProgressBar, true)
                    }

                    is Resource.Success -> {
                        // Only LANDLORD and LEASE leave this screen; NEW, ON_BOARDING, a missing
                        // contact or a missing status all keep the user here.
                        when (ContactManager.getCurrentContact()?.contactStatus) {
                            UserState.NEW -> {}
                            UserState.ON_BOARDING -> {}
                            UserState.LANDLORD -> findNavController().navigate(R.id.welcomeScreenFragment)
                            UserState.LEASE -> findNavController().navigate(R.id.welcomeScreenFragment)
                            null -> {

                            }
                        }
                    }
                }
            }
        }))
        viewModel.responseRequests.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<RequestResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<RequestResponse>>) {
                // The refresh indicator is stopped for every event, and only the Loading branch
                // switches it back on.
                binding.onboardingSwipeToRefreshLayout.isRefreshing = false
                when (event) {
                    is Resource.Success -> {
                        var lst: MutableList<RequestCard> = ArrayList<RequestCard>()
                        // removeIf works in place, so deleted requests are also dropped from the
                        // list held by the event, not only from the cards built here.
                        val recentList = event.response as ArrayList<RequestResponse>
                        recentList.removeIf { it.status == "deleted" }

                        recentList.forEach {
                            // Null request fields become empty strings, and createdOn is
                            // reformatted from the ISO-style UTC pattern to a day-month-year
                            // display form such as "05-Mar-2021"-style text.
                            lst.add(
                                RequestCard(
                                    it.status ?: "",
                                    it.unit ?: "",
                                    MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it.createdOn ?: "", "dd-MMM-yyyy"),
                                    it.community ?: "",
                                    it.type ?: "",
                                    it
                                )
                            )
                        }

                        lst.forEach {
                            // Cards with no usable update time take their creation time instead,
                            // so never-edited requests still sort by when they were made.
                            if (it.requestBody?.updatedOn == null || it.requestBody?.updatedOn.isNullOrBlank()) it.requestBody?.updatedOn = it.requestBody?.createdOn
                            // A trial conversion: if updatedOn cannot be reformatted, it is
                            // replaced with an empty value so the sort below receives that instead
                            // of the unreadable text.
                            try {
                                MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it.requestBody?.updatedOn ?: "", "yyyy-MM-dd HH:mm:ss")
                            } catch (e: Exception) {
                                it.requestBody?.updatedOn = ""
                            }
                        }
                        // The target pattern lists fields from year down to second with fixed
                        // widths, so comparing the formatted values orders cards newest first; for
                        // example "10:00:00" ranks above "09:59:59" on the same day.
                        lst.sortByDescending { card ->
                            MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", card.requestBody?.updatedOn ?: "", "yyyy-MM-dd HH:mm:ss")
                        }
                        if (lst.size > 3) {
                            // subList is a view over the sorted list; with five cards only indices
                            // 0, 1 and 2 are kept and shown.
                            lst = lst.subList(0, 3)
                        }
                        recentCardAdapter.submitList(lst)
                        // With no cards left, the section title and the show-all link are hidden.
                        if (lst.isEmpty()) {
                            binding.txtTitleRecentRequests.visibility = View.GONE
                            binding.txtTitleShowAll.visibility = View.GONE
                        }
                    }

                    is Resource.Loading -> {
                        binding.onboardingSwipeToRefreshLayout.isRefreshing = true
                    }

                    is Resource.Exception -> {
                        // For this stream an Exception carries its message as a String, while a
                        // DataError carries an ErrorManager whose error text is shown only when it
                        // is not null.
                        val errorMsg = event.response as String
                        showSnack(errorMsg)
                    }

                    is Resource.DataError -> {
                        (event.response as ErrorManager).error?.let { showSnack(it) }
                    }
                }
            }
        }))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title follows whichever contact is current at that moment; a
        // missing contact or client name leaves the title empty.
        binding.txtTitleCity.text = ContactManager.getCurrentContact()?.contactResponse?.clientName
    }

    /**
     * i is the adapter position, looked up in the list last passed to submitList.
     */
    override fun onItemClicked(i: Int) {
        val card = recentCardAdapter.currentList[i]
        // The match is on the raw type string of the request body; a null body or an unrecognised
        // type only logs the card's type and does not navigate.
        when (card.requestBody?.type) {
            // Move-in and visitor check the body here, while the other handlers check it inside;
            // in both cases a null body means no navigation.
            RequestType.MOVE_IN.typeName -> {card.requestBody?.let { onMoveInItemClicked(card) }}
            RequestType.VISITOR.typeName -> {card.requestBody?.let { onVisitorItemClicked(card) }}
            RequestType.MOVE_OUT.typeName -> {onMoveOutItemClicked(card) }
            RequestType.GENERAL_REQUEST.typeName -> {onGeneralRequestItemClicked(card)}
            RequestType.MAINTENANCE_REQUEST.typeName -> {onMaintenanceRequestItemClicked(card) }
            RequestType.FACILITY_BOOKING.typeName -> {onFacilityRequestItemClicked(card) }
            RequestType.ACCESS_CARD.typeName -> {onAccessCardItemClicked(card) }
            RequestType.WORK_PERMIT.typeName -> {onWorkPermitItemClicked(card) }
            RequestType.REMOTE_BARRIER.typeName -> {onRemoteRequestItemClicked(card) }
            RequestType.BECOME_LANDLORD.typeName -> {onBecomeLandlordItemClicked(card) }
            RequestType.BECOME_TENANT.typeName -> {onBecomeTenantItemClicked(card) }
            RequestType.VIEW_UNIT.typeName -> {onViewUnitItemClicked(card) }
            RequestType.LOST_FOUND.typeName -> {onLostAndFoundItemClicked(card) }
            RequestType.PROOF_OF_PAYMENT.typeName -> {onProofOfPaymentItemClicked(card) }
            else -> Log.i(OnboardOptionsFragment::class.java.simpleName, card.type)
        }
    }

    /**
     * All card handlers share this pattern: wrap the request body in a SerializableRequestResponse
     * as details, put it under "item" and navigate, so each destination screen must read the same
     * key.
     */
    private fun onMaintenanceRequestItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.maintenanceRequestFragment, bundle)
        }
    }

    /**
     * Same wrapping as above, sent to the facility booking screen.
     */
    private fun onFacilityRequestItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.facilityBookingFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the remote barrier screen.
     */
    private fun onRemoteRequestItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.remoteBarrierFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the work permit screen.
     */
    private fun onWorkPermitItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.workPermitFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the general request screen.
     */
    private fun onGeneralRequestItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.generalRequestFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the move-out screen.
     */
    private fun onMoveOutItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.moveOutFragment, bundle)
        }
    }
    /**
     * Logs requestFor from the body and again from the wrapper after details is assigned, which
     * shows what the wrapper reports for that field.
     */
    private fun onMoveInItemClicked(card: RequestCard) {
        card.requestBody?.let {
            Log.d("TAG", "QQQ onMoveInItemClicked: ${it.requestFor}")
            val item = SerializableRequestResponse()
            item.details = it
            Log.d("TAG", "QQQQ onMoveInItemClicked: item.requestFor ${item.requestFor}")
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.moveInFragment, bundle)
        }
    }

    /**
     * Unlike the other handlers, this one accepts a nullable card and returns without navigating
     * when either the card or its body is null.
     */
    private fun onVisitorItemClicked(card: RequestCard?) {
        card?.let {
            card.requestBody?.let {
                Log.d("TAG", "QQQ onVisitorItemClicked: $it")
                val item = SerializableRequestResponse()
                item.details = it
                val bundle = Bundle()
                bundle.putParcelable("item", item)
                findNavController().navigate(R.id.visitorPassRequestFragment, bundle)
            }
        }
    }

    /**
     * Same wrapping, sent to the access card screen.
     */
    private fun onAccessCardItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.accessCardFragment, bundle)
        }
    }


    /**
     * Reuses the destination of the become-landlord button, but passes the existing request so
     * that screen receives a bundle rather than none.
     */
    private fun onBecomeLandlordItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.becomeLandLordRequestFragment, bundle)
        }
    }

    /**
     * Same as above for the become-tenant form: the button opens it with no bundle, while this
     * handler passes the tapped request.
     */
    private fun onBecomeTenantItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.becomeTenantRequestFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the view-unit request screen.
     */
    private fun onViewUnitItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.viewUnitRequestFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the proof-of-payment screen.
     */
    private fun onProofOfPaymentItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.proofOfPaymentFragment, bundle)
        }
    }

    /**
     * Same wrapping, sent to the lost-and-found screen.
     */
    private fun onLostAndFoundItemClicked(card: RequestCard) {
        card.requestBody?.let {
            val item = SerializableRequestResponse()
            item.details = it
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            findNavController().navigate(R.id.lostAndFoundFragment, bundle)
        }
    }
    }
