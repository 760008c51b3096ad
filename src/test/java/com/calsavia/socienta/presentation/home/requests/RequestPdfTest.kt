/*
 * One test posts an access-card request through RequestsFlow.api before the app starts and marks
 * it approved in the backend. It then opens My requests through See all and See details, and taps
 * download. It waits for the PDF screen and checks the PDF text that Home.pdfShown returns. The
 * NoPdfiumRenderer shadow replaces rendering for this test class.
 */
package com.calsavia.socienta.presentation.home.requests

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.welcome_screen.Home
import com.calsavia.socienta.presentation.home.welcome_screen.NoPdfiumRenderer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An approved access card request, opened from My requests, downloads as the backend's PDF into the PDF screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = [NoPdfiumRenderer::class])
class RequestPdfTest {

    /**
     * No activity is launched by the rule; RequestsFlow starts the app and uses the rule to find
     * Compose text.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun approvedRequestDownloadsAsPdf() {
        // The block runs inside RequestsFlow's init after sign-in, so the token exists, and before
        // the app starts, so its first load already sees the approved request.
        val flow = RequestsFlow(compose, backend) {
            // Captures the first "id" value in the POST response; the !! fails if the response has
            // none.
            requestId = Regex("\"id\":\"([^\"]+)\"").find(api("POST", "/request",
                """{"type":"accessCard","community":"comm-1","unit":"unit-101","requestDetails":{"reason":"Lost"}}"""))!!.groupValues[1]
            backend.decide(requestId, "approved")
        }
        flow.openRequestsTab()
        flow.click("See all")
        // Both the destination and the listed request are awaited, so the following click finds
        // its button.
        flow.waitFor("My requests") { flow.destination() == R.id.myRequestsFragment && flow.hasText("RQ-1001") }
        flow.click("See details")
        flow.waitFor("the download button") { flow.home.findViewById<View>(R.id.btn_download_approval_request_file)?.isShown == true }
        flow.tap(flow.home.findViewById(R.id.btn_download_approval_request_file))
        flow.waitFor("the PDF screen") { flow.destination() == R.id.myPdfFragment }
        val pdf = Home.pdfShown(flow.home)
        // The PDF text is the failure message; it must start with the %PDF header and contain the
        // request's type and approved status.
        assertTrue(pdf, pdf.startsWith("%PDF") && "Type: accessCard" in pdf && "Status: approved" in pdf)
    }
}
