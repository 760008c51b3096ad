/*
 * Declares the binding for one extra email row: an included edit-text binding, a radio button for
 * the default choice and a remove image. It holds two bindable values, a click listener and an
 * Email item. Their setters are abstract and their getters return the stored fields. The static
 * inflate overloads load the additional_email_item layout, and the three-argument form uses the
 * default binding component from DataBindingUtil.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.contact_utils.emails.Email;
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter;

public abstract class AdditionalEmailItemBinding extends ViewDataBinding {
  /**
   * Binding of the included edit-text layout rather than a plain view, so its own bindable
   * properties can be set and observed.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding additionalEditTextLayout;

  @NonNull
  public final RadioButton additionalEmailDefaultRadioButton;

  @NonNull
  public final ImageView additionalEmailRemoveButton;

  @Bindable
  protected EmailsAdapter.EmailItemListener mClickListener;

  /**
   * Email shown in the row; the subclass reads it when binding and writes user edits back into it.
   */
  @Bindable
  protected Email mItem;

  protected AdditionalEmailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEditTextOverFlowTitleBinding additionalEditTextLayout,
      RadioButton additionalEmailDefaultRadioButton, ImageView additionalEmailRemoveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalEditTextLayout = additionalEditTextLayout;
    this.additionalEmailDefaultRadioButton = additionalEmailDefaultRadioButton;
    this.additionalEmailRemoveButton = additionalEmailRemoveButton;
  }

  public abstract void setItem(@Nullable Email item);

  @NonNull
  public static AdditionalEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<AdditionalEmailItemBinding>inflateInternal(inflater, R.layout.additional_email_item, root, attachToRoot, component);
  }

  public abstract void setClickListener(@Nullable EmailsAdapter.EmailItemListener clickListener);

  @Nullable
  public EmailsAdapter.EmailItemListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public Email getItem() {
    return mItem;
  }
}
