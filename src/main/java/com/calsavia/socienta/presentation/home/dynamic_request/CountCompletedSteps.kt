/*
 * Recounts the optional request steps from the loaded settings, adding one each for non-empty
 * pages, documents and terms body, so the count ends between 0 and 3.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse

internal fun DynamicRequestFragment.countCompletedSteps() {
    // 1) Start with zero
    stepCountState.intValue = 0

    // Page Step (optional)
    (responseObj.value as? RequestSettingsResponse)?.pages?.let { pages ->
        if (pages.isNotEmpty()) {
            // If responseObj is not a RequestSettingsResponse, every cast yields null and the
            // count stays 0.
            stepCountState.intValue += 1
        }
    }

    // Attachments Step (optional)
    (responseObj.value as? RequestSettingsResponse)?.documents?.let { documents ->
        if (documents.isNotEmpty()) {
            stepCountState.intValue += 1
        }
    }
    // 3) Terms & Conditions Step (optional)
    (responseObj.value as? RequestSettingsResponse)?.termsAndConditions?.body?.let {
        if (it.isNotEmpty()) {
            stepCountState.intValue += 1
        }
    }
}
