/*
 * Holds fixed composable lambdas for the country picker's search field (placeholder text, a search
 * icon and a clear icon), built once so every caller shares the same instances.
 */
package com.calsavia.socienta.utils.country_picker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsCountryPicker {
    val searchPlaceholder: @Composable () -> Unit = {
        Text("Search by name, code, or dial code")
    }
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "Search"
        )
    }
    /**
     * contentDescription gives screen readers a label for the clear action.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear search"
        )
    }
}
