package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.presentation.components.OpenFile
import com.calsavia.socienta.presentation.components.document_field.PreviewDocumentInputField
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented

class DynamicRequestFragment : Hilt_DynamicRequestFragment(){
    private val documentsFieldValues = mutableStateOf<Map<String, MutableState<List<FileModel>>>>(emptyMap())
    private val documentsFieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())

    companion object

    /**
     * Renders a single document field: wires up the picker, the removal and the preview
     * callbacks for the field and keeps its value and error state.
     */
    @Composable
    fun ShowDocumentField(settings: DocumentSettings, showAddNewDocument:Boolean){
        val title = settings.documentTypeLabel ?:""
        val required = settings.required ?: false
        val value = documentsFieldValues.value[settings.documentType]
        // With no error entry for this type, a locally remembered state stands in, so the field
        // always gets a holder; that one lives outside documentsFieldErrors.
        val error = documentsFieldErrors.value[settings.documentType] ?: remember { mutableStateOf<String?>(null) }

        PreviewDocumentInputField(
            title = title,
            isLabelRequired = required,
            value = value,
            modifier = Modifier,
            error = error,
            onAddDocumentClicked = remember(settings, this) {
                {
                    // Values and errors are keyed by document type, so without one the picker
                    // never opens.
                    if (!settings.documentType.isNullOrBlank()){
                        pickFile(
                            settings.documentType!!,
                            title = settings.documentTypeLabel ?: settings.documentType,
                            fileModel = null
                        )
                    }
                }
            },

            onRemove =  remember (settings, this){
                { document: FileModel ->
                    settings.documentType?.let{
                        removeDocument(it, document)

                        // Reusable documents are only detached from the shared reuse lists and
                        // never deleted through viewModel.deleteDocument.
                        if(document.isReusable == true){
                            val values = viewModel.sharedReuseDocumentsValues.value[it]?.value ?: emptyList()
                            // Minus drops the first equal element; if the type has no shared list,
                            // the safe call skips the assignment.
                            viewModel.sharedReuseDocumentsValues.value[it]?.value = values - document
                            updateIsReusableFalse(viewModel.documentsReuseFieldValues.value[it],document.document?.id)
                        }else{
                            val documentId = document.document?.id
                            // Only documents with a non-blank id are deleted through the view
                            // model; the rest are removed from the field alone.
                            if (!documentId.isNullOrBlank()){
                                viewModel.deleteDocument(document,documentId)
                            }
                        }
                    }
                } },
            onOpenFile = remember(this){
                {document->
                    OpenFile.onOpenFile(document, findNavController())
                }
            },
            showAddDocument = showAddNewDocument,
        )
    }

}
