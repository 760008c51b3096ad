package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicRequestFragment : Fragment() {

    // Row with an info icon followed by the allowed document types and size text.
    @Composable
    private fun MaxSizeUploadDocumentText(modifier: Modifier) {
        // Centered vertically so the icon stays level with the middle of the text when the text
        // wraps onto several lines.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes after size, so the end spacing is taken out of the 30dp box. The drawn
            // icon is 30dp minus that spacing wide. The tint replaces the drawable's own colors.
            Image(
                painter = painterResource(id = R.drawable.ic_info_new),
                contentDescription = "Image",
                modifier = Modifier
                    .size(30.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(id = R.dimen.vertical_5dp),
                        bottom = 0.dp
                    ),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.my_primary_10))

            )
            // Measured after the fixed-size icon, so it only gets the row width that is left.
            CustomText(
                text = "${stringResource(id = R.string.document_allowed_mimetypes_and_size)}",
                modifier = Modifier,
                color = colorResource(id = R.color.my_dark_4),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal,
                fontSize = fontDimensionResourceSp(id = R.dimen.text_small_size)
            )
        }

    }

}
