/*
 * Holds the state and event handling for a dynamic request form screen. Field values,
 * per-document-type file lists, their errors and their settings live in Compose mutable states
 * that composables can read and these handlers write. onViewModelEvents subscribes to the shared
 * view model's progress, submit, upload and delete events against viewLifecycleOwner, so it can
 * only run once the view exists. A successful submit resets the form and reports through
 * onRequestSubmittedListener, which must be assigned before that event arrives. Two composables
 * render a document type label and the maximum upload size.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.RequestDocumentV2
import com.calsavia.socienta.model.version2.toFileModel
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class DynamicRequestFragment : Fragment(R.layout.fragment_dynamic_request) {

    /**
     * Keys for entries in the fragment's arguments Bundle; KEY_PAGE_TWO_SETTINGS is also read as a
     * boolean when a submit error carries no message.
     */
    companion object {
        private const val REQUEST_OBJECT = "request_object"
        private const val KEY_PAGE_ONE_DATA = "dynamic_request_page_one_data"
        private const val KEY_PAGE_TWO_DATA = "dynamic_request_page_two_data"
        private const val KEY_PAGE_ONE_SETTINGS = "dynamic_request_page_one_settings"
        private const val KEY_PAGE_TWO_SETTINGS = "dynamic_request_page_two_settings"
    }

    /**
     * Scoped to the activity, so every fragment in that activity that asks for this view model
     * gets the same instance and its events.
     */
    private val viewModel: DynamicRequestViewModel by activityViewModels()
    private var requestModel: DynamicRequestModel = DynamicRequestModel()
    val responseObj = mutableStateOf<RequestSettingsResponse?>(null)
    private var uiArguments = Bundle()
    val phoneNumberValue = mutableStateOf<Pair<String, String>?>(null)
    /**
     * Keyed by document type; each value is its own MutableState, so an upload can replace one
     * type's file list without rebuilding the whole map.
     */
    private val documentsFieldValues = mutableStateOf<Map<String, MutableState<List<FileModel>>>>(emptyMap())
    /**
     * Keyed by document type like documentsFieldValues; null means no error is shown for that
     * type.
     */
    private val documentsFieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())
    /**
     * Supplies the typeLabel stored with each uploaded document in requestModel.
     */
    private val documentsFieldSettings = mutableStateOf<Map<String, DocumentSettings>>(emptyMap())
    private val phoneCountryField = mutableStateOf("country_code")
    private val phoneNumberField = mutableStateOf("phone_number")
    private val isCustomRequest = mutableStateOf(false)
    /**
     * Held in bytes; MaxSizeUploadDocumentText divides it by 1024 twice to show megabytes, and
     * null falls back to a fixed 25MB label.
     */
    private var maxFileSize: Long? = null
    private var localized: Localized = Localized()
    private var navDirection = mutableStateOf("right")
    private var isLoading = mutableStateOf(false)


    // store the boolean callback interface in this field
    private lateinit var onRequestSubmittedListener: OnRequestSubmittedListener
    /**
     * lateinit: reading either listener before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSecondPageNextListener: OnSecondPageNextListener

    /**
     * Returns a new Bundle holding the current arguments' entries with one key set or removed;
     * arguments itself is unchanged until the caller assigns the result back. A null parcelable
     * removes the key rather than storing null.
     */
    fun safePutParcelable(key: String, parcelable: Parcelable?): Bundle {
        val newBundle = Bundle(arguments ?: Bundle())
        if (parcelable == null) {
            newBundle.remove(key)
        } else {
            newBundle.putParcelable(key, parcelable)
        }
        return newBundle
    }

    /**
     * Same pattern as safePutParcelable: a null value removes the key, otherwise the boolean is
     * stored on the copy.
     */
    fun safePutBoolean(key: String, value: Boolean?): Bundle {
        val newBundle = Bundle(arguments ?: Bundle())
        if (value == null) {
            newBundle.remove(key)
        } else {
            newBundle.putBoolean(key, value)
        }
        return newBundle
    }

    /**
     * Each call rebuilds the Bundle from the latest arguments, so the second assignment keeps the
     * removal done by the first.
     */
    private fun removeRequestObjectOnCollapsed() {
        arguments = safePutParcelable(REQUEST_OBJECT, null)
        arguments = safePutBoolean("isEditing", null)
    }

    /**
     * After this the document maps are empty, so upload handlers that write through
     * documentsFieldValues.value[type] or documentsFieldErrors.value[type] find no state until the
     * maps are filled again.
     */
    private fun clearFields() {
        requestModel = DynamicRequestModel()
        documentsFieldSettings.value = emptyMap()
        documentsFieldValues.value = mutableMapOf()
        documentsFieldErrors.value = emptyMap()
        uiArguments = Bundle()
        phoneNumberValue.value = null
        viewModel.clearUploadedDocuments()
    }


    private fun onViewModelEvents() {
        // The event payload is cast to Boolean, so any other payload type throws
        // ClassCastException here.
        viewModel.progressIndicator.observe(viewLifecycleOwner, EventObserver(
            onError = { event ->
                showProgressBar(null, event as Boolean)
            }
        ))

        // The payload is looked up by the "message" key; when it is present the form is reset, the
        // keyboard shown and the listener told, otherwise only the loading flag is cleared.
        viewModel.successRequestSubmit.observe(viewLifecycleOwner, EventObserver(
            onError = {
                val message = it["message"]
                if (message != null) {
                    clearFields()
                    requireView().showKeyboard()
                    onRequestSubmittedListener.onRequestSubmitted(message)
                } else {
                    isLoading.value = false
                }
            }
        ))
        // The payload pairs an optional status code with an error object; with a null status code
        // nothing happens beyond clearing isLoading.
        viewModel.errorSubmitRequest.observe(viewLifecycleOwner,  EventObserver(
            onError = {
                val statusCode = it.first
                val errorResponse = it.second
                isLoading.value = false
                if (statusCode != null) {
                    when (errorResponse) {
                        is ErrorManager -> {
                            val message = errorResponse.message
                            if (message != null) {
                                val errors = errorResponse.errors
                                // For 404, an empty message becomes "unknown error"; otherwise the
                                // first langErrors entry, if the list is non-null and non-empty,
                                // is localized with the language from getLang(), else the raw
                                // message is shown.
                                if (statusCode == 404) {
                                    val errorMessage = if (message.isEmpty()) {
                                        "unknown error"
                                    } else {
                                        val langErrors = errorResponse.langErrors
                                        if (langErrors != null) {
                                            if (langErrors.isEmpty()) {
                                                message
                                            } else {
                                                localized.getLocalizedFieldName(langErrors[0].toString(), localized.getLang())
                                            }
                                        } else {
                                            message
                                        }
                                    }
                                    showCustomSnackBar(requireView(), errorMessage, CustomSnackBar.SnackBarType.ERROR)
                                } else {
                                    // All three branches below build the message the same way, so
                                    // whether errors is null, empty or filled does not change what
                                    // is shown.
                                    if (errors != null) {
                                        if (errors.isEmpty()) {
                                            val errorMessage = if (message.isEmpty()) {
                                                "unknown error"
                                            } else {
                                                // Outside 404, the first langErrors entry is
                                                // localized as well.
                                                val firstLangError = errorResponse.langErrors?.firstOrNull()?.toString()
                                                if (firstLangError != null) {
                                                    localized.getLocalizedFieldName(firstLangError)
                                                } else {
                                                    message
                                                }
                                            }
                                            showCustomSnackBar(requireView(), errorMessage, CustomSnackBar.SnackBarType.ERROR)
                                        } else {
                                            val errorMessage = if (message.isEmpty()) {
                                                "unknown error"
                                            } else {
                                                val firstLangError = errorResponse.langErrors?.firstOrNull()?.toString()
                                                if (firstLangError != null) {
                                                    localized.getLocalizedFieldName(firstLangError)
                                                } else {
                                                    message
                                                }
                                            }
                                            showCustomSnackBar(requireView(), errorMessage, CustomSnackBar.SnackBarType.ERROR)
                                        }
                                    } else {
                                        val errorMessage = if (message.isEmpty()) {
                                            "unknown error"
                                        } else {
                                            val firstLangError = errorResponse.langErrors?.firstOrNull()?.toString()
                                            if (firstLangError != null) {
                                                localized.getLocalizedFieldName(firstLangError)
                                            } else {
                                                message
                                            }
                                        }
                                        showCustomSnackBar(requireView(), errorMessage, CustomSnackBar.SnackBarType.ERROR)
                                    }
                                }
                            } else {
                                // An ErrorManager without a message triggers a reload of page
                                // data, choosing page two only when the arguments hold true under
                                // KEY_PAGE_TWO_SETTINGS.
                                if (arguments?.getBoolean(KEY_PAGE_TWO_SETTINGS, false) == true) {
                                    getPageTwoData()
                                } else {
                                    getPageOneData()
                                }
                            }
                        }
                        is String -> {
                            // A plain String error is shown as is with the snack bar's default
                            // type; any other error type is ignored.
                            showCustomSnackBar(requireView(), errorResponse)
                        }
                        else -> {

                        }
                    }
                }
            }
        ))
        // The payload pairs the FileModel that was sent with the upload Resource; the document
        // type on that FileModel selects which field's state is updated.
        viewModel.uploadSingleDocument.observe(viewLifecycleOwner, EventObserver(
            onError = {
                val fileModel = it.first
                val document = it.second
                when (document) {
                    is Resource.Loading -> {
                        showProgressBar(null, true)
                    }
                    is Resource.Success -> {
                        showProgressBar(null, false)
                        val docType = fileModel?.document?.type
                        // Clears any earlier error on this document type before the result is
                        // checked.
                        documentsFieldErrors.value[docType]?.value = null
                        val docId = document.response?.documentId
                        if (!docId.isNullOrBlank()) {
                            // getOrDefault only supplies a starting list; the new list is stored
                            // at the later write only when a state already exists for this type,
                            // otherwise it is discarded.
                            val uv = documentsFieldValues.value.getOrDefault(docType, mutableStateOf(emptyList())).value.toMutableList()
                            val filemodel = fileModel?.copy()
                            filemodel?.let {
                                // The server's document id is written into the copy's document so
                                // later deletes can refer to it.
                                it.document?.id = docId
                            }
                            if (filemodel != null) {
                                uv.add(filemodel)
                            }
                            documentsFieldValues.value[docType]?.value = uv
                            // Appended only when requestModel.documents is non-null; the label
                            // comes from this type's settings, or an empty string when none are
                            // stored.
                            requestModel.documents?.add(
                                RequestDocumentV2(
                                    id = docId,
                                    type = docType,
                                    typeLabel = documentsFieldSettings.value.getOrDefault(docType, null)?.documentTypeLabel ?: ""
                                )
                            )
                            requireView().showCustomSnackBar(getString(R.string.file_uploaded_successfully), stype = CustomSnackBar.SnackBarType.SUCCESS)
                        } else {
                            // A success response without a usable id adds nothing to the field or
                            // the request model.
                            requireView().showCustomSnackBar("Empty document id", stype = CustomSnackBar.SnackBarType.ERROR)
                        }

                    }
                    is Resource.DataError -> {
                        // A missing message becomes an empty string in both the snack bar and the
                        // field error, so the field's error is "" rather than null.
                        val requestError = document.response
                        showProgressBar(null, false)
                        if (requestError != null) {
                            val docType = fileModel?.document?.type
                            requireView().showCustomSnackBar(requestError.message ?: "", stype = CustomSnackBar.SnackBarType.ERROR)
                            documentsFieldErrors.value[docType]?.value = requestError.message ?: ""
                        }
                    }
                    is Resource.Exception -> {
                        // Here the response is the error text itself and is used for both the
                        // snack bar and the field error.
                        showProgressBar(null, false)
                        val requestError = document.response
                        if (requestError != null) {
                            val docType = fileModel?.document?.type
                            requireView().showCustomSnackBar(requestError, stype = CustomSnackBar.SnackBarType.ERROR)
                            documentsFieldErrors.value[docType]?.value = requestError
                        }
                    }
                }
            }
        ))

        // The progress bar is hidden first for every result; a Loading result then shows it again.
        viewModel.responseDeleteDocument.observe(viewLifecycleOwner, EventObserver(
            onError = {
                showProgressBar(null, false)
                val fileModel = it.first
                val result = it.second
                when (result) {
                    is Resource.Success -> {
                        // The success message appears only when the deleted file already had a
                        // non-blank server id; this handler does not change documentsFieldValues
                        // or requestModel.
                        if (!fileModel?.document?.id.isNullOrBlank()) {
                            requireView().showCustomSnackBar(getString(R.string.document_deleted), stype = CustomSnackBar.SnackBarType.SUCCESS)
                        }
                    }
                    is Resource.DataError -> {
                        val errorResponse = result.response
                        if (errorResponse != null) {
                            requireView().showCustomSnackBar(errorResponse.message ?: "", stype = CustomSnackBar.SnackBarType.ERROR)
                        }
                    }
                    is Resource.Exception -> {
                        val errorResponse = result.response
                        if (errorResponse != null) {
                            // An empty exception text is replaced by "unknown exception" before
                            // display.
                            requireView().showCustomSnackBar(errorResponse.ifEmpty {"unknown exception"}, stype = CustomSnackBar.SnackBarType.ERROR)
                        }
                    }
                    is Resource.Loading -> {
                        showProgressBar(null, true)
                    }
                }
            }
        ))

    }

    /**
     * Renders nothing when the settings carry no documentTypeLabel.
     */
    @Composable
    fun ShowRequiredDocumentText(settings: DocumentSettings) {
        settings.documentTypeLabel?.let { label ->
            CustomText(
                text = label,
                color = colorResource(R.color.my_dark_4),
                fontSize = 12.sp,
                modifier = Modifier,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        }
    }

    @Composable
    private fun MaxSizeUploadDocumentText(modifier: Modifier) {
        val string = resources.getString(R.string.max_upload_size)
        val maxFile: String = if (maxFileSize != null) {
            // Integer division truncates at each step: 26,214,400 bytes gives 25,600 KB then 25MB,
            // while 10,000,000 bytes gives 9,765 KB then 9MB.
            val fullKbSize = maxFileSize!! / 1024
            val fullMbSize = fullKbSize / 1024
            buildString {
                append(fullMbSize.toString())
                append("MB")
            }
        } else { //default 25MB
            "25MB"
        }
        CustomText(
            text = "$string $maxFile",
            color = colorResource(R.color.grey_3),
            fontSize = (12).sp,
            modifier = modifier,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    }

}
