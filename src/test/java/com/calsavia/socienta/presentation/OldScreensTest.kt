/*
 * Builds AuthActivity and HomeActivity with Robolectric and, for each listed destination,
 * navigates through the host's NavController. It runs the pending fragment transactions and checks
 * that the primary navigation fragment is the class the graph names and has a view. Mismatches and
 * exceptions are gathered and asserted together. Before the loop, the shared UserBeforeAuth and
 * PreferenceManager singletons are seeded with values some screens read, and destinations that
 * take arguments get bundles. Two further tests drive form rows directly, after measuring and
 * laying out the RecyclerView by hand so its view holders exist.
 */
package com.calsavia.socienta.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The screens of the older version open where the navigation graphs place them: each destination,
 * navigated to through the NavController of its host activity, shows its fragment with a view.
 */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {

    private val backend = Backend()

    @Before
    fun start() {
        backend.start()
        // frames run only when the clock moves: the Compose home's endless animations would keep idle() busy
        ShadowChoreographer.setPaused(true)
        // Points the app at this backend before any activity is built.
        AppStart.use(backend)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun everyOldDestinationOpens() {
        // Failures are collected rather than thrown, so one run reports every destination that
        // fails.
        val failures = mutableListOf<String>()
        // the review (opened first, before the fill-in screens start a company) closes the wizard: the individual step
        // has set the birth date and the documents step has made its phase
        UserBeforeAuth.inst.individualBA.dob = java.util.Date()
        UserBeforeAuth.inst.docPhase = UserBeforeAuth.DocumentsPhase()
        // the balances list the units UnitsRequests has stored (none here)
        PreferenceManager.getInstance().putString("ni", "[]").putString("PENDING_UNITS", "[]")
            .putString("COMMUNITIES", "[]").putString("TOTAL_BALANCE", "0.0")
        // Destinations that need no arguments are paired with a null bundle.
        open(AuthActivity::class.java, R.id.my_nav_host_fragment, failures, listOf(
            R.id.reviewInfoFragment, R.id.signUpFragment, R.id.chooseProfileTypeFragment, R.id.chooseUserTypeFragment,
            R.id.fillIndividualInfoFragment, R.id.fillLandlordConpanyInfoFragment, R.id.fillLandlordDocsFragment,
            R.id.forgetPasswordFragment2,
        ).map { it to null })
        // The last three destinations read arguments, so each is given a bundle under the key its
        // screen reads, holding a small model.
        open(HomeActivity::class.java, R.id.my_home_nav_host_fragment, failures, listOf(
            R.id.onboardingFragment, R.id.myUnitsFragment, R.id.contactProfileFragment, R.id.addNewAddressFragment,
            R.id.addNewEmailFragment, R.id.addNewPhoneFragment, R.id.announcementListFragment,
            R.id.announcementDetailsFragment, R.id.eventsCalenderFragment, R.id.cancelEventCalendarBookReasonFragment,
            R.id.communityInfoFramgent, R.id.communityWallFragment, R.id.selectMyCommunityFragment,
            R.id.importantInfoFragment, R.id.communityDocsFragment, R.id.serviceChargeFragment,
            R.id.buildingsListFragment, R.id.communitiesFragment, R.id.createUnitFragment, R.id.accountBalanceFragment,
        ).map { it to null } + listOf(
            R.id.eventPreviewFragment to bundleOf("EVENT_DETAILS" to EventsCalenderResponse(title = "Gala", bookDate = null)),
            R.id.communicationDetailsFragment to bundleOf("item" to CommunityWallFragment.ParcelableCommunication(
                "Palm", "Water cut", "Office", "2026-12-01", "", "Tomorrow 9-11")),
            R.id.unitDetailsFragment to bundleOf("UNIT_MODEL" to Unit(id = "u1", name = "A-101")),
        ))
        // the extras its summary reads (no TokenizationObj: no form is posted)
        val paymentIntent = Intent(ApplicationProvider.getApplicationContext(), CCPaymentWebViewActivity::class.java)
            .putExtra("AMOUNT", "150").putExtra("UNIT_NAME", "A-101").putExtra("PROPERTY_GROUP", "Palm")
        // The payment activity sits outside the navigation graphs, so it is built directly from
        // its intent and checked only for a content view.
        val payment = Robolectric.buildActivity(CCPaymentWebViewActivity::class.java, paymentIntent).setup().get()
        if (payment.window.decorView.findViewById<android.view.View>(android.R.id.content) == null) failures += "CCPaymentWebViewActivity"
        // A single assertion whose message lists every failure, by destination resource name.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun aDoubleTapOnARowsMinusRemovesTheRowOnce() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // Enters the individual form directly; executePendingTransactions creates the fragment and
        // its view before its lists are looked up.
        activity.findNavController(R.id.my_nav_host_fragment).navigate(R.id.fillIndividualInfoFragment)
        host.childFragmentManager.executePendingTransactions()
        // Each pair is a row list and the id of the button inside a row, so the same double-tap
        // check runs on the phones and on the emails.
        for ((list, minus) in listOf(R.id.phonesList to R.id.additional_phone_remove_button, R.id.emailsList to R.id.additionalEmailRemoveButton)) {
            val rows = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(list)
            fun button(row: Int): View {
                // RecyclerView creates view holders only after measure and layout, so each lookup
                // first lays the list out at 1080x1920; repeating this after a click picks up rows
                // that were added or removed.
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                rows.layout(0, 0, 1080, 1920)
                return rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(minus)
            }
            button(0).performClick() // the first row's plus adds a row
            button(1).apply { performClick(); performClick() } // the second tap lands while the row is being removed
            // With one row at the start, the add makes two, and the double tap must remove exactly
            // one row, leaving 1 rather than 0.
            assertEquals(1, rows.adapter!!.itemCount)
        }
    }

    @Test
    fun aMalformedCompanyPhoneIsMarkedOnNext() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        activity.findNavController(R.id.my_nav_host_fragment).navigate(R.id.fillLandlordConpanyInfoFragment)
        host.childFragmentManager.executePendingTransactions()
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val rows = view.findViewById<RecyclerView>(R.id.company_info_form_over_scroll_recycler_view) // the phones
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // The text field of the first phone row, reachable only after the manual layout above.
        val phone = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.template_edit_text)
        // A two-digit number, a value the form is expected to reject as malformed.
        phone.setText("12")
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // a frame binds the next button
        view.findViewById<View>(R.id.companyInfoFormNextButton).performClick()
        // Idling after the click lets posted work run before the field's error is read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals("This field is invalid", phone.error?.toString())
    }

    /**
     * Builds and sets up the activity once, then visits the destinations in list order on the same
     * NavController, so each navigate lands on top of the back stack left by the one before.
     */
    private fun open(type: Class<out FragmentActivity>, host: Int, failures: MutableList<String>, destinations: List<Pair<Int, Bundle?>>) {
        val activity = Robolectric.buildActivity(type).setup().get()
        val navController = activity.findNavController(host)
        val hostFragment = activity.supportFragmentManager.findFragmentById(host) as NavHostFragment
        for ((id, args) in destinations) {
            val name = activity.resources.getResourceEntryName(id)
            try {
                navController.navigate(id, args)
                // navigate commits its fragment transaction asynchronously; running it now makes
                // the new fragment primary before the check.
                hostFragment.childFragmentManager.executePendingTransactions()
                val shown = hostFragment.childFragmentManager.primaryNavigationFragment
                // The expected class is taken from the graph's fragment destination, so the check
                // follows the navigation XML. A destination that is not a fragment makes the cast
                // throw, which the catch records.
                val expected = navController.graph.findNode(id)!!.let { (it as androidx.navigation.fragment.FragmentNavigator.Destination).className }
                // When no fragment is shown, the first comparison is already true, so shown.view
                // is read only for a non-null fragment.
                if (shown?.javaClass?.name != expected || shown.view == null) failures += "$name: shows ${shown?.javaClass?.name}"
            } catch (e: Throwable) {
                // Only the first three stack frames are kept, so the collected message stays
                // short.
                failures += "$name: $e @ ${e.stackTrace.take(3).joinToString()}"
            }
        }
    }
}
