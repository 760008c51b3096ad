/*
 * Builds the navigation actions that leave the unit-selection screen for either the general
 * request screen or the facility booking screen. Callers get a NavDirections from a companion
 * factory. Each private class holds the ids and, on every read of arguments, packs them into a new
 * Bundle under fixed string keys.
 */
package com.calsavia.socienta.presentation.home.select_unit_community

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.calsavia.socienta.R

public class SelectRequestUnitFragmentDirections private constructor() {
  private data class ActionSelectRequestUnitFragmentToGeneralRequestFragment(
    private val COMMUNITYID: String,
    private val UNITID: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectRequestUnitFragment_to_generalRequestFragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("COMMUNITY_ID", this.COMMUNITYID)
        result.putString("UNIT_ID", this.UNITID)
        return result
      }
  }

  private data class ActionSelectRequestUnitFragmentToFacilityBookingFragment(
    private val COMMUNITYID: String,
    private val UNITID: String?,
    private val BUILDINGID: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectRequestUnitFragment_to_facilityBookingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("COMMUNITY_ID", this.COMMUNITYID)
        // UNITID may be null, but the key is still written, so the Bundle always holds a UNIT_ID
        // entry, possibly with a null value.
        result.putString("UNIT_ID", this.UNITID)
        result.putString("BUILDING_ID", this.BUILDINGID)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionSelectRequestUnitFragmentToGeneralRequestFragment(
      COMMUNITYID: String,
      UNITID: String
    ): NavDirections = ActionSelectRequestUnitFragmentToGeneralRequestFragment(COMMUNITYID,
        UNITID)

    @CheckResult
    public fun actionSelectRequestUnitFragmentToFacilityBookingFragment(
      COMMUNITYID: String,
      UNITID: String?,
      BUILDINGID: String
    ): NavDirections = ActionSelectRequestUnitFragmentToFacilityBookingFragment(COMMUNITYID, UNITID,
        BUILDINGID)
  }
}
