/*
 * Draws a horizontal progress row of up to three step icons joined by divider lines. Each icon,
 * background and line colour is chosen from currentStep and isCompleted. Because
 * currentStep.intValue is read during composition, changing that state redraws the row.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

/**
 * Only reads currentStep and never changes it, so the caller must advance it. Example: with steps
 * 3, currentStep 2 and isCompleted false, step 1 shows the success icon with no background, the
 * first line is primary, step 2 shows ic_step_2 on a primary background, the second line is gray,
 * and step 3 shows its disabled icon.
 */
@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    steps: Int,
    currentStep: MutableIntState,
    isCompleted: Boolean
) {
    // With zero steps nothing is drawn, not even the padded row.
    if (steps == 0) return
    // Each divider has weight 1f, so the dividers share all the width the icons leave free. Any
    // step count above three still draws only three icons.
    Row(
        modifier = modifier
            .padding(dimensionResource(R.dimen.vertical_10dp)),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Step 1
        CustomIconWithBackground(
            modifier = Modifier,
            imageRes = if(isCompleted) painterResource(R.drawable.ic_step_success)
                        else if (currentStep.intValue <= 1) painterResource(R.drawable.ic_step_1)
                        else painterResource(R.drawable.ic_step_success),
            backgroundColor = if(currentStep.intValue <= 1) colorResource(R.color.my_primary_10) else null
        )

        // Line between Step 1 and Step 2
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 2.dp,
            color = if (currentStep.intValue > 1) colorResource(R.color.my_primary_10)
            else colorResource(R.color.my_line_gray_color)
        )

        // Step 2
        if (steps > 1) {
            // When isCompleted is true this icon is always the success one, but its background
            // still follows currentStep and appears only when the value equals 2.
            CustomIconWithBackground(
                modifier = Modifier,
                imageRes = if(isCompleted) painterResource(R.drawable.ic_step_success)
                            else if (currentStep.intValue <= 1) painterResource(R.drawable.ic_step_2_disable)
                            else if (currentStep.intValue == 2) painterResource(R.drawable.ic_step_2)
                            else painterResource(R.drawable.ic_step_success),
                backgroundColor = if (currentStep.intValue == 2) colorResource(R.color.my_primary_10)
                else null
            )

            // Line between Step 2 and Step 3
            if (steps > 2) {
                // This line turns primary once currentStep exceeds 2. At 4 or more, step 3 keeps
                // ic_step_3 but loses its background.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 2.dp,
                    color = if (currentStep.intValue > 2) colorResource(R.color.my_primary_10)
                    else colorResource(R.color.my_line_gray_color)
                )

                // Step 3
                CustomIconWithBackground(
                    modifier = Modifier,
                    imageRes = if(isCompleted) painterResource(R.drawable.ic_step_success)
                                else if (currentStep.intValue <= 2) painterResource(R.drawable.ic_step_3_disable)
                                else painterResource(R.drawable.ic_step_3),
                    backgroundColor = if (currentStep.intValue == 3) colorResource(R.color.my_primary_10)
                    else null
                )
            }
        }
    }
}
