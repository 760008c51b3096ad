/*
 * Shows the user's in-app notifications in two lists and turns a tapped notification into a fetch
 * of its linked record, followed by navigation to that record's screen. When the view is created
 * it binds two adapters, registers observers on the view model's LiveData streams, zeroes the
 * shared notification counter, clears system notifications and starts the first fetch. Fetched
 * notifications are split by status into a recent list and an older list. A tap goes through
 * requestNotification, which either opens comments directly or asks the view model for the
 * referenced record. The matching observer then builds a Bundle flagged IS_NOTIFICATION and
 * navigates, reading selectedNotification or refId, which requestNotification must set before the
 * fetch.
 */
package com.calsavia.socienta.presentation.home.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.toDynamicRequestModel
import com.calsavia.socienta.databinding.FragmentNotificationsBinding
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.Notifications
import com.calsavia.socienta.model.PaymentPM
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Log tag used by the requestNotification debug lines.
 */
private const val TAG = "NotificationsFragment"

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationsAdapter.CommunityItemListener {


    /**
     * Assigned in onCreateView before any observer or listener touches it, so every binding access
     * here assumes onCreateView has already run.
     */
    private lateinit var binding: FragmentNotificationsBinding
    /**
     * Fragment-scoped view model that owns the fetches; each result comes back through one of the
     * LiveData streams observed in setObservers.
     */
    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Adapter for notifications whose status is exactly "new"; it is bound to
     * recentNotificationsList in setAdapter.
     */
    @Inject
    lateinit var adapter: NotificationsAdapter

    /**
     * Adapter for every other status, bound to oldNotificationsList; it reports clicks through the
     * same listener as the recent adapter.
     */
    @Inject
    lateinit var adapterOlder: NotificationsAdapter
    /**
     * The notification most recently tapped; the requestResponse observer reads its requestType to
     * pick a destination.
     */
    private lateinit var selectedNotification: Notifications

    /**
     * Holds the tapped notification's refId between fetchLeaseUnitById and the lease result, where
     * it becomes PaymentPM.unit; a null or empty value makes that result navigate nowhere.
     */
    private var refId: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container; the fragment returns binding.root and the
        // framework attaches it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notifications, container, false
        )


        // Adapters are attached before observers are registered, so the first Success result
        // already has lists to fill.
        setAdapter()
        setObservers()
        // Resets the app-wide unread counter to zero, since opening this screen counts as having
        // seen the notifications.
        Socienta.notificationsCount.value = Event(0)
        // The cast is nullable, so if no service is returned, the safe call below simply skips
        // clearing the system tray.
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()

        // The initial load; later loads come only from the pull-to-refresh listener.
        viewModel.fetchNotifications()


        return binding.root
    }

    private fun setObservers() {
        // Renders the notification list; it is tied to viewLifecycleOwner, so updates stop when
        // the view is destroyed.
        viewModel.notificationsResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<List<Notifications>>> {
                override fun onEventUnhandledContent(event: Resource<List<Notifications>>) {

                    // Cleared first for every outcome; the Loading branch then turns it back on,
                    // so only a pending load shows the spinner.
                    binding.notificationsRefreshLayout.isRefreshing = false
                    when (event) {

                        is Resource.DataError -> {
                            // Assumes a DataError always carries an ErrorManager; any other
                            // payload would throw a ClassCastException here.
                            val errorManager = event.response as ErrorManager
                            Snackbar.make(binding.root, errorManager.error ?: "Null message", Snackbar.LENGTH_LONG).show()
                        }
                        is Resource.Exception -> {
                            Snackbar.make(binding.root, "${event.response}", Snackbar.LENGTH_LONG).show()
                        }
                        is Resource.Loading -> {
                            binding.notificationsRefreshLayout.isRefreshing = true
                        }
                        is Resource.Success -> {
                            val response = event.response

                            // A null or empty list falls to the else branch, which shows the
                            // empty-state text and hides both sections.
                            if (response != null && response.isNotEmpty()) {
                                binding.txtNoNotifications.visibility = View.GONE

                                // Example: statuses [new, read, new] give an older list with the
                                // one read item and a recent list with two items, each list sorted
                                // newest notifyTime first; null entries are dropped from both.
                                val oldList = response.filterNotNull().filter { it.status != "new" }
                                    .sortedByDescending { it.notifyTime }

                                // A section is hidden when its list is empty, so a header never
                                // appears over an empty list.
                                if (oldList.isEmpty()) {
                                    binding.oldNotificationsLayout.visibility = View.GONE
                                } else {
                                    binding.oldNotificationsLayout.visibility = View.VISIBLE
                                }
                                // A full redraw is forced after submitting, so every row rebinds
                                // even if list diffing treats items as unchanged.
                                adapterOlder.submitList(oldList)
                                adapterOlder.notifyDataSetChanged()

                                val newList = response.filterNotNull().filter { it.status == "new" }
                                    .sortedByDescending { it.notifyTime }

                                if (newList.isEmpty()) {
                                    binding.recentNotificationsLayout.visibility = View.GONE
                                } else {
                                    binding.recentNotificationsLayout.visibility = View.VISIBLE
                                }
                                adapter.submitList(newList)
                                adapter.notifyDataSetChanged()

                            } else {
                                binding.txtNoNotifications.visibility = View.VISIBLE
                                binding.recentNotificationsLayout.visibility = View.GONE
                                binding.oldNotificationsLayout.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            ))


        // Handles a single fetched request from getMyRequestById, opening the screen that matches
        // the tapped notification's request type.
        viewModel.requestResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponse>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponse>) {
                    binding.notificationsRefreshLayout.isRefreshing = false
                    val navController = findNavController()

                    when (event) {

                        is Resource.DataError -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${(event.response as ErrorManager).error}", Snackbar.LENGTH_LONG
                            ).show()
                        }


                        is Resource.Exception -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${event.response}", Snackbar.LENGTH_LONG
                            ).show()
                        }
                        is Resource.Loading -> {
                            showLoadingDialog()
                        }
                        is Resource.Success -> {
                            hideLoadingDialog()
                            // The Success payload is cast directly, so a null response would throw
                            // here instead of being skipped.
                            val request = event.response as RequestResponse

                            val bundle = Bundle()
                            // Wraps the response so it can travel as a Parcelable under "item";
                            // every destination below reads the same keys.
                            val serializableRequest = SerializableRequestResponse().apply {
                                details = request
                            }
                            bundle.putParcelable("item", serializableRequest)
                            bundle.putBoolean("IS_NOTIFICATION", true)

                            // If no notification has been tapped yet, the subject is null and no
                            // branch runs. A requestType that matches none of the listed type
                            // names also navigates nowhere, though the loading dialog is already
                            // hidden.
                            when (if (::selectedNotification.isInitialized) selectedNotification.requestType else null) {
                                RequestType.MOVE_IN.typeName -> {
                                    navController.navigate(R.id.moveInFragment, bundle)
                                }

                                RequestType.VISITOR.typeName -> {
                                    navController.navigate(
                                        R.id.visitorPassRequestFragment, bundle
                                    )
                                }

                                RequestType.MOVE_OUT.typeName -> {
                                    navController.navigate(R.id.moveOutFragment, bundle)
                                }

                                RequestType.GENERAL_REQUEST.typeName -> {
                                    navController.navigate(R.id.generalRequestFragment, bundle)
                                }

                                RequestType.MAINTENANCE_REQUEST.typeName -> {
                                    navController.navigate(R.id.maintenanceRequestFragment, bundle)
                                }

                                RequestType.FACILITY_BOOKING.typeName -> {
                                    navController.navigate(R.id.facilityBookingFragment, bundle)
                                }

                                RequestType.ACCESS_CARD.typeName -> {
                                    navController.navigate(R.id.accessCardFragment, bundle)
                                }

                                RequestType.WORK_PERMIT.typeName -> {
                                    navController.navigate(R.id.workPermitFragment, bundle)
                                }


                                RequestType.REMOTE_BARRIER.typeName -> {
                                    navController.navigate(R.id.remoteBarrierFragment, bundle)
                                }

                                RequestType.BECOME_LANDLORD.typeName -> {
                                    navController.navigate(R.id.becomeLandLordRequestFragment, bundle)
                                }

                                RequestType.BECOME_TENANT.typeName -> {
                                    navController.navigate(R.id.becomeTenantRequestFragment, bundle)
                                }

                                RequestType.VIEW_UNIT.typeName -> {
                                    navController.navigate(R.id.viewUnitRequestFragment, bundle)
                                }

                                RequestType.PROOF_OF_PAYMENT.typeName -> {
                                    navController.navigate(R.id.proofOfPaymentFragment, bundle)
                                }

                            }
                        }
                    }
                }
            }

            ))

        // Handles results from getMyNewRequestById, used when refType is "requestV2"; every such
        // request opens the single dynamicRequestFragment regardless of its type.
        viewModel.newRequestResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<RequestResponseV2>> {
                override fun onEventUnhandledContent(event: Resource<RequestResponseV2>) {
                    binding.notificationsRefreshLayout.isRefreshing = false
                    val navController = findNavController()

                    when (event) {

                        is Resource.DataError -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${(event.response as ErrorManager).error}", Snackbar.LENGTH_LONG
                            ).show()
                        }


                        is Resource.Exception -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${event.response}", Snackbar.LENGTH_LONG
                            ).show()
                        }
                        is Resource.Loading -> {
                            showLoadingDialog()
                        }
                        is Resource.Success -> {
                            hideLoadingDialog()
                            val dynamicRequestResponse = event.response
                            // A null Success payload hides the dialog and then does nothing,
                            // without navigating.
                            if (dynamicRequestResponse != null) {
                                val dynamicRequestModel = dynamicRequestResponse.toDynamicRequestModel()

                                val bundle = Bundle()
                                bundle.putParcelable("dynamicRequestModel", dynamicRequestModel)
                                bundle.putBoolean("IS_NOTIFICATION", true)
                                navController.navigate(R.id.dynamicRequestFragment, bundle)
                            }
                        }
                    }
                }
            }

            ))


        // Handles results from getLostItemById, used when refType is "lostItem"; the item is
        // wrapped and passed under the same "item" key as the other request screens.
        viewModel.requestLostFoundResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<LostAndFoundItem>> {
                override fun onEventUnhandledContent(event: Resource<LostAndFoundItem>) {
                    binding.notificationsRefreshLayout.isRefreshing = false
                    val navController = findNavController()

                    when (event) {

                        is Resource.DataError -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${(event.response as ErrorManager).error}", Snackbar.LENGTH_LONG
                            ).show()
                        }


                        is Resource.Exception -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${event.response}", Snackbar.LENGTH_LONG
                            ).show()
                        }
                        is Resource.Loading -> {
                            showLoadingDialog()
                        }
                        is Resource.Success -> {
                            hideLoadingDialog()
                            // Cast directly, so a null Success payload would throw instead of
                            // being ignored.
                            val lostAndFoundItem = event.response as LostAndFoundItem

                            val lostAndFoundRequestSerializable = LostAndFoundRequestSerializable().apply {
                                setDetails(lostAndFoundItem)
                            }
                            val bundle = Bundle()
                            bundle.putParcelable("item", lostAndFoundRequestSerializable)
                            bundle.putBoolean("IS_NOTIFICATION", true)
                            navController.navigate(R.id.lostAndFoundFragment, bundle)
                        }
                    }
                }
            }

            ))

        // Handles the lease-unit lookup started by a "payment_schedule_ready" tap. Unlike the
        // other request observers, it never touches the refresh indicator.
        viewModel.leaseUnitResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<UnitResponse>> {
                override fun onEventUnhandledContent(event: Resource<UnitResponse>) {
                    val navController = findNavController()

                    when (event) {

                        is Resource.DataError -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${(event.response as ErrorManager).error}", Snackbar.LENGTH_LONG
                            ).show()
                        }


                        is Resource.Exception -> {
                            hideLoadingDialog()
                            Snackbar.make(
                                binding.root, "${event.response}", Snackbar.LENGTH_LONG
                            ).show()
                        }
                        is Resource.Loading -> {
                            showLoadingDialog()
                        }
                        is Resource.Success -> {
                            hideLoadingDialog()
                            val result = event.response as UnitResponse

                            // The unit id comes from the stored refId rather than from the
                            // response; the remaining fields are copied from UnitResponse into the
                            // PaymentPM sent to the schedule screen.
                            if (!refId.isNullOrEmpty()) {
                                val paymentPM = PaymentPM().apply {
                                    unit = refId
                                    unitName = result.unit
                                    community = result.community
                                    communityName = result.communityName
                                    contractNumber = result.contractNumber
                                    leaseId = result.lease
                                    leaseStart = result.start
                                    leaseEnd = result.end
                                }

                                val bundle = Bundle()
                                bundle.putParcelable("PPM", paymentPM)
                                bundle.putBoolean("IS_NOTIFICATION", true)
                                navController.navigate(R.id.payScheduleFragment, bundle)

                            }
                        }
                    }
                }
            }

            ))

        // A swipe gesture sets isRefreshing before calling this listener, so the check passes for
        // user swipes and a new fetch starts.
        binding.notificationsRefreshLayout.setOnRefreshListener {
            if (binding.notificationsRefreshLayout.isRefreshing) {
                viewModel.fetchNotifications()
            }
        }


    }

    /**
     * Both adapters report clicks to this fragment through onCommunityClicked, so a tap in either
     * list follows the same path.
     */
    private fun setAdapter() {
        adapter.setListener(this)
        binding.recentNotificationsList.adapter = adapter
        adapterOlder.setListener(this)
        binding.oldNotificationsList.adapter = adapterOlder

    }

    /**
     * The position is not used; only the tapped item decides what happens next.
     */
    override fun onCommunityClicked(item: Notifications, position: Int) {
        requestNotification(item)
    }

    /**
     * Either navigates straight to comments or starts one view-model fetch whose observer does the
     * navigation. When refId is null nothing is fetched or opened, though the selection is still
     * stored.
     */
    private fun requestNotification(selectedNotification: Notifications) {

        // Logs the notification type and refId for debugging through the New Relic logging
        // wrapper.
        LogInstrumentation.d(TAG, "requestNotification:type ${selectedNotification.type}")
        LogInstrumentation.d(TAG, "requestNotification:refId ${selectedNotification.refId}")
        val serviceId = selectedNotification.refId
        val type = selectedNotification.requestType
        // Must be set before any fetch below starts, because the requestResponse observer reads it
        // when the result arrives to choose the destination screen. It is lateinit, so a request
        // result that arrives before any click opens nothing.
        this.selectedNotification = selectedNotification
        if (serviceId != null) {

            // These two notification types skip the record fetch: "comment" navigates at once, and
            // "payment_schedule_ready" fetches a lease unit instead of a request.
            if (selectedNotification.type == "comment" || selectedNotification.type == "payment_schedule_ready") {

                if (selectedNotification.type == "comment") {
                    val bundle = Bundle()
                    // The comments screen receives the same refId under both REQUEST and REF_ID.
                    bundle.putString("REQUEST", serviceId)
                    bundle.putString("REF_ID", serviceId)

                    // REF_TYPE is chosen by requestType: a FOUND or LOST type name gives
                    // "lostItem", and any other value, including null, gives "request".
                    if (type == LostAndFoundType.FOUND.typeName || type == LostAndFoundType.LOST.typeName) {
                        bundle.putString("REF_TYPE", "lostItem")
                    } else {
                        bundle.putString("REF_TYPE", "request")
                    }
                    findNavController().navigate(R.id.requestCommentsFragment, bundle)
                } else if (selectedNotification.type == "payment_schedule_ready") {
                    // Stored here because the lease observer needs this id after the fetch
                    // completes.
                    refId = serviceId
                    viewModel.fetchLeaseUnitById(serviceId)
                }


            } else {
                // For all other types the refType chooses the fetch: "lostItem" and "requestV2"
                // have their own calls, and anything else, including null, falls back to
                // getMyRequestById.
                if (selectedNotification.refType == "lostItem") {
                    viewModel.getLostItemById(serviceId)
                } else if (selectedNotification.refType == "requestV2") {
                    viewModel.getMyNewRequestById(serviceId)
                } else {
                    viewModel.getMyRequestById(serviceId)
                }
            }
        }
    }
}
