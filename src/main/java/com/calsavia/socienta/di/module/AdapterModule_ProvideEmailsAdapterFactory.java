/*
 * Dagger provider that supplies EmailsAdapter from AdapterModule.provideEmailsAdapter. Each get()
 * calls the module again, so whether instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideEmailsAdapterFactory implements Provider<EmailsAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideEmailsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public EmailsAdapter get() {
    return provideEmailsAdapter(module);
  }

  public static AdapterModule_ProvideEmailsAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideEmailsAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static EmailsAdapter provideEmailsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailsAdapter());
  }
}
