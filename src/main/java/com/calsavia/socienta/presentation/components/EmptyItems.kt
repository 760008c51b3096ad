/*
 * Shows a caller-supplied message centered in a full-width box of fixed height, in semi-bold text
 * using the primary color resource.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R

@Composable
fun EmptyItems(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then the width, the 100 dp height and the 16 dp
    // padding. Because padding follows height, the inset sits inside the 100 dp, which leaves
    // about 68 dp of vertical room for the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(16.dp), contentAlignment = Alignment.Center
    ) {
        CustomText(
            strText = text,
            color = colorResource(id = R.color.my_primary_10),
            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
            fontWeight = FontWeight.SemiBold
        )
    }
}
