package com.calsavia.socienta.presentation.home.payment_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayFragment : Fragment(),
    InstallmentPlansAdapter.ItemListener {

    @Composable
    private fun BalanceCardContent(
        iconBackground: Color,
        title: String,
        amount: String,
        amountColor: Color,
        icon: Painter
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = iconBackground
            ) {
                // Centers the 20dp icon in the 40dp circle, leaving a 10dp ring on every side.
                Box(contentAlignment = Alignment.Center) {
                    // Decorative icon with no content description. The title and amount text carry
                    // the meaning.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            CustomText(
                text = title,
                color = colorResource(id = R.color.my_black_1),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(4.dp))

            CustomText(
                text = amount,
                color = amountColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    private fun CheckboxWithClickableText(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        label: String,
        linkText: String,
        onLinkClick: () -> Unit
    ) {
        // Surrounding row centers vertically and keeps content at start
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.my_primary_10),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White,
                    disabledCheckedColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f),
                    disabledUncheckedColor = Color.LightGray,
                    disabledIndeterminateColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f)
                ),
                modifier = Modifier.size(30.dp)
            )


            // The label is not clickable here, so the box itself is the only way to toggle.
            CustomText(
                text = label,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.padding(start = 5.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            Spacer(
                modifier = Modifier.width(5.dp)
            )


            // Only this link text runs onLinkClick. Tapping the label or the spacer does nothing,
            // and tapping the box changes only the checked state.
            CustomText(
                text = linkText,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.clickable { onLinkClick() },
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }
    }

    @Composable
    private fun CheckboxWithText(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        label: String,
        ) {
        // The whole row, label included, is the tap target. The caller gets the new state, which
        // is always !checked, and must store it for the box to change.
        Row(
            modifier = Modifier.clickable { onCheckedChange(!checked) },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The passed-in value is ignored and !checked is reported instead. It equals what the
            // Checkbox would pass, so this tap and the Row tap both produce the same toggle.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    onCheckedChange(!checked)
                },
                modifier = Modifier.size(30.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.my_primary_10),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White,
                    disabledCheckedColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f),
                    disabledUncheckedColor = Color.LightGray,
                    disabledIndeterminateColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f)
                )
            )
            CustomText(
                text = label,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.padding(start = 5.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        }
    }

}
