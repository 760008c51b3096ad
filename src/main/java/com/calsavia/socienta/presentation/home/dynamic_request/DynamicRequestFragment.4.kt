package com.calsavia.socienta.presentation.home.dynamic_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class DynamicRequestFragment : Hilt_DynamicRequestFragment()  {

    private val viewModel: DynamicRequestViewModel by viewModels()


    private var requestModel = DynamicRequestModel()
    /**
     * Each field has its own inner state, and the outer map is replaced when the set of entries
     * changes, so Compose reads see the new map.
     */
    private val fieldValues = mutableStateOf<Map<String, FieldModel>>(emptyMap())
    private val fieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())

    private val documentsFieldValues = mutableStateOf<Map<String, MutableState<List<FileModel>>>>(emptyMap())
    private val documentsFieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())

    private  val hasSnackBarShown = mutableStateOf(false)
    private var checkTermsState = mutableStateOf(false)
    private var errorTermsState = mutableStateOf<String?>(null)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setObservers()

        return ComposeView(requireContext()).apply {
            setContent {
                    DynamicRequestScreen()
            }
        }
    }

    @Composable
    fun ShowRequiredDocumentText(settings: DocumentSettings){
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A document counts as attached when its type has a non-empty file list, and that
            // takes precedence over the error state for the icon, background and padding.
            val check = documentsFieldValues.value[settings.documentType]?.value?.isNotEmpty() == true
            // Only required documents with a non-blank error message get the error look, so
            // optional documents never show it.
            val cancel = (settings.required == true && documentsFieldErrors.value[settings.documentType]?.value.isNullOrBlank().not())
            val imageDrawable =
                when {
                    check -> painterResource(R.drawable.ic_success_new)
                    cancel -> painterResource(R.drawable.ic_cancel_new)
                    else -> painterResource(R.drawable.ic_add_new)
                }

            val backgroundColor = when {
                check -> colorResource(R.color.my_snack_bar_background_success_color)
                cancel -> colorResource(R.color.my_snack_bar_background_error_color)
                else -> colorResource(R.color.my_gray_5)
            }
            val pad = when {
                check -> 6.dp
                cancel -> 8.dp
                else -> 7.dp
            }
            // The error tint follows the required/error state only, even when documents are attached
            val filter = when {
                cancel -> {
                    ColorFilter.tint(colorResource(id = R.color.my_snack_bar_error_color))
                }
                else -> null
            }
            val modifier =
                Modifier
                    .size(24.dp)
                    .background(backgroundColor, CircleShape)
                    .padding(pad)
            Image(
                painter = imageDrawable,
                contentDescription = "Image",
                modifier = modifier,
                contentScale = ContentScale.Fit,
                colorFilter = filter
            )

            val sizeText = fontDimensionResourceSp(R.dimen.text_normal_size)
            val colorText = colorResource(id = R.color.my_dark_4)
            // A missing label is shown as empty text instead of failing.
            CustomText(settings.documentTypeLabel ?: "",colorText,sizeText,
                Modifier.padding(start = dimensionResource(R.dimen.vertical_10dp)), FontWeight.Normal,
                TextAlign.Start)

        }

    }


    // Picks up results handed back through the saved state handle by the option picker and the document screens
    private fun setObservers(){


        // The option picker returns its choice under this key on the current back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FieldSelectValue>(
            "FIELD_SELECTED_OPTION_OBJECT")?.observe(viewLifecycleOwner) {
            // Results with a blank key or a blank option value are ignored.
            if(it.fieldKey.isNullOrBlank().not() && it.selectedOption?.value.isNullOrBlank().not()) {
                val field = fieldValues.value[it.fieldKey]
                field?.value?.value = it.selectedOption
                // Reassigning a copy of the map notifies readers of the outer state, and the copy
                // still holds the same inner error states, so clearing one below updates the field
                // shown.
                fieldErrors.value = fieldErrors.value.toMutableMap()
                fieldErrors.value[it?.fieldKey]?.value = null

            }
        }
        // Document screens return the picked file under this key.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")?.observe(viewLifecycleOwner) {
            if(it!=null && it.document!=null){
                uploadDocumentToServer(it.document.type,it)
            }
        }


        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FieldSelectValue>(
            "FIELD_SELECTED_OPTION_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")

    }

    private fun uploadDocumentToServer(type:String,fileModel: FileModel) {
        // A document not yet uploaded gets a random temporary id, the file's url and the given
        // type before it is sent; removeDocument later matches on this id.
        if((fileModel.document != null && fileModel.uploaded.not())){
            val tempId = UUID.randomUUID().toString()
            fileModel.document.id = tempId
            fileModel.document.url = fileModel.url
            fileModel.document.type = type
        }

        // Nothing is sent when the file carries no document.
        fileModel.document?.let {
            viewModel.uploadSingleDocument(fileModel)
        }


    }

    private fun removeDocument(type:String,fileModel: FileModel){
        val tempList = documentsFieldValues.value[type]?.value ?: emptyList()
        // List minus drops only the first entry equal to this file.
        documentsFieldValues.value[type]?.value =  tempList - fileModel
        // Entries are matched by document id, so every request document sharing that id is
        // removed.
        requestModel.documents?.removeAll {
            it.documentId == fileModel.document?.id
        }

    }


}
