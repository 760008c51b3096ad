/*
 * Fills the become-landlord form with the AttachFile steps: property and unit from their pickers,
 * the title deed date set to 15 Jan 2024, and a camera photo attached to the first required
 * document, then submits it. Once the backend holds the one request and exactly one document
 * referring to it, the test goes from the thanks screen to My requests. There it opens the
 * request's details and checks that a new instance of the form shows the date the request was sent
 * with.
 */
package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentBecomeLandLordRequestBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Requests "Become landlord": property, unit, title deed date and the required title deed, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class BecomeLandlordTest {

    /**
     * My requests is a Compose screen, so its rows are found through this rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submitsABecomeLandlordRequest() {
        val app = RequestForms(backend)
        val form = app.open<BecomeLandLordRequestFragment>(R.id.becomeLandLordRequestFragment)
        fun b() = DataBindingUtil.getBinding<FragmentBecomeLandLordRequestBinding>(form.requireView())!!
        // Each picker navigates away from the form, and the step returns only once the same form
        // is shown again.
        AttachFile.pickPropertyAndUnit(app, b().selectUnitCommunityNameSpinner.root, b().unitNumEditTextLayout.root)
        AttachFile.date(app, b().dateTitleDeedEditTextLayout.root)
        // The required documents arrive asynchronously, and onItemUnknownClicked(0) needs the
        // first of them in the list.
        app.await("the required documents") { form.unknownFilesAdapter.currentList.isNotEmpty() }
        AttachFile.photo(app) { form.onItemUnknownClicked(0) }
        b().agreeCheck.isChecked = true
        b().landlordUploadDocsFormSubmitButton.performClick()
        app.await("the request stored") { app.requests(RequestType.BECOME_LANDLORD.typeName).isNotEmpty() }
        val request = app.requests(RequestType.BECOME_LANDLORD.typeName).single()
        // The document is tied to the request by its refId equalling the request's id.
        assertEquals(1, backend.all("documents").count { it.get("refId")?.asString == request.get("id").asString })
        // Opened again from My requests, it shows the date it was sent with.
        app.await("the thanks screen") { app.nav.currentDestination?.id == R.id.thanksSubmittingRequestFragment }
        // The thanks screen's next button leads to My requests.
        app.home.findViewById<View>(R.id.next).performClick()
        app.await("My requests") { compose.onAllNodesWithText(request.get("number").asString).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("See details")[0].performClick()
        // Requiring a different instance than form ensures this is the details screen opened from
        // My requests, with its view created.
        app.await("the request again") { app.shown is BecomeLandLordRequestFragment && app.shown !== form && app.shown!!.view != null }
        val date = app.shown!!.requireView().findViewById<View>(R.id.dateTitleDeedEditTextLayout).findViewById<TextView>(R.id.template_edit_text)
        // The picker was set to 2024, month 0, day 15, which the field shows as "15-Jan-2024".
        assertEquals("15-Jan-2024", date.text.toString())
    }
}
