/*
 * Builds the navigation action from the lost-and-found items screen to the comments screen. The
 * companion factory wraps a request string and an optional item in a private NavDirections. Its
 * arguments bundle is rebuilt on every read, under the keys "REQUEST" and "lost_found_item".
 */
package com.calsavia.socienta.presentation.home.lost_and_found.items

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import java.io.Serializable

class LostAndFoundItemsFragmentDirections {
  private data class ActionLostAndFoundItemsFragmentToCommentsFragment(
    public val REQUEST: String,
    public val lostFoundItem: LostAndFoundRequestSerializable?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_lostAndFoundItemsFragment_to_commentsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        // The check is made at runtime against the item's class. Parcelable wins if the class
        // implements both interfaces, and a null item is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(LostAndFoundRequestSerializable::class.java)) {
          result.putParcelable("lost_found_item", this.lostFoundItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LostAndFoundRequestSerializable::class.java)) {
          result.putSerializable("lost_found_item", this.lostFoundItem as Serializable?)
        } else {
          throw UnsupportedOperationException(LostAndFoundRequestSerializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The returned directions have no effect until they are used for navigation, so ignoring the
     * result is flagged.
     */
    @CheckResult
    public fun actionLostAndFoundItemsFragmentToCommentsFragment(REQUEST: String,
        lostFoundItem: LostAndFoundRequestSerializable?): NavDirections =
        ActionLostAndFoundItemsFragmentToCommentsFragment(REQUEST, lostFoundItem)
  }
}
