/*
 * Draws one cell of a lazy grid of request buttons, picked by index from a list that may hold
 * nulls. A non-null model becomes a CustomPagerItem whose click passes that model, with the
 * navigation controller, snackbar setter, context, view model and fragment, on to
 * openRequestByButton. The class keeps no state of its own, and the index must lie within items.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import com.calsavia.socienta.R
import com.calsavia.socienta.model.RequestButtonModel
import com.calsavia.socienta.presentation.components.CustomPagerItem
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.CustomSnackBar

/**
 * Implements the composable (LazyGridItemScope, Int) -> Unit function type, so an instance can be
 * handed to a grid as its item content, with every collaborator fixed when it is built.
 */
class GridItemsContent(
    private val items: List<RequestButtonModel?>,
    private val modifier: Modifier,
    private val navBaseController: NavController,
    private val snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    private val context: Context,
    private val viewModel: WelcomeScreenViewModel,
    private val fragment: WelcomeScreenFragment
) :
    @Composable
    (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope, index: Int) {

        // Empty grid cells are filled with a spacer.
        items[index]?.apply {
            // Inside apply, this is the non-null model, so the click sends exactly the button that
            // was drawn. The button is padded on every side by the 5dp dimension, but the spacer
            // below is padded only top and bottom.
            CustomPagerItem(
                title = title,
                icon = icon,
                modifier = modifier
                    .fillMaxSize()
                    .padding(dimensionResource(R.dimen.vertical_5dp)),
                onClick = {
                    openRequestByButton(
                        this,
                        navBaseController,
                        snackBarDataSetter,
                        context,
                        viewModel,
                        fragment
                    )
                }
            )
        } ?: Spacer(
            modifier
                .fillMaxSize()
                .padding(vertical = dimensionResource(R.dimen.vertical_5dp))
        )
    }
}
