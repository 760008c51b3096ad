package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of request_comment_card_new. The layout has no variables and no view the code reads.
 */
public abstract class RequestCommentCardNewBinding extends ViewDataBinding {
  protected RequestCommentCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
