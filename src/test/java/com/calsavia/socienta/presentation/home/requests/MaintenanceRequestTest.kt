/*
 * Fills the maintenance fragment that RequestForms opens directly: unit A-101, the category at
 * position 1 and the first subcategory, then submits and checks the stored request. The first
 * submit must be refused with an error on the location field, because the property requires a
 * location. Only the second submit, after a location is picked, must store the request, with its
 * unit, description and location.
 */
package com.calsavia.socienta.presentation.home.requests

import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Requests tab's maintenance form, from the app's start, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceRequestTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submitsAMaintenanceRequest() {
        val app = RequestForms(backend)
        val form = app.open<MaintenanceRequestFragment>(R.id.maintenanceRequestFragment)
        app.pickUnit(form.binding.unitNumEditTextLayout.root, "A-101")
        app.pick(form.binding.maintenanceRequestCategorySpinner, 1)
        app.pick(form.binding.maintenanceRequestSubcategorySpinner, 0)
        form.binding.requestContentEditText.setText("The kitchen tap leaks")
        form.binding.agreeCheck.isChecked = true
        // The property asks for a location (enableMaintenanceLocation): none is refused, then "In Unit" is picked.
        form.binding.submitBtn.performClick()
        // The refusal is seen as a non-null error on the location spinner's layout, not as a
        // message.
        app.await("the location asked for") { form.binding.lytSpnRequestLocationSpinner.error != null }
        // Position 1 is the choice the assertion below expects to read "In Unit".
        app.pick(form.binding.maintenanceRequestLocationSpinner, 1)

        form.binding.submitBtn.performClick()
        app.await("the request stored") { app.requests("maintenance").isNotEmpty() }
        val r = app.requests("maintenance").single()
        assertEquals("unit-101", r.get("unit").asString)
        assertEquals("The kitchen tap leaks", r.getAsJsonObject("requestDetails").get("description").asString)
        assertEquals("In Unit", r.getAsJsonObject("requestDetails").get("maintenanceLocation").asString)
    }
}
