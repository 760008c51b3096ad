package com.brimelio.internal.surveys

import com.brimelio.surveys.Survey

/**
 * Receives captured event names and loaded surveys so a survey display can react.
 */
public interface BrimeLioSurveysHandler {
    /**
     * Callback for an event
     * @param event the event name
     */
    public fun onEvent(event: String)

    /**
     * Callback for when surveys are loaded
     * @param surveys the list of [Survey]
     */
    public fun onSurveysLoaded(surveys: List<Survey>)
}
