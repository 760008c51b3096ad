/*
 * Builds the profile tab in Compose, with links to basic information and documents, a
 * delete-account button and, in one build flavor only, a sign-out entry. Each destructive action
 * first opens an ActionConfirmationDialog, and only confirming it calls into
 * ProfileBasicInformationViewModel. The view model's LiveData results are observed as
 * Event-wrapped Resource values and turned into a loading dialog, error snackbars or a return to
 * AuthActivity. The loading flag and the two dialog flags are remembered MutableState objects
 * shared between the dialogs, the result handlers and the click callbacks.
 */
package com.calsavia.socienta.presentation.home.profile

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.components.ActionConfirmationDialog
import com.calsavia.socienta.presentation.components.CustomProfileListItem
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.profile.basic_information.ProfileBasicInformationViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.getParentActivity
import com.calsavia.socienta.ui.theme.LARGE_PADDING
import com.calsavia.socienta.ui.theme.SMALL_PADDING
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

/**
 * The caller supplies snackBarDataSetter, so this screen shows no snackbar itself; it only builds
 * the data for each error. The view model defaults to a Hilt-provided instance.
 */
@Composable
fun ProfileScreen(
    navParentController: NavHostController,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    modifier: Modifier = Modifier,
    model: ProfileBasicInformationViewModel = hiltViewModel(),
) {
    // Captured during composition so that the success branches, which run later, can still find
    // the hosting activity through getParentActivity.
    val context = LocalContext.current

    // Loading Dialog
    val isLoading = remember { mutableStateOf(false) }
    // The loading flag is set to true on a Loading result and back to false on every DataError,
    // Exception or Success result, in both response handlers.
    if (isLoading.value) {
        // The MutableState is passed itself rather than its value, so LoadingDialog gets the same
        // state object this screen writes to.
        LoadingDialog(showDialog = isLoading)
    }

    // Delete Account UI state
    val showDeleteAccountConfirmation = remember { mutableStateOf(false) }

    // Log Out UI state
    val showLogOutConfirmation = remember { mutableStateOf(false) }

    // Handle Delete Account Response
    val deleteAccountResponseEvent: Event<Resource<Any>>? by model.deleteMyAccountResponse.observeAsState()
    // This block runs on each recomposition while the observed value is non-null. The result is
    // acted on only when getContentIfNotHandled returns non-null content.
    deleteAccountResponseEvent?.apply {
        getContentIfNotHandled()?.apply {
            // Each of the four Resource cases first updates the loading flag. Only the Success
            // case leaves this screen.
            when (this) {
                is Resource.Loading -> {
                    isLoading.value = true
                }

                is Resource.DataError -> {
                    // The error payload is cast to ErrorManager. When its message is null, the
                    // loading dialog still closes but no snackbar is shown.
                    isLoading.value = false
                    (response as ErrorManager).apply {
                        message?.let {
                            snackBarDataSetter(
                                CustomSnackBar.CustomSnackBarData(
                                    message = it,
                                    type = CustomSnackBar.SnackBarType.ERROR,
                                    duration = SnackbarDuration.Short,
                                ),
                            )
                        }
                    }
                }

                is Resource.Exception -> {
                    // Here the response field is used directly as the snackbar text. A null
                    // response again just closes the loader.
                    isLoading.value = false
                    response?.let {
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = it,
                                type = CustomSnackBar.SnackBarType.ERROR,
                                duration = SnackbarDuration.Short,
                            ),
                        )
                    }
                }

                is Resource.Success -> {
                    // Stored preferences are cleared and ContactManager is refreshed before
                    // AuthActivity is started. If getParentActivity returns null, this local state
                    // is still cleared but no navigation happens.
                    isLoading.value = false
                    PreferenceManager.getInstance().clearAll()
                    ContactManager.refreshInstance()
                    val activity = getParentActivity(context)
                    // AuthActivity is started first and the current activity is then finished, so
                    // the user cannot go back to the profile after the account is deleted.
                    activity?.startActivity(Intent(activity, AuthActivity::class.java))
                    activity?.finish()
                }
            }
        }
    }

    // Handle Sign Out Response
    val signOutResponse: Event<Resource<PostFCMResponse>>? by model.responseSignOut.observeAsState()
    // Handles sign-out the same way as account deletion. The only difference is the payload type,
    // PostFCMResponse, which the Success branch never reads.
    signOutResponse?.apply {
        getContentIfNotHandled()?.apply {
            when (this) {
                is Resource.Loading -> {
                    isLoading.value = true
                }

                is Resource.DataError -> {
                    // Same handling as the delete-account error: a null ErrorManager message hides
                    // the loader without any feedback.
                    isLoading.value = false
                    (response as ErrorManager).apply {
                        message?.let {
                            snackBarDataSetter(
                                CustomSnackBar.CustomSnackBarData(
                                    message = it,
                                    type = CustomSnackBar.SnackBarType.ERROR,
                                    duration = SnackbarDuration.Short,
                                ),
                            )
                        }
                    }
                }

                is Resource.Exception -> {
                    // A null exception message gives the same silent result here.
                    isLoading.value = false
                    response?.let {
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = it,
                                type = CustomSnackBar.SnackBarType.ERROR,
                                duration = SnackbarDuration.Short,
                            ),
                        )
                    }
                }

                is Resource.Success -> {
                    // Sign-out success ends with the same local cleanup and activity swap as
                    // account deletion. Both branches must be kept in step if either changes.
                    isLoading.value = false
                    PreferenceManager.getInstance().clearAll()
                    ContactManager.refreshInstance()
                    val activity = getParentActivity(context)
                    activity?.startActivity(Intent(activity, AuthActivity::class.java))
                    activity?.finish()
                }
            }
        }
    }

    // Sign Out Confirmation Dialog
    ActionConfirmationDialog(
        title = stringResource(R.string.sign_out),
        body = stringResource(R.string.are_you_sure_you_want_sign_out),
        confirmButtonText = stringResource(R.string.sign_out),
        showDialog = showLogOutConfirmation,
        onConfirmClick = model::signOut,
    )

    // Delete Account Confirmation Dialog
    ActionConfirmationDialog(
        title = stringResource(R.string.delete_account),
        body = stringResource(R.string.delete_account_body),
        confirmButtonText = stringResource(R.string.delete),
        showDialog = showDeleteAccountConfirmation,
        onConfirmClick = {
            val contactID = PreferenceManager.getInstance().getString("CONTACT_ID", "")
            if (contactID.isNotBlank()) {
                // When the stored CONTACT_ID is blank, confirming sends no request and gives no
                // feedback. Because the loading flag is only raised by a Loading result, nothing
                // visible happens in that case.
                model.deleteMyAccount(contactId = contactID)
            }
        },
    )

    // Main screen
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.my_background_white)),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) makes this inner column take all the height left in the outer column.
        // verticalScroll then lets its content scroll when it is taller than that height.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            // Section heading over the navigation items. It uses large top padding and small
            // padding on the other three sides.
            CustomText(
                text = stringResource(R.string.your_information),
                color = colorResource(R.color.my_black_1),
                fontSize = R.dimen.text_normal_size.fontDimensionResourceSp(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LARGE_PADDING)
                    .padding(bottom = SMALL_PADDING)
                    .padding(horizontal = SMALL_PADDING),
            )

            // Basic Information
            CustomProfileListItem(
                title = stringResource(id = R.string.basic_information),
                icon = painterResource(id = R.drawable.ic_basic_info_new),
                onClick = {
                    navParentController.navigate(ParentScreen.BasicInformation.route)
                },
            )

            // Documents

            CustomProfileListItem(
                title = stringResource(id = R.string.documents),
                icon = painterResource(id = R.drawable.ic_documents_new),
                onClick = {
                    navParentController.navigate(ParentScreen.ContactDocuments.route)
                },
            )

            // The flavor is fixed at build time, so a given APK either always shows the sign-out
            // entry or never does.
            val uniFlavorName: String = BuildConfig.FLAVOR
            // In builds whose flavor name differs from DuaSatu's, this is the only place that sets
            // showLogOutConfirmation, so the sign-out dialog and its response handling are never
            // triggered.
            if (uniFlavorName == WhitelabelFlavors.DuaSatu.flavorName()) {
                // Log Out
                CustomProfileListItem(
                    title = stringResource(id = R.string.sign_out),
                    icon = painterResource(id = R.drawable.ic_sign_out_new),
                    color = colorResource(id = R.color.my_snack_bar_error_color),
                    onClick = {
                        showLogOutConfirmation.value = true
                    },
                )
            }

            // Fixed 20 dp gap between the list items and the delete button. It is kept whether or
            // not the sign-out item is present.
            SpaceH(20.dp)

            // Delete Account
            ButtonWithBorder(
                text = stringResource(id = R.string.delete_my_account),
                textColor = colorResource(id = R.color.my_snack_bar_error_color),
                size = R.dimen.text_normal_size,
                borderStroke = 1.5.dp,
                borderColor = colorResource(id = R.color.my_border_error_color),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
                    .padding(bottom = dimensionResource(id = R.dimen.vertical_20dp))
                    .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
            ) {
                // Clicking only opens the confirmation dialog. The delete request is sent from
                // that dialog's confirm callback, and only when a contact ID is stored.
                showDeleteAccountConfirmation.value = true
            }
        }
    }
}
