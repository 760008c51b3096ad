/*
 * Declares the views of a project filter layout: an apply button, a filter image and a spinner. A
 * subclass constructor passes them in, and they are exposed as final public fields; no bindable
 * variables are declared.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFilterProjectBinding extends ViewDataBinding {

    @NonNull
    public final Button filterProjectsApplyButton;

    @NonNull
    public final ImageView filterProjectsFilterImage;

    @NonNull
    public final Spinner filterProjectsSpinner;

    /**
     * The local field count goes to ViewDataBinding unchanged, and the three views are stored as
     * given.
     */
    protected FragmentFilterProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button filterProjectsApplyButton, ImageView filterProjectsFilterImage, Spinner filterProjectsSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterProjectsApplyButton = filterProjectsApplyButton;
        this.filterProjectsFilterImage = filterProjectsFilterImage;
        this.filterProjectsSpinner = filterProjectsSpinner;
    }

}
