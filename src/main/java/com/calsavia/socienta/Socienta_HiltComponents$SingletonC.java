package com.calsavia.socienta;

import com.calsavia.socienta.di.OldScreensEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level component. DaggerSocienta_HiltComponents_SingletonC builds it; the
 * application, retained-component and service managers reach it through the entry points below.
 */
public abstract class Socienta_HiltComponents$SingletonC implements Socienta_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    OldScreensEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
