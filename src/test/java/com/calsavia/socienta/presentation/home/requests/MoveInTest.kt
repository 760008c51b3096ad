/*
 * Drives the move-in request through RequestsFlow. openForm walks the Move in button and its
 * configure sheet. submit fills every picker (property, unit, nationality, date and time,
 * elevator, booking time) and taps the form's submit button. Tests cover refusing an empty date, a
 * submission later cancelled from My requests, a move-in for a guest the backend does not know,
 * and editing a seeded move-in with a new resident. shown() reads the fragment on screen from the
 * home nav host, and pick() calls a drop-down's item listener directly.
 */
package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.databinding.FragmentMoveInBinding
import com.calsavia.socienta.presentation.auth.properties.PropertiesFragment
import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment
import com.calsavia.socienta.presentation.home.countries.CountriesFragment
import java.time.Duration
import java.util.Calendar
import org.robolectric.Shadows.shadowOf

/** Requests tab "Move in" -> configure sheet (tenant, for me or someone else) -> move-in form: refused, submitted, reopened, edited, cancelled. */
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
        val flow = openForm()
        // Submits the empty form without filling anything.
        flow.tap(flow.home.findViewById(R.id.landlord_upload_docs_form_submit_button))
        val required = flow.app.getString(R.string.this_field_is_required)
        flow.waitFor("the refusal") {
            // The error is read from the template_edit_text inside the date layout and compared
            // with the required-field string. A missing view makes the safe calls yield null, so
            // the wait goes on.
            flow.home.findViewById<View>(R.id.dateMoveInEditTextLayout)?.findViewById<TextView>(R.id.template_edit_text)?.error?.toString() == required
        }
        assertEquals(R.id.moveInFragment, flow.destination())
        // The same "[]" capture as in the dynamic request test shows that the backend stored no
        // request.
        assertEquals("[]", Regex("\"requests\":(\\[[^]]*])").find(flow.api("GET", "/v3/cx-mobile/my-requests"))!!.groupValues[1])
    }

    @Test
    fun submitsAMoveIn() {
        val flow = openForm()
        submit(flow)
        // single fails if there is no stored moveIn or more than one.
        val request = backend.all("requests").single { it.get("type")?.asString == "moveIn" }
        assertEquals("unit-301", request.get("unit").asString)
        // The new request's id must appear in the my-requests answer, not only in the backend's
        // collection.
        assertTrue(flow.api("GET", "/v3/cx-mobile/my-requests").contains(request.get("id").asString))

        // Opened and cancelled from My requests: the move-in and its elevator booking are deleted.
        flow.tap(flow.home.findViewById(R.id.next))
        // My requests must list the stored request's number before it is opened.
        flow.waitFor("My requests") { flow.destination() == R.id.myRequestsFragment && flow.hasText(request.get("number").asString) }
        flow.click("See details")
        flow.waitFor("the submitted move-in") { flow.destination() == R.id.moveInFragment && shown(flow)?.view != null }
        // Back from its comments, its view is made again.
        val opened = shown(flow)!!
        // Opening the comments places another fragment on screen. The identity check below notices
        // it.
        flow.tap(flow.home.findViewById(R.id.btn_show_request_comments))
        flow.waitFor("the comments") { shown(flow) !== opened }
        flow.home.onBackPressedDispatcher.onBackPressed()
        // The same fragment instance must return with a fresh view, so the menu actions below act
        // on a live form.
        flow.waitFor("the move-in again") { shown(flow) === opened && opened.view != null }
        shadowOf(flow.home).clickMenuItem(R.id.request_actions_menu_item_delete)
        flow.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_delete) != null }
        assertEquals("Are you sure you want to delete the request?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_body).text.toString())
        flow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete))
        flow.waitFor("back on My requests") { flow.destination() == R.id.myRequestsFragment }
        // All stored requests are compared, so a third request or any status other than deleted
        // fails the test.
        assertEquals(listOf("deleted", "deleted"), backend.all("requests").map { it.get("status").asString })
    }

    @Test
    fun movesInSomeoneElse() {
        // forMe = false selects "someone else" on the sheet, so the form asks for the guest's
        // email and details.
        val flow = openForm(forMe = false)
        val b = DataBindingUtil.getBinding<FragmentMoveInBinding>(shown(flow)!!.requireView())!!
        // A guest the backend does not know yet: the app takes the new contact it answers, then the details typed here.
        b.emailEditTextLayout.templateEditText.apply { setText("guest@example.com"); onFocusChangeListener.onFocusChange(this, false) }
        // The lookup has finished once the binding's item carries a granteeContact.
        flow.waitFor("the guest looked up") { b.item?.granteeContact != null }
        b.nameEditTextLayout.templateEditText.setText("Sara")
        b.surnameEditTextLayout.templateEditText.setText("Khan")
        b.phoneEditTextLayout.templateEditText.setText("+971509876543")
        submit(flow)
        val request = backend.all("requests").single { it.get("type")?.asString == "moveIn" }
        val guest = request.getAsJsonObject("granteeContact")
        // requestFor must be the id of the contact stored as the grantee.
        assertEquals(guest.get("id").asString, request.get("requestFor").asString)
        // Only the typed phone number may be stored, so the details typed after the lookup are the
        // ones sent.
        assertEquals(listOf("+971509876543"), guest.getAsJsonArray("phones").map { it.asJsonObject.get("number").asString })
    }

    @Test
    fun savesAnOpenedMoveInWithItsResident() {
        // The community asks for the residents' details; a move-in with one new resident is stored as the app sends it.
        backend.all("communities").first().getAsJsonObject("settings").addProperty("requestsRequireResidentsDetails", true)
        // Seeds, through the flow's api, a move-in for unit-101 that lists one new resident r-1
        // and books no elevator.
        val flow = RequestsFlow(compose, backend) {
            api("POST", "/request", """{"type":"moveIn","community":"comm-1","unit":"unit-101","residents":["r-1"],""" +
                """"newContacts":[{"id":"r-1","name":"Sara Khan","emails":[{"email":"sara@example.com","isDefault":true}],"isNew":true}],""" +
                """"requestDetails":{"isOwnUnit":true,"building":"bld-1","moveInDate":"2031-04-02T06:15:00.000Z","nationality":"AE","numberOfResidents":1}}""")
        }
        flow.openRequestsTab()
        flow.click("See all")
        flow.waitFor("My requests") { flow.destination() == R.id.myRequestsFragment && flow.hasText("RQ-1001") }
        flow.click("See details")
        // The reopened form must list the seeded resident by name, so that resident comes from the
        // stored request.
        flow.waitFor("its resident listed") { flow.destination() == R.id.moveInFragment && flow.shows("Sara Khan") }
        // Edit: the elevator time is picked (the stored move-in booked none), then Save.
        shadowOf(flow.home).clickMenuItem(R.id.request_actions_menu_item_save)
        val b = DataBindingUtil.getBinding<FragmentMoveInBinding>(shown(flow)!!.requireView())!!
        // The elevator and booking time are picked because the stored move-in had none.
        pick(flow, b.elevatorSpinner, "Service elevator")
        pick(flow, b.bookingTimeSpinner, null)
        // The profile-edit button opens the save dialog, and its btn_save sends the edit.
        flow.tap(flow.home.findViewById(R.id.edit_profile_button))
        flow.waitFor("the save dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save) != null }
        flow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save))
        flow.waitFor("the thanks screen") { flow.destination() == R.id.thanksSubmittingRequestFragment }
        // JsonArray.toString gives compact JSON, so this demands exactly one resident id, r-1,
        // unchanged by the edit.
        assertEquals("[\"r-1\"]", backend.all("requests").single { it.get("type")?.asString == "moveIn" }.get("residents").toString())
    }

    /** Requests tab -> "Move in" -> configure sheet (tenant, for me or someone else) -> the empty move-in form. */
    private fun openForm(forMe: Boolean = true): RequestsFlow {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        flow.click(flow.app.getString(R.string.move_in))
        // The configure sheet is the latest dialog once its next button exists. All three taps
        // below act on that dialog.
        flow.waitFor("the configure sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_next) != null }
        val sheet = ShadowDialog.getLatestDialog()
        flow.tap(sheet.findViewById(R.id.rad_tenant))
        flow.tap(sheet.findViewById(if (forMe) R.id.rad_me else R.id.rad_someone_else))
        flow.tap(sheet.findViewById(R.id.btn_next))
        // The form counts as open only once its submit button is shown, not merely when the
        // destination has changed.
        flow.waitFor("the move-in form") {
            flow.destination() == R.id.moveInFragment &&
                flow.home.findViewById<View>(R.id.landlord_upload_docs_form_submit_button)?.isShown == true
        }
        return flow
    }

    /** Fills the open form (unit A-301, nationality, a move-in date and time, the service elevator, 2 residents) and submits it. */
    private fun submit(flow: RequestsFlow) {
        // The form instance is kept so that back() can tell when each picker has returned to this
        // same fragment.
        val form = shown(flow)!!
        // The binding is fetched afresh on every call, because returning from each picker makes
        // the form's view again.
        fun b() = DataBindingUtil.getBinding<FragmentMoveInBinding>(form.requireView())!!
        fun back() = flow.waitFor("the form again") { shown(flow) === form && form.view != null }
        flow.tap(b().selectUnitCommunityNameSpinner.root)
        flow.waitFor("the property picker") { shown(flow) is PropertiesFragment && shown(flow)!!.view != null }
        // The view model is taken from the property picker fragment as owner, so the same instance
        // is used and onCommunityClicked(0) picks the first listed property.
        val properties = ViewModelProvider(shown(flow)!!)[PropertiesViewModel::class.java]
        flow.waitFor("properties listed") { properties.adapter.currentList.isNotEmpty() }
        properties.onCommunityClicked(0)
        back()
        flow.tap(b().unitNumEditTextLayout.root)
        // Waits for the unit list, then chooses the unit whose name ends with A-301, so a prefix
        // before the unit name is allowed.
        flow.waitFor("the unit picker") { (shown(flow) as? UnitsListFragment)?.adapter?.list?.isNotEmpty() == true }
        (shown(flow) as UnitsListFragment).let { it.onClicked(it.adapter.list.first { u -> u.name.endsWith("A-301") }) }
        back()
        flow.tap(b().nationalityEditTextLayout.root)
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so the
        // wait lasts until the first country's row exists.
        flow.waitFor("the countries") { (shown(flow) as? CountriesFragment)?.view?.findViewById<RecyclerView>(R.id.countries_list_recycle_view)?.findViewHolderForAdapterPosition(0) != null }
        shown(flow)!!.requireView().findViewById<RecyclerView>(R.id.countries_list_recycle_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        back()
        flow.tap(b().dateMoveInEditTextLayout.root)
        // Three days after the current date, so the move-in date always lies in the future.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        // The date dialog is set to that day and confirmed. The time dialog then appears as the
        // next latest dialog.
        flow.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The time is set to 10:00 and confirmed with the positive button.
        flow.waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pick(flow, b().elevatorSpinner, "Service elevator")
        pick(flow, b().bookingTimeSpinner, null)
        // Two residents, matching the count named in submit's description.
        b().numOfResidentsEditTextLayout.templateEditText.setText("2")
        flow.tap(b().agreeCheck)
        flow.tap(b().landlordUploadDocsFormSubmitButton)
        // The thanks screen shows that the submission was accepted.
        flow.waitFor("the thanks screen") { flow.destination() == R.id.thanksSubmittingRequestFragment }
    }

    /**
     * NavHostFragment sets the current destination as primaryNavigationFragment of its child
     * manager, so this returns the fragment on screen, or null before any is shown.
     */
    private fun shown(flow: RequestsFlow) =
        (flow.home.supportFragmentManager.findFragmentById(R.id.my_home_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Taps the choice named [name] (or the first) of a drop-down field, as a tap on its list does. */
    private fun pick(flow: RequestsFlow, field: AutoCompleteTextView, name: String?) {
        // The choices load asynchronously, and a null adapter counts as zero entries.
        flow.waitFor("choices of $name") { (field.adapter?.count ?: 0) > 0 }
        // Finds the first index whose item's toString equals name. A null name matches index 0,
        // and an unmatched name also falls back to 0. For example, "Service elevator" at index 2
        // gives i = 2.
        val i = (0 until field.adapter.count).firstOrNull { name == null || field.adapter.getItem(it).toString() == name } ?: 0
        // A ListView wrapping the field's adapter is passed as parent, so a listener that reads
        // its item from the parent finds the same entry.
        field.onItemClickListener?.onItemClick(ListView(flow.home).apply { adapter = field.adapter }, null, i, i.toLong())
        // Advances the main looper's clock by 600 ms, so tasks posted with up to that delay run
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }
}
