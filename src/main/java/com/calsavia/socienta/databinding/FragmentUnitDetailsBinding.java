/*
 * Declares the handles and data variables for a unit-details layout: a RecyclerView for
 * attachments, label and value text-view pairs, an image, a submit button and a progress bar. A
 * subclass passes the views into the protected constructor and implements setViewModel and
 * setItem. The getters return mViewModel and mItem as those setters last stored them.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.model.Unit;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsViewModel;

/**
 * Abstract: this type fixes which variables exist and leaves it to a subclass to turn a newly set
 * value into view updates.
 */
public abstract class FragmentUnitDetailsBinding extends ViewDataBinding {

    /**
     * Exposed only as a final field; nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView attachmentsList;

    @NonNull
    public final TextView attachmentsMessage;

    @NonNull
    public final TextView communityText;

    @NonNull
    public final TextView communityValue;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final Button landlordUploadDocsFormSubmitButton;

    @NonNull
    public final TextView postedByText;

    @NonNull
    public final TextView postedByValue;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleValue;

    @NonNull
    public final ProgressBar unitDetailsProgressBar;

    @Bindable
    protected UnitDetailsViewModel mViewModel;

    /**
     * Typed as the Unit model. getItem may return null until setItem has been called.
     */
    @Bindable
    protected Unit mItem;

    /**
     * _localFieldCount goes to ViewDataBinding, and the rest are views in field order. Ten of the
     * parameters are TextViews, so a swapped pair would compile but bind the wrong label or value.
     */
    protected FragmentUnitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView attachmentsList, TextView attachmentsMessage, TextView communityText,
        TextView communityValue, TextView dateText, TextView dateValue, TextView detailsText,
        ImageView eventImage, Button landlordUploadDocsFormSubmitButton, TextView postedByText,
        TextView postedByValue, TextView titleText, TextView titleValue,
        ProgressBar unitDetailsProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsList = attachmentsList;
        this.attachmentsMessage = attachmentsMessage;
        this.communityText = communityText;
        this.communityValue = communityValue;
        this.dateText = dateText;
        this.dateValue = dateValue;
        this.detailsText = detailsText;
        this.eventImage = eventImage;
        this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
        this.postedByText = postedByText;
        this.postedByValue = postedByValue;
        this.titleText = titleText;
        this.titleValue = titleValue;
        this.unitDetailsProgressBar = unitDetailsProgressBar;
    }

    public abstract void setViewModel(@Nullable UnitDetailsViewModel viewModel);

    public abstract void setItem(@Nullable Unit item);

  @Nullable
  public UnitDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A plain field read with no rebind.
   */
  @Nullable
  public Unit getItem() {
    return mItem;
  }
}
