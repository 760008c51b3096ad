/*
 * Builds the navigation actions that leave the view-unit-request screen. Each action pairs an
 * action id with an argument Bundle. Callers reach them only through the companion functions,
 * which return them as NavDirections. The Bundle is rebuilt on every read of arguments.
 */
package com.calsavia.socienta.presentation.home.view_unit_request

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class ViewUnitRequestFragmentDirections {
  /**
   * Carries a request string and an optional item. A null item is still stored under its key.
   */
  private data class ActionViewUnitRequestFragmentToCommentsFragment(
    public val REQUEST: String,
    public val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_viewUnitRequestFragment_to_commentsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // The branch is chosen by the declared class, not the value, so a null item still takes
        // the Parcelable or Serializable path. Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          // Reached only if the class implements neither interface; then every read of arguments
          // throws.
          throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionViewUnitRequestFragmentToThanksSubmittingRequestFragment(
    public val ID: String,
    public val REQUEST: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_viewUnitRequestFragment_to_thanksSubmittingRequestFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionViewUnitRequestFragmentToCommentsFragment(REQUEST: String,
        item: SerializableRequestResponse?): NavDirections =
        ActionViewUnitRequestFragmentToCommentsFragment(REQUEST, item)

    @CheckResult
    public fun actionViewUnitRequestFragmentToThanksSubmittingRequestFragment(ID: String,
        REQUEST: String): NavDirections =
        ActionViewUnitRequestFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
  }
}
