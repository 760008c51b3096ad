/*
 * Routes member injection for a set of app classes through dagger.android. Each Provider field
 * yields the subcomponent factory for one class. mapOfClassOfAndProviderOfAndroidInjectorFactoryOf
 * gathers those providers into an immutable map keyed by Class, and
 * dispatchingAndroidInjectorOfObject wraps that map in a DispatchingAndroidInjector. When that
 * injector is handed an object, it finds the provider for the object's runtime class, calls get()
 * to obtain a factory, creates an injector for that one instance and injects it. The provider
 * fields are shared state of the component instance, so they must all be set before either method
 * runs.
 */
package com.calsavia.socienta.di.component;

import com.google.common.collect.ImmutableMap;
import com.calsavia.socienta.di.module.ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent;
import com.calsavia.socienta.di.module.ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent;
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
import com.calsavia.socienta.di.module.FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent;
import com.calsavia.socienta.presentation.auth.AuthActivity;
import com.calsavia.socienta.presentation.auth.choose_profile_type.ChooseProfileTypeFragment;
import com.calsavia.socienta.presentation.auth.choose_user_type.ChooseUserTypeFragment;
import com.calsavia.socienta.presentation.auth.communities.CommunitiesFragment;
import com.calsavia.socienta.presentation.auth.create_unit.CreateUnitFragment;
import com.calsavia.socienta.presentation.auth.fill_company_info.FillLandlordConpanyInfoFragment;
import com.calsavia.socienta.presentation.auth.fill_individual_info.FillIndividualInfoFragment;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.FillLandlordDocsFragment;
import com.calsavia.socienta.presentation.auth.first_interaction.FirstInteractionFragment;
import com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordFragment;
import com.calsavia.socienta.presentation.auth.login.LogInFragment;
import com.calsavia.socienta.presentation.auth.properties.PropertiesFragment;
import com.calsavia.socienta.presentation.auth.review_info.ReviewInfoFragment;
import com.calsavia.socienta.presentation.auth.signup.SignUpFragment;
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment;
import com.calsavia.socienta.presentation.auth.verify.VerificationFragment;
import com.calsavia.socienta.presentation.home.HomeActivity;
import com.calsavia.socienta.presentation.home.access_card.AccessCardFragment;
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceFragment;
import com.calsavia.socienta.presentation.home.announcement_details.AnnouncementDetailsFragment;
import com.calsavia.socienta.presentation.home.announcements.AnnouncementListFragment;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestFragment;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestFragment;
import com.calsavia.socienta.presentation.home.buildings_list.BuildingsListFragment;
import com.calsavia.socienta.presentation.home.communication_info.CommunicationDetailsFragment;
import com.calsavia.socienta.presentation.home.community_docs.CommunityDocsFragment;
import com.calsavia.socienta.presentation.home.community_info_menu.CommunityInfoFramgent;
import com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment;
import com.calsavia.socienta.presentation.home.contact_profile.ContactProfileFragment;
import com.calsavia.socienta.presentation.home.countries.CountriesFragment;
import com.calsavia.socienta.presentation.home.document_uploader.DocumentUploadFragment;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewFragment;
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderFragment;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilityBookingFragment;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentFragment;
import com.calsavia.socienta.presentation.home.general_request.GeneralRequestFragment;
import com.calsavia.socienta.presentation.home.important_info.ImportantInfoFragment;
import com.calsavia.socienta.presentation.home.important_info_details.ImportantInfoDetailsFragment;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundFragment;
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsFragment;
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostFoundCategoriesFragment;
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestFragment;
import com.calsavia.socienta.presentation.home.move_in.MoveInFragment;
import com.calsavia.socienta.presentation.home.move_out.MoveOutFragment;
import com.calsavia.socienta.presentation.home.my_requests.MyRequestsFragment;
import com.calsavia.socienta.presentation.home.my_units.MyUnitsFragment;
import com.calsavia.socienta.presentation.home.notifications.NotificationsFragment;
import com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnboardOptionsFragment;
import com.calsavia.socienta.presentation.home.payment_screen.PayFragment;
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity;
import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity;
import com.calsavia.socienta.presentation.home.profile.ProfileFragment;
import com.calsavia.socienta.presentation.home.profile.company_page.CompanyViewPageFragment;
import com.calsavia.socienta.presentation.home.profile.individual_page.IndividualViewPageFragment;
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentFragment;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierFragment;
import com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsFragment;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment;
import com.calsavia.socienta.presentation.home.service_charge.ServiceChargeFragment;
import com.calsavia.socienta.presentation.home.thanks_submitting_request.ThanksSubmittingRequestFragment;
import com.calsavia.socienta.presentation.home.unit_details.UnitDetailsFragment;
import com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestFragment;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassFragment;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorRequestConfirmationFragment;
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitFragment;
import com.calsavia.socienta.presentation.splash.SplashActivity;
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Only this component instance holds the Provider fields below. The two private methods turn them
 * into one dispatching injector, so adding an injectable class needs both a new field of this kind
 * and a matching put call in the map builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field like this one is read only inside the map builder, where it is stored
   * under one Class key. Its get() is deferred until the dispatching injector meets an instance of
   * that class, so no subcomponent factory is made for a class that is never injected.
   */
  private Provider<FragmentModule_ContributeAccessCardFragment$app_prodRelease$AccessCardFragmentSubcomponent.Factory> accessCardFragmentSubcomponentFactoryProvider;

  /**
   * Stored under AccountBalanceFragment.class. Like every fragment-level field here, its factory
   * type is nested in a FragmentModule type whose name carries the app_prodRelease segment, so
   * that segment must stay in the type name for it to resolve.
   */
  private Provider<FragmentModule_ContributeAccountBalanceFragment$app_prodRelease$AccountBalanceFragmentSubcomponent.Factory> accountBalanceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeAnnouncementDetailsFragment$app_prodRelease$AnnouncementDetailsFragmentSubcomponent.Factory> announcementDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeAnnouncementsListFragment$app_prodRelease$AnnouncementListFragmentSubcomponent.Factory> announcementListFragmentSubcomponentFactoryProvider;

  /**
   * Activity-level factories such as this one come from ActivityModule nested types, and the
   * fragment ones come from FragmentModule types. Both kinds land in the same class-keyed map, so
   * the dispatcher treats them alike and looks each up only by the injected object's class.
   */
  private Provider<ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeBecomeLandLordRequestFragment$app_prodRelease$BecomeLandLordRequestFragmentSubcomponent.Factory> becomeLandLordRequestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeBecomeTenantRequestFragment$app_prodRelease$BecomeTenantRequestFragmentSubcomponent.Factory> becomeTenantRequestFragmentSubcomponentFactoryProvider;

  /**
   * The nested type is named after ContributeProjectsListFragment, yet the map stores this
   * provider under BuildingsListFragment.class. A rename on either side must keep this field's
   * type and that put call in step.
   */
  private Provider<FragmentModule_ContributeProjectsListFragment$app_prodRelease$BuildingsListFragmentSubcomponent.Factory> buildingsListFragmentSubcomponentFactoryProvider;

  /**
   * One of four ActivityModule-based providers with the cC prefix. They are keyed in the map by
   * CCPaymentActivity, CCPaymentWebViewActivity, CCResponseActivity and CCResponseFailureActivity,
   * in that order.
   */
  private Provider<ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent.Factory> cCPaymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent.Factory> cCPaymentWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent.Factory> cCResponseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent.Factory> cCResponseFailureActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeChooseProfileTypeFragment$app_prodRelease$ChooseProfileTypeFragmentSubcomponent.Factory> chooseProfileTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeChooseUserTypeFragment$app_prodRelease$ChooseUserTypeFragmentSubcomponent.Factory> chooseUserTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommunicationDetailsFragment$app_prodRelease$CommunicationDetailsFragmentSubcomponent.Factory> communicationDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommunitiesListFragment$app_prodRelease$CommunitiesFragmentSubcomponent.Factory> communitiesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommunityDocsFragment$app_prodRelease$CommunityDocsFragmentSubcomponent.Factory> communityDocsFragmentSubcomponentFactoryProvider;

  /**
   * The field, its factory type and the key class CommunityInfoFramgent all share the Framgent
   * spelling. The put call pairs them exactly as written, so renaming only one of them breaks the
   * binding.
   */
  private Provider<FragmentModule_ContributeCommunityInfoFragment$app_prodRelease$CommunityInfoFramgentSubcomponent.Factory> communityInfoFramgentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommunityWallFragment$app_prodRelease$CommunityWallFragmentSubcomponent.Factory> communityWallFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by CompanyViewPageFragment.class. IndividualViewPageFragment has its own separate
   * provider, so each profile page class gets its own subcomponent.
   */
  private Provider<FragmentModule_ContributeCompanyViewPageFragment$app_prodRelease$CompanyViewPageFragmentSubcomponent.Factory> companyViewPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeContactProfileFragment$app_prodRelease$ContactProfileFragmentSubcomponent.Factory> contactProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCountriesListFragment$app_prodRelease$CountriesFragmentSubcomponent.Factory> countriesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCreateUnitFragment$app_prodRelease$CreateUnitFragmentSubcomponent.Factory> createUnitFragmentSubcomponentFactoryProvider;

  /**
   * The factory type comes from ContributeDocuementUploadFragment, but the map stores this
   * provider under DocumentUploadFragment.class. The spelling of the module type is what the
   * field's type must match.
   */
  private Provider<FragmentModule_ContributeDocuementUploadFragment$app_prodRelease$DocumentUploadFragmentSubcomponent.Factory> documentUploadFragmentSubcomponentFactoryProvider;

  /**
   * Rebuilds the class-to-provider map on every call rather than caching it, so each caller gets a
   * new immutable map over the same shared provider objects. Entries keep the order of the put
   * calls, because ImmutableMap preserves insertion order.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 70 equals the number of put calls: 70 entries, seven keyed by the
    // classes imported from the splash, auth, home and payment-screen activity packages and the
    // rest by other classes. A different count would only change the builder's initial allocation,
    // not the result. Each value is cast to raw Provider because a Provider of a specific Factory
    // subtype is not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The
    // builder rejects a null field with a NullPointerException, and build() throws
    // IllegalArgumentException if one Class is put twice.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(70).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
      .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
      .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
      .put(CCPaymentActivity.class, (Provider) cCPaymentActivitySubcomponentFactoryProvider)
      .put(CCPaymentWebViewActivity.class, (Provider) cCPaymentWebViewActivitySubcomponentFactoryProvider)
      .put(CCResponseActivity.class, (Provider) cCResponseActivitySubcomponentFactoryProvider)
      .put(CCResponseFailureActivity.class, (Provider) cCResponseFailureActivitySubcomponentFactoryProvider)
      .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider)
      .put(LogInFragment.class, (Provider) logInFragmentSubcomponentFactoryProvider)
      .put(ChooseProfileTypeFragment.class, (Provider) chooseProfileTypeFragmentSubcomponentFactoryProvider)
      .put(ChooseUserTypeFragment.class, (Provider) chooseUserTypeFragmentSubcomponentFactoryProvider)
      .put(FillLandlordConpanyInfoFragment.class, (Provider) fillLandlordConpanyInfoFragmentSubcomponentFactoryProvider)
      .put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider)
      .put(FillIndividualInfoFragment.class, (Provider) fillIndividualInfoFragmentSubcomponentFactoryProvider)
      .put(FillLandlordDocsFragment.class, (Provider) fillLandlordDocsFragmentSubcomponentFactoryProvider)
      .put(BuildingsListFragment.class, (Provider) buildingsListFragmentSubcomponentFactoryProvider)
      .put(UnitsListFragment.class, (Provider) unitsListFragmentSubcomponentFactoryProvider)
      .put(CommunitiesFragment.class, (Provider) communitiesFragmentSubcomponentFactoryProvider)
      .put(CountriesFragment.class, (Provider) countriesFragmentSubcomponentFactoryProvider)
      .put(CreateUnitFragment.class, (Provider) createUnitFragmentSubcomponentFactoryProvider)
      .put(ReviewInfoFragment.class, (Provider) reviewInfoFragmentSubcomponentFactoryProvider)
      .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
      .put(AccountBalanceFragment.class, (Provider) accountBalanceFragmentSubcomponentFactoryProvider)
      .put(CommunityWallFragment.class, (Provider) communityWallFragmentSubcomponentFactoryProvider)
      .put(MoveOutFragment.class, (Provider) moveOutFragmentSubcomponentFactoryProvider)
      .put(WorkPermitFragment.class, (Provider) workPermitFragmentSubcomponentFactoryProvider)
      .put(TypeOfWorkFragment.class, (Provider) typeOfWorkFragmentSubcomponentFactoryProvider)
      .put(CommunicationDetailsFragment.class, (Provider) communicationDetailsFragmentSubcomponentFactoryProvider)
      .put(EventsCalenderFragment.class, (Provider) eventsCalenderFragmentSubcomponentFactoryProvider)
      .put(EventPreviewFragment.class, (Provider) eventPreviewFragmentSubcomponentFactoryProvider)
      .put(ImportantInfoFragment.class, (Provider) importantInfoFragmentSubcomponentFactoryProvider)
      .put(WelcomeScreenFragment.class, (Provider) welcomeScreenFragmentSubcomponentFactoryProvider)
      .put(OnboardOptionsFragment.class, (Provider) onboardOptionsFragmentSubcomponentFactoryProvider)
      .put(UnitDetailsFragment.class, (Provider) unitDetailsFragmentSubcomponentFactoryProvider)
      .put(MoveInFragment.class, (Provider) moveInFragmentSubcomponentFactoryProvider)
      .put(CommunityDocsFragment.class, (Provider) communityDocsFragmentSubcomponentFactoryProvider)
      .put(RemoteBarrierFragment.class, (Provider) remoteBarrierFragmentSubcomponentFactoryProvider)
      .put(MyRequestsFragment.class, (Provider) myRequestsFragmentSubcomponentFactoryProvider)
      .put(CompanyViewPageFragment.class, (Provider) companyViewPageFragmentSubcomponentFactoryProvider)
      .put(IndividualViewPageFragment.class, (Provider) individualViewPageFragmentSubcomponentFactoryProvider)
      .put(ServiceChargeFragment.class, (Provider) serviceChargeFragmentSubcomponentFactoryProvider)
      .put(VerificationFragment.class, (Provider) verificationFragmentSubcomponentFactoryProvider)
      .put(FirstInteractionFragment.class, (Provider) firstInteractionFragmentSubcomponentFactoryProvider)
      .put(GeneralRequestFragment.class, (Provider) generalRequestFragmentSubcomponentFactoryProvider)
      .put(CommunityInfoFramgent.class, (Provider) communityInfoFramgentSubcomponentFactoryProvider)
      .put(FacilityBookingFragment.class, (Provider) facilityBookingFragmentSubcomponentFactoryProvider)
      .put(ImportantInfoDetailsFragment.class, (Provider) importantInfoDetailsFragmentSubcomponentFactoryProvider)
      .put(MaintenanceRequestFragment.class, (Provider) maintenanceRequestFragmentSubcomponentFactoryProvider)
      .put(ThanksSubmittingRequestFragment.class, (Provider) thanksSubmittingRequestFragmentSubcomponentFactoryProvider)
      .put(AccessCardFragment.class, (Provider) accessCardFragmentSubcomponentFactoryProvider)
      .put(AnnouncementListFragment.class, (Provider) announcementListFragmentSubcomponentFactoryProvider)
      .put(AnnouncementDetailsFragment.class, (Provider) announcementDetailsFragmentSubcomponentFactoryProvider)
      .put(DocumentUploadFragment.class, (Provider) documentUploadFragmentSubcomponentFactoryProvider)
      .put(BecomeLandLordRequestFragment.class, (Provider) becomeLandLordRequestFragmentSubcomponentFactoryProvider)
      .put(BecomeTenantRequestFragment.class, (Provider) becomeTenantRequestFragmentSubcomponentFactoryProvider)
      .put(ContactProfileFragment.class, (Provider) contactProfileFragmentSubcomponentFactoryProvider)
      .put(MyUnitsFragment.class, (Provider) myUnitsFragmentSubcomponentFactoryProvider)
      .put(ViewUnitRequestFragment.class, (Provider) viewUnitRequestFragmentSubcomponentFactoryProvider)
      .put(SelectRequestUnitFragment.class, (Provider) selectRequestUnitFragmentSubcomponentFactoryProvider)
      .put(PropertiesFragment.class, (Provider) propertiesFragmentSubcomponentFactoryProvider)
      .put(RequestCommentsFragment.class, (Provider) requestCommentsFragmentSubcomponentFactoryProvider)
      .put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider)
      .put(PayFragment.class, (Provider) payFragmentSubcomponentFactoryProvider)
      .put(VisitorPassFragment.class, (Provider) visitorPassFragmentSubcomponentFactoryProvider)
      .put(VisitorRequestConfirmationFragment.class, (Provider) visitorRequestConfirmationFragmentSubcomponentFactoryProvider)
      .put(FillResidentFragment.class, (Provider) fillResidentFragmentSubcomponentFactoryProvider)
      .put(LostAndFoundFragment.class, (Provider) lostAndFoundFragmentSubcomponentFactoryProvider)
      .put(LostAndFoundItemsFragment.class, (Provider) lostAndFoundItemsFragmentSubcomponentFactoryProvider)
      .put(LostFoundCategoriesFragment.class, (Provider) lostFoundCategoriesFragmentSubcomponentFactoryProvider)
      .put(ProofOfPaymentFragment.class, (Provider) proofOfPaymentFragmentSubcomponentFactoryProvider)
      .build();
  }

  /**
   * Produces the injector that the rest of the component hands out for member injection, built
   * from a fresh copy of the class-keyed map. For example, injecting an AuthActivity instance
   * makes the injector look up AuthActivity.class and call
   * authActivitySubcomponentFactoryProvider.get(). It then creates an injector for that activity
   * and injects it. The lookup uses the instance's exact runtime class name, so a subclass of a
   * key class is not matched, and an object with no entry cannot be injected through it.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed factory map, passed empty here.
    // DispatchingAndroidInjector merges both maps by class name, so an empty second map cannot
    // collide with any class key and every binding comes from the first map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

}
