/*
 * Signs the user out by unregistering the device's push token through the repository, publishing
 * each stage on one LiveData. A call emits Loading first, then rebuilds the repository's
 * DataError, Exception or Success as a new Resource with the expected payload cast. The work runs
 * in the injected coroutine context, which the class exposes as its CoroutineScope.
 */
package com.calsavia.socienta.presentation.home.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(),
    CoroutineScope {

    /**
     * Each value is wrapped in Event, which MoreScreen reads through getContentIfNotHandled.
     */
    val responseSignOut = MutableLiveData<Event<Resource<PostFCMResponse>>>()

    fun signOut() {
        launch {
            // Assigning value rather than calling postValue requires the main thread, so the
            // injected context must dispatch there.
            responseSignOut.value = Event(Resource.Loading())

            val params = PostFCMRequest(
                token = Socienta.fcm
            )

            // Any other Resource variant emits nothing further, leaving Loading as the last value
            // and the loading dialog shown.
            when (val response = dataRepository.unregisterFCM(params)) {
                is Resource.DataError -> responseSignOut.value = Event(Resource.DataError(response.response as ErrorManager))
                is Resource.Exception -> responseSignOut.value =
                    Event(Resource.Exception(response.response as String))
                is Resource.Success -> responseSignOut.value = Event(Resource.Success(response.response as PostFCMResponse))
                else -> {}
            }
        }
    }
}
