/*
 * Connects screen objects to their collaborators through one root object. Each factory class here
 * rejects a null screen and returns an implementation that holds a reference to that root. Calling
 * inject on the implementation writes the screen's fields. The values come from two pieces of root
 * state: the adapterModule, passed to the AdapterModule_*Factory provide methods, and the
 * viewModelFactoryProvider, whose get is called on each injection. Fields are written through the
 * static methods of each screen's *_MembersInjector class, one call per field, and callers get an
 * implementation from its factory before passing the screen to inject.
 */
package com.calsavia.socienta.di.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideImportantInfoAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewAddressesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewEmailsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewPhonesAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordConpanyInfoFragment;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.FillLandlordDocsFragment;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.FillLandlordDocsFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionFragment;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordFragment;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.HomeActivity;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentFragment;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.general_request.GeneralRequestFragment;
import com.calsavia.socienta.presentation.home.general_request.GeneralRequestFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.important_info.ImportantInfoFragment;
import com.calsavia.socienta.presentation.home.important_info.ImportantInfoFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.important_info_details.ImportantInfoDetailsFragment;
import com.calsavia.socienta.presentation.home.important_info_details.ImportantInfoDetailsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.profile.individual_page.IndividualViewPageFragment;
import com.calsavia.socienta.presentation.home.profile.individual_page.IndividualViewPageFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the object graph that the nested factories and implementations share. Each nested class
 * keeps a reference to one instance of it and reads its adapterModule and viewModelFactoryProvider
 * fields only when inject runs, not when the nested object is built.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Holds this same instance, so appComponent.adapterModule and this.adapterModule name the same
   * module object.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for the IndividualViewPageFragment injector. Its only state is the root reference, so
   * one factory can produce any number of implementations, all sharing that root.
   */
  private static final class IndividualViewPageFragmentSubcomponentFactory implements FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private IndividualViewPageFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent create(
        IndividualViewPageFragment fragment) {
      // Dagger's Preconditions throws a NullPointerException on a null fragment, so a null screen
      // fails here at creation instead of later inside inject.
      Preconditions.checkNotNull(fragment);
      // The fragment is passed to the constructor, but the constructor does not store it. The
      // screen reaches inject again as that method's own argument.
      return new IndividualViewPageFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for IndividualViewPageFragment. Unlike most implementations here, it writes no
   * view-model factory, only three adapters.
   */
  private static final class IndividualViewPageFragmentSubcomponentImpl implements FragmentModule_ContributeIndividualViewPageFragment$app_prodRelease$IndividualViewPageFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * The fragment parameter is accepted to match the factory call but is not kept; only the root
     * reference is stored.
     */
    private IndividualViewPageFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        IndividualViewPageFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Public entry point; all the field writing happens in the private helper below.
     */
    @Override
    public void inject(IndividualViewPageFragment fragment) {
      injectIndividualViewPageFragment(fragment);
    }

    /**
     * Writes the emails, phones and addresses adapters, each from its own provide call on the
     * shared adapterModule, and returns the same instance it received. inject ignores that return
     * value, which the Error Prone annotation marks as intended.
     */
    @CanIgnoreReturnValue
    private IndividualViewPageFragment injectIndividualViewPageFragment(IndividualViewPageFragment instance) {
      // Each adapter is obtained by a separate static provide call rather than from a shared
      // local, so each field receives the result of its own call.
      IndividualViewPageFragment_MembersInjector.injectIndividualEmailsAdapter(instance, AdapterModule_ProvideReviewEmailsAdapterFactory.provideReviewEmailsAdapter(appComponent.adapterModule));
      IndividualViewPageFragment_MembersInjector.injectIndividualPhonesAdapter(instance, AdapterModule_ProvideReviewPhonesAdapterFactory.provideReviewPhonesAdapter(appComponent.adapterModule));
      IndividualViewPageFragment_MembersInjector.injectIndividualAddressesAdapter(instance, AdapterModule_ProvideReviewAddressesAdapterFactory.provideReviewAddressesAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the ImportantInfoFragment injector, with the same null check and root hand-off as
   * the other factories.
   */
  private static final class ImportantInfoFragmentSubcomponentFactory implements FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ImportantInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent create(
        ImportantInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new implementation is built on every create call; nothing is cached between calls.
      return new ImportantInfoFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for ImportantInfoFragment. It writes the view-model factory and the important-info
   * list adapter.
   */
  private static final class ImportantInfoFragmentSubcomponentImpl implements FragmentModule_ContributeImportantInfoFragment$app_prodRelease$ImportantInfoFragmentSubcomponent {
    private final ImportantInfoFragmentSubcomponentImpl importantInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ImportantInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ImportantInfoFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ImportantInfoFragment fragment) {
      injectImportantInfoFragment(fragment);
    }

    /**
     * Reads both values from the root at call time, so injecting two fragments makes two provider
     * get calls and two provide calls.
     */
    @CanIgnoreReturnValue
    private ImportantInfoFragment injectImportantInfoFragment(ImportantInfoFragment instance) {
      // get is called on the root's provider each time a fragment is injected, so each
      // ImportantInfoFragment receives whatever the provider yields at that moment rather than a
      // value captured when the implementation was built.
      ImportantInfoFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The adapter comes from the module's provide method, called once per injection with the
      // shared adapterModule.
      ImportantInfoFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideImportantInfoAdapterFactory.provideImportantInfoAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the ImportantInfoDetailsFragment injector. It null-checks the fragment and passes
   * the root on.
   */
  private static final class ImportantInfoDetailsFragmentSubcomponentFactory implements FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ImportantInfoDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent create(
        ImportantInfoDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportantInfoDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for ImportantInfoDetailsFragment. The only field it writes is the view-model factory;
   * no adapter is involved.
   */
  private static final class ImportantInfoDetailsFragmentSubcomponentImpl implements FragmentModule_ContributeImportantInfoDetailsFragment$app_prodRelease$ImportantInfoDetailsFragmentSubcomponent {
    private final ImportantInfoDetailsFragmentSubcomponentImpl importantInfoDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ImportantInfoDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ImportantInfoDetailsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ImportantInfoDetailsFragment fragment) {
      injectImportantInfoDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ImportantInfoDetailsFragment injectImportantInfoDetailsFragment(
        ImportantInfoDetailsFragment instance) {
      // Same per-injection get on the root provider as in the list fragment's injector.
      ImportantInfoDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the HomeActivity injector. It is the one factory here that takes an activity
   * rather than a fragment.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent create(HomeActivity activity) {
      // The same null check as the fragment factories, applied to the activity.
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Implementation for HomeActivity. It keeps only the root reference; the activity given to its
   * constructor is dropped.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeActivity activity) {
      this.appComponent = appComponent;

    }

    /**
     * The body is empty, so calling inject leaves the HomeActivity's fields as they were. Nothing
     * from adapterModule or viewModelFactoryProvider reaches the activity through this path.
     */
    @Override
    public void inject(HomeActivity activity) {

    }
  }

  /**
   * Factory for the GeneralRequestFragment injector, following the same create-and-check pattern.
   */
  private static final class GeneralRequestFragmentSubcomponentFactory implements FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GeneralRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent create(
        GeneralRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GeneralRequestFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for GeneralRequestFragment. It writes a view-model factory and one file list adapter.
   */
  private static final class GeneralRequestFragmentSubcomponentImpl implements FragmentModule_ContributeGeneralRequestFragment$app_prodRelease$GeneralRequestFragmentSubcomponent {
    private final GeneralRequestFragmentSubcomponentImpl generalRequestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private GeneralRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        GeneralRequestFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(GeneralRequestFragment fragment) {
      injectGeneralRequestFragment(fragment);
    }

    /**
     * Writes the view-model factory first, then the file list adapter, and returns the same
     * instance.
     */
    @CanIgnoreReturnValue
    private GeneralRequestFragment injectGeneralRequestFragment(GeneralRequestFragment instance) {
      GeneralRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Uses the same provideFileAdapter method that the resident and landlord document screens
      // use, called separately for this field.
      GeneralRequestFragment_MembersInjector.injectFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the ForgetPasswordFragment injector.
   */
  private static final class ForgetPasswordFragmentSubcomponentFactory implements FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgetPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent create(
        ForgetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ForgetPasswordFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for ForgetPasswordFragment. Like the details and first-interaction injectors, it
   * writes only the view-model factory.
   */
  private static final class ForgetPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeForgetPasswordFragment$app_prodRelease$ForgetPasswordFragmentSubcomponent {
    private final ForgetPasswordFragmentSubcomponentImpl forgetPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ForgetPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ForgetPasswordFragment fragment) {
      injectForgetPasswordFragment(fragment);
    }

    /**
     * A single field write: it fetches the view-model factory from the root provider and hands the
     * instance back.
     */
    @CanIgnoreReturnValue
    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
      ForgetPasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the FirstInteractionFragment injector, with the same null check before building
   * the implementation.
   */
  private static final class FirstInteractionFragmentSubcomponentFactory implements FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FirstInteractionFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent create(
        FirstInteractionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FirstInteractionFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for FirstInteractionFragment. Its only dependency is the view-model factory.
   */
  private static final class FirstInteractionFragmentSubcomponentImpl implements FragmentModule_ContributeFirstInteractionFragment$app_prodRelease$FirstInteractionFragmentSubcomponent {
    private final FirstInteractionFragmentSubcomponentImpl firstInteractionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FirstInteractionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FirstInteractionFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(FirstInteractionFragment fragment) {
      injectFirstInteractionFragment(fragment);
    }

    /**
     * Mirrors the forget-password helper: one provider get and one setter call per injection.
     */
    @CanIgnoreReturnValue
    private FirstInteractionFragment injectFirstInteractionFragment(FirstInteractionFragment instance) {
      FirstInteractionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the FillResidentFragment injector.
   */
  private static final class FillResidentFragmentSubcomponentFactory implements FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FillResidentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent create(
        FillResidentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FillResidentFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for FillResidentFragment. It writes three file list adapters and a view-model
   * factory.
   */
  private static final class FillResidentFragmentSubcomponentImpl implements FragmentModule_ContributeFillResidentFragment$app_prodRelease$FillResidentFragmentSubcomponent {
    private final FillResidentFragmentSubcomponentImpl fillResidentFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FillResidentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FillResidentFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(FillResidentFragment fragment) {
      injectFillResidentFragment(fragment);
    }

    /**
     * Makes four field writes per call, which is the largest injection among the fragments shown.
     */
    @CanIgnoreReturnValue
    private FillResidentFragment injectFillResidentFragment(FillResidentFragment instance) {
      // Passport, emirate ID and visa-or-ID lists each get their own provideFileAdapter call, so
      // the three fields hold the results of three calls. Whether those are distinct objects
      // depends on what the module returns.
      FillResidentFragment_MembersInjector.injectPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      FillResidentFragment_MembersInjector.injectEmirateIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      FillResidentFragment_MembersInjector.injectVisaOrIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      // Here the view-model factory is written after the three adapters, whereas the general
      // request and important info injectors write it first.
      FillResidentFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the FillLandlordDocsFragment injector. Its interface is declared under the
   * ContributeFillLandDocsFragment name in FragmentModule.
   */
  private static final class FillLandlordDocsFragmentSubcomponentFactory implements FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FillLandlordDocsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent create(
        FillLandlordDocsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FillLandlordDocsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for FillLandlordDocsFragment. It writes three file adapters and no view-model
   * factory.
   */
  private static final class FillLandlordDocsFragmentSubcomponentImpl implements FragmentModule_ContributeFillLandDocsFragment$app_prodRelease$FillLandlordDocsFragmentSubcomponent {
    private final FillLandlordDocsFragmentSubcomponentImpl fillLandlordDocsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FillLandlordDocsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FillLandlordDocsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(FillLandlordDocsFragment fragment) {
      injectFillLandlordDocsFragment(fragment);
    }

    /**
     * Each of the Pp, Vc and Ni adapters is filled from a separate provideFileAdapter call on the
     * shared module, and the same instance is returned.
     */
    @CanIgnoreReturnValue
    private FillLandlordDocsFragment injectFillLandlordDocsFragment(FillLandlordDocsFragment instance) {
      FillLandlordDocsFragment_MembersInjector.injectPpFileAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      FillLandlordDocsFragment_MembersInjector.injectVcFileAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      FillLandlordDocsFragment_MembersInjector.injectNiFileAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Implementation for FillLandlordConpanyInfoFragment, spelled as in its interface. Like the
   * others, it stores only the root and ignores the fragment given to its constructor.
   */
  private static final class FillLandlordConpanyInfoFragmentSubcomponentImpl implements FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent {
    private final FillLandlordConpanyInfoFragmentSubcomponentImpl fillLandlordConpanyInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FillLandlordConpanyInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FillLandlordConpanyInfoFragment fragment) {
      this.appComponent = appComponent;

    }

    /**
     * Delegates to injectFillLandlordConpanyInfoFragment, with the same inject-then-helper shape
     * as the other implementations.
     */
    @Override
    public void inject(FillLandlordConpanyInfoFragment fragment) {
      injectFillLandlordConpanyInfoFragment(fragment);
    }
  }
}
