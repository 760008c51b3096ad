/*
 * Holds typed references to a progress bar, a RecyclerView named list and a text view of one
 * layout, with no bindable variables.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentImportantInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar importantInfoProgressBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textView2;

  /**
   * Stores each view as passed; _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field table from it.
   */
  protected FragmentImportantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar importantInfoProgressBar, RecyclerView list,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantInfoProgressBar = importantInfoProgressBar;
    this.list = list;
    this.textView2 = textView2;
  }
}
