/*
 * Declares the typed view handles of the move-in set-up dialog. A concrete subclass finds the
 * views and passes them into the protected constructor, which stores each one in a public final
 * field for callers to read.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the move-in set-up dialog (who applies, for whom). MoveInConfigureDialog reads the
 * radio
 * groups by their checked ids.
 */
public abstract class DialogMoveInConfigureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioGroup radGroupForWhomYouAreApplying;

  @NonNull
  public final RadioGroup radGroupSelectWhoYouAre;

  @NonNull
  public final RadioButton radLandlord;

  @NonNull
  public final RadioButton radSomeoneElse;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding. The six views must arrive in
   * the declared order: the cancel and next buttons, then both radio groups, then both radio
   * buttons.
   */
  protected DialogMoveInConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnNext, RadioGroup radGroupForWhomYouAreApplying, RadioGroup radGroupSelectWhoYouAre, RadioButton radLandlord, RadioButton radSomeoneElse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.radGroupForWhomYouAreApplying = radGroupForWhomYouAreApplying;
    this.radGroupSelectWhoYouAre = radGroupSelectWhoYouAre;
    this.radLandlord = radLandlord;
    this.radSomeoneElse = radSomeoneElse;
  }
}
