package com.calsavia.socienta.presentation.home.announcements_new

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.SpaceH

// Vertical spacer item for the announcements list
val announcementsSpacerItem: @Composable LazyItemScope.() -> Unit = {
    SpaceH(dimensionResource(R.dimen.vertical_15dp))
}
