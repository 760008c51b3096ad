/*
 * Resolves this app's data binding layouts in both directions: from a layout resource id plus its
 * inflated root view to a binding object, and from a tag string back to the layout id.
 * getDataBinder turns the resource id into a dense id through INTERNAL_LAYOUT_ID_LOOKUP and sends
 * it to one of three helpers by blocks of 50. Each helper compares the root view's tag with a
 * fixed string before constructing the matching binding class. getLayoutId reads the tag-to-layout
 * table in InnerLayoutIdLookup, and convertBrIdToString reads the variable-name table in
 * InnerBrLookup. All tables are static, filled in static blocks and only read afterwards.
 */
package com.calsavia.socienta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.databinding.ActivityAuthBindingImpl;
import com.calsavia.socienta.databinding.ActivityCcPaymentBindingImpl;
import com.calsavia.socienta.databinding.ActivityCcPaymentWebViewBindingImpl;
import com.calsavia.socienta.databinding.ActivityCcResponseBindingImpl;
import com.calsavia.socienta.databinding.ActivityCcResponseFailureBindingImpl;
import com.calsavia.socienta.databinding.ActivityHomeBindingImpl;
import com.calsavia.socienta.databinding.ActivitySplashBindingImpl;
import com.calsavia.socienta.databinding.AdditionalAddressItemBindingImpl;
import com.calsavia.socienta.databinding.AdditionalEmailItemBindingImpl;
import com.calsavia.socienta.databinding.AdditionalPhoneItemBindingImpl;
import com.calsavia.socienta.databinding.AddressInputItemBindingImpl;
import com.calsavia.socienta.databinding.AddressItemReviewBindingImpl;
import com.calsavia.socienta.databinding.AnnouncementItemCardBindingImpl;
import com.calsavia.socienta.databinding.AttachmentBindingImpl;
import com.calsavia.socienta.databinding.BalanceUnitsListItemBindingImpl;
import com.calsavia.socienta.databinding.CommunityListItemBindingImpl;
import com.calsavia.socienta.databinding.CommunityTabBindingImpl;
import com.calsavia.socienta.databinding.CommunityWallCardBindingImpl;
import com.calsavia.socienta.databinding.CountryListItemBindingImpl;
import com.calsavia.socienta.databinding.DialogDeleteConfirmationBindingImpl;
import com.calsavia.socienta.databinding.DialogDiscardChangesBindingImpl;
import com.calsavia.socienta.databinding.DialogLostAndFoundDetailsBindingImpl;
import com.calsavia.socienta.databinding.DialogMoveInConfigureBindingImpl;
import com.calsavia.socienta.databinding.DialogSaveChangesBindingImpl;
import com.calsavia.socienta.databinding.EmailInputItemBindingImpl;
import com.calsavia.socienta.databinding.EmailItemReviewBindingImpl;
import com.calsavia.socienta.databinding.EventCalenderListItemBindingImpl;
import com.calsavia.socienta.databinding.FileCardItemBindingImpl;
import com.calsavia.socienta.databinding.FileItemListBindingImpl;
import com.calsavia.socienta.databinding.FragmentAccessCardBindingImpl;
import com.calsavia.socienta.databinding.FragmentAccountBalanceBindingImpl;
import com.calsavia.socienta.databinding.FragmentAddNewAddressBindingImpl;
import com.calsavia.socienta.databinding.FragmentAddNewEmailBindingImpl;
import com.calsavia.socienta.databinding.FragmentAddNewPhoneBindingImpl;
import com.calsavia.socienta.databinding.FragmentAnnouncementDetailsBindingImpl;
import com.calsavia.socienta.databinding.FragmentAnnouncementListBindingImpl;
import com.calsavia.socienta.databinding.FragmentBecomeLandLordRequestBindingImpl;
import com.calsavia.socienta.databinding.FragmentBecomeTenantRequestBindingImpl;
import com.calsavia.socienta.databinding.FragmentBuildingsListBindingImpl;
import com.calsavia.socienta.databinding.FragmentCancelEventCalendarBookReasonBindingImpl;
import com.calsavia.socienta.databinding.FragmentCommunicationDetailsBindingImpl;
import com.calsavia.socienta.databinding.FragmentCommunitiesBindingImpl;
import com.calsavia.socienta.databinding.FragmentCommunityDocsBindingImpl;
import com.calsavia.socienta.databinding.FragmentCommunityInfoFramgentBindingImpl;
import com.calsavia.socienta.databinding.FragmentCommunityWallBindingImpl;
import com.calsavia.socienta.databinding.FragmentContactProfileBindingImpl;
import com.calsavia.socienta.databinding.FragmentCountriesBindingImpl;
import com.calsavia.socienta.databinding.FragmentCreateUnitBindingImpl;
import com.calsavia.socienta.databinding.FragmentDocumentUploadBindingImpl;
import com.calsavia.socienta.databinding.FragmentEventPreviewBindingImpl;
import com.calsavia.socienta.databinding.FragmentEventsCalenderBindingImpl;
import com.calsavia.socienta.databinding.FragmentFacilityBookingBindingImpl;
import com.calsavia.socienta.databinding.FragmentFillIndividualInfoBindingImpl;
import com.calsavia.socienta.databinding.FragmentFillLandlordCompanyInfoBindingImpl;
import com.calsavia.socienta.databinding.FragmentFillLandlordDocsBindingImpl;
import com.calsavia.socienta.databinding.FragmentFillResidentBindingImpl;
import com.calsavia.socienta.databinding.FragmentFilterProjectBindingImpl;
import com.calsavia.socienta.databinding.FragmentFirstInteractionBindingImpl;
import com.calsavia.socienta.databinding.FragmentForgetPasswordBindingImpl;
import com.calsavia.socienta.databinding.FragmentGeneralRequestBindingImpl;
import com.calsavia.socienta.databinding.FragmentImportantInfoBindingImpl;
import com.calsavia.socienta.databinding.FragmentImportantInfoDetailsBindingImpl;
import com.calsavia.socienta.databinding.FragmentIndividualViewPageBindingImpl;
import com.calsavia.socienta.databinding.FragmentLogInBindingImpl;
import com.calsavia.socienta.databinding.FragmentLostAndFoundBindingImpl;
import com.calsavia.socienta.databinding.FragmentLostAndFoundCategoriesBindingImpl;
import com.calsavia.socienta.databinding.FragmentLostFoundItemsBindingImpl;
import com.calsavia.socienta.databinding.FragmentMaintenaceRequestBindingImpl;
import com.calsavia.socienta.databinding.FragmentMoveInBindingImpl;
import com.calsavia.socienta.databinding.FragmentMoveOutBindingImpl;
import com.calsavia.socienta.databinding.FragmentMyPdfBindingImpl;
import com.calsavia.socienta.databinding.FragmentMyRequestsBindingImpl;
import com.calsavia.socienta.databinding.FragmentMyUnits2BindingImpl;
import com.calsavia.socienta.databinding.FragmentNotificationsBindingImpl;
import com.calsavia.socienta.databinding.FragmentOnboardOptionsBindingImpl;
import com.calsavia.socienta.databinding.FragmentPayBindingImpl;
import com.calsavia.socienta.databinding.FragmentPaymentScheduleBindingImpl;
import com.calsavia.socienta.databinding.FragmentPdfViewerBindingImpl;
import com.calsavia.socienta.databinding.FragmentProofOfPaymentBindingImpl;
import com.calsavia.socienta.databinding.FragmentPropertiesBindingImpl;
import com.calsavia.socienta.databinding.FragmentRemoteBarrierBindingImpl;
import com.calsavia.socienta.databinding.FragmentRequestCommentsBindingImpl;
import com.calsavia.socienta.databinding.FragmentReviewInfoBindingImpl;
import com.calsavia.socienta.databinding.FragmentSelectMyCommunityBindingImpl;
import com.calsavia.socienta.databinding.FragmentSelectRequestUnitBindingImpl;
import com.calsavia.socienta.databinding.FragmentServiceChargeBindingImpl;
import com.calsavia.socienta.databinding.FragmentSignUpBindingImpl;
import com.calsavia.socienta.databinding.FragmentThanksSubmittingRequestBindingImpl;
import com.calsavia.socienta.databinding.FragmentTypeOfWorkBindingImpl;
import com.calsavia.socienta.databinding.FragmentUnitDetailsBindingImpl;
import com.calsavia.socienta.databinding.FragmentUnitsListBindingImpl;
import com.calsavia.socienta.databinding.FragmentVerificationBindingImpl;
import com.calsavia.socienta.databinding.FragmentViewUnitRequestBindingImpl;
import com.calsavia.socienta.databinding.FragmentVisitorConfirmationBindingImpl;
import com.calsavia.socienta.databinding.FragmentVisitorPassBindingImpl;
import com.calsavia.socienta.databinding.FragmentWebViewBindingImpl;
import com.calsavia.socienta.databinding.FragmentWebViewFileViewerBindingImpl;
import com.calsavia.socienta.databinding.FragmentWelcomeBindingImpl;
import com.calsavia.socienta.databinding.FragmentWelcomeScreenBindingImpl;
import com.calsavia.socienta.databinding.FragmentWorkPermitBindingImpl;
import com.calsavia.socienta.databinding.ImportantInfoItemBindingImpl;
import com.calsavia.socienta.databinding.ItemInfoSnackBarBindingImpl;
import com.calsavia.socienta.databinding.ItemLostFoundCategoryBindingImpl;
import com.calsavia.socienta.databinding.ItemPlanDetailsBindingImpl;
import com.calsavia.socienta.databinding.ItemRequestButtonBindingImpl;
import com.calsavia.socienta.databinding.ItemRequestsPage2BindingImpl;
import com.calsavia.socienta.databinding.ItemRequestsPageBindingImpl;
import com.calsavia.socienta.databinding.ItemUnknownFilesBindingImpl;
import com.calsavia.socienta.databinding.ItemWelcomePageAnnoucementBindingImpl;
import com.calsavia.socienta.databinding.ItemWelcomePageBindingImpl;
import com.calsavia.socienta.databinding.ItemWelcomePageEventBindingImpl;
import com.calsavia.socienta.databinding.LostFoundItemBindingImpl;
import com.calsavia.socienta.databinding.MyAttachListViewOverFlowTitleBindingImpl;
import com.calsavia.socienta.databinding.MyAttachViewBindingImpl;
import com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBindingImpl;
import com.calsavia.socienta.databinding.MyDatePickerBindingImpl;
import com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBindingImpl;
import com.calsavia.socienta.databinding.MyDialogSpinnerBindingImpl;
import com.calsavia.socienta.databinding.MyEditTextBindingImpl;
import com.calsavia.socienta.databinding.MyEditTextNoTitleBindingImpl;
import com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBindingImpl;
import com.calsavia.socienta.databinding.MyUnitsCardItemBindingImpl;
import com.calsavia.socienta.databinding.NotificationItemBindingImpl;
import com.calsavia.socienta.databinding.PaymentScheduleListItemBindingImpl;
import com.calsavia.socienta.databinding.PhoneInputItemBindingImpl;
import com.calsavia.socienta.databinding.PhoneItemReviewBindingImpl;
import com.calsavia.socienta.databinding.ProjectListItemBindingImpl;
import com.calsavia.socienta.databinding.PropertyListItemBindingImpl;
import com.calsavia.socienta.databinding.RentedUnitsCardBindingImpl;
import com.calsavia.socienta.databinding.RequestCardBindingImpl;
import com.calsavia.socienta.databinding.RequestCommentAdminCardBindingImpl;
import com.calsavia.socienta.databinding.RequestCommentCardBindingImpl;
import com.calsavia.socienta.databinding.RequestCommentCardNewBindingImpl;
import com.calsavia.socienta.databinding.RequestCommentDateCardBindingImpl;
import com.calsavia.socienta.databinding.RequestRecentCardBindingImpl;
import com.calsavia.socienta.databinding.ResidentListItemBindingImpl;
import com.calsavia.socienta.databinding.SerialNumAccessCardLayoutBindingImpl;
import com.calsavia.socienta.databinding.SideIconAccountBindingImpl;
import com.calsavia.socienta.databinding.StuffListItemBindingImpl;
import com.calsavia.socienta.databinding.TestBindingImpl;
import com.calsavia.socienta.databinding.TypeOfWorkListItemBindingImpl;
import com.calsavia.socienta.databinding.UnitsListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, and every method reads only the static tables, so any two instances
 * answer every call the same way. It overrides five methods of DataBinderMapper. The three private
 * helpers, internalGetViewDataBinding0 to 2, are reached only as branches of getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps each R.layout resource id to a dense id from 1 to 142, which selects the binding
   * class below. The dense ids 1 to 123 follow the alphabetical order of the layout names; 124 to
   * 142 (layouts the code inflates through DataBindingUtil that the table lacked) follow it among
   * themselves. Each id must match four things: a case in internalGetViewDataBinding0, 1 or 2,
   * the tag string checked in that case, the binding class built there, and an entry in
   * InnerLayoutIdLookup. Inserting a layout in the middle renumbers every later entry. It can also
   * push layouts across a multiple of 50, which changes the helper that must hold their case. The
   * capacity 123 is only a starting size. The table is filled once in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // R.layout values are large, scattered resource ids, so they cannot index an array, and this
    // table turns each one into a small number. SparseIntArray.get returns 0 for a missing key,
    // which is why numbering starts at 1. Zero has to stay free to mean that a layout is not in
    // this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, 1);
        // Each put pairs one layout with its dense id, and the dense id alone decides which helper
        // and which case run. For activity_cc_payment, 2 gives (2 - 1) / 50 = 0, so
        // internalGetViewDataBinding0 handles it and checks for the tag
        // layout/activity_cc_payment_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cc_payment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cc_payment_web_view, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cc_response, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cc_response_failure, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 7);
        // SparseIntArray.put on a key that is already present replaces the old value. A layout
        // listed twice would keep only its last dense id, and the earlier number could no longer
        // be reached through this table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_address_item, 8);
        // Dense ids must also differ between layouts. If two layouts shared one, both would land
        // in the same case, and its tag check accepts only one of them, so inflating the other
        // would throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_phone_item, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_input_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_item_card, 11);
        // The order of these put calls does not matter, because SparseIntArray keeps its keys
        // sorted itself and finds them by binary search. Only the number on the right ties each
        // layout to its case in the helpers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_units_list_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_tab, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_wall_card, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_list_item, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirmation, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard_changes, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lost_and_found_details, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move_in_configure, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_changes, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_input_item, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_item_review, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calender_list_item, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_card_item, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item_list, 26);
        // If a value here changes while the helpers stay the same, the layout reaches the wrong
        // case. That case's tag constant belongs to another layout, so inflation throws
        // IllegalArgumentException whose message names that other layout, not this one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_card, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_address, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_email, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_phone, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_details, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_list, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_become_land_lord_request, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_become_tenant_request, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_event_calendar_book_reason, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communities, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_docs, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_profile, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countries, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_upload, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_preview, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_calender, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facility_booking, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_resident, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_project, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_interaction, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_request, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_important_info, 49);
        // Id 50 is the last one in the first block: (50 - 1) / 50 = 0, so fragment_log_in is built
        // in internalGetViewDataBinding0 as its final case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_in, 50);
        // Id 51 opens the second block: (51 - 1) / 50 = 1, so fragment_lost_and_found and the next
        // 49 ids go through internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lost_and_found, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lost_and_found_categories, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lost_found_items, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenace_request, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_in, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_out, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_pdf, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_requests, 58);
        // The digit stays part of the resource name, so the tag checked for this layout is
        // layout/fragment_my_units2_0 and the class built is FragmentMyUnits2BindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_units2, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_options, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_schedule, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proof_of_payment, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_properties, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_barrier, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_comments, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_my_community, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_request_unit, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thanks_submitting_request, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_of_work, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_units_list, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_unit_request, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_confirmation, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_pass, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_file_viewer, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_screen, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_permit, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.important_info_item, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_snack_bar, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lost_found_category, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_details, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_button, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requests_page, 88);
        // A tag is always the layout name with _0 appended, even when the name already ends in a
        // number. Here that gives layout/item_requests_page_2_0, which case 89 of
        // internalGetViewDataBinding1 compares.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requests_page_2, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unknown_files, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_page, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_page_annoucement, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_page_event, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lost_found_item, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_attach_list_view_over_flow_title, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_attach_view, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_attach_view_over_flow_title, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_date_picker, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_date_picker_over_flow_title, 99);
        // Id 100 is the last in the second block, since (100 - 1) / 50 = 1, so my_dialog_spinner
        // is the final case of internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dialog_spinner, 100);
        // Id 101 moves to the third block: (101 - 1) / 50 = 2, so my_edit_text and every later
        // layout are built by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_edit_text, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_edit_text_no_title, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_edit_text_over_flow_title, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_units_card_item, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_schedule_list_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_input_item, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_list_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_list_item, 109);
        // Trace: R.layout.rented_units_card maps to 110, (110 - 1) / 50 = 2 selects
        // internalGetViewDataBinding2, and case 110 checks layout/rented_units_card_0 and builds
        // RentedUnitsCardBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rented_units_card, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_card, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_comment_admin_card, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_comment_card, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_comment_card_new, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_comment_date_card, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_recent_card, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resident_list_item, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_num_access_card_layout, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_icon_account, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stuff_list_item, 120);
        // Layout test is handled like any other: id 121, tag layout/test_0, built as
        // TestBindingImpl in internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_of_work_list_item, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.units_list_item, 123);
        // By name, additional_email_item would sort between additional_address_item (8) and
        // additional_phone_item (9), yet it is numbered 124. Dispatch needs nothing from the
        // number beyond one thing: case 124 must check this layout's tag and build
        // AdditionalEmailItemBindingImpl, which it does.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_email_item, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_review, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_balance, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buildings_list, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communication_details, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_info_framgent, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_wall, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_unit, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_individual_info, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_landlord_company_info, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_landlord_docs, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_important_info_details, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_view_page, 137);
        // The tag is this name with _0 appended, so the name's trailing underscore and the added
        // one meet: layout/fragment_review__info__0, checked in case 138. The binding class built
        // there is FragmentReviewInfoBindingImpl, whose name carries none of the underscores.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review__info_, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_charge, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_details, 141);
        // Dense id 142 is the highest in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_item_review, 142);
  }

  /**
   * Builds the binding object for a layout inflated as a single root view, or returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Trace for R.layout.fragment_pay: the table gives
   * 62 and the root's tag is non-null. Then (62 - 1) / 50 = 1 selects internalGetViewDataBinding1,
   * and case 62 finds the tag layout/fragment_pay_0 and returns new
   * FragmentPayBindingImpl(component, view). A new binding is constructed on every successful
   * call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched. Zero skips the tag read entirely and falls through to the
    // final return null, so the view of an unlisted layout is never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares this same object. It is
      // typed Object because View.getTag can hold any value.
      final Object tag = view.getTag();
      // A missing tag gets its own error here. Without this check, the helper's equals test would
      // still fail on null, but the caller would get an IllegalArgumentException naming the layout
      // instead of this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The outer switch has only a default branch, so every positive id goes straight to the
      // block switch below.
      switch(localizedLayoutId) {
        default: {
            // Integer division groups dense ids in blocks of 50: 1 to 50 give 0, 51 to 100 give 1,
            // and 101 to 150 give 2. Example: id 142 gives 141 / 50 = 2. A quotient of 3 or more
            // matches no case and reaches the return null at the end.
            switch((localizedLayoutId - 1) / 50) {
              case 0: {
                  // Dense ids 1 to 50.
                  return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
              }
              case 1: {
                  // Dense ids 51 to 100.
                  return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
              }
              case 2: {
                  // Dense ids 101 to 142. Ids up to 150 would also land here.
                  return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
              }
          }
        }
      }
    }
    // Reached when layoutId is not in the table. A dense id above 150 would also end here, since
    // no block case matches it.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and for a layout not in the table. It also returns null for a listed layout once
   * its first view passes the tag check, since no branch here constructs a binding from an array.
   * A listed layout whose first view has no tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first so that views[0] below is always in range. An empty
    // array returns null without any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 means the layout is not listed, and the tag check
    // is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A listed layout with an untagged first view throws RuntimeException with the same message
      // as the single-view variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the reverse of the helpers' tag check, turning a tag string such as layout/fragment_pay_0
   * into R.layout.fragment_pay. It returns 0 for a null tag or for any string that is not one of
   * the 142 keys. That is the same value INTERNAL_LAYOUT_ID_LOOKUP uses for an absent layout, so
   * callers see one convention for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing, since no null key is stored, so this early return
    // does not change the result. It answers 0 without touching InnerLayoutIdLookup.
    if(tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup.sKeys. It loads that nested class and runs its
    // static block. So the 142 entries are built on the first call with a non-null tag, not when
    // this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. A missing key therefore maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric id in InnerBrLookup: for example, 38 gives
   * viewModel and 0 gives _all. Ids outside 0 to 39 are not stored, so SparseArray.get returns
   * null and that null is passed back unchanged. The first call loads InnerBrLookup and runs its
   * static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. Each call builds a fresh list holding one
   * new instance of the base adapters mapper, and the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for dense ids 1 to 50, the block where (id - 1) / 50 == 0. Every case
   * follows one pattern: compare the tag with a fixed string and return a new binding object on a
   * match. Otherwise it throws IllegalArgumentException whose message names the layout and shows
   * the received tag. An id outside 1 to 50 matches no case and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block ends in either return or throw, so no case falls through into the next.
    switch(internalId) {
          case  1:{
        // equals is called on the string constant, not on tag. A tag that is not a String, such as
        // an Integer, simply fails the comparison and leads to the exception below, with no
        // ClassCastException.
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        // A listed layout with the wrong tag is an error, unlike an unlisted layout id, which
        // returns null. The view does not match the layout the caller named, and returning null
        // would hide that mismatch.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
          case  2:{
        if ("layout/activity_cc_payment_0".equals(tag)) {
          return new ActivityCcPaymentBindingImpl(component, view);
        }
        // The message joins in the received tag with string concatenation. getDataBinder has
        // already rejected a null tag, and it is the only caller of these private helpers, so the
        // printed value is always a non-null tag.
        throw new IllegalArgumentException("The tag for activity_cc_payment is invalid. Received: " + tag);
      }
          case  3:{
        if ("layout/activity_cc_payment_web_view_0".equals(tag)) {
          return new ActivityCcPaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cc_payment_web_view is invalid. Received: " + tag);
      }
          case  4:{
        if ("layout/activity_cc_response_0".equals(tag)) {
          return new ActivityCcResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cc_response is invalid. Received: " + tag);
      }
          case  5:{
        if ("layout/activity_cc_response_failure_0".equals(tag)) {
          return new ActivityCcResponseFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cc_response_failure is invalid. Received: " + tag);
      }
          case  6:{
        // The match is exact and case-sensitive, so a tag such as layout/activity_home_1 or
        // Layout/activity_home_0 fails and throws.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
          case  7:{
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
          case  8:{
        if ("layout/additional_address_item_0".equals(tag)) {
          return new AdditionalAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_address_item is invalid. Received: " + tag);
      }
          case  9:{
        if ("layout/additional_phone_item_0".equals(tag)) {
          return new AdditionalPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_phone_item is invalid. Received: " + tag);
      }
          case  10:{
        if ("layout/address_input_item_0".equals(tag)) {
          return new AddressInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_input_item is invalid. Received: " + tag);
      }
          case  11:{
        if ("layout/announcement_item_card_0".equals(tag)) {
          return new AnnouncementItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_item_card is invalid. Received: " + tag);
      }
          case  12:{
        if ("layout/balance_units_list_item_0".equals(tag)) {
          return new BalanceUnitsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_units_list_item is invalid. Received: " + tag);
      }
          case  13:{
        if ("layout/community_list_item_0".equals(tag)) {
          return new CommunityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_list_item is invalid. Received: " + tag);
      }
          case  14:{
        if ("layout/community_tab_0".equals(tag)) {
          return new CommunityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_tab is invalid. Received: " + tag);
      }
          case  15:{
        if ("layout/community_wall_card_0".equals(tag)) {
          return new CommunityWallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_wall_card is invalid. Received: " + tag);
      }
          case  16:{
        if ("layout/country_list_item_0".equals(tag)) {
          return new CountryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
      }
          case  17:{
        if ("layout/dialog_delete_confirmation_0".equals(tag)) {
          return new DialogDeleteConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirmation is invalid. Received: " + tag);
      }
          case  18:{
        if ("layout/dialog_discard_changes_0".equals(tag)) {
          return new DialogDiscardChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discard_changes is invalid. Received: " + tag);
      }
          case  19:{
        if ("layout/dialog_lost_and_found_details_0".equals(tag)) {
          return new DialogLostAndFoundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lost_and_found_details is invalid. Received: " + tag);
      }
          case  20:{
        if ("layout/dialog_move_in_configure_0".equals(tag)) {
          return new DialogMoveInConfigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_move_in_configure is invalid. Received: " + tag);
      }
          case  21:{
        if ("layout/dialog_save_changes_0".equals(tag)) {
          return new DialogSaveChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_changes is invalid. Received: " + tag);
      }
          case  22:{
        if ("layout/email_input_item_0".equals(tag)) {
          return new EmailInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_input_item is invalid. Received: " + tag);
      }
          case  23:{
        if ("layout/email_item_review_0".equals(tag)) {
          return new EmailItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_item_review is invalid. Received: " + tag);
      }
          case  24:{
        if ("layout/event_calender_list_item_0".equals(tag)) {
          return new EventCalenderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calender_list_item is invalid. Received: " + tag);
      }
          case  25:{
        if ("layout/file_card_item_0".equals(tag)) {
          return new FileCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_card_item is invalid. Received: " + tag);
      }
          case  26:{
        if ("layout/file_item_list_0".equals(tag)) {
          return new FileItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_item_list is invalid. Received: " + tag);
      }
          case  27:{
        // Trace: R.layout.fragment_access_card maps to 27, (27 - 1) / 50 = 0 selects this helper,
        // and the tag layout/fragment_access_card_0 yields FragmentAccessCardBindingImpl.
        if ("layout/fragment_access_card_0".equals(tag)) {
          return new FragmentAccessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_card is invalid. Received: " + tag);
      }
          case  28:{
        if ("layout/fragment_add_new_address_0".equals(tag)) {
          return new FragmentAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
      }
          case  29:{
        if ("layout/fragment_add_new_email_0".equals(tag)) {
          return new FragmentAddNewEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_email is invalid. Received: " + tag);
      }
          case  30:{
        if ("layout/fragment_add_new_phone_0".equals(tag)) {
          return new FragmentAddNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_phone is invalid. Received: " + tag);
      }
          case  31:{
        if ("layout/fragment_announcement_details_0".equals(tag)) {
          return new FragmentAnnouncementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_details is invalid. Received: " + tag);
      }
          case  32:{
        if ("layout/fragment_announcement_list_0".equals(tag)) {
          return new FragmentAnnouncementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_list is invalid. Received: " + tag);
      }
          case  33:{
        if ("layout/fragment_become_land_lord_request_0".equals(tag)) {
          return new FragmentBecomeLandLordRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_land_lord_request is invalid. Received: " + tag);
      }
          case  34:{
        if ("layout/fragment_become_tenant_request_0".equals(tag)) {
          return new FragmentBecomeTenantRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_tenant_request is invalid. Received: " + tag);
      }
          case  35:{
        // Each tag constant is the layout name between layout/ and _0 with no other change,
        // however long the name is, as here.
        if ("layout/fragment_cancel_event_calendar_book_reason_0".equals(tag)) {
          return new FragmentCancelEventCalendarBookReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_event_calendar_book_reason is invalid. Received: " + tag);
      }
          case  36:{
        if ("layout/fragment_communities_0".equals(tag)) {
          return new FragmentCommunitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communities is invalid. Received: " + tag);
      }
          case  37:{
        if ("layout/fragment_community_docs_0".equals(tag)) {
          return new FragmentCommunityDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_docs is invalid. Received: " + tag);
      }
          case  38:{
        if ("layout/fragment_contact_profile_0".equals(tag)) {
          return new FragmentContactProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_profile is invalid. Received: " + tag);
      }
          case  39:{
        if ("layout/fragment_countries_0".equals(tag)) {
          return new FragmentCountriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_countries is invalid. Received: " + tag);
      }
          case  40:{
        if ("layout/fragment_document_upload_0".equals(tag)) {
          return new FragmentDocumentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_upload is invalid. Received: " + tag);
      }
          case  41:{
        if ("layout/fragment_event_preview_0".equals(tag)) {
          return new FragmentEventPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_preview is invalid. Received: " + tag);
      }
          case  42:{
        if ("layout/fragment_events_calender_0".equals(tag)) {
          return new FragmentEventsCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events_calender is invalid. Received: " + tag);
      }
          case  43:{
        if ("layout/fragment_facility_booking_0".equals(tag)) {
          return new FragmentFacilityBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facility_booking is invalid. Received: " + tag);
      }
          case  44:{
        if ("layout/fragment_fill_resident_0".equals(tag)) {
          return new FragmentFillResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_resident is invalid. Received: " + tag);
      }
          case  45:{
        if ("layout/fragment_filter_project_0".equals(tag)) {
          return new FragmentFilterProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_project is invalid. Received: " + tag);
      }
          case  46:{
        if ("layout/fragment_first_interaction_0".equals(tag)) {
          return new FragmentFirstInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_interaction is invalid. Received: " + tag);
      }
          case  47:{
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
          case  48:{
        if ("layout/fragment_general_request_0".equals(tag)) {
          return new FragmentGeneralRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_request is invalid. Received: " + tag);
      }
          case  49:{
        if ("layout/fragment_important_info_0".equals(tag)) {
          return new FragmentImportantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_important_info is invalid. Received: " + tag);
      }
          case  50:{
        if ("layout/fragment_log_in_0".equals(tag)) {
          return new FragmentLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never sends one here, because it calls
    // this helper only when (id - 1) / 50 is 0 for a positive id.
    return null;
  }

  /**
   * Builds the binding for dense ids 51 to 100, where (id - 1) / 50 == 1. It uses the same tag
   * check, constructor call and exception pattern as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels here must lie within 51 to 100. A label outside that range would compile but
    // never be reached, because getDataBinder sends other ids to other helpers.
    switch(internalId) {
          case  51:{
        if ("layout/fragment_lost_and_found_0".equals(tag)) {
          return new FragmentLostAndFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_and_found is invalid. Received: " + tag);
      }
          case  52:{
        if ("layout/fragment_lost_and_found_categories_0".equals(tag)) {
          return new FragmentLostAndFoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_and_found_categories is invalid. Received: " + tag);
      }
          case  53:{
        if ("layout/fragment_lost_found_items_0".equals(tag)) {
          return new FragmentLostFoundItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_found_items is invalid. Received: " + tag);
      }
          case  54:{
        if ("layout/fragment_maintenace_request_0".equals(tag)) {
          return new FragmentMaintenaceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenace_request is invalid. Received: " + tag);
      }
          case  55:{
        if ("layout/fragment_move_in_0".equals(tag)) {
          return new FragmentMoveInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_in is invalid. Received: " + tag);
      }
          case  56:{
        if ("layout/fragment_move_out_0".equals(tag)) {
          return new FragmentMoveOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_out is invalid. Received: " + tag);
      }
          case  57:{
        if ("layout/fragment_my_pdf_0".equals(tag)) {
          return new FragmentMyPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_pdf is invalid. Received: " + tag);
      }
          case  58:{
        if ("layout/fragment_my_requests_0".equals(tag)) {
          // Trace: R.layout.fragment_my_requests maps to 58, (58 - 1) / 50 = 1 selects this
          // helper, and the tag layout/fragment_my_requests_0 yields
          // FragmentMyRequestsBindingImpl.
          return new FragmentMyRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_requests is invalid. Received: " + tag);
      }
          case  59:{
        if ("layout/fragment_my_units2_0".equals(tag)) {
          return new FragmentMyUnits2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_units2 is invalid. Received: " + tag);
      }
          case  60:{
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
          case  61:{
        if ("layout/fragment_onboard_options_0".equals(tag)) {
          return new FragmentOnboardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard_options is invalid. Received: " + tag);
      }
          case  62:{
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
          case  63:{
        if ("layout/fragment_payment_schedule_0".equals(tag)) {
          return new FragmentPaymentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_schedule is invalid. Received: " + tag);
      }
          case  64:{
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
          case  65:{
        if ("layout/fragment_proof_of_payment_0".equals(tag)) {
          return new FragmentProofOfPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proof_of_payment is invalid. Received: " + tag);
      }
          case  66:{
        if ("layout/fragment_properties_0".equals(tag)) {
          return new FragmentPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_properties is invalid. Received: " + tag);
      }
          case  67:{
        if ("layout/fragment_remote_barrier_0".equals(tag)) {
          return new FragmentRemoteBarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_barrier is invalid. Received: " + tag);
      }
          case  68:{
        if ("layout/fragment_request_comments_0".equals(tag)) {
          return new FragmentRequestCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_comments is invalid. Received: " + tag);
      }
          case  69:{
        if ("layout/fragment_select_my_community_0".equals(tag)) {
          return new FragmentSelectMyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_my_community is invalid. Received: " + tag);
      }
          case  70:{
        if ("layout/fragment_select_request_unit_0".equals(tag)) {
          return new FragmentSelectRequestUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_request_unit is invalid. Received: " + tag);
      }
          case  71:{
        if ("layout/fragment_thanks_submitting_request_0".equals(tag)) {
          return new FragmentThanksSubmittingRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thanks_submitting_request is invalid. Received: " + tag);
      }
          case  72:{
        if ("layout/fragment_type_of_work_0".equals(tag)) {
          return new FragmentTypeOfWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_of_work is invalid. Received: " + tag);
      }
          case  73:{
        if ("layout/fragment_units_list_0".equals(tag)) {
          return new FragmentUnitsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_units_list is invalid. Received: " + tag);
      }
          case  74:{
        if ("layout/fragment_verification_0".equals(tag)) {
          return new FragmentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
          case  75:{
        if ("layout/fragment_view_unit_request_0".equals(tag)) {
          return new FragmentViewUnitRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_unit_request is invalid. Received: " + tag);
      }
          case  76:{
        if ("layout/fragment_visitor_confirmation_0".equals(tag)) {
          return new FragmentVisitorConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_confirmation is invalid. Received: " + tag);
      }
          case  77:{
        if ("layout/fragment_visitor_pass_0".equals(tag)) {
          return new FragmentVisitorPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_pass is invalid. Received: " + tag);
      }
          case  78:{
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
          case  79:{
        if ("layout/fragment_web_view_file_viewer_0".equals(tag)) {
          return new FragmentWebViewFileViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_file_viewer is invalid. Received: " + tag);
      }
          case  80:{
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
          case  81:{
        if ("layout/fragment_welcome_screen_0".equals(tag)) {
          return new FragmentWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_screen is invalid. Received: " + tag);
      }
          case  82:{
        if ("layout/fragment_work_permit_0".equals(tag)) {
          return new FragmentWorkPermitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_permit is invalid. Received: " + tag);
      }
          case  83:{
        if ("layout/important_info_item_0".equals(tag)) {
          return new ImportantInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for important_info_item is invalid. Received: " + tag);
      }
          case  84:{
        if ("layout/item_info_snack_bar_0".equals(tag)) {
          return new ItemInfoSnackBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_snack_bar is invalid. Received: " + tag);
      }
          case  85:{
        if ("layout/item_lost_found_category_0".equals(tag)) {
          return new ItemLostFoundCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lost_found_category is invalid. Received: " + tag);
      }
          case  86:{
        if ("layout/item_plan_details_0".equals(tag)) {
          return new ItemPlanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_details is invalid. Received: " + tag);
      }
          case  87:{
        if ("layout/item_request_button_0".equals(tag)) {
          return new ItemRequestButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_button is invalid. Received: " + tag);
      }
          case  88:{
        if ("layout/item_requests_page_0".equals(tag)) {
          return new ItemRequestsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requests_page is invalid. Received: " + tag);
      }
          case  89:{
        if ("layout/item_requests_page_2_0".equals(tag)) {
          return new ItemRequestsPage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requests_page_2 is invalid. Received: " + tag);
      }
          case  90:{
        if ("layout/item_unknown_files_0".equals(tag)) {
          return new ItemUnknownFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unknown_files is invalid. Received: " + tag);
      }
          case  91:{
        if ("layout/item_welcome_page_0".equals(tag)) {
          return new ItemWelcomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_page is invalid. Received: " + tag);
      }
          case  92:{
        if ("layout/item_welcome_page_annoucement_0".equals(tag)) {
          return new ItemWelcomePageAnnoucementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_page_annoucement is invalid. Received: " + tag);
      }
          case  93:{
        if ("layout/item_welcome_page_event_0".equals(tag)) {
          return new ItemWelcomePageEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_page_event is invalid. Received: " + tag);
      }
          case  94:{
        if ("layout/lost_found_item_0".equals(tag)) {
          return new LostFoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lost_found_item is invalid. Received: " + tag);
      }
          case  95:{
        // The layouts my_attach_list_view_over_flow_title, my_attach_view and
        // my_attach_view_over_flow_title share long prefixes. Only the full tag string tells them
        // apart, so each of their cases accepts exactly one of them.
        if ("layout/my_attach_list_view_over_flow_title_0".equals(tag)) {
          return new MyAttachListViewOverFlowTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_attach_list_view_over_flow_title is invalid. Received: " + tag);
      }
          case  96:{
        if ("layout/my_attach_view_0".equals(tag)) {
          return new MyAttachViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_attach_view is invalid. Received: " + tag);
      }
          case  97:{
        if ("layout/my_attach_view_over_flow_title_0".equals(tag)) {
          return new MyAttachViewOverFlowTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_attach_view_over_flow_title is invalid. Received: " + tag);
      }
          case  98:{
        if ("layout/my_date_picker_0".equals(tag)) {
          return new MyDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_date_picker is invalid. Received: " + tag);
      }
          case  99:{
        if ("layout/my_date_picker_over_flow_title_0".equals(tag)) {
          return new MyDatePickerOverFlowTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_date_picker_over_flow_title is invalid. Received: " + tag);
      }
          case  100:{
        if ("layout/my_dialog_spinner_0".equals(tag)) {
          return new MyDialogSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_dialog_spinner is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * This builds the binding for dense ids 101 to 142, the bucket where (id - 1) / 50 == 2. It
   * holds 42 cases and has room for ids up to 150. Past that, the dispatch switch would need a
   * fourth bucket.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses internalId directly, so each case label equals the dense id in
    // INTERNAL_LAYOUT_ID_LOOKUP. No offset is subtracted: case 101 is dense id 101.
    switch(internalId) {
          case  101:{
        // my_edit_text is a prefix of my_edit_text_no_title and my_edit_text_over_flow_title, but
        // equals needs the whole string, so only layout/my_edit_text_0 matches this case.
        if ("layout/my_edit_text_0".equals(tag)) {
          return new MyEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_edit_text is invalid. Received: " + tag);
      }
          case  102:{
        if ("layout/my_edit_text_no_title_0".equals(tag)) {
          return new MyEditTextNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_edit_text_no_title is invalid. Received: " + tag);
      }
          case  103:{
        if ("layout/my_edit_text_over_flow_title_0".equals(tag)) {
          return new MyEditTextOverFlowTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_edit_text_over_flow_title is invalid. Received: " + tag);
      }
          case  104:{
        if ("layout/my_units_card_item_0".equals(tag)) {
          return new MyUnitsCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_units_card_item is invalid. Received: " + tag);
      }
          case  105:{
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
          case  106:{
        if ("layout/payment_schedule_list_item_0".equals(tag)) {
          return new PaymentScheduleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_schedule_list_item is invalid. Received: " + tag);
      }
          case  107:{
        if ("layout/phone_input_item_0".equals(tag)) {
          return new PhoneInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_input_item is invalid. Received: " + tag);
      }
          case  108:{
        if ("layout/project_list_item_0".equals(tag)) {
          return new ProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_list_item is invalid. Received: " + tag);
      }
          case  109:{
        if ("layout/property_list_item_0".equals(tag)) {
          return new PropertyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_list_item is invalid. Received: " + tag);
      }
          case  110:{
        if ("layout/rented_units_card_0".equals(tag)) {
          return new RentedUnitsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rented_units_card is invalid. Received: " + tag);
      }
          case  111:{
        if ("layout/request_card_0".equals(tag)) {
          return new RequestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_card is invalid. Received: " + tag);
      }
          case  112:{
        if ("layout/request_comment_admin_card_0".equals(tag)) {
          return new RequestCommentAdminCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_comment_admin_card is invalid. Received: " + tag);
      }
          case  113:{
        if ("layout/request_comment_card_0".equals(tag)) {
          return new RequestCommentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_comment_card is invalid. Received: " + tag);
      }
          case  114:{
        if ("layout/request_comment_card_new_0".equals(tag)) {
          return new RequestCommentCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_comment_card_new is invalid. Received: " + tag);
      }
          case  115:{
        if ("layout/request_comment_date_card_0".equals(tag)) {
          return new RequestCommentDateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_comment_date_card is invalid. Received: " + tag);
      }
          case  116:{
        if ("layout/request_recent_card_0".equals(tag)) {
          return new RequestRecentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_recent_card is invalid. Received: " + tag);
      }
          case  117:{
        if ("layout/resident_list_item_0".equals(tag)) {
          return new ResidentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resident_list_item is invalid. Received: " + tag);
      }
          case  118:{
        if ("layout/serial_num_access_card_layout_0".equals(tag)) {
          return new SerialNumAccessCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_num_access_card_layout is invalid. Received: " + tag);
      }
          case  119:{
        if ("layout/side_icon_account_0".equals(tag)) {
          return new SideIconAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_icon_account is invalid. Received: " + tag);
      }
          case  120:{
        if ("layout/stuff_list_item_0".equals(tag)) {
          return new StuffListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stuff_list_item is invalid. Received: " + tag);
      }
          case  121:{
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
          case  122:{
        if ("layout/type_of_work_list_item_0".equals(tag)) {
          return new TypeOfWorkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_of_work_list_item is invalid. Received: " + tag);
      }
          case  123:{
        if ("layout/units_list_item_0".equals(tag)) {
          return new UnitsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for units_list_item is invalid. Received: " + tag);
      }
          case  124:{
        // Cases follow the dense ids, not the names, so additional_email_item comes after
        // units_list_item here. The position of a case in the source does not affect which case
        // the switch selects.
        if ("layout/additional_email_item_0".equals(tag)) {
          return new AdditionalEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_email_item is invalid. Received: " + tag);
      }
          case  125:{
        if ("layout/address_item_review_0".equals(tag)) {
          return new AddressItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_review is invalid. Received: " + tag);
      }
          case  126:{
        if ("layout/attachment_0".equals(tag)) {
          return new AttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment is invalid. Received: " + tag);
      }
          case  127:{
        // Trace: R.layout.fragment_account_balance maps to 127, 126 / 50 = 2 selects this helper,
        // and the tag layout/fragment_account_balance_0 yields FragmentAccountBalanceBindingImpl.
        if ("layout/fragment_account_balance_0".equals(tag)) {
          return new FragmentAccountBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_balance is invalid. Received: " + tag);
      }
          case  128:{
        if ("layout/fragment_buildings_list_0".equals(tag)) {
          return new FragmentBuildingsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buildings_list is invalid. Received: " + tag);
      }
          case  129:{
        if ("layout/fragment_communication_details_0".equals(tag)) {
          return new FragmentCommunicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_details is invalid. Received: " + tag);
      }
          case  130:{
        if ("layout/fragment_community_info_framgent_0".equals(tag)) {
          return new FragmentCommunityInfoFramgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_info_framgent is invalid. Received: " + tag);
      }
          case  131:{
        if ("layout/fragment_community_wall_0".equals(tag)) {
          return new FragmentCommunityWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_wall is invalid. Received: " + tag);
      }
          case  132:{
        if ("layout/fragment_create_unit_0".equals(tag)) {
          return new FragmentCreateUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_unit is invalid. Received: " + tag);
      }
          case  133:{
        if ("layout/fragment_fill_individual_info_0".equals(tag)) {
          return new FragmentFillIndividualInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_individual_info is invalid. Received: " + tag);
      }
          case  134:{
        if ("layout/fragment_fill_landlord_company_info_0".equals(tag)) {
          return new FragmentFillLandlordCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_landlord_company_info is invalid. Received: " + tag);
      }
          case  135:{
        if ("layout/fragment_fill_landlord_docs_0".equals(tag)) {
          return new FragmentFillLandlordDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_landlord_docs is invalid. Received: " + tag);
      }
          case  136:{
        if ("layout/fragment_important_info_details_0".equals(tag)) {
          return new FragmentImportantInfoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_important_info_details is invalid. Received: " + tag);
      }
          case  137:{
        if ("layout/fragment_individual_view_page_0".equals(tag)) {
          return new FragmentIndividualViewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_individual_view_page is invalid. Received: " + tag);
      }
          case  138:{
        if ("layout/fragment_review__info__0".equals(tag)) {
          return new FragmentReviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review__info_ is invalid. Received: " + tag);
      }
          case  139:{
        if ("layout/fragment_service_charge_0".equals(tag)) {
          return new FragmentServiceChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_charge is invalid. Received: " + tag);
      }
          case  140:{
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
          case  141:{
        if ("layout/fragment_unit_details_0".equals(tag)) {
          return new FragmentUnitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_details is invalid. Received: " + tag);
      }
          case  142:{
        // Case 142 is the highest label. A layout numbered 143 in the table would need a new case
        // here. Without one, the switch would fall to the null return below, and getDataBinder
        // would return null for a layout it lists.
        if ("layout/phone_item_review_0".equals(tag)) {
          return new PhoneItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_item_review is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 142.
    return null;
  }

  /**
   * Holds the variable-name table for convertBrIdToString. As a nested class with its own static
   * block, it is loaded and filled on the first convertBrIdToString call, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 40 equals the number of entries below, ids 0 to 39, so the backing
     * arrays do not grow during the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 holds _all, and ids 1 to 39 follow the names in sorted order. A name inserted into
      // that order would move every later id up by one, and convertBrIdToString would then return
      // a different name for the same number.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressModel");
      sKeys.put(2, "addressValue");
      sKeys.put(3, "billingValue");
      sKeys.put(4, "booked");
      sKeys.put(5, "bookedSeatsNum");
      sKeys.put(6, "clientInfo");
      sKeys.put(7, "communityName_var");
      sKeys.put(8, "dateSent_var");
      sKeys.put(9, "deliveryValue");
      sKeys.put(10, "document");
      sKeys.put(11, "email");
      sKeys.put(12, "emailVar");
      sKeys.put(13, "emptyList");
      sKeys.put(14, "forgetPasswordModel");
      sKeys.put(15, "id");
      sKeys.put(16, "isItDefault");
      sKeys.put(17, "item");
      sKeys.put(18, "itemVersion2");
      sKeys.put(19, "loginModel");
      sKeys.put(20, "model");
      sKeys.put(21, "myHint");
      sKeys.put(22, "myInputValue");
      sKeys.put(23, "myRequired");
      sKeys.put(24, "myTitle");
      sKeys.put(25, "myUnits");
      sKeys.put(26, "nameVar");
      sKeys.put(27, "notification");
      sKeys.put(28, "phoneModel");
      sKeys.put(29, "phoneType");
      sKeys.put(30, "phoneVar");
      sKeys.put(31, "query");
      sKeys.put(32, "requestNumber");
      sKeys.put(33, "selected");
      sKeys.put(34, "serialNumber");
      sKeys.put(35, "title");
      sKeys.put(36, "title_var");
      sKeys.put(37, "unit");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "welcomeModel");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Each key is the tag string that one helper case
   * checks. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that same case's
   * dense id, so key and value describe one layout from both directions.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 123 up to 128 buckets, with a threshold of 96 at the default
     * load factor of 0.75. The 97th put doubles the table to 256 buckets with a threshold of 192,
     * which holds all 142 entries without a further resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key is layout/ plus the layout name plus _0, exactly the constant its helper case
      // compares. Passing the layout id that getLayoutId returns for a tag to getDataBinder
      // reaches the case whose check that same tag passes.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_cc_payment_0", R.layout.activity_cc_payment);
      sKeys.put("layout/activity_cc_payment_web_view_0", R.layout.activity_cc_payment_web_view);
      sKeys.put("layout/activity_cc_response_0", R.layout.activity_cc_response);
      sKeys.put("layout/activity_cc_response_failure_0", R.layout.activity_cc_response_failure);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/additional_address_item_0", R.layout.additional_address_item);
      sKeys.put("layout/additional_phone_item_0", R.layout.additional_phone_item);
      sKeys.put("layout/address_input_item_0", R.layout.address_input_item);
      sKeys.put("layout/announcement_item_card_0", R.layout.announcement_item_card);
      sKeys.put("layout/balance_units_list_item_0", R.layout.balance_units_list_item);
      sKeys.put("layout/community_list_item_0", R.layout.community_list_item);
      sKeys.put("layout/community_tab_0", R.layout.community_tab);
      sKeys.put("layout/community_wall_card_0", R.layout.community_wall_card);
      sKeys.put("layout/country_list_item_0", R.layout.country_list_item);
      sKeys.put("layout/dialog_delete_confirmation_0", R.layout.dialog_delete_confirmation);
      sKeys.put("layout/dialog_discard_changes_0", R.layout.dialog_discard_changes);
      sKeys.put("layout/dialog_lost_and_found_details_0", R.layout.dialog_lost_and_found_details);
      sKeys.put("layout/dialog_move_in_configure_0", R.layout.dialog_move_in_configure);
      sKeys.put("layout/dialog_save_changes_0", R.layout.dialog_save_changes);
      sKeys.put("layout/email_input_item_0", R.layout.email_input_item);
      sKeys.put("layout/email_item_review_0", R.layout.email_item_review);
      sKeys.put("layout/event_calender_list_item_0", R.layout.event_calender_list_item);
      sKeys.put("layout/file_card_item_0", R.layout.file_card_item);
      sKeys.put("layout/file_item_list_0", R.layout.file_item_list);
      sKeys.put("layout/fragment_access_card_0", R.layout.fragment_access_card);
      sKeys.put("layout/fragment_add_new_address_0", R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_add_new_email_0", R.layout.fragment_add_new_email);
      sKeys.put("layout/fragment_add_new_phone_0", R.layout.fragment_add_new_phone);
      sKeys.put("layout/fragment_announcement_details_0", R.layout.fragment_announcement_details);
      sKeys.put("layout/fragment_announcement_list_0", R.layout.fragment_announcement_list);
      sKeys.put("layout/fragment_become_land_lord_request_0", R.layout.fragment_become_land_lord_request);
      sKeys.put("layout/fragment_become_tenant_request_0", R.layout.fragment_become_tenant_request);
      sKeys.put("layout/fragment_cancel_event_calendar_book_reason_0", R.layout.fragment_cancel_event_calendar_book_reason);
      sKeys.put("layout/fragment_communities_0", R.layout.fragment_communities);
      sKeys.put("layout/fragment_community_docs_0", R.layout.fragment_community_docs);
      sKeys.put("layout/fragment_contact_profile_0", R.layout.fragment_contact_profile);
      sKeys.put("layout/fragment_countries_0", R.layout.fragment_countries);
      sKeys.put("layout/fragment_document_upload_0", R.layout.fragment_document_upload);
      sKeys.put("layout/fragment_event_preview_0", R.layout.fragment_event_preview);
      sKeys.put("layout/fragment_events_calender_0", R.layout.fragment_events_calender);
      sKeys.put("layout/fragment_facility_booking_0", R.layout.fragment_facility_booking);
      sKeys.put("layout/fragment_fill_resident_0", R.layout.fragment_fill_resident);
      sKeys.put("layout/fragment_filter_project_0", R.layout.fragment_filter_project);
      sKeys.put("layout/fragment_first_interaction_0", R.layout.fragment_first_interaction);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_general_request_0", R.layout.fragment_general_request);
      sKeys.put("layout/fragment_important_info_0", R.layout.fragment_important_info);
      sKeys.put("layout/fragment_log_in_0", R.layout.fragment_log_in);
      sKeys.put("layout/fragment_lost_and_found_0", R.layout.fragment_lost_and_found);
      sKeys.put("layout/fragment_lost_and_found_categories_0", R.layout.fragment_lost_and_found_categories);
      sKeys.put("layout/fragment_lost_found_items_0", R.layout.fragment_lost_found_items);
      sKeys.put("layout/fragment_maintenace_request_0", R.layout.fragment_maintenace_request);
      sKeys.put("layout/fragment_move_in_0", R.layout.fragment_move_in);
      sKeys.put("layout/fragment_move_out_0", R.layout.fragment_move_out);
      sKeys.put("layout/fragment_my_pdf_0", R.layout.fragment_my_pdf);
      sKeys.put("layout/fragment_my_requests_0", R.layout.fragment_my_requests);
      sKeys.put("layout/fragment_my_units2_0", R.layout.fragment_my_units2);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_onboard_options_0", R.layout.fragment_onboard_options);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_payment_schedule_0", R.layout.fragment_payment_schedule);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_proof_of_payment_0", R.layout.fragment_proof_of_payment);
      sKeys.put("layout/fragment_properties_0", R.layout.fragment_properties);
      sKeys.put("layout/fragment_remote_barrier_0", R.layout.fragment_remote_barrier);
      sKeys.put("layout/fragment_request_comments_0", R.layout.fragment_request_comments);
      sKeys.put("layout/fragment_select_my_community_0", R.layout.fragment_select_my_community);
      sKeys.put("layout/fragment_select_request_unit_0", R.layout.fragment_select_request_unit);
      sKeys.put("layout/fragment_thanks_submitting_request_0", R.layout.fragment_thanks_submitting_request);
      sKeys.put("layout/fragment_type_of_work_0", R.layout.fragment_type_of_work);
      sKeys.put("layout/fragment_units_list_0", R.layout.fragment_units_list);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/fragment_view_unit_request_0", R.layout.fragment_view_unit_request);
      sKeys.put("layout/fragment_visitor_confirmation_0", R.layout.fragment_visitor_confirmation);
      sKeys.put("layout/fragment_visitor_pass_0", R.layout.fragment_visitor_pass);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_web_view_file_viewer_0", R.layout.fragment_web_view_file_viewer);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_screen_0", R.layout.fragment_welcome_screen);
      sKeys.put("layout/fragment_work_permit_0", R.layout.fragment_work_permit);
      sKeys.put("layout/important_info_item_0", R.layout.important_info_item);
      sKeys.put("layout/item_info_snack_bar_0", R.layout.item_info_snack_bar);
      sKeys.put("layout/item_lost_found_category_0", R.layout.item_lost_found_category);
      sKeys.put("layout/item_plan_details_0", R.layout.item_plan_details);
      sKeys.put("layout/item_request_button_0", R.layout.item_request_button);
      sKeys.put("layout/item_requests_page_0", R.layout.item_requests_page);
      sKeys.put("layout/item_requests_page_2_0", R.layout.item_requests_page_2);
      sKeys.put("layout/item_unknown_files_0", R.layout.item_unknown_files);
      sKeys.put("layout/item_welcome_page_0", R.layout.item_welcome_page);
      sKeys.put("layout/item_welcome_page_annoucement_0", R.layout.item_welcome_page_annoucement);
      sKeys.put("layout/item_welcome_page_event_0", R.layout.item_welcome_page_event);
      sKeys.put("layout/lost_found_item_0", R.layout.lost_found_item);
      sKeys.put("layout/my_attach_list_view_over_flow_title_0", R.layout.my_attach_list_view_over_flow_title);
      sKeys.put("layout/my_attach_view_0", R.layout.my_attach_view);
      sKeys.put("layout/my_attach_view_over_flow_title_0", R.layout.my_attach_view_over_flow_title);
      sKeys.put("layout/my_date_picker_0", R.layout.my_date_picker);
      sKeys.put("layout/my_date_picker_over_flow_title_0", R.layout.my_date_picker_over_flow_title);
      sKeys.put("layout/my_dialog_spinner_0", R.layout.my_dialog_spinner);
      sKeys.put("layout/my_edit_text_0", R.layout.my_edit_text);
      sKeys.put("layout/my_edit_text_no_title_0", R.layout.my_edit_text_no_title);
      sKeys.put("layout/my_edit_text_over_flow_title_0", R.layout.my_edit_text_over_flow_title);
      sKeys.put("layout/my_units_card_item_0", R.layout.my_units_card_item);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/payment_schedule_list_item_0", R.layout.payment_schedule_list_item);
      sKeys.put("layout/phone_input_item_0", R.layout.phone_input_item);
      sKeys.put("layout/project_list_item_0", R.layout.project_list_item);
      sKeys.put("layout/property_list_item_0", R.layout.property_list_item);
      sKeys.put("layout/rented_units_card_0", R.layout.rented_units_card);
      sKeys.put("layout/request_card_0", R.layout.request_card);
      sKeys.put("layout/request_comment_admin_card_0", R.layout.request_comment_admin_card);
      sKeys.put("layout/request_comment_card_0", R.layout.request_comment_card);
      sKeys.put("layout/request_comment_card_new_0", R.layout.request_comment_card_new);
      sKeys.put("layout/request_comment_date_card_0", R.layout.request_comment_date_card);
      sKeys.put("layout/request_recent_card_0", R.layout.request_recent_card);
      sKeys.put("layout/resident_list_item_0", R.layout.resident_list_item);
      sKeys.put("layout/serial_num_access_card_layout_0", R.layout.serial_num_access_card_layout);
      sKeys.put("layout/side_icon_account_0", R.layout.side_icon_account);
      sKeys.put("layout/stuff_list_item_0", R.layout.stuff_list_item);
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/type_of_work_list_item_0", R.layout.type_of_work_list_item);
      sKeys.put("layout/units_list_item_0", R.layout.units_list_item);
      // Put order has no effect on HashMap lookups. These entries only need key strings identical
      // to the constants in cases 124 to 142.
      sKeys.put("layout/additional_email_item_0", R.layout.additional_email_item);
      sKeys.put("layout/address_item_review_0", R.layout.address_item_review);
      sKeys.put("layout/attachment_0", R.layout.attachment);
      sKeys.put("layout/fragment_account_balance_0", R.layout.fragment_account_balance);
      sKeys.put("layout/fragment_buildings_list_0", R.layout.fragment_buildings_list);
      sKeys.put("layout/fragment_communication_details_0", R.layout.fragment_communication_details);
      sKeys.put("layout/fragment_community_info_framgent_0", R.layout.fragment_community_info_framgent);
      sKeys.put("layout/fragment_community_wall_0", R.layout.fragment_community_wall);
      sKeys.put("layout/fragment_create_unit_0", R.layout.fragment_create_unit);
      sKeys.put("layout/fragment_fill_individual_info_0", R.layout.fragment_fill_individual_info);
      sKeys.put("layout/fragment_fill_landlord_company_info_0", R.layout.fragment_fill_landlord_company_info);
      sKeys.put("layout/fragment_fill_landlord_docs_0", R.layout.fragment_fill_landlord_docs);
      sKeys.put("layout/fragment_important_info_details_0", R.layout.fragment_important_info_details);
      sKeys.put("layout/fragment_individual_view_page_0", R.layout.fragment_individual_view_page);
      sKeys.put("layout/fragment_review__info__0", R.layout.fragment_review__info_);
      sKeys.put("layout/fragment_service_charge_0", R.layout.fragment_service_charge);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_unit_details_0", R.layout.fragment_unit_details);
      // HashMap.put on an existing key replaces its value, so a tag listed twice would keep only
      // the later layout id. Each string here appears once, for 142 entries, one per dense id.
      sKeys.put("layout/phone_item_review_0", R.layout.phone_item_review);
    }
  }
}
