/*
 * Declares an empty response type that has no fields, members or constructor parameters.
 */
package com.calsavia.socienta.data.remote.responses

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class GeneralRequestResponse
