/*
 * Sets two fields on a MyRequestsFragment by direct assignment: its ViewModelFactory and its
 * RequestCardAdapter. Each method writes one field only, so they can be called in any order, and a
 * repeated call overwrites the earlier value.
 */
package com.calsavia.socienta.presentation.home.my_requests;

import com.calsavia.socienta.presentation.home.my_requests.adapters.RequestCardAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRequestsFragment_MembersInjector {
  public static void injectViewModelFactory(MyRequestsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(MyRequestsFragment instance, RequestCardAdapter adapter) {
    instance.adapter = adapter;
  }
}
