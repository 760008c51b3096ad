/*
 * Submits a become-tenant request the way the landlord test does, then also goes into the
 * request's comments and back, checking the tenancy date survives the round trip. AttachFile holds
 * the steps the request forms share, driving the real pickers: the property list through
 * PropertiesViewModel, the unit list through UnitsListFragment, the platform DatePickerDialog, and
 * the uploader's camera option. The camera option is answered with bytes written into the newest
 * file in the app's pictures directory. Each step remembers the form RequestForms shows before it
 * leaves, and it waits until that same instance is back with a view, so the next step acts on the
 * form and not on a picker.
 */
package com.calsavia.socienta.presentation.home.requests

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentBecomeTenantRequestBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.auth.properties.PropertiesFragment
import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Requests "Become tenant": property, unit and the required tenancy contract (a photo), stored by the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class BecomeTenantTest {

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
    fun submitsABecomeTenantRequest() {
        val app = RequestForms(backend)
        val form = app.open<BecomeTenantRequestFragment>(R.id.becomeTenantRequestFragment)
        fun b() = DataBindingUtil.getBinding<FragmentBecomeTenantRequestBinding>(form.requireView())!!
        AttachFile.pickPropertyAndUnit(app, b().selectUnitCommunityNameSpinner.root, b().unitNumEditTextLayout.root)
        AttachFile.date(app, b().dateTenancyEditTextLayout.root)
        app.await("the required documents") { form.unknownFilesAdapter.currentList.isNotEmpty() }
        AttachFile.photo(app) { form.onItemUnknownClicked(0) }
        b().agreeCheck.isChecked = true
        b().landlordUploadDocsFormSubmitButton.performClick()
        app.await("the request stored") { app.requests(RequestType.BECOME_TENANT.typeName).isNotEmpty() }
        val request = app.requests(RequestType.BECOME_TENANT.typeName).single()
        // Exactly one stored document refers to this request by its id.
        assertEquals(1, backend.all("documents").count { it.get("refId")?.asString == request.get("id").asString })
        // Opened again from My requests, it shows its tenancy date, also back from its comments.
        app.await("the thanks screen") { app.nav.currentDestination?.id == R.id.thanksSubmittingRequestFragment }
        app.home.findViewById<View>(R.id.next).performClick()
        app.await("My requests") { compose.onAllNodesWithText(request.get("number").asString).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("See details")[0].performClick()
        // A different instance than form, so this is the copy opened from My requests.
        app.await("the request again") { app.shown is BecomeTenantRequestFragment && app.shown !== form && app.shown!!.view != null }
        val again = app.shown!!
        // Goes through requireView() on every call, so it reads the view the fragment has after
        // coming back from the comments.
        fun date() = again.requireView().findViewById<View>(R.id.dateTenancyEditTextLayout).findViewById<TextView>(R.id.template_edit_text).text.toString()
        assertEquals("15-Jan-2024", date())
        // Opens the request's comments from its details.
        again.requireView().findViewById<View>(R.id.btn_show_request_comments).performClick()
        app.await("the comments") { app.nav.currentDestination?.id == R.id.requestCommentsFragment }
        // Going back must return to the same fragment instance, and only once its view exists is
        // the date read again.
        app.home.onBackPressedDispatcher.onBackPressed()
        app.await("the request once more") { app.shown === again && again.view != null }
        // The date must still read "15-Jan-2024" after the view has been shown again.
        assertEquals("15-Jan-2024", date())
    }
}

/** Shared steps of the forms that need a property, a unit and an attached document. */
internal object AttachFile {

    /**
     * The form is captured before the pickers replace it, so its return can be checked by
     * identity.
     */
    fun pickPropertyAndUnit(app: RequestForms, property: android.view.View, unit: android.view.View) {
        val form = app.shown
        property.performClick()
        app.await("the property picker") { app.shown is PropertiesFragment && app.shown!!.view != null }
        // The view model is scoped to the picker fragment itself, so this is the instance filling
        // its list.
        val vm = ViewModelProvider(app.shown!!)[PropertiesViewModel::class.java]
        app.await("properties listed") { vm.adapter.currentList.isNotEmpty() }
        // Picking the first property closes the picker and returns to the form.
        vm.onCommunityClicked(0)
        app.await("the form again") { app.shown === form && form!!.view != null }
        unit.performClick()
        // The safe cast keeps the wait false until the unit picker is shown and its list has
        // loaded.
        app.await("the unit picker") { (app.shown as? UnitsListFragment)?.adapter?.list?.isNotEmpty() == true }
        val picker = app.shown as UnitsListFragment
        // Picks the first unit listed.
        picker.onClicked(picker.adapter.list.first())
        app.await("the form again") { app.shown === form && form!!.view != null }
    }

    /** Taps a date field and picks 15 Jan 2024 on the picker it opens. */
    fun date(app: RequestForms, field: android.view.View) {
        field.performClick()
        // The picker opens asynchronously after the tap, so the step waits for it to be the latest
        // dialog.
        app.await("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With a condition that is never true, until runs to its limit, which only gives queued
        // work time to run before the next step.
        app.until(1) { false }
    }

    /** [open] opens the document uploader; a photo "taken" with the camera is attached and handed back to the form. */
    fun photo(app: RequestForms, open: () -> Unit) {
        // The form and activity are captured before the uploader opens, because app.shown changes
        // while it is up.
        val form = app.shown
        val home = app.home
        open()
        // Both the uploader screen and its source dialog must be up before an item is clicked.
        app.await("the uploader") { app.nav.currentDestination?.id == R.id.docuementUploadFragment && ShadowAlertDialog.getLatestAlertDialog() != null }
        // The second item of the source dialog starts the camera.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        app.await("the camera") { shadowOf(home).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(home).nextStartedActivityForResult
        // The newest file in the pictures directory is taken as the one the camera was told to
        // write to; bytes are put in it because no camera runs.
        val photo = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        File(photo.path).writeBytes(byteArrayOf(1, 2, 3, 4))
        // The result carries no data, since the photo is already in that file.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The uploader lists the attached file by name.
        app.await("the photo shown") { app.texts().any { photo.name in it } }
        // Submitting the uploader hands the photo back to the form.
        home.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
        app.await("the form again") { app.shown === form && form!!.view != null }
        // With a condition that is never true, until runs to its limit, leaving queued work time
        // to run.
        app.until(1) { false }
    }
}
