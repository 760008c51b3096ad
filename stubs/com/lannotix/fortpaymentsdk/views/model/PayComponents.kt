// Stand-in for the com.lannotix.fortpaymentsdk PayComponents, which no registry here serves: the card
// input views that a LannotixPayButton reads.
package com.lannotix.fortpaymentsdk.views.model

import com.lannotix.fortpaymentsdk.views.CardCvvView
import com.lannotix.fortpaymentsdk.views.CardExpiryView
import com.lannotix.fortpaymentsdk.views.CardHolderNameView
import com.lannotix.fortpaymentsdk.views.FortCardNumberView

class PayComponents(
    val cardNumberView: FortCardNumberView,
    val cvvView: CardCvvView,
    val expiryView: CardExpiryView,
    val holderNameView: CardHolderNameView
)
