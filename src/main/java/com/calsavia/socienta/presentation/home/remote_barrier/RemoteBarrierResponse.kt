/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class RemoteBarrierResponse
