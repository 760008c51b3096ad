package com.calsavia.socienta.presentation.home.payment_screen

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.model.DisputedAmountEntryModel
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class PayFragment : Hilt_PayFragment(), InstallmentPlansAdapter.ItemListener {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: PayViewModel by viewModels()

    /**
     * A new PayModel is built with each fragment instance.
     */
    val model: PayModel = PayModel()


    /**
     * Card with a title, an amount and an icon. amountColor tints both the amount text and the
     * icon.
     */
    @Composable
    fun BalanceCard(
        title: String,
        amount: String,
        amountColor: Color,
        containerColor: Color,
        icon: Painter,
        backgroundColor: Color,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp), color = containerColor
        ) {

            // backgroundColor is drawn over the Surface's containerColor across the full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor
                    )
            ) {

                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {


                    Column {
                        CustomText(
                            text = title,
                            color = colorResource(R.color.my_black_1),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )

                        // An empty amount shows a placeholder with one decimal place, not the two
                        // used in the disputed rows. Any non-empty string is shown as given.
                        CustomText(
                            text = if (amount.isEmpty()) "AED 0.0" else amount,
                            color = amountColor,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                        )

                    }

                    // The weighted spacer takes all spare width, pushing the icon to the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The tint reuses amountColor so the icon matches the amount. The white 60dp
                    // square sits over backgroundColor.
                    Image(
                        painter = icon,
                        contentDescription = "icon",
                        modifier = Modifier.size(60.dp).background(
                            Color.White
                        ),
                        colorFilter = ColorFilter.tint(
                            amountColor
                        ), contentScale = ContentScale.FillHeight
                    )

                }

            }
        }


    }

    // Bordered table of one disputed entry: a header row, then its date, description and amount.
    @SuppressLint("DefaultLocale")
    @Composable
    fun DisputedItemRow(
        item: DisputedAmountEntryModel
    ) {
        // The border and the Surface share the same 8dp shape, so the outline follows the rounded
        // corners.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color.LightGray,
                    shape = RoundedCornerShape(8.dp)
                ),
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 1.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // IntrinsicSize.Min bounds the row to its tallest cell, so each VerticalDivider
                // spans the full row height instead of collapsing or stretching.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Weights 0.3 / 0.4 / 0.3 must match the value row below, or the columns and
                    // dividers will not line up. Background comes before padding so the gray fills
                    // the padded area too.
                    CustomText(
                        text = stringResource(R.string.date),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .background(colorResource(R.color.my_gray_3))
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    CustomText(
                        text = stringResource(R.string.description),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .weight(0.4f)
                            .background(colorResource(R.color.my_gray_3))
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    CustomText(
                        text = stringResource(R.string.amount),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .background(colorResource(R.color.my_gray_3))
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                }

                HorizontalDivider(color = Color.LightGray, thickness = 1.dp)

                // Same intrinsic height as the header row, so the dividers cover cells whose text
                // wraps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // A null date is passed on as an empty string rather than null.
                    CustomText(
                        text = MyDateFormatter.changeFormat(
                            "yyyy-MM-dd",
                            item.date ?: ""
                        ),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    // A null description shows an empty cell.
                    CustomText(
                        text = item.description ?: "",
                        color = colorResource(R.color.my_black_1),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .weight(0.4f)
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    // Formatted with the device's default locale, so the decimal separator can
                    // differ: 12.5 shows as "AED 12.50" in many locales and "AED 12,50" in others.
                    // %.2f takes only a floating or decimal value; an integer argument throws. A
                    // null amount leaves the cell empty.
                    CustomText(
                        text = if (item.amount != null) String.format(
                            "AED %.2f",
                            item.amount
                        ) else "",
                        color = colorResource(R.color.my_black_1),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
            }

        }


    }
}
