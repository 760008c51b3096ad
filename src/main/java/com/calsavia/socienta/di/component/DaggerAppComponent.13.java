/*
 * Builds the app's dependency graph and fills the injected fields of several screens.
 * Builder.build creates the component with new AppModule and AdapterModule instances. For each
 * screen type, a nested factory takes the screen object, rejects null and returns a subcomponent
 * bound to that same component. Calling inject on a subcomponent writes values into the screen
 * through its MembersInjector. The view-model factory and Gson object come from the component's
 * providers, and adapters come from its AdapterModule. Each subcomponent reads this shared state
 * through the component reference it holds, so everything a screen receives comes from one graph.
 */
package com.calsavia.socienta.di.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent;
import com.calsavia.socienta.di.module.AdapterModule;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAccountBalanceAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAnnouncementsListAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideProjectsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideUnknownFilesAdapterFactory;
import com.calsavia.socienta.di.module.AppModule;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.AuthActivity;
import com.calsavia.socienta.presentation.home.access_card.AccessCardFragment;
import com.calsavia.socienta.presentation.home.access_card.AccessCardFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceFragment;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.announcement_details.AnnouncementDetailsFragment;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementListFragment;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementListFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestFragment;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestFragment;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListFragment;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity_MembersInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root implementation of AppComponent. Its adapterModule and provider fields are read only when a
 * subcomponent's inject runs, not when a factory or subcomponent is created, so a factory can
 * exist before those fields are ever used.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference of the type that every nested factory and subcomponent takes as its parent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for the buildings-list subcomponent. It holds only the parent component, so one
   * factory can create any number of subcomponents, all tied to the same graph.
   */
  private static final class BuildingsListFragmentSubcomponentFactory implements FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Stores the parent for later create calls; nothing is checked or built here.
     */
    private BuildingsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent create(
        BuildingsListFragment buildingsListFragment) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment, so create
      // never returns a subcomponent for null.
      Preconditions.checkNotNull(buildingsListFragment);
      // The subcomponent constructor keeps only the parent component. The fragment that actually
      // gets filled is the one later passed to inject, not this argument.
      return new BuildingsListFragmentSubcomponentImpl(appComponent, buildingsListFragment);
    }
  }

  /**
   * Same null check and parent binding as the buildings-list factory, keyed on
   * AccountBalanceFragment.
   */
  private static final class AccountBalanceFragmentSubcomponentFactory implements FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountBalanceFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent create(
        AccountBalanceFragment accountBalanceFragment) {
      // A null fragment fails here, before any subcomponent exists.
      Preconditions.checkNotNull(accountBalanceFragment);
      return new AccountBalanceFragmentSubcomponentImpl(appComponent, accountBalanceFragment);
    }
  }

  /**
   * Same pattern for AccessCardFragment; its subcomponent does the most work at inject time.
   */
  private static final class AccessCardFragmentSubcomponentFactory implements FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccessCardFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent create(
        AccessCardFragment accessCardFragment) {
      // Rejects null, as every create in this class does.
      Preconditions.checkNotNull(accessCardFragment);
      return new AccessCardFragmentSubcomponentImpl(appComponent, accessCardFragment);
    }
  }

  /**
   * Same pattern for AnnouncementListFragment.
   */
  private static final class AnnouncementListFragmentSubcomponentFactory implements FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AnnouncementListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent create(
        AnnouncementListFragment announcementListFragment) {
      Preconditions.checkNotNull(announcementListFragment);
      return new AnnouncementListFragmentSubcomponentImpl(appComponent, announcementListFragment);
    }
  }

  /**
   * Same pattern for AnnouncementDetailsFragment. The null check here still applies even though
   * the matching inject sets nothing.
   */
  private static final class AnnouncementDetailsFragmentSubcomponentFactory implements FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AnnouncementDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent create(
        AnnouncementDetailsFragment announcementDetailsFragment) {
      Preconditions.checkNotNull(announcementDetailsFragment);
      return new AnnouncementDetailsFragmentSubcomponentImpl(appComponent, announcementDetailsFragment);
    }
  }

  /**
   * Same pattern for BecomeTenantRequestFragment.
   */
  private static final class BecomeTenantRequestFragmentSubcomponentFactory implements FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BecomeTenantRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent create(
        BecomeTenantRequestFragment becomeTenantRequestFragment) {
      Preconditions.checkNotNull(becomeTenantRequestFragment);
      return new BecomeTenantRequestFragmentSubcomponentImpl(appComponent, becomeTenantRequestFragment);
    }
  }

  /**
   * Same pattern for BecomeLandLordRequestFragment.
   */
  private static final class BecomeLandLordRequestFragmentSubcomponentFactory implements FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BecomeLandLordRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent create(
        BecomeLandLordRequestFragment becomeLandLordRequestFragment) {
      Preconditions.checkNotNull(becomeLandLordRequestFragment);
      return new BecomeLandLordRequestFragmentSubcomponentImpl(appComponent, becomeLandLordRequestFragment);
    }
  }

  /**
   * Activity factories follow the fragment factories exactly: null check, then a new subcomponent
   * bound to the same parent. This one is keyed on CCPaymentActivity.
   */
  private static final class CCPaymentActivitySubcomponentFactory implements ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CCPaymentActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent create(
        CCPaymentActivity ccPaymentActivity) {
      Preconditions.checkNotNull(ccPaymentActivity);
      return new CCPaymentActivitySubcomponentImpl(appComponent, ccPaymentActivity);
    }
  }

  /**
   * Same pattern for CCPaymentWebViewActivity.
   */
  private static final class CCPaymentWebViewActivitySubcomponentFactory implements ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CCPaymentWebViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent create(
        CCPaymentWebViewActivity ccPaymentWebViewActivity) {
      Preconditions.checkNotNull(ccPaymentWebViewActivity);
      return new CCPaymentWebViewActivitySubcomponentImpl(appComponent, ccPaymentWebViewActivity);
    }
  }

  /**
   * Same pattern for AuthActivity. Its subcomponent's inject sets nothing, so this null check is
   * the only check applied to that screen here.
   */
  private static final class AuthActivitySubcomponentFactory implements ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AuthActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent create(
        AuthActivity authActivity) {
      Preconditions.checkNotNull(authActivity);
      return new AuthActivitySubcomponentImpl(appComponent, authActivity);
    }
  }

  /**
   * Subcomponent whose inject fills a BuildingsListFragment with a projects adapter and the
   * view-model factory.
   */
  private static final class BuildingsListFragmentSubcomponentImpl implements FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent {
    private final BuildingsListFragmentSubcomponentImpl buildingsListFragmentSubcomponentImpl = this;

    /**
     * Parent graph; the only state this subcomponent reads during injection.
     */
    private final DaggerAppComponent appComponent;

    private BuildingsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BuildingsListFragment buildingsListFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BuildingsListFragment buildingsListFragment) {
      // Delegates to the private injector and discards the returned instance.
      injectBuildingsListFragment(buildingsListFragment);
    }

    /**
     * The private injector returns the same instance it filled; CanIgnoreReturnValue allows
     * callers such as inject to drop that result.
     */
    @CanIgnoreReturnValue
    private BuildingsListFragment injectBuildingsListFragment(BuildingsListFragment instance) {
      // The adapter comes from a direct call to the module method on every inject. This code
      // caches no adapter, so whatever provideProjectsAdapter returns on this call is what the
      // fragment gets.
      BuildingsListFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideProjectsAdapterFactory.provideProjectsAdapter(appComponent.adapterModule));
      // viewModelFactoryProvider.get() runs once per injection. Whether repeated injections share
      // one factory depends on how that provider is built, not on this code.
      BuildingsListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent that fills an AccountBalanceFragment with three members.
   */
  private static final class AccountBalanceFragmentSubcomponentImpl implements FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent {
    private final AccountBalanceFragmentSubcomponentImpl accountBalanceFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccountBalanceFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountBalanceFragment accountBalanceFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountBalanceFragment accountBalanceFragment) {
      injectAccountBalanceFragment(accountBalanceFragment);
    }

    @CanIgnoreReturnValue
    private AccountBalanceFragment injectAccountBalanceFragment(
        AccountBalanceFragment instance) {
      // The view-model factory, adapter and Gson object are each fetched at the moment of
      // injection, one call apiece.
      AccountBalanceFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      AccountBalanceFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideAccountBalanceAdapterFactory.provideAccountBalanceAdapter(appComponent.adapterModule));
      // provideGsonObjectProvider.get() supplies the Gson member; as with the view-model factory,
      // any sharing across screens comes from that provider.
      AccountBalanceFragment_MembersInjector.injectGson(instance, appComponent.provideGsonObjectProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent that fills an AccessCardFragment with the view-model factory and seven file-list
   * adapters.
   */
  private static final class AccessCardFragmentSubcomponentImpl implements FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent {
    private final AccessCardFragmentSubcomponentImpl accessCardFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccessCardFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccessCardFragment accessCardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccessCardFragment accessCardFragment) {
      injectAccessCardFragment(accessCardFragment);
    }

    @CanIgnoreReturnValue
    private AccessCardFragment injectAccessCardFragment(AccessCardFragment instance) {
      // The view-model factory is set first, then the seven adapters, each in its own statement.
      AccessCardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Each file-list field gets the result of its own provideFileAdapter call, so the module
      // method runs seven times per injection. If it returns a new adapter on every call, no two
      // of these lists share one.
      AccessCardFragment_MembersInjector.injectTenancyContractFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      AccessCardFragment_MembersInjector.injectEjariRegFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      AccessCardFragment_MembersInjector.injectNOCFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      AccessCardFragment_MembersInjector.injectPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      AccessCardFragment_MembersInjector.injectEmiratesFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      AccessCardFragment_MembersInjector.injectVisaOrIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      // Seventh and last provideFileAdapter call; adding another file list means adding another
      // such line with its own call.
      AccessCardFragment_MembersInjector.injectTitleDeedFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Subcomponent that fills an AnnouncementListFragment with the view-model factory and an
   * announcements adapter.
   */
  private static final class AnnouncementListFragmentSubcomponentImpl implements FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent {
    private final AnnouncementListFragmentSubcomponentImpl announcementListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AnnouncementListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AnnouncementListFragment announcementListFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AnnouncementListFragment announcementListFragment) {
      injectAnnouncementListFragment(announcementListFragment);
    }

    @CanIgnoreReturnValue
    private AnnouncementListFragment injectAnnouncementListFragment(
        AnnouncementListFragment instance) {
      AnnouncementListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The adapter is fetched from the module method on each injection, not from a stored
      // provider.
      AnnouncementListFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideAnnouncementsListAdapterFactory.provideAnnouncementsListAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Subcomponent for AnnouncementDetailsFragment; it holds the parent but reads nothing from it.
   */
  private static final class AnnouncementDetailsFragmentSubcomponentImpl implements FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent {
    private final AnnouncementDetailsFragmentSubcomponentImpl announcementDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AnnouncementDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AnnouncementDetailsFragment announcementDetailsFragment) {
      this.appComponent = appComponent;
    }

    /**
     * The body is empty, so injecting an AnnouncementDetailsFragment sets none of its fields and
     * the call returns at once.
     */
    @Override
    public void inject(AnnouncementDetailsFragment announcementDetailsFragment) {
    }
  }

  /**
   * Subcomponent that gives a BecomeTenantRequestFragment only the view-model factory.
   */
  private static final class BecomeTenantRequestFragmentSubcomponentImpl implements FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent {
    private final BecomeTenantRequestFragmentSubcomponentImpl becomeTenantRequestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BecomeTenantRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BecomeTenantRequestFragment becomeTenantRequestFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BecomeTenantRequestFragment becomeTenantRequestFragment) {
      injectBecomeTenantRequestFragment(becomeTenantRequestFragment);
    }

    @CanIgnoreReturnValue
    private BecomeTenantRequestFragment injectBecomeTenantRequestFragment(
        BecomeTenantRequestFragment instance) {
      // Single member set; the fragment receives no adapter from this graph.
      BecomeTenantRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent that fills a BecomeLandLordRequestFragment with the view-model factory and an
   * unknown-files adapter.
   */
  private static final class BecomeLandLordRequestFragmentSubcomponentImpl implements FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent {
    private final BecomeLandLordRequestFragmentSubcomponentImpl becomeLandLordRequestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BecomeLandLordRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BecomeLandLordRequestFragment becomeLandLordRequestFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BecomeLandLordRequestFragment becomeLandLordRequestFragment) {
      injectBecomeLandLordRequestFragment(becomeLandLordRequestFragment);
    }

    @CanIgnoreReturnValue
    private BecomeLandLordRequestFragment injectBecomeLandLordRequestFragment(
        BecomeLandLordRequestFragment instance) {
      BecomeLandLordRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // provideUnknownFilesAdapter is called once per injection on the shared AdapterModule.
      BecomeLandLordRequestFragment_MembersInjector.injectUnknownFilesAdapter(instance, AdapterModule_ProvideUnknownFilesAdapterFactory.provideUnknownFilesAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Subcomponent that gives a CCPaymentActivity only the view-model factory.
   */
  private static final class CCPaymentActivitySubcomponentImpl implements ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent {
    private final CCPaymentActivitySubcomponentImpl cCPaymentActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CCPaymentActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CCPaymentActivity ccPaymentActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CCPaymentActivity ccPaymentActivity) {
      injectCCPaymentActivity(ccPaymentActivity);
    }

    @CanIgnoreReturnValue
    private CCPaymentActivity injectCCPaymentActivity(CCPaymentActivity instance) {
      // The view-model factory is fetched when inject runs, not when the subcomponent is created.
      CCPaymentActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent that gives a CCPaymentWebViewActivity only the view-model factory. Unlike its
   * siblings, it keeps no self-reference field.
   */
  private static final class CCPaymentWebViewActivitySubcomponentImpl implements ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private CCPaymentWebViewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CCPaymentWebViewActivity ccPaymentWebViewActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CCPaymentWebViewActivity ccPaymentWebViewActivity) {
      injectCCPaymentWebViewActivity(ccPaymentWebViewActivity);
    }

    @CanIgnoreReturnValue
    private CCPaymentWebViewActivity injectCCPaymentWebViewActivity(
        CCPaymentWebViewActivity instance) {
      // One provider call per injection, as in the other activity subcomponents.
      CCPaymentWebViewActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AuthActivity; it holds the parent but reads nothing from it.
   */
  private static final class AuthActivitySubcomponentImpl implements ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent {
    private final AuthActivitySubcomponentImpl authActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthActivitySubcomponentImpl(DaggerAppComponent appComponent, AuthActivity authActivity) {
      this.appComponent = appComponent;
    }

    /**
     * The body is empty, so injecting an AuthActivity sets none of its fields.
     */
    @Override
    public void inject(AuthActivity authActivity) {
    }
  }

  /**
   * Builder takes no inputs, so callers cannot supply their own modules.
   */
  private static final class Builder implements AppComponent.Builder {
    @Override
    public AppComponent build() {
      // Each build call creates new AppModule and AdapterModule instances. Two builds give two
      // separate components, each with its own module objects, and subcomponents from one never
      // read the other's.
      return new DaggerAppComponent(new AppModule(), new AdapterModule());
    }
  }
}
