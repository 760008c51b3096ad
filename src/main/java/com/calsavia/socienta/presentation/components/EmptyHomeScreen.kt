/*
 * Renders an empty-state card for the home screen: a round icon badge, a title, an optional
 * subtitle and an optional add-request button. EmptyHomeScreen picks the badge form from the
 * caller's showProgress state. When it is true, the badge sits inside WhirlpoolLoadingIcon, which
 * draws pulsing, fading concentric rings behind it. Both paths end in EmptyIcon, so the badge
 * itself looks the same either way. The animation runs only while the whirlpool variant is in
 * composition.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.ui.theme.EIGHT_PADDING
import com.calsavia.socienta.ui.theme.my_purple_1

/**
 * Lays out its content top to bottom, centred horizontally. The caller owns showProgress, and
 * writing to it from outside swaps the badge without any new arguments.
 */
@Composable
fun EmptyHomeScreen(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    containerColor: Color = Color.White,
    showAddRequest: Boolean,
    showProgress : MutableState<Boolean>,
    onAddRequestClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .padding(top = dimensionResource(R.dimen.vertical_10dp))
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor), // Set card background color
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.vertical_10dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading showProgress.value here, during composition, subscribes this composable to
            // it, so a change triggers recomposition and switches between the animated and static
            // badge.
            if(showProgress.value){
                WhirlpoolLoadingIcon(icon)
            }else{
                EmptyIcon(icon)
            }
            SpaceH(20.dp)
            CustomText(text = title, fontSp = fontDimensionResourceSp(R.dimen.text_normal_size), color = colorResource(R.color.my_black_1), fontWeight = FontWeight.SemiBold)
            SpaceH(5.dp)
            // A null subtitle drops both the text and its content. The 5dp spacer above is still
            // emitted, so the gap before the button stays the same.
            if (subtitle != null) {
                CustomText(text = subtitle, fontSp = fontDimensionResourceSp(R.dimen.text_tab_size), color = colorResource(R.color.my_black_1), fontWeight = FontWeight.Normal)
            }
            // The click lambda is forwarded as is, and the button only appears when showAddRequest
            // is true.
            if(showAddRequest){
                SpaceH(5.dp)
                ButtonWithBorder(
                    text = stringResource(id = R.string.add_request),
                    textColor = colorResource(id = R.color.my_primary_10),
                    textSize = R.dimen.text_small_size,
                    borderStrokeWidth = 1.5.dp,
                    borderColor = colorResource(id = R.color.my_primary_10),
                    painter = painterResource(id = R.drawable.ic_add_new),
                    iconSize = 15.dp,
                    iconSpacing = 10.dp,
                    contentPadding = PaddingValues(start = 0.dp, end = 15.dp),
                    modifier = Modifier,
                    cornerRadius = EIGHT_PADDING,
                    fontWeight = FontWeight.SemiBold,
                    onClick = { onAddRequestClick() }
                )
            }
        }
    }
}

/**
 * Draws three concentric ring outlines in a 120dp box, with the static badge centred on top. Both
 * animations share one infinite transition and a 1000ms duration, so they stay in step.
 */
@Composable
fun WhirlpoolLoadingIcon(icon: Painter, modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition()

    val density = LocalDensity.current
    // Half of 120dp in pixels, divided by 60, always equals the screen density. At density 1 that
    // is 120/2/60 = 1.0, and at density 2.625 it is 157.5/60 = 2.625.
    val targetScale = with(density) { (120.dp.toPx() / 2) / 60f } // Calculate scale to reach edges

    // Scale swings between 1.5 and the density-derived target and back. At density 1 the rings
    // therefore shrink from 1.5x to 1.0x, while on denser screens they grow.
    val scale = infiniteTransition.animateFloat(
        initialValue = 1.5f,
        targetValue = targetScale,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Alpha fades linearly from 1 to 0 and back while scale eases with FastOutSlowIn, so the fade
    // and the size change move at different rates within each cycle.
    val alpha = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    Box(
        modifier = modifier.size(120.dp),
        contentAlignment = Alignment.Center
    ) {
        // Whirlpool circles
        Canvas(modifier = Modifier.fillMaxSize()) {
            val center = center
            // The box is 120dp square, so maxRadius is 60dp converted to pixels.
            val maxRadius = size.minDimension / 2

            // Draw multiple concentric circles
            for (i in 1..3) {
                // With i from 1 to 3, the base radii are 0.8, 0.6 and 0.4 of maxRadius (48dp, 36dp
                // and 24dp), all then multiplied by the current scale.
                val radius = maxRadius * (1.0f - i * 0.2f)
                drawCircle(
                    color = my_purple_1.copy(alpha = alpha.value),
                    radius = radius * scale.value,
                    center = center,
                    style = Stroke(
                        width = 1.dp.toPx()
                    )
                )
            }
        }

        // Center icon
        EmptyIcon(icon)
    }
}


/**
 * Shows the painter tinted with my_purple, on a flat circular card filled with my_purple_1. The
 * 20dp inner padding sets the circle's size around the icon, and the 15dp outer padding sets the
 * space around the card.
 */
@Composable
fun EmptyIcon(icon: Painter, modifier: Modifier = Modifier) {
    Card(
        modifier = Modifier
            .padding(15.dp),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.my_purple_1)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        )
    ) {
        Icon(
            painter = icon,
            contentDescription = "Image",
            modifier = Modifier
                .padding(20.dp),
            tint = colorResource(id = R.color.my_purple)
        )
    }
}
