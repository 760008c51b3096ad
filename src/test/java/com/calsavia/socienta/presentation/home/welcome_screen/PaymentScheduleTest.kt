/*
 * Starts the home activity with push extras and follows them to unit-205's payment schedule,
 * reading the schedule fragment's binding and RecyclerView directly. Row 0 downloads a receipt and
 * row 1 an invoice. After each download the PDF text is read through Home.pdfShown, because the
 * NoPdfiumRenderer shadow shows no pages. Between the two downloads the test pops back and takes
 * the fragment from the nav host again instead of keeping the first list.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.payment_screen.payment_schedule.PaymentScheduleFragment
import com.calsavia.socienta.presentation.splash.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The push "payment_schedule_ready" for the leased unit opens its payment schedule, listed
 * from the backend; a paid entry's receipt and an unpaid entry's invoice download into the PDF screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoPdfiumRenderer::class])
class PaymentScheduleTest {

    /**
     * Each test instance starts its own backend, and the After method stops it.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun scheduleListsTheLeaseEntriesAndTheirPrintsDownload() {
        // The extras mirror a push: type selects the payment schedule and unit_id selects the
        // unit.
        val push = Intent().putExtra("type", "payment_schedule_ready").putExtra("unit_id", "unit-205")
        val home = Home.start(backend, extras = push) as FragmentActivity
        // The destination is reached from the extras alone, with no taps.
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.payScheduleFragment })

        val host = home.supportFragmentManager.findFragmentById(R.id.my_home_nav_host_fragment)!!
        val schedule = host.childFragmentManager.primaryNavigationFragment as PaymentScheduleFragment
        // The from date shows in dd-MM-yyyy form.
        assertEquals("01-01-2024", schedule.binding.fromDateValue.text.toString())
        val list: RecyclerView = schedule.binding.paymentListRecycleView
        // Also waits for row 0 to be laid out, since findViewHolderForAdapterPosition gives null
        // for a row with no bound view holder.
        assertTrue(Home.until { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null })
        // Each value stands beside its label.
        schedule.binding.run { assertTrue(listOf(propertyValue, fromDateValue, toDateValue).all { it.width > 0 && it.lineCount == 1 }) }
        // AppStart.texts walks the TextViews under the list, so only bound rows contribute; the
        // whole list becomes the failure message.
        val shown = AppStart.texts(list)
        assertTrue(shown.toString(), shown.any { "Rent, first quarter" in it } && shown.any { "Rent, second quarter" in it })

        // Row 0 is the paid entry, so the shared download button id gives its receipt here.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.item_download_receipt).performClick()
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.myPdfFragment })
        val receipt = Home.pdfShown(home)
        assertTrue(receipt, "Receipt ack-1" in receipt && "Rent, first quarter" in receipt && "Unit: A-205" in receipt)

        // An unpaid entry prints its invoice instead.
        Home.nav(home).popBackStack()
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.payScheduleFragment })
        val again = (host.childFragmentManager.primaryNavigationFragment as PaymentScheduleFragment).binding.paymentListRecycleView
        // The rebuilt list needs its own wait before row 1 has a view holder.
        assertTrue(Home.until { again.findViewHolderForAdapterPosition(1) != null })
        again.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.item_download_receipt).performClick()
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.myPdfFragment })
        val invoice = Home.pdfShown(home)
        // The invoice carries the unpaid amount due rather than a receipt number.
        assertTrue(invoice, "Invoice inv-2" in invoice && "Amount due: 15000" in invoice)
    }
}
