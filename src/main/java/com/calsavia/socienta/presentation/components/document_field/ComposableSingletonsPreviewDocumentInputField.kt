/*
 * Holds one composable lambda that draws the add-new drawable as a 16 dp icon tinted white, so
 * callers reuse a single lambda rather than building their own.
 */
package com.calsavia.socienta.presentation.components.document_field

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

internal object ComposableSingletonsPreviewDocumentInputField {
    /**
     * Because this is a var in an internal object, code in the same module can replace the icon,
     * and later reads get the new lambda.
     */
    var addNewIcon: @Composable() () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_new),
            contentDescription = "Image",
            modifier = Modifier
                .size(16.dp),
            tint = colorResource(R.color.colorWhite)
        )
    }
}
