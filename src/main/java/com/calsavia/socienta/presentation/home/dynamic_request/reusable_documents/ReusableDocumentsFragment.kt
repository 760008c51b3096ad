/*
 * Shows a Compose screen of previously used documents, limited to the document types passed in the
 * fragment arguments. It reads and writes document maps held in an activity-scoped view model. The
 * screen watches unassign responses from that view model and shows progress and snackbars for
 * them. On success it drops the unassigned type from three maps. The settings map decides which
 * fields exist and the argument list filters them. Picking a file merges it into the shared reuse
 * map, while removing a field asks the view model to unassign that type for the current contact.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.reusable_documents

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.document_field.ReusableDocumentField
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.home.dynamic_request.DynamicRequestViewModel
import com.calsavia.socienta.utils.CustomSnackBar
import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReusableDocumentsFragment : Hilt_ReusableDocumentsFragment() {

    /**
     * Scoped to the activity, so this fragment edits the same maps that the rest of the dynamic
     * request flow reads.
     */
    private val parentViewModel: DynamicRequestViewModel by activityViewModels()

    /**
     * Stays empty when no argument is given. Then a non-empty settings map still renders an empty
     * column, not the empty-items message.
     */
    private var documentsTypes: List<String> = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = arguments?.let {
        // Assigned before the content is set, so the screen filters with the passed types from its
        // first composition.
        it.getStringArray("documentsTypes")?.toList()?.let { list -> documentsTypes = list }
        ComposeView(requireContext()).apply {
            setContent {
                ReusableDocumentsScreen()
            }
        }
    } ?: ComposeView(requireContext()).apply {
        // Reached only when arguments is null, because the let branch always returns a view; the
        // screen then runs with an empty type list.
        setContent {
            ReusableDocumentsScreen()
        }
    }

    @Composable
    fun ReusableDocumentsScreen() {
        // The result is a pair of document type and Resource, or null, in which case no response
        // handling runs on this composition.
        val response = parentViewModel.responseUnassignDocumentType.observeAsState().value?.getContentIfNotHandled()
        response?.let {
            val (type, res) = it
            when (res) {
                is Resource.Loading -> {
                    showProgressBar(null, true)
                }

                is Resource.Success -> {
                    showProgressBar(null, false)
                    showCustomSnackBar(
                        requireView(),
                        getString(R.string.documents_are_unassigned_successfully),
                        duration = Snackbar.LENGTH_SHORT, type = CustomSnackBar.SnackBarType.SUCCESS
                    )
                    // Each map is copied, edited and assigned back instead of being mutated in
                    // place, so the holder sees a new value and observers update. The same type
                    // key is removed from settings, field values and shared values, so its field
                    // disappears from the list below.
                    parentViewModel.documentsReuseFieldSettings.value =
                        parentViewModel.documentsReuseFieldSettings.value.toMutableMap().apply { remove(type) }
                    parentViewModel.documentsReuseFieldValues.value =
                        parentViewModel.documentsReuseFieldValues.value.toMutableMap().apply { remove(type) }
                    parentViewModel.sharedReuseDocumentsValues.value =
                        parentViewModel.sharedReuseDocumentsValues.value.toMutableMap().apply { remove(type) }
                }

                is Resource.Exception -> {
                    showProgressBar(null, false)

                    // A null message shows no snackbar, and an empty one shows the fallback text.
                    // The log line runs either way.
                    res.response?.let { msg ->
                        showCustomSnackBar(
                            requireView(),
                            msg.ifEmpty { "unknown exception" },
                            duration = Snackbar.LENGTH_SHORT, type = CustomSnackBar.SnackBarType.ERROR
                        )
                    }
                    Log.d("DynamicRequestFragment", "DAS DynamicRequestScreen: ${res.response}")
                }

                is Resource.DataError -> {
                    showProgressBar(null, false)
                    val error = res.response as ErrorManager
                    // As with exceptions, a null message shows nothing and an empty message falls
                    // back to a fixed text.
                    error.message?.let { msg ->
                        showCustomSnackBar(
                            requireView(),
                            msg.ifEmpty { "unknown error" },
                            duration = Snackbar.LENGTH_SHORT, type = CustomSnackBar.SnackBarType.ERROR
                        )
                    }

                    Log.d("DynamicRequestFragment", "DAS DynamicRequestScreen: ${error.message}")
                }
            }
        }
        Scaffold(
            topBar = {
                CustomToolbar(stringResource(id = R.string.previously_used)) { findNavController().navigateUp() }
            }) { paddingValues ->

            if (parentViewModel.documentsReuseFieldSettings.value.isEmpty()) {
                // Shown when the settings map has no entries at all, before any type filtering.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    EmptyItems(text = stringResource(id = R.string.no_reusable_documents))
                }
            } else {
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .background(colorResource(id = R.color.my_background_white))
                        .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_15dp))
                        .padding(bottom = fontDimensionResourceDp(id = R.dimen.vertical_15dp))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Keys are looked up again so that null values are skipped. Only settings
                    // whose documentType is in documentsTypes are drawn. For example, with types
                    // ["ID"] and settings for ID and PASSPORT, only the ID field appears.
                    parentViewModel.documentsReuseFieldSettings.value.keys.forEach { key ->
                        parentViewModel.documentsReuseFieldSettings.value[key].let {
                            if (it != null) {
                                if (documentsTypes.contains(it.documentType)) {
                                    ShowDocumentField(it)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    @Composable
    fun ShowDocumentField(documentField: DocumentSettings) {
        // Settings without a documentType draw nothing. The title uses the label first, then the
        // known type's name, then the raw type string.
        documentField.documentType?.let { type ->
            ReusableDocumentField(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_12dp)),
                documentType = type,
                title = documentField.documentTypeLabel ?: DocumentType.getDocumentTypeObject(type)?.typeName
                ?: type,
                files = parentViewModel.documentsReuseFieldValues.value[type],
                errorState = remember { mutableStateOf(value = null) },
                onFileSelected = { file ->
                    // An already shared document is replaced by the selected one, otherwise it is appended
                    val s = parentViewModel.sharedReuseDocumentsValues.value.toMutableMap()
                    val files = (s[type]?.value as? List<FileModel>) ?: emptyList()
                    if (files.any { it.document?.id == file.document?.id }) {
                        // Entries are matched by document id, and only the match is swapped for a
                        // copy flagged reusable, so order and the other files stay as they were.
                        // Two files whose document is null also match each other, since both ids
                        // are null.
                        s[type] = mutableStateOf(files.map { if (it.document?.id == file.document?.id) file.copy(isReusable = true) else it })
                        parentViewModel.sharedReuseDocumentsValues.value = s
                    } else {
                        // Unlike the replace branch, this flags the passed object itself before
                        // appending it. A missing or non-list entry counts as an empty list, so
                        // the first pick makes a one-item list.
                        file.isReusable = true
                        s[type] = mutableStateOf(files + file)
                        parentViewModel.sharedReuseDocumentsValues.value = s
                    }
                },
                onRemove = { documentType ->
                    val contactId = ContactManager.currentContact?.contactResponse?.id
                        ?: PreferenceManager.instance.getString("CONTACT_ID", "")
                    parentViewModel.unassignDocumentType(
                        contactId,
                        documentType
                    )
                }
            )
        }
    }
}
