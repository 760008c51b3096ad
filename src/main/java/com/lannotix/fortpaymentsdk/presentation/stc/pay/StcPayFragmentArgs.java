/*
 * Carries the one required string argument, mobileNumber, for the STC pay screen in a private map
 * keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, which reject a
 * missing or null value, or from Builder, which checks for null on every set. toBundle and
 * toSavedStateHandle write the value back under the same key. equals, hashCode and toString all
 * read it through getMobileNumber, so every path depends on the one key string.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StcPayFragmentArgs implements NavArgs {
  @SuppressWarnings("HiddenField")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StcPayFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries into this instance's own map, so
   * later setter calls on the builder do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private StcPayFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcPayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StcPayFragmentArgs __result = new StcPayFragmentArgs();
    // Sets the bundle's class loader to the one that loaded this class, so any parcelled contents
    // are resolved with it on the first read.
    bundle.setClassLoader(StcPayFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both end in IllegalArgumentException, so a returned
    // instance always holds a non-null mobileNumber.
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcPayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StcPayFragmentArgs __result = new StcPayFragmentArgs();
    // Same two checks as fromBundle: a missing key or a null value throws
    // IllegalArgumentException.
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = savedStateHandle.get("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when the map holds it, so the bundle mirrors the map, and fromBundle on
    // the result yields an equal instance.
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", mobileNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", mobileNumber);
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
    StcPayFragmentArgs that = (StcPayFragmentArgs) object;
    // Compares whether the key is present first, then the values with null-safe equals; two
    // instances built from the same number compare equal.
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starting from 1, this is 31 + the string's hash, or 31 when the number is null.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "StcPayFragmentArgs{"
        + "mobileNumber=" + getMobileNumber()
        + "}";
  }

  /**
   * Mutable staging area for an args instance: start from a mobile number or copy an existing
   * instance, adjust with the setter, then call build.
   */
  public static final class Builder {
    @SuppressWarnings("HiddenField")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StcPayFragmentArgs original) {
      // A shallow copy of the original's entries, so setters here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @NonNull
    public StcPayFragmentArgs build() {
      StcPayFragmentArgs result = new StcPayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }
  }
}
