package com.calsavia.socienta.presentation.home.profile

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.community.SignedIn
import java.io.File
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

/**
 * Profile -> Documents lists the document types the backend asks of the contact; a document
 * picked for one is uploaded as the contact's document and listed under its type; Save assigns it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DocumentsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        SignedIn.stop(backend)
    }

    private fun shown(text: String) =
        SignedIn.until { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Picks a document for the [index]th document type, [type], and waits until it is uploaded; returns its file. */
    private fun pick(home: HomeActivity, index: Int, type: String): File {
        compose.onAllNodesWithContentDescription("Add")[index].performClick()
        assertTrue(SignedIn.until { home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id == R.id.docuementUploadFragment })
        // "Pick image or PDF"; the document picker hands back a content:// document.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        assertTrue(SignedIn.until { shadowOf(home).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val picked = File(home.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "$type.jpeg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val uri = FileProvider.getUriForFile(home, "com.calsavia.socienta.utils.ExtendFileProvider", picked)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(SignedIn.until { SignedIn.texts(home).any { picked.name in it } })
        home.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
        // Back on the documents screen, the document is listed under its type; the upload dialog
        // closes once the screen has taken the backend's answer.
        assertTrue(SignedIn.until { backend.all("documents").any { it.get("type")?.asString == type } })
        compose.waitForIdle()
        assertTrue(SignedIn.until { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() })
        assertTrue(shown(picked.name))
        return picked
    }

    private fun openDocuments() {
        compose.onNodeWithText("Documents").performClick()
        // One row a document type the backend asks of contacts, under the label it gives, with no
        // empty entry for a type the contact has no document of.
        assertTrue(shown("Emirates ID") && shown("Passport"))
        assertTrue(compose.onAllNodesWithText("This file type isn't supported").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aDocumentPickedForADocumentTypeIsUploaded() {
        val home = SignedIn.start(backend) as HomeActivity
        assertTrue(shown("Profile"))
        compose.onNodeWithText("Profile").performClick()
        assertTrue(shown("Documents"))
        openDocuments()

        val picked = pick(home, 0, "emirates_id")
        val doc = backend.all("documents").single { it.get("type")?.asString == "emirates_id" }
        assertEquals("contact-1", doc.get("refId").asString)
        assertEquals(4, backend.files[doc.get("id").asString]!!.size)
        // A document for the second type, uploaded and then removed, is not assigned by Save.
        val removed = pick(home, 1, "passport")
        // Its remove icon sits on its preview, the second one listed.
        compose.onAllNodes(hasClickAction().and(hasAnySibling(hasContentDescription("Preview Image"))))[1].performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText(removed.name).fetchSemanticsNodes().isEmpty() })

        // A Save the backend refuses (the document is gone there) stays on the screen and shows why.
        backend.all("documents").remove(doc)
        compose.onNodeWithText("Save").performClick()
        assertTrue(shown("Not found: documents"))
        assertTrue(shown("Passport"))
        backend.all("documents").add(doc)

        // Save assigns the first to the contact, which keeps it listed on later visits, once.
        compose.onNodeWithText("Save").performClick()
        assertTrue(SignedIn.until { doc.get("assigned")?.asBoolean == true })
        assertTrue(backend.all("documents").single { it.get("type")?.asString == "passport" }.get("assigned")?.asBoolean != true)
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Passport").fetchSemanticsNodes().isEmpty() })
        openDocuments()
        assertTrue(shown(picked.name))
        assertEquals(1, compose.onAllNodesWithText(picked.name).fetchSemanticsNodes().size)
        assertTrue(compose.onAllNodesWithText(removed.name).fetchSemanticsNodes().isEmpty())
    }
}
