package com.calsavia.socienta.data.remote.controller

/**
 * Each subclass stores its payload, error or message in response, typed per subclass: the data
 * for Success and Loading, an ErrorManager for DataError, the message for Exception.
 */
sealed class Resource<T> {
    abstract val response: Any?

    class Loading<T>(override val response: T? = null) : Resource<T>()

    class DataError<T>(override val response: ErrorManager) : Resource<T>()

    class Success<T>(override val response: T) : Resource<T>()

    class Exception<T>(override val response: String) : Resource<T>()
}
