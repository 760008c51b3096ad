package com.calsavia.socienta.presentation.home.requests

import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentLostAndFoundBinding
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundFragment
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsFragment
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostFoundCategoriesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 32: Requests tab "Lost & found" -> report a lost item with its category and place, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class LostAndFoundTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun reportsALostItem() {
        val app = RequestForms(backend)
        app.open<LostAndFoundItemsFragment>(R.id.lostAndFoundItemsFragment)
        app.home.binding.requestButton.performClick()
        app.await("the report form") { app.shown is LostAndFoundFragment && app.shown!!.view != null }
        val form = app.shown as LostAndFoundFragment
        fun b() = DataBindingUtil.getBinding<FragmentLostAndFoundBinding>(form.requireView())!!
        b().checkLostItem.performClick()
        b().selectCategoryEditTextLayout.root.performClick()
        app.await("the categories") { (app.shown as? LostFoundCategoriesFragment)?.categoryAdapter?.list?.isNotEmpty() == true }
        val categories = app.shown as LostFoundCategoriesFragment
        categories.onCategoryClicked(categories.categoryAdapter.list.first { it.description == "Keys" })
        app.await("the form again") { app.shown === form && form.view != null }
        b().whereLostFoundEditTextLayout.templateEditText.setText("Near the pool gate")
        b().btnSubmit.performClick()
        app.await("the item stored") { backend.all("lostItems").any { it.get("contact")?.asString == "contact-1" } }
        val item = backend.all("lostItems").single { it.get("contact")?.asString == "contact-1" }
        assertEquals("lc-1", item.get("itemCategory").asString)
        assertEquals("comm-1", item.get("community").asString)
    }
}
