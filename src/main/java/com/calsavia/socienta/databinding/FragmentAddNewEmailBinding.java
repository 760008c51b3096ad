/*
 * Declares the binding type for the add-email layout: it holds the included edit-text binding and
 * the submit button as final fields, and a bindable email string that subclasses set through
 * setEmailVar and that getEmailVar returns, or null until it is set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddNewEmailBinding extends ViewDataBinding {
    @NonNull
    public final MyEditTextOverFlowTitleBinding email;
    @NonNull
    public final Button submit;

    @Bindable
    protected String mEmailVar;

    /**
     * The local field count is passed unchanged to ViewDataBinding, where it sets how many
     * observed fields a subclass may register.
     */
    protected FragmentAddNewEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MyEditTextOverFlowTitleBinding email, Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.submit = submit;
    }
    public abstract void setEmailVar(@Nullable String EmailVar);

    @Nullable
    public String getEmailVar() {
        return mEmailVar;
    }
}
