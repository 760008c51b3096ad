/*
 * Builds the navigation directions for the three actions that leave the move-out screen. Two
 * private data classes pack their typed arguments into a Bundle under fixed keys, and the
 * companion's factory functions return them as NavDirections. The action to my requests carries no
 * arguments, so it uses ActionOnlyNavDirections. The Bundle is rebuilt each time arguments is
 * read.
 */
package com.calsavia.socienta.presentation.home.move_out

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

@StabilityInferred(parameters = 1)
class MoveOutFragmentDirections {
  private data class ActionMoveOutFragmentToCommentsFragment(
    public val REQUEST: String,
    public val item: SerializableRequestResponse?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_moveOutFragment_to_commentsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are plain strings, so the receiving screen has to read "REQUEST" and "item" under
        // exactly these names.
        result.putString("REQUEST", this.REQUEST)
        // The branch is chosen from the declared class, not from the value. A null item is still
        // written under "item" as a null Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          // This is reached only if the class implements neither interface, and it is thrown when
          // arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMoveOutFragmentToThanksSubmittingRequestFragment(
    public val ID: String,
    public val REQUEST: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_moveOutFragment_to_thanksSubmittingRequestFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }
  }

  public companion object {
    /**
     * Callers get a lint warning if they discard the returned directions without navigating with
     * them.
     */
    @CheckResult
    public fun actionMoveOutFragmentToCommentsFragment(REQUEST: String,
        item: SerializableRequestResponse?): NavDirections =
        ActionMoveOutFragmentToCommentsFragment(REQUEST, item)

    @CheckResult
    public fun actionMoveOutFragmentToThanksSubmittingRequestFragment(ID: String,
        REQUEST: String): NavDirections = ActionMoveOutFragmentToThanksSubmittingRequestFragment(ID,
        REQUEST)

    @CheckResult
    public fun actionMoveOutFragmentToMyRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moveOutFragment_to_my_requests)
  }
}
