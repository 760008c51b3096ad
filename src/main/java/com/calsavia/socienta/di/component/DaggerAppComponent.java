/*
 * Holds the app's dependency graph as javax.inject providers. These are a provider for the
 * DataRepository, providers of subcomponent factories for activities and fragments, providers of
 * view models, and one provider of a map from ViewModel class to view model provider. Reading a
 * field builds nothing; an object appears only when some code calls get() on the matching
 * provider. The fields are non-final and have no initializer, so each stays null until assigned,
 * and any get() has to come after that assignment. Being final and implementing AppComponent, the
 * class is reached through that interface.
 */
package com.calsavia.socienta.di.component;

import androidx.lifecycle.ViewModel;
import com.calsavia.socienta.data.repository.DataRepository;
import com.calsavia.socienta.di.module.ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesViewModel;
import com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel;
import com.calsavia.socienta.presentation.auth.login.LoginViewModel;
import com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceViewModel;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListViewModel;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestViewModel;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListViewModel;
import com.calsavia.socienta.presentation.home.communication_info.provider.CommunicationDetailsViewModel;
import com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel;
import com.calsavia.socienta.presentation.home.community_info_menu.provider.CommunityInfoViewModel;
import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileViewModel;
import com.calsavia.socienta.presentation.home.countries.CountriesViewModel;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel;
import com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel;
import com.calsavia.socienta.presentation.home.important_info.provider.ImportantInfoViewModel;
import com.calsavia.socienta.presentation.home.important_info_details.ImportantInfoDetailsViewModel;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel;
import com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel;
import com.calsavia.socienta.presentation.home.move_in.MoveInViewModel;
import com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel;
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Generated app component; holds the providers for the subcomponent factories
 * and view models.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the DataRepository through get() rather than holding the repository itself, so
   * whether callers share one instance depends on the provider assigned here, not on this
   * declaration.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * Provider of the factory for the AuthActivity subcomponent. In the dagger.android pattern these
   * imported names follow, such a factory takes one activity instance and builds a subcomponent
   * that injects that instance, so the subcomponent is tied to the single activity passed in.
   */
  private Provider<ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  /**
   * Supplies CreateUnitViewModel. It and the next several view model providers sit ahead of the
   * map provider, but field order changes nothing at runtime because none of these fields has an
   * initializer; only the order of assignment matters.
   */
  private Provider<CreateUnitViewModel> createUnitViewModelProvider;

  private Provider<GeneralRequestViewModel> generalRequestViewModelProvider;

  private Provider<BuildingsListViewModel> buildingsListViewModelProvider;

  private Provider<CommunitiesViewModel> communitiesViewModelProvider;

  private Provider<AnnouncementsListViewModel> announcementsListViewModelProvider;

  private Provider<LostAndFoundViewModel> lostAndFoundViewModelProvider;

  private Provider<MaintenanceRequestViewModel> maintenanceRequestViewModelProvider;

  private Provider<EventPreviewViewModel> eventPreviewViewModelProvider;

  private Provider<EventsCalenderViewModel> eventsCalenderViewModelProvider;

  /**
   * Maps each ViewModel subclass to a provider that builds it. The value type is
   * Provider<ViewModel>, not the concrete class, so a lookup by Class returns an untyped provider
   * and the caller must cast the result of get() to the class it asked for; a class absent from
   * the map gives null from Map.get, which must be handled before calling get().
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Provider of the factory for the HomeActivity subcomponent; like the auth factory, it turns one
   * HomeActivity instance into a subcomponent bound to that instance.
   */
  private Provider<ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  /**
   * Provider of the factory for the IndividualViewPageFragment subcomponent; no view model
   * provider for this screen is declared in this class, so this factory is its only field here.
   */
  private Provider<FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent.Factory> individualViewPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent.Factory> firstInteractionFragmentSubcomponentFactoryProvider;

  /**
   * Supplies FirstInteractionViewModel, partner of the factory provider just above. An instance
   * taken straight from get() lives outside any ViewModelStore, so the androidx lifecycle keeps it
   * across configuration changes only when it is obtained through a ViewModelProvider.
   */
  private Provider<FirstInteractionViewModel> firstInteractionViewModelProvider;

  private Provider<FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent.Factory> logInFragmentSubcomponentFactoryProvider;

  /**
   * Supplies LoginViewModel for the login fragment whose subcomponent factory provider is declared
   * just above it.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Provider of the factory for the ForgetPasswordFragment subcomponent; like the ChooseUserType
   * factory after it, it has no view model provider field in this class.
   */
  private Provider<FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent.Factory> chooseUserTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent.Factory> moveOutFragmentSubcomponentFactoryProvider;

  /**
   * Supplies MoveOutViewModel; its fragment factory provider is the field directly before it,
   * while the move-in pair is declared much later in the class.
   */
  private Provider<MoveOutViewModel> moveOutViewModelProvider;

  /**
   * Provider of the factory for the BuildingsListFragment subcomponent, nested under the
   * ContributeProjectsListFragment module type; the matching view model comes from
   * buildingsListViewModelProvider near the top.
   */
  private Provider<FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent.Factory> buildingsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent.Factory> communitiesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent.Factory> announcementListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent.Factory> announcementDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent.Factory> chooseProfileTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent.Factory> fillResidentFragmentSubcomponentFactoryProvider;

  /**
   * Supplies FillResidentViewModel. The three fill-info factory providers that follow, for
   * individual info, company info and landlord documents, have no view model provider fields in
   * this class.
   */
  private Provider<FillResidentViewModel> fillResidentViewModelProvider;

  private Provider<FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent.Factory> fillIndividualInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent.Factory> fillLandlordConpanyInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent.Factory> fillLandlordDocsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent.Factory> documentUploadFragmentSubcomponentFactoryProvider;

  /**
   * Supplies DocumentUploadViewModel, paired with the document upload fragment factory provider
   * directly above.
   */
  private Provider<DocumentUploadViewModel> documentUploadViewModelProvider;

  private Provider<FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent.Factory> countriesFragmentSubcomponentFactoryProvider;

  /**
   * Supplies CountriesViewModel for the countries list fragment whose factory provider precedes
   * it.
   */
  private Provider<CountriesViewModel> countriesViewModelProvider;

  private Provider<FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent.Factory> myRequestsFragmentSubcomponentFactoryProvider;

  private Provider<MyRequestsViewModel> myRequestsViewModelProvider;

  /**
   * Provider of the factory for the CCPaymentActivity subcomponent. This factory, the two activity
   * factory providers after it and the CCResponseFailure one near the end are activity-level
   * entries with no view model provider fields in this class.
   */
  private Provider<ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent.Factory> cCPaymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent.Factory> cCPaymentWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent.Factory> cCResponseActivitySubcomponentFactoryProvider;

  /**
   * Provider of the factory for the CompanyViewPageFragment subcomponent, counterpart to the
   * individual view page factory near the top; neither has a view model provider field here.
   */
  private Provider<FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent.Factory> companyViewPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent.Factory> createUnitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent.Factory> facilityBookingFragmentSubcomponentFactoryProvider;

  /**
   * Supplies FacilitiesBookingViewModel. The fragment factory above is named FacilityBooking while
   * this view model is FacilitiesBooking, so a search for this screen needs both spellings.
   */
  private Provider<FacilitiesBookingViewModel> facilitiesBookingViewModelProvider;

  /**
   * Provider of the factory for the LostFoundCategoriesFragment subcomponent. For this fragment
   * and the two lost-and-found fragments whose factory providers follow, the only lost-and-found
   * view model provider declared in this class is lostAndFoundViewModelProvider near the top.
   */
  private Provider<FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent.Factory> lostFoundCategoriesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent.Factory> lostAndFoundFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent.Factory> lostAndFoundItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent.Factory> maintenanceRequestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent.Factory> generalRequestFragmentSubcomponentFactoryProvider;

  /**
   * Provider of the factory for the EventPreviewFragment subcomponent; its matching
   * eventPreviewViewModelProvider is declared near the top, next to the events calendar view model
   * provider.
   */
  private Provider<FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent.Factory> eventPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent.Factory> eventsCalenderFragmentSubcomponentFactoryProvider;

  /**
   * Provider of the factory for the CommunityInfoFramgent subcomponent; the field name copies that
   * spelling, so searches for this screen need it, while its view model provider, just below, uses
   * CommunityInfo.
   */
  private Provider<FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent.Factory> communityInfoFramgentSubcomponentFactoryProvider;

  /**
   * Supplies CommunityInfoViewModel. From here to the important-info details entry, each fragment
   * factory provider except the notifications one is directly followed by its own view model
   * provider.
   */
  private Provider<CommunityInfoViewModel> communityInfoViewModelProvider;

  private Provider<FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent.Factory> communityWallFragmentSubcomponentFactoryProvider;

  private Provider<CommunityWallViewModel> communityWallViewModelProvider;

  private Provider<FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent.Factory> importantInfoFragmentSubcomponentFactoryProvider;

  private Provider<ImportantInfoViewModel> importantInfoViewModelProvider;

  private Provider<FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent.Factory> communicationDetailsFragmentSubcomponentFactoryProvider;

  private Provider<CommunicationDetailsViewModel> communicationDetailsViewModelProvider;

  /**
   * Provider of the factory for the NotificationsFragment subcomponent; it is the one fragment in
   * this stretch with no view model provider field in this class.
   */
  private Provider<FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent.Factory> communityDocsFragmentSubcomponentFactoryProvider;

  private Provider<CommunityDocsViewModel> communityDocsViewModelProvider;

  private Provider<FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent.Factory> importantInfoDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ImportantInfoDetailsViewModel> importantInfoDetailsViewModelProvider;

  /**
   * Provider of the factory for the MoveInFragment subcomponent. Its module type lacks the
   * Contribute prefix the other fragment modules carry, so a search by that prefix misses it; its
   * view model provider follows directly.
   */
  private Provider<FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent.Factory> moveInFragmentSubcomponentFactoryProvider;

  private Provider<MoveInViewModel> moveInViewModelProvider;

  /**
   * Provider of the factory for the CCResponseFailureActivity subcomponent, declared apart from
   * the other CC activity factory providers but of the same kind.
   */
  private Provider<ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent.Factory> cCResponseFailureActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent.Factory> accountBalanceFragmentSubcomponentFactoryProvider;

  /**
   * Supplies AccountBalanceViewModel. From here to the end, each fragment factory provider is
   * immediately followed by its view model provider, in the order access card, become tenant,
   * become landlord, my units, contact profile.
   */
  private Provider<AccountBalanceViewModel> accountBalanceViewModelProvider;

  private Provider<FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent.Factory> accessCardFragmentSubcomponentFactoryProvider;

  private Provider<AccessCardViewModel> accessCardViewModelProvider;

  private Provider<FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent.Factory> becomeTenantRequestFragmentSubcomponentFactoryProvider;

  /**
   * Supplies BecomeTenantRequestViewModel; the landlord request pair after it mirrors this tenant
   * pair field for field.
   */
  private Provider<BecomeTenantRequestViewModel> becomeTenantRequestViewModelProvider;

  private Provider<FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent.Factory> becomeLandLordRequestFragmentSubcomponentFactoryProvider;

  private Provider<BecomeLandLordRequestViewModel> becomeLandLordRequestViewModelProvider;

  private Provider<FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent.Factory> myUnitsFragmentSubcomponentFactoryProvider;

  private Provider<MyUnitsViewModel> myUnitsViewModelProvider;

  private Provider<FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent.Factory> contactProfileFragmentSubcomponentFactoryProvider;

  /**
   * Supplies ContactProfileViewModel, the last provider field; calling get() on it before it is
   * assigned throws NullPointerException rather than producing a view model.
   */
  private Provider<ContactProfileViewModel> contactProfileViewModelProvider;
}
