package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of my_attach_list_view_over_flow_title. The layout has no variables and no view the code
 * reads.
 */
public abstract class MyAttachListViewOverFlowTitleBinding extends ViewDataBinding {
  protected MyAttachListViewOverFlowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
