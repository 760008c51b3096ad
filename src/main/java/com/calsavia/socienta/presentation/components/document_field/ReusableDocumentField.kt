/*
 * Shows a titled list of documents and lets the user mark individual files for reuse.
 * ReusableDocumentField draws a header with a remove icon, an optional error line and one
 * ReusableDocumentFieldItem for each entry in the shared files state. Each item previews the file
 * as a PDF, as an image or as an unsupported type, and shows an Add or Added button. A click on
 * that button writes a new list into files in which the clicked entry is copied with isReusable =
 * true, and then passes the item to onFileSelected. The item then recomposes with the "Added"
 * label, a check icon and a gray fill.
 */
package com.calsavia.socienta.presentation.components.document_field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomIcon
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.preview_document.PreviewImageFile
import com.calsavia.socienta.presentation.home.preview_document.PreviewPdfFile
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils

/**
 * Draws the field from two states owned by the caller: files, whose list it rewrites when a file
 * is added, and errorState, which it only reads. When files is null, only the header and any error
 * are shown.
 */
@Composable
fun ReusableDocumentField(
    modifier: Modifier = Modifier,
    documentType: String,
    title: String = "Document",
    files: MutableState<List<FileModel>>? = null,
    errorState: MutableState<String?>,
    onFileSelected: (fileModel: FileModel) -> Unit = {},
    onRemove: (String) -> Unit = {},
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.my_black_1),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        append(title)
                    }
                })

            // The remove callback receives documentType rather than a file, so one tap acts on the
            // whole field; what is removed is left to onRemove.
            CustomIcon(
                onImageClick = {
                    onRemove(documentType)
                },
                imageController = painterResource(R.drawable.rect_remove_file_icon),
            )
        }

        // The error line appears only for a non-null, non-blank message, so "   " shows nothing;
        // orEmpty only satisfies the non-null text parameter.
        if (!errorState.value.isNullOrBlank()) {
            CustomText(
                text = errorState.value.orEmpty(),
                color = colorResource(id = R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
        }

        // The let also runs when files is null; documents is then null and forEach is skipped.
        // Every click handler built here comes from a non-null files, which is why the later
        // files!! calls can assume it is present.
        files?.value.let { documents ->
            documents?.forEach { item ->
                ReusableDocumentFieldItem(
                    model = item,
                    onButtonClick = {
                        // Replace the chosen file with a copy marked as reusable
                        files!!.value = files!!.value.map { doc ->
                            if (doc == item) {
                                // A whole new list is assigned because Compose only sees a change
                                // to MutableState when value is set. Every entry equal to item is
                                // marked. The item passed to onFileSelected is the one captured
                                // before the copy, so its isReusable still holds the old value.
                                doc.copy(isReusable = true)
                            } else {
                                doc
                            }
                        }
                        onFileSelected(item)
                    }
                )
            }
        }
    }
}

/**
 * Renders one file: a 165.dp preview chosen by extension or content type, the file name, and an
 * Add/Added toggle whose look follows model.isReusable.
 */
@Composable
private fun ReusableDocumentFieldItem(
    model: FileModel,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {

    // model is declared non-null, so this block always runs, with it being the model.
    model?.let {

        // Both keys are lowercased so the comparisons below ignore case. Either key may be null
        // when the name has no extension or there is no document or content type; null matches no
        // branch.
        val extension = FileUtils.getExtension(it.name)?.lowercase()
        val type = it.document?.contentType?.lowercase()
        // The extension set holds dotted forms and the content type set holds bare ones, matching
        // how each key is compared below.
        val IMAGE_FORMATS = setOf(".jpeg", ".jpg", ".png")
        val CONTENT_IMAGE_FORMATS = setOf("jpeg", "jpg", "png")


        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp))
                .background(
                    color = colorResource(id = R.color.colorWhite),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.vertical_12dp))
                )
                .padding(dimensionResource(id = R.dimen.vertical_10dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.my_light_gray),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.vertical_12dp))
                    )
                    .padding(dimensionResource(id = R.dimen.vertical_10dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // Branches are tried in order, and one matching key is enough. For example, a name
                // with no extension but content type "PNG" becomes "png" and gets the image
                // preview. A file that matches neither set, such as ".docx" with type "docx",
                // shows the unsupported message.
                when {
                    extension == ".pdf" || type == "pdf" -> {
                        PreviewPdfFile(fileModel = it, modifier = Modifier.fillMaxWidth().height(165.dp))
                    }

                    extension in IMAGE_FORMATS || type in CONTENT_IMAGE_FORMATS -> {
                        PreviewImageFile(fileModel = it, modifier = Modifier.fillMaxWidth().height(165.dp))
                    }

                    else -> {
                        EmptyItems(
                            text = "This file type isn't supported",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }


            Row(
                modifier = modifier.fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.vertical_12dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomText(
                        text = it.name,
                        color = colorResource(id = R.color.my_dark_4),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.vertical_10dp)),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }

                // The label, the background and the icon are all derived from isReusable. Only
                // true gives "Added", the gray fill and the check icon; false gives "Add", a
                // transparent background and the add icon.
                val text = if (model?.isReusable == true) "Added" else "Add"
                val backgroundColor = if (model?.isReusable == true) {
                    colorResource(R.color.my_gray_3)
                } else {
                    Color.Transparent
                }

                // The button always calls onButtonClick, even when the file is already marked. The
                // parent then rewrites files again, which leaves the entry marked, and calls
                // onFileSelected once more.
                ButtonWithBorder(
                    text = text,
                    textColor = colorResource(id = R.color.my_primary_10),
                    textSize = R.dimen.text_small_size,
                    backgroundColor = backgroundColor,
                    borderWidth = 1.5.dp,
                    borderColor = colorResource(id = R.color.my_primary_10),
                    fontWeight = FontWeight.SemiBold,
                    painter = painterResource(if (model?.isReusable == true) R.drawable.ic_check else R.drawable.ic_add_new),
                    imageWidth = dimensionResource(R.dimen.vertical_10dp),
                    imageHeight = 10.dp,
                    contentPadding = PaddingValues(5.dp, 0.dp, 15.dp, 0.dp),
                    modifier = Modifier,
                    onButtonClick = { onButtonClick() }
                )

            }
        }

    }


}
