/*
 * Sets the ViewModelFactory field of a RequestCommentsFragment, and each call replaces whatever
 * factory the field held before.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class RequestCommentsFragment_MembersInjector {
  public static void injectViewModelFactory(RequestCommentsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
