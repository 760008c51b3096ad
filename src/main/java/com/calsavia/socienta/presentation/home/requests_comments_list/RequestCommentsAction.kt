/*
 * Defines two fixed constants, SELECT_COUNTRY and SEND_COMMENT, for the request comments list.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list

enum class RequestCommentsAction {
    SELECT_COUNTRY,
    SEND_COMMENT
}
