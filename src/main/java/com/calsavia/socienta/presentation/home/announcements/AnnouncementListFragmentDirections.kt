/*
 * Builds the navigation action from the announcement list to the details screen. The companion
 * factory wraps an AnnouncementModel in a private NavDirections whose actionId names the action
 * and whose arguments Bundle stores the model under "item". The Bundle is built anew on each read:
 * the model is stored as Parcelable if its class implements Parcelable, otherwise as Serializable,
 * and otherwise an UnsupportedOperationException is thrown.
 */
package com.calsavia.socienta.presentation.home.announcements

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.calsavia.socienta.R
import com.calsavia.socienta.model.AnnouncementModel

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class AnnouncementListFragmentDirections private constructor() {
  private data class ActionAnnouncementListFragmentToAnnouncementDetailsFragment(
    private val item: AnnouncementModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_announcementListFragment_to_announcementDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnnouncementModel::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnnouncementModel::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(AnnouncementModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags callers that create the directions and then drop them without navigating.
     */
    @CheckResult
    fun actionAnnouncementListFragmentToAnnouncementDetailsFragment(item: AnnouncementModel):
        NavDirections = ActionAnnouncementListFragmentToAnnouncementDetailsFragment(item)
  }
}
