/*
 * Builds NavDirections objects for the two navigation actions that leave the maintenance request
 * screen: one goes to comments and one to the thanks screen after a submit. Callers get instances
 * only through the companion's factory functions, which hide the private classes behind the
 * NavDirections type. Each object pairs a fixed action id with an arguments Bundle that is rebuilt
 * on every read. Equality, hashing and toString all follow the constructor values.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

class MaintenanceRequestFragmentDirections {
  private class ActionMaintenanceRequestFragmentToCommentsFragment(
    public val REQUEST: String,
    public val item: SerializableRequestResponse?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_maintenanceRequestFragment_to_commentsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // The class check tries Parcelable first, then Serializable. The exception is thrown only
        // when arguments is read, not when the object is built. A null item is stored as null
        // under "item".
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes means an instance equals only another instance of this same action
      // type with the same values.
      if (other == null || other::class.java != this::class.java) return false
      other as ActionMaintenanceRequestFragmentToCommentsFragment
      if (this.REQUEST != other.REQUEST) return false
      if (this.item != other.item) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = REQUEST.hashCode()
      // Kotlin's hashCode on a nullable value gives 0 for null, so when item is null the result is
      // 31 times the REQUEST hash.
      result = 31 * result + item.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionMaintenanceRequestFragmentToCommentsFragment(REQUEST=$REQUEST, item=$item)"
    }
  }

  private class ActionMaintenanceRequestFragmentToThanksSubmittingRequestFragment(
    public val ID: String,
    public val REQUEST: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_maintenanceRequestFragment_to_thanksSubmittingRequestFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values go in as strings under the keys "ID" and "REQUEST", and the receiving side
        // must read the same keys.
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != this::class.java) return false
      other as ActionMaintenanceRequestFragmentToThanksSubmittingRequestFragment
      if (this.ID != other.ID) return false
      if (this.REQUEST != other.REQUEST) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = ID.hashCode()
      result = 31 * result + REQUEST.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionMaintenanceRequestFragmentToThanksSubmittingRequestFragment(ID=$ID, REQUEST=$REQUEST)"
    }
  }

  /**
   * CheckResult lets lint flag a call whose returned directions are dropped instead of being
   * passed on to navigation.
   */
  public companion object {
    @CheckResult
    public fun actionMaintenanceRequestFragmentToCommentsFragment(
      REQUEST: String,
      item: SerializableRequestResponse?,
    ): NavDirections = ActionMaintenanceRequestFragmentToCommentsFragment(REQUEST, item)

    @CheckResult
    public fun actionMaintenanceRequestFragmentToThanksSubmittingRequestFragment(
      ID: String,
      REQUEST: String,
    ): NavDirections = ActionMaintenanceRequestFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
  }
}
