/*
 * Ends a Compose disposable effect by detaching the given event observer from the
 * properties-response LiveData, so events stop reaching that observer once the effect is disposed.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.MutableLiveData

import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver

class PropertyGroupDisposable(
    private val responseLiveData: MutableLiveData<Event<Resource<ArrayList<PropertiesResponse>>>>,
    private val observer: EventObserver<Resource<ArrayList<PropertiesResponse>>>
) : DisposableEffectResult {

    /**
     * Compose calls this when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        responseLiveData.removeObserver(observer)
    }

}
