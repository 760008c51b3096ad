/*
 * Builds the navigation directions that leave the access-card screen: one to the comments screen
 * and one to the thanks-after-submission screen. Each companion factory wraps its arguments in a
 * private NavDirections. Its actionId picks the navigation action, and its arguments getter packs
 * the values into a fresh Bundle on every read. Equality and hashing compare only the carried
 * argument values, so two directions built from equal values are equal.
 */
package com.calsavia.socienta.presentation.home.access_card

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

@StabilityInferred(parameters = 1)
class AccessCardFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionAccessCardFragmentToCommentsFragment(REQUEST: String, item: SerializableRequestResponse?):
        NavDirections = ActionAccessCardFragmentToCommentsFragment(REQUEST, item)

    @CheckResult
    fun actionAccessCardFragmentToThanksSubmittingRequestFragment(ID: String, REQUEST: String):
        NavDirections = ActionAccessCardFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
  }

  private class ActionAccessCardFragmentToCommentsFragment(
    private val REQUEST: String,
    private val item: SerializableRequestResponse?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_accessCardFragment_to_commentsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // The check runs on the class, not the instance, and Parcelable is tried first, so a type
        // implementing both interfaces goes in as a Parcelable. A null item is stored as null
        // under the same key.
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          // Reached only when the item type implements neither interface; it then throws on every
          // read of arguments, even when item is null.
          throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAccessCardFragmentToCommentsFragment) return false
      if (REQUEST != other.REQUEST) return false
      if (item != other.item) return false
      return true
    }

    override fun hashCode(): Int {
      var result = REQUEST.hashCode()
      // A null item contributes 0, so the hash is then just 31 times the REQUEST hash.
      result = 31 * result + (item?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionAccessCardFragmentToCommentsFragment(REQUEST=$REQUEST, item=$item)"
  }

  private class ActionAccessCardFragmentToThanksSubmittingRequestFragment(
    private val ID: String,
    private val REQUEST: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_accessCardFragment_to_thanksSubmittingRequestFragment

    /**
     * Both values are stored as strings under keys that match the parameter names, ID and REQUEST.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAccessCardFragmentToThanksSubmittingRequestFragment) return false
      if (ID != other.ID) return false
      if (REQUEST != other.REQUEST) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ID.hashCode()
      result = 31 * result + REQUEST.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionAccessCardFragmentToThanksSubmittingRequestFragment(ID=$ID, REQUEST=$REQUEST)"
  }
}
