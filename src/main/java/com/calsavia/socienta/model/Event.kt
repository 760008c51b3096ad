package com.calsavia.socienta.model

/**
 * Wraps a value posted through LiveData so that it is consumed once: getContentIfNotHandled
 * hands the content out on the first call and null afterwards, while peekContent always returns
 * it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
