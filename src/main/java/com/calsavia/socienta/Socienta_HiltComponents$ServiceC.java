package com.calsavia.socienta;

import com.calsavia.socienta.services.MyFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per service. It injects the @AndroidEntryPoint services.
 */
public abstract class Socienta_HiltComponents$ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
}
