/*
 * Submits a general request through the view-based screens. The test follows the welcome screen's
 * action to unit selection, picks unit A-205, attaches a photo through AttachFile, fills in
 * subject and content, and checks what the backend stored. No Compose rule is declared, because
 * every step works on fragment bindings. The final assertions tie the request to its unit and
 * community, and to exactly one document of type od whose refId is the request's id.
 */
package com.calsavia.socienta.presentation.home.requests

import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.general_request.GeneralRequestFragment
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests tab "General request" -> unit selection -> the general request form with a picture, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class GeneralRequestTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submitsAGeneralRequest() {
        val app = RequestForms(backend)
        // The generated Directions action carries the request type name as its argument, just as
        // the Requests tab passes it.
        app.nav.navigate(WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToSelectRequestUnitFragment(RequestType.GENERAL_REQUEST.typeName))
        app.await("unit selection") { app.shown is SelectRequestUnitFragment && app.shown!!.view != null }
        val select = app.shown as SelectRequestUnitFragment
        app.pickUnit(select.binding.unitSpinnerContainer.root, "A-205")
        select.binding.submitBtn.performClick()
        app.await("the general request form") { app.shown is GeneralRequestFragment && app.shown!!.view != null }
        val form = app.shown as GeneralRequestFragment
        AttachFile.photo(app) { form.binding.uploadPic.root.performClick() }
        // The attached picture appears on the form under a name starting with Socienta_od_, which
        // matches the od document type checked at the end.
        app.await("the picture on the form") { app.texts().any { it.startsWith("Socienta_od_") } }
        form.binding.requestSubjectEditText.templateEditText.setText("Parking sticker")
        form.binding.requestContentEditText.setText("Please send a second parking sticker")
        // The agreement box is set directly, because submission is only expected once it is
        // checked.
        form.binding.agreeCheck.isChecked = true
        form.binding.submitBtn.performClick()
        app.await("the request stored") { app.requests("general").isNotEmpty() }
        val r = app.requests("general").single()
        assertEquals("unit-205", r.get("unit").asString)
        assertEquals("comm-1", r.get("community").asString)
        // Exactly one od document must point at this request. A second upload or a missing one
        // both fail the test.
        assertEquals(1, backend.all("documents").count { it.get("type")?.asString == "od" && it.get("refId")?.asString == r.get("id").asString })
    }
}
