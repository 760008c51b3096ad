/*
 * Has the same body as refreshOwnedAndRentedUnits: it reads myUnitsList.value once and hands that
 * list, the owned and rented target lists and the view model to setOwnedAndRentedUnits, suspending
 * until that call returns.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel

internal suspend fun reloadOwnedAndRentedUnits(
    myUnitsList: State<List<UnitResponse>>,
    ownedUnits: SnapshotStateList<UnitResponse>,
    rentedUnits: SnapshotStateList<UnitResponse>,
    contactUnitsViewModel: MyContactUnitsViewModel
) {
    setOwnedAndRentedUnits(myUnitsList.value, ownedUnits, rentedUnits, contactUnitsViewModel)
}
