/*
 * Shows a dialog with a search field over a scrolling list of countries, filtered live by the
 * typed query. The query lives in remembered state, and each change refilters the given list, from
 * which the list redraws. Rows are keyed by country code and laid out with the flag, the name and
 * the dial code.
 */
package com.calsavia.socienta.utils.country_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Searchable list of countries. A tap hands the country to onCountrySelected; closing the dialog
 * is left to the caller, as is dismissal through onDismissRequest.
 */
@Composable
fun CountryPickerDialog(
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Starts empty each time the dialog enters composition, so every opening shows the full list.
    var query by remember { mutableStateOf("") }
    // Name and code match case-insensitively; the dial code matches with or without its "+".
    val shown = remember(countries, query) {
        // An empty query matches every country; the query "1" keeps every dial code holding that
        // digit, such as "+1", "+91" and "+971".
        countries.filter {
            it.name.contains(query, ignoreCase = true) ||
                    it.code.contains(query, ignoreCase = true) ||
                    it.dialCode.contains(query)
        }
    }

    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(12.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The clear button appears only while there is text; tapping it empties the query,
                // which brings back the full list.
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    placeholder = ComposableSingletonsCountryPicker.searchPlaceholder,
                    leadingIcon = ComposableSingletonsCountryPicker.searchIcon,
                    trailingIcon = if (query.isEmpty()) null else {
                        { IconButton(onClick = { query = "" }) { ComposableSingletonsCountryPicker.clearIcon() } }
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // Capped at 400dp, so a long result scrolls inside the dialog instead of growing
                // it.
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                    // Keyed by code, so a row keeps its identity while filtering adds or removes
                    // the rows around it.
                    items(shown, key = { it.code }) { country ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onCountrySelected(country) }
                                .padding(vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = country.flag)
                            Spacer(modifier = Modifier.width(12.dp))
                            // The name takes the leftover width, which keeps the dial code at the
                            // row's right end.
                            Text(text = country.name, modifier = Modifier.weight(1f))
                            Text(text = country.dialCode)
                        }
                    }
                }
            }
        }
    }
}
