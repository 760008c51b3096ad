/*
 * Names the single action the communities list can emit, selecting one.
 */
package com.calsavia.socienta.presentation.auth.communities

enum class CommunitiesListAction {
    SELECT_COMMUNITY
}
