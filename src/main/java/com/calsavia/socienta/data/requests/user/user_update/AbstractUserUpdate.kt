/*
 * Serves as the base for user update flows. It passes the final User response, repository and
 * coroutine context on to RequestsTemplates, and adds four LiveData holders for the individual
 * contact, company contact, user record and uploaded documents results.
 */
package com.calsavia.socienta.data.requests.user.user_update

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.RequestsTemplates
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.user.User
import kotlin.coroutines.CoroutineContext

abstract class AbstractUserUpdate(
    private val owner: LifecycleOwner,
    private val response: MutableLiveData<Event<Resource<User>>>,
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : RequestsTemplates<User>(response, dataRepository, coroutineContext) {

    /**
     * Subclasses hand these holders to their request helpers and observe them, so each
     * intermediate result arrives apart from the final response.
     */
    val individualResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    val companyResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    val userResponse = MutableLiveData<Event<Resource<ExpUserResponse>>>()
    val docsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

}
