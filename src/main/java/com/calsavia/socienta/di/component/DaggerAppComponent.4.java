/*
 * Builds the app's Dagger object graph. DaggerAppComponent implements AppComponent and keeps one
 * Provider for each activity or fragment subcomponent factory and for each view model. initialize
 * fills these in two stages. First it creates anonymous providers, each of which hands out a new
 * subcomponent factory bound to appComponent. Then it builds the data layer: the service
 * generator, Gson object, local repository and coroutine context are memoized with DoubleCheck and
 * feed the remote and data repositories, and every view model provider is made from the data
 * repository plus the coroutine context, some also taking Gson or an AdapterModule adapter.
 * Generated factories capture the provider references passed to them, so the data-layer steps must
 * keep their order, and initialize must finish before any field is read.
 */
package com.calsavia.socienta.di.component;
import com.calsavia.socienta.data.remote.controller.ServiceGenerator_Factory;
import com.calsavia.socienta.data.repository.DataRepository_Factory;
import com.calsavia.socienta.data.repository.RemoteRepository_Factory;
import com.calsavia.socienta.di.module.ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent;
import com.calsavia.socienta.di.module.AdapterModule;
import com.calsavia.socienta.di.module.AdapterModule_ProvideCommunitiesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideCountryAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideUnitsAdapterFactory;
import com.calsavia.socienta.di.module.AppModule;
import com.calsavia.socienta.di.module.AppModule_ProvideCoroutineContextFactory;
import com.calsavia.socienta.di.module.AppModule_ProvideGsonObjectFactory;
import com.calsavia.socienta.di.module.AppModule_ProvideLocalRepositoryFactory;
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
import com.calsavia.socienta.di.module.FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesViewModel;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesViewModel_Factory;
import com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel_Factory;
import com.calsavia.socienta.presentation.auth.login.LoginViewModel_Factory;
import com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel_Factory;
import com.calsavia.socienta.presentation.auth.signup.SignUpViewModel_Factory;
import com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel_Factory;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceViewModel;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceViewModel_Factory;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListViewModel;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListViewModel_Factory;
import com.calsavia.socienta.presentation.home.communication_info.provider.CommunicationDetailsViewModel;
import com.calsavia.socienta.presentation.home.communication_info.provider.CommunicationDetailsViewModel_Factory;
import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel;
import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel_Factory;
import com.calsavia.socienta.presentation.home.countries.CountriesViewModel;
import com.calsavia.socienta.presentation.home.countries.CountriesViewModel_Factory;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel_Factory;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel_Factory;
import com.calsavia.socienta.presentation.home.important_info.provider.ImportantInfoViewModel_Factory;
import com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel_Factory;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnBoardingViewModel_Factory;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsViewModel_Factory;
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel_Factory;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel_Factory;
import com.calsavia.socienta.presentation.splash.provider.SplashViewModel_Factory;
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * None of the fields below is final or set where it is declared. Each is assigned exactly once
 * inside initialize, and until then every one of them is null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set in initialize to an anonymous provider. Each call to get() on it returns a brand-new
   * AccessCardFragmentSubcomponentFactory instead of a cached one.
   */
  private Provider<
          FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent
              .Factory>
      accessCardFragmentSubcomponentFactoryProvider;

  /**
   * Its get() builds a fresh AccountBalanceFragmentSubcomponentFactory each time, passing along
   * the component's appComponent reference.
   */
  private Provider<
          FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent
              .Factory>
      accountBalanceFragmentSubcomponentFactoryProvider;

  /**
   * Produced by AccountBalanceViewModel_Factory from the data repository, coroutine context and
   * Gson providers. It has no DoubleCheck wrapper, so this provider caches nothing itself.
   */
  private Provider<AccountBalanceViewModel> accountBalanceViewModelProvider;

  /**
   * Holds the nested Factory type of the AnnouncementDetailsFragment subcomponent. It is filled by
   * an anonymous provider that allocates a new factory on every get().
   */
  private Provider<
          FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent
              .Factory>
      announcementDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The module method in this type's name says AnnouncementsList, while the subcomponent and the
   * field say AnnouncementList. Both names refer to this one binding.
   */
  private Provider<
          FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent
              .Factory>
      announcementListFragmentSubcomponentFactoryProvider;

  /**
   * One of the activity-level factory providers. Its get() returns a new
   * AuthActivitySubcomponentFactory each time it is called.
   */
  private Provider<ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  /**
   * Typed to the BecomeLandLordRequestFragment subcomponent's Factory. Nothing is allocated until
   * get() is first called on it.
   */
  private Provider<
          FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent
              .Factory>
      becomeLandLordRequestFragmentSubcomponentFactoryProvider;

  /**
   * Typed to the BecomeTenantRequestFragment subcomponent's Factory. Like its siblings, it creates
   * a fresh factory per get().
   */
  private Provider<
          FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent
              .Factory>
      becomeTenantRequestFragmentSubcomponentFactoryProvider;

  /**
   * The type comes from the ContributeProjectsListFragment module method, but the subcomponent it
   * yields is named BuildingsListFragmentSubcomponent. Keep both names in mind when tracing this
   * binding.
   */
  private Provider<
          FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent
              .Factory>
      buildingsListFragmentSubcomponentFactoryProvider;

  /**
   * Made by BuildingsListViewModel_Factory from only two inputs, the data repository and the
   * coroutine context. Unlike several other view models, it gets no Gson.
   */
  private Provider<BuildingsListViewModel> buildingsListViewModelProvider;

  /**
   * Activity factory provider. Each get() returns a new CCPaymentActivitySubcomponentFactory tied
   * to appComponent.
   */
  private Provider<ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent.Factory>
      cCPaymentActivitySubcomponentFactoryProvider;

  /**
   * Activity factory provider for the CCPaymentWebViewActivity subcomponent. It does no caching:
   * one new factory per get().
   */
  private Provider<
          ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent
              .Factory>
      cCPaymentWebViewActivitySubcomponentFactoryProvider;

  /**
   * Activity factory provider for the CCResponseActivity subcomponent, filled in during
   * initialize.
   */
  private Provider<
          ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent.Factory>
      cCResponseActivitySubcomponentFactoryProvider;

  /**
   * Activity factory provider for the CCResponseFailureActivity subcomponent. It is assigned right
   * after the CCResponseActivity one, but nothing depends on that order.
   */
  private Provider<
          ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent
              .Factory>
      cCResponseFailureActivitySubcomponentFactoryProvider;

  /**
   * Provides the ChooseProfileTypeFragment subcomponent's Factory. Each get() allocates a new
   * factory object.
   */
  private Provider<
          FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent
              .Factory>
      chooseProfileTypeFragmentSubcomponentFactoryProvider;

  /**
   * Provides the ChooseUserTypeFragment subcomponent's Factory. Each get() allocates a new factory
   * object.
   */
  private Provider<
          FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent
              .Factory>
      chooseUserTypeFragmentSubcomponentFactoryProvider;

  /**
   * Provides the CommunicationDetailsFragment subcomponent's Factory. The matching-named view
   * model provider is the separate field below.
   */
  private Provider<
          FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent
              .Factory>
      communicationDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Made by CommunicationDetailsViewModel_Factory from the data repository and coroutine context
   * only. It is not memoized.
   */
  private Provider<CommunicationDetailsViewModel> communicationDetailsViewModelProvider;

  /**
   * The module method reads ContributeCommunitiesListFragment, while the subcomponent is
   * CommunitiesFragmentSubcomponent. The field follows the subcomponent's name.
   */
  private Provider<
          FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent
              .Factory>
      communitiesFragmentSubcomponentFactoryProvider;

  /**
   * Made from the data repository, the coroutine context and the communities adapter factory from
   * AdapterModule. It takes no Gson.
   */
  private Provider<CommunitiesViewModel> communitiesViewModelProvider;

  /**
   * Provides the CommunityDocsFragment subcomponent's Factory, newly constructed on each get().
   */
  private Provider<
          FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent
              .Factory>
      communityDocsFragmentSubcomponentFactoryProvider;

  /**
   * The module method is ContributeCommunityInfoFragment, while the subcomponent and this field
   * use the spelling CommunityInfoFramgent. Search by that spelling to find the factory class.
   */
  private Provider<
          FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent
              .Factory>
      communityInfoFramgentSubcomponentFactoryProvider;

  /**
   * Provides the CommunityWallFragment subcomponent's Factory, newly constructed on each get().
   */
  private Provider<
          FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent
              .Factory>
      communityWallFragmentSubcomponentFactoryProvider;

  /**
   * Made by CommunityWallViewModel_Factory from the data repository, coroutine context and Gson
   * providers.
   */
  private Provider<CommunityWallViewModel> communityWallViewModelProvider;

  /**
   * Provides the CompanyViewPageFragment subcomponent's Factory. It is created lazily and not
   * cached.
   */
  private Provider<
          FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent
              .Factory>
      companyViewPageFragmentSubcomponentFactoryProvider;

  /**
   * Provides the ContactProfileFragment subcomponent's Factory. It is created lazily and not
   * cached.
   */
  private Provider<
          FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent
              .Factory>
      contactProfileFragmentSubcomponentFactoryProvider;

  /**
   * The module method says CountriesList, and the subcomponent and field say Countries. Both names
   * describe this same binding.
   */
  private Provider<
          FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent
              .Factory>
      countriesFragmentSubcomponentFactoryProvider;

  /**
   * Made from the data repository, the coroutine context and AdapterModule's country adapter
   * factory.
   */
  private Provider<CountriesViewModel> countriesViewModelProvider;

  /**
   * Must run once, before anything reads a provider field, because every field stays null until it
   * is set here. appModuleParam supplies the Gson, local repository and coroutine context
   * bindings, and adapterModuleParam supplies the three adapters. Neither module is touched by the
   * subcomponent factory providers in the first half. Those factory providers have no dependencies
   * on each other, so their order is free, whereas the data-layer steps at the end depend strictly
   * on what was assigned before them.
   */
  private void initialize(
      final AppModule appModuleParam, final AdapterModule adapterModuleParam) {
    // This is a plain anonymous Provider, not a DoubleCheck one. Every get() builds a new
    // AuthActivitySubcomponentFactory, and nothing is built until someone asks.
    this.authActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent.Factory get() {
            // appComponent is not a parameter of initialize. It is read when get() runs, not when
            // the provider is created, so the factory receives whatever appComponent holds at that
            // moment. The anonymous class also keeps a reference to this DaggerAppComponent for as
            // long as the provider lives.
            return new AuthActivitySubcomponentFactory(appComponent);
          }
        };
    // Same pattern for the splash activity. The return type is the nested Factory interface, so
    // callers see only that interface and not SplashActivitySubcomponentFactory itself.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory(appComponent);
          }
        };
    // Home activity factory provider. A second get() yields a distinct factory object rather than
    // the first one.
    this.homeActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory get() {
            return new HomeActivitySubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CCPaymentActivity subcomponent, built the same lazy, uncached way.
    this.cCPaymentActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent.Factory
              get() {
            return new CCPaymentActivitySubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CCPaymentWebViewActivity subcomponent. The signature wraps over
    // several lines only because the generic type name is long.
    this.cCPaymentWebViewActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent
              .Factory
              get() {
            return new CCPaymentWebViewActivitySubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CCResponseActivity subcomponent.
    this.cCResponseActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent
                  .Factory
              get() {
            return new CCResponseActivitySubcomponentFactory(appComponent);
          }
        };
    // Last of the activity factory providers. Everything assigned after this, down to the data
    // layer, is a fragment subcomponent factory provider.
    this.cCResponseFailureActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent
              .Factory
              get() {
            return new CCResponseFailureActivitySubcomponentFactory(appComponent);
          }
        };
    // First fragment factory provider. It follows the same shape as the activity ones, passing
    // appComponent into SignUpFragmentSubcomponentFactory on each get().
    this.signUpFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent
                  .Factory
              get() {
            return new SignUpFragmentSubcomponentFactory(appComponent);
          }
        };
    // Log-in fragment factory provider. Like every provider in this first stage, it touches
    // neither module parameter.
    this.logInFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent
                  .Factory
              get() {
            return new LogInFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ChooseProfileTypeFragment subcomponent.
    this.chooseProfileTypeFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent
                  .Factory
              get() {
            return new ChooseProfileTypeFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ChooseUserTypeFragment subcomponent.
    this.chooseUserTypeFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent
                  .Factory
              get() {
            return new ChooseUserTypeFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method spells CompanyInfo, while the subcomponent, the factory class and this
    // field spell ConpanyInfo. The field and the constructed factory must use the subcomponent's
    // spelling to match the declared types.
    this.fillLandlordConpanyInfoFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent
                  .Factory
              get() {
            return new FillLandlordConpanyInfoFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ForgetPasswordFragment subcomponent.
    this.forgetPasswordFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent
                  .Factory
              get() {
            return new ForgetPasswordFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the FillIndividualInfoFragment subcomponent.
    this.fillIndividualInfoFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent
                  .Factory
              get() {
            return new FillIndividualInfoFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method is ContributeFillLandDocsFragment, and the subcomponent it returns is
    // FillLandlordDocsFragmentSubcomponent. The field is named after the latter.
    this.fillLandlordDocsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent
                  .Factory
              get() {
            return new FillLandlordDocsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Named for BuildingsList even though the module method says ProjectsList. It returns a new
    // BuildingsListFragmentSubcomponentFactory per get().
    this.buildingsListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent
                  .Factory
              get() {
            return new BuildingsListFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the UnitsListFragment subcomponent.
    this.unitsListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent
                  .Factory
              get() {
            return new UnitsListFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method is ContributeCommunitiesListFragment, and the factory built here is
    // CommunitiesFragmentSubcomponentFactory.
    this.communitiesFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent
                  .Factory
              get() {
            return new CommunitiesFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method is ContributeCountriesListFragment, and the factory built here is
    // CountriesFragmentSubcomponentFactory.
    this.countriesFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent
                  .Factory
              get() {
            return new CountriesFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CreateUnitFragment subcomponent.
    this.createUnitFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent
                  .Factory
              get() {
            return new CreateUnitFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ReviewInfoFragment subcomponent.
    this.reviewInfoFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent
                  .Factory
              get() {
            return new ReviewInfoFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ProfileFragment subcomponent.
    this.profileFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent
                  .Factory
              get() {
            return new ProfileFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the AccountBalanceFragment subcomponent. It is separate from
    // accountBalanceViewModelProvider, which is built at the end of this method.
    this.accountBalanceFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent
                  .Factory
              get() {
            return new AccountBalanceFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CommunityWallFragment subcomponent.
    this.communityWallFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent
                  .Factory
              get() {
            return new CommunityWallFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the MoveOutFragment subcomponent.
    this.moveOutFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent
                  .Factory
              get() {
            return new MoveOutFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the WorkPermitFragment subcomponent.
    this.workPermitFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent
                  .Factory
              get() {
            return new WorkPermitFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the TypeOfWorkFragment subcomponent.
    this.typeOfWorkFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent
                  .Factory
              get() {
            return new TypeOfWorkFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CommunicationDetailsFragment subcomponent.
    this.communicationDetailsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent
                  .Factory
              get() {
            return new CommunicationDetailsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the EventsCalenderFragment subcomponent. The Calender spelling is part
    // of the type names and must be kept as is.
    this.eventsCalenderFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent
                  .Factory
              get() {
            return new EventsCalenderFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method is named ContributeEventPreviewViewModel, but the type it yields is a
    // fragment subcomponent, EventPreviewFragmentSubcomponent, and that is what this provider
    // builds a factory for.
    this.eventPreviewFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent
                  .Factory
              get() {
            return new EventPreviewFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ImportantInfoFragment subcomponent. Its details counterpart is set
    // further down.
    this.importantInfoFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent
                  .Factory
              get() {
            return new ImportantInfoFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the WelcomeScreenFragment subcomponent.
    this.welcomeScreenFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent
                  .Factory
              get() {
            return new WelcomeScreenFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the OnboardOptionsFragment subcomponent.
    this.onboardOptionsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent
                  .Factory
              get() {
            return new OnboardOptionsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the UnitDetailsFragment subcomponent.
    this.unitDetailsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent
                  .Factory
              get() {
            return new UnitDetailsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Unlike the others, this module-method type is FragmentModule_MoveInFragment, with no
    // Contribute prefix. The provider still follows the same shape.
    this.moveInFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent.Factory
              get() {
            return new MoveInFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CommunityDocsFragment subcomponent.
    this.communityDocsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent
                  .Factory
              get() {
            return new CommunityDocsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the RemoteBarrierFragment subcomponent.
    this.remoteBarrierFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent
                  .Factory
              get() {
            return new RemoteBarrierFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the MyRequestsFragment subcomponent.
    this.myRequestsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent
                  .Factory
              get() {
            return new MyRequestsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the CompanyViewPageFragment subcomponent.
    this.companyViewPageFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent
                  .Factory
              get() {
            return new CompanyViewPageFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the IndividualViewPageFragment subcomponent.
    this.individualViewPageFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent
                  .Factory
              get() {
            return new IndividualViewPageFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ServiceChargeFragment subcomponent.
    this.serviceChargeFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent
                  .Factory
              get() {
            return new ServiceChargeFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the VerificationFragment subcomponent.
    this.verificationFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent
                  .Factory
              get() {
            return new VerificationFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the FirstInteractionFragment subcomponent.
    this.firstInteractionFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent
                  .Factory
              get() {
            return new FirstInteractionFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the GeneralRequestFragment subcomponent.
    this.generalRequestFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent
                  .Factory
              get() {
            return new GeneralRequestFragmentSubcomponentFactory(appComponent);
          }
        };
    // Module method ContributeCommunityInfoFragment, subcomponent CommunityInfoFramgent. The
    // constructed factory class uses the Framgent spelling as well.
    this.communityInfoFramgentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent
                  .Factory
              get() {
            return new CommunityInfoFramgentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the FacilityBookingFragment subcomponent.
    this.facilityBookingFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent
                  .Factory
              get() {
            return new FacilityBookingFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ImportantInfoDetailsFragment subcomponent.
    this.importantInfoDetailsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent
                  .Factory
              get() {
            return new ImportantInfoDetailsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the MaintenanceRequestFragment subcomponent.
    this.maintenanceRequestFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent
                  .Factory
              get() {
            return new MaintenanceRequestFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ThanksSubmittingRequestFragment subcomponent.
    this.thanksSubmittingRequestFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent
                  .Factory
              get() {
            return new ThanksSubmittingRequestFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the AccessCardFragment subcomponent.
    this.accessCardFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent
                  .Factory
              get() {
            return new AccessCardFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method says AnnouncementsList, and the subcomponent and factory say
    // AnnouncementList.
    this.announcementListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent
                  .Factory
              get() {
            return new AnnouncementListFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the AnnouncementDetailsFragment subcomponent.
    this.announcementDetailsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent
                  .Factory
              get() {
            return new AnnouncementDetailsFragmentSubcomponentFactory(appComponent);
          }
        };
    // The module method is spelled ContributeDocuementUploadFragment, and the subcomponent is
    // DocumentUploadFragmentSubcomponent. The field follows the subcomponent's spelling.
    this.documentUploadFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent
                  .Factory
              get() {
            return new DocumentUploadFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the BecomeLandLordRequestFragment subcomponent.
    this.becomeLandLordRequestFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent
                  .Factory
              get() {
            return new BecomeLandLordRequestFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the BecomeTenantRequestFragment subcomponent.
    this.becomeTenantRequestFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent
                  .Factory
              get() {
            return new BecomeTenantRequestFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ContactProfileFragment subcomponent.
    this.contactProfileFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent
                  .Factory
              get() {
            return new ContactProfileFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the MyUnitsFragment subcomponent.
    this.myUnitsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent
                  .Factory
              get() {
            return new MyUnitsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the ViewUnitRequestFragment subcomponent.
    this.viewUnitRequestFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent
                  .Factory
              get() {
            return new ViewUnitRequestFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the SelectRequestUnitFragment subcomponent.
    this.selectRequestUnitFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent
                  .Factory
              get() {
            return new SelectRequestUnitFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the PropertiesFragment subcomponent.
    this.propertiesFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent
                  .Factory
              get() {
            return new PropertiesFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the RequestCommentsFragment subcomponent.
    this.requestCommentsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent
                  .Factory
              get() {
            return new RequestCommentsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the NotificationsFragment subcomponent.
    this.notificationsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent
                  .Factory
              get() {
            return new NotificationsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the PayFragment subcomponent.
    this.payFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent
              .Factory
              get() {
            return new PayFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the VisitorPassFragment subcomponent.
    this.visitorPassFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent
                  .Factory
              get() {
            return new VisitorPassFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the VisitorRequestConfirmationFragment subcomponent.
    this.visitorRequestConfirmationFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent
                  .Factory
              get() {
            return new VisitorRequestConfirmationFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the FillResidentFragment subcomponent.
    this.fillResidentFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent
                  .Factory
              get() {
            return new FillResidentFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the LostAndFoundFragment subcomponent.
    this.lostAndFoundFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent
                  .Factory
              get() {
            return new LostAndFoundFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the LostAndFoundItemsFragment subcomponent.
    this.lostAndFoundItemsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent
                  .Factory
              get() {
            return new LostAndFoundItemsFragmentSubcomponentFactory(appComponent);
          }
        };
    // Factory provider for the LostFoundCategoriesFragment subcomponent.
    this.lostFoundCategoriesFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent
                  .Factory
              get() {
            return new LostFoundCategoriesFragmentSubcomponentFactory(appComponent);
          }
        };
    // Last subcomponent factory provider. The statements after it build the data layer, where
    // order matters.
    this.proofOfPaymentFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent
                  .Factory
              get() {
            return new ProofOfPaymentFragmentSubcomponentFactory(appComponent);
          }
        };
    // DoubleCheck memoizes the result, so the first get() creates the ServiceGenerator and every
    // later get() on this component returns that same object. It has to be assigned before
    // RemoteRepository_Factory.create below, which captures the provider reference as it stands
    // then. If this were still null at that point, the remote repository factory would hold null.
    this.serviceGeneratorProvider =
        DoubleCheck.provider(ServiceGenerator_Factory.create());
    // Kept in a local so that the one memoized wrapper goes into both the field and
    // RemoteRepository_Factory. Calling DoubleCheck.provider twice would give two separate caches
    // and, in turn, two Gson objects.
    Provider gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonObjectFactory.create(
        appModuleParam));
    this.provideGsonObjectProvider = gsonProvider;
    // Has no DoubleCheck wrapper, so this provider itself caches nothing; what each get() returns
    // is decided by RemoteRepository_Factory. Through its inputs it always draws the single
    // memoized ServiceGenerator and Gson.
    this.remoteRepositoryProvider = RemoteRepository_Factory.create(serviceGeneratorProvider,
        gsonProvider);
    // Memoized for the same reason as Gson: the one wrapper is shared by the field and
    // DataRepository_Factory, so all data repositories see a single local repository instance.
    Provider localRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLocalRepositoryFactory.create(
        appModuleParam));
    this.provideLocalRepositoryProvider = localRepositoryProvider;
    // Combines the unmemoized remote repository provider with the memoized local one. It must come
    // after both are set, and before every view model provider below, since each of them takes
    // this provider as its first input.
    this.dataRepositoryProvider = DataRepository_Factory.create(remoteRepositoryProvider,
        localRepositoryProvider);
    // The coroutine context is memoized and stored in the field. The login view model is given the
    // local variable and the later view models the field, but both hold the same wrapper object.
    Provider coroutineContextProvider = DoubleCheck.provider(AppModule_ProvideCoroutineContextFactory.create(
        appModuleParam));
    this.provideCoroutineContextProvider = coroutineContextProvider;
    // Takes the data repository, the coroutine context and Gson. provideGsonObjectProvider is
    // already set by this point, so it is not null here.
    this.loginViewModelProvider = LoginViewModel_Factory.create(dataRepositoryProvider, coroutineContextProvider,
        provideGsonObjectProvider);
    // Gets only the data repository and coroutine context, with no Gson.
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider);
    // Held as the concrete factory type in a local, so the same object is stored in the field and
    // handed to UnitsListViewModel_Factory. It is not wrapped in DoubleCheck, so this provider
    // does not cache the adapter it supplies.
    AdapterModule_ProvideUnitsAdapterFactory provideUnitsAdapterFactory = AdapterModule_ProvideUnitsAdapterFactory.create(
        adapterModuleParam);
    this.provideUnitsAdapterProvider = provideUnitsAdapterFactory;
    // This is the only view model here that receives both Gson and an adapter. The adapter input
    // is the unwrapped units adapter factory created just above.
    this.unitsListViewModelProvider = UnitsListViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider, provideGsonObjectProvider, provideUnitsAdapterFactory);
    // Same local-then-field pattern as the units adapter, and likewise not memoized.
    AdapterModule_ProvideCommunitiesAdapterFactory provideCommunitiesAdapterFactory = AdapterModule_ProvideCommunitiesAdapterFactory.create(
        adapterModuleParam);
    this.provideCommunitiesAdapterProvider = provideCommunitiesAdapterFactory;
    // Takes the communities adapter along with the data repository and coroutine context, but no
    // Gson.
    this.communitiesViewModelProvider = CommunitiesViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider, provideCommunitiesAdapterFactory);
    // Country adapter factory, stored and passed on without a DoubleCheck wrapper.
    AdapterModule_ProvideCountryAdapterFactory provideCountryAdapterFactory = AdapterModule_ProvideCountryAdapterFactory.create(
        adapterModuleParam);
    this.provideCountryAdapterProvider = provideCountryAdapterFactory;
    // Mirrors the communities case: data repository, coroutine context and the country adapter,
    // with no Gson.
    this.countriesViewModelProvider = CountriesViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider, provideCountryAdapterFactory);
    // Takes Gson in addition to the data repository and coroutine context.
    this.createUnitViewModelProvider = CreateUnitViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider, provideGsonObjectProvider);
    // Takes only the data repository and coroutine context.
    this.reviewInfoViewModelProvider = ReviewInfoViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider);
    // The splash view model provider likewise takes just the data repository and coroutine
    // context.
    this.splashViewModelProvider = SplashViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider);
    // Gson is passed here, as it is for account balance, community wall, work permit, important
    // info and events calendar below.
    this.moveOutViewModelProvider = MoveOutViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider, provideGsonObjectProvider);
    // Three inputs: the data repository, the coroutine context and Gson.
    this.accountBalanceViewModelProvider = AccountBalanceViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // Three inputs: the data repository, the coroutine context and Gson.
    this.communityWallViewModelProvider = CommunityWallViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // Three inputs: the data repository, the coroutine context and Gson.
    this.workPermitViewModelProvider = WorkPermitViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider, provideGsonObjectProvider);
    // No Gson; only the data repository and coroutine context.
    this.typeOfWorkViewModelProvider = TypeOfWorkViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider);
    // No Gson; only the data repository and coroutine context.
    this.buildingsListViewModelProvider = BuildingsListViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider);
    // No Gson; only the data repository and coroutine context.
    this.communicationDetailsViewModelProvider = CommunicationDetailsViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider);
    // Takes Gson along with the data repository and coroutine context.
    this.importantInfoViewModelProvider = ImportantInfoViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // Takes Gson along with the data repository and coroutine context.
    this.eventsCalenderViewModelProvider = EventsCalenderViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider, provideGsonObjectProvider);
    // No Gson, even though the events calendar provider above does take it.
    this.eventPreviewViewModelProvider = EventPreviewViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider);
    // Data repository and coroutine context only.
    this.welcomeScreenViewModelProvider = WelcomeScreenViewModel_Factory.create(
        dataRepositoryProvider, provideCoroutineContextProvider);
    // Data repository and coroutine context only. The type is OnBoardingViewModel, while the
    // subcomponent earlier is named OnboardOptions.
    this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider);
    // Last assignment in initialize. Like every other view model provider here, it has no
    // DoubleCheck wrapper, so this component does not decide how long view model instances live.
    this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(dataRepositoryProvider,
        provideCoroutineContextProvider);
  }

}
