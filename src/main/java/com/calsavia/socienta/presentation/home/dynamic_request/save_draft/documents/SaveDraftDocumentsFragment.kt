/*
 * Shows a read-only screen of previously used draft documents. The fragment hosts a Compose UI
 * with a toolbar whose back action navigates up, above a scrollable column of document input
 * fields. It draws one field for each entry in the view model's document files map whose type key
 * also has an entry in the document settings map.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.save_draft.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.document_field.AddDraftDocumentInputField
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.home.dynamic_request.DynamicRequestViewModel
import dagger.hilt.android.AndroidEntryPoint

@Instrumented
@AndroidEntryPoint
class SaveDraftDocumentsFragment : Hilt_SaveDraftDocumentsFragment() {

    /**
     * `viewModels()` scopes this view model to the fragment itself, so both maps read below come
     * from an instance tied to this fragment's lifecycle.
     */
    private val viewModel: DynamicRequestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The UI is built in Compose rather than inflated from XML, and its content is set once
        // when the view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                SaveDraftDocumentsScreen()
            }
        }
    }

    @Composable
    fun SaveDraftDocumentsScreen() {
        // Scaffold hands its inner padding to `content` as `it`. That padding is applied before
        // any other modifier so the column starts below the toolbar.
        Scaffold(
            topBar = {
                CustomToolbar(
                    title = stringResource(R.string.previously_used),
                    onBack = {
                        findNavController().navigateUp()
                    }
                )
            },
            content = {
                Column(
                    Modifier
                        .padding(it)
                        .fillMaxSize()
                        .background(colorResource(R.color.my_background_white))
                        .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_15dp))
                        .padding(bottom = fontDimensionResourceDp(R.dimen.vertical_15dp))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                   // Fields follow the iteration order of the files map. A type key with no
                   // matching settings entry is skipped. For example, if files holds types A and B
                   // but settings holds only A, just A's field is shown.
                   viewModel.sharedDocumentsFieldFilesValues.value.forEach { (uOfType,_) ->
                       viewModel.sharedDocumentsFieldSettings.value[uOfType]?.let { documentSetting ->
                            ShowDocumentField(documentField = documentSetting)
                       }
                   }
                }
            }
        )
    }

    @Composable
    fun ShowDocumentField(documentField: DocumentSettings) {
        // The label falls back to an empty string when `documentTypeLabel` is null. The files are
        // looked up again by the setting's `documentType`, not by the key used in the loop. The
        // error state is remembered per field and starts as null.
        AddDraftDocumentInputField(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_12dp)),
            label = documentField.documentTypeLabel ?: "",
            files = viewModel.sharedDocumentsFieldFilesValues.value[documentField.documentType],
            errorState = remember { mutableStateOf(null) },
            onAdd = {}
        )
    }

}
