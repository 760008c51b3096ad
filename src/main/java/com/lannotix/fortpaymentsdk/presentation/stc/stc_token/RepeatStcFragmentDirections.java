/*
 * Builds the two navigation actions that leave the repeat STC screen. One goes to the OTP
 * generation screen with environment, merchantReq and an optional isFromRepeat flag; the other
 * goes to the STC pay screen with a mobile number. The static factories call private constructors
 * that reject null required values, and chained setters can adjust the returned action before it
 * is handed to navigation. getArguments turns each action's private map into a Bundle, and
 * getActionId supplies the action's resource id; the mobile-number action writes the key that
 * StcPayFragmentArgs.fromBundle reads.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannotix.fortpaymentsdk.R;
import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

public class RepeatStcFragmentDirections {
  private RepeatStcFragmentDirections() {
  }

  /**
   * Both required values go through the constructor, which throws IllegalArgumentException on
   * null; isFromRepeat stays unset until setIsFromRepeat is called.
   */
  @NonNull
  public static ActionRepeatStcFragmentToStcGenerateOtpFragment actionRepeatStcFragmentToStcGenerateOtpFragment(
      @NonNull String environment, @NonNull FortRequest merchantReq) {
    return new ActionRepeatStcFragmentToStcGenerateOtpFragment(environment, merchantReq);
  }

  @NonNull
  public static ActionRepeatStcFragmentToStcPayFragment actionRepeatStcFragmentToStcPayFragment(
      @NonNull String mobileNumber) {
    return new ActionRepeatStcFragmentToStcPayFragment(mobileNumber);
  }

  public static class ActionRepeatStcFragmentToStcGenerateOtpFragment implements NavDirections {
    @SuppressWarnings("HiddenField")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepeatStcFragmentToStcGenerateOtpFragment(@NonNull String environment,
        @NonNull FortRequest merchantReq) {
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcGenerateOtpFragment setEnvironment(
        @NonNull String environment) {
      // Chained setters overwrite the factory values in place and return this same action object.
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcGenerateOtpFragment setMerchantReq(
        @NonNull FortRequest merchantReq) {
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcGenerateOtpFragment setIsFromRepeat(boolean isFromRepeat) {
      // Stored as a boxed Boolean, which getArguments and getIsFromRepeat unbox.
      this.arguments.put("isFromRepeat", isFromRepeat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("environment")) {
        String environment = (String) arguments.get("environment");
        __result.putString("environment", environment);
      }
      if (arguments.containsKey("merchantReq")) {
        FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
        // The branch is chosen from the FortRequest class, with Parcelable taking priority over
        // Serializable; the test does not look at the instance.
        if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
          __result.putParcelable("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
        } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
          __result.putSerializable("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
        } else {
          throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flag is written on every call, as the stored value when set and as false otherwise, so
      // the bundle carries the key even when the caller never set it.
      if (arguments.containsKey("isFromRepeat")) {
        boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
        __result.putBoolean("isFromRepeat", isFromRepeat);
      } else {
        __result.putBoolean("isFromRepeat", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation resources; equals and hashCode include it
      // alongside the arguments.
      return R.id.action_repeatStcFragment_to_stcGenerateOtpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEnvironment() {
      return (String) arguments.get("environment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FortRequest getMerchantReq() {
      return (FortRequest) arguments.get("merchantReq");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRepeat() {
      // Returns false when the flag was never set, matching the default that getArguments writes.
      return arguments.containsKey("isFromRepeat") && (boolean) arguments.get("isFromRepeat");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepeatStcFragmentToStcGenerateOtpFragment that = (ActionRepeatStcFragmentToStcGenerateOtpFragment) object;
      if (arguments.containsKey("environment") != that.arguments.containsKey("environment")) {
        return false;
      }
      if (getEnvironment() != null ? !getEnvironment().equals(that.getEnvironment()) : that.getEnvironment() != null) {
        return false;
      }
      if (arguments.containsKey("merchantReq") != that.arguments.containsKey("merchantReq")) {
        return false;
      }
      if (getMerchantReq() != null ? !getMerchantReq().equals(that.getMerchantReq()) : that.getMerchantReq() != null) {
        return false;
      }
      // Key presence is compared as well, so an action given setIsFromRepeat(false) and one never
      // given the flag compare unequal, although both produce a bundle with isFromRepeat false and
      // share the same hashCode.
      if (arguments.containsKey("isFromRepeat") != that.arguments.containsKey("isFromRepeat")) {
        return false;
      }
      if (getIsFromRepeat() != that.getIsFromRepeat()) {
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
      result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
      result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
      // With the flag true, the running value r becomes 31 * r + 1; an unset flag and an explicit
      // false both add 0.
      result = 31 * result + (getIsFromRepeat() ? 1 : 0);
      // The action id is folded in last, after the three arguments.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRepeatStcFragmentToStcGenerateOtpFragment(actionId=" + getActionId() + "){"
          + "environment=" + getEnvironment()
          + ", merchantReq=" + getMerchantReq()
          + ", isFromRepeat=" + getIsFromRepeat()
          + "}";
    }
  }

  /**
   * Action to the STC pay screen; its only argument is mobileNumber, written to the bundle under
   * the key that StcPayFragmentArgs.fromBundle requires.
   */
  public static class ActionRepeatStcFragmentToStcPayFragment implements NavDirections {
    @SuppressWarnings("HiddenField")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepeatStcFragmentToStcPayFragment(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcPayFragment setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets the key, so the bundle always carries mobileNumber, and
      // StcPayFragmentArgs.fromBundle on it does not throw for a missing key.
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_repeatStcFragment_to_stcPayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepeatStcFragmentToStcPayFragment that = (ActionRepeatStcFragmentToStcPayFragment) object;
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
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      // For mobile hash h and action id a, the result is 31 * (31 + h) + a = 961 + 31 * h + a,
      // with int overflow wrapping.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id in parentheses before the argument list.
      return "ActionRepeatStcFragmentToStcPayFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
