package com.calsavia.socienta.presentation.home.welcome_screen

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A unit's statement of account and the consolidated statement of the owned units download
 * from the backend into the PDF screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = [NoPdfiumRenderer::class])
class StatementsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // A second owned unit, so that the consolidated statement is offered.
    private val backend = Backend(Home.seed { seed ->
        seed.getAsJsonArray("holdings").add(JsonParser.parseString(
            """{"contact": "contact-1", "unit": "unit-301", "contractType": "landlord", "unitType": "oa", "closingBalance": "400.00", "ownedOn": "20220101"}"""))
    }).start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun statementsDownloadIntoThePdfScreen() {
        val home = MyUnitsTest.openUnitsTab(compose, Home.start(backend))
        assertTrue(Home.until { has("A-101, Palm Gardens") && has("Download SOA") && has("Consolidated statement") })

        compose.onAllNodesWithText("Download SOA")[0].performScrollTo().performClick()
        assertTrue(pdfScreenShown(home))
        val soa = Home.pdfShown(home)
        assertTrue(soa, soa.startsWith("%PDF") && "Statement of account" in soa && "Unit: A-" in soa)

        Home.nav(home).popBackStack()
        MyUnitsTest.openUnitsTab(compose, home)
        assertTrue(Home.until { has("Consolidated statement") })
        compose.onNodeWithText("Consolidated statement").performClick()
        assertTrue(pdfScreenShown(home))
        val consolidated = Home.pdfShown(home)
        assertTrue(consolidated, "Consolidated statement" in consolidated && "A-101" in consolidated && "A-301" in consolidated &&
            "Total: 1650.0" in consolidated)
    }

    /**
     * Once the loading dialog shows, the download's answer is composed (and the PDF screen opened) only when Compose's
     * own idle wait runs; the looper alone leaves it pending.
     */
    private fun pdfScreenShown(home: Activity) =
        Home.until { compose.waitForIdle(); Home.nav(home).currentDestination?.id == R.id.myPdfFragment }

    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
