/*
 * Function object that always returns the fragment it was given.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment  {
    override fun invoke(): Fragment = fragment
}
