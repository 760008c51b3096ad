/*
 * Declares an abstract generic CoroutineScope base that holds an Event-wrapped Resource<T>
 * LiveData, a DataRepository and a coroutine context, and adds no behaviour. Its two constructor
 * properties are private, so subclasses cannot reach them.
 */
package com.calsavia.socienta.data.requests

import androidx.lifecycle.MutableLiveData
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class RequestsTemplates<T>(private val response: MutableLiveData<Event<Resource<T>>>, private val dataRepository: DataRepository,override val coroutineContext: CoroutineContext): CoroutineScope {
}
