/*
 * Builds the navigation directions that leave the lost and found screen: one for the
 * thanks-submitting-request destination, carrying two strings, and one for the comments
 * destination, carrying a string and an optional item. Callers use the two companion factories.
 * Each factory returns a private data class implementing NavDirections, and the navigation
 * controller reads actionId and the arguments Bundle from that object.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.LostAndFoundRequestSerializable
import java.io.Serializable

class LostAndFoundFragmentDirections {
    private data class ActionLostAndFoundFragmentToThanksSubmittingRequestFragment(
        private val ID: String,
        private val REQUEST: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_lostAndFoundFragment_to_thanksSubmittingRequestFragment

        /**
         * A new Bundle is built on every read of arguments, so changes made to a returned Bundle
         * are not kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ID", this.ID)
                result.putString("REQUEST", this.REQUEST)
                return result
            }
    }

    private data class ActionLostAndFoundFragmentToCommentsFragment(
        private val REQUEST: String,
        private val lostFoundItem: LostAndFoundRequestSerializable?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_lostAndFoundFragment_to_commentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("REQUEST", this.REQUEST)
                // The class check decides how the item is stored: as Parcelable when the type
                // implements it, otherwise as Serializable. A null item is stored as null on
                // either path.
                if (Parcelable::class.java.isAssignableFrom(LostAndFoundRequestSerializable::class.java)) {
                    result.putParcelable("lost_found_item", this.lostFoundItem as Parcelable?)
                } else {
                    // A type that is neither Parcelable nor Serializable fails only here, when
                    // arguments are read, not when the directions object is created.
                    if (!Serializable::class.java.isAssignableFrom(LostAndFoundRequestSerializable::class.java)) {
                        throw UnsupportedOperationException(LostAndFoundRequestSerializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("lost_found_item", this.lostFoundItem as Serializable?)
                }

                return result
            }

    }

    companion object {
        @CheckResult
        fun actionLostAndFoundFragmentToThanksSubmittingRequestFragment(
            ID: String,
            REQUEST: String
        ): NavDirections {
            return ActionLostAndFoundFragmentToThanksSubmittingRequestFragment(ID, REQUEST)
        }

        @CheckResult
        fun actionLostAndFoundFragmentToCommentsFragment(
            REQUEST: String,
            lostFoundItem: LostAndFoundRequestSerializable?
        ): NavDirections {
            return ActionLostAndFoundFragmentToCommentsFragment(REQUEST, lostFoundItem)
        }
    }
}
