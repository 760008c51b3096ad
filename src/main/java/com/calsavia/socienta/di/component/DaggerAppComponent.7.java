/*
 * Uses Dagger to build the app's object graph and fill the injectable fields of the splash
 * activity and a set of fragments. Each screen type has a nested factory that takes the screen,
 * rejects null and returns a subcomponent tied to the component the factory holds. That
 * subcomponent's inject method then writes values into the screen through the screen's
 * MembersInjector helper. The subcomponents share state only through the component:
 * viewModelFactoryProvider and provideGsonObjectProvider, read with get() at injection time, and
 * adapterModule, from which a list adapter is requested for each field. Callers first call create
 * on a factory, then inject on the subcomponent it returns.
 */
package com.calsavia.socienta.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAttachmentAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewAddressesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewEmailsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewPhonesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideTypeOfWorkAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.review_info.ReviewInfoFragment;
import com.calsavia.socienta.presentation.auth.review_info.ReviewInfoFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.signup.SignUpFragment;
import com.calsavia.socienta.presentation.auth.signup.SignUpFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierFragment;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsFragment;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeFragment;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestFragment;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsFragment;
import com.calsavia.socienta.presentation.splash.SplashActivity;
import com.calsavia.socienta.presentation.splash.SplashActivity_MembersInjector;
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkFragment;
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component behind AppComponent. The nested classes reach its providers and adapterModule
 * through the appComponent reference each one is handed, so every screen draws on the same shared
 * providers and module.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for UnitDetailsFragment subcomponents. It holds only the component reference, so one
   * factory can serve any number of fragments, and each create call builds a new subcomponent.
   */
  private static final class UnitDetailsFragmentSubcomponentFactory implements FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UnitDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fails before allocating anything if given null, then binds the new subcomponent to this
     * factory's component.
     */
    @Override
    public FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent create(
        UnitDetailsFragment fragment) {
      // Dagger's checkNotNull throws a NullPointerException for a null fragment, so no
      // subcomponent is ever built for a missing screen.
      Preconditions.checkNotNull(fragment);
      return new UnitDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for TypeOfWorkFragment. It supplies a view model factory and one type-of-work
   * list adapter.
   */
  private static final class TypeOfWorkFragmentSubcomponentImpl implements FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TypeOfWorkFragmentSubcomponentImpl typeOfWorkFragmentSubcomponentImpl = this;

    private TypeOfWorkFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        TypeOfWorkFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Interface entry point. It runs the private helper and drops the instance that the helper
     * returns.
     */
    @Override
    public void inject(TypeOfWorkFragment fragment) {
      injectTypeOfWorkFragment(fragment);
    }

    /**
     * The helper returns the same instance it was given, so calls can be chained. The annotation
     * marks ignoring that result, as inject does, as intended.
     */
    @CanIgnoreReturnValue
    private TypeOfWorkFragment injectTypeOfWorkFragment(TypeOfWorkFragment instance) {
      // The factory is fetched with get() during this call, so the fragment keeps whatever the
      // shared provider yields at that moment.
      TypeOfWorkFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The adapter comes straight from the module method with no provider in between, so every
      // injection of this fragment calls provideTypeOfWorkAdapter again.
      TypeOfWorkFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideTypeOfWorkAdapterFactory.provideTypeOfWorkAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Builds TypeOfWorkFragment subcomponents on demand. It stores nothing but the component, so
   * repeated create calls do not share any per-fragment state.
   */
  private static final class TypeOfWorkFragmentSubcomponentFactory implements FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TypeOfWorkFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeTypeOfWorkFragment$app_prodRelease$TypeOfWorkFragmentSubcomponent create(
        TypeOfWorkFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, before construction.
      Preconditions.checkNotNull(fragment);
      return new TypeOfWorkFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for ThanksSubmittingRequestFragment. It injects only the shared view model
   * factory.
   */
  private static final class ThanksSubmittingRequestFragmentSubcomponentImpl implements FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ThanksSubmittingRequestFragmentSubcomponentImpl thanksSubmittingRequestFragmentSubcomponentImpl = this;

    private ThanksSubmittingRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ThanksSubmittingRequestFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ThanksSubmittingRequestFragment fragment) {
      injectThanksSubmittingRequestFragment(fragment);
    }

    /**
     * Fills the view model factory field and hands back the same instance it was given.
     */
    @CanIgnoreReturnValue
    private ThanksSubmittingRequestFragment injectThanksSubmittingRequestFragment(
        ThanksSubmittingRequestFragment instance) {
      ThanksSubmittingRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the thanks-screen subcomponent. It works like the other fragment factories: it
   * checks the fragment for null, then returns a new Impl bound to the stored component.
   */
  private static final class ThanksSubmittingRequestFragmentSubcomponentFactory implements FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ThanksSubmittingRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeThanksSubmittingRequestFragment$app_prodRelease$ThanksSubmittingRequestFragmentSubcomponent create(
        ThanksSubmittingRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ThanksSubmittingRequestFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for SplashActivity, the one activity in this set. It also supplies a Gson object
   * that none of the fragments here receive.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, SplashActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Writes two fields, each taken from a shared component provider through get(), and returns
     * the activity unchanged.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Gson comes from provideGsonObjectProvider instead of the adapter module, so it follows
      // that provider's rules for reuse, not a per-call module invocation.
      SplashActivity_MembersInjector.injectGson(instance, appComponent.provideGsonObjectProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SplashActivity subcomponents. It rejects a null activity the same way the fragment
   * factories reject null fragments.
   */
  private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for SignUpFragment. Its only dependency is the shared view model factory.
   */
  private static final class SignUpFragmentSubcomponentImpl implements FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final SignUpFragmentSubcomponentImpl signUpFragmentSubcomponentImpl = this;

    private SignUpFragmentSubcomponentImpl(DaggerAppComponent appComponent, SignUpFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    /**
     * Writes the single view model factory field from the component provider and returns the
     * fragment.
     */
    @CanIgnoreReturnValue
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SignUpFragment subcomponent for each non-null fragment passed to create.
   */
  private static final class SignUpFragmentSubcomponentFactory implements FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignUpFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeSignUpFragment$app_prodRelease$SignUpFragmentSubcomponent create(
        SignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for ServiceChargeFragment. It injects the view model factory plus two file-list
   * adapters.
   */
  private static final class ServiceChargeFragmentSubcomponentImpl implements FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ServiceChargeFragmentSubcomponentImpl serviceChargeFragmentSubcomponentImpl = this;

    private ServiceChargeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ServiceChargeFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ServiceChargeFragment fragment) {
      injectServiceChargeFragment(fragment);
    }

    /**
     * Sets three fields in turn. The two file adapters come from separate module calls, not from
     * one shared value.
     */
    @CanIgnoreReturnValue
    private ServiceChargeFragment injectServiceChargeFragment(ServiceChargeFragment instance) {
      ServiceChargeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The buyer and seller lists each get their own provideFileAdapter call. This code never
      // hands both fields a single result; whether they end up as distinct adapters depends on
      // what the module method returns per call.
      ServiceChargeFragment_MembersInjector.injectBuyerPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      ServiceChargeFragment_MembersInjector.injectSellerPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for ServiceChargeFragment subcomponents. It checks for null and then binds the new
   * Impl to its component.
   */
  private static final class ServiceChargeFragmentSubcomponentFactory implements FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ServiceChargeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeServiceChargeFragment$app_prodRelease$ServiceChargeFragmentSubcomponent create(
        ServiceChargeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceChargeFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for SelectRequestUnitFragment. Only the view model factory is injected.
   */
  private static final class SelectRequestUnitFragmentSubcomponentImpl implements FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final SelectRequestUnitFragmentSubcomponentImpl selectRequestUnitFragmentSubcomponentImpl = this;

    private SelectRequestUnitFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SelectRequestUnitFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SelectRequestUnitFragment fragment) {
      injectSelectRequestUnitFragment(fragment);
    }

    /**
     * Writes the view model factory taken from the component's provider and returns the same
     * fragment.
     */
    @CanIgnoreReturnValue
    private SelectRequestUnitFragment injectSelectRequestUnitFragment(
        SelectRequestUnitFragment instance) {
      SelectRequestUnitFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Turns each non-null SelectRequestUnitFragment into a fresh subcomponent that shares this
   * factory's component.
   */
  private static final class SelectRequestUnitFragmentSubcomponentFactory implements FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SelectRequestUnitFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeSelectRequestUnitFragment$app_prodRelease$SelectRequestUnitFragmentSubcomponent create(
        SelectRequestUnitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectRequestUnitFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for ReviewInfoFragment, the most heavily wired screen here. It injects one view
   * model factory and ten adapters drawn from four module methods.
   */
  private static final class ReviewInfoFragmentSubcomponentImpl implements FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReviewInfoFragmentSubcomponentImpl reviewInfoFragmentSubcomponentImpl = this;

    private ReviewInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReviewInfoFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ReviewInfoFragment fragment) {
      injectReviewInfoFragment(fragment);
    }

    /**
     * Fills eleven fields. Each adapter field triggers its own module call, so no two fields are
     * given the same call's result by this code.
     */
    @CanIgnoreReturnValue
    private ReviewInfoFragment injectReviewInfoFragment(ReviewInfoFragment instance) {
      ReviewInfoFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Email, phone and address adapters are each requested twice, once for the company fields
      // and once for the individual fields. For example, provideReviewEmailsAdapter runs for both
      // injectCompanyEmailAdapter and injectIndividualEmailAdapter.
      ReviewInfoFragment_MembersInjector.injectCompanyEmailAdapter(instance, AdapterModule_ProvideReviewEmailsAdapterFactory.provideReviewEmailsAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectCompanyPhonesAdapter(instance, AdapterModule_ProvideReviewPhonesAdapterFactory.provideReviewPhonesAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectCompanyAddressesAdapter(instance, AdapterModule_ProvideReviewAddressesAdapterFactory.provideReviewAddressesAdapter(appComponent.adapterModule));
      // The individual-block adapters repeat the company-block requests rather than reusing those
      // results, so the two blocks are fed separately.
      ReviewInfoFragment_MembersInjector.injectIndividualEmailAdapter(instance, AdapterModule_ProvideReviewEmailsAdapterFactory.provideReviewEmailsAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectIndividualPhonesAdapter(instance, AdapterModule_ProvideReviewPhonesAdapterFactory.provideReviewPhonesAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectIndividualAddressesAdapter(instance, AdapterModule_ProvideReviewAddressesAdapterFactory.provideReviewAddressesAdapter(appComponent.adapterModule));
      // The attachment adapter method runs four times, once for each document field: trade
      // license, passport, visa copy and Emirate ID.
      ReviewInfoFragment_MembersInjector.injectTradeLicenseAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectPassportAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectVisaCopyAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      ReviewInfoFragment_MembersInjector.injectEmirateIdAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for ReviewInfoFragment subcomponents. It is the same null check and construction
   * pattern as the other fragment factories.
   */
  private static final class ReviewInfoFragmentSubcomponentFactory implements FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReviewInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeReviewInfoFragment$app_prodRelease$ReviewInfoFragmentSubcomponent create(
        ReviewInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReviewInfoFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for RequestCommentsFragment. It injects just the shared view model factory.
   */
  private static final class RequestCommentsFragmentSubcomponentImpl implements FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RequestCommentsFragmentSubcomponentImpl requestCommentsFragmentSubcomponentImpl = this;

    private RequestCommentsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RequestCommentsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RequestCommentsFragment fragment) {
      injectRequestCommentsFragment(fragment);
    }

    /**
     * Writes the view model factory from the component provider and returns the fragment it was
     * given.
     */
    @CanIgnoreReturnValue
    private RequestCommentsFragment injectRequestCommentsFragment(RequestCommentsFragment instance) {
      RequestCommentsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a RequestCommentsFragment subcomponent for each non-null fragment, each bound to the
   * stored component.
   */
  private static final class RequestCommentsFragmentSubcomponentFactory implements FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RequestCommentsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeRequestCommentsFragment$app_prodRelease$RequestCommentsFragmentSubcomponent create(
        RequestCommentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestCommentsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for RemoteBarrierFragment. It holds the component reference that gives it access
   * to the shared providers.
   */
  private static final class RemoteBarrierFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RemoteBarrierFragmentSubcomponentImpl remoteBarrierFragmentSubcomponentImpl = this;

    private RemoteBarrierFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RemoteBarrierFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Interface entry point. It hands the fragment to this class's injectRemoteBarrierFragment
     * helper.
     */
    @Override
    public void inject(RemoteBarrierFragment fragment) {
      injectRemoteBarrierFragment(fragment);
    }
  }
}
