/*
 * Empty view model for the profile screen, created through constructor injection.
 */
package com.calsavia.socienta.presentation.home.profile

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ProfileViewModel @Inject constructor(): ViewModel() {
}
