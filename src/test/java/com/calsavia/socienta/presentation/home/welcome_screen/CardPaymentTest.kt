package com.calsavia.socienta.presentation.home.welcome_screen

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.backend.s
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity
import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity
import com.lannotix.fortpaymentsdk.FortSdk
import com.calsavia.socienta.presentation.splash.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The owned unit's balance, whole or in part, is paid by card from the units tab: the pay screen
 * refuses to go on until all agreements are ticked, then the payment is created at the backend, the card
 * page of the payment SDK stand-in opens, and its answer is saved. The stand-in declines (failure page);
 * only this test's own call makes it approve (success page, the part paid off the balance).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class CardPaymentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        FortSdk.setTestPaymentsApproved(false)
        backend.stop()
    }

    @Test
    fun declinedPaymentLandsOnTheFailurePage() {
        val page = payA101()
        assertTrue(page.javaClass.name, page is CCResponseFailureActivity)
        assertEquals("failed", backend.all("payments").single().s("status"))
        assertEquals("1250.00", backend.find("holdings", "unit-101", "unit")!!.s("closingBalance"))
    }

    @Test
    fun approvedPaymentLandsOnTheSuccessPage() {
        FortSdk.setTestPaymentsApproved(true)
        val page = payA101(part = "500")
        assertTrue(page.javaClass.name, page is CCResponseActivity)
        assertEquals("paid", backend.all("payments").single().s("status"))
        assertEquals("750.00", backend.find("holdings", "unit-101", "unit")!!.s("closingBalance"))
    }

    /** Pays A-101's whole balance (or [part] of it) from the units tab and returns the page the card payment ends on. */
    private fun payA101(part: String? = null): Activity {

        val home = MyUnitsTest.openUnitsTab(compose, Home.start(backend))
        assertTrue(Home.until { compose.onAllNodes(hasText("Pay")).fetchSemanticsNodes().isNotEmpty() })
        compose.onAllNodesWithText("Pay")[0].performScrollTo().performClick()
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.payFragment })
        assertTrue(Home.until { compose.onAllNodes(hasText("Proceed to payment")).fetchSemanticsNodes().isNotEmpty() })

        // Not agreed: refused with the message, nothing is sent.
        compose.onNodeWithText("Proceed to payment").performClick()
        assertTrue(Home.until { "Agree" in AppStart.texts(home.window.decorView) })
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        assertTrue(backend.all("payments").isEmpty())
        // One policy of three agreed: refused as well.
        compose.onNodeWithText("I agree to the SFO terms").performScrollTo().performClick()
        compose.onNodeWithText("Proceed to payment").performClick()
        assertTrue(!Home.until(2) { ShadowDialog.getLatestDialog()?.isShowing == true })

        if (part != null) {
            compose.onNodeWithText("Pay a custom amount").performScrollTo().performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement(part)
        }
        compose.onNodeWithText("I agree to all below", substring = true).performScrollTo().performClick()
        compose.onNodeWithText("Proceed to payment").performClick()
        assertTrue(Home.until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val app = ApplicationProvider.getApplicationContext<Application>()
        var cardPage: android.content.Intent? = null
        assertTrue(Home.until { shadowOf(app).nextStartedActivity?.also { cardPage = it }?.component?.className == CCPaymentActivity::class.java.name })
        val card = Robolectric.buildActivity(CCPaymentActivity::class.java, cardPage).setup().get()
        card.binding.etCardNumberView.setText("4111 1111 1111 1111")
        card.binding.etCardCvv.setText("123")
        card.binding.etCardExpiry.setText("12/30")
        card.binding.cardHolderNameView.setText("Layla Haddad")
        card.binding.btnPay.performClick()
        var next: android.content.Intent? = null
        assertTrue(Home.until { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }
}
