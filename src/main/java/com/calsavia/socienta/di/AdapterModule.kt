/*
 * Tells Hilt how to build each list and pager adapter the screens use, all through no-argument
 * constructors. No provider method here carries a scope annotation, so each injection point
 * receives a newly built adapter rather than one shared with other screens or ViewModels.
 */
package com.calsavia.socienta.di

import com.calsavia.socienta.presentation.auth.communities.CommunitiesAdapter
import com.calsavia.socienta.presentation.auth.properties.PropertiesAdapter
import com.calsavia.socienta.presentation.auth.units_list.UnitsListAdapter
import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListAdapter
import com.calsavia.socienta.presentation.home.community_docs.adapter.CommunityTabsAdapter
import com.calsavia.socienta.presentation.home.community_docs.adapter.FileCardAdapter
import com.calsavia.socienta.presentation.home.countries.CountryAdapter
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderAdapter
import com.calsavia.socienta.presentation.home.important_info.adapter.ImportantInfoAdapter
import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsAdapter
import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostAndFoundCategoryAdapter
import com.calsavia.socienta.presentation.home.move_in.ResidentAdapter
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.presentation.home.notifications.NotificationsAdapter
import com.calsavia.socienta.presentation.home.payment_screen.InstallmentPlansAdapter
import com.calsavia.socienta.presentation.home.payment_screen.payment_schedule.PaymentScheduleAdapter
import com.calsavia.socienta.presentation.home.requests_comments_list.CommentAdapter
import com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestsPagerAdapter
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.WelcomePagerAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in both the activity and the ViewModel components: fragments take these adapters
 * through their activity's component, ViewModels through their own.
 */
@Module
@InstallIn(ActivityComponent::class, ViewModelComponent::class)
class AdapterModule {
    /**
     * Unscoped, so each request builds a new InstallmentPlansAdapter whose items and listeners
     * belong only to the holder that asked for it.
     */
    @Provides
    fun provideInstallmentPlansAdapter() = InstallmentPlansAdapter()
    /**
     * The return type is inferred from the constructor call, so the binding key is exactly this
     * class; a field declared as a supertype would not resolve through this method.
     */
    @Provides
    fun provideLostAndFoundCategoryAdapter() = LostAndFoundCategoryAdapter()

    @Provides
    fun provideLostAndFoundItemsAdapter() = LostAndFoundItemsAdapter()
    @Provides
    fun provideResidentAdapter() = ResidentAdapter()
    /**
     * Dagger matches bindings by return type, not by method name, so this method supplies
     * UnitsListAdapter.
     */
    @Provides
    fun provideUnitsAdapter() = UnitsListAdapter()

    @Provides
    fun provideCommunitiesAdapter() = CommunitiesAdapter()

    /**
     * Because this is unscoped, injecting CountryAdapter twice in one screen yields two different
     * instances, each needing its own data.
     */
    @Provides
    fun provideCountryAdapter() = CountryAdapter()
    @Provides
    fun provideTypeOfWorkAdapter() = TypeOfWorkAdapter()
    @Provides
    fun provideEventsCalenderAdapter() = EventsCalenderAdapter()
    @Provides
    fun provideCommunityTabsAdapter() = CommunityTabsAdapter()
    /**
     * FileCardAdapter and the FileAdapter below are separate classes from different packages, so
     * each has its own binding and needs no qualifier.
     */
    @Provides
    fun provideFileCardAdapter() = FileCardAdapter()
    @Provides
    fun provideFileAdapter() = FileAdapter()
    @Provides
    fun provideRequestRecentCardAdapter() = RequestRecentCardAdapter()
    /**
     * WelcomePagerAdapter and RequestsPagerAdapter are distinct types, so both coexist as bindings
     * without qualifiers.
     */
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
    @Provides
    fun provideNotificationsAdapter() = NotificationsAdapter()
    @Provides
    fun providePaymentScheduleAdapter() = PaymentScheduleAdapter()
    /**
     * An adapter whose constructor takes arguments would need them as parameters of its provider,
     * and those must be resolvable from both the activity and the ViewModel components.
     */
    @Provides
    fun provideImportantInfoAdapter() = ImportantInfoAdapter()
}
