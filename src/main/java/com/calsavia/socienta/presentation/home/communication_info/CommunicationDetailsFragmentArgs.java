/*
 * Reads and holds the single required navigation argument "item", a
 * CommunityWallFragment.ParcelableCommunication, for the communication details screen. Because the
 * constructor is private, fromBundle is the only way to build an instance. It copies the value
 * from a Bundle into a private map, and getItem, equals, hashCode and toString all read it back
 * through that map.
 */
package com.calsavia.socienta.presentation.home.communication_info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment;

import java.io.Serializable;
import java.util.HashMap;

public class CommunicationDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CommunicationDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommunicationDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommunicationDetailsFragmentArgs __result = new CommunicationDetailsFragmentArgs();
    // Points the bundle at this class's class loader before reading, so the custom Parcelable type
    // can be unmarshalled when get() is called below.
    bundle.setClassLoader(CommunicationDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // Checks the class itself, not the value. It fails only if ParcelableCommunication
      // implements neither interface, in which case an UnsupportedOperationException is thrown and
      // nothing is read.
      if (Parcelable.class.isAssignableFrom(CommunityWallFragment.ParcelableCommunication.class) || Serializable.class.isAssignableFrom(CommunityWallFragment.ParcelableCommunication.class)) {
        CommunityWallFragment.ParcelableCommunication item = (CommunityWallFragment.ParcelableCommunication) bundle.get("item");
        // A key that is present but holds a null value is rejected just like a missing key, though
        // with a different message.
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(CommunityWallFragment.ParcelableCommunication.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public CommunityWallFragment.ParcelableCommunication getItem() {
    return (CommunityWallFragment.ParcelableCommunication) arguments.get("item");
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
    CommunicationDetailsFragmentArgs that = (CommunicationDetailsFragmentArgs) object;
    // Compares key presence first. Because fromBundle always stores the key or throws, two
    // instances built through it both hold it, so in practice only the item comparison below
    // decides the result.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeds with 1 and folds in the item's hash, giving 31 + h for an item whose hash is h, or 31
    // for a null item.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunicationDetailsFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }
}
