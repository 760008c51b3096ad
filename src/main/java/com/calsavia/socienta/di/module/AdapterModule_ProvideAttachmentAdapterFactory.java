/*
 * Dagger provider that supplies AttachmentAdapter from AdapterModule.provideAttachmentAdapter.
 * Each get() calls the module again, so whether instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideAttachmentAdapterFactory implements Provider<AttachmentAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAttachmentAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public AttachmentAdapter get() {
    return provideAttachmentAdapter(module);
  }

  public static AdapterModule_ProvideAttachmentAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideAttachmentAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static AttachmentAdapter provideAttachmentAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentAdapter());
  }
}
