/*
 * Shows a Compose screen where the user picks document types from a dynamic request and assigns
 * the matching documents to their contact profile. onCreateView reads the request from the
 * "item_v2" argument and builds a type-to-label map, which AssignDocumentsScreen renders as one
 * checkable field per type. Checkbox changes add or remove type keys in checkedDocuments. The
 * confirm button turns those keys into document ids and calls viewModel.assignContactDocuments.
 * The screen observes responseAssignDocuments to toggle progress, show a snackbar and navigate
 * back.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.assign_documents

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.version2.AssignDocumentsModel
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.document_field.AssignDocumentField
import com.calsavia.socienta.presentation.home.dynamic_request.DynamicRequestViewModel
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignDocumentsFragment : Hilt_AssignDocumentsFragment() {
    /**
     * Assigned only in onCreateView when the "item_v2" argument is present; the confirm button's
     * click handler reads its documents list.
     */
    private lateinit var requestModel: DynamicRequestModel
    private val viewModel by viewModels<DynamicRequestViewModel>()
    /**
     * Keys are non-blank document types and values are their labels, which may be null. Because
     * associate keeps the last pair for a repeated key, types [A:"X", A:"Y"] give {A="Y"}.
     */
    private var documentsTypes = emptyMap<String, String?>()
    /**
     * Holds checked type keys, not document ids. It is a plain list rather than Compose state, so
     * changing it does not recompose the screen.
     */
    private val checkedDocuments = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the argument is missing, requestModel stays unset and documentsTypes stays empty.
        arguments?.getParcelable<DynamicRequestModel>("item_v2")?.let {
            requestModel = it
            // The blank-type filter runs before associate, so the !! on type always holds. For
            // example, [A:"Passport", "":"Z"] becomes {A="Passport"}.
            documentsTypes = it.documents
                ?.filter { !it.type.isNullOrBlank() }
                ?.associate { it.type!! to it.documentTypeLabel }
                ?: emptyMap()
        }

        // The whole UI is hosted in a ComposeView, so the fragment inflates no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                AssignDocumentsScreen()
            }
        }
    }

    @Composable
    fun AssignDocumentsScreen() {

        // The inner block runs only when getContentIfNotHandled returns a value, so reading the
        // same event again during recomposition does nothing.
        viewModel.responseAssignDocuments.observeAsState().value?.let { response ->
            response.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Loading -> {
                        // The Loading state only turns the progress indicator on; every other
                        // branch turns it off first.
                        showProgressBar(null, true)
                    }

                    is Resource.DataError -> {
                        showProgressBar(null, false)
                        // This cast throws ClassCastException if a DataError carries anything
                        // other than an ErrorManager.
                        val errorResponse = response.response as ErrorManager
                        errorResponse.message?.let {
                            // A null message shows no snackbar, while an empty message is replaced
                            // with "unknown error". The log line below runs in both cases.
                            requireView().showCustomSnackBar(
                                it.ifEmpty { "unknown error" },
                                duration = BaseTransientBottomBar.LENGTH_SHORT,
                                type = CustomSnackBar.SnackBarType.ERROR
                            )
                        }
                        Log.d("DynamicRequestFragment", "DAS DynamicRequestScreen: ${errorResponse.message}")
                    }

                    is Resource.Exception -> {
                        showProgressBar(null, false)
                        // The Exception payload is used directly as the message text, with the
                        // same null-skip and empty-fallback handling as DataError.
                        response.response?.let {
                            requireView().showCustomSnackBar(it.ifEmpty { "unknown exception" }, duration = BaseTransientBottomBar.LENGTH_SHORT, type = CustomSnackBar.SnackBarType.ERROR)
                        }
                        Log.d("DynamicRequestFragment", "DAS DynamicRequestScreen: ${response.response}")
                    }

                    is Resource.Success -> {
                        showProgressBar(null, false)
                        // The success snackbar appears only when the response lists at least one
                        // document.
                        if (response.response?.documents?.isNotEmpty() == true) {
                            requireView().showCustomSnackBar(
                                message = getString(R.string.documents_are_assigned_to_you_successfully),
                                duration = BaseTransientBottomBar.LENGTH_SHORT,
                                type = CustomSnackBar.SnackBarType.SUCCESS
                            )
                        }
                        // Navigation back happens on every Success, even when no snackbar was
                        // shown.
                        findNavController().navigateUp()
                    }
                }
            }
        }
        Scaffold(
            topBar = {
                CustomToolbar(
                    stringResource(R.string.add_documents_to_your_profile),
                    onBack = {
                        findNavController().navigateUp()
                    }
                )
            },
            bottomBar = {
                Column(
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.colorWhite))
                        .padding(fontDimensionResourceDp(R.dimen.vertical_10dp))
                ) {
                    // Clicking takes the contact id from the current contact, or from the stored
                    // "CONTACT_ID" preference when there is none. It then keeps the request
                    // documents whose type was checked and sends their ids.
                    CustomButton(
                        text = stringResource(id = R.string.add_to_my_profile),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.vertical_20dp)),
                        textColor = white,
                        textSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.SemiBold,
                        backgroundColor = colorResource(id = R.color.my_primary_10),
                        onClick = {
                            val contactId = ContactManager.currentContact?.contactResponse?.id ?: PreferenceManager.instance.getString("CONTACT_ID", "")
                            val documentsIds = requestModel.documents
                                ?.filter { checkedDocuments.contains(it.type) }
                                ?.mapNotNull {
                                    // Blank or null ids are dropped. With checked [ID], documents
                                    // [ID/"7", ID/"", PASS/"9"] give ["7"].
                                    if (!it.documentId.isNullOrBlank())
                                        it.documentId
                                    else null
                                }
                                ?.let { ArrayList(it) }
                                ?: arrayListOf()
                            if (documentsIds.isNotEmpty()) {
                                // This local variable shadows the requestModel field; only the new
                                // AssignDocumentsModel is sent.
                                val requestModel = AssignDocumentsModel(documentsIds)
                                // The result arrives through responseAssignDocuments, which is
                                // observed at the top of this composable.
                                viewModel.assignContactDocuments(contactId, requestModel)
                            } else {
                                // With nothing to assign, the screen closes without a network call
                                // and without any snackbar.
                                findNavController().navigateUp()
                            }
                        }
                    )

                    // "Maybe later" leaves the screen without assigning anything or reading
                    // checkedDocuments.
                    ButtonWithBorder(
                        stringResource(R.string.maybe_later),
                        colorResource(R.color.my_primary_10),
                        textSize = R.dimen.text_tab_size,
                        backgroundColor = Color.Transparent,
                        textColor = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.vertical_10dp)),
                        onClick = {
                            findNavController().navigateUp()
                        }
                    )
                }
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.my_background_white))
                    .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_15dp))
                    .padding(bottom = fontDimensionResourceDp(R.dimen.vertical_15dp))
                    .verticalScroll(rememberScrollState())
            ) {
                // Static heading and explanatory texts appear above the document list.
                CustomText(
                    text = stringResource(id = R.string.add_documents_to_your_profile),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_15dp)),
                    color = colorResource(id = R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                )

                CustomText(
                    text = stringResource(id = R.string.save_time_store_documents),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
                    color = colorResource(id = R.color.my_hint_gray_color),
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )

                CustomText(
                    text = stringResource(id = R.string.your_documents),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_15dp)),
                    color = colorResource(id = R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )

                // Entries render in the map's insertion order, which follows the order of
                // documents in the request.
                documentsTypes.forEach {
                    // The label falls back from the request's label, to the typeName that
                    // DocumentType.getDocumentTypeObject finds for the key, to the raw key.
                    AssignDocumentField(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_12dp)),
                        label = it.value ?: DocumentType.getDocumentTypeObject(it.key)?.typeName ?: it.key,
                        onCheckedChange = { checked ->
                            if (checked && !checkedDocuments.contains(it.key)) {
                                // The contains check keeps each key in the list at most once, even
                                // if the same checked state is reported twice.
                                checkedDocuments.add(it.key)
                            } else if (!checked && checkedDocuments.contains(it.key)) {
                                // Unchecking removes the key, so its documents are left out of the
                                // next confirm click.
                                checkedDocuments.remove(it.key)
                            }
                        }
                    )
                }
            }
        }
    }
}
