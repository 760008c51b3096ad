/*
 * Builds the navigation requests that leave the my-requests screen for ten destinations, each
 * carrying the selected request model as a bundle argument. Callers use the companion's factory
 * functions, which wrap the argument in a private data class implementing NavDirections. A
 * navigation controller then reads actionId to pick the graph action and arguments to get the
 * Bundle. The arguments getter decides at read time whether to store the value as Parcelable or
 * Serializable by checking the declared model class, and it throws if the class is neither.
 * Instances share no state, and the outer class cannot be constructed.
 */
package com.calsavia.socienta.presentation.home.my_requests

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calsavia.socienta.R
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.version2.DynamicRequestModel
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only namespaces the
 * private direction classes and the companion factories.
 */
@StabilityInferred(parameters = 1)
class MyRequestsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal items compare equal, so repeated taps build
     * interchangeable directions; item may be null.
     */
    private data class ActionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        /**
         * The destination is resolved from this action id in the navigation graph, not from this
         * class.
         */
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_maintenanceRequestFragment_withArgs

        /**
         * A fresh Bundle is built on every read, so callers may mutate the result without
         * affecting later reads.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime value, so a null item is
                // handled the same way as a present one. The Parcelable branch is tried first, so
                // a model implementing both interfaces is always stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    // Casting null to Parcelable? succeeds, so a null item still produces the key
                    // "item" with a null value.
                    result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                    // Only reached when the model is not Parcelable; the receiving screen must
                    // then read the value back as Serializable under the same key.
                    result.putSerializable("item",
                        this.`item` as Serializable?)
                } else {
                    // The failure surfaces only when arguments is read, typically inside navigate,
                    // not when the factory builds the directions.
                    throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The bundle always holds exactly one entry, keyed "item", unless the exception
                // above was thrown.
                return result
            }
    }

    /**
     * Same shape as the other request actions, but the argument travels under the key
     * "item_request" rather than "item", so the visitor screen must read that key.
     */
    private data class ActionMyRequestsFragmentToVisitorFragmentWithArgs(
        public val itemRequest: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_visitorFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  // Using "item" here instead would leave the destination's "item_request"
                  // argument unset.
                  result.putParcelable("item_request", this.itemRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item_request",
                      this.itemRequest as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes the selected request to the remote barrier screen under "item", using the same
     * Parcelable-then-Serializable choice.
     */
    private data class ActionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_remoteBarrierFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  // A null item is stored as a null Parcelable, so the destination must accept a
                  // missing request.
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes the selected request to the access card screen under "item".
     */
    private data class ActionMyRequestsFragmentToAccessCardFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_accessCardFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  // As in the other actions, which serializer is used depends only on the model
                  // class, so all ten actions agree for SerializableRequestResponse.
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes the selected request to the move-in screen under "item".
     */
    private data class ActionMyRequestsFragmentToMoveInFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_moveInFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes the selected request to the move-out screen under "item".
     */
    private data class ActionMyRequestsFragmentToMoveOutFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_moveOutFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes the selected request to the general request screen under "item".
     */
    private data class ActionMyRequestsFragmentToGeneralRequestFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_generalRequestFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Its action id has no _withArgs suffix, yet it still carries the request under "item" like
     * the others.
     */
    private data class ActionMyRequestsFragmentToFacilityBookingFragment(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_facilityBookingFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes the selected request to the work permit screen under "item".
     */
    private data class ActionMyRequestsFragmentToWorkPermitFragmentWithArgs(
        public val `item`: SerializableRequestResponse?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_workPermitFragment_withArgs

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putParcelable("item", this.`item` as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SerializableRequestResponse::class.java)) {
                  result.putSerializable("item",
                      this.`item` as Serializable?)
                } else {
                  throw UnsupportedOperationException(SerializableRequestResponse::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Unlike the other nine actions, the model here is non-null, and it travels under the key
     * "dynamicRequestModel".
     */
    private data class ActionMyRequestsFragmentToDynamicRequestFragment(
        public val dynamicRequestModel: DynamicRequestModel
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_myRequestsFragment_to_dynamicRequestFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check runs against DynamicRequestModel, so its outcome can differ from the
                // SerializableRequestResponse actions.
                if (Parcelable::class.java.isAssignableFrom(DynamicRequestModel::class.java)) {
                    // The cast is non-nullable because the property cannot hold null.
                    result.putParcelable("dynamicRequestModel", this.dynamicRequestModel as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicRequestModel::class.java)) {
                    result.putSerializable("dynamicRequestModel", this.dynamicRequestModel as
                            Serializable)
                } else {
                    // Thrown only when arguments is read, if DynamicRequestModel implements
                    // neither interface.
                    throw UnsupportedOperationException(DynamicRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private classes
     * and only pass the result to navigate.
     */
    public companion object {
        /**
         * Building directions has no effect until the result is passed to a navigation call, so a
         * discarded return value is flagged.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections =
            ActionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(item)

        /**
         * The parameter name item_request matches the bundle key used by the visitor action.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToVisitorFragmentWithArgs(item_request:
                SerializableRequestResponse?): NavDirections =
            ActionMyRequestsFragmentToVisitorFragmentWithArgs(item_request)

        /**
         * Accepts a null request; the destination then receives a null "item".
         */
        @CheckResult
        public fun actionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(item)

        /**
         * Wraps the request for the access card action; any failure from an unsupported model type
         * appears only on navigation.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToAccessCardFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToAccessCardFragmentWithArgs(item)

        /**
         * Wraps the request for the move-in action.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToMoveInFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToMoveInFragmentWithArgs(item)

        /**
         * Wraps the request for the move-out action.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToMoveOutFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToMoveOutFragmentWithArgs(item)

        /**
         * Wraps the request for the general request action.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToGeneralRequestFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToGeneralRequestFragmentWithArgs(item)

        /**
         * Named without the WithArgs suffix to match its action id, but it takes the same nullable
         * request as the others.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToFacilityBookingFragment(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToFacilityBookingFragment(item)

        /**
         * Wraps the request for the work permit action.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToWorkPermitFragmentWithArgs(
            `item`: SerializableRequestResponse?
        ): NavDirections = ActionMyRequestsFragmentToWorkPermitFragmentWithArgs(item)

        /**
         * The only factory that requires a non-null argument, so Kotlin callers cannot send the
         * dynamic request screen an empty model.
         */
        @CheckResult
        public fun actionMyRequestsFragmentToDynamicRequestFragment(dynamicRequestModel:
                DynamicRequestModel): NavDirections =
            ActionMyRequestsFragmentToDynamicRequestFragment(dynamicRequestModel)
    }
}
