package com.calsavia.socienta.presentation.home.dynamic_request

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.internal.LinkedTreeMap
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Holds the Compose state of a dynamic request form: per-field values, errors and settings keyed
 * by fieldKey, plus document and terms state.
 */
@AndroidEntryPoint
class DynamicRequestFragment : Fragment() {

    companion object

    /**
     * activityViewModels scopes the view model to the host activity, so it is shared with other
     * fragments of that activity.
     */
    private val viewModel: DynamicRequestViewModel by activityViewModels()
    private var requestModel = DynamicRequestModel()

    /**
     * Steps count from 1.
     */
    private var currentStepState: MutableIntState = mutableIntStateOf(1)
    var stepCountState = mutableIntStateOf(0)

    val responseObj = mutableStateOf<RequestSettingsResponse?>(null)

    private val fieldValues =
        mutableStateOf<Map<String, FieldModel>>(emptyMap())
    private val fieldErrors =
        mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())
    private val fieldSettings =
        mutableStateOf<Map<String, PageSectionFieldSettings>>(emptyMap())

    private var checkTermsState = mutableStateOf(false)
    private lateinit var errorTermsState: MutableState<String>
    private val documentsFieldValues =
        mutableStateOf<Map<String, MutableState<List<FileModel>>>>(emptyMap())
    private val documentsFieldErrors =
        mutableStateOf<Map<String, MutableState<String>>>(emptyMap())
    private val documentsFieldSettings =
        mutableStateOf<Map<String, DocumentSettings>>(emptyMap())

    private val hasSnackBarShown = mutableStateOf(false)
    /**
     * Draws the header with the status badge, property group and admin remarks, registers the
     * current page's fields, then shows one ShowField per registered key.
     */
    @Composable
    fun FirstPageScreen(
        modifier: Modifier = Modifier,
        isEnabled: Boolean
    ){
        // With no status on the model, statusCode is null and the badge row below is skipped.
        val statusCode = requestModel.status?.let { RequestStatus.fromStatusName(it) }
        val context = LocalContext.current

        Row(modifier=modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
            ) {
            CustomText(
                text = stringResource(R.string.application),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )

            if(statusCode != null){
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                    CustomText(
                        text = "Status: ",
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        maxLines = 3
                    )
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(
                                colorResource(id = statusCode.getStatusBackgroundColor())
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        contentAlignment = Alignment.Center
                    ){
                        CustomText(
                            text = statusCode.getStatusTitle(context),
                            color = colorResource(id= statusCode.getStatusTextColor()),
                            fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                            fontWeight = FontWeight.SemiBold,

                        )
                    }

                }
            }
        }

        // isNotBlank() == true treats null and blank names alike, so the row is shown only for a
        // non-blank name.
        if(requestModel.communityName?.isNotBlank() == true){
            Row(modifier=Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.vertical_10dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = "Property Group: ",
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    modifier = Modifier,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )

                CustomText(
                    text = requestModel.communityName!!,
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium
                )
            }
        }


        if(requestModel.adminRemarks?.isNotBlank() == true){
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                CustomText(
                    text = "Admin Remarks: ",
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_8dp)),
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )

                CustomText(
                    text = requestModel.adminRemarks!!,
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_8dp)),
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )
            }
        }


        // Registers value, error and settings state for each field of the current page
        LaunchedEffect(responseObj.value) {
            responseObj.value?.let { response ->
                val pageIndex = currentStepState.intValue - 1
                val page = response.pages?.getOrNull(pageIndex)
                // Working copies keep entries from earlier passes; the whole maps are reassigned
                // at the end so observers see one change instead of one per field.
                val currentValues = fieldValues.value.toMutableMap()
                val currentErrors = fieldErrors.value.toMutableMap()
                val currentSettings = fieldSettings.value.toMutableMap()

                page?.sections?.forEach { section ->
                    section.fields?.forEach {  field ->

                        Log.d("DynamicRequestScreen","Field: ${field.fieldKey} - ${field.fieldType} - ${field.label}")

                        // Fields with no fieldKey all map to the same empty-string key, so only
                        // the first of them is registered.
                        val key = field.fieldKey ?: ""

                        // Only keys not yet registered are filled, so values already entered
                        // survive a later rerun of this effect.
                        if(!currentValues.containsKey(key)){
                            // The saved answer is found by matching pageId, then sectionId, then
                            // fieldKey; a miss at any level gives null.
                            val obj: Any? = requestModel.pages?.let { pages ->
                                val requestPage = pages.firstOrNull { it.pageId == page?.pageId }
                                val requestSection = requestPage?.sections?.firstOrNull { it.sectionId == section.sectionId }
                                requestSection?.fields?.firstOrNull { it.fieldKey == key }?.value
                            }

                            // Fields with no saved answer start as an empty string rather than
                            // null.
                            var v = obj ?: ""
                            if(field.fieldType == FieldType.select.fieldType){
                                // Gson turns an untyped JSON object into a LinkedTreeMap, so a
                                // saved select answer stored as an object is rebuilt into a
                                // PageSectionFieldOption here; a label or value that is not a
                                // String becomes null.
                                if(obj is LinkedTreeMap<*, *>){
                                    v = PageSectionFieldOption(
                                        label = obj["label"] as? String,
                                        value = obj["value"] as? String
                                    )
                                }else{
                                    // A plain saved value is matched against the option values;
                                    // with no match the field starts as "".
                                    v = field.values?.firstOrNull { it.value == obj } ?: ""
                                }
                            }

                            currentValues[key] = FieldModel(key,
                                mutableStateOf(v),
                                field.required,
                                pageId = page?.pageId ?: "",
                                sectionId = section.sectionId ?: ""
                            )
                        }

                        // The first registered error state and settings for a key are kept, even
                        // if a later page repeats the key.
                        if(!currentErrors.containsKey(key)){
                            currentErrors[key] = mutableStateOf<String?>(null)
                        }
                        if(!currentSettings.containsKey(key)){
                            currentSettings[key] = field
                        }

                    }
                }

                // Reassigning the maps triggers recomposition of the field list below.
                fieldValues.value = currentValues
                fieldErrors.value = currentErrors
                fieldSettings.value = currentSettings
            }
        }

        // toMutableMap keeps insertion order, so fields render in page, section and field order as
        // first registered.
        fieldSettings.value.keys.forEach { key ->
            val setting = fieldSettings.value.get(key)
            setting?.let {
                ShowField(it,
                    state = fieldValues,
                    state1 = fieldErrors,
                    Modifier,
                    isEnabled
                )
            }
        }




    }

}
