package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of stuff_list_item. The layout has no variables and no view the code reads.
 */
public abstract class StuffListItemBinding extends ViewDataBinding {
  protected StuffListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
