/*
 * Declares one hook that fills the injected members of a RequestCommentsFragment.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list;

public interface RequestCommentsFragment_GeneratedInjector {
  void injectRequestCommentsFragment(RequestCommentsFragment requestCommentsFragment);
}
