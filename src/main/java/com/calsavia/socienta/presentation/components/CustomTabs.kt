/*
 * Draws a horizontal tab strip whose selection lives in a caller-owned MutableIntState, so the
 * caller can read the current index and any write to it redraws the strip. Each tab compares its
 * own index with that state to pick its background and text color, and writes its index back on
 * click. Nothing checks that the stored index falls inside the list, so a value outside the list
 * leaves every tab unhighlighted.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

/**
 * Row of equally wide tabs, one per entry of [tabTitles]; clicking a tab stores its index in [selectedTab]. **/
@Composable
fun CustomTabs(
    tabTitles: List<String>, selectedTab: MutableIntState
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Giving every tab weight 1f splits the row evenly: with three titles, each gets a third
        // of the width left after the 15 dp padding. The 8 dp clip comes before background and
        // clickable, so both the fill and the click ripple follow the rounded corners. An empty
        // list draws an empty row.
        tabTitles.forEachIndexed { index, title ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (selectedTab.intValue == index) colorResource(R.color.my_gray_3) else colorResource(
                            R.color.transparent
                        )
                    )
                    .clickable { selectedTab.intValue = index }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label's color uses the same index check as the background, so the highlight
                // and text color always change together.
                CustomText(
                    text = title,
                    color = if (selectedTab.intValue == index) colorResource(R.color.my_primary_10) else colorResource(
                        R.color.my_hint_gray_color
                    ),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
