/*
 * Provides typed navigation requests for leaving the welcome screen and the requests list. Each
 * request pairs an action id from R.id with a Bundle of arguments. Callers use only the companion
 * factories, which return NavDirections. The data classes behind them stay private. A
 * NavController given one of these reads actionId and then arguments, so any Bundle failure shows
 * up when navigation starts rather than when the object is built. Destinations must read back the
 * same Bundle keys written here: "dynamicRequestObj", "dynamicRequestModel", "item",
 * "item_request" and "REQUEST".
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.version2.AvailableRequest
import com.calsavia.socienta.model.version2.DynamicRequestModel
import java.io.Serializable

/**
 * The constructor is private, so the class itself is never instantiated. It only serves as a
 * namespace for the companion factories below.
 */
class WelcomeScreenFragmentDirections private constructor() {
  /**
   * Data class equality and hashCode depend only on dynamicRequestObj, so two directions built
   * from equal requests compare equal.
   */
  private data class ActionWelcomeScreenFragmentToPropertyGroupFragment(
    val dynamicRequestObj: AvailableRequest
  ) : NavDirections {
    /**
     * The id must match an action declared in the navigation graph, or navigation fails when this
     * object is used.
     */
    override val actionId: Int = R.id.action_welcomeScreenFragment_to_propertyGroupFragment

    /**
     * The getter builds a new Bundle on each read instead of caching one, so the Bundle always
     * reflects the current dynamicRequestObj reference.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is always stored
        // as a Parcelable. The test is on the declared class, not the instance, so every instance
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(AvailableRequest::class.java)) {
          // The cast cannot fail once the class check above has passed, because dynamicRequestObj
          // is non-null and its declared type is a Parcelable subtype.
          result.putParcelable("dynamicRequestObj", this.dynamicRequestObj as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableRequest::class.java)) {
          // This is the fallback for Serializable types. The receiving side must then read the
          // value with the Serializable getter under the same key.
          result.putSerializable("dynamicRequestObj", this.dynamicRequestObj as
              Serializable)
        } else {
          // Reached only when AvailableRequest implements neither interface, so calling arguments
          // throws instead of sending an unreadable value.
          throw UnsupportedOperationException(AvailableRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For a Parcelable AvailableRequest, the returned Bundle holds exactly one entry, keyed
        // "dynamicRequestObj".
        return result
      }
  }

  /**
   * This follows the same pattern as the property group action. It carries a non-null
   * DynamicRequestModel, and equality is based on that model.
   */
  private data class ActionWelcomeScreenFragmentToDynamicRequestFragment(
    val dynamicRequestModel: DynamicRequestModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeScreenFragment_to_dynamicRequestFragment

    /**
     * A new single-entry Bundle is rebuilt on every access, in the same way as in the class above.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins over Serializable when DynamicRequestModel implements both.
        if (Parcelable::class.java.isAssignableFrom(DynamicRequestModel::class.java)) {
          result.putParcelable("dynamicRequestModel", this.dynamicRequestModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicRequestModel::class.java)) {
          result.putSerializable("dynamicRequestModel", this.dynamicRequestModel as Serializable)
        } else {
          // Reading arguments throws this if DynamicRequestModel supports neither interface.
          throw UnsupportedOperationException(DynamicRequestModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle key "dynamicRequestModel" matches the constructor property name, which the
        // destination has to use when reading it.
        return result
      }
  }

  /**
   * This carries one non-null AnnouncementModel under the generic key "item".
   */
  private data class ActionWelcomeScreenFragmentToAnnouncementFragment(
    val item: AnnouncementModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeScreenFragment_to_announcementFragment

    /**
     * The same Parcelable-then-Serializable selection applies, based on AnnouncementModel's
     * declared class.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnnouncementModel::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnnouncementModel::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          // This throws only when the arguments are read, not when the direction is created.
          throw UnsupportedOperationException(AnnouncementModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This direction also uses the key "item". Only the actionId decides which destination
   * interprets that entry.
   */
  private data class ActionWelcomeScreenFragmentToEventsFragment(
    val item: EventsCalenderResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeScreenFragment_to_eventsFragment

    /**
     * The value type is EventsCalenderResponse. A new Bundle is created on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EventsCalenderResponse::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventsCalenderResponse::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          // Reading arguments throws this when EventsCalenderResponse is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(EventsCalenderResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This is the only welcome-screen direction with a plain String argument, so no type check or
   * exception path is needed.
   */
  private data class ActionWelcomeScreenFragmentToSelectRequestUnitFragment(
    val REQUEST: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeScreenFragment_to_selectRequestUnitFragment

    /**
     * Example: REQUEST = "abc" gives a Bundle with the single entry "REQUEST" -> "abc".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("REQUEST", this.REQUEST)
        return result
      }
  }

  /**
   * This and the following classes accept a nullable SerializableRequestResponse. A null item is
   * still written to the Bundle under its key.
   */
  private data class ActionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_maintenanceRequestFragment_withArgs
    /**
     * The Bundle is rebuilt on every read. With a null item, the key is present but its value is
     * null.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // The Parcelable branch below passes item with no cast. The Kotlin compiler accepts that
        // only when SerializableRequestResponse is a Parcelable subtype.
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          // The cast is to Serializable? rather than Serializable, so a null item passes through
          // without throwing.
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          // This branch runs only when SerializableRequestResponse implements neither interface,
          // whatever the item's value.
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same shape and "item" key as the maintenance request direction. Only the action
   * id differs.
   */
  private data class ActionMyRequestsFragmentToMoveInFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_moveInFragment_withArgs
    /**
     * It follows the same Parcelable-first selection, and a null item is allowed.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This is the only class here that stores its value under "item_request" rather than "item". The
   * destination must read that key.
   */
  private data class ActionMyRequestsFragmentToVisitorFragmentWithArgs(
    val itemRequest: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_visitorFragment_withArgs
    /**
     * Example: a null itemRequest gives a Bundle containing the key "item_request" mapped to null.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          // The key differs from the property name itemRequest, so renaming one does not change
          // the other.
          bundle.putParcelable("item_request", this.itemRequest)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item_request", this.itemRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable item and "item" key. It is kept separate only to carry its own
   * action id.
   */
  private data class ActionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_remoteBarrierFragment_withArgs
    /**
     * The Bundle is rebuilt on each read by the same Parcelable-then-Serializable check.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the move-out action id.
   */
  private data class ActionMyRequestsFragmentToMoveOutFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_moveOutFragment_withArgs
    /**
     * The same type check runs here. Since it depends on the declared class, the outcome is
     * identical on every read.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the general request action id.
   */
  private data class ActionMyRequestsFragmentToGeneralRequestFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_generalRequestFragment_withArgs
    /**
     * The Bundle is rebuilt on each access, and a null item is written as a null value.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * Unlike several neighbouring actions, this action id has no "_withArgs" suffix, but it still
   * carries the "item" argument.
   */
  private data class ActionMyRequestsFragmentToFacilityBookingFragment(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_facilityBookingFragment
    /**
     * The Parcelable branch is taken first, with the Serializable cast kept only as a fallback.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the landlord action id.
   */
  private data class ActionMyRequestsFragmentToLandlordFragment(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_LandlordFragment
    /**
     * Each read produces a single-entry Bundle keyed "item".
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the tenant action id.
   */
  private data class ActionMyRequestsFragmentToTenantFragment(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_TenantFragment
    /**
     * It uses the same Parcelable-first selection as the other request-list directions.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the view unit action id.
   */
  private data class ActionMyRequestsFragmentToViewUnitFragment(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_ViewUnitFragment
    /**
     * A null item still yields a Bundle with the "item" key present.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the lost-and-found action id.
   */
  private data class ActionMyRequestsFragmentToLostFoundFragment(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_LostFoundFragment
    /**
     * The Bundle is rebuilt on each read using the same type check.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the proof-of-payment action id.
   */
  private data class ActionMyRequestsFragmentToProofOfPaymentFragment(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_proofOfPaymentFragment
    /**
     * It takes the Parcelable branch when available and otherwise falls back to Serializable.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the access card action id.
   */
  private data class ActionMyRequestsFragmentToAccessCardFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_accessCardFragment_withArgs
    /**
     * Each read produces a new single-entry Bundle keyed "item".
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * This has the same nullable "item" payload, sent with the work permit action id.
   */
  private data class ActionMyRequestsFragmentToWorkPermitFragmentWithArgs(
    val item: SerializableRequestResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myRequestsFragment_to_workPermitFragment_withArgs
    /**
     * It follows the same Parcelable-first rule. The exception is thrown only if neither interface
     * is implemented.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
          bundle.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(
                SerializableRequestResponse::class.java
            )
        ) {
          bundle.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(
              SerializableRequestResponse::class.java.name
                  + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return bundle
      }
  }

  /**
   * The factories return the NavDirections interface, so callers cannot reach the private data
   * classes or change their fields.
   */
  public companion object {
    @CheckResult
    public fun actionWelcomeScreenFragmentToPropertyGroupFragment(dynamicRequestObj: AvailableRequest):
        NavDirections = ActionWelcomeScreenFragmentToPropertyGroupFragment(dynamicRequestObj)

    @CheckResult
    public fun actionWelcomeScreenFragmentToDynamicRequestFragment(dynamicRequestModel:
        DynamicRequestModel): NavDirections =
        ActionWelcomeScreenFragmentToDynamicRequestFragment(dynamicRequestModel)

    /**
     * This action takes no arguments, so it uses ActionOnlyNavDirections, whose arguments Bundle
     * is empty.
     */
    @CheckResult
    public fun actionWelcomeScreenFragmentToUnitsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeScreenFragment_to_unitsListFragment)

    /**
     * The announcement is not serialized here. That happens only when the returned direction's
     * arguments are read.
     */
    @CheckResult
    public fun actionWelcomeScreenFragmentToAnnouncementFragment(item: AnnouncementModel):
        NavDirections = ActionWelcomeScreenFragmentToAnnouncementFragment(item)

    @CheckResult
    public fun actionWelcomeScreenFragmentToEventsFragment(item: EventsCalenderResponse):
        NavDirections = ActionWelcomeScreenFragmentToEventsFragment(item)

    /**
     * This is also argument-free. Only the action id is carried.
     */
    @CheckResult
    public fun actionWelcomeScreenFragmentToMyRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeScreenFragment_to_myRequests)

    /**
     * Example: passing "abc" returns a direction whose arguments contain "REQUEST" -> "abc".
     */
    @CheckResult
    public fun actionWelcomeScreenFragmentToSelectRequestUnitFragment(REQUEST: String):
        NavDirections = ActionWelcomeScreenFragmentToSelectRequestUnitFragment(REQUEST)
      /**
       * The request-list factories below all accept null and forward it unchanged to their data
       * class.
       */
      @CheckResult
      public fun actionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // The returned object stores the item reference. Its Bundle is built later, when
          // arguments are read.
          return ActionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToMoveInFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the move-in direction, which writes it under "item".
          return ActionMyRequestsFragmentToMoveInFragmentWithArgs(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToVisitorFragmentWithArgs(itemRequest:
            SerializableRequestResponse?): NavDirections {
          // The itemRequest passed here ends up under the Bundle key "item_request".
          return ActionMyRequestsFragmentToVisitorFragmentWithArgs(itemRequest)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the remote barrier direction, which writes it under "item".
          return ActionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToMoveOutFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the move-out direction, which writes it under "item".
          return ActionMyRequestsFragmentToMoveOutFragmentWithArgs(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToGeneralRequestFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the general request direction, which writes it under "item".
          return ActionMyRequestsFragmentToGeneralRequestFragmentWithArgs(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToFacilityBookingFragment(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the facility booking direction, which writes it under "item".
          return ActionMyRequestsFragmentToFacilityBookingFragment(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToLandlordFragment(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the landlord direction, which writes it under "item".
          return ActionMyRequestsFragmentToLandlordFragment(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToTenantFragment(item: SerializableRequestResponse?):
            NavDirections {
          // This forwards item to the tenant direction, which writes it under "item".
          return ActionMyRequestsFragmentToTenantFragment(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToViewUnitFragment(item: SerializableRequestResponse?):
            NavDirections {
          // This forwards item to the view unit direction, which writes it under "item".
          return ActionMyRequestsFragmentToViewUnitFragment(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToLostFoundFragment(item: SerializableRequestResponse?):
            NavDirections {
          // This forwards item to the lost-and-found direction, which writes it under "item".
          return ActionMyRequestsFragmentToLostFoundFragment(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToProofOfPaymentFragment(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the proof-of-payment direction, which writes it under "item".
          return ActionMyRequestsFragmentToProofOfPaymentFragment(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToAccessCardFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the access card direction, which writes it under "item".
          return ActionMyRequestsFragmentToAccessCardFragmentWithArgs(item)
        }

    @CheckResult
    public fun actionMyRequestsFragmentToWorkPermitFragmentWithArgs(item:
            SerializableRequestResponse?): NavDirections {
          // This forwards item to the work permit direction, which writes it under "item".
          return ActionMyRequestsFragmentToWorkPermitFragmentWithArgs(item)
        }
  }
}
