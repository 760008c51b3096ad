/*
 * Draws a rounded card with a centered title, a centered explanatory line and a full-width
 * bordered button with a fingerprint icon. The button is the card's only action: it sends the
 * given NavHostController to the AuthScreen.Welcome route. The card holds no state of its own, and
 * all its text comes from string resources.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.navigation.AuthScreen
import com.calsavia.socienta.ui.theme.CardBg
import com.calsavia.socienta.ui.theme.PrimaryDark

@Composable
fun HaveUAEPass(navHostController: NavHostController, modifier: Modifier = Modifier) {
    // Clip comes before background, so the card color is drawn only inside the 12 dp rounded
    // corners. Padding comes last, so the 16 dp inset falls inside the colored area, and the
    // children are spaced 12 dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBg)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            strText = stringResource(id = R.string.have_uae_pass),
            color = PrimaryDark,
            fontSize = fontDimensionResourceSp(id = R.dimen.text_title_size),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        CustomText(
            strText = stringResource(R.string.complete_your_account_by_logging_in),
            color = PrimaryDark,
            fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        ButtonWithBorder(
            text = stringResource(R.string.sign_in_with_uae_pass),
            textColor = colorResource(R.color.text_primary),
            backgroundColor = colorResource(R.color.colorWhite),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp)),
            borderColor = colorResource(R.color.my_line_gray_color),
            fontWeight = FontWeight.SemiBold,
            cornerRadius = 10.dp,
            leadingIcon = painterResource(R.drawable.fingerprint),
            horizontalPadding = 24.dp,
            verticalPadding = PaddingValues(vertical = 12.dp),
            onClick = {
                navHostController.navigate(AuthScreen.Welcome.route) {
                    // If a Welcome entry is already on the back stack, it and every entry above it
                    // are popped before the new one is pushed, so repeated taps leave one Welcome
                    // entry instead of piling up copies.
                    popUpTo(AuthScreen.Welcome.route) {
                        inclusive = true
                    }
                }
            }
        )
    }
}
