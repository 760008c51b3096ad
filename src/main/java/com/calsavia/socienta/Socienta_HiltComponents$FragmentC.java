package com.calsavia.socienta;

import com.calsavia.socienta.presentation.auth.communities.CommunitiesFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.login.LogInFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.new_login_process.MagicLinkWebViewFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.new_login_process.UAEPassWebViewFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.properties.PropertiesFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.report_ticket.ReportTicketFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.verify.VerificationFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.auth.welcome.WelcomeFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.MyPdfFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.PdfViewerFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.WebViewFileViewerFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.access_card.AccessCardFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.announcement_details.AnnouncementDetailsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementListFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.community_docs.CommunityDocsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.contact_profile.AddNewAddressFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.contact_profile.AddNewEmailFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.contact_profile.AddNewPhoneFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.countries.CountriesFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.DynamicRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.assign_documents.AssignDocumentsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.reusable_documents.ReusableDocumentsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.save_draft.documents.SaveDraftDocumentsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.select_item_values.SelectItemValuesFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.select_property_group.PropertyGroupFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.select_property_group.SelectPropertyGroupFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.dynamic_request.select_unit.SelectUnitFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.event_preview.CancelEventCalendarBookReasonFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilityBookingFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.general_request.GeneralRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.important_info.ImportantInfoFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostFoundCategoriesFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.move_in.MoveInFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.move_out.MoveOutFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.my_requests.MyRequestsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.notifications.NotificationsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnboardOptionsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.payment_screen.PayFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.payment_screen.payment_schedule.PaymentScheduleFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.select_my_community.SelectMyCommunityFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorRequestConfirmationFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment_GeneratedInjector;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per fragment, under its activity's component. It injects the @AndroidEntryPoint fragments.
 */
public abstract class Socienta_HiltComponents$FragmentC implements AccessCardFragment_GeneratedInjector,
    AddNewAddressFragment_GeneratedInjector,
    AddNewEmailFragment_GeneratedInjector,
    AddNewPhoneFragment_GeneratedInjector,
    AnnouncementDetailsFragment_GeneratedInjector,
    AnnouncementListFragment_GeneratedInjector,
    AssignDocumentsFragment_GeneratedInjector,
    BecomeLandLordRequestFragment_GeneratedInjector,
    BecomeTenantRequestFragment_GeneratedInjector,
    CancelEventCalendarBookReasonFragment_GeneratedInjector,
    CommunitiesFragment_GeneratedInjector,
    CommunityDocsFragment_GeneratedInjector,
    ContactProfileFragment_GeneratedInjector,
    CountriesFragment_GeneratedInjector,
    DocumentUploadFragment_GeneratedInjector,
    DynamicRequestFragment_GeneratedInjector,
    EventPreviewFragment_GeneratedInjector,
    EventsCalenderFragment_GeneratedInjector,
    FacilityBookingFragment_GeneratedInjector,
    FillResidentFragment_GeneratedInjector,
    FirstInteractionFragment_GeneratedInjector,
    ForgetPasswordFragment_GeneratedInjector,
    GeneralRequestFragment_GeneratedInjector,
    ImportantInfoFragment_GeneratedInjector,
    LogInFragment_GeneratedInjector,
    LostAndFoundFragment_GeneratedInjector,
    LostAndFoundItemsFragment_GeneratedInjector,
    LostFoundCategoriesFragment_GeneratedInjector,
    MagicLinkWebViewFragment_GeneratedInjector,
    MaintenanceRequestFragment_GeneratedInjector,
    MoveInFragment_GeneratedInjector,
    MoveOutFragment_GeneratedInjector,
    MyPdfFragment_GeneratedInjector,
    MyRequestsFragment_GeneratedInjector,
    MyUnitsFragment_GeneratedInjector,
    NotificationsFragment_GeneratedInjector,
    OnboardOptionsFragment_GeneratedInjector,
    PayFragment_GeneratedInjector,
    PaymentScheduleFragment_GeneratedInjector,
    PdfViewerFragment_GeneratedInjector,
    ProofOfPaymentFragment_GeneratedInjector,
    PropertiesFragment_GeneratedInjector,
    PropertyGroupFragment_GeneratedInjector,
    RemoteBarrierFragment_GeneratedInjector,
    ReportTicketFragment_GeneratedInjector,
    RequestCommentsFragment_GeneratedInjector,
    ReusableDocumentsFragment_GeneratedInjector,
    SaveDraftDocumentsFragment_GeneratedInjector,
    SelectItemValuesFragment_GeneratedInjector,
    SelectMyCommunityFragment_GeneratedInjector,
    SelectPropertyGroupFragment_GeneratedInjector,
    SelectRequestUnitFragment_GeneratedInjector,
    SelectUnitFragment_GeneratedInjector,
    ThanksSubmittingRequestFragment_GeneratedInjector,
    TypeOfWorkFragment_GeneratedInjector,
    UAEPassWebViewFragment_GeneratedInjector,
    UnitsListFragment_GeneratedInjector,
    VerificationFragment_GeneratedInjector,
    ViewUnitRequestFragment_GeneratedInjector,
    VisitorPassFragment_GeneratedInjector,
    VisitorRequestConfirmationFragment_GeneratedInjector,
    WebViewFileViewerFragment_GeneratedInjector,
    WelcomeFragment_GeneratedInjector,
    WelcomeScreenFragment_GeneratedInjector,
    WorkPermitFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
