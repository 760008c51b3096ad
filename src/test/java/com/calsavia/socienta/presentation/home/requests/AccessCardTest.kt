/*
 * Fills the access card form that RequestForms opens against an in-process Backend, submits it,
 * and checks that exactly one access card request is stored for the unit picked, by its id rather
 * than the label shown.
 */
package com.calsavia.socienta.presentation.home.requests

import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentAccessCardBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.access_card.AccessCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests tab "Access card" (the community allows it): a card for a unit, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class AccessCardTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun requestsAnAccessCard() {
        val app = RequestForms(backend)
        val form = app.open<AccessCardFragment>(R.id.accessCardFragment)
        // The binding is looked up from the fragment's view on every call instead of being kept.
        fun b() = DataBindingUtil.getBinding<FragmentAccessCardBinding>(form.requireView())!!
        // The label "A-101" is what the picker shows; the stored request below holds that unit's
        // id, "unit-101".
        app.pickUnit(b().unitNumEditTextLayout.root, "A-101")
        // The phone field starts empty and is filled before submitting.
        assertEquals("", b().phoneNumEditTextLayout.templateEditText.text.toString())
        b().phoneNumEditTextLayout.templateEditText.setText("+971501234567")
        b().agreeCheck.isChecked = true
        b().landlordUploadDocsFormSubmitButton.performClick()
        // Submission is asynchronous, so the test waits for the stored request before reading it.
        app.await("the request stored") { app.requests(RequestType.ACCESS_CARD.typeName).isNotEmpty() }
        // single() fails if the submission stored more than one request.
        assertEquals("unit-101", app.requests(RequestType.ACCESS_CARD.typeName).single().get("unit").asString)
    }
}
