/*
 * Builds the NavDirections for the two navigation actions that leave the facility booking screen.
 * Each companion factory wraps its arguments in a private data class. That class's arguments
 * getter packs a new Bundle under fixed keys each time it is read, so the target screens must read
 * the same key strings.
 */
package com.calsavia.socienta.presentation.home.facilities_booking

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

class FacilityBookingFragmentDirections private constructor() {
  private data class ActionFacilityBookingFragmentToCommentsFragment(
    private val REQUEST: String,
    private val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_facilityBookingFragment_to_commentsFragment

    override val arguments: Bundle
      /**
       * The casts below are guarded by the isAssignableFrom checks, so the warning that they
       * cannot succeed is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // Picks the Bundle slot by which interface SerializableRequestResponse implements, checked
        // at runtime. Parcelable wins if both apply. Implementing neither throws when arguments is
        // read, not when the direction is built.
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
  }

  private data class ActionFacilityBookingFragmentToThanksSubmittingRequestFragment(
    private val ID: String,
    private val REQUEST: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_facilityBookingFragment_to_thanksSubmittingRequestFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }
  }

  companion object {
    /**
     * The returned directions do nothing until they are passed to a navigate call, so the result
     * must be used.
     */
    @CheckResult
    public fun actionFacilityBookingFragmentToThanksSubmittingRequestFragment(
      ID: String,
      REQUEST: String
    ): NavDirections {
      return FacilityBookingFragmentDirections.ActionFacilityBookingFragmentToThanksSubmittingRequestFragment(ID,
          REQUEST)
    }

    @CheckResult
    public fun actionFacilityBookingFragmentToCommentsFragment(
      REQUEST: String,
      item: SerializableRequestResponse?
    ): NavDirections {
      return FacilityBookingFragmentDirections.ActionFacilityBookingFragmentToCommentsFragment(REQUEST,
          item)
    }
  }
}
