/*
 * Drives the server-configured request screens under Robolectric against an in-process Backend.
 * Each test builds a RequestsFlow over the Compose rule and that backend, starts from the Requests
 * tab, and gates every step on a waitFor condition about the navigation destination or the text on
 * screen. Results are checked by reading the backend through flow.api on the my-requests endpoint
 * and matching the JSON with regular expressions instead of parsing it. The third test hands
 * RequestsFlow a block that uploads a document and posts a request before the tab is opened.
 */
package com.calsavia.socienta.presentation.home.requests

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Server-configured ("v3") requests, submitted from the Requests tab and opened from My requests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DynamicRequestTest {

    /**
     * createEmptyComposeRule launches no activity of its own, so its node queries reach the
     * Compose content of whatever activity the flow starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * This is a field initializer, and JUnit 4 makes a new instance for each test method, so every
     * test gets its own backend; stop() shuts it down after each test.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun happinessCenterWithEmptyRequiredFieldsIsRefused() {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        // The request pager first shows the page holding Move in, and Happiness Center sits on a
        // later page. So the first node that offers PageRight is paged once before the button is
        // clicked.
        flow.waitFor("the request buttons") { flow.hasText("Move in") }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.PageRight)).onFirst()
            .performSemanticsAction(SemanticsActions.PageRight)
        flow.click("Happiness Center")
        // Subject is matched as a substring, so a label with more text around it still counts as
        // the form being shown.
        flow.waitFor("the request form") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText("Subject", substring = true) }
        // Next is tapped with nothing filled in. The form must stay open and show the
        // required-fields message instead of moving on.
        flow.click(flow.app.getString(R.string.next_step))
        flow.waitFor("the refusal") { flow.shows(flow.app.getString(R.string.please_fill_all_required_fields)) }
        assertEquals(R.id.dynamicRequestFragment, flow.destination())
        // The regex captures the array after "requests": up to its first closing bracket. A
        // capture of exactly "[]" proves that nothing was stored; any stored request yields
        // something like "[{..." and fails the assertion.
        assertEquals("[]", Regex("\"requests\":(\\[[^]]*])").find(flow.api("GET", "/v3/cx-mobile/my-requests"))!!.groupValues[1])
        // Back leaves the form for the Requests tab (the one property group was picked without the user) and stays there.
        flow.home.onBackPressedDispatcher.onBackPressed()
        flow.waitFor("the Requests tab") { flow.destination() == R.id.welcomeScreenFragment }
        // The predicate always returns false, so this call only ends on its limit. That gives any
        // late navigation time to happen before the destination is checked again.
        AppStart.until(2) { false }
        assertEquals(R.id.welcomeScreenFragment, flow.destination())
    }

    @Test
    fun happinessCenterSubmittedThroughThePages() {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        flow.waitFor("the request buttons") { flow.hasText("Move in") }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.PageRight)).onFirst()
            .performSemanticsAction(SemanticsActions.PageRight)
        flow.click("Happiness Center")
        // Select Topic opens a separate selection screen (selectItemSettingsValue). Picking
        // Suggestion there returns to the same form, showing the label.
        flow.waitFor("the request form") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText("Select Topic") }
        flow.click("Select Topic")
        flow.waitFor("the topics") { flow.destination() == R.id.selectItemSettingsValue }
        flow.click("Suggestion")
        flow.waitFor("the chosen topic") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText("Suggestion") }
        compose.onNodeWithText("Enter Subject").performTextInput("More shade at the pool")
        compose.onNodeWithText("Enter Details").performTextInput("Two more umbrellas would help.")
        // Email is one of the contact channel options. It is scrolled into view before the click
        // at this 360x780dp screen; the stored channel value checked below is "email".
        compose.onAllNodesWithText("Email").onFirst().performScrollTo().performClick()
        flow.click(flow.app.getString(R.string.next_step))
        // After the first page's Next, the documents page asks for the ID document marked with an
        // asterisk as required.
        flow.waitFor("the documents page") { flow.hasText("Emirates ID *") }
        // The add icon opens the upload fragment together with a chooser dialog. performItemClick
        // picks position 1 of the dialog's list, and the next wait shows that this choice starts
        // an activity for result.
        compose.onNodeWithContentDescription(flow.app.getString(R.string.add_icon)).performScrollTo().performClick()
        flow.waitFor("the uploader") { flow.destination() == R.id.docuementUploadFragment && ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        flow.waitFor("the camera") { shadowOf(flow.home).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(flow.home).nextStartedActivityForResult
        // The newest file in the app's external Pictures directory is taken as the camera's
        // target. Four bytes are written to it so the upload has content, and then RESULT_OK is
        // delivered to the started intent, as a camera app would do.
        val photo = flow.home.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        photo.writeBytes(byteArrayOf(1, 2, 3, 4))
        shadowOf(flow.home).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The uploader's submit button returns to the form, which must then list the photo by its
        // file name.
        flow.tap(flow.home.findViewById(R.id.submit_btn))
        flow.waitFor("the uploaded Emirates ID") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText(photo.name) }
        // The last page holds the terms checkbox and Submit. Each click depends on the page before
        // it having been reached.
        flow.click(flow.app.getString(R.string.next_step))
        flow.click(flow.app.getString(R.string.agree_with_the_terms_and_conditions))
        flow.click(flow.app.getString(R.string.submit))
        // The answer is handled in the Compose page, so frames must run (the thanks screen has no Compose).
        flow.waitFor("the thanks screen") { runCatching { compose.waitForIdle() }; flow.destination() == R.id.thanksSubmittingRequestFragment }
        val stored = flow.api("GET", "/v3/cx-mobile/my-requests")
        // Builds a map from fieldKey to value out of the stored JSON. For example,
        // "fieldKey":"topic","value":"suggestion" gives topic -> suggestion. associate keeps the
        // last pair if a key repeats.
        val values = Regex("\"fieldKey\":\"(\\w+)\",\"value\":\"([^\"]*)\"").findAll(stored).associate { it.groupValues[1] to it.groupValues[2] }
        // The topic is stored as the option key "suggestion", not the label "Suggestion" that the
        // screen showed. The channel is likewise stored as "email".
        assertEquals(listOf("suggestion", "More shade at the pool", "Two more umbrellas would help.", "email"),
            listOf(values["topic"], values["subject"], values["details"], values["channel"]))
        assertTrue(stored.contains("\"type\":\"Happiness Center\"") && stored.contains("\"type\":\"emirates_id\""))
    }

    @Test
    fun submittedV3RequestOpensFromMyRequests() {
        // The setup block runs with the flow as receiver, so api here is the flow's. It reads
        // TOKEN from PreferenceManager, so it relies on a login having stored a token already.
        val flow = RequestsFlow(compose, backend) {
            val file = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "eid.pdf", "%PDF-1.4".toRequestBody("application/pdf".toMediaType())).build()
            val upload = Request.Builder().url("${backend.url}/v3/cx-mobile/documents/upload?documentType=emirates_id").post(file)
                .header("Authorization", "Bearer " + PreferenceManager.getInstance().getString("TOKEN", "")).build()
            // The !! operators make the test fail at once if the upload answers without a body or
            // a documentId. The captured id is then embedded in the request's documents array.
            val doc = Regex("\"documentId\":\"([^\"]+)\"").find(OkHttpClient().newCall(upload).execute().body!!.string())!!.groupValues[1]
            // The posted body spreads the four fields over two sections of one page, the same
            // shape the form produces in the test above.
            api("POST", "/v3/cx-mobile/requests", """{"propertyGroupId":"comm-1","requestType":"Happiness Center",
                "termsAndConditionAccepted":true,"documents":[{"documentId":"$doc"}],"pages":[{"pageId":"p1","sections":[{"sectionId":"s1","fields":[
                {"fieldKey":"topic","value":"suggestion"},{"fieldKey":"subject","value":"More shade at the pool"},
                {"fieldKey":"details","value":"Two more umbrellas would help."}]},
                {"sectionId":"s2","fields":[{"fieldKey":"channel","value":"email"}]}]}]}""")
        }
        flow.openRequestsTab()
        // RQ-1001 is the number the tests expect for the only stored request. It appears among the
        // recent requests on the Requests tab.
        flow.waitFor("the recent request") { flow.hasText("RQ-1001") }
        flow.click("See all")
        flow.waitFor("My requests") { flow.destination() == R.id.myRequestsFragment && flow.hasText("RQ-1001") }
        flow.click("See details")
        // Opening a v3 request from My requests must land on dynamicRequestFragment, showing the
        // stored subject text.
        flow.waitFor("the request") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText("More shade at the pool") }
    }
}
