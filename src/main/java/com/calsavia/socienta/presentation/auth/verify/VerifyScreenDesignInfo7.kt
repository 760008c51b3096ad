/*
 * Applies setDesignInfoProvider with the held Measurer2 to whatever semantics receiver it is
 * invoked with. Its body is identical to VerifyScreenDesignInfo5.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class VerifyScreenDesignInfo7(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val receiver = semantics
        receiver.setDesignInfoProvider(measurer)
    }
}
