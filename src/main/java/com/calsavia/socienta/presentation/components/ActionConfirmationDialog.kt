/*
 * Shows a confirmation dialog driven by a caller-owned MutableState<Boolean>: the dialog exists
 * only while that flag is true, and every way out sets it back to false. The layout is a white
 * rounded box holding an icon row, a title, a body text, a confirm button and a cancel button. The
 * colour resource passed as iconColor tints the icon and also fills the confirm button, so one
 * argument themes both. Only the confirm button calls onConfirmClick, and it does so after the
 * flag is cleared.
 */
package com.calsavia.socienta.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.calsavia.socienta.R
import com.calsavia.socienta.ui.theme.white

/**
 * iconColor and iconRes are resource ids resolved inside the composable. Their defaults give the
 * error styling.
 */
@Composable
fun ActionConfirmationDialog(
    title:String,
    body:String,
    confirmButtonText:String,
    showDialog: MutableState<Boolean>,
    iconColor: Int = R.color.my_snack_bar_error_color,
    @DrawableRes iconRes: Int = R.drawable.ic_error_new,
    onConfirmClick: () -> Unit) {
    // Reading showDialog.value here makes this composable recompose when the caller flips the
    // flag. When it is false, nothing is emitted at all.
    if(showDialog.value){
        // Back presses and taps outside the window reach this handler. Clearing the shared flag
        // removes the Dialog on the next recomposition.
        Dialog(onDismissRequest = {
            showDialog.value = false
        }){
            Box( modifier = Modifier
                .fillMaxWidth()
                .background(white, RoundedCornerShape(8.dp))
            ){
                Column( modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Row(
                        modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top) {
                        // The circle behind the icon always uses the error background colour,
                        // whatever iconColor is passed.
                        Card(
                            modifier = Modifier.padding(top = 4.dp),
                            shape = CircleShape,
                            colors = CardDefaults.cardColors(colorResource(R.color.my_snack_bar_background_error_color)),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 0.dp
                            )
                        ){
                            Icon(
                                painter = painterResource(iconRes),
                                contentDescription = "Image",
                                modifier = Modifier.padding(12.dp),
                                tint = colorResource(iconColor)
                            )
                        }

                        // The close button only hides the dialog and never calls onConfirmClick.
                        IconButton(
                            onClick = { showDialog.value = false },
                            content = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_cancel),
                                    contentDescription = "Here is the image",
                                    tint = white
                                )
                            }
                        )
                    }
                    // The title and body go through fontDimensionResourceSp, which receives a
                    // dimension resource id for each text size.
                    CustomText(
                        title,
                        colorResource(R.color.my_black_2),
                        fontDimensionResourceSp(R.dimen.text_title_size),
                        Modifier.fillMaxWidth(),
                        FontWeight.SemiBold, TextAlign.Start
                    )
                    CustomText(
                        body,
                        colorResource(R.color.my_primary_11),
                        fontDimensionResourceSp(R.dimen.text_tab_size),
                        Modifier.fillMaxWidth(),
                        FontWeight.Normal, TextAlign.Start
                    )
                    SpaceH(30.dp)
                    // The trailing lambda is what this button receives for a click.
                    CustomButton(
                        Modifier.fillMaxWidth(),
                        confirmButtonText,
                        white, fontDimensionResourceSp(R.dimen.text_normal_size), FontWeight.SemiBold,
                        backgroundColor = colorResource(iconColor)
                    )
                    { showDialog.value = false
                        // The flag is cleared before the callback runs. A callback that sets
                        // showDialog back to true therefore reopens the dialog instead of being
                        // overwritten.
                        onConfirmClick()
                    }
                    // The cancel button is given the dimension resource id directly, not a
                    // resolved size. Its lambda only clears the flag, like the close icon.
                    ButtonWithBorder(
                        stringResource(R.string.cancel),
                        colorResource(R.color.my_hint_gray_color),
                        R.dimen.text_tab_size,
                        Color.Transparent,
                        borderColor = colorResource(R.color.my_line_gray_color), fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                    ) { showDialog.value = false }
                }
            }

        }
    }
}
