/*
 * Builds NavDirections for the two actions leaving the proof-of-payment destination, each pairing
 * an action id from R with argument values. The companion factories hide the private data classes,
 * and each read of arguments packs the stored values into a new Bundle under fixed keys.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import java.io.Serializable

public class ProofOfPaymentFragmentDirections {
    /**
     * Carries a request string and an optional item, and equality is by value, so two directions
     * with the same arguments compare equal.
     */
    private data class ActionProofOfPaymentFragmentToCommentsFragment(
        public val REQUEST: String,
        public val item: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_proofOfPaymentFragment_to_commentsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("REQUEST", this.REQUEST)
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored as Parcelable, and a null item is stored as null under the same key.
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putParcelable("item", this.item as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable?)
                } else {
                    // Thrown when arguments is read, not at construction, if the class implements
                    // neither interface.
                    throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionProofOfPaymentFragmentToThanksSubmittingRequestFragment(
        public val ID: String,
        public val REQUEST: String
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_proofOfPaymentFragment_to_thanksSubmittingRequestFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ID", this.ID)
                result.putString("REQUEST", this.REQUEST)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionProofOfPaymentFragmentToCommentsFragment(REQUEST: String,
                item: SerializableRequestResponse?): NavDirections =
                ActionProofOfPaymentFragmentToCommentsFragment(REQUEST, item)

        @CheckResult
        public fun actionProofOfPaymentFragmentToThanksSubmittingRequestFragment(ID: String,
                REQUEST: String): NavDirections = ActionProofOfPaymentFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
    }
}
