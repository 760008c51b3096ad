/*
 * Drives the home welcome screen: it inflates a data-bound layout, connects three injected
 * adapters (recent request cards, welcome pages and pages of request buttons) to it, and returns a
 * ComposeView that hosts SetupNavGraph with both a Compose nav controller and the fragment's own.
 * Adapter callbacks come back into this fragment, which either forwards them to
 * WelcomeScreenViewModel or wraps the tapped item in a SerializableRequestResponse, PaymentAO or
 * dynamic request and navigates. The request-button pages are rebuilt from a list of
 * MyUnitsResponse. Their community settings, and the enabled property groups of each available
 * dynamic request, decide which buttons appear and on which of at most two pages. HomeActivity
 * reports client changes here, which refreshes the greeting, the title and the buttons.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brimelio.BrimeLio
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.databinding.FragmentWelcomeScreenBinding
import com.calsavia.socienta.model.PaymentAO
import com.calsavia.socienta.model.RequestButtonModel
import com.calsavia.socienta.model.RequestPageModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.WelcomePageModel
import com.calsavia.socienta.navigation.SetupNavGraph
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.ItemClientChangedListener
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestsPagerAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.WelcomePagerAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the listener interfaces of all three adapters plus ItemClientChangedListener, so taps
 * from the adapters and client switches from HomeActivity all land in this class. It must be
 * hosted by HomeActivity, because setUp casts the activity to that type.
 */
@AndroidEntryPoint
class WelcomeScreenFragment : Hilt_WelcomeScreenFragment(), RequestRecentCardAdapter.ItemListener,
    WelcomePagerAdapter.ItemListener, RequestsPagerAdapter.ItemListener, ItemClientChangedListener {

    @Inject
    lateinit var gson: Gson

    /**
     * Assigned at the start of onCreateView and read by setUp, onStart, onClientChangedClicked and
     * getRequestsPagerList, so none of them may run before onCreateView. The fragment lifecycle
     * ensures this for onStart.
     */
    private lateinit var binding: FragmentWelcomeScreenBinding

    /**
     * Injected by Hilt before onCreateView runs. Its taps reach onItemClicked, which reads
     * currentList by position.
     */
    @Inject
    lateinit var recentCardAdapter: RequestRecentCardAdapter

    /**
     * Its list is replaced wholesale by setCommunitySettings. Taps arrive in the request-type
     * callbacks and onUnknownRequestSelected.
     */
    @Inject
    lateinit var requestsPagerAdapter: RequestsPagerAdapter

    /**
     * Backs the welcome ViewPager2; onPageClicked casts its list entries to WelcomePageModel.
     */
    @Inject
    lateinit var welcomePagerAdapter: WelcomePagerAdapter

    private var welcomeModelList = ArrayList<WelcomePageModel>()
    /**
     * Read only by onPayClicked, where exactly one entry lets the pay screen open directly for
     * that unit.
     */
    private val ownedList = ArrayList<UnitResponse>()
    private var myUnitsByEmail: ArrayList<MyUnitsResponse> = ArrayList()
    private var isLostFoundRedFlag: Boolean? = false

    /**
     * Scoped to this fragment and created on first access, which is the binding assignment in
     * onCreateView. The same instance is handed to the Compose graph and used by every forwarding
     * callback.
     */
    private val viewModel: WelcomeScreenViewModel by viewModels()
    /**
     * Supplies the dynamic request types for getRequestsPagerList. While it or its requests list
     * is null, no dynamic buttons are added.
     */
    private var availableRequestsResponse: AvailableRequestsResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the layout is not added to container here; setUp
        // then configures views inside this binding.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_welcome_screen, container, false
        )
        binding.viewModel = viewModel

        // Built from the current contact's name and surname and bound to the layout. It is also
        // reused below as the identity fallback and as the fullName property.
        val name =
            ContactManager.currentContact?.contactResponse?.name + " " + ContactManager.currentContact?.contactResponse?.surname
        binding.nameVar = name

        // Must follow the binding assignment, because it attaches adapters and text to the
        // binding's views.
        setUp()

        binding.welcomeRefresh.apply {
            // A swipe gesture only calls refreshStatus on the view model; nothing else in this
            // fragment reacts to it directly.
            setOnRefreshListener {
                viewModel.refreshStatus()
            }
        }

        // Identifies the user by contact id, falling back to the composed name when the id is
        // missing. It sends the first email, or an empty string when there is none.
        BrimeLio.identify(
            ContactManager.currentContact?.contactResponse?.id ?: name,
            userProperties = mapOf(
                "email" to (ContactManager.currentContact?.contactResponse?.emails?.firstOrNull()?.email
                    ?: ""), "fullName" to name
            )
        )
        // Reports this screen with the client id and client name, each replaced by an empty string
        // when absent.
        BrimeLio.screen(
            screenTitle = "Home Screen", properties = mapOf(
                "clientId" to (ContactManager.currentContact?.contactResponse?.client ?: ""),
                "clientName" to (ContactManager.currentContact?.contactResponse?.clientName
                    ?: "")
            )
        )


        // The view returned to the fragment is this ComposeView, so what is displayed comes from
        // SetupNavGraph. Inside apply, this refers to the ComposeView, hence the qualified
        // this@WelcomeScreenFragment.
        val frameLayout = ComposeView(requireContext()).apply {
            setContent {
                // rememberNavController keeps one Compose nav controller across recompositions for
                // the inner graph. findNavController returns the fragment-level controller, so the
                // graph can also reach fragment destinations.
                val navController = rememberNavController()
                val navHostController = findNavController()
                SetupNavGraph(
                    navHostController = navController,
                    navBaseController = navHostController,
                    viewModel = viewModel,
                    fragment = this@WelcomeScreenFragment
                )
            }
        }
        return frameLayout
    }

    /**
     * Registers this fragment as HomeActivity's client-change listener, sets the greeting and
     * attaches each adapter with its listener to its RecyclerView or ViewPager2. The activity cast
     * throws if the host is any other class.
     */
    private fun setUp(

    ) {
        (requireActivity() as HomeActivity).setClientChangeListener(this)
        // Read from PreferenceManager with empty defaults. A missing first name gives "Hi,  Lee",
        // and missing both gives "Hi,  ", keeping the separator space.
        val name =
            PreferenceManager.getInstance().getString("FIRST_NAME", "") + " " + PreferenceManager.getInstance().getString("LAST_NAME", "")
        LogInstrumentation.d("TAG", "QQQ setUp: name = $name")
        binding.txtHiName.text = "Hi, $name"

        recentCardAdapter.apply {
            setListener(this@WelcomeScreenFragment)
        }
        binding.recyclerRecentRequests.apply {
            adapter = recentCardAdapter
        }

        welcomePagerAdapter.apply {
            setListener(this@WelcomeScreenFragment)
        }
        // Both pagers scroll horizontally, and each indicator below is attached only after its
        // pager has an adapter.
        binding.viewPager.apply {
            adapter = welcomePagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        // Tied to binding.viewPager so it follows the welcome pages.
        binding.pageIndicator.apply {
            setViewPager2(binding.viewPager)
        }

        requestsPagerAdapter.apply {
            listener = this@WelcomeScreenFragment
        }
        binding.viewPagerRequests.apply {
            adapter = requestsPagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        // Follows the request-button pager, which holds one or two pages.
        binding.pageIndicatorRequests.apply {
            setViewPager2(binding.viewPagerRequests)
        }

    }

    /**
     * Runs on every start, so returning from another screen shows the current contact's client
     * name again. If it differs, this replaces the title set by onClientChangedClicked.
     */
    override fun onStart() {
        super.onStart()
        val clientName = ContactManager.currentContact?.contactResponse?.clientName
        binding.txtTitleCity.text = clientName
    }

    /**
     * Builds one or two pages of request buttons. Six fixed types always open page one,
     * community-dependent types and dynamic requests follow, and anything past the eighth button
     * goes to page two. An empty unit list yields a single page with just the six fixed buttons,
     * since the setting checks are skipped and the dynamic loop finds no unit to match.
     */
    private fun getRequestsPagerList(myUnitsResponseResponse: List<MyUnitsResponse>): ArrayList<RequestPageModel> {
        val requestsPageModelList = ArrayList<RequestPageModel>()
        // Every label is read through binding.root.context, so this needs the binding already
        // inflated.
        val page1RequestButtonModelList = ArrayList<RequestButtonModel>().apply {
            add(
                RequestButtonModel(
                    binding.root.context.getString(R.string.move_in_w),
                    RequestType.MOVE_IN.typeName,
                    R.drawable.ic_move_in_1
                )
            )
            add(
                RequestButtonModel(
                    binding.root.context.getString(R.string.move_out_w),
                    RequestType.MOVE_OUT.typeName,
                    R.drawable.ic_move_out
                )
            )
            add(
                RequestButtonModel(
                    binding.root.context.getString(R.string.maintenance),
                    RequestType.MAINTENANCE_REQUEST.typeName,
                    R.drawable.ic_work_1
                )
            )
            add(
                RequestButtonModel(
                    binding.root.context.getString(R.string.general_request),
                    RequestType.GENERAL_REQUEST.typeName,
                    R.drawable.ic_send_email_1
                )
            )
            add(
                RequestButtonModel(
                    binding.root.context.getString(R.string.work_permit),
                    RequestType.WORK_PERMIT.typeName,
                    R.drawable.ic_business_1
                )
            )
            add(
                RequestButtonModel(
                    binding.root.context.getString(R.string.facility_booking_w),
                    RequestType.FACILITY_BOOKING.typeName,
                    R.drawable.ic_planner_1
                )
            )
        }

        // Filled only once page one holds eight buttons. No third page is ever created, however
        // many buttons spill over.
        val page2RequestButtonModelList = ArrayList<RequestButtonModel>()

        if (myUnitsResponseResponse.isNotEmpty()) {
            // Each count is the number of units whose community enables the type. Access cards and
            // barrier remotes count when their prevent flags are false; the other three count when
            // their enable flags are true. A null communityVM or settings counts for none, because
            // null equals neither false nor true.
            val accessCardCount =
                myUnitsResponseResponse.count { it.communityVM?.settings?.preventAccessCardRequests == false }
            val barrierCount =
                myUnitsResponseResponse.count { it.communityVM?.settings?.preventBarrierRemoteRequests == false }
            val proofOfPaymentCount =
                myUnitsResponseResponse.count { it.communityVM?.settings?.enablePaymentProof == true }
            val visitorCount =
                myUnitsResponseResponse.count { it.communityVM?.settings?.enteringVisitor == true }
            val viewingCount =
                myUnitsResponseResponse.count { it.communityVM?.settings?.enablleUnitViewing == true }

            // Added without a size check. Page one holds exactly six buttons at this point, so
            // these two bring it to at most eight.
            if (accessCardCount >= 1) {
                val requestButtonModel = (RequestButtonModel(
                    binding.root.context.getString(R.string.access_card),
                    RequestType.ACCESS_CARD.typeName,
                    R.drawable.ic_card_payment_1
                ))
                page1RequestButtonModelList.add(requestButtonModel)
            }

            if (barrierCount >= 1) {
                val requestButtonModel = RequestButtonModel(
                    binding.root.context.getString(R.string.remote_barrier),
                    RequestType.REMOTE_BARRIER.typeName,
                    R.drawable.ic_steering_wheel_1
                )
                page1RequestButtonModelList.add(requestButtonModel)
            }

            // The first page holds up to eight buttons; the rest go to the second page.
            if (viewingCount >= 1) {
                val requestButtonModel = RequestButtonModel(
                    binding.root.context.getString(R.string.unit_viewing),
                    RequestType.VIEW_UNIT.typeName,
                    R.drawable.ic_city_buildings_1
                )

                // Order decides placement. With every setting enabled, page one becomes 6 + access
                // card + barrier = 8, so viewing, visitor and proof of payment all go to page two.
                // With only viewing and visitor enabled, page one ends at 6 + 2 = 8 and page two
                // stays empty.
                if (page1RequestButtonModelList.size < 8) {
                    page1RequestButtonModelList.add(requestButtonModel)
                } else {
                    page2RequestButtonModelList.add(requestButtonModel)
                }
            }

            if (visitorCount >= 1) {
                val requestButtonModel = RequestButtonModel(
                    binding.root.context.getString(R.string.visitor),
                    RequestType.VISITOR.typeName,
                    R.drawable.ic_visitor_pass
                )

                if (page1RequestButtonModelList.size < 8) {
                    page1RequestButtonModelList.add(requestButtonModel)
                } else {
                    page2RequestButtonModelList.add(requestButtonModel)
                }
            }

            if (proofOfPaymentCount >= 1) {
                // Also carries viewModel.isNewProofOfPayment() as read at build time, so a later
                // change to it shows only after the pages are rebuilt.
                val requestButtonModel = RequestButtonModel(
                    binding.root.context.getString(R.string.proof_payment),
                    RequestType.PROOF_OF_PAYMENT.typeName,
                    R.drawable.ic_proof_pay,
                    isNewProofOfPayment = viewModel.isNewProofOfPayment()
                )

                if (page1RequestButtonModelList.size < 8) {
                    page1RequestButtonModelList.add(requestButtonModel)
                } else {
                    page2RequestButtonModelList.add(requestButtonModel)
                }
            }
        }


        // Each dynamic request type is shown at most once, and only if at least one of the given
        // units belongs to a property group that is enabled for it.
        val list = availableRequestsResponse?.requests
        if (list != null) {
            for(dynamicRequest in list) {
                var isAvailable = false
                // Scanning continues after a match and logs every request and unit pair;
                // isAvailable only ever changes from false to true.
                for (myUnitsResponse in myUnitsResponseResponse) {
                    LogInstrumentation.d("TAG","getRequestsPagerList:requestType=" + dynamicRequest.requestType+ " community="+myUnitsResponse.communityVM?.id)
                    // A null availablePropertyGroups makes any() yield null, so let is skipped and
                    // that unit adds nothing.
                    dynamicRequest.availablePropertyGroups?.any {
                        it.propertyGroupId == myUnitsResponse.communityVM?.id && it.enabled == true
                    }?.let {
                        if (it) {
                            isAvailable = true
                        }
                    }
                }
                if (isAvailable) {
                    // The request type string serves as both label and type, becoming empty when
                    // null. dynamicRequestObj carries the request so openNewRequestScreen can pass
                    // it on. Every dynamic button uses the same lost-and-found icon.
                    val requestButtonModel = RequestButtonModel(dynamicRequest.requestType?:"",dynamicRequest.requestType ?: "", R.drawable.ic_lost_found, dynamicRequestObj = dynamicRequest)
                    if (page1RequestButtonModelList.size < 8) {
                        page1RequestButtonModelList.add(requestButtonModel)
                    } else {
                        page2RequestButtonModelList.add(requestButtonModel)
                    }
                }
            }

        }

        // Page one is always present, even when it holds only the fixed buttons; page two appears
        // only when something spilled over.
        requestsPageModelList.add(RequestPageModel(page1RequestButtonModelList))
        if (page2RequestButtonModelList.isNotEmpty()) {
            requestsPageModelList.add(RequestPageModel(page2RequestButtonModelList))
        }

        return requestsPageModelList
    }

    /**
     * Replaces the adapter's whole list and redraws every page with notifyDataSetChanged, so no
     * button from the previous list remains.
     */
    private fun setCommunitySettings(myUnitsResponseResponse: List<MyUnitsResponse>) {
        requestsPagerAdapter.apply {
            val list = getRequestsPagerList(myUnitsResponseResponse)
            this.list = list
            notifyDataSetChanged()
        }
    }

    override fun onItemClicked(position: Int) {
        // Assumes every entry of currentList is a RequestCard and that position is within the
        // list; otherwise the cast or the index throws.
        val item = recentCardAdapter.currentList[position] as MyRequestsViewModel.RequestCard
        // Each branch accepts either the type's typeName or its newTypeName, so cards with either
        // string reach the same handler. The first matching branch wins.
        when {
            item.type == RequestType.MOVE_IN.typeName || item.type == RequestType.MOVE_IN.newTypeName -> {
                onMoveInItemClicked(item)
            }

            item.type == RequestType.VISITOR.typeName || item.type == RequestType.VISITOR.newTypeName -> {
                onVisitorItemClicked(item)
            }

            item.type == RequestType.MOVE_OUT.typeName || item.type == RequestType.MOVE_OUT.newTypeName -> {
                onMoveOutItemClicked(item)
            }

            item.type == RequestType.GENERAL_REQUEST.typeName || item.type == RequestType.GENERAL_REQUEST.newTypeName -> {
                onGeneralRequestItemClicked(item)
            }

            item.type == RequestType.MAINTENANCE_REQUEST.typeName || item.type == RequestType.MAINTENANCE_REQUEST.newTypeName -> {
                onMaintenanceRequestItemClicked(item)
            }

            item.type == RequestType.FACILITY_BOOKING.typeName || item.type == RequestType.FACILITY_BOOKING.newTypeName -> {
                onFacilityRequestItemClicked(item)
            }

            item.type == RequestType.ACCESS_CARD.typeName || item.type == RequestType.ACCESS_CARD.newTypeName -> {
                onAccessCardItemClicked(item)
            }

            item.type == RequestType.WORK_PERMIT.typeName || item.type == RequestType.WORK_PERMIT.newTypeName -> {
                onWorkPermitItemClicked(item)
            }

            item.type == RequestType.REMOTE_BARRIER.typeName || item.type == RequestType.REMOTE_BARRIER.newTypeName -> {
                onRemoteRequestItemClicked(item)
            }

            item.type == RequestType.BECOME_LANDLORD.typeName || item.type == RequestType.BECOME_LANDLORD.newTypeName -> {
                onBecomeLandlordItemClicked(item)
            }

            item.type == RequestType.BECOME_TENANT.typeName || item.type == RequestType.BECOME_TENANT.newTypeName -> {
                onBecomeTenantItemClicked(item)
            }

            item.type == RequestType.VIEW_UNIT.typeName || item.type == RequestType.VIEW_UNIT.newTypeName -> {
                onViewUnitItemClicked(item)
            }

            item.type == RequestType.LOST_FOUND.typeName || item.type == RequestType.LOST_FOUND.newTypeName -> {
                onLostAndFoundItemClicked(item)
            }

            item.type == RequestType.PROOF_OF_PAYMENT.typeName || item.type == RequestType.PROOF_OF_PAYMENT.newTypeName -> {
                onProofOfPaymentItemClicked(item)
            }

            else -> {
                // Unmatched types are only logged at info level with the type string, and nothing
                // is opened.
                LogInstrumentation.i(WelcomeScreenFragment::class.java.simpleName, item.type)
            }
        }
    }

    /**
     * Like every handler below, wraps the card's requestBody as details of a new
     * SerializableRequestResponse. It navigates only when requestBody is non-null, so a card
     * without a body is ignored silently.
     */
    private fun onMaintenanceRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            // Passes requestData through a generated Safe Args direction, whose argument must
            // accept a SerializableRequestResponse.
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    private fun onFacilityRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToFacilityBookingFragment(
                    requestData
                )
            )
        }
    }

    private fun onRemoteRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    private fun onWorkPermitItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToWorkPermitFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    private fun onGeneralRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToGeneralRequestFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    private fun onMoveOutItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToMoveOutFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    private fun onMoveInItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            // Logs requestFor from the body, then from the wrapper after details has been set.
            LogInstrumentation.d("TAG", "QQQ onMoveInItemClicked: " + it.requestFor)

            val requestData = SerializableRequestResponse()
            requestData.details = it
            LogInstrumentation.d(
                "TAG",
                "QQQQ onMoveInItemClicked: item.requestFor " + requestData.requestFor
            )
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToMoveInFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    /**
     * Unlike the other handlers, this takes a nullable card, so a null card skips navigation just
     * as a null body does.
     */
    private fun onVisitorItemClicked(item: MyRequestsViewModel.RequestCard?) {
        item?.requestBody?.let {
            LogInstrumentation.d("TAG", "QQQ onVisitorItemClicked: $it")
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToVisitorFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    private fun onAccessCardItemClicked(it: MyRequestsViewModel.RequestCard) {
        it.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionMyRequestsFragmentToAccessCardFragmentWithArgs(
                    requestData
                )
            )
        }
    }

    /**
     * This handler and the four after it navigate by destination id with a bundle, so each target
     * fragment must read the SerializableRequestResponse under the key "item".
     */
    private fun onBecomeLandlordItemClicked(it: MyRequestsViewModel.RequestCard) {
        it.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            val bundle = bundleOf("item" to requestData)
            findNavController().navigate(R.id.becomeLandLordRequestFragment, bundle)
        }
    }

    private fun onBecomeTenantItemClicked(it: MyRequestsViewModel.RequestCard) {
        it.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            val bundle = bundleOf("item" to requestData)
            findNavController().navigate(R.id.becomeTenantRequestFragment, bundle)
        }
    }

    private fun onViewUnitItemClicked(it: MyRequestsViewModel.RequestCard) {
        it.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            val bundle = bundleOf("item" to requestData)
            findNavController().navigate(R.id.viewUnitRequestFragment, bundle)
        }
    }

    private fun onProofOfPaymentItemClicked(it: MyRequestsViewModel.RequestCard) {
        it.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            val bundle = bundleOf("item" to requestData)
            findNavController().navigate(R.id.proofOfPaymentFragment, bundle)
        }
    }

    private fun onLostAndFoundItemClicked(it: MyRequestsViewModel.RequestCard) {
        it.requestBody?.let {
            val requestData = SerializableRequestResponse()
            requestData.details = it
            val bundle = bundleOf("item" to requestData)
            findNavController().navigate(R.id.lostAndFoundFragment, bundle)
        }
    }

    override fun onPageClicked(position: Int) {
        val item = (welcomePagerAdapter.list[position]) as WelcomePageModel
        // Only the types "announcement" and "event" navigate, each passing its payload through
        // Safe Args. Any other type, or a missing payload, leaves the tap without effect.
        when {
            item.type == "announcement" -> {
                item.announcement?.let {
                    findNavController().navigate(
                        WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToAnnouncementFragment(
                            it
                        )
                    )
                }
            }

            item.type == "event" -> {
                item.event?.let {
                    findNavController().navigate(
                        WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToEventsFragment(
                            it
                        )
                    )
                }
            }
        }
    }

    /**
     * position is not used; the outcome depends only on ownedList. With exactly one owned unit,
     * the pay screen opens directly with a PaymentAO built from it. With none or several, the
     * units list opens instead.
     */
    override fun onPayClicked(position: Int) {
        if (ownedList.size == 1) {
            val firstUnit = ownedList.first()
            val bundle = bundleOf(
                Pair(
                    "DAO", PaymentAO().apply {
                        this.amount = firstUnit.closingBalance?.toDoubleOrNull()
                        this.disputedAmount =
                            firstUnit.scDisputedAmountTotal?.toDoubleOrNull()
                        this.scDisputedAmountEntries = firstUnit.scDisputedAmountEntries
                        this.unit = firstUnit.unit
                        this.unitName = firstUnit.unitName
                        this.landlord = firstUnit.landlord
                        this.community = firstUnit.communityVM?.id
                        this.communityName = firstUnit.communityVM?.name
                        this.paymentProcessing =
                            firstUnit.communityVM?.paymentProcessing
                        this.paymentPolicies = firstUnit.paymentPolicies
                        this.amazonPaymentServicesURLs =
                            firstUnit.amazonPaymentServicesURLs
                    })
            )
            // Navigates by destination id with the PaymentAO under the key "DAO", so the pay
            // screen must read it under that key.
            findNavController().navigate(R.id.payFragment, bundle)

        } else {
            findNavController().navigate(
                WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToUnitsListFragment()
            )
        }
    }

    /**
     * Ignores position and always opens the units list.
     */
    override fun onUnitIOwnClicked(position: Int) {
        findNavController().navigate(
            WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToUnitsListFragment()
        )
    }

    /**
     * This and the following request-type callbacks only forward to the view model; this fragment
     * does not navigate for them itself.
     */
    override fun onUnitViewingSelected() {
        viewModel.onUnitViewingSelected()
    }

    override fun onMoveInSelected() {
        viewModel.onMoveInSelected()
    }

    override fun onMoveOutSelected() {
        viewModel.onMoveOutSelected()
    }

    override fun onAccessCardSelected() {
        viewModel.onAccessCardSelected()
    }

    override fun onBarrierRemoteSelected() {
        viewModel.onBarrierRemoteSelected()
    }

    override fun onMaintenanceSelected() {
        viewModel.onMaintenanceSelected()
    }

    override fun onLostAndFoundSelected() {
        viewModel.onLostAndFoundSelected()
    }

    override fun onWorkPermitSelected() {
        viewModel.onWorkPermitSelected()
    }

    override fun onGeneralRequestSelected() {
        viewModel.onGeneralRequestSelected()
    }

    override fun onVisitorPassSelected() {
        viewModel.onVisitorPassSelected()
    }

    override fun onFacilityBookingSelected() {
        viewModel.onFacilityBookingSelected()
    }

    override fun onProofPaymentSelected() {
        viewModel.onProofPaymentSelected()
    }

    override fun onUnknownRequestSelected(item: RequestButtonModel) {
        openNewRequestScreen(item)
    }


    /**
     * Shows a snack instead of opening anything when MyUnitsRequests.communitiesMap is empty.
     * Otherwise it opens the property group screen with the button's dynamic request, and does
     * nothing when the button carries none.
     */
    private fun openNewRequestScreen(item: RequestButtonModel) {
        if (MyUnitsRequests.communitiesMap.isEmpty())
            showSnack(getString(R.string.srry_u_dnt_ve_communities))
        else {
            item.dynamicRequestObj?.let {
                findNavController().navigate(
                    WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToPropertyGroupFragment(
                        it
                    )
                )
            }
        }

    }

    /**
     * Called by HomeActivity through the listener registered in setUp. It rereads the greeting
     * from preferences, shows the chosen client's name as title and rebuilds the request pages
     * from the current contact's communities. When myCommunities is null, the pages stay
     * unchanged.
     */
    override fun onClientChangedClicked(item: ClientInfo) {

        val name =
            PreferenceManager.getInstance().getString("FIRST_NAME", "") + " " + PreferenceManager.getInstance().getString("LAST_NAME", "")
        binding.txtHiName.text = "Hi, $name"
        binding.txtTitleCity.text = item.name
        val myCommunities = ContactManager.currentContact?.myCommunities
        myCommunities?.let {
            // Only the map's values are used, one MyUnitsResponse per entry; the keys are dropped.
            val list = myCommunities.values.toList()

            setCommunitySettings(list)
        }
    }

}
