/*
 * Collects a Unit flow. Each emission calls the activity's onFailure, except when the activity is
 * already finishing, in which case the emission is ignored.
 */
package com.calsavia.socienta.presentation.home

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class HomeActivityObserveSessionExpiryCollector(private val activity: HomeActivity) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (!this@HomeActivityObserveSessionExpiryCollector.activity.isFinishing) {
            this@HomeActivityObserveSessionExpiryCollector.activity.onFailure()
        }
    }
}
