/*
 * Declares the abstract binding for a message details layout. It exposes an attachments recycler
 * view, an attachments message text and a WebView body as public fields, plus one bindable
 * ParcelableCommunication item. The subclass passes the mapped views, already cast, into the
 * constructor and implements setItem. getItem returns whatever that setter last stored in mItem.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment.ParcelableCommunication;

/**
 * Binding of a community wall message: subject, community, date and sender of item; the fragment
 * loads
 * the body and the attachments.
 */
public abstract class FragmentCommunicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final TextView attachmentsMessage;

  @NonNull
  public final WebView body;

  /**
   * Nullable; the subclass checks it for null before reading any getter, so a null item leaves the
   * bound text views set to null.
   */
  @Bindable
  protected ParcelableCommunication mItem;

  /**
   * The three views are stored exactly as passed; the local field count goes to ViewDataBinding.
   */
  protected FragmentCommunicationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentsList, TextView attachmentsMessage, WebView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsList = attachmentsList;
    this.attachmentsMessage = attachmentsMessage;
    this.body = body;
  }

  /**
   * Abstract so the concrete binding can mark the item dirty and request a rebind when it is set.
   */
  public abstract void setItem(@Nullable ParcelableCommunication item);

  @Nullable
  public ParcelableCommunication getItem() {
    return mItem;
  }
}
