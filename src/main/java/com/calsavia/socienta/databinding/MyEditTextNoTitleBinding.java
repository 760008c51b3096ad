package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of my_edit_text_no_title. The layout has no variables and no view the code reads.
 */
public abstract class MyEditTextNoTitleBinding extends ViewDataBinding {
  protected MyEditTextNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
