/*
 * Supplies list and pager adapters to the Dagger graph, each built with its no-argument
 * constructor. No provider has a scope annotation, so Dagger calls the method again for each
 * injection point, and every screen gets its own adapter instead of sharing one that holds another
 * list's items. Dagger keys each binding by the returned class, not by the method name, so two
 * providers returning the same class would clash.
 */
package com.calsavia.socienta.di.module

import com.calsavia.socienta.presentation.auth.communities.CommunitiesAdapter
import com.calsavia.socienta.presentation.auth.my_units.units_adapter.UnitsListAdapter
import com.calsavia.socienta.presentation.auth.properties.PropertiesAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter
import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceAdapter
import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListAdapter
import com.calsavia.socienta.presentation.home.buildings_list.adapter.ProjectsListAdapter
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter
import com.calsavia.socienta.presentation.home.community_docs.adapter.CommunityTabsAdapter
import com.calsavia.socienta.presentation.home.community_docs.adapter.FileCardAdapter
import com.calsavia.socienta.presentation.home.community_wall.adapter.CommunityWallAdapter
import com.calsavia.socienta.presentation.home.countries.CountryAdapter
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderAdapter
import com.calsavia.socienta.presentation.home.important_info.adapter.ImportantInfoAdapter
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsAdapter
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostAndFoundCategoryAdapter
import com.calsavia.socienta.presentation.home.move_in.ResidentAdapter
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.presentation.home.my_requests.adapters.RequestCardAdapter
import com.calsavia.socienta.presentation.home.notifications.NotificationsAdapter
import com.calsavia.socienta.presentation.home.payment_screen.InstallmentPlansAdapter
import com.calsavia.socienta.presentation.home.requests_comments_list.CommentAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestsPagerAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.WelcomePagerAdapter
import com.calsavia.socienta.presentation.type_of_work.TypeOfWorkAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.Module
import dagger.Provides

@Module
class AdapterModule
{
    // Only this provider writes out its return type; the rest infer it from the constructor call,
    // and either way the key is the concrete adapter class.
    @Provides
    fun provideInstallmentPlansAdapter():InstallmentPlansAdapter = InstallmentPlansAdapter()

    @Provides
    fun provideLostAndFoundCategoryAdapter() = LostAndFoundCategoryAdapter()

    @Provides
    fun provideLostAndFoundItemsAdapter() = LostAndFoundItemsAdapter()

    @Provides
    fun provideResidentAdapter() = ResidentAdapter()

    // Injection sites ask for ProjectsListAdapter itself; the name provideProjectsAdapter plays no
    // part in matching.
    @Provides
    fun provideProjectsAdapter() = ProjectsListAdapter()

    @Provides
    fun provideUnitsAdapter() = UnitsListAdapter()

    @Provides
    fun provideCommunitiesAdapter() = CommunitiesAdapter()

    @Provides
    fun provideCountryAdapter() = CountryAdapter()

    // The three review adapters here and the three fill-details adapters below are six distinct
    // classes, so their similar names do not cause duplicate bindings.
    @Provides
    fun provideReviewEmailsAdapter() = ReviewEmailAdapter()
    @Provides
    fun provideReviewPhonesAdapter() = ReviewPhoneAdapter()
    @Provides
    fun provideReviewAddressesAdapter() = ReviewAddressAdapter()

    @Provides
    fun provideEmailsAdapter() = EmailsAdapter()
    @Provides
    fun providePhonesAdapter() = PhonesAdapter()
    @Provides
    fun provideAddressesAdapter() = AddressAdapter()

    // Each call creates a fresh adapter, so state set on one injected instance is not seen by any
    // other.
    @Provides
    fun provideAccountBalanceAdapter() = AccountBalanceAdapter()

    @Provides
    fun provideTypeOfWorkAdapter() = TypeOfWorkAdapter()

    @Provides
    fun provideCommunityWallAdapter() = CommunityWallAdapter()
    @Provides
    fun provideAttachmentAdapter() = AttachmentAdapter()
    @Provides
    fun provideImportantInfoAdapter() = ImportantInfoAdapter()
    @Provides
    fun provideEventsCalenderAdapter() = EventsCalenderAdapter()
    @Provides
    fun provideCommunityTabsAdapter() = CommunityTabsAdapter()
    @Provides
    fun provideFileCardAdapter() = FileCardAdapter()
    // FileAdapter from utils is a different class from FileCardAdapter above, so both bindings can
    // coexist.
    @Provides
    fun provideFileAdapter() = FileAdapter()
    @Provides
    fun provideRequestCardAdapter() = RequestCardAdapter()
    @Provides
    fun provideRequestRecentCardAdapter() = RequestRecentCardAdapter()
    // The pager adapters are unscoped like the list adapters, so two screens asking for
    // WelcomePagerAdapter get separate objects.
    @Provides
    fun provideWelcomePagerAdapter() = WelcomePagerAdapter()
    @Provides
    fun provideRequestsPagerAdapter() = RequestsPagerAdapter()
    @Provides
    fun provideAnnouncementsListAdapter() = AnnouncementsListAdapter()
    @Provides
    fun provideUnknownFilesAdapter() = UnknownFilesAdapter()
    @Provides
    fun providePropertiesAdapter() = PropertiesAdapter()
    @Provides
    fun provideCommentAdapter() = CommentAdapter()
    // Adding a new adapter means adding a provider like these; returning an already-bound class
    // here would make the graph fail to compile with a duplicate binding.
    @Provides
    fun provideNotificationsAdapter() = NotificationsAdapter()
}
