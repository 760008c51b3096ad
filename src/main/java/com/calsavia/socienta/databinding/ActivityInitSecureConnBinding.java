/*
 * Declares typed handles for the secure-connection start layout: a relative layout container and a
 * progress bar. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and keeps both views; no bindable variables exist.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitSecureConnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout initContainerRL;

  @NonNull
  public final ProgressBar newtonCradleLoading;

  protected ActivityInitSecureConnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout initContainerRL, ProgressBar newtonCradleLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initContainerRL = initContainerRL;
    this.newtonCradleLoading = newtonCradleLoading;
  }
}
