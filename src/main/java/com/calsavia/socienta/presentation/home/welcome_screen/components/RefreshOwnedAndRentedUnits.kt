/*
 * Suspends while passing the current list of units, the owned and rented target lists and the view
 * model to setOwnedAndRentedUnits.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel

internal suspend fun refreshOwnedAndRentedUnits(
    myUnitsList: State<List<UnitResponse>>,
    ownedUnits: SnapshotStateList<UnitResponse>,
    rentedUnits: SnapshotStateList<UnitResponse>,
    contactUnitsViewModel: MyContactUnitsViewModel
) {
    // The value is read once at call time, so later changes to myUnitsList do not affect this
    // call.
    setOwnedAndRentedUnits(myUnitsList.value, ownedUnits, rentedUnits, contactUnitsViewModel)
}
