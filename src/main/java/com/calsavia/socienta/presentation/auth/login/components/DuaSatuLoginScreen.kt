package com.calsavia.socienta.presentation.auth.login.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp

// Card content: progress indicator with a "please wait" label.
internal val pleaseWaitCardContent: @Composable ColumnScope.() -> Unit = {
                Row(
                    modifier = Modifier.padding(24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 40dp indicator with a 4dp stroke sits inside a centred Row that has 24dp
                    // of padding on every side.
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = colorResource(id = R.color.my_primary_10),
                        strokeWidth = 4.dp
                    )

                    // This 16dp gap keeps the label from touching the spinner.
                    Spacer(modifier = Modifier.width(16.dp))

                    // The label's size comes from a dimen resource rather than a fixed sp value,
                    // so it can differ per resource configuration.
                    CustomText(
                        text = stringResource(id = R.string.please_wait),
                        color = colorResource(id = R.color.colorBlack),
                        fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                        fontWeight = FontWeight.Medium
                    )
                }
            }
