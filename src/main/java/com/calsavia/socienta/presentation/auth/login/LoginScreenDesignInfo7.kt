/*
 * Semantics block that attaches the measurer as the design-info provider, so tooling can read this
 * constraint layout's details.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class LoginScreenDesignInfo7(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(node: SemanticsPropertyReceiver) =
        node.setDesignInfoProvider(measurer)
}
