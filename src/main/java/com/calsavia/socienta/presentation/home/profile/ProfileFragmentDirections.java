/*
 * Supplies navigation actions that lead out of the profile screen. Three methods return
 * argument-free ActionOnlyNavDirections keyed by resource ids. One method builds an
 * ActionProfileFragmentToPdfViewerFragment carrying a file URL and a file name. That class stores
 * both strings in a map when constructed and copies them into a fresh Bundle when its arguments
 * are requested. It bases equality, hashing and its text form on the two strings plus the action
 * id.
 */
package com.calsavia.socienta.presentation.home.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class ProfileFragmentDirections {
  @NonNull
  public static NavDirections actionProfileFragmentToFillLandlordConpanyInfoFragment() {
    return new ActionOnlyNavDirections(R.id.actionProfileFragmentToFillLandlordConpanyInfoFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFillIndividualInfoFragment() {
    return new ActionOnlyNavDirections(R.id.actionProfileFragmentToFillIndividualInfoFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFillLandlordDocsFragment() {
    return new ActionOnlyNavDirections(R.id.actionProfileFragmentToFillLandlordDocsFragment);
  }

  @NonNull
  public static ActionProfileFragmentToPdfViewerFragment actionProfileFragmentToPdfViewerFragment(
      @NonNull String fILEURL, @NonNull String fILENAME) {
    // Both strings are required, and a null for either makes the constructor throw
    // IllegalArgumentException.
    return new ActionProfileFragmentToPdfViewerFragment(fILEURL, fILENAME);
  }

  public static class ActionProfileFragmentToPdfViewerFragment implements NavDirections {
    /**
     * This is a raw map keyed by "FILE_URL" and "FILE_NAME". The same keys are written into the
     * Bundle, so the receiving screen must read those exact names.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToPdfViewerFragment(@NonNull String fILEURL,
        @NonNull String fILENAME) {
      // @NonNull is not enforced at run time, so the check is explicit. FILE_URL is checked and
      // stored before FILE_NAME, so a null URL is reported even when the name is also null.
      if (fILEURL == null) {
        throw new IllegalArgumentException("Argument \"FILE_URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FILE_URL", fILEURL);
      if (fILENAME == null) {
        throw new IllegalArgumentException("Argument \"FILE_NAME\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FILE_NAME", fILENAME);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it do not reach the
      // stored map. The containsKey guards always pass, because the constructor stores both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("FILE_URL")) {
        String FILEURL = (String) arguments.get("FILE_URL");
        __result.putString("FILE_URL", FILEURL);
      }
      if (arguments.containsKey("FILE_NAME")) {
        String FILENAME = (String) arguments.get("FILE_NAME");
        __result.putString("FILE_NAME", FILENAME);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionProfileFragmentToPdfViewerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFILEURL() {
      return (String) arguments.get("FILE_URL");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFILENAME() {
      return (String) arguments.get("FILE_NAME");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal when they have the same key presence, equal URL and name strings,
      // and the same action id. A subclass instance never equals a base instance, because the
      // classes are compared with getClass().
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToPdfViewerFragment that = (ActionProfileFragmentToPdfViewerFragment) object;
      if (arguments.containsKey("FILE_URL") != that.arguments.containsKey("FILE_URL")) {
        return false;
      }
      if (getFILEURL() != null ? !getFILEURL().equals(that.getFILEURL()) : that.getFILEURL() != null) {
        return false;
      }
      if (arguments.containsKey("FILE_NAME") != that.arguments.containsKey("FILE_NAME")) {
        return false;
      }
      if (getFILENAME() != null ? !getFILENAME().equals(that.getFILENAME()) : that.getFILENAME() != null) {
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
      // With URL hash u, name hash n and action id a, this yields 29791 + 961*u + 31*n + a with
      // int wraparound. These are the fields that equals() compares, so equal actions hash alike.
      result = 31 * result + (getFILEURL() != null ? getFILEURL().hashCode() : 0);
      result = 31 * result + (getFILENAME() != null ? getFILENAME().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For a URL x and a name y, this gives
      // ActionProfileFragmentToPdfViewerFragment(actionId=<id>){FILEURL=x, FILENAME=y}.
      return "ActionProfileFragmentToPdfViewerFragment(actionId=" + getActionId() + "){"
          + "FILEURL=" + getFILEURL()
          + ", FILENAME=" + getFILENAME()
          + "}";
    }
  }
}
