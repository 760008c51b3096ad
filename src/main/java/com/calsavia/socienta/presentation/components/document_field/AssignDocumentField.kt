/*
 * Draws one full-width row with a labelled check field inside and passes every checked change the
 * field reports back to the caller.
 */
package com.calsavia.socienta.presentation.components.document_field

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.choose_field.ChooseCheckField

/**
 * The caller's modifier comes first in the chain, so the full width and the top padding are added
 * after anything it already holds. The label defaults to "Document" when none is given.
 */
@Composable
fun AssignDocumentField(
    modifier: Modifier = Modifier,
    label:String = "Document",
    onCheckedChange : (Boolean) -> Unit = {},
){
    // With only one child, SpaceBetween leaves the check field at the start of the row, centred
    // vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top= dimensionResource(R.dimen.vertical_10dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){

        // The field is optional and starts unchecked. Its error state is remembered across
        // recompositions and starts as null.
        ChooseCheckField(
            text = label,
            isChecked = false,
            isRequired = false,
            spacing = dimensionResource(R.dimen.vertical_15dp),
            errorState = remember { mutableStateOf(null) },
            onCheckedChange = { onCheckedChange(it) }
        )

    }
}
