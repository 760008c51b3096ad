/*
 * Describes the navigation from the unit details screen to the account balance screen, carrying
 * one required String, SOURCE_FRAGMENT. The static factory method builds the action object, and
 * its constructor rejects null. getArguments copies the string into a new Bundle under the same
 * key, and getActionId supplies the action resource id. equals and hashCode take both the argument
 * and the action id into account.
 */
package com.calsavia.socienta.presentation.home.unit_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

import java.util.HashMap;

public class UnitDetailsFragmentDirections {
    @NonNull
    public static ActionUnitDetailsFragmentToAccountBalanceFragment actionUnitDetailsFragmentToAccountBalanceFragment(
            @NonNull String SOURCEFRAGMENT) {
        return new ActionUnitDetailsFragmentToAccountBalanceFragment(SOURCEFRAGMENT);
    }

    public static class ActionUnitDetailsFragmentToAccountBalanceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionUnitDetailsFragmentToAccountBalanceFragment(
                @NonNull String SOURCEFRAGMENT) {
            // Checked at runtime because the @NonNull annotation alone does not stop a Java caller
            // from passing null.
            if (SOURCEFRAGMENT == null) {
                throw new IllegalArgumentException("Argument \"SOURCE_FRAGMENT\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("SOURCE_FRAGMENT", SOURCEFRAGMENT);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a caller that changes it leaves this
            // action's stored argument untouched.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("SOURCE_FRAGMENT")) {
                String SOURCEFRAGMENT = (String) this.arguments.get("SOURCE_FRAGMENT");
                __outBundle.putString("SOURCE_FRAGMENT", SOURCEFRAGMENT);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSOURCEFRAGMENT() {
            // Never null on a constructed instance, since the constructor rejects null and always
            // stores the key.
            return (String) arguments.get("SOURCE_FRAGMENT");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionUnitDetailsFragmentToAccountBalanceFragment that = (ActionUnitDetailsFragmentToAccountBalanceFragment) object;
            if (arguments.containsKey("SOURCE_FRAGMENT") != that.arguments.containsKey("SOURCE_FRAGMENT")) {
                return false;
            }
            if (getSOURCEFRAGMENT() != null ? !getSOURCEFRAGMENT().equals(that.getSOURCEFRAGMENT()) : that.getSOURCEFRAGMENT() != null) {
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
            result = 31 * result + (getSOURCEFRAGMENT() != null ? getSOURCEFRAGMENT().hashCode() : 0);
            // Worked example: with a SOURCE_FRAGMENT hash h, the result is 31 * (31 * 1 + h) +
            // actionId, which mixes in the fixed action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionUnitDetailsFragmentToAccountBalanceFragment(actionId=" + getActionId() + "){"
                    + "SOURCEFRAGMENT=" + getSOURCEFRAGMENT()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Fixed resource id of this navigation action; equality, hashing and toString all
            // include it.
            return R.id.action_unitDetailsFragment_to_accountBalanceFragment;
        }
    }
}
