/*
 * Seeds the backend so the signed-in email also holds a contact and a unit under a second client.
 * The test then switches to that client through the home drawer. It checks that the stored client
 * id and the current contact follow the switch, and that the units tab lists only the second
 * client's unit.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One person holding contacts with two community operators switches between them in the
 * home drawer; the chosen client's contact becomes current and the units tab shows its units only.
 */
@RunWith(RobolectricTestRunner::class)
class ClientSwitchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Home.seed copies the project seed into a temp file with these edits. The second community
     * moves to client-2, and a new contact-3 with the same email Home.start signs in with belongs
     * to that client, together with its holding of unit-c12.
     */
    private val backend = Backend(Home.seed { seed ->
        seed.getAsJsonArray("communities")[1].asJsonObject.apply {
            addProperty("client", "client-2")
            addProperty("clientName", "Cedar Facilities")
        }
        seed.getAsJsonArray("contacts").add(JsonParser.parseString(
            """{"id": "contact-3", "name": "Layla", "surname": "Haddad", "displayName": "Layla Haddad", "type": "individual",
                "emails": [{"email": "resident@example.com", "isDefault": true}], "phones": [], "addresses": [],
                "client": "client-2", "clientName": "Cedar Facilities", "isActive": true, "isFirstVisit": false}"""))
        seed.getAsJsonArray("holdings").add(JsonParser.parseString(
            """{"contact": "contact-3", "unit": "unit-c12", "contractType": "landlord", "unitType": "oa", "closingBalance": "80.00", "ownedOn": "20220101"}"""))
    }).start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun switchingClientMakesItsContactCurrent() {
        Home.start(backend)
        // The first-login onboarding dialog has to be skipped before the home screen can be used.
        assertTrue(Home.until { compose.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Skip").performClick()
        assertTrue(Home.until { compose.onAllNodes(hasText("Harbour Living Management")).fetchSemanticsNodes().isNotEmpty() })

        // The client name in the top bar opens the drawer, which lists both clients.
        compose.onAllNodesWithText("Harbour Living Management")[0].performClick()
        // The condition never holds, so each call only waits out 2 seconds: first for the drawer
        // to open, then for the switch to finish.
        Home.until(2) { false }
        compose.onAllNodesWithText("Cedar Facilities")[0].performClick()
        Home.until(2) { false }

        // CLIENT_ID reads as an empty string when unset, so a switch that never stored it fails
        // here.
        assertEquals("client-2", PreferenceManager.getInstance().getString("CLIENT_ID", ""))
        assertEquals("contact-3", ContactManager.getCurrentContact()?.contactResponse?.id)

        // More than one node can carry the My units text; the last of them is clicked.
        compose.onAllNodesWithText("My units").fetchSemanticsNodes().size.let { n ->
            compose.onAllNodesWithText("My units")[n - 1].performClick()
        }
        assertTrue(Home.until { compose.onAllNodes(hasText("C-1203, Cedar Heights")).fetchSemanticsNodes().isNotEmpty() })
        // The first client's unit must no longer be listed after the switch.
        assertTrue(compose.onAllNodes(hasText("A-101, Palm Gardens")).fetchSemanticsNodes().isEmpty())
    }
}
