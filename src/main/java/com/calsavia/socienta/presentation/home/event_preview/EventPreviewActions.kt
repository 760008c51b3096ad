/*
 * One-shot UI events that the preview view model posts through its actions LiveData.
 */
package com.calsavia.socienta.presentation.home.event_preview

enum class EventPreviewActions {
    ADD_SEAT,
    DECREASE_SEAT,
    SUBMIT,
    CLOSE,
    CANCEL_CLICKED,
    EMPTY_SEATS
}
