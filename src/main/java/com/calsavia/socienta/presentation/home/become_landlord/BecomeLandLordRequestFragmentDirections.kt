/*
 * Builds navigation directions away from the become-landlord request screen. Each companion
 * factory wraps its arguments in a private data class that implements NavDirections. In that
 * class, actionId names the navigation action and the arguments getter packs the values into a new
 * Bundle under fixed keys. The receiving screen must read the same keys ("REQUEST", "item", "ID")
 * with the same types, so renaming a key on only one side breaks the hand-off. Because these are
 * data classes, two directions built from equal arguments compare equal.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

@StabilityInferred(parameters = 1)
class BecomeLandLordRequestFragmentDirections {
    private data class ActionBecomeLandLordRequestFragmentToCommentsFragment(
        private val REQUEST: String,
        private val item: SerializableRequestResponse?
    ) : NavDirections {
        override val actionId: Int = R.id.action_becomeLandLordRequestFragment_to_commentsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("REQUEST", this.REQUEST)
                // The branch is chosen by the declared type, not the runtime value, so a null item
                // still goes down the Parcelable or Serializable path and is stored as null. If
                // the type implements neither, every read of arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putParcelable("item", this.item as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable?)
                } else {
                    throw UnsupportedOperationException(SerializableRequestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionBecomeLandLordRequestFragmentToThanksSubmittingRequestFragment(
        private val ID: String,
        private val REQUEST: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_becomeLandLordRequestFragment_to_thanksSubmittingRequestFragment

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
         * CheckResult flags the returned directions as meant to be passed to a navigate call,
         * because building them alone does nothing.
         */
        @CheckResult
        public fun actionBecomeLandLordRequestFragmentToCommentsFragment(
            request: String,
            item: SerializableRequestResponse?
        ): NavDirections = ActionBecomeLandLordRequestFragmentToCommentsFragment(request, item)

        @CheckResult
        public fun actionBecomeLandLordRequestFragmentToThanksSubmittingRequestFragment(
            iD: String,
            request: String
        ): NavDirections = ActionBecomeLandLordRequestFragmentToThanksSubmittingRequestFragment(
            iD, request
        )
    }
}
