package com.calsavia.socienta.presentation.home.my_requests

import com.calsavia.socienta.model.fragment.fragments_with_loading.RetryFragment

/**
 * Base of the fragments whose screen is a ComposeView; it brings the retry, loading and snackbar
 * helpers (onRetryClicked, view.showCustomSnackBar) of RetryFragment.
 */
abstract class HiltBaseComposeFragment : RetryFragment()
