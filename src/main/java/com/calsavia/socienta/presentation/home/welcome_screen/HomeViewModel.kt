/*
 * Loads the contact's documents and refreshes the UAE Pass login token for the home welcome
 * screen, using the injected DataRepository for the network calls. The token refresh runs in a
 * coroutine on the injected context. A successful response is written to TokenCacheManager, and
 * then every outcome is published, wrapped in an Event, through refreshUaePassTokenResponse.
 * refreshTokenSilently is a suspend alternative that reports only a Boolean and publishes nothing.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.login_config.TokenCacheManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(),
    CoroutineScope {
    /**
     * Field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    private val response = MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>>()

    private val docsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    fun fetchMyDocs() {
        // Reads the stored CONTACT_ID preference and hands DocumentsRequests the private
        // docsResponse LiveData, together with this model's repository and context.
        val conId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        DocumentsRequests(docsResponse, dataRepository, coroutineContext).updateContactDocs(conId)
    }

    val refreshUaePassTokenResponse = MutableLiveData<Event<Resource<LoginUAEPassResponse>>>()

    fun refreshUaePassToken(refreshToken: String) {
        // Runs in the injected coroutineContext. LiveData.value may only be set on the main
        // thread, so that context has to dispatch there.
        launch {
            dataRepository.refreshTokenUAEPass(
                RefreshUAEPassTokenRequest(refreshToken = refreshToken)
            ).let {
                when (it) {
                    is Resource.Success -> {
                        val response = it.response as LoginUAEPassResponse
                        // The cache is written before observers are notified, so any observer that
                        // reads TokenCacheManager on success finds the new token.
                        saveToCache(response)
                        refreshUaePassTokenResponse.value = Event(Resource.Success(response))

                    }

                    is Resource.DataError -> {
                        val mesg = it.response as ErrorManager
                        LogInstrumentation.i("LoginViewModel", "DATA ERROR: ${mesg.error}")
                        refreshUaePassTokenResponse.value = Event(Resource.DataError(mesg))

                    }

                    is Resource.Exception -> {
                        val mesg = it.response as String
                        LogInstrumentation.i("LoginViewModel", "Exception: $mesg")

                        refreshUaePassTokenResponse.value = Event(Resource.Exception(mesg))

                    }
                    is Resource.Loading -> {}
                }
            }
        }
    }


    private fun saveToCache(response: LoginUAEPassResponse) {
        TokenCacheManager.saveToCache(response, true)
    }

    /**
     * Suspends until TokenCacheManager finishes and returns its Boolean. Unlike
     * refreshUaePassToken, it posts nothing to LiveData, so callers must act on the result
     * themselves.
     */
    suspend fun refreshTokenSilently(refreshToken: String): Boolean =
        TokenCacheManager.saveAndRefreshSilently(dataRepository, refreshToken)
}
