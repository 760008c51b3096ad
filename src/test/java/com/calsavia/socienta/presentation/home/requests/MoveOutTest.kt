/*
 * Two Robolectric tests drive the move-out form that the Requests tab opens, through RequestsFlow
 * and against a Backend started for each test. The first submits an empty form and checks that the
 * date field shows the required-field error and that the my-requests endpoint lists nothing. The
 * second fills the form: date and time through the platform pickers, elevator and booking time
 * through pick, and unit A-101 through the unit picker, then reason and phone, and agrees before
 * submitting. It then reads the stored request back from the backend. Every wait idles the main
 * looper until its condition holds, and each tap idles 600 ms.
 */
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
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import org.robolectric.Shadows.shadowOf

/** The move-out form from the Requests tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MoveOutTest {

    /**
     * The empty rule launches no activity; RequestsFlow starts the app itself and uses this rule
     * only to find and click Compose text.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit builds a new instance for each test method, so every test gets a freshly started
     * backend, and stop releases it even when the test fails.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun missingMoveOutDateIsRefused() {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        flow.click(flow.app.getString(R.string.move_out))
        // Navigation can reach the destination before the form's views are laid out, so the submit
        // button is awaited separately on the next line.
        flow.waitFor("the move-out form") { flow.destination() == R.id.moveOutFragment }
        flow.waitFor("submit") { flow.home.findViewById<View>(R.id.landlord_upload_docs_form_submit_button)?.isShown == true }
        flow.tap(flow.home.findViewById(R.id.landlord_upload_docs_form_submit_button))
        val required = flow.app.getString(R.string.this_field_is_required)
        // The error sits on the inner template_edit_text of the date layout, not on the layout, so
        // the lookup goes layout first, then child.
        flow.waitFor("the refusal") {
            flow.home.findViewById<View>(R.id.dateMoveOutEditTextLayout)
                ?.findViewById<TextView>(R.id.template_edit_text)?.error?.toString() == required
        }
        assertEquals(R.id.moveOutFragment, flow.destination())
        // The regex captures the array after "requests": up to its first closing bracket; a
        // response holding "requests":[] yields "[]". If the key is missing, find returns null and
        // the !! fails the test.
        assertEquals("[]", Regex("\"requests\":(\\[[^]]*])").find(flow.api("GET", "/v3/cx-mobile/my-requests"))!!.groupValues[1])
    }

    @Test
    fun submitsAMoveOut() {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        flow.click(flow.app.getString(R.string.move_out))
        flow.waitFor("submit") { flow.destination() == R.id.moveOutFragment && flow.home.findViewById<View>(R.id.landlord_upload_docs_form_submit_button)?.isShown == true }
        flow.tap(flow.home.findViewById(R.id.dateMoveOutEditTextLayout))
        // Three days from today keeps the date in the future; Calendar months are zero-based, as
        // updateDate expects, so they pass through unchanged.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        flow.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            // Clicking the positive button runs the dialog's date listener, as a user's OK would.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling lets the app react to the chosen date and open the time picker.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        flow.waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // A null name takes the first choice, so the booking time below is whatever the list
        // offers first.
        pick(flow, R.id.elevator_spinner, "Service elevator")
        pick(flow, R.id.booking_time_spinner, null)
        flow.tap(flow.home.findViewById(R.id.unitNumEditTextLayout))
        // Reads the nav host's primary fragment on each call, so it follows the screen after every
        // navigation.
        fun shown() = (flow.home.supportFragmentManager.findFragmentById(R.id.my_home_nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        // The unit list loads asynchronously, so the picker is awaited until its adapter holds
        // units.
        flow.waitFor("the unit picker") { (shown() as? com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment)?.adapter?.list?.isNotEmpty() == true }
        (shown() as com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment).let { it.onClicked(it.adapter.list.first { u -> u.name.endsWith("A-101") }) }
        flow.waitFor("the form again") { flow.destination() == R.id.moveOutFragment && flow.home.findViewById<View>(R.id.agreeCheck)?.isShown == true }
        flow.home.findViewById<View>(R.id.moveOutReasonEditTextLayout).findViewById<TextView>(R.id.template_edit_text).text = "Relocating abroad"
        val phone = flow.home.findViewById<View>(R.id.phoneNumEditTextLayout).findViewById<TextView>(R.id.template_edit_text)
        // The phone field must start empty, so the number typed next is the only one that can
        // reach the backend.
        assertEquals("", phone.text.toString())
        phone.text = "+971501234567"
        flow.home.findViewById<CheckBox>(R.id.agreeCheck).isChecked = true
        flow.tap(flow.home.findViewById(R.id.landlord_upload_docs_form_submit_button))
        // The wait is on the backend's stored data, not the screen, because submitting is only
        // proven once the request is stored.
        flow.waitFor("the request stored") { backend.all("requests").any { it.get("type")?.asString == "moveOut" } }
        // single fails if more than one move-out was stored, so the submit must create exactly
        // one.
        val request = backend.all("requests").single { it.get("type")?.asString == "moveOut" }
        assertEquals("unit-101", request.get("unit").asString)
        assertEquals("+971501234567", request.getAsJsonObject("requestDetails").get("phoneNum").asString)
    }

    /** Taps the choice named [name] (or the first) of a drop-down field, as a tap on its list does. */
    private fun pick(flow: RequestsFlow, id: Int, name: String?) {
        val field = flow.home.findViewById<android.widget.AutoCompleteTextView>(id)
        // The adapter fills asynchronously; the wait needs at least one item before an index can
        // be chosen.
        flow.waitFor("choices of $name") { (field.adapter?.count ?: 0) > 0 }
        // Finds the first item whose text equals name; a null name matches index 0, and no match
        // also falls back to 0. With items ["Passenger", "Service elevator"] and name "Service
        // elevator", i is 1.
        val i = (0 until field.adapter.count).firstOrNull { name == null || field.adapter.getItem(it).toString() == name } ?: 0
        // Calls the field's item listener directly with a throwaway ListView that carries the same
        // adapter, so the listener can read the item from its parent; the id is the position. With
        // no listener set, nothing happens.
        field.onItemClickListener?.onItemClick(android.widget.ListView(flow.home).apply { adapter = field.adapter }, null, i, i.toLong())
        // Idles so that the selection is handled and any debounce passes before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }
}
