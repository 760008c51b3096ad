/*
 * Holds one item for the welcome page: an event, an announcement, the balance as text and as a
 * number, and unit counts, all optional and null by default.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse

class WelcomePageModel(
    val event: EventsCalenderResponse? = null,
    val announcement: AnnouncementModel? = null,
    val totalBalance: String? = null,
    val totalBalanceValue: Double? = null,
    val unitsCount: Int? = null,
    val unitsPaymentCount: Int? = null,
    val unitsNotPaymentCount: Int? = null,
    val unitsDoNotShowCount: Int? = null,
    val unitsHaveBalanceCount: Int? = null,
    val type: String? = null
)
