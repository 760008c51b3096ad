/*
 * Builds the three navigation actions that leave the create-unit screen: one to the units list
 * with a community id and name, and one each to the communities and account-balance screens with a
 * source-fragment string. Each action class keeps its arguments in a private map that only its
 * constructor fills, and that constructor rejects nulls. getArguments() turns the map into a
 * Bundle, and equals, hashCode and toString work from the same values plus the fixed action id.
 */
package com.calsavia.socienta.presentation.auth.create_unit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class CreateUnitFragmentDirections {
  /**
   * Passes both strings unchecked to the constructor, which throws IllegalArgumentException if
   * either is null.
   */
  @NonNull
  public static ActionCreateUnitFragmentToUnitsListFragment actionCreateUnitFragmentToUnitsListFragment(
      @NonNull String COMMUNITY_ID, @NonNull String COMMUNITY_NAME) {
    return new ActionCreateUnitFragmentToUnitsListFragment(COMMUNITY_ID, COMMUNITY_NAME);
  }

  /**
   * The communities and account-balance actions take the same single argument, but two objects
   * built from the same string are still unequal, through both the class check in equals and their
   * different action ids.
   */
  @NonNull
  public static ActionCreateUnitFragmentToCommunitiesFragment actionCreateUnitFragmentToCommunitiesFragment(
      @NonNull String SOURCE_FRAGMENT) {
    return new ActionCreateUnitFragmentToCommunitiesFragment(SOURCE_FRAGMENT);
  }

  @NonNull
  public static ActionCreateUnitFragmentToAccountBalanceFragment actionCreateUnitFragmentToAccountBalanceFragment(
      @NonNull String SOURCE_FRAGMENT) {
    return new ActionCreateUnitFragmentToAccountBalanceFragment(SOURCE_FRAGMENT);
  }

  public static class ActionCreateUnitFragmentToUnitsListFragment implements NavDirections {
    /**
     * Raw map from argument name to value; only the constructor writes it, so both keys are
     * present on every built object.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks COMMUNITY_ID before storing it and then COMMUNITY_NAME; a null in either aborts
     * construction, so no half-filled object escapes.
     */
    private ActionCreateUnitFragmentToUnitsListFragment(@NonNull String COMMUNITY_ID,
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
     * Puts each string into a new Bundle under the key it has in the map; with both keys always
     * set, the Bundle ends with exactly two entries.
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

    /**
     * Casts from the raw map under a suppressed unchecked warning; the result is non-null because
     * the constructor refused nulls.
     */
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
     * Compares class, both strings and the action id; the containsKey comparisons and null
     * branches cannot differ here, since both keys always hold non-null values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateUnitFragmentToUnitsListFragment that = (ActionCreateUnitFragmentToUnitsListFragment) object;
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
     * For id hash a, name hash b and action id c this gives ((31 + a) * 31 + b) * 31 + c, matching
     * equals so that equal actions hash alike; overflow wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCOMMUNITYID() != null ? getCOMMUNITYID().hashCode() : 0);
      result = 31 * result + (getCOMMUNITYNAME() != null ? getCOMMUNITYNAME().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Example: id "7" and name "Oak" print as
     * ActionCreateUnitFragmentToUnitsListFragment(actionId= followed by the resource integer, then
     * ){COMMUNITYID=7, COMMUNITYNAME=Oak}.
     */
    @Override
    public String toString() {
      return "ActionCreateUnitFragmentToUnitsListFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + ", COMMUNITYNAME=" + getCOMMUNITYNAME()
          + "}";
    }

    /**
     * Fixed resource id of this action; it is both the navigation target and a part of equals and
     * hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_createUnitFragment_to_unitsListFragment;
    }
  }

  public static class ActionCreateUnitFragmentToCommunitiesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null source throws IllegalArgumentException before anything is stored.
     */
    private ActionCreateUnitFragmentToCommunitiesFragment(@NonNull String SOURCE_FRAGMENT) {
      if (SOURCE_FRAGMENT == null) {
        throw new IllegalArgumentException("Argument \"SOURCE_FRAGMENT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SOURCE_FRAGMENT", SOURCE_FRAGMENT);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("SOURCE_FRAGMENT")) {
        String SOURCE_FRAGMENT = (String) arguments.get("SOURCE_FRAGMENT");
        __result.putString("SOURCE_FRAGMENT", SOURCE_FRAGMENT);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSOURCEFRAGMENT() {
      return (String) arguments.get("SOURCE_FRAGMENT");
    }

    /**
     * Equal when the other object is of the same class with an equal source string; the action id
     * test is constant for this class and always passes.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateUnitFragmentToCommunitiesFragment that = (ActionCreateUnitFragmentToCommunitiesFragment) object;
      if (arguments.containsKey("SOURCE_FRAGMENT") != that.arguments.containsKey("SOURCE_FRAGMENT")) {
        return false;
      }
      if (getSOURCEFRAGMENT() != null ? !getSOURCEFRAGMENT().equals(that.getSOURCEFRAGMENT()) : that.getSOURCEFRAGMENT() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With source hash s and action id c the result is 31 * (31 + s) + c; for source "x" (hash
     * 120) that is 961 + 3720 + c = 4681 + c.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSOURCEFRAGMENT() != null ? getSOURCEFRAGMENT().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateUnitFragmentToCommunitiesFragment(actionId=" + getActionId() + "){"
          + "SOURCEFRAGMENT=" + getSOURCEFRAGMENT()
          + "}";
    }

    /**
     * Selects the communities destination; the account-balance action differs from this one only
     * in this id and in its class name.
     */
    @Override
    public int getActionId() {
      return R.id.action_createUnitFragment_to_communitiesFragment;
    }
  }

  /**
   * Same shape as the communities action, with the same single SOURCE_FRAGMENT argument; only its
   * class, printed name and action id differ.
   */
  public static class ActionCreateUnitFragmentToAccountBalanceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null source with IllegalArgumentException, so getSOURCEFRAGMENT() never returns
     * null.
     */
    private ActionCreateUnitFragmentToAccountBalanceFragment(@NonNull String SOURCE_FRAGMENT) {
      if (SOURCE_FRAGMENT == null) {
        throw new IllegalArgumentException("Argument \"SOURCE_FRAGMENT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SOURCE_FRAGMENT", SOURCE_FRAGMENT);
    }

    /**
     * Copies the source string into a new Bundle under SOURCE_FRAGMENT, the same key the map uses.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("SOURCE_FRAGMENT")) {
        String SOURCE_FRAGMENT = (String) arguments.get("SOURCE_FRAGMENT");
        __result.putString("SOURCE_FRAGMENT", SOURCE_FRAGMENT);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSOURCEFRAGMENT() {
      return (String) arguments.get("SOURCE_FRAGMENT");
    }

    /**
     * Checks the class first, then the source string, then the fixed action id, which cannot
     * differ between two objects of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateUnitFragmentToAccountBalanceFragment that = (ActionCreateUnitFragmentToAccountBalanceFragment) object;
      if (arguments.containsKey("SOURCE_FRAGMENT") != that.arguments.containsKey("SOURCE_FRAGMENT")) {
        return false;
      }
      if (getSOURCEFRAGMENT() != null ? !getSOURCEFRAGMENT().equals(that.getSOURCEFRAGMENT()) : that.getSOURCEFRAGMENT() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same formula as the communities action, 31 * (31 + s) + c, but with this action's id as c,
     * so for one source string the two hashes differ by exactly the difference of the two action
     * ids.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSOURCEFRAGMENT() != null ? getSOURCEFRAGMENT().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateUnitFragmentToAccountBalanceFragment(actionId=" + getActionId() + "){"
          + "SOURCEFRAGMENT=" + getSOURCEFRAGMENT()
          + "}";
    }

    /**
     * Selects the account-balance destination; this value feeds navigation, equals and hashCode
     * alike.
     */
    @Override
    public int getActionId() {
      return R.id.action_createUnitFragment_to_accountBalanceFragment;
    }
  }
}
