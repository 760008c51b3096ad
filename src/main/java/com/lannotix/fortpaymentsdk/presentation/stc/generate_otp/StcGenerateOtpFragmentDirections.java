/*
 * Describes the navigation action from StcGenerateOtpFragment to the pay fragment, carrying one
 * required mobileNumber argument. Because the action's constructor is private, the static factory
 * is the way to create it. The action keeps the number in a HashMap, and getArguments turns that
 * map into the Bundle that navigation delivers together with getActionId.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannotix.fortpaymentsdk.R;

import java.util.HashMap;

public class StcGenerateOtpFragmentDirections {
  private StcGenerateOtpFragmentDirections() {
  }

  @NonNull
  public static ActionStcGenerateOtpFragmentToStcPayFragment actionStcGenerateOtpFragmentToStcPayFragment(
      @NonNull String mobileNumber) {
    return new ActionStcGenerateOtpFragmentToStcPayFragment(mobileNumber);
  }

  public static class ActionStcGenerateOtpFragmentToStcPayFragment implements NavDirections {
    /**
     * Only ever holds mobileNumber, set by the constructor and by setMobileNumber.
     */
    private final HashMap arguments = new HashMap();

    private ActionStcGenerateOtpFragmentToStcPayFragment(@NonNull String mobileNumber) {
      // Rejects null before storing, so the map holds a non-null number from construction on.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStcGenerateOtpFragmentToStcPayFragment setMobileNumber(
        @NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present on every instance because the constructor stores it, so the Bundle
      // always carries mobileNumber.
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; navigation uses it together with the Bundle from
      // getArguments.
      return R.id.action_stcGenerateOtpFragment_to_stcPayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStcGenerateOtpFragmentToStcPayFragment that = (ActionStcGenerateOtpFragmentToStcPayFragment) object;
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
      // Combines the number's hash with the action id in the 31-multiplier pattern: with a number
      // hashing to 0, the result is 31 times 31 plus the action id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStcGenerateOtpFragmentToStcPayFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
