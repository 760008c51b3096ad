/*
 * Wraps a mutable list of RequestButtonModel entries, which starts empty unless a list is passed
 * in.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class RequestPageModel (
    val buttonsList : ArrayList<RequestButtonModel> = ArrayList()
)
