/*
 * Supplies a CommentAdapter by calling provideCommentAdapter on the held AdapterModule at every
 * get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.requests_comments_list.CommentAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideCommentAdapterFactory implements Provider<CommentAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommentAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideCommentAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static CommentAdapter provideCommentAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentAdapter());
  }
}
