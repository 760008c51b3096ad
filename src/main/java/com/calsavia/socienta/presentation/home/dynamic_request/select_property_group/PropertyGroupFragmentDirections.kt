/*
 * Builds the navigation action from the property group screen to the dynamic request screen,
 * carrying three string arguments. The public factory in the companion returns a NavDirections,
 * which the navigation controller reads for its action id and its argument bundle.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

class PropertyGroupFragmentDirections private constructor() {
  /**
   * Hidden behind the NavDirections type, so callers can create it only through the factory; being
   * a data class, two instances with the same three strings compare equal.
   */
  private data class ActionPropertyGroupFragmentToDynamicRequestFragment(
    private val requestType: String,
    private val propertyGroupId: String,
    private val communityName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_propertyGroupFragment_to_dynamicRequestFragment

    /**
     * A new Bundle is built on every read, and its keys must match the argument names the
     * destination declares.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestType", this.requestType)
        result.putString("propertyGroupId", this.propertyGroupId)
        result.putString("communityName", this.communityName)
        return result
      }
  }

  public companion object {
    /**
     * Lint warns when the returned directions are discarded instead of being passed to navigate.
     */
    @CheckResult
    public fun actionPropertyGroupFragmentToDynamicRequestFragment(
      requestType: String,
      propertyGroupId: String,
      communityName: String,
    ): NavDirections =
        ActionPropertyGroupFragmentToDynamicRequestFragment(requestType, propertyGroupId,
        communityName)
  }
}
