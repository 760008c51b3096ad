/*
 * Runs the signed-in home screen: a drawer, a toolbar and a navigation host whose current
 * destination decides the toolbar style, the status bar icons, the inset handling and whether the
 * drawer is locked. onCreate wires these together, then opens a screen from notification or link
 * extras. Those screens load their item through a freshly built DataRepository and navigate with a
 * Bundle once the result is a Resource.Success. The selected client is kept in CLIENT_ID and shown
 * by the drawer's icon list; UaePassTokenManager refreshes are scheduled in onResume, cancelled in
 * onPause and rescheduled after each successful refresh. A refresh failure, an expired session, an
 * expired refresh token or a sign-out sends the user to AuthActivity and finishes this activity.
 */
package com.calsavia.socienta.presentation.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.get
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.local.repository.LocalRepository
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.toDynamicRequestModel
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.databinding.ActivityHomeBinding
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.PaymentPM
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.welcome_screen.HomeViewModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.login_config.UaePassTokenManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.calsavia.socienta.utils.user_management.UserState
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements AccountIconAdapter.ItemListener, so taps on client icons in the drawer arrive in
 * onIconClicked. Hilt injects localRepository during super.onCreate, so nothing may read that
 * field earlier.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity(), AccountIconAdapter.ItemListener {
    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; every view access in this class goes
     * through it, so no method that touches views may run before that line.
     */
    lateinit var binding: ActivityHomeBinding

    lateinit var drawerLayout: DrawerLayout
    lateinit var mDrawerToggle: ActionBarDrawerToggle
    /**
     * Keeps enableDrawer from adding the toolbar back-click listener again each time the drawer is
     * locked; the unlocked branch clears the listener and resets this to false, so the next lock
     * adds it again.
     */
    private var mToolBarNavigationListenerIsRegistered = false

    /**
     * Taken from the home nav host in onCreate; all notification and drawer routes call navigate
     * on it.
     */
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * updateIconsList replaces this with a new adapter on every call, so the listener has to be
     * set again on each new instance and the RecyclerView pointed at it.
     */
    private var accountsIconAdapter = AccountIconAdapter()

    @Inject
    lateinit var localRepository: LocalRepository
    internal val viewModel: HomeViewModel by viewModels()

    /**
     * Lets a screen ask for the progress bar to be shown again when the activity resumes; each
     * destination change resets it to false along with the bar itself.
     */
    private var progressBarFlag: Boolean = false

    fun setProgressBarFlag(value: Boolean) {
        progressBarFlag = value
    }

    /**
     * Starts empty, so the client name field is blank until getClients selects a client later in
     * onCreate.
     */
    private var clientName: String = ""

    /**
     * Only one listener is held; a second call to setClientChangeListener replaces the first, and
     * while it is null a client change notifies nobody.
     */
    private var clientChangeListener : ItemClientChangedListener ?= null

    fun setClientChangeListener (listener: ItemClientChangedListener) {
        this.clientChangeListener = listener
    }

    /**
     * Registered as a property initializer, which satisfies the rule that activity result
     * launchers are registered before the activity is started; only a refusal produces feedback.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            Toast.makeText(this, "No Notifications Permissions!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The order matters: edge-to-edge and the insets listener are set before navigation is wired,
     * and the destination listener exists before the first destination is reported, so the first
     * screen already gets its toolbar and inset treatment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting off, content draws behind the system bars, so the insets listener
        // below has to supply every top and bottom offset itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Below VANILLA_ICE_CREAM this clears the status bar color before any layout exists; the
        // destination listener repeats it on each screen.
        setTransparentStatusBar() // Set initial color

        // The layout must be inflated before the listener below can be attached to its root.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // Apply Insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // isImmersiveScreen is set by the destination listener, which then calls
            // requestApplyInsets so this branch is chosen again for the new screen.
            if (isImmersiveScreen) {
                // Force Zero Padding/Margin in Immersive Mode
                binding.toolbar2.setPadding(0, 0, 0, 0)
                (binding.toolbar2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    0

                // Create new insets that consume the top inset so fragments don't add padding
                val consumedInsets = WindowInsetsCompat.Builder(insets)
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        androidx.core.graphics.Insets.of(
                            systemBars.left,
                            0,
                            systemBars.right,
                            systemBars.bottom
                        )
                    )
                    .build()

                // Propagate these modified insets to children
                val root = binding.root as? ViewGroup
                // Children get the insets with the top set to zero, so no fragment pads itself
                // under the hidden toolbar. For example system bars of left 0, top 63, right 0,
                // bottom 48 reach the children as 0, 0, 0, 48.
                root?.let {
                    for (i in 0 until it.childCount) {
                        ViewCompat.dispatchApplyWindowInsets(it.getChildAt(i), consumedInsets)
                    }
                }

                // Each branch returns CONSUMED; only the immersive branch hands the children
                // modified insets itself.
                WindowInsetsCompat.CONSUMED
            } else if (binding.toolbar2.visibility == View.VISIBLE) {
                // Screens with a visible toolbar: Manually apply top padding
                binding.toolbar2.setPadding(0, systemBars.top, 0, 0)
                (binding.toolbar2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
                // The toolbar takes the status bar height as top padding, so its content sits
                // below the status bar while its background fills the area behind it.
                WindowInsetsCompat.CONSUMED
            } else {
                // Screens with a hidden toolbar: No toolbar padding
                binding.toolbar2.setPadding(0, 0, 0, 0)
                // With the toolbar gone, padding it would have no visible effect; zeroing it keeps
                // earlier padding from coming back when it is shown again.
                WindowInsetsCompat.CONSUMED
            }
        }

        val toolbar: Toolbar = binding.toolbar2
        // The nav host is looked up before setSupportActionBar so the controller is available to
        // every setup call that follows.
        navController = findNavController(R.id.my_home_nav_host_fragment)
        setSupportActionBar(toolbar)

        drawerLayout = binding.drawerLayout
        // The toggle ties the toolbar's navigation icon to the drawer; enableDrawer later switches
        // it between drawer and back-arrow behaviour.
        mDrawerToggle = object : ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_close,
            R.string.navigation_drawer_close
        ) {}

        // With no stored names this becomes a single space; with "Ana" and "Lee" it is "Ana Lee".
        var userName =
            PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString(
                "LAST_NAME",
                ""
            )
        binding.headerName.text = userName

        // A null tint list leaves the drawer menu icons in their own colors instead of one theme
        // tint.
        binding.homeNavView.itemIconTintList = null

        drawerLayout.addDrawerListener(mDrawerToggle)
        drawerLayout.drawerElevation = 0.0F

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Its fallback listener returns false, so a navigate-up that has nothing to pop reports
        // that it did nothing.
        appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout)
        setupActionBarWithNavController(navController)

        // Drawer menu items select destinations through the controller and are highlighted for the
        // current one.
        binding.homeNavView.let {
            NavigationUI.setupWithNavController(it, navController)
        }

        // Runs for every destination, including the first; it first resets every toolbar action to
        // hidden, so each screen shows only the actions it turns on again.
        navController.addOnDestinationChangedListener { nc, nd, _ ->
            binding.saveIcon.visibility = View.GONE
            binding.requestButton.visibility = View.GONE
            binding.addUnitButton.visibility = View.GONE
            binding.downloadButton.visibility = View.GONE
            binding.shareIcon.visibility = View.GONE
            binding.openWithIcon.visibility = View.GONE
            binding.editProfileButton.visibility = View.GONE
            binding.whatsappIcon.visibility = View.GONE
            binding.notificationLayout.visibility = View.GONE
            binding.imgProfile.visibility = View.GONE
            // The bar and the untouchable window flag are cleared together, so a screen left while
            // loading cannot leave the next screen blocked from touch.
            binding.homeActivityProgressBar.visibility = View.GONE
            progressBarFlag = false
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.toolbar2.visibility = View.VISIBLE
            binding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.my_black))
            binding.toolbar2.background =
                ContextCompat.getDrawable(this, android.R.color.white)
            
            // Uses the drawer view's window token, which belongs to the same window as the focused
            // field, so any open keyboard closes on each navigation.
            hideKeyboard(binding.homeNavView)
            val titleToolbar = toolbar.findViewById<TextView>(R.id.toolbar_title)
            titleToolbar?.text = nd.label
            // Shows the notification badge area on the onboarding and welcome destinations and,
            // for the welcome screen, the contact icon.
            toolbarIcon(nd)

            drawerLayout.close()
            // This unlock is overridden in every branch below, because each one calls enableDrawer
            // with its default of false, which locks the drawer closed and shows the back arrow.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            // Each branch sets isImmersiveScreen before requestApplyInsets, because the insets
            // listener reads the flag to choose its padding.
            if (isImmersiveDestination(nd, nc)) {
                enableDrawer()
                isImmersiveScreen = true

                // HIDE the toolbar completely
                binding.toolbar2.visibility = View.GONE
                // A null background leaves the area behind the status bar to the fragment's own
                // content.
                binding.toolbar2.background = null

                // Collapse the toolbar height to 0
                val params = binding.toolbar2.layoutParams
                // The same LayoutParams object survives between destinations, so a height of 0 set
                // here stays until another branch restores WRAP_CONTENT.
                if (params != null) {
                    params.height = 0
                }
                binding.toolbar2.requestLayout()

                setTransparentStatusBar() // Reset color
                // false asks for light icons on both the status bar and the navigation bar, to sit
                // over the dark content behind them.
                setStatusBarColor(false) // WHITE Icons
                ViewCompat.requestApplyInsets(binding.root) // Recalculate padding
            } else if (nd.id == nc.graph[R.id.onboardingFragment].id) {
                enableDrawer()
                isImmersiveScreen = false
                // Trigger inset recalculation
                val params = binding.toolbar2.layoutParams
                if (params != null) {
                    // Restores the natural height that the immersive and request branches set to
                    // 0.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.toolbar2.requestLayout()

                setTransparentStatusBar() // Reset color
                // true asks for dark icons; setGreenStyle then gives the toolbar its colored
                // background.
                setStatusBarColor(true) // BLACK Icons

                setGreenStyle()
                binding.toolbar2.visibility = View.VISIBLE

                ViewCompat.requestApplyInsets(binding.root)
            } else if (isDynamicRequestScreen(nd, nc)) {
                enableDrawer()
                isImmersiveScreen = false

                // HIDE the toolbar completely
                binding.toolbar2.visibility = View.GONE

                // Collapse the toolbar height to 0
                val params = binding.toolbar2.layoutParams
                if (params != null) {
                    params.height = 0
                }
                binding.toolbar2.requestLayout()

                setTransparentStatusBar()

                setStatusBarColor(true)
                // The version check limits the white status bar color to releases before
                // VANILLA_ICE_CREAM, matching setTransparentStatusBar.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.statusBarColor = Color.WHITE
                }
                ViewCompat.requestApplyInsets(binding.root) // Recalculate padding
            } else {
                // Any destination not listed above gets the visible colored toolbar with a white
                // back arrow.
                isImmersiveScreen = false
                // Trigger inset recalculation
                val params = binding.toolbar2.layoutParams
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.toolbar2.requestLayout()

                setTransparentStatusBar() // Reset color
                setStatusBarColor(false) // WHITE Icons
                enableDrawer(false)
                // Set after enableDrawer so this icon is the last one applied for these screens.
                binding.toolbar2.setNavigationIcon(R.drawable.back_arrow_main_white)
                setGreenStyle()
                ViewCompat.requestApplyInsets(binding.root)
            }
        }

        toolbar.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Syncs the toggle with the drawer's current open or closed state.
        mDrawerToggle.syncState()
        // Shown before the destination listener first restyles the toolbar.
        binding.toolbar2.setNavigationIcon(R.drawable.menu_white)
        binding.sideIconsList.adapter = accountsIconAdapter
        // Installs the drawer, notification and sign-out click handlers and the token refresh
        // observer.
        setObservers()

        // Observe session expiry globally
        observeSessionExpiry()

        binding.clientName.text = clientName

        // Fills the drawer's client icons and selects a client, which also sets the client name
        // and loads documents through the view model.
        getClients()

        /**
         * Notifications Code
         *
         */
        intent?.extras?.let {
            // Only the exact string "notification" starts notification routing; any other value or
            // none skips it.
            val action = it.getString("has_action")
            if ((action != null) && (action == "notification")) {
                notificationClicked()
            }
        }

        // Dynamic Links code
        intent?.extras?.let {
            // Both extras may be missing; requestDynamicLink does nothing when the request id is
            // null, so this block is harmless for plain launches.
            val request_id = it.getString("d_request_id")
            val requestType = it.getString("d_requestType")
            requestDynamicLink(request_id, requestType)
        }

        // Runs on every creation; the method itself decides whether to ask.
        requestNotificationsPermissions()
    }

    /**
     * Builds a new adapter on each call and selects the client whose id matches the stored
     * CLIENT_ID, or the first client when none is stored or the stored id is not in clients. An
     * empty list selects nothing.
     */
    private fun updateIconsList(clients: List<ClientInfo>) {
        // A fresh adapter starts with no list, so submitList below has nothing to compare against
        // and fills currentList at once; that is why onClientSelected can clear the selection of
        // every item right after.
        accountsIconAdapter = AccountIconAdapter()
        accountsIconAdapter.setListener(listener = this)
        // The commit callback rebinds every row so the isSelected flags changed in place are
        // drawn.
        accountsIconAdapter.submitList(clients) {
            accountsIconAdapter.notifyItemRangeChanged(0, clients.size)
        }
        if (clients.isNotEmpty()) {
            val clientId = PreferenceManager.instance.getString("CLIENT_ID", "")
            val selected = if (clientId.isNotEmpty()) {
                // With CLIENT_ID "c2" and clients c1, c2, c3, c2 is selected; with "c9" stored, c1
                // is selected instead. CLIENT_ID itself is written only by onIconClicked.
                clients.firstOrNull { it.id == clientId } ?: clients.first()
            } else {
                clients.first()
            }
            onClientSelected(selected)
        }
        // Replaces the adapter set in onCreate, so the list shows the instance that holds the new
        // selection.
        binding.sideIconsList.adapter = accountsIconAdapter
    }

    /**
     * true gives dark icons for a light background and false light icons for a dark one; the
     * status bar and the navigation bar always change together.
     */
    fun setStatusBarColor(isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isLight
            isAppearanceLightNavigationBars = isLight

        }
    }

    /**
     * Only affects releases before VANILLA_ICE_CREAM; later releases skip the call entirely.
     */
    private fun setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Each lookup through the graph throws IllegalArgumentException if that destination is missing
     * from the graph, so every id listed here must stay in the navigation graph.
     */
    private fun isDynamicRequestScreen(
        navDestination: NavDestination,
        navController: NavController
    ): Boolean =
        navDestination.id == navController.graph[R.id.dynamicRequestFragment].id ||
                navDestination.id == navController.graph[R.id.myRequestsFragment].id ||
                navDestination.id == navController.graph[R.id.propertyGroupFragment].id ||
                navDestination.id == navController.graph[R.id.selectPropertyGroupFragment].id ||
                navDestination.id == navController.graph[R.id.selectUnitFragment].id ||
                navDestination.id == navController.graph[R.id.selectItemSettingsValue].id ||
                navDestination.id == navController.graph[R.id.saveDraftDocumentsFragment].id ||
                navDestination.id == navController.graph[R.id.reusableDocumentsFragment].id ||
                navDestination.id == navController.graph[R.id.assignDocumentsFragment].id

    /**
     * Written only by the destination listener and read by the insets listener; false until the
     * first destination is reported.
     */
    private var isImmersiveScreen = false

    private fun isImmersiveDestination(
        navDestination: NavDestination,
        navController: NavController
    ): Boolean =
        navDestination.id == navController.graph[R.id.welcomeScreenFragment].id

    /**
     * Three outcomes: granted does nothing, a rationale case does nothing, and otherwise a prompt
     * is shown only on TIRAMISU and later, where the permission exists. On earlier releases the
     * launcher is never started.
     */
    private fun requestNotificationsPermissions() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // FCM SDK (and your app) can post notifications.
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // No rationale UI; the permission is not requested again
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Decrements the badge count once per opened notification without going below zero: 3 becomes
     * 2, and 0 stays 0. The new value is wrapped in a fresh Event, and peekContent reads the old
     * one without marking it handled.
     */
    private fun notificationClicked() {
        var notifications =
            Socienta.notificationsCount.value?.peekContent() ?: 0
        if (notifications > 0) {
            notifications--
        }
        Socienta.notificationsCount.value = Event(notifications)

        val type: String? = intent?.extras?.getString("type")
        val refType: String? = intent?.extras?.getString("refType")
        LogInstrumentation.d("TAG", "notificationClicked: $type")

        // The type extra picks the screen; an unknown or missing type only changes the count.
        when (type) {
            "request_approved",
            "request_declined",
            "request_reset_approval",
            "new_request",
            "change",
            "document_approved",
            "document_rejected" -> {
                // For request types, refType "requestV2" selects the dynamic request screen; any
                // other value, including none, uses the older request screens.
                if (refType == "requestV2"){
                    requestVersion2Notification()
                }else{
                    requestNotification()
                }
            }

            "lostFound_new",
            "lostFound_approved",
            "lostFound_declined" -> {
                requestLostFoundNotification()
            }

            "payment_schedule_ready" -> {
                requestPaymentScheduleNotification()
            }

            "comment" -> {
                commentNotification()
            }

            else -> {}
        }

    }

    /**
     * Without request_id nothing is loaded. Each Resource case drives the progress bar: Loading
     * shows it, and every other case hides it before showing an error or navigating.
     */
    private fun requestNotification() {
        val requestId = intent?.extras?.getString("request_id")
        val requestType = intent?.extras?.getString("requestType")
        if (requestId != null) {
            // Runs on the lifecycle scope, so the main thread is not held while the repository
            // call is in progress; navigation follows once it returns.
            lifecycleScope.launch {
                // Each call builds its own DataRepository around the injected localRepository,
                // with a new RemoteRepository, ServiceGenerator and Gson.
                when (val response = DataRepository(
                    remoteRepository = RemoteRepository(ServiceGenerator(), Gson()),
                    localRepository = localRepository
                ).getMyRequestById(
                    requestId = requestId,
                )) {
                    is Resource.DataError -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            (response.response as ErrorManager).error.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Exception -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            response.response.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Loading -> {
                        binding.homeActivityProgressBar.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {

                        binding.homeActivityProgressBar.visibility = View.GONE

                        // The payload is cast to RequestResponse and wrapped in a
                        // SerializableRequestResponse so it can travel as a Parcelable under
                        // "item".
                        val res = response.response as RequestResponse
                        val item = SerializableRequestResponse()
                        item.details = res
                        val bundle = Bundle()
                        bundle.putParcelable("item", item)
                        // IS_NOTIFICATION lets the target screen tell that it was opened from a
                        // notification.
                        bundle.putBoolean("IS_NOTIFICATION", true)

                        // requestType is compared with each RequestType typeName in turn; a null
                        // or unmatched type matches no branch, so the data loads but no screen
                        // opens.
                        if (requestType == RequestType.MOVE_IN.typeName) {
                            navController.navigate(
                                R.id.moveInFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.VISITOR.typeName) {
                            navController.navigate(
                                R.id.visitorPassRequestFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.MOVE_OUT.typeName) {
                            navController.navigate(
                                R.id.moveOutFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.GENERAL_REQUEST.typeName) {
                            navController.navigate(
                                R.id.generalRequestFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.MAINTENANCE_REQUEST.typeName) {
                            navController.navigate(
                                R.id.maintenanceRequestFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.FACILITY_BOOKING.typeName) {
                            navController.navigate(
                                R.id.facilityBookingFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.ACCESS_CARD.typeName) {
                            navController.navigate(
                                R.id.accessCardFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.WORK_PERMIT.typeName) {
                            navController.navigate(
                                R.id.workPermitFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.REMOTE_BARRIER.typeName) {
                            navController.navigate(
                                R.id.remoteBarrierFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.BECOME_LANDLORD.typeName) {
                            navController.navigate(
                                R.id.becomeLandLordRequestFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.BECOME_TENANT.typeName) {
                            navController.navigate(
                                R.id.becomeTenantRequestFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.VIEW_UNIT.typeName) {
                            navController.navigate(
                                R.id.viewUnitRequestFragment,
                                bundle
                            )
                        }

                    }

                }
            }
        }
    }

    /**
     * Follows the same Resource handling as requestNotification, but loads through getRequestById
     * and always opens dynamicRequestFragment.
     */
    private fun requestVersion2Notification() {
        val requestId = intent?.extras?.getString("request_id")
        if (requestId != null) {
            lifecycleScope.launch {
                when (val response = DataRepository(
                    remoteRepository = RemoteRepository(ServiceGenerator(), Gson()),
                    localRepository = localRepository
                ).getRequestById(
                    requestId = requestId,
                )) {
                    is Resource.DataError -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            (response.response as ErrorManager).error.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Exception -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            response.response.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Loading -> {
                        binding.homeActivityProgressBar.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {

                        binding.homeActivityProgressBar.visibility = View.GONE

                        val res = response.response
                        // If the payload is not a RequestResponseV2 the coroutine ends here with
                        // the progress bar already hidden and no navigation.
                        val requestV2 = res as? RequestResponseV2 ?: return@launch
                        // The converted model is passed as a Parcelable under
                        // "dynamicRequestModel".
                        val dynamicRequestModel = requestV2.toDynamicRequestModel()
                        val bundle = Bundle()
                        bundle.putParcelable("dynamicRequestModel", dynamicRequestModel)
                        bundle.putBoolean("IS_NOTIFICATION", true)

                        navController.navigate(
                            R.id.dynamicRequestFragment,
                            bundle
                        )

                    }

                }
            }
        }
    }

    /**
     * Loads the lost-and-found item named by request_id and opens lostAndFoundFragment with it;
     * errors are shown as a Snackbar.
     */
    private fun requestLostFoundNotification() {
        val requestId = intent?.extras?.getString("request_id")
        if (requestId != null) {
            lifecycleScope.launch {
                when (val response = DataRepository(
                    remoteRepository = RemoteRepository(ServiceGenerator(), Gson()),
                    localRepository = localRepository
                ).getLostFoundItemById(
                    requestId = requestId,
                )) {
                    is Resource.DataError -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            (response.response as ErrorManager).error.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Exception -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            response.response.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Loading -> {
                        binding.homeActivityProgressBar.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {

                        binding.homeActivityProgressBar.visibility = View.GONE

                        val res = response.response as LostAndFoundItem
                        val item = LostAndFoundRequestSerializable()
                        // setDetails fills the Parcelable wrapper from the loaded item, which is
                        // passed under "item".
                        item.setDetails(res)
                        val bundle = Bundle()
                        bundle.putParcelable("item", item)
                        bundle.putBoolean("IS_NOTIFICATION", true)

                        navController.navigate(
                            R.id.lostAndFoundFragment,
                            bundle
                        )

                    }

                }
            }
        }
    }

    /**
     * Keys on unit_id rather than request_id, and does nothing when that extra is missing.
     */
    private fun requestPaymentScheduleNotification() {
        val unitId = intent?.extras?.getString("unit_id")
        if (unitId != null) {
            lifecycleScope.launch {
                when (val response = DataRepository(
                    remoteRepository = RemoteRepository(ServiceGenerator(), Gson()),
                    localRepository = localRepository
                ).fetchLeaseUnitById(
                    unitId = unitId,
                )) {
                    is Resource.DataError -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            (response.response as ErrorManager).error.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Exception -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            response.response.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Loading -> {
                        binding.homeActivityProgressBar.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {

                        binding.homeActivityProgressBar.visibility = View.GONE

                        // The unit id in the PaymentPM comes from the notification extra, while
                        // its name, community, contract and lease fields come from the loaded
                        // UnitResponse.
                        val ui = response.response as UnitResponse
                        val item = PaymentPM()
                        item.unit = unitId
                        item.unitName = ui.unit
                        item.community = ui.community
                        item.communityName = ui.communityName
                        item.contractNumber = ui.contractNumber
                        item.leaseId = ui.lease
                        item.leaseStart = ui.start
                        item.leaseEnd = ui.end

                        val bundle = Bundle()
                        // The payment screen reads this under "PPM", with IS_NOTIFICATION marking
                        // where it was opened from.
                        bundle.putParcelable("PPM", item)
                        bundle.putBoolean("IS_NOTIFICATION", true)

                        navController.navigate(
                            R.id.payScheduleFragment,
                            bundle
                        )

                    }

                }
            }
        }
    }

    /**
     * Shares the loading and routing of requestNotification for request ids arriving as
     * d_request_id and d_requestType, but the Bundle carries no IS_NOTIFICATION flag.
     */
    private fun requestDynamicLink(requestId: String?, requestType: String?) {
        if (requestId != null) {
            lifecycleScope.launch {
                when (val response = DataRepository(
                    remoteRepository = RemoteRepository(ServiceGenerator(), Gson()),
                    localRepository = localRepository
                ).getMyRequestById(
                    requestId = requestId,
                )) {
                    is Resource.DataError -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            (response.response as ErrorManager).error.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Exception -> {
                        binding.homeActivityProgressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.root,
                            response.response.toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }

                    is Resource.Loading -> {
                        binding.homeActivityProgressBar.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {

                        binding.homeActivityProgressBar.visibility = View.GONE

                        val res = response.response as RequestResponse
                        val item = SerializableRequestResponse()
                        item.details = res
                        val bundle = Bundle()
                        // Only "item" is set, so the target screen sees none of the notification
                        // flags.
                        bundle.putParcelable("item", item)

                        if (requestType == RequestType.MOVE_IN.typeName) {
                            navController.navigate(
                                R.id.moveInFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.VISITOR.typeName) {
                            navController.navigate(
                                R.id.visitorPassRequestFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.MOVE_OUT.typeName) {
                            navController.navigate(
                                R.id.moveOutFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.GENERAL_REQUEST.typeName) {
                            navController.navigate(
                                R.id.generalRequestFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.MAINTENANCE_REQUEST.typeName) {
                            navController.navigate(
                                R.id.maintenanceRequestFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.FACILITY_BOOKING.typeName) {
                            navController.navigate(
                                R.id.facilityBookingFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.ACCESS_CARD.typeName) {
                            navController.navigate(
                                R.id.accessCardFragment,
                                bundle
                            )
                        } else if (requestType == RequestType.WORK_PERMIT.typeName) {
                            navController.navigate(
                                R.id.workPermitFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.REMOTE_BARRIER.typeName) {
                            navController.navigate(
                                R.id.remoteBarrierFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.BECOME_LANDLORD.typeName) {
                            navController.navigate(
                                R.id.becomeLandLordRequestFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.BECOME_TENANT.typeName) {
                            navController.navigate(
                                R.id.becomeTenantRequestFragment,
                                bundle
                            )
                        }else if (requestType == RequestType.VIEW_UNIT.typeName) {
                            navController.navigate(
                                R.id.viewUnitRequestFragment,
                                bundle
                            )
                        }

                    }

                }
            }
        }
    }

    /**
     * Reads MY_COMMUNITIES as JSON for a map of keys to MyUnitsResponse and keeps only the entries
     * with a phone number; with three stored entries of which two have numbers, the menu offers
     * those two.
     */
    private fun checkCommunityNumbers() {
        val myCommunitiesString =
            PreferenceManager.instance.getString("MY_COMMUNITIES", "")
        // An empty or missing preference skips the parse, so the contact icon stays as the
        // destination listener left it, hidden.
        if (myCommunitiesString.isNotEmpty()) {
            val type = object : TypeToken<HashMap<String, MyUnitsResponse>>() {}.type
            val myCommunities: HashMap<String, MyUnitsResponse> =
                Gson().fromJson(myCommunitiesString, type)

            val numbersMap = mutableMapOf<String, MyUnitsResponse>()

            for ((key, value) in myCommunities) {
                if (value.phoneNumber != null) {
                    numbersMap[key] = value
                }
            }

            if (numbersMap.isNotEmpty()) {
                // Two WhitelabelFlavors values never show the contact icon, even when numbers
                // exist.
                if ((BuildConfig.FLAVOR != WhitelabelFlavors.DubaiSouth.flavorName())
                    && (BuildConfig.FLAVOR != WhitelabelFlavors.Peninsula.flavorName())
                ) {
                    binding.whatsappIcon.visibility = View.VISIBLE
                    // The list is copied when the icon is clicked, from the map built on this
                    // call; a later call replaces the listener with a fresh map.
                    binding.whatsappIcon.setOnClickListener { popupMenu(binding.whatsappIcon, numbersMap.values.toList()) }

                    binding.imgProfile.visibility = View.GONE
                    binding.imgProfile.setOnClickListener {
                        navController.navigate(
                            R.id.contactProfileFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the comments screen for request_id without loading anything; REF_TYPE is "lostItem"
     * when requestType names a lost or found item and "request" for all other types, including
     * none.
     */
    private fun commentNotification() {
        val requestId = intent?.extras?.getString("request_id")
        val requestType = intent?.extras?.getString("requestType")
        val bundle = Bundle()
        // REQUEST and REF_ID carry the same id.
        bundle.putString("REQUEST", requestId.toString())
        bundle.putString("REF_ID", requestId.toString())
        if (requestType == LostAndFoundType.FOUND.typeName || requestType == LostAndFoundType.LOST.typeName){
            bundle.putString("REF_TYPE", "lostItem")
        }else {
            bundle.putString("REF_TYPE", "request")
        }
        navController.navigate(
            R.id.requestCommentsFragment,
            bundle
        )
    }

    /**
     * Public so other screens can reload the client list; the list comes from ContactManager and
     * selection follows updateIconsList.
     */
    fun getClients() {
        updateIconsList(ContactManager.getAvailableClients())
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openWhatsApp(nameOfAgent : String, phoneNumber: String?) {
        // Checks for the app first so a missing install gives a message instead of a silent no-op.
        if (!isAppInstalled()) {
            Toast.makeText(this, getString(R.string.whatsapp_isnt_installed), Toast.LENGTH_SHORT)
                .show()
            return
        }
        try {
            val message = "Hi, I am looking help about $nameOfAgent"

            // The message is URL-encoded, so spaces become "+" and the comma becomes "%2C"; the
            // phone number goes into the URL as given, and a null number is formatted as the text
            // "null".
            val url = String.format(
                "https://api.whatsapp.com/send?phone=%s&text=%s",
                phoneNumber, URLEncoder.encode(message, "UTF-8")
            )
            val intent = Intent(Intent.ACTION_VIEW)
            // Setting the package keeps the link inside that one app instead of offering a
            // browser.
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)

            // Starts nothing when no activity in that package handles the link.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Menu items are titled with each entry's name, and a click is matched back to its entry by
     * that name.
     */
    private fun popupMenu(view: View, list: List<MyUnitsResponse>) {
        val popupMenu = PopupMenu(this, view)
        for (phone in list) {
            popupMenu.menu.add(phone.name)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            val title = item?.title?.toString()
            if (title != null) {
                // With two entries sharing a name, both menu items resolve to the first of them,
                // so the second number is never opened.
                val phoneNumber = list.first { it.name == item?.title }.phoneNumber
                openWhatsApp(title, phoneNumber)
            }
            true
        }
        popupMenu.show()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent or not visible to
     * this app, which maps to false.
     */
    private fun isAppInstalled(): Boolean {
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * The default gives the colored toolbar with white icon and title; false gives a white toolbar
     * with black icon and title.
     */
    private fun setGreenStyle(regularToolbar: Boolean = true) {
        if (regularToolbar) {
            binding.toolbar2.setBackgroundResource(R.color.my_primary_3)
            // The tint acts on the icon set at that moment, so it has to run after
            // setNavigationIcon, as the destination listener orders it.
            binding.toolbar2.navigationIcon?.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
            binding.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
        } else {
            binding.toolbar2.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
            binding.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                )
            )
            binding.toolbar2.navigationIcon?.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                )
            )
        }
    }

    /**
     * The default is false, so a call without an argument locks the drawer. Drawer list visibility
     * is refreshed from USER_STATE first, on every call.
     */
    private fun enableDrawer(enable: Boolean = false) {
        updateItemsOnStatus()
        if (!enable) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            mDrawerToggle.isDrawerIndicatorEnabled = false
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            binding.toolbar2.setNavigationIcon(R.drawable.back_arrow_main_white)
            if (!mToolBarNavigationListenerIsRegistered) {
                // A back tap on the toolbar goes through onBackPressedDispatcher, so fragment back
                // callbacks run as they do for the system back button.
                mDrawerToggle.setToolbarNavigationClickListener {
                    // Every android home up button support navigateUp and onBackPress
                    onBackPressedDispatcher.onBackPressed()
                }
                mToolBarNavigationListenerIsRegistered = true
            }

        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.menu_white)
            mDrawerToggle.setHomeAsUpIndicator(R.drawable.menu_white)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            mDrawerToggle.isDrawerIndicatorEnabled = true
            binding.toolbar2.setNavigationIcon(R.drawable.menu_white)
            // Clearing the listener returns the navigation icon to opening the drawer, and
            // resetting the flag lets the locked branch add it again later.
            mDrawerToggle.setToolbarNavigationClickListener(null)
            mToolBarNavigationListenerIsRegistered = false
        }
        // Redraws the toggle icon for the mode just chosen.
        mDrawerToggle.syncState()
    }

    /**
     * USER_STATE chooses between the onboarding drawer list and the landlord list, and the
     * landlord list also shows the client icons and name.
     */
    private fun updateItemsOnStatus() {
        val currentStatusString = PreferenceManager.instance.getString("USER_STATE", "")
        try {
            // valueOf needs the exact constant name; an empty or unknown stored value throws
            // IllegalArgumentException, caught below.
            val enumValue = UserState.valueOf(currentStatusString)
            when (enumValue) {
                UserState.NEW, UserState.ON_BOARDING -> {
                    binding.onboardingMenuNavDrawerList.visibility = View.VISIBLE
                    binding.landlordMenuNavDrawerList.visibility = View.GONE
                    binding.sideIconsList.visibility = View.GONE
                    binding.clientName.visibility = View.GONE
                }

                UserState.LANDLORD, UserState.LEASE -> {
                    binding.onboardingMenuNavDrawerList.visibility = View.GONE
                    binding.landlordMenuNavDrawerList.visibility = View.VISIBLE
                    binding.sideIconsList.visibility = View.VISIBLE
                    binding.clientName.visibility = View.VISIBLE
                }
            }
        } catch (e: IllegalArgumentException) {
            // On that failure the drawer lists keep their previous visibility and the raw stored
            // value is shown.
            Toast.makeText(applicationContext, "Value is: $currentStatusString", Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun setObservers() {

        // Sets the listener on the adapter created with the activity; updateIconsList sets it
        // again on each replacement adapter.
        accountsIconAdapter.setListener(listener = this)

        binding.notificationLayout.setOnClickListener {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            navController.navigate(R.id.notificationsFragment)
        }

        binding.logOutText.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside it or pressing back; only Yes
            // starts the sign-out.
            val alertDialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    logOut()
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()

            alertDialog.setTitle(this@HomeActivity.getString(R.string.r_u_sure_sign_out))
            alertDialog.show()

        }

        // Looks up the same nav host as the navController field, so both refer to one controller.
        val navController = this.findNavController(R.id.my_home_nav_host_fragment)

        binding.onboardingNavItemMyRequests.setOnClickListener {
            navController.navigate(R.id.myRequestsFragment)
        }

        binding.onboardingNavItemMyProfile.setOnClickListener {
            navController.navigate(R.id.contactProfileFragment)
        }

        binding.landlordNavItemMyProfile.setOnClickListener {
            navController.navigate(R.id.contactProfileFragment)
        }

        binding.landlordNavItemMyRequests.setOnClickListener {
            navController.navigate(R.id.myRequestsFragment)
        }

        binding.landlordNavItemMyUnits.setOnClickListener {
            navController.navigate(R.id.myUnitsFragment)
        }

        binding.landlordNavItemCommunityWall.setOnClickListener {
            // Each community item checks MyUnitsRequests.communitiesMap when tapped, so an empty
            // map shows a message instead of opening the screen.
            if (MyUnitsRequests.communitiesMap.isEmpty()) {
                Snackbar.make(binding.root, getString(R.string.srry_u_dnt_ve_communities), Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                navController.navigate(R.id.announcementListFragment)
            }
        }

        // When the map is not empty this item does nothing.
        binding.landlordNavItemImportantInfo.setOnClickListener {
            if (MyUnitsRequests.communitiesMap.isEmpty()) {
                Snackbar.make(binding.root, getString(R.string.srry_u_dnt_ve_communities), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }

        binding.landlordNavItemEventCalendar.setOnClickListener {
            if (MyUnitsRequests.communitiesMap.isEmpty()) {
                Snackbar.make(binding.root, getString(R.string.srry_u_dnt_ve_communities), Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                navController.navigate(R.id.eventsCalenderFragment)
            }
        }

        binding.landlordNavItemDocuments.setOnClickListener {
            if (MyUnitsRequests.communitiesMap.isEmpty()) {
                Snackbar.make(binding.root, getString(R.string.srry_u_dnt_ve_communities), Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                navController.navigate(R.id.communityDocsFragment)
            }
        }

        // EventObserver passes each refresh result to this callback at most once; a failure sends
        // the user to AuthActivity, and a success schedules the next refresh with
        // refreshTokenSilently.
        viewModel.refreshUaePassTokenResponse.observe(this, EventObserver(object : EventObserver.EventUnhandledContent<Resource<LoginUAEPassResponse>> {
            override fun onEventUnhandledContent(event: Resource<LoginUAEPassResponse>) {
                when (event) {
                    is Resource.DataError -> {
                        (event.response as ErrorManager).error?.let { LogInstrumentation.i(javaClass.simpleName, it) }
                        onFailure()
                    }

                    is Resource.Exception -> {
                        LogInstrumentation.i(
                            javaClass.simpleName,
                            event.response.toString()
                        )
                        onFailure()
                    }

                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // Reschedule the proactive refresh after a successful refresh
                        UaePassTokenManager.scheduleRefresh { refreshToken ->
                            viewModel.refreshTokenSilently(refreshToken)
                        }
                    }
                }
            }
        }))
    }

    /**
     * Collects only while the activity is at least STARTED; each emission from sessionExpired
     * leads to AuthActivity.
     */
    private fun observeSessionExpiry() {
        lifecycleScope.launch {
            UaePassTokenManager.sessionExpired
                .flowWithLifecycle(this@HomeActivity.lifecycle, Lifecycle.State.STARTED)
                .collect { onFailure() }
        }
    }

    /**
     * Shared exit for refresh failures and session expiry; finish removes this activity so back
     * does not return to it.
     */
    fun onFailure() {
        startActivity(Intent(this, AuthActivity::class.java))
        finish()
    }

    /**
     * Local data is cleared only after the push token is unregistered; on an error the user stays
     * signed in and sees the message.
     */
    private fun logOut() {
        lifecycleScope.launch {
            val response = DataRepository(
                remoteRepository = RemoteRepository(
                    ServiceGenerator(),
                    Gson()
                ), localRepository = localRepository
            ).unregisterFCM(postFCMRequest = PostFCMRequest(Socienta.fcm))
            // Hidden as soon as the call returns; only a Loading result shows it again.
            binding.homeActivityProgressBar.visibility = View.GONE
            when (response) {
                is Resource.DataError -> {
                    Snackbar.make(
                        binding.root,
                        (response.response as ErrorManager).error.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is Resource.Exception -> {
                    Snackbar.make(binding.root, response.response.toString(), Snackbar.LENGTH_SHORT)
                        .show()
                }

                is Resource.Loading -> {
                    binding.homeActivityProgressBar.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    // Preferences are cleared before ContactManager is rebuilt, so the rebuilt
                    // manager reads empty values.
                    PreferenceManager.instance.clearAll()
                    ContactManager.refreshInstance()
                    startActivity(Intent(this@HomeActivity, AuthActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * The badge is shown only when the count is above zero; the count comes from the shared
     * notification value, read without marking it handled.
     */
    private fun toolbarIcon(nd: NavDestination) {
        when (nd.id) {
            R.id.onboardingFragment -> {
                binding.notificationsNumber.visibility =
                    if ((Socienta.notificationsCount.value?.peekContent()
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                binding.notificationLayout.visibility = View.VISIBLE
            }

            R.id.welcomeScreenFragment -> {
                binding.notificationsNumber.visibility =
                    if ((Socienta.notificationsCount.value?.peekContent()
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                binding.notificationLayout.visibility = View.VISIBLE
                // Only the welcome destination checks the stored community numbers, so the contact
                // icon can show only there.
                checkCommunityNumbers()
            }

            else -> {
                binding.profileIcon.visibility = View.GONE
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for the whole window through the given view's window token; flag 0
        // sets no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A tap stores the client id in CLIENT_ID, which updateIconsList later prefers when it picks
     * the selection.
     */
    override fun onIconClicked(item: ClientInfo) {
        clientName = item.name
        binding.clientName.text = item.name
        PreferenceManager.instance.putString("CLIENT_ID", item.id)
        onClientSelected(item)
        // indexOf uses the items' equality; a row missing from the list is not rebound.
        val index = accountsIconAdapter.currentList.indexOf(item)
        if (index >= 0) {
            accountsIconAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Clears isSelected on every listed client before marking this one, so at most one icon shows
     * as selected, then updates ContactManager, the header, any listener and the documents in that
     * order.
     */
    private fun onClientSelected(item: ClientInfo) {
        clientName = item.name
        accountsIconAdapter.currentList.forEach { it.isSelected = false }
        item.isSelected = true

        binding.clientName.text = clientName
        ContactManager.setCurrentContactByClient(item.id)
        // Rebuilt from preferences on each selection, in the same way as in onCreate.
        val userName = PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString("LAST_NAME","")
        binding.headerName.text = userName

        clientChangeListener?.onClientChangedClicked(item)
        viewModel.fetchMyDocs()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.my_home_nav_host_fragment)
        // Given the drawer layout, navigateUp opens the drawer on a top-level destination and pops
        // the back stack elsewhere.
        return NavigationUI.navigateUp(navController, drawerLayout)
    }

    override fun onResume() {
        // Shows the bar before super.onResume, so a screen that asked for it keeps it after
        // returning.
        if (progressBarFlag) {
            binding.homeActivityProgressBar.visibility = View.VISIBLE
        }
        super.onResume()
        
        // Logic: Proactive refresh or Session expiry check
        val accessToken = PreferenceManager.instance.getString("UAE_PASS_TOKEN", "")
        // Without a stored UAE_PASS_TOKEN the checks below are skipped and no refresh is
        // scheduled.
        if (accessToken.isEmpty()) return // User is not logged in via UAE Pass

        // A missing expiry reads as 0, which is always in the past.
        val expiryTime = PreferenceManager.instance.getLong("UAE_PASS_TOKEN_EXPIRY", 0L)
        val refreshExpiryTime = PreferenceManager.instance.getLong("UAE_PASS_REFRESH_TOKEN_EXPIRY", 0L)
        val currentTime = System.currentTimeMillis()

        // 1. Check if Refresh Token is totally dead
        if (currentTime >= refreshExpiryTime) {
            // A missing or passed refresh expiry, including the default 0, sends the user to
            // AuthActivity.
            startActivity(Intent(this, AuthActivity::class.java))
            finish()
            return
        }

        // 2. Check if Access Token needs proactive refresh
        // If current time is close to expiry (within 10 seconds) or has passed, refresh immediately.
        // Otherwise, schedule the proactive refresh.
        if (currentTime >= expiryTime - 10000) {
             // With an expiry of 1,000,000 ms and a current time of 995,000 ms, 995,000 is at
             // least 990,000, so the token is refreshed now; at 989,000 ms the refresh is only
             // scheduled.
             val refreshToken = PreferenceManager.instance.getString("UAE_PASS_REFRESH_TOKEN", "")
             // The result comes back through refreshUaePassTokenResponse, whose success schedules
             // the next refresh.
             viewModel.refreshUaePassToken(refreshToken)
        } else {
            // Re-ensure the schedule is active (in case it was cancelled in onPause)
            UaePassTokenManager.scheduleRefresh { refreshToken -> 
                viewModel.refreshTokenSilently(refreshToken) 
            }
        }
    }

    /**
     * onResume schedules the refresh again if the stored token still needs it.
     */
    override fun onPause() {
        super.onPause()
        // Stop the proactive refresh while paused; onResume reschedules it
        UaePassTokenManager.cancel()
    }
}
