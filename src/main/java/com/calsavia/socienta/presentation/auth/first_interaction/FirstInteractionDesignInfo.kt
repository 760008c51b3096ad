/*
 * Function object that, given a semantics receiver, calls setDesignInfoProvider with the stored
 * Measurer2, so it can be passed as a semantics block.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class FirstInteractionDesignInfo(private val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(receiver: SemanticsPropertyReceiver) {
      setDesignInfoProvider(receiver, this.measurer)
  }
}
