package com.calsavia.socienta;

import com.calsavia.socienta.presentation.auth.AuthActivity_GeneratedInjector;
import com.calsavia.socienta.presentation.home.HomeActivity_GeneratedInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity_GeneratedInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity_GeneratedInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity_GeneratedInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity_GeneratedInjector;
import com.calsavia.socienta.presentation.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per activity. It injects the @AndroidEntryPoint activities, gives them and their fragments
 * the Hilt view model factory and builds the fragment components.
 */
public abstract class Socienta_HiltComponents$ActivityC implements AuthActivity_GeneratedInjector,
    CCPaymentActivity_GeneratedInjector,
    CCPaymentWebViewActivity_GeneratedInjector,
    CCResponseActivity_GeneratedInjector,
    CCResponseFailureActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
