/*
 * Declares a binding with a single WebView handle. The subclass supplies that view and passes the
 * component, root and field count to ViewDataBinding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The WebView is final and set once in the constructor.
 */
public abstract class ActivityCcPaymentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityCcPaymentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
