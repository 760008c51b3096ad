/*
 * Holds the discard and save buttons of the save-changes dialog as public final fields. A subclass
 * sets them once through the protected constructor.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the "save changes?" dialog: the fragments wire its two buttons.
 */
public abstract class DialogSaveChangesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The buttons arrive already cast, so this class does no view lookup of its own.
   */
  protected DialogSaveChangesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDiscard, MaterialButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
  }
}
