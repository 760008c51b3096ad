package com.calsavia.socienta.presentation.home.requests

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentVisitorConfirmationBinding
import com.calsavia.socienta.databinding.FragmentVisitorPassBinding
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassFragment
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorRequestConfirmationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Register a visitor for a unit, share the pass from the confirmation screen, and open it again from My requests. */
@RunWith(RobolectricTestRunner::class)
class VisitorPassTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun registersAVisitorAndSharesThePass() {
        val app = RequestForms(backend)
        val form = app.open<VisitorPassFragment>(R.id.visitorPassRequestFragment)
        fun b() = DataBindingUtil.getBinding<FragmentVisitorPassBinding>(form.requireView())!!
        // Picked by its display label A-101. The backend stores the unit by its id, checked below
        // as unit-101.
        app.pickUnit(b().unitNumEditTextLayout.root, "A-101")
        b().purposeEditTextLayout.root.performClick()
        // Picks the first purpose in the list dialog that the field opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        b().visitorNameEditTextLayout.templateEditText.setText("Sara Ahmed")
        b().visitorPhoneNumEditTextLayout.templateEditText.setText("+971509998877")
        b().agreeCheck.isChecked = true
        b().visitorUploadDocsFormSubmitButton.performClick()
        // Also waits for the view, because the binding lookup below needs the fragment's view to
        // exist.
        app.await("the pass confirmed") { app.shown is VisitorRequestConfirmationFragment && app.shown!!.view != null }
        val pass = app.requests("visitor").single()
        assertEquals("unit-101", pass.get("unit").asString)

        DataBindingUtil.getBinding<FragmentVisitorConfirmationBinding>(app.shown!!.requireView())!!.btnShare.performClick()
        // The share button starts a chooser from the home activity, which Robolectric records
        // instead of launching.
        val chooser = shadowOf(app.home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared message is the EXTRA_TEXT of the intent wrapped inside the chooser.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing the text as the assertion message shows the whole shared text if the greeting is
        // missing.
        assertTrue(text, text.contains("Dear Sara Ahmed"))

        // Done -> My requests -> See details shows the pass again, its visitor's name given room to show.
        DataBindingUtil.getBinding<FragmentVisitorConfirmationBinding>(app.shown!!.requireView())!!.btnDone.performClick()
        app.await("My requests") { compose.onAllNodesWithText("See details").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("See details").onFirst().performClick()
        app.await("the pass shown again") {
            val name = (app.shown as? VisitorRequestConfirmationFragment)?.view?.findViewById<android.widget.TextView>(R.id.txt_name)
            // A width above zero means the name view was laid out with room to show, not merely
            // given the text.
            name?.text.toString() == "Sara Ahmed" && name!!.width > 0
        }
    }
}
