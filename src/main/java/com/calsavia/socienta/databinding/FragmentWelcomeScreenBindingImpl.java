/*
 * Wires the welcome screen's seven clickable views to a WelcomeScreenViewModel. The constructor
 * maps 33 views into FragmentWelcomeScreenBinding, creates seven OnClickListener callbacks with
 * source ids 1 to 7 and calls invalidateAll. The first executeBindings, triggered by bit 0x4,
 * attaches those callbacks; afterwards a click reaches _internalCallbackOnClick, which reads the
 * view model at click time and calls one of its methods. mDirtyFlags, guarded by the instance
 * lock, is the state setters and executeBindings share, while nameVar is stored without taking
 * part in binding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

/**
 * Implementing OnClickListener.Listener lets every callback created below call back into this
 * object with its source id.
 */
public class FragmentWelcomeScreenBindingImpl extends FragmentWelcomeScreenBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 8 to 32 are found by view id; indices 0 to 7 are absent here and are located by
        // mapBindings from the view tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 8);
        sViewsWithIds.put(R.id.txt_hi_name, 9);
        sViewsWithIds.put(R.id.txt_title_city, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.pageIndicator, 12);
        sViewsWithIds.put(R.id.what_to_do_text, 13);
        sViewsWithIds.put(R.id.view_pager_requests, 14);
        sViewsWithIds.put(R.id.pageIndicator_requests, 15);
        sViewsWithIds.put(R.id.txt_title_go_to, 16);
        sViewsWithIds.put(R.id.grid_go_to, 17);
        sViewsWithIds.put(R.id.my_requests_icon, 18);
        sViewsWithIds.put(R.id.my_requests_text, 19);
        sViewsWithIds.put(R.id.my_units_icon, 20);
        sViewsWithIds.put(R.id.my_units_text, 21);
        sViewsWithIds.put(R.id.community_wall_icon, 22);
        sViewsWithIds.put(R.id.community_wall_text, 23);
        sViewsWithIds.put(R.id.important_info_icon, 24);
        sViewsWithIds.put(R.id.important_info_text, 25);
        sViewsWithIds.put(R.id.event_calendar_icon, 26);
        sViewsWithIds.put(R.id.event_calendar_text, 27);
        sViewsWithIds.put(R.id.documents_icon, 28);
        sViewsWithIds.put(R.id.documents_text, 29);
        sViewsWithIds.put(R.id.txt_title_recent_requests, 30);
        sViewsWithIds.put(R.id.recycler_recent_requests, 31);
        sViewsWithIds.put(R.id.progress, 32);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mShowAllCallback;
    /**
     * Each listener is created once in the constructor and never replaced; none holds a view
     * model, so a new view model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mMyRequestsCallback;
    @Nullable
    private final android.view.View.OnClickListener mCommunityWallCallback;
    @Nullable
    private final android.view.View.OnClickListener mMyUnitsCallback;
    @Nullable
    private final android.view.View.OnClickListener mMyDocumentsCallback;
    @Nullable
    private final android.view.View.OnClickListener mImportantInfoCallback;
    @Nullable
    private final android.view.View.OnClickListener mEventCalendarCallback;

    public FragmentWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size, one more than the highest index, 32 for progress. Each cast in the
        // private constructor must match the view type at its index or construction throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.GridLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[12]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[15]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the eight views at indices 0 to 7: welcomeRefresh and the seven
        // clickable views.
        this.txtTitleShowAll.setTag(null);
        this.welcomeCommunityWallButton.setTag(null);
        this.welcomeEventCalendarButton.setTag(null);
        this.welcomeImportantInfoButton.setTag(null);
        this.welcomeMyDocumentsButton.setTag(null);
        this.welcomeMyRequestsButton.setTag(null);
        this.welcomeMyUnitsButton.setTag(null);
        this.welcomeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mShowAllCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
        mEventCalendarCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCommunityWallCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mMyRequestsCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mMyDocumentsCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        mImportantInfoCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mMyUnitsCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4 and asks for the first rebind, which attaches
        // all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending 0x1 and 0x2 bits; executeBindings
                // reads neither.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x2, which executeBindings ignores, counts as pending until the
            // next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 38 select nameVar and viewModel; any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type throws ClassCastException at
        // the cast.
        if (26 == variableId) {
            setNameVar((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameVar(@Nullable String NameVar) {
        // Only stores the value: no dirty bit is set, no rebind or property notification follows,
        // and executeBindings never reads it.
        this.mNameVar = NameVar;
    }

    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the change, but listeners are not rebound because they read
            // mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers that id 38 changed, then schedules a rebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits a concurrent setter sets
            // after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches listeners: the constructor's invalidateAll makes this
        // run on the first pass, and later only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // txtTitleShowAll and welcomeMyRequestsButton are separate views, but through ids 7
            // and 1 both end in onMyRequestsSelected.
            this.txtTitleShowAll.setOnClickListener(mShowAllCallback);
            this.welcomeCommunityWallButton.setOnClickListener(mCommunityWallCallback);
            this.welcomeEventCalendarButton.setOnClickListener(mEventCalendarCallback);
            this.welcomeImportantInfoButton.setOnClickListener(mImportantInfoCallback);
            this.welcomeMyDocumentsButton.setOnClickListener(mMyDocumentsCallback);
            this.welcomeMyRequestsButton.setOnClickListener(mMyRequestsCallback);
            this.welcomeMyUnitsButton.setOnClickListener(mMyUnitsCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so the null check and the call see the same
        // object even if setViewModel runs between them; with no view model a click is ignored.
        // Example: tapping welcomeCommunityWallButton sends id 3, which calls
        // onAnnouncementsListSelected.
        switch(sourceId) {
            case 7: {
                // viewModel.onMyRequestsSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyRequestsSelected();
                }
                break;
            }
            case 5: {
                // viewModel.onEventCalendarSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEventCalendarSelected();
                }
                break;
            }
            case 3: {
                // viewModel.onAnnouncementsListSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAnnouncementsListSelected();
                }
                break;
            }
            case 1: {
                // viewModel.onMyRequestsSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyRequestsSelected();
                }
                break;
            }
            // Id 6 comes from welcomeMyDocumentsButton and calls onCommunityDocsSelected.
            case 6: {
                // viewModel.onCommunityDocsSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCommunityDocsSelected();
                }
                break;
            }
            case 4: {
                // viewModel.onImportantInfoSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onImportantInfoSelected();
                }
                break;
            }
            // Id 2 comes from welcomeMyUnitsButton; an id outside 1 to 7 matches no case and does
            // nothing.
            case 2: {
                // viewModel.onMyUnitsSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyUnitsSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameVar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
