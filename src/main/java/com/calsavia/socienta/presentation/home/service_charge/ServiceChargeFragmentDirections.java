/*
 * Supplies the navigation directions for leaving the service charge screen: two plain actions with
 * no arguments, and two that carry a community id. The argument-carrying actions keep the id in a
 * private map, reject null when built, and copy the id into a Bundle under "COMMUNITY_ID" when
 * asked for arguments. Their equals and hashCode cover the class, the action id and the community
 * id.
 */
package com.calsavia.socienta.presentation.home.service_charge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class ServiceChargeFragmentDirections {
  @NonNull
  public static NavDirections actionServiceChargeFragmentToMyRequests() {
    // Only the action id is wrapped, so no arguments travel with this action.
    return new ActionOnlyNavDirections(R.id.action_serviceChargeFragment_to_my_requests);
  }

  @NonNull
  public static NavDirections actionServiceChargeFragmentToCommunitiesFragment() {
    return new ActionOnlyNavDirections(R.id.action_serviceChargeFragment_to_communitiesFragment);
  }

  @NonNull
  public static ActionServiceChargeFragmentToUnitsListFragment actionServiceChargeFragmentToUnitsListFragment(
      @NonNull String COMMUNITY_ID) {
    return new ActionServiceChargeFragmentToUnitsListFragment(COMMUNITY_ID);
  }

  @NonNull
  public static ActionServiceChargeFragmentToBuildingsListFragment actionServiceChargeFragmentToBuildingsListFragment(
      @NonNull String COMMUNITY_ID) {
    return new ActionServiceChargeFragmentToBuildingsListFragment(COMMUNITY_ID);
  }

  public static class ActionServiceChargeFragmentToUnitsListFragment implements NavDirections {
    /**
     * Holds arguments keyed by their Bundle names; only "COMMUNITY_ID" is ever put in, and only by
     * the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionServiceChargeFragmentToUnitsListFragment(@NonNull String COMMUNITY_ID) {
      // The @NonNull mark is not enforced at run time, so null is rejected here, and later reads
      // can rely on a present, non-null id.
      if (COMMUNITY_ID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITY_ID);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it never reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITY_ID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITY_ID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class, so every instance of this type reports the same action.
      return R.id.action_serviceChargeFragment_to_unitsListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCOMMUNITYID() {
      // Reads straight from the map; the result is never null for an object built by the
      // constructor.
      return (String) arguments.get("COMMUNITY_ID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares with getClass rather than instanceof, so a subclass instance never equals one of
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceChargeFragmentToUnitsListFragment that = (ActionServiceChargeFragmentToUnitsListFragment) object;
      if (arguments.containsKey("COMMUNITY_ID") != that.arguments.containsKey("COMMUNITY_ID")) {
        return false;
      }
      // This is a null-aware string comparison: two null ids count as equal, while a null and a
      // non-null id do not.
      if (getCOMMUNITYID() != null ? !getCOMMUNITYID().equals(that.getCOMMUNITYID()) : that.getCOMMUNITYID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields with multiplier 31; for an id whose hash is h, the result is 31 * (31
      // + h) + actionId, with int overflow simply wrapping. Objects that are equal under equals
      // therefore get the same hash.
      int result = 1;
      result = 31 * result + (getCOMMUNITYID() != null ? getCOMMUNITYID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and the id, for example
      // ActionServiceChargeFragmentToUnitsListFragment(actionId=<n>){COMMUNITYID=abc}.
      return "ActionServiceChargeFragmentToUnitsListFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + "}";
    }
  }

  /**
   * Has the same shape as the units direction above, but getActionId returns the buildings list
   * action. The class check in equals keeps the two types apart even when the ids match.
   */
  public static class ActionServiceChargeFragmentToBuildingsListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionServiceChargeFragmentToBuildingsListFragment(@NonNull String COMMUNITY_ID) {
      if (COMMUNITY_ID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITY_ID);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITY_ID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITY_ID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_serviceChargeFragment_to_buildingsListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCOMMUNITYID() {
      return (String) arguments.get("COMMUNITY_ID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceChargeFragmentToBuildingsListFragment that = (ActionServiceChargeFragmentToBuildingsListFragment) object;
      if (arguments.containsKey("COMMUNITY_ID") != that.arguments.containsKey("COMMUNITY_ID")) {
        return false;
      }
      if (getCOMMUNITYID() != null ? !getCOMMUNITYID().equals(that.getCOMMUNITYID()) : that.getCOMMUNITYID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCOMMUNITYID() != null ? getCOMMUNITYID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionServiceChargeFragmentToBuildingsListFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + "}";
    }
  }
}
