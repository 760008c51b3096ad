/*
 * Connects the app's fragments to their dependencies using Dagger. For each fragment type, a small
 * factory null-checks the fragment and builds a subcomponent. That subcomponent's inject method
 * then fills the fragment's fields. Every subcomponent keeps a reference to the single
 * DaggerAppComponent and reads two pieces of shared state from it: viewModelFactoryProvider, from
 * which each injection takes a view-model factory, and adapterModule, which the AdapterModule
 * provider methods use to build list and file adapters. A fragment gets its fields only after
 * create and then inject have run; create alone leaves the fragment untouched.
 */
package com.calsavia.socienta.di.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAddressesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideEmailsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideEventsCalenderAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvidePhonesAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.create_unit.CreateUnitFragment;
import com.calsavia.socienta.presentation.auth.create_unit.CreateUnitFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordConpanyInfoFragment;
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordConpanyInfoFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.fill_individual_info.FillIndividualInfoFragment;
import com.calsavia.socienta.presentation.auth.fill_individual_info.FillIndividualInfoFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileFragment;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.countries.CountriesFragment;
import com.calsavia.socienta.presentation.home.countries.CountriesFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadFragment;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewFragment;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderFragment;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilityBookingFragment;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilityBookingFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.profile.company_page.CompanyViewPageFragment;
import dagger.internal.Preconditions;

/**
 * Root component for AppComponent. Every nested class below is static, so none of them can reach
 * this instance implicitly; each one is handed the component and stores it in its own appComponent
 * field.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for CompanyViewPageFragment. Unlike the other subcomponents in this class, it has
   * no private injection helper. What this fragment receives is decided entirely by the component,
   * so changes to its injected fields belong there rather than here.
   */
  private static final class CompanyViewPageFragmentSubcomponentImpl implements FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent {
    private final CompanyViewPageFragmentSubcomponentImpl companyViewPageFragmentSubcomponentImpl =
        this;

    /**
     * The only state this subcomponent keeps. Any object it supplies to the fragment must come
     * through this reference.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is accepted but not stored. inject works on whatever fragment it is
     * later given, not on the one passed here.
     */
    private CompanyViewPageFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CompanyViewPageFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(CompanyViewPageFragment fragment) {
      // Member injection for this fragment lives on the component itself
      appComponent.injectCompanyViewPageFragment(fragment);
    }


  }

  /**
   * Builds ContactProfileFragment subcomponents. It holds nothing but the component, so every
   * subcomponent it creates shares the same viewModelFactoryProvider.
   */
  private static final class ContactProfileFragmentSubcomponentFactory implements FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Saves the component so that each later create call can pass it on to a new subcomponent.
     */
    private ContactProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent create(
        ContactProfileFragment fragment) {
      // Dagger's checkNotNull throws NullPointerException on a null fragment. A missing fragment
      // therefore fails at creation time instead of surfacing later as a null instance inside
      // inject.
      Preconditions.checkNotNull(fragment);
      // Every call yields a new subcomponent object; nothing is cached in the factory, so creating
      // twice for the same fragment gives two separate subcomponents.
      return new ContactProfileFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent that fills a ContactProfileFragment's fields. The only thing it injects is the
   * view-model factory, with no adapters.
   */
  private static final class ContactProfileFragmentSubcomponentImpl implements FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent {
    private final ContactProfileFragmentSubcomponentImpl contactProfileFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the component is kept; the fragment parameter is dropped, just as in the other
     * subcomponent constructors here.
     */
    private ContactProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ContactProfileFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(ContactProfileFragment fragment) {
      // Runs the private helper and discards the fragment it returns, since the caller already
      // holds that reference.
      injectContactProfileFragment(fragment);
    }

    /**
     * CanIgnoreReturnValue lets callers such as inject drop the returned fragment without an Error
     * Prone warning. Returning the instance lets the helper be used in an expression as well.
     */
    @CanIgnoreReturnValue
    private ContactProfileFragment injectContactProfileFragment(ContactProfileFragment instance) {
      // Calls get on the component's provider at every injection. Whether two fragments end up
      // sharing one factory therefore depends on how that provider is built, not on anything here.
      ContactProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CountriesFragment subcomponents. Like the other factories, it stores only the
   * component and does its work in create.
   */
  private static final class CountriesFragmentSubcomponentFactory implements FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CountriesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent create(
        CountriesFragment fragment) {
      // A null CountriesFragment stops here with a NullPointerException, so no subcomponent is
      // built for it.
      Preconditions.checkNotNull(fragment);
      return new CountriesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent that gives a CountriesFragment its view-model factory and nothing else.
   */
  private static final class CountriesFragmentSubcomponentImpl implements FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent {
    private final CountriesFragmentSubcomponentImpl countriesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CountriesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CountriesFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(CountriesFragment fragment) {
      // Delegation keeps the interface method void while the helper returns the fragment.
      injectCountriesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CountriesFragment injectCountriesFragment(CountriesFragment instance) {
      // The provider is asked afresh on every inject call. Injecting the same fragment twice
      // overwrites its factory field with the result of a second get.
      CountriesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CreateUnitFragment subcomponents. Each create call wraps the shared component in a
   * new subcomponent.
   */
  private static final class CreateUnitFragmentSubcomponentFactory implements FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CreateUnitFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent create(
        CreateUnitFragment fragment) {
      // Guards against a null fragment before the subcomponent exists, matching every other
      // factory in this class.
      Preconditions.checkNotNull(fragment);
      return new CreateUnitFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for CreateUnitFragment. Besides the view-model factory, it is one of the two
   * subcomponents here that hands over a file adapter.
   */
  private static final class CreateUnitFragmentSubcomponentImpl implements FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent {
    private final CreateUnitFragmentSubcomponentImpl createUnitFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CreateUnitFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CreateUnitFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(CreateUnitFragment fragment) {
      injectCreateUnitFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CreateUnitFragment injectCreateUnitFragment(CreateUnitFragment instance) {
      // The view-model factory comes from the component's provider, while the adapter on the next
      // line comes straight from a static AdapterModule method. The two fields therefore follow
      // different supply paths.
      CreateUnitFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // provideFileAdapter is called with the component's adapterModule on every injection.
      // Replacing adapterModule on the component changes the adapter every fragment receives from
      // this point on.
      CreateUnitFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for DocumentUploadFragment subcomponents; the behaviour is identical to the other
   * factories.
   */
  private static final class DocumentUploadFragmentSubcomponentFactory implements FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DocumentUploadFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent create(
        DocumentUploadFragment fragment) {
      // Null check before construction; the fragment itself is not used further by the
      // subcomponent constructor.
      Preconditions.checkNotNull(fragment);
      return new DocumentUploadFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent that sets only the view-model factory on a DocumentUploadFragment.
   */
  private static final class DocumentUploadFragmentSubcomponentImpl implements FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent {
    private final DocumentUploadFragmentSubcomponentImpl documentUploadFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private DocumentUploadFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DocumentUploadFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(DocumentUploadFragment fragment) {
      injectDocumentUploadFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DocumentUploadFragment injectDocumentUploadFragment(DocumentUploadFragment instance) {
      // Only one field is injected. Anything else this fragment depends on must be obtained by the
      // fragment itself.
      DocumentUploadFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EventPreviewFragment subcomponents. It holds the component and builds a new
   * subcomponent on each create.
   */
  private static final class EventPreviewFragmentSubcomponentFactory implements FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventPreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent create(
        EventPreviewFragment fragment) {
      // Throws NullPointerException for a null fragment, so create never returns a subcomponent
      // for a missing fragment.
      Preconditions.checkNotNull(fragment);
      return new EventPreviewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent that gives an EventPreviewFragment its view-model factory.
   */
  private static final class EventPreviewFragmentSubcomponentImpl implements FragmentModule_ContributeEventPreviewViewModel$app_prodRelease$EventPreviewFragmentSubcomponent {
    private final EventPreviewFragmentSubcomponentImpl eventPreviewFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private EventPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EventPreviewFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(EventPreviewFragment fragment) {
      injectEventPreviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EventPreviewFragment injectEventPreviewFragment(EventPreviewFragment instance) {
      // Same single-field injection as the contact, countries and document upload fragments,
      // drawing on the shared provider.
      EventPreviewFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EventsCalenderFragment subcomponents; the pattern is the same as the other
   * factories.
   */
  private static final class EventsCalenderFragmentSubcomponentFactory implements FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventsCalenderFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent create(
        EventsCalenderFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new EventsCalenderFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for EventsCalenderFragment. It is the only one here that supplies the events
   * calendar adapter.
   */
  private static final class EventsCalenderFragmentSubcomponentImpl implements FragmentModule_ContributeEventsCalenderFragment$app_prodRelease$EventsCalenderFragmentSubcomponent {
    private final EventsCalenderFragmentSubcomponentImpl eventsCalenderFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private EventsCalenderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EventsCalenderFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(EventsCalenderFragment fragment) {
      injectEventsCalenderFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EventsCalenderFragment injectEventsCalenderFragment(EventsCalenderFragment instance) {
      // The view-model factory is set first, then the calendar adapter. Both fields are filled
      // within this single inject call.
      EventsCalenderFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The calendar adapter is built by AdapterModule from the component's adapterModule, so it
      // is supplied alongside, not through, the view-model factory.
      EventsCalenderFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideEventsCalenderAdapterFactory.provideEventsCalenderAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for FacilityBookingFragment subcomponents, storing only the component.
   */
  private static final class FacilityBookingFragmentSubcomponentFactory implements FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FacilityBookingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent create(
        FacilityBookingFragment fragment) {
      // Null fragment check, with the same NullPointerException behaviour as the other factories.
      Preconditions.checkNotNull(fragment);
      return new FacilityBookingFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent that injects only a view-model factory into FacilityBookingFragment.
   */
  private static final class FacilityBookingFragmentSubcomponentImpl implements FragmentModule_ContributeFacilityBookingFragment$app_prodRelease$FacilityBookingFragmentSubcomponent {
    private final FacilityBookingFragmentSubcomponentImpl facilityBookingFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private FacilityBookingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FacilityBookingFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(FacilityBookingFragment fragment) {
      injectFacilityBookingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FacilityBookingFragment injectFacilityBookingFragment(FacilityBookingFragment instance) {
      // No adapter is injected here. The fragment's other collaborators come from elsewhere.
      FacilityBookingFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FillIndividualInfoFragment subcomponents. Each create returns a new subcomponent
   * bound to the shared component.
   */
  private static final class FillIndividualInfoFragmentSubcomponentFactory implements FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FillIndividualInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent create(
        FillIndividualInfoFragment fragment) {
      // Stops a null fragment with a NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(fragment);
      return new FillIndividualInfoFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FillIndividualInfoFragment. It sets four fields: the view-model factory and
   * three list adapters.
   */
  private static final class FillIndividualInfoFragmentSubcomponentImpl implements FragmentModule_ContributeFillIndividualInfoFragment$app_prodRelease$FillIndividualInfoFragmentSubcomponent {
    private final FillIndividualInfoFragmentSubcomponentImpl fillIndividualInfoFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private FillIndividualInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FillIndividualInfoFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(FillIndividualInfoFragment fragment) {
      injectFillIndividualInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FillIndividualInfoFragment injectFillIndividualInfoFragment(
        FillIndividualInfoFragment instance) {
      // The view-model factory comes from the provider, and the three adapters after it each come
      // from their own AdapterModule call using the same adapterModule.
      FillIndividualInfoFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The email adapter comes from its own provider method. Each of the three adapter fields is
      // obtained by a separate call, so changing one provider method affects only that field.
      FillIndividualInfoFragment_MembersInjector.injectEmailsAdapter(instance, AdapterModule_ProvideEmailsAdapterFactory.provideEmailsAdapter(appComponent.adapterModule));
      FillIndividualInfoFragment_MembersInjector.injectPhonesAdapter(instance, AdapterModule_ProvidePhonesAdapterFactory.providePhonesAdapter(appComponent.adapterModule));
      // The address adapter completes the injection. Adding a new injected field to this fragment
      // means adding a matching line in this helper.
      FillIndividualInfoFragment_MembersInjector.injectAddressAdapter(instance, AdapterModule_ProvideAddressesAdapterFactory.provideAddressesAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for FillLandlordConpanyInfoFragment subcomponents; it follows the same
   * null-check-then-construct pattern.
   */
  private static final class FillLandlordConpanyInfoFragmentSubcomponentFactory implements FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FillLandlordConpanyInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent create(
        FillLandlordConpanyInfoFragment fragment) {
      // Fails fast on a null fragment, as every factory here does.
      Preconditions.checkNotNull(fragment);
      return new FillLandlordConpanyInfoFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FillLandlordConpanyInfoFragment, holding only the component reference. It
   * injects the most fields in this class: the view-model factory plus four adapters.
   */
  private static final class FillLandlordConpanyInfoFragmentSubcomponentImpl implements FragmentModule_ContributeFillLandlordCompanyInfoFragment$app_prodRelease$FillLandlordConpanyInfoFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private FillLandlordConpanyInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FillLandlordConpanyInfoFragment fragment) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(FillLandlordConpanyInfoFragment fragment) {
      injectFillLandlordConpanyInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FillLandlordConpanyInfoFragment injectFillLandlordConpanyInfoFragment(
        FillLandlordConpanyInfoFragment instance) {
      // Starts with the view-model factory from the shared provider, as every helper in this class
      // does.
      FillLandlordConpanyInfoFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The email, phone and address adapters use the same three AdapterModule calls as
      // FillIndividualInfoFragment. A change to any of those provider methods affects both
      // fragments.
      FillLandlordConpanyInfoFragment_MembersInjector.injectEmailsAdapter(instance, AdapterModule_ProvideEmailsAdapterFactory.provideEmailsAdapter(appComponent.adapterModule));
      FillLandlordConpanyInfoFragment_MembersInjector.injectPhonesAdapter(instance, AdapterModule_ProvidePhonesAdapterFactory.providePhonesAdapter(appComponent.adapterModule));
      FillLandlordConpanyInfoFragment_MembersInjector.injectAddressAdapter(instance, AdapterModule_ProvideAddressesAdapterFactory.provideAddressesAdapter(appComponent.adapterModule));
      // The file adapter is the extra field compared with FillIndividualInfoFragment. It comes
      // from the same provider method that CreateUnitFragment uses.
      FillLandlordConpanyInfoFragment_MembersInjector.injectFileAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

}
