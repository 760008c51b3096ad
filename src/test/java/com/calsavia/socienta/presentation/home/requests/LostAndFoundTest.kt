/*
 * Covers the lost-and-found screens in three tests: reporting a lost item reached through the
 * Compose request pager, editing one's own report while removing its photo, and claiming another
 * contact's found item with a proof. The last two tests add lostItems and documents straight into
 * the backend's collections before RequestForms starts, then open the items list fragment
 * directly. Steps mix Compose queries, fragment callbacks called directly and data-binding access.
 * Every assertion reads the backend's collections to see what was stored or deleted. The signed-in
 * resident is contact-1, since the reported item is stored under that contact.
 */
package com.calsavia.socienta.presentation.home.requests

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentLostAndFoundBinding
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundFragment
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsFragment
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostFoundCategoriesFragment
import com.google.gson.JsonParser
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

/**
 * Requests tab "Lost & found" -> report a lost item with its category, place and photo, stored by the
 * backend; edit one's own report, dropping its photo; and claim another resident's found item with a proof.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class LostAndFoundTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun reportsALostItem() {
        val app = RequestForms(backend)
        // The Requests tab lists lost and found (third page) for the communities that enable it.
        fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        // Pages the first node that offers PageRight forward by one page.
        fun pageRight() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.PageRight)).onFirst()
            .performSemanticsAction(SemanticsActions.PageRight)
        compose.onAllNodesWithText(app.home.getString(R.string.requests)).onFirst().performClick()
        app.await("the request buttons") { has("Move in") }
        pageRight()
        // Waiting for Move in to disappear ensures the first page turn has happened before the
        // pager is paged again.
        app.await("the second page") { has("Happiness Center") && !has("Move in") }
        pageRight()
        // The button is labelled with the raw text lost_found, so that text is what the queries
        // look for.
        app.await("the lost and found button") { has("lost_found") }
        compose.onAllNodesWithText("lost_found").onFirst().performClick()
        app.await("the items") { app.shown is LostAndFoundItemsFragment && app.shown!!.view != null }
        // The home activity's request button starts a new report from the items list.
        app.home.binding.requestButton.performClick()
        app.await("the report form") { app.shown is LostAndFoundFragment && app.shown!!.view != null }
        val form = app.shown as LostAndFoundFragment
        // The binding is fetched from the current view on every call. The form's view is made
        // again after returning from the categories screen, so a binding kept from before would
        // point at old views.
        fun b() = DataBindingUtil.getBinding<FragmentLostAndFoundBinding>(form.requireView())!!
        b().checkLostItem.performClick()
        b().selectCategoryEditTextLayout.root.performClick()
        // The category list loads asynchronously, so the wait lasts until its adapter holds
        // entries.
        app.await("the categories") { (app.shown as? LostFoundCategoriesFragment)?.categoryAdapter?.list?.isNotEmpty() == true }
        val categories = app.shown as LostFoundCategoriesFragment
        // The category callback is called directly with the Keys entry, which the backend stores
        // as lc-1.
        categories.onCategoryClicked(categories.categoryAdapter.list.first { it.description == "Keys" })
        // The same form instance must come back with a new view before its other fields are
        // filled.
        app.await("the form again") { app.shown === form && form.view != null }
        b().whereLostFoundEditTextLayout.templateEditText.setText("Near the pool gate")
        // The document fields arrive after the form opens. The photo can only be attached once
        // they exist.
        app.await("the document fields") { form.unknownFilesAdapter.currentList.isNotEmpty() }
        AttachFile.photo(app) { b().imagesEditTextLayout.root.performClick() }
        b().btnSubmit.performClick()
        // The report is found by its contact, contact-1, rather than by position.
        app.await("the item stored") { backend.all("lostItems").any { it.get("contact")?.asString == "contact-1" } }
        val item = backend.all("lostItems").single { it.get("contact")?.asString == "contact-1" }
        assertEquals("lc-1", item.get("itemCategory").asString)
        assertEquals("comm-1", item.get("community").asString)
        // Exactly one att document must reference the new item's id.
        assertEquals(1, backend.all("documents").count { it.get("type")?.asString == "att" && it.get("refId")?.asString == item.get("id").asString })
    }

    @Test
    fun editsALostItemDroppingItsPhoto() {
        // Seeds a pending lost report owned by contact-1, together with one att document whose
        // refId is li-8.
        backend.all("lostItems") += JsonParser.parseString("""{"id":"li-8","contact":"contact-1","type":"lost","status":"pending",
            "community":"comm-1","itemCategory":"lc-1","catName":"Keys","foundLocation":"Lobby","referenceNumber":"LF-8"}""").asJsonObject
        backend.all("documents") += JsonParser.parseString("""{"id":"doc-li-8","refType":"request","refId":"li-8","type":"att",
            "name":"keys.pdf","contentType":"application/pdf","uploadedBy":"resident@example.com"}""").asJsonObject
        val app = RequestForms(backend)
        val items = app.open<LostAndFoundItemsFragment>(R.id.lostAndFoundItemsFragment)
        app.await("the lost keys listed") { items.itemsAdapter.currentList.isNotEmpty() }
        // The only listed item is opened through the list's own click callback.
        items.onItemClicked(items.itemsAdapter.currentList.single())
        app.await("the lost keys") { app.shown is LostAndFoundFragment && app.shown!!.view != null }
        val form = app.shown as LostAndFoundFragment
        // Waits for both the att slot and the seeded file inside it, because the removal below
        // needs that file.
        app.await("the photo slot with its photo") {
            form.unknownFilesAdapter.currentList.any { it.key == "att" } && form.unknownFilesAdapter.getFilesAdapterByType("att")?.currentList?.isNotEmpty() == true
        }
        // The save menu action is clicked before anything changes, the same order the move-in edit
        // uses before its Save dialog.
        shadowOf(app.home).clickMenuItem(R.id.request_actions_menu_item_save)
        // Clicking the only att file's card removes it. Afterwards no document may refer to li-8.
        form.onCardUnknownClicked(form.unknownFilesAdapter.currentList.single { it.key == "att" },
            form.unknownFilesAdapter.getFilesAdapterByType("att")!!.currentList.single())
        DataBindingUtil.getBinding<FragmentLostAndFoundBinding>(form.requireView())!!.whereLostFoundEditTextLayout.templateEditText.setText("By the lift")
        // The profile-edit button opens the save dialog, and its btn_save sends the edit.
        app.home.findViewById<View>(R.id.edit_profile_button).performClick()
        app.await("the save dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        // The photo's deletion goes on to the edit itself.
        app.await("the thanks screen") { app.nav.currentDestination?.id == R.id.thanksSubmittingRequestFragment }
        // The backend must hold the new location, and the photo's document must be gone.
        assertEquals("By the lift", backend.all("lostItems").single().get("foundLocation").asString)
        assertEquals(0, backend.all("documents").count { it.get("refId")?.asString == "li-8" })
    }

    @Test
    fun claimsAFoundItemWithAProof() {
        // Seeds an approved found item owned by contact-2, so the signed-in resident sees it as
        // someone else's.
        backend.all("lostItems") += JsonParser.parseString("""{"id":"li-9","contact":"contact-2","type":"found","status":"approved",
            "community":"comm-1","itemCategory":"lc-1","catName":"Keys","foundLocation":"Lobby","referenceNumber":"LF-9"}""").asJsonObject
        val app = RequestForms(backend)
        val items = app.open<LostAndFoundItemsFragment>(R.id.lostAndFoundItemsFragment)
        app.await("the found keys listed") { items.itemsAdapter.currentList.isNotEmpty() }
        items.onItemClicked(items.itemsAdapter.currentList.single())
        app.await("the found keys") { app.shown is LostAndFoundFragment && app.shown!!.view != null }
        val form = app.shown as LostAndFoundFragment
        // btnItsMine opens the claim dialog whose binding the following steps use.
        DataBindingUtil.getBinding<FragmentLostAndFoundBinding>(form.requireView())!!.btnItsMine.performClick()
        ShadowAlertDialog.reset() // the uploader's own dialog comes next
        AttachFile.photo(app) { form.dialogBinding!!.attachmentEditTextLayout.root.performClick() }
        // The claim dialog must be visible again and hold exactly one attachment before the remark
        // is typed.
        app.await("the claim again, with its proof") { form.dialogBinding!!.root.isShown && form.attachmentFileListAdapter.itemCount == 1 }
        form.dialogBinding!!.remarksEditTextLayout.templateEditText.setText("Mine: the red key ring")
        // btnClose is the button that sends the claim here: an ownership proof is expected in the
        // backend afterwards.
        form.dialogBinding!!.btnClose.performClick()
        app.await("the claim stored") { app.shown is LostAndFoundItemsFragment && backend.all("ownershipProofs").isNotEmpty() }
        val claim = backend.all("ownershipProofs").single()
        assertEquals("Mine: the red key ring", claim.get("remark").asString)
        // The proof's attachment is stored as one document referring to the claim's id.
        assertEquals(1, backend.all("documents").count { it.get("refId")?.asString == claim.get("id").asString })
        // Claiming adds no lost or found item; only the seeded one remains.
        assertEquals(1, backend.all("lostItems").size)
    }
}
