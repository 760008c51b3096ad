/*
 * Shows a scrollable screen backed by ImportantInfoViewModel, which it gets from Hilt by default.
 * The screen reads the view model's LiveData during composition, so each new emission recomposes
 * it. Each Resource state it unwraps updates a remembered loading flag.
 */
package com.calsavia.socienta.presentation.home.more.important_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource

@Composable
fun ImportantInfoScreen(
    modifier: Modifier = Modifier,
    model: ImportantInfoViewModel = hiltViewModel()
) {
    // Kept across recompositions; set true only on Resource.Loading and false on every other
    // outcome, so it follows the latest unwrapped state.
    val isLoading = remember { mutableStateOf(false) }
    // The when block runs only if getContentIfNotHandled returns non-null; before the first
    // emission observeAsState gives null, so nothing is handled.
    model.responseImportantInfo.observeAsState().value?.getContentIfNotHandled()?.let {
        when (it) {
            is Resource.Exception -> {
                isLoading.value = false
                val message = it.response
            }
            is Resource.Loading -> isLoading.value = true
            is Resource.DataError -> {
                isLoading.value = false
                // DataError carries an ErrorManager, and the cast reads its message; any other
                // payload type throws ClassCastException.
                val message = (it.response as ErrorManager).message
            }
            is Resource.Success -> {
                isLoading.value = false
                val data = it.response
            }
        }
    }
    Column(
        modifier = modifier.fillMaxSize().background(colorResource(id = R.color.my_background_white)).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    }
}
