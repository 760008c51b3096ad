/*
 * Collects named custom fields as nullable properties: one is a Boolean flag, one is left untyped
 * and the rest are strings.
 */
package com.calsavia.socienta.data.remote.responses

data class CustomFields(
    val cf_audit_related: Boolean?,
    val cf_check_for_update: Any?,
    val cf_child: String?,
    val cf_critical_high_medium_indicator_is_this_issue_affecting_multiple_team_members_or_clients_in_your_organization: String?,
    val cf_critical_indecator: String?,
    val cf_email_for_the_customer_who_face_the_issue: String?,
    val cf_high_medium_low_indicator_have_you_noticed_any_data_loss_or_security_risks_associated_with_this_issue: String?,
    val cf_pm: String?,
    val cf_section: String?,
    val cf_section291964: String?,
    val cf_url_for_the_issue_page: String?
)
