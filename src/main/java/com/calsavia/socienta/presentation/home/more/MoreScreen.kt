/*
 * Shows a scrollable menu with entries for help, community documents and sign-out, and runs
 * sign-out through MoreViewModel. Tapping sign-out only sets a flag that opens a confirmation
 * dialog, and confirming calls signOut. Results come back as Event-wrapped Resource values on
 * observed LiveData. Loading shows a blocking dialog. Success clears stored preferences, refreshes
 * the contact manager and replaces the parent activity with AuthActivity. Failures show as error
 * snackbars through the caller-supplied setter.
 */
package com.calsavia.socienta.presentation.home.more

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.components.ActionConfirmationDialog
import com.calsavia.socienta.presentation.components.CustomMoreListItem
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.presentation.components.showToast
import com.calsavia.socienta.presentation.home.welcome_screen.components.getParentActivity
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBar.CustomSnackBarData
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

@Composable
fun MoreScreen(
    navBaseController: NavController,
    navParentController: NavHostController,
    modifier: Modifier = Modifier,
    snackBarDataSetter: (data: CustomSnackBarData) -> Unit,
    model: MoreViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The remembered state object itself is handed to ActionConfirmationDialog, not just its
    // value, so the dialog and the sign-out item work on the same flag.
    val showSignOutDialog = remember { mutableStateOf(false) }
    val showLoading = remember { mutableStateOf(false) }

    if (showLoading.value) {
        // LoadingDialog also receives the state object rather than a plain Boolean.
        LoadingDialog(showLoading)
    }

    // This block runs during composition, so each recomposition reads the latest LiveData value.
    // The branches below run only when getContentIfNotHandled returns content.
    model.responseSignOut.observeAsState().value?.getContentIfNotHandled()?.let { response ->
        when (response) {
            is Resource.Loading -> showLoading.value = true
            is Resource.Success -> {
                // fcm unregistered, now signing out
                showLoading.value = false
                // Stored preferences and the contact manager are reset before AuthActivity starts,
                // so the auth flow begins without the previous session's data.
                PreferenceManager.getInstance().clearAll()
                ContactManager.refreshInstance()

                // If no parent activity is found, the safe calls skip both the start and the
                // finish. Local data is already cleared by then, and the user stays on this
                // screen.
                val parentActivity = getParentActivity(context)
                parentActivity?.startActivity(
                    Intent(
                        parentActivity,
                        AuthActivity::class.java
                    )
                )
                // Finishing after the start removes the home activity, so pressing Back from the
                // auth screen does not return here.
                parentActivity?.finish()
            }
            is Resource.DataError -> {
                showLoading.value = false
                // The cast relies on MoreViewModel always wrapping an ErrorManager in DataError. A
                // null message shows no snackbar.
                val error = response.response as ErrorManager
                error.message?.let { msg ->
                    snackBarDataSetter(
                        CustomSnackBarData(
                            msg,
                            CustomSnackBar.SnackBarType.ERROR,
                            SnackbarDuration.Short
                        )
                    )
                }
            }
            is Resource.Exception -> {
                showLoading.value = false
                // The nullable cast means a null exception text produces no snackbar instead of
                // throwing.
                val error = response.response as String?
                error?.let {
                    snackBarDataSetter(
                        CustomSnackBarData(
                            it,
                            CustomSnackBar.SnackBarType.ERROR,
                            SnackbarDuration.Short
                        )
                    )
                }
            }
        }
    }

    // The dialog gets the shared flag, and its trailing lambda is the only place that starts the
    // sign-out request.
    ActionConfirmationDialog(
        title = stringResource(R.string.sign_out),
        body = stringResource(R.string.are_you_sure_you_want_sign_out),
        confirmButtonText = stringResource(R.string.sign_out),
        showDialog = showSignOutDialog
    ) {
        model.signOut()
    }


    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.my_background_white))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomMoreListItem(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_20dp)),
            title = stringResource(R.string.helpline_faq_s_2),
            icon = painterResource(R.drawable.ic_helpline_faqs_new)
        ) {
            navBaseController.navigate(R.id.importantInfoFragment)
        }

        CustomMoreListItem(
            title = stringResource(R.string.community_documents_),
            icon = painterResource(R.drawable.ic_community_documents_new)
        ) {
            // Community documents need at least one entry in the shared communitiesMap. An empty
            // map shows a toast instead of navigating.
            if (MyUnitsRequests.communitiesMap.isEmpty()) {
                showToast(context, context.getString(R.string.srry_u_dnt_ve_communities))
            } else {
                navBaseController.navigate(R.id.communityDocsFragment)
            }

        }

        SpaceH(40.dp)
        CustomMoreListItem(title = stringResource(id = R.string.sign_out),
            textColor = colorResource(R.color.my_snack_bar_error_color),
            icon = painterResource(id = R.drawable.ic_sign_out_new)
        ) {
            // Only opens the confirmation dialog; sign-out itself waits for confirmation.
            showSignOutDialog.value = true
        }
    }
}
