/*
 * Binds a Notifications object to a notification row, with the body text bound both ways.
 * setNotification stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later reads the body and writes it into the content TextView. On a full rebind it also installs
 * a text watcher that copies user edits back through setBody. The setters and executeBindings
 * share mDirtyFlags, which is always read and written under the instance lock.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.Notifications;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the text watcher on notificationContent reports a change and copies the current
     * text into the bound notification's body; with no notification set it does nothing.
     */
    private InverseBindingListener notificationContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(notificationContent);
            // Inverse of notification.getBody()
            //         is notification.setBody((java.lang.String) callbackArg_0)
            Notifications notification = mNotification;
            if (notification != null) {
                notification.setBody(textString);
            }
        }
    };

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array:
        // icon 2, title 3, read-more 4; slots 0 and 1 are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_item_icon, 2);
        sViewsWithIds.put(R.id.notification_title, 3);
        sViewsWithIds.put(R.id.notification_body_read_more, 4);
    }

    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameters: slot 4 read-more text, 1 content
        // text, 2 icon, 3 title, 0 the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the tags used to find bound views during mapping, so they don't remain on the
        // views afterwards.
        this.notificationContent.setTag(null);
        this.notificationsBorder.setTag(null);
        setRootTag(root);
        // Queues the first bind with every binding marked dirty.
        invalidateAll();
    }

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, one slot for each indexed view, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with only the full-rebind bit 0x2; every mask in
                // executeBindings includes it, so the text and the text watcher are both applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the notification variable; any other id leaves the binding unchanged and
        // returns false.
        if (27 == variableId) {
            setNotification((Notifications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notifications Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // OR keeps bits already pending; bit 0x1 alone refreshes the body text but doesn't
            // reinstall the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field change callbacks
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setter that runs after this point
            // marks its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationBody = null;
        com.calsavia.socienta.model.Notifications notification = mNotification;

        // Mask 0x3 matches a new notification (0x1) or a full rebind (0x2); with a null
        // notification the body stays null and the content text is set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notification != null) {
                    // read notification.body
                    notificationBody = notification.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationContent, notificationBody);
        }
        // Runs only on a full rebind, for example after construction or invalidateAll; after
        // setNotification alone the flags are 0x1 and 0x1 & 0x2 is zero, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notificationContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notificationContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
