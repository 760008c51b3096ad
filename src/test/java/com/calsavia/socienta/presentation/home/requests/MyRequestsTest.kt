package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * The Requests tab lists my recent requests; "See all" opens My requests, which
 * opens a request in its form (read-only); a comment on it is posted, stored and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MyRequestsTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun requestsTabSeeAllOpensMyRequestInItsForm() {
        val flow = openMyRequest(compose, backend)
        assertEquals(View.GONE, flow.home.findViewById<View>(R.id.landlord_upload_docs_form_submit_button).visibility)
    }

    @Test
    fun commentOnMyRequestIsPostedAndListed() {
        val flow = openMyRequest(compose, backend)
        flow.waitFor("the comments button") { flow.home.findViewById<View>(R.id.btn_show_request_comments)?.isShown == true }
        flow.tap(flow.home.findViewById(R.id.btn_show_request_comments))
        // the request has no comments yet: the screen says so once their first load has answered
        flow.waitFor("the comments loaded") { flow.home.findViewById<View>(R.id.no_items_text_view)?.isShown == true }
        flow.home.findViewById<EditText>(R.id.edt_request_comment).setText("When can the elevator be used?")
        flow.tap(flow.home.findViewById(R.id.send_button))
        flow.waitFor("the comment stored") { flow.api("GET", "/comments/request/${flow.requestId}").contains("When can the elevator be used?") }
        flow.waitFor("the comment listed") { flow.shows("When can the elevator be used?") }
        // The request's values stand beside their labels, and the list below keeps room for several comments.
        val list = flow.home.findViewById<RecyclerView>(R.id.comments_list)
        assertTrue(flow.home.findViewById<TextView>(R.id.txt_property).run { width > 0 && lineCount == 1 })
        assertTrue(list.height > 3 * list.getChildAt(0).height)
    }
}
