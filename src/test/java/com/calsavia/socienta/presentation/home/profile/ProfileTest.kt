/*
 * Signs in through SignedIn against an in-process Backend, opens the Profile tab in Compose, and
 * checks what the backend stores after the UI acts. save() walks Basic information through its
 * two-step Save, the screen's button and then the confirmation's own Save, and waits until the
 * screen has closed, so the backend assertions that follow see the update. The first test edits
 * the first name, gender and mobile number, then saves a second time untouched to check that
 * nothing doubles or reverts. The second test deletes the account and checks the backend record,
 * the stored session preferences and the hand-off to AuthActivity.
 */
package com.calsavia.socienta.presentation.home.profile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.community.SignedIn
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Profile tab saves the basic information, and deletes the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProfileTest {

    /**
     * Empty because the activity is launched by SignedIn.start and not by the rule; the rule only
     * supplies the Compose finders and the idling.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        // Undoes SignedIn.start after each test for the backend this instance started.
        SignedIn.stop(backend)
    }

    /**
     * Exact text match, polled through SignedIn.until, because screens fill in asynchronously.
     */
    private fun shown(text: String) = SignedIn.until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openProfile(): HomeActivity {
        val home = SignedIn.start(backend) as HomeActivity
        assertTrue(shown("Profile"))
        compose.onNodeWithText("Profile").performClick()
        assertTrue(shown("Basic information"))
        return home
    }

    /**
     * When the same text labels more than one clickable node, as the screen's button and the
     * dialog's button do, the last one in semantics order is clicked; with no match the index is
     * -1 and the lookup throws.
     */
    private fun clickLast(text: String) {
        val nodes = compose.onAllNodes(hasText(text).and(hasClickAction()))
        nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
    }

    /** Opens Basic information from the Profile tab and saves it, confirmed; waits until the screen has closed. */
    private fun save(edit: () -> Unit = {}) {
        compose.onNodeWithText("Basic information").performClick()
        assertTrue(shown("First name"))
        edit()
        clickLast("Save")
        // The confirmation is up, so the second clickLast hits its Save, which comes after the
        // screen's in the tree.
        assertTrue(shown("Save changes"))
        clickLast("Save")
        // The form's "First name" label vanishing is the sign that the screen closed after the
        // save.
        assertTrue(SignedIn.until { compose.onAllNodesWithText("First name").fetchSemanticsNodes().isEmpty() })
    }

    /** The colour of the gender tab [label]'s text: white when it is the one selected. */
    private fun tabColour(label: String): Color {
        // The tab's text is read from its layout: the GetTextLayoutResult action fills the list
        // with the text's layout.
        val layouts = ArrayList<TextLayoutResult>()
        // The unmerged tree is needed to reach the text node itself and its layout action, rather
        // than the tab merged with it.
        compose.onNode(hasText(label), useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.color
    }

    @Test
    fun basicInformationIsSaved() {
        openProfile()
        save {
            // The first editable field holding "Layla" is the first name.
            compose.onAllNodes(hasSetTextAction().and(hasText("Layla")))[0].performTextReplacement("Leila")
            compose.onNodeWithText("Female").performClick()
            // The mobile number is the contact's primary phone, shown without the "+971" that the field adds.
            compose.onNode(hasSetTextAction().and(hasText("501234567"))).performTextReplacement("509876543")
        }
        val contact = backend.find("contacts", "contact-1")!!
        // The surname and nationality were not touched, so they must come back unchanged alongside
        // the edited fields.
        assertEquals("Leila", contact.get("name").asString)
        assertEquals("Haddad", contact.get("surname").asString)
        assertEquals("AE", contact.get("nationality").asString)
        // Choosing Female is stored as "F".
        assertEquals("F", contact.get("gender").asString)

        // The saved gender and number are shown; a second Save with nothing touched keeps them, one primary phone.
        save { assertEquals(Color.White, tabColour("Female")); assertTrue(shown("509876543")) }
        val saved = backend.find("contacts", "contact-1")!!
        assertEquals("F", saved.get("gender").asString)
        // Exactly one phone is stored, with the "+971" the field adds put back in front of the
        // nine typed digits.
        assertEquals(listOf("+971509876543"), saved.getAsJsonArray("phones").map { it.asJsonObject.get("number").asString })
    }

    @Test
    fun deletingTheAccountClearsTheSessionAndReturnsToSignIn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        openProfile()
        compose.onNodeWithText("Delete my account").performClick()
        assertTrue(shown("Delete account"))
        // Matches only text that is exactly "Delete", not "Delete account" or "Delete my account";
        // the last such clickable node is the confirmation's button.
        clickLast("Delete")

        // The contact record must be gone from the backend.
        assertTrue(SignedIn.until { backend.find("contacts", "contact-1") == null })
        // The screen takes the answer on its next frame, which the compose rule's clock drives.
        assertTrue(SignedIn.until { compose.waitForIdle(); PreferenceManager.getInstance().getString("TOKEN", "").isEmpty() })
        // The stored contact id is cleared along with the token.
        assertEquals("", PreferenceManager.getInstance().getString("CONTACT_ID", ""))
        // nextStartedActivity takes the queued intent, which must target AuthActivity.
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // No holding still refers to the deleted contact through its contact field.
        assertNull(backend.find("holdings", "contact-1", "contact"))
    }
}
