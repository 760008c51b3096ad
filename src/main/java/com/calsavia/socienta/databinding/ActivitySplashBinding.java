/*
 * Exposes the splash layout's parent container, two logo images and a caption text view as final
 * fields. A subclass passes in the mapped views.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final ImageView splashKaizenLogo;

  @NonNull
  public final TextView splashPoweredByText;

  @NonNull
  public final ImageView splashSocientaLogo;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lytParent, ImageView splashKaizenLogo, TextView splashPoweredByText,
      ImageView splashSocientaLogo) {
    // The field count goes to the base class first, then each view is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytParent = lytParent;
    this.splashKaizenLogo = splashKaizenLogo;
    this.splashPoweredByText = splashPoweredByText;
    this.splashSocientaLogo = splashSocientaLogo;
  }
}
