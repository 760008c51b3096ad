package com.calsavia.socienta.presentation.home.dynamic_request

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicRequestFragment: Hilt_DynamicRequestFragment() {
    private var requestModel = DynamicRequestModel()

    private var currentStepState = mutableIntStateOf(1)


    private val documentsFieldValues = mutableStateOf(mapOf<String, MutableState<List<FileModel>>>())
    private val documentsFieldErrors = mutableStateOf(mapOf<String, MutableState<String>>())
    private val documentsFieldSettings = mutableStateOf(mapOf<String, DocumentSettings?>())
    private lateinit var hasSnackBarShown : MutableState<Boolean>


    private lateinit var checkTermsState:MutableState<Boolean>
    private lateinit var errorTermsState:MutableState<String>

    private fun validateTermsAndConditions(){
        // The acceptance flag is set on the model only right before submitting. A refusal shows
        // both the inline error and a snackbar.
        if (checkTermsState.value){
            requestModel.termsAndConditionAccepted = true
            getViewModel().submitRequest(requestModel)
        } else {
            errorTermsState.value = getString(R.string.agree)
            showCustomSnackBar(requireView(),getString(R.string.agree),Snackbar.LENGTH_SHORT,CustomSnackBar.SnackBarType.ERROR)
        }
    }

    /**
     * Marks required document fields that have no files, then validates the documents
     */
    private fun addAndValidateDocuments() {
        // Reset so validateDocuments can show its message again on this pass.
        hasSnackBarShown.value = false
        val map = documentsFieldValues.value
        for (docType in map){
            val fieldSettings = documentsFieldSettings.value[docType.key]
            // Fields without settings, or not marked required, are skipped. Errors already set on
            // filled fields are left as they are.
            if (fieldSettings?.required == true){
                val currentValue = docType.value.value
                val docField = documentsFieldErrors.value[docType.key]

                if (currentValue.isEmpty()){
                    docField?.value = getString(R.string.this_field_is_required)
                }
            }
        }
        validateDocuments()
    }


    /**
     * Changes current page from 1 -> 2 -> 3
     */
    private fun goToNextStep() {
        // Keeps the step within 1..3.
        if (currentStepState.intValue < 3) currentStepState.intValue++
    }

    /**
     * Changes current page from 3 -> 2 -> 1
     */
    private fun goToPreviousStep() {
        if (currentStepState.intValue > 1) currentStepState.intValue--
    }

    private fun updateIsReusableFalse(
        docState: MutableState<List<FileModel>>?,
        docId: String?
    ) {
        // Builds a new list instead of changing files in place, so observers of the state see the
        // change. A null docState makes this do nothing.
        val updatedList = docState?.value?.map { file ->
            if (file.document?.id == docId) {
                file.copy(isReusable = false)
            } else {
                file
            }
        }

        updatedList?.let {
            docState.value = it
        }
    }

    override fun onAttach(context: Context) {
        // Reuse maps in the view model are emptied before any loading starts, so documents from an
        // earlier request do not show up in this one.
        clearPreviousMutable()
        arguments?.let {
            val requestType = it.getString("requestType")
            if (!requestType.isNullOrBlank()) {
                requestModel.requestType = requestType
            }

            // Extract 'propertyGroupId'
            val propertyGroupId = it.getString("propertyGroupId")
            if (!propertyGroupId.isNullOrBlank()) {
                requestModel.propertyGroupId = propertyGroupId
            }

            // Extract 'communityName'
            val communityName = it.getString("communityName")
            if (!communityName.isNullOrBlank()) {
                requestModel.communityName = communityName
            }
            // Extract 'dynamicRequestModel'; when it has a request id, that request is loaded
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DYNAMIC_REQUEST_MODEL, DynamicRequestModel::class.java)?.let { model ->
                    requestModel = model
                    val requestId = model.requestId
                    if (!requestId.isNullOrBlank()) {
                        getViewModel().getRequestById(requestId)
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<DynamicRequestModel>(DYNAMIC_REQUEST_MODEL)?.let { model ->
                    requestModel = model
                    val requestId = model.requestId
                    if (!requestId.isNullOrBlank()) {
                        getViewModel().getRequestById(requestId)
                    }
                }
            }

            // Only proceed if requestType and propertyGroupId are not blank
            val reqType = requestModel.requestType
            // Available requests are loaded only when both the request type and the property group
            // id are present.
            if (!reqType.isNullOrBlank()) {
                val propGroupId = requestModel.propertyGroupId
                if (!propGroupId.isNullOrBlank()) {
                    getViewModel().getAvailableRequests(
                        requestType = reqType,
                        propertyGroupId = requestModel.propertyGroupId!!
                    )
                    // Falls back to the stored contact id. The empty default counts as blank, so
                    // contact documents are not fetched.
                    val contactId = ContactManager.getCurrentContact()?.contactResponse?.id ?: PreferenceManager.getInstance().getString("CONTACT_ID","")
                    if (!contactId.isNullOrBlank()) {
                        getViewModel().getMyContactDocuments(contactId)
                    }
                }
            }
        }
        super.onAttach(context)
    }

    private fun clearPreviousMutable(){
        getViewModel().documentsReuseFieldSettings.value = mapOf()
        getViewModel().documentsReuseFieldValues.value = mapOf()
        getViewModel().documentsReuseFieldErrors.value  = mapOf()
        getViewModel().sharedReuseDocumentsValues.value = mapOf()
    }

    companion object {
        const val DYNAMIC_REQUEST_MODEL = "dynamicRequestModel"
    }

}
