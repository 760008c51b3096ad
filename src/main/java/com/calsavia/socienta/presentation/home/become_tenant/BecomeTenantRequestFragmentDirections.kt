/*
 * Builds the two navigation actions out of the request screen. One goes to a comments screen and
 * carries a request string and an optional item. The other goes to a thanks screen and carries an
 * ID and a request string. The companion factories are the entry points. Each returns a private
 * NavDirections whose actionId picks the graph action and whose arguments bundle is rebuilt on
 * every read. Value equality makes two directions with the same arguments compare equal.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

class BecomeTenantRequestFragmentDirections {
    companion object {
        /**
         * The returned directions do nothing until they are handed to a NavController, so an
         * unused result is flagged.
         */
        @CheckResult
        fun actionBecomeTenantRequestFragmentToCommentsFragment(
            REQUEST: String,
            item: SerializableRequestResponse?
        ): NavDirections =
            ActionBecomeTenantRequestFragmentToCommentsFragment(REQUEST, item)

        @CheckResult
        fun actionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment(ID: String,
                                                                               REQUEST: String):
                NavDirections = ActionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
    }

    private class ActionBecomeTenantRequestFragmentToCommentsFragment(
        private val REQUEST: String,
        private val item: SerializableRequestResponse?
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph.
         */
        override val actionId: Int    =
            R.id.action_becomeTenantRequestFragment_to_commentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("REQUEST", this.REQUEST)
                // The branch depends only on the declared class, so every read takes the same
                // path. Parcelable is checked first, so a class that implements both is stored as
                // Parcelable. A null item is stored as null under the same key.
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putParcelable("item", this.item as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putSerializable("item", this.item as java.io.Serializable?)
                } else {
                    // Reached only when the class is neither Parcelable nor Serializable, so
                    // reading arguments throws instead of returning a bundle.
                    throw UnsupportedOperationException("${SerializableRequestResponse::class.java.name}" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBecomeTenantRequestFragmentToCommentsFragment) return false

            // Both arguments take part in equality, matching the fields combined in hashCode.
            if (this.REQUEST != other.REQUEST) return false
            if (this.item != other.item) return false

            return true
        }

        override fun hashCode(): Int {
            var result = REQUEST.hashCode()
            // Kotlin's nullable hashCode gives 0 for a null item, so with REQUEST hash h a null
            // item yields 31*h.
            result = 31 * result + item.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionBecomeTenantRequestFragmentToCommentsFragment(REQUEST=$REQUEST, item=$item)" }
    }

    private class ActionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment(
        private val ID: String,
        private val REQUEST: String
    ) : NavDirections {
        override val actionId: Int    =
            R.id.action_becomeTenantRequestFragment_to_thanksSubmittingRequestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both values are plain strings, so they need no type check like the comments
                // action does.
                result.putString("ID", this.ID)
                result.putString("REQUEST", this.REQUEST)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment) return false

            if (this.ID != other.ID) return false
            if (this.REQUEST != other.REQUEST) return false

            return true
        }

        override fun hashCode(): Int {
            // This combines ID and REQUEST the same way equals compares them.
            var result = ID.hashCode()
            result = 31 * result + REQUEST.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionBecomeTenantRequestFragmentToThanksSubmittingRequestFragment(ID=$ID, REQUEST=$REQUEST)" }
    }
}
