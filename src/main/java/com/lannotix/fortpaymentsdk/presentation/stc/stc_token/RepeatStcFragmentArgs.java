/*
 * Holds the two required arguments of the repeat STC screen, an environment string and a
 * FortRequest, in a private map keyed by argument name. fromBundle and fromSavedStateHandle read
 * environment first and then merchantReq, throwing IllegalArgumentException for a missing key or a
 * null value, so both values are present in every instance they return. toBundle and
 * toSavedStateHandle write them back, taking the Parcelable or the Serializable path for
 * FortRequest according to its class. Builder stages values, either from two constructor arguments
 * or from a copy of an existing instance, and build copies its map into a new instance.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

public class RepeatStcFragmentArgs implements NavArgs {
  @SuppressWarnings("HiddenField")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RepeatStcFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RepeatStcFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RepeatStcFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RepeatStcFragmentArgs __result = new RepeatStcFragmentArgs();
    // Sets the class loader before the first read, because the bundle unparcels its contents,
    // including the FortRequest, when first accessed.
    bundle.setClassLoader(RepeatStcFragmentArgs.class.getClassLoader());
    // environment is checked before merchantReq, so when both are absent the error names
    // environment.
    if (bundle.containsKey("environment")) {
      String environment;
      environment = bundle.getString("environment");
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("environment", environment);
    } else {
      throw new IllegalArgumentException("Required argument \"environment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("merchantReq")) {
      FortRequest merchantReq;
      // The test looks only at the FortRequest class, so it gives the same answer on every call;
      // were FortRequest neither Parcelable nor Serializable, every call would throw
      // UnsupportedOperationException before reading the value.
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || Serializable.class.isAssignableFrom(FortRequest.class)) {
        // bundle.get returns the stored object however it was put, so this one read serves both
        // the Parcelable and the Serializable case.
        merchantReq = (FortRequest) bundle.get("merchantReq");
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("merchantReq", merchantReq);
    } else {
      throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RepeatStcFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RepeatStcFragmentArgs __result = new RepeatStcFragmentArgs();
    if (savedStateHandle.contains("environment")) {
      String environment;
      environment = savedStateHandle.get("environment");
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("environment", environment);
    } else {
      throw new IllegalArgumentException("Required argument \"environment\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("merchantReq")) {
      FortRequest merchantReq;
      // SavedStateHandle.get returns the stored object through an unchecked generic cast, so this
      // path makes no Parcelable or Serializable test.
      merchantReq = savedStateHandle.get("merchantReq");
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("merchantReq", merchantReq);
    } else {
      throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEnvironment() {
    return (String) arguments.get("environment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FortRequest getMerchantReq() {
    // Non-null for any instance from the from methods or from Builder, since each of them rejects
    // a null FortRequest.
    return (FortRequest) arguments.get("merchantReq");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("environment")) {
      String environment = (String) arguments.get("environment");
      __result.putString("environment", environment);
    }
    if (arguments.containsKey("merchantReq")) {
      FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
      // The Parcelable test is on the class, not the instance; a null value also takes this
      // branch, where Parcelable.class.cast(null) returns null and the key is written holding
      // null.
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
        __result.putParcelable("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
      } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
        __result.putSerializable("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("environment")) {
      String environment = (String) arguments.get("environment");
      __result.set("environment", environment);
    }
    if (arguments.containsKey("merchantReq")) {
      FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
      // Same branch choice as toBundle; the cast does not change the object that the handle
      // stores.
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
        __result.set("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
      } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
        __result.set("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    RepeatStcFragmentArgs that = (RepeatStcFragmentArgs) object;
    // Each argument is compared first by whether its key is present, then by null-safe equals,
    // environment before merchantReq; the FortRequest comparison relies on FortRequest.equals.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
    // Starting from 1, the result is 961 + 31 * hash(environment) + hash(merchantReq), with a null
    // counting as 0 and int overflow wrapping.
    result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // merchantReq is printed through its own toString, so whatever FortRequest prints appears
    // here.
    return "RepeatStcFragmentArgs{"
        + "environment=" + getEnvironment()
        + ", merchantReq=" + getMerchantReq()
        + "}";
  }

  /**
   * Collects environment and merchantReq before build; both constructors leave the map holding
   * both keys, and each setter rejects null.
   */
  public static final class Builder {
    @SuppressWarnings("HiddenField")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RepeatStcFragmentArgs original) {
      // A shallow copy: the FortRequest object is shared with the original, and only the map is
      // new.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String environment, @NonNull FortRequest merchantReq) {
      // environment is stored before merchantReq is checked, but a null merchantReq still throws
      // out of the constructor, so no Builder is returned.
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
    }

    @NonNull
    public RepeatStcFragmentArgs build() {
      // The constructor copies the map, so the builder can keep changing and build again without
      // affecting results already built.
      RepeatStcFragmentArgs result = new RepeatStcFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEnvironment(@NonNull String environment) {
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMerchantReq(@NonNull FortRequest merchantReq) {
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEnvironment() {
      return (String) arguments.get("environment");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FortRequest getMerchantReq() {
      return (FortRequest) arguments.get("merchantReq");
    }
  }
}
