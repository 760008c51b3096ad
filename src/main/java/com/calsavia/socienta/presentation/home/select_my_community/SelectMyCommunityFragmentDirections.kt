/*
 * Builds NavDirections for the two navigation actions that leave the community picker. Each
 * companion factory wraps the id in a private data class whose actionId names the destination. Its
 * arguments getter packs the id under "COMMUNITY_ID", so the receiving screen must read that key
 * rather than the property name.
 */
package com.calsavia.socienta.presentation.home.select_my_community

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.calsavia.socienta.R

class SelectMyCommunityFragmentDirections private constructor() {
  private data class ActionSelectMyCommunityFragmentToEventCalendarFragment(
    public val COMMUNITYID: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectMyCommunityFragment_to_eventCalendarFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing one returned bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("COMMUNITY_ID", this.COMMUNITYID)
        return result
      }
  }

  private data class ActionSelectMyCommunityFragmentToAnnouncementsListFragment(
    public val COMMUNITYID: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectMyCommunityFragment_to_announcementsListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("COMMUNITY_ID", this.COMMUNITYID)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags calls whose returned directions are dropped instead of being passed to
     * navigate.
     */
    @CheckResult
    public fun actionSelectMyCommunityFragmentToEventCalendarFragment(COMMUNITYID: String):
        NavDirections = ActionSelectMyCommunityFragmentToEventCalendarFragment(COMMUNITYID)

    @CheckResult
    public fun actionSelectMyCommunityFragmentToAnnouncementsListFragment(COMMUNITYID: String):
        NavDirections = ActionSelectMyCommunityFragmentToAnnouncementsListFragment(COMMUNITYID)
  }
}
