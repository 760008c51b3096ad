/*
 * Abstract data binding exposing one web view; a subclass passes that view and its local field
 * count to this constructor.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebViewFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentWebViewFileViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
