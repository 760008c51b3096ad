/*
 * Names the five actions the lost and found screen can be asked to perform.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

enum class LostAndFoundActions {
    SELECT_CATEGORY,
    SELECT_COMMUNITY,
    SELECT_IMAGES,
    SELECT_ATTACHMENT,
    SHOW_COMMENTS
}
