/*
 * Implements the welcome-screen binding by locating the layout's views, storing click listeners
 * and sending each tap to the matching WelcomeScreenViewModel method. The constructor calls
 * mapBindings to fill a 60-slot array, using sViewsWithIds for slots 18–59. It casts the slots
 * into TestBinding's fields, creates one OnClickListener per clickable view with a number from 1
 * to 17 and ends with invalidateAll. A later executeBindings pass consumes the dirty bits and,
 * when bit 0x4 is set, attaches the listeners. A tap comes back through _internalCallbackOnClick
 * with the listener's number, which selects a view-model method only if mViewModel is non-null at
 * that moment. Dirty bits are read and written under the object's lock.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so each OnClickListener built with this object can report a
 * click together with its own number.
 */
public class TestBindingImpl extends TestBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 0–17 are absent here because they
    // are the views bound by expressions, which mapBindings places by their tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    // For example img_bg goes to slot 18, and the constructor casts bindings[18] to
    // AppCompatImageView for imgBg.
    sViewsWithIds.put(com.calsavia.socienta.R.id.img_bg, 18);
    sViewsWithIds.put(com.calsavia.socienta.R.id.txt_hi_name, 19);
    sViewsWithIds.put(com.calsavia.socienta.R.id.txt_title_city, 20);
    sViewsWithIds.put(com.calsavia.socienta.R.id.what_to_do_text, 21);
    sViewsWithIds.put(com.calsavia.socienta.R.id.grid_request, 22);
    sViewsWithIds.put(com.calsavia.socienta.R.id.move_in_icon, 23);
    sViewsWithIds.put(com.calsavia.socienta.R.id.move_in_text, 24);
    sViewsWithIds.put(com.calsavia.socienta.R.id.move_out_icon, 25);
    sViewsWithIds.put(com.calsavia.socienta.R.id.move_out_text, 26);
    sViewsWithIds.put(com.calsavia.socienta.R.id.access_card_icon, 27);
    sViewsWithIds.put(com.calsavia.socienta.R.id.access_card_text, 28);
    sViewsWithIds.put(com.calsavia.socienta.R.id.barrier_remote_icon, 29);
    sViewsWithIds.put(com.calsavia.socienta.R.id.barrier_remote_text, 30);
    sViewsWithIds.put(com.calsavia.socienta.R.id.maintenance_icon, 31);
    sViewsWithIds.put(com.calsavia.socienta.R.id.maintenance_text, 32);
    sViewsWithIds.put(com.calsavia.socienta.R.id.visitor_pass_icon, 33);
    sViewsWithIds.put(com.calsavia.socienta.R.id.visitor_pass_text, 34);
    sViewsWithIds.put(com.calsavia.socienta.R.id.unit_viewing_icon, 35);
    sViewsWithIds.put(com.calsavia.socienta.R.id.unit_viewing_text, 36);
    sViewsWithIds.put(com.calsavia.socienta.R.id.work_permit_icon, 37);
    sViewsWithIds.put(com.calsavia.socienta.R.id.work_permit_text, 38);
    sViewsWithIds.put(com.calsavia.socienta.R.id.general_request_icon, 39);
    sViewsWithIds.put(com.calsavia.socienta.R.id.general_request_text, 40);
    sViewsWithIds.put(com.calsavia.socienta.R.id.facility_booking_icon, 41);
    sViewsWithIds.put(com.calsavia.socienta.R.id.facility_booking_text, 42);
    sViewsWithIds.put(com.calsavia.socienta.R.id.txt_title_go_to, 43);
    sViewsWithIds.put(com.calsavia.socienta.R.id.grid_go_to, 44);
    sViewsWithIds.put(com.calsavia.socienta.R.id.my_requests_icon, 45);
    sViewsWithIds.put(com.calsavia.socienta.R.id.my_requests_text, 46);
    sViewsWithIds.put(com.calsavia.socienta.R.id.my_units_icon, 47);
    sViewsWithIds.put(com.calsavia.socienta.R.id.my_units_text, 48);
    sViewsWithIds.put(com.calsavia.socienta.R.id.community_wall_icon, 49);
    sViewsWithIds.put(com.calsavia.socienta.R.id.community_wall_text, 50);
    sViewsWithIds.put(com.calsavia.socienta.R.id.important_info_icon, 51);
    sViewsWithIds.put(com.calsavia.socienta.R.id.important_info_text, 52);
    sViewsWithIds.put(com.calsavia.socienta.R.id.event_calendar_icon, 53);
    sViewsWithIds.put(com.calsavia.socienta.R.id.event_calendar_text, 54);
    sViewsWithIds.put(com.calsavia.socienta.R.id.documents_icon, 55);
    sViewsWithIds.put(com.calsavia.socienta.R.id.documents_text, 56);
    sViewsWithIds.put(com.calsavia.socienta.R.id.txt_title_recent_requests, 57);
    sViewsWithIds.put(com.calsavia.socienta.R.id.recycler_recent_requests, 58);
    // The highest slot, 59, is why the constructor asks mapBindings for an array of 60.
    sViewsWithIds.put(com.calsavia.socienta.R.id.progress, 59);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mFacilityBookingButtonListener;
  /**
   * Each listener is final and built once in the constructor, so repeated executeBindings passes
   * reattach the same instances.
   */
  @Nullable
  private final android.view.View.OnClickListener mVisitorPassButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeImportantInfoButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeMoveInButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeMyRequestsButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mUnitViewingButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mBarrierRemoteButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeMyUnitsButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWorkPermitButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeMyDocumentsButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mAccessCardButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeEventCalendarButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mGeneralRequestButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mMaintenanceButtonListener;
  /**
   * Built with number 17 and attached to txtTitleShowAll; 17 leads to onMyRequestsSelected, the
   * same method as number 11.
   */
  @Nullable
  private final android.view.View.OnClickListener mTxtTitleShowAllListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeCommunityWallButtonListener;
  @Nullable
  private final android.view.View.OnClickListener mWelcomeMoveOutButtonListener;

  public TestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 60 is the array size; it must exceed the largest slot number used in sViewsWithIds (59) or
    // in the layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  private TestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observed local fields. Each cast index must agree
    // with the slot the view was mapped to, e.g. bindings[3] is the access card button and
    // bindings[0] is the root SwipeRefreshLayout.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (android.widget.ImageView) bindings[49]
      , (android.widget.TextView) bindings[50]
      , (android.widget.ImageView) bindings[55]
      , (android.widget.TextView) bindings[56]
      , (android.widget.ImageView) bindings[53]
      , (android.widget.TextView) bindings[54]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (android.widget.ImageView) bindings[41]
      , (android.widget.TextView) bindings[42]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.TextView) bindings[40]
      , (android.widget.GridLayout) bindings[44]
      , (android.widget.GridLayout) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (android.widget.ImageView) bindings[51]
      , (android.widget.TextView) bindings[52]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.TextView) bindings[24]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.ImageView) bindings[45]
      , (android.widget.TextView) bindings[46]
      , (android.widget.ImageView) bindings[47]
      , (android.widget.TextView) bindings[48]
      , (android.widget.ProgressBar) bindings[59]
      , (androidx.recyclerview.widget.RecyclerView) bindings[58]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[57]
      , (android.widget.TextView) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.TextView) bindings[36]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.TextView) bindings[34]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[15]
      , (androidx.cardview.widget.CardView) bindings[14]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[16]
      , (androidx.cardview.widget.CardView) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[21]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.TextView) bindings[38]
      );
    // Clears the tags on the views in slots 0–17 after mapBindings has used them to place those
    // views, so screen code sees them untagged.
    this.accessCardButton.setTag(null);
    this.barrierRemoteButton.setTag(null);
    this.facilityBookingButton.setTag(null);
    this.generalRequestButton.setTag(null);
    this.maintenanceButton.setTag(null);
    this.txtTitleShowAll.setTag(null);
    this.unitViewingButton.setTag(null);
    this.visitorPassButton.setTag(null);
    this.welcomeCommunityWallButton.setTag(null);
    this.welcomeEventCalendarButton.setTag(null);
    this.welcomeImportantInfoButton.setTag(null);
    this.welcomeMoveInButton.setTag(null);
    this.welcomeMoveOutButton.setTag(null);
    this.welcomeMyDocumentsButton.setTag(null);
    this.welcomeMyRequestsButton.setTag(null);
    this.welcomeMyUnitsButton.setTag(null);
    this.welcomeRefresh.setTag(null);
    this.workPermitButton.setTag(null);
    // Marks the root so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    mFacilityBookingButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 10);
    // The number given to each listener is the sourceId that _internalCallbackOnClick switches on.
    // Changing one here without changing the matching case sends the tap to a different view-model
    // method.
    mVisitorPassButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
    mWelcomeImportantInfoButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 14);
    mWelcomeMoveInButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
    mWelcomeMyRequestsButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 11);
    mUnitViewingButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
    mBarrierRemoteButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
    mWelcomeMyUnitsButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 12);
    mWorkPermitButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 8);
    mWelcomeMyDocumentsButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 16);
    mAccessCardButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
    mWelcomeEventCalendarButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 15);
    mGeneralRequestButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 9);
    mMaintenanceButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
    mTxtTitleShowAllListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 17);
    mWelcomeCommunityWallButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 13);
    mWelcomeMoveOutButtonListener = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
    // Runs last so that all fields and listeners exist before the first binding pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps a concurrent setViewModel from mixing its bit into this write halfway.
    synchronized(this) {
        // Assignment rather than OR replaces the all-ones initial value with just bit 0x4, the bit
        // that makes executeBindings attach the listeners.
        mDirtyFlags = 0x4L;
    }
    // Asks ViewDataBinding to schedule a pass that ends in executeBindings; it does not bind
    // synchronously.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including bit 0x2 from setViewModel, even though
        // executeBindings does nothing for that bit alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the two ids this layout declares; any other id returns false and
    // stores nothing.
    boolean variableSet = true;
    // Id 26 routes to setNameVar and id 38 to setViewModel. The value is cast unchecked, so a
    // wrong type throws ClassCastException.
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

  public void setNameVar(@Nullable String NameVar) {
    // Stores the value only; it sets no dirty bit and requests no rebind, unlike setViewModel.
    this.mNameVar = NameVar;
  }
  public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel ViewModel) {
    // Stored before the bit is set so a pass triggered by the rebind request sees the new view
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any bits already pending, such as 0x4 if the first pass has not run yet.
      mDirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that property 38 changed; 38 is the same id
    // setVariable uses for the view model.
    notifyPropertyChanged(38);
    // Bit 0x2 alone makes executeBindings do nothing. A new view model still takes effect because
    // the click callback reads mViewModel at tap time.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because no observable fields are registered (local field count 0), so no field change
    // can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock; a setViewModel that runs during the pass sets its
    // bit in the cleared field and triggers a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x4, set by invalidateAll, attaches listeners. A later invalidateAll attaches the
    // same listener objects again without harm.
    if ((dirtyFlags & 0x4L) != 0) {
      // Seventeen views receive listeners here; the icons, texts and grids in the remaining slots
      // get none.
      this.accessCardButton.setOnClickListener(mAccessCardButtonListener);
      this.barrierRemoteButton.setOnClickListener(mBarrierRemoteButtonListener);
      this.facilityBookingButton.setOnClickListener(mFacilityBookingButtonListener);
      this.generalRequestButton.setOnClickListener(mGeneralRequestButtonListener);
      this.maintenanceButton.setOnClickListener(mMaintenanceButtonListener);
      this.txtTitleShowAll.setOnClickListener(mTxtTitleShowAllListener);
      this.unitViewingButton.setOnClickListener(mUnitViewingButtonListener);
      this.visitorPassButton.setOnClickListener(mVisitorPassButtonListener);
      this.welcomeCommunityWallButton.setOnClickListener(mWelcomeCommunityWallButtonListener);
      this.welcomeEventCalendarButton.setOnClickListener(mWelcomeEventCalendarButtonListener);
      this.welcomeImportantInfoButton.setOnClickListener(mWelcomeImportantInfoButtonListener);
      this.welcomeMoveInButton.setOnClickListener(mWelcomeMoveInButtonListener);
      this.welcomeMoveOutButton.setOnClickListener(mWelcomeMoveOutButtonListener);
      this.welcomeMyDocumentsButton.setOnClickListener(mWelcomeMyDocumentsButtonListener);
      this.welcomeMyRequestsButton.setOnClickListener(mWelcomeMyRequestsButtonListener);
      this.welcomeMyUnitsButton.setOnClickListener(mWelcomeMyUnitsButtonListener);
      this.workPermitButton.setOnClickListener(mWorkPermitButtonListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is copied into a local first, so a concurrent setViewModel(null) between the
    // check and the call cannot cause a NullPointerException.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, every tap is silently dropped.
    if (viewModelJavaLangObjectNull) {




      // Cases 1–17 match the numbers given to the listeners in the constructor; a number outside
      // that range falls through and does nothing.
      switch(sourceId) {
        case 1: {
          viewModel.onMoveInSelected();
          break;
        }
        case 2: {
          viewModel.onMoveOutSelected();
          break;
        }
        case 3: {
          viewModel.onAccessCardSelected();
          break;
        }
        case 4: {
          viewModel.onBarrierRemoteSelected();
          break;
        }
        case 5: {
          viewModel.onMaintenanceSelected();
          break;
        }
        case 6: {
          viewModel.onVisitorPassSelected();
          break;
        }
        case 7: {
          viewModel.onUnitViewingSelected();
          break;
        }
        case 8: {
          viewModel.onWorkPermitSelected();
          break;
        }
        case 9: {
          viewModel.onGeneralRequestSelected();
          break;
        }
        case 10: {
          viewModel.onFacilityBookingSelected();
          break;
        }
        // Number 11 comes from welcomeMyRequestsButton; number 17 below leads to the same method.
        case 11: {
          viewModel.onMyRequestsSelected();
          break;
        }
        case 12: {
          viewModel.onMyUnitsSelected();
          break;
        }
        // Number 13 belongs to welcomeCommunityWallButton, which calls the announcements method
        // here.
        case 13: {
          viewModel.onAnnouncementsListSelected();
          break;
        }
        case 14: {
          viewModel.onImportantInfoSelected();
          break;
        }
        case 15: {
          viewModel.onEventCalendarSelected();
          break;
        }
        case 16: {
          viewModel.onCommunityDocsSelected();
          break;
        }
        // Tapping txtTitleShowAll sends 17, which calls onMyRequestsSelected, the same handling as
        // the my-requests card.
        case 17: {
          viewModel.onMyRequestsSelected();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
