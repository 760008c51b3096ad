/*
 * Hosts the authentication navigation graph inside a drawer layout whose toolbar starts hidden,
 * and passes login callbacks that arrive as deep links to the web-view login fragment. onCreate
 * binds the layout, sets up the drawer toggle and the logout popup, and registers a destination
 * listener. On every screen change that listener hides the progress bar, restores touch input and
 * copies the destination label into the title view. Callback URIs reach handleUaePassDeepLink from
 * onStart (launch intent) or onNewIntent, and are cleared from the intent when handled.
 * progressBarFlag is read in onResume to show the progress bar again and is reset on each
 * destination change.
 */
package com.calsavia.socienta.presentation.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.navigation.NavigationView
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.ActivityAuthBinding
import com.calsavia.socienta.presentation.auth.new_login_process.UAEPassWebViewFragment
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    /**
     * Anonymous subclass so that any drawer movement also hides the logout button.
     */
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ActivityAuthBinding
    /**
     * When true, onResume shows the progress bar again; every destination change sets it back to
     * false.
     */
    var progressBarFlag = false
    lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor= ContextCompat.getColor(this,R.color.my_primary)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        val navController = findNavController(R.id.my_nav_host_fragment)
        val toolbar = binding.toolbar
        // The toolbar stays hidden; screen titles are written to toolbarTitle instead.
        toolbar.visibility=View.GONE
        setSupportActionBar(toolbar)
        drawerLayout = binding.authDrawerLayout

        mDrawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Done before super so the logout popup never stays open while the drawer moves.
                binding.logoutButton.visibility = View.GONE
                super.onDrawerSlide(drawerView, slideOffset)
            }
        }
        binding.authNavViewUserIcon.setOnClickListener {
            binding.logoutButton.visibility =
                if (binding.logoutButton.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        binding.logoutButton.setOnClickListener {
            // All stored preferences are wiped, then a new AuthActivity starts and this one
            // finishes, so the user lands on a fresh auth stack.
            PreferenceManager.getInstance().clearAll()
            startActivity(Intent(this, AuthActivity::class.java))
            finish()
        }

        drawerLayout.addDrawerListener(mDrawerToggle)
        drawerLayout.drawerElevation = 0f
        // Locked closed, so the drawer cannot be swiped open even though the toggle is attached.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener { false }.build()

        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout)
        setupActionBarWithNavController(navController)
        val navigationView: NavigationView = binding.authNavView

        NavigationUI.setupWithNavController(navigationView, navController)

        navController.addOnDestinationChangedListener { navC, nd, _ ->
            toolbar.setNavigationIcon(R.drawable.back_arrow_main_white)
            binding.authActivityProgressBar.visibility = View.GONE
            progressBarFlag = false
            // Clears any touch blocking set during loading, so a screen change never leaves the
            // window untouchable.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            setScreenName(nd, navC)
        }

        toolbar.textAlignment = View.TEXT_ALIGNMENT_CENTER
        mDrawerToggle.syncState()

            val intent = this.intent
            // A launch extra "nav" equal to "fi" jumps straight to firstInteractionFragment; this
            // runs after the graph and toolbar are wired.
            if (intent?.getStringExtra("nav") == "fi")
                navController.navigate(R.id.firstInteractionFragment)

    }

    private fun setScreenName(nd: NavDestination, navController: NavController) {

        // A destination without a label leaves the title empty.
        binding.toolbarTitle.text= nd.label

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.my_nav_host_fragment)
        return NavigationUI.navigateUp(navController, drawerLayout)
    }


    override fun onResume() {
        // Checked before super so the bar is visible again as soon as the screen resumes.
        if (progressBarFlag)
            binding.authActivityProgressBar.visibility = View.VISIBLE
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Handle deep link if activity was launched by UAE Pass
        intent?.data?.let { uri ->
            handleUaePassDeepLink(uri)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent() calls see this intent; its callback
        // data is cleared once handled, so onStart does not pass it again.
        setIntent(intent)
        // Handle UAE Pass deep link callback
        intent.data?.let { uri ->
            handleUaePassDeepLink(uri)
        }
    }

    private fun handleUaePassDeepLink(uri: android.net.Uri) {
        // Only the scheme duasatu with host resume_authn is handled; any other URI is ignored and
        // stays on the intent.
        if (uri.scheme == "duasatu" && uri.host == "resume_authn") {
            // Removing the data stops a later onStart, for example after returning from
            // background, from handling the same callback again.
            intent?.data = null
            val navHost = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            val childFragments = navHost?.childFragmentManager?.fragments
            // Looks for the first UAEPassWebViewFragment among the nav host's children; if
            // navigation has moved away from it, the callback is only logged.
            val webViewFragment = childFragments?.filterIsInstance<UAEPassWebViewFragment>()?.firstOrNull()
            if (webViewFragment != null) {
                webViewFragment.handleDeepLinkReturn(uri)
            } else {
                Log.w("AuthActivity", "WebViewFragment not found for deep link: $uri")
            }
        }
    }

}
