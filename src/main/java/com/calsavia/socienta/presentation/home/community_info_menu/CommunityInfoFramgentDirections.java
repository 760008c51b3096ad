/*
 * Builds typed navigation requests for the four screens reachable from the community info menu:
 * community wall, important info, events calendar and community docs. Each static factory wraps a
 * community ID in a small NavDirections object that pairs a fixed action resource ID with that ID.
 * When such an object is handed to the Navigation component, getActionId picks the route and
 * getArguments supplies a Bundle holding the ID under the "COMMUNITY_ID" key, which the
 * destination reads back. The four nested classes share the same layout and differ only in the
 * action ID they return and the name their toString prints.
 */
package com.calsavia.socienta.presentation.home.community_info_menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

/**
 * Holds no state; callers use only its static factories, and no method of the returned objects
 * changes the stored ID after construction.
 */
public class CommunityInfoFramgentDirections {
  @NonNull
  public static ActionCommunityInfoFramgentToCommunityWallFragment actionCommunityInfoFramgentToCommunityWallFragment(
      @NonNull String COMMUNITYID) {
    return new ActionCommunityInfoFramgentToCommunityWallFragment(COMMUNITYID);
  }

  @NonNull
  public static ActionCommunityInfoFramgentToImportantInfoFragment actionCommunityInfoFramgentToImportantInfoFragment(
      @NonNull String COMMUNITYID) {
    return new ActionCommunityInfoFramgentToImportantInfoFragment(COMMUNITYID);
  }

  @NonNull
  public static ActionCommunityInfoFramgentToEventsCalenderFragment actionCommunityInfoFramgentToEventsCalenderFragment(
      @NonNull String COMMUNITYID) {
    return new ActionCommunityInfoFramgentToEventsCalenderFragment(COMMUNITYID);
  }

  @NonNull
  public static ActionCommunityInfoFramgentToCommunityDocsFragment actionCommunityInfoFramgentToCommunityDocsFragment(
      @NonNull String COMMUNITYID) {
    return new ActionCommunityInfoFramgentToCommunityDocsFragment(COMMUNITYID);
  }

  /**
   * Request for the important info screen; the community ID is its only argument.
   */
  public static class ActionCommunityInfoFramgentToImportantInfoFragment implements NavDirections {
    /**
     * Keyed by the same "COMMUNITY_ID" string used in the Bundle, so getArguments copies the entry
     * across without renaming it.
     */
    private final HashMap arguments = new HashMap();

    private ActionCommunityInfoFramgentToImportantInfoFragment(
        @NonNull String COMMUNITYID) {
      // Runtime guard: the annotation does not stop a null from Java callers, and without this
      // check a null would be stored and later put into the Bundle.
      if (COMMUNITYID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITYID);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to the returned Bundle do
      // not alter the ID this object holds.
      Bundle __result = new Bundle();
      // The constructor always stores the key, so for instances made here this branch runs and the
      // Bundle carries the ID.
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITYID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITYID);
      }
      return __result;
    }

    /**
     * Returns the value stored by the constructor, which cannot be null because the constructor
     * rejects null.
     */
    @NonNull
    public String getCOMMUNITYID() {
      return (String) arguments.get("COMMUNITY_ID");
    }

    @Override
    public int getActionId() {
      // Action resource ID from the navigation graph; it tells the navigation controller which
      // route to take from the info menu.
      return R.id.action_communityInfoFramgent_to_importantInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes means an object of any other type is never equal, even before the
      // action IDs are checked.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunityInfoFramgentToImportantInfoFragment that = (ActionCommunityInfoFramgentToImportantInfoFragment) object;
      // Both sides hold the key when built by the constructor, so this check passes and equality
      // rests on the ID string and the action ID.
      if (arguments.containsKey("COMMUNITY_ID") != that.arguments.containsKey("COMMUNITY_ID")) {
        return false;
      }
      // Null-tolerant string comparison: two requests for "c1" are equal, while "c1" against "c2"
      // returns false here.
      if (getCOMMUNITYID() != null ? !getCOMMUNITYID().equals(that.getCOMMUNITYID()) : that.getCOMMUNITYID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the ID hash and the action ID with the 31 multiplier, matching the fields equals
     * compares; for ID "a" (hash 97): 31*1+97 = 128, then 31*128 + actionId = 3968 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCOMMUNITYID() != null ? getCOMMUNITYID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the numeric action ID and the community ID, for example ending in
      // "){COMMUNITYID=c1}".
      return "ActionCommunityInfoFramgentToImportantInfoFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + "}";
    }
  }

  /**
   * Request for the events calendar screen; apart from the action ID and toString label it behaves
   * like the important info request above.
   */
  public static class ActionCommunityInfoFramgentToEventsCalenderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCommunityInfoFramgentToEventsCalenderFragment(
        @NonNull String COMMUNITYID) {
      if (COMMUNITYID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITYID);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITYID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITYID);
      }
      return __result;
    }

    @NonNull
    public String getCOMMUNITYID() {
      return (String) arguments.get("COMMUNITY_ID");
    }

    @Override
    public int getActionId() {
      // Action resource ID that routes to the events calendar destination.
      return R.id.action_communityInfoFramgent_to_eventsCalenderFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunityInfoFramgentToEventsCalenderFragment that = (ActionCommunityInfoFramgentToEventsCalenderFragment) object;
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
      return "ActionCommunityInfoFramgentToEventsCalenderFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + "}";
    }
  }

  /**
   * Request for the community wall screen, built the same way as the others and carrying only the
   * community ID.
   */
  public static class ActionCommunityInfoFramgentToCommunityWallFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCommunityInfoFramgentToCommunityWallFragment(
        @NonNull String COMMUNITYID) {
      if (COMMUNITYID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITYID);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITYID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITYID);
      }
      return __result;
    }

    @NonNull
    public String getCOMMUNITYID() {
      return (String) arguments.get("COMMUNITY_ID");
    }

    @Override
    public int getActionId() {
      // Selects the community wall route; the argument travels under the same key the other
      // actions use.
      return R.id.action_communityInfoFramgent_to_communityWallFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunityInfoFramgentToCommunityWallFragment that = (ActionCommunityInfoFramgentToCommunityWallFragment) object;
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
      return "ActionCommunityInfoFramgentToCommunityWallFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + "}";
    }
  }

  /**
   * Request for the community docs screen, with the same null guard, Bundle layout and equality
   * rules as the other three.
   */
  public static class ActionCommunityInfoFramgentToCommunityDocsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCommunityInfoFramgentToCommunityDocsFragment(
        @NonNull String COMMUNITYID) {
      if (COMMUNITYID == null) {
        throw new IllegalArgumentException("Argument \"COMMUNITY_ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("COMMUNITY_ID", COMMUNITYID);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("COMMUNITY_ID")) {
        String COMMUNITYID = (String) arguments.get("COMMUNITY_ID");
        __result.putString("COMMUNITY_ID", COMMUNITYID);
      }
      return __result;
    }

    @NonNull
    public String getCOMMUNITYID() {
      return (String) arguments.get("COMMUNITY_ID");
    }

    @Override
    public int getActionId() {
      // Selects the community docs route from the info menu.
      return R.id.action_communityInfoFramgent_to_communityDocsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunityInfoFramgentToCommunityDocsFragment that = (ActionCommunityInfoFramgentToCommunityDocsFragment) object;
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
      return "ActionCommunityInfoFramgentToCommunityDocsFragment(actionId=" + getActionId() + "){"
          + "COMMUNITYID=" + getCOMMUNITYID()
          + "}";
    }
  }
}
