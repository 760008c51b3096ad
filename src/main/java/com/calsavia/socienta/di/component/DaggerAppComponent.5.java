/*
 * Wires the app's dependencies using Dagger providers. It keeps one Provider field per screen view
 * model, three shared providers (DataRepository, CoroutineContext, Gson) that feed the view model
 * factories, and two adapter providers from AdapterModule. initialize2 assigns a second batch of
 * view model providers. It then gathers 59 providers into a provider of a map keyed by view model
 * class, and finally builds a ViewModelFactory over that map, held so it is created once. The
 * order is fixed: the shared providers and the view model fields read but not set here come first.
 * Each adapter provider comes before the view model that takes it, every view model provider
 * before the map, and the map before the factory.
 */
package com.calsavia.socienta.di.component;

import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.calsavia.socienta.data.repository.DataRepository;
import com.calsavia.socienta.data.requests.UnitsRequests;
import com.calsavia.socienta.data.requests.UnitsRequests_Factory;
import com.calsavia.socienta.di.module.AdapterModule;
import com.calsavia.socienta.di.module.AdapterModule_ProvideCommentAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvidePropertiesAdapterFactory;
import com.calsavia.socienta.di.module.AppModule;
import com.calsavia.socienta.presentation.auth.choose_profile_type.ChooseProfileTypeViewModel;
import com.calsavia.socienta.presentation.auth.choose_profile_type.ChooseProfileTypeViewModel_Factory;
import com.calsavia.socienta.presentation.auth.choose_user_type.ChooseUserTypeViewModel;
import com.calsavia.socienta.presentation.auth.choose_user_type.ChooseUserTypeViewModel_Factory;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesViewModel;
import com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel;
import com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel;
import com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel_Factory;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider.FillLandlordDocsViewModel_Factory;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionViewModel_Factory;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel_Factory;
import com.calsavia.socienta.presentation.auth.login.LoginViewModel;
import com.calsavia.socienta.presentation.auth.properties.PropertiesAdapter;
import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel;
import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel_Factory;
import com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel;
import com.calsavia.socienta.presentation.auth.signup.SignUpViewModel;
import com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel;
import com.calsavia.socienta.presentation.auth.verify.VerificationViewModel;
import com.calsavia.socienta.presentation.auth.verify.VerificationViewModel_Factory;
import com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel;
import com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel_Factory;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceViewModel;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListViewModel;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListViewModel_Factory;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestViewModel;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestViewModel_Factory;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel_Factory;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListViewModel;
import com.calsavia.socienta.presentation.home.communication_info.provider.CommunicationDetailsViewModel;
import com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel;
import com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel_Factory;
import com.calsavia.socienta.presentation.home.community_info_menu.provider.CommunityInfoViewModel;
import com.calsavia.socienta.presentation.home.community_info_menu.provider.CommunityInfoViewModel_Factory;
import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileViewModel;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileViewModel_Factory;
import com.calsavia.socienta.presentation.home.countries.CountriesViewModel;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadViewModel_Factory;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel_Factory;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel_Factory;
import com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel;
import com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel_Factory;
import com.calsavia.socienta.presentation.home.important_info.provider.ImportantInfoViewModel;
import com.calsavia.socienta.presentation.home.important_info_details.ImportantInfoDetailsViewModel;
import com.calsavia.socienta.presentation.home.important_info_details.ImportantInfoDetailsViewModel_Factory;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel_Factory;
import com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel;
import com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel_Factory;
import com.calsavia.socienta.presentation.home.move_in.MoveInViewModel;
import com.calsavia.socienta.presentation.home.move_in.MoveInViewModel_Factory;
import com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel;
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel;
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel_Factory;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsViewModel;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsViewModel_Factory;
import com.calsavia.socienta.presentation.home.notifications.NotificationsViewModel;
import com.calsavia.socienta.presentation.home.notifications.NotificationsViewModel_Factory;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnBoardingViewModel;
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel;
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel_Factory;
import com.calsavia.socienta.presentation.home.profile.ProfileViewModel;
import com.calsavia.socienta.presentation.home.profile.ProfileViewModel_Factory;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel_Factory;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel_Factory;
import com.calsavia.socienta.presentation.home.requests_comments_list.CommentAdapter;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel_Factory;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel_Factory;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeViewModel;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeViewModel_Factory;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestViewModel;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestViewModel_Factory;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsViewModel;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel_Factory;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel_Factory;
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel;
import com.calsavia.socienta.presentation.splash.provider.SplashViewModel;
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkViewModel;
import com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel;
import com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel_Factory;
import com.calsavia.socienta.utils.ViewModelFactory;
import com.calsavia.socienta.utils.ViewModelFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Every dependency is a non-final Provider field because a method such as initialize2 fills it in
 * after construction, and Java lets final fields be set only in a constructor or initializer. Each
 * factory and the map capture the reference a field holds when it is read, so a field assigned
 * after that read would never reach them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by initialize2 when it builds the map but not assigned there, like the login, sign-up,
   * units list, communities, countries and create unit fields. All of these must already hold
   * their providers before initialize2 runs, or the map builder meets a null.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<BuildingsListViewModel> buildingsListViewModelProvider;

  private Provider<UnitsListViewModel> unitsListViewModelProvider;

  private Provider<CommunitiesViewModel> communitiesViewModelProvider;

  private Provider<CreateUnitViewModel> createUnitViewModelProvider;

  private Provider<CountriesViewModel> countriesViewModelProvider;

  private Provider<ReviewInfoViewModel> reviewInfoViewModelProvider;

  private Provider<PayViewModel> payViewModelProvider;

  private Provider<CommunicationDetailsViewModel> communicationDetailsViewModelProvider;

  private Provider<VisitorPassViewModel> visitorPassViewModelProvider;

  private Provider<FillResidentViewModel> fillResidentViewModelProvider;

  private Provider<MoveOutViewModel> moveOutViewModelProvider;

  private Provider<SelectUnitCommunityViewModel> selectUnitCommunityViewModelProvider;

  private Provider<EventsCalenderViewModel> eventsCalenderViewModelProvider;

  private Provider<EventPreviewViewModel> eventPreviewViewModelProvider;

  private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

  private Provider<WelcomeScreenViewModel> welcomeScreenViewModelProvider;

  private Provider<CommunityInfoViewModel> communityInfoViewModelProvider;

  private Provider<CommunityWallViewModel> communityWallViewModelProvider;

  private Provider<AccountBalanceViewModel> accountBalanceViewModelProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<WorkPermitViewModel> workPermitViewModelProvider;

  private Provider<TypeOfWorkViewModel> typeOfWorkViewModelProvider;

  /**
   * Assigned last in initialize2 and wrapped in DoubleCheck, so the first get builds one
   * ViewModelFactory and every later get returns that same object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

  private Provider<CommunityDocsViewModel> communityDocsViewModelProvider;

  private Provider<MoveInViewModel> moveInViewModelProvider;

  private Provider<RemoteBarrierViewModel> remoteBarrierViewModelProvider;

  /**
   * Keyed in the view model map under UnitsRequests.class. Since the map's key type is Class<?
   * extends ViewModel>, that put compiles only because UnitsRequests is a ViewModel subclass,
   * although it sits in the data.requests package rather than with the screens.
   */
  private Provider<UnitsRequests> unitsRequestsProvider;

  private Provider<MyRequestsViewModel> myRequestsViewModelProvider;

  private Provider<ServiceChargeViewModel> serviceChargeViewModelProvider;

  private Provider<VerificationViewModel> verificationViewModelProvider;

  private Provider<FirstInteractionViewModel> firstInteractionViewModelProvider;

  private Provider<GeneralRequestViewModel> generalRequestViewModelProvider;

  /**
   * Unlike the neighbouring important info details provider, this field is not assigned in
   * initialize2, yet the map reads it, so it must be set before that method runs.
   */
  private Provider<ImportantInfoViewModel> importantInfoViewModelProvider;

  private Provider<ImportantInfoDetailsViewModel> importantInfoDetailsViewModelProvider;

  private Provider<MaintenanceRequestViewModel> maintenanceRequestViewModelProvider;

  private Provider<ThanksSubmittingRequestViewModel> thanksSubmittingRequestViewModelProvider;

  private Provider<FacilitiesBookingViewModel> facilitiesBookingViewModelProvider;

  private Provider<AccessCardViewModel> accessCardViewModelProvider;

  private Provider<AnnouncementsListViewModel> announcementsListViewModelProvider;

  private Provider<DocumentUploadViewModel> documentUploadViewModelProvider;

  private Provider<BecomeLandLordRequestViewModel> becomeLandLordRequestViewModelProvider;

  private Provider<BecomeTenantRequestViewModel> becomeTenantRequestViewModelProvider;

  private Provider<ContactProfileViewModel> contactProfileViewModelProvider;

  private Provider<MyUnitsViewModel> myUnitsViewModelProvider;

  private Provider<ViewUnitRequestViewModel> viewUnitRequestViewModelProvider;

  private Provider<PropertiesViewModel> propertiesViewModelProvider;

  private Provider<RequestCommentsViewModel> requestCommentsViewModelProvider;

  private Provider<LostAndFoundViewModel> lostAndFoundViewModelProvider;

  private Provider<ProofOfPaymentViewModel> proofOfPaymentViewModelProvider;

  /**
   * Shared Gson provider, passed as the third argument to factories such as community docs,
   * move-in, verification, pay and proof of payment. Two-argument factories like my requests or
   * notifications never receive it.
   */
  private Provider<Gson> provideGsonObjectProvider;

  /**
   * Shared repository provider, the first argument to every view model factory created in
   * initialize2. Because those create calls read the field immediately, it must be assigned before
   * initialize2 runs.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * Shared coroutine context provider, the second argument to the same factories as the repository
   * provider. The same rule applies: it must be set before initialize2 reads it.
   */
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  /**
   * Provider of the class-to-provider map that the ViewModelFactory is built over. For example,
   * the entry PayViewModel.class maps to payViewModelProvider, so looking up that key and calling
   * get on the result yields a new PayViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Built from AdapterModule in initialize2. Its one consumer here is PropertiesViewModel_Factory,
   * which is why it is assigned on the line just before that factory is created.
   */
  private Provider<PropertiesAdapter> providePropertiesAdapterProvider;

  /**
   * Built from AdapterModule in initialize2 and handed to RequestCommentsViewModel_Factory, so it
   * must be assigned before that create call.
   */
  private Provider<CommentAdapter> provideCommentAdapterProvider;

  // Wires the remaining view model factories, then builds the view model map and the factory over it.
  private void initialize2(final AppModule appModule, final AdapterModule adapterModule) {
    // Each create call stores the providers it is handed and builds nothing yet. None of these
    // factories is wrapped in DoubleCheck, so every get on one of them constructs a fresh view
    // model. It uses the repository, the coroutine context and, where passed, the Gson it pulls
    // from the shared providers at that moment.
    this.communityDocsViewModelProvider = CommunityDocsViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.moveInViewModelProvider = MoveInViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.remoteBarrierViewModelProvider = RemoteBarrierViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // The only key in the map outside the presentation packages. It takes the same three shared
    // providers as the view model factories, and its field must be set before the map put that
    // reads it.
    this.unitsRequestsProvider = UnitsRequests_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // From here several factories take only the repository and coroutine context. A factory's
    // argument list follows the injected constructor of its view model, so adding or dropping Gson
    // changes both sides together.
    this.myRequestsViewModelProvider = MyRequestsViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.serviceChargeViewModelProvider = ServiceChargeViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.verificationViewModelProvider = VerificationViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.firstInteractionViewModelProvider = FirstInteractionViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.generalRequestViewModelProvider = GeneralRequestViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    // CommunityInfoViewModel is assigned here although its field is declared among the earlier
    // ones. Apart from the adapter pairs below, the order of these factory lines does not matter,
    // only that each lands before the map is built.
    this.communityInfoViewModelProvider = CommunityInfoViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.importantInfoDetailsViewModelProvider = ImportantInfoDetailsViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.maintenanceRequestViewModelProvider = MaintenanceRequestViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.thanksSubmittingRequestViewModelProvider = ThanksSubmittingRequestViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.facilitiesBookingViewModelProvider = FacilitiesBookingViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.accessCardViewModelProvider = AccessCardViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.announcementsListViewModelProvider = AnnouncementsListViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.documentUploadViewModelProvider = DocumentUploadViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.becomeLandLordRequestViewModelProvider = BecomeLandLordRequestViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.becomeTenantRequestViewModelProvider = BecomeTenantRequestViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.contactProfileViewModelProvider = ContactProfileViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.myUnitsViewModelProvider = MyUnitsViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.viewUnitRequestViewModelProvider = ViewUnitRequestViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.selectUnitCommunityViewModelProvider = SelectUnitCommunityViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    // Must stay above the next line. PropertiesViewModel_Factory.create captures this field's
    // current value, so swapping the two lines would hand it null.
    this.providePropertiesAdapterProvider = AdapterModule_ProvidePropertiesAdapterFactory.create(adapterModule);
    this.propertiesViewModelProvider = PropertiesViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, providePropertiesAdapterProvider);
    // Same rule as the properties adapter: RequestCommentsViewModel_Factory.create on the next
    // line reads this field, so the adapter provider has to exist first.
    this.provideCommentAdapterProvider = AdapterModule_ProvideCommentAdapterFactory.create(adapterModule);
    this.requestCommentsViewModelProvider = RequestCommentsViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideCommentAdapterProvider);
    // The pay, notifications, visitor pass, fill resident, lost and found and proof of payment
    // providers are assigned just ahead of the map, which reads every one of them.
    this.payViewModelProvider = PayViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.visitorPassViewModelProvider = VisitorPassViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.fillResidentViewModelProvider = FillResidentViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    this.lostAndFoundViewModelProvider = LostAndFoundViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider);
    this.proofOfPaymentViewModelProvider = ProofOfPaymentViewModel_Factory.create(dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // The argument 59 equals the number of put calls that follow, counting from login to proof of
    // payment. Each raw (Provider) cast is needed because Java generics are invariant: a
    // Provider<LoginViewModel> is not a Provider<ViewModel>. The raw type lets it into the map's
    // Provider<ViewModel> values with an unchecked warning. Entries such as
    // ForgetPasswordViewModel_Factory.create() or ProfileViewModel_Factory.create() take no
    // providers and are created inline instead of being kept in a field. The builder rejects a
    // null key or provider, so any field still unassigned fails here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(59).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
        .put(ForgetPasswordViewModel.class, (Provider) ForgetPasswordViewModel_Factory.create()).put(ChooseProfileTypeViewModel.class, (Provider) ChooseProfileTypeViewModel_Factory.create())
        .put(ChooseUserTypeViewModel.class, (Provider) ChooseUserTypeViewModel_Factory.create()).put(FillLandlordDocsViewModel.class, (Provider) FillLandlordDocsViewModel_Factory.create())
        .put(UnitsListViewModel.class, (Provider) unitsListViewModelProvider).put(CommunitiesViewModel.class, (Provider) communitiesViewModelProvider).put(CountriesViewModel.class, (Provider) countriesViewModelProvider)
        .put(CreateUnitViewModel.class, (Provider) createUnitViewModelProvider).put(ReviewInfoViewModel.class, (Provider) reviewInfoViewModelProvider).put(FillIndividualViewModel.class, (Provider) FillIndividualViewModel_Factory.create())
        .put(FillLandLordCompanyViewModel.class, (Provider) FillLandLordCompanyViewModel_Factory.create()).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create())
        .put(MoveOutViewModel.class, (Provider) moveOutViewModelProvider).put(AccountBalanceViewModel.class, (Provider) accountBalanceViewModelProvider).put(CommunityWallViewModel.class, (Provider) communityWallViewModelProvider)
        .put(WorkPermitViewModel.class, (Provider) workPermitViewModelProvider).put(TypeOfWorkViewModel.class, (Provider) typeOfWorkViewModelProvider).put(BuildingsListViewModel.class, (Provider) buildingsListViewModelProvider)
        .put(CommunicationDetailsViewModel.class, (Provider) communicationDetailsViewModelProvider).put(ImportantInfoViewModel.class, (Provider) importantInfoViewModelProvider).put(EventsCalenderViewModel.class, (Provider) eventsCalenderViewModelProvider)
        .put(EventPreviewViewModel.class, (Provider) eventPreviewViewModelProvider).put(WelcomeScreenViewModel.class, (Provider) welcomeScreenViewModelProvider).put(OnBoardingViewModel.class, (Provider) onBoardingViewModelProvider)
        .put(UnitDetailsViewModel.class, (Provider) unitDetailsViewModelProvider).put(CommunityDocsViewModel.class, (Provider) communityDocsViewModelProvider).put(MoveInViewModel.class, (Provider) moveInViewModelProvider)
        .put(RemoteBarrierViewModel.class, (Provider) remoteBarrierViewModelProvider).put(UnitsRequests.class, (Provider) unitsRequestsProvider).put(MyRequestsViewModel.class, (Provider) myRequestsViewModelProvider)
        .put(ServiceChargeViewModel.class, (Provider) serviceChargeViewModelProvider).put(VerificationViewModel.class, (Provider) verificationViewModelProvider).put(FirstInteractionViewModel.class, (Provider) firstInteractionViewModelProvider)
        .put(GeneralRequestViewModel.class, (Provider) generalRequestViewModelProvider).put(CommunityInfoViewModel.class, (Provider) communityInfoViewModelProvider).put(ImportantInfoDetailsViewModel.class, (Provider) importantInfoDetailsViewModelProvider)
        .put(MaintenanceRequestViewModel.class, (Provider) maintenanceRequestViewModelProvider).put(ThanksSubmittingRequestViewModel.class, (Provider) thanksSubmittingRequestViewModelProvider).put(FacilitiesBookingViewModel.class, (Provider) facilitiesBookingViewModelProvider)
        .put(AccessCardViewModel.class, (Provider) accessCardViewModelProvider).put(AnnouncementsListViewModel.class, (Provider) announcementsListViewModelProvider).put(DocumentUploadViewModel.class, (Provider) documentUploadViewModelProvider)
        .put(BecomeLandLordRequestViewModel.class, (Provider) becomeLandLordRequestViewModelProvider).put(BecomeTenantRequestViewModel.class, (Provider) becomeTenantRequestViewModelProvider).put(ContactProfileViewModel.class, (Provider) contactProfileViewModelProvider)
        .put(MyUnitsViewModel.class, (Provider) myUnitsViewModelProvider).put(ViewUnitRequestViewModel.class, (Provider) viewUnitRequestViewModelProvider).put(SelectUnitCommunityViewModel.class, (Provider) selectUnitCommunityViewModelProvider)
        .put(PropertiesViewModel.class, (Provider) propertiesViewModelProvider).put(RequestCommentsViewModel.class, (Provider) requestCommentsViewModelProvider).put(PayViewModel.class, (Provider) payViewModelProvider)
        .put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(VisitorPassViewModel.class, (Provider) visitorPassViewModelProvider).put(FillResidentViewModel.class, (Provider) fillResidentViewModelProvider)
        .put(LostAndFoundViewModel.class, (Provider) lostAndFoundViewModelProvider).put(ProofOfPaymentViewModel.class, (Provider) proofOfPaymentViewModelProvider)
        .build();
    // Runs last because ViewModelFactory_Factory.create reads the map field now. DoubleCheck then
    // makes the ViewModelFactory a single, lazily built instance. The view models reachable
    // through the map by providers created above are still built anew on each request, since those
    // providers are not wrapped.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }
}
