/*
 * Wires Dagger dependency injection into a set of screen fragments. For each fragment type, a
 * nested Factory holds the root DaggerAppComponent. Its create method rejects a null fragment and
 * returns a matching subcomponent, and that subcomponent's inject method fills the fragment's
 * fields. Factories and subcomponents share state only through that one root instance: they read
 * its viewModelFactoryProvider and adapterModule fields when injection runs. Every inject path
 * sets the view model factory first, and some then set one or more list adapters, each from its
 * own call on the adapter module. A subcomponent must be created through its factory and inject
 * called on the fragment, otherwise the fragment's injected fields stay unset.
 */
package com.calsavia.socienta.di.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAttachmentAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideInstallmentPlansAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideNotificationsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideRequestCardAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewAddressesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewEmailsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewPhonesAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.properties.PropertiesFragment;
import com.calsavia.socienta.presentation.auth.properties.PropertiesFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.my_requests.MyRequestsFragment;
import com.calsavia.socienta.presentation.home.my_requests.MyRequestsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsFragment;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.notifications.NotificationsFragment;
import com.calsavia.socienta.presentation.home.notifications.NotificationsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnboardOptionsFragment;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnboardOptionsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.payment_screen.PayFragment;
import com.calsavia.socienta.presentation.home.payment_screen.PayFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.profile.ProfileFragment;
import com.calsavia.socienta.presentation.home.profile.ProfileFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentFragment;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierFragment;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component implementing AppComponent. Each nested factory and subcomponent is handed this
 * single instance and reaches dependencies through its fields, so every fragment draws from the
 * same provider and adapter module.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for the proof-of-payment subcomponent. It holds only the root reference, so the
   * subcomponents it creates all read from the same root.
   */
  private static final class ProofOfPaymentFragmentSubcomponentFactory implements FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent.Factory {
    /**
     * Root component passed on to each subcomponent this factory creates.
     */
    private final DaggerAppComponent appComponent;

    private ProofOfPaymentFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent create(
        ProofOfPaymentFragment proofOfPaymentFragmentParam) {
      // Preconditions.checkNotNull throws NullPointerException on null, so no subcomponent is ever
      // built for a null fragment.
      Preconditions.checkNotNull(proofOfPaymentFragmentParam);
      // The fragment is checked here but fields are filled only later, on the instance passed to
      // the subcomponent's inject method.
      return new ProofOfPaymentFragmentSubcomponentImpl(appComponent, proofOfPaymentFragmentParam);
    }
  }

  /**
   * Factory for the remote barrier subcomponent, following the same null check then construct
   * pattern as the other factories.
   */
  private static final class RemoteBarrierFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RemoteBarrierFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent create(
        RemoteBarrierFragment remoteBarrierFragmentParam) {
      // A null fragment stops here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(remoteBarrierFragmentParam);
      return new RemoteBarrierFragmentSubcomponentImpl(appComponent, remoteBarrierFragmentParam);
    }
  }

  /**
   * Subcomponent for PropertiesFragment; this screen needs only the root's view model factory, so
   * the root reference is its only dependency source.
   */
  private static final class PropertiesFragmentSubcomponentImpl implements FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent {
    private final PropertiesFragmentSubcomponentImpl propertiesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument matches the factory's create call but is not stored; injection acts on
     * whatever instance inject receives.
     */
    private PropertiesFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        PropertiesFragment propertiesFragmentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(PropertiesFragment propertiesFragmentParam) {
      // Delegates to the private helper and discards its return value, which is the same object
      // that was passed in.
      injectPropertiesFragment(propertiesFragmentParam);
    }

    /**
     * The helper returns the instance it was given; the annotation lets inject ignore that result
     * without a warning.
     */
    @CanIgnoreReturnValue
    private PropertiesFragment injectPropertiesFragment(PropertiesFragment instance) {
      // get is called on the root's provider each time inject runs, so the factory is fetched at
      // injection time rather than when the subcomponent is built.
      PropertiesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the properties subcomponent; create is the only way shown to obtain a
   * PropertiesFragmentSubcomponentImpl, since its constructor is private.
   */
  private static final class PropertiesFragmentSubcomponentFactory implements FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PropertiesFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributePropertiesFragment$app_prodRelease$PropertiesFragmentSubcomponent create(
        PropertiesFragment propertiesFragmentParam) {
      // Rejects a null fragment with NullPointerException before construction.
      Preconditions.checkNotNull(propertiesFragmentParam);
      return new PropertiesFragmentSubcomponentImpl(appComponent, propertiesFragmentParam);
    }
  }

  /**
   * Subcomponent for ProofOfPaymentFragment; it fills two fields, the view model factory and one
   * file list adapter.
   */
  private static final class ProofOfPaymentFragmentSubcomponentImpl implements FragmentModule_ContributeProofOfPaymentFragment$app_prodRelease$ProofOfPaymentFragmentSubcomponent {
    private final ProofOfPaymentFragmentSubcomponentImpl proofOfPaymentFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProofOfPaymentFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        ProofOfPaymentFragment proofOfPaymentFragmentParam) {
      // Only the root is kept; the fragment given to create is not stored.
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(ProofOfPaymentFragment proofOfPaymentFragmentParam) {
      // Fills the fields of the instance handed to inject, which need not be the one given to
      // create.
      injectProofOfPaymentFragment(proofOfPaymentFragmentParam);
    }

    @CanIgnoreReturnValue
    private ProofOfPaymentFragment injectProofOfPaymentFragment(ProofOfPaymentFragment instance) {
      // The view model factory is set first, matching the order used by every other inject helper
      // here.
      ProofOfPaymentFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // provideFileAdapter is called directly as a static method with the root's adapter module,
      // and its result goes into the receipt file list field.
      ProofOfPaymentFragment_MembersInjector.injectPayRecieptFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the profile subcomponent, which has the most injected fields in this component.
   */
  private static final class ProfileFragmentSubcomponentFactory implements FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent create(
        ProfileFragment profileFragmentParam) {
      // NullPointerException is thrown here on a null fragment, so the eleven-field injection
      // below never sees null.
      Preconditions.checkNotNull(profileFragmentParam);
      return new ProfileFragmentSubcomponentImpl(appComponent, profileFragmentParam);
    }
  }

  /**
   * Subcomponent for ProfileFragment. Its helper sets eleven fields: one view model factory, three
   * company adapters, three individual adapters and four attachment adapters.
   */
  private static final class ProfileFragmentSubcomponentImpl implements FragmentModule_ContributeProfileFragment$app_prodRelease$ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        ProfileFragment profileFragmentParam) {
      // Stores the root only; every adapter below is read from the root's adapter module when
      // inject runs.
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(ProfileFragment profileFragmentParam) {
      // All eleven field assignments happen inside this one call, in the order listed in the
      // helper.
      injectProfileFragment(profileFragmentParam);
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // View model factory first, then the adapters; each adapter line makes its own provider call
      // rather than reusing an earlier result.
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The emails, phones and addresses provider methods are each called twice, once for the
      // company fields here and once for the individual fields below. For example, company emails
      // and individual emails each get the result of a separate provideReviewEmailsAdapter call.
      ProfileFragment_MembersInjector.injectCompanyEmailsAdapter(instance, AdapterModule_ProvideReviewEmailsAdapterFactory.provideReviewEmailsAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectCompanyPhonesAdapter(instance, AdapterModule_ProvideReviewPhonesAdapterFactory.provideReviewPhonesAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectCompanyAddressesAdapter(instance, AdapterModule_ProvideReviewAddressesAdapterFactory.provideReviewAddressesAdapter(appComponent.adapterModule));
      // Same three provider methods as the company fields, called again in the same order: emails,
      // phones, addresses.
      ProfileFragment_MembersInjector.injectIndividualEmailsAdapter(instance, AdapterModule_ProvideReviewEmailsAdapterFactory.provideReviewEmailsAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectIndividualPhonesAdapter(instance, AdapterModule_ProvideReviewPhonesAdapterFactory.provideReviewPhonesAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectIndividualAddressesAdapter(instance, AdapterModule_ProvideReviewAddressesAdapterFactory.provideReviewAddressesAdapter(appComponent.adapterModule));
      // Four attachment fields, in order trade license, passport, visa copy and Emirate ID, each
      // take the result of a separate provideAttachmentAdapter call.
      ProfileFragment_MembersInjector.injectTradeLicenseAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectPassportAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectVisaCopyAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      ProfileFragment_MembersInjector.injectEmirateIdAdapter(instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the pay subcomponent; create checks the fragment and passes the shared root along.
   */
  private static final class PayFragmentSubcomponentFactory implements FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PayFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent create(
        PayFragment payFragmentParam) {
      // Throws NullPointerException on a null fragment before anything is constructed.
      Preconditions.checkNotNull(payFragmentParam);
      return new PayFragmentSubcomponentImpl(appComponent, payFragmentParam);
    }
  }

  /**
   * Subcomponent for PayFragment; it sets the view model factory and one installment plans
   * adapter.
   */
  private static final class PayFragmentSubcomponentImpl implements FragmentModule_ContributePayFragment$app_prodRelease$PayFragmentSubcomponent {
    private final PayFragmentSubcomponentImpl payFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PayFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        PayFragment payFragmentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(PayFragment payFragmentParam) {
      // Delegates to the helper; the returned instance is the argument itself and is not needed
      // here.
      injectPayFragment(payFragmentParam);
    }

    @CanIgnoreReturnValue
    private PayFragment injectPayFragment(PayFragment instance) {
      PayFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The plans field is filled from the installment plans provider method, called with the
      // root's adapter module.
      PayFragment_MembersInjector.injectPlansAdapter(instance, AdapterModule_ProvideInstallmentPlansAdapterFactory.provideInstallmentPlansAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the my units subcomponent, built the same way as the other factories around the
   * shared root.
   */
  private static final class MyUnitsFragmentSubcomponentFactory implements FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyUnitsFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent create(
        MyUnitsFragment myUnitsFragmentParam) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(myUnitsFragmentParam);
      return new MyUnitsFragmentSubcomponentImpl(appComponent, myUnitsFragmentParam);
    }
  }

  /**
   * Subcomponent for MyUnitsFragment; like the properties subcomponent, it injects only the view
   * model factory.
   */
  private static final class MyUnitsFragmentSubcomponentImpl implements FragmentModule_ContributeMyUnitsFragment$app_prodRelease$MyUnitsFragmentSubcomponent {
    private final MyUnitsFragmentSubcomponentImpl myUnitsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyUnitsFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MyUnitsFragment myUnitsFragmentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(MyUnitsFragment myUnitsFragmentParam) {
      // The only work is the single view model factory assignment done by the helper.
      injectMyUnitsFragment(myUnitsFragmentParam);
    }

    @CanIgnoreReturnValue
    private MyUnitsFragment injectMyUnitsFragment(MyUnitsFragment instance) {
      // Reads the root provider at injection time; no adapter is needed for this screen.
      MyUnitsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for RemoteBarrierFragment. It sets the most file list adapters of any screen
   * here: six, after the view model factory.
   */
  private static final class RemoteBarrierFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteBarrierFragment$app_prodRelease$RemoteBarrierFragmentSubcomponent {
    /**
     * Root component whose provider and adapter module supply all seven injected values.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The helper returns the instance it filled; the annotation lets callers drop that value.
     */
    @CanIgnoreReturnValue
    private RemoteBarrierFragment injectRemoteBarrierFragment(
        RemoteBarrierFragment instance) {
      // View model factory first, then six file list fields in order: tenancy contract, passport,
      // visa, ID, NOC and title deed.
      RemoteBarrierFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Each of the six file list fields gets the result of its own provideFileAdapter call, so no
      // field reads another field's value.
      RemoteBarrierFragment_MembersInjector.injectTenancyContractFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      RemoteBarrierFragment_MembersInjector.injectPassportFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      RemoteBarrierFragment_MembersInjector.injectVisaFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      RemoteBarrierFragment_MembersInjector.injectIdFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      RemoteBarrierFragment_MembersInjector.injectNocFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      RemoteBarrierFragment_MembersInjector.injectTitleDeedFileListAdapter(instance, AdapterModule_ProvideFileAdapterFactory.provideFileAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the onboard options subcomponent; it forwards the shared root into every
   * subcomponent it makes.
   */
  private static final class OnboardOptionsFragmentSubcomponentFactory implements FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardOptionsFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent create(
        OnboardOptionsFragment onboardOptionsFragmentParam) {
      // Throws NullPointerException on a null fragment before the subcomponent is created.
      Preconditions.checkNotNull(onboardOptionsFragmentParam);
      return new OnboardOptionsFragmentSubcomponentImpl(appComponent, onboardOptionsFragmentParam);
    }
  }

  /**
   * Subcomponent for OnboardOptionsFragment; only the view model factory is injected.
   */
  private static final class OnboardOptionsFragmentSubcomponentImpl implements FragmentModule_ContributeOnboardOptionsFragment$app_prodRelease$OnboardOptionsFragmentSubcomponent {
    private final OnboardOptionsFragmentSubcomponentImpl onboardOptionsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OnboardOptionsFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        OnboardOptionsFragment onboardOptionsFragmentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(OnboardOptionsFragment onboardOptionsFragmentParam) {
      // Fills the instance passed here; the one given to create is not kept.
      injectOnboardOptionsFragment(onboardOptionsFragmentParam);
    }

    @CanIgnoreReturnValue
    private OnboardOptionsFragment injectOnboardOptionsFragment(
        OnboardOptionsFragment instance) {
      // The factory is read from the root provider when inject runs.
      OnboardOptionsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the notifications subcomponent; create is its only operation.
   */
  private static final class NotificationsFragmentSubcomponentFactory implements FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationsFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent create(
        NotificationsFragment notificationsFragmentParam) {
      // NullPointerException here keeps a null fragment from reaching construction.
      Preconditions.checkNotNull(notificationsFragmentParam);
      return new NotificationsFragmentSubcomponentImpl(appComponent, notificationsFragmentParam);
    }
  }

  /**
   * Subcomponent for NotificationsFragment; it sets the view model factory and two notification
   * list adapters.
   */
  private static final class NotificationsFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationsFragment$app_prodRelease$NotificationsFragmentSubcomponent {
    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationsFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        NotificationsFragment notificationsFragmentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(NotificationsFragment notificationsFragmentParam) {
      // All three field assignments happen within this call.
      injectNotificationsFragment(notificationsFragmentParam);
    }

    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment(
        NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Both adapter fields use provideNotificationsAdapter, but through two separate calls: the
      // first result goes to the adapter field and the second to the older-adapter field.
      NotificationsFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideNotificationsAdapterFactory.provideNotificationsAdapter(appComponent.adapterModule));
      NotificationsFragment_MembersInjector.injectAdapterOlder(instance, AdapterModule_ProvideNotificationsAdapterFactory.provideNotificationsAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the my requests subcomponent, the last of the fragment factories in this
   * component.
   */
  private static final class MyRequestsFragmentSubcomponentFactory implements FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyRequestsFragmentSubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent create(
        MyRequestsFragment myRequestsFragmentParam) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(myRequestsFragmentParam);
      return new MyRequestsFragmentSubcomponentImpl(appComponent, myRequestsFragmentParam);
    }
  }

  /**
   * Subcomponent for MyRequestsFragment; it sets the view model factory and one request card
   * adapter.
   */
  private static final class MyRequestsFragmentSubcomponentImpl implements FragmentModule_ContributeMyRequestsFragment$app_prodRelease$MyRequestsFragmentSubcomponent {
    private final MyRequestsFragmentSubcomponentImpl myRequestsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyRequestsFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MyRequestsFragment myRequestsFragmentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(MyRequestsFragment myRequestsFragmentParam) {
      // Delegates to the helper and ignores the returned instance.
      injectMyRequestsFragment(myRequestsFragmentParam);
    }

    @CanIgnoreReturnValue
    private MyRequestsFragment injectMyRequestsFragment(MyRequestsFragment instance) {
      MyRequestsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The request card adapter comes from its provider method, called with the root's adapter
      // module at injection time.
      MyRequestsFragment_MembersInjector.injectAdapter(instance, AdapterModule_ProvideRequestCardAdapterFactory.provideRequestCardAdapter(appComponent.adapterModule));
      return instance;
    }
  }
}
