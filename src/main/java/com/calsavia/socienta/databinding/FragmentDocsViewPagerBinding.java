/*
 * Declares the base binding for the docs pager layout. It holds the grid view and a bindable
 * LandlordDocsProfileForm, and leaves setDocsForm to the implementation.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm;

public abstract class FragmentDocsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final GridView docsGridView;

  @Bindable
  protected LandlordProfileForm.LandlordDocsProfileForm mDocsForm;

  protected FragmentDocsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView docsGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docsGridView = docsGridView;
  }

  /**
   * The subclass decides whether setting the form marks anything dirty. getDocsForm returns
   * whatever was last stored in mDocsForm, or null before any call.
   */
  public abstract void setDocsForm(@Nullable LandlordProfileForm.LandlordDocsProfileForm docsForm);

  @Nullable
  public LandlordProfileForm.LandlordDocsProfileForm getDocsForm() {
    return mDocsForm;
  }
}
