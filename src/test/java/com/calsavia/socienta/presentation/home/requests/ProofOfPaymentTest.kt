/*
 * One test opens the proof-of-payment form through RequestForms with a signed-in resident. It
 * picks unit A-101, types an amount and a bank reference, attaches a photo through the images
 * field, agrees and submits. It then checks the stored request's unit and details, and that
 * exactly one payProof document refers to the request's id.
 */
package com.calsavia.socienta.presentation.home.requests

import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.databinding.FragmentProofOfPaymentBinding
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests tab "Proof of payment": an owned unit, the amount, the bank reference and a receipt, stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class ProofOfPaymentTest {

    /**
     * Each test instance starts its own backend; stop ends it after each test.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submitsAProofOfPayment() {
        val app = RequestForms(backend)
        val form = app.open<ProofOfPaymentFragment>(R.id.proofOfPaymentFragment)
        // The binding is fetched from the form's view on each call, so it always refers to the
        // current view; the !! fails the test if the view has no binding.
        fun b() = DataBindingUtil.getBinding<FragmentProofOfPaymentBinding>(form.requireView())!!
        app.pickUnit(b().selectPropertyNameSpinner.root, "A-101")
        b().amountEditTextLayout.templateEditText.setText("15000")
        b().bankReferenceEditTextLayout.templateEditText.setText("TRX-88231")
        // The document fields come from an asynchronous load, so they are awaited before a receipt
        // is attached.
        app.await("the document fields") { form.unknownFilesAdapter.currentList.isNotEmpty() }
        AttachFile.photo(app) { b().imagesEditTextLayout.root.performClick() }
        b().agreeCheck.isChecked = true
        b().btnSubmit.performClick()
        // requests keeps only this type stored for contact-1, the signed-in resident.
        app.await("the proof stored") { app.requests(RequestType.PROOF_OF_PAYMENT.typeName).isNotEmpty() }
        val proof = app.requests(RequestType.PROOF_OF_PAYMENT.typeName).single()
        assertEquals("unit-101", proof.get("unit").asString)
        // The typed "15000" must be stored as the number 15000.0; a delta of 0.0 demands an exact
        // match.
        assertEquals(15000.0, proof.getAsJsonObject("requestDetails").get("amount").asDouble, 0.0)
        assertEquals("TRX-88231", proof.getAsJsonObject("requestDetails").get("bankReference").asString)
        // the receipt picked in the form's own field is stored under the request, where the reopened request lists it
        assertEquals(1, backend.all("documents").count { it.get("type")?.asString == "payProof" && it.get("refId")?.asString == proof.get("id").asString })
    }
}
