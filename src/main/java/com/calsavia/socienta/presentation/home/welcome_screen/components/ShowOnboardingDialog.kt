package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.white
import kotlinx.coroutines.launch

/**
 * Shows a three-page onboarding dialog only while showDialog.value is true, so setting that flag
 * to false from any of the close paths removes the whole dialog on the next recomposition. Paging
 * and the button labels both read the shared pagerState. The main button advances one page at a
 * time until the last page, where it closes the dialog. A skip button closes it from the earlier
 * pages. Both buttons call onDismiss after clearing the flag, while a system dismiss request only
 * clears the flag.
 */
@Composable
fun ShowOnboardingAlertDialog(
    showDialog: MutableState<Boolean>,
    onDismiss:()->Unit,
) {
    
    if (showDialog.value) {
        // Remembered page count of 3, giving pages 0, 1 and 2; the pager reads it through its
        // page-count lambda, so a change to this value would change how many pages exist.
        val pageCountState = remember { mutableIntStateOf(3) }
        
        
        // Clicks run outside any coroutine, so this composition-bound scope is what lets the
        // suspending animateScrollToPage run; it is cancelled when the dialog leaves composition.
        val scope = rememberCoroutineScope()
        // Starts on page 0 with no partial offset; the trailing lambda is queried for the page
        // count rather than taking a fixed number.
        val pagerState: PagerState = rememberPagerState (
            initialPage = 0,
            initialPageOffsetFraction = 0f
        ) {
            pageCountState.intValue
        }
        
        
        // Keyed on showDialog so the same lambda instance is reused across recompositions; it only
        // flips the flag and does not invoke onDismiss.
        val dismissButton = remember(showDialog) { { showDialog.value = false } }
        
        // onDismissRequest fires on back press or an outside tap, which routes through
        // dismissButton above.
        Dialog(
            onDismissRequest = dismissButton,
        ) {
            // Draw a rectangle shape with rounded corners inside the dialog
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white, shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each page index from the pager is passed straight to OnboardingPage, which
                    // picks the image and texts for it.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.vertical_10dp))
                    ) { page ->
                        OnboardingPage(
                            page = page
                        )
                    }
                    // Receives the same pagerState as the pager, along with a 10dp dot size and
                    // 8dp spacing.
                    PageIndicator(
                        pagerState,
                        dotSize = 10.dp,
                        dotSpacing = 8.dp
                    )
                    
                    Column(
                        modifier = Modifier
                            .background(colorResource(R.color.colorWhite))
                            .padding(vertical = fontDimensionResourceDp(R.dimen.vertical_10dp))
                            .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_15dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        
                        var label: String = ""
                        // Reading currentPage here makes the label recompose on every page change;
                        // with three pages, only page 2 gets the go-to-app text. For example, on
                        // page 1 the label is still "next".
                        label = if (pagerState.currentPage == 0 || pagerState.currentPage == 1){
                            stringResource(R.string.next)
                        } else {
                            stringResource(R.string.go_to_app)
                        }
                        
                        // Past the second page the button closes the dialog, otherwise it moves to the next page
                        val onClick: () -> Unit = remember(pagerState, showDialog, onDismiss, scope) {
                            {
                                // currentPage is read at click time, not captured when the lambda
                                // is built, so the remembered lambda stays correct as pages
                                // change. For example, a click on page 2 closes the dialog, while
                                // a click on page 0 scrolls to page 1.
                                if (pagerState.currentPage > 1) {
                                    showDialog.value = false
                                    onDismiss()
                                    
                                } else {
                                    scope.launch {
                                        // Animates to the page after the one current at click
                                        // time. Page 2 never reaches this branch, so the target
                                        // stays within 0..2.
                                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                        
                                    }
                                    
                                }
                            }
                        }
                        
                        ButtonWithBorder(
                            label = label,
                            textColor = colorResource(R.color.my_primary_10),
                            textSize = R.dimen.text_tab_size,
                            backgroundColor = Color.Transparent,
                            boarderColor = colorResource(R.color.my_primary_10),
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .fillMaxWidth(),
                            onClick = onClick
                        )
                        // Skip appears only alongside the "next" label, so on the last page the
                        // single main button is the only way out besides a system dismiss request.
                        if (pagerState.currentPage == 0 || pagerState.currentPage == 1){
                            ButtonWithBorder(
                                label = stringResource(R.string.skip),
                                textColor = colorResource(R.color.my_hint_gray_color),
                                textSize = R.dimen.text_tab_size,
                                backgroundColor = Color.Transparent,
                                boarderColor = colorResource(R.color.my_line_gray_color),
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                                onClick = remember(showDialog, onDismiss) {{
                                    // The flag is cleared before the callback, so the dialog is
                                    // already scheduled to leave composition when onDismiss runs.
                                    showDialog.value = false
                                    onDismiss()
                                }}
                            )
                        }
                        
                        
                    }
                    
                    
                }
            }
            
            
        }
    }
    
}

/**
 * Maps a page index to an image, a title and a body text through matching if/else chains. Index 0
 * and index 1 get their own sets, and any other value, including negatives or values above 2,
 * falls through to the third set.
 */
@Composable
fun OnboardingPage(
    modifier: Modifier = Modifier,
    page: Int
) {
    
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_10dp))
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Card is built from the same modifier parameter as the outer Column, so anything a
        // caller passes in is applied to both.
        Card(
            modifier = modifier
                .padding(vertical = dimensionResource(R.dimen.vertical_5dp)),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.my_light_gray_3)
            )
        ) {
            // The image is drawn inside a fixed 245×153dp box. ContentScale.Fit scales each
            // drawable to fit that box while keeping its aspect ratio, so differently sized
            // pictures do not shift the layout.
            CustomImage(
                imageUrl = null,
                painterResource(
                    if (page == 0)
                        R.drawable.png_onboard_dialog_1
                    else if (page == 1)
                        R.drawable.png_onboard_dialog_2
                    else
                        R.drawable.png_onboard_dialog_3
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(245.dp)
                    .height(153.dp),
                contentScale = ContentScale.Fit
            )
        }
        // The title uses the same page branching as the image, so image and text always come from
        // the same set.
        CustomText(
            text = if (page == 0)
                stringResource(R.string.onboarding_title_1)
            else if (page == 1)
                stringResource(R.string.onboarding_title_2)
            else
                stringResource(R.string.onboarding_title_3),
            textColor = colorResource(R.color.my_black_1),
            textSize = fontDimensionResourceSp(R.dimen.text_title_size),
            modifier = Modifier
                .padding(top = 16.dp),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        
        // The body uses the smaller tab text size and the gray hint color to set it apart below
        // the title.
        CustomText(
            text = if (page == 0)
                stringResource(R.string.onboarding_body_1)
            else if (page == 1)
                stringResource(R.string.onboarding_body_2)
            else
                stringResource(R.string.onboarding_body_3),
            textColor = colorResource(R.color.my_hint_gray_color),
            textSize = fontDimensionResourceSp(R.dimen.text_tab_size),
            modifier = Modifier
                .padding(top = 5.dp),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
            
        )
        
        
    }
}
