package com.calsavia.socienta.presentation.home.dynamic_request

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.remote.responses.v2.SubmitRequestResponse
import com.calsavia.socienta.model.version2.DocumentRequestModel
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.Stepper
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment hosting the dynamic request screen: a scaffold with its toolbar,
 * bottom step buttons and body, plus the handling of the request, settings,
 * submit and draft responses.
 */
@AndroidEntryPoint
@Instrumented
class DynamicRequestFragment : Hilt_DynamicRequestFragment() {

    /**
     * Plain field, not Compose state. Reassigning it does not trigger recomposition by itself.
     */
    private var requestModel: DynamicRequestModel = DynamicRequestModel()


    /**
     * Step numbering begins at 1. A step count of 0 means the count is not yet known.
     */
    private var currentStepState =  mutableIntStateOf(1)
    private var stepCountState = mutableIntStateOf(0)
    /**
     * Held in Compose state so that the LaunchedEffect keyed on it and the visibility checks react
     * when it is set.
     */
    private val responseObj = mutableStateOf<RequestSettingsResponse?>(null)

    companion object

    @SuppressLint("UnrememberedMutableState")
    @Preview(showBackground = true)
    @Composable
    fun DynamicRequestScreen() {

        // Captured once at first composition. Later changes to requestModel.requestId do not flip
        // the screen between editing and viewing modes. When true, the bottom button only moves
        // forward or closes and never validates or submits.
        val hasRequestId = remember {  mutableStateOf(!requestModel.requestId.isNullOrBlank()) }

        Scaffold(
            topBar = {
                val requestType = requestModel.requestType
                CustomToolbar(if (!requestType.isNullOrBlank()) requestType else "Unknown request" , onNavigationIconClick = {
                    findNavController().navigateUp()
                })
            },
            bottomBar = {

                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.colorWhite))
                        .padding(fontDimensionResourceDp(id = R.dimen.vertical_10dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label depends on where the current step is relative to the step count.
                    // Before the last step it reads "next step", or "View more" for an existing
                    // request. On the last step of an existing request it reads "close request".
                    // Every other case reads "submit", including a step count still at 0 before
                    // settings arrive.
                    val text = if (currentStepState.intValue < stepCountState.intValue) {
                        if (!hasRequestId.value) stringResource(id = R.string.next_step) else "View more"
                    } else if (currentStepState.intValue == stepCountState.intValue && hasRequestId.value) stringResource(
                        id = R.string.close_request_2
                    ) else stringResource(id = R.string.submit)
                    CustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = text,
                        textColor = white,
                        textSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                        textWeight = FontWeight.SemiBold,
                        backgroundColor = colorResource(id = R.color.my_primary_10)
                    ) {
                        // Steps are 1-based. Step 3 exists only when the settings contain
                        // documents, so in a two-step flow step 2 is the last one.
                        when (currentStepState.intValue) {
                            1 -> {
                                if (hasRequestId.value){
                                    // For an existing request, the last step closes the screen
                                    // instead of advancing.
                                    if (currentStepState.intValue == stepCountState.intValue) {
                                        findNavController().navigateUp()
                                    } else {
                                        goToNextStep()
                                    }
                                }else{
                                    validateFields()
                                }
                            }

                            2 -> {
                                if (hasRequestId.value){
                                if (currentStepState.intValue == stepCountState.intValue) {
                                    findNavController().navigateUp()
                                } else {
                                    goToNextStep()
                                }
                                }else{
                                    addAndValidateDocuments()
                                }
                            }

                            // Step 3 is always the last step when it exists, so an existing
                            // request simply closes here.
                            3 -> {
                                if (hasRequestId.value){
                                    findNavController().navigateUp()
                                }else{
                                    validateTermsAndConditions()
                                }
                            }
                        }
                    }

                    // The back button appears only from step 2 onwards, since step 1 has no
                    // previous step.
                    if (currentStepState.intValue > 1) {
                        val textView =
                            if (!hasRequestId.value) stringResource(id = R.string.previous_step) else "Back"
                        ButtonWithBorder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
                            text = textView,
                            textColor = colorResource(id = R.color.my_primary_10),
                            textSize = R.dimen.text_tab_size,
                            borderColor = colorResource(id = R.color.my_primary_10),
                            textWeight = FontWeight.SemiBold,
                            backgroundColor = Color.Transparent
                        ) {
                            goToPreviousStep()
                        }
                    }
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.my_background_white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Starts true so the empty-settings message stays hidden until the first settings
                // response has finished loading.
                val loadingFlag = remember{ mutableStateOf(true) }

                viewModel.responseRequestSettings.observeAsState().value?.getContentIfNotHandled()
                    ?.let { resource ->

                        when (resource) {

                            is Resource.Loading -> {
                                loadingFlag.value = true
                                showProgressBar(null, true)
                            }

                            is Resource.Success -> {
                                loadingFlag.value = false
                                showProgressBar(null, false)

                                // Storing the settings in Compose state restarts the
                                // LaunchedEffect below, which rebuilds the model and sets the step
                                // count.
                                responseObj.value = resource.response as RequestSettingsResponse

                            }

                            is Resource.DataError -> {
                                loadingFlag.value = false
                                showProgressBar(null, false)

                                val data = resource.response as ErrorManager
                                data.error?.let { showCustomSnackBar(requireView(), it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR) }
                            }

                            is Resource.Exception -> {
                                loadingFlag.value = false
                                showProgressBar(null, false)

                                val data = resource.response as String
                                showCustomSnackBar(requireView(), data, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                            }
                        }
                    }


                viewModel.responseRequestById.observeAsState().value?.getContentIfNotHandled()
                    ?.let { resource ->

                        when (resource) {

                            is Resource.Loading -> {
                                showProgressBar(null, true)
                            }

                            is Resource.Success -> {
                                showProgressBar(null, false)

                                // For an existing request, the documents come from the fetched
                                // request and replace those on the model.
                                val data = resource.response as RequestResponseV2?
                                requestModel.documents = data?.documents
                            }

                            is Resource.DataError -> {
                                showProgressBar(null, false)

                                val data = resource.response as ErrorManager
                                data.error?.let { showCustomSnackBar(requireView(), it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR) }
                            }

                            is Resource.Exception -> {
                                showProgressBar(null, false)

                                val data = resource.response as String
                                showCustomSnackBar(requireView(), data, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                            }
                        }
                    }

                viewModel.responseSubmitRequest.observeAsState().value?.getContentIfNotHandled()
                    ?.let { resource ->

                        when (resource) {

                            is Resource.Loading -> {
                                showProgressBar(null, true)
                            }

                            is Resource.Success -> {
                                showProgressBar(null, false)
                                val data = resource.response as SubmitRequestResponse?
                                if (!data?.requestId.isNullOrBlank()) {
                                    showCustomSnackBar(requireView(), getString(R.string.request_submitted_successfully), Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.SUCCESS)
                                    // The navigation arguments are the new request id and the
                                    // request type, with a null type passed as "".
                                    findNavController().navigate(DynamicRequestFragmentDirections.actionDynamicRequestFragmentToThanksSubmittingRequestFragment(data?.requestId ?: "" , requestModel.requestType?:""))
                                }else{
                                    showCustomSnackBar(requireView(), "Unknown error", Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                                }

                            }

                            is Resource.DataError -> {
                                showProgressBar(null, false)

                                val data = resource.response as ErrorManager
                                // Submit errors are read from message, not error. A null message
                                // shows nothing, and an empty one is replaced by "unknown error".
                                data.message?.let {
                                    showCustomSnackBar(requireView(), if (it.isEmpty()) "unknown error" else it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                                }
                            }

                            is Resource.Exception -> {
                                showProgressBar(null, false)

                                val data = resource.response as String?
                                data?.let {
                                    showCustomSnackBar(requireView(), if (it.isEmpty()) "unknown exception" else it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                                }
                            }
                        }
                    }

                // The draft result stays in the flow until it is reset. Resetting after handling
                // keeps recomposition from repeating the snackbar and navigation.
                viewModel.saveDraftMutableLiveData.collectAsState().value?.let { result ->
                    if (result.isSuccess) {
                        showCustomSnackBar(requireView(), getString(R.string.success), Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.SUCCESS)
                        findNavController().navigateUp()

                        viewModel.resetSaveDraftState()
                    }

                    // A failure without a message shows no snackbar but still resets the state.
                    result.exceptionOrNull()?.let { error ->
                        error.message?.let {
                            showCustomSnackBar(requireView(), it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                        }
                        viewModel.resetSaveDraftState()
                    }

                }

                // Rebuilds the request model from newly received settings and sets the step count
                LaunchedEffect(key1 = responseObj.value) {
                    // There is nothing to build until settings have arrived.
                    val obj = responseObj.value ?: return@LaunchedEffect
                    // A new request replaces the whole model, so anything entered before this
                    // settings response is dropped. Each settings document becomes a
                    // DocumentRequestModel and the lists present in the response are copied over.
                    // For example, 2 documents give 3 steps, while none or a null list give 2.
                    if (requestModel.requestId.isNullOrBlank()) {
                        requestModel = DynamicRequestModel()
                        obj.documents?.map {
                            requestModel.addDocument(
                                DocumentRequestModel(
                                    name = it.name,
                                    id = it.id,
                                    isRequired = it.isRequired,
                                )
                            )
                        }
                        obj.currencies?.let { requestModel.currencies = it }
                        obj.frequencies?.let { requestModel.frequencies = it }
                        obj.repairAreas?.let { requestModel.repairAreas = it }
                        obj.requestTypes?.let { requestModel.requestTypes = it }
                        stepCountState.intValue =
                            if ((requestModel.documents?.size
                                    ?: 0) > 0
                            ) 3 else 2
                    } else {

                        // For an existing request the model is kept and the step count is set only
                        // while it is still 0. A later settings response therefore cannot change
                        // the number of steps already shown.
                        if (stepCountState.intValue == 0) {
                            stepCountState.intValue =
                                if ((requestModel.documents?.size
                                        ?: 0) > 0
                                ) 3 else 2
                        }
                    }
                }

                // The stepper and page body wait until both the settings and a step count greater
                // than 0 are available.
                if ((responseObj.value != null) && (stepCountState.intValue>0)) {

                    Stepper(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_15dp)),
                        stepsCount = stepCountState.intValue,
                        stepsState = currentStepState,
                        hasRequestId = hasRequestId.value
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_15dp))
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        when (currentStepState.intValue) {
                            1 -> {
                                FirstPageScreen(hasRequestId = hasRequestId.value)
                            }

                            // Step 2 shows the documents page only when the settings list
                            // documents. Otherwise it shows the terms page, because step 2 is then
                            // the final step. A null documents list renders nothing here.
                            2 -> {
                                responseObj.value?.documents?.let { documents ->
                                    if (documents.isNotEmpty()) {
                                        SecondPageScreen(hasRequestId = hasRequestId.value)
                                    } else {
                                        ThirdPageScreen(hasRequestId.value)
                                    }
                                }
                            }

                            // Only reachable in the three-step flow that has documents.
                            3 -> {
                                ThirdPageScreen(hasRequestId.value)
                            }
                        }
                    }
                }

                // Reached only after loading ended without settings being stored, which is the
                // error or exception path of the settings call.
                if(!loadingFlag.value && responseObj.value == null){
                    EmptyItems ("There's no settings for this property",
                        modifier = Modifier.fillMaxSize())

                }
            }
        }
    }


}
