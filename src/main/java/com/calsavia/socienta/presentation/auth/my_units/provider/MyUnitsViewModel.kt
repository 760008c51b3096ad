/*
 * Turns a createUnit call into an Event wrapping CREATE_UNIT, stored in a private LiveData.
 */
package com.calsavia.socienta.presentation.auth.my_units.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.presentation.auth.my_units.MyUnitsActions

class MyUnitsViewModel: ViewModel() {

    private var unitsList: List<Unit> = mutableListOf<Unit>()

    private val actions = MutableLiveData<Event<MyUnitsActions>>()

    fun createUnit() {
        // Assigning value rather than calling postValue must happen on the main thread.
        actions.value = Event(MyUnitsActions.CREATE_UNIT)
    }
}
