/*
 * Dagger provider that supplies CommentAdapter from AdapterModule.provideCommentAdapter. Each
 * get() calls the module again, so whether instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.requests_comments_list.CommentAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCommentAdapterFactory implements Provider<CommentAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommentAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideCommentAdapter(module);
  }

  public static AdapterModule_ProvideCommentAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCommentAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static CommentAdapter provideCommentAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentAdapter());
  }
}
