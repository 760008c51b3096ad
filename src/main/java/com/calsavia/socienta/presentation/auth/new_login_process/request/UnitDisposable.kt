/*
 * Ends a Compose disposable effect by detaching the given event observer from the units-response
 * LiveData, so events stop reaching that observer once the effect is disposed.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.MutableLiveData

import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.Unit

class UnitDisposable(
    private val responseUnitsLiveData: MutableLiveData<Event<Resource<ArrayList<Unit>>>>,
    private val observer: EventObserver<Resource<ArrayList<Unit>>>
) : DisposableEffectResult {

    /**
     * Runs when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        responseUnitsLiveData.removeObserver(observer)
    }

}
