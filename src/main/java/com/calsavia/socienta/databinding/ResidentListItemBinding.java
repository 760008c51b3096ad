/*
 * Declares what callers of the resident row use: the delete and edit icons as fields, a getter for
 * the current ResidentModel, and inflate methods that build the binding for resident_list_item
 * through the data binding library. A caller inflates a row, then calls setModel; the concrete
 * subclass keeps the model and refreshes the name and e-mail texts from it.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.ResidentModel;

/**
 * Binding of a resident row of the move-in form: name and e-mail, edit and delete buttons.
 */
public abstract class ResidentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  @Bindable
  protected ResidentModel mModel;

  /**
   * Both icon fields are set once, here, from views the concrete subclass found in the inflated
   * layout; _localFieldCount is the number of observed fields, which that subclass passes as zero.
   */
  protected ResidentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteBtn, ImageView editBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
  }

  public abstract void setModel(@Nullable ResidentModel model);

  @Nullable
  public ResidentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ResidentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this overload behaves like DataBindingUtil's own
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<ResidentListItemBinding>inflateInternal(inflater, R.layout.resident_list_item, root, attachToRoot, component);
  }
}
