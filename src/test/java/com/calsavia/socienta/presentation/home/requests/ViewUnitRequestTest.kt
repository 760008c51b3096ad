package com.calsavia.socienta.presentation.home.requests

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentViewUnitRequestBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestFragment
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Requests "Unit viewing": property, unit, viewing from/to (date then time), the booker and a passport copy, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ViewUnitRequestTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submitsAUnitViewingRequest() {
        val app = RequestForms(backend)
        val form = app.open<ViewUnitRequestFragment>(R.id.viewUnitRequestFragment)
        fun b() = DataBindingUtil.getBinding<FragmentViewUnitRequestBinding>(form.requireView())!!
        AttachFile.pickPropertyAndUnit(app, b().propertyGroupSpinner.root, b().unitSpinner.root)
        // The passport attachment field appears only after the document fields load for the picked
        // unit, so the photo can't be attached before this list fills.
        app.await("the document fields") { form.unknownFilesAdapter.currentList.isNotEmpty() }
        AttachFile.photo(app) { b().viewUnitPassportAttachment.root.performClick() }
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        fun pickDateTime(field: View, hour: Int) {
            // Keeps the latest dialog so the wait below needs a new date picker. When picking To,
            // the From picker would otherwise still count as the latest dialog.
            val before = ShadowDialog.getLatestDialog()
            field.performClick()
            // Once a new date picker shows, it is set to month index 2 and day 10 and confirmed.
            // Months count from 0, so that is 10 March of next year. Confirming then opens the
            // time picker.
            app.await("the date picker") { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog() is DatePickerDialog }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 2, 10) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.await("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The condition never holds, so this only waits out the limit of 1, letting the picked
            // value reach the field before the next step.
            app.until(1) { false }
        }
        // From at 10:00 and To at 11:00 on the same day, so To falls after From.
        pickDateTime(b().edtViewUnitDateFrom.root, 10)
        pickDateTime(b().edtViewUnitDateTo.root, 11)
        b().viewUnitBookerName.templateEditText.setText("Rana Haddad")
        b().viewUnitBookerCompanyName.templateEditText.setText("Haddad Realty")
        b().viewUnitBookerEmailAddress.templateEditText.setText("rana@example.com")
        b().agreeCheck.isChecked = true
        b().submit.performClick()
        app.await("the request stored") { app.requests(RequestType.VIEW_UNIT.typeName).isNotEmpty() }
        val request = app.requests(RequestType.VIEW_UNIT.typeName).single()
        val details = request.getAsJsonObject("requestDetails")
        // The booker's name is stored under the brokerName key.
        assertEquals("Rana Haddad", details.get("brokerName")?.asString)
        // Exactly one passport document (type pp) must be linked to the request through the
        // request's id in refId.
        assertEquals(1, backend.all("documents").count { it.get("type")?.asString == "pp" && it.get("refId")?.asString == request.get("id").asString })
    }
}
