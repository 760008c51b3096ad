package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 19: Requests tab "Move in" -> configure sheet (tenant, for me) -> move-in form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MoveInTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun missingMoveInDateIsRefused() {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        flow.click(flow.app.getString(R.string.move_in))
        flow.waitFor("the configure sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_next) != null }
        val sheet = ShadowDialog.getLatestDialog()
        flow.tap(sheet.findViewById(R.id.rad_tenant))
        flow.tap(sheet.findViewById(R.id.rad_me))
        flow.tap(sheet.findViewById(R.id.btn_next))
        flow.waitFor("the move-in form") {
            flow.destination() == R.id.moveInFragment &&
                flow.home.findViewById<View>(R.id.landlord_upload_docs_form_submit_button)?.isShown == true
        }
        flow.tap(flow.home.findViewById(R.id.landlord_upload_docs_form_submit_button))
        val required = flow.app.getString(R.string.this_field_is_required)
        flow.waitFor("the refusal") {
            flow.home.findViewById<View>(R.id.dateMoveInEditTextLayout)?.findViewById<TextView>(R.id.template_edit_text)?.error?.toString() == required
        }
        assertEquals(R.id.moveInFragment, flow.destination())
        assertEquals("[]", Regex("\"requests\":(\\[[^]]*])").find(flow.api("GET", "/v3/cx-mobile/my-requests"))!!.groupValues[1])
    }
}
