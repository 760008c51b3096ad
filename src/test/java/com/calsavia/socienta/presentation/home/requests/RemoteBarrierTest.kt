/*
 * One test opens the remote-barrier form, picks unit A-101 and chooses one car from the cars
 * drop-down. It fills that car's details, registration and phone, agrees and submits. It checks
 * that exactly one remote-barrier request was stored for unit-101 and that it carries the
 * registration. The drop-down is a popup window, so its ListView is found by searching the popup's
 * view tree.
 */
package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentRemoteBarrierBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Requests tab "Remote barrier" (the community allows it): one car for a unit, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class RemoteBarrierTest {

    /**
     * A new backend for each test instance, stopped after every test.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun requestsABarrierRemoteForOneCar() {
        val app = RequestForms(backend)
        val form = app.open<RemoteBarrierFragment>(R.id.remoteBarrierFragment)
        fun b() = DataBindingUtil.getBinding<FragmentRemoteBarrierBinding>(form.requireView())!!
        app.pickUnit(b().unitNumEditTextLayout.root, "A-101")
        b().selectCarNumber.root.performClick()
        // The cars menu (cars_menu) opens as a drop-down list; its first item is "1 car".
        app.await("the cars menu") { shadowOf(app.home.application).latestPopupWindow?.isShowing == true }
        // The popup's content view may wrap the list in layouts, so list searches it; the !! fails
        // the test if no ListView is found.
        val cars = list(shadowOf(app.home.application).latestPopupWindow.contentView)!!
        // performItemClick runs the list's item listener for position 0 with its adapter id, as a
        // tap on "1 car" would.
        cars.performItemClick(null, 0, cars.adapter.getItemId(0))
        // Choosing one car reveals the first car's fields; they are awaited before they are
        // filled.
        app.await("one car chosen") { b().firstCarLayout.visibility == View.VISIBLE }
        b().car1DetailsEditTextLayout.templateEditText.setText("White sedan")
        b().car1RegistrationNumberEditTextLayout.templateEditText.setText("DXB A 12345")
        // The phone field starts empty, so only the typed number can be stored.
        assertEquals("", b().phoneNumEditTextLayout.templateEditText.text.toString())
        b().phoneNumEditTextLayout.templateEditText.setText("+971501234567")
        b().agreeCheck.isChecked = true
        b().landlordUploadDocsFormSubmitButton.performClick()
        app.await("the request stored") { app.requests(RequestType.REMOTE_BARRIER.typeName).isNotEmpty() }
        val r = app.requests(RequestType.REMOTE_BARRIER.typeName).single()
        assertEquals("unit-101", r.get("unit").asString)
        // Matches the registration anywhere in the stored JSON, whatever key holds it.
        assertEquals(true, r.toString().contains("DXB A 12345"))
    }

    /**
     * Depth-first search that returns v itself if it is a ListView, else the first ListView among
     * its children in order, or null when there is none.
     */
    private fun list(v: View): ListView? = when (v) {
        is ListView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { list(v.getChildAt(it)) }
        else -> null
    }
}
