/*
 * Abstract data binding for a web-view screen that keeps typed references to its error text,
 * progress bar, swipe-refresh container, toolbar with its divider and title, and the web view
 * itself. A subclass constructor supplies those views from its mapped bindings.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      View toolbarDivider, TextView toolbarTitle, WebView webView) {
    // The local field count goes to ViewDataBinding; the views are only stored, in final fields
    // that callers read directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }
}
