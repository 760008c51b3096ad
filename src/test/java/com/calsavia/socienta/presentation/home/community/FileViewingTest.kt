/*
 * Publishes two community documents into the Backend, signs in, and opens each one from the More
 * tab's community documents to check which viewer it reaches. publish stores a document record and
 * its bytes under the same id. openCard waits for the file name on screen, taps the card holding
 * it in the communities_cards list, and waits for the expected navigation destination. Robolectric
 * shadows then read the share intent the app started and the last URL the WebView loaded.
 */
package com.calsavia.socienta.presentation.home.community

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.backend.jo
import com.calsavia.socienta.presentation.home.HomeActivity
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A community image opens in the image viewer and is shared through the app's
 * FileProvider; a file that is neither PDF nor image opens in the web viewer at its address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FileViewingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Started as the instance is built; SignedIn.stop stops it and clears the stored session after
     * each test.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        SignedIn.stop(backend)
    }

    private fun publish(id: String, name: String, type: String, bytes: ByteArray) {
        // refType and refId file the document under the community comm-1.
        backend.add("documents", jo("id" to id, "refType" to "community", "refId" to "comm-1", "type" to "H01", "name" to name,
            "contentType" to type, "uploadedBy" to "back office", "approvalStatus" to "approved", "status" to "active"))
        // The bytes are kept by the same id that the file address uses, as /files/<id> in the web
        // viewer check below.
        backend.files[id] = bytes
    }

    /** Taps the card of [name] in the community documents and waits for [destination]. */
    private fun openCard(home: HomeActivity, name: String, destination: Int) {
        // The list loads asynchronously, so the name must appear before its card is looked up.
        assertTrue(SignedIn.until { SignedIn.texts(home).any { name in it } })
        // Only the children currently laid out are searched, and first throws if none of them
        // holds the name.
        val cards = home.findViewById<RecyclerView>(R.id.communities_cards)!!
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { v -> allTexts(v).any { name in it } }.performClick()
        assertTrue(SignedIn.until { home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id == destination })
    }

    /**
     * Collects TextView texts depth first; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun allTexts(v: android.view.View): List<String> =
        if (v is android.widget.TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) } else emptyList()

    @Test
    fun anImageIsShownAndSharedAndOtherFilesOpenInTheWebViewer() {
        // An image/png document, which is expected to reach the pdfViewerFragment destination.
        publish("doc-plan", "Site plan.png", "image/png",
            Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg=="))
        // Neither PDF nor image, so it is expected to reach the web viewer.
        publish("doc-minutes", "Minutes.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "minutes".toByteArray())
        val home = SignedIn.start(backend) as HomeActivity
        assertTrue(SignedIn.until { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("More").performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Community documents").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Community documents").performClick()

        // Images open in the same viewer destination as PDFs.
        openCard(home, "Site plan.png", R.id.pdfViewerFragment)
        val share = home.findViewById<ImageView>(R.id.share_icon)!!
        // The share icon is clicked only once it is visible.
        assertTrue(SignedIn.until { share.isShown })
        share.performClick()
        // nextStartedActivity takes the intent the app started, which is ACTION_SEND itself and
        // not wrapped in a chooser.
        val sent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.calsavia.socienta.utils.ExtendFileProvider", uri.authority)
        // The shared copy is written to the cache directory under the document name with ".png"
        // appended, and it must hold bytes.
        assertTrue(java.io.File(home.cacheDir, "Site plan.png.png").length() > 0)

        // Back returns to the document list so the second card can be found.
        home.onBackPressedDispatcher.onBackPressed()
        openCard(home, "Minutes.docx", R.id.webViewFileViewerFragment)
        val web = home.findViewById<WebView>(R.id.web_view)!!
        // The web viewer loads the backend's /files/<id> address for the document.
        assertEquals("${backend.url}/files/doc-minutes", shadowOf(web).lastLoadedUrl)
    }
}
