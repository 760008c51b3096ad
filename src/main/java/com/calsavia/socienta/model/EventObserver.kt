package com.calsavia.socienta.model

import androidx.lifecycle.Observer

/**
 * Observer of Event values that passes each event's content to onEventUnhandledContent only the
 * first time it is seen.
 */
class EventObserver<T>(private val onEventUnhandledContent: EventUnhandledContent<T>) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent.onEventUnhandledContent(it)
        }
    }

    fun interface EventUnhandledContent<T> {
        fun onEventUnhandledContent(t: T)
    }
}
