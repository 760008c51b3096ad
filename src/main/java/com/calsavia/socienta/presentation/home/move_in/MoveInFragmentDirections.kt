/*
 * Builds the navigation actions that leave the move-in screen, each as a NavDirections holding an
 * action id and an arguments Bundle. Actions without arguments use ActionOnlyNavDirections.
 * Actions with arguments use private data classes that fill the Bundle each time arguments is
 * read. Callers obtain every action through the companion factories and pass the result to a
 * NavController.
 */
package com.calsavia.socienta.presentation.home.move_in

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

class MoveInFragmentDirections private constructor() {
  /**
   * Carries the community id; as a data class, two instances with the same id compare equal.
   */
  private data class ActionMoveInFragmentToPropertiesFragmentBuilding(
    public val COMMUNITYID: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moveInFragment_to_propertiesFragment_building

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Bundle key is "COMMUNITY_ID" with an underscore, unlike the property name, so the
        // destination must read that exact key.
        result.putString("COMMUNITY_ID", this.COMMUNITYID)
        return result
      }
  }

  /**
   * Carries two plain strings, stored under keys that match their property names.
   */
  private data class ActionMoveInFragmentToThanksSubmittingRequestFragment(
    public val ID: String,
    public val REQUEST: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moveInFragment_to_thanksSubmittingRequestFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }
  }

  /**
   * The property names lack the underscores used in the Bundle keys "COMMUNITY_ID" and
   * "BUILDING_ID".
   */
  private data class ActionMoveInFragmentToUnitsListFragmentWithBuilding(
    public val COMMUNITYID: String,
    public val BUILDINGID: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moveInFragment_to_unitsListFragment_with_building

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("COMMUNITY_ID", this.COMMUNITYID)
        result.putString("BUILDING_ID", this.BUILDINGID)
        return result
      }
  }

  /**
   * Carries a request string and an optional item, which may be null.
   */
  private data class ActionMoveInFragmentToCommentsFragment(
    public val REQUEST: String,
    public val item: SerializableRequestResponse?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moveInFragment_to_commentsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // The storage method depends on what SerializableRequestResponse implements, checked when
        // arguments is read. Parcelable is tried before Serializable, so a class that is both is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          // A null item is still stored under "item" as a null value.
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          // Reached only if the class is neither Parcelable nor Serializable, and it fails every
          // read of arguments regardless of item.
          throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionMoveInFragmentToThanksSubmittingRequestFragment(ID: String, REQUEST: String):
        NavDirections = ActionMoveInFragmentToThanksSubmittingRequestFragment(ID, REQUEST)

    @CheckResult
    public fun actionMoveInFragmentToMyRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moveInFragment_to_my_requests)

    @CheckResult
    public fun actionMoveInFragmentToPropertiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moveInFragment_to_propertiesFragment)

    @CheckResult
    public fun actionMoveInFragmentToPropertiesFragmentBuilding(COMMUNITYID: String): NavDirections
        = ActionMoveInFragmentToPropertiesFragmentBuilding(COMMUNITYID)

    @CheckResult
    public fun actionMoveInFragmentToCountriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moveInFragment_to_countriesFragment)

    @CheckResult
    public fun actionMoveInFragmentToCommentsFragment(REQUEST: String,
        item: SerializableRequestResponse?): NavDirections = ActionMoveInFragmentToCommentsFragment(REQUEST,
        item)

    @CheckResult
    public fun actionMoveInFragmentToUnitsListFragmentWithBuilding(COMMUNITYID: String,
        BUILDINGID: String): NavDirections =
        ActionMoveInFragmentToUnitsListFragmentWithBuilding(COMMUNITYID, BUILDINGID)
  }
}
