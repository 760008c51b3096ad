package com.calsavia.socienta.presentation.home.dynamic_request

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.model.version2.RequestPage
import com.calsavia.socienta.model.version2.RequestPageSection
import com.calsavia.socienta.model.version2.RequestPageSectionField
import com.calsavia.socienta.presentation.components.CustomHtmlText
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.choose_field.ChooseCheckField
import com.calsavia.socienta.utils.CustomSnackBar

@Instrumented
class DynamicRequestFragment : Hilt_DynamicRequestFragment() {
    private var requestModel = DynamicRequestModel()
    private var currentStepState: MutableIntState = mutableIntStateOf(1)
    var stepCountState: MutableIntState = mutableIntStateOf(0)
    private lateinit var checkTermsState: MutableState<Boolean>
    private lateinit var errorTermsState: MutableState<String?>
    val responseObj: MutableState<RequestSettingsResponse?> = mutableStateOf(null)

    private val fieldValues = mutableStateOf<Map<String, FieldModel>>(emptyMap())
    private val fieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())
    private val documentsFieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())
    private val documentsFieldSettings = mutableStateOf<Map<String, DocumentSettings>>(emptyMap())

    companion object

    // Builds the request pages from the entered field values, grouped by page and section,
    // and marks required fields that are still empty.
    private fun setModelWithFieldsValues() {
        // Entries are grouped by the (pageId, sectionId) pair. Each group becomes a page holding
        // exactly one section. The merge loop below then folds groups that share a pageId into a
        // single page.
        val grouped = fieldValues.value.entries
            .groupBy { it.value.pageId to it.value.sectionId }
        val pages = grouped.map { (page, fieldsInSection) ->
            val (pageId, sectionId) = page
            val fields = fieldsInSection.map {
                // A required field counts as empty when it is a blank String, an Int of 0, a
                // Boolean of false, or an option whose value is null or blank. This only ever sets
                // error messages and never clears one, so an error stays until other code resets
                // it.
                val response = when (it.value.value.value) {
                    is String -> (it.value.value.value as String).also { v ->
                        if (it.value.required == true && v.isBlank()) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    is Int -> (it.value.value.value as Int).also { v ->
                        if (it.value.required == true && v == 0) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    is Boolean -> (it.value.value.value as Boolean).also { v ->
                        if (it.value.required == true && !v) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    is PageSectionFieldOption -> (it.value.value.value as PageSectionFieldOption).also { option ->
                        if (it.value.required == true && option.value.isNullOrBlank()) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    else -> ""
                }
                RequestPageSectionField(
                    fieldKey = it.value.fieldKey, value = when (response) {
                        is PageSectionFieldOption -> if (it.key != "unit") response.value ?: ""
                        else response

                        else -> response.toString()
                    }
                )
            }
            RequestPage(
                pageId = pageId,
                sections = arrayListOf(
                    RequestPageSection(
                        sectionId = sectionId,
                        fields = ArrayList(fields)
                    )
                )
            )
        }
        val mergedPages = mutableListOf<RequestPage>()

        // Pages, and sections within a page, keep the order in which their pageId and sectionId
        // first appear in fieldValues.
        pages.forEach { newPage ->
            val existingPage = mergedPages.find { it.pageId == newPage.pageId }
            if (existingPage != null) {
                val existingSection =
                    existingPage.sections.find { it.sectionId == newPage.sections.first().sectionId }
                if (existingSection != null) {
                    // Fields from a later group with the same page and section are appended to the
                    // section already stored, so mergedPages holds each page once and each section
                    // once per page.
                    existingSection.fields.addAll(newPage.sections.first().fields)
                } else {
                    existingPage.sections.add(newPage.sections.first())
                }
            } else {
                mergedPages.add(newPage)
            }
        }
        requestModel.pages = mergedPages
    }

    private fun validateDocuments() {
        documentsFieldErrors.value = documentsFieldErrors.value.toMutableMap()
        // Only errors on documents whose settings mark them required block progress. Errors on
        // optional documents are ignored.
        val nonEmptyErrors: Map<String, MutableState<String?>> =
            documentsFieldErrors.value.filter { (key, errorState) ->
                !errorState.value.isNullOrBlank() && (documentsFieldSettings.value[key]?.required == true)
            }
        if (nonEmptyErrors.isNotEmpty()) {
            LogInstrumentation.e("Validation", "Errors found: $nonEmptyErrors")
            showCustomSnackBar(
                requireView(),
                getString(R.string.please_fill_all_required_fields),
                -1,
                CustomSnackBar.SnackBarType.ERROR
            )
        } else {
            // Steps are counted from 1, matching the initial currentStepState. On the last step
            // the request is submitted with terms marked as accepted.
            if (currentStepState.intValue < stepCountState.intValue) {
                goToNextStep()
            } else {
                requestModel.termsAndConditionAccepted = true
                viewModel.submitRequest(requestModel)
            }
        }
    }

    private fun validateFields() {
        // This must run before fieldErrors is read, because it is what writes the required-field
        // messages.
        setModelWithFieldsValues()
        fieldErrors.value = fieldErrors.value.toMutableMap()
        val nonEmptyErrors: Map<String, MutableState<String?>> =
            fieldErrors.value.filter { (key, errorState) ->
                !errorState.value.isNullOrBlank()
            }
        if (nonEmptyErrors.isNotEmpty()) {
            LogInstrumentation.e("Validation", "Errors found: $nonEmptyErrors")
            showCustomSnackBar(
                requireView(),
                getString(R.string.please_fill_all_required_fields),
                -1,
                CustomSnackBar.SnackBarType.ERROR
            )
        } else {
            goToNextStep()
        }
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    fun ThirdPageScreen(isUS: Boolean) {
        // The terms body is read once, on first composition. Later changes to responseObj do not
        // update it here.
        val termsText by remember {
            mutableStateOf(responseObj.value?.termsAndConditions?.body)
        }
        // Restores the checkbox from the model each time this screen enters composition.
        LaunchedEffect(Unit) {
            checkTermsState.value = requestModel.termsAndConditionAccepted ?: false
        }
        if (termsText.isNullOrBlank()) {
            CustomText(
                text = stringResource(R.string.no_terms),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_20dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        } else {
            CustomText(
                text = stringResource(R.string.terms_and_sign_conditions),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_20dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
            // termsText is non-blank in this branch.
            CustomHtmlText(
                termsText!!,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp))
            )
            // The checkbox is shown only when terms text exists.
            ChooseCheckField(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                text = stringResource(R.string.agree_with_the_terms_and_conditions),
                value = checkTermsState.value,
                enable = true,
                errorValue = errorTermsState, isArabic = !isUS
            ) {
                checkTermsState.value = it
            }
        }
    }
}
