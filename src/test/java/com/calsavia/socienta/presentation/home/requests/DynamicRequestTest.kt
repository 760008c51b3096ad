package com.calsavia.socienta.presentation.home.requests

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 33: server-configured ("v3") requests, from the Requests tab and from My requests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DynamicRequestTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun happinessCenterWithEmptyRequiredFieldsIsRefused() {
        val flow = RequestsFlow(compose, backend)
        flow.openRequestsTab()
        flow.waitFor("the request buttons") { flow.hasText("Move in") }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.PageRight)).onFirst()
            .performSemanticsAction(SemanticsActions.PageRight)
        flow.click("Happiness Center")
        flow.waitFor("the request form") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText("Subject", substring = true) }
        flow.click(flow.app.getString(R.string.next_step))
        flow.waitFor("the refusal") { flow.shows(flow.app.getString(R.string.please_fill_all_required_fields)) }
        assertEquals(R.id.dynamicRequestFragment, flow.destination())
        assertEquals("[]", Regex("\"requests\":(\\[[^]]*])").find(flow.api("GET", "/v3/cx-mobile/my-requests"))!!.groupValues[1])
    }

    @Test
    fun submittedV3RequestOpensFromMyRequests() {
        val flow = RequestsFlow(compose, backend) {
            val file = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "eid.pdf", "%PDF-1.4".toRequestBody("application/pdf".toMediaType())).build()
            val upload = Request.Builder().url("${backend.url}/v3/cx-mobile/documents/upload?documentType=emirates_id").post(file)
                .header("Authorization", "Bearer " + PreferenceManager.getInstance().getString("TOKEN", "")).build()
            val doc = Regex("\"documentId\":\"([^\"]+)\"").find(OkHttpClient().newCall(upload).execute().body!!.string())!!.groupValues[1]
            api("POST", "/v3/cx-mobile/requests", """{"propertyGroupId":"comm-1","requestType":"Happiness Center",
                "termsAndConditionAccepted":true,"documents":[{"documentId":"$doc"}],"pages":[{"pageId":"p1","sections":[{"sectionId":"s1","fields":[
                {"fieldKey":"topic","value":"suggestion"},{"fieldKey":"subject","value":"More shade at the pool"},
                {"fieldKey":"details","value":"Two more umbrellas would help."}]}]},
                {"pageId":"p2","sections":[{"sectionId":"s2","fields":[{"fieldKey":"channel","value":"email"}]}]}]}""")
        }
        flow.openRequestsTab()
        flow.waitFor("the recent request") { flow.hasText("RQ-1001") }
        flow.click("See all")
        flow.waitFor("My requests") { flow.destination() == R.id.myRequestsFragment && flow.hasText("RQ-1001") }
        flow.click("See details")
        flow.waitFor("the request") { flow.destination() == R.id.dynamicRequestFragment && flow.hasText("More shade at the pool") }
    }
}
