/*
 * Holds final references to two recyclers, a progress bar and an empty-list text view for the
 * community documents screen. The constructor only stores them, and the class has no bindable
 * variables.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommunityDocsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communitiesCards;

  @NonNull
  public final RecyclerView communitiesTabs;

  @NonNull
  public final ProgressBar communityDocsProgressBar;

  @NonNull
  public final TextView noItemsFoundTextView;

  protected FragmentCommunityDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView communitiesCards, RecyclerView communitiesTabs,
      ProgressBar communityDocsProgressBar, TextView noItemsFoundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitiesCards = communitiesCards;
    this.communitiesTabs = communitiesTabs;
    this.communityDocsProgressBar = communityDocsProgressBar;
    this.noItemsFoundTextView = noItemsFoundTextView;
  }
}
