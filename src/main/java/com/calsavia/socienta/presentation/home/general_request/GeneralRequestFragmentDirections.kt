/*
 * Builds NavDirections for two navigation actions that leave the general request screen. Both
 * direction classes are private, so callers reach them only through the companion functions, which
 * pass the arguments through unchanged. Each arguments getter makes a fresh Bundle on every read,
 * keyed by the literal strings "REQUEST", "ID" and "item".
 */
package com.calsavia.socienta.presentation.home.general_request

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

class GeneralRequestFragmentDirections {
  private data class ActionGeneralRequestFragmentToCommentsFragment(
    private val REQUEST: String,
    private val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_generalRequestFragment_to_commentsFragment

    /**
     * The class of SerializableRequestResponse, not the item, decides which put call runs, so
     * every read takes the same branch and a null item is stored as null under "item". If the
     * class is neither Parcelable nor Serializable, reading arguments throws.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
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

  private data class ActionGeneralRequestFragmentToThanksSubmittingRequestFragment(
    private val ID: String,
    private val REQUEST: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_generalRequestFragment_to_thanksSubmittingRequestFragment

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
     * The factory only builds an object, so CheckResult flags a call whose result is ignored,
     * since such a call has no effect.
     */
    @CheckResult
    public fun actionGeneralRequestFragmentToCommentsFragment(REQUEST: String,
        item: SerializableRequestResponse?): NavDirections =
        ActionGeneralRequestFragmentToCommentsFragment(REQUEST, item)

    @CheckResult
    public fun actionGeneralRequestFragmentToThanksSubmittingRequestFragment(ID: String,
        REQUEST: String): NavDirections =
        ActionGeneralRequestFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
  }
}
