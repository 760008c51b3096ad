/*
 * Wires dependencies into the app's screen fragments through Dagger subcomponents. Each fragment
 * type has a factory and a subcomponent class. The factory's create rejects a null fragment, then
 * builds the subcomponent with a reference to the enclosing DaggerAppComponent. The subcomponent's
 * inject method then sets the fragment's fields. Every subcomponent reads the same two members of
 * the component: viewModelFactoryProvider, which supplies the view model factory, and
 * adapterModule, which is passed to the static AdapterModule_* provider methods to build each list
 * adapter.
 */
package com.calsavia.socienta.di.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideLostAndFoundCategoryAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideLostAndFoundItemsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideResidentAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideUnknownFilesAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.login.LogInFragment;
import com.calsavia.socienta.presentation.auth.login.LogInFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundFragment;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsFragment;
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostFoundCategoriesFragment;
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostFoundCategoriesFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestFragment;
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.move_in.MoveInFragment;
import com.calsavia.socienta.presentation.home.move_in.MoveInFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.move_out.MoveOutFragment;
import com.calsavia.socienta.presentation.home.move_out.MoveOutFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.profile.individual_page.IndividualViewPageFragment;
import dagger.internal.Preconditions;

/**
 * Root component implementing AppComponent. Its nested subcomponents and factories are static
 * classes, so they have no implicit outer instance and take this component explicitly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The component's reference to itself, in the form the nested factory constructors accept.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Fills a MoveOutFragment's view model factory and its document-list adapters. It also sets one
   * adapter for files that fall under none of the named document kinds.
   */
  private static final class MoveOutFragmentSubcomponentImpl implements FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent {
    private final MoveOutFragmentSubcomponentImpl moveOutFragmentSubcomponentImpl = this;
    /**
     * Shared root component; its viewModelFactoryProvider and adapterModule are read on every
     * injection.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Keeps only the component reference. The fragment to fill is passed again to inject.
     */
    private MoveOutFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MoveOutFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Entry point called with the fragment to fill. It delegates so that all the field assignments
     * live in one method.
     */
    @Override
    public void inject(MoveOutFragment fragment) {
      // The returned fragment is discarded here, which @CanIgnoreReturnValue on the helper
      // permits.
      injectMoveOutFragment(fragment);
    }

    /**
     * Sets every injectable field of the fragment, then returns the same instance it was given.
     */
    @CanIgnoreReturnValue
    private MoveOutFragment injectMoveOutFragment(MoveOutFragment instance) {
      // get() is called on each injection rather than once in the constructor, so the provider
      // decides whether a new or a shared factory comes back.
      MoveOutFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      MoveOutFragment_MembersInjector.injectTenancyContractFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectJopdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectCopyOfDewaFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectCopyOfChillerFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectCopyOfGasFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectVisaOrIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectNocFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectEjariRegFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectTitleDeedFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveOutFragment_MembersInjector.injectPowerOfAttorneyFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      // Unrecognised uploads use a separate provider method, so this field's adapter type can
      // differ from the named document lists.
      MoveOutFragment_MembersInjector.injectUnknownFilesAdapter(instance, AdapterModule_ProvideUnknownFilesAdapterFactory.provideUnknownFilesAdapter(appComponent.adapterModule));
      // Returns the argument unchanged; callers use it only for chaining.
      return instance;
    }
  }

  /**
   * Factory that creates the move-out subcomponent for one fragment instance.
   */
  private static final class MoveOutFragmentSubcomponentFactory implements FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Stores the component so every subcomponent it creates shares the same module and providers.
     */
    private MoveOutFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Makes a new subcomponent on each call; nothing is cached between fragments.
     */
    @Override
    public FragmentModule_ContributeMoveOutFragment$app_prodRelease$MoveOutFragmentSubcomponent create(
        MoveOutFragment fragment) {
      // Dagger's Preconditions throws NullPointerException here, so a null fragment fails at
      // creation time rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      return new MoveOutFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fills a MoveInFragment. It covers the move-out document lists plus extra ones (such as
   * EmiratiesId, NocFromOwner, DubaiTourismLicense and LeaseAgreement) and two person-list
   * adapters.
   */
  private static final class MoveInFragmentSubcomponentImpl implements FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent {
    private final MoveInFragmentSubcomponentImpl moveInFragmentSubcomponentImpl = this;
    /**
     * Root component supplying the provider and the adapter module for each move-in injection.
     */
    private final DaggerAppComponent appComponent;

    private MoveInFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MoveInFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to the helper; the returned instance is not needed here.
     */
    @Override
    public void inject(MoveInFragment fragment) {
      injectMoveInFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MoveInFragment injectMoveInFragment(MoveInFragment instance) {
      MoveInFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      MoveInFragment_MembersInjector.injectTenancyContractFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectEmiratiesIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectJopdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectCopyOfDewaFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectCopyOfChillerFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectNocFromOwnerFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectDubaiTourismLicenseFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectLeaseAgreementFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectVisaOrIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectEjariRegFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectTitleDeedFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectPowerOfAttorneyFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      // The catch-all list for unrecognised files comes from the dedicated unknown-files provider.
      MoveInFragment_MembersInjector.injectUnknownFilesAdapter(instance, AdapterModule_ProvideUnknownFilesAdapterFactory.provideUnknownFilesAdapter(appComponent.adapterModule));
      // Both residentAdapter and stuffAdapter are filled from provideResidentAdapter, with one
      // call for each field.
      MoveInFragment_MembersInjector.injectResidentAdapter(instance, AdapterModule_ProvideResidentAdapterFactory.provideResidentAdapter(appComponent.adapterModule));
      MoveInFragment_MembersInjector.injectStuffAdapter(instance, AdapterModule_ProvideResidentAdapterFactory.provideResidentAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for move-in subcomponents, holding the shared root component.
   */
  private static final class MoveInFragmentSubcomponentFactory implements FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MoveInFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent create(
        MoveInFragment fragment) {
      // Rejects null with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new MoveInFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fills a MaintenanceRequestFragment with a view model factory and a single file-list adapter.
   */
  private static final class MaintenanceRequestFragmentSubcomponentImpl implements FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent {
    private final MaintenanceRequestFragmentSubcomponentImpl maintenanceRequestFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private MaintenanceRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MaintenanceRequestFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MaintenanceRequestFragment fragment) {
      injectMaintenanceRequestFragment(fragment);
    }

    /**
     * Returns the instance it was given after setting two fields.
     */
    @CanIgnoreReturnValue
    private MaintenanceRequestFragment injectMaintenanceRequestFragment(
        MaintenanceRequestFragment instance) {
      MaintenanceRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // A single provideFileAdapter call; this screen has one attachment list instead of one per
      // document kind.
      MaintenanceRequestFragment_MembersInjector.injectFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for maintenance-request subcomponents.
   */
  private static final class MaintenanceRequestFragmentSubcomponentFactory implements FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MaintenanceRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeMaintenanceRequestFragment$app_prodRelease$MaintenanceRequestFragmentSubcomponent create(
        MaintenanceRequestFragment fragment) {
      // A null fragment throws NullPointerException here instead of producing a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new MaintenanceRequestFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fills a LostFoundCategoriesFragment with a view model factory and a category adapter.
   */
  private static final class LostFoundCategoriesFragmentSubcomponentImpl implements FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent {
    private final LostFoundCategoriesFragmentSubcomponentImpl lostFoundCategoriesFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private LostFoundCategoriesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LostFoundCategoriesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LostFoundCategoriesFragment fragment) {
      injectLostFoundCategoriesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private LostFoundCategoriesFragment injectLostFoundCategoriesFragment(
        LostFoundCategoriesFragment instance) {
      // The factory comes from the shared provider; get() is called on each injection.
      LostFoundCategoriesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Uses the category-specific provider rather than the file adapter provider.
      LostFoundCategoriesFragment_MembersInjector.injectCategoryAdapter(instance, AdapterModule_ProvideLostAndFoundCategoryAdapterFactory.provideLostAndFoundCategoryAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for lost-and-found category subcomponents.
   */
  private static final class LostFoundCategoriesFragmentSubcomponentFactory implements FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LostFoundCategoriesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeLostFoundCategoriesFragment$app_prodRelease$LostFoundCategoriesFragmentSubcomponent create(
        LostFoundCategoriesFragment fragment) {
      // Enforces the non-null fragment rule shared by every factory in this class.
      Preconditions.checkNotNull(fragment);
      return new LostFoundCategoriesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fills a LostAndFoundItemsFragment with a view model factory and an items adapter.
   */
  private static final class LostAndFoundItemsFragmentSubcomponentImpl implements FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent {
    private final LostAndFoundItemsFragmentSubcomponentImpl lostAndFoundItemsFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private LostAndFoundItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LostAndFoundItemsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LostAndFoundItemsFragment fragment) {
      injectLostAndFoundItemsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private LostAndFoundItemsFragment injectLostAndFoundItemsFragment(
        LostAndFoundItemsFragment instance) {
      LostAndFoundItemsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      LostAndFoundItemsFragment_MembersInjector.injectItemsAdapter(instance, AdapterModule_ProvideLostAndFoundItemsAdapterFactory.provideLostAndFoundItemsAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for lost-and-found items subcomponents.
   */
  private static final class LostAndFoundItemsFragmentSubcomponentFactory implements FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LostAndFoundItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeLostAndFoundItemsFragment$app_prodRelease$LostAndFoundItemsFragmentSubcomponent create(
        LostAndFoundItemsFragment fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new LostAndFoundItemsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fills a LostAndFoundFragment with a view model factory and two file-list adapters, one for
   * images and one for attachments.
   */
  private static final class LostAndFoundFragmentSubcomponentImpl implements FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent {
    private final LostAndFoundFragmentSubcomponentImpl lostAndFoundFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private LostAndFoundFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LostAndFoundFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LostAndFoundFragment fragment) {
      injectLostAndFoundFragment(fragment);
    }

    @CanIgnoreReturnValue
    private LostAndFoundFragment injectLostAndFoundFragment(LostAndFoundFragment instance) {
      LostAndFoundFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Images and attachments each get their own provideFileAdapter call. The two fields
      // therefore hold the same reference only if the module returns one.
      LostAndFoundFragment_MembersInjector.injectImagesFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      LostAndFoundFragment_MembersInjector.injectAttachmentFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for lost-and-found subcomponents.
   */
  private static final class LostAndFoundFragmentSubcomponentFactory implements FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LostAndFoundFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeLostAndFoundFragment$app_prodRelease$LostAndFoundFragmentSubcomponent create(
        LostAndFoundFragment fragment) {
      // Null fragments are rejected here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LostAndFoundFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fills a LogInFragment. Only the view model factory is injected, because this screen takes no
   * adapters.
   */
  private static final class LogInFragmentSubcomponentImpl implements FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent {
    private final LogInFragmentSubcomponentImpl logInFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private LogInFragmentSubcomponentImpl(DaggerAppComponent appComponent, LogInFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LogInFragment fragment) {
      injectLogInFragment(fragment);
    }

    @CanIgnoreReturnValue
    private LogInFragment injectLogInFragment(LogInFragment instance) {
      // The login screen's only injected dependency comes from the same provider used by every
      // other subcomponent here.
      LogInFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for login subcomponents.
   */
  private static final class LogInFragmentSubcomponentFactory implements FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LogInFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeLogInFragment$app_prodRelease$LogInFragmentSubcomponent create(
        LogInFragment fragment) {
      // Throws NullPointerException on a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new LogInFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for IndividualViewPageFragment, holding the shared root component like the
   * others.
   */
  private static final class IndividualViewPageFragmentSubcomponentImpl implements FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent {
    private final IndividualViewPageFragmentSubcomponentImpl individualViewPageFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private IndividualViewPageFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        IndividualViewPageFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Entry point for filling an IndividualViewPageFragment. It passes the fragment to
     * injectIndividualViewPageFragment.
     */
    @Override
    public void inject(IndividualViewPageFragment fragment) {
      injectIndividualViewPageFragment(fragment);
    }
  }
}
