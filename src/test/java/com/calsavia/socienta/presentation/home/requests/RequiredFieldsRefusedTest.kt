package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each request form the Requests tab opens refuses a submit with its required
 * fields empty (terms agreed to): it says fields are missing and nothing reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class RequiredFieldsRefusedTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun emptyFormsAreRefused() {
        val app = RequestForms(backend)
        // mapOf keeps insertion order, so forms are tried, and reported, in the listed order.
        val forms = mapOf(
            "maintenance" to R.id.maintenanceRequestFragment,
            "work permit" to R.id.workPermitFragment,
            "access card" to R.id.accessCardFragment,
            "remote barrier" to R.id.remoteBarrierFragment,
            "unit viewing" to R.id.viewUnitRequestFragment,
            "visitor" to R.id.visitorPassRequestFragment,
            "proof of payment" to R.id.proofOfPaymentFragment,
            "become landlord" to R.id.becomeLandLordRequestFragment,
            "become tenant" to R.id.becomeTenantRequestFragment,
        )
        val refused = ArrayList<String>()
        val failed = ArrayList<String>()
        for ((name, destination) in forms) {
            try {
                app.nav.navigate(destination)
                app.await("the $name form") { app.nav.currentDestination?.id == destination && app.shown?.view != null }
                // A condition that is always false makes until idle the full two seconds, giving
                // the form time to finish loading.
                app.until(2) { false }
                // The terms are agreed to, so that what is refused is the missing fields.
                agreeBox(app.shown!!.view!!)?.isChecked = true
                // error throws IllegalStateException, which the catch below records for this form.
                val submit = submitButton(app.shown!!.view!!) ?: error("no submit button; the screen shows ${app.texts()}")
                submit.performClick()
                // Up to 15 seconds are allowed for either the per-field or the form-level message
                // to appear.
                val told = app.until(15) { app.texts().any { it == "This field is required" || it == "Some fields are required" } }
                // All stored requests are checked, not just this form's type, so a request stored
                // by an earlier form also fails the later ones.
                if (told && backend.all("requests").isEmpty()) refused += name else failed += "$name: ${app.texts()}"
            } catch (e: Throwable) {
                // Catching Throwable also traps AssertionError from await, so one form's timeout
                // does not stop the rest.
                failed += "$name: $e"
            }
            // Pops back to the welcome screen, which stays on the stack, so the next navigation
            // starts from the same place.
            app.nav.popBackStack(R.id.welcomeScreenFragment, false)
            app.until(1) { false }
        }
        println("REFUSED $refused")
        println("FAILED $failed")
        // The message lists every failed form with what its screen showed.
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }

    private fun agreeBox(v: View): CheckBox? = when {
        v is CheckBox && v.isShown && v.text.startsWith("I agree") -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { agreeBox(v.getChildAt(it)) }
        else -> null
    }

    private fun submitButton(v: View): View? = when {
        // Matches "Submit" ignoring case, and only on a shown Button.
        v is Button && v.isShown && v.text.toString().equals("Submit", true) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { submitButton(v.getChildAt(it)) }
        else -> null
    }
}
