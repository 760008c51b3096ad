/*
 * Builds navigation directions that leave the work permit screen. Each companion factory wraps its
 * arguments in a private data class: its actionId names the navigation action, and its arguments
 * getter packs the values into a new Bundle on every read. Callers only see NavDirections and are
 * expected to hand the result to navigation, since CheckResult flags a discarded value. Data class
 * equality makes two directions with the same action and values compare equal.
 */
package com.calsavia.socienta.presentation.home.work_permit

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

class WorkPermitFragmentDirections private constructor() {
    private data class ActionWorkPermitFragmentToTypeOfWorkFragment(
        private val COMMUNITYID: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_workPermitFragment_to_typeOfWorkFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under the key COMMUNITY_ID, not under the property's name, so the
                // receiving side has to read that key.
                result.putString("COMMUNITY_ID", this.COMMUNITYID)

                return result
            }
    }

    private data class ActionWorkPermitFragmentToThanksSubmittingRequestFragment(
        private val ID: String,
        private val REQUEST: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_workPermitFragment_to_thanksSubmittingRequestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ID", this.ID)
                result.putString("REQUEST", this.REQUEST)

                return result
            }
    }

    private data class ActionWorkPermitFragmentToCommentsFragment(
        private val REQUEST: String,
        private val item: SerializableRequestResponse?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_workPermitFragment_to_commentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("REQUEST", this.REQUEST)
                // Chooses the Bundle method from the declared type at runtime. Parcelable is
                // checked first, so a type implementing both goes through putParcelable, and a
                // null item is stored as null either way.
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putParcelable("item", this.item as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable?)
                } else {
                    // Reached only when the type implements neither interface, and then on every
                    // read of arguments rather than at construction.
                    throw UnsupportedOperationException(SerializableRequestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        @CheckResult
        fun actionWorkPermitFragmentToTypeOfWorkFragment(communityid: String): NavDirections =
            ActionWorkPermitFragmentToTypeOfWorkFragment(communityid)

        @CheckResult
        fun actionWorkPermitFragmentToThanksSubmittingRequestFragment(
            id: String,
            req: String,
        ): NavDirections = ActionWorkPermitFragmentToThanksSubmittingRequestFragment(id, req)

        @CheckResult
        fun actionWorkPermitFragmentToCommentsFragment(
            req: String,
            reqResponse: SerializableRequestResponse?,
        ): NavDirections = ActionWorkPermitFragmentToCommentsFragment(req, reqResponse)
    }
}
