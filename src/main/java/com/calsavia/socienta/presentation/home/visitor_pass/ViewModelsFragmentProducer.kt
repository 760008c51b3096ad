package com.calsavia.socienta.presentation.home.visitor_pass

import androidx.fragment.app.Fragment

/**Produces the fragment that owns the view models*/
class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call; nothing is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
