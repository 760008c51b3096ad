/*
 * Builds navigation directions out of the account balance screen. The unit-creation action carries
 * no data. The units-list action carries a required string stored under the key UNITS_LIST. The
 * nested class keeps that string in a map and copies it into a Bundle with putString when
 * getArguments is called. It also derives equals, hashCode and toString from that entry plus the
 * fixed action id.
 */
package com.calsavia.socienta.presentation.home.account_balance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class AccountBalanceFragmentDirections {
  /**
   * CreateUnit fragment.
   */
  @NonNull
  public static NavDirections actionAccountBalanceFragmentToCreateUnitFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountBalanceFragment_to_createUnitFragment);
  }

  @NonNull
  public static ActionAccountBalanceFragmentToUnitsListFragment actionAccountBalanceFragmentToUnitsListFragment(
      @NonNull String UNITS_LIST) {
    return new ActionAccountBalanceFragmentToUnitsListFragment(UNITS_LIST);
  }

  @SuppressWarnings("unchecked")
  public static class ActionAccountBalanceFragmentToUnitsListFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionAccountBalanceFragmentToUnitsListFragment(@NonNull String UNITS_LIST) {
      // Null is refused here, so getUNITSLIST never returns null for an object made by this
      // private constructor.
      if (UNITS_LIST == null) {
        throw new IllegalArgumentException("Argument \"UNITS_LIST\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UNITS_LIST", UNITS_LIST);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("UNITS_LIST")) {
        String UNITS_LIST = (String) arguments.get("UNITS_LIST");
        // A String fits a Bundle directly, so no Parcelable or Serializable check is needed as it
        // is for object arguments.
        __result.putString("UNITS_LIST", UNITS_LIST);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUNITSLIST() {
      return (String) arguments.get("UNITS_LIST");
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
      ActionAccountBalanceFragmentToUnitsListFragment that = (ActionAccountBalanceFragmentToUnitsListFragment) object;
      // Both objects must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("UNITS_LIST") != that.arguments.containsKey("UNITS_LIST")) {
        return false;
      }
      if (getUNITSLIST() != null ? !getUNITSLIST().equals(that.getUNITSLIST()) : that.getUNITSLIST() != null) {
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
      // With UNITS_LIST "a", whose hash is 97, the first step gives 31 + 97 = 128, and the next
      // step gives 31 * 128 = 3968 plus the action id.
      result = 31 * result + (getUNITSLIST() != null ? getUNITSLIST().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountBalanceFragmentToUnitsListFragment(actionId=" + getActionId() + "){"
          + "UNITSLIST=" + getUNITSLIST()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_accountBalanceFragment_to_unitsListFragment;
    }
  }
}
