/*
 * Checks the two entries of the More tab, the helpline numbers and the community documents, after
 * signing in through SignedIn. openMore signs in and opens More; it returns once the helpline
 * entry has shown. Each test asserts on the navigation destination and on the texts of the
 * TextViews being shown. The second test adds a holding and a document to the backend before
 * signing in, so the app loads the second community along with the first.
 */
package com.calsavia.socienta.presentation.home.community

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.backend.jo
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.AppStart
import androidx.navigation.findNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The More tab opens the helpline numbers of the resident's communities, and the
 * community documents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HelplineTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        SignedIn.stop(backend)
    }

    /**
     * Waiting for "Helpline & FAQs" confirms that the More content has rendered before a test taps
     * an entry.
     */
    private fun openMore(): HomeActivity {
        val home = SignedIn.start(backend) as HomeActivity
        assertTrue(SignedIn.until { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("More").performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Helpline & FAQs").fetchSemanticsNodes().isNotEmpty() })
        return home
    }

    @Test
    fun helplineListsTheCommunityNumbers() {
        val home = openMore()
        compose.onNodeWithText("Helpline & FAQs").performClick()
        assertTrue(SignedIn.until { SignedIn.texts(home).any { "Security: +971 4 000 0001" in it } })
        // The helpline entry leads to the importantInfoFragment destination.
        assertEquals(R.id.importantInfoFragment, home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id)
        // The shown texts serve as the failure message, so a failure prints what was on screen.
        assertTrue(SignedIn.texts(home).toString(), SignedIn.texts(home).any { "Palm Gardens" in it })
        // The fourth number is shown whole, not cut off with an ellipsis.
        val details = home.findViewById<TextView>(R.id.important_info_details)!!
        // The layout stays null until the view is measured, so the ellipsis check waits for it.
        assertTrue(SignedIn.until { details.layout != null } && "Emergency: 999" in details.text)
        // An ellipsis count of 0 on the last line means no characters of it were cut.
        assertEquals(0, details.layout.getEllipsisCount(details.layout.lineCount - 1))
    }

    @Test
    fun communityDocumentsListTheCommunityFiles() {
        // The resident also owns a unit in a second community, which has a file of its own.
        backend.add("holdings", jo("contact" to "contact-1", "unit" to "unit-c12", "contractType" to "landlord", "unitType" to "oa",
            "closingBalance" to "0.00", "ownedOn" to "20220101"))
        // This file is filed under comm-2, the community of the added holding.
        backend.add("documents", jo("id" to "doc-pool", "refType" to "community", "refId" to "comm-2", "type" to "H01",
            "name" to "Pool hours.pdf", "contentType" to "application/pdf", "uploadedBy" to "back office", "status" to "active"))
        val home = openMore()
        compose.onNodeWithText("Community documents").performClick()
        // "Community rules" is a file of the first community, shown on the first tab.
        assertTrue(SignedIn.until { SignedIn.texts(home).any { "Community rules" in it } })
        assertEquals(R.id.communityDocsFragment, home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id)
        // One tab a community, each listing its own files.
        val tabs = home.findViewById<RecyclerView>(R.id.communities_tabs)!!
        // One tab per community, in the order given here.
        assertEquals(listOf("Palm Gardens", "Cedar Heights"), AppStart.texts(tabs))
        // The second community's file is not shown while the first tab is selected.
        assertTrue(SignedIn.texts(home).none { "Pool hours" in it })
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "Cedar Heights" in AppStart.texts(it) }.performClick()
        // Selecting Cedar Heights replaces the list: Pool hours appears and Community rules is
        // gone.
        assertTrue(SignedIn.until { SignedIn.texts(home).let { t -> t.any { "Pool hours" in it } && t.none { "Community rules" in it } } })
    }
}
