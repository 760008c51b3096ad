/*
 * Reads the required UNIT_MODEL argument out of a navigation Bundle into a typed holder and
 * exposes it as a Unit. The constructor is private, so fromBundle is the only way to build an
 * instance. It throws IllegalArgumentException when the key is absent or its value is null.
 * equals, hashCode and toString compare, hash and print that single Unit value.
 */
package com.calsavia.socienta.presentation.home.unit_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calsavia.socienta.model.Unit;

import java.io.Serializable;
import java.util.HashMap;

public class UnitDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; after a successful fromBundle it holds exactly one entry,
     * UNIT_MODEL.
     */
    private final HashMap arguments = new HashMap();

    private UnitDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static UnitDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnitDetailsFragmentArgs result = new UnitDetailsFragmentArgs();
        // Points the bundle at this class's class loader so the stored Unit can be rebuilt from
        // the app's own classes when it is read.
        bundle.setClassLoader(UnitDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("UNIT_MODEL")) {
            Unit uNITMODEL;
            // Only Parcelable or Serializable types can be read back from the bundle
            if (Parcelable.class.isAssignableFrom(Unit.class) || Serializable.class.isAssignableFrom(Unit.class)) {
                uNITMODEL = (Unit) bundle.get("UNIT_MODEL");
            } else {
                throw new UnsupportedOperationException(Unit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (uNITMODEL == null) {
                throw new IllegalArgumentException("Argument \"UNIT_MODEL\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("UNIT_MODEL", uNITMODEL);
        } else {
            throw new IllegalArgumentException("Required argument \"UNIT_MODEL\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Unit getUNITMODEL() {
        return (Unit) arguments.get("UNIT_MODEL");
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
        UnitDetailsFragmentArgs that = (UnitDetailsFragmentArgs) object;
        if (arguments.containsKey("UNIT_MODEL") != that.arguments.containsKey("UNIT_MODEL")) {
            return false;
        }
        // Compares the two Unit values with equals rather than by reference, and treats two null
        // models as equal.
        if (getUNITMODEL() != null ? !getUNITMODEL().equals(that.getUNITMODEL()) : that.getUNITMODEL() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: with a null model the result is 31 * 1 + 0 = 31; otherwise it is 31 plus
        // the model's hash.
        result = 31 * result + (getUNITMODEL() != null ? getUNITMODEL().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnitDetailsFragmentArgs{"
                + "UNITMODEL=" + getUNITMODEL()
                + "}";
    }
}
