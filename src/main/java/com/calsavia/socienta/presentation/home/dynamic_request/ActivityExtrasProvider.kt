/*
 * Supplies ViewModel creation extras for a fragment, scoped to its host activity.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to activity defaults; requireActivity throws if the fragment
        // is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
