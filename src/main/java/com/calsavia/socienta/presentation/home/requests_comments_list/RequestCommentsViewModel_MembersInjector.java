/*
 * Sets the adapter field of a RequestCommentsViewModel to the given CommentAdapter, replacing any
 * earlier value.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestCommentsViewModel_MembersInjector {
  public static void injectAdapter(RequestCommentsViewModel instance, CommentAdapter adapter) {
    instance.adapter = adapter;
  }
}
