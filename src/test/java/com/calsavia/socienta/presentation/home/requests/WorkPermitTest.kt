package com.calsavia.socienta.presentation.home.requests

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment
import com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkFragment
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitFragment
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Requests "Work permit": unit, type, category, duration, dates and the contractor, stored by the backend; reopened, edited and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class WorkPermitTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submitsAWorkPermit() {
        val app = RequestForms(backend)
        val form = app.open<WorkPermitFragment>(R.id.workPermitFragment)
        // Fetched anew on each call. After the unit and type screens the form's view can be
        // rebuilt, so a binding kept from earlier would point at old views.
        fun b() = DataBindingUtil.getBinding<FragmentWorkPermitBinding>(form.requireView())!!
        // The resident's only property is filled in already.
        app.await("the property") { b().selectUnitCommunityNameSpinner.templateEditText.text.isNotEmpty() }
        // A condition that never holds, so this only waits out the limit of 1 to let the form
        // settle. The same pattern follows each pick below.
        app.until(1) { false }
        b().unitNumEditTextLayout.root.performClick()
        // Opening the unit field moves to UnitsListFragment. The test waits until that screen's
        // list has loaded so first() has an item to take.
        app.await("the unit picker") { (app.shown as? UnitsListFragment)?.adapter?.list?.isNotEmpty() == true }
        (app.shown as UnitsListFragment).let { it.onClicked(it.adapter.list.first()) }
        // The identity check requires the original form fragment itself back on screen with a
        // view, not a new copy.
        app.await("the form again") { app.shown === form && form.view != null }
        b().selectTypeWorksSpinner.root.performClick()
        app.await("the work types") { (app.shown as? TypeOfWorkFragment)?.adapter?.currentList?.isNotEmpty() == true }
        // A search that finds nothing, once cleared, lists every type again.
        val types = app.shown as TypeOfWorkFragment
        val all = types.adapter.currentList.size
        val search = types.requireView().findViewById<EditText>(R.id.types_list_search_view)
        // A search that matches no type empties the list. Clearing it must bring back the full
        // count taken above.
        search.setText("no such work")
        app.await("no type found") { types.adapter.currentList.isEmpty() }
        search.setText("")
        app.await("every type again") { types.adapter.currentList.size == all }
        (app.shown as TypeOfWorkFragment).let { it.onTypeClicked(it.adapter.currentList[0]) }
        app.await("the form again") { app.shown === form && form.view != null }
        app.until(1) { false }
        b().selectCategoryWorksSpinner.root.performClick()
        // The category dialog counts as ready once its minor option's view exists; that option is
        // then clicked.
        app.await("the categories") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.minor_text_view) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.minor_text_view).performClick()
        app.until(1) { false }
        b().selectDurationOfWorksSpinner.root.performClick()
        app.await("the durations") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        app.until(1) { false }
        // One year ahead keeps every picked date in the future. updateDate's month index 2 is
        // March, since months count from 0.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        // A null hour picks a date only, for a field that opens no time picker afterwards.
        fun pick(field: View, hour: Int?) {
            // Keeps the previous dialog so the wait needs a fresh date picker, not the one left
            // from the prior field.
            val before = ShadowDialog.getLatestDialog()
            field.performClick()
            app.await("the date picker") { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog() is DatePickerDialog }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 2, 10) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            if (hour != null) {
                app.await("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
                (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            app.until(1) { false }
        }
        // From at midnight: the To date picker checks the picked day at the current time of day against From and its end.
        pick(b().dateFromEditTextLayout.root, 0)
        pick(b().dateToEditTextLayout.root, 11)
        pick(b().tradeLicenceValidityDateEditTextLayout.root, null)
        b().contractorCompanyNameEditTextLayout.templateEditText.setText("Bright Paints LLC")
        b().primaryContactNumEditTextLayout.templateEditText.setText("0501234567")
        b().locationEditTextLayout.templateEditText.setText("Living room")
        b().workDescEditTextLayout.templateEditText.setText("Repaint the walls")
        b().requirementEditTextLayout.templateEditText.setText("Service elevator")
        b().agreeCheck.isChecked = true
        b().landlordUploadDocsFormSubmitButton.performClick()
        app.await("the permit stored") { app.requests(RequestType.WORK_PERMIT.typeName).isNotEmpty() }
        assertEquals("unit-101", app.requests(RequestType.WORK_PERMIT.typeName).single().get("unit")?.asString)
        // Reads the from and to JSON values of the single stored permit on every call, so each
        // call sees the backend's current state.
        fun times() = app.requests(RequestType.WORK_PERMIT.typeName).single().getAsJsonObject("requestDetails").let { listOf(it.get("from"), it.get("to")) }
        // Snapshot taken right after the first submit, to compare with the values after the reopen
        // and save.
        val entered = times()

        // Thanks -> My requests -> the permit opened, edited and saved: its times stay as entered.
        app.await("the thanks screen") { app.nav.currentDestination?.id == R.id.thanksSubmittingRequestFragment }
        app.home.findViewById<View>(R.id.next).performClick()
        app.await("My requests") { compose.onAllNodesWithText("See details").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("See details").onFirst().performClick()
        // A WorkPermitFragment that is not the first form instance is the permit opened from My
        // requests.
        app.await("the opened permit") { app.shown is WorkPermitFragment && app.shown !== form && app.shown!!.view != null }
        // Save from the request actions menu, then the edit button, brings up the save dialog,
        // which is confirmed.
        shadowOf(app.home).clickMenuItem(R.id.request_actions_menu_item_save)
        app.home.findViewById<View>(R.id.edit_profile_button).performClick()
        app.await("the save dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        app.await("the thanks screen again") { app.nav.currentDestination?.id == R.id.thanksSubmittingRequestFragment }
        // Comparing the JSON elements requires both values to stay exactly as stored at the first
        // submit.
        assertEquals(entered, times())
    }
}
