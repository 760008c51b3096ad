/*
 * Reaches screens that this build hides behind flavour checks by making the navigate call the
 * hidden button would make, then drives them through Compose and Robolectric against a local
 * Backend. nav gives the activity's fragment NavController, and shown finds the one fragment of a
 * given type in the host. redirect replays a main-frame redirect through the WebView's client.
 * authGraph digs the Compose NavHostController out of WelcomeFragment's composition, so route can
 * read the inner Compose route that the fragment graph cannot see. magicLinkSignIn, stepOne and
 * uploadPhoto chain into the longer access-request test, and each step waits for its destination
 * or route before the next one starts.
 */
package com.calsavia.socienta.presentation.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.model.UnitState
import com.calsavia.socienta.navigation.AuthScreen
import com.calsavia.socienta.presentation.auth.new_login_process.MagicLinkWebViewFragment
import com.calsavia.socienta.presentation.auth.new_login_process.UAEPassWebViewFragment
import com.calsavia.socienta.presentation.auth.new_login_process.providers.NewLoginViewModel
import com.calsavia.socienta.presentation.auth.welcome.WelcomeFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.utils.PreferenceManager
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The flows whose entry buttons sit behind flavour checks that this build's FLAVOR ("prod") does not pass.
 * Each test starts AuthActivity as the app does, enters where the gated button would (the same navigate call
 * on the same controller), and from there drives the flow through the app's own code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FlavourGatedFlowsTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A new backend for each test instance, started and stopped around each test.
     */
    private val backend = Backend()

    @Before
    fun start() {
        backend.start()
        // Set before AuthFlow builds AuthActivity in each test.
        System.setProperty("socienta.api.url", backend.url)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * The activity's fragment graph, separate from the Compose graph held inside WelcomeFragment.
     */
    private fun nav(flow: AuthFlow): NavController = flow.auth.findNavController(R.id.my_nav_host_fragment)

    /**
     * single() fails the test when the host holds no fragment of type F, or more than one.
     */
    private inline fun <reified F : Fragment> shown(flow: AuthFlow): F =
        flow.auth.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<F>().single()

    /** What the WebView does when a page redirects the main frame to [url]. */
    private fun redirect(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
        object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            // A main-frame redirect without a user gesture, the kind a server-side redirect of the
            // page produces.
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    /**
     * The NavHostController that WelcomeFragment's AuthNavGraph remembers (rememberNavController), read from the
     * composition's slot table: the app hands it to no one outside the graph.
     */
    private fun authGraph(flow: AuthFlow): NavHostController {
        // The welcome view is a Compose view; its private composition field holds a wrapper around
        // the composition that owns the slot table.
        val view = shown<WelcomeFragment>(flow).requireView() as AbstractComposeView
        val wrapped = AbstractComposeView::class.java.getDeclaredField("composition").apply { isAccessible = true }.get(view)!!
        // The wrapper's original field is that inner composition.
        val composition = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)!!
        // The accessor is internal to the Compose runtime, so it is called by its JVM name through
        // reflection.
        val table = composition.javaClass.getMethod("getSlotTable\$runtime").invoke(composition) as CompositionData
        // A slot holds the controller either directly or inside a SaveableHolder, which is
        // unwrapped through its value field.
        fun held(d: Any?): NavHostController? = d as? NavHostController ?: d?.takeIf { it.javaClass.simpleName == "SaveableHolder" }
            ?.let { h -> h.javaClass.getDeclaredField("value").apply { isAccessible = true }.get(h) as? NavHostController }
        // Depth-first search: a group's own slot data is checked before its child groups, and the
        // first controller found is returned.
        fun find(groups: Iterable<CompositionGroup>): NavHostController? =
            groups.firstNotNullOfOrNull { g -> g.data.firstNotNullOfOrNull(::held) ?: find(g.compositionGroups) }
        // !! fails the test if the composition holds no controller.
        return find(table.compositionGroups)!!
    }

    /**
     * Null while the Compose graph has no current destination.
     */
    private fun route(flow: AuthFlow) = authGraph(flow).currentDestination?.route

    /** Magic-link sign-in up to the access request: "Login with email" (duasatu welcome) -> magic link -> SelectLoginType. */
    private fun magicLinkSignIn(flow: AuthFlow, email: String) {
        // Enters the magic-link route on the inner Compose graph; waitForIdle lets that screen
        // compose before its text field is looked up.
        NavigationController.navigate(authGraph(flow), AuthScreen.LoginMagicLink.route)
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).performTextInput(email)
        compose.onNodeWithText("Request magic link").performClick()
        flow.waitFor("the magic link page") { flow.destination() == R.id.magicLinkwebViewFragment }
        val web = shown<MagicLinkWebViewFragment>(flow).binding.webView
        // The loaded page must carry the typed email, URL-encoded, as its login_hint parameter.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("login_hint=" + Uri.encode(email)))

        // the mailed link ends, through the identity provider, in the app's redirect with a code
        assertTrue(redirect(web, "duasatu://oauth2callback?code=" + backend.authCode(email)))
        // Success means the fragment graph is back on welcomeFragment while the Compose graph is
        // on the access-request route.
        flow.waitFor("the access request") {
            flow.destination() == R.id.welcomeFragment && route(flow) == AuthScreen.SelectLoginType.route
        }
    }

    /** Access request step 1: basic information (the contact's phone filled in), nationality from the backend's countries; Next opens step 2. */
    private fun stepOne(flow: AuthFlow) {
        compose.onNodeWithText("Step 1/3").assertExists()
        compose.onNodeWithText("501234567").assertExists() // the contact's phone, beside its +971
        compose.onNodeWithText("Select Nationality").performClick()
        // Each option list is a SelectOption route with more after its base, so it is matched with
        // startsWith.
        flow.waitFor("the nationality list") { route(flow)?.startsWith(AuthScreen.SelectOption.route) == true }
        compose.onNodeWithText("Emirati").performClick()
        flow.waitFor("the form again") { route(flow) == AuthScreen.SelectLoginType.route }
        compose.onNodeWithText("Next").performClick()
        // Step 2 has no route of its own to wait on, so it is detected by its "Step 2/3" text.
        flow.waitFor("step 2") { compose.onAllNodesWithText("Step 2/3").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The contract photographed through the document uploader, from the [n]th "Upload" button of the form. */
    private fun uploadPhoto(flow: AuthFlow, n: Int) {
        // The dialog from before the click is kept, so the wait can tell the uploader's new dialog
        // from any older one.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        compose.onAllNodesWithText("Upload")[n].performScrollTo().performClick()
        flow.waitFor("the uploader") { flow.destination() == R.id.docuementUploadFragment && ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        // Position 1 of the dialog's list is the choice that starts the camera, as the wait for an
        // activity started for result that follows shows.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        flow.waitFor("the camera") { shadowOf(flow.auth).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(flow.auth).nextStartedActivityForResult
        // The camera intent is also queued as the app's next started activity; reading it here
        // removes it, so startedActivity later sees only HomeActivity.
        assertEquals(camera.intent, shadowOf(flow.app).nextStartedActivity)
        // The newest file in the pictures directory is taken as the one the uploader made for the
        // camera, and is given a few bytes as the photo.
        val photo = flow.auth.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        photo.writeBytes(byteArrayOf(1, 2, 3, 4))
        // An OK result with an empty intent, the way a camera that wrote into the given file
        // answers.
        shadowOf(flow.auth).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The file name appearing on screen confirms the photo was taken in.
        flow.waitFor("the photo") { AppStart.texts(flow.auth.window.decorView).any { photo.name in it } }
        // submit_btn leaves the uploader, and the fragment graph returns to welcome.
        flow.auth.findViewById<View>(R.id.submit_btn).performClick()
        flow.waitFor("the form again") { flow.destination() == R.id.welcomeFragment }
    }

    @Test
    fun uaePassReturnLinkSignsInAndOpensHome() {
        val flow = AuthFlow(compose, backend)
        // The same navigate call as the hidden UAE Pass button, on the same controller.
        nav(flow).navigate(R.id.webViewFragment) // DuaSatuWelcomeScreen "Sign in with UAE Pass"
        flow.waitFor("the UAE Pass page") { flow.destination() == R.id.webViewFragment }
        val web = shown<UAEPassWebViewFragment>(flow).binding.webView
        // The sign-in page is loaded from the identity provider's host.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://iam.app.example/"))

        // the UAE Pass app returns to the app with the identity provider's page to resume
        val resume = "https://iam.app.example/realms/duasatu/broker/uaepass/endpoint?state=s1"
        // The return link carries the page to resume, URL-encoded, in its url parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("duasatu://resume_authn?url=" + Uri.encode(resume)))
        // Delivered as a new intent to the running AuthActivity, which must load the decoded
        // address into the same WebView.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(flow.auth, link)
        assertEquals(resume, shadowOf(web).lastLoadedUrl)

        // that page redirects to the app's redirect address with the code
        assertTrue(redirect(web, "https://uat.app.example/?code=" + backend.authCode("resident@example.com")))
        flow.waitFor("the return to welcome") { flow.destination() == R.id.welcomeFragment }
        // The sign-in result is read from the saved state of the current welcome entry.
        val result = nav(flow).currentBackStackEntry!!.savedStateHandle
        assertEquals(true, result.get<Boolean>("IS_SUCCESS_LOGIN"))
        val prefs = PreferenceManager.getInstance()
        assertEquals("contact-1", prefs.getString("CONTACT_ID", ""))
        assertTrue(prefs.getString("UAE_PASS_TOKEN", "").isNotEmpty())

        // DuaSatuWelcomeScreen (the welcome route's duasatu content) starts the post-login flow on that result
        shown<WelcomeFragment>(flow).startPostLoginFlow()
        // The post-login flow is finished once an activity start is queued on the application.
        flow.waitFor("HomeActivity") { flow.startedActivity() != null }
        assertEquals(HomeActivity::class.java.name, flow.startedActivity()!!.component!!.className)
        // MY_UNITS holds the contact's units as the backend returned them.
        assertTrue(prefs.getString("MY_UNITS", "").contains("unit-101"))
        // The post-login flow has registered exactly one push token for the resident.
        assertEquals(1, backend.all("pushTokens").count { it.get("email").asString == "resident@example.com" })
    }

    @Test
    fun magicLinkSignsInAndOpensTheAccessRequest() {
        val flow = AuthFlow(compose, backend)
        magicLinkSignIn(flow, "resident@example.com")
        // The magic-link code has stored the contact id and a token, as the UAE Pass return does.
        assertEquals("contact-1", PreferenceManager.getInstance().getString("CONTACT_ID", ""))
        assertTrue(PreferenceManager.getInstance().getString("UAE_PASS_TOKEN", "").isNotEmpty())

        // the request can wait: step 2's "I'll do this later" opens the home
        stepOne(flow)
        compose.onNodeWithText("I'll do this later").performClick()
        flow.waitFor("HomeActivity") { flow.startedActivity() != null }
        // The started activity is HomeActivity, even though the request was left for later.
        assertEquals(HomeActivity::class.java.name, flow.startedActivity()!!.component!!.className)
    }

    @Test
    fun supportShowsTheHelpDeskFormAndBackLeavesIt() {
        val flow = AuthFlow(compose, backend)
        nav(flow).navigate(R.id.reportTicketFragment) // WelcomeScreen's support icon (dubai_south)
        // The support screen is a fragment destination of the auth graph.
        flow.waitFor("the support screen") { flow.destination() == R.id.reportTicketFragment }
        compose.onNodeWithText("Contact support").assertExists()
        // Walks the view tree recursively and collects every WebView; single() below requires
        // exactly one.
        fun webs(v: View): List<WebView> = if (v is WebView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webs(g.getChildAt(it)) } } ?: emptyList()
        assertEquals("https://helpdesk.example/widgets/feedback_widget/new",
            shadowOf(webs(flow.auth.window.decorView).single()).lastLoadedUrl)

        // Back must leave the support screen and return to welcome.
        flow.auth.onBackPressedDispatcher.onBackPressed()
        flow.waitFor("the welcome screen") { flow.destination() == R.id.welcomeFragment }
    }

    @Test
    fun accessRequestStepsSendABecomeTenantRequest() {
        val flow = AuthFlow(compose, backend)
        magicLinkSignIn(flow, "resident@example.com")

        stepOne(flow)
        // Step 1's Next has already saved the chosen nationality on the backend contact.
        assertEquals("Emirati", backend.contactsOf("resident@example.com").single().get("nationality").asString)

        // step 2: tenant; step 3: property group, unit, contract date, the required contract document
        compose.onNodeWithText("I'm a tenant").performClick()
        compose.onNodeWithText("Select property group").performClick()
        // The property groups, the units and the nationalities each open a SelectOption route and
        // come back to the form once chosen.
        flow.waitFor("the property groups") { route(flow)?.startsWith(AuthScreen.SelectOption.route) == true }
        compose.onNodeWithText("Palm Gardens").performClick()
        flow.waitFor("the form again") { route(flow) == AuthScreen.SelectLoginType.route }
        compose.onNodeWithText("Select unit number").performClick()
        flow.waitFor("the units") { route(flow)?.startsWith(AuthScreen.SelectOption.route) == true }
        compose.onNodeWithText("A-205").performClick()
        flow.waitFor("the form again") { route(flow) == AuthScreen.SelectLoginType.route }
        compose.onNodeWithText("DD-MM-YYYY").performClick()
        flow.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // today, the latest day the contract date takes, is taken at any hour (the picker opens on today)
        val first = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Confirming the first picker without a change takes today, which then shows as dd-MM-yyyy
        // text; clicking that text opens the picker again.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.onNodeWithText(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())).performClick()
        // The second picker is told apart from the first one by identity.
        flow.waitFor("the date picker") { ShadowDialog.getLatestDialog().let { it !== first && it is DatePickerDialog } }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Submitting without the required contract shows the missing-document message and stores
        // no tenant request.
        compose.onNodeWithText("Submit for approval").performClick()
        compose.onNodeWithText("Please upload Tenancy contract").assertExists()
        assertTrue(backend.all("requests").none { it.get("type")?.asString == "tenant" })

        // a second unit that needs the same contract: the photo taken from its card is its own
        val units = ViewModelProvider(authGraph(flow).currentBackStackEntry!!)[NewLoginViewModel::class.java].units
        // Added to the view model of the Compose graph's current entry, which the form shows as a
        // second unit card.
        units += UnitState()
        compose.onNodeWithText("Select property group").performScrollTo().performClick()
        flow.waitFor("the property groups") { route(flow)?.startsWith(AuthScreen.SelectOption.route) == true }
        compose.onNodeWithText("Palm Gardens").performClick()
        // Two Upload buttons mean the second card now shows its contract slot.
        flow.waitFor("its documents") { compose.onAllNodesWithText("Upload").fetchSemanticsNodes().size == 2 }
        uploadPhoto(flow, 1)
        // Only the second unit holds a file, [0, 1], so a photo taken from one card is not shared
        // with the other.
        assertEquals(listOf(0, 1), units.map { it.documentStates["tenancy_contract"]!!.files.value.size })
        // The second unit is removed again before the first unit's contract is uploaded.
        compose.onNodeWithText("Remove unit").performScrollTo().performClick()

        uploadPhoto(flow, 0)
        compose.onNodeWithText("Submit for approval").performClick()
        // Submitting opens a confirmation, and its Save sends the request and then opens the home.
        compose.onNodeWithText("Save").performClick()
        flow.waitFor("HomeActivity") { flow.startedActivity() != null }
        assertEquals(HomeActivity::class.java.name, flow.startedActivity()!!.component!!.className)
        // single fails if there is no stored tenant request, or more than one.
        val request = backend.all("requests").single { it.get("type")?.asString == "tenant" }
        assertEquals("unit-205", request.get("unit").asString)
        assertEquals("contact-1", request.get("contact").asString)
        // updateDate counts months from 0, so 2024, 0, 15 is 15 January 2024, and the stored
        // tenancyDate starts with 2024-01-15.
        assertTrue(request.getAsJsonObject("requestDetails").get("tenancyDate").asString.startsWith("2024-01-15"))
        // The contract document is tied to the request by a refId equal to the request's id.
        assertTrue(backend.all("documents").any { it.get("type")?.asString == "tenancy_contract" && it.get("refId")?.asString == request.get("id").asString })
    }
}
