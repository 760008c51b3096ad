/*
 * Builds the profile tab pages for a ViewPager2, and the tab count decides which page sits at
 * position 1.
 */
package com.calsavia.socienta.presentation.home.profile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsavia.socienta.presentation.home.profile.company_page.CompanyViewPageFragment
import com.calsavia.socienta.presentation.home.profile.docs_page.DocsViewPagerFragment
import com.calsavia.socienta.presentation.home.profile.individual_page.IndividualViewPageFragment

class ProfileViewPagerAdapter(fm: Fragment, private var totalTabs: Int) :
    FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return totalTabs
    }

    override fun createFragment(position: Int): Fragment {
        // With 3 tabs, 0 is individual, 1 is company and 2 is documents. With 2 tabs, position 1
        // is documents, since every position other than 0 that is not the company case falls
        // through to documents.
        return if (position == 0) {
            IndividualViewPageFragment()
        } else if (totalTabs == 3 && position == 1) {
            CompanyViewPageFragment()
        } else DocsViewPagerFragment()
    }
}
