/*
 * Lets the application inject its own fields at startup. onCreate calls hiltInternalInject, which
 * asks componentManager for the component, casts it to Socienta_GeneratedInjector and calls
 * injectSocienta. The manager calls the supplier below only on the first request and keeps the
 * component it returns.
 */
package com.calsavia.socienta;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @HiltAndroidApp application Socienta. It owns the singleton component, built on first
 * use from DaggerSocienta_HiltComponents_SingletonC, and injects Socienta in onCreate.
 */
public abstract class Hilt_Socienta extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if hiltInternalInject runs again; once set it stays true for
   * the life of the process.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSocienta_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Socienta.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the injected fields are already set when
    // Socienta's own onCreate continues past its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Socienta_GeneratedInjector) generatedComponent()).injectSocienta(UnsafeCasts.<Socienta>unsafeCast(this));
    }
  }
}
