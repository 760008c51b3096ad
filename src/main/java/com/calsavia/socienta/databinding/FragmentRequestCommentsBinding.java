/*
 * Keeps typed, final references to the views of the request comments screen: the comments list,
 * the comment input and send button, the empty-state views and the labelled rows for reference,
 * status, property and unit. It also holds three bindable values: a RequestCommentsViewModel and
 * two separate item models of different types. The constructor hands the root, binding component
 * and local field count to ViewDataBinding and then stores each view once. Data arrives through
 * three abstract setters that a concrete subclass implements, and the getters only return the
 * stored fields, null until set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.model.SerializableRequestResponse;
import com.calsavia.socienta.model.version2.DynamicRequestModel;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel;

/**
 * Abstract because its three setters have no body, so only a concrete subclass that implements
 * them can be instantiated.
 */
public abstract class FragmentRequestCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final EditText edtRequestComment;

  @NonNull
  public final ConstraintLayout lytChatItems;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final LinearLayoutCompat lytProperty;

  @NonNull
  public final LinearLayoutCompat lytRef;

  @NonNull
  public final LinearLayoutCompat lytStatus;

  @NonNull
  public final LinearLayoutCompat lytUnit;

  @NonNull
  public final TextView noCommentsTitle;

  @NonNull
  public final LinearLayout noItemsTextView;

  @NonNull
  public final FrameLayout notificationCurrencyLayout;

  /**
   * sendButton and edtRequestComment are only exposed here; wiring a click handler that reads the
   * edit text's content is left to whoever holds the binding.
   */
  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final TextView txtProperty;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleComments;

  @NonNull
  public final TextView txtTitleProperty;

  @NonNull
  public final TextView txtTitleRef;

  @NonNull
  public final TextView txtTitleRequest;

  @NonNull
  public final TextView txtTitleStatus;

  @NonNull
  public final TextView txtTitleUnit;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final ProgressBar unitProgressBar;

  @Bindable
  protected RequestCommentsViewModel mViewModel;

  /**
   * mItemVersion2 and mItem hold different model types with nothing linking them here. Either,
   * both or neither may be set at a time, so readers must check each for null on its own.
   */
  @Bindable
  protected DynamicRequestModel mItemVersion2;

  @Bindable
  protected SerializableRequestResponse mItem;

  /**
   * The view parameters follow the field order. Several neighbours share a type, such as the
   * TextViews from txtProperty to txtUnit, so a misordered argument would compile and bind the
   * wrong view.
   */
  protected FragmentRequestCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentsList, EditText edtRequestComment,
      ConstraintLayout lytChatItems, ConstraintLayout lytParent, LinearLayoutCompat lytProperty,
      LinearLayoutCompat lytRef, LinearLayoutCompat lytStatus, LinearLayoutCompat lytUnit,
      TextView noCommentsTitle, LinearLayout noItemsTextView,
      FrameLayout notificationCurrencyLayout, ImageButton sendButton,
      ConstraintLayout sendLayout, TextView txtProperty, TextView txtRef, TextView txtStatus,
      TextView txtTitleComments, TextView txtTitleProperty, TextView txtTitleRef,
      TextView txtTitleRequest, TextView txtTitleStatus, TextView txtTitleUnit, TextView txtUnit,
      ProgressBar unitProgressBar) {
    // Must come before the field writes, as Java requires. ViewDataBinding receives the binding
    // component, root view and count of locally tracked observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsList = commentsList;
    this.edtRequestComment = edtRequestComment;
    this.lytChatItems = lytChatItems;
    this.lytParent = lytParent;
    this.lytProperty = lytProperty;
    this.lytRef = lytRef;
    this.lytStatus = lytStatus;
    this.lytUnit = lytUnit;
    this.noCommentsTitle = noCommentsTitle;
    this.noItemsTextView = noItemsTextView;
    this.notificationCurrencyLayout = notificationCurrencyLayout;
    this.sendButton = sendButton;
    this.sendLayout = sendLayout;
    this.txtProperty = txtProperty;
    this.txtRef = txtRef;
    this.txtStatus = txtStatus;
    this.txtTitleComments = txtTitleComments;
    this.txtTitleProperty = txtTitleProperty;
    this.txtTitleRef = txtTitleRef;
    this.txtTitleRequest = txtTitleRequest;
    this.txtTitleStatus = txtTitleStatus;
    this.txtTitleUnit = txtTitleUnit;
    this.txtUnit = txtUnit;
    this.unitProgressBar = unitProgressBar;
  }

  public abstract void setViewModel(@Nullable RequestCommentsViewModel viewModel);

  public abstract void setItemVersion2(@Nullable DynamicRequestModel itemVersion2);

  public abstract void setItem(@Nullable SerializableRequestResponse item);

  /**
   * These getters return the stored fields without copying or defaulting, so each returns null
   * until its matching setter has stored a value.
   */
  @Nullable
  public RequestCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DynamicRequestModel getItemVersion2() {
    return mItemVersion2;
  }

  @Nullable
  public SerializableRequestResponse getItem() {
    return mItem;
  }
}
