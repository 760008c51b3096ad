/*
 * Declares an empty class with no properties; instances carry no data.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DeleteRequestResponse
