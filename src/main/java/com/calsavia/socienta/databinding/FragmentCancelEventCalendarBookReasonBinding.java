/*
 * Holds final references to the reason text field, the submit button and a text view of the
 * cancel-booking reason layout. Subclasses pass these views in, and the class keeps no bindable
 * variables.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCancelEventCalendarBookReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView4;

  /**
   * Only stores the three views after the superclass has taken the binding component, the root and
   * the local field count.
   */
  protected FragmentCancelEventCalendarBookReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText reasonEditText, Button submitBtn, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEditText = reasonEditText;
    this.submitBtn = submitBtn;
    this.textView4 = textView4;
  }
}
