/*
 * Wires together the app's object graph as an implementation of AppComponent, holding one
 * javax.inject Provider per dependency it can supply. It covers network and storage pieces, a Gson
 * instance, a coroutine context, screen view models, list adapters, a ViewModelFactory, and
 * factories for a splash-activity subcomponent and many fragment subcomponents. Callers reach it
 * only through builder(), because the constructor is private. The constructor keeps the
 * AdapterModule, then calls initialize and initialize2 in that order with the same two modules.
 * The provider fields are not final and are not set in the constructor body itself.
 */
package com.calsavia.socienta.di.component;

import com.google.gson.Gson;
import com.calsavia.socienta.data.local.repository.LocalRepository;
import com.calsavia.socienta.data.remote.controller.ServiceGenerator;
import com.calsavia.socienta.data.repository.RemoteRepository;
import com.calsavia.socienta.data.requests.UnitsRequests;
import com.calsavia.socienta.di.module.ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent;
import com.calsavia.socienta.di.module.AdapterModule;
import com.calsavia.socienta.di.module.AppModule;
import com.calsavia.socienta.di.module.FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent;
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
import com.calsavia.socienta.presentation.auth.communities.CommunitiesAdapter;
import com.calsavia.socienta.presentation.auth.my_units.units_adapter.UnitsListAdapter;
import com.calsavia.socienta.presentation.auth.properties.PropertiesAdapter;
import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel;
import com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel;
import com.calsavia.socienta.presentation.auth.signup.SignUpViewModel;
import com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel;
import com.calsavia.socienta.presentation.auth.verify.VerificationViewModel;
import com.calsavia.socienta.presentation.home.countries.CountryAdapter;
import com.calsavia.socienta.presentation.home.notifications.NotificationsViewModel;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnBoardingViewModel;
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel;
import com.calsavia.socienta.presentation.home.requests_comments_list.CommentAdapter;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeViewModel;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestViewModel;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsViewModel;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel;
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel;
import com.calsavia.socienta.presentation.splash.provider.SplashViewModel;
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkViewModel;
import com.calsavia.socienta.utils.ViewModelFactory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Each instance is created only from inside this class, such as through the nested Builder
 * returned by builder(). Dependencies are handed out through the Provider fields below, whose
 * get() yields an instance of the declared type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider for the ServiceGenerator from the remote controller package, kept alongside the
   * repository and request providers further down.
   */
  private Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * One provider per screen view model, listed in no particular grouping order. Each field's
   * generic type fixes exactly which view model class its get() returns.
   */
  private Provider<WorkPermitViewModel> workPermitViewModelProvider;

  private Provider<ServiceChargeViewModel> serviceChargeViewModelProvider;

  private Provider<UnitsListViewModel> unitsListViewModelProvider;

  private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

  private Provider<VisitorPassViewModel> visitorPassViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Provider for the Gson instance, kept as its own field so any dependency needing JSON handling
   * can take it from here.
   */
  private Provider<Gson> provideGsonObjectProvider;

  private Provider<VerificationViewModel> verificationViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<TypeOfWorkViewModel> typeOfWorkViewModelProvider;

  private Provider<PropertiesViewModel> propertiesViewModelProvider;

  private Provider<PayViewModel> payViewModelProvider;

  private Provider<ViewUnitRequestViewModel> viewUnitRequestViewModelProvider;

  private Provider<RequestCommentsViewModel> requestCommentsViewModelProvider;

  private Provider<WelcomeScreenViewModel> welcomeScreenViewModelProvider;

  private Provider<ReviewInfoViewModel> reviewInfoViewModelProvider;

  /**
   * Provider for the local repository. It sits next to the remote repository provider, giving both
   * data sources separate entries.
   */
  private Provider<LocalRepository> provideLocalRepositoryProvider;

  /**
   * Provider for the remote repository, a separate field from the local one above.
   */
  private Provider<RemoteRepository> remoteRepositoryProvider;

  private Provider<ProofOfPaymentViewModel> proofOfPaymentViewModelProvider;

  private Provider<SelectUnitCommunityViewModel> selectUnitCommunityViewModelProvider;

  private Provider<RemoteBarrierViewModel> remoteBarrierViewModelProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  /**
   * Provider for UnitsRequests from the requests package, kept apart from the repository providers
   * above.
   */
  private Provider<UnitsRequests> unitsRequestsProvider;

  private Provider<ThanksSubmittingRequestViewModel> thanksSubmittingRequestViewModelProvider;

  private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

  /**
   * Provider for a Kotlin CoroutineContext, the context type Kotlin coroutines run in.
   */
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  /**
   * Provider for the ViewModelFactory from the utils package. It is declared after the view model
   * providers, but field order alone does not fix the order in which they are assigned.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider fields for list adapters used by the comments, units, communities, properties and
   * country screens. These are the only fields whose names start with provide and end in Adapter.
   */
  private Provider<CommentAdapter> provideCommentAdapterProvider;

  private Provider<UnitsListAdapter> provideUnitsAdapterProvider;

  private Provider<CommunitiesAdapter> provideCommunitiesAdapterProvider;

  private Provider<PropertiesAdapter> providePropertiesAdapterProvider;

  private Provider<CountryAdapter> provideCountryAdapterProvider;

  /**
   * Provider of the Factory for the splash activity's subcomponent. It is the only activity-level
   * subcomponent factory held here; every other factory field below belongs to a fragment
   * subcomponent.
   */
  private Provider<ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factory providers, one field per fragment. Each field's type names its
   * fragment, so adding a fragment screen means adding one matching field of this shape.
   */
  private Provider<FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent.Factory> onboardOptionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent.Factory> visitorPassFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent.Factory> verificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent.Factory> welcomeScreenFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent.Factory> selectRequestUnitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent.Factory> unitsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent.Factory> requestCommentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent.Factory> viewUnitRequestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent.Factory> propertiesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent.Factory> serviceChargeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent.Factory> payFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent.Factory> reviewInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent.Factory> typeOfWorkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent.Factory> unitDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent.Factory> proofOfPaymentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent.Factory> thanksSubmittingRequestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent.Factory> remoteBarrierFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent.Factory> workPermitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent.Factory> visitorRequestConfirmationFragmentSubcomponentFactoryProvider;

  /**
   * Reference to this same instance, kept in a final field so code inside the class can pass the
   * component around under one name.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The only module stored as a field. appModule is passed to the constructor and the two
   * initialize calls but is not kept afterwards.
   */
  private final AdapterModule adapterModule;

  /**
   * Private, so construction goes only through code inside this class. Both modules must already
   * exist when it runs, because they are used straight away.
   */
  private DaggerAppComponent(AppModule appModule, AdapterModule adapterModule) {
    // Stored before either initialize call runs. Any code reached from those calls that reads
    // this.adapterModule therefore sees it set, not null.
    this.adapterModule = adapterModule;

    // First of two setup steps. Both receive the same appModule and adapterModule, and this one
    // always finishes before initialize2 starts.
    initialize(appModule, adapterModule);
    // Second setup step, run only after initialize has returned, so it can rely on anything the
    // first step has already assigned.
    initialize2(appModule, adapterModule);

  }

  /**
   * Sole public way to obtain a component. It returns a fresh builder each call, exposed under the
   * AppComponent.Builder interface type.
   */
  public static AppComponent.Builder builder() {
    // A new builder per call, so separate calls never share builder state.
    return new DaggerAppComponent.Builder();
  }
}
