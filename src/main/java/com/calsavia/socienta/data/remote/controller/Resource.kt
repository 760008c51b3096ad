package com.calsavia.socienta.data.remote.controller

/**
 * Each subclass stores its payload, error or message in response.
 */
sealed class Resource<T>(val response: Any?) {
    class Loading<T>(data: T? = null) : Resource<T>(data)

    class DataError<T>(errorResponse: ErrorManager) : Resource<T>(errorResponse)

    class Success<T>(data: T) : Resource<T>(data)

    class Exception<T>(errorMessage: String) : Resource<T>(errorMessage)
}
