/*
 * Builds navigation directions out of the units list screen. The unit-creation action needs no
 * data, so a plain ActionOnlyNavDirections is returned. The unit-details action needs a Unit, so
 * the nested class stores it in a map under the key UNIT_MODEL. When getArguments is called, that
 * entry is copied into a Bundle as a Parcelable or a Serializable, depending on what Unit
 * implements. equals, hashCode and toString all read the same map entry and the fixed action id.
 */
package com.calsavia.socienta.presentation.auth.units_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.Unit;

import java.io.Serializable;
import java.util.HashMap;

public class UnitsListFragmentDirections {
  /**
   * CreateUnit fragment.
   */
  @NonNull
  public static NavDirections actionMyUnitsListFragmentToCreateUnitFragment() {
    return new ActionOnlyNavDirections(R.id.action_myUnitsListFragment_to_createUnitFragment);
  }

  @NonNull
  public static ActionUnitsListFragmentToUnitDetailsFragment actionUnitsListFragmentToUnitDetailsFragment(
      @NonNull Unit UNIT_MODEL) {
    return new ActionUnitsListFragmentToUnitDetailsFragment(UNIT_MODEL);
  }

  @SuppressWarnings("unchecked")
  public static class ActionUnitsListFragmentToUnitDetailsFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionUnitsListFragmentToUnitDetailsFragment(@NonNull Unit UNIT_MODEL) {
      // Null is rejected at runtime because the NonNull annotation alone does not stop a caller
      // from passing null.
      if (UNIT_MODEL == null) {
        throw new IllegalArgumentException("Argument \"UNIT_MODEL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UNIT_MODEL", UNIT_MODEL);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("UNIT_MODEL")) {
        Unit UNIT_MODEL = (Unit) arguments.get("UNIT_MODEL");
        // The test is on the Unit class, not the object. If Unit implements Parcelable, the value
        // goes in as a Parcelable; otherwise it goes in as a Serializable. A class with neither
        // makes getArguments throw, not the constructor.
        if (Parcelable.class.isAssignableFrom(Unit.class) || UNIT_MODEL == null) {
          __result.putParcelable("UNIT_MODEL", (Parcelable) Parcelable.class.cast(UNIT_MODEL));
        } else if (Serializable.class.isAssignableFrom(Unit.class)) {
          __result.putSerializable("UNIT_MODEL", (Serializable) Serializable.class.cast(UNIT_MODEL));
        } else {
          throw new UnsupportedOperationException(Unit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Unit getUNITMODEL() {
      return (Unit) arguments.get("UNIT_MODEL");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionUnitsListFragmentToUnitDetailsFragment that = (ActionUnitsListFragmentToUnitDetailsFragment) object;
      if (arguments.containsKey("UNIT_MODEL") != that.arguments.containsKey("UNIT_MODEL")) {
        return false;
      }
      // Units are compared with their own equals, and two nulls count as equal.
      if (getUNITMODEL() != null ? !getUNITMODEL().equals(that.getUNITMODEL()) : that.getUNITMODEL() != null) {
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
      // For a unit hash h and action id a, the result is 31 * (31 + h) + a, which is 961 + 31h +
      // a.
      result = 31 * result + (getUNITMODEL() != null ? getUNITMODEL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUnitsListFragmentToUnitDetailsFragment(actionId=" + getActionId() + "){"
          + "UNITMODEL=" + getUNITMODEL()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_unitsListFragment_to_unitDetailsFragment;
    }
  }
}
