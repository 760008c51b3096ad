/*
 * Builds NavDirections for the two navigation actions leaving the visitor pass request screen, one
 * to a comments screen and one to a confirmation screen. The class and both direction types are
 * private, so callers can only get directions through the companion factories. Each direction
 * carries its action id and packs its constructor values into a new Bundle every time arguments is
 * read. Because they are data classes, two directions holding equal values compare equal.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.VisitorRequestSerializable
import java.io.Serializable

@Suppress("NAME_SHADOWING")
@StabilityInferred(parameters = 1)
class VisitorPassFragmentDirections private constructor() {
  /**
   * Holds a request string stored under the key "REQUEST" and an optional response item stored
   * under "item".
   */
  private data class ActionVisitorPassRequestFragmentToCommentsFragment(
    private val REQUEST: String,
    private val item: SerializableRequestResponse?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_visitorPassRequestFragment_to_commentsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // The type check is on the declared class, not on the value, so a null item takes the same
        // branch and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          // Thrown on each read of arguments, not at construction, when the class is neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVisitorPassRequestFragmentToVisitorConfirmationFragment(
    private val item: VisitorRequestSerializable?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_visitorPassRequestFragment_to_visitorConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VisitorRequestSerializable::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitorRequestSerializable::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(VisitorRequestSerializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionVisitorPassRequestFragmentToVisitorConfirmationFragment(item:
        VisitorRequestSerializable?): NavDirections =
        ActionVisitorPassRequestFragmentToVisitorConfirmationFragment(item)

    @CheckResult
    public fun actionVisitorPassRequestFragmentToCommentsFragment(REQUEST: String, item:
        SerializableRequestResponse?): NavDirections =
        ActionVisitorPassRequestFragmentToCommentsFragment(REQUEST, item)
  }
}
