/*
 * Describes the navigation action from the community documents screen to the PDF viewer, carrying
 * two required strings under the keys FILE_URL and FILE_NAME. The static factory method builds the
 * action, and its constructor rejects null for either string before storing both in a private map.
 * getArguments copies the map into a Bundle for the navigation component, and getActionId returns
 * the action's resource id. equals and hashCode compare both strings together with that id.
 */
package com.calsavia.socienta.presentation.home.community_docs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class CommunityDocsFragmentDirections {
  @NonNull
  public static ActionCommunityDocsFragmentToPdfViewerFragment actionCommunityDocsFragmentToPdfViewerFragment(
      @NonNull String fILEURL, @NonNull String fILENAME) {
    return new ActionCommunityDocsFragmentToPdfViewerFragment(fILEURL, fILENAME);
  }

  public static class ActionCommunityDocsFragmentToPdfViewerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCommunityDocsFragmentToPdfViewerFragment(@NonNull String fILEURL,
        @NonNull String fILENAME) {
      // The URL is checked and stored before the name is checked, so a null name throws after the
      // URL is already in the map, but the partly built object is never returned to the caller.
      if (fILEURL == null) {
        throw new IllegalArgumentException("Argument \"FILE_URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FILE_URL", fILEURL);
      if (fILENAME == null) {
        throw new IllegalArgumentException("Argument \"FILE_NAME\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FILE_NAME", fILENAME);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present after construction, so the returned Bundle always carries
      // exactly two string entries, named FILE_URL and FILE_NAME.
      if (arguments.containsKey("FILE_URL")) {
        String fILEURL = (String) arguments.get("FILE_URL");
        __result.putString("FILE_URL", fILEURL);
      }
      if (arguments.containsKey("FILE_NAME")) {
        String fILENAME = (String) arguments.get("FILE_NAME");
        __result.putString("FILE_NAME", fILENAME);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the action in the navigation graph's resources. The same id is also mixed into
      // equals and hashCode.
      return R.id.action_communityDocsFragment_to_pdfViewerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFILEURL() {
      return (String) arguments.get("FILE_URL");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFILENAME() {
      return (String) arguments.get("FILE_NAME");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunityDocsFragmentToPdfViewerFragment that = (ActionCommunityDocsFragmentToPdfViewerFragment) object;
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
      // Compared last. Instances of the same class always return the same id here, so this check
      // cannot change the outcome unless getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the URL, the name and the action id in that order, starting from 1 with multiplier
      // 31. With hashes u and n and id a, the result is 31*(31*(31+u)+n)+a, and int overflow wraps
      // silently.
      int result = 1;
      result = 31 * result + (getFILEURL() != null ? getFILEURL().hashCode() : 0);
      result = 31 * result + (getFILENAME() != null ? getFILENAME().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommunityDocsFragmentToPdfViewerFragment(actionId=" + getActionId() + "){"
          + "FILEURL=" + getFILEURL()
          + ", FILENAME=" + getFILENAME()
          + "}";
    }
  }
}
