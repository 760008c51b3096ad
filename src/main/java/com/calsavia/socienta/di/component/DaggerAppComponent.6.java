/*
 * Injects dependencies into the application object and into eight fragment types, each through its
 * own subcomponent. The application gets an Android injector from
 * dispatchingAndroidInjectorOfObject(). Each fragment type has a Factory whose create method
 * checks that the fragment is not null and builds the matching SubcomponentImpl, passing along a
 * reference to this component. That impl's inject method fills the fragment's fields through the
 * fragment's MembersInjector. It reads the view model factory and Gson from this component's
 * providers and builds adapters by calling methods on this component's adapterModule. Because of
 * this, every subcomponent works from the same providers and module as the application.
 */
package com.calsavia.socienta.di.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.Socienta;
import com.calsavia.socienta.Socienta_MembersInjector;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAttachmentAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideRequestRecentCardAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideRequestsPagerAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideUnitsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideUnknownFilesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideWelcomePagerAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment;
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.verify.VerificationFragment;
import com.calsavia.socienta.presentation.auth.verify.VerificationFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsFragment;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestFragment;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassFragment;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorRequestConfirmationFragment;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorRequestConfirmationFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment;
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitFragment;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent. The nested classes below are static, so they have no implicit outer
 * instance and reach this component's fields through an explicitly stored reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Refers to this component itself, matching the appComponent field that each nested factory and
   * subcomponent holds.
   */
  private final DaggerAppComponent appComponent = this;

  @Override
  public void inject(Socienta instaLink) {
    injectSocienta(instaLink);
  }

  /**
   * Sets the application's Android injector field and returns the same object it was given, so
   * callers may either chain on the result or ignore it.
   */
  @CanIgnoreReturnValue
  private Socienta injectSocienta(Socienta instance) {
    // The injector is obtained by calling a method on this component at the moment inject runs,
    // not from a value captured when the component was built.
    Socienta_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Builds the work permit fragment's subcomponent. Its only state is the parent component, which
   * it hands to every subcomponent it creates.
   */
  private static final class WorkPermitFragmentSubcomponentFactory implements FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent.Factory {
    /**
     * Parent component, set once in the constructor and never reassigned.
     */
    private final DaggerAppComponent appComponent;

    private WorkPermitFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment fails in Preconditions.checkNotNull with a NullPointerException before any
     * subcomponent exists. Every call returns a new subcomponent, even when the same fragment is
     * passed twice.
     */
    @Override
    public FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent create(
        WorkPermitFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WorkPermitFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the welcome screen fragment's subcomponent, holding the parent component in the
   * same way as the work permit factory.
   */
  private static final class WelcomeScreenFragmentSubcomponentFactory implements FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WelcomeScreenFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The null check runs first, so WelcomeScreenFragmentSubcomponentImpl is only ever constructed
     * for a non-null fragment.
     */
    @Override
    public FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent create(
        WelcomeScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomeScreenFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the visitor request confirmation subcomponent. The injection that subcomponent
   * performs sets a single field.
   */
  private static final class VisitorRequestConfirmationFragmentSubcomponentFactory implements FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VisitorRequestConfirmationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns a fresh subcomponent per call, tied to the parent component captured when this
     * factory was built.
     */
    @Override
    public FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent create(
        VisitorRequestConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VisitorRequestConfirmationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the visitor pass subcomponent. Like the confirmation factory, it passes only the
   * parent component onward.
   */
  private static final class VisitorPassFragmentSubcomponentFactory implements FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VisitorPassFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Checks the visitor pass fragment for null, then wraps the parent component in a new
     * VisitorPassFragmentSubcomponentImpl.
     */
    @Override
    public FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent create(
        VisitorPassFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VisitorPassFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the subcomponent that injects ViewUnitRequestFragment, the fragment that receives
   * five file adapters.
   */
  private static final class ViewUnitRequestFragmentSubcomponentFactory implements FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ViewUnitRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment stops here with an exception. Otherwise a new subcomponent sharing the
     * parent's adapterModule is returned.
     */
    @Override
    public FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent create(
        ViewUnitRequestFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ViewUnitRequestFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the verification fragment's subcomponent, which injects a view model factory and
   * Gson.
   */
  private static final class VerificationFragmentSubcomponentFactory implements FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VerificationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new VerificationFragmentSubcomponentImpl once the fragment passes the null check.
     */
    @Override
    public FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent create(
        VerificationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VerificationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the units list fragment's subcomponent, which injects a units adapter.
   */
  private static final class UnitsListFragmentSubcomponentFactory implements FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UnitsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null check as the other factories, followed by construction of a new subcomponent bound
     * to the parent component.
     */
    @Override
    public FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent create(
        UnitsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UnitsListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the unit details fragment's subcomponent, which injects an attachment adapter.
   */
  private static final class UnitDetailsFragmentSubcomponentFactory implements FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UnitDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Last of the eight factories. It rejects a null fragment and returns a new
     * UnitDetailsFragmentSubcomponentImpl.
     */
    @Override
    public FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent create(
        UnitDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UnitDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects the work permit fragment with a view model factory and sixteen adapters. Fifteen of
   * those adapters are file list adapters for separate fields, and one is an unknown-files
   * adapter.
   */
  private static final class WorkPermitFragmentSubcomponentImpl implements FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent {
    /**
     * Parent component. It supplies viewModelFactoryProvider and adapterModule to the injection
     * method below.
     */
    private final DaggerAppComponent appComponent;

    private final WorkPermitFragmentSubcomponentImpl workPermitFragmentSubcomponentImpl = this;

    /**
     * Created by WorkPermitFragmentSubcomponentFactory.create after the fragment has passed the
     * null check.
     */
    private WorkPermitFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        WorkPermitFragment instance) {
      this.appComponent = appComponent;
    }

    /**
     * Subcomponent interface entry point. It delegates to injectWorkPermitFragment and drops the
     * returned fragment.
     */
    @Override
    public void inject(WorkPermitFragment fragment) {
      injectWorkPermitFragment(fragment);
    }

    @CanIgnoreReturnValue
    private WorkPermitFragment injectWorkPermitFragment(WorkPermitFragment instance) {
      // The view model factory is fetched with get() on the parent's provider at injection time.
      // This subcomponent does not cache it.
      WorkPermitFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Each file list field gets its own provideFileAdapter call on the shared adapterModule,
      // fifteen calls in total up to the vehicle field. Whether those calls yield distinct
      // adapters is decided by that module method, not here.
      WorkPermitFragment_MembersInjector.injectTradeLicenceFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectWorkerIdsFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectVisaCopyFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectNocFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectOtherFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectJopdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectMethodStatementFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectRiskAssessmentFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectOperatorCertificateFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectNocFromDeveloperFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectDrawingsPlansFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectStatutoryApprovalsFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectInsuranceFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectUndertakingLetterFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      WorkPermitFragment_MembersInjector.injectVehicleFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      // The unknown-files field uses a different module method, provideUnknownFilesAdapter, rather
      // than provideFileAdapter.
      WorkPermitFragment_MembersInjector.injectUnknownFilesAdapter(instance, AdapterModule_ProvideUnknownFilesAdapterFactory.provideUnknownFilesAdapter(appComponent.adapterModule));
      // Returns the same fragment, now with all seventeen fields set.
      return instance;
    }
  }

  /**
   * Injects the welcome screen fragment with a view model factory, three adapters and a Gson
   * instance. Each adapter comes from its own adapterModule method: recent card, welcome pager and
   * requests pager.
   */
  private static final class WelcomeScreenFragmentSubcomponentImpl implements FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final WelcomeScreenFragmentSubcomponentImpl welcomeScreenFragmentSubcomponentImpl = this;

    private WelcomeScreenFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeScreenFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WelcomeScreenFragment fragment) {
      injectWelcomeScreenFragment(fragment);
    }

    @CanIgnoreReturnValue
    private WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
      // As in every fragment here, the view model factory comes from the parent's shared provider.
      WelcomeScreenFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The three adapter calls use three different factory classes, so each field's adapter type
      // is fixed by which module method is called.
      WelcomeScreenFragment_MembersInjector.injectRecentCardAdapter(instance, AdapterModule_ProvideRequestRecentCardAdapterFactory.provideRequestRecentCardAdapter(appComponent.adapterModule));
      WelcomeScreenFragment_MembersInjector.injectWelcomePagerAdapter(instance, AdapterModule_ProvideWelcomePagerAdapterFactory.provideWelcomePagerAdapter(appComponent.adapterModule));
      WelcomeScreenFragment_MembersInjector.injectRequestsPagerAdapter(instance, AdapterModule_ProvideRequestsPagerAdapterFactory.provideRequestsPagerAdapter(appComponent.adapterModule));
      // Gson is read from the parent's provideGsonObjectProvider, the same provider the
      // verification fragment uses.
      WelcomeScreenFragment_MembersInjector.injectGson(instance, appComponent.provideGsonObjectProvider.get());
      return instance;
    }
  }

  /**
   * Injects the visitor request confirmation fragment. Only its view model factory is set, and no
   * adapters or Gson are involved.
   */
  private static final class VisitorRequestConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeVisitorRequestConfirmationFragment$app_prodRelease$VisitorRequestConfirmationFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VisitorRequestConfirmationFragmentSubcomponentImpl visitorRequestConfirmationFragmentSubcomponentImpl = this;

    private VisitorRequestConfirmationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VisitorRequestConfirmationFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(VisitorRequestConfirmationFragment fragment) {
      // Delegates to the private injection method, whose return value is allowed to be ignored.
      injectVisitorRequestConfirmationFragment(fragment);
    }

    @CanIgnoreReturnValue
    private VisitorRequestConfirmationFragment injectVisitorRequestConfirmationFragment(
        VisitorRequestConfirmationFragment instance) {
      // Single dependency, taken from the parent's viewModelFactoryProvider when this line runs.
      VisitorRequestConfirmationFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects the visitor pass fragment. Like the confirmation fragment, it receives only the view
   * model factory.
   */
  private static final class VisitorPassFragmentSubcomponentImpl implements FragmentModule_ContributeVisitorPassFragment$app_prodRelease$VisitorPassFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VisitorPassFragmentSubcomponentImpl visitorPassFragmentSubcomponentImpl = this;

    private VisitorPassFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VisitorPassFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(VisitorPassFragment fragment) {
      injectVisitorPassFragment(fragment);
    }

    @CanIgnoreReturnValue
    private VisitorPassFragment injectVisitorPassFragment(VisitorPassFragment instance) {
      // The view model factory is read through the parent component, so this subcomponent adds no
      // state of its own to the injection.
      VisitorPassFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ViewUnitRequestFragment with five file adapters and a view model factory.
   */
  private static final class ViewUnitRequestFragmentSubcomponentImpl implements FragmentModule_ContributeViewUnitRequestFragment$app_prodRelease$ViewUnitRequestFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ViewUnitRequestFragmentSubcomponentImpl viewUnitRequestFragmentSubcomponentImpl = this;

    private ViewUnitRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ViewUnitRequestFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ViewUnitRequestFragment fragment) {
      injectViewUnitRequestFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ViewUnitRequestFragment injectViewUnitRequestFragment(ViewUnitRequestFragment instance) {
      // Passport, visa, license, ID and confirmation-approval fields each get a separate
      // provideFileAdapter call on the same module.
      ViewUnitRequestFragment_MembersInjector.injectPassportAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      ViewUnitRequestFragment_MembersInjector.injectVisaAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      ViewUnitRequestFragment_MembersInjector.injectBookerLicenseAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      ViewUnitRequestFragment_MembersInjector.injectBookerEmirateIDAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      ViewUnitRequestFragment_MembersInjector.injectConfirmationApprovalAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      // Here the view model factory is set after the adapters, whereas every other fragment in
      // this component receives it first.
      ViewUnitRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects the verification fragment with a view model factory and Gson. It is the only fragment
   * besides the welcome screen that receives Gson.
   */
  private static final class VerificationFragmentSubcomponentImpl implements FragmentModule_ContributeVerificationFragment$app_prodRelease$VerificationFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VerificationFragmentSubcomponentImpl verificationFragmentSubcomponentImpl = this;

    private VerificationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VerificationFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(VerificationFragment fragment) {
      injectVerificationFragment(fragment);
    }

    @CanIgnoreReturnValue
    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      // Both values come from providers on the parent component and are fetched with get() at
      // injection time.
      VerificationFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      VerificationFragment_MembersInjector.injectGson(instance, appComponent.provideGsonObjectProvider.get());
      return instance;
    }
  }

  /**
   * Injects the units list fragment with a view model factory and a single adapter.
   */
  private static final class UnitsListFragmentSubcomponentImpl implements FragmentModule_ContributeUnitsListFragment$app_prodRelease$UnitsListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final UnitsListFragmentSubcomponentImpl unitsListFragmentSubcomponentImpl = this;

    private UnitsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UnitsListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UnitsListFragment fragment) {
      injectUnitsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitsListFragment injectUnitsListFragment(UnitsListFragment instance) {
      UnitsListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The adapter is built by provideUnitsAdapter on the parent's adapterModule and stored in
      // the fragment's adapter field.
      UnitsListFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideUnitsAdapterFactory.provideUnitsAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Injects the unit details fragment with a view model factory and an attachment adapter.
   */
  private static final class UnitDetailsFragmentSubcomponentImpl implements FragmentModule_ContributeUnitDetailsFragment$app_prodRelease$UnitDetailsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final UnitDetailsFragmentSubcomponentImpl unitDetailsFragmentSubcomponentImpl = this;

    private UnitDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UnitDetailsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UnitDetailsFragment fragment) {
      injectUnitDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitDetailsFragment injectUnitDetailsFragment(UnitDetailsFragment instance) {
      UnitDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Uses provideAttachmentAdapter rather than provideFileAdapter, even though the target field
      // has the same name, adapter, as in the units list fragment.
      UnitDetailsFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      return instance;
    }
  }
}
