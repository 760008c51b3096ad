/*
 * Holds the same class name as the Binds key class, so both keys identify
 * RequestCommentsViewModel.
 */
package com.calsavia.socienta.presentation.home.requests_comments_list;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel";
}
