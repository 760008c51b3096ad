/*
 * Backs the landlord documents step of registration. Button handlers post one-shot events on
 * actions for the screen to handle, and validation failures are posted on response. The form is
 * built once from the shared UserBeforeAuth documents phase when the view model is created.
 * onSubmit passes a valid form and that phase to BAModelFormConverter, then posts SUBMIT.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.before_registration.UserBeforeAuth.DocBA
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.FillDocsResponses
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.FillLandlordDocsActions
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm
import com.calsavia.socienta.utils.converters.BAModelFormConverter

import javax.inject.Inject

class FillLandlordDocsViewModel @Inject constructor() : ViewModel() {
    private val TAG = "FillLandlordDocsViewModel"
    val actions = MutableLiveData<Event<FillLandlordDocsActions>>()
    val response = MutableLiveData<Event<FillDocsResponses>>()
    /**
     * Built at construction, so it shows documents already held in the phase. getDocsData also
     * makes docPhase non-null, and the !! in onSubmit depends on that.
     */
    var form: DocsForm = getDocsData()
        private set

    fun attachPassport() {
        actions.value = Event(FillLandlordDocsActions.ATCH_PASSPORT)
    }

    fun attachVisaCopy() {
        actions.value = Event(FillLandlordDocsActions.ATCH_VISA_COPY)
    }

    fun attachEmiratesID() {
        actions.value = Event(FillLandlordDocsActions.ATCH_EMIRATES_ID)
    }

    fun onSubmit(item: DocsForm) {
        if (!check(item.pp, item.vc, item.ni))
            return
        BAModelFormConverter.getDocsForm(UserBeforeAuth.inst.docPhase!!, item)
        actions.value = Event(FillLandlordDocsActions.SUBMIT)
    }

    fun onPrevious() {
        actions.value = Event(FillLandlordDocsActions.PREVIOUS)
    }


    // Only the passport is required; visa copy and national ID are optional.
    private fun check(
        pp: ArrayList<DocBA>,
        vc: ArrayList<DocBA>,
        ni: ArrayList<DocBA>,
    ): Boolean {
        val rr1 = checkRequired(pp)
        return rr1
    }

    private fun checkRequired(list: ArrayList<DocBA>): Boolean {
        var rr = false
        // Passes if at least one entry is present and not removed. An empty list, or one whose
        // entries are all removed, posts EMPTY_PASSPORT and returns false.
        for(doc in list){
            if(doc != null && !doc.removed) {
                rr = true
                break
            }
        }

        if(!rr) {
            response.value = Event(FillDocsResponses.EMPTY_PASSPORT)
            return false;
        }
        return true
    }

    private fun getDocsData(): DocsForm {
        if (UserBeforeAuth.inst.docPhase == null) {
            UserBeforeAuth.inst.docPhase = UserBeforeAuth.DocumentsPhase()
        }
        val docsPhase = UserBeforeAuth.inst.docPhase ?: UserBeforeAuth.DocumentsPhase()
        val form = DocsForm()
        // Saved documents are copied into the form only when the phase is marked updated;
        // otherwise the form stays empty.
        if (docsPhase.updated)
            BAModelFormConverter.getDocsForm(form, docsPhase)

        return form
    }
}
