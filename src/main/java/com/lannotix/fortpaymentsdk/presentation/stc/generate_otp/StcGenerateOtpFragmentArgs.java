/*
 * Holds the three arguments passed to StcGenerateOtpFragment: an environment string, a FortRequest
 * and an isFromRepeat flag. All three sit in one untyped HashMap keyed by argument name. Instances
 * come from the static readers over a Bundle or SavedStateHandle, or from the nested Builder. The
 * readers reject a missing or null environment or merchantReq, and store false when isFromRepeat
 * is absent. The typed getters read that map, and toBundle and toSavedStateHandle write it back
 * under the same keys, so any key renamed in one method must be renamed in all of them.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

public class StcGenerateOtpFragmentArgs implements NavArgs {
  /**
   * The map is the only state, shared by getters, converters, equals and hashCode; values are a
   * String, a FortRequest and a Boolean under their argument names.
   */
  private final HashMap arguments = new HashMap();

  private StcGenerateOtpFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later Builder setter calls do not
   * change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private StcGenerateOtpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcGenerateOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StcGenerateOtpFragmentArgs __result = new StcGenerateOtpFragmentArgs();
    // The Bundle needs this class loader to unmarshal FortRequest, a class from this library, when
    // it is read back.
    bundle.setClassLoader(StcGenerateOtpFragmentArgs.class.getClassLoader());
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
      // The test is on the class, not the value, so if FortRequest were neither Parcelable nor
      // Serializable every call would throw here before any null check.
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || Serializable.class.isAssignableFrom(FortRequest.class)) {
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
    // isFromRepeat is optional, so a Bundle holding only environment and merchantReq still parses,
    // with the flag stored as false.
    if (bundle.containsKey("isFromRepeat")) {
      boolean isFromRepeat;
      isFromRepeat = bundle.getBoolean("isFromRepeat");
      __result.arguments.put("isFromRepeat", isFromRepeat);
    } else {
      __result.arguments.put("isFromRepeat", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcGenerateOtpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StcGenerateOtpFragmentArgs __result = new StcGenerateOtpFragmentArgs();
    // Same required and optional rules as fromBundle, but no class loader is set and no Parcelable
    // or Serializable check is made before reading merchantReq.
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
      merchantReq = savedStateHandle.get("merchantReq");
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("merchantReq", merchantReq);
    } else {
      throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromRepeat")) {
      boolean isFromRepeat;
      isFromRepeat = savedStateHandle.get("isFromRepeat");
      __result.arguments.put("isFromRepeat", isFromRepeat);
    } else {
      __result.arguments.put("isFromRepeat", false);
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
    return (FortRequest) arguments.get("merchantReq");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromRepeat() {
    // Returns false both when the key is absent, as after the two-argument Builder constructor,
    // and when it holds anything other than Boolean.TRUE.
    return Boolean.TRUE.equals(arguments.get("isFromRepeat"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only present keys are written; environment and merchantReq are present on every instance
    // from the two readers or either Builder constructor.
    if (arguments.containsKey("environment")) {
      String environment = (String) arguments.get("environment");
      __result.putString("environment", environment);
    }
    if (arguments.containsKey("merchantReq")) {
      FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
      // Parcelable wins over Serializable when both apply; a null value also takes this branch,
      // because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
        __result.putParcelable("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
      } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
        __result.putSerializable("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Writes false when the key is absent, so the Bundle always carries isFromRepeat explicitly.
    if (arguments.containsKey("isFromRepeat")) {
      boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
      __result.putBoolean("isFromRepeat", isFromRepeat);
    } else {
      __result.putBoolean("isFromRepeat", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including the false default, so fromSavedStateHandle can read
    // the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("environment")) {
      String environment = (String) arguments.get("environment");
      __result.set("environment", environment);
    }
    if (arguments.containsKey("merchantReq")) {
      FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
        __result.set("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
      } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
        __result.set("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromRepeat")) {
      boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
      __result.set("isFromRepeat", isFromRepeat);
    } else {
      __result.set("isFromRepeat", false);
    }
    return __result;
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
    StcGenerateOtpFragmentArgs that = (StcGenerateOtpFragmentArgs) object;
    // Key presence is compared before values, so an instance with no isFromRepeat key is not equal
    // to one that holds false, even though both getters return false.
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
    if (arguments.containsKey("isFromRepeat") != that.arguments.containsKey("isFromRepeat")) {
      return false;
    }
    if (getIsFromRepeat() != that.getIsFromRepeat()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes through the getters only, so a missing isFromRepeat hashes like false; the flag adds
    // 1 in the last step when true and 0 when false.
    int result = 1;
    result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
    result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
    result = 31 * result + (getIsFromRepeat() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StcGenerateOtpFragmentArgs{"
        + "environment=" + getEnvironment()
        + ", merchantReq=" + getMerchantReq()
        + ", isFromRepeat=" + getIsFromRepeat()
        + "}";
  }

  /**
   * Mutable counterpart with its own map; null checks run in each constructor and setter, and
   * build only copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StcGenerateOtpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves isFromRepeat unset, so the built instance reports false for it and toBundle writes
     * false.
     */
    public Builder(@NonNull String environment, @NonNull FortRequest merchantReq) {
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
    public StcGenerateOtpFragmentArgs build() {
      // Each call makes a fresh instance from the current map, so the builder can keep changing
      // and build again without touching earlier results.
      StcGenerateOtpFragmentArgs result = new StcGenerateOtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEnvironment(@NonNull String environment) {
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      return this;
    }

    @NonNull
    public Builder setMerchantReq(@NonNull FortRequest merchantReq) {
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
      return this;
    }

    @NonNull
    public Builder setIsFromRepeat(boolean isFromRepeat) {
      this.arguments.put("isFromRepeat", isFromRepeat);
      return this;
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
      return Boolean.TRUE.equals(arguments.get("isFromRepeat"));
    }
  }
}
