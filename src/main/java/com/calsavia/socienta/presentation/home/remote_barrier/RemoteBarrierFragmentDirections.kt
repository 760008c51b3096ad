/*
 * Builds the two navigation actions that leave the remote barrier fragment: one to the comments
 * screen and one to the thank-you screen after a request is submitted. Callers use only the
 * companion factories, which hide the private NavDirections data classes. The navigation
 * controller then reads actionId and arguments, and the Bundle is built afresh on each read of
 * arguments.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

@StabilityInferred(parameters = 1)
class RemoteBarrierFragmentDirections {
    private data class ActionRemoteBarrierFragmentToCommentsFragment(
        val REQUEST: String,
        val item: SerializableRequestResponse?
    ) : NavDirections {
        override val actionId: Int = R.id.action_remoteBarrierFragment_to_commentsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("REQUEST", this.REQUEST)
                // The check runs on the class at runtime. Parcelable is tested first, so a type
                // that implements both interfaces is stored as Parcelable. A null item passes
                // either cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putParcelable("item", this.item as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable?)
                } else {
                    // Reached only when SerializableRequestResponse implements neither interface.
                    // The failure comes when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionRemoteBarrierFragmentToThanksSubmittingRequestFragment(
        val ID: String,
        val REQUEST: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_remoteBarrierFragment_to_thanksSubmittingRequestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are case-sensitive and go into the Bundle exactly as written. Both values
                // are non-null strings.
                result.putString("ID", this.ID)
                result.putString("REQUEST", this.REQUEST)
                return result
            }
    }

    companion object {
        @CheckResult
        public fun actionRemoteBarrierFragmentToCommentsFragment(REQUEST: String, item: SerializableRequestResponse?): NavDirections = ActionRemoteBarrierFragmentToCommentsFragment(REQUEST, item)

        @CheckResult
        public fun actionRemoteBarrierFragmentToThanksSubmittingRequestFragment(ID: String, REQUEST: String): NavDirections = ActionRemoteBarrierFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
    }
}
