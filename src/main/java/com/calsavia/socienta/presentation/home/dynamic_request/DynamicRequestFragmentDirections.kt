/*
 * Builds navigation actions leaving the dynamic request screen: one carries a field settings
 * object to the item-selection screen, the other carries ID and REQUEST strings to the thank-you
 * screen. Callers get them through the companion factories, which hide the private action classes,
 * and navigation reads actionId and the arguments built by each object's getter.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings

import java.io.Serializable

class DynamicRequestFragmentDirections private constructor() {
  private data class ActionDynamicRequestFragmentToSelectItemSettingsFragment(
    public val fieldSettings: PageSectionFieldSettings,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dynamicRequestFragment_to_selectItemSettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable under the same key.
        if (Parcelable::class.java.isAssignableFrom(PageSectionFieldSettings::class.java)) {
          result.putParcelable("fieldSettings", this.fieldSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageSectionFieldSettings::class.java))
            {
          result.putSerializable("fieldSettings", this.fieldSettings as Serializable)
        } else {
          // Thrown only when arguments is first read, not when the action is constructed.
          throw UnsupportedOperationException(PageSectionFieldSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDynamicRequestFragmentToThanksSubmittingRequestFragment(
    public val ID: String,
    public val REQUEST: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dynamicRequestFragment_to_thanksSubmittingRequestFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Each read of arguments builds a fresh Bundle, so edits to a returned bundle are not
        // kept.
        val result = Bundle()
        result.putString("ID", this.ID)
        result.putString("REQUEST", this.REQUEST)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags calls whose returned action is discarded without navigating.
     */
    @CheckResult
    public fun actionDynamicRequestFragmentToSelectItemSettingsFragment(fieldSettings: PageSectionFieldSettings): NavDirections =
        ActionDynamicRequestFragmentToSelectItemSettingsFragment(fieldSettings)

    @CheckResult
    public fun actionDynamicRequestFragmentToThanksSubmittingRequestFragment(ID: String,
        REQUEST: String): NavDirections = ActionDynamicRequestFragmentToThanksSubmittingRequestFragment(ID,
        REQUEST)
  }
}
