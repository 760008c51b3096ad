package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a community wall card. It holds the card's four views and three text variables that
 * are pushed into them.
 */
public abstract class CommunityWallCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mCommunityNameVar;

  @Bindable
  protected String mDateSentVar;

  @Bindable
  protected String mTitleVar;

  /**
   * The views arrive already resolved. _localFieldCount is passed through to the superclass
   * unchanged.
   */
  protected CommunityWallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityName, TextView date, ImageView messageIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
    this.date = date;
    this.messageIcon = messageIcon;
    this.title = title;
  }
}
