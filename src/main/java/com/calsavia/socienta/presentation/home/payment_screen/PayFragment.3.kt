package com.calsavia.socienta.presentation.home.payment_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calsavia.socienta.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the Hilt_PayFragment superclass, so renaming the class means
 * renaming the base to match.
 */
@AndroidEntryPoint
class PayFragment : Hilt_PayFragment(), InstallmentPlansAdapter.ItemListener {

    // Composable functions

    // Checkboxes for agreeing to everything at once and to each policy separately,
    // each policy with a clickable link to its text.
    @Composable
    private fun AgreementsSection(
        agreeAll: Boolean,
        agreeTerms: Boolean,
        agreePrivacy: Boolean,
        agreeRefund: Boolean,
        onAgreeAllChange: (Boolean) -> Unit,
        onTermsChange: (Boolean) -> Unit,
        onPrivacyChange: (Boolean) -> Unit,
        onRefundChange: (Boolean) -> Unit,
        onTermsClick: () -> Unit,
        onPrivacyClick: () -> Unit,
        onRefundClick: () -> Unit
    ) {
        // The section holds no state of its own, so ticking "agree to all" does not change the
        // three policy boxes here; any syncing between them is left to the caller's change
        // handlers.
        Column {
            CheckboxWithText(agreeAll, onAgreeAllChange, stringResource(R.string.i_agree_to_all))
            CheckboxWithClickableText(
                agreeTerms, onTermsChange,
                stringResource(R.string.i_agree_to_the_terms_conditions),
                stringResource(R.string.terms_conditions),
                onTermsClick
            )
            CheckboxWithClickableText(
                agreePrivacy, onPrivacyChange,
                stringResource(R.string.i_agree_to_the_privacy_policy),
                stringResource(R.string.privacy_policy),
                onPrivacyClick
            )
            CheckboxWithClickableText(
                agreeRefund, onRefundChange,
                stringResource(R.string.i_agree_to_the_refund_policy),
                stringResource(R.string.refund_policy),
                onRefundClick
            )
        }
    }
}
