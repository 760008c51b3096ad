/*
 * Typed holder for the community wall card layout. It exposes that layout's four views as final
 * fields and keeps three nullable strings (community name, date sent, title) for a subclass to
 * push into those views. Callers get an instance from inflate, which inflates
 * R.layout.community_wall_card and returns the concrete binding. They then call the abstract
 * setters, whose implementations store the value and schedule a rebind. The getters return the
 * last value stored, not the text currently on screen.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsavia.socienta.R;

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
   * Keeps each view reference exactly as passed; _localFieldCount goes to the superclass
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

  public abstract void setCommunityNameVar(@Nullable String communityNameVar);

  @Nullable
  public String getCommunityNameVar() {
    return mCommunityNameVar;
  }

  public abstract void setDateSentVar(@Nullable String dateSentVar);

  @Nullable
  public String getDateSentVar() {
    return mDateSentVar;
  }

  public abstract void setTitleVar(@Nullable String titleVar);

  @Nullable
  public String getTitleVar() {
    return mTitleVar;
  }

  /**
   * Uses the default binding component, so this three-argument form is the one to call; the
   * four-argument form is deprecated.
   */
  @NonNull
  public static CommunityWallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityWallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityWallCardBinding>inflateInternal(inflater, R.layout.community_wall_card, root, attachToRoot, component);
  }
}
