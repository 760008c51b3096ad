/*
 * Builds the navigation action from the communities screen to the create-unit screen, carrying a
 * community id and name. The static method checks nothing itself. The private constructor rejects
 * nulls and stores both values in a map. getArguments() copies them into a Bundle for the
 * navigation library, and equals, hashCode and toString read the same map back through the
 * getters.
 */
package com.calsavia.socienta.presentation.auth.communities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class CommunitiesFragmentDirections {
  @NonNull
  public static ActionCommunitiesFragmentToCreateUnitFragment actionCommunitiesFragmentToCreateUnitFragment(
      @NonNull String COMMUNITY_ID, @NonNull String COMMUNITY_NAME) {
    return new ActionCommunitiesFragmentToCreateUnitFragment(COMMUNITY_ID, COMMUNITY_NAME);
  }

  public static class ActionCommunitiesFragmentToCreateUnitFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor is its only writer, so after
     * construction both keys are always present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * A null for either argument throws IllegalArgumentException, so a built object never holds a
     * null value even though the map would allow one.
     */
    private ActionCommunitiesFragmentToCreateUnitFragment(@NonNull String COMMUNITY_ID,
        @NonNull String COMMUNITY_NAME) {
      if (COMMUNITY_ID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITY_ID);
      if (COMMUNITY_NAME == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_NAME\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_NAME", COMMUNITY_NAME);
    }

    /**
     * Copies each stored string into a new Bundle under the same key; both containsKey guards
     * always pass because both keys are set at construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITY_ID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITY_ID);
      }
      if (arguments.containsKey("COMMUNITY_NAME")) {
        String COMMUNITY_NAME = (String) arguments.get("COMMUNITY_NAME");
        __result.putString("COMMUNITY_NAME", COMMUNITY_NAME);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCOMMUNITYID() {
      return (String) arguments.get("COMMUNITY_ID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCOMMUNITYNAME() {
      return (String) arguments.get("COMMUNITY_NAME");
    }

    /**
     * Equal only for the same class with an equal id, an equal name and the same action id; the
     * null branches never fire, since the values are non-null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunitiesFragmentToCreateUnitFragment that = (ActionCommunitiesFragmentToCreateUnitFragment) object;
      if (arguments.containsKey("COMMUNITY_ID") != that.arguments.containsKey("COMMUNITY_ID")) {
        return false;
      }
      if (getCOMMUNITYID() != null ? !getCOMMUNITYID().equals(that.getCOMMUNITYID()) : that.getCOMMUNITYID() != null) {
        return false;
      }
      if (arguments.containsKey("COMMUNITY_NAME") != that.arguments.containsKey("COMMUNITY_NAME")) {
        return false;
      }
      if (getCOMMUNITYNAME() != null ? !getCOMMUNITYNAME().equals(that.getCOMMUNITYNAME()) : that.getCOMMUNITYNAME() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the fields in order with factor 31: for id hash a, name hash b and action id c the
     * result is 29791 + 961a + 31b + c, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCOMMUNITYID() != null ? getCOMMUNITYID().hashCode() : 0);
      result = 31 * result + (getCOMMUNITYNAME() != null ? getCOMMUNITYNAME().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommunitiesFragmentToCreateUnitFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + ", COMMUNITYNAME=" + getCOMMUNITYNAME()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_communitiesFragment_to_createUnitFragment;
    }
  }
}
