/*
 * Holds typed references to the views of a contact-profile screen, plus a bindable
 * ContactProfileModel item that the layout can read. The constructor receives each view already
 * located and keeps it in a final field, after handing the binding component, root view and local
 * field count to ViewDataBinding. Fields typed as other binding classes stand for nested layouts
 * (text inputs, a date picker, a spinner, attachment views), whose own views are reached through
 * those objects. The item is written through the abstract setItem, which a subclass must
 * implement, and read back through getItem.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.model.ContactProfileModel;

/**
 * Abstract, so instances only come from a subclass that supplies setItem and calls the protected
 * constructor.
 */
public abstract class FragmentContactProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView addEmail;

  @NonNull
  public final TextView addPhone;

  @NonNull
  public final ProgressBar contactProfileProgressBar;

  @NonNull
  public final ImageView editImageFab;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Addresses, emails and phones each use the same trio: a header layout, a RecyclerView for the
   * entries, and a section layout wrapping both.
   */
  @NonNull
  public final LinearLayout profileAddressesHeaderLayout;

  @NonNull
  public final RecyclerView profileAddressesItemsLayout;

  @NonNull
  public final LinearLayout profileAddressesSectionLayout;

  /**
   * Six fields share this nested binding type and three share MyAttachViewOverFlowTitleBinding, so
   * only the field name tells them apart.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding profileArnameEditText;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding profileDobDatePicker;

  @NonNull
  public final LinearLayout profileEmailsHeaderLayout;

  @NonNull
  public final RecyclerView profileEmailsItemsLayout;

  @NonNull
  public final LinearLayout profileEmailsSectionLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding profileEmirateAttachment;

  @NonNull
  public final MyDialogSpinnerBinding profileGenderSpinner;

  @NonNull
  public final MyEditTextOverFlowTitleBinding profileMidNameEditText;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final MyEditTextOverFlowTitleBinding profileNameEditText;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding profilePassportAttachment;

  @NonNull
  public final LinearLayout profilePhonesHeaderLayout;

  @NonNull
  public final RecyclerView profilePhonesItemsLayout;

  @NonNull
  public final LinearLayout profilePhonesSectionLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding profileSurnameEditText;

  @NonNull
  public final MyEditTextOverFlowTitleBinding profileTaxRegiNumEditText;

  @NonNull
  public final MyEditTextOverFlowTitleBinding profileTradeLicenceNumEditText;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding profileVisaAttachment;

  @Bindable
  protected ContactProfileModel mItem;

  /**
   * Arguments must arrive in the same order as the fields; swapping two of the same type, such as
   * two edit-text bindings, still compiles but wires the wrong view.
   */
  protected FragmentContactProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAddress, TextView addEmail, TextView addPhone,
      ProgressBar contactProfileProgressBar, ImageView editImageFab, CardView imageCardView,
      ImageView imageView, LinearLayout profileAddressesHeaderLayout,
      RecyclerView profileAddressesItemsLayout, LinearLayout profileAddressesSectionLayout,
      MyEditTextOverFlowTitleBinding profileArnameEditText,
      MyDatePickerOverFlowTitleBinding profileDobDatePicker,
      LinearLayout profileEmailsHeaderLayout, RecyclerView profileEmailsItemsLayout,
      LinearLayout profileEmailsSectionLayout,
      MyAttachViewOverFlowTitleBinding profileEmirateAttachment,
      MyDialogSpinnerBinding profileGenderSpinner,
      MyEditTextOverFlowTitleBinding profileMidNameEditText, TextView profileName,
      MyEditTextOverFlowTitleBinding profileNameEditText,
      MyAttachViewOverFlowTitleBinding profilePassportAttachment,
      LinearLayout profilePhonesHeaderLayout, RecyclerView profilePhonesItemsLayout,
      LinearLayout profilePhonesSectionLayout,
      MyEditTextOverFlowTitleBinding profileSurnameEditText,
      MyEditTextOverFlowTitleBinding profileTaxRegiNumEditText,
      MyEditTextOverFlowTitleBinding profileTradeLicenceNumEditText,
      MyAttachViewOverFlowTitleBinding profileVisaAttachment) {
    // The base call has to come first; _localFieldCount tells ViewDataBinding how many observable
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addEmail = addEmail;
    this.addPhone = addPhone;
    this.contactProfileProgressBar = contactProfileProgressBar;
    this.editImageFab = editImageFab;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.profileAddressesHeaderLayout = profileAddressesHeaderLayout;
    this.profileAddressesItemsLayout = profileAddressesItemsLayout;
    this.profileAddressesSectionLayout = profileAddressesSectionLayout;
    this.profileArnameEditText = profileArnameEditText;
    this.profileDobDatePicker = profileDobDatePicker;
    this.profileEmailsHeaderLayout = profileEmailsHeaderLayout;
    this.profileEmailsItemsLayout = profileEmailsItemsLayout;
    this.profileEmailsSectionLayout = profileEmailsSectionLayout;
    this.profileEmirateAttachment = profileEmirateAttachment;
    this.profileGenderSpinner = profileGenderSpinner;
    this.profileMidNameEditText = profileMidNameEditText;
    this.profileName = profileName;
    this.profileNameEditText = profileNameEditText;
    this.profilePassportAttachment = profilePassportAttachment;
    this.profilePhonesHeaderLayout = profilePhonesHeaderLayout;
    this.profilePhonesItemsLayout = profilePhonesItemsLayout;
    this.profilePhonesSectionLayout = profilePhonesSectionLayout;
    this.profileSurnameEditText = profileSurnameEditText;
    this.profileTaxRegiNumEditText = profileTaxRegiNumEditText;
    this.profileTradeLicenceNumEditText = profileTradeLicenceNumEditText;
    this.profileVisaAttachment = profileVisaAttachment;
  }

  /**
   * Accepts null; how the value reaches mItem and the views is left to the subclass.
   */
  public abstract void setItem(@Nullable ContactProfileModel item);

  @Nullable
  public ContactProfileModel getItem() {
    // Returns the stored reference directly, so it is null until the item has been set.
    return mItem;
  }
}
