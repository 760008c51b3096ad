/*
 * Connects the app's screens to a Dagger object graph. For each fragment or activity, a factory
 * takes the screen instance, rejects null, and returns a subcomponent bound to the enclosing
 * DaggerAppComponent. Calling inject on that subcomponent then writes dependencies into the
 * screen's fields through the matching MembersInjector helpers. All values come from state owned
 * by the enclosing component (viewModelFactoryProvider, provideGsonObjectProvider and
 * adapterModule), so every subcomponent of one component draws on the same providers and the same
 * module. Callers must call create first and then inject; inject works on whatever instance it is
 * handed, because the constructors keep only the component.
 */
package com.calsavia.socienta.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent;
import com.calsavia.socienta.di.module.AdapterModule_ProvideAttachmentAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideCommunityTabsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideCommunityWallAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideFileCardAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewAddressesAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewEmailsAdapterFactory;
import com.calsavia.socienta.di.module.AdapterModule_ProvideReviewPhonesAdapterFactory;
import com.calsavia.socienta.di.module.FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent;
import com.calsavia.socienta.di.module.FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.choose_profile_type.ChooseProfileTypeFragment;
import com.calsavia.socienta.presentation.auth.choose_profile_type.ChooseProfileTypeFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.choose_user_type.ChooseUserTypeFragment;
import com.calsavia.socienta.presentation.auth.choose_user_type.ChooseUserTypeFragment_MembersInjector;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesFragment;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.communication_info.CommunicationDetailsFragment;
import com.calsavia.socienta.presentation.home.communication_info.CommunicationDetailsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.community_docs.CommunityDocsFragment;
import com.calsavia.socienta.presentation.home.community_docs.CommunityDocsFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.community_info_menu.CommunityInfoFramgent;
import com.calsavia.socienta.presentation.home.community_info_menu.CommunityInfoFramgent_MembersInjector;
import com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment;
import com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment_MembersInjector;
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity;
import com.calsavia.socienta.presentation.home.profile.company_page.CompanyViewPageFragment;
import com.calsavia.socienta.presentation.home.profile.company_page.CompanyViewPageFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component implementation. The nested factories and subcomponents reach the shared providers
 * and adapterModule through a reference to an instance of this class instead of holding their own
 * copies of those bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for the community docs subcomponent. Each create call returns a new subcomponent tied
   * to the single component given at construction.
   */
  private static final class CommunityDocsFragmentSubcomponentFactory implements FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent.Factory {
    /**
     * The owning component, which is the only source of bindings for the subcomponents this
     * factory builds.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can build the factory and
     * choose which component it is bound to.
     */
    private CommunityDocsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent create(CommunityDocsFragment instance) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null fragment. A
      // missing screen therefore fails at create time, before any subcomponent exists, instead of
      // later during inject.
      Preconditions.checkNotNull(instance);
      // Passes both the component and the fragment, but the subcomponent constructor stores only
      // the component, so inject must receive the fragment again.
      return new CommunityDocsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent whose inject sets three fields of a CommunityDocsFragment: the view model
   * factory, a tabs adapter and a file card adapter.
   */
  private static final class CommunityDocsFragmentSubcomponentImpl implements FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent {
    private final CommunityDocsFragmentSubcomponentImpl communityDocsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is accepted to match the factory call but is not stored in any field.
     */
    private CommunityDocsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        CommunityDocsFragment instance) {
      this.appComponent = appComponent;
    }

    /**
     * Interface entry point. It discards the value returned by the private helper, which is why
     * that helper is marked CanIgnoreReturnValue.
     */
    @Override
    public void inject(CommunityDocsFragment instance) {
      injectCommunityDocsFragment(instance);
    }

    /**
     * Returns the same instance it received. Each MembersInjector call below writes exactly one
     * field on that instance.
     */
    @CanIgnoreReturnValue
    private CommunityDocsFragment injectCommunityDocsFragment(
        CommunityDocsFragment instance) {
      // Asks the component's provider for a factory on every injection. Whether the same object
      // comes back each time depends on how that provider is scoped on the component.
      CommunityDocsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Adapters come from calling the AdapterModule factory's static method with the component's
      // adapterModule on every injection, not from a stored Provider. Injecting two fragments
      // therefore calls the module method twice.
      CommunityDocsFragment_MembersInjector.injectTabsAdapter(
          instance, AdapterModule_ProvideCommunityTabsAdapterFactory.provideCommunityTabsAdapter(appComponent.adapterModule));
      // Follows the same pattern as the tabs adapter, using the file card provider method of the
      // same module instance.
      CommunityDocsFragment_MembersInjector.injectFilesAdapter(
          instance, AdapterModule_ProvideFileCardAdapterFactory.provideFileCardAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the community info subcomponent. The spelling Framgent matches the fragment type
   * and the subcomponent interface it implements, so the three must change together.
   */
  private static final class CommunityInfoFramgentSubcomponentFactory implements FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CommunityInfoFramgentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent create(CommunityInfoFramgent instance) {
      // Same null check as the other factories: a null fragment throws before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new CommunityInfoFramgentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent that injects a single member, the view model factory, into CommunityInfoFramgent.
   */
  private static final class CommunityInfoFramgentSubcomponentImpl implements FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent {
    private final CommunityInfoFramgentSubcomponentImpl communityInfoFramgentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CommunityInfoFramgentSubcomponentImpl(
        DaggerAppComponent appComponent,
        CommunityInfoFramgent instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CommunityInfoFramgent instance) {
      injectCommunityInfoFramgent(instance);
    }

    @CanIgnoreReturnValue
    private CommunityInfoFramgent injectCommunityInfoFramgent(
        CommunityInfoFramgent instance) {
      // The one injected value comes from the shared viewModelFactoryProvider. No other field of
      // this fragment is set here.
      CommunityInfoFramgent_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the community wall subcomponent. It follows the same sequence: create rejects
   * null, then the returned subcomponent injects.
   */
  private static final class CommunityWallFragmentSubcomponentFactory implements FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CommunityWallFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent create(CommunityWallFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommunityWallFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent that sets three members on CommunityWallFragment. It is the only subcomponent
   * here that also injects a Gson object.
   */
  private static final class CommunityWallFragmentSubcomponentImpl implements FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent {
    private final CommunityWallFragmentSubcomponentImpl communityWallFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CommunityWallFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        CommunityWallFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CommunityWallFragment instance) {
      injectCommunityWallFragment(instance);
    }

    @CanIgnoreReturnValue
    private CommunityWallFragment injectCommunityWallFragment(
        CommunityWallFragment instance) {
      CommunityWallFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Gson is read from provideGsonObjectProvider, which is a separate provider from the view
      // model factory one. Any change to how that binding is built reaches this fragment on its
      // next injection.
      CommunityWallFragment_MembersInjector.injectGson(instance, appComponent.provideGsonObjectProvider.get());
      // The wall adapter comes from a direct call into the module, in the same way as the docs
      // fragment's adapters.
      CommunityWallFragment_MembersInjector.injectAdapter(
          instance, AdapterModule_ProvideCommunityWallAdapterFactory.provideCommunityWallAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the company page subcomponent. Its create rejects a null fragment and binds the
   * result to the owning component.
   */
  private static final class CompanyViewPageFragmentSubcomponentFactory implements FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CompanyViewPageFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent create(CompanyViewPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompanyViewPageFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent that fills four adapter fields of CompanyViewPageFragment and, unlike the other
   * fragment subcomponents here, injects no view model factory.
   */
  private static final class CompanyViewPageFragmentSubcomponentImpl implements FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private CompanyViewPageFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        CompanyViewPageFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CompanyViewPageFragment instance) {
      injectCompanyViewPageFragment(instance);
    }

    @CanIgnoreReturnValue
    private CompanyViewPageFragment injectCompanyViewPageFragment(
        CompanyViewPageFragment instance) {
      // The emails, phones and addresses fields each get a review adapter from one module call.
      // Together with the attachment adapter below, one injection makes four module calls.
      CompanyViewPageFragment_MembersInjector.injectCompanyEmailsAdapter(
          instance, AdapterModule_ProvideReviewEmailsAdapterFactory.provideReviewEmailsAdapter(appComponent.adapterModule));
      CompanyViewPageFragment_MembersInjector.injectCompanyPhonesAdapter(
          instance, AdapterModule_ProvideReviewPhonesAdapterFactory.provideReviewPhonesAdapter(appComponent.adapterModule));
      CompanyViewPageFragment_MembersInjector.injectCompanyAddressesAdapter(
          instance, AdapterModule_ProvideReviewAddressesAdapterFactory.provideReviewAddressesAdapter(appComponent.adapterModule));
      // The trade license field receives the attachment adapter. CommunicationDetailsFragment uses
      // the same provideAttachmentAdapter method, but each injection calls it separately.
      CompanyViewPageFragment_MembersInjector.injectTradeLicenseAdapter(
          instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      return instance;
    }
  }

  /**
   * Factory for the profile type choice subcomponent. It validates the fragment and pairs it with
   * the owning component.
   */
  private static final class ChooseProfileTypeFragmentSubcomponentFactory implements FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ChooseProfileTypeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent create(ChooseProfileTypeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseProfileTypeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ChooseProfileTypeFragment. Like the user type and communities subcomponents,
   * it sets a view model factory and nothing else.
   */
  private static final class ChooseProfileTypeFragmentSubcomponentImpl implements FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent {
    private final ChooseProfileTypeFragmentSubcomponentImpl chooseProfileTypeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChooseProfileTypeFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ChooseProfileTypeFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ChooseProfileTypeFragment instance) {
      injectChooseProfileTypeFragment(instance);
    }

    @CanIgnoreReturnValue
    private ChooseProfileTypeFragment injectChooseProfileTypeFragment(
        ChooseProfileTypeFragment instance) {
      // The only injected dependency: a factory taken from the component's shared provider at the
      // moment of injection.
      ChooseProfileTypeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the user type choice subcomponent. A null fragment throws before construction.
   */
  private static final class ChooseUserTypeFragmentSubcomponentFactory implements FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ChooseUserTypeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent create(ChooseUserTypeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseUserTypeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ChooseUserTypeFragment, which holds only the component reference needed to
   * reach viewModelFactoryProvider.
   */
  private static final class ChooseUserTypeFragmentSubcomponentImpl implements FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent {
    private final ChooseUserTypeFragmentSubcomponentImpl chooseUserTypeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChooseUserTypeFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ChooseUserTypeFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ChooseUserTypeFragment instance) {
      injectChooseUserTypeFragment(instance);
    }

    @CanIgnoreReturnValue
    private ChooseUserTypeFragment injectChooseUserTypeFragment(
        ChooseUserTypeFragment instance) {
      // Sets the view model factory in one step. The fragment gets no adapters from this
      // subcomponent.
      ChooseUserTypeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the communities list subcomponent. The interface name says CommunitiesList, while
   * the fragment type is CommunitiesFragment.
   */
  private static final class CommunitiesFragmentSubcomponentFactory implements FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CommunitiesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent create(CommunitiesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommunitiesFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for CommunitiesFragment. It injects only the view model factory.
   */
  private static final class CommunitiesFragmentSubcomponentImpl implements FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent {
    private final CommunitiesFragmentSubcomponentImpl communitiesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CommunitiesFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        CommunitiesFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CommunitiesFragment instance) {
      injectCommunitiesFragment(instance);
    }

    @CanIgnoreReturnValue
    private CommunitiesFragment injectCommunitiesFragment(
        CommunitiesFragment instance) {
      // Reads the shared provider each time inject runs, so a fragment that is injected again
      // receives whatever the provider yields at that point.
      CommunitiesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the card payment failure activity subcomponent. It belongs to the ActivityModule
   * family rather than FragmentModule, but follows the same null check.
   */
  private static final class CCResponseFailureActivitySubcomponentFactory implements ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CCResponseFailureActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent create(CCResponseFailureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CCResponseFailureActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent whose inject body is empty, so calling it leaves the activity's fields as they
   * were.
   */
  private static final class CCResponseFailureActivitySubcomponentImpl implements ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent {
    private final CCResponseFailureActivitySubcomponentImpl cCResponseFailureActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CCResponseFailureActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CCResponseFailureActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Nothing is written to the instance, and no binding of the component is read here.
     */
    @Override
    public void inject(CCResponseFailureActivity instance) {
    }
  }

  /**
   * Factory for the card payment response activity subcomponent. It has the same shape as the
   * failure factory.
   */
  private static final class CCResponseActivitySubcomponentFactory implements ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CCResponseActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent create(CCResponseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CCResponseActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent whose inject does no work, matching the failure activity's subcomponent.
   */
  private static final class CCResponseActivitySubcomponentImpl implements ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent {
    private final CCResponseActivitySubcomponentImpl cCResponseActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CCResponseActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CCResponseActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Empty body: the call satisfies the interface but reads no provider and sets no field.
     */
    @Override
    public void inject(CCResponseActivity instance) {
    }
  }

  /**
   * Subcomponent for the card payment web view activity. Its inject forwards the received activity
   * to injectCCPaymentWebViewActivity.
   */
  private static final class CCPaymentWebViewActivitySubcomponentImpl implements ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent {
    private final CCPaymentWebViewActivitySubcomponentImpl cCPaymentWebViewActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CCPaymentWebViewActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CCPaymentWebViewActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to a single helper call. Unlike the two other activity subcomponents, this inject
     * method has a body.
     */
    @Override
    public void inject(CCPaymentWebViewActivity instance) {
      injectCCPaymentWebViewActivity(instance);
    }
  }

  /**
   * Factory for the communication details subcomponent. It checks the fragment for null and then
   * builds the subcomponent against the owning component.
   */
  private static final class CommunicationDetailsFragmentSubcomponentFactory implements FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CommunicationDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent create(CommunicationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommunicationDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent that gives CommunicationDetailsFragment a view model factory and an attachment
   * adapter, in that order.
   */
  private static final class CommunicationDetailsFragmentSubcomponentImpl implements FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent {
    private final CommunicationDetailsFragmentSubcomponentImpl communicationDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CommunicationDetailsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        CommunicationDetailsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CommunicationDetailsFragment instance) {
      injectCommunicationDetailsFragment(instance);
    }

    @CanIgnoreReturnValue
    private CommunicationDetailsFragment injectCommunicationDetailsFragment(
        CommunicationDetailsFragment instance) {
      CommunicationDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Uses the same attachment provider method as the company page's trade license field, called
      // against the same adapterModule on every injection.
      CommunicationDetailsFragment_MembersInjector.injectAdapter(
          instance, AdapterModule_ProvideAttachmentAdapterFactory.provideAttachmentAdapter(appComponent.adapterModule));
      return instance;
    }
  }
}
